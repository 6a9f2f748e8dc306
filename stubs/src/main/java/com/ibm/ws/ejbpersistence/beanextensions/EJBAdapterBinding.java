/*
 * Stand-in for the application server's persistence manager: what the generated adaptor binding
 * of a CMP bean hands the persistence manager (extractor, injector, the data-access specs naming
 * the function set and its functions, catalog metadata).
 */
package com.ibm.ws.ejbpersistence.beanextensions;

import java.util.Collection;
import java.util.HashMap;

import javax.resource.ResourceException;

import com.ibm.websphere.ejbpersistence.EJBToRAAdapter;
import com.ibm.ws.ejbpersistence.dataaccess.EJBExtractor;

public interface EJBAdapterBinding {

	EJBExtractor getExtractor();

	EJBInjector getInjector();

	EJBToRAAdapter getAdapter();

	Object[] getMetadata();

	Collection createDataAccessSpecs() throws ResourceException;

	HashMap getProperties();
}

/*
 * Stand-in for the application server's persistence manager: a result row that cannot be read
 * (named in the throws clauses of the generated extractors). A system exception (EJBException).
 */
package com.ibm.ws.ejbpersistence.utilpm;

import javax.ejb.EJBException;

public class ErrorProcessingResultCollectionRow extends EJBException {
}

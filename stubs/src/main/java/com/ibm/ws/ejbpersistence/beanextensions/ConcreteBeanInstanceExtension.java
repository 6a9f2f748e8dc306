/*
 * Stand-in for the application server's persistence manager: the instance extension of a generated
 * Concrete* CMP bean. It persists the bean through the bean's generated deploy code: the injector
 * fills a record, the function set runs its SQL on a JDBC connection of the data source (one
 * connection per statement, auto-commit), the extractor reads a found row into a cache entry.
 * Create runs the INSERT (SQLState 23505 is a DuplicateKeyException), load the SELECT (no row is an
 * ObjectNotFoundException for a finder, a NoSuchEntityException otherwise), store the UPDATE when a
 * setter ran, remove the DELETE.
 */
package com.ibm.ws.ejbpersistence.beanextensions;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBException;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.NoSuchEntityException;
import javax.ejb.ObjectNotFoundException;
import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;
import javax.sql.DataSource;

import com.ibm.websphere.cpmi.PMConcreteBeanInstanceInfo;
import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.EJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl;

public class ConcreteBeanInstanceExtension implements PMConcreteBeanInstanceInfo {

	private static final String DUPLICATE_KEY = "23505";

	/** The deployed CMP beans, by Concrete* class. */
	private static final Map<Class<?>, Binding> bindings = new ConcurrentHashMap<Class<?>, Binding>();

	private final ConcreteBean bean;

	private EntityContext context;

	private boolean dirty;

	ConcreteBeanInstanceExtension(ConcreteBean bean) {
		this.bean = bean;
	}

	/** Deploys a Concrete* bean class with its generated adaptor binding on a data source. */
	public static void deploy(Class<?> beanClass, EJBAdapterBinding adapterBinding, DataSource dataSource) throws Exception {
		bindings.put(beanClass, new Binding(adapterBinding, dataSource));
	}

	public void setEntityContext(EntityContext context) {
		this.context = context;
	}

	public void unsetEntityContext() {
		context = null;
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	/** Reads the row of the context's primary key into the bean. */
	public void ejbLoad() {
		Object primaryKey = context.getPrimaryKey();
		DataCacheEntry entry = (DataCacheEntry) find(primaryKey, true);
		if (entry == null) {
			throw new NoSuchEntityException("No row for " + primaryKey);
		}
		bean.hydrate(entry);
		dirty = false;
	}

	/** Writes the bean back when a setter ran since it was loaded or created. */
	public void ejbStore() {
		if (dirty) {
			IndexedRecord record = record();
			binding().injector.ejbStore(bean, record);
			execute("Store", record);
			dirty = false;
		}
	}

	public void ejbRemove() {
		IndexedRecord record = record();
		binding().injector.ejbRemove(bean, record);
		execute("Remove", record);
	}

	public EJBInjector getInjector() {
		return binding().injector;
	}

	/** The key of the row found for the given key. */
	public Object ejbFindByPrimaryKey(Object primaryKey) throws FinderException {
		Object found = find(primaryKey, false);
		if (found == null) {
			throw new ObjectNotFoundException("No row for " + primaryKey);
		}
		return found;
	}

	public DataCacheEntry createDataCacheEntry() {
		return binding().extractor.createDataCacheEntry();
	}

	/** Inserts the bean's row; returns its primary key. */
	public Object ejbCreate() throws CreateException {
		IndexedRecord record = record();
		binding().injector.ejbCreate(bean, record);
		try {
			execute("Create", record);
		} catch (EJBException e) {
			for (Throwable cause = e; cause != null; cause = cause.getCause()) {
				if (cause instanceof SQLException && DUPLICATE_KEY.equals(((SQLException) cause).getSQLState())) {
					throw new DuplicateKeyException(cause.getMessage());
				}
			}
			throw e;
		}
		dirty = false;
		return bean.createPrimaryKey();
	}

	public void ejbPostCreate() {
	}

	public boolean needValuesOnMarkDirty() {
		return false;
	}

	public void markDirty(int field) {
		dirty = true;
	}

	public void markDirty(int field, Object oldValue, Object newValue) {
		dirty = true;
	}

	private Binding binding() {
		return bindings.get(bean.getClass());
	}

	/** A record with one empty slot per CMP field. */
	private IndexedRecord record() {
		return new Slots(bean.getNumberOfFields());
	}

	/** The cache entry (data) or the key of the row with the given key; null when there is none. */
	private Object find(Object primaryKey, boolean data) {
		IndexedRecord record = record();
		binding().injector.ejbFindByPrimaryKey(primaryKey, record);
		return run("FindByPrimaryKey", record, found -> {
			RawBeanData row = (RawBeanData) found;
			try {
				EJBExtractor extractor = binding().extractor;
				return !row.next() ? null : data ? extractor.extractData(row) : extractor.extractPrimaryKey(row);
			} finally {
				row.close();
			}
		});
	}

	private void execute(String function, IndexedRecord record) {
		run(function, record, result -> null);
	}

	private interface Result {
		Object read(Record result);
	}

	/**
	 * Runs a function of the bean's function set on a new connection and reads its result before
	 * the connection closes. A failure is a system exception: the cause itself when it is one
	 * (NoSuchEntityException for no row), else an EJBException around the ResourceException.
	 */
	private Object run(String function, IndexedRecord record, Result result) {
		Binding binding = binding();
		try (Connection connection = binding.dataSource.getConnection()) {
			return result.read(binding.functionSet.execute(binding.specs.get(function), record, connection));
		} catch (ResourceException e) {
			throw e.getCause() instanceof EJBException ? (EJBException) e.getCause() : new EJBException(e);
		} catch (SQLException e) {
			throw new EJBException(e);
		}
	}

	/** What the persistence manager keeps of a deployed CMP bean. */
	private static class Binding {

		final EJBInjector injector;

		final EJBExtractor extractor;

		final DataAccessFunctionSet functionSet;

		final Map<String, WSInteractionSpec> specs = new HashMap<String, WSInteractionSpec>();

		final DataSource dataSource;

		Binding(EJBAdapterBinding adapterBinding, DataSource dataSource) throws Exception {
			injector = adapterBinding.getInjector();
			extractor = adapterBinding.getExtractor();
			String functionSetName = null;
			for (Object spec : adapterBinding.createDataAccessSpecs()) {
				WSInteractionSpecImpl interaction = (WSInteractionSpecImpl) ((EJBDataAccessSpec) spec).getInteractionSpec();
				specs.put(interaction.getFunctionName(), interaction);
				functionSetName = interaction.getFunctionSetName();
			}
			functionSet = (DataAccessFunctionSet) Class.forName(functionSetName).getDeclaredConstructor().newInstance();
			this.dataSource = dataSource;
		}
	}

	/** An indexed record of a fixed number of slots, all empty at first. */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static class Slots extends ArrayList implements IndexedRecord {

		private String name;

		private String description;

		Slots(int size) {
			super(Collections.nCopies(size, null));
		}

		public String getRecordName() {
			return name;
		}

		public void setRecordName(String name) {
			this.name = name;
		}

		public String getRecordShortDescription() {
			return description;
		}

		public void setRecordShortDescription(String description) {
			this.description = description;
		}

		public Slots clone() {
			return (Slots) super.clone();
		}
	}
}

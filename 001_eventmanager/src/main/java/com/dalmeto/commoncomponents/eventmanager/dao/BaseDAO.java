/*
 * Provides the shared plumbing for the DAO subclasses: SQL text looked up by key from the
 * EventManagerProperties service, a new UDal built from the connection fields, and exception
 * wrapping through the located exception handler. init must run before getUDal, because initDal
 * sets the data source that getUDal passes on.
 */
package com.dalmeto.commoncomponents.eventmanager.dao;

import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.EventManagerProperties;
import com.dalmeto.unifi.services.IService;
import com.dalmeto.unifi.services.ServiceLocator;
import com.dalmeto.unifi.services.dal.UDal;
import com.dalmeto.unifi.services.dal.UMLOFactory;
import com.dalmeto.unifi.services.exceptionhandling.IExceptionHandler;
import com.dalmeto.unifi.services.objpooling.IThreadSafe;

public class BaseDAO implements IService, IThreadSafe
{
	private String dataSrc = null;
	private String dbUrl = null;
	private String driver = null;
	private String iniCtxFactory = null;
	private String pass = null;
	private String prvdUrl = null;
	private String userID = null;
	private UMLOFactory codeMLO = null; 

	public void init() {
		initDal();
	}
	
	/**
	 * Keys follow the pattern ClassName_methodName, such as "AdapterDefDAO_findByPK".
	 */
	protected String getSQL(String sqlName) {
		return ((EventManagerProperties)ServiceLocator.getInstance().getService("com.dalmeto.commoncomponents.eventmanager.EventManagerProperties")).getProperty(sqlName);
	}
	
	/**
	 * Each call opens a separate UDal, which the calling DAO method closes itself.
	 */
	protected UDal getUDal() throws Exception {
		UDal myDal = new UDal();
		myDal.init(iniCtxFactory,  prvdUrl, driver, dataSrc, userID,  pass, dbUrl, true);
		return myDal;
	}
	
	/**
	 * If the handler returns null, this method returns normally, so the caller returns its default
	 * result, such as null from findByPK.
	 */
	protected void handleExAndThrow(Exception e, String methodName, String className) throws EMException {
		EMException exception = new EMException(e.getMessage(),e);
		IExceptionHandler handler = (IExceptionHandler)ServiceLocator.getInstance().getService("com.dalmeto.unifi.services.exceptionhandling.IExceptionHandler");
		exception = (EMException)handler.handleException(className, methodName, e.getMessage(), exception);
		if (exception != null) // the handler may return null instead of an exception to rethrow
			throw exception;
	}
	

	private void initDal() {
		EventManagerProperties properties = (EventManagerProperties)ServiceLocator.getInstance().getService("com.dalmeto.commoncomponents.eventmanager.EventManagerProperties");
		
		// Only the data source is set; the other connection settings stay null
		dataSrc = "jdbc/DWLCustomer";

		codeMLO = new UMLOFactory();

	}
}

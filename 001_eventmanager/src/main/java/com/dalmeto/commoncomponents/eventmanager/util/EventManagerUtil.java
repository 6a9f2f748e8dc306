package com.dalmeto.commoncomponents.eventmanager.util;

import com.dalmeto.unifi.services.ServiceLocator;
import com.dalmeto.unifi.services.ejblookup.IEJBLookupService;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;

import javax.ejb.EJBLocalHome;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

/**
 * Utility class for common functions required by
 * the EventManager component
 * 
 */

public class EventManagerUtil {
	
	//cache for storing EJBHomes
	private static Hashtable ejbHomeCache = new Hashtable();
	
	/**
	 * Resolved once, when the class is initialised, and shared by every getEJBReference call.
	 */
	private static IEJBLookupService iEJBLookup = 
	      (IEJBLookupService)ServiceLocator.getInstance().getService("com.dalmeto.unifi.services.ejblookup.IEJBLookupService");
		 
	//
	// Make this calass staic util, no constructor access
	//
    private EventManagerUtil()
    {
		// aviod creating opjects
    }
    
	/**
	 * This method checks wether date 1 is before or
	 * sama as date 2
	 */
	public static boolean isBeforeOrSame(Date date1, Date date2){
		// A null on either side gives false rather than an exception.
		if ((date1 == null) || (date2 == null))
			return false;
		// Equal dates count. compareTo works at millisecond precision.
		return !(date1.compareTo(date2) > 0);
	}
	/**
	 * This method checks if the business parameters are valid
	 * A business parameter is not valid if it is null or empty
	 */
	public static boolean isBusinessParametersValid(
						String busSysId, 
						String busObjKey,
						String busEntity){
		//check if any of the required parameters are null
		if((busSysId == null) || busSysId.equals("")){
			return false;
		} else
		if((busObjKey == null) || busObjKey.equals("")){
			return false;
		} else
		if((busEntity == null) || busEntity.equals("")){
			return false;
		} else 
			return true;
		
	}

	/**
	 * This method checks wether date 'dateVal' lies strictly within
	 * rangeWindowVal units (Calendar field rangeWindowType) before
	 * or after rangeFromDate.
	 */
	public static boolean isDateInRange(java.util.Date dateVal, java.util.Date rangeFromDate, int rangeWindowType, int rangeWindowVal){
		// The window is open at both ends. For example, with field Calendar.DATE and a value of 3,
		// the date must lie strictly between 3 days before and 3 days after rangeFromDate.
		if ((dateVal == null) || (rangeFromDate == null)){
			return false;
		}

		java.util.Date lowBoundDate, UpBoundDate;
		java.util.Calendar calendar = new java.util.GregorianCalendar();

		// calculate date range
		if (rangeWindowVal != 0){
			calendar.setTime(rangeFromDate);
			calendar.add(rangeWindowType, -rangeWindowVal);
			lowBoundDate = calendar.getTime();
			// Starts from the lower bound, so adding twice the value lands on rangeFromDate plus
			// the value. A negative value swaps the bounds, and no date can then pass.
			calendar.add(rangeWindowType, 2*rangeWindowVal);
			UpBoundDate = calendar.getTime();
		}
		else{
			//default date range
			lowBoundDate = rangeFromDate; 
			// Both bounds are the same, so with a value of 0 the result is always false.
			UpBoundDate = rangeFromDate;
		}

		// is date in range
		if (dateVal.before(UpBoundDate) && dateVal.after(lowBoundDate))
			return true;
		else
			return false;
	}

	/**
	 * This method checks wether datex falls above fromDate 
	 * and below toDate.
	 * If any of the dates are null, this function returns false.
	 */
	public static boolean isDateInRangeExclusive(Date date, Date fromDate, Date toDate){
		if ((date == null) || (fromDate == null) || (toDate == null))
			return false;
		// A date equal to either bound gives false.
		return ((fromDate.compareTo(date) < 0) && (toDate.compareTo(date) > 0));
	}

	/**
	 * This method checks wether datex falls on between fromDate 
	 * or toDate.
	 * If any of the dates are null, this function returns false.
	 */
	public static boolean isDateInRangeInclusive(Date date, Date fromDate, Date toDate){
		if ((date == null) || (fromDate == null) || (toDate == null))
			return false;
		return ((fromDate.compareTo(date) <= 0) && (toDate.compareTo(date) >= 0));
	}
    
    /**
     * The method returns the EJBLocalObject or EJBObject 
     * for a particular EJB reference
     * 
     * The EJB should be declared in a J2EE environment as specified
     */
    public static Object getEJBReference(String componentName, String EJBName, boolean isLocal) throws Exception
    {
		// The key includes the local or remote flag, so "comp,EJBLocalRef,Bean" and
		// "comp,EJBRemoteRef,Bean" are cached separately. The lookup itself uses only EJBName.
		final String EJB_REF_FORMAT = isLocal ? ",EJBLocalRef," : ",EJBRemoteRef,";
		Object keyRef = componentName + EJB_REF_FORMAT + EJBName;
		// Unlocked read first, then a recheck under the class lock, so each key is looked up at
		// most once.
		Object obj = ejbHomeCache.get(keyRef);
		if (obj == null) {
			synchronized (eventManagerUtilClass ==null ? eventManagerUtilClass = EventManagerUtil.class : eventManagerUtilClass) {
				obj = ejbHomeCache.get(keyRef);
				if (obj == null) {
					obj = iEJBLookup.getDirectCastObject(EJBName);
					// A failed lookup throws and caches nothing, so the next call tries again.
					if (obj == null) {
					    throw new Exception("Cannot find EJB reference: EnvKey=" + componentName +
						    				", RefName=" + EJBName +
											", isLocal=" + isLocal);
					}
					if (!isLocal) {
						// Only remote references are narrowed to EJBHome. Local ones are cached as
						// returned.
						obj = PortableRemoteObject.narrow(obj, ejbHomeClass == null ? ejbHomeClass = loadClass("javax.ejb.EJBHome") : ejbHomeClass);
					}
					ejbHomeCache.put(keyRef, obj);
				}
			}
		}
		return obj;
    }
    
    /**
     * Utility method to get remote or local EJB home from outside EJB environment,
     * like web servlet. 
     * No credentials are passed to the naming context.
     * 
     * For EJB HOME only  XXXHome: Remote or Local
     * 
     */
    public static Object getExplicitEJBHome(String ejbJndiName, String providerURL, String iniFactPkgs) throws Exception {
		//
		// cache EJBHome
		//
		Object keyRef = providerURL + ","  + iniFactPkgs + "," + ejbJndiName;
		// This shares the cache with getEJBReference. A null URL or factory appears as "null" in
		// the key.
		Object obj = ejbHomeCache.get(keyRef);
				
		if (obj == null) {
			synchronized (eventManagerUtilClass ==null ? eventManagerUtilClass = EventManagerUtil.class : eventManagerUtilClass) {
				obj = ejbHomeCache.get(keyRef);
				if (obj == null) {
					Context ctx;
					
					Hashtable env = new Hashtable();
					
					// Null or blank settings are left out, so InitialContext falls back to its
					// defaults.
					if(providerURL!=null && providerURL.trim().length()>0)
						env.put(Context.PROVIDER_URL, providerURL);
					if(iniFactPkgs!=null && iniFactPkgs.trim().length()>0)
						env.put(Context.INITIAL_CONTEXT_FACTORY, iniFactPkgs);
					
					// Get a naming context
					if(env.size() > 0)
						ctx = new InitialContext(env);						
					else
						ctx = new InitialContext();
								
					try {
						obj = ctx.lookup(ejbJndiName);
					} finally {
						ctx.close();
					}
					//
					// EJBHome or EJBLocalHome?
					//
					if (!(obj instanceof EJBLocalHome))	
						obj = PortableRemoteObject.narrow(obj, ejbHomeClass == null ? ejbHomeClass = loadClass("javax.ejb.EJBHome"): ejbHomeClass);
					ejbHomeCache.put(keyRef, obj);
				}
			}
		}
		return obj;
    }

	/**
	 * Construct Tag in the form of "<"+tagName+">"+tagValue+"</"+tagName+">"
	 * when tagValue != null and append to msg
	 * Otherwise, construct Emply Element in the form of <tagName/> and append to msg.
	 */
	public static StringBuffer buildMessageAsXML(
			StringBuffer msg, String tagName, Object tagValue) 
	{
		// A null msg yields a new empty buffer. The tag is not appended to it.
		if ((tagValue!=null) && (msg!=null))
			return msg.append("<"+tagName+">" + tagValue.toString().trim()+ "</"+tagName+">");
		else if ((tagValue==null) && (msg!=null))
			return msg.append("<"+tagName+"/>");
		else
			return new StringBuffer();
	}
	/**
	 * Append text to msg when text != null.
	 * Otherwise, return msg unchanged.
	 */
	public static StringBuffer buildMessageAsXML(
			StringBuffer msg, String text) 
	{
		// msg must be non-null whenever text is non-null.
		if ((text!=null) )
			return msg.append(text);
		else 
			return msg;
	}

	/**
	 * This function adds intervalValue units of the Calendar
	 * field intervalType to the date passed in.
	 * Returns null if the date is null.
	 */
	public static Date changeDate(Date date, int intervalType, int intervalValue){
		// intervalType is a Calendar field. Calendar.add pins the day to the month's end, so Feb
		// 29 plus 1 year gives Feb 28.
		if (date == null)
			return null;
		java.util.Calendar myCal = new java.util.GregorianCalendar();
		myCal.setTime(date);

		myCal.add(intervalType, intervalValue);
		return myCal.getTime();
	}

	/**
	 * Timestamp form of changeDate. Returns null if the date is null.
	 */
	public static java.sql.Timestamp changeTimestamp(Date date, int intervalType, int intervalValue){
		Date changed = changeDate(date, intervalType, intervalValue);
		return changed == null ? null : new java.sql.Timestamp(changed.getTime());
	}

	/**
	 *  This function makes a date object based on the year, month, day
	 *  that is passed to the method.  If 0 is passed in for year current system
	 *  year is assumed.  All others must have a valid value.
	 */
	public static Date makeDate(int year, int month, int day) {
		// month is 0-based as in Calendar, and out-of-range values roll over. The time of day
		// stays at the current clock time because only year, month and day are set.
		java.util.Calendar calendar = new java.util.GregorianCalendar();
		int intYear = year;
		if(year == 0){
			calendar.setTime(new java.util.Date());
			intYear = calendar.get(java.util.Calendar.YEAR);
		}
		calendar.set(intYear, month, day);
		return calendar.getTime();
	}
	
	/**
	 * Filled lazily. Concurrent first use can only store the same value.
	 */
	private static Class eventManagerUtilClass;
	private static Class ejbHomeClass;
	/**
	 * Get class for given name
	 * @param name name of class
	 * @return Class
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		}
		catch (ClassNotFoundException e) {
			// The checked exception becomes an error that keeps the cause.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}

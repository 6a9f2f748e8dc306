/*
 * Read-through cache for event manager reference data: adapter definitions, event categories and
 * their horizons, event definitions, product entities, rules, category-name lists and the default
 * language code, all held in the cache instance "EventManagerMemoryCache" and loaded on a miss
 * from DAOs found through ServiceLocator. Most getters read a Hashtable stored under a fixed key,
 * look up the request key in it, call a private retrieve method on a miss, add any non-null result
 * and write the whole table back with the configured time to live. Category-name lists and the
 * language code are instead stored as single values under their own keys. The adapter lookup by
 * bus system, entity and category chains several cached lookups. Cache and DAO exceptions go to
 * handleEx, and if that returns, the getter goes on with whatever it has so far.
 */
package com.dalmeto.commoncomponents.eventmanager;

import com.dalmeto.commoncomponents.eventmanager.dao.AdapterDefDAO;
import com.dalmeto.commoncomponents.eventmanager.dao.EntityEventCatDAO;
import com.dalmeto.commoncomponents.eventmanager.dao.EventCategoryDAO;
import com.dalmeto.commoncomponents.eventmanager.dao.EventDefinitionDAO;
import com.dalmeto.commoncomponents.eventmanager.dao.ProdEntityDAO;
import com.dalmeto.unifi.services.ServiceLocator;
import com.dalmeto.unifi.services.caching.CCacheProperties;
import com.dalmeto.unifi.services.caching.CUCachingException;
import com.dalmeto.unifi.services.caching.ICacheManager;
import com.dalmeto.unifi.services.exceptionhandling.IExceptionHandler;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * Each instance shares state only through the named cache instance, so two instances built in the
 * same process read and write the same tables.
 */
public class EventManagerCache {
	/**
	 * Caching service client set in the constructor; every getter uses it, so a getter called
	 * before construction finishes would fail on null.
	 */
	protected ICacheManager cachingClient = null;

	/**
	 * Time to live passed on every putInCache call, read once from the properties service; what
	 * unit the cache manager applies to it is decided by that service.
	 */
	protected int cache_time_to_live = 0;

	public EventManagerCache() {
		super();

		// The cache manager is found by interface name through the service locator.
		cachingClient = (ICacheManager) ServiceLocator.getInstance().getService("com.dalmeto.unifi.services.caching.ICacheManager");
		try {
			// The instance is created only when absent, so building a second EventManagerCache
			// keeps the tables already cached.
			if (!(cachingClient.doesCacheInstanceExist("EventManagerMemoryCache")))
				cachingClient.addCache("EventManagerMemoryCache", new CCacheProperties("AddEventManagerMemoryCache"));
		} catch (CUCachingException cuce) {
			// If the handler returns, construction goes on and the TTL is still read.
			handleEx(cuce, "EventManagerCache() Constuctor", "Can't obtain or add cache instance EventManagerMemoryCache");
		}

		EventManagerProperties emProp = (EventManagerProperties) ServiceLocator.getInstance().getService(
				"com.dalmeto.commoncomponents.eventmanager.EventManagerProperties");
		// The property must hold a decimal integer: a null or non-numeric value makes the Integer
		// constructor throw NumberFormatException, and the object is not built.
		String ttl = emProp.getProperty("EventManagerMemoryCache_time_to_live");
		cache_time_to_live = (new Integer(ttl)).intValue();
	}

	/**
	 * 
	 * @param entityEventCatId
	 * @return
	 */
	public AdapterDefObj getAdapterDefObj(Long entityEventCatId) {
		// Looks up the adapter definition directly by entity-event-category id, keyed in its own
		// table by the Long id.
		AdapterDefObj defObj = null;

		// A null id returns null without touching the cache, so no null key is ever put in the
		// Hashtable, which would reject it.
		if (entityEventCatId == null)
			return null;

		Hashtable cacheValue = null;
		try {
			cacheValue = (Hashtable) cachingClient.getFromCache("AdapterDefByCatId", "EventManagerMemoryCache");
		} catch (CUCachingException cuce) {
			handleEx(cuce, "getAdapterDefObj(Long)", "Can't obtain AdapterDefObj value from cache instance EventManagerMemoryCache");
		}
		// A missing table, for a first use or an expired entry, or one that could not be read,
		// starts empty and is written back when something is found.
		if (cacheValue == null)
			cacheValue = new Hashtable();

		if (cacheValue.containsKey(entityEventCatId))
			return (AdapterDefObj) cacheValue.get(entityEventCatId);

		defObj = retrieveAdapterDefObj(entityEventCatId);

		// A null result is not cached, so an id with no adapter definition reaches the DAO again
		// on every call.
		if (defObj != null) {
			cacheValue.put(entityEventCatId, defObj);
			try {
				// The whole table is written back, not just the new entry, because the cache holds
				// the Hashtable as one value under "AdapterDefByCatId".
				cachingClient.putInCache(cacheValue, "AdapterDefByCatId", "EventManagerMemoryCache", cache_time_to_live);
			} catch (CUCachingException cuce) {
				handleEx(cuce, "getAdapterDefObj(Long)", "Can't put AdapterDefObj value into cache instance EventManagerMemoryCache");
			}
		}

		return defObj;
	}

	/**
	 * 
	 * @param busSysId
	 * @param entityName
	 * @param eventCatName
	 * @return
	 */
	public AdapterDefObj getAdapterDefObj(Long busSysId, String entityName, String eventCatName) {
		// Resolves an adapter definition from business system id, entity name and category name,
		// caching the final result under a composite key.
		AdapterDefObj defObj = null;

		// eventCatName is not checked here; a null or empty category name makes
		// retrieveAdapterDefObj return null through getEventCategoryCd.
		if (busSysId == null || entityName == null || entityName.length() == 0)
			return null;

		Hashtable cacheValue = null;
		try {
			cacheValue = (Hashtable) cachingClient.getFromCache("AdapterDefByBusIdandEntityandEventCatName", "EventManagerMemoryCache");
		} catch (CUCachingException cuce) {
			handleEx(cuce, "getAdapterDefObj(Long, String, String)",
					"Can't obtain AdapterDefObj value from cache instance EventManagerMemoryCache");
		}
		if (cacheValue == null)
			cacheValue = new Hashtable();

		// The key joins the three inputs with "|"; busSysId 7, entity "Order" and category
		// "Created" give "7|Order|Created". A null category name would be appended as "null".
		StringBuffer sb = new StringBuffer(busSysId.toString());
		sb.append("|");
		sb.append(entityName);
		sb.append("|");
		sb.append(eventCatName);
		String cacheKey = sb.toString();

		if (cacheValue.containsKey(cacheKey))
			return (AdapterDefObj) cacheValue.get(cacheKey);

		// On a miss the chain of cached lookups in retrieveAdapterDefObj runs, so the intermediate
		// category, product entity and link objects are cached too, each in its own table.
		defObj = retrieveAdapterDefObj(busSysId, entityName, eventCatName);

		if (defObj != null) {
			cacheValue.put(cacheKey, defObj);
			try {
				cachingClient.putInCache(cacheValue, "AdapterDefByBusIdandEntityandEventCatName", "EventManagerMemoryCache",
						cache_time_to_live);
			} catch (CUCachingException cuce) {
				handleEx(cuce, "getAdapterDefObj(Long, String, String)",
						"Can't put AdapterDefObj value into cache instance EventManagerMemoryCache");
			}
		}

		return defObj;
	}

	/**
	 * Names of all categories as one Vector stored under "CategoryNames", not inside a Hashtable.
	 */
	public Vector getCategoryNames() {
		Vector names = null;
		try {
			names = (Vector) cachingClient.getFromCache("CategoryNames", "EventManagerMemoryCache");
		} catch (CUCachingException cuce) {
			handleEx(cuce, "getCategoryNames()", "Can't obtain category names values from cache instance EventManagerMemoryCache");
		}

		// A non-null Vector counts as a hit even when empty, since an empty list from the DAO is
		// cached like any other.
		if (names != null)
			return names;

		names = retrieveCategoryNames();

		if (names != null) {
			try {
				cachingClient.putInCache(names, "CategoryNames", "EventManagerMemoryCache", cache_time_to_live);
			} catch (CUCachingException cuce) {
				handleEx(cuce, "getCategoryNames()", "Can't put category names values into cache instance EventManagerMemoryCache");
			}
		}

		return names;
	}

	/**
	 * 
	 * @param busSysId
	 * @param entityName
	 * @return
	 */
	public Vector getCategoryNames(Long busSysId, String entityName) {
		Vector names = null;
		try {
			// The cache key is "CategoryNames" followed by the id, "|" and the entity name;
			// busSysId 7 and "Order" give "CategoryNames7|Order". A null argument is appended as
			// "null" rather than rejected.
			StringBuffer sb = new StringBuffer("CategoryNames");
			sb.append(busSysId);
			sb.append("|");
			sb.append(entityName);

			names = (Vector) cachingClient.getFromCache(sb.toString(), "EventManagerMemoryCache");
		} catch (CUCachingException cuce) {
			handleEx(cuce, "getCategoryNames(Long, String)", "Can't obtain category names values from cache instance EventManagerMemoryCache");
		}

		if (names != null)
			return names;

		names = retrieveCategoryNames(busSysId, entityName);

		if (names != null) {
			try {
				// The same key is rebuilt here because the one built for the read is local to the
				// first try block.
				StringBuffer sb = new StringBuffer("CategoryNames");
				sb.append(busSysId);
				sb.append("|");
				sb.append(entityName);

				cachingClient.putInCache(names, sb.toString(), "EventManagerMemoryCache", cache_time_to_live);
			} catch (CUCachingException cuce) {
				handleEx(cuce, "getCategoryNames(Long, String)", "Can't put category names values into cache instance EventManagerMemoryCache");
			}
		}

		return names;
	}

	/**
	 * 
	 * @param eventName
	 * @return
	 */
	public Vector getCategoryNames(String eventName) {
		Vector names = null;
		try {
			StringBuffer sb = new StringBuffer("CategoryNames");
			sb.append(eventName);

			names = (Vector) cachingClient.getFromCache(sb.toString(), "EventManagerMemoryCache");
		} catch (CUCachingException cuce) {
			handleEx(cuce, "getCategoryNames(String)", "Can't obtain category names values from cache instance EventManagerMemoryCache");
		}

		if (names != null)
			return names;

		// On a miss the DAO query runs with the current time as its expiry date, so the cached
		// list reflects the moment of the first miss until the entry expires.
		names = retrieveCategoryNames(eventName);

		if (names != null) {
			try {
				StringBuffer sb = new StringBuffer("CategoryNames");
				sb.append(eventName);

				cachingClient.putInCache(names, sb.toString(), "EventManagerMemoryCache", cache_time_to_live);
			} catch (CUCachingException cuce) {
				handleEx(cuce, "getCategoryNames(Long, String)", "Can't put category names values into cache instance EventManagerMemoryCache");
			}
		}

		return names;
	}

	/**
	 * Language code passed to most DAO queries, so nearly every retrieve method calls this first
	 * and may read the properties service on a cache miss.
	 */
	public Long getDefaultLangTpCd() {
		Long langTpCd = null;
		try {
			langTpCd = (Long) cachingClient.getFromCache("DefaultLangTpCd", "EventManagerMemoryCache");
		} catch (CUCachingException cuce) {
			handleEx(cuce, "getDefaultLangTpCd()", "Can't obtain default lang tp cd from cache instance EventManagerMemoryCache");
		}

		if (langTpCd != null)
			return langTpCd;

		EventManagerProperties emProp = (EventManagerProperties) ServiceLocator.getInstance().getService(
				"com.dalmeto.commoncomponents.eventmanager.EventManagerProperties");
		String langId = emProp.getProperty("locale_lang_id");

		// A null or empty property leaves the code null; such a null is not cached, so the
		// property is read again on the next call. A non-numeric value makes the Long constructor
		// throw NumberFormatException.
		if (langId != null && langId.length() != 0)
			langTpCd = new Long(langId);

		if (langTpCd != null) {
			try {
				cachingClient.putInCache(langTpCd, "DefaultLangTpCd", "EventManagerMemoryCache", cache_time_to_live);
			} catch (CUCachingException cuce) {
				handleEx(cuce, "getDefaultLangTpCd()", "Can't put default lang tp cd into cache instance EventManagerMemoryCache");
			}
		}

		return langTpCd;
	}

	/**
	 * 
	 * @param eventCatCd
	 * @param prodEntityId
	 * @return
	 */
	public EntityEventCatObj getEntityEventCatObj(Long eventCatCd, Long prodEntityId) {
		// Finds the link between an event category and a product entity, keyed by both codes.
		EntityEventCatObj entEvtCatObj = null;

		if (eventCatCd == null || prodEntityId == null)
			return null;

		Hashtable cacheValue = null;
		try {
			cacheValue = (Hashtable) cachingClient.getFromCache("EntityEventCatByEventCatCdandProdEntityId", "EventManagerMemoryCache");
		} catch (CUCachingException cuce) {
			handleEx(cuce, "getEntityEventCatObj(Long, Long)",
					"Can't obtain EntityEventCatObj value from cache instance EventManagerMemoryCache");
		}
		if (cacheValue == null)
			cacheValue = new Hashtable();

		// The composite key is "<eventCatCd>|<prodEntityId>", so codes 12 and 34 give "12|34".
		StringBuffer sb = new StringBuffer(eventCatCd.toString());
		sb.append("|");
		sb.append(prodEntityId.toString());
		String cacheKey = sb.toString();

		if (cacheValue.containsKey(cacheKey))
			return (EntityEventCatObj) cacheValue.get(cacheKey);

		entEvtCatObj = retrieveEntityEventCatObj(eventCatCd, prodEntityId);

		if (entEvtCatObj != null) {
			cacheValue.put(cacheKey, entEvtCatObj);
			try {
				cachingClient.putInCache(cacheValue, "EntityEventCatByEventCatCdandProdEntityId", "EventManagerMemoryCache", cache_time_to_live);
			} catch (CUCachingException cuce) {
				handleEx(cuce, "getEntityEventCatObj(Long, Long)",
						"Can't put EntityEventCatObj value into cache instance EventManagerMemoryCache");
			}
		}

		return entEvtCatObj;
	}

	/**
	 * 
	 * @param categoryName
	 * @return
	 */
	public Long getEventCategoryCd(String categoryName) {
		// Returns only the category id but caches the whole category object, in the
		// "EventCategoryByName" table that getEventHorizon also reads and fills.
		EventCategoryObj evtCatObj = null;
		Long evtCatCd = null;

		// Null and empty names return null before the cache is read, so the empty string never
		// becomes a key.
		if (categoryName == null || categoryName.equals(""))
			return null;

		Hashtable cacheValue = null;
		try {
			cacheValue = (Hashtable) cachingClient.getFromCache("EventCategoryByName", "EventManagerMemoryCache");
		} catch (CUCachingException cuce) {
			handleEx(cuce, "getEventCategoryCd(String)", "Can't obtain event category from cache instance EventManagerMemoryCache");
		}
		if (cacheValue == null)
			cacheValue = new Hashtable();

		String cacheKey = categoryName;
		// On a hit the stored object is assumed non-null; only non-null objects are ever put in
		// this table.
		if (cacheValue.containsKey(cacheKey)) {
			evtCatObj = (EventCategoryObj) cacheValue.get(cacheKey);
			evtCatCd = evtCatObj.getCategoryId();
			return evtCatCd;
		}

		evtCatObj = retrieveEventCategory(categoryName);

		// An unknown category name is not cached and returns null, so each such call reaches the
		// DAO again.
		if (evtCatObj == null)
			return evtCatCd;

		evtCatCd = evtCatObj.getCategoryId();

		cacheValue.put(cacheKey, evtCatObj);
		try {
			cachingClient.putInCache(cacheValue, "EventCategoryByName", "EventManagerMemoryCache", cache_time_to_live);
		} catch (CUCachingException cuce) {
			handleEx(cuce, "getEventCategoryCd(String)", "Can't put event category into cache instance EventManagerMemoryCache");
		}

		return evtCatCd;
	}

	/**
	 * 
	 * @param eventDefinitionId
	 * @return
	 */
	public EventDefinitionObj getEventDefinitionObj(Long eventDefinitionId) {
		// Event definition looked up by primary key, cached in "EventDefinitionById" with the Long
		// id as key.
		EventDefinitionObj evtDefObj = null;

		if (eventDefinitionId == null)
			return null;

		Hashtable cacheValue = null;
		try {
			cacheValue = (Hashtable) cachingClient.getFromCache("EventDefinitionById", "EventManagerMemoryCache");
		} catch (CUCachingException cuce) {
			handleEx(cuce, "getEventDefinitionObj(Long)", "Can't obtain event definition from cache instance EventManagerMemoryCache");
		}
		if (cacheValue == null)
			cacheValue = new Hashtable();

		if (cacheValue.containsKey(eventDefinitionId))
			return (EventDefinitionObj) cacheValue.get(eventDefinitionId);

		evtDefObj = retrieveEventDefinition(eventDefinitionId);

		if (evtDefObj != null) {
			cacheValue.put(eventDefinitionId, evtDefObj);
			try {
				cachingClient.putInCache(cacheValue, "EventDefinitionById", "EventManagerMemoryCache", cache_time_to_live);
			} catch (CUCachingException cuce) {
				handleEx(cuce, "getEventDefinitionObj(Long)", "Can't put event definition into cache instance EventManagerMemoryCache");
			}
		}

		return evtDefObj;
	}

	/**
	 * 
	 * @param eventName
	 * @return
	 */
	public EventDefinitionObj getEventDefinitionObj(String eventName) {
		// Event definition looked up by name, cached in "EventDefinitionByName"; unlike the
		// category lookups, an empty name is passed on to the DAO.
		EventDefinitionObj evtDefObj = null;

		if (eventName == null)
			return null;

		Hashtable cacheValue = null;
		try {
			cacheValue = (Hashtable) cachingClient.getFromCache("EventDefinitionByName", "EventManagerMemoryCache");
		} catch (CUCachingException cuce) {
			handleEx(cuce, "getEventDefinitionObj(String)", "Can't obtain event definition from cache instance EventManagerMemoryCache");
		}
		if (cacheValue == null)
			cacheValue = new Hashtable();

		if (cacheValue.containsKey(eventName))
			return (EventDefinitionObj) cacheValue.get(eventName);

		evtDefObj = retrieveEventDefinition(eventName);

		if (evtDefObj != null) {
			cacheValue.put(eventName, evtDefObj);
			try {
				cachingClient.putInCache(cacheValue, "EventDefinitionByName", "EventManagerMemoryCache", cache_time_to_live);
			} catch (CUCachingException cuce) {
				handleEx(cuce, "getEventDefinitionObj(String)", "Can't put event definition into cache instance EventManagerMemoryCache");
			}
		}

		return evtDefObj;
	}

	/**
	 * 
	 * @param categoryName
	 * @return
	 */
	public Long getEventHorizon(String categoryName) {
		// Returns the event horizon of a category by name, sharing the "EventCategoryByName" table
		// with getEventCategoryCd, so a category loaded by either method is a hit for the other.
		EventCategoryObj evtCatObj = null;
		Long eventHorizon = null;

		if (categoryName == null || categoryName.equals(""))
			return null;

		Hashtable cacheValue = null;
		try {
			cacheValue = (Hashtable) cachingClient.getFromCache("EventCategoryByName", "EventManagerMemoryCache");
		} catch (CUCachingException cuce) {
			handleEx(cuce, "getEventHorizon()", "Can't obtain event category from cache instance EventManagerMemoryCache");
		}
		if (cacheValue == null)
			cacheValue = new Hashtable();

		String cacheKey = categoryName;
		if (cacheValue.containsKey(cacheKey)) {
			evtCatObj = (EventCategoryObj) cacheValue.get(cacheKey);
			// A category with no horizon yields 0 rather than null; null is kept for a category
			// that cannot be found.
			if (evtCatObj.getEventHorizon() == null) {
				eventHorizon = new Long(0);
				return eventHorizon;
			}
			eventHorizon = evtCatObj.getEventHorizon();
			return eventHorizon;
		}

		evtCatObj = retrieveEventCategory(categoryName);

		// An unknown category returns null and leaves the table unchanged.
		if (evtCatObj == null)
			return eventHorizon;

		if (evtCatObj.getEventHorizon() == null)
			eventHorizon = new Long(0);
		else
			eventHorizon = evtCatObj.getEventHorizon();

		cacheValue.put(cacheKey, evtCatObj);
		try {
			cachingClient.putInCache(cacheValue, "EventCategoryByName", "EventManagerMemoryCache", cache_time_to_live);
		} catch (CUCachingException cuce) {
			handleEx(cuce, "getEventHorizon()", "Can't put event category into cache instance EventManagerMemoryCache");
		}

		return eventHorizon;
	}

	/**
	 * 
	 * @param prodEntityId
	 * @return
	 */
	public ProdEntityObj getProdEntityObj(Long prodEntityId) {
		// Product entity by primary key, cached in "ProdEntityById".
		ProdEntityObj prodEntityObj = null;

		if (prodEntityId == null)
			return null;

		Hashtable cacheValue = null;
		try {
			cacheValue = (Hashtable) cachingClient.getFromCache("ProdEntityById", "EventManagerMemoryCache");
		} catch (CUCachingException cuce) {
			handleEx(cuce, "getProdEntityObj(Long)", "Can't obtain product entity from cache instance EventManagerMemoryCache");
		}
		if (cacheValue == null)
			cacheValue = new Hashtable();

		if (cacheValue.containsKey(prodEntityId))
			return (ProdEntityObj) cacheValue.get(prodEntityId);

		prodEntityObj = retrieveProductEntity(prodEntityId);

		if (prodEntityObj != null) {
			cacheValue.put(prodEntityId, prodEntityObj);
			try {
				cachingClient.putInCache(cacheValue, "ProdEntityById", "EventManagerMemoryCache", cache_time_to_live);
			} catch (CUCachingException cuce) {
				handleEx(cuce, "getProdEntityObj(Long)", "Can't put product entity into cache instance EventManagerMemoryCache");
			}
		}

		return prodEntityObj;
	}

	/**
	 * 
	 * @param busSysId
	 * @param entityName
	 * @return
	 */
	public ProdEntityObj getProdEntityObj(Long busSysId, String entityName) {
		// Product entity by business system id and entity name, cached in
		// "ProdEntityByBusIdandEntity" under "<busSysId>|<entityName>", for example "7|Order". An
		// entity found this way is not added to the by-id table.
		ProdEntityObj prodEntityObj = null;

		if (busSysId == null || entityName == null || entityName.length() == 0)
			return null;

		Hashtable cacheValue = null;
		try {
			cacheValue = (Hashtable) cachingClient.getFromCache("ProdEntityByBusIdandEntity", "EventManagerMemoryCache");
		} catch (CUCachingException cuce) {
			handleEx(cuce, "getProdEntityObj(Long, String)", "Can't obtain product entity from cache instance EventManagerMemoryCache");
		}
		if (cacheValue == null)
			cacheValue = new Hashtable();

		StringBuffer sb = new StringBuffer(busSysId.toString());
		sb.append("|");
		sb.append(entityName);
		String cacheKey = sb.toString();

		if (cacheValue.containsKey(cacheKey))
			return (ProdEntityObj) cacheValue.get(cacheKey);

		prodEntityObj = retrieveProductEntity(busSysId, entityName);

		if (prodEntityObj != null) {
			cacheValue.put(cacheKey, prodEntityObj);
			try {
				cachingClient.putInCache(cacheValue, "ProdEntityByBusIdandEntity", "EventManagerMemoryCache", cache_time_to_live);
			} catch (CUCachingException cuce) {
				handleEx(cuce, "getProdEntityObj(Long, String)", "Can't put product entity into cache instance EventManagerMemoryCache");
			}
		}

		return prodEntityObj;
	}

	/**
	 * 
	 * @param categoryName
	 * @param date
	 * @param refresh
	 * @return
	 */
	public Vector getRules(String categoryName, Timestamp date, boolean refresh) {
		// Rules for a category at a given time; refresh set to true skips the cache lookup but the
		// fresh result still replaces the cached one.
		Vector rules = null;

		if (categoryName == null || categoryName.equals(""))
			return null;

		// Rules are keyed by category name alone, so a cached entry is returned whatever date is
		// passed until refresh is set or the entry expires.
		String cacheKey = categoryName;

		Hashtable cacheValue = null;
		try {
			cacheValue = (Hashtable) cachingClient.getFromCache("RulesByCategory", "EventManagerMemoryCache");
		} catch (CUCachingException cuce) {
			handleEx(cuce, "getRules()", "Can't obtain rules values from cache instance EventManagerMemoryCache");
		}
		if (cacheValue == null)
			cacheValue = new Hashtable();

		if (refresh == false) {
			if (cacheValue.containsKey(categoryName)) {
				rules = (Vector) cacheValue.get(categoryName);
				return rules;
			}
		}

		rules = getRulesForCategory(cacheKey, date);

		// Null and empty results are returned without caching, so a category with no rules is
		// queried again on each call.
		if (rules == null || rules.isEmpty())
			return rules;

		cacheValue.put(cacheKey, rules);
		try {
			cachingClient.putInCache(cacheValue, "RulesByCategory", "EventManagerMemoryCache", cache_time_to_live);
		} catch (CUCachingException cuce) {
			handleEx(cuce, "getRules()", "Can't put rules values into cache instance EventManagerMemoryCache");
		}

		return rules;
	}

	/**
	 * @param categoryName
	 * @param date
	 * @return
	 */
	private Vector getRulesForCategory(String categoryName, Timestamp date) {
		Vector rules = null;

		try {
			EventCategoryDAO eventCategoryDAO = (EventCategoryDAO) ServiceLocator.getInstance().getService(
					"com.dalmeto.commoncomponents.eventmanager.dao.EventCategoryDAO");

			Long localLangTpCd = this.getDefaultLangTpCd();
			rules = (Vector) eventCategoryDAO.getRulesByCategoryName(categoryName, date, localLangTpCd, localLangTpCd);
		} catch (Exception e) {
			// Any exception, including a runtime one, is passed to handleEx and the method returns
			// null if the handler returns.
			handleEx(e, "getRulesForCategory()", e.getMessage());
		}
		return rules;
	}

	/**
	 * 
	 * @param excep
	 * @param methodName
	 * @param messageText
	 */
	private void handleEx(Exception excep, String methodName, String messageText) {
		ServiceLocator serv_loc = ServiceLocator.getInstance();
		IExceptionHandler exph = (IExceptionHandler) serv_loc.getService("com.dalmeto.unifi.services.exceptionhandling.IExceptionHandler");
		EMException emEx = (EMException) exph.handleException("com.dalmeto.commoncomponents.eventmanager.EventDetector", methodName,
				messageText, new EMException(excep.getMessage(), excep));

	}

	/**
	 * 
	 * @param busSysId
	 * @param entityName
	 * @param eventCatName
	 * @return
	 */
	private AdapterDefObj retrieveAdapterDefObj(Long busSysId, String entityName, String eventCatName) {
		AdapterDefObj defObj = null;

		// The category code comes from the shared by-name category table, so this step may add a
		// category to the cache even when a later step fails.
		Long eventCatCd = getEventCategoryCd(eventCatName);
		if (eventCatCd == null)
			return null;

		ProdEntityObj prodEntityObj = getProdEntityObj(busSysId, entityName);
		if (prodEntityObj == null)
			return null;

		// The link is found from the category code and the product entity's id, and its own id is
		// the key for the adapter DAO.
		EntityEventCatObj entityEvtCatObj = getEntityEventCatObj(eventCatCd, prodEntityObj.getProdEntityId());
		if (entityEvtCatObj == null)
			return null;

		try {
			AdapterDefDAO defDAO = (AdapterDefDAO) ServiceLocator.getInstance().getService("com.dalmeto.commoncomponents.eventmanager.dao.AdapterDefDAO");

			// Only this final DAO result goes back to the caller, which caches it under the
			// composite key.
			defObj = defDAO.findByEntityEventCatId(entityEvtCatObj.getEntityEventCatId());
		} catch (Exception e) {
			handleEx(e, "retrieveAdapterDefObj(Long, String, String)", e.getMessage());
		}
		return defObj;
	}

	/**
	 * 
	 * @param entityEventCatId
	 * @return
	 */
	private AdapterDefObj retrieveAdapterDefObj(Long entityEventCatId) {
		AdapterDefObj defObj = null;

		try {
			AdapterDefDAO defDAO = (AdapterDefDAO) ServiceLocator.getInstance().getService("com.dalmeto.commoncomponents.eventmanager.dao.AdapterDefDAO");

			defObj = defDAO.findByEntityEventCatId(entityEventCatId);
		} catch (Exception e) {
			handleEx(e, "retrieveAdapterDefObj(Long, String, String)", e.getMessage());
		}

		return defObj;
	}

	/**
	 * 
	 * @param busSysId
	 * @param entityName
	 * @return
	 */
	private Vector retrieveCategoryNames(Long busSysId, String entityName) {
		ProdEntityObj prodEntityObj = getProdEntityObj(busSysId, entityName);
		if (prodEntityObj == null)
			return null;

		try {
			// The current time is the expiry date passed to the DAO query.
			Timestamp expiryDt = new Timestamp(System.currentTimeMillis());

			EventCategoryDAO evtCatDAO = (EventCategoryDAO) ServiceLocator.getInstance().getService(
					"com.dalmeto.commoncomponents.eventmanager.dao.EventCategoryDAO");
			Collection colObj = evtCatDAO.findByExpiryDtandProdEntityId(expiryDt, prodEntityObj.getProdEntityId(), getDefaultLangTpCd());

			// A null collection gives null, so nothing is cached; an empty one gives an empty
			// Vector, which the caller caches.
			if (colObj == null)
				return null;

			Iterator iter = colObj.iterator();
			Vector names = new Vector();
			EventCategoryObj evtCatObj = null;
			// Only the category names are kept, in the order the collection's iterator returns
			// them.
			while (iter.hasNext()) {
				evtCatObj = (EventCategoryObj) iter.next();
				names.add(evtCatObj.getCategoryName());
			}

			return names;
		} catch (Exception e) {
			handleEx(e, "retrieveCategoryNames(String, Long)", e.getMessage());
		}

		return null;
	}

	/**
	 * 
	 * @param eventName
	 * @return
	 */
	private Vector retrieveCategoryNames(String eventName) {
		try {
			Timestamp expiryDt = new Timestamp(System.currentTimeMillis());

			EventCategoryDAO evtCatDAO = (EventCategoryDAO) ServiceLocator.getInstance().getService(
					"com.dalmeto.commoncomponents.eventmanager.dao.EventCategoryDAO");
			Collection colObj = evtCatDAO.findByEventNameandExpiryDt(eventName, expiryDt);

			if (colObj == null)
				return null;

			Iterator iter = colObj.iterator();
			Vector names = new Vector();
			EventCategoryObj evtCatObj = null;
			while (iter.hasNext()) {
				evtCatObj = (EventCategoryObj) iter.next();
				names.add(evtCatObj.getCategoryName());
			}

			return names;
		} catch (Exception e) {
			handleEx(e, "retrieveCategoryNames(String, Long)", e.getMessage());
		}

		return null;
	}

	/**
	 * Loads names of all categories for the current time and default language, for the no-argument
	 * getCategoryNames.
	 */
	private Vector retrieveCategoryNames() {
		try {
			Timestamp expiryDt = new Timestamp(System.currentTimeMillis());

			EventCategoryDAO evtCatDAO = (EventCategoryDAO) ServiceLocator.getInstance().getService(
					"com.dalmeto.commoncomponents.eventmanager.dao.EventCategoryDAO");
			Collection colObj = evtCatDAO.findByExpiryDt(expiryDt, getDefaultLangTpCd());

			if (colObj == null)
				return null;

			Iterator iter = colObj.iterator();
			Vector names = new Vector();
			EventCategoryObj evtCatObj = null;
			while (iter.hasNext()) {
				evtCatObj = (EventCategoryObj) iter.next();
				names.add(evtCatObj.getCategoryName());
			}

			return names;
		} catch (Exception e) {
			handleEx(e, "retrieveCategoryNames()", e.getMessage());
		}

		return null;
	}

	/**
	 * 
	 * @param eventCatCd
	 * @param prodEntityId
	 * @return
	 */
	private EntityEventCatObj retrieveEntityEventCatObj(Long eventCatCd, Long prodEntityId) {
		EntityEventCatObj entEvtCatObj = null;

		try {
			EntityEventCatDAO entEvtCatDAO = (EntityEventCatDAO) ServiceLocator.getInstance().getService(
					"com.dalmeto.commoncomponents.eventmanager.dao.EntityEventCatDAO");

			entEvtCatObj = entEvtCatDAO.findByEventCatCdandProdEntityId(eventCatCd, prodEntityId, getDefaultLangTpCd());

		} catch (Exception e) {
			handleEx(e, "retrieveEntityEventCatObj(Long, Long)", e.getMessage());
		}
		return entEvtCatObj;
	}

	/**
	 * 
	 * @param categoryName
	 * @return
	 */
	private EventCategoryObj retrieveEventCategory(String categoryName) {
		EventCategoryObj evtCatObj = null;

		try {
			EventCategoryDAO eventCategoryDAO = (EventCategoryDAO) ServiceLocator.getInstance().getService(
					"com.dalmeto.commoncomponents.eventmanager.dao.EventCategoryDAO");

			evtCatObj = eventCategoryDAO.findByCategoryName(categoryName, getDefaultLangTpCd());
		} catch (Exception e) {
			handleEx(e, "retrieveEventCategory()", e.getMessage());
		}

		return evtCatObj;
	}

	/**
	 * 
	 * @param eventDefinitionId
	 * @return
	 */
	private EventDefinitionObj retrieveEventDefinition(Long eventDefinitionId) {
		EventDefinitionObj evtDefObj = null;

		try {
			EventDefinitionDAO eventDefinitionDAO = (EventDefinitionDAO) ServiceLocator.getInstance().getService(
					"com.dalmeto.commoncomponents.eventmanager.dao.EventDefinitionDAO");

			evtDefObj = eventDefinitionDAO.findByPK(eventDefinitionId, getDefaultLangTpCd());
		} catch (Exception e) {
			handleEx(e, "retrieveEventDefinition(Long)", e.getMessage());
		}

		return evtDefObj;
	}

	/**
	 * 
	 * @param eventName
	 * @return
	 */
	private EventDefinitionObj retrieveEventDefinition(String eventName) {
		EventDefinitionObj evtDefObj = null;

		try {
			EventDefinitionDAO eventDefinitionDAO = (EventDefinitionDAO) ServiceLocator.getInstance().getService(
					"com.dalmeto.commoncomponents.eventmanager.dao.EventDefinitionDAO");

			evtDefObj = eventDefinitionDAO.findByEventName(eventName, getDefaultLangTpCd());
		} catch (Exception e) {
			handleEx(e, "retrieveEventDefinition(String)", e.getMessage());
		}

		return evtDefObj;
	}

	/**
	 * 
	 * @param prodEntityId
	 * @return
	 */
	private ProdEntityObj retrieveProductEntity(Long prodEntityId) {
		ProdEntityObj prodEntityObj = null;

		try {
			ProdEntityDAO prodEntityDAO = (ProdEntityDAO) ServiceLocator.getInstance().getService("com.dalmeto.commoncomponents.eventmanager.dao.ProdEntityDAO");

			prodEntityObj = prodEntityDAO.findByPK(prodEntityId);
		} catch (Exception e) {
			handleEx(e, "retrieveProductEntityCd(Long)", e.getMessage());
		}
		return prodEntityObj;
	}

	/**
	 * 
	 * @param busSysID
	 * @param entityName
	 * @return
	 */
	private ProdEntityObj retrieveProductEntity(Long busSysID, String entityName) {
		ProdEntityObj prodEntityObj = null;

		try {
			ProdEntityDAO prodEntityDAO = (ProdEntityDAO) ServiceLocator.getInstance().getService("com.dalmeto.commoncomponents.eventmanager.dao.ProdEntityDAO");

			prodEntityObj = prodEntityDAO.findByBusSysIDandEntity(busSysID, entityName);
		} catch (Exception e) {
			handleEx(e, "retrieveProductEntityCd(Long, String)", e.getMessage());
		}
		return prodEntityObj;
	}

}

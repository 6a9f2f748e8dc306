/*
 * Command-line driver that exercises the event manager's remote beans. main reads a provider URL
 * and a context factory from the EventManager resource bundle, builds a JNDI InitialContext, and
 * runs the single test mode chosen by args[0]. Each mode looks up a home by JNDI name
 * (ProcessControllerInternal, ProcessController or EventService), narrows it, creates a bean and
 * calls it, and most modes print a count or an id. The context is the only state passed from main
 * to the helpers, and args[1], where a mode reads it, supplies an id, key or name.
 */
package com.dalmeto.commoncomponents.eventmanager.test;

import com.dalmeto.commoncomponents.eventmanager.BusEntityEventObj;
import com.dalmeto.commoncomponents.eventmanager.BusinessEntityObj;
import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.EventObj;
import com.dalmeto.commoncomponents.eventmanager.ejb.EventService;
import com.dalmeto.commoncomponents.eventmanager.ejb.EventServiceHome;
import com.dalmeto.commoncomponents.eventmanager.ejb.ProcessController;
import com.dalmeto.commoncomponents.eventmanager.ejb.ProcessControllerHome;
import com.dalmeto.commoncomponents.eventmanager.ejb.ProcessControllerInternal;
import com.dalmeto.commoncomponents.eventmanager.ejb.ProcessControllerInternalHome;
import com.dalmeto.commoncomponents.eventmanager.util.EventManagerUtil;
import com.dalmeto.unifi.services.ServiceLocator;
import com.dalmeto.unifi.services.ejblookup.IEJBLookupService;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class MessagingClient {
	/**
	 * Resolved through ServiceLocator when the class loads, before main runs, so a failing lookup
	 * stops the class from initialising; only getDirectCastObject reads it.
	 */
	private static final IEJBLookupService iEJBLookup = (IEJBLookupService) ServiceLocator.getInstance().getService (
	"com.dalmeto.unifi.services.ejblookup.IEJBLookupService");

	
	public static void main(String[] args) {
		try {


			// Raw Hashtable of JNDI environment properties; both values come from the EventManager
			// bundle, and a missing bundle or key throws MissingResourceException, which lands in
			// the final catch.
			java.util.Hashtable env = new java.util.Hashtable();
			java.util.ResourceBundle rb = java.util.ResourceBundle.getBundle("EventManager");
			String providerUrl = rb.getString("ProcessControllerInternal.PROVIDER_URL");
			env.put(InitialContext.INITIAL_CONTEXT_FACTORY,
				rb.getString("ProcessControllerInternal.CONTEXT"));
			env.put(InitialContext.PROVIDER_URL, providerUrl);


			// Every mode resolves its beans through this one context, which is passed on to the
			// helper methods below.
			InitialContext context = new javax.naming.InitialContext(env);
			ProcessController controller = null;
			EventService eventService = null;
			ProcessControllerInternalHome pcIntHome = null;
			Object objRef = null;

			// The branches are independent ifs, but each compares args[0] with a different string,
			// so at most one runs; with no arguments, args[0] throws
			// ArrayIndexOutOfBoundsException, which the last catch prints.
			if (args[0].equals(new String("1"))) {
				///1) Start ProcessControllerInternal EJB directly and see if messages are picked-up
				
				objRef = context.lookup("ProcessControllerInternal");
				// narrow rather than a plain cast, because a remote home reference can arrive as
				// an RMI-IIOP stub that has to be converted to the home interface.
				pcIntHome =
					(ProcessControllerInternalHome) PortableRemoteObject.narrow(objRef,ProcessControllerInternalHome.class);
				ProcessControllerInternal pcIntRef = pcIntHome.create();
				// args[1] is handed straight to processAll, and nothing is printed afterwards.
				pcIntRef.processAll(args[1]);
			}

			if (args[0].equals(new String("2"))) {
				///2) Start ProcessController EJB session bean (stateless) and process an event object
				objRef = context.lookup("ProcessController");
				ProcessControllerHome pcHome =
					(ProcessControllerHome) PortableRemoteObject.narrow(
						objRef,
						ProcessControllerHome.class);
				controller = pcHome.create();

				// Fixed business system id and object key; the EventObj built below is the
				// payload, and "party" goes in the fourth slot, where mode 3 passes its entity
				// name.
				String busSysId = "123456789";
				String busObjKey = "testingevents1";
				EventObj eventObj = new EventObj("testing bean", "Turning70");
				eventObj.setDescription("description for testing event object");
				eventObj.setCreationDate(new Timestamp(System.currentTimeMillis()));
				eventObj.setDoNotification( new Boolean(true) );
				controller.processTask(busSysId, busObjKey, eventObj, "party", null );
			}

			if (args[0].equals(new String("3"))) {
				///3) Same as 2) but with a file as payload object
				objRef = context.lookup("ProcessController");
				ProcessControllerHome pcHome =
					(ProcessControllerHome) PortableRemoteObject.narrow(
						objRef,
						ProcessControllerHome.class);
				controller = pcHome.create();

				String tpId = "123456789";
				String instId = "inst052";
				String entName = "entity053";
				
				// Only a path reference: constructing a File does not touch the disk, so the
				// object goes to processTask whether or not the file exists.
				java.io.File f1 = new java.io.File("C:/TEMP/ak47.gif");
				
				// Same argument order as mode 2, with the File in place of an EventObj as payload;
				// these three ids are the ones preview() queries in mode 5.
				controller.processTask(tpId, instId, f1, entName, null );
			}
			
			/**
			 * 5. Testing PreviewEvents
			 */
			if (args[0].equals(new String("5"))) {
				
				// preview queries a fixed instance, system and entity and ignores args[1].
				Vector vEvents = preview( context );

				System.out.println("Preview returned " + vEvents.size() + " events");

				
			}
			
			
			/**
			 * 6. Testing Preview when eventDefinitionName is set
			 */
			if (args[0].equals(new String("6"))) {
				
				previewByEventDef( args, context );

			}
			
			/**
			 * 7. Testing ViewEventOccurrences
			 *  */
			if (args[0].equals(new String("7"))) {
				
				viewEventOccurrence( context );
			}

     		/**
			 * 8. Testing ViewEventOccurrences for Event Definition Name and Status
			 */
			if (args[0].equals(new String("8"))) {
				
				viewOccurredEventsByEventDef( args, context );
			}

			/**
			 * 9. Testing GetEventByID
			 */
			if (args[0].equals(new String("9"))) {
				
				
				
				// Inline form of the EventService lookup that the helpers repeat; new
				// Long(args[1]) throws NumberFormatException for a non-numeric id, which the final
				// catch prints.
				EventServiceHome evtHome = (EventServiceHome) PortableRemoteObject.narrow( context.lookup("EventService"),EventServiceHome.class );
				EventService service = evtHome.create();
				BusEntityEventObj _eventEntity = service.getEventById( new Long(args[1]), null );
				System.out.println("Get returned event object" + _eventEntity);
				// Fields are printed only when the service returned an event; the last line also
				// shows whether the definition name is the empty string.
				if( _eventEntity != null ) {
					System.out.println("Description = " + _eventEntity.getDescription() );
					System.out.println("Event Def Tp Cd = " + _eventEntity.getEventDefTpCd() );
					System.out.println("Event Def Name = " + _eventEntity.getEventDefinitionName() + " and it is a blank = " + _eventEntity.getEventDefinitionName().equals("") );
				}

			}
			
			/**
			 * 10. Testing Update a user explicit Occurrence.
			 */
			if (args[0].equals(new String("10"))) {
				
				updateUserExplicit( args, context );
			}
			
			/**
			 * 11. Testing Update a System Generated Occurrence.
			 */
			if (args[0].equals(new String("11"))) {
				updateSystemEvent(args, context);				
			}

			/**
			 * 12. Testing addEventOccurrence when eventDefinitionName is set
			 */
			if (args[0].equals(new String("12"))) {
				// args[1] becomes the business object key of the new occurrence.
				addUserExpicitEventSuccess(args[1], context);				
			}
			
			/**
			 * 13. Testing addEventOccurrence when eventDefinitionName is set to an unknown name
			 */
			if (args[0].equals(new String("13"))) {
				addUserExpicitEventFailier(context);				
			}

			/**
			 * 14. Testing addEvent-Update-getEventById-viewEventOccurrences-preview
			 */
			if (args[0].equals(new String("14"))) {
				// testAllMethods handles its own checked exceptions, so only runtime failures from
				// it reach the catches below.
				testAllMethods(args, context);
			}


		} catch (javax.naming.CommunicationException e) {
			// CommunicationException is listed before NamingException, its superclass, so an
			// unreachable provider prints this hint instead of a stack trace; with the order
			// reversed, this clause would be unreachable and would not compile.
			System.out.println("S t a r t    S e r v e r !");
		} catch (javax.ejb.CreateException ce) {
			ce.printStackTrace();
		} catch (javax.naming.NamingException ne) {
			ne.printStackTrace();
		} catch (java.rmi.RemoteException re) {
			re.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Looks up EventService, creates a bean and previews events for fixed ids over a window that
	 * runs from now to a date derived from now by EventManagerUtil.changeDate; the service's
	 * Vector is returned to the caller.
	 */
	public static Vector preview(InitialContext context) throws NamingException, CreateException, RemoteException, EMException {
		Vector vEvents;
		Object objRef;
		EventServiceHome evtHome;
		objRef = context.lookup("EventService");
		evtHome =
			(EventServiceHome) PortableRemoteObject.narrow(
				objRef,
				EventServiceHome.class);
		EventService eventService = evtHome.create();
		// Here "inst052" comes first and "123456789" second, the reverse of their order in mode
		// 3's processTask call; "entity053" is third in both.
		vEvents =
			eventService.previewEvents(
				"inst052",
				"123456789",
				"entity053",
				new Date(System.currentTimeMillis()),
				EventManagerUtil.changeDate(
					new Date(System.currentTimeMillis()),
					1,
					1),
				null);
		return vEvents;
	}

	/**
	 * Views ACTIVE occurrences for the value in args[1] and prints one line for each business
	 * entity; the loop casts every Hashtable value to BusinessEntityObj, so any other value type
	 * fails with ClassCastException.
	 */
	public static void viewOccurredEventsByEventDef(String[] args,
			InitialContext context) throws NamingException, CreateException, RemoteException, EMException {
		Object objRef;
		EventServiceHome evtHome;
		Hashtable viewTable;
		objRef = context.lookup("EventService");
		evtHome =
			(EventServiceHome) PortableRemoteObject.narrow(
				objRef,
				EventServiceHome.class);
		EventService eventService = evtHome.create();

		viewTable =
			eventService.viewEventOccurrences(
				args[1],
				"ACTIVE",
				null);
		System.out.println(
			"View returned " + viewTable.size() + " business entities with occurred events");
			
		// elements() walks the values, not the keys, so the keys are never read here.
		Enumeration enumeration = viewTable.elements();
		while( enumeration.hasMoreElements() ) {
			BusinessEntityObj beo = (BusinessEntityObj) enumeration.nextElement();
			System.out.println( 
				"Business element " + beo.getBusinessEntity() + " " + beo.getBusinessObjectKey() +
				" has " + beo.getOccurredEvents().size() + " occurred events");
		}
		
	}

	/**
	 * Delegates to the lookup service resolved at class load; main never calls it.
	 */
	protected static Object getDirectCastObject(String jndiName)
			throws Exception {


		return iEJBLookup.getDirectCastObject(jndiName);
	}

	/**
	 * Same lookup as preview, but calls previewEvent with args[1] first, then three fixed strings,
	 * over the same window starting now.
	 */
	protected static void previewByEventDef(String[] args,
			InitialContext context) throws NamingException, CreateException, RemoteException, EMException {
		Object objRef;
		EventServiceHome evtHome;
		Vector vEvents;
		objRef = context.lookup("EventService");
		evtHome =
			(EventServiceHome) PortableRemoteObject.narrow(
				objRef,
				EventServiceHome.class);
		EventService eventService = evtHome.create();
		vEvents =
			eventService.previewEvent(
				args[1],
				"party 3",
				"123456789",
				"TestParty",
				new Date(System.currentTimeMillis()),
				EventManagerUtil.changeDate(
					new Date(System.currentTimeMillis()),
					1,
					1),
				null);
		System.out.println("Preview returned " + vEvents.size() + " events");
	}

	/**
	 * Overwrites the occurrence whose id is args[1] with fixed test values, including an end date
	 * of now, and prints the id on the object the service returns.
	 */
	protected static void updateSystemEvent(String[] args,
			InitialContext context) throws NamingException, CreateException, RemoteException, Exception, FinderException, EMException {
		Object objRef;
		EventServiceHome evtHome;
		objRef = context.lookup("EventService");
		evtHome =
				(EventServiceHome) PortableRemoteObject.narrow(
					objRef,
					EventServiceHome.class);
		EventService eventService = evtHome.create();
		
		BusEntityEventObj eventEntity = new BusEntityEventObj();
		
		eventEntity.setEventID(new Long(args[1]));
		eventEntity.setDescription("Some test rule updated");
		eventEntity.setCreationDate(new Timestamp(System.currentTimeMillis()));
		eventEntity.setEndDate(new Timestamp(System.currentTimeMillis()));
		eventEntity.setLastUpdateUser("tester");
		eventEntity.setBusinessEntity("entityy");
		eventEntity.setBusinessObjectKey("instance21");
		eventEntity.setBusinessSystemId("123456789");
		// The last-update date is read from the stored event just before the update is sent, so
		// the update carries the value the service holds; this costs a second remote call and
		// needs args[1] to name an existing event.
		eventEntity.setLastUpdateDate(eventService.getEventById(new Long(args[1]), null).getLastUpdateDate() );


		eventEntity = eventService.updateEventOccurrence(eventEntity, null);

		System.out.println(	"Updated system generated event with event_id " + eventEntity.getEventID() );

	}

	/**
	 * Same update as updateSystemEvent, with a different entity and key and no end date; the
	 * returned object is discarded, so the printed id is the one parsed from args[1].
	 */
	protected static void updateUserExplicit(String[] args,
			InitialContext context) throws NamingException, CreateException, RemoteException, Exception, FinderException, EMException {
		Object objRef;
		EventServiceHome evtHome;
		objRef = context.lookup("EventService");
		evtHome =
				(EventServiceHome) PortableRemoteObject.narrow(
					objRef,
					EventServiceHome.class);
		EventService eventService = evtHome.create();
		
		BusEntityEventObj eventEntity = new BusEntityEventObj();
		
		eventEntity.setEventID(new Long(args[1]));
		eventEntity.setDescription("Some test rule updated");
		eventEntity.setCreationDate(new Timestamp(System.currentTimeMillis()));
		eventEntity.setLastUpdateUser("tester");
		eventEntity.setBusinessEntity("party");
		eventEntity.setBusinessObjectKey("usertest2");
		eventEntity.setBusinessSystemId("123456789");
		eventEntity.setLastUpdateDate(eventService.getEventById(new Long(args[1]), null).getLastUpdateDate() );


		eventService.updateEventOccurrence(eventEntity, null);

		System.out.println(	"Updated user explicit event with event_id " + eventEntity.getEventID() );

	}

	/**
	 * Views ACTIVE occurrences for fixed ids that differ from the ones mode 3 sends, and prints
	 * how many came back.
	 */
	protected static void viewEventOccurrence(InitialContext context
			) throws NamingException, CreateException, RemoteException, EMException {
		Object objRef;
		Vector vEvents;
		EventServiceHome evtHome;
		objRef = context.lookup("EventService");
		evtHome =
				(EventServiceHome) PortableRemoteObject.narrow(
				objRef,
						EventServiceHome.class);
			EventService eventService = evtHome.create();

			
			vEvents =
				eventService.viewEventOccurrences(
					"inst0142",
					"123456789",
					"entity013",
					"ACTIVE",
					null);

			System.out.println("View returned " + vEvents.size() + " events");
	}

	/**
	 * Builds a user-explicit occurrence whose definition name is not expected in the database and
	 * adds it; if the service throws EMException, it propagates to main's catches and its stack
	 * trace is printed.
	 */
	private static void addUserExpicitEventFailier(
			InitialContext context
			) throws NamingException, CreateException, RemoteException, EMException {
		Object objRef;
		EventServiceHome evtHome;
		objRef = context.lookup("EventService");
		evtHome =
				(EventServiceHome) PortableRemoteObject.narrow(
					objRef,
					EventServiceHome.class);
		EventService eventService = evtHome.create();
		
		BusEntityEventObj eventEntity = new BusEntityEventObj();
		
		eventEntity.setDescription("New event");
		eventEntity.setEventDefinitionName("Does not exist in DB");
		eventEntity.setCreationDate(new Timestamp(System.currentTimeMillis()));
		eventEntity.setLastUpdateUser("tester1");
		eventEntity.setBusinessEntity("party");
		eventEntity.setBusinessObjectKey("usertest2");
		eventEntity.setBusinessSystemId("123456789");

		// The printed id comes from the object the service returns; the object built here has no
		// id set.
		eventEntity = eventService.addEventOccurrence(eventEntity, null);
		System.out.println(	"Added user expicit event with event_id " + eventEntity.getEventID() );
	}

	/**
	 * Adds a user-explicit occurrence under definition "RRSP" for business object key boKey and
	 * prints the id on the returned object.
	 */
	private static void addUserExpicitEventSuccess(
					String boKey, InitialContext context
				) throws NamingException, CreateException, RemoteException, EMException {
		Object objRef;
		EventServiceHome evtHome;
		objRef = context.lookup("EventService");
		evtHome =
				(EventServiceHome) PortableRemoteObject.narrow(
					objRef,
					EventServiceHome.class);
		EventService eventService = evtHome.create();
		
		BusEntityEventObj eventEntity = new BusEntityEventObj();
		
		eventEntity.setDescription("New event");
		eventEntity.setEventDefinitionName("RRSP");
		eventEntity.setCreationDate(new Timestamp(System.currentTimeMillis()));
		eventEntity.setLastUpdateUser("tester1");
		eventEntity.setBusinessEntity("party");
		eventEntity.setBusinessObjectKey(boKey);
		eventEntity.setBusinessSystemId("123456789");

		eventEntity = eventService.addEventOccurrence(eventEntity, null);
		System.out.println(	"Added user expicit event with event_id " + eventEntity.getEventID() );
	}

	/**
	 * Runs one event through add, get, update, view and preview in that order, and each later step
	 * reuses the id returned by the add.
	 */
	private static void testAllMethods(String[] args, InitialContext context) {

		try {
			Object objRef;
			EventServiceHome evtHome;
			objRef = context.lookup("EventService");
			evtHome =
					(EventServiceHome) PortableRemoteObject.narrow(
						objRef,
						EventServiceHome.class);
			EventService eventService = evtHome.create();
			
			BusEntityEventObj eventEntity = new BusEntityEventObj();
			
			eventEntity.setDescription("New event");
			eventEntity.setEventDefinitionName("RRSP");
			eventEntity.setCreationDate(new Timestamp(System.currentTimeMillis()));
			eventEntity.setLastUpdateUser("tester1");
			eventEntity.setBusinessEntity("party");
			eventEntity.setBusinessObjectKey(args[1]);
			eventEntity.setBusinessSystemId("123456789");

			eventEntity = eventService.addEventOccurrence(eventEntity, null);
			System.out.println(	"Added user expicit event with event_id " + eventEntity.getEventID() + 
								", last update date=" + eventEntity.getLastUpdateDate() );

			// A fresh object for the update, carrying the id returned by the add.
			BusEntityEventObj eventEntity1 = new BusEntityEventObj();
			
			eventEntity1.setEventID(eventEntity.getEventID());
			eventEntity1.setDescription("Some test rule updated");
			eventEntity1.setCreationDate(new Timestamp(System.currentTimeMillis()));
			eventEntity1.setLastUpdateUser("tester");
			eventEntity1.setBusinessEntity("party");
			eventEntity1.setBusinessObjectKey(args[1]);
			eventEntity1.setBusinessSystemId("123456789");
			// Re-read so that the update carries the last-update date now stored; both this date
			// and the one returned by the add are printed so they can be compared.
			BusEntityEventObj ee = eventService.getEventById(eventEntity.getEventID() , null);
			System.out.println(	"Retrieved event info for event_id " + eventEntity.getEventID() + 
					", last update date=" + ee.getLastUpdateDate() );

			eventEntity1.setLastUpdateDate(ee.getLastUpdateDate());

			eventEntity1 = eventService.updateEventOccurrence(eventEntity1, null);
			System.out.println(	"Updated user explicit event with event_id " + eventEntity1.getEventID() + 
					", last update date=" + eventEntity1.getLastUpdateDate() );

			// View and preview use args[1] with the same system id and "party" entity as the added
			// event; the preview result is not kept.
			Vector events = eventService.viewEventOccurrences(args[1],
						"123456789",
						"party",
						"ACTIVE",
						null);

			System.out.println("View returned " + events.size() + " events");

			eventService.previewEvents(
						args[1],
						"123456789",
						"party",
						new Date(System.currentTimeMillis()),
						EventManagerUtil.changeDate(
								new Date(System.currentTimeMillis()),
								1,
								1),
						null);

			
			
		} catch (RemoteException e) {
			// Checked failures are printed here and never reach main, and the steps after the
			// failing one are skipped.
			e.printStackTrace();
		} catch (EMException e) {
			e.printStackTrace();
		} catch (NamingException e) {
			e.printStackTrace();
		} catch (CreateException e) {
			e.printStackTrace();
		}
	}
}

/*
 * Re-scores a party's suspects through the QualityStage match engine after a party-related
 * business object changes, and records each result on the suspect as a suspect augmentation.
 * executeRules takes a party id from the transaction object, or from the data object when that is
 * null. It then runs adjustSuspects with retries, sets the next process date to end of time and
 * queues event code 14. adjustSuspects loads the party and its suspects and keeps those with
 * category A2 or B that engine "2" has not already matched. It sends their person or organization
 * objects to the matcher, then compares suspect type codes to mark each matched suspect as
 * upgraded, downgraded or unchanged before updating it. Because adjustSuspects is static and
 * synchronized, it takes the class lock, so adjustments run one at a time across all instances.
 */
package com.dalmeto.commoncomponents.eventmanager.externalrule;

import com.dalmeto.base.DWLCommon;
import com.dalmeto.base.DWLControl;
import com.dalmeto.commoncomponents.eventmanager.EMException;
import com.dalmeto.commoncomponents.eventmanager.EventObj;
import com.dalmeto.commoncomponents.eventmanager.EventTaskObject;
import com.dalmeto.commoncomponents.eventmanager.test.BaseRule;
import com.dalmeto.tcrm.coreParty.component.TCRMOrganizationNameBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMPartyAddressBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMPartyBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMPartyIdentificationBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMPersonNameBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMSuspectAugmentationBObj;
import com.dalmeto.tcrm.coreParty.component.TCRMSuspectBObj;
import com.dalmeto.tcrm.coreParty.interfaces.IPartyMatcher;
import com.dalmeto.tcrm.coreParty.interfaces.IPerson;
import com.dalmeto.tcrm.coreParty.interfaces.ISuspectProcessor;
import com.dalmeto.tcrm.exception.TCRMException;
import com.dalmeto.tcrm.utilities.TCRMClassFactory;

import java.sql.Timestamp;
import java.util.Vector;

public class QualityStagePartyMatchingEMRule extends BaseRule {
	private static final com.dalmeto.base.logging.IDWLLogger logger = com.dalmeto.base.logging.DWLLoggerManager.getLogger(QualityStagePartyMatchingEMRule.class);
	/**
	 * Engine type assumed for a suspect whose engine type is null.
	 */
	private final static String WCCMatchEngine = "1";
	/**
	 * QualityStage engine code. It filters suspects and augmentations and forms the component key
	 * "party_matcher.2".
	 */
	private final static String QSMatchEngine = "2";
	/**
	 * Adjustment type codes written to the augmentation: downGrade, upGrade and noChange.
	 */
	private final static String downGrade = "4";
	private final static String upGrade = "5";
	private final static String noChange = "6";
	private final static String partyInquiryLevel = "1";
	private final static String suspectInquiryLevel = "1";
	/**
	 * Only suspects with these match category codes are sent for re-matching.
	 */
	private final static String A2_Suspect = "A2";
	private final static String B_Suspect = "B";
	
	/**
	 * This method contains the actual logic which will be executed
	 * whenever the event corresponding to this rule occurs. 
	 * 
	 * This rule handles the automatic Suspect Adjustment.
	 * 
	 * @param eventTaskObject EventTaskObject
	 */
	public void executeRules(EventTaskObject eventTaskObject) throws EMException {

		/*
		 * 1) retrieve the party from dwlcommon object. 
		 * 2) adjust Suspects in the party level.
		 */

		try {
			String partyId = null;
			// The cast throws ClassCastException if the object is not a DWLCommon; the outer catch
			// turns that into an EMException.
			DWLCommon dwlCommonObj = (DWLCommon) eventTaskObject.getTransactionObj();
			if (dwlCommonObj == null)
				dwlCommonObj = (DWLCommon) eventTaskObject.getDataObj();

			// Each supported type exposes the party id through a different getter. Any other type
			// returns without queuing an event or changing the next process date.
			if (dwlCommonObj instanceof TCRMPartyBObj) {
				partyId = ((TCRMPartyBObj) dwlCommonObj).getPartyId();
			}
			else if (dwlCommonObj instanceof TCRMPersonNameBObj) {
				partyId = ((TCRMPersonNameBObj) dwlCommonObj).getPersonPartyId();
			}
			else if (dwlCommonObj instanceof TCRMOrganizationNameBObj) {
				partyId = ((TCRMOrganizationNameBObj) dwlCommonObj).getOrganizationPartyId();
			}
			else if (dwlCommonObj instanceof TCRMPartyAddressBObj) {
				partyId = ((TCRMPartyAddressBObj) dwlCommonObj).getPartyId();
			}
			else if (dwlCommonObj instanceof TCRMPartyIdentificationBObj) {
				partyId = ((TCRMPartyIdentificationBObj) dwlCommonObj).getPartyId();
			}
			else {
				return;
			}

			/*
			 * On failure, retry up to 5 times, waiting 10 seconds before each attempt.
			 */
			try {
				this.adjustSuspects(partyId, dwlCommonObj.getControl());
			}
			catch (TCRMException de) {
				logger.fine("Exception occured: " + de.getLocalizedMessage() + " wait 10 seconds and retry...");
				for (int retryCount = 1; retryCount <= 5; retryCount++) {
					try {
						// An InterruptedException is not a TCRMException, so it ends the retries
						// through the outer catch.
						Thread.sleep(10000);
						this.adjustSuspects(partyId, dwlCommonObj.getControl());
						logger.fine("Retry successful");
						break; // jump out of the for() loop.
					}
					catch (TCRMException inner) {
						logger.fine("Retry " + retryCount + " failed");
						if (retryCount == 5) {
							// After the fifth retry fails, its exception becomes the EMException
							// thrown by the outer catch.
							throw inner; // will capture this excep in the outer catch.
						}
					}
				}
			}

			// No further processing date; add the triggered Completer event.
			eventTaskObject.setNextProcessDate(EventTaskObject.getEndOfTime());
			// Queued only after adjustSuspects has succeeded; any failure skips both this and the
			// end-of-time date.
			eventTaskObject.addPendingEventObject(new EventObj("", new Long(14), new Boolean(false), "EventTriggered"));

		}
		catch (Exception ex) {
			logger.fine(ex.getLocalizedMessage());
			// Wraps only the message, so callers lose the original exception type and stack trace.
			throw new EMException(ex.getLocalizedMessage());
		}
	}

	// synchronized, key point
	private synchronized static void adjustSuspects(String partyId, DWLControl dwlControl) throws Exception {
		IPerson partyComp = (IPerson) TCRMClassFactory.getTCRMComponent("party_component");

		TCRMPartyBObj party = partyComp.getParty(partyId, partyInquiryLevel, dwlControl);

		logger.fine("######################################################################################");
		logger.fine("Time entering synchronized adjustSuspects: " + new Timestamp(System.currentTimeMillis()));
		logger.fine("partyId: " + party.getPartyId());

		/*
		 * Retrieve all Suspects of the Party
		 */
		ISuspectProcessor suspectProcessor = (ISuspectProcessor) TCRMClassFactory.getTCRMComponent("suspect_component");
		// Suspects are looked up by the loaded party's id and control; the filtering below narrows
		// this vector to the candidates.
		Vector vecSuspects = suspectProcessor.getAllPartySuspects(party.getPartyId(), null, suspectInquiryLevel, "1", party.getControl());

		/*
		 * Create the vector incase we need to go through QualityStage MatchEngine.
		 */
		Vector vecParties = new Vector();

		TCRMSuspectBObj suspect = null;
		/* Keep only A2/B Suspects not already matched by QualityStage */
		if (vecSuspects != null) {
			// After a removal, i is decremented so the element that shifts into slot i is still
			// checked. Example: [s0 engine "2", s1 A2]. s0 is removed, i becomes 0 again, and s1
			// is examined.
			for (int i = 0; i < vecSuspects.size(); i++) {
				suspect = (TCRMSuspectBObj) vecSuspects.elementAt(i);
				logger.fine("suspectId: " + suspect.getSuspectIdPK());
				String engineType = ((TCRMSuspectBObj) vecSuspects.elementAt(i)).getMatchEngineType();
				// A null engine type counts as "1", so such a suspect stays if its category is A2
				// or B.
				if (engineType == null)
					engineType = WCCMatchEngine;
				if (engineType.equals(QSMatchEngine) || (!suspect.getMatchCategoryCode().equals(A2_Suspect) && !suspect.getMatchCategoryCode().equals(B_Suspect))) {
					vecSuspects.remove(i);
					i--;
				}
				else {
					// Retrieval individual or organization
					if (suspect.getTCRMSuspectPersonBObj() != null) {
						vecParties.add(suspect.getTCRMSuspectPersonBObj());
					}
					else if (suspect.getTCRMSuspectOrganizationBObj() != null) {
						vecParties.add(suspect.getTCRMSuspectOrganizationBObj());
					}
				}
			}
			// The matcher component is created and called only when at least one party was
			// collected.
			if (vecParties.size() > 0) {
				/*
				 * Create the QualityStage Party Matcher Component
				 */
				IPartyMatcher theQSPartyMatcher = (IPartyMatcher) TCRMClassFactory.getTCRMComponent("party_matcher." + QSMatchEngine);
				for (int q = 0; q < vecParties.size(); q++) {
					logger.fine("Sent to QS matching....");
					// The cast assumes each suspect person or organization object is a
					// TCRMPartyBObj.
					logger.fine("partyId: " + ((TCRMPartyBObj) vecParties.elementAt(q)).getPartyId());
				}

				Vector vecMatchedSuspects = theQSPartyMatcher.matchParties(party, vecParties);

				TCRMSuspectAugmentationBObj suspectAug = null;

				/*
				 * Adjustment of the Suspects if the Suspect is found by QualityStage.
				 */
				long currentSuspectTp;
				long adjustedSuspectTp;

				for (int i = 0; i < vecMatchedSuspects.size(); i++) {
					TCRMSuspectBObj matchedSuspect = (TCRMSuspectBObj) vecMatchedSuspects.elementAt(i);
					
					/*Retrieve the DB version of the same suspect */
					suspect = null;
					// A stored suspect matches a matched one only when both partyId and
					// suspectPartyId are equal; break keeps that suspect in the variable.
					for (int kk = 0; kk < vecSuspects.size(); kk++){
						suspect = ((TCRMSuspectBObj) vecSuspects.elementAt(kk));
						if (suspect.getPartyId().equals(matchedSuspect.getPartyId()) && 
								suspect.getSuspectPartyId().equals(matchedSuspect.getSuspectPartyId())){
							break;
						}
					}
					
					Vector verSuspectAugs = suspect.getItemsTCRMSuspectAugmentationBObj();
					suspectAug = null;
					// Entries whose engine type is not "2" are removed from the returned vector,
					// using the same index step-back as above. If several "2" entries exist, the
					// last one is used.
					if (verSuspectAugs != null && verSuspectAugs.size() > 0) {
						for (int j = 0; j < verSuspectAugs.size(); j++) {
							if (((TCRMSuspectAugmentationBObj) verSuspectAugs.elementAt(j)).getMatchEngineType().equals(QSMatchEngine)) {
								suspectAug = (TCRMSuspectAugmentationBObj) verSuspectAugs.elementAt(j);
								logger.fine("suspectAugId " + j + ": " + suspectAug.getSuspectAugmentationIdPK());
							}
							else {
								verSuspectAugs.remove(j);
								j--;
							}
						}
					} // end of retrieval
					// Without an existing engine "2" augmentation, a new one is attached to the
					// suspect, using the suspect's control.
					if (suspectAug == null) {
						logger.fine("Create new suspect augment");
						suspectAug = new TCRMSuspectAugmentationBObj();
						suspectAug.setMatchEngineType(QSMatchEngine);
						suspectAug.setControl(suspect.getControl());
						suspect.setTCRMSuspectAugmentationBObj(suspectAug);
					}

					suspectAug.setSuspectId(suspect.getSuspectIdPK());
					currentSuspectTp = (new Long(suspect.retrieveCdSuspectTp())).longValue();
					adjustedSuspectTp = (new Long(matchedSuspect.retrieveCdSuspectTp())).longValue();
					// A lower type code is the better category. Example: current 3 and adjusted 2
					// gives upGrade "5", current 2 and adjusted 3 gives downGrade "4", and equal
					// codes give noChange "6".
					if (currentSuspectTp == adjustedSuspectTp) {
						suspectAug.setMatchCategoryAdjustmentType(noChange);
					}
					else if (currentSuspectTp > adjustedSuspectTp) {
						/*
						 * Suspect category upgraded, i.e., suspect_tp_cd from a Bigger value to a smaller one.
						 */
						suspectAug.setMatchCategoryAdjustmentType(upGrade);
					}
					else if (currentSuspectTp < adjustedSuspectTp) {
						/*
						 * Suspect category downgraded, i.e., suspect_tp_cd from a smaller value to a bigger one.
						 */
						suspectAug.setMatchCategoryAdjustmentType(downGrade);
					}

					/* Log the adjustment details */
					logger.fine("\n");
					logger.fine("******************************************************");
					logger.fine("partyId: " + party.getPartyId());
					logger.fine("******************************************************");
					logger.fine("suspectId: " + suspect.getSuspectIdPK());
					logger.fine("partyId: " + suspect.getPartyId()+"    suspectPartyId: "+suspect.getSuspectPartyId());
					logger.fine("suspectAugId: " + suspectAug.getSuspectAugmentationIdPK());
					logger.fine(("currentSuspectTp: " + currentSuspectTp));
					logger.fine(("adjustedSuspectTp: " + adjustedSuspectTp));
					logger.fine("******************************************************\n");
					
					
					// The augmentation stores the matcher's category and weight, while the suspect
					// keeps its stored type code.
					suspectAug.setSuspectCategoryType(matchedSuspect.retrieveCdSuspectTp());
					suspectAug.setWeight(matchedSuspect.getWeight());

					// A missing requester language is filled from the control's "langId" entry.
					if (suspect.getControl().getRequesterLanguage() == null) {
						suspect.getControl().setRequesterLanguage((String) suspect.getControl().get("langId"));
					}

					logger.fine("Update suspect, id = " + suspect.getSuspectIdPK());

					try {
						suspectProcessor.updateSuspect(suspect);
					}
					catch (TCRMException se) {
						// The replacement TCRMException carries no message. Being a TCRMException,
						// it makes executeRules retry the whole method, which reloads everything
						// and repeats the updates already made for earlier suspects.
						throw new TCRMException();
					}

					logger.fine("Successfully updated suspect, id = " + suspect.getSuspectIdPK());
				}
			}
		}
		// Logged only on normal exit; an exception skips these lines.
		logger.fine("Time exiting  synchronized adjustSuspects: " + new Timestamp(System.currentTimeMillis()));
		logger.fine("partyId: " + party.getPartyId());
		logger.fine("######################################################################################");
	}
}

-- Sample reference data of the rules and adapters that call the customer-data server, language 100,
-- business system 1: entity CONTACT (a party, adapter CustomerBusinessAdapter) and entity EVERGREEN
-- (adapter EvergreenBusinessAdapter), one category per rule, detection on. Load it with H2's
-- RunScript tool after EventManagerSampleData.sql (README); loading it again changes nothing.
-- EventManagerRules stores its codes 1-4 with the LifeEvents definitions of that file.
MERGE INTO PRODENTITY KEY (PRODENTITY_ID) VALUES
  (20, 1, 'CONTACT', 'Party', CURRENT_TIMESTAMP, 'sample'),
  (21, 1, 'EVERGREEN', 'Evergreen party', CURRENT_TIMESTAMP, 'sample');
MERGE INTO ADAPTERDEF KEY (ADAPTERDEF_ID) VALUES
  (20, 'CustomerBusinessAdapter', 'sample', 'com.dalmeto.commoncomponents.eventmanager.tcrm.CustomerBusinessAdapter',
   'Party of the customer-data server', CURRENT_TIMESTAMP, 'sample'),
  (21, 'EvergreenBusinessAdapter', 'sample', 'com.dalmeto.commoncomponents.eventmanager.tcrm.EvergreenBusinessAdapter',
   'Evergreen test party', CURRENT_TIMESTAMP, 'sample');

-- RULE_IDs are mapped to the rule classes in the platform settings (stubs).
MERGE INTO CDEVENTCAT KEY (EVENT_CAT_CD, LANG_TP_CD) VALUES
  (20, 100, 'CustomerEvents', 'Events of a customer', 365, NULL, CURRENT_TIMESTAMP, 'sample'),
  (21, 100, 'Suspects', 'Suspect processing', 365, NULL, CURRENT_TIMESTAMP, 'sample'),
  (22, 100, 'Collapse', 'Collapse of duplicate parties', 365, NULL, CURRENT_TIMESTAMP, 'sample'),
  (23, 100, 'AbiliTec', 'AbiliTec link refresh', 365, NULL, CURRENT_TIMESTAMP, 'sample'),
  (24, 100, 'QualityStage', 'Suspect matching', 365, NULL, CURRENT_TIMESTAMP, 'sample');
MERGE INTO CDEVENTDEFTP KEY (EVENTDEF_TP_CD, LANG_TP_CD) VALUES
  (6, 100, 20, 'PrivacyStatement1', 'Y', 'Privacy statement of line of business 1', NULL, CURRENT_TIMESTAMP, 'sample'),
  (7, 100, 20, 'PrivacyStatement2', 'Y', 'Privacy statement of line of business 2', NULL, CURRENT_TIMESTAMP, 'sample'),
  (8, 100, 21, 'SuspectProcessing', 'Y', 'Suspects of the party created', NULL, CURRENT_TIMESTAMP, 'sample'),
  (9, 100, 22, 'Collapsed', 'Y', 'Party collapsed', NULL, CURRENT_TIMESTAMP, 'sample'),
  (10, 100, 23, 'AbiliTecRefreshed', 'Y', 'AbiliTec link refreshed', NULL, CURRENT_TIMESTAMP, 'sample'),
  (14, 100, 24, 'SuspectsMatched', 'Y', 'Suspects of the party matched', NULL, CURRENT_TIMESTAMP, 'sample');
MERGE INTO EVENTDEFEXTRULE KEY (EVENTDEFEXTRULE_ID) VALUES
  (20, 6, 'EventManagerRules', CURRENT_TIMESTAMP, 'sample'),
  (21, 7, 'EventManagerRules', CURRENT_TIMESTAMP, 'sample'),
  (22, 8, 'EvergreenRule', CURRENT_TIMESTAMP, 'sample'),
  (23, 9, 'EvergreenCollapsePartiesWithRules', CURRENT_TIMESTAMP, 'sample'),
  (24, 10, 'EverGreenAbilitecRule', CURRENT_TIMESTAMP, 'sample'),
  (25, 14, 'QualityStagePartyMatchingEMRule', CURRENT_TIMESTAMP, 'sample');
MERGE INTO ENTITYEVENTCAT KEY (ENTITYEVENTCAT_ID) VALUES
  (20, 20, 20, 20, 2, CURRENT_TIMESTAMP, 'sample'),
  (21, 21, 21, 21, 2, CURRENT_TIMESTAMP, 'sample'),
  (22, 22, 21, 21, 2, CURRENT_TIMESTAMP, 'sample'),
  (23, 23, 20, 20, 2, CURRENT_TIMESTAMP, 'sample'),
  (24, 24, 20, 20, 2, CURRENT_TIMESTAMP, 'sample');

-- One object a category, due now (status 3, next process date in the past): CONTACT 101
-- (CustomerEvents; it has had RRSP and turned 65), 102 (AbiliTec), 103 (QualityStage), EVERGREEN 201
-- (Suspects) and 202 (Collapse).
MERGE INTO PROCESSCONTROL KEY (PROCESSCON_ID) VALUES
  (200, CURRENT_TIMESTAMP, 'sample', TIMESTAMP '2000-01-01 00:00:00', 20, '101'),
  (201, CURRENT_TIMESTAMP, 'sample', TIMESTAMP '2000-01-01 00:00:00', 20, '102'),
  (202, CURRENT_TIMESTAMP, 'sample', TIMESTAMP '2000-01-01 00:00:00', 20, '103'),
  (203, CURRENT_TIMESTAMP, 'sample', TIMESTAMP '2000-01-01 00:00:00', 21, '201'),
  (204, CURRENT_TIMESTAMP, 'sample', TIMESTAMP '2000-01-01 00:00:00', 21, '202');
MERGE INTO PROCESSACTION KEY (PROCESSACTION_ID) VALUES
  (200, 200, 20, TIMESTAMP '2000-01-01 00:00:00', 3, CURRENT_TIMESTAMP, 'sample'),
  (201, 201, 23, TIMESTAMP '2000-01-01 00:00:00', 3, CURRENT_TIMESTAMP, 'sample'),
  (202, 202, 24, TIMESTAMP '2000-01-01 00:00:00', 3, CURRENT_TIMESTAMP, 'sample'),
  (203, 203, 21, TIMESTAMP '2000-01-01 00:00:00', 3, CURRENT_TIMESTAMP, 'sample'),
  (204, 204, 22, TIMESTAMP '2000-01-01 00:00:00', 3, CURRENT_TIMESTAMP, 'sample');
MERGE INTO EVENT KEY (EVENT_ID) VALUES
  (2000, 'RRSP opened', 200, 'UserExplicit', 'sample', TIMESTAMP '2020-01-01 00:00:00', NULL, 1,
   TIMESTAMP '2020-01-01 00:00:00', NULL),
  (2001, 'Turned 65', 200, 'EventTriggered', 'sample', TIMESTAMP '2020-01-01 00:00:00', NULL, 3,
   TIMESTAMP '2020-01-01 00:00:00', NULL);

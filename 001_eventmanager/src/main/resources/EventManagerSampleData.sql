-- Sample reference data for the test package (TestRules, TestEventBusinessAdapter) and the fixed
-- values of test/MessagingClient: language 100, business system 123456789, category LifeEvents.
-- Load it into the server's database with H2's RunScript tool (README); loading it again
-- changes nothing.
RUNSCRIPT FROM 'classpath:EventManagerSchema.sql';

MERGE INTO ENTITYEVENTCATOPT KEY (ENTEVENTCATOPT_ID) VALUES
  (0, 'Off', 'No event detection', CURRENT_TIMESTAMP, 'sample'),
  (1, 'FirstLast', 'Detection the first and the last time only', CURRENT_TIMESTAMP, 'sample'),
  (2, 'On', 'Event detection on', CURRENT_TIMESTAMP, 'sample');

MERGE INTO CDEVENTCAT KEY (EVENT_CAT_CD, LANG_TP_CD) VALUES
  (1, 100, 'LifeEvents', 'Life events of a party', 365, NULL, CURRENT_TIMESTAMP, 'sample');

-- RULE_ID TestRules is mapped to test.TestRules in the platform settings (stubs).
MERGE INTO CDEVENTDEFTP KEY (EVENTDEF_TP_CD, LANG_TP_CD) VALUES
  (1, 100, 1, 'RRSP', 'Y', 'RRSP opened', NULL, CURRENT_TIMESTAMP, 'sample'),
  (2, 100, 1, 'Turning70', 'Y', 'Party turns 70', NULL, CURRENT_TIMESTAMP, 'sample'),
  (3, 100, 1, 'Turning65', 'Y', 'Party turns 65', NULL, CURRENT_TIMESTAMP, 'sample'),
  (4, 100, 1, 'Retirement', 'Y', 'Party retires', NULL, CURRENT_TIMESTAMP, 'sample');
MERGE INTO EVENTDEFEXTRULE KEY (EVENTDEFEXTRULE_ID) VALUES
  (1, 1, 'TestRules', CURRENT_TIMESTAMP, 'sample'),
  (2, 2, 'TestRules', CURRENT_TIMESTAMP, 'sample'),
  (3, 3, 'TestRules', CURRENT_TIMESTAMP, 'sample'),
  (4, 4, 'TestRules', CURRENT_TIMESTAMP, 'sample');

MERGE INTO ADAPTERDEF KEY (ADAPTERDEF_ID) VALUES
  (1, 'TestEventBusinessAdapter', 'sample', 'com.dalmeto.commoncomponents.eventmanager.test.TestEventBusinessAdapter',
   'Test party with a birthday', CURRENT_TIMESTAMP, 'sample');

MERGE INTO PRODENTITY KEY (PRODENTITY_ID) VALUES
  (1, 123456789, 'party', 'Party', CURRENT_TIMESTAMP, 'sample'),
  (2, 123456789, 'TestParty', 'Test party', CURRENT_TIMESTAMP, 'sample'),
  (3, 123456789, 'entity053', 'Test entity 053', CURRENT_TIMESTAMP, 'sample'),
  (4, 123456789, 'entity013', 'Test entity 013', CURRENT_TIMESTAMP, 'sample');

-- LifeEvents enabled for every entity, with the test adapter
MERGE INTO ENTITYEVENTCAT KEY (ENTITYEVENTCAT_ID) VALUES
  (1, 1, 1, 1, 2, CURRENT_TIMESTAMP, 'sample'),
  (2, 1, 2, 1, 2, CURRENT_TIMESTAMP, 'sample'),
  (3, 1, 3, 1, 2, CURRENT_TIMESTAMP, 'sample'),
  (4, 1, 4, 1, 2, CURRENT_TIMESTAMP, 'sample');

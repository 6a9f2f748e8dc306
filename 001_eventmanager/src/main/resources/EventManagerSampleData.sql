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

-- The fixed objects of MessagingClient modes 6 (party 3, TestParty), 7 (inst0142, entity013) and
-- 11 (instance21, entityy): their process rows, waiting (status 3) until a date in the future.
MERGE INTO PRODENTITY KEY (PRODENTITY_ID) VALUES
  (10, 123456789, 'entityy', 'Test entity of MessagingClient mode 11', CURRENT_TIMESTAMP, 'sample');
MERGE INTO ENTITYEVENTCAT KEY (ENTITYEVENTCAT_ID) VALUES
  (10, 1, 10, 1, 2, CURRENT_TIMESTAMP, 'sample');
MERGE INTO PROCESSCONTROL KEY (PROCESSCON_ID) VALUES
  (100, CURRENT_TIMESTAMP, 'sample', TIMESTAMP '2099-01-01 00:00:00', 2, 'party 3'),
  (101, CURRENT_TIMESTAMP, 'sample', TIMESTAMP '2099-01-01 00:00:00', 4, 'inst0142'),
  (102, CURRENT_TIMESTAMP, 'sample', TIMESTAMP '2099-01-01 00:00:00', 10, 'instance21');
MERGE INTO PROCESSACTION KEY (PROCESSACTION_ID) VALUES
  (100, 100, 2, TIMESTAMP '2099-01-01 00:00:00', 3, CURRENT_TIMESTAMP, 'sample'),
  (101, 101, 4, TIMESTAMP '2099-01-01 00:00:00', 3, CURRENT_TIMESTAMP, 'sample'),
  (102, 102, 10, TIMESTAMP '2099-01-01 00:00:00', 3, CURRENT_TIMESTAMP, 'sample');

-- An active event of inst0142 (mode 7) and a system event of instance21 (mode 11 ends event 1001).
MERGE INTO EVENT KEY (EVENT_ID) VALUES
  (1000, 'RRSP opened', 101, 'UserExplicit', 'sample', TIMESTAMP '2026-01-01 00:00:00', NULL, 1,
   TIMESTAMP '2026-01-01 00:00:00', NULL),
  (1001, 'Party turns 65', 102, 'System', 'sample', TIMESTAMP '2026-01-01 00:00:00', NULL, 3,
   TIMESTAMP '2026-01-01 00:00:00', NULL);

-- Rows for the detection tests, loaded after EventManagerSampleData.sql (business system 123456789,
-- language 100): entity person in LifeEvents with the adapter test.PartiesAdapter, entities
-- optionOff and optionFirst in LifeEvents with detection options 0 and 1, entity account in the
-- category Notices that has no rule, entity checked in the category Reminders (rule test.ReminderRule).
INSERT INTO ADAPTERDEF VALUES (2, 'PartiesAdapter', 'test', 'com.dalmeto.commoncomponents.eventmanager.test.PartiesAdapter', 'Parties named in the key', CURRENT_TIMESTAMP, 'test');
INSERT INTO PRODENTITY VALUES (5, 123456789, 'person', 'Person', CURRENT_TIMESTAMP, 'test'),
  (6, 123456789, 'optionOff', 'Detection off', CURRENT_TIMESTAMP, 'test'),
  (7, 123456789, 'optionFirst', 'Detection the first and the last time', CURRENT_TIMESTAMP, 'test'),
  (8, 123456789, 'account', 'Account', CURRENT_TIMESTAMP, 'test'),
  (9, 123456789, 'checked', 'Checked party', CURRENT_TIMESTAMP, 'test');
INSERT INTO CDEVENTCAT VALUES (2, 100, 'Notices', 'Explicit events only', 30, NULL, CURRENT_TIMESTAMP, 'test'),
  (3, 100, 'Reminders', 'Reminders', 30, NULL, CURRENT_TIMESTAMP, 'test');
INSERT INTO CDEVENTDEFTP VALUES (5, 100, 2, 'AddressChanged', 'Y', 'Address changed', NULL, CURRENT_TIMESTAMP, 'test'),
  (6, 100, 3, 'Reminder', 'N', 'Reminder', NULL, CURRENT_TIMESTAMP, 'test');
INSERT INTO EVENTDEFEXTRULE VALUES (5, 6, 'Reminder', CURRENT_TIMESTAMP, 'test');
INSERT INTO ENTITYEVENTCAT VALUES (5, 1, 5, 2, 2, CURRENT_TIMESTAMP, 'test'),
  (6, 1, 6, 2, 0, CURRENT_TIMESTAMP, 'test'),
  (7, 1, 7, 2, 1, CURRENT_TIMESTAMP, 'test'),
  (8, 2, 8, 2, 2, CURRENT_TIMESTAMP, 'test'),
  (9, 3, 9, 2, 2, CURRENT_TIMESTAMP, 'test');

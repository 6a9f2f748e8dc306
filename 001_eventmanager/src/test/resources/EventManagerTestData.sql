-- One row per table, columns in the order of EventManagerSchema.sql: business system 123456789,
-- entity party, category LifeEvents and definition Turning70 in language 100, object key k1.
INSERT INTO PRODENTITY VALUES (1, 123456789, 'party', 'Party', CURRENT_TIMESTAMP, 'test');
INSERT INTO CDEVENTCAT VALUES (1, 100, 'LifeEvents', 'Life events', 365, NULL, CURRENT_TIMESTAMP, 'test');
INSERT INTO CDEVENTDEFTP VALUES (2, 100, 1, 'Turning70', 'Y', 'Turns 70', NULL, CURRENT_TIMESTAMP, 'test');
INSERT INTO EVENTDEFEXTRULE VALUES (1, 2, 'TestRules', CURRENT_TIMESTAMP, 'test');
INSERT INTO ADAPTERDEF VALUES (1, 'TestAdapter', 'test', 'com.dalmeto.commoncomponents.eventmanager.test.TestEventBusinessAdapter', 'Test adapter', CURRENT_TIMESTAMP, 'test');
INSERT INTO ENTITYEVENTCATOPT VALUES (2, 'On', 'Detection on', CURRENT_TIMESTAMP, 'test');
INSERT INTO ENTITYEVENTCAT VALUES (1, 1, 1, 1, 2, CURRENT_TIMESTAMP, 'test');
INSERT INTO PROCESSCONTROL VALUES (1, CURRENT_TIMESTAMP, 'test', TIMESTAMP '2000-01-01 00:00:00', 1, 'k1');
INSERT INTO PROCESSACTION VALUES (1, 1, 1, TIMESTAMP '2000-01-01 00:00:00', 3, CURRENT_TIMESTAMP, 'test');
INSERT INTO EVENT VALUES (1, 'Turned 70', 1, 'UserExplicit', 'test', CURRENT_TIMESTAMP, NULL, 2, CURRENT_TIMESTAMP, NULL);

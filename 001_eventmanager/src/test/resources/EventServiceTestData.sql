-- EventServiceTest, over the sample data: the entity family, whose adapter hands two parties to
-- LifeEvents, and the definition Closure, whose category Closed has expired, enabled for party.
INSERT INTO ADAPTERDEF VALUES (2, 'TwoParties', 'test', 'com.dalmeto.commoncomponents.eventmanager.ejb.EventServiceTest$TwoParties', 'Two parties', CURRENT_TIMESTAMP, 'test');
INSERT INTO PRODENTITY VALUES (5, 123456789, 'family', 'Family', CURRENT_TIMESTAMP, 'test');
INSERT INTO ENTITYEVENTCAT VALUES (5, 1, 5, 2, 2, CURRENT_TIMESTAMP, 'test');
INSERT INTO CDEVENTCAT VALUES (2, 100, 'Closed', 'Expired category', 365, TIMESTAMP '2000-01-01 00:00:00', CURRENT_TIMESTAMP, 'test');
INSERT INTO CDEVENTDEFTP VALUES (5, 100, 2, 'Closure', 'N', 'Account closed', NULL, CURRENT_TIMESTAMP, 'test');
INSERT INTO ENTITYEVENTCAT VALUES (6, 2, 1, 1, 2, CURRENT_TIMESTAMP, 'test');

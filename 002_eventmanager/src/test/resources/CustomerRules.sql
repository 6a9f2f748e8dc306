-- Reference rows of the 002 rules and adapters, language 100, business system 1: entity CONTACT (a
-- party of the customer-data server, adapter CustomerBusinessAdapter) and entity EVERGREEN (adapter
-- EvergreenBusinessAdapter), one category per rule, detection on. Party 101 has had RRSP (1) and
-- turned 65 (3).
INSERT INTO PRODENTITY VALUES (1, 1, 'CONTACT', 'Party', CURRENT_TIMESTAMP, 'test'),
  (2, 1, 'EVERGREEN', 'Evergreen party', CURRENT_TIMESTAMP, 'test');
INSERT INTO ADAPTERDEF VALUES
  (1, 'Customer', 'test', 'com.dalmeto.commoncomponents.eventmanager.tcrm.CustomerBusinessAdapter', NULL, CURRENT_TIMESTAMP, 'test'),
  (2, 'Evergreen', 'test', 'com.dalmeto.commoncomponents.eventmanager.tcrm.EvergreenBusinessAdapter', NULL, CURRENT_TIMESTAMP, 'test');
INSERT INTO ENTITYEVENTCATOPT VALUES (2, 'On', 'Detection on', CURRENT_TIMESTAMP, 'test');
INSERT INTO CDEVENTCAT VALUES (1, 100, 'CustomerEvents', NULL, 365, NULL, CURRENT_TIMESTAMP, 'test'),
  (2, 100, 'Suspects', NULL, 365, NULL, CURRENT_TIMESTAMP, 'test'),
  (3, 100, 'Collapse', NULL, 365, NULL, CURRENT_TIMESTAMP, 'test'),
  (4, 100, 'AbiliTec', NULL, 365, NULL, CURRENT_TIMESTAMP, 'test'),
  (5, 100, 'QualityStage', NULL, 365, NULL, CURRENT_TIMESTAMP, 'test');
INSERT INTO CDEVENTDEFTP VALUES (1, 100, 1, 'RRSP', 'N', NULL, NULL, CURRENT_TIMESTAMP, 'test'),
  (3, 100, 1, 'Turning65', 'N', NULL, NULL, CURRENT_TIMESTAMP, 'test'),
  (4, 100, 1, 'Retirement', 'N', NULL, NULL, CURRENT_TIMESTAMP, 'test'),
  (8, 100, 2, 'SuspectProcessing', 'N', NULL, NULL, CURRENT_TIMESTAMP, 'test'),
  (9, 100, 3, 'Collapsed', 'N', NULL, NULL, CURRENT_TIMESTAMP, 'test'),
  (10, 100, 4, 'AbiliTecRefreshed', 'N', NULL, NULL, CURRENT_TIMESTAMP, 'test'),
  (14, 100, 5, 'SuspectsMatched', 'N', NULL, NULL, CURRENT_TIMESTAMP, 'test');
INSERT INTO EVENTDEFEXTRULE VALUES (1, 1, 'EventManagerRules', CURRENT_TIMESTAMP, 'test'),
  (2, 3, 'EventManagerRules', CURRENT_TIMESTAMP, 'test'),
  (3, 4, 'EventManagerRules', CURRENT_TIMESTAMP, 'test'),
  (4, 8, 'EvergreenRule', CURRENT_TIMESTAMP, 'test'),
  (5, 9, 'EvergreenCollapsePartiesWithRules', CURRENT_TIMESTAMP, 'test'),
  (6, 10, 'EverGreenAbilitecRule', CURRENT_TIMESTAMP, 'test'),
  (7, 14, 'QualityStagePartyMatchingEMRule', CURRENT_TIMESTAMP, 'test');
INSERT INTO ENTITYEVENTCAT VALUES (1, 1, 1, 1, 2, CURRENT_TIMESTAMP, 'test'), (2, 2, 2, 2, 2, CURRENT_TIMESTAMP, 'test'),
  (3, 3, 2, 2, 2, CURRENT_TIMESTAMP, 'test'), (4, 4, 1, 1, 2, CURRENT_TIMESTAMP, 'test'),
  (5, 5, 1, 1, 2, CURRENT_TIMESTAMP, 'test');
INSERT INTO PROCESSCONTROL VALUES (1, CURRENT_TIMESTAMP, 'test', TIMESTAMP '2000-01-01 00:00:00', 1, '101');
INSERT INTO PROCESSACTION VALUES (1, 1, 1, TIMESTAMP '2000-01-01 00:00:00', 3, CURRENT_TIMESTAMP, 'test');
INSERT INTO EVENT VALUES (1, 'RRSP opened', 1, 'UserExplicit', 'test', TIMESTAMP '2020-01-01 00:00:00', NULL, 1, CURRENT_TIMESTAMP, NULL),
  (2, 'Turned 65', 1, 'EventTriggered', 'test', TIMESTAMP '2020-01-01 00:00:00', NULL, 3, CURRENT_TIMESTAMP, NULL);

/*
 * Points the platform settings at a copy of platform.properties whose queue explorer class name
 * does not exist. The test expects the factory to fail with an EMException that names that class.
 */
package com.dalmeto.commoncomponents.eventmanager;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dalmeto.unifi.services.ConfigurationManager;

class QueueExplorerFactoryTest {

	@TempDir
	static Path dir;

	@Test
	void anUnknownExplorerClassIsTheFactorysError() throws Exception {
		Properties settings = new Properties();
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("platform.properties")) {
			settings.load(in);
		}
		// Only this key differs from the classpath copy; every other setting is stored unchanged.
		settings.setProperty("/EventManager/QueueExplorer/className", "com.dalmeto.commoncomponents.eventmanager.NoSuchExplorer");
		Path file = Files.createFile(dir.resolve("platform.properties"));
		try (FileOutputStream out = new FileOutputStream(file.toFile())) {
			settings.store(out, null);
		}
		// The property is set JVM-wide and is not cleared afterwards.
		System.setProperty(ConfigurationManager.SETTINGS_PROPERTY, file.toString());

		EMException error = assertThrows(EMException.class, QueueExplorerFactory::getQueueExplorer);
		assertTrue(error.getMessage().contains("NoSuchExplorer"), error.getMessage());
	}
}

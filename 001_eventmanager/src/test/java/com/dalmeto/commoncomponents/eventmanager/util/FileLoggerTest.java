/*
 * Checks FileLogger against real files in a per-test temporary directory. One test checks that
 * only messages at or below the configured level are written, each prefixed with a timestamp. The
 * other checks that once the file grows past its size limit, the log moves to a ".bak" file beside
 * it and writing goes on in a fresh file.
 */
package com.dalmeto.commoncomponents.eventmanager.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileLoggerTest {

	/**
	 * JUnit injects a new directory for each test, so the two tests never see each other's log
	 * files.
	 */
	@TempDir
	Path dir;

	@Test
	void writesTimestampedLinesUpToItsLevel() throws Exception {
		File file = dir.resolve("proxy.log").toFile();
		FileLogger logger = new FileLogger(file.getPath(), FileLogger.LEVEL_1, 1000000, 100, 100000);
		logger.writeLog("kept at level 0", FileLogger.LEVEL_0);
		logger.writeLog("kept at level 1", FileLogger.LEVEL_1);
		logger.writeLog("dropped at level 2", FileLogger.LEVEL_2);
		// The logger is closed before the file is read back.
		logger.closeLog();

		List<String> lines = Files.readAllLines(file.toPath());
		assertEquals(2, lines.size());
		// The prefix has the shape date, time, fraction of a second, then one space before the
		// message; the line is passed along so a failure shows it.
		assertTrue(lines.get(0).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d+ kept at level 0"), lines.get(0));
		assertTrue(lines.get(1).endsWith(" kept at level 1"));
	}

	@Test
	void rotatesToBakWhenTheFileOutgrowsItsSize() throws Exception {
		File file = dir.resolve("proxy.log").toFile();
		FileLogger logger = new FileLogger(file.getPath(), FileLogger.LEVEL_2, 100, 0, 100000);
		// This line alone passes the 100-byte limit given above, so rotation has to happen before
		// the later lines land.
		logger.writeLog("first line, long enough to pass the size limit of one hundred bytes at once", FileLogger.LEVEL_0);
		logger.writeLog("second line", FileLogger.LEVEL_0);
		logger.writeLog("third line", FileLogger.LEVEL_0);
		logger.closeLog();

		// The rotated file is named as the log path plus ".bak".
		File bak = new File(file.getPath() + ".bak");
		assertTrue(bak.exists());
		String rotated = Files.readString(bak.toPath());
		assertTrue(rotated.contains("first line"), rotated);
		String current = Files.readString(file.toPath());
		assertFalse(current.contains("first line"), current);
		assertTrue(current.contains("third line"), current);
	}
}

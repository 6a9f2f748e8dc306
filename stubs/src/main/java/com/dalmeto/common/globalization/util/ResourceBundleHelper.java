/*
 * Stand-in for the platform's message lookup (com.dalmeto.common.globalization.util
 * .ResourceBundleHelper): the text of a key of a resource bundle, formatted with MessageFormat. It
 * never throws: a missing bundle or key gives the key followed by the arguments.
 */
package com.dalmeto.common.globalization.util;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.ResourceBundle;

public class ResourceBundleHelper {

	public static String resolve(String bundleName, String key, Object[] args) {
		try {
			return MessageFormat.format(ResourceBundle.getBundle(bundleName).getString(key), args);
		} catch (RuntimeException e) {
			return key + " " + Arrays.toString(args);
		}
	}
}

/*
 * Stand-in for the platform's quick XML reader (com.dalmeto.unifi.services.xml.UXMLQuickParser):
 * reads the text of elements by their tag name from a small XML document without attributes
 * that matter or nested elements of the same name.
 */
package com.dalmeto.unifi.services.xml;

import java.util.Hashtable;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UXMLQuickParser {

	private static final Pattern ANY_ELEMENT = Pattern.compile("<([\\w.:-]+)(?:\\s[^>]*)?(?:/>|>(.*?)</\\1\\s*>)", Pattern.DOTALL);

	private final String xml;

	public UXMLQuickParser(String xml) {
		this.xml = xml;
	}

	/** The child elements of the first element with this tag, as child tag -> text. */
	public Hashtable getAllXMLForPH(String tag) {
		Hashtable<String, String> children = new Hashtable<String, String>();
		Matcher element = element(tag).matcher(xml);
		if (element.find() && element.group(1) != null) {
			Matcher child = ANY_ELEMENT.matcher(element.group(1));
			while (child.find()) {
				children.put(child.group(1), text(child.group(2)));
			}
		}
		return children;
	}

	/** The text of the first element with this tag, or null when there is none. */
	public String getXMLForPH(String tag) {
		Matcher element = element(tag).matcher(xml);
		return element.find() ? text(element.group(1)) : null;
	}

	/** Each element with this tag as XML text, tags included. */
	public Vector getRepeatingXMLForPH(String tag) {
		Vector<String> elements = new Vector<String>();
		Matcher element = element(tag).matcher(xml);
		while (element.find()) {
			elements.add(element.group());
		}
		return elements;
	}

	private static Pattern element(String tag) {
		String name = Pattern.quote(tag);
		return Pattern.compile("<" + name + "(?:\\s[^>]*)?(?:/>|>(.*?)</" + name + "\\s*>)", Pattern.DOTALL);
	}

	private static String text(String content) {
		if (content == null) {
			return "";
		}
		return content.trim().replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
				.replace("&apos;", "'").replace("&amp;", "&");
	}
}

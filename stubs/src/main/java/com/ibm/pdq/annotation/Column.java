/*
 * Stand-in for pureQuery's column annotation: names the column that an entity property maps.
 */
package com.ibm.pdq.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Column {
	String name();
}

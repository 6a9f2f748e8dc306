/*
 * Stand-in for pureQuery's table annotation: names the table that an entity class maps.
 */
package com.ibm.pdq.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Table {
	String name();
}

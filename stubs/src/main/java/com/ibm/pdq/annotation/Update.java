/*
 * Stand-in for pureQuery's update annotation on a data interface method: the INSERT, UPDATE or
 * DELETE it runs.
 */
package com.ibm.pdq.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Update {
	String sql();
}

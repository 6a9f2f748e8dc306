/*
 * Stand-in for pureQuery's query annotation on a data interface method: the SQL it runs and an
 * optional table-alias pattern.
 */
package com.ibm.pdq.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Select {
	String sql();

	String pattern() default "";
}

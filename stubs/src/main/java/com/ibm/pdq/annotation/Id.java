/*
 * Stand-in for pureQuery's key annotation: marks the property that holds an entity's primary key.
 */
package com.ibm.pdq.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Id {
}

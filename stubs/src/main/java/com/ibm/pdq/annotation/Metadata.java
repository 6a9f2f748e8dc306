/*
 * Stand-in for pureQuery's marker on the statement descriptors of a generated data class.
 */
package com.ibm.pdq.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Metadata {
}

package com.adobe.livecycle.content.model.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * keys and types are colon-separated lists paired by position. For example, keys "a:b" with types
 * "x:y" maps a to x and b to y.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target( {ElementType.FIELD})
/**
 * This annotation is used on field to specify if the field is reserved for holding extended property values.
 */
public @interface ExtendedField {
	/**
	 * defines the keys of extended properties
	 * @return List of keys separate by <code>:</code> 
	 */
	String keys();
	
	/**
	 * This field defines the types of exteded properties
	 * @return list of values separated by <code>:</code>
	 */
	String types();
}

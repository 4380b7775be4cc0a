package com.adobe.livecycle.content.model.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Lets one field carry several Association entries. Runtime retention keeps them readable by
 * reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target( {ElementType.FIELD})
/**
 * This annotation is applied on field which acts a map and its values have to be persisted across the object graph
 */
public @interface Associations {
	Association[] value();
}

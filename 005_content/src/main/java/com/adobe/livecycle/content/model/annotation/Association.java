package com.adobe.livecycle.content.model.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime so fields carrying it can be read by reflection. The empty-string defaults mark
 * an attribute that was not given.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target( {ElementType.FIELD})
/** 
 * This class is used to describe how value of the field's source annotated with this class
 * <br/>Can contain attributes type, refType and keyName
 * <br/>Valid values for type are reference, weakReference, pathReference and child 
 */
public @interface Association {
	
	/** The different types of association.
	 * @return the type attribute.
	 */
	String type() default "";
	
	/**
	 * @return the type of the referenced item
	 */
	String refType() default "";
	
	/** The key name to which associations should be made
     * @return the key to which associations should be made
     */
	String keyName() default "";
}

package com.adobe.livecycle.content.model.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention lets these flags be read from the field by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(  {
		// optional is the only flag here that defaults to true. FieldAnnotationDescriptor mirrors
		// these defaults in its DEFAULT_ constants, so changing one means changing both.
		ElementType.FIELD
})
/** Use annotation {@link Field} to specify if the field is value object of target bean.
 * <br/>
 * Use annotation {@link Field} to specify property of the field
 */
public @interface Field {
	/**
	 * <br/>
	 * Set this field to true if the field is supposed to persisted as the path of persisted source object.
	 */
	boolean path() default false;
	
	/**
	 * <br/>
	 * Set this field to true if the field is supposed to used for full text search.
	 * 
	 */
	boolean fullTextSearch() default false;
	
	/**
	 *<br/> 
	 * If set to true, the field is supposed to used as ID for the target bean.
	 */
	boolean id() default false;

	/**
	 * <br/>
	 * If set to true, field is supposed to be persisted as transient property.
	 */
	boolean shortlived() default false;
	
	/**
	 * <br/>
	 * If set to true, field will be optional during creation of model instance
	 */
	boolean optional() default true;
	
	/**
	 * <br/>
	 * This property should be set if target bean wants to use different property names for the given java bean property names.
	 * @return the property name to use when persisting
	 */
	String jcrPropertyName() default "";
	
	/**
	 * <br/>
	 * Sets the pattern on which the string (is supposed to be split). 
	 */
	String splitPattern() default "";
	
	/**
	 * <br/>
	 * Should be set if the field is supposed to be ordered amongst sibling nodes
	 */
	boolean orderable() default false;
}

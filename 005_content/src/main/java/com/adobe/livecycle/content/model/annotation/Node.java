package com.adobe.livecycle.content.model.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Allowed only on classes, and kept at runtime so the bean class's settings can be read by
 * reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(  {
		// mixinTypes and splitOn are comma-separated lists, which NodeAnnotationDescriptor splits
		// on ','. For example, "a,b" gives two entries and "" gives one empty entry.
		ElementType.TYPE
})
/**
 * Annotation {@link Node} should be set <b> at least </b> on target bean class
 * <br/> It is used to define following properties of the target bean
 * <br/> <b>namespace prefix, namespace uri, folder in which the object will be stored in persistred form</b>
 */
public @interface Node {
    /** This property is used to set the name of the folder,
     * <br/> under the context of root folder of application,
     * <br/> the persisted object should be found.<p/>
     * <b>Default</b><br/> "" which means target bean will be under root folder of the application
     * @return the folder/sub folder name
     */
	String folder() default "";
	
	/**
	 * <br/>
	 * This property refers to the Class representing the target Class
	 * @return the {@code Class} of bean
	 */
	Class classDescriptor() default Object.class;
	
	/**
	 * <br/>
	 * This property holds the value of namespace prefix in which target bean should be created
     * @return the namespace prefix is used while storing the object
	 */
	String namespacePrefix() default "";
	
	/**
	 * <br/>
	 * This property holds the value of namespace Uri in which target bean should be created
     * @return the namespace uri which is used while storing the object
	 */
	String namespaceURI() default "";
	
	/**
	 * This property is used to specify the super type of the node created for the target bean.
	 * @return the name of the super type
	 */
	String superType() default "";

	/**
	 * <br/>
	 * This property is used to specify the mixin types of the target bean.
	 * @return returns the list of names of type separated by {@code ,} which resolves to Mixins types
	 */
	String mixinTypes() default "";

	
	/**
	 * <br/>
	 * Theis property should be set to split the target bean into smaller chunks and store them in separate folders.
	 * @return the list of splitting keys separated by {@code ,}
	 */
	String splitOn() default "";
	
}

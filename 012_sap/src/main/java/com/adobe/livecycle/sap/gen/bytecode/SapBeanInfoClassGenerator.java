package com.adobe.livecycle.sap.gen.bytecode;

import fiber.core.api.entity.DataProperty;
import fiber.data.services.ModelGenerationException;

import flex.messaging.log.Log;

import java.io.Writer;
import java.util.Collection;

import javassist.CannotCompileException;
import javassist.ClassPool;
import javassist.CtMethod;
import javassist.CtNewMethod;
import javassist.bytecode.ClassFile;

/**
 * This class generates the bean Info class
 */
public class SapBeanInfoClassGenerator extends SapEntityBeanGenerator {

	protected String beanClassName;
	public static final int GENERATE_DESCRIPTORS_CANNOT_COMPILE = 50109;

	/**
	 * Creates a new <code>SapBeanInfoClassGenerator</code> object.
	 * @param classPool the class pool
	 */
	public SapBeanInfoClassGenerator(ClassPool classPool) {
		super(classPool);
	}

	/**
	 * Sets the bean class to the passed-in fully qualified name.
	 * @param beanClassName the fully-qualified name of the bean class
	 */
	public void setBeanClass(String beanClassName) {
		this.beanClassName = beanClassName;
	}
	
	/*
	 * Override the base method so we only add property descriptors.
	 */
	@Override
	protected void addClassMembersAndFunctions() {
		addGetPropertyDescriptors();
    }

	/*
	 * Override the base method so we extend SimpleBeanInfo.
	 */
	@Override
	protected void defineClassImplementsOrExtends() {
		setSuperclass("java.beans.SimpleBeanInfo");
	}

	/**
	 * Builds the Java source of getPropertyDescriptors as a string and compiles it with Javassist.
	 * The bean class is looked up by name when the method runs, not at generation time.
	 */
	private void addGetPropertyDescriptors() {
		try {
			StringBuilder body = new StringBuilder(500);
			// beanClassName and the property names are spliced into string literals of the
			// generated source, so a quote or backslash in them breaks compilation.
			body.append("public java.beans.PropertyDescriptor[] getPropertyDescriptors(){ " +
					"try {Class beanClass;" +
					"String typeClass = \"" + beanClassName + "\";" +
					"if (typeClass != null)" +
					"   typeClass = typeClass.trim();" +
					"try " +
					"{" +
					"   beanClass = Class.forName(typeClass);" +
					"}" +
					"catch (java.lang.ClassNotFoundException cnfe)" +
					"{" +
					"   throw new java.lang.RuntimeException(\"Cannot create class of type '" +
					beanClassName + "'\");" +
					"}");
			body.append("java.util.ArrayList descriptors = new java.util.ArrayList();");

			Collection<DataProperty> propertyCollection = entity.getDataProperties();
			for (DataProperty dataProperty : propertyCollection) {
				// Mixed-case names get explicit accessor names from formatGetter and formatSetter.
				// This makes the descriptor match the bean's methods instead of the names
				// PropertyDescriptor would derive from the property name.
				if (requiresBeanInfo(dataProperty.getName())) {
					body.append("descriptors.add(" +
							"new java.beans.PropertyDescriptor(\""+dataProperty.getName()+"\", beanClass, \""+
							formatGetter(dataProperty.getName())+"\", " + 
							"\""+formatSetter(dataProperty.getName())+"\"));");
				} else {
					body.append("descriptors.add(" +
							"new java.beans.PropertyDescriptor(\""+dataProperty.getName()+"\", beanClass));");
				}
			}
			body.append("java.beans.PropertyDescriptor pd[] = new" +
					" java.beans.PropertyDescriptor[descriptors.size()];" +
					"descriptors.toArray(pd);");

			// An IntrospectionException, such as a missing accessor, is rethrown as an Error. A
			// mismatch therefore shows up on the first call to getPropertyDescriptors, not during
			// generation.
			body.append("return pd;" +
					"}catch (java.beans.IntrospectionException e){ " +
					"throw new Error(e.toString());}}");

			CtMethod ctMethod = CtNewMethod.make(body.toString(), ctClass);           
			ctClass.addMethod(ctMethod);
		} catch (CannotCompileException cce) {
			// A compile failure is reported as error code 50109 with the entity name, keeping the
			// Javassist exception as root cause.
			ModelGenerationException mge = new ModelGenerationException();
			mge.setMessage(GENERATE_DESCRIPTORS_CANNOT_COMPILE, new Object[] {entity.getName()});
			mge.setRootCause(cce);
			throw mge;
		}
	}
	
	/*
	 * Override the base method so the class is made under the configured class name.
	 */
	@Override
	protected void defineClass() {
        // Uses the configured class name as is and marks the class file as Java 5.
        ctClass = this.classPool.makeClass(className);
        ClassFile cf = ctClass.getClassFile();
        constPool = cf.getConstPool();
        cf.setVersionToJava5();
    }

	/**
	 * Generates the BeanInfo class for the requested entity/bean.
	 * @param writer NEVER USED
	 * @return true - always
	 */
	@Override
	public boolean generate(Writer writer) {
		// The writer is ignored; output goes through dumpClassBytesToFile. defineClass must run
		// first because the later steps all work on ctClass.
		assert(className != null); // cannot be null
        assert(packageName != null); // cannot be null

        if (Log.isDebug()) {
        	log.debug("Processing entity, " + entity.getName() + ", class = " + className);
        }

        typeHelper.setHomePackage(packageName);

        // The code generation process iteratively adds new content to class.
        // First, we define class in the library.
        defineClass();

        // Optionally, it may implement interface or extend abstract class.
        defineClassImplementsOrExtends();

        // Then it defines and implements properties, methods,
        // constructors and all other things required by entity.
        addClassMembersAndFunctions();

        // Add an equals method
        addEquals();

        // Add a hashCode method
        addHashCode();

        // Then it calculates all imports are required for type qualification.
        addImports();
        
        dumpClassBytesToFile();
        
        if (Log.isDebug()) {
        	log.debug("End processing entity, " + entity.getName());
        }

        return true;
    }
	
	/*
	 * Override the base method so we do nothing.
	 */
	@Override
	protected void addEquals() {
		return;
	}

	/*
	 * Override the base method so we do nothing.
	 */
	@Override
	protected void addHashCode() {
		return;
	}
	
	/**
	 * Check to see if we need to generate a bean info class for this field
	 * 
	 * @param fieldName name of a field in the bean
	 * @return true if we need a bean info class, false otherwise.
	 */
	public static boolean requiresBeanInfo(String fieldName)
	{
		// True when the first two characters differ in case. "aB" and "Ab" give true; "ab", "AB"
		// and one-character or empty names give false. A null name throws.
		return fieldName.length() > 1 &&
			Character.isUpperCase(fieldName.charAt(0)) != Character.isUpperCase(fieldName.charAt(1));
	}

}

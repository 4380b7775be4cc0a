package com.adobe.livecycle.sap.gen.bytecode;

import com.adobe.livecycle.sap.fiber.FiberModelHelper;
import com.adobe.livecycle.sap.util.BapiNameFormatter;
import com.adobe.livecycle.sap.util.ClassFactory;

import fiber.core.api.Model;
import fiber.core.api.NamedDeclaration;
import fiber.core.api.entity.DataProperty;
import fiber.core.api.entity.Entity;
import fiber.core.api.service.Function;
import fiber.core.api.service.Service;
import fiber.gen.java.utils.JavaGenerationUtils;
import fiber.gen.java.utils.JavaServiceGenerationUtils;

import flex.messaging.FlexContext;
import flex.messaging.MessageBroker;
import flex.messaging.io.ClassAliasRegistry;
import flex.messaging.log.Log;
import flex.messaging.log.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javassist.ClassClassPath;
import javassist.ClassPool;

/**
 * This class generates the entity beans, BeanInfo classes, parameter beans
 * and service classes for a model.
 *
 */
public class SapByteCodeGenerator
{

	/**
	 * Shared by every instance and kept for the life of the class. Each generate call for a model
	 * bumps its count, so classes go into a fresh package: first "m.package1", then "m.package2".
	 * Each run defines class names not used by an earlier one.
	 */
	private static final Map<String, Integer> packageCounter = new HashMap<String, Integer>();
	/**
	 * Maps a model name to the canonical names of its generated bean classes, without duplicates.
	 * Nothing here ever removes entries, so names from earlier packages stay listed.
	 */
	private static final Map<String, List<String>> generatedBeanClasses = new HashMap<String, List<String>>();

	private Logger log = Log.getLogger("Model.SapConnector.Generation");
	private ClassPool classPool;

	/**
	 * Constructor.
	 */
	public SapByteCodeGenerator()
	{		
	}

	public void setClassPool(ClassPool classPool)
	{
		this.classPool = classPool;
	}

	/**
	 * The main generate method.  Performs the generation of all Java classes in
	 * the model passed into the method.
	 * 
	 * @param model
	 *            the model to generate
	 * @param generatedServiceClasses
	 *            contain the mapping in order to get all the generated classes
	 *            name from the service name
	 * @throws ClassNotFoundException
	 *             thrown if any of the JCo classes cannot be found
	 */
	public void generate(Model model, Map<String, String> generatedServiceClasses)
			throws ClassNotFoundException
	{
		FiberModelHelper helper = new FiberModelHelper(model);
		final String modelName = model.getName();

		// Must run before any getPackageName call, which reads this count to build every class
		// name of this run.
		updatePackageCount(modelName);

		// Creates the pool if none was set and adds the JCo paths. Throws ClassNotFoundException
		// if those classes cannot be loaded.
		setupClassPool();

		List<Service> services = helper.getServices();

		generateServices(model, services, generatedServiceClasses, classPool);
	}

	/**
	 * Generates a bean for the referenced entities of the provided
	 * functions.
	 * 
	 * @param model
	 *            model the Fiber model
	 * @param services
	 *            the fiber services
	 * @param generatedServiceClasses
	 *            map containing all generated class names
	 * @param classPool
	 *            a Javassist pool used to create classes
	 */
	private void generateServices(Model model, List<Service> services, Map<String, String> generatedServiceClasses,
			ClassPool classPool)
	{
		// A set is used to exclude duplicate entities.
		Set<Entity> entities = new HashSet<Entity>(model.getEntities().size());

		for (Service service : services)
		{
			// The same condition is checked in the second loop. Keep both checks identical so
			// services are generated only where their entities were collected.
			if (JavaGenerationUtils.isCodeGenNeededForService(model, service))
			{
				continue;
			}

			for (Entity entity : JavaServiceGenerationUtils.getReferencedEntitiesForService(model, service, false, false))
			{
				entities.add(entity);
				// Aggregated entities are included so nested types get classes too; the set drops
				// repeats.
				entities.addAll(entity.getAggregatedEntities(true));
			}
		}
		// Entities are generated first because parameter beans and services refer to entity
		// classes by name.
		generateEntities(model, entities, classPool);

		// Now that all entities have been generated, we can generate services
		for (Service service : services)
		{
			if (JavaGenerationUtils.isCodeGenNeededForService(model, service))
			{
				continue;
			}

			FiberModelHelper helper = new FiberModelHelper(model);
			for (Function function : helper.listFunction(service.getName()))
			{
				SapParameterBeanGenerator paramGen = new SapParameterBeanGenerator(classPool);
				paramGen.setModel(model);
				paramGen.setFunction(function);
				paramGen.setPackageName(getPackageName(model));
				// For example, package "m.package1", service "S" and formatted function name "F"
				// give "m.package1.SFBapi".
				paramGen.setQualifiedClassName((getPackageName(model) + "." + service.getName() + BapiNameFormatter
						.getFiberTypeName(function.getName()) + "Bapi"));
				paramGen.generate(null);
				addBeanClass(model, paramGen.resolve());
			}

			SapServiceGenerator serviceGen = new SapServiceGenerator(classPool);
			serviceGen.setModel(model);
			serviceGen.setService(service);
			serviceGen.setPackageName(getPackageName(model));
			serviceGen.setQualifiedClassName(getQualifiedName(model, service));
			serviceGen.generate(null);
			serviceGen.resolve();

			// Keyed by service name; a later run replaces the earlier class name.
			generatedServiceClasses.put(service.getName(), getQualifiedName(model, service));
		}
	}

	/**
	 * Generates the Java class corresponding to the specified Fiber entities.
	 * 
	 * @param model
	 *            the fiber model to generate
	 * @param entities
	 *            a list of fiber entities used by the model
	 * @param classPool
	 *            pool of fiber classes
	 */
	private void generateEntities(Model model, Set<Entity> entities, ClassPool classPool)
	{
		// Two passes. First, quick types are created and aliases registered for every entity. Then
		// complete types are built, so each one can refer to any other entity whatever order the
		// set iterates in.
		for (Entity item : entities)
		{
			final String qualifiedClassName = getQualifiedName(model, item);
			if (Log.isDebug())
			{
				log.debug("Generating quick type for Entity: " + qualifiedClassName);
			}

			SapQuickTypeGenerator quickGen = new SapQuickTypeGenerator(classPool);
			quickGen.setModel(model);
			quickGen.setEntity(item);
			quickGen.setQualifiedClassName(qualifiedClassName);
			quickGen.generate(null);

			final String alias = getAliasQualifiedName(model, item);
			// Registers the alias in both directions, e.g. "m.Order" and "m.package1.Order". The
			// alias stays the same across runs while the class name changes, and re-registering
			// points it at the newest package.
			ClassAliasRegistry.getRegistry().registerAlias(alias, qualifiedClassName);
			ClassAliasRegistry.getRegistry().registerAlias(qualifiedClassName, alias);
			if (Log.isDebug())
			{
				log.debug("Registers a custom alias " + alias + " for a class " + qualifiedClassName);
			}
		}

		for (Entity item : entities)
		{
			String qualifiedClassName = getQualifiedName(model, item);

			if (Log.isDebug())
			{
				log.debug("Generating complete type for Entity: " + qualifiedClassName);
			}

			SapEntityBeanGenerator typeGen = new SapEntityBeanGenerator(classPool);
			typeGen.setModel(model);
			typeGen.setEntity(item);
			typeGen.setPackageName(getPackageName(model));
			typeGen.setQualifiedClassName(qualifiedClassName);
			typeGen.generate(null);
			// resolve may return null, which addBeanClass ignores.
			addBeanClass(model, typeGen.resolve());

			// BeanInfo classes are only required if fields start with a mixed
			// case (1st 2 characters different cases)
			if (generateBeanInfoClass(item))
			{
				// The "BeanInfo" suffix next to the bean's own name follows the java.beans naming
				// convention for locating bean info classes.
				final String beanInfoClassName = qualifiedClassName + "BeanInfo";
				if (Log.isDebug())
				{
					log.debug("Generating BeanInfo class for Entity: " + beanInfoClassName);
				}

				SapBeanInfoClassGenerator beanInfoGen = new SapBeanInfoClassGenerator(classPool);
				beanInfoGen.setModel(model);
				beanInfoGen.setEntity(item);
				beanInfoGen.setPackageName(getPackageName(model));
				beanInfoGen.setQualifiedClassName(beanInfoClassName);
				beanInfoGen.setBeanClass(qualifiedClassName);
				beanInfoGen.generate(null);
				addBeanClass(model, beanInfoGen.resolve());
			}
		}
	}

	/**
	 * Formats the fully qualified name for the entity.
	 * 
	 * @param model
	 *            the model
	 * @param declaration
	 *            the fiber entity, service, execution context
	 * @return String
	 */
	private String getQualifiedName(Model model, NamedDeclaration declaration)
	{
		String qualifiedClassName = getPackageName(model) + "." + declaration.getName();
		return qualifiedClassName;
	}

	/**
	 * Adds the passed-in model to the package counter map.  If there's no
	 * entry, it creates one with a value of 1. If it does exist, it increments
	 * the count.
	 * 
	 * @param modelName
	 *            the model name
	 */
	private void updatePackageCount(String modelName)
	{
		Integer count = packageCounter.get(modelName);
		// The first call stores 1; later calls increment the stored count.
		packageCounter.put(modelName, count != null ? ++count : 1);
	}

	/**
	 * Determines if a BeanInfo class is required for the fiber entity.
	 * 
	 * @param item
	 *            the fiber entity
	 * @return boolean
	 */
	private boolean generateBeanInfoClass(Entity item)
	{
		Collection<DataProperty> propertyCollection = item.getDataProperties();
		for (DataProperty dataProperty : propertyCollection)
		{
			if (SapBeanInfoClassGenerator.requiresBeanInfo(dataProperty.getName()))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns a qualified name for the entity class alias.
	 * 
	 * @param model
	 *            the model name
	 * @param entity
	 *            the entity
	 * @return String
	 */
	private String getAliasQualifiedName(Model model, Entity entity)
	{
		return model.getName() + "." + entity.getName();
	}

	/**
	 * Obtains the package name string value based on the passed-in model's
	 * name and the model's count in the package counter map; 1 is used if
	 * the model has no entry.
	 * 
	 * @param model
	 *            the model
	 * 
	 * @return String
	 */
	private String getPackageName(Model model)
	{
		String modelName = model.getName();
		Integer count = packageCounter.get(modelName);
		// A model that was never counted uses "package1".
		count = (count == null) ? 1 : count;

		return modelName + ".package" + count;
	}

	/**
	 * Sets up a class pool and appends the JCo libraries and classes to the
	 * pool in order to process JCo classes.
	 * 
	 * @throws ClassNotFoundException
	 *             thrown if any of the JCo classes cannot be loaded
	 */
	private void setupClassPool() throws ClassNotFoundException
	{
		// Uses the default system classpath when no pool was set.
		if (classPool == null)
		{
			// A pool without a parent that searches the system class path.
			classPool = new InternalClassPool();
			classPool.appendSystemPath();
		}
		
		// Append the JCo libraries to the classpath.
		classPool.insertClassPath(new ClassClassPath(ClassFactory.createClass("com.sap.conn.jco.JCo")));

		classPool.insertClassPath(new ClassClassPath(ClassFactory.createClass("com.adobe.livecycle.sap.connector.util.ConnectorUtil")));

		// Lets generated source refer to classes in these packages by simple name.
		classPool.importPackage("java.util");
		classPool.importPackage("com.sap.conn.jco");
		classPool.importPackage("java.io");

		classPool.importPackage("com.adobe.livecycle.sap.connector.util");
	}

	/**
	 * Classes are loaded through the message broker's class loader when a broker exists, otherwise
	 * through the thread's context class loader.
	 */
	private static class InternalClassPool extends javassist.ClassPool
	{
		@Override
		public ClassLoader getClassLoader()
		{
			ClassLoader cl = null;
			MessageBroker mb = FlexContext.getMessageBroker();
			if (mb == null)
			{
				/*
				 * Without a message broker, use the context classloader.
				 */
				cl = Thread.currentThread().getContextClassLoader();
			}
			else
			{
				cl = mb.getClass().getClassLoader();
			}

			return cl;
		}
	}

	/**
	 * Adds the names of the bean classes to the map for the model passed in.
	 * 
	 * @param model
	 *            The fiber model the class is associated with.
	 * @param clazz
	 *            The bean class to register.
	 */
	private void addBeanClass(Model model, Class<?> clazz)
	{
		if (clazz == null)
		{
			return;
		}
		List<String> classNames = generatedBeanClasses.get(model.getName());
		if (classNames == null)
		{
			classNames = new ArrayList<String>();
			generatedBeanClasses.put(model.getName(), classNames);
		}

		String className = clazz.getCanonicalName();

		// Linear check that keeps each class name once per model.
		if (classNames.indexOf(className) == -1)
		{
			classNames.add(className);
		}
	}

	/**
	 * Returns a list containing the names of generated bean classes for the
	 * specified model.
	 * 
	 * @param modelName
	 *            Name of the model involved.
	 * @return A list containing the names of all generated bean classes for
	 *         the model.
	 */
	public List<String> getAllGeneratedClasses(String modelName)
	{
		// Returns the stored list itself, so changes by the caller affect it. An unknown model
		// gets a new empty list that is not stored.
		List<String> result = generatedBeanClasses.get(modelName);
		if (result == null)
		{
			result = new ArrayList<String>();
		}
		return result;
	}
}

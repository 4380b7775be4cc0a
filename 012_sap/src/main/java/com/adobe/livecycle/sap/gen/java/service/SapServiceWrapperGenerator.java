/*
 * Generates every Java source for one Fiber service. The outputs are a super class, a child class
 * that is never overwritten, an interface only when genOSGiAnnotations is set, and one bean per
 * function that has the group checked by hasSapAnnotationGroup. generate validates the service,
 * settles the output path and package map, then runs each sub-generator in turn, stopping at the
 * first failure and adding the potential and actual output paths to per-service sets. The class
 * generators come from getSapServiceGenerator with a shared set of context variables. The beans
 * use the nested BapiServiceBeanGenerator, which writes its own UTF-8 file.
 */
package com.adobe.livecycle.sap.gen.java.service;

import com.adobe.livecycle.sap.fiber.FiberModelHelper;
import com.adobe.livecycle.sap.gen.java.SapTypeHelper;
import com.adobe.livecycle.sap.gen.java.utils.SapGenerationUtils;
import com.adobe.livecycle.sap.util.AnnotationUtil;

import fiber.core.api.BuildContext;
import fiber.core.api.Model;
import fiber.core.api.entity.Property;
import fiber.core.api.service.Function;
import fiber.core.api.service.Parameter;
import fiber.core.api.service.Service;
import fiber.core.impl.BuildContextImpl;
import fiber.core.util.StringUtils;
import fiber.gen.freemarker.FreemarkerModelGenerator;
import fiber.gen.java.JavaServiceClassGenerator;
import fiber.gen.java.JavaTypeHelper;
import fiber.gen.java.service.JavaServiceGenerator;
import fiber.gen.util.GenerationUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Generator for Fiber web services model. It extends
 * {@link JavaServiceGenerator} and generates the super class and child class
 * of a SAP service, the interface when OSGi annotations are enabled, and one
 * service bean per SAP annotated function.
 * 
 */
public class SapServiceWrapperGenerator extends JavaServiceGenerator {
	private static final String SERVICE_BASE_TEMPLATE = "SapServiceSuper.ftl";
	private static final String SERVICE_SUB_TEMPLATE = "SapServiceChild.ftl";
	private static final String SERVICE_INTERFACE_TEMPLATE = "SapServiceInterface.ftl";
	private static final String JAVA_FILE_EXT = ".java";

	/**
	 * Set through setGenOSGiAnnotation. It decides whether the interface is generated, is passed
	 * to templates as genOSGiAnnotation, and enables a warning in validate.
	 */
	private boolean genOSGiAnnotations = false;
	
	/**
	 * @see fiber.gen.api.ModelGenerator#generate(String, Set)
	 */
	public boolean generate(String path, Set<String> outputFileSet) {
		// Any validation error stops generation before a directory or file is created; warnings
		// alone do not.
		if (!validate()) {
			return false;
		}

		// An outputPath already set on this generator takes precedence over the path argument.
		if (outputPath != null) {
			path = outputPath;
		}

		// A package map set by the caller is kept; it must be in place before the sub-generators
		// below are built, since each one receives this map.
		if (packageMap == null) {
			packageMap = SapGenerationUtils.buildPackageMap(model,
					"JavaGeneration");
		}

		// lastOutputPath keeps the path without the slash appended next.
		lastOutputPath = path;
		path = path + "/";

		File outputPath = new File(path);
		// try to create the output directory if it doesn't exists
		if (!outputPath.exists() && !outputPath.mkdirs()) {
			// unable to create the output directory, could be a permissions
			// problem. Print out a warning but don't fail
			buildContext.warn("Unable to create directory {0}",
					new Object[] { outputPath.getParent() });
		}

		// Per-service path sets looked up by GenerationUtils; the paths reported by each
		// sub-generator are added to them below.
		Set<String> potentialFileSet = GenerationUtils
				.getFileSetForKeyName(getPotentiallyGeneratedFilesMap(),
						service);
		Set<String> fileSet = GenerationUtils.getFileSetForKeyName(
				getGeneratedFilesMap(), service);

		// Three separate instances, so each keeps its own template name and file name while
		// sharing the same context variables.
		JavaServiceClassGenerator superServiceGenerator = getSapServiceGenerator();
		JavaServiceClassGenerator childServiceGenerator = getSapServiceGenerator();
		JavaServiceClassGenerator interfaceGenerator = getSapServiceGenerator();

		childServiceGenerator.setTemplateName(SERVICE_SUB_TEMPLATE);
		superServiceGenerator.setTemplateName(SERVICE_BASE_TEMPLATE);
		interfaceGenerator.setTemplateName(SERVICE_INTERFACE_TEMPLATE);

		// For a service named order the file is _Super_Order.java.
		String superClassName = "_Super_"
				+ StringUtils.capitalize(service.getName()) + JAVA_FILE_EXT;
		superServiceGenerator.setFilename(superClassName);
		// generate the super class source code
		if (!superServiceGenerator.generate(path)) {
			return false;
		}

		// Either path may be left null by a generator, so only non-null paths are recorded.
		if (superServiceGenerator.getPotentialGeneratedFilePath() != null) {
			potentialFileSet.add(superServiceGenerator
					.getPotentialGeneratedFilePath());
		}

		if (superServiceGenerator.getLastGeneratedFilePath() != null) {
			fileSet.add(superServiceGenerator.getLastGeneratedFilePath());
		}


		// For the same service the child file is Order.java.
		String subClassName = StringUtils.capitalize(service.getName())
				+ JAVA_FILE_EXT;
		childServiceGenerator.setFilename(subClassName);
		// Existing child files are left untouched, so changes made in them survive regeneration.
		childServiceGenerator.setOverwrite(false);
		// generate the child class source code
		if (!childServiceGenerator.generate(path)) {
			return false;
		}

		if (childServiceGenerator.getPotentialGeneratedFilePath() != null) {
			potentialFileSet.add(childServiceGenerator
					.getPotentialGeneratedFilePath());
		}

		if (childServiceGenerator.getLastGeneratedFilePath() != null) {
			fileSet.add(childServiceGenerator.getLastGeneratedFilePath());
		}
		if(genOSGiAnnotations)
		{
			String interfaceName = "I" + StringUtils.capitalize(service.getName())
			+ JAVA_FILE_EXT;
	interfaceGenerator.setFilename(interfaceName);
	// generate the interface source code
	if (!interfaceGenerator.generate(path)) {
		return false;
	}

	if (interfaceGenerator.getPotentialGeneratedFilePath() != null) {
		potentialFileSet.add(interfaceGenerator
				.getPotentialGeneratedFilePath());
	}

	if (interfaceGenerator.getLastGeneratedFilePath() != null) {
		fileSet.add(interfaceGenerator.getLastGeneratedFilePath());
	}
		}

		// Functions without the group are skipped quietly here; validate has already warned about
		// them, except login and logout.
		for (Function func : service.getFunctions()) {
			if (!AnnotationUtil.getDefault().hasSapAnnotationGroup(func))
				continue;
			// The prefix argument is the service's package map entry, null when absent, and the
			// package name is the slash path from getPackagePath.
			BapiServiceBeanGenerator serviceBeanGen = new BapiServiceBeanGenerator(
					model, service, func, packageMap, buildContext,
					packageMap.get(service.getName()), getPackagePath());
			serviceBeanGen.setTemplatePath(templatePath);

			// Beans go below the package directory, so for package com.x.sales they land under
			// com/x/sales inside path.
			if (!serviceBeanGen.generate(path + "/" + getPackagePath())) {
				return false;
			}

			if (serviceBeanGen.getPotentialGeneratedFilePath() != null) {
				potentialFileSet.add(serviceBeanGen
						.getPotentialGeneratedFilePath());
			}

			if (serviceBeanGen.getLastGeneratedFilePath() != null) {
				fileSet.add(serviceBeanGen.getLastGeneratedFilePath());
			}
		}

		// outputFileSet receives everything flattened from the whole generated-files map, not only
		// this run's additions.
		if (outputFileSet != null) {
			GenerationUtils.flattenOutputMapIntoSet(getGeneratedFilesMap(),
					outputFileSet);// returned a complete set of file names
		}

		return true;
	}

	/**
	 * Lists the three class templates. With the flag, each gets this class's package as a slash
	 * path in front, so SapServiceSuper.ftl becomes that path plus /SapServiceSuper.ftl.
	 */
	public String[] getTemplateNames(boolean includeClassPackageInPath) {
		String[] result = { SERVICE_BASE_TEMPLATE, SERVICE_SUB_TEMPLATE,
				SERVICE_INTERFACE_TEMPLATE, };

		if (includeClassPackageInPath) {
			String classString = this.getClass().getPackage().getName()
					.replace('.', '/');
			for (int i = 0; i < result.length; i++) {
				result[i] = classString + '/' + result[i];
			}
		}

		return result;
	}

	/**
	 * Builds a new SapServiceGenerator from the current model, service, package map and build
	 * context, and adds the context variables the service templates read. genOSGiAnnotation is
	 * read at the time of this call.
	 */
	private JavaServiceClassGenerator getSapServiceGenerator() {
		JavaServiceClassGenerator ret = new SapServiceGenerator(
				model, service,
				packageMap, buildContext);
		ret.setTemplatePath(templatePath);
		ret.addContextVariable("typeHelper", new SapTypeHelper(model));
		ret.addContextVariable("util", new SapGenerationUtils(model));
		ret.addContextVariable("annotationUtil", AnnotationUtil.getDefault());
		ret.addContextVariable("packageMap", packageMap);
		ret.addContextVariable("helper", new FiberModelHelper(model));
		ret.addContextVariable("genOSGiAnnotation", genOSGiAnnotations);
		return ret;
	}

	/**
	 * Errors make validation fail, while the warnings for unannotated functions and for the OSGi
	 * case do not.
	 */
	private boolean validate() {
		validateService();
		buildContext.pushErrorCount();

		if (model.getService(service.getName()) == null) {
			buildContext
					.error("Fiber service \"{0}\" could not been found in model \"{1}\".",
							new Object[] { service.getName(), model.getName() });
		}

		FiberModelHelper helper = new FiberModelHelper(model);

		if (!AnnotationUtil.getDefault().hasSapAnnotationGroup(service))
			buildContext
					.error("Fiber service \"{0}\" has no SAP annotation group. It could not be processed by SAP connector code generator",
							new Object[] { service.getName() });

		// An empty destination id for the service is an error.
		if (StringUtils.isEmpty(helper.getDestinationIdFromService(
				service.getName())))
			buildContext
					.error("Fiber service \"{0}\" has no SAP destination Id. It could not be processed by SAP connector code generator.",
							new Object[] { service.getName() });

		for (Function f : service.getFunctions()) {
			if (AnnotationUtil.getDefault().hasSapAnnotationGroup(f))
				continue;
			// login and logout functions are not reported
			if ("login".equals(f.getName()) || "logout".equals(f.getName()))
				continue;
			buildContext
					.warn("Fiber function \"{0}\" has no SAP annotation group. It could not be processed by SAP connector code generator",
							new Object[] { f.getName() });
		}
		
		// The warning needs all three conditions: the flag, an authentication function, and Java
		// generation enabled for the service.
		if(genOSGiAnnotations && helper.needAutheticationFunction(service.getName())&& helper.isJavaGenerationEnableForService(service.getName()) )
			buildContext.warn("Apache Felix OSGi annotations will be generated on class \"{0}\", user should not register the remote destination through model deployment", new Object[] { service.getName() });

		return buildContext.popErrorCount() == 0;
	}

	/**
	 * Gets the package portion of the package path where java
	 * class files and directories should be generated.
	 * 
	 * @return String representing a relative path 
	 * 
	 * <pre>
	 * For example: com/adobe/livecycle/sap/MyPackage
	 * </pre>
	 */
	private String getPackagePath() {
		// The service's package map entry has its dots replaced by slashes, so com.x.sales gives
		// com/x/sales; without an entry the model name is used as it is.
		String packagePrefix;
		String serviceSpecificPackage = packageMap.get(service.getName());
		if (serviceSpecificPackage != null) {
			packagePrefix = StringUtils.replaceChars(serviceSpecificPackage,
					'.', '/');
		} else {
			packagePrefix = this.model.getName();
		}
		return packagePrefix;
	}

	/**
	 * Generate a single service bean from SAP BAPI function
	 * 
	 */
	private static class BapiServiceBeanGenerator extends
			FreemarkerModelGenerator {
		/**
		 * Set once by the constructor. fileName and packageName together form
		 * potentialGeneratedFilePath.
		 */
		private static final String TEMPLATE = "RfmParameterServiceBean.ftl";
		private Function func = null;
		private String fileName = null;
		private String serviceBeanName = null;
		private Map<String, String> packageMap = null;
		private String packageName = null;

		public BapiServiceBeanGenerator(Model model, Service service,
				Function function, Map<String, String> packageMap,
				BuildContext buildContext, String packagePrefix,
				String packageName) {
			super();

			// Rejects a function without the group at construction time, before any context
			// variable is set.
			if (!AnnotationUtil.getDefault().hasSapAnnotationGroup(function))
				throw new IllegalArgumentException(
						"Function without SAP annotation group can not be used by this generator.");

			this.packageName = packageName;

			// Without a build context a new BuildContextImpl is used, so warnings and errors still
			// have somewhere to go.
			if (buildContext == null)
				buildContext = new BuildContextImpl();

			setTemplateName(TEMPLATE);
			setBuildContext(buildContext);
			setModel(model);
			setPackageMap(packageMap);

			this.func = function;
			addContextVariable("function", this.func);

			JavaTypeHelper typeHelper = new SapTypeHelper(model);
			addContextVariable("typeHelper", typeHelper);

			SapGenerationUtils util = new SapGenerationUtils(model);
			addContextVariable("util", util);
			// The bean name serves as the file name and as the className template variable.
			serviceBeanName = util.formatBapiBeanShortName(service, function);

			setFilename(serviceBeanName + ".java");
			addContextVariable("className", serviceBeanName);
			// This writes into the wrapper's own package map, because setPackageMap stores the
			// given map object, so later beans and templates see the entry.
			if (!StringUtils.isEmpty(packagePrefix))
				this.getPackageMap().put(serviceBeanName, packagePrefix);

			addContextVariable("annotationUtil", AnnotationUtil.getDefault());

			// String constants whose value equals their name, exposed so the template can compare
			// against them.
			addContextVariable("IMPORT", "IMPORT");
			addContextVariable("EXPORT", "EXPORT");
			addContextVariable("TABLE", "TABLE");
			addContextVariable("CHANGING", "CHANGING");

			// build the parameter list for SapServiceTemplate's initActiveState
			// method
			StringBuilder builder = new StringBuilder();
			// With parameters A and B and a return entity holding data property C, the string
			// becomes ", A, B, C". Each name comes from getBapiName and is preceded by a comma and
			// a space.
			for (Parameter p : function.getParameters())
				builder.append(", ").append(
						AnnotationUtil.getDefault().getBapiName(p));

			// A void return adds nothing; otherwise the return type expression must name an entity
			// of the model, whose data properties are appended.
			if (!function.getReturnTypeDeclaration().getTypeExpression()
					.equals("void")) {
				for (Property p : model
						.getEntity(
								function.getReturnTypeDeclaration().getType()
										.getExpression()).getDataProperties())
					builder.append(", ").append(
							AnnotationUtil.getDefault().getBapiName(p));
			}

			addContextVariable("initActiveStateParameters", builder.toString());
		}

		/**
		 * Stores the name that generate below uses for the output file.
		 */
		private void setFilename(String name) {
			fileName = name;
		}

		/**
		 * @see fiber.gen.api.ModelGenerator#generate(String)
		 */
		public boolean generate(String path) {
			// When validateFunction reports errors, nothing is written.
			if (!validateFunction())
				return false;

			try {
				File outputPath = new File(path);
				// A directory that cannot be created only warns; opening the file then throws and
				// is reported through the IOException handler.
				if (!outputPath.exists() && !outputPath.mkdirs())
					this.buildContext.warn("Unable to create directory {0}",
							new Object[] { outputPath.getParent() });

				File classfile = new File(path, fileName);
				// Cleared first, so a failed run leaves no actual path; the potential path is set
				// even when writing fails.
				lastGeneratedFilePath = null;
				// Package-relative path, for example com/x/sales/ followed by the file name.
				potentialGeneratedFilePath = packageName + "/" + fileName;

				Writer baseWriter = new OutputStreamWriter(
						new FileOutputStream(classfile),
						Charset.forName("UTF-8"));
				try {

					// Template rendering itself is done by the base generate(Writer).
					boolean success = generate(baseWriter);
					if (!success) {
						// A failed render deletes the partial file; if the delete fails, only a
						// warning is given.
						if (classfile.exists()) {
							if (!classfile.delete()) {
								buildContext
										.warn("Unable to delete failed file {0}",
												new Object[] { classfile
														.getPath() });
							}
						}
						return false;
					}
					// Recorded only after a successful render.
					lastGeneratedFilePath = potentialGeneratedFilePath;
				} finally {
					// Closing in finally flushes and releases the file on every path, including
					// the early return.
					baseWriter.close();
				}
			} catch (IOException e) {
				// Any I/O error, from opening, writing or closing the file, becomes a build error
				// and returns false.
				buildContext
						.error("An I/O exception occurred during Java class generation for SAP parameter entity \"{0}\".  Error: \"{1}\"",
								new Object[] { serviceBeanName, e.toString() });
				return false;
			}

			return true;
		}

		/**
		 * Validate the Fiber BAPI function
		 * 
		 * @return Indicating whether the function is valid for code
		 *         generation
		 */
		private boolean validateFunction() {
			// A null function throws IllegalStateException instead of recording a build error.
			if (func == null)
				throw new IllegalStateException(
						"Fiber function field could not be null");

			buildContext.pushErrorCount();
			if (!AnnotationUtil.getDefault().hasSapAnnotationGroup(func))
				buildContext
						.error("Fiber function \"{0}\" without SAP annotation group could not be processed by this generator",
								new Object[] { func.getName() });
			return buildContext.popErrorCount() == 0;
		}

		public Map<String, String> getPackageMap() {
			return packageMap;
		}

		/**
		 * A null map is replaced by an empty HashMap. The given map object itself is stored and
		 * exposed as packageMap, so later puts show up in the template.
		 */
		public void setPackageMap(Map<String, String> packageMap) {
			if (packageMap == null)
				packageMap = new HashMap<String, String>();

			this.packageMap = packageMap;
			addContextVariable("packageMap", packageMap);
		}
	}
	
	/**
	 * Must be called before generate, since getSapServiceGenerator and validate read the value
	 * during that call.
	 */
	public void setGenOSGiAnnotation(boolean genOSGiAnnotation)
	{
		genOSGiAnnotations = genOSGiAnnotation;
	}
}

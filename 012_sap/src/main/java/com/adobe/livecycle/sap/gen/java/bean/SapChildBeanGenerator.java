/*
 * Generates the child bean class for an entity from the SapJavaEntityBeanChild template, in a file
 * named after the entity that is never overwritten once it exists. Validation registers
 * SapAnnotationValidator if the model lacks one and resolves the model if needed; only errors
 * raised during this step decide the result. Entities without the group checked by
 * hasSapAnnotationGroup are skipped with a warning.
 */
package com.adobe.livecycle.sap.gen.java.bean;

import com.adobe.livecycle.sap.annotations.validation.SapAnnotationValidator;
import com.adobe.livecycle.sap.util.AnnotationUtil;

import fiber.core.api.BuildContext;
import fiber.core.api.Model;
import fiber.core.api.entity.Entity;
import fiber.gen.java.JavaClassGenerator;

import java.util.Map;

/**
 * A convenience class for generating SAP child class java bean.
 * 
 */
public class SapChildBeanGenerator extends JavaClassGenerator {
	public static final String SAP_CHILD_BEAN_CLASS_TEMPLATE = "SapJavaEntityBeanChild.ftl";

	public SapChildBeanGenerator(Model model, Entity entity,
			Map<String, String> packageMap, BuildContext buildContext) {
		super(model, entity, packageMap, buildContext);
		setTemplateName(SAP_CHILD_BEAN_CLASS_TEMPLATE);
		// With a null entity no file name is set here.
		if (entity != null) {
			setFilename(entity.getName() + ".java");
		}
		// Child bean generated from SAP entity should never overwrite
		// existing files
		setOverwrite(false);
	}

	/**
	 * @see fiber.gen.java.JavaClassGenerator#validateModel()
	 */
	protected boolean validateModel() {
		if (model.getAnnotationValidator("SAP_ANNOTATION_VALIDATOR") == null)
			model.registerAnnotationValidator(new SapAnnotationValidator());
		// The error count is pushed before resolving, so the popped count covers only this step;
		// an already resolved model adds none and passes.
		buildContext.pushErrorCount();
		if (!model.isResolved())
			model.resolve(buildContext, false);
		return buildContext.popErrorCount() == 0;
	}

	/**
	 * @see fiber.gen.java.JavaClassGenerator#generate(String)
	 */
	@Override
	public boolean generate(final String outputPath) {
		if (this.entity != null
				&& !AnnotationUtil.getDefault().hasSapAnnotationGroup(entity)) {
			buildContext
					.warn("Entity {0} without SAP annotation group is ignored by SAP Java Source Generator",
							new Object[] { entity.getName() });
			// Returning true makes a skipped entity count as success, so the caller goes on with
			// other work.
			return true;
		}
		return super.generate(outputPath);
	}
}

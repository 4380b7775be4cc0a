/*
 * Generates the super class of an entity's bean from the SapJavaEntityBeanSuper template, in a
 * file named by formatSuperName. The constructor gives the template a SapTypeHelper and a
 * SapGenerationUtils. generate first skips, with a warning, any entity without the group checked
 * by hasSapAnnotationGroup. Validation registers SapAnnotationValidator when the model has none,
 * resolves the model if needed, and passes only if no new errors appeared.
 */
package com.adobe.livecycle.sap.gen.java.bean;

import com.adobe.livecycle.sap.annotations.validation.SapAnnotationValidator;
import com.adobe.livecycle.sap.gen.java.SapTypeHelper;
import com.adobe.livecycle.sap.gen.java.utils.SapGenerationUtils;
import com.adobe.livecycle.sap.util.AnnotationUtil;

import fiber.core.api.BuildContext;
import fiber.core.api.Model;
import fiber.core.api.entity.Entity;
import fiber.gen.java.JavaClassGenerator;
import fiber.gen.java.JavaTypeHelper;

import java.util.Map;

/**
 * A convenience class for generating SAP super class java bean. 
 * 
 */
public class SapSuperBeanGenerator extends JavaClassGenerator
{
    public static final String SAP_SUPER_BEAN_CLASS_TEMPLATE = "SapJavaEntityBeanSuper.ftl";

    /**
     * Constructor for class generation.
     * 
     * @param model
     *            Source model
     * @param entity
     *            Target type
     * @param packageMap
     *            Mapping from extension name to package name
     * @param buildContext
     *            Build context
     */
    public SapSuperBeanGenerator(final Model model, final Entity entity,
            final Map<String, String> packageMap, final BuildContext buildContext)
    {
        super(model, entity, packageMap, buildContext);
        setTemplateName(SAP_SUPER_BEAN_CLASS_TEMPLATE);

        // A null entity leaves the file name unset, though the type helper and util are still
        // added.
        if (entity != null)
        {
            setFilename(javaGenerationUtils.formatSuperName(entity.getName())
                    + ".java");
        }
        // With SapTypeHelper, properties of type blob render as byte[] in the template instead of
        // the base helper's boxed form.
        JavaTypeHelper typeHelper = new SapTypeHelper(model);
        addContextVariable("typeHelper", typeHelper);
        SapGenerationUtils util = new SapGenerationUtils(model);
        addContextVariable("util", util);
    }

    /**
     * @see fiber.gen.java.JavaClassGenerator#validateModel()
     */
    protected boolean validateModel()
    {
        if (model.getAnnotationValidator("SAP_ANNOTATION_VALIDATOR") == null)
        {
            model.registerAnnotationValidator(new SapAnnotationValidator());
        }
        // Pushing the count first isolates errors raised by resolve from errors already in the
        // build context; an already resolved model adds none and passes.
        buildContext.pushErrorCount();
        if (!model.isResolved())
        {
            model.resolve(buildContext, false);
        }
        return buildContext.popErrorCount() == 0;
    }

    @Override
    public boolean generate(final String outputPath)
    {
        if (this.entity != null
                && !AnnotationUtil.getDefault().hasSapAnnotationGroup(entity))
        {
            buildContext.warn(
                    "Entity {0} without SAP annotation group is ignored by SAP Java Source Generator",
                    new Object[] { entity.getName() });
            // A skipped entity reports success, so callers keep generating other entities.
            return true;
        }
        return super.generate(outputPath);
    }
}

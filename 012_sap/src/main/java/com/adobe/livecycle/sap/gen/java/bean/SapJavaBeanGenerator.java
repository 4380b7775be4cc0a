/*
 * Bean generator that hands out the super and child class generators for its entity. Each getter
 * builds a new generator with this generator's model, entity, package map, build context and
 * template path. It then copies every context variable held here and finally adds annotationUtil,
 * so templates can use it even if this generator never received one.
 */
package com.adobe.livecycle.sap.gen.java.bean;

import com.adobe.livecycle.sap.util.AnnotationUtil;

import fiber.core.api.Model;
import fiber.core.api.entity.Entity;
import fiber.gen.java.JavaClassGenerator;
import fiber.gen.java.bean.JavaBeanGenerator;

import java.util.Map;

/**
 * Java bean generator for SAP connector code generation
 * 
 */
public class SapJavaBeanGenerator extends JavaBeanGenerator
{
    public SapJavaBeanGenerator()
    {
        super();
    }

    public SapJavaBeanGenerator(final Model model, final Entity entity)
    {
        super(model, entity);
    }

    /**
     * final, so subclasses cannot replace it; each call returns a separate SapSuperBeanGenerator
     * that can be configured on its own.
     */
    public final JavaClassGenerator getSuperBeanGenerator()
    {
        JavaClassGenerator gen = new SapSuperBeanGenerator(model, entity, packageMap, buildContext);
        gen.setTemplatePath(templatePath);
        for (Map.Entry<String, Object> me : contextVariables.entrySet())
        {
            gen.addContextVariable(me.getKey(), me.getValue());
        }
        gen.addContextVariable("annotationUtil", AnnotationUtil.getDefault());

        return gen;
    }

    /**
     * Same steps as getSuperBeanGenerator, but the result is a SapChildBeanGenerator, which never
     * overwrites an existing file.
     */
    public final JavaClassGenerator getChildBeanGenerator()
    {
        JavaClassGenerator gen = new SapChildBeanGenerator(model, entity, packageMap, buildContext);
        gen.setTemplatePath(templatePath);
        for (Map.Entry<String, Object> me : contextVariables.entrySet())
        {
            gen.addContextVariable(me.getKey(), me.getValue());
        }

        gen.addContextVariable("annotationUtil", AnnotationUtil.getDefault());

        return gen;
    }
}

package com.adobe.livecycle.sap.gen.java;

import com.adobe.livecycle.sap.gen.java.bean.SapJavaBeanGenerator;
import com.adobe.livecycle.sap.gen.java.service.SapServiceWrapperGenerator;
import com.adobe.livecycle.sap.util.AnnotationUtil;

import fiber.core.api.Model;
import fiber.core.api.entity.Entity;
import fiber.core.api.service.Service;
import fiber.gen.java.JavaGenerator;
import fiber.gen.java.bean.JavaBeanGenerator;
import fiber.gen.java.service.JavaServiceGenerator;

import java.util.Map;

/**
 * Code generator for SAP specific model elements
 * 
 */
public class SapGenerator extends JavaGenerator {
	/**
	 * Whether to generate Apache Felix OSGi annotations
	 */
	private boolean genOSGiAnnotations = false;
	
	public SapGenerator() {
		super();
		// init runs after super, so annotationUtil joins this generator's context variables, which
		// both get methods copy onto every generator they return.
		init();
	}
	
	public SapGenerator(Model model) {
		super(model);
		init();
	}
	
	private void init() {
		this.addContextVariable("annotationUtil", AnnotationUtil.getDefault());
	}
	
	/**
	 * Gets a JavaBeanGenerator for the specified Fiber type
	 * entity.
	 *
	 * @param entity Target entity
	 * @return JavaBeanGenerator for the specified entity
	 */
	public JavaBeanGenerator getJavaBeanGenerator(Entity entity) {
		// Context variables are copied when this is called, so variables added to this generator
		// later don't reach the returned generator.
		JavaBeanGenerator beanGenerator = new SapJavaBeanGenerator(model, entity);
		beanGenerator.setBuildContext(buildContext);
		beanGenerator.setTemplatePath(templatePath);
		for (Map.Entry<String, Object> me : contextVariables.entrySet())
			beanGenerator.addContextVariable(me.getKey(), me.getValue());
		return beanGenerator;
	}
	

	/**
	 * Gets a JavaServiceGenerator for the specified Fiber service.
	 *
	 * @param service Target service
	 * @return JavaServiceGenerator for the specified service
	 */
	public JavaServiceGenerator getJavaServiceGenerator(Service service) {
		SapServiceWrapperGenerator serviceGenerator = new SapServiceWrapperGenerator();
		serviceGenerator.setBuildContext(buildContext);
		serviceGenerator.setTemplatePath(templatePath);
		serviceGenerator.setModel(model);
		serviceGenerator.setService(service);
		// The OSGi flag is copied here; calling setGenOSGiAnnotation afterwards doesn't change
		// generators already returned.
		serviceGenerator.setGenOSGiAnnotation(genOSGiAnnotations);
		for (Map.Entry<String, Object> me : contextVariables.entrySet())
			serviceGenerator.addContextVariable(me.getKey(), me.getValue());
		return serviceGenerator;
	}
	
	public void setGenOSGiAnnotation(boolean genOSGiAnnotation)
	{
		genOSGiAnnotations = genOSGiAnnotation;
	}
}

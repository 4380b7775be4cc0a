package fiber.gen.java;

import fiber.core.api.BuildContext;
import fiber.core.api.Model;
import fiber.core.api.entity.Entity;
import fiber.core.api.service.Service;
import fiber.core.impl.BuildContextImpl;
import fiber.gen.java.bean.JavaBeanGenerator;
import fiber.gen.java.service.JavaServiceGenerator;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Java source generator of a model: a bean generator per entity and a service
 * generator per service, under one output path.
 */
public class JavaGenerator
{
    protected Model model;
    protected BuildContext buildContext = new BuildContextImpl();
    protected String templatePath;
    protected Map<String, Object> contextVariables = new HashMap<String, Object>();

    public JavaGenerator()
    {
    }

    public JavaGenerator(Model model)
    {
        this.model = model;
    }

    public void setModel(Model model)
    {
        this.model = model;
    }

    public void setBuildContext(BuildContext buildContext)
    {
        this.buildContext = buildContext;
    }

    public void setTemplatePath(String templatePath)
    {
        this.templatePath = templatePath;
    }

    public void addContextVariable(String name, Object value)
    {
        contextVariables.put(name, value);
    }

    public JavaBeanGenerator getJavaBeanGenerator(Entity entity)
    {
        JavaBeanGenerator generator = new JavaBeanGenerator(model, entity);
        generator.setBuildContext(buildContext);
        generator.setTemplatePath(templatePath);
        return generator;
    }

    public JavaServiceGenerator getJavaServiceGenerator(Service service)
    {
        JavaServiceGenerator generator = new JavaServiceGenerator();
        generator.setBuildContext(buildContext);
        generator.setModel(model);
        generator.setService(service);
        return generator;
    }

    public boolean generate(String outputPath)
    {
        boolean ok = true;
        for (Entity entity : model.getEntities())
        {
            ok &= getJavaBeanGenerator(entity).generate(outputPath);
        }
        for (Service service : model.getServices())
        {
            ok &= getJavaServiceGenerator(service).generate(outputPath, null);
        }
        return ok;
    }
}

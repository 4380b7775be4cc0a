package fiber.gen.java.bean;

import fiber.core.api.BuildContext;
import fiber.core.api.Model;
import fiber.core.api.entity.Entity;
import fiber.core.impl.BuildContextImpl;
import fiber.gen.java.JavaClassGenerator;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the generator of an entity's Java bean: a regenerated super class and a child
 * class kept once written. Subclasses give the two class generators.
 */
public class JavaBeanGenerator
{
    protected Model model;
    protected Entity entity;
    protected Map<String, String> packageMap = new HashMap<String, String>();
    protected BuildContext buildContext = new BuildContextImpl();
    protected String templatePath;
    protected Map<String, Object> contextVariables = new HashMap<String, Object>();

    public JavaBeanGenerator()
    {
    }

    public JavaBeanGenerator(Model model, Entity entity)
    {
        this.model = model;
        this.entity = entity;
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

    public JavaClassGenerator getSuperBeanGenerator()
    {
        return null;
    }

    public JavaClassGenerator getChildBeanGenerator()
    {
        return null;
    }

    public boolean generate(String outputPath)
    {
        JavaClassGenerator superGenerator = getSuperBeanGenerator();
        JavaClassGenerator childGenerator = getChildBeanGenerator();
        return (superGenerator == null || superGenerator.generate(outputPath))
                && (childGenerator == null || childGenerator.generate(outputPath));
    }
}

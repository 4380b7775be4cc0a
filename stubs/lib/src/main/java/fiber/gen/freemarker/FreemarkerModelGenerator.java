package fiber.gen.freemarker;

import fiber.core.api.BuildContext;
import fiber.core.api.Model;
import fiber.core.impl.BuildContextImpl;
import freemarker.cache.ClassTemplateLoader;
import freemarker.cache.FileTemplateLoader;
import freemarker.cache.MultiTemplateLoader;
import freemarker.cache.TemplateLoader;
import freemarker.template.Configuration;
import freemarker.template.Template;
import java.io.File;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the modelling library's FreeMarker generator base: processes the named template
 * with the context variables (plus "model"). Templates are looked up in the template path, when
 * set, then on the class path beside the generator's class and its superclasses.
 */
public class FreemarkerModelGenerator
{
    protected Model model;
    protected BuildContext buildContext = new BuildContextImpl();
    protected String templatePath;
    protected String templateName;
    protected Map<String, Object> contextVariables = new HashMap<String, Object>();
    protected String lastGeneratedFilePath;
    protected String potentialGeneratedFilePath;

    public FreemarkerModelGenerator()
    {
    }

    public void setModel(Model model)
    {
        this.model = model;
    }

    public void setBuildContext(BuildContext buildContext)
    {
        this.buildContext = buildContext;
    }

    public BuildContext getBuildContext()
    {
        return buildContext;
    }

    public void setTemplatePath(String templatePath)
    {
        this.templatePath = templatePath;
    }

    public void setTemplateName(String templateName)
    {
        this.templateName = templateName;
    }

    public void addContextVariable(String name, Object value)
    {
        contextVariables.put(name, value);
    }

    public String getLastGeneratedFilePath()
    {
        return lastGeneratedFilePath;
    }

    public String getPotentialGeneratedFilePath()
    {
        return potentialGeneratedFilePath;
    }

    public boolean generate(Writer writer)
    {
        try
        {
            Configuration cfg = new Configuration(Configuration.VERSION_2_3_32);
            List<TemplateLoader> loaders = new ArrayList<TemplateLoader>();
            if (templatePath != null && new File(templatePath).isDirectory())
            {
                loaders.add(new FileTemplateLoader(new File(templatePath)));
            }
            for (Class<?> c = getClass(); c != null && c != Object.class; c = c.getSuperclass())
            {
                loaders.add(new ClassTemplateLoader(c, "/" + c.getPackage().getName().replace('.', '/')));
            }
            cfg.setTemplateLoader(new MultiTemplateLoader(loaders.toArray(new TemplateLoader[0])));
            cfg.setDefaultEncoding("UTF-8");
            Template template = cfg.getTemplate(templateName);
            Map<String, Object> data = new HashMap<String, Object>(contextVariables);
            data.put("model", model);
            template.process(data, writer);
            writer.flush();
            return true;
        }
        catch (Exception e)
        {
            buildContext.error("Template {0} failed: {1}", new Object[] { templateName, e.toString() });
            return false;
        }
    }
}

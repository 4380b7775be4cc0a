package fiber.gen.java.service;

import fiber.core.api.BuildContext;
import fiber.core.api.Model;
import fiber.core.api.service.Service;
import fiber.core.impl.BuildContextImpl;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the generator of a service's Java sources; subclasses write the files.
 */
public class JavaServiceGenerator
{
    protected Model model;
    protected Service service;
    protected BuildContext buildContext = new BuildContextImpl();
    protected String templatePath;
    protected String outputPath;
    protected String lastOutputPath;
    protected Map<String, String> packageMap;
    protected Map<String, Object> contextVariables = new HashMap<String, Object>();
    private final Map<String, Set<String>> generatedFiles = new HashMap<String, Set<String>>();
    private final Map<String, Set<String>> potentiallyGeneratedFiles = new HashMap<String, Set<String>>();

    public void setBuildContext(BuildContext buildContext)
    {
        this.buildContext = buildContext;
    }

    public void setTemplatePath(String templatePath)
    {
        this.templatePath = templatePath;
    }

    public void setModel(Model model)
    {
        this.model = model;
    }

    public void setService(Service service)
    {
        this.service = service;
    }

    public void setOutputPath(String outputPath)
    {
        this.outputPath = outputPath;
    }

    public void addContextVariable(String name, Object value)
    {
        contextVariables.put(name, value);
    }

    protected boolean validateService()
    {
        if (service == null || model == null)
        {
            throw new IllegalStateException("model and service must be set");
        }
        return true;
    }

    public Map<String, Set<String>> getGeneratedFilesMap()
    {
        return generatedFiles;
    }

    public Map<String, Set<String>> getPotentiallyGeneratedFilesMap()
    {
        return potentiallyGeneratedFiles;
    }

    public boolean generate(String path, Set<String> outputFileSet)
    {
        return validateService();
    }
}

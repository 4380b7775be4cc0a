package fiber.gen.java;

import fiber.core.api.BuildContext;
import fiber.core.api.Model;
import fiber.core.api.service.Service;
import java.util.Map;

/**
 * Stand-in for the generator of one Java source file of a service.
 */
public class JavaServiceClassGenerator extends JavaClassGenerator
{
    protected Service service;

    public JavaServiceClassGenerator(Model model, Service service, Map<String, String> packageMap, BuildContext buildContext)
    {
        super(model, null, packageMap, buildContext);
        this.service = service;
        addContextVariable("service", service);
    }

    @Override
    protected String declarationName()
    {
        return service.getName();
    }
}

package fiber.core.impl;

import fiber.core.api.AnnotationValidator;
import fiber.core.api.BuildContext;
import fiber.core.api.Model;
import fiber.core.api.entity.DataProperty;
import fiber.core.api.entity.Entity;
import fiber.core.api.scope.Resolver;
import fiber.core.api.service.Function;
import fiber.core.api.service.Service;

/**
 * Stand-in base of annotation validators: holds the build context and resolver of the run and
 * accepts every declaration unless a subclass says otherwise.
 */
public abstract class AbstractAnnotationValidator implements AnnotationValidator
{
    protected BuildContext buildContext;
    private Resolver resolver;

    public void setContext(BuildContext buildContext, Resolver resolver)
    {
        this.buildContext = buildContext;
        this.resolver = resolver;
    }

    public Resolver getResolver()
    {
        return resolver;
    }

    public boolean visitModel(Model model)
    {
        return true;
    }

    public boolean visitEntity(Entity entity)
    {
        return true;
    }

    public boolean visitDataProperty(DataProperty dataProperty)
    {
        return true;
    }

    public boolean visitService(Service service)
    {
        return true;
    }

    public boolean visitFunction(Function function)
    {
        return true;
    }
}

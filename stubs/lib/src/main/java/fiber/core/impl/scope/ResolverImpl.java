package fiber.core.impl.scope;

import fiber.core.api.Model;
import fiber.core.api.entity.Entity;
import fiber.core.api.scope.Resolver;

/**
 * Stand-in for the resolver of a model.
 */
public class ResolverImpl implements Resolver
{
    private final Model model;
    private Entity ambientEntity;

    public ResolverImpl(Model model)
    {
        this.model = model;
    }

    public Model getModel()
    {
        return model;
    }

    public Entity getAmbientEntity()
    {
        return ambientEntity;
    }

    public void setAmbientEntity(Entity entity)
    {
        ambientEntity = entity;
    }
}

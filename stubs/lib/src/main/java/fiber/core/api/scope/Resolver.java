package fiber.core.api.scope;

import fiber.core.api.entity.Entity;

/**
 * Stand-in for the name resolver of a model; knows the entity being visited.
 */
public interface Resolver
{
    Entity getAmbientEntity();
}

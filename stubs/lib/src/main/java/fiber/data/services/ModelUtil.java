package fiber.data.services;

import fiber.core.api.Model;
import fiber.core.api.entity.Entity;
import java.util.Map;

/**
 * Stand-in for the deployment helper of models.
 */
public final class ModelUtil
{
    private ModelUtil()
    {
    }

    /** The class of an entity: the one its data destination was deployed with, else model.Entity. */
    public static String getEntityClassName(Model model, Entity entity, Map<String, DataDestinationDeploymentInfo> registry)
    {
        DataDestinationDeploymentInfo info = registry == null ? null : registry.get(entity.getName());
        return info != null ? info.getEntityClassName() : model.getName() + "." + entity.getName();
    }
}

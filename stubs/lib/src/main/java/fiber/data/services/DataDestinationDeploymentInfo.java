package fiber.data.services;

/**
 * Stand-in for the deployment record of a data destination (its entity class).
 */
public class DataDestinationDeploymentInfo
{
    private final String entityClassName;

    public DataDestinationDeploymentInfo(String entityClassName)
    {
        this.entityClassName = entityClassName;
    }

    public String getEntityClassName()
    {
        return entityClassName;
    }
}

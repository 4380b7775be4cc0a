package fiber.core.api;

import fiber.core.api.entity.Entity;
import fiber.core.api.service.Service;
import java.util.Collection;

/**
 * Stand-in for the outside modelling library's model type (no registry serves it).
 * A model of entities and services; members are added as callers need them.
 */
public interface Model extends NamedDeclaration
{
    void setName(String name);

    Collection<Entity> getEntities();

    Entity getEntity(String name);

    void addEntity(Entity entity);

    Collection<Service> getServices();

    Service getService(String name);

    void addService(Service service);

    boolean isStructureBuilt();

    void buildStructure(BuildContext buildContext);

    boolean isResolved();

    boolean resolve(BuildContext buildContext);

    /** Resolves the types and runs the registered annotation validators; true when all passed. */
    boolean resolve(BuildContext buildContext, boolean force);

    AnnotationValidator getAnnotationValidator(String id);

    void registerAnnotationValidator(AnnotationValidator validator);
}

package fiber.core.api.entity;

import fiber.core.api.BuildContext;
import fiber.core.api.NamedDeclaration;
import fiber.core.api.scope.Resolver;
import fiber.core.api.type.StructuredTypeChild;
import fiber.core.api.type.Type;
import java.util.Collection;
import java.util.Map;

/**
 * Stand-in for an entity: a structured type with properties.
 */
public interface Entity extends NamedDeclaration, Type
{
    Collection<Property> getProperties();

    Map<String, Property> getPropertyMap();

    Collection<DataProperty> getDataProperties();

    void addChild(StructuredTypeChild child);

    void buildStructure(Resolver resolver, BuildContext buildContext);

    /** The entities that this one's properties refer to, transitively when recursive. */
    Collection<Entity> getAggregatedEntities(boolean recursive);
}

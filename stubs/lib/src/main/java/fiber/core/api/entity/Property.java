package fiber.core.api.entity;

import fiber.core.api.BuildContext;
import fiber.core.api.NamedDeclaration;
import fiber.core.api.scope.Resolver;
import java.util.List;

/**
 * Stand-in for a property of an entity.
 */
public interface Property extends NamedDeclaration
{
    List<PropertyChild> getChildList();

    void addChild(PropertyChild child);

    void buildStructure(Resolver resolver, BuildContext buildContext);
}

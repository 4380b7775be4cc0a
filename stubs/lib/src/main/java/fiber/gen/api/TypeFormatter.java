package fiber.gen.api;

import fiber.core.api.entity.Entity;
import fiber.core.api.type.CollectionType;
import fiber.core.api.type.Type;
import fiber.core.impl.type.base.OpaqueTypeImpl;

/**
 * Stand-in for the modelling library's type visitor that formats a type for a target language.
 */
public interface TypeFormatter
{
    Object visitBaseType(Type type);

    Object visitOpaqueType(OpaqueTypeImpl opaqueType);

    Object visitEntity(Entity entity);

    Object visitCollectionType(CollectionType type);
}

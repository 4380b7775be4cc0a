package fiber.core.api.type;

import fiber.gen.api.TypeFormatter;

/**
 * Stand-in for a model type: a base type, an entity or a collection.
 */
public interface Type
{
    String getExpression();

    boolean isStructuredType();

    Object accept(TypeFormatter visitor);
}

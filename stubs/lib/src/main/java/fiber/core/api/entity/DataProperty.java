package fiber.core.api.entity;

import fiber.core.api.term.Term;
import fiber.core.api.type.StructuredTypeChild;
import fiber.core.api.type.Type;

/**
 * Stand-in for a typed data property of an entity.
 */
public interface DataProperty extends Property, StructuredTypeChild
{
    String getTypeExpression();

    Type getType();

    boolean isId();

    boolean hasDefaultValue();

    Term getDefaultValueTerm();
}

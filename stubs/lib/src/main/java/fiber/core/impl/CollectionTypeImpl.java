package fiber.core.impl;

import fiber.core.api.type.CollectionType;
import fiber.core.api.type.Type;
import fiber.gen.api.TypeFormatter;

/**
 * Stand-in for a collection type.
 */
public class CollectionTypeImpl implements CollectionType
{
    private final Type element;

    public CollectionTypeImpl(Type element)
    {
        this.element = element;
    }

    public Type getElementType()
    {
        return element;
    }

    public String getExpression()
    {
        return element.getExpression() + "[]";
    }

    public boolean isStructuredType()
    {
        return false;
    }

    public Object accept(TypeFormatter visitor)
    {
        return visitor.visitCollectionType(this);
    }
}

package fiber.core.impl.type.base;

import fiber.core.api.type.Type;
import fiber.gen.api.TypeFormatter;

/**
 * Stand-in for the modelling library's base (scalar) types, named by their expression.
 */
public class BaseTypeImpl implements Type
{
    private final String expression;

    protected BaseTypeImpl(String expression)
    {
        this.expression = expression;
    }

    public String getExpression()
    {
        return expression;
    }

    public boolean isStructuredType()
    {
        return false;
    }

    public Object accept(TypeFormatter visitor)
    {
        return visitor.visitBaseType(this);
    }

    @Override
    public String toString()
    {
        return expression;
    }
}

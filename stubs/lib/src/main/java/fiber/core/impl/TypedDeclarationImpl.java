package fiber.core.impl;

import fiber.core.api.Location;
import fiber.core.api.term.Term;
import fiber.core.api.type.Type;

/**
 * Stand-in base of declarations with a type expression and an optional default value.
 */
public abstract class TypedDeclarationImpl extends DeclarationImpl
{
    protected String typeExpression;
    protected String defaultValue;

    protected TypedDeclarationImpl(Location location, String name, String typeExpression)
    {
        super(location, name);
        this.typeExpression = typeExpression;
    }

    public String getTypeExpression()
    {
        return typeExpression;
    }

    public Type getType()
    {
        return ModelImpl.typeFor(this, typeExpression);
    }

    public boolean hasDefaultValue()
    {
        return defaultValue != null;
    }

    public Term getDefaultValueTerm()
    {
        return defaultValue == null ? null : new TermImpl(defaultValue, this);
    }

    public void setDefaultValue(String defaultValue)
    {
        this.defaultValue = defaultValue;
    }
}

package fiber.core.impl;

import fiber.core.api.term.Term;
import fiber.core.api.type.Type;

/**
 * Stand-in for a literal default-value term, typed by the declaration that holds it.
 */
public class TermImpl implements Term
{
    private final String literal;
    private final TypedDeclarationImpl owner;

    TermImpl(String literal, TypedDeclarationImpl owner)
    {
        this.literal = literal;
        this.owner = owner;
    }

    public Type getType()
    {
        return owner.getType();
    }

    public String getLiteral()
    {
        return literal;
    }
}

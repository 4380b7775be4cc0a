package fiber.core.api.term;

import fiber.core.api.type.Type;

/**
 * Stand-in for a literal term of a model (a default value).
 */
public interface Term
{
    Type getType();

    String getLiteral();
}

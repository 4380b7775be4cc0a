package fiber.core.api.service;

import fiber.core.api.NamedDeclaration;
import fiber.core.api.term.Term;
import fiber.core.api.type.Type;

/**
 * Stand-in for a parameter of a service function.
 */
public interface Parameter extends NamedDeclaration
{
    String getTypeExpression();

    Type getType();

    boolean hasDefaultValue();

    Term getDefaultValueTerm();
}

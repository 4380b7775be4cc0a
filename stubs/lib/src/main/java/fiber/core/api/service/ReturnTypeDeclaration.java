package fiber.core.api.service;

import fiber.core.api.type.Type;

/**
 * Stand-in for the return type of a service function.
 */
public interface ReturnTypeDeclaration
{
    String getTypeExpression();

    Type getType();
}

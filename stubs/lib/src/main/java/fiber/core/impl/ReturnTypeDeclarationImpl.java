package fiber.core.impl;

import fiber.core.api.Location;
import fiber.core.api.service.ReturnTypeDeclaration;

/**
 * Stand-in for a function's return type declaration.
 */
public class ReturnTypeDeclarationImpl extends TypedDeclarationImpl implements ReturnTypeDeclaration
{
    public ReturnTypeDeclarationImpl(Location location, String typeExpression)
    {
        super(location, null, typeExpression);
    }
}

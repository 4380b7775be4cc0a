package fiber.core.impl;

import fiber.core.api.Location;
import fiber.core.api.service.Parameter;

/**
 * Stand-in for a function parameter.
 */
public class ParameterImpl extends TypedDeclarationImpl implements Parameter
{
    public ParameterImpl(Location location, String name, String typeExpression)
    {
        super(location, name, typeExpression);
    }
}

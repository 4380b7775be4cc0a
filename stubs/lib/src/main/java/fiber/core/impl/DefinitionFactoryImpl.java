package fiber.core.impl;

import fiber.core.api.DefinitionFactory;
import fiber.core.api.Location;
import fiber.core.api.entity.DataProperty;
import fiber.core.api.entity.Entity;
import fiber.core.api.service.Function;
import fiber.core.api.service.Parameter;
import fiber.core.api.service.ReturnTypeDeclaration;
import fiber.core.api.service.Service;
import fiber.core.api.style.Style;
import fiber.core.impl.type.base.BaseTypes;

/**
 * Stand-in for the factory of model declarations.
 */
public class DefinitionFactoryImpl implements DefinitionFactory
{
    public Entity newEntity(Location location, String name)
    {
        return new EntityImpl(location, name);
    }

    public DataProperty newDataProperty(Location location, String name, String typeExpression)
    {
        return new DataPropertyImpl(location, name, typeExpression);
    }

    public Style newStyle(Location location, String name, String parent)
    {
        return new StyleImpl();
    }

    public Service newService(Location location, String name)
    {
        return new ServiceImpl(location, name);
    }

    public Function newFunctionPrototype(Location location, String name, String returnTypeExpression)
    {
        return new FunctionImpl(location, name, returnTypeExpression);
    }

    public Parameter newParameter(Location location, String name, String typeExpression)
    {
        return new ParameterImpl(location, name, typeExpression);
    }

    public ReturnTypeDeclaration newReturnTypeDeclaration(Location location, String typeExpression)
    {
        return new ReturnTypeDeclarationImpl(location, typeExpression);
    }

    public BaseTypes getBaseTypes()
    {
        return BaseTypes.getInstance();
    }
}

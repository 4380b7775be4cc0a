package fiber.core.api;

import fiber.core.api.entity.DataProperty;
import fiber.core.api.entity.Entity;
import fiber.core.api.service.Function;
import fiber.core.api.service.Parameter;
import fiber.core.api.service.ReturnTypeDeclaration;
import fiber.core.api.service.Service;
import fiber.core.api.style.Style;
import fiber.core.impl.type.base.BaseTypes;

/**
 * Stand-in for the factory of model declarations; types are given as type expressions.
 */
public interface DefinitionFactory
{
    Entity newEntity(Location location, String name);

    DataProperty newDataProperty(Location location, String name, String typeExpression);

    Style newStyle(Location location, String name, String parent);

    Service newService(Location location, String name);

    Function newFunctionPrototype(Location location, String name, String returnTypeExpression);

    Parameter newParameter(Location location, String name, String typeExpression);

    ReturnTypeDeclaration newReturnTypeDeclaration(Location location, String typeExpression);

    BaseTypes getBaseTypes();
}

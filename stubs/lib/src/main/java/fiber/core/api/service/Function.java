package fiber.core.api.service;

import fiber.core.api.NamedDeclaration;
import fiber.core.api.type.FunctionType;
import java.util.List;

/**
 * Stand-in for a function of a service.
 */
public interface Function extends NamedDeclaration
{
    List<Parameter> getParameters();

    Parameter getParameterByPosition(int position);

    void addParameter(Parameter parameter);

    ReturnTypeDeclaration getReturnTypeDeclaration();

    void setReturnTypeDeclaration(ReturnTypeDeclaration declaration);

    FunctionType getSignature();

    void unresolve();
}

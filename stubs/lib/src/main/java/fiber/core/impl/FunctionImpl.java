package fiber.core.impl;

import fiber.core.api.Location;
import fiber.core.api.service.Function;
import fiber.core.api.service.Parameter;
import fiber.core.api.service.ReturnTypeDeclaration;
import fiber.core.api.type.FunctionType;
import fiber.core.api.type.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a service function.
 */
public class FunctionImpl extends DeclarationImpl implements Function
{
    private final List<Parameter> parameters = new ArrayList<Parameter>();
    private ReturnTypeDeclaration returnType;

    public FunctionImpl(Location location, String name, String returnTypeExpression)
    {
        super(location, name);
        setReturnTypeDeclaration(new ReturnTypeDeclarationImpl(location, returnTypeExpression == null ? "void" : returnTypeExpression));
    }

    public List<Parameter> getParameters()
    {
        return parameters;
    }

    public Parameter getParameterByPosition(int position)
    {
        return parameters.get(position);
    }

    public void addParameter(Parameter parameter)
    {
        parameters.add(parameter);
        adopt(this, parameter);
    }

    public ReturnTypeDeclaration getReturnTypeDeclaration()
    {
        return returnType;
    }

    public void setReturnTypeDeclaration(ReturnTypeDeclaration declaration)
    {
        returnType = declaration;
        adopt(this, declaration);
    }

    public FunctionType getSignature()
    {
        return new FunctionType()
        {
            public List<String> getParameterNames()
            {
                List<String> names = new ArrayList<String>();
                for (Parameter p : parameters)
                {
                    names.add(p.getName());
                }
                return names;
            }

            public Type getParameterType(String parameterName)
            {
                for (Parameter p : parameters)
                {
                    if (p.getName().equals(parameterName))
                    {
                        return p.getType();
                    }
                }
                return null;
            }
        };
    }

    public void unresolve()
    {
        changed();
    }
}

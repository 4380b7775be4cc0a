package fiber.core.impl;

import fiber.core.api.Location;
import fiber.core.api.service.Function;
import fiber.core.api.service.Service;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for a service.
 */
public class ServiceImpl extends DeclarationImpl implements Service
{
    private final List<Function> functions = new ArrayList<Function>();

    public ServiceImpl(Location location, String name)
    {
        super(location, name);
    }

    public Collection<Function> getFunctions()
    {
        return functions;
    }

    public Function getFunction(String functionName)
    {
        for (Function f : functions)
        {
            if (f.getName().equals(functionName))
            {
                return f;
            }
        }
        return null;
    }

    public void addFunction(Function function)
    {
        functions.add(function);
        adopt(this, function);
    }
}

package fiber.core.api.type;

import java.util.List;

/**
 * Stand-in for the signature of a function: its parameter names and types.
 */
public interface FunctionType
{
    List<String> getParameterNames();

    Type getParameterType(String name);
}

package fiber.core.api.service;

import fiber.core.api.NamedDeclaration;
import java.util.Collection;

/**
 * Stand-in for a service of a model: a named group of functions.
 */
public interface Service extends NamedDeclaration
{
    /** The live collection of functions (removal through its iterator removes the function). */
    Collection<Function> getFunctions();

    Function getFunction(String name);

    void addFunction(Function function);
}

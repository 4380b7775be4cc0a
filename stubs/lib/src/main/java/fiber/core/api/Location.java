package fiber.core.api;

/**
 * Stand-in for the modelling library's source location of a declaration.
 */
public interface Location
{
    String getName();
}

package fiber.core.api;

/**
 * Stand-in for a named, annotated declaration of a model.
 */
public interface NamedDeclaration extends Annotations
{
    String getName();

    Location getLocation();
}

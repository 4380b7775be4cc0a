package fiber.core.api.type;

/**
 * Stand-in for a child of a structured type (a data property of an entity).
 */
public interface StructuredTypeChild
{
}

package fiber.core.api.type;

/**
 * Stand-in for a collection type (expression "element[]").
 */
public interface CollectionType extends Type
{
    Type getElementType();
}

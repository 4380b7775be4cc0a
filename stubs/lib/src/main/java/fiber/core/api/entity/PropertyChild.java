package fiber.core.api.entity;

/**
 * Stand-in for a child of a property declaration (such as a style).
 */
public interface PropertyChild
{
    boolean isStyle();
}

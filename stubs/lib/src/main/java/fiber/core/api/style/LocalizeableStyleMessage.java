package fiber.core.api.style;

/**
 * Stand-in for a localizable message aspect of a style (such as a caption).
 */
public interface LocalizeableStyleMessage
{
    String getName();

    String getMessage();
}

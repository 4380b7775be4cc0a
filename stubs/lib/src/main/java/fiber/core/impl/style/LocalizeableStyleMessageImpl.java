package fiber.core.impl.style;

import fiber.core.api.Location;
import fiber.core.api.style.LocalizeableStyleMessage;

/**
 * Stand-in for a localizable style message (name and text; locale, key and description are not used).
 */
public class LocalizeableStyleMessageImpl implements LocalizeableStyleMessage
{
    private final String name;
    private final String message;

    public LocalizeableStyleMessageImpl(Location location, String name, String locale, String key, String message, String description)
    {
        this.name = name;
        this.message = message;
    }

    public String getName()
    {
        return name;
    }

    public String getMessage()
    {
        return message;
    }
}

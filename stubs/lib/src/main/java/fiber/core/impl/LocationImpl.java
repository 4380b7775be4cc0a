package fiber.core.impl;

import fiber.core.api.Location;

/**
 * Stand-in for a named source location.
 */
public class LocationImpl implements Location
{
    private final String name;

    public LocationImpl(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    @Override
    public String toString()
    {
        return name;
    }
}

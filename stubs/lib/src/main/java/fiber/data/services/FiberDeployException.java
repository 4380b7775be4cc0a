package fiber.data.services;

import flex.messaging.MessageException;
import flex.messaging.util.PropertyStringResourceLoader;

/**
 * Stand-in for the modelling library's deployment error.
 */
public class FiberDeployException extends MessageException
{
    private static final long serialVersionUID = 1L;

    static final String BUNDLE = "fiber/data/services/errors";

    public FiberDeployException()
    {
        resourceLoader = new PropertyStringResourceLoader(BUNDLE);
    }
}

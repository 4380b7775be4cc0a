package fiber.data.services;

import flex.messaging.MessageException;
import flex.messaging.util.PropertyStringResourceLoader;

/**
 * Stand-in for the modelling library's model validation error.
 */
public class ModelValidationException extends MessageException
{
    private static final long serialVersionUID = 1L;

    public ModelValidationException()
    {
        resourceLoader = new PropertyStringResourceLoader(FiberDeployException.BUNDLE);
    }
}

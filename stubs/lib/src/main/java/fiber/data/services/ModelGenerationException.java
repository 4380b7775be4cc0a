package fiber.data.services;

import flex.messaging.MessageException;
import flex.messaging.util.PropertyStringResourceLoader;

/**
 * Stand-in for the modelling library's generation error; numbered messages come from the
 * fiber/data/services/errors bundle.
 */
public class ModelGenerationException extends MessageException
{
    private static final long serialVersionUID = 1L;

    public ModelGenerationException()
    {
        resourceLoader = new PropertyStringResourceLoader(FiberDeployException.BUNDLE);
    }
}

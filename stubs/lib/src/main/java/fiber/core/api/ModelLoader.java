package fiber.core.api;

import java.io.Reader;

/**
 * Stand-in for the loader of a model from its FML text.
 */
public interface ModelLoader
{
    Model loadModel(Reader reader, Location location, BuildContext buildContext, boolean resolve);
}

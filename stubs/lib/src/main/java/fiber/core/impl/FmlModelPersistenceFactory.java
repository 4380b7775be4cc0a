package fiber.core.impl;

import fiber.core.api.ModelLoader;
import fiber.core.impl.xml.FmlModelLoader;
import fiber.core.impl.xml.FmlModelSerializer;

/**
 * Stand-in for the factory of FML (XML model) loaders and serializers.
 */
public class FmlModelPersistenceFactory
{
    public FmlModelSerializer newModelSerializer()
    {
        return new FmlModelSerializer();
    }

    public ModelLoader newModelLoader()
    {
        return new FmlModelLoader();
    }
}

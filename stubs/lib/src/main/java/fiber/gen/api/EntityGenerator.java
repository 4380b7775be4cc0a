package fiber.gen.api;

import fiber.core.api.BuildContext;
import fiber.core.api.Model;
import fiber.core.api.entity.Entity;
import java.io.Writer;

/**
 * Stand-in for a generator of one entity's class (writing to a writer, or to none).
 */
public interface EntityGenerator
{
    BuildContext getBuildContext();

    void setBuildContext(BuildContext buildContext);

    void setModel(Model model);

    void setEntity(Entity entity);

    boolean generate(Writer writer);
}

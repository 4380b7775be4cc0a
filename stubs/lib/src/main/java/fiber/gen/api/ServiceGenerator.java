package fiber.gen.api;

import fiber.core.api.BuildContext;
import fiber.core.api.Model;
import fiber.core.api.service.Service;
import java.io.Writer;

/**
 * Stand-in for a generator of one service's class (writing to a writer, or to none).
 */
public interface ServiceGenerator
{
    BuildContext getBuildContext();

    void setBuildContext(BuildContext buildContext);

    void setModel(Model model);

    void setService(Service service);

    boolean generate(Writer writer);
}

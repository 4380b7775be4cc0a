package fiber.gen.api;

import fiber.core.api.BuildContext;
import fiber.core.api.Model;
import fiber.core.api.entity.Entity;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for a generator of one entity's output under a path.
 */
public interface EntityGeneratorTask
{
    BuildContext getBuildContext();

    void setBuildContext(BuildContext buildContext);

    void setModel(Model model);

    void setEntity(Entity entity);

    boolean generate(String path);

    boolean generate(String path, Set<String> generationOutput);

    void setOutputPath(String path);

    String getOutputPath();

    Map<String, Set<String>> getGeneratedFilesMap();

    Map<String, Set<String>> getPotentiallyGeneratedFilesMap();

    String getOutputPathForLastGeneration();
}

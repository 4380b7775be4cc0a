package fiber.gen.util;

import fiber.core.api.NamedDeclaration;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the generation bookkeeping helper: sets of generated files per declaration name.
 */
public final class GenerationUtils
{
    private GenerationUtils()
    {
    }

    public static Set<String> getFileSetForKeyName(Map<String, Set<String>> map, NamedDeclaration declaration)
    {
        Set<String> set = map.get(declaration.getName());
        if (set == null)
        {
            set = new LinkedHashSet<String>();
            map.put(declaration.getName(), set);
        }
        return set;
    }

    public static void flattenOutputMapIntoSet(Map<String, Set<String>> map, Set<String> output)
    {
        for (Set<String> files : map.values())
        {
            output.addAll(files);
        }
    }
}

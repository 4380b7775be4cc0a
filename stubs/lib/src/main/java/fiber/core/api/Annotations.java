package fiber.core.api;

import java.util.Map;

/**
 * Stand-in for the modelling library's annotated declaration: groups of named string items.
 */
public interface Annotations
{
    /** The live item map of a group, or null when the group is absent. */
    Map<String, String> getAnnotationGroup(String group);

    void setAnnotationGroup(String group, Map<String, String> items);

    String getAnnotationItem(String group, String item);

    void setAnnotationItem(String group, String item, String value);

    Map<String, Map<String, String>> getAnnotationGroups();
}

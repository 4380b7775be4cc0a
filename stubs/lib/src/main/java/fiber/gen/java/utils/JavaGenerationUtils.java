package fiber.gen.java.utils;

import fiber.core.api.Model;
import fiber.core.api.entity.Entity;
import fiber.core.api.service.Service;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Java generation helper.
 */
public class JavaGenerationUtils
{
    /**
     * True when the service's Java classes are generated as sources (JavaGeneration
     * GenerateServiceClasses on the service, else on the model), so no classes are made at
     * deployment.
     */
    public static boolean isCodeGenNeededForService(Model model, Service service)
    {
        String value = service.getAnnotationItem("JavaGeneration", "GenerateServiceClasses");
        if (value == null || value.length() == 0)
        {
            value = model.getAnnotationItem("JavaGeneration", "GenerateServiceClasses");
        }
        return Boolean.parseBoolean(value);
    }

    /** The name with every character that a Java identifier cannot hold replaced by '_'. */
    public static String getValidJavaName(String name)
    {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < name.length(); i++)
        {
            char c = name.charAt(i);
            sb.append(i == 0 ? (Character.isJavaIdentifierStart(c) ? c : '_') : (Character.isJavaIdentifierPart(c) ? c : '_'));
        }
        return sb.toString();
    }

    /** The package of each entity and service: its own annotation in the group, else the model's. */
    public static Map<String, String> buildPackageMap(Model model, String group)
    {
        Map<String, String> map = new HashMap<String, String>();
        String modelPackage = model.getAnnotationItem(group, "Package");
        for (Entity entity : model.getEntities())
        {
            String pkg = entity.getAnnotationItem(group, "Package");
            put(map, entity.getName(), pkg != null ? pkg : modelPackage);
        }
        for (Service service : model.getServices())
        {
            String pkg = service.getAnnotationItem(group, "Package");
            put(map, service.getName(), pkg != null ? pkg : modelPackage);
        }
        return map;
    }

    private static void put(Map<String, String> map, String key, String value)
    {
        if (value != null && value.length() > 0)
        {
            map.put(key, value);
        }
    }

    public String formatSuperName(String name)
    {
        return "_Super_" + name;
    }
}

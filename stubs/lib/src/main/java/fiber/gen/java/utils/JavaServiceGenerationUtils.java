package fiber.gen.java.utils;

import fiber.core.api.Model;
import fiber.core.api.entity.Entity;
import fiber.core.api.service.Function;
import fiber.core.api.service.Parameter;
import fiber.core.api.service.Service;
import fiber.core.api.type.CollectionType;
import fiber.core.api.type.Type;
import fiber.gen.java.JavaTypeHelper;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the service generation helper.
 */
public class JavaServiceGenerationUtils extends JavaGenerationUtils
{
    protected JavaTypeHelper typeHelper;

    public void setTypeHelper(JavaTypeHelper typeHelper)
    {
        this.typeHelper = typeHelper;
    }

    /** The entities the functions' parameters and return types name (with those they aggregate when recursive). */
    public static Collection<Entity> getReferencedEntitiesForService(Model model, Service service, boolean recursive, boolean includeInherited)
    {
        Set<Entity> result = new LinkedHashSet<Entity>();
        for (Function f : service.getFunctions())
        {
            result.addAll(getReferencedEntitiesForFunction(f, recursive, includeInherited));
        }
        return result;
    }

    public static Collection<Entity> getReferencedEntitiesForFunction(Function function, boolean recursive, boolean includeInherited)
    {
        Set<Entity> result = new LinkedHashSet<Entity>();
        for (Parameter p : function.getParameters())
        {
            add(result, p.getType(), recursive);
        }
        add(result, function.getReturnTypeDeclaration().getType(), recursive);
        return result;
    }

    private static void add(Set<Entity> result, Type type, boolean recursive)
    {
        while (type instanceof CollectionType)
        {
            type = ((CollectionType) type).getElementType();
        }
        if (type instanceof Entity && result.add((Entity) type) && recursive)
        {
            result.addAll(((Entity) type).getAggregatedEntities(true));
        }
    }

    /** The remoting destination id of a service: its DestinationInfo id, else its name. */
    public static String getServiceDestinationId(Model model, Service service)
    {
        String id = service.getAnnotationItem("DestinationInfo", "id");
        return id != null && id.length() > 0 ? id : service.getName();
    }
}

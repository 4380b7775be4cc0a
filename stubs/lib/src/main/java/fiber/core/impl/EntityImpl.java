package fiber.core.impl;

import fiber.core.api.BuildContext;
import fiber.core.api.Location;
import fiber.core.api.entity.DataProperty;
import fiber.core.api.entity.Entity;
import fiber.core.api.entity.Property;
import fiber.core.api.scope.Resolver;
import fiber.core.api.type.CollectionType;
import fiber.core.api.type.StructuredTypeChild;
import fiber.core.api.type.Type;
import fiber.gen.api.TypeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for an entity.
 */
public class EntityImpl extends DeclarationImpl implements Entity
{
    private final Map<String, Property> properties = new LinkedHashMap<String, Property>();

    public EntityImpl(Location location, String name)
    {
        super(location, name);
    }

    public Collection<Property> getProperties()
    {
        return new ArrayList<Property>(properties.values());
    }

    public Map<String, Property> getPropertyMap()
    {
        return properties;
    }

    public Collection<DataProperty> getDataProperties()
    {
        Collection<DataProperty> list = new ArrayList<DataProperty>();
        for (Property p : properties.values())
        {
            if (p instanceof DataProperty)
            {
                list.add((DataProperty) p);
            }
        }
        return list;
    }

    public void addChild(StructuredTypeChild child)
    {
        Property p = (Property) child;
        properties.put(p.getName(), p);
        adopt(this, p);
    }

    public void buildStructure(Resolver resolver, BuildContext buildContext)
    {
    }

    public Collection<Entity> getAggregatedEntities(boolean recursive)
    {
        Set<Entity> result = new LinkedHashSet<Entity>();
        collect(this, recursive, result);
        result.remove(this);
        return result;
    }

    private static void collect(Entity entity, boolean recursive, Set<Entity> result)
    {
        for (DataProperty p : entity.getDataProperties())
        {
            Type t = p.getType();
            while (t instanceof CollectionType)
            {
                t = ((CollectionType) t).getElementType();
            }
            if (t instanceof Entity && result.add((Entity) t) && recursive)
            {
                collect((Entity) t, true, result);
            }
        }
    }

    public String getExpression()
    {
        return name;
    }

    public boolean isStructuredType()
    {
        return true;
    }

    public Object accept(TypeFormatter visitor)
    {
        return visitor.visitEntity(this);
    }
}

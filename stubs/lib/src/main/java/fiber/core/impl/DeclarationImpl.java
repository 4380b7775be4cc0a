package fiber.core.impl;

import fiber.core.api.Location;
import fiber.core.api.NamedDeclaration;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in base of the model declarations: name, location, annotations and the enclosing
 * declaration (through which types resolve against the model).
 */
public abstract class DeclarationImpl implements NamedDeclaration
{
    protected String name;
    protected Location location;
    protected DeclarationImpl parent;
    private final Map<String, Map<String, String>> annotations = new LinkedHashMap<String, Map<String, String>>();

    protected DeclarationImpl(Location location, String name)
    {
        this.location = location;
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    public Location getLocation()
    {
        return location;
    }

    ModelImpl model()
    {
        DeclarationImpl d = this;
        while (d != null && !(d instanceof ModelImpl))
        {
            d = d.parent;
        }
        return (ModelImpl) d;
    }

    void changed()
    {
        ModelImpl m = model();
        if (m != null)
        {
            m.resolved = false;
        }
    }

    static void adopt(DeclarationImpl parent, Object child)
    {
        if (child instanceof DeclarationImpl)
        {
            ((DeclarationImpl) child).parent = parent;
        }
        parent.changed();
    }

    public Map<String, String> getAnnotationGroup(String group)
    {
        return annotations.get(group);
    }

    public void setAnnotationGroup(String group, Map<String, String> items)
    {
        annotations.put(group, items);
    }

    public String getAnnotationItem(String group, String item)
    {
        Map<String, String> items = annotations.get(group);
        return items == null ? null : items.get(item);
    }

    public void setAnnotationItem(String group, String item, String value)
    {
        Map<String, String> items = annotations.get(group);
        if (items == null)
        {
            items = new LinkedHashMap<String, String>();
            annotations.put(group, items);
        }
        if (value == null)
        {
            items.remove(item);
        }
        else
        {
            items.put(item, value);
        }
    }

    public Map<String, Map<String, String>> getAnnotationGroups()
    {
        return annotations;
    }
}

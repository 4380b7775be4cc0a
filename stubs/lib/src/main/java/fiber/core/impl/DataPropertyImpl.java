package fiber.core.impl;

import fiber.core.api.BuildContext;
import fiber.core.api.Location;
import fiber.core.api.entity.DataProperty;
import fiber.core.api.entity.PropertyChild;
import fiber.core.api.scope.Resolver;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a data property.
 */
public class DataPropertyImpl extends TypedDeclarationImpl implements DataProperty
{
    private final List<PropertyChild> children = new ArrayList<PropertyChild>();
    private boolean id;

    public DataPropertyImpl(Location location, String name, String typeExpression)
    {
        super(location, name, typeExpression);
    }

    public List<PropertyChild> getChildList()
    {
        return children;
    }

    public void addChild(PropertyChild child)
    {
        children.add(child);
    }

    public void buildStructure(Resolver resolver, BuildContext buildContext)
    {
    }

    public boolean isId()
    {
        return id;
    }

    public void setId(boolean id)
    {
        this.id = id;
    }
}

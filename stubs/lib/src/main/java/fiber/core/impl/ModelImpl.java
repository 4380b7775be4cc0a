package fiber.core.impl;

import fiber.core.api.AnnotationValidator;
import fiber.core.api.BuildContext;
import fiber.core.api.Location;
import fiber.core.api.Model;
import fiber.core.api.entity.DataProperty;
import fiber.core.api.entity.Entity;
import fiber.core.api.service.Function;
import fiber.core.api.service.Parameter;
import fiber.core.api.service.Service;
import fiber.core.api.type.Type;
import fiber.core.impl.scope.ResolverImpl;
import fiber.core.impl.type.base.BaseTypes;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a model: entities, services and the annotation validators run on resolve.
 */
public class ModelImpl extends DeclarationImpl implements Model
{
    private final Map<String, Entity> entities = new LinkedHashMap<String, Entity>();
    private final Map<String, Service> services = new LinkedHashMap<String, Service>();
    private final Map<String, AnnotationValidator> validators = new LinkedHashMap<String, AnnotationValidator>();
    boolean resolved;
    private boolean structureBuilt;

    public ModelImpl(Location location, String name)
    {
        super(location, name);
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public Collection<Entity> getEntities()
    {
        return new ArrayList<Entity>(entities.values());
    }

    public Entity getEntity(String entityName)
    {
        return entities.get(entityName);
    }

    public void addEntity(Entity entity)
    {
        entities.put(entity.getName(), entity);
        adopt(this, entity);
    }

    public Collection<Service> getServices()
    {
        return new ArrayList<Service>(services.values());
    }

    public Service getService(String serviceName)
    {
        return services.get(serviceName);
    }

    public void addService(Service service)
    {
        services.put(service.getName(), service);
        adopt(this, service);
    }

    public boolean isStructureBuilt()
    {
        return structureBuilt;
    }

    public void buildStructure(BuildContext buildContext)
    {
        structureBuilt = true;
    }

    public boolean isResolved()
    {
        return resolved;
    }

    public boolean resolve(BuildContext buildContext)
    {
        return resolve(buildContext, false);
    }

    public boolean resolve(BuildContext buildContext, boolean force)
    {
        buildStructure(buildContext);
        buildContext.pushErrorCount();
        for (Entity entity : entities.values())
        {
            for (DataProperty p : entity.getDataProperties())
            {
                check(buildContext, p.getTypeExpression(), p.getLocation(), entity.getName() + "." + p.getName());
            }
        }
        for (Service service : services.values())
        {
            for (Function f : service.getFunctions())
            {
                for (Parameter p : f.getParameters())
                {
                    check(buildContext, p.getTypeExpression(), p.getLocation(), f.getName() + "(" + p.getName() + ")");
                }
                check(buildContext, f.getReturnTypeDeclaration().getTypeExpression(), f.getLocation(), f.getName());
            }
        }
        boolean valid = true;
        for (AnnotationValidator validator : validators.values())
        {
            ResolverImpl resolver = new ResolverImpl(this);
            validator.setContext(buildContext, resolver);
            valid &= validator.visitModel(this);
            for (Entity entity : entities.values())
            {
                valid &= validator.visitEntity(entity);
                resolver.setAmbientEntity(entity);
                for (DataProperty p : entity.getDataProperties())
                {
                    valid &= validator.visitDataProperty(p);
                }
                resolver.setAmbientEntity(null);
            }
            for (Service service : services.values())
            {
                valid &= validator.visitService(service);
                for (Function f : service.getFunctions())
                {
                    valid &= validator.visitFunction(f);
                }
            }
        }
        valid &= buildContext.popErrorCount() == 0;
        resolved = valid;
        return valid;
    }

    private void check(BuildContext buildContext, String expression, Location where, String what)
    {
        if (typeFor(expression) == null)
        {
            buildContext.error(where, "Unknown type \"{0}\" of {1}.", new Object[] { expression, what });
        }
    }

    Type typeFor(String expression)
    {
        if (expression == null)
        {
            return null;
        }
        if (expression.endsWith("[]"))
        {
            Type element = typeFor(expression.substring(0, expression.length() - 2));
            return element == null ? null : new CollectionTypeImpl(element);
        }
        Type base = BaseTypes.getInstance().get(expression);
        return base != null ? base : entities.get(expression);
    }

    static Type typeFor(DeclarationImpl owner, String expression)
    {
        ModelImpl model = owner.model();
        if (model != null)
        {
            return model.typeFor(expression);
        }
        return expression == null ? null : BaseTypes.getInstance().get(expression);
    }

    public AnnotationValidator getAnnotationValidator(String id)
    {
        return validators.get(id);
    }

    public void registerAnnotationValidator(AnnotationValidator validator)
    {
        validators.put(validator.getId(), validator);
        resolved = false;
    }

    List<AnnotationValidator> validators()
    {
        return new ArrayList<AnnotationValidator>(validators.values());
    }
}

package fiber.core.api;

import fiber.core.api.entity.DataProperty;
import fiber.core.api.entity.Entity;
import fiber.core.api.scope.Resolver;
import fiber.core.api.service.Function;
import fiber.core.api.service.Service;
import java.util.Collection;

/**
 * Stand-in for a validator of a model's annotations, run when the model resolves.
 */
public interface AnnotationValidator
{
    String getId();

    void setContext(BuildContext buildContext, Resolver resolver);

    boolean visitModel(Model model);

    boolean visitEntity(Entity entity);

    boolean visitDataProperty(DataProperty dataProperty);

    boolean visitService(Service service);

    boolean visitFunction(Function function);

    Collection<String> getAnnotationGroups(Annotations annotationObject);

    Collection<String> getItemNames(Annotations annotationsObject, String annotationGroup);
}

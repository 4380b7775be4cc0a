package fiber.core.api.style;

import fiber.core.api.BuildContext;
import fiber.core.api.entity.PropertyChild;
import fiber.core.api.scope.Resolver;
import java.util.List;

/**
 * Stand-in for the style of a property: its message aspects.
 */
public interface Style extends PropertyChild
{
    void addChild(LocalizeableStyleMessage message);

    LocalizeableStyleMessage getMessageAspect(String name);

    List<LocalizeableStyleMessage> getMessages();

    void buildStructure(Resolver resolver, BuildContext buildContext);
}

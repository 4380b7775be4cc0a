package fiber.core.impl;

import fiber.core.api.BuildContext;
import fiber.core.api.scope.Resolver;
import fiber.core.api.style.LocalizeableStyleMessage;
import fiber.core.api.style.Style;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a property style.
 */
public class StyleImpl implements Style
{
    private final List<LocalizeableStyleMessage> messages = new ArrayList<LocalizeableStyleMessage>();

    public boolean isStyle()
    {
        return true;
    }

    public void addChild(LocalizeableStyleMessage message)
    {
        messages.add(message);
    }

    public LocalizeableStyleMessage getMessageAspect(String aspect)
    {
        for (LocalizeableStyleMessage m : messages)
        {
            if (m.getName().equals(aspect))
            {
                return m;
            }
        }
        return null;
    }

    public List<LocalizeableStyleMessage> getMessages()
    {
        return messages;
    }

    public void buildStructure(Resolver resolver, BuildContext buildContext)
    {
    }
}

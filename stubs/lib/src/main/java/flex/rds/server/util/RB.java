package flex.rds.server.util;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Stand-in for the RDS resource-bundle helper: reads a key from the "messages" bundle of the
 * given class's package and formats it with the arguments.
 */
public final class RB
{
    private RB()
    {
    }

    public static String getString(Class<?> owner, String key, Object... arguments)
    {
        ResourceBundle bundle = ResourceBundle.getBundle(owner.getPackage().getName() + ".messages", java.util.Locale.getDefault(), owner.getClassLoader());
        return MessageFormat.format(bundle.getString(key), arguments);
    }
}

package fiber.tools.annotations;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the modelling tools' client-side checks: the reserved words of ActionScript 3.
 */
public final class ClientSideValidator
{
    private static final Set<String> KEYWORDS = new HashSet<String>(Arrays.asList("as", "break", "case", "catch", "class",
            "const", "continue", "default", "delete", "do", "else", "extends", "false", "finally", "for", "function", "if",
            "implements", "import", "in", "instanceof", "interface", "internal", "is", "native", "new", "null", "package",
            "private", "protected", "public", "return", "super", "switch", "this", "throw", "to", "true", "try", "typeof",
            "use", "var", "void", "while", "with", "each", "get", "set", "namespace", "include", "dynamic", "final",
            "override", "static"));

    private ClientSideValidator()
    {
    }

    public static boolean isActionScriptKeyword(String name)
    {
        return name != null && KEYWORDS.contains(name);
    }
}

package fiber.core.util;

/**
 * Stand-in for the modelling library's name helper.
 */
public final class NameUtil
{
    private NameUtil()
    {
    }

    /** The part of a qualified name before its last dot ("" when there is none). */
    public static String qualifier(String qualifiedName)
    {
        int dot = qualifiedName.lastIndexOf('.');
        return dot < 0 ? "" : qualifiedName.substring(0, dot);
    }
}

package fiber.core.util;

/**
 * Stand-in for the modelling library's string helper.
 */
public final class StringUtils
{
    private StringUtils()
    {
    }

    public static boolean isEmpty(String s)
    {
        return s == null || s.length() == 0;
    }

    public static String capitalize(String s)
    {
        return isEmpty(s) ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    public static String substringAfterLast(String s, String separator)
    {
        int i = s.lastIndexOf(separator);
        return i < 0 ? "" : s.substring(i + separator.length());
    }

    public static String replaceChars(String s, char from, char to)
    {
        return s == null ? null : s.replace(from, to);
    }
}

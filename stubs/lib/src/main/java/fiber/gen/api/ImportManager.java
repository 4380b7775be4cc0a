package fiber.gen.api;

/**
 * Stand-in for the import list of a generated class.
 */
public interface ImportManager
{
    String getHomePackage();

    /** Records an import and answers the name to use for the type (here its qualified name). */
    String addImport(String qualifiedName, boolean isClass);
}

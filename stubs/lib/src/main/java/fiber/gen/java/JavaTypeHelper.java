package fiber.gen.java;

import fiber.core.api.Model;
import fiber.core.api.type.Type;
import fiber.gen.api.ImportManager;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the Java type helper of the generators: formats types and keeps the imports. The
 * home package (of the entity classes) is the model's JavaGeneration package, else its name.
 */
public class JavaTypeHelper implements ImportManager
{
    protected JavaTypeFormatter typeFormatter;
    protected Model model;
    private String homePackage;
    private final Set<String> imports = new LinkedHashSet<String>();

    public JavaTypeHelper(Model model)
    {
        this.model = model;
        this.typeFormatter = new JavaTypeFormatter(this, model, null);
    }

    public String formatBoxed(Type type)
    {
        return (String) type.accept(typeFormatter);
    }

    /** Like formatBoxed, but scalar base types give the Java primitive. */
    public String format(Type type)
    {
        String boxed = formatBoxed(type);
        if ("java.lang.Integer".equals(boxed))
        {
            return "int";
        }
        if ("java.lang.Character".equals(boxed))
        {
            return "char";
        }
        if (boxed.startsWith("java.lang.") && !type.isStructuredType()
                && ("Boolean Float Double Long".contains(boxed.substring("java.lang.".length()))))
        {
            return boxed.substring("java.lang.".length()).toLowerCase();
        }
        return boxed;
    }

    public String getHomePackage()
    {
        if (homePackage != null)
        {
            return homePackage;
        }
        String pkg = model.getAnnotationItem("JavaGeneration", "Package");
        return pkg != null && pkg.length() > 0 ? pkg : model.getName();
    }

    public void setHomePackage(String homePackage)
    {
        this.homePackage = homePackage;
    }

    public String addImport(String qualifiedName, boolean isClass)
    {
        imports.add(qualifiedName);
        return qualifiedName;
    }

    public Collection<String> getImports()
    {
        return imports;
    }
}

package fiber.gen.java;

import fiber.core.api.BuildContext;
import fiber.core.api.Model;
import fiber.core.api.entity.Entity;
import fiber.core.api.type.CollectionType;
import fiber.core.api.type.Type;
import fiber.core.impl.type.base.OpaqueTypeImpl;
import fiber.gen.api.ImportManager;
import fiber.gen.api.TypeFormatter;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the formatter of model types as (boxed) Java types. Entities live in the import
 * manager's home package; collections become java.util.List when generics are used, else arrays.
 */
public class JavaTypeFormatter implements TypeFormatter
{
    private static final Map<String, String> BASE = new HashMap<String, String>();

    static
    {
        BASE.put("string", "java.lang.String");
        BASE.put("integer", "java.lang.Integer");
        BASE.put("boolean", "java.lang.Boolean");
        BASE.put("float", "java.lang.Float");
        BASE.put("double", "java.lang.Double");
        BASE.put("long", "java.lang.Long");
        BASE.put("char", "java.lang.Character");
        BASE.put("date", "java.util.Date");
        BASE.put("blob", "java.lang.Object");
        BASE.put("void", "void");
    }

    protected ImportManager importManager;
    protected Model model;
    protected BuildContext buildContext;
    protected boolean useGenerics;

    public JavaTypeFormatter(ImportManager importManager, Model model, BuildContext buildContext)
    {
        this.importManager = importManager;
        this.model = model;
        this.buildContext = buildContext;
    }

    public Object visitBaseType(Type type)
    {
        return BASE.get(type.getExpression());
    }

    public Object visitOpaqueType(OpaqueTypeImpl opaqueType)
    {
        return "java.lang.Object";
    }

    public Object visitEntity(Entity entity)
    {
        return importManager.addImport(importManager.getHomePackage() + "." + entity.getExpression(), true);
    }

    public Object visitCollectionType(CollectionType type)
    {
        Object element = type.getElementType().accept(this);
        return useGenerics ? "java.util.List<" + element + ">" : element + "[]";
    }
}

package fiber.core.impl.type.base;

import fiber.core.api.type.Type;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the table of base types by expression, with "void" for functions.
 */
public final class BaseTypes
{
    private static final Type VOID = new BaseTypeImpl("void");
    private static final BaseTypes INSTANCE = new BaseTypes();

    private final Map<String, Type> types = new LinkedHashMap<String, Type>();

    private BaseTypes()
    {
        for (Type t : new Type[] { BlobTypeImpl.getInstance(), BooleanTypeImpl.getInstance(), CharTypeImpl.getInstance(),
                DateTypeImpl.getInstance(), DoubleTypeImpl.getInstance(), FloatTypeImpl.getInstance(), IntegerTypeImpl.getInstance(),
                LongTypeImpl.getInstance(), StringTypeImpl.getInstance(), OpaqueTypeImpl.getInstance(), VOID })
        {
            types.put(t.getExpression(), t);
        }
    }

    public static BaseTypes getInstance()
    {
        return INSTANCE;
    }

    public Type getVoidType()
    {
        return VOID;
    }

    public Type get(String expression)
    {
        return types.get(expression);
    }
}

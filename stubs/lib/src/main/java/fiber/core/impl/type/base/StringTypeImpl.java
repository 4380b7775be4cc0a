package fiber.core.impl.type.base;

/**
 * Stand-in for the base type "string".
 */
public final class StringTypeImpl extends BaseTypeImpl
{
    private static final StringTypeImpl INSTANCE = new StringTypeImpl();

    private StringTypeImpl()
    {
        super("string");
    }

    public static StringTypeImpl getInstance()
    {
        return INSTANCE;
    }
}

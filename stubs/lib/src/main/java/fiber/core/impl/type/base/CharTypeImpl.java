package fiber.core.impl.type.base;

/**
 * Stand-in for the base type "char".
 */
public final class CharTypeImpl extends BaseTypeImpl
{
    private static final CharTypeImpl INSTANCE = new CharTypeImpl();

    private CharTypeImpl()
    {
        super("char");
    }

    public static CharTypeImpl getInstance()
    {
        return INSTANCE;
    }
}

package fiber.core.impl.type.base;

/**
 * Stand-in for the base type "long".
 */
public final class LongTypeImpl extends BaseTypeImpl
{
    private static final LongTypeImpl INSTANCE = new LongTypeImpl();

    private LongTypeImpl()
    {
        super("long");
    }

    public static LongTypeImpl getInstance()
    {
        return INSTANCE;
    }
}

package fiber.core.impl.type.base;

/**
 * Stand-in for the base type "float".
 */
public final class FloatTypeImpl extends BaseTypeImpl
{
    private static final FloatTypeImpl INSTANCE = new FloatTypeImpl();

    private FloatTypeImpl()
    {
        super("float");
    }

    public static FloatTypeImpl getInstance()
    {
        return INSTANCE;
    }
}

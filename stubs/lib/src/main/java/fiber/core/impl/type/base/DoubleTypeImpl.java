package fiber.core.impl.type.base;

/**
 * Stand-in for the base type "double".
 */
public final class DoubleTypeImpl extends BaseTypeImpl
{
    private static final DoubleTypeImpl INSTANCE = new DoubleTypeImpl();

    private DoubleTypeImpl()
    {
        super("double");
    }

    public static DoubleTypeImpl getInstance()
    {
        return INSTANCE;
    }
}

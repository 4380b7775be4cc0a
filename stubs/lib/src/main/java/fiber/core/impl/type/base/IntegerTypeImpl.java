package fiber.core.impl.type.base;

/**
 * Stand-in for the base type "integer".
 */
public final class IntegerTypeImpl extends BaseTypeImpl
{
    private static final IntegerTypeImpl INSTANCE = new IntegerTypeImpl();

    private IntegerTypeImpl()
    {
        super("integer");
    }

    public static IntegerTypeImpl getInstance()
    {
        return INSTANCE;
    }
}

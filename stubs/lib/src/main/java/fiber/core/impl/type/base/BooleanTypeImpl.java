package fiber.core.impl.type.base;

/**
 * Stand-in for the base type "boolean".
 */
public final class BooleanTypeImpl extends BaseTypeImpl
{
    private static final BooleanTypeImpl INSTANCE = new BooleanTypeImpl();

    private BooleanTypeImpl()
    {
        super("boolean");
    }

    public static BooleanTypeImpl getInstance()
    {
        return INSTANCE;
    }
}

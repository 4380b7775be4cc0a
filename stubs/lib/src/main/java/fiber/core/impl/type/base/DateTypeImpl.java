package fiber.core.impl.type.base;

/**
 * Stand-in for the base type "date".
 */
public final class DateTypeImpl extends BaseTypeImpl
{
    private static final DateTypeImpl INSTANCE = new DateTypeImpl();

    private DateTypeImpl()
    {
        super("date");
    }

    public static DateTypeImpl getInstance()
    {
        return INSTANCE;
    }
}

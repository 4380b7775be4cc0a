package fiber.core.impl.type.base;

/**
 * Stand-in for the base type "blob".
 */
public final class BlobTypeImpl extends BaseTypeImpl
{
    private static final BlobTypeImpl INSTANCE = new BlobTypeImpl();

    private BlobTypeImpl()
    {
        super("blob");
    }

    public static BlobTypeImpl getInstance()
    {
        return INSTANCE;
    }
}

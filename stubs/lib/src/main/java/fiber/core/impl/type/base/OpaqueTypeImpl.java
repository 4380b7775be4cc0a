package fiber.core.impl.type.base;

import fiber.gen.api.TypeFormatter;

/**
 * Stand-in for the base type "opaque" (any object).
 */
public final class OpaqueTypeImpl extends BaseTypeImpl
{
    private static final OpaqueTypeImpl INSTANCE = new OpaqueTypeImpl();

    private OpaqueTypeImpl()
    {
        super("opaque");
    }

    public static OpaqueTypeImpl getInstance()
    {
        return INSTANCE;
    }

    @Override
    public Object accept(TypeFormatter visitor)
    {
        return visitor.visitOpaqueType(this);
    }
}

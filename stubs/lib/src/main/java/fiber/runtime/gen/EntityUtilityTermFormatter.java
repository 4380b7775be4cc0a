package fiber.runtime.gen;

import fiber.core.api.BuildContext;
import fiber.core.api.Model;
import fiber.core.api.term.Term;
import fiber.core.api.type.Type;
import fiber.gen.java.JavaTypeHelper;

/**
 * Stand-in for the formatter of model terms (default values) as Java expressions.
 */
public class EntityUtilityTermFormatter
{
    private final JavaTypeHelper typeHelper;

    public EntityUtilityTermFormatter(JavaTypeHelper typeHelper, Model model, BuildContext buildContext)
    {
        this.typeHelper = typeHelper;
    }

    /** The literal as an unboxed Java expression of the term's type. */
    public String format(Term term)
    {
        String literal = term.getLiteral();
        String type = term.getType() == null ? "string" : term.getType().getExpression();
        if ("string".equals(type))
        {
            return "\"" + literal.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
        }
        if ("char".equals(type))
        {
            return "'" + (literal.length() > 0 ? literal.charAt(0) : ' ') + "'";
        }
        if ("long".equals(type))
        {
            return literal + "L";
        }
        if ("float".equals(type))
        {
            return literal + "f";
        }
        if ("double".equals(type))
        {
            return literal + "d";
        }
        return literal;
    }

    /** Wraps an unboxed expression in the boxed Java type of the model type. */
    public String formatUnboxedToBoxed(String expression, Type type)
    {
        String boxed = typeHelper.formatBoxed(type);
        if (boxed.startsWith("java.lang.") && !"java.lang.String".equals(boxed) && !"java.lang.Object".equals(boxed))
        {
            return boxed + ".valueOf(" + expression + ")";
        }
        return expression;
    }
}

package fiber.gen.java;

import fiber.core.api.Model;
import fiber.gen.api.ImportManager;

/**
 * Stand-in for the Java type formatter that writes every type with its qualified name.
 */
public class FullyQualifiedTypeFormatter extends JavaTypeFormatter
{
    public FullyQualifiedTypeFormatter(ImportManager importManager, Model model)
    {
        super(importManager, model, null);
    }
}

<#-- Child class of an SAP entity bean, written once and kept for the user's own code. -->
package ${packageName};

public class ${className} extends ${javaGenerationUtils.formatSuperName(className)}
{
    private static final long serialVersionUID = 1L;
}

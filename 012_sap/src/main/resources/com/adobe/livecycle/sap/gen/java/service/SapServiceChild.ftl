<#-- Child class of an SAP service, written once and kept for the user's own code. -->
package ${packageName};

public class ${className} extends _Super_${className}
{
}

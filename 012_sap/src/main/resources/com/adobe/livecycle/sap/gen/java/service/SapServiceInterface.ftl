<#-- Interface of an SAP service. -->
package ${packageName};

import com.adobe.livecycle.sap.connector.SapException;

public interface ${className}
{
<#if helper.needAutheticationFunction(service.name)>
    void login(String username, String password) throws SapException;

    void logout();

</#if>
<#list helper.listFunction(service.name) as f>
<#if f.name != "login" && f.name != "logout">
    ${typeHelper.formatBoxed(f.returnTypeDeclaration.type)} ${f.name}(${util.formatFunctionArgs(f)}) throws SapException;

</#if>
</#list>
}

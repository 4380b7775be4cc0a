<#-- Super class of an SAP service: one method per SAP function, calling it through ConnectorUtil. -->
<#assign serviceName = service.name>
<#assign authStyle = helper.getAuthenticationStyle(serviceName)!"None">
<#if authStyle == "PerSession"><#assign scope = "PER_SESSION"><#elseif authStyle == "PerClient"><#assign scope = "PER_CLIENT"><#else><#assign scope = "NONE"></#if>
package ${packageName};

import com.adobe.livecycle.sap.connector.SapException;
import com.adobe.livecycle.sap.connector.util.ConnectorUtil;
import com.sap.conn.jco.AbapException;
import com.sap.conn.jco.JCoContext;
import com.sap.conn.jco.JCoDestination;
import com.sap.conn.jco.JCoException;
import com.sap.conn.jco.JCoFunction;

public class ${className}<#if genOSGiAnnotation> implements I${serviceName?cap_first}</#if>
{
    protected final ConnectorUtil connectorUtil = new ConnectorUtil(ConnectorUtil.SCOPE.${scope}, "${helper.getDestinationIdFromService(serviceName)}"<#if !helper.isEnableSSOTicket(serviceName)>, false</#if>);
<#if authStyle != "None">

    public void login(String username, String password) throws SapException
    {
        connectorUtil.login(username, password);
    }

    public void logout()
    {
        connectorUtil.logout();
    }
</#if>
<#list helper.listFunction(serviceName) as f>
<#if f.name != "login" && f.name != "logout">
<#assign jcoStyle = helper.getJCoStyle(serviceName, f.name)>
<#assign bean = util.formatBapiBeanShortName(service, f)>
<#assign returnType = typeHelper.formatBoxed(f.returnTypeDeclaration.type)>

    public ${returnType} ${f.name}(${util.formatFunctionArgs(f)}) throws SapException
    {
        JCoDestination destination = connectorUtil.getJCoDestination();
        JCoFunction function = connectorUtil.getJCoFunction("${annotationUtil.getBapiName(f)}");
        ${bean} bapi = new ${bean}();
<#list f.parameters as p>
        bapi.set${p.name?cap_first}(${p.name});
</#list>
<#if jcoStyle == "Stateless">
        bapi.mapToFunction(function);
        ConnectorUtil.execute(destination, function);
<#if helper.isFunctionThrowExceptionOnError(serviceName, f.name)>
        ConnectorUtil.throwExceptionIfErrors(function);
</#if>
        bapi.mapToPojo(function);
<#else>
<#if jcoStyle == "Transactional">
        JCoFunction commit = connectorUtil.getJCoFunction("BAPI_TRANSACTION_COMMIT");
        JCoFunction rollback = connectorUtil.getJCoFunction("BAPI_TRANSACTION_ROLLBACK");
</#if>
        JCoContext.begin(destination);
        try
        {
            bapi.mapToFunction(function);
            ConnectorUtil.execute(destination, function);
<#if helper.isFunctionThrowExceptionOnError(serviceName, f.name)>
            ConnectorUtil.throwExceptionIfErrors(function);
</#if>
            bapi.mapToPojo(function);
<#if jcoStyle == "Transactional">
            ConnectorUtil.execute(destination, commit);
        }
        catch (SapException e)
        {
            ConnectorUtil.execute(destination, rollback);
            throw e;
</#if>
        }
        finally
        {
            try
            {
                JCoContext.end(destination);
            }
            catch (JCoException e)
            {
                throw new SapException(e);
            }
        }
</#if>
<#if returnType != "void">
        return bapi.exportReturnData();
</#if>
    }
</#if>
</#list>
}

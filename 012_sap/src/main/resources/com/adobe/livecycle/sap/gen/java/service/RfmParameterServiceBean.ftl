<#-- Parameter bean of one SAP function: its parameters and outputs, mapped to and from the JCo function. -->
<#macro fromList list p>
<#assign bapi = annotationUtil.getBapiName(p)?upper_case>
<#assign type = typeHelper.formatBoxed(p.type)>
<#assign dataType = (annotationUtil.getDataType(p)!"")?lower_case>
<#if dataType == "structure">
        _${p.name} = new ${type}();
        _${p.name}.mapToPojo(function.get${list}ParameterList().getStructure("${bapi}"));
<#elseif dataType == "table">
<#assign element = typeHelper.formatBoxed(util.getElementTypeFromCollectionType(p.type))>
        JCoTable ${p.name}Table = function.get${list}ParameterList().getTable("${bapi}");
        _${p.name} = new java.util.ArrayList<${element}>();
        for (int i = 0; i < ${p.name}Table.getNumRows(); i++)
        {
            ${p.name}Table.setRow(i);
            ${element} item = new ${element}();
            item.mapToPojo(${p.name}Table);
            _${p.name}.add(item);
        }
<#elseif annotationUtil.hasConvertClass(p)>
        _${p.name} = (${type}) ConnectorUtil.getConverter("${annotationUtil.getConvertClass(p)}").toJava(function.get${list}ParameterList().getValue("${bapi}"));
<#else>
        _${p.name} = (${type}) function.get${list}ParameterList().getValue("${bapi}");
</#if>
</#macro>
<#macro toList list p>
<#assign bapi = annotationUtil.getBapiName(p)?upper_case>
<#assign dataType = (annotationUtil.getDataType(p)!"")?lower_case>
<#if dataType == "structure">
        if (_${p.name} != null)
        {
            function.get${list}ParameterList().setValue("${bapi}", _${p.name}.mapToJCo(function.get${list}ParameterList().getStructure("${bapi}")));
        }
<#elseif dataType == "table">
<#assign element = typeHelper.formatBoxed(util.getElementTypeFromCollectionType(p.type))>
        if (_${p.name} != null)
        {
            JCoTable ${p.name}Table = function.get${list}ParameterList().getTable("${bapi}");
            for (${element} item : _${p.name})
            {
                ${p.name}Table.appendRow();
                item.mapToJCo(${p.name}Table);
            }
        }
<#elseif annotationUtil.hasConvertClass(p)>
        function.get${list}ParameterList().setValue("${bapi}", ConnectorUtil.getConverter("${annotationUtil.getConvertClass(p)}").toJCo(_${p.name}));
<#else>
        function.get${list}ParameterList().setValue("${bapi}", _${p.name});
</#if>
</#macro>
<#assign lists = {IMPORT: "Import", EXPORT: "Export", TABLE: "Table", CHANGING: "Changing"}>
<#assign returnExpression = function.returnTypeDeclaration.typeExpression>
<#assign returnEntity = (returnExpression != "void")?then(model.getEntity(returnExpression)!"", "")>
<#assign members = function.parameters>
<#if returnEntity?has_content><#assign members = members + returnEntity.dataProperties></#if>
<#if packageMap[className]??>
package ${packageMap[className]};

</#if>
import com.adobe.livecycle.sap.connector.util.ConnectorUtil;
import com.sap.conn.jco.JCoFunction;
import com.sap.conn.jco.JCoTable;

public class ${className} implements java.io.Serializable
{
    private static final long serialVersionUID = 1L;
<#assign seen = []>
<#list members as p>
<#if !seen?seq_contains(p.name)>
<#assign seen = seen + [p.name]>

    private ${typeHelper.formatBoxed(p.type)} _${p.name};

    public ${typeHelper.formatBoxed(p.type)} get${p.name?cap_first}()
    {
        return _${p.name};
    }

    public void set${p.name?cap_first}(${typeHelper.formatBoxed(p.type)} value)
    {
        _${p.name} = value;
    }
</#if>
</#list>

    public void mapToFunction(JCoFunction function)
    {
<#list function.parameters as p>
<#assign kind = annotationUtil.getParameterType(p)!"">
<#if kind == IMPORT || kind == CHANGING || kind == TABLE>
<@toList lists[kind] p/>
</#if>
</#list>
        ConnectorUtil.initActiveState(function<#list initActiveStateParameters?split(", ") as n><#if n?has_content>, "${n}"</#if></#list>);
    }

    public void mapToPojo(JCoFunction function)
    {
<#if returnEntity?has_content>
<#list returnEntity.dataProperties as p>
<#assign kind = annotationUtil.getParameterType(p)!"">
<#if kind == EXPORT || kind == CHANGING || kind == TABLE>
<@fromList lists[kind] p/>
</#if>
</#list>
</#if>
    }
<#if returnEntity?has_content>
<#assign returnType = typeHelper.formatBoxed(function.returnTypeDeclaration.type)>

    public ${returnType} exportReturnData()
    {
        ${returnType} ret = new ${returnType}();
<#list returnEntity.dataProperties as p>
        ret.set${p.name?cap_first}(_${p.name});
</#list>
        return ret;
    }
</#if>
}

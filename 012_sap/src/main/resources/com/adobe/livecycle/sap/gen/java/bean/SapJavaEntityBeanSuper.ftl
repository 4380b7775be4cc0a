<#-- Super class of an SAP entity bean: fields, accessors and the mapping to and from a JCo record. -->
package ${packageName};

import com.adobe.livecycle.sap.connector.util.ConnectorUtil;
import com.sap.conn.jco.JCo;
import com.sap.conn.jco.JCoRecord;
import com.sap.conn.jco.JCoTable;

public class ${className} implements java.io.Serializable
{
    private static final long serialVersionUID = 1L;
<#list entity.dataProperties as p>

    private ${typeHelper.formatBoxed(p.type)} _${p.name};
</#list>
<#list entity.dataProperties as p>
<#assign type = typeHelper.formatBoxed(p.type)>

    public ${type} get${p.name?cap_first}()
    {
        return _${p.name};
    }

    public void set${p.name?cap_first}(${type} value)
    {
        _${p.name} = value;
    }
</#list>

    public JCoRecord mapToJCo(JCoRecord record)
    {
<#list entity.dataProperties as p>
<#assign bapi = annotationUtil.getBapiName(p)?upper_case>
<#if annotationUtil.isPropertyStructureType(p)>
        if (_${p.name} != null)
        {
            record.setValue("${bapi}", _${p.name}.mapToJCo(JCo.createStructure(record.getMetaData().getRecordMetaData("${bapi}"))));
        }
<#elseif annotationUtil.isPropertyTableType(p)>
<#assign element = typeHelper.formatBoxed(util.getElementTypeFromCollectionType(p.type))>
        if (_${p.name} != null)
        {
            JCoTable ${p.name}Table = JCo.createTable(record.getMetaData().getRecordMetaData("${bapi}"));
            for (${element} item : _${p.name})
            {
                ${p.name}Table.appendRow();
                item.mapToJCo(${p.name}Table);
            }
            record.setValue("${bapi}", ${p.name}Table);
        }
<#elseif annotationUtil.hasConvertClass(p)>
        record.setValue("${bapi}", ConnectorUtil.getConverter("${annotationUtil.getConvertClass(p)}").toJCo(_${p.name}));
<#else>
        record.setValue("${bapi}", _${p.name});
</#if>
</#list>
        return record;
    }

    public void mapToPojo(JCoRecord record)
    {
<#list entity.dataProperties as p>
<#assign bapi = annotationUtil.getBapiName(p)?upper_case>
<#assign type = typeHelper.formatBoxed(p.type)>
<#if annotationUtil.isPropertyStructureType(p)>
        _${p.name} = new ${type}();
        _${p.name}.mapToPojo(record.getStructure("${bapi}"));
<#elseif annotationUtil.isPropertyTableType(p)>
<#assign element = typeHelper.formatBoxed(util.getElementTypeFromCollectionType(p.type))>
        JCoTable ${p.name}Table = record.getTable("${bapi}");
        _${p.name} = new java.util.ArrayList<${element}>();
        for (int i = 0; i < ${p.name}Table.getNumRows(); i++)
        {
            ${p.name}Table.setRow(i);
            ${element} item = new ${element}();
            item.mapToPojo(${p.name}Table);
            _${p.name}.add(item);
        }
<#elseif annotationUtil.hasConvertClass(p)>
        _${p.name} = (${type}) ConnectorUtil.getConverter("${annotationUtil.getConvertClass(p)}").toJava(record.getValue("${bapi}"));
<#else>
        _${p.name} = (${type}) record.getValue("${bapi}");
</#if>
</#list>
    }
}

package com.sap.conn.jco.rt;

import com.sap.conn.jco.JCoDestination;
import com.sap.conn.jco.JCoException;
import com.sap.conn.jco.JCoFunction;
import com.sap.conn.jco.JCoFunctionTemplate;
import com.sap.conn.jco.JCoParameterList;
import com.sap.conn.jco.JCoTable;
import java.util.Map;

/**
 * Part of the local JCo stand-in: a function module and its parameter values. Executing it
 * hands on to the repository, which plays the back-end system.
 */
public class LocalFunction implements JCoFunction
{
    final LocalRepository.Definition definition;
    private final LocalRepository repository;
    private final LocalRecord imports;
    private final LocalRecord exports;
    private final LocalRecord changings;
    private final LocalRecord tables;

    LocalFunction(LocalRepository repository, LocalRepository.Definition definition)
    {
        this.repository = repository;
        this.definition = definition;
        imports = list(definition.imports);
        exports = list(definition.exports);
        changings = list(definition.changings);
        tables = list(definition.tables);
    }

    private static LocalRecord list(MetaDataImpl meta)
    {
        return meta.getFieldCount() == 0 ? null : new LocalRecord(meta);
    }

    public String getName()
    {
        return definition.name;
    }

    public JCoFunctionTemplate getFunctionTemplate()
    {
        return repository.template(definition);
    }

    public JCoParameterList getImportParameterList()
    {
        return imports;
    }

    public JCoParameterList getExportParameterList()
    {
        return exports;
    }

    public JCoParameterList getChangingParameterList()
    {
        return changings;
    }

    public JCoParameterList getTableParameterList()
    {
        return tables;
    }

    public void execute(JCoDestination destination) throws JCoException
    {
        ((LocalDestination) destination).checkLogon();
        if ("RFC_FUNCTION_SEARCH".equals(definition.name))
        {
            JCoTable out = tables.getTable("FUNCTIONS");
            for (LocalRepository.Definition d : repository.definitions())
            {
                if (matches(imports.getString("FUNCNAME"), d.name) && matches(imports.getString("GROUPNAME"), d.group))
                {
                    out.appendRow();
                    out.setValue("FUNCNAME", d.name);
                    out.setValue("GROUPNAME", d.group);
                    out.setValue("STEXT", d.description);
                }
            }
        }
        else if ("RFC_GROUP_SEARCH".equals(definition.name))
        {
            JCoTable out = tables.getTable("GROUPS");
            for (Map.Entry<String, String> group : repository.groups().entrySet())
            {
                if (matches(imports.getString("GROUPNAME"), group.getKey()))
                {
                    out.appendRow();
                    out.setValue("GROUPNAME", group.getKey());
                    out.setValue("STEXT", group.getValue());
                }
            }
        }
        else
        {
            answer();
        }
    }

    /** The back end answers plainly from the inputs: the answer rules of the definition, else same-named inputs. */
    private void answer()
    {
        for (Map.Entry<String, String> rule : definition.answers.entrySet())
        {
            String value = substitute(rule.getValue());
            String key = rule.getKey();
            int dot = key.indexOf('.');
            String param = dot < 0 ? key : key.substring(0, dot);
            LocalRecord target = exports != null && exports.meta.indexOf(param) >= 0 ? exports
                    : changings != null && changings.meta.indexOf(param) >= 0 ? changings : null;
            if (target == null)
            {
                continue;
            }
            if (dot < 0)
            {
                target.setValue(param, value);
            }
            else
            {
                target.getStructure(param).setValue(key.substring(dot + 1), value);
            }
        }
        if (exports != null && imports != null)
        {
            for (int i = 0; i < exports.meta.getFieldCount(); i++)
            {
                String name = exports.meta.getName(i);
                if (!definition.answers.containsKey(name) && imports.meta.indexOf(name) >= 0)
                {
                    exports.setValue(name, imports.getValue(name));
                }
            }
        }
    }

    private String substitute(String template)
    {
        String result = template;
        for (LocalRecord in : new LocalRecord[] { imports, changings })
        {
            if (in == null)
            {
                continue;
            }
            for (int i = 0; i < in.meta.getFieldCount(); i++)
            {
                if (!in.meta.isStructure(i) && !in.meta.isTable(i))
                {
                    result = result.replace("{" + in.meta.getName(i) + "}", in.getString(in.meta.getName(i)));
                }
            }
        }
        return result;
    }

    private static boolean matches(String pattern, String value)
    {
        if (pattern == null || pattern.length() == 0)
        {
            return true;
        }
        String regex = pattern.replace("*", "\u0000");
        regex = java.util.regex.Pattern.quote(regex).replace("\u0000", "\\E.*\\Q");
        return value != null && value.matches(regex);
    }
}

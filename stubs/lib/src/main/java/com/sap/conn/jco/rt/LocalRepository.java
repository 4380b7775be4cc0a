package com.sap.conn.jco.rt;

import com.sap.conn.jco.JCoException;
import com.sap.conn.jco.JCoFunction;
import com.sap.conn.jco.JCoFunctionTemplate;
import com.sap.conn.jco.JCoListMetaData;
import com.sap.conn.jco.JCoRepository;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

/**
 * Part of the local JCo stand-in: the function repository, read from a definitions file in
 * properties form, plus the built-in function and group search and the transaction BAPIs.
 *
 * <pre>
 * structure.BAPIRET2=TYPE:CHAR,ID:CHAR,NUMBER:NUM,MESSAGE:CHAR
 * group.ZDEMO=Demo functions
 * function.Z_GREET.group=ZDEMO
 * function.Z_GREET.description=Greets a person
 * function.Z_GREET.import=NAME:CHAR:optional:default=World:desc=Who
 * function.Z_GREET.export=GREETING:CHAR,RETURN:BAPIRET2
 * function.Z_GREET.changing=COUNTER:INT
 * function.Z_GREET.tables=ITEMS:BAPIRET2:optional
 * function.Z_GREET.answer.GREETING=Hello {NAME}
 * function.Z_GREET.answer.RETURN.TYPE=S
 * </pre>
 * A field type is a JCo type (CHAR, NUM, STRING, INT, FLOAT, BCD, DATE, TIME, BYTE, XSTRING),
 * a structure name, or a structure name followed by [] for a table.
 */
public class LocalRepository implements JCoRepository
{
    static final class Definition
    {
        String name;
        String group = "";
        String description = "";
        MetaDataImpl imports = new MetaDataImpl("IMPORT");
        MetaDataImpl exports = new MetaDataImpl("EXPORT");
        MetaDataImpl changings = new MetaDataImpl("CHANGING");
        MetaDataImpl tables = new MetaDataImpl("TABLES");
        Map<String, String> answers = new LinkedHashMap<String, String>();
    }

    private static final Map<String, LocalRepository> CACHE = new HashMap<String, LocalRepository>();

    private final Map<String, MetaDataImpl> structures = new HashMap<String, MetaDataImpl>();
    private final Map<String, Definition> functions = new TreeMap<String, Definition>();
    private final Map<String, String> groups = new TreeMap<String, String>();

    static synchronized LocalRepository forFile(String location) throws JCoException
    {
        LocalRepository repository = CACHE.get(location);
        if (repository == null)
        {
            Properties p = new Properties();
            try
            {
                InputStream in = null;
                File file = new File(location);
                if (file.isFile())
                {
                    in = new FileInputStream(file);
                }
                else
                {
                    ClassLoader cl = Thread.currentThread().getContextClassLoader();
                    in = (cl != null ? cl : LocalRepository.class.getClassLoader()).getResourceAsStream(location);
                }
                if (in == null)
                {
                    throw new JCoException(JCoException.JCO_ERROR_CONFIGURATION, "Repository file not found: " + location);
                }
                try
                {
                    p.load(in);
                }
                finally
                {
                    in.close();
                }
            }
            catch (IOException e)
            {
                throw new JCoException(JCoException.JCO_ERROR_CONFIGURATION, "Repository file unreadable: " + e);
            }
            repository = new LocalRepository(p);
            CACHE.put(location, repository);
        }
        return repository;
    }

    LocalRepository(Properties p)
    {
        Definition search = builtIn("RFC_FUNCTION_SEARCH", "FUNCNAME:CHAR:optional,GROUPNAME:CHAR:optional", "", "FUNCTIONS:RFCFUNC");
        structure("RFCFUNC", "FUNCNAME:CHAR,GROUPNAME:CHAR,STEXT:CHAR");
        structure("RSGROUP", "GROUPNAME:CHAR,STEXT:CHAR");
        structure("BAPIRET2", "TYPE:CHAR,ID:CHAR,NUMBER:NUM,MESSAGE:CHAR");
        fill(search);
        fill(builtIn("RFC_GROUP_SEARCH", "GROUPNAME:CHAR:optional", "", "GROUPS:RSGROUP"));
        fill(builtIn("BAPI_TRANSACTION_COMMIT", "WAIT:CHAR:optional", "RETURN:BAPIRET2", ""));
        fill(builtIn("BAPI_TRANSACTION_ROLLBACK", "", "RETURN:BAPIRET2", ""));
        for (String key : p.stringPropertyNames())
        {
            if (key.startsWith("structure."))
            {
                structure(key.substring("structure.".length()), null);
            }
            else if (key.startsWith("group."))
            {
                groups.put(key.substring("group.".length()), p.getProperty(key));
            }
        }
        for (String key : p.stringPropertyNames())
        {
            if (key.startsWith("structure."))
            {
                parseFields(structures.get(key.substring("structure.".length())), p.getProperty(key), false);
            }
        }
        Map<String, Definition> parsed = new HashMap<String, Definition>();
        for (String key : new TreeMap<Object, Object>(p).keySet().toArray(new String[0]))
        {
            if (!key.startsWith("function."))
            {
                continue;
            }
            String rest = key.substring("function.".length());
            int dot = rest.indexOf('.');
            String name = rest.substring(0, dot);
            String attribute = rest.substring(dot + 1);
            Definition d = parsed.get(name);
            if (d == null)
            {
                d = new Definition();
                d.name = name;
                parsed.put(name, d);
                functions.put(name, d);
            }
            String value = p.getProperty(key);
            if ("group".equals(attribute))
            {
                d.group = value;
            }
            else if ("description".equals(attribute))
            {
                d.description = value;
            }
            else if ("import".equals(attribute))
            {
                parseFields(d.imports, value, false);
            }
            else if ("export".equals(attribute))
            {
                parseFields(d.exports, value, false);
            }
            else if ("changing".equals(attribute))
            {
                parseFields(d.changings, value, false);
            }
            else if ("tables".equals(attribute))
            {
                parseFields(d.tables, value, true);
            }
            else if (attribute.startsWith("answer."))
            {
                d.answers.put(attribute.substring("answer.".length()), value);
            }
        }
    }

    private Definition builtIn(String name, String imports, String exports, String tables)
    {
        Definition d = new Definition();
        d.name = name;
        d.group = "SYSTEM";
        d.description = name;
        d.answers.put("\u0000imports", imports);
        d.answers.put("\u0000exports", exports);
        d.answers.put("\u0000tables", tables);
        return d;
    }

    private void fill(Definition d)
    {
        parseFields(d.imports, d.answers.remove("\u0000imports"), false);
        parseFields(d.exports, d.answers.remove("\u0000exports"), false);
        parseFields(d.tables, d.answers.remove("\u0000tables"), true);
        functions.put(d.name, d);
    }

    private void structure(String name, String fields)
    {
        MetaDataImpl meta = new MetaDataImpl(name);
        structures.put(name, meta);
        if (fields != null)
        {
            parseFields(meta, fields, false);
        }
    }

    private void parseFields(MetaDataImpl meta, String spec, boolean tables)
    {
        if (spec == null || spec.trim().length() == 0)
        {
            return;
        }
        for (String item : spec.split(","))
        {
            String[] parts = item.trim().split(":");
            MetaDataImpl.Field f = new MetaDataImpl.Field();
            f.name = parts[0].trim();
            String type = parts.length > 1 ? parts[1].trim() : "CHAR";
            boolean table = tables || type.endsWith("[]");
            if (type.endsWith("[]"))
            {
                type = type.substring(0, type.length() - 2);
            }
            if (structures.containsKey(type))
            {
                f.record = structures.get(type);
                f.type = table ? "TABLE" : "STRUCTURE";
            }
            else
            {
                f.type = type;
            }
            for (int i = 2; i < parts.length; i++)
            {
                String part = parts[i].trim();
                if ("optional".equals(part))
                {
                    f.optional = true;
                }
                else if (part.startsWith("default="))
                {
                    f.defaultValue = part.substring("default=".length());
                }
                else if (part.startsWith("desc="))
                {
                    f.description = part.substring("desc=".length());
                }
            }
            meta.fields.add(f);
        }
    }

    Collection<Definition> definitions()
    {
        List<Definition> list = new ArrayList<Definition>();
        for (Definition d : functions.values())
        {
            if (!"SYSTEM".equals(d.group))
            {
                list.add(d);
            }
        }
        return list;
    }

    Map<String, String> groups()
    {
        return groups;
    }

    public JCoFunction getFunction(String name) throws JCoException
    {
        Definition d = functions.get(name);
        return d == null ? null : new LocalFunction(this, d);
    }

    public JCoFunctionTemplate getFunctionTemplate(String name) throws JCoException
    {
        Definition d = functions.get(name);
        return d == null ? null : template(d);
    }

    JCoFunctionTemplate template(final Definition d)
    {
        return new JCoFunctionTemplate()
        {
            public String getName()
            {
                return d.name;
            }

            public JCoFunction getFunction()
            {
                return new LocalFunction(LocalRepository.this, d);
            }

            public JCoListMetaData getImportParameterList()
            {
                return list(d.imports);
            }

            public JCoListMetaData getExportParameterList()
            {
                return list(d.exports);
            }

            public JCoListMetaData getChangingParameterList()
            {
                return list(d.changings);
            }

            public JCoListMetaData getTableParameterList()
            {
                return list(d.tables);
            }
        };
    }

    private static JCoListMetaData list(MetaDataImpl meta)
    {
        return meta.getFieldCount() == 0 ? null : meta;
    }
}

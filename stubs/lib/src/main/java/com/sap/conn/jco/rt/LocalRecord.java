package com.sap.conn.jco.rt;

import com.sap.conn.jco.JCoField;
import com.sap.conn.jco.JCoListMetaData;
import com.sap.conn.jco.JCoParameterList;
import com.sap.conn.jco.JCoRecord;
import com.sap.conn.jco.JCoStructure;
import com.sap.conn.jco.JCoTable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Part of the local JCo stand-in: a structure or parameter list holding one value per field.
 */
public class LocalRecord implements JCoStructure, JCoParameterList
{
    final MetaDataImpl meta;
    Object[] values;
    private final Set<String> inactive = new HashSet<String>();

    public LocalRecord(MetaDataImpl meta)
    {
        this.meta = meta;
        this.values = initialValues(meta);
    }

    static Object[] initialValues(MetaDataImpl meta)
    {
        Object[] v = new Object[meta.getFieldCount()];
        for (int i = 0; i < v.length; i++)
        {
            v[i] = meta.initialValue(i);
        }
        return v;
    }

    Object[] row()
    {
        return values;
    }

    public MetaDataImpl getMetaData()
    {
        return meta;
    }

    public JCoListMetaData getListMetaData()
    {
        return meta;
    }

    public Object getValue(String name)
    {
        return row()[meta.checkedIndex(name)];
    }

    public String getString(String name)
    {
        Object v = getValue(name);
        return v == null ? "" : meta.text(meta.checkedIndex(name), v);
    }

    public JCoStructure getStructure(String name)
    {
        return (JCoStructure) getValue(name);
    }

    public JCoTable getTable(String name)
    {
        return (JCoTable) getValue(name);
    }

    public void setValue(String name, Object value)
    {
        int i = meta.checkedIndex(name);
        if (meta.isStructure(i) && value instanceof JCoRecord)
        {
            LocalRecord target = (LocalRecord) row()[i];
            for (JCoField f : (JCoRecord) value)
            {
                if (target.meta.indexOf(f.getName()) >= 0)
                {
                    target.setValue(f.getName(), f.getValue());
                }
            }
        }
        else if (meta.isTable(i) && value instanceof LocalTable)
        {
            row()[i] = value;
        }
        else
        {
            row()[i] = meta.convert(i, value);
        }
    }

    /**
     * Here only outputs honour this: the back end skips inactive export and changing parameters,
     * but it still reads inactive imports. JCo instead leaves an inactive import out of the call,
     * so the system uses that parameter's default.
     */
    public void setActive(String name, boolean active)
    {
        meta.checkedIndex(name);
        if (active)
        {
            inactive.remove(name);
        }
        else
        {
            inactive.add(name);
        }
    }

    boolean isActive(String name)
    {
        return !inactive.contains(name);
    }

    public Iterator<JCoField> iterator()
    {
        List<JCoField> list = new ArrayList<JCoField>();
        for (int i = 0; i < meta.getFieldCount(); i++)
        {
            final String name = meta.getName(i);
            final Object value = row()[i];
            list.add(new JCoField()
            {
                public String getName()
                {
                    return name;
                }

                public Object getValue()
                {
                    return value;
                }
            });
        }
        return list.iterator();
    }
}

package com.sap.conn.jco.rt;

import com.sap.conn.jco.JCoListMetaData;
import com.sap.conn.jco.JCoRecordMetaData;
import com.sap.conn.jco.JCoRuntimeException;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the local JCo stand-in: field metadata of a parameter list, structure or table row.
 */
public class MetaDataImpl implements JCoListMetaData, JCoRecordMetaData
{
    static final class Field
    {
        String name;
        String type;
        MetaDataImpl record;
        boolean optional;
        String defaultValue;
        String description;
    }

    private final String name;
    final List<Field> fields = new ArrayList<Field>();

    MetaDataImpl(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    public int getFieldCount()
    {
        return fields.size();
    }

    Field field(int index)
    {
        return fields.get(index);
    }

    public String getName(int index)
    {
        return field(index).name;
    }

    public int indexOf(String fieldName)
    {
        for (int i = 0; i < fields.size(); i++)
        {
            if (fields.get(i).name.equals(fieldName))
            {
                return i;
            }
        }
        return -1;
    }

    int checkedIndex(String fieldName)
    {
        int i = indexOf(fieldName);
        if (i < 0)
        {
            throw new JCoRuntimeException(JCoRuntimeException.JCO_ERROR_FIELD_NOT_FOUND, "Field " + fieldName + " not a member of " + name);
        }
        return i;
    }

    public boolean isStructure(int index)
    {
        return "STRUCTURE".equals(field(index).type);
    }

    public boolean isTable(int index)
    {
        return "TABLE".equals(field(index).type);
    }

    public String getTypeAsString(int index)
    {
        return field(index).type;
    }

    public String getRecordTypeName(int index)
    {
        return field(index).record == null ? null : field(index).record.getName();
    }

    public String getRecordFieldName(int index)
    {
        return null;
    }

    public String getDescription(int index)
    {
        return field(index).description;
    }

    public String getDefault(int index)
    {
        return field(index).defaultValue;
    }

    public boolean isOptional(int index)
    {
        return field(index).optional;
    }

    public String getClassNameOfField(int index)
    {
        String type = field(index).type;
        if ("INT".equals(type) || "INT1".equals(type) || "INT2".equals(type))
        {
            return Integer.class.getName();
        }
        if ("FLOAT".equals(type))
        {
            return Double.class.getName();
        }
        if ("BCD".equals(type))
        {
            return java.math.BigDecimal.class.getName();
        }
        if ("DATE".equals(type) || "TIME".equals(type))
        {
            return java.util.Date.class.getName();
        }
        if ("BYTE".equals(type) || "XSTRING".equals(type))
        {
            return "byte[]";
        }
        if ("STRUCTURE".equals(type))
        {
            return "com.sap.conn.jco.JCoStructure";
        }
        if ("TABLE".equals(type))
        {
            return "com.sap.conn.jco.JCoTable";
        }
        return String.class.getName();
    }

    public MetaDataImpl getRecordMetaData(int index)
    {
        return field(index).record;
    }

    public MetaDataImpl getRecordMetaData(String fieldName)
    {
        return getRecordMetaData(checkedIndex(fieldName));
    }

    Object initialValue(int index)
    {
        Field f = field(index);
        if ("STRUCTURE".equals(f.type))
        {
            return new LocalRecord(f.record);
        }
        if ("TABLE".equals(f.type))
        {
            return new LocalTable(f.record);
        }
        Object value = convert(index, f.defaultValue);
        if (value != null)
        {
            return value;
        }
        if ("INT".equals(f.type) || "INT1".equals(f.type) || "INT2".equals(f.type))
        {
            return Integer.valueOf(0);
        }
        if ("FLOAT".equals(f.type))
        {
            return Double.valueOf(0);
        }
        if ("BCD".equals(f.type))
        {
            return java.math.BigDecimal.ZERO;
        }
        // A NUM field starts as the empty string because no field lengths are kept, whereas JCo
        // starts it as zeros filling the field's length.
        if ("CHAR".equals(f.type) || "STRING".equals(f.type) || "NUM".equals(f.type))
        {
            return "";
        }
        return null;
    }

    Object convert(int index, Object value)
    {
        if (value == null)
        {
            return null;
        }
        String type = field(index).type;
        String text = value.toString();
        if (value instanceof String && text.length() == 0 && !"CHAR".equals(type) && !"STRING".equals(type) && !"NUM".equals(type))
        {
            return null;
        }
        // Text that is not a number makes Integer.valueOf, Double.valueOf or new BigDecimal throw
        // a NumberFormatException here, whereas JCo reports a failed conversion with its own
        // conversion exception.
        if ("INT".equals(type) || "INT1".equals(type) || "INT2".equals(type))
        {
            return value instanceof Number ? Integer.valueOf(((Number) value).intValue()) : Integer.valueOf(text.trim());
        }
        if ("FLOAT".equals(type))
        {
            return value instanceof Number ? Double.valueOf(((Number) value).doubleValue()) : Double.valueOf(text.trim());
        }
        if ("BCD".equals(type))
        {
            return value instanceof java.math.BigDecimal ? value : new java.math.BigDecimal(text.trim());
        }
        // Text is stored whole, since no field lengths are kept. A NUM field also accepts letters
        // here, which JCo refuses with a conversion error.
        if ("CHAR".equals(type) || "STRING".equals(type) || "NUM".equals(type))
        {
            return text;
        }
        if (("DATE".equals(type) || "TIME".equals(type)) && !(value instanceof java.util.Date))
        {
            try
            {
                return dateFormat(type, false).parse(text.trim().replace("-", "").replace(":", ""));
            }
            catch (java.text.ParseException e)
            {
                throw new JCoRuntimeException(JCoRuntimeException.JCO_ERROR_CONVERSION, "Cannot convert " + text + " to " + type + " field " + getName(index));
            }
        }
        if (("BYTE".equals(type) || "XSTRING".equals(type)) && value instanceof String)
        {
            return java.util.HexFormat.of().parseHex(text.trim());
        }
        return value;
    }

    /** The text form of a value: dates as yyyy-MM-dd, times as HH:mm:ss, bytes in hex. */
    String text(int index, Object value)
    {
        if (value instanceof java.util.Date)
        {
            return dateFormat(field(index).type, true).format((java.util.Date) value);
        }
        return value instanceof byte[] ? java.util.HexFormat.of().formatHex((byte[]) value) : value.toString();
    }

    private static java.text.SimpleDateFormat dateFormat(String type, boolean separated)
    {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("TIME".equals(type) ? (separated ? "HH:mm:ss" : "HHmmss") : (separated ? "yyyy-MM-dd" : "yyyyMMdd"));
        format.setLenient(false);
        return format;
    }
}

package com.sap.conn.jco.rt;

import com.sap.conn.jco.JCoTable;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the local JCo stand-in: a table of rows of one record type with a current row.
 */
public class LocalTable extends LocalRecord implements JCoTable
{
    private final List<Object[]> rows = new ArrayList<Object[]>();
    private int current = -1;

    public LocalTable(MetaDataImpl meta)
    {
        super(meta);
    }

    @Override
    Object[] row()
    {
        if (current < 0 || current >= rows.size())
        {
            throw new IndexOutOfBoundsException("No current row in table " + meta.getName());
        }
        return rows.get(current);
    }

    public int getNumRows()
    {
        return rows.size();
    }

    public void setRow(int row)
    {
        current = row;
    }

    public void appendRow()
    {
        rows.add(initialValues(meta));
        current = rows.size() - 1;
    }
}

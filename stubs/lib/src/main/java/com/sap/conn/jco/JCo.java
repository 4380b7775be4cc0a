package com.sap.conn.jco;

import com.sap.conn.jco.rt.LocalRecord;
import com.sap.conn.jco.rt.LocalTable;
import com.sap.conn.jco.rt.MetaDataImpl;

/**
 * Stand-in for the JCo factory class: creates structures and tables from record metadata.
 */
public final class JCo
{
    private JCo()
    {
    }

    public static JCoStructure createStructure(JCoRecordMetaData metaData)
    {
        return new LocalRecord((MetaDataImpl) metaData);
    }

    public static JCoTable createTable(JCoRecordMetaData metaData)
    {
        return new LocalTable((MetaDataImpl) metaData);
    }
}

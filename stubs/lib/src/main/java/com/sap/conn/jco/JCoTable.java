package com.sap.conn.jco;

/**
 * Stand-in for a JCo table: rows of one record type and a current row.
 */
public interface JCoTable extends JCoRecord
{
    int getNumRows();

    void setRow(int row);

    void appendRow();
}

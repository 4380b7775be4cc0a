/*
 * Defines sort criteria for task queries as a primary and a secondary column, each with a
 * direction of ASCENDING or DESCENDING. Interface fields are static and final, so the column
 * constants are shared ColumnInfoImpl instances. Each one is built from a distinct number from 1
 * to 10 plus a string.
 */
package com.adobe.idp.taskmanager.dsc.client.query;

public interface SortOrder
extends java.io.Serializable {
    
    public final static int ASCENDING = 0;
    
    public final static int DESCENDING = 1;
    
    /**
     * The three non-null strings equal join names in ProcessSearchingUtil: jASSIGNMENT_JOIN for
     * both assignment times and jQUEUE_JOIN for TITLE. The other seven pass null.
     */
    public final static ColumnInfoImpl NEW_ASSIGNMENT_TIME =
        new ColumnInfoImpl(1, "assignment_join");
    
    public final static ColumnInfoImpl ASSIGNMENT_TIME =
        new ColumnInfoImpl(2, "assignment_join");
    
    public final static ColumnInfoImpl TITLE =
        new ColumnInfoImpl(3, "queue_join");
    
    public final static ColumnInfoImpl STATUS =
        new ColumnInfoImpl(4, null);
    
    public final static ColumnInfoImpl CREATION_TIME =
        new ColumnInfoImpl(5, null);
    
    public final static ColumnInfoImpl UPDATE_TIME =
        new ColumnInfoImpl(6, null);
    
    public final static ColumnInfoImpl REMINDER_COUNT =
        new ColumnInfoImpl(7, null);
    
    public final static ColumnInfoImpl ATTACHMENTS =
        new ColumnInfoImpl(8, null);
    
    public final static ColumnInfoImpl ID =
        new ColumnInfoImpl(9, null);
    
    public final static ColumnInfoImpl INSTRUCTIONS =
        new ColumnInfoImpl(10, null);
    
    public void setPrimarySortCriteria(ColumnInfo pColumn, int pSort);
    
    public void setSecondarySortCriteria(ColumnInfo pColumn, int pSort);
    
    public int getPrimarySort();
    
    public int getSecondarySort();
    
    public boolean isPrimarySortEmpty();
    
    public boolean isSecondarySortEmpty();
}

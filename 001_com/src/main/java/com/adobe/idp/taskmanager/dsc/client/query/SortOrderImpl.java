/*
 * Stores a primary and a secondary sort, each a ColumnInfo plus an int direction, settable
 * together through the criteria setters or one field at a time. A sort counts as empty exactly
 * when its column is null. The direction is kept as given, with no check against ASCENDING or
 * DESCENDING.
 */
package com.adobe.idp.taskmanager.dsc.client.query;

public class SortOrderImpl
implements SortOrder {
    
    private ColumnInfo PrimaryColumn = null;
    
    /**
     * Starts at 1, which is SortOrder.DESCENDING, so setting only a column through
     * setPrimaryColumn sorts descending.
     */
    private int PrimarySort = 1;
    
    private ColumnInfo SecondaryColumn = null;
    
    private int SecondarySort = 1;
    
    private static final long serialVersionUID = -5813631674290085467L;
    
    public SortOrderImpl() {}
    
    public void setPrimarySortCriteria(ColumnInfo PrimaryColumn,
                                       int PrimarySort) {
        this.PrimaryColumn = PrimaryColumn;
        this.PrimarySort = PrimarySort;
    }
    
    /**
     * Passing a null column records the direction but leaves the secondary sort empty.
     */
    public void setSecondarySortCriteria(ColumnInfo SecondaryColumn,
                                         int SecondarySort) {
        this.SecondaryColumn = SecondaryColumn;
        this.SecondarySort = SecondarySort;
    }
    
    public void setPrimaryColumn(ColumnInfo aInfo) {
        this.PrimaryColumn = aInfo;
    }
    
    public ColumnInfo getPrimaryColumn() {
        return this.PrimaryColumn;
    }
    
    public void setSecondaryColumn(ColumnInfo aInfo) {
        this.SecondaryColumn = aInfo;
    }
    
    public ColumnInfo getSecondaryColumn() {
        return this.SecondaryColumn;
    }
    
    public void setPrimarySort(int aSort) {
        this.PrimarySort = aSort;
    }
    
    public int getPrimarySort() {
        return this.PrimarySort;
    }
    
    public void setSecondarySort(int aSort) {
        this.SecondarySort = aSort;
    }
    
    public int getSecondarySort() {
        return this.SecondarySort;
    }
    
    
    /**
     * Does nothing; emptiness follows from the column alone, so set or clear PrimaryColumn to
     * change it.
     */
    public void setPrimarySortEmpty(boolean aEmpty) {
    }
    
    /**
     * Returns true when the primary column is null and false when it is set. The column alone
     * decides the result.
     */
    public boolean isPrimarySortEmpty() {
        if (PrimaryColumn == null) {
            return true;
        }
        return false;
    }
    
    /**
     * Likewise ignores its argument; isSecondarySortEmpty depends on SecondaryColumn alone.
     */
    public void setSecondarySortEmpty(boolean aEmpty) {
    }
    
    public boolean isSecondarySortEmpty() {
        if (SecondaryColumn == null) {
            return true;
        }
        return false;
    }
    
}

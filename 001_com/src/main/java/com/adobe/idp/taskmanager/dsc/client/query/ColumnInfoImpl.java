package com.adobe.idp.taskmanager.dsc.client.query;

/**
 * This implementation represents the column that needs to be sorted on for a roster.
 * 
 * @exclude
 * 
 */
public class ColumnInfoImpl implements ColumnInfo{
    
    /**
     * this string represents  a join name
     */
    private String joinName;
    /**
     * this integer represents a column Id
     */
    private int columnId;
    /**
     * Stores serialVersion Id.
     */
    private static final long serialVersionUID = -6552681975534811572L;
    
    /**
     * This constructor creates a new column information  object
     */
    public ColumnInfoImpl(){
        // Column 0 matches none of the ColumnInfo column constants, which start at 1, and joinName
        // is null. Both setters are needed before this instance describes a real column.
        columnId=0;     
        joinName= null; 
    }

    /**
     * This constructor sets the column information parameters
     * 
     * @param columnId 
     *        The column Id.
     * @param joinName
     * 		  The join name.
     */
    public ColumnInfoImpl(int columnId, String joinName){
        // Both values are stored as given, with no check that columnId is one of the constants 1
        // to 16 or that joinName is one of the _JOIN names.
        this.columnId=columnId;       
        this.joinName= joinName;     
    }

    
    /**
     * sets the join name
     * 
     * @param joinName
     * 		  The join name.
     */    
    public void setJoinName(String joinName){
        this.joinName = joinName;        
    }
    
    /**
     * sets the columnId
     * 
     * @param columnId
     * 		  The Column Id.
     */
    public void setColumnId(int columnId){
        this.columnId = columnId;        
    }
    
    /**
     * gets the joinName
     */  
    public String getJoinName(){
        return joinName; 
    }
    
    /**
     * gets the column Id
     */ 
    public int getColumnId(){
        return columnId;       
    }
    
}

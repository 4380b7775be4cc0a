package com.adobe.livecycle.processmanagement.client.query;

import com.adobe.livecycle.processmanagement.client.permissions.PermissionType;

import java.io.Serializable;

/**
 * Base interface for row filters. The values for this object set the rows that will be included
 * in the query result.
 */
public interface FilterBase extends Serializable
{
    /** 
     * @param aSortOrder The order rows are applied in or null if rows are not ordered 
     */
    public void setSortOrder(SortOrder aSortOrder);

    /** 
     * @param aOffset Row number to start processing rows or 0 if rows start at first 
     * order and filtered row 
     */
    public void setOffset(int aOffset);

    /** 
     * @param aMaxRows Maximum number of rows to return or -1 if all rows should be returned 
     */
    public void setMaxRows(int aMaxRows);

    /**
     * @param aProcessName A process name to filter by, 
     * or null if you don't want to filter by process name. 
     */
    public void setProcessName(String aProcessName);

    /** 
     * @param aReturnProcessVariableValues When true, each row in the ResultSet object will 
     * contain a List object containing one or more ProcessVariableValues object. When false, the List 
     * object contained in each row of the Result Set object is empty 
     */
    public void setReturnProcessVariableValues(boolean aReturnProcessVariableValues);
    
    /**
     * Unlike the other setters this takes varargs, so it may be called with no permission types at
     * all. How that case is read, like offset 0 and max rows -1 from the setters above, is left to
     * the implementation.
     */
    public void setPermissionsToApply(PermissionType... aPermissionToApply);
}

/*
 * Serializable sort key naming a field and its direction; redeclaring clone here makes it public,
 * so implementations must override it publicly.
 */
package com.adobe.livecycle.content.query;

import java.io.Serializable;

public interface SortField extends Serializable {
    
    public boolean isAscending();
    
    public void setAscending(boolean ascending);
    
    public String getSortFieldName();
    
    public void setSortFieldName(String sortFieldName);
    
    Object clone();
    
    boolean equals(Object obj);
    
    int hashCode();
    
}

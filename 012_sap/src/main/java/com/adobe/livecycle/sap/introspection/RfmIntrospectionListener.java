/*
 * Defines the callbacks RfmIntrospector fires while walking JCo metadata: a before/after pair
 * around each structure or table, and one call for each basic field.
 */
package com.adobe.livecycle.sap.introspection;

import com.sap.conn.jco.JCoMetaData;

public interface RfmIntrospectionListener
{
    public void beforeStructure(JCoMetaData parent, int fieldIdx);
    
    public void afterStructure(JCoMetaData parent, int fieldIdx);
    
    public void beforeTable(JCoMetaData parent, int fieldIdx);
    
    public void afterTable(JCoMetaData parent, int fieldIdx);
    
    public void introspectField(JCoMetaData parent, int fieldIdx);
}

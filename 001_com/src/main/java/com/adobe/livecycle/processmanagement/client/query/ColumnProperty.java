package com.adobe.livecycle.processmanagement.client.query;

import java.io.Serializable;

/**
 * Base interface for column property needed in queries
 */
public interface ColumnProperty extends Serializable {
    /**
     * @return The table join this column is in
     */
    Join getJoin();

    /**
     * @return the column name
     */
    String getAttributeName();
    
    /**
     * Enum implementations get this from Enum.name(). ProcessVariableProperty returns null.
     */
    String name();
}

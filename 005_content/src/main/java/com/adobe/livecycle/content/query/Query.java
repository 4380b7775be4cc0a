/*
 * Serializable query contract whose only required state is the target object type.
 */
package com.adobe.livecycle.content.query;

import java.io.Serializable;

public interface Query extends Serializable {
    public void setObjectType(String value);
    
    public String getObjectType();
    
}

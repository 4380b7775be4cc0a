package com.adobe.livecycle.userlist;

import java.io.Serializable;
import java.util.Map;

/**
 * Interface to work with the properties of a principal
 *
 */
public interface IUserlistPrincipal extends Serializable {

    public Map<String, Serializable> getProperties();
    public void setProperties(Map<String, Serializable> properties);
    /**
     * In UserlistPrincipal the type is kept in the property map under "type".
     */
    public String getType();
    public void setType(String type);
}

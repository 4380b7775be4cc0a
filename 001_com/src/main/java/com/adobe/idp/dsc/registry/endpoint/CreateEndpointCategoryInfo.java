/*
 * Serializable bean carrying a new category's id and description from a registry client to the
 * registry service; both fields start null and change only through the setters.
 */
package com.adobe.idp.dsc.registry.endpoint;

import java.io.Serializable;

/**
 * The request for a new endpoint category.
 */
public class CreateEndpointCategoryInfo implements Serializable
{
    static final long serialVersionUID = 1L;

    protected String m_id;
    protected String m_description;

    public void setId(String aId)
    {
        m_id = aId;
    }

    public String getId()
    {
        return m_id;
    }

    public void setDescription(String aDescription)
    {
        m_description = aDescription;
    }

    public String getDescription()
    {
        return m_description;
    }
}

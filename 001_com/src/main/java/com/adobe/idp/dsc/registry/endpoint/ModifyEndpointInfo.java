package com.adobe.idp.dsc.registry.endpoint;

/**
 * The request for changing an endpoint: the endpoint's id and its new values.
 */
public class ModifyEndpointInfo extends CreateEndpointInfo
{
    static final long serialVersionUID = 1L;

    protected long m_id;

    public void setId(long aId)
    {
        m_id = aId;
    }

    public long getId()
    {
        return m_id;
    }
}

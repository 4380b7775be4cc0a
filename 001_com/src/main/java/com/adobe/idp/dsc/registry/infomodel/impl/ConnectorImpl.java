package com.adobe.idp.dsc.registry.infomodel.impl;

import com.adobe.idp.dsc.registry.infomodel.Connector;
import com.adobe.idp.dsc.util.TextUtil;

public class ConnectorImpl implements Connector {
    private static final long serialVersionUID = 914994523030863503L;

    /**
     * Unique id for this connector.
     */
    protected String m_id;
    
    /**
     * Object id in the database.
     */
    protected long m_oid;

    /**
     * Flag to indicate if this connector supports multiple service endpoints.
     */
    protected boolean m_suportMultipleServiceEndpoints;
    
    protected boolean m_supportEndpointCategory;

    /**
     * The name of the event handler.
     */
    protected String m_eventHandlerName;
    
    /**
     * Outside name of the connector.
     */
    protected String m_displayName;

    /*
     * (non-Javadoc)
     * 
     * @see com.adobe.idp.dsc.registry.infomodel.Connector#getId()
     */
    public String getId() {
        return m_id;
    }

    /**
     * Sets the id of this connector.
     * 
     * @param aId A unique id.
     */
    public void setId(String aId) {
        m_id = aId;
    }
    
    /* (non-Javadoc)
     * @see com.adobe.idp.dsc.registry.infomodel.Connector#getDisplayName()
     */
    public String getDisplayName()
    {
    	return m_displayName;
    }
    
    /**
     * Sets the display name of this connector.
     * 
     * 
     * @param aDisplayName the display name of this connector
     */
    public void setDisplayName(String aDisplayName)
    {
    	m_displayName = aDisplayName;
    }

    /**
     * Returns the object id in the database.
     * 
     * @return the oid.
     */
    public long getOid() {
        return m_oid;
    }

    /**
     * Sets the oid for this connector.
     * 
     * @param aId A unique id.
     */
    public void setOid(long aId) {
        m_oid = aId;
    }
    
    /**
     * Notification is required exactly when an event handler name is non-empty, however that name
     * was set.
     */
    public boolean requireEndpointEventNotification() {
        return !TextUtil.isEmpty(m_eventHandlerName);
    }
    
    /**
     * Copies m_id at call time, so call setId first. With a null or empty id, notification stays
     * off whatever the argument.
     */
    public void setEndpointEventNotification(boolean aRequiredEndpointNotification) {
        // the flag is ignored; the connector id becomes the event handler name
        m_eventHandlerName = m_id;
    }

    public boolean supportMultipleServiceEndpoints() {
        return m_suportMultipleServiceEndpoints;
    }

    public void setSupportMultipleServiceEndpoints(boolean aSupportMultipleServiceEndpoints) {
        m_suportMultipleServiceEndpoints = aSupportMultipleServiceEndpoints;
    }
    
    public boolean supportEndpointCategory() {
        return m_supportEndpointCategory;
    }
    
    public void setSupportEndpointCategory(boolean aSupportEndpointCategory) {
        m_supportEndpointCategory = aSupportEndpointCategory;
    }

    public String getEventHandlerName() {
        return m_eventHandlerName;
    }

    /**
     * Overrides a name taken from the id. Passing null or empty turns endpoint event notification
     * off.
     */
    public void setEventHandlerName(String aName) {
        m_eventHandlerName = aName;
    }
    
    
}

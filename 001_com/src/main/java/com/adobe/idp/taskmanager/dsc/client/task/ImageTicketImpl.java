package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.idp.dsc.util.TextUtil;

/**
 * @exclude
 */
public class ImageTicketImpl implements ImageTicket
{
    private String m_serviceId = null;

    private int m_majorVersion = 0;

    private int m_minorVersion = 0;

    private static final long serialVersionUID = -6839018390715489924L;

    /**
     * A service id containing ":" would be split apart when a serialized value is parsed back.
     */
    private static final String DELIMETER = ":";

    /**
     * get an image ticket based on a serialized value
     * @param aSerializedTicket
     * @return ImageTicket
     */
    public static ImageTicket getInstance(String aSerializedTicket)
    {
        return new ImageTicketImpl(aSerializedTicket);
    }

    /**
     * get an engine mananged image ticket
     * @return ImageTicket
     */
    public static ImageTicketImpl getInstance()
    {
        return new ImageTicketImpl();
    }

    /**
     * constructor
     *
     */
    public ImageTicketImpl()
    {
    }

    /**
     * Accepts a bare service id or "id:major:minor". For example, "svc:2:1" gives id "svc", major
     * 2 and minor 1. If TextUtil.isEmpty reports the value empty, all fields keep their current
     * values. Non-numeric version parts throw NumberFormatException.
     */
    private void parseSerializedTicket(String aSerializedTicket)
    {
        if (TextUtil.isEmpty(aSerializedTicket))
        {
            return;
        }

        String _split[] = aSerializedTicket.split(DELIMETER);

        // The versions are not reset, so a bare id given to setSerializedValue keeps the previous
        // major and minor.
        m_serviceId = _split[0];

        if (_split.length > 1)
        {
            m_majorVersion = Integer.parseInt(_split[1]);
            m_minorVersion = Integer.parseInt(_split[2]);
        }
    }

    private ImageTicketImpl(String aSerializedTicket)
    {
        parseSerializedTicket(aSerializedTicket);
    }

    /**
     * @return the string id of the image service
     */
    public String getServiceId()
    {
        return m_serviceId;
    }

    /**
     * @param aServiceId
     *            set the service id
     */
    public void setServiceId(String aServiceId)
    {
        m_serviceId = aServiceId;
    }

    /**
     * engine only method: sets the serialized value. This will reassign the base fields
     * @see ImageTicketImpl#getSerializedValue()
     * @param aSerializedValue
     *            the serialized value
     */
    public void setSerializedValue(String aSerializedValue)
    {
        parseSerializedTicket(aSerializedValue);
    }

    /**
     * gets the major version for this document image
     * @return int
     */
    public int getMajorVersion()
    {
        return m_majorVersion;
    }

    /**
     * sets the major version for this document image
     * @param majorVersion int
     */
    public void setMajorVersion(int majorVersion)
    {
        m_majorVersion = majorVersion;
    }

    /**
     * gets the minor version for this document image
     * @return int
     */
    public int getMinorVersion()
    {
        return m_minorVersion;
    }

    /**
     * sets the minor version for this document image
     * @param minorVersion
     */
    public void setMinorVersion(int minorVersion)
    {
        m_minorVersion = minorVersion;
    }

    /**
     * derived method
     * @return boolean true if this ticket is versioned
     */
    public boolean isVersioned()
    {
        // Examples: 0 and 0 is unversioned; 1 and 0, or 0 and 3, is versioned.
        return m_majorVersion + m_minorVersion > 0;
    }

    
    /**
     * Gets the serialized value 
     * @return String
     */
    public String getSerializedValue()
    {
        // The inverse of parseSerializedTicket. Both numbers are always written, so an unversioned
        // ticket gives "svc:0:0".
        return m_serviceId + DELIMETER + m_majorVersion + DELIMETER + m_minorVersion;
    }
    
    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        return getSerializedValue();
    }
}

package com.adobe.livecycle.processmanagement.client.query.infomodel.impl;

import com.adobe.idp.dsc.util.TextUtil;
import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.query.infomodel.ImageTicket;

/**
 * 
 * An implementation for the ImageTicket
 * 
 * <b>Note:</b>  Don't construct directly 
 * but rather call {@link ImageTicketImpl#getInstance} or {@link ImageTicketImpl#getInstance(String)}
 * to get the instance.
 * 
 */
@SinceLC("10")
public class ImageTicketImpl implements ImageTicket
{
	private String m_serviceId = null;
	private int m_majorVersion = 0;
	private int m_minorVersion = 0;
	
	private static final long serialVersionUID = -6839018390715489924L;
    /**
     * Used both as the split pattern and the join text. It must remain a character with no regex
     * meaning, and a service id must not contain it.
     */
    private static final String DELIMETER = ":";

	/**
	 * create a ticket from its serialized form
	 * @param aSerializedTicket string from the serialized ticket
	 * @return ImageTicket created
	 */
	public static ImageTicket getInstance(String aSerializedTicket) 
	{
		// Fails with NumberFormatException when a version part is not an integer.
		return new ImageTicketImpl(aSerializedTicket);
	}
	
	/**
	 * @return ImageTicket instance
	 */
	public static ImageTicketImpl getInstance()
	{
		return new ImageTicketImpl();
	}

    public ImageTicketImpl()
    {
        
    }
    
	/**
	 * parse the serialized ticket.  
	 * <pre>
	 * Syntax:
	 * 
	 * &lt;Full ServiceId>:&lt;Major Version>:&lt;Minor Version>
	 * </pre>
     *
	 * @param aSerializedTicket the string to parse
	 */
	private void parseSerializedTicket(String aSerializedTicket)
	{
		// On empty input, return early and leave the current fields untouched.
		if (TextUtil.isEmpty(aSerializedTicket))
			return;
		
		// "svc:2:1" gives serviceId "svc", major 2 and minor 1.
		String[] _split = aSerializedTicket.split(DELIMETER);
		m_serviceId = _split[0];
		// With no delimiter only the service id changes, and the versions keep their previous
		// values.
		if (_split.length > 1)
		{
			m_majorVersion = Integer.parseInt(_split[1]);
			m_minorVersion = Integer.parseInt(_split[2]);
		}
	}

	/**
	 * hide it
	 * @param aSerializedTicket string from the serialized ticket
	 */
	private ImageTicketImpl(String aSerializedTicket) 
	{
		parseSerializedTicket(aSerializedTicket);
	}

	/**
	 * get the serviceId
	 * @return service identifier
	 */
	public String getServiceId()
	{
		return m_serviceId;
	}

	/**
	 * @param aServiceId the serviceId to set
	 */
	public void setServiceId(String aServiceId)
	{
		m_serviceId = aServiceId;
	}
	
	/**
	 * @param aSerializedValue the serializedValue to set
	 */
	public void setSerializedValue(String aSerializedValue)
	{
		// Parses into this object. Fields not present in the text keep their old values.
		parseSerializedTicket(aSerializedValue);
	}

	/**
	 * get the major version
	 * @return the majorVersion
	 */
	public int getMajorVersion()
	{
		return m_majorVersion;
	}

	/**
	 * set the major version
	 * @param majorVersion the majorVersion to set
	 */
	public void setMajorVersion(int majorVersion)
	{
		m_majorVersion = majorVersion;
	}

	/**
	 * get the minor version
	 * @return the minorVersion
	 */
	public int getMinorVersion()
	{
		return m_minorVersion;
	}

	/**
	 * set the minor version
	 * @param minorVersion the minorVersion to set
	 */
	public void setMinorVersion(int minorVersion)
	{
		m_minorVersion = minorVersion;
	}
	
    /**
     * returns whether this ticket represents a versioned export
     * @return boolean is versioned?
     */
    public boolean isVersioned()
    {
        // "svc:1:0" is versioned. "svc" alone is not, because both versions stay 0.
        return (m_majorVersion + m_minorVersion > 0);
    }
	

	/**
	 * get the serialized form of the token
	 * @return serialized representation
	 */
	public String getSerializedValue()
	{
		// An unset service id serializes as "null:0:0".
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

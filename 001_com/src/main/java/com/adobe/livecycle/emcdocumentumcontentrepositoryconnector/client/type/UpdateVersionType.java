package com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type;

/**
 * Specifies whether to increment the version of a document.
 */
public enum UpdateVersionType
{
    /**Indicates to keep the existing version for the updated document.*/
    KEEP_SAME_VERSION("Keep Same Version"),
    
    /**Indicates to increment the major version for the updated document.*/
    INCREMENT_MAJOR_VERSION("Increment Major Version"),
    
    /**Indicates to increment the minor version for the updated document.*/
    INCREMENT_MINOR_VERSION("Increment Minor Version");
    
	/**The versions type description.*/
    protected String m_versionTypeDesc; 
            
	/**
	 * Creates a version type that you can update.
	 * 
	 * @param aVersionTypeDesc The versions type description.
	 */
    private UpdateVersionType(String aVersionTypeDesc)
    {
        m_versionTypeDesc = aVersionTypeDesc;
    }
    
	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
	    // Returns the display text, for example "Keep Same Version", not the constant name
	    // KEEP_SAME_VERSION. valueOf() does not accept this text, so use name() for a round trip.
	    return m_versionTypeDesc;
	}
};

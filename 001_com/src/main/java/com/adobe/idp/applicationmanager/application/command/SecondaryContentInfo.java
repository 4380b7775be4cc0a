/*
 * Names a piece of secondary content and its type. TLOConfigurationInfo stores these keyed by
 * name, so the name is what identifies an entry there.
 */
package com.adobe.idp.applicationmanager.application.command;

import java.io.Serializable;

/** 
 * SecondaryContentInfo
 *
 */

public class SecondaryContentInfo
    implements Serializable
{
    
    private static final long serialVersionUID = -6574599179948119601L;    

    private String m_name;
    private String m_type;
    
    public void setName(String name)
    {
        this.m_name = name;
    }
    
    
    public String getName()
    {
        return m_name;
    }
    
    public void setType(String type)
    {
        this.m_type = type;
    }
    
    public String getType()
    {
        return m_type;
    }
}

/*
 * XML Type:  orchestration
 * Namespace: http://adobe.com/idp/applicationmanager/application
 * Java type: com.adobe.idp.applicationmanager.application.Orchestration
 *
 * Bound from the schema in src/main/xsd by the xmlbeans 2.6.0 schema compiler.
 */
package com.adobe.idp.applicationmanager.application.impl;
/**
 * An XML orchestration(@http://adobe.com/idp/applicationmanager/application).
 *
 * This is a complex type.
 */
public class OrchestrationImpl extends com.adobe.idp.applicationmanager.application.impl.ApplicationComponentImpl implements com.adobe.idp.applicationmanager.application.Orchestration
{
    private static final long serialVersionUID = 1L;
    
    public OrchestrationImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName ID$0 = 
        new javax.xml.namespace.QName("http://adobe.com/idp/applicationmanager/application", "id");
    private static final javax.xml.namespace.QName MAJORVERSION$2 = 
        new javax.xml.namespace.QName("http://adobe.com/idp/applicationmanager/application", "majorVersion");
    private static final javax.xml.namespace.QName MINORVERSION$4 = 
        new javax.xml.namespace.QName("http://adobe.com/idp/applicationmanager/application", "minorVersion");
    private static final javax.xml.namespace.QName CATEGORYID$6 = 
        new javax.xml.namespace.QName("http://adobe.com/idp/applicationmanager/application", "categoryId");
    private static final javax.xml.namespace.QName CATEGORYDESCRIPTION$8 = 
        new javax.xml.namespace.QName("http://adobe.com/idp/applicationmanager/application", "categoryDescription");
    
    
    /**
     * Gets the "id" element
     */
    public java.lang.String getId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ID$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "id" element
     */
    public org.apache.xmlbeans.XmlString xgetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ID$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "id" element
     */
    public void setId(java.lang.String id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ID$0);
            }
            target.setStringValue(id);
        }
    }
    
    /**
     * Sets (as xml) the "id" element
     */
    public void xsetId(org.apache.xmlbeans.XmlString id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ID$0);
            }
            target.set(id);
        }
    }
    
    /**
     * Gets the "majorVersion" element
     */
    public short getMajorVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAJORVERSION$2, 0);
            if (target == null)
            {
                return 0;
            }
            return target.getShortValue();
        }
    }
    
    /**
     * Gets (as xml) the "majorVersion" element
     */
    public org.apache.xmlbeans.XmlShort xgetMajorVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlShort target = null;
            target = (org.apache.xmlbeans.XmlShort)get_store().find_element_user(MAJORVERSION$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "majorVersion" element
     */
    public void setMajorVersion(short majorVersion)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAJORVERSION$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MAJORVERSION$2);
            }
            target.setShortValue(majorVersion);
        }
    }
    
    /**
     * Sets (as xml) the "majorVersion" element
     */
    public void xsetMajorVersion(org.apache.xmlbeans.XmlShort majorVersion)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlShort target = null;
            target = (org.apache.xmlbeans.XmlShort)get_store().find_element_user(MAJORVERSION$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlShort)get_store().add_element_user(MAJORVERSION$2);
            }
            target.set(majorVersion);
        }
    }
    
    /**
     * Gets the "minorVersion" element
     */
    public short getMinorVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MINORVERSION$4, 0);
            if (target == null)
            {
                return 0;
            }
            return target.getShortValue();
        }
    }
    
    /**
     * Gets (as xml) the "minorVersion" element
     */
    public org.apache.xmlbeans.XmlShort xgetMinorVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlShort target = null;
            target = (org.apache.xmlbeans.XmlShort)get_store().find_element_user(MINORVERSION$4, 0);
            return target;
        }
    }
    
    /**
     * Sets the "minorVersion" element
     */
    public void setMinorVersion(short minorVersion)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MINORVERSION$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MINORVERSION$4);
            }
            target.setShortValue(minorVersion);
        }
    }
    
    /**
     * Sets (as xml) the "minorVersion" element
     */
    public void xsetMinorVersion(org.apache.xmlbeans.XmlShort minorVersion)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlShort target = null;
            target = (org.apache.xmlbeans.XmlShort)get_store().find_element_user(MINORVERSION$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlShort)get_store().add_element_user(MINORVERSION$4);
            }
            target.set(minorVersion);
        }
    }
    
    /**
     * Gets the "categoryId" element
     */
    public java.lang.String getCategoryId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CATEGORYID$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "categoryId" element
     */
    public org.apache.xmlbeans.XmlString xgetCategoryId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CATEGORYID$6, 0);
            return target;
        }
    }
    
    /**
     * Sets the "categoryId" element
     */
    public void setCategoryId(java.lang.String categoryId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CATEGORYID$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CATEGORYID$6);
            }
            target.setStringValue(categoryId);
        }
    }
    
    /**
     * Sets (as xml) the "categoryId" element
     */
    public void xsetCategoryId(org.apache.xmlbeans.XmlString categoryId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CATEGORYID$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CATEGORYID$6);
            }
            target.set(categoryId);
        }
    }
    
    /**
     * Gets the "categoryDescription" element
     */
    public java.lang.String getCategoryDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CATEGORYDESCRIPTION$8, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "categoryDescription" element
     */
    public org.apache.xmlbeans.XmlString xgetCategoryDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CATEGORYDESCRIPTION$8, 0);
            return target;
        }
    }
    
    /**
     * Sets the "categoryDescription" element
     */
    public void setCategoryDescription(java.lang.String categoryDescription)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CATEGORYDESCRIPTION$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CATEGORYDESCRIPTION$8);
            }
            target.setStringValue(categoryDescription);
        }
    }
    
    /**
     * Sets (as xml) the "categoryDescription" element
     */
    public void xsetCategoryDescription(org.apache.xmlbeans.XmlString categoryDescription)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CATEGORYDESCRIPTION$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CATEGORYDESCRIPTION$8);
            }
            target.set(categoryDescription);
        }
    }
}

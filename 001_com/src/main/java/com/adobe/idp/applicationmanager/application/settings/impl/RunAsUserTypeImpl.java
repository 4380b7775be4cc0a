/*
 * XML Type:  runAsUserType
 * Namespace: http://adobe.com/idp/applicationmanager/application/settings
 * Java type: com.adobe.idp.applicationmanager.application.settings.RunAsUserType
 *
 * Bound from the schema in src/main/xsd by the xmlbeans 2.6.0 schema compiler.
 */
package com.adobe.idp.applicationmanager.application.settings.impl;
/**
 * An XML runAsUserType(@http://adobe.com/idp/applicationmanager/application/settings).
 *
 * This is a complex type.
 */
public class RunAsUserTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.adobe.idp.applicationmanager.application.settings.RunAsUserType
{
    private static final long serialVersionUID = 1L;
    
    public RunAsUserTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName CANONICALNAME$0 = 
        new javax.xml.namespace.QName("http://adobe.com/idp/applicationmanager/application/settings", "canonicalName");
    private static final javax.xml.namespace.QName EMAIL$2 = 
        new javax.xml.namespace.QName("http://adobe.com/idp/applicationmanager/application/settings", "email");
    private static final javax.xml.namespace.QName COMMONNAME$4 = 
        new javax.xml.namespace.QName("http://adobe.com/idp/applicationmanager/application/settings", "commonName");
    private static final javax.xml.namespace.QName DOMAINNAME$6 = 
        new javax.xml.namespace.QName("http://adobe.com/idp/applicationmanager/application/settings", "domainName");
    private static final javax.xml.namespace.QName RUNASCONFIGURATION$8 = 
        new javax.xml.namespace.QName("http://adobe.com/idp/applicationmanager/application/settings", "runasConfiguration");
    
    
    /**
     * Gets the "canonicalName" element
     */
    public java.lang.String getCanonicalName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CANONICALNAME$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "canonicalName" element
     */
    public org.apache.xmlbeans.XmlString xgetCanonicalName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CANONICALNAME$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "canonicalName" element
     */
    public void setCanonicalName(java.lang.String canonicalName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CANONICALNAME$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CANONICALNAME$0);
            }
            target.setStringValue(canonicalName);
        }
    }
    
    /**
     * Sets (as xml) the "canonicalName" element
     */
    public void xsetCanonicalName(org.apache.xmlbeans.XmlString canonicalName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CANONICALNAME$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CANONICALNAME$0);
            }
            target.set(canonicalName);
        }
    }
    
    /**
     * Gets the "email" element
     */
    public java.lang.String getEmail()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EMAIL$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "email" element
     */
    public org.apache.xmlbeans.XmlString xgetEmail()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(EMAIL$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "email" element
     */
    public boolean isSetEmail()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(EMAIL$2) != 0;
        }
    }
    
    /**
     * Sets the "email" element
     */
    public void setEmail(java.lang.String email)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EMAIL$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EMAIL$2);
            }
            target.setStringValue(email);
        }
    }
    
    /**
     * Sets (as xml) the "email" element
     */
    public void xsetEmail(org.apache.xmlbeans.XmlString email)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(EMAIL$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(EMAIL$2);
            }
            target.set(email);
        }
    }
    
    /**
     * Unsets the "email" element
     */
    public void unsetEmail()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(EMAIL$2, 0);
        }
    }
    
    /**
     * Gets the "commonName" element
     */
    public java.lang.String getCommonName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMMONNAME$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "commonName" element
     */
    public org.apache.xmlbeans.XmlString xgetCommonName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(COMMONNAME$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "commonName" element
     */
    public boolean isSetCommonName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(COMMONNAME$4) != 0;
        }
    }
    
    /**
     * Sets the "commonName" element
     */
    public void setCommonName(java.lang.String commonName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMMONNAME$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COMMONNAME$4);
            }
            target.setStringValue(commonName);
        }
    }
    
    /**
     * Sets (as xml) the "commonName" element
     */
    public void xsetCommonName(org.apache.xmlbeans.XmlString commonName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(COMMONNAME$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(COMMONNAME$4);
            }
            target.set(commonName);
        }
    }
    
    /**
     * Unsets the "commonName" element
     */
    public void unsetCommonName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(COMMONNAME$4, 0);
        }
    }
    
    /**
     * Gets the "domainName" element
     */
    public java.lang.String getDomainName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DOMAINNAME$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "domainName" element
     */
    public org.apache.xmlbeans.XmlString xgetDomainName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DOMAINNAME$6, 0);
            return target;
        }
    }
    
    /**
     * Sets the "domainName" element
     */
    public void setDomainName(java.lang.String domainName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DOMAINNAME$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DOMAINNAME$6);
            }
            target.setStringValue(domainName);
        }
    }
    
    /**
     * Sets (as xml) the "domainName" element
     */
    public void xsetDomainName(org.apache.xmlbeans.XmlString domainName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DOMAINNAME$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DOMAINNAME$6);
            }
            target.set(domainName);
        }
    }
    
    /**
     * Gets the "runasConfiguration" element
     */
    public java.lang.String getRunasConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RUNASCONFIGURATION$8, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "runasConfiguration" element
     */
    public org.apache.xmlbeans.XmlString xgetRunasConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RUNASCONFIGURATION$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "runasConfiguration" element
     */
    public boolean isSetRunasConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RUNASCONFIGURATION$8) != 0;
        }
    }
    
    /**
     * Sets the "runasConfiguration" element
     */
    public void setRunasConfiguration(java.lang.String runasConfiguration)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RUNASCONFIGURATION$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RUNASCONFIGURATION$8);
            }
            target.setStringValue(runasConfiguration);
        }
    }
    
    /**
     * Sets (as xml) the "runasConfiguration" element
     */
    public void xsetRunasConfiguration(org.apache.xmlbeans.XmlString runasConfiguration)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RUNASCONFIGURATION$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(RUNASCONFIGURATION$8);
            }
            target.set(runasConfiguration);
        }
    }
    
    /**
     * Unsets the "runasConfiguration" element
     */
    public void unsetRunasConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(RUNASCONFIGURATION$8, 0);
        }
    }
}

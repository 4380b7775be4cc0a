/*
 * XML Type:  securityProfile
 * Namespace: http://adobe.com/idp/applicationmanager/application
 * Java type: com.adobe.idp.applicationmanager.application.SecurityProfile
 *
 * Bound from the schema in src/main/xsd by the xmlbeans 2.6.0 schema compiler.
 */
package com.adobe.idp.applicationmanager.application.impl;
/**
 * An XML securityProfile(@http://adobe.com/idp/applicationmanager/application).
 *
 * This is a complex type.
 */
public class SecurityProfileImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.adobe.idp.applicationmanager.application.SecurityProfile
{
    private static final long serialVersionUID = 1L;
    
    public SecurityProfileImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName SERVICEID$0 = 
        new javax.xml.namespace.QName("http://adobe.com/idp/applicationmanager/application", "serviceId");
    private static final javax.xml.namespace.QName PERMISSIONNAME$2 = 
        new javax.xml.namespace.QName("http://adobe.com/idp/applicationmanager/application", "permissionName");
    private static final javax.xml.namespace.QName CANONICALNAME$4 = 
        new javax.xml.namespace.QName("http://adobe.com/idp/applicationmanager/application", "canonicalName");
    private static final javax.xml.namespace.QName EMAIL$6 = 
        new javax.xml.namespace.QName("http://adobe.com/idp/applicationmanager/application", "email");
    private static final javax.xml.namespace.QName COMMONNAME$8 = 
        new javax.xml.namespace.QName("http://adobe.com/idp/applicationmanager/application", "commonName");
    private static final javax.xml.namespace.QName DOMAINNAME$10 = 
        new javax.xml.namespace.QName("http://adobe.com/idp/applicationmanager/application", "domainName");
    private static final javax.xml.namespace.QName PRINCIPALTYPE$12 = 
        new javax.xml.namespace.QName("http://adobe.com/idp/applicationmanager/application", "principalType");
    
    
    /**
     * Gets the "serviceId" element
     */
    public java.lang.String getServiceId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICEID$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "serviceId" element
     */
    public org.apache.xmlbeans.XmlString xgetServiceId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SERVICEID$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "serviceId" element
     */
    public void setServiceId(java.lang.String serviceId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICEID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SERVICEID$0);
            }
            target.setStringValue(serviceId);
        }
    }
    
    /**
     * Sets (as xml) the "serviceId" element
     */
    public void xsetServiceId(org.apache.xmlbeans.XmlString serviceId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SERVICEID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SERVICEID$0);
            }
            target.set(serviceId);
        }
    }
    
    /**
     * Gets the "permissionName" element
     */
    public java.lang.String getPermissionName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PERMISSIONNAME$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "permissionName" element
     */
    public org.apache.xmlbeans.XmlString xgetPermissionName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PERMISSIONNAME$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "permissionName" element
     */
    public void setPermissionName(java.lang.String permissionName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PERMISSIONNAME$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PERMISSIONNAME$2);
            }
            target.setStringValue(permissionName);
        }
    }
    
    /**
     * Sets (as xml) the "permissionName" element
     */
    public void xsetPermissionName(org.apache.xmlbeans.XmlString permissionName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PERMISSIONNAME$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PERMISSIONNAME$2);
            }
            target.set(permissionName);
        }
    }
    
    /**
     * Gets the "canonicalName" element
     */
    public java.lang.String getCanonicalName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CANONICALNAME$4, 0);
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CANONICALNAME$4, 0);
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CANONICALNAME$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CANONICALNAME$4);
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CANONICALNAME$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CANONICALNAME$4);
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EMAIL$6, 0);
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(EMAIL$6, 0);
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
            return get_store().count_elements(EMAIL$6) != 0;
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EMAIL$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EMAIL$6);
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(EMAIL$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(EMAIL$6);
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
            get_store().remove_element(EMAIL$6, 0);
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMMONNAME$8, 0);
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(COMMONNAME$8, 0);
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
            return get_store().count_elements(COMMONNAME$8) != 0;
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMMONNAME$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COMMONNAME$8);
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(COMMONNAME$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(COMMONNAME$8);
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
            get_store().remove_element(COMMONNAME$8, 0);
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DOMAINNAME$10, 0);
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DOMAINNAME$10, 0);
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DOMAINNAME$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DOMAINNAME$10);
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DOMAINNAME$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DOMAINNAME$10);
            }
            target.set(domainName);
        }
    }
    
    /**
     * Gets the "principalType" element
     */
    public java.lang.String getPrincipalType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRINCIPALTYPE$12, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "principalType" element
     */
    public org.apache.xmlbeans.XmlString xgetPrincipalType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PRINCIPALTYPE$12, 0);
            return target;
        }
    }
    
    /**
     * Sets the "principalType" element
     */
    public void setPrincipalType(java.lang.String principalType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRINCIPALTYPE$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PRINCIPALTYPE$12);
            }
            target.setStringValue(principalType);
        }
    }
    
    /**
     * Sets (as xml) the "principalType" element
     */
    public void xsetPrincipalType(org.apache.xmlbeans.XmlString principalType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PRINCIPALTYPE$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PRINCIPALTYPE$12);
            }
            target.set(principalType);
        }
    }
}

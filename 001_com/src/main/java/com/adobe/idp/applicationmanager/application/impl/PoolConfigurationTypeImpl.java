/*
 * XML Type:  pool-configurationType
 * Namespace: http://adobe.com/idp/applicationmanager/application
 * Java type: com.adobe.idp.applicationmanager.application.PoolConfigurationType
 *
 * Bound from the schema in src/main/xsd by the xmlbeans 2.6.0 schema compiler.
 */
package com.adobe.idp.applicationmanager.application.impl;
/**
 * An XML pool-configurationType(@http://adobe.com/idp/applicationmanager/application).
 *
 * This is a complex type.
 */
public class PoolConfigurationTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.adobe.idp.applicationmanager.application.PoolConfigurationType
{
    private static final long serialVersionUID = 1L;
    
    public PoolConfigurationTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName INITIALINSTANCES$0 = 
        new javax.xml.namespace.QName("http://adobe.com/idp/applicationmanager/application", "initialInstances");
    private static final javax.xml.namespace.QName MAXINSTANCES$2 = 
        new javax.xml.namespace.QName("http://adobe.com/idp/applicationmanager/application", "maxInstances");
    private static final javax.xml.namespace.QName MAXWAIT$4 = 
        new javax.xml.namespace.QName("http://adobe.com/idp/applicationmanager/application", "maxWait");
    private static final javax.xml.namespace.QName MAXASYNCHINSTANCES$6 = 
        new javax.xml.namespace.QName("http://adobe.com/idp/applicationmanager/application", "maxAsynchInstances");
    
    
    /**
     * Gets the "initialInstances" element
     */
    public java.lang.String getInitialInstances()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INITIALINSTANCES$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "initialInstances" element
     */
    public org.apache.xmlbeans.XmlString xgetInitialInstances()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(INITIALINSTANCES$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "initialInstances" element
     */
    public boolean isSetInitialInstances()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(INITIALINSTANCES$0) != 0;
        }
    }
    
    /**
     * Sets the "initialInstances" element
     */
    public void setInitialInstances(java.lang.String initialInstances)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INITIALINSTANCES$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INITIALINSTANCES$0);
            }
            target.setStringValue(initialInstances);
        }
    }
    
    /**
     * Sets (as xml) the "initialInstances" element
     */
    public void xsetInitialInstances(org.apache.xmlbeans.XmlString initialInstances)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(INITIALINSTANCES$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(INITIALINSTANCES$0);
            }
            target.set(initialInstances);
        }
    }
    
    /**
     * Unsets the "initialInstances" element
     */
    public void unsetInitialInstances()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(INITIALINSTANCES$0, 0);
        }
    }
    
    /**
     * Gets the "maxInstances" element
     */
    public java.lang.String getMaxInstances()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXINSTANCES$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "maxInstances" element
     */
    public org.apache.xmlbeans.XmlString xgetMaxInstances()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MAXINSTANCES$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "maxInstances" element
     */
    public boolean isSetMaxInstances()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MAXINSTANCES$2) != 0;
        }
    }
    
    /**
     * Sets the "maxInstances" element
     */
    public void setMaxInstances(java.lang.String maxInstances)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXINSTANCES$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MAXINSTANCES$2);
            }
            target.setStringValue(maxInstances);
        }
    }
    
    /**
     * Sets (as xml) the "maxInstances" element
     */
    public void xsetMaxInstances(org.apache.xmlbeans.XmlString maxInstances)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MAXINSTANCES$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MAXINSTANCES$2);
            }
            target.set(maxInstances);
        }
    }
    
    /**
     * Unsets the "maxInstances" element
     */
    public void unsetMaxInstances()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(MAXINSTANCES$2, 0);
        }
    }
    
    /**
     * Gets the "maxWait" element
     */
    public java.lang.String getMaxWait()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXWAIT$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "maxWait" element
     */
    public org.apache.xmlbeans.XmlString xgetMaxWait()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MAXWAIT$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "maxWait" element
     */
    public boolean isSetMaxWait()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MAXWAIT$4) != 0;
        }
    }
    
    /**
     * Sets the "maxWait" element
     */
    public void setMaxWait(java.lang.String maxWait)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXWAIT$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MAXWAIT$4);
            }
            target.setStringValue(maxWait);
        }
    }
    
    /**
     * Sets (as xml) the "maxWait" element
     */
    public void xsetMaxWait(org.apache.xmlbeans.XmlString maxWait)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MAXWAIT$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MAXWAIT$4);
            }
            target.set(maxWait);
        }
    }
    
    /**
     * Unsets the "maxWait" element
     */
    public void unsetMaxWait()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(MAXWAIT$4, 0);
        }
    }
    
    /**
     * Gets the "maxAsynchInstances" element
     */
    public java.lang.String getMaxAsynchInstances()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXASYNCHINSTANCES$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "maxAsynchInstances" element
     */
    public org.apache.xmlbeans.XmlString xgetMaxAsynchInstances()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MAXASYNCHINSTANCES$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "maxAsynchInstances" element
     */
    public boolean isSetMaxAsynchInstances()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MAXASYNCHINSTANCES$6) != 0;
        }
    }
    
    /**
     * Sets the "maxAsynchInstances" element
     */
    public void setMaxAsynchInstances(java.lang.String maxAsynchInstances)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXASYNCHINSTANCES$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MAXASYNCHINSTANCES$6);
            }
            target.setStringValue(maxAsynchInstances);
        }
    }
    
    /**
     * Sets (as xml) the "maxAsynchInstances" element
     */
    public void xsetMaxAsynchInstances(org.apache.xmlbeans.XmlString maxAsynchInstances)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MAXASYNCHINSTANCES$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MAXASYNCHINSTANCES$6);
            }
            target.set(maxAsynchInstances);
        }
    }
    
    /**
     * Unsets the "maxAsynchInstances" element
     */
    public void unsetMaxAsynchInstances()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(MAXASYNCHINSTANCES$6, 0);
        }
    }
}

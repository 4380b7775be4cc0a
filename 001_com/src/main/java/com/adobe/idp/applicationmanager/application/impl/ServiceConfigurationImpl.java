/*
 * XML Type:  serviceConfiguration
 * Namespace: http://adobe.com/idp/applicationmanager/application
 * Java type: com.adobe.idp.applicationmanager.application.ServiceConfiguration
 *
 * Bound from the schema in src/main/xsd by the xmlbeans 2.6.0 schema compiler.
 */
package com.adobe.idp.applicationmanager.application.impl;
/**
 * An XML serviceConfiguration(@http://adobe.com/idp/applicationmanager/application).
 *
 * This is a complex type.
 */
public class ServiceConfigurationImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.adobe.idp.applicationmanager.application.ServiceConfiguration
{
    private static final long serialVersionUID = 1L;
    
    public ServiceConfigurationImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName CONFIGPARAMETER$0 = 
        new javax.xml.namespace.QName("http://adobe.com/idp/applicationmanager/application", "configParameter");
    private static final javax.xml.namespace.QName RUNASCONFIGURATION$2 = 
        new javax.xml.namespace.QName("http://adobe.com/idp/applicationmanager/application", "runAsConfiguration");
    private static final javax.xml.namespace.QName POOLCONFIGURATION$4 = 
        new javax.xml.namespace.QName("http://adobe.com/idp/applicationmanager/application", "poolConfiguration");
    private static final javax.xml.namespace.QName MAJORVERSION$6 = 
        new javax.xml.namespace.QName("", "majorVersion");
    private static final javax.xml.namespace.QName MINORVERSION$8 = 
        new javax.xml.namespace.QName("", "minorVersion");
    private static final javax.xml.namespace.QName DESCRIPTOR$10 = 
        new javax.xml.namespace.QName("", "descriptor");
    private static final javax.xml.namespace.QName STATE$12 = 
        new javax.xml.namespace.QName("", "state");
    private static final javax.xml.namespace.QName TYPE$14 = 
        new javax.xml.namespace.QName("", "type");
    private static final javax.xml.namespace.QName LOCKEDBYUSER$16 = 
        new javax.xml.namespace.QName("", "lockedByUser");
    private static final javax.xml.namespace.QName STARTWITHCOMPONENT$18 = 
        new javax.xml.namespace.QName("", "startWithComponent");
    private static final javax.xml.namespace.QName ORCHESTRATEABLE$20 = 
        new javax.xml.namespace.QName("", "orchestrateable");
    private static final javax.xml.namespace.QName MONITOR$22 = 
        new javax.xml.namespace.QName("", "monitor");
    
    
    /**
     * Gets array of all "configParameter" elements
     */
    public com.adobe.idp.applicationmanager.application.ConfigParameterType[] getConfigParameterArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(CONFIGPARAMETER$0, targetList);
            com.adobe.idp.applicationmanager.application.ConfigParameterType[] result = new com.adobe.idp.applicationmanager.application.ConfigParameterType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "configParameter" element
     */
    public com.adobe.idp.applicationmanager.application.ConfigParameterType getConfigParameterArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.adobe.idp.applicationmanager.application.ConfigParameterType target = null;
            target = (com.adobe.idp.applicationmanager.application.ConfigParameterType)get_store().find_element_user(CONFIGPARAMETER$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "configParameter" element
     */
    public int sizeOfConfigParameterArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CONFIGPARAMETER$0);
        }
    }
    
    /**
     * Sets array of all "configParameter" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setConfigParameterArray(com.adobe.idp.applicationmanager.application.ConfigParameterType[] configParameterArray)
    {
        check_orphaned();
        arraySetterHelper(configParameterArray, CONFIGPARAMETER$0);
    }
    
    /**
     * Sets ith "configParameter" element
     */
    public void setConfigParameterArray(int i, com.adobe.idp.applicationmanager.application.ConfigParameterType configParameter)
    {
        generatedSetterHelperImpl(configParameter, CONFIGPARAMETER$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "configParameter" element
     */
    public com.adobe.idp.applicationmanager.application.ConfigParameterType insertNewConfigParameter(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.adobe.idp.applicationmanager.application.ConfigParameterType target = null;
            target = (com.adobe.idp.applicationmanager.application.ConfigParameterType)get_store().insert_element_user(CONFIGPARAMETER$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "configParameter" element
     */
    public com.adobe.idp.applicationmanager.application.ConfigParameterType addNewConfigParameter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.adobe.idp.applicationmanager.application.ConfigParameterType target = null;
            target = (com.adobe.idp.applicationmanager.application.ConfigParameterType)get_store().add_element_user(CONFIGPARAMETER$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "configParameter" element
     */
    public void removeConfigParameter(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CONFIGPARAMETER$0, i);
        }
    }
    
    /**
     * Gets the "runAsConfiguration" element
     */
    public com.adobe.idp.applicationmanager.application.RunAsUserType getRunAsConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.adobe.idp.applicationmanager.application.RunAsUserType target = null;
            target = (com.adobe.idp.applicationmanager.application.RunAsUserType)get_store().find_element_user(RUNASCONFIGURATION$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "runAsConfiguration" element
     */
    public boolean isSetRunAsConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RUNASCONFIGURATION$2) != 0;
        }
    }
    
    /**
     * Sets the "runAsConfiguration" element
     */
    public void setRunAsConfiguration(com.adobe.idp.applicationmanager.application.RunAsUserType runAsConfiguration)
    {
        generatedSetterHelperImpl(runAsConfiguration, RUNASCONFIGURATION$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "runAsConfiguration" element
     */
    public com.adobe.idp.applicationmanager.application.RunAsUserType addNewRunAsConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.adobe.idp.applicationmanager.application.RunAsUserType target = null;
            target = (com.adobe.idp.applicationmanager.application.RunAsUserType)get_store().add_element_user(RUNASCONFIGURATION$2);
            return target;
        }
    }
    
    /**
     * Unsets the "runAsConfiguration" element
     */
    public void unsetRunAsConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(RUNASCONFIGURATION$2, 0);
        }
    }
    
    /**
     * Gets the "poolConfiguration" element
     */
    public com.adobe.idp.applicationmanager.application.PoolConfigurationType getPoolConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.adobe.idp.applicationmanager.application.PoolConfigurationType target = null;
            target = (com.adobe.idp.applicationmanager.application.PoolConfigurationType)get_store().find_element_user(POOLCONFIGURATION$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "poolConfiguration" element
     */
    public boolean isSetPoolConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(POOLCONFIGURATION$4) != 0;
        }
    }
    
    /**
     * Sets the "poolConfiguration" element
     */
    public void setPoolConfiguration(com.adobe.idp.applicationmanager.application.PoolConfigurationType poolConfiguration)
    {
        generatedSetterHelperImpl(poolConfiguration, POOLCONFIGURATION$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "poolConfiguration" element
     */
    public com.adobe.idp.applicationmanager.application.PoolConfigurationType addNewPoolConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.adobe.idp.applicationmanager.application.PoolConfigurationType target = null;
            target = (com.adobe.idp.applicationmanager.application.PoolConfigurationType)get_store().add_element_user(POOLCONFIGURATION$4);
            return target;
        }
    }
    
    /**
     * Unsets the "poolConfiguration" element
     */
    public void unsetPoolConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(POOLCONFIGURATION$4, 0);
        }
    }
    
    /**
     * Gets the "majorVersion" attribute
     */
    public short getMajorVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MAJORVERSION$6);
            if (target == null)
            {
                return 0;
            }
            return target.getShortValue();
        }
    }
    
    /**
     * Gets (as xml) the "majorVersion" attribute
     */
    public org.apache.xmlbeans.XmlShort xgetMajorVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlShort target = null;
            target = (org.apache.xmlbeans.XmlShort)get_store().find_attribute_user(MAJORVERSION$6);
            return target;
        }
    }
    
    /**
     * True if has "majorVersion" attribute
     */
    public boolean isSetMajorVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(MAJORVERSION$6) != null;
        }
    }
    
    /**
     * Sets the "majorVersion" attribute
     */
    public void setMajorVersion(short majorVersion)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MAJORVERSION$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(MAJORVERSION$6);
            }
            target.setShortValue(majorVersion);
        }
    }
    
    /**
     * Sets (as xml) the "majorVersion" attribute
     */
    public void xsetMajorVersion(org.apache.xmlbeans.XmlShort majorVersion)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlShort target = null;
            target = (org.apache.xmlbeans.XmlShort)get_store().find_attribute_user(MAJORVERSION$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlShort)get_store().add_attribute_user(MAJORVERSION$6);
            }
            target.set(majorVersion);
        }
    }
    
    /**
     * Unsets the "majorVersion" attribute
     */
    public void unsetMajorVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(MAJORVERSION$6);
        }
    }
    
    /**
     * Gets the "minorVersion" attribute
     */
    public short getMinorVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MINORVERSION$8);
            if (target == null)
            {
                return 0;
            }
            return target.getShortValue();
        }
    }
    
    /**
     * Gets (as xml) the "minorVersion" attribute
     */
    public org.apache.xmlbeans.XmlShort xgetMinorVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlShort target = null;
            target = (org.apache.xmlbeans.XmlShort)get_store().find_attribute_user(MINORVERSION$8);
            return target;
        }
    }
    
    /**
     * True if has "minorVersion" attribute
     */
    public boolean isSetMinorVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(MINORVERSION$8) != null;
        }
    }
    
    /**
     * Sets the "minorVersion" attribute
     */
    public void setMinorVersion(short minorVersion)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MINORVERSION$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(MINORVERSION$8);
            }
            target.setShortValue(minorVersion);
        }
    }
    
    /**
     * Sets (as xml) the "minorVersion" attribute
     */
    public void xsetMinorVersion(org.apache.xmlbeans.XmlShort minorVersion)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlShort target = null;
            target = (org.apache.xmlbeans.XmlShort)get_store().find_attribute_user(MINORVERSION$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlShort)get_store().add_attribute_user(MINORVERSION$8);
            }
            target.set(minorVersion);
        }
    }
    
    /**
     * Unsets the "minorVersion" attribute
     */
    public void unsetMinorVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(MINORVERSION$8);
        }
    }
    
    /**
     * Gets the "descriptor" attribute
     */
    public java.lang.String getDescriptor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DESCRIPTOR$10);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "descriptor" attribute
     */
    public org.apache.xmlbeans.XmlString xgetDescriptor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(DESCRIPTOR$10);
            return target;
        }
    }
    
    /**
     * True if has "descriptor" attribute
     */
    public boolean isSetDescriptor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(DESCRIPTOR$10) != null;
        }
    }
    
    /**
     * Sets the "descriptor" attribute
     */
    public void setDescriptor(java.lang.String descriptor)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DESCRIPTOR$10);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DESCRIPTOR$10);
            }
            target.setStringValue(descriptor);
        }
    }
    
    /**
     * Sets (as xml) the "descriptor" attribute
     */
    public void xsetDescriptor(org.apache.xmlbeans.XmlString descriptor)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(DESCRIPTOR$10);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(DESCRIPTOR$10);
            }
            target.set(descriptor);
        }
    }
    
    /**
     * Unsets the "descriptor" attribute
     */
    public void unsetDescriptor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(DESCRIPTOR$10);
        }
    }
    
    /**
     * Gets the "state" attribute
     */
    public int getState()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(STATE$12);
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "state" attribute
     */
    public org.apache.xmlbeans.XmlInt xgetState()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(STATE$12);
            return target;
        }
    }
    
    /**
     * True if has "state" attribute
     */
    public boolean isSetState()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(STATE$12) != null;
        }
    }
    
    /**
     * Sets the "state" attribute
     */
    public void setState(int state)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(STATE$12);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(STATE$12);
            }
            target.setIntValue(state);
        }
    }
    
    /**
     * Sets (as xml) the "state" attribute
     */
    public void xsetState(org.apache.xmlbeans.XmlInt state)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(STATE$12);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_attribute_user(STATE$12);
            }
            target.set(state);
        }
    }
    
    /**
     * Unsets the "state" attribute
     */
    public void unsetState()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(STATE$12);
        }
    }
    
    /**
     * Gets the "type" attribute
     */
    public java.lang.String getType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$14);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "type" attribute
     */
    public org.apache.xmlbeans.XmlString xgetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(TYPE$14);
            return target;
        }
    }
    
    /**
     * True if has "type" attribute
     */
    public boolean isSetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(TYPE$14) != null;
        }
    }
    
    /**
     * Sets the "type" attribute
     */
    public void setType(java.lang.String type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$14);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TYPE$14);
            }
            target.setStringValue(type);
        }
    }
    
    /**
     * Sets (as xml) the "type" attribute
     */
    public void xsetType(org.apache.xmlbeans.XmlString type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(TYPE$14);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(TYPE$14);
            }
            target.set(type);
        }
    }
    
    /**
     * Unsets the "type" attribute
     */
    public void unsetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(TYPE$14);
        }
    }
    
    /**
     * Gets the "lockedByUser" attribute
     */
    public java.lang.String getLockedByUser()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LOCKEDBYUSER$16);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "lockedByUser" attribute
     */
    public org.apache.xmlbeans.XmlString xgetLockedByUser()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(LOCKEDBYUSER$16);
            return target;
        }
    }
    
    /**
     * True if has "lockedByUser" attribute
     */
    public boolean isSetLockedByUser()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(LOCKEDBYUSER$16) != null;
        }
    }
    
    /**
     * Sets the "lockedByUser" attribute
     */
    public void setLockedByUser(java.lang.String lockedByUser)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LOCKEDBYUSER$16);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(LOCKEDBYUSER$16);
            }
            target.setStringValue(lockedByUser);
        }
    }
    
    /**
     * Sets (as xml) the "lockedByUser" attribute
     */
    public void xsetLockedByUser(org.apache.xmlbeans.XmlString lockedByUser)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(LOCKEDBYUSER$16);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(LOCKEDBYUSER$16);
            }
            target.set(lockedByUser);
        }
    }
    
    /**
     * Unsets the "lockedByUser" attribute
     */
    public void unsetLockedByUser()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(LOCKEDBYUSER$16);
        }
    }
    
    /**
     * Gets the "startWithComponent" attribute
     */
    public boolean getStartWithComponent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(STARTWITHCOMPONENT$18);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "startWithComponent" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetStartWithComponent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(STARTWITHCOMPONENT$18);
            return target;
        }
    }
    
    /**
     * True if has "startWithComponent" attribute
     */
    public boolean isSetStartWithComponent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(STARTWITHCOMPONENT$18) != null;
        }
    }
    
    /**
     * Sets the "startWithComponent" attribute
     */
    public void setStartWithComponent(boolean startWithComponent)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(STARTWITHCOMPONENT$18);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(STARTWITHCOMPONENT$18);
            }
            target.setBooleanValue(startWithComponent);
        }
    }
    
    /**
     * Sets (as xml) the "startWithComponent" attribute
     */
    public void xsetStartWithComponent(org.apache.xmlbeans.XmlBoolean startWithComponent)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(STARTWITHCOMPONENT$18);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(STARTWITHCOMPONENT$18);
            }
            target.set(startWithComponent);
        }
    }
    
    /**
     * Unsets the "startWithComponent" attribute
     */
    public void unsetStartWithComponent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(STARTWITHCOMPONENT$18);
        }
    }
    
    /**
     * Gets the "orchestrateable" attribute
     */
    public boolean getOrchestrateable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ORCHESTRATEABLE$20);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "orchestrateable" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetOrchestrateable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ORCHESTRATEABLE$20);
            return target;
        }
    }
    
    /**
     * True if has "orchestrateable" attribute
     */
    public boolean isSetOrchestrateable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(ORCHESTRATEABLE$20) != null;
        }
    }
    
    /**
     * Sets the "orchestrateable" attribute
     */
    public void setOrchestrateable(boolean orchestrateable)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ORCHESTRATEABLE$20);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ORCHESTRATEABLE$20);
            }
            target.setBooleanValue(orchestrateable);
        }
    }
    
    /**
     * Sets (as xml) the "orchestrateable" attribute
     */
    public void xsetOrchestrateable(org.apache.xmlbeans.XmlBoolean orchestrateable)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ORCHESTRATEABLE$20);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(ORCHESTRATEABLE$20);
            }
            target.set(orchestrateable);
        }
    }
    
    /**
     * Unsets the "orchestrateable" attribute
     */
    public void unsetOrchestrateable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(ORCHESTRATEABLE$20);
        }
    }
    
    /**
     * Gets the "monitor" attribute
     */
    public boolean getMonitor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MONITOR$22);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "monitor" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetMonitor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(MONITOR$22);
            return target;
        }
    }
    
    /**
     * True if has "monitor" attribute
     */
    public boolean isSetMonitor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(MONITOR$22) != null;
        }
    }
    
    /**
     * Sets the "monitor" attribute
     */
    public void setMonitor(boolean monitor)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MONITOR$22);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(MONITOR$22);
            }
            target.setBooleanValue(monitor);
        }
    }
    
    /**
     * Sets (as xml) the "monitor" attribute
     */
    public void xsetMonitor(org.apache.xmlbeans.XmlBoolean monitor)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(MONITOR$22);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(MONITOR$22);
            }
            target.set(monitor);
        }
    }
    
    /**
     * Unsets the "monitor" attribute
     */
    public void unsetMonitor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(MONITOR$22);
        }
    }
}

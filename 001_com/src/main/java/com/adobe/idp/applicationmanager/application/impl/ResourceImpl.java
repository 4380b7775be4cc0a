/*
 * XML Type:  resource
 * Namespace: http://adobe.com/idp/applicationmanager/application
 * Java type: com.adobe.idp.applicationmanager.application.Resource
 *
 * Bound from the schema in src/main/xsd by the xmlbeans 2.6.0 schema compiler.
 */
package com.adobe.idp.applicationmanager.application.impl;
/**
 * An XML resource(@http://adobe.com/idp/applicationmanager/application).
 *
 * This is a complex type.
 */
public class ResourceImpl extends com.adobe.idp.applicationmanager.application.impl.ApplicationComponentImpl implements com.adobe.idp.applicationmanager.application.Resource
{
    private static final long serialVersionUID = 1L;
    
    public ResourceImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName ARCHIVELOCALPATH$0 = 
        new javax.xml.namespace.QName("http://adobe.com/idp/applicationmanager/application", "archiveLocalPath");
    private static final javax.xml.namespace.QName RESOURCEPROPERTIES$2 = 
        new javax.xml.namespace.QName("http://adobe.com/idp/applicationmanager/application", "resourceProperties");
    private static final javax.xml.namespace.QName RELATIONSHIPS$4 = 
        new javax.xml.namespace.QName("http://adobe.com/idp/applicationmanager/application", "relationships");
    private static final javax.xml.namespace.QName ID$6 = 
        new javax.xml.namespace.QName("", "id");
    private static final javax.xml.namespace.QName RESOURCEURI$8 = 
        new javax.xml.namespace.QName("", "resourceUri");
    private static final javax.xml.namespace.QName DEPENDENT$10 = 
        new javax.xml.namespace.QName("", "dependent");
    private static final javax.xml.namespace.QName PATH$12 = 
        new javax.xml.namespace.QName("", "path");
    private static final javax.xml.namespace.QName TIMESTAMP$14 = 
        new javax.xml.namespace.QName("", "timestamp");
    
    
    /**
     * Gets first "archiveLocalPath" element
     */
    public java.lang.String getArchiveLocalPath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ARCHIVELOCALPATH$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) first "archiveLocalPath" element
     */
    public org.apache.xmlbeans.XmlString xgetArchiveLocalPath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ARCHIVELOCALPATH$0, 0);
            return target;
        }
    }
    
    /**
     * Gets array of all "archiveLocalPath" elements
     */
    public java.lang.String[] getArchiveLocalPathArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(ARCHIVELOCALPATH$0, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "archiveLocalPath" element
     */
    public java.lang.String getArchiveLocalPathArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ARCHIVELOCALPATH$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "archiveLocalPath" elements
     */
    public org.apache.xmlbeans.XmlString[] xgetArchiveLocalPathArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(ARCHIVELOCALPATH$0, targetList);
            org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "archiveLocalPath" element
     */
    public org.apache.xmlbeans.XmlString xgetArchiveLocalPathArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ARCHIVELOCALPATH$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "archiveLocalPath" element
     */
    public int sizeOfArchiveLocalPathArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ARCHIVELOCALPATH$0);
        }
    }
    
    /**
     * Sets first "archiveLocalPath" element
     */
    public void setArchiveLocalPath(java.lang.String archiveLocalPath)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ARCHIVELOCALPATH$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ARCHIVELOCALPATH$0);
            }
            target.setStringValue(archiveLocalPath);
        }
    }
    
    /**
     * Sets (as xml) first "archiveLocalPath" element
     */
    public void xsetArchiveLocalPath(org.apache.xmlbeans.XmlString archiveLocalPath)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ARCHIVELOCALPATH$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ARCHIVELOCALPATH$0);
            }
            target.set(archiveLocalPath);
        }
    }
    
    /**
     * Sets array of all "archiveLocalPath" element
     */
    public void setArchiveLocalPathArray(java.lang.String[] archiveLocalPathArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(archiveLocalPathArray, ARCHIVELOCALPATH$0);
        }
    }
    
    /**
     * Sets ith "archiveLocalPath" element
     */
    public void setArchiveLocalPathArray(int i, java.lang.String archiveLocalPath)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ARCHIVELOCALPATH$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(archiveLocalPath);
        }
    }
    
    /**
     * Sets (as xml) array of all "archiveLocalPath" element
     */
    public void xsetArchiveLocalPathArray(org.apache.xmlbeans.XmlString[]archiveLocalPathArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(archiveLocalPathArray, ARCHIVELOCALPATH$0);
        }
    }
    
    /**
     * Sets (as xml) ith "archiveLocalPath" element
     */
    public void xsetArchiveLocalPathArray(int i, org.apache.xmlbeans.XmlString archiveLocalPath)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ARCHIVELOCALPATH$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(archiveLocalPath);
        }
    }
    
    /**
     * Inserts the value as the ith "archiveLocalPath" element
     */
    public void insertArchiveLocalPath(int i, java.lang.String archiveLocalPath)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(ARCHIVELOCALPATH$0, i);
            target.setStringValue(archiveLocalPath);
        }
    }
    
    /**
     * Appends the value as the last "archiveLocalPath" element
     */
    public void addArchiveLocalPath(java.lang.String archiveLocalPath)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ARCHIVELOCALPATH$0);
            target.setStringValue(archiveLocalPath);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "archiveLocalPath" element
     */
    public org.apache.xmlbeans.XmlString insertNewArchiveLocalPath(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().insert_element_user(ARCHIVELOCALPATH$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "archiveLocalPath" element
     */
    public org.apache.xmlbeans.XmlString addNewArchiveLocalPath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ARCHIVELOCALPATH$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "archiveLocalPath" element
     */
    public void removeArchiveLocalPath(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ARCHIVELOCALPATH$0, i);
        }
    }
    
    /**
     * Gets the "resourceProperties" element
     */
    public com.adobe.idp.applicationmanager.application.ResourceProperties getResourceProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.adobe.idp.applicationmanager.application.ResourceProperties target = null;
            target = (com.adobe.idp.applicationmanager.application.ResourceProperties)get_store().find_element_user(RESOURCEPROPERTIES$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "resourceProperties" element
     */
    public boolean isSetResourceProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RESOURCEPROPERTIES$2) != 0;
        }
    }
    
    /**
     * Sets the "resourceProperties" element
     */
    public void setResourceProperties(com.adobe.idp.applicationmanager.application.ResourceProperties resourceProperties)
    {
        generatedSetterHelperImpl(resourceProperties, RESOURCEPROPERTIES$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "resourceProperties" element
     */
    public com.adobe.idp.applicationmanager.application.ResourceProperties addNewResourceProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.adobe.idp.applicationmanager.application.ResourceProperties target = null;
            target = (com.adobe.idp.applicationmanager.application.ResourceProperties)get_store().add_element_user(RESOURCEPROPERTIES$2);
            return target;
        }
    }
    
    /**
     * Unsets the "resourceProperties" element
     */
    public void unsetResourceProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(RESOURCEPROPERTIES$2, 0);
        }
    }
    
    /**
     * Gets the "relationships" element
     */
    public com.adobe.idp.applicationmanager.application.Relationships getRelationships()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.adobe.idp.applicationmanager.application.Relationships target = null;
            target = (com.adobe.idp.applicationmanager.application.Relationships)get_store().find_element_user(RELATIONSHIPS$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "relationships" element
     */
    public boolean isSetRelationships()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RELATIONSHIPS$4) != 0;
        }
    }
    
    /**
     * Sets the "relationships" element
     */
    public void setRelationships(com.adobe.idp.applicationmanager.application.Relationships relationships)
    {
        generatedSetterHelperImpl(relationships, RELATIONSHIPS$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "relationships" element
     */
    public com.adobe.idp.applicationmanager.application.Relationships addNewRelationships()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.adobe.idp.applicationmanager.application.Relationships target = null;
            target = (com.adobe.idp.applicationmanager.application.Relationships)get_store().add_element_user(RELATIONSHIPS$4);
            return target;
        }
    }
    
    /**
     * Unsets the "relationships" element
     */
    public void unsetRelationships()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(RELATIONSHIPS$4, 0);
        }
    }
    
    /**
     * Gets the "id" attribute
     */
    public java.lang.String getId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID$6);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "id" attribute
     */
    public org.apache.xmlbeans.XmlString xgetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(ID$6);
            return target;
        }
    }
    
    /**
     * Sets the "id" attribute
     */
    public void setId(java.lang.String id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ID$6);
            }
            target.setStringValue(id);
        }
    }
    
    /**
     * Sets (as xml) the "id" attribute
     */
    public void xsetId(org.apache.xmlbeans.XmlString id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(ID$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(ID$6);
            }
            target.set(id);
        }
    }
    
    /**
     * Gets the "resourceUri" attribute
     */
    public java.lang.String getResourceUri()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(RESOURCEURI$8);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "resourceUri" attribute
     */
    public org.apache.xmlbeans.XmlString xgetResourceUri()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(RESOURCEURI$8);
            return target;
        }
    }
    
    /**
     * Sets the "resourceUri" attribute
     */
    public void setResourceUri(java.lang.String resourceUri)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(RESOURCEURI$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(RESOURCEURI$8);
            }
            target.setStringValue(resourceUri);
        }
    }
    
    /**
     * Sets (as xml) the "resourceUri" attribute
     */
    public void xsetResourceUri(org.apache.xmlbeans.XmlString resourceUri)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(RESOURCEURI$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(RESOURCEURI$8);
            }
            target.set(resourceUri);
        }
    }
    
    /**
     * Gets the "dependent" attribute
     */
    public java.lang.String getDependent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DEPENDENT$10);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "dependent" attribute
     */
    public org.apache.xmlbeans.XmlString xgetDependent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(DEPENDENT$10);
            return target;
        }
    }
    
    /**
     * Sets the "dependent" attribute
     */
    public void setDependent(java.lang.String dependent)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DEPENDENT$10);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DEPENDENT$10);
            }
            target.setStringValue(dependent);
        }
    }
    
    /**
     * Sets (as xml) the "dependent" attribute
     */
    public void xsetDependent(org.apache.xmlbeans.XmlString dependent)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(DEPENDENT$10);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(DEPENDENT$10);
            }
            target.set(dependent);
        }
    }
    
    /**
     * Gets the "path" attribute
     */
    public java.lang.String getPath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PATH$12);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "path" attribute
     */
    public org.apache.xmlbeans.XmlString xgetPath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(PATH$12);
            return target;
        }
    }
    
    /**
     * Sets the "path" attribute
     */
    public void setPath(java.lang.String path)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PATH$12);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(PATH$12);
            }
            target.setStringValue(path);
        }
    }
    
    /**
     * Sets (as xml) the "path" attribute
     */
    public void xsetPath(org.apache.xmlbeans.XmlString path)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(PATH$12);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(PATH$12);
            }
            target.set(path);
        }
    }
    
    /**
     * Gets the "timestamp" attribute
     */
    public long getTimestamp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TIMESTAMP$14);
            if (target == null)
            {
                return 0L;
            }
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "timestamp" attribute
     */
    public org.apache.xmlbeans.XmlLong xgetTimestamp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_attribute_user(TIMESTAMP$14);
            return target;
        }
    }
    
    /**
     * Sets the "timestamp" attribute
     */
    public void setTimestamp(long timestamp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TIMESTAMP$14);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TIMESTAMP$14);
            }
            target.setLongValue(timestamp);
        }
    }
    
    /**
     * Sets (as xml) the "timestamp" attribute
     */
    public void xsetTimestamp(org.apache.xmlbeans.XmlLong timestamp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_attribute_user(TIMESTAMP$14);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlLong)get_store().add_attribute_user(TIMESTAMP$14);
            }
            target.set(timestamp);
        }
    }
}

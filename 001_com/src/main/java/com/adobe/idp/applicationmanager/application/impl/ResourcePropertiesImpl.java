/*
 * XML Type:  resourceProperties
 * Namespace: http://adobe.com/idp/applicationmanager/application
 * Java type: com.adobe.idp.applicationmanager.application.ResourceProperties
 *
 * Bound from the schema in src/main/xsd by the xmlbeans 2.6.0 schema compiler.
 */
package com.adobe.idp.applicationmanager.application.impl;
/**
 * An XML resourceProperties(@http://adobe.com/idp/applicationmanager/application).
 *
 * This is a complex type.
 */
public class ResourcePropertiesImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.adobe.idp.applicationmanager.application.ResourceProperties
{
    private static final long serialVersionUID = 1L;
    
    public ResourcePropertiesImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName RESOURCEPROPERTY$0 = 
        new javax.xml.namespace.QName("http://adobe.com/idp/applicationmanager/application", "resourceProperty");
    
    
    /**
     * Gets array of all "resourceProperty" elements
     */
    public com.adobe.idp.applicationmanager.application.ResourcePropertyType[] getResourcePropertyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(RESOURCEPROPERTY$0, targetList);
            com.adobe.idp.applicationmanager.application.ResourcePropertyType[] result = new com.adobe.idp.applicationmanager.application.ResourcePropertyType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "resourceProperty" element
     */
    public com.adobe.idp.applicationmanager.application.ResourcePropertyType getResourcePropertyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.adobe.idp.applicationmanager.application.ResourcePropertyType target = null;
            target = (com.adobe.idp.applicationmanager.application.ResourcePropertyType)get_store().find_element_user(RESOURCEPROPERTY$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "resourceProperty" element
     */
    public int sizeOfResourcePropertyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RESOURCEPROPERTY$0);
        }
    }
    
    /**
     * Sets array of all "resourceProperty" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setResourcePropertyArray(com.adobe.idp.applicationmanager.application.ResourcePropertyType[] resourcePropertyArray)
    {
        check_orphaned();
        arraySetterHelper(resourcePropertyArray, RESOURCEPROPERTY$0);
    }
    
    /**
     * Sets ith "resourceProperty" element
     */
    public void setResourcePropertyArray(int i, com.adobe.idp.applicationmanager.application.ResourcePropertyType resourceProperty)
    {
        generatedSetterHelperImpl(resourceProperty, RESOURCEPROPERTY$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "resourceProperty" element
     */
    public com.adobe.idp.applicationmanager.application.ResourcePropertyType insertNewResourceProperty(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.adobe.idp.applicationmanager.application.ResourcePropertyType target = null;
            target = (com.adobe.idp.applicationmanager.application.ResourcePropertyType)get_store().insert_element_user(RESOURCEPROPERTY$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "resourceProperty" element
     */
    public com.adobe.idp.applicationmanager.application.ResourcePropertyType addNewResourceProperty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.adobe.idp.applicationmanager.application.ResourcePropertyType target = null;
            target = (com.adobe.idp.applicationmanager.application.ResourcePropertyType)get_store().add_element_user(RESOURCEPROPERTY$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "resourceProperty" element
     */
    public void removeResourceProperty(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(RESOURCEPROPERTY$0, i);
        }
    }
}

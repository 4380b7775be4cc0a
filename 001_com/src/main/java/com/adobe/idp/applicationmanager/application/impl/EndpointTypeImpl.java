/*
 * XML Type:  endpointType
 * Namespace: http://adobe.com/idp/applicationmanager/application
 * Java type: com.adobe.idp.applicationmanager.application.EndpointType
 *
 * Bound from the schema in src/main/xsd by the xmlbeans 2.6.0 schema compiler.
 */
package com.adobe.idp.applicationmanager.application.impl;
/**
 * An XML endpointType(@http://adobe.com/idp/applicationmanager/application).
 *
 * This is a complex type.
 */
public class EndpointTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.adobe.idp.applicationmanager.application.EndpointType
{
    private static final long serialVersionUID = 1L;
    
    public EndpointTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
}

/*
 * XML Type:  endpointType
 * Namespace: http://adobe.com/idp/applicationmanager/application
 * Java type: com.adobe.idp.applicationmanager.application.EndpointType
 *
 * Bound from the schema in src/main/xsd by the xmlbeans 2.6.0 schema compiler.
 */
package com.adobe.idp.applicationmanager.application;


/**
 * An XML endpointType(@http://adobe.com/idp/applicationmanager/application).
 *
 * This is a complex type.
 */
public interface EndpointType extends org.apache.xmlbeans.XmlObject
{
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(EndpointType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("endpointtypedb8ftype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.adobe.idp.applicationmanager.application.EndpointType newInstance() {
          return (com.adobe.idp.applicationmanager.application.EndpointType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        private Factory() { } // No instance of this class allowed
    }
}

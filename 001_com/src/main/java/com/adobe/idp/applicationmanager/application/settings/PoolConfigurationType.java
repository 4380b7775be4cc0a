/*
 * Binds a pool configuration record to XML through XMLBeans. It has four optional text settings:
 * initial instances, maximum instances, maximum wait and maximum asynchronous instances. Each
 * setting can be read or written as a plain String or as its XmlString node. The nested Factory
 * either creates an empty instance or parses one from a string, file, URL, stream, reader, StAX
 * reader, DOM node or XMLInputStream. Every Factory overload routes through
 * XmlBeans.getContextTypeLoader() with the type constant declared at the top of the interface.
 */
package com.adobe.idp.applicationmanager.application.settings;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Instances are XmlObject beans, so they also carry the generic XMLBeans operations such as
 * validation, copying and saving back to XML; the methods below only add typed access to the four
 * settings.
 */
public interface PoolConfigurationType extends XmlObject {
   
    /**
     * Resolved once, when the interface is initialised, by loading the compiled type system named
     * by the string from this interface's class loader and looking up the handle; every Factory
     * method passes it so the loader builds or reads objects of this type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(com.adobe.idp.applicationmanager.application.settings.PoolConfigurationType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("poolconfigurationtype4873type");
    
    /**
     * Values are kept as text, not numbers, so a caller needing a count or a time must parse the
     * string and handle non-numeric content itself; the getter returns null when the setting is
     * absent.
     */
    String getInitialInstances();
    
    /**
     * The x-prefixed accessors work on the underlying XmlString node rather than its Java value,
     * which keeps the schema-level object available and lets a value be copied from another bean.
     */
    XmlString xgetInitialInstances();
    
    /**
     * Separates an absent setting from one that is present with an empty string; check it before
     * relying on getInitialInstances.
     */
    boolean isSetInitialInstances();
    
    void setInitialInstances(String initialInstances);
    
    void xsetInitialInstances(XmlString initialInstances);
    
    /**
     * Removes the setting entirely, after which isSetInitialInstances returns false and the getter
     * returns null.
     */
    void unsetInitialInstances();
    
    /**
     * Same get, xget, isSet, set, xset and unset pattern as the initial-instances setting, applied
     * to maximum instances.
     */
    String getMaxInstances();
    
    XmlString xgetMaxInstances();
    
    boolean isSetMaxInstances();
    
    void setMaxInstances(String maxInstances);
    
    void xsetMaxInstances(XmlString maxInstances);
    
    void unsetMaxInstances();
    
    /**
     * Also held as text; no unit is fixed by this interface, so whoever reads the value decides
     * what the number means.
     */
    String getMaxWait();
    
    XmlString xgetMaxWait();
    
    boolean isSetMaxWait();
    
    void setMaxWait(String maxWait);
    
    void xsetMaxWait(XmlString maxWait);
    
    void unsetMaxWait();
    
    /**
     * Maximum asynchronous instances, with the same six accessors and the same
     * absent-versus-present rules.
     */
    String getMaxAsynchInstances();
    
    XmlString xgetMaxAsynchInstances();
    
    boolean isSetMaxAsynchInstances();
    
    void setMaxAsynchInstances(String maxAsynchInstances);
    
    void xsetMaxAsynchInstances(XmlString maxAsynchInstances);
    
    void unsetMaxAsynchInstances();

    /**
     * Static-only entry point; each method hands the type constant to the context type loader and
     * casts what comes back to this interface.
     */
    public static final class Factory {
        
        /**
         * Creates an empty instance with none of the four settings present; null options mean
         * default behaviour.
         */
        public static com.adobe.idp.applicationmanager.application.settings.PoolConfigurationType newInstance() {
            return (PoolConfigurationType) XmlBeans.getContextTypeLoader().newInstance(com.adobe.idp.applicationmanager.application.settings.PoolConfigurationType.type, null);
        }
        
        public static com.adobe.idp.applicationmanager.application.settings.PoolConfigurationType newInstance(XmlOptions options) {
            return (PoolConfigurationType) XmlBeans.getContextTypeLoader().newInstance(com.adobe.idp.applicationmanager.application.settings.PoolConfigurationType.type, options);
        }
        
        /**
         * Parses XML text into this type; malformed XML surfaces as XmlException.
         */
        public static com.adobe.idp.applicationmanager.application.settings.PoolConfigurationType parse(String xmlAsString) throws XmlException {
            return (PoolConfigurationType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.adobe.idp.applicationmanager.application.settings.PoolConfigurationType.type, null);
        }
        
        public static com.adobe.idp.applicationmanager.application.settings.PoolConfigurationType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (PoolConfigurationType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.adobe.idp.applicationmanager.application.settings.PoolConfigurationType.type, options);
        }
        
        /**
         * The file, URL, stream and reader overloads differ only in their source and add
         * IOException for read failures; each form without options passes null.
         */
        public static com.adobe.idp.applicationmanager.application.settings.PoolConfigurationType parse(File file) throws XmlException, IOException {
            return (PoolConfigurationType) XmlBeans.getContextTypeLoader().parse(file, com.adobe.idp.applicationmanager.application.settings.PoolConfigurationType.type, null);
        }
        
        public static com.adobe.idp.applicationmanager.application.settings.PoolConfigurationType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (PoolConfigurationType) XmlBeans.getContextTypeLoader().parse(file, com.adobe.idp.applicationmanager.application.settings.PoolConfigurationType.type, options);
        }
        
        public static com.adobe.idp.applicationmanager.application.settings.PoolConfigurationType parse(URL u) throws XmlException, IOException {
            return (PoolConfigurationType) XmlBeans.getContextTypeLoader().parse(u, com.adobe.idp.applicationmanager.application.settings.PoolConfigurationType.type, null);
        }
        
        public static com.adobe.idp.applicationmanager.application.settings.PoolConfigurationType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (PoolConfigurationType) XmlBeans.getContextTypeLoader().parse(u, com.adobe.idp.applicationmanager.application.settings.PoolConfigurationType.type, options);
        }
        
        public static com.adobe.idp.applicationmanager.application.settings.PoolConfigurationType parse(InputStream is) throws XmlException, IOException {
            return (PoolConfigurationType) XmlBeans.getContextTypeLoader().parse(is, com.adobe.idp.applicationmanager.application.settings.PoolConfigurationType.type, null);
        }
        
        public static com.adobe.idp.applicationmanager.application.settings.PoolConfigurationType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (PoolConfigurationType) XmlBeans.getContextTypeLoader().parse(is, com.adobe.idp.applicationmanager.application.settings.PoolConfigurationType.type, options);
        }
        
        public static com.adobe.idp.applicationmanager.application.settings.PoolConfigurationType parse(Reader r) throws XmlException, IOException {
            return (PoolConfigurationType) XmlBeans.getContextTypeLoader().parse(r, com.adobe.idp.applicationmanager.application.settings.PoolConfigurationType.type, null);
        }
        
        public static com.adobe.idp.applicationmanager.application.settings.PoolConfigurationType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (PoolConfigurationType) XmlBeans.getContextTypeLoader().parse(r, com.adobe.idp.applicationmanager.application.settings.PoolConfigurationType.type, options);
        }
        
        /**
         * The StAX and DOM overloads read from an already-open reader or an existing node, so they
         * declare only XmlException.
         */
        public static com.adobe.idp.applicationmanager.application.settings.PoolConfigurationType parse(XMLStreamReader sr) throws XmlException {
            return (PoolConfigurationType) XmlBeans.getContextTypeLoader().parse(sr, com.adobe.idp.applicationmanager.application.settings.PoolConfigurationType.type, null);
        }
        
        public static com.adobe.idp.applicationmanager.application.settings.PoolConfigurationType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (PoolConfigurationType) XmlBeans.getContextTypeLoader().parse(sr, com.adobe.idp.applicationmanager.application.settings.PoolConfigurationType.type, options);
        }
        
        public static com.adobe.idp.applicationmanager.application.settings.PoolConfigurationType parse(Node node) throws XmlException {
            return (PoolConfigurationType) XmlBeans.getContextTypeLoader().parse(node, com.adobe.idp.applicationmanager.application.settings.PoolConfigurationType.type, null);
        }
        
        public static com.adobe.idp.applicationmanager.application.settings.PoolConfigurationType parse(Node node, XmlOptions options) throws XmlException {
            return (PoolConfigurationType) XmlBeans.getContextTypeLoader().parse(node, com.adobe.idp.applicationmanager.application.settings.PoolConfigurationType.type, options);
        }
        
        /**
         * Overloads for the older XMLBeans XMLInputStream API, which can also raise
         * XMLStreamException from the stream itself.
         */
        public static com.adobe.idp.applicationmanager.application.settings.PoolConfigurationType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (PoolConfigurationType) XmlBeans.getContextTypeLoader().parse(xis, com.adobe.idp.applicationmanager.application.settings.PoolConfigurationType.type, null);
        }
        
        public static com.adobe.idp.applicationmanager.application.settings.PoolConfigurationType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (PoolConfigurationType) XmlBeans.getContextTypeLoader().parse(xis, com.adobe.idp.applicationmanager.application.settings.PoolConfigurationType.type, options);
        }
        
        /**
         * Wraps an XMLInputStream so its events are validated against this type as they are read,
         * instead of producing a bean.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.adobe.idp.applicationmanager.application.settings.PoolConfigurationType.type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.adobe.idp.applicationmanager.application.settings.PoolConfigurationType.type, options);
        }
        
        /**
         * Private constructor keeps the Factory from being instantiated, since all its members are
         * static.
         */
        private Factory() {
        }
    }
}

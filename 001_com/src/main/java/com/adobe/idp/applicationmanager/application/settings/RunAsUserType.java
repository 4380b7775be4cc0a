/*
 * Binds a run-as user record to XML through XMLBeans as five text settings. The canonical name and
 * domain name have no isSet or unset accessors. Email, common name and run-as configuration are
 * optional and can be tested for and removed. The nested Factory creates empty instances or parses
 * them from strings, files, URLs, streams, readers, StAX readers, DOM nodes or XMLInputStreams,
 * and every overload passes the type constant to XmlBeans.getContextTypeLoader().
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

public interface RunAsUserType extends XmlObject {
    
    /**
     * Schema type resolved once from the compiled type system on this interface's class loader;
     * the factory methods pass it to create or parse objects of this type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(com.adobe.idp.applicationmanager.application.settings.RunAsUserType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("runasusertype6082type");
    
    /**
     * The canonical name has get, xget, set and xset but no isSet or unset, so through this
     * interface it can be changed but not removed. An instance from newInstance has no value yet,
     * so code that builds one should set it before validating.
     */
    String getCanonicalName();
    
    XmlString xgetCanonicalName();
    
    void setCanonicalName(String canonicalName);
    
    void xsetCanonicalName(XmlString canonicalName);
    
    /**
     * Email is optional: isSetEmail separates absent from empty, and unsetEmail removes it so the
     * getter returns null.
     */
    String getEmail();
    
    XmlString xgetEmail();
    
    boolean isSetEmail();
    
    void setEmail(String email);
    
    void xsetEmail(XmlString email);
    
    void unsetEmail();
    
    /**
     * Common name follows the same optional pattern as email.
     */
    String getCommonName();
    
    XmlString xgetCommonName();
    
    boolean isSetCommonName();
    
    void setCommonName(String commonName);
    
    void xsetCommonName(XmlString commonName);
    
    void unsetCommonName();
    
    /**
     * Like the canonical name, the domain name has no isSet or unset, so once set it stays
     * present.
     */
    String getDomainName();
    
    XmlString xgetDomainName();
    
    void setDomainName(String domainName);
    
    void xsetDomainName(XmlString domainName);
    
    /**
     * Optional run-as configuration held as text; this interface gives the string no structure, so
     * callers interpret its content themselves.
     */
    String getRunasConfiguration();
    
    XmlString xgetRunasConfiguration();
    
    boolean isSetRunasConfiguration();
    
    void setRunasConfiguration(String runasConfiguration);
    
    void xsetRunasConfiguration(XmlString runasConfiguration);
    
    void unsetRunasConfiguration();

    /**
     * Static-only factory; each method hands the type constant to the context type loader and
     * casts the result to this interface.
     */
    public static final class Factory {
        
        /**
         * Creates an empty instance in which none of the five settings has a value yet.
         */
        public static com.adobe.idp.applicationmanager.application.settings.RunAsUserType newInstance() {
            return (RunAsUserType) XmlBeans.getContextTypeLoader().newInstance(com.adobe.idp.applicationmanager.application.settings.RunAsUserType.type, null);
        }
        
        public static com.adobe.idp.applicationmanager.application.settings.RunAsUserType newInstance(XmlOptions options) {
            return (RunAsUserType) XmlBeans.getContextTypeLoader().newInstance(com.adobe.idp.applicationmanager.application.settings.RunAsUserType.type, options);
        }
        
        /**
         * Parses XML text, with malformed input surfacing as XmlException; the forms without
         * options pass null, meaning default options.
         */
        public static com.adobe.idp.applicationmanager.application.settings.RunAsUserType parse(String xmlAsString) throws XmlException {
            return (RunAsUserType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.adobe.idp.applicationmanager.application.settings.RunAsUserType.type, null);
        }
        
        public static com.adobe.idp.applicationmanager.application.settings.RunAsUserType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (RunAsUserType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.adobe.idp.applicationmanager.application.settings.RunAsUserType.type, options);
        }
        
        /**
         * File, URL, stream and reader variants add IOException for read failures.
         */
        public static com.adobe.idp.applicationmanager.application.settings.RunAsUserType parse(File file) throws XmlException, IOException {
            return (RunAsUserType) XmlBeans.getContextTypeLoader().parse(file, com.adobe.idp.applicationmanager.application.settings.RunAsUserType.type, null);
        }
        
        public static com.adobe.idp.applicationmanager.application.settings.RunAsUserType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (RunAsUserType) XmlBeans.getContextTypeLoader().parse(file, com.adobe.idp.applicationmanager.application.settings.RunAsUserType.type, options);
        }
        
        public static com.adobe.idp.applicationmanager.application.settings.RunAsUserType parse(URL u) throws XmlException, IOException {
            return (RunAsUserType) XmlBeans.getContextTypeLoader().parse(u, com.adobe.idp.applicationmanager.application.settings.RunAsUserType.type, null);
        }
        
        public static com.adobe.idp.applicationmanager.application.settings.RunAsUserType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (RunAsUserType) XmlBeans.getContextTypeLoader().parse(u, com.adobe.idp.applicationmanager.application.settings.RunAsUserType.type, options);
        }
        
        public static com.adobe.idp.applicationmanager.application.settings.RunAsUserType parse(InputStream is) throws XmlException, IOException {
            return (RunAsUserType) XmlBeans.getContextTypeLoader().parse(is, com.adobe.idp.applicationmanager.application.settings.RunAsUserType.type, null);
        }
        
        public static com.adobe.idp.applicationmanager.application.settings.RunAsUserType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (RunAsUserType) XmlBeans.getContextTypeLoader().parse(is, com.adobe.idp.applicationmanager.application.settings.RunAsUserType.type, options);
        }
        
        public static com.adobe.idp.applicationmanager.application.settings.RunAsUserType parse(Reader r) throws XmlException, IOException {
            return (RunAsUserType) XmlBeans.getContextTypeLoader().parse(r, com.adobe.idp.applicationmanager.application.settings.RunAsUserType.type, null);
        }
        
        public static com.adobe.idp.applicationmanager.application.settings.RunAsUserType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (RunAsUserType) XmlBeans.getContextTypeLoader().parse(r, com.adobe.idp.applicationmanager.application.settings.RunAsUserType.type, options);
        }
        
        /**
         * StAX and DOM variants read from an open reader or an existing node and declare only
         * XmlException.
         */
        public static com.adobe.idp.applicationmanager.application.settings.RunAsUserType parse(XMLStreamReader sr) throws XmlException {
            return (RunAsUserType) XmlBeans.getContextTypeLoader().parse(sr, com.adobe.idp.applicationmanager.application.settings.RunAsUserType.type, null);
        }
        
        public static com.adobe.idp.applicationmanager.application.settings.RunAsUserType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (RunAsUserType) XmlBeans.getContextTypeLoader().parse(sr, com.adobe.idp.applicationmanager.application.settings.RunAsUserType.type, options);
        }
        
        public static com.adobe.idp.applicationmanager.application.settings.RunAsUserType parse(Node node) throws XmlException {
            return (RunAsUserType) XmlBeans.getContextTypeLoader().parse(node, com.adobe.idp.applicationmanager.application.settings.RunAsUserType.type, null);
        }
        
        public static com.adobe.idp.applicationmanager.application.settings.RunAsUserType parse(Node node, XmlOptions options) throws XmlException {
            return (RunAsUserType) XmlBeans.getContextTypeLoader().parse(node, com.adobe.idp.applicationmanager.application.settings.RunAsUserType.type, options);
        }
        
        /**
         * Variants for the older XMLBeans XMLInputStream API can also raise XMLStreamException.
         */
        public static com.adobe.idp.applicationmanager.application.settings.RunAsUserType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (RunAsUserType) XmlBeans.getContextTypeLoader().parse(xis, com.adobe.idp.applicationmanager.application.settings.RunAsUserType.type, null);
        }
        
        public static com.adobe.idp.applicationmanager.application.settings.RunAsUserType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (RunAsUserType) XmlBeans.getContextTypeLoader().parse(xis, com.adobe.idp.applicationmanager.application.settings.RunAsUserType.type, options);
        }
        
        /**
         * Returns a wrapper that validates the stream's events against this type as they are read,
         * instead of building a bean.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.adobe.idp.applicationmanager.application.settings.RunAsUserType.type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.adobe.idp.applicationmanager.application.settings.RunAsUserType.type, options);
        }
        
        /**
         * Private constructor keeps the Factory from being instantiated, since all its members are
         * static.
         */
        private Factory() {
        }
    }
}

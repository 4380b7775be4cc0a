/*
 * Binds an XML schema type whose content is a plain string, and which also carries an optional
 * version string and an optional isOptional flag, to Java through Apache XMLBeans. The type field
 * resolves the schema type once. Every Factory method passes that field to the context type
 * loader, so new or parsed objects take this schema type and can be cast to PackageType. The
 * string content itself comes from XmlString, while the methods here read, write, test and remove
 * the two extra values. Each value has a plain Java form and a schema-typed XmlString or
 * XmlBoolean form.
 */
package com.adobe.idp.dsc.component.document;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;

public interface PackageType extends org.apache.xmlbeans.XmlString {
    /**
     * Resolved once, when the interface is first initialized: the named type system is loaded
     * through this interface's own class loader, and the handle picks out this type within it.
     * resolveHandle returns a general schema component, hence the cast. Every Factory method
     * depends on this field.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            PackageType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle(
            "packagetype20d8type");

    /**
     * Plain Java view of the version value; xgetVersion below returns the same value as an
     * XmlString, which keeps its schema type.
     */
    java.lang.String getVersion();

    XmlString xgetVersion();

    /**
     * Reports whether version is present at all; check it before getVersion when absence must be
     * told apart from a stored value.
     */
    boolean isSetVersion();

    void setVersion(java.lang.String version);

    void xsetVersion(XmlString version);

    /**
     * Removes version entirely, so isSetVersion afterwards returns false.
     */
    void unsetVersion();

    /**
     * Returns a primitive, so an absent flag cannot be recognized from this result;
     * isSetIsOptional is the only method here that tells absence apart from a stored value.
     */
    boolean getIsOptional();

    XmlBoolean xgetIsOptional();

    boolean isSetIsOptional();

    void setIsOptional(boolean isOptional);

    /**
     * Takes the schema-typed XmlBoolean form, the counterpart of xgetIsOptional.
     */
    void xsetIsOptional(XmlBoolean isOptional);

    void unsetIsOptional();

    /**
     * Static entry points that create or parse PackageType instances. Each overload hands the type
     * field to XmlBeans.getContextTypeLoader(), so loading goes through the context type loader.
     * The two overloads in each pair differ only in whether XmlOptions are passed or null is used.
     */
    public final class Factory {
        public static com.adobe.idp.dsc.component.document.PackageType newInstance() {
            // Creates an empty instance of this schema type with default options; the cast holds
            // because the loader builds an object of the type it is given.
            return (com.adobe.idp.dsc.component.document.PackageType) XmlBeans.getContextTypeLoader()
                    .newInstance(com.adobe.idp.dsc.component.document.PackageType.type, null);
        }

        public static com.adobe.idp.dsc.component.document.PackageType newInstance(
                org.apache.xmlbeans.XmlOptions options) {
            return (com.adobe.idp.dsc.component.document.PackageType) XmlBeans.getContextTypeLoader()
                    .newInstance(com.adobe.idp.dsc.component.document.PackageType.type, options);
        }

        /**
         * Parses a whole XML text, and malformed XML raises XmlException. The overloads that
         * follow treat a file, URL, byte stream, character reader, StAX reader, DOM node or
         * XMLBeans input stream in the same way.
         */
        public static com.adobe.idp.dsc.component.document.PackageType parse(
                java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            return (com.adobe.idp.dsc.component.document.PackageType) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, com.adobe.idp.dsc.component.document.PackageType.type, null);
        }

        public static com.adobe.idp.dsc.component.document.PackageType parse(
                java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.adobe.idp.dsc.component.document.PackageType) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, com.adobe.idp.dsc.component.document.PackageType.type, options);
        }

        /**
         * File, URL, InputStream and Reader sources also declare IOException, for failures while
         * reading the source.
         */
        public static com.adobe.idp.dsc.component.document.PackageType parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.adobe.idp.dsc.component.document.PackageType) XmlBeans.getContextTypeLoader().parse(file,
                    com.adobe.idp.dsc.component.document.PackageType.type, null);
        }

        public static com.adobe.idp.dsc.component.document.PackageType parse(java.io.File file,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (com.adobe.idp.dsc.component.document.PackageType) XmlBeans.getContextTypeLoader().parse(file,
                    com.adobe.idp.dsc.component.document.PackageType.type, options);
        }

        public static com.adobe.idp.dsc.component.document.PackageType parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.adobe.idp.dsc.component.document.PackageType) XmlBeans.getContextTypeLoader().parse(u,
                    com.adobe.idp.dsc.component.document.PackageType.type, null);
        }

        public static com.adobe.idp.dsc.component.document.PackageType parse(java.net.URL u,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (com.adobe.idp.dsc.component.document.PackageType) XmlBeans.getContextTypeLoader().parse(u,
                    com.adobe.idp.dsc.component.document.PackageType.type, options);
        }

        public static com.adobe.idp.dsc.component.document.PackageType parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.adobe.idp.dsc.component.document.PackageType) XmlBeans.getContextTypeLoader().parse(is,
                    com.adobe.idp.dsc.component.document.PackageType.type, null);
        }

        public static com.adobe.idp.dsc.component.document.PackageType parse(java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (com.adobe.idp.dsc.component.document.PackageType) XmlBeans.getContextTypeLoader().parse(is,
                    com.adobe.idp.dsc.component.document.PackageType.type, options);
        }

        public static com.adobe.idp.dsc.component.document.PackageType parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.adobe.idp.dsc.component.document.PackageType) XmlBeans.getContextTypeLoader().parse(r,
                    com.adobe.idp.dsc.component.document.PackageType.type, null);
        }

        public static com.adobe.idp.dsc.component.document.PackageType parse(java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (com.adobe.idp.dsc.component.document.PackageType) XmlBeans.getContextTypeLoader().parse(r,
                    com.adobe.idp.dsc.component.document.PackageType.type, options);
        }

        /**
         * The StAX and DOM overloads declare only XmlException, because their input is handed over
         * as XML events or a tree rather than raw bytes.
         */
        public static com.adobe.idp.dsc.component.document.PackageType parse(
                javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.adobe.idp.dsc.component.document.PackageType) XmlBeans.getContextTypeLoader().parse(sr,
                    com.adobe.idp.dsc.component.document.PackageType.type, null);
        }

        public static com.adobe.idp.dsc.component.document.PackageType parse(
                javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.adobe.idp.dsc.component.document.PackageType) XmlBeans.getContextTypeLoader().parse(sr,
                    com.adobe.idp.dsc.component.document.PackageType.type, options);
        }

        public static com.adobe.idp.dsc.component.document.PackageType parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (com.adobe.idp.dsc.component.document.PackageType) XmlBeans.getContextTypeLoader().parse(node,
                    com.adobe.idp.dsc.component.document.PackageType.type, null);
        }

        public static com.adobe.idp.dsc.component.document.PackageType parse(org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.adobe.idp.dsc.component.document.PackageType) XmlBeans.getContextTypeLoader().parse(node,
                    com.adobe.idp.dsc.component.document.PackageType.type, options);
        }

        public static com.adobe.idp.dsc.component.document.PackageType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.adobe.idp.dsc.component.document.PackageType) XmlBeans.getContextTypeLoader().parse(xis,
                    com.adobe.idp.dsc.component.document.PackageType.type, null);
        }

        public static com.adobe.idp.dsc.component.document.PackageType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.adobe.idp.dsc.component.document.PackageType) XmlBeans.getContextTypeLoader().parse(xis,
                    com.adobe.idp.dsc.component.document.PackageType.type, options);
        }

        /**
         * Returns a stream that checks events against this schema type as they are read, instead
         * of parsing them into an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.adobe.idp.dsc.component.document.PackageType.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.adobe.idp.dsc.component.document.PackageType.type, options);
        }

        /**
         * Private so that Factory is used only through its static methods.
         */
        private Factory() {
        }
    }
}

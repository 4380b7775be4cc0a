/*
 * Binds an XML schema type to Java through Apache XMLBeans; the type holds an editorId value and
 * an ordered, repeatable list of Parameter children, each a name and value pair. The type fields
 * resolve the outer type and the nested Parameter type from the same named type system. The
 * Factory classes create or parse instances by passing those types to the context type loader.
 * Parameters are managed by position: the array methods read, replace, insert, append and remove
 * children, and sizeOfParameterArray gives the current count. addNewParameter and
 * insertNewParameter create Parameter children in place, while Parameter's own Factory only
 * creates detached instances and has no parse methods.
 */
package com.adobe.idp.dsc.component.document;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlString;

public interface PropertyEditorType extends org.apache.xmlbeans.XmlObject {
    /**
     * Loaded through this interface's class loader from the same type system name that PackageType
     * uses, then narrowed to this type's handle. resolveHandle returns a general schema component,
     * hence the cast.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            PropertyEditorType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle(
            "propertyeditortyped166type");

    /**
     * Returns the Parameter children in document order.
     */
    PropertyEditorType.Parameter[] getParameterArray();

    /**
     * Index i counts from zero among the Parameter children and must be below
     * sizeOfParameterArray(); with two parameters, the valid indexes are 0 and 1.
     */
    PropertyEditorType.Parameter getParameterArray(int i);

    int sizeOfParameterArray();

    /**
     * Replaces the whole list, so any child not in the given array is gone afterwards; passing an
     * empty array leaves no Parameter children.
     */
    void setParameterArray(PropertyEditorType.Parameter[] parameters);

    /**
     * Overwrites the child at position i with the content of parameter; the count stays the same.
     */
    void setParameterArray(int i, PropertyEditorType.Parameter parameter);

    /**
     * Creates an empty Parameter at position i and returns it for filling in. Later children shift
     * up: with three children, insertNewParameter(1) moves the old index 1 to index 2 and raises
     * the count to 4.
     */
    PropertyEditorType.Parameter insertNewParameter(int i);

    /**
     * Appends an empty Parameter after the last one and returns it; with three children, the new
     * one lands at index 3.
     */
    PropertyEditorType.Parameter addNewParameter();

    /**
     * Removes the child at i and shifts later ones down, so an index read before the call may
     * point to a different child afterwards.
     */
    void removeParameter(int i);

    /**
     * Plain string view of the editorId value; isSetEditorId tells whether it is present, and
     * unsetEditorId removes it.
     */
    java.lang.String getEditorId();

    /**
     * Returns the same value as an XmlString, which keeps its schema type; xsetEditorId accepts
     * that form back.
     */
    XmlString xgetEditorId();

    boolean isSetEditorId();

    void setEditorId(java.lang.String editorId);

    void xsetEditorId(XmlString editorId);

    void unsetEditorId();

    /**
     * One parameter child, holding a name and a value; each has a plain string form, a
     * schema-typed XmlString form, a presence test and an unset method. Its type is resolved from
     * the same type system under its own handle.
     */
    public interface Parameter extends org.apache.xmlbeans.XmlObject {
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                Parameter.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle(
                "parametere5f1elemtype");

        /**
         * Name and value are independent: either can be set or unset without the other, so a
         * reader should check isSetName and isSetValue separately.
         */
        java.lang.String getName();

        XmlString xgetName();

        boolean isSetName();

        void setName(java.lang.String name);

        void xsetName(XmlString name);

        void unsetName();

        java.lang.String getValue();

        XmlString xgetValue();

        boolean isSetValue();

        void setValue(java.lang.String value);

        void xsetValue(XmlString value);

        void unsetValue();

        /**
         * Offers creation only, not parsing, so a Parameter read from XML is reached through its
         * enclosing PropertyEditorType rather than parsed on its own.
         */
        public final class Factory {
            public static com.adobe.idp.dsc.component.document.PropertyEditorType.Parameter newInstance() {
                // Builds a detached Parameter of the nested schema type; setParameterArray is the
                // way to place such an object in a list.
                return (com.adobe.idp.dsc.component.document.PropertyEditorType.Parameter) XmlBeans
                        .getContextTypeLoader()
                        .newInstance(
                                com.adobe.idp.dsc.component.document.PropertyEditorType.Parameter.type, null);
            }

            public static com.adobe.idp.dsc.component.document.PropertyEditorType.Parameter newInstance(
                    org.apache.xmlbeans.XmlOptions options) {
                return (com.adobe.idp.dsc.component.document.PropertyEditorType.Parameter) XmlBeans
                        .getContextTypeLoader()
                        .newInstance(
                                com.adobe.idp.dsc.component.document.PropertyEditorType.Parameter.type,
                                options);
            }

            /**
             * Private so that this Factory is used only through its static methods.
             */
            private Factory() {
            }
        }
    }

    /**
     * Creates or parses whole PropertyEditorType instances. Every overload passes the type field
     * to XmlBeans.getContextTypeLoader(), and the two overloads in each pair differ only in
     * passing XmlOptions or null.
     */
    public final class Factory {
        public static com.adobe.idp.dsc.component.document.PropertyEditorType newInstance() {
            // Starts an empty instance, with no editorId and no Parameter children.
            return (com.adobe.idp.dsc.component.document.PropertyEditorType) XmlBeans
                    .getContextTypeLoader().newInstance(
                            com.adobe.idp.dsc.component.document.PropertyEditorType.type, null);
        }

        public static com.adobe.idp.dsc.component.document.PropertyEditorType newInstance(
                org.apache.xmlbeans.XmlOptions options) {
            return (com.adobe.idp.dsc.component.document.PropertyEditorType) XmlBeans
                    .getContextTypeLoader().newInstance(
                            com.adobe.idp.dsc.component.document.PropertyEditorType.type, options);
        }

        /**
         * Parses XML text into this type; malformed input raises XmlException.
         */
        public static com.adobe.idp.dsc.component.document.PropertyEditorType parse(
                java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            return (com.adobe.idp.dsc.component.document.PropertyEditorType) XmlBeans
                    .getContextTypeLoader().parse(
                            xmlAsString,
                            com.adobe.idp.dsc.component.document.PropertyEditorType.type, null);
        }

        public static com.adobe.idp.dsc.component.document.PropertyEditorType parse(
                java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.adobe.idp.dsc.component.document.PropertyEditorType) XmlBeans
                    .getContextTypeLoader().parse(
                            xmlAsString,
                            com.adobe.idp.dsc.component.document.PropertyEditorType.type, options);
        }

        /**
         * The File, URL, InputStream and Reader overloads also declare IOException, for failures
         * while reading the source.
         */
        public static com.adobe.idp.dsc.component.document.PropertyEditorType parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.adobe.idp.dsc.component.document.PropertyEditorType) XmlBeans
                    .getContextTypeLoader().parse(file,
                            com.adobe.idp.dsc.component.document.PropertyEditorType.type, null);
        }

        public static com.adobe.idp.dsc.component.document.PropertyEditorType parse(java.io.File file,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (com.adobe.idp.dsc.component.document.PropertyEditorType) XmlBeans
                    .getContextTypeLoader().parse(file,
                            com.adobe.idp.dsc.component.document.PropertyEditorType.type, options);
        }

        public static com.adobe.idp.dsc.component.document.PropertyEditorType parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.adobe.idp.dsc.component.document.PropertyEditorType) XmlBeans
                    .getContextTypeLoader().parse(u,
                            com.adobe.idp.dsc.component.document.PropertyEditorType.type, null);
        }

        public static com.adobe.idp.dsc.component.document.PropertyEditorType parse(java.net.URL u,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (com.adobe.idp.dsc.component.document.PropertyEditorType) XmlBeans
                    .getContextTypeLoader().parse(u,
                            com.adobe.idp.dsc.component.document.PropertyEditorType.type, options);
        }

        public static com.adobe.idp.dsc.component.document.PropertyEditorType parse(
                java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.adobe.idp.dsc.component.document.PropertyEditorType) XmlBeans
                    .getContextTypeLoader().parse(is,
                            com.adobe.idp.dsc.component.document.PropertyEditorType.type, null);
        }

        public static com.adobe.idp.dsc.component.document.PropertyEditorType parse(
                java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.adobe.idp.dsc.component.document.PropertyEditorType) XmlBeans
                    .getContextTypeLoader().parse(is,
                            com.adobe.idp.dsc.component.document.PropertyEditorType.type, options);
        }

        public static com.adobe.idp.dsc.component.document.PropertyEditorType parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.adobe.idp.dsc.component.document.PropertyEditorType) XmlBeans
                    .getContextTypeLoader().parse(r,
                            com.adobe.idp.dsc.component.document.PropertyEditorType.type, null);
        }

        public static com.adobe.idp.dsc.component.document.PropertyEditorType parse(java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (com.adobe.idp.dsc.component.document.PropertyEditorType) XmlBeans
                    .getContextTypeLoader().parse(r,
                            com.adobe.idp.dsc.component.document.PropertyEditorType.type, options);
        }

        /**
         * The StAX reader, DOM node and XMLBeans input stream overloads work the same way, on
         * input that is already in XML event or tree form.
         */
        public static com.adobe.idp.dsc.component.document.PropertyEditorType parse(
                javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.adobe.idp.dsc.component.document.PropertyEditorType) XmlBeans
                    .getContextTypeLoader().parse(sr,
                            com.adobe.idp.dsc.component.document.PropertyEditorType.type, null);
        }

        public static com.adobe.idp.dsc.component.document.PropertyEditorType parse(
                javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.adobe.idp.dsc.component.document.PropertyEditorType) XmlBeans
                    .getContextTypeLoader().parse(sr,
                            com.adobe.idp.dsc.component.document.PropertyEditorType.type, options);
        }

        public static com.adobe.idp.dsc.component.document.PropertyEditorType parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (com.adobe.idp.dsc.component.document.PropertyEditorType) XmlBeans
                    .getContextTypeLoader().parse(node,
                            com.adobe.idp.dsc.component.document.PropertyEditorType.type, null);
        }

        public static com.adobe.idp.dsc.component.document.PropertyEditorType parse(org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.adobe.idp.dsc.component.document.PropertyEditorType) XmlBeans
                    .getContextTypeLoader().parse(node,
                            com.adobe.idp.dsc.component.document.PropertyEditorType.type, options);
        }

        public static com.adobe.idp.dsc.component.document.PropertyEditorType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.adobe.idp.dsc.component.document.PropertyEditorType) XmlBeans
                    .getContextTypeLoader().parse(xis,
                            com.adobe.idp.dsc.component.document.PropertyEditorType.type, null);
        }

        public static com.adobe.idp.dsc.component.document.PropertyEditorType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.adobe.idp.dsc.component.document.PropertyEditorType) XmlBeans
                    .getContextTypeLoader().parse(xis,
                            com.adobe.idp.dsc.component.document.PropertyEditorType.type, options);
        }

        /**
         * Returns a stream that checks events against this schema type as they are read, instead
         * of building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.adobe.idp.dsc.component.document.PropertyEditorType.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.adobe.idp.dsc.component.document.PropertyEditorType.type, options);
        }

        /**
         * Private so that Factory is used only through its static methods.
         */
        private Factory() {
        }
    }
}

/*
 * Models an XML layout as an ordered list of named sections, each holding an ordered list of
 * properties that carry a single ref string. LayoutType, Section and Property each bind to their
 * own schema type through a static type handle. Each nested Factory hands that handle to the
 * XmlBeans context type loader to create empty instances, or, for LayoutType only, to parse whole
 * documents. Sections and properties are otherwise reached and edited through the indexed array
 * accessors of their parent.
 */
package com.adobe.idp.dsc.component.document;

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

public interface LayoutType extends XmlObject {
    /**
     * Schema type handle looked up once, when the interface is initialised, from the type system
     * found through this interface's class loader; it hides the type field inherited from
     * XmlObject, and every Factory method below passes it to the loader so the result is bound to
     * the layout type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(LayoutType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle("layouttypeddeetype");

    Section[] getSectionArray();

    /**
     * Returns the section at zero-based position i among this layout's sections;
     * sizeOfSectionArray gives the upper bound.
     */
    Section getSectionArray(int i);

    int sizeOfSectionArray();

    /**
     * Replaces all sections at once with the given array, whereas the indexed overload replaces
     * only the section at position i.
     */
    void setSectionArray(Section[] objects);

    void setSectionArray(int i, Section object);

    /**
     * insertNewSection creates an empty section at index i ahead of the existing one there, while
     * addNewSection appends one at the end; both return the new section so its name and properties
     * can be filled in place.
     */
    Section insertNewSection(int i);

    Section addNewSection();

    void removeSection(int i);

    /**
     * One named group of properties inside a layout: the name is a single string value and the
     * properties repeat.
     */
    public static interface Section extends XmlObject {
        /**
         * Declared again here so that the simple name type inside Section and Section.Factory
         * refers to the section schema type rather than the layout's or XmlObject's.
         */
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Section.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle("section73bdelemtype");

        Property[] getPropertyArray();

        Property getPropertyArray(int i);

        int sizeOfPropertyArray();

        void setPropertyArray(Property[] objects);

        void setPropertyArray(int i, Property object);

        Property insertNewProperty(int i);

        Property addNewProperty();

        void removeProperty(int i);

        String getName();

        /**
         * xgetName returns the name as a schema-typed XmlString, and xsetName takes one, for
         * callers that need the XML value rather than a plain Java String.
         */
        XmlString xgetName();

        void setName(String value);

        void xsetName(XmlString value);

        /**
         * A single entry of a section, holding only a ref string with the same plain and XmlString
         * accessor pairs as the section name.
         */
        public static interface Property extends XmlObject {
            SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Property.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle("property4bacelemtype");

            String getRef();

            XmlString xgetRef();

            void setRef(String value);

            void xsetRef(XmlString value);

            /**
             * Offers creation only, with no parse methods, so a standalone Property starts empty
             * and is filled through its setters.
             */
            public static final class Factory {
                public static Property newInstance() {
                    return (Property) XmlBeans.getContextTypeLoader().newInstance(type, null);
                }

                public static Property newInstance(XmlOptions options) {
                    return (Property) XmlBeans.getContextTypeLoader().newInstance(type, options);
                }

                private Factory() {
                }
            }
        }

        /**
         * Like Property.Factory it only creates empty sections; type here resolves to
         * Section.type.
         */
        public static final class Factory {
            public static Section newInstance() {
                return (Section) XmlBeans.getContextTypeLoader().newInstance(type, null);
            }

            public static Section newInstance(XmlOptions options) {
                return (Section) XmlBeans.getContextTypeLoader().newInstance(type, options);
            }

            private Factory() {
            }
        }
    }

    /**
     * newInstance builds an empty layout and the parse overloads read an existing document, each
     * passing the layout schema type to the context type loader and casting its result.
     */
    public static final class Factory {
        public static LayoutType newInstance() {
            return (LayoutType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static LayoutType newInstance(XmlOptions options) {
            return (LayoutType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Null options leave the loader's defaults in force; malformed input surfaces as
         * XmlException, and the file, URL, stream and reader forms can also throw IOException.
         */
        public static LayoutType parse(String xmlAsString) throws XmlException {
            return (LayoutType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static LayoutType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (LayoutType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        public static LayoutType parse(File file) throws XmlException, IOException {
            return (LayoutType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static LayoutType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (LayoutType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static LayoutType parse(URL u) throws XmlException, IOException {
            return (LayoutType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static LayoutType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (LayoutType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static LayoutType parse(InputStream is) throws XmlException, IOException {
            return (LayoutType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static LayoutType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (LayoutType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static LayoutType parse(Reader r) throws XmlException, IOException {
            return (LayoutType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static LayoutType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (LayoutType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static LayoutType parse(XMLStreamReader sr) throws XmlException {
            return (LayoutType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static LayoutType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (LayoutType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static LayoutType parse(Node node) throws XmlException {
            return (LayoutType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static LayoutType parse(Node node, XmlOptions options) throws XmlException {
            return (LayoutType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static LayoutType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (LayoutType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static LayoutType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (LayoutType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps an XMLInputStream so that its events are checked against the layout schema type as
         * they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private constructor keeps the factory from being instantiated; only its static methods
         * are used.
         */
        private Factory() {
        }
    }
}

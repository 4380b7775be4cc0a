/*
 * Models an XML document whose root holds a single editor element, and that element's contents, as
 * typed XMLBeans views over one underlying XML store. Each interface's static type is resolved
 * from a named schema type system when the interface is first initialized. Every Factory hands
 * that type to the thread's context type loader, either to create an empty instance or to parse
 * input and check it against the type. Callers parse or create an EditorDocument, reach the Editor
 * through getEditor or addNewEditor, and reach its repeated UiComponentClass entries through the
 * indexed accessors. Edits made through any of these views change the same document.
 */
package com.adobe.idp.dsc.component.document;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface EditorDocument
    extends XmlObject
{
    /**
     * Looked up once, at interface initialization, by loading the named schema type system through
     * this interface's class loader and resolving the handle in it. An exception here fails
     * initialization, and with it every later use of EditorDocument.
     */
    public final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans
        .typeSystemForClassLoader(
            EditorDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle(
            "editorc2e7doctype");

    /**
     * Returns null while the document has no editor yet, as right after Factory.newInstance();
     * addNewEditor creates one.
     */
    public EditorDocument.Editor getEditor();

    public void setEditor(EditorDocument.Editor editor);

    /**
     * Creates an empty editor under the root and returns a live view of it, so values set on it
     * land directly in this document.
     */
    public EditorDocument.Editor addNewEditor();

    /**
     * Each simple field is reached through get/set with a plain Java value and through xget/xset
     * with the typed XML value. Members that also have isSet and unset are optional; the others
     * are required by the schema.
     */
    public static interface Editor
        extends XmlObject
    {
        public final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(
                Editor.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle(
                "editorde7eelemtype");

        /**
         * Description, configuration type, serializer class and converter class share one optional
         * pattern. get returns null when the member is absent, isSet tells absence apart from an
         * empty string, and unset removes the member instead of storing an empty value.
         */
        public String getDescription();

        public XmlString xgetDescription();

        public boolean isSetDescription();

        public void setDescription(String description);

        public void xsetDescription(XmlString description);

        public void unsetDescription();

        public String getConfigurationType();

        public XmlString xgetConfigurationType();

        public boolean isSetConfigurationType();

        public void setConfigurationType(String configurationType);

        public void xsetConfigurationType(XmlString configurationType);

        public void unsetConfigurationType();

        public String getSerializerClass();

        public XmlString xgetSerializerClass();

        public boolean isSetSerializerClass();

        public void setSerializerClass(String serializerClass);

        public void xsetSerializerClass(XmlString serializerClass);

        public void unsetSerializerClass();

        public String getConverterClass();

        public XmlString xgetConverterClass();

        public boolean isSetConverterClass();

        public void setConverterClass(String converterClass);

        public void xsetConverterClass(XmlString converterClass);

        public void unsetConverterClass();

        /**
         * Entries stay in document order; the int forms address positions 0 to
         * sizeOfUiComponentClassArray() - 1.
         */
        public EditorDocument.Editor.UiComponentClass[] getUiComponentClassArray();

        public EditorDocument.Editor.UiComponentClass getUiComponentClassArray(int i);

        public int sizeOfUiComponentClassArray();

        public void setUiComponentClassArray(
            EditorDocument.Editor.UiComponentClass[] uiComponentClassArray);

        public void setUiComponentClassArray(
            int i, EditorDocument.Editor.UiComponentClass uiComponentClass);

        /**
         * Inserts an empty entry at i and shifts the rest up. With entries 0, 1 and 2,
         * insertNewUiComponentClass(1) returns the new entry at 1, the old entry 1 moves to 2, and
         * the size becomes 4. addNewUiComponentClass appends at the end instead.
         */
        public EditorDocument.Editor.UiComponentClass insertNewUiComponentClass(int i);

        public EditorDocument.Editor.UiComponentClass addNewUiComponentClass();

        /**
         * Shifts later entries down by one, so removing inside a forward loop skips the entry that
         * moves into i; remove from the end when dropping several.
         */
        public void removeUiComponentClass(int i);

        /**
         * Optional nested element: get returns null when it is absent, addNewClientClassPath
         * creates an empty one to fill in, and unset removes it together with its contents.
         */
        public ClientClassPathType getClientClassPath();

        public boolean isSetClientClassPath();

        public void setClientClassPath(ClientClassPathType clientClassPath);

        public ClientClassPathType addNewClientClassPath();

        public void unsetClientClassPath();

        /**
         * There is no isSet or unset, so the schema requires the id; it can be replaced but not
         * removed.
         */
        public String getId();

        public XmlString xgetId();

        public void setId(String id);

        public void xsetId(XmlString id);

        /**
         * Major and minor versions are arbitrary-size integers, each optional on its own, so one
         * may be present without the other; get returns null when the value is absent.
         */
        public BigInteger getMajorVersion();

        public XmlInteger xgetMajorVersion();

        public boolean isSetMajorVersion();

        public void setMajorVersion(BigInteger majorVersion);

        public void xsetMajorVersion(XmlInteger majorVersion);

        public void unsetMajorVersion();

        public BigInteger getMinorVersion();

        public XmlInteger xgetMinorVersion();

        public boolean isSetMinorVersion();

        public void setMinorVersion(BigInteger minorVersion);

        public void xsetMinorVersion(XmlInteger minorVersion);

        public void unsetMinorVersion();

        /**
         * Extends XmlString, so the entry's text is read and written through the inherited string
         * value accessors, while its type attribute has accessors of its own.
         */
        public static interface UiComponentClass
            extends XmlString
        {
            public final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                XmlBeans.typeSystemForClassLoader(
                    UiComponentClass.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle(
                    "uicomponentclassef49elemtype");

            /**
             * Reads the type attribute, which is required because it has no isSet or unset. It is
             * unrelated to the static type field above, which holds the schema type of the
             * element.
             */
            public String getType();

            public XmlString xgetType();

            public void setType(String type);

            public void xsetType(XmlString type);

            /**
             * Creates detached entries; there are no parse methods, so entries otherwise come from
             * an Editor's accessors.
             */
            public final static class Factory
            {
                public static EditorDocument.Editor.UiComponentClass newInstance()
                {
                    return (EditorDocument.Editor.UiComponentClass) XmlBeans
                        .getContextTypeLoader().newInstance(
                            EditorDocument.Editor.UiComponentClass.type, null);
                }

                public static EditorDocument.Editor.UiComponentClass newInstance(
                    XmlOptions options)
                {
                    return (EditorDocument.Editor.UiComponentClass) XmlBeans
                        .getContextTypeLoader().newInstance(
                            EditorDocument.Editor.UiComponentClass.type, options);
                }

                private Factory()
                {
                }
            }
        }

        /**
         * Creates a detached Editor from the element type, with no EditorDocument root around it.
         */
        public final static class Factory
        {
            public static EditorDocument.Editor newInstance()
            {
                return (EditorDocument.Editor) XmlBeans.getContextTypeLoader().newInstance(
                    EditorDocument.Editor.type, null);
            }

            public static EditorDocument.Editor newInstance(XmlOptions options)
            {
                return (EditorDocument.Editor) XmlBeans.getContextTypeLoader().newInstance(
                    EditorDocument.Editor.type, options);
            }

            private Factory()
            {
            }
        }
    }

    /**
     * Each overload pairs its source with EditorDocument.type, so input whose root doesn't match
     * fails with XmlException. Forms without options pass null, which gives the loader's defaults.
     */
    public final static class Factory
    {
        public static EditorDocument newInstance()
        {
            return (EditorDocument) XmlBeans.getContextTypeLoader().newInstance(
                EditorDocument.type, null);
        }

        public static EditorDocument newInstance(XmlOptions options)
        {
            return (EditorDocument) XmlBeans.getContextTypeLoader().newInstance(
                EditorDocument.type, options);
        }

        public static EditorDocument parse(String xmlAsString)
            throws XmlException
        {
            return (EditorDocument) XmlBeans.getContextTypeLoader().parse(
                xmlAsString, EditorDocument.type, null);
        }

        public static EditorDocument parse(String xmlAsString, XmlOptions options)
            throws XmlException
        {
            return (EditorDocument) XmlBeans.getContextTypeLoader().parse(
                xmlAsString, EditorDocument.type, options);
        }

        /**
         * File, URL, InputStream and Reader sources may also fail while reading, hence
         * IOException.
         */
        public static EditorDocument parse(File file)
            throws XmlException, IOException
        {
            return (EditorDocument) XmlBeans.getContextTypeLoader().parse(file,
                EditorDocument.type, null);
        }

        public static EditorDocument parse(File file, XmlOptions options)
            throws XmlException, IOException
        {
            return (EditorDocument) XmlBeans.getContextTypeLoader().parse(
                file, EditorDocument.type, options);
        }

        public static EditorDocument parse(URL u)
            throws XmlException, IOException
        {
            return (EditorDocument) XmlBeans.getContextTypeLoader().parse(u,
                EditorDocument.type, null);
        }

        public static EditorDocument parse(URL u, XmlOptions options)
            throws XmlException, IOException
        {
            return (EditorDocument) XmlBeans.getContextTypeLoader().parse(u,
                EditorDocument.type, options);
        }

        public static EditorDocument parse(InputStream is)
            throws XmlException, IOException
        {
            return (EditorDocument) XmlBeans.getContextTypeLoader().parse(is,
                EditorDocument.type, null);
        }

        public static EditorDocument parse(InputStream is, XmlOptions options)
            throws XmlException, IOException
        {
            return (EditorDocument) XmlBeans.getContextTypeLoader().parse(
                is, EditorDocument.type, options);
        }

        public static EditorDocument parse(Reader r)
            throws XmlException, IOException
        {
            return (EditorDocument) XmlBeans.getContextTypeLoader().parse(r,
                EditorDocument.type, null);
        }

        public static EditorDocument parse(Reader r, XmlOptions options)
            throws XmlException, IOException
        {
            return (EditorDocument) XmlBeans.getContextTypeLoader().parse(r,
                EditorDocument.type, options);
        }

        /**
         * StAX reader and DOM node forms declare only XmlException, since their content is already
         * being read or is already in memory.
         */
        public static EditorDocument parse(XMLStreamReader sr)
            throws XmlException
        {
            return (EditorDocument) XmlBeans.getContextTypeLoader().parse(sr,
                EditorDocument.type, null);
        }

        public static EditorDocument parse(XMLStreamReader sr, XmlOptions options)
            throws XmlException
        {
            return (EditorDocument) XmlBeans.getContextTypeLoader().parse(sr,
                EditorDocument.type, options);
        }

        public static EditorDocument parse(Node node)
            throws XmlException
        {
            return (EditorDocument) XmlBeans.getContextTypeLoader().parse(node,
                EditorDocument.type, null);
        }

        public static EditorDocument parse(Node node, XmlOptions options)
            throws XmlException
        {
            return (EditorDocument) XmlBeans.getContextTypeLoader().parse(node,
                EditorDocument.type, options);
        }

        /**
         * XMLInputStream forms may also raise the XMLBeans stream package's XMLStreamException.
         */
        public static EditorDocument parse(XMLInputStream xis)
            throws XmlException, XMLStreamException
        {
            return (EditorDocument) XmlBeans.getContextTypeLoader().parse(xis,
                EditorDocument.type, null);
        }

        public static EditorDocument parse(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException
        {
            return (EditorDocument) XmlBeans.getContextTypeLoader().parse(
                xis, EditorDocument.type, options);
        }

        /**
         * Wraps xis in a stream that validates events against the document type as they are read,
         * without building an EditorDocument.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                xis, EditorDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(
            XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                xis, EditorDocument.type, options);
        }

        /**
         * Private, so the factory only offers static methods.
         */
        private Factory()
        {
        }
    }
}

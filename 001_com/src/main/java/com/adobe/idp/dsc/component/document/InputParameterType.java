/*
 * Describes one input parameter as a typed XMLBeans view over an XML element. It holds text fields
 * such as name, type, title, hint and default value, a nested property editor, a short ordinal
 * position, and boolean required and hidden flags. Every member has an isSet and unset pair, so
 * any of them may be absent. The two kinds of getter differ on absence: object getters return
 * null, while primitive getters cannot. Factory creates empty instances or parses XML into this
 * type through the thread's context type loader.
 */
package com.adobe.idp.dsc.component.document;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlShort;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface InputParameterType
    extends XmlObject
{
    /**
     * Resolved once at interface initialization from the same named schema type system as the
     * other types shown. A failure here fails every later use of InputParameterType.
     */
    public final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(
            InputParameterType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle(
            "inputparametertypeeac3type");

    /**
     * Description follows the optional pattern used throughout this type. get returns null when
     * the member is absent, isSet tells absence apart from an empty string, and unset removes the
     * member rather than storing an empty value.
     */
    public String getDescription();

    public XmlString xgetDescription();

    public boolean isSetDescription();

    public void setDescription(String description);

    public void xsetDescription(XmlString description);

    public void unsetDescription();

    /**
     * The default value is kept as text whatever the parameter's type. A numeric default such as
     * 10 is read back as the string "10", and any conversion is left to the caller.
     */
    public String getDefaultValue();

    public XmlString xgetDefaultValue();

    public boolean isSetDefaultValue();

    public void setDefaultValue(String defaultValue);

    public void xsetDefaultValue(XmlString defaultValue);

    public void unsetDefaultValue();

    /**
     * The property editor is a nested complex element. get returns null when it is absent,
     * addNewPropertyEditor creates an empty one to fill in, and unset removes it along with its
     * contents.
     */
    public PropertyEditorType getPropertyEditor();

    public boolean isSetPropertyEditor();

    public void setPropertyEditor(PropertyEditorType propertyEditor);

    public PropertyEditorType addNewPropertyEditor();

    public void unsetPropertyEditor();

    public String getHint();

    public XmlString xgetHint();

    public boolean isSetHint();

    public void setHint(String hint);

    public void xsetHint(XmlString hint);

    public void unsetHint();

    /**
     * getSupportedExprTypes returns one unparsed string; this interface neither splits nor checks
     * its contents.
     */
    public String getSupportedExprTypes();

    public XmlString xgetSupportedExprTypes();

    public boolean isSetSupportedExprTypes();

    public void setSupportedExprTypes(String supportedExprTypes);

    public void xsetSupportedExprTypes(XmlString supportedExprTypes);

    public void unsetSupportedExprTypes();

    /**
     * Unlike in FaultType, name is optional here and may be unset.
     */
    public String getName();

    public XmlString xgetName();

    public boolean isSetName();

    public void setName(String name);

    public void xsetName(XmlString name);

    public void unsetName();

    /**
     * The ordinal position is a 16-bit short, so it ranges from -32768 to 32767. Because
     * getOrdinalPosition returns a primitive, an absent value can't come back as null; call
     * isSetOrdinalPosition first to tell a missing position from a stored one.
     */
    public short getOrdinalPosition();

    public XmlShort xgetOrdinalPosition();

    public boolean isSetOrdinalPosition();

    public void setOrdinalPosition(short ordinalPosition);

    public void xsetOrdinalPosition(XmlShort ordinalPosition);

    public void unsetOrdinalPosition();

    /**
     * getType reads the parameter's type value as a string. It is unrelated to the static type
     * field, which is the schema type of this element.
     */
    public String getType();

    public XmlString xgetType();

    public boolean isSetType();

    public void setType(String type);

    public void xsetType(XmlString type);

    public void unsetType();

    /**
     * Required returns a primitive boolean, so absence doesn't show in the result; use
     * isSetRequired to tell an absent flag from an explicit false. The same holds for hidden
     * below.
     */
    public boolean getRequired();

    public XmlBoolean xgetRequired();

    public boolean isSetRequired();

    public void setRequired(boolean required);

    public void xsetRequired(XmlBoolean required);

    public void unsetRequired();

    public String getTitle();

    public XmlString xgetTitle();

    public boolean isSetTitle();

    public void setTitle(String title);

    public void xsetTitle(XmlString title);

    public void unsetTitle();

    public boolean getHidden();

    public XmlBoolean xgetHidden();

    public boolean isSetHidden();

    public void setHidden(boolean hidden);

    public void xsetHidden(XmlBoolean hidden);

    public void unsetHidden();

    /**
     * Filter categories are a single unparsed string with the usual optional accessors.
     */
    public String getFilterCategories();

    public XmlString xgetFilterCategories();

    public boolean isSetFilterCategories();

    public void setFilterCategories(String filterCategories);

    public void xsetFilterCategories(XmlString filterCategories);

    public void unsetFilterCategories();

    /**
     * Each overload passes InputParameterType.type to the loader, so input whose root doesn't
     * match fails with XmlException. Forms without options pass null, which gives the loader's
     * defaults.
     */
    public final static class Factory
    {
        public static InputParameterType newInstance()
        {
            return (InputParameterType) XmlBeans.getContextTypeLoader().newInstance(
                InputParameterType.type, null);
        }

        public static InputParameterType newInstance(XmlOptions options)
        {
            return (InputParameterType) XmlBeans.getContextTypeLoader().newInstance(
                InputParameterType.type, options);
        }

        public static InputParameterType parse(String xmlAsString)
            throws XmlException
        {
            return (InputParameterType) XmlBeans.getContextTypeLoader().parse(
                xmlAsString, InputParameterType.type, null);
        }

        public static InputParameterType parse(String xmlAsString, XmlOptions options)
            throws XmlException
        {
            return (InputParameterType) XmlBeans.getContextTypeLoader().parse(
                xmlAsString, InputParameterType.type, options);
        }

        /**
         * File, URL, InputStream and Reader sources may also fail while reading, hence
         * IOException.
         */
        public static InputParameterType parse(File file)
            throws XmlException, IOException
        {
            return (InputParameterType) XmlBeans.getContextTypeLoader().parse(file,
                InputParameterType.type, null);
        }

        public static InputParameterType parse(File file, XmlOptions options)
            throws XmlException, IOException
        {
            return (InputParameterType) XmlBeans.getContextTypeLoader().parse(
                file, InputParameterType.type, options);
        }

        public static InputParameterType parse(URL u)
            throws XmlException, IOException
        {
            return (InputParameterType) XmlBeans.getContextTypeLoader().parse(u,
                InputParameterType.type, null);
        }

        public static InputParameterType parse(URL u, XmlOptions options)
            throws XmlException, IOException
        {
            return (InputParameterType) XmlBeans.getContextTypeLoader().parse(u,
                InputParameterType.type, options);
        }

        public static InputParameterType parse(InputStream is)
            throws XmlException, IOException
        {
            return (InputParameterType) XmlBeans.getContextTypeLoader().parse(is,
                InputParameterType.type, null);
        }

        public static InputParameterType parse(InputStream is, XmlOptions options)
            throws XmlException, IOException
        {
            return (InputParameterType) XmlBeans.getContextTypeLoader().parse(
                is, InputParameterType.type, options);
        }

        public static InputParameterType parse(Reader r)
            throws XmlException, IOException
        {
            return (InputParameterType) XmlBeans.getContextTypeLoader().parse(r,
                InputParameterType.type, null);
        }

        public static InputParameterType parse(Reader r, XmlOptions options)
            throws XmlException, IOException
        {
            return (InputParameterType) XmlBeans.getContextTypeLoader().parse(
                r, InputParameterType.type, options);
        }

        /**
         * StAX reader and DOM node forms declare only XmlException, since their content is already
         * being read or is already in memory.
         */
        public static InputParameterType parse(XMLStreamReader sr)
            throws XmlException
        {
            return (InputParameterType) XmlBeans.getContextTypeLoader().parse(sr,
                InputParameterType.type, null);
        }

        public static InputParameterType parse(XMLStreamReader sr, XmlOptions options)
            throws XmlException
        {
            return (InputParameterType) XmlBeans.getContextTypeLoader().parse(
                sr, InputParameterType.type, options);
        }

        public static InputParameterType parse(Node node)
            throws XmlException
        {
            return (InputParameterType) XmlBeans.getContextTypeLoader().parse(node,
                InputParameterType.type, null);
        }

        public static InputParameterType parse(Node node, XmlOptions options)
            throws XmlException
        {
            return (InputParameterType) XmlBeans.getContextTypeLoader().parse(
                node, InputParameterType.type, options);
        }

        /**
         * XMLInputStream forms may also raise the XMLBeans stream package's XMLStreamException.
         */
        public static InputParameterType parse(XMLInputStream xis)
            throws XmlException, XMLStreamException
        {
            return (InputParameterType) XmlBeans.getContextTypeLoader().parse(xis,
                InputParameterType.type, null);
        }

        public static InputParameterType parse(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException
        {
            return (InputParameterType) XmlBeans.getContextTypeLoader().parse(
                xis, InputParameterType.type, options);
        }

        /**
         * Wraps xis in a stream that validates events against this type as they are read, without
         * building an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                xis, InputParameterType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(
            XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                xis, InputParameterType.type, options);
        }

        /**
         * Private, so the factory only offers static methods.
         */
        private Factory()
        {
        }
    }
}

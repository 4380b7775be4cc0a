/*
 * Describes a fault as a typed XMLBeans view. Name and type are required members with no presence
 * checks, while description, hint and title are optional: isSet tests for them and unset removes
 * them. Factory creates empty instances or parses XML into this type, and each call hands the
 * static schema type to the thread's context type loader.
 */
package com.adobe.idp.dsc.component.document;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface FaultType
    extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, from the same named schema type
     * system as EditorDocument and InputParameterType. An exception here fails initialization and
     * every later use of FaultType.
     */
    public final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(
            FaultType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle(
            "faulttypef074type");

    /**
     * Description and hint are optional. get returns null when the member is absent, isSet tells
     * absence apart from an empty string, and unset removes the member rather than storing an
     * empty value.
     */
    public String getDescription();

    public XmlString xgetDescription();

    public boolean isSetDescription();

    public void setDescription(String description);

    public void xsetDescription(XmlString description);

    public void unsetDescription();

    public String getHint();

    public XmlString xgetHint();

    public boolean isSetHint();

    public void setHint(String hint);

    public void xsetHint(XmlString hint);

    public void unsetHint();

    /**
     * Name has no isSet or unset, so the schema requires it; it can be replaced but not removed.
     * getType below follows the same rule; it returns the fault's own type value as a string and
     * is unrelated to the static type field.
     */
    public String getName();

    public XmlString xgetName();

    public void setName(String name);

    public void xsetName(XmlString name);

    public String getType();

    public XmlString xgetType();

    public void setType(String type);

    public void xsetType(XmlString type);

    /**
     * Title follows the same optional pattern as description and hint.
     */
    public String getTitle();

    public XmlString xgetTitle();

    public boolean isSetTitle();

    public void setTitle(String title);

    public void xsetTitle(XmlString title);

    public void unsetTitle();

    /**
     * Each overload passes FaultType.type to the loader, so input whose root doesn't match this
     * type fails with XmlException. Forms without options pass null, which gives the loader's
     * defaults.
     */
    public final static class Factory
    {
        public static FaultType newInstance()
        {
            return (FaultType) XmlBeans.getContextTypeLoader().newInstance(
                FaultType.type, null);
        }

        public static FaultType newInstance(XmlOptions options)
        {
            return (FaultType) XmlBeans.getContextTypeLoader().newInstance(
                FaultType.type, options);
        }

        public static FaultType parse(String xmlAsString)
            throws XmlException
        {
            return (FaultType) XmlBeans.getContextTypeLoader().parse(
                xmlAsString, FaultType.type, null);
        }

        public static FaultType parse(String xmlAsString, XmlOptions options)
            throws XmlException
        {
            return (FaultType) XmlBeans.getContextTypeLoader().parse(
                xmlAsString, FaultType.type, options);
        }

        /**
         * File, URL, InputStream and Reader sources may also fail while reading, hence
         * IOException.
         */
        public static FaultType parse(File file)
            throws XmlException, IOException
        {
            return (FaultType) XmlBeans.getContextTypeLoader().parse(file,
                FaultType.type, null);
        }

        public static FaultType parse(File file, XmlOptions options)
            throws XmlException, IOException
        {
            return (FaultType) XmlBeans.getContextTypeLoader().parse(file,
                FaultType.type, options);
        }

        public static FaultType parse(URL u)
            throws XmlException, IOException
        {
            return (FaultType) XmlBeans.getContextTypeLoader().parse(u,
                FaultType.type, null);
        }

        public static FaultType parse(URL u, XmlOptions options)
            throws XmlException, IOException
        {
            return (FaultType) XmlBeans.getContextTypeLoader().parse(u,
                FaultType.type, options);
        }

        public static FaultType parse(InputStream is)
            throws XmlException, IOException
        {
            return (FaultType) XmlBeans.getContextTypeLoader().parse(is,
                FaultType.type, null);
        }

        public static FaultType parse(InputStream is, XmlOptions options)
            throws XmlException, IOException
        {
            return (FaultType) XmlBeans.getContextTypeLoader().parse(is,
                FaultType.type, options);
        }

        public static FaultType parse(Reader r)
            throws XmlException, IOException
        {
            return (FaultType) XmlBeans.getContextTypeLoader().parse(r,
                FaultType.type, null);
        }

        public static FaultType parse(Reader r, XmlOptions options)
            throws XmlException, IOException
        {
            return (FaultType) XmlBeans.getContextTypeLoader().parse(r,
                FaultType.type, options);
        }

        /**
         * StAX reader and DOM node forms declare only XmlException, since their content is already
         * being read or is already in memory.
         */
        public static FaultType parse(XMLStreamReader sr)
            throws XmlException
        {
            return (FaultType) XmlBeans.getContextTypeLoader().parse(sr,
                FaultType.type, null);
        }

        public static FaultType parse(XMLStreamReader sr, XmlOptions options)
            throws XmlException
        {
            return (FaultType) XmlBeans.getContextTypeLoader().parse(sr,
                FaultType.type, options);
        }

        public static FaultType parse(Node node)
            throws XmlException
        {
            return (FaultType) XmlBeans.getContextTypeLoader().parse(node,
                FaultType.type, null);
        }

        public static FaultType parse(Node node, XmlOptions options)
            throws XmlException
        {
            return (FaultType) XmlBeans.getContextTypeLoader().parse(node,
                FaultType.type, options);
        }

        /**
         * XMLInputStream forms may also raise the XMLBeans stream package's XMLStreamException.
         */
        public static FaultType parse(XMLInputStream xis)
            throws XmlException, XMLStreamException
        {
            return (FaultType) XmlBeans.getContextTypeLoader().parse(xis,
                FaultType.type, null);
        }

        public static FaultType parse(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException
        {
            return (FaultType) XmlBeans.getContextTypeLoader().parse(xis,
                FaultType.type, options);
        }

        /**
         * Wraps xis in a stream that validates events against FaultType as they are read, without
         * building an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                xis, FaultType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(
            XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                xis, FaultType.type, options);
        }

        /**
         * Private, so the factory stays a holder of static methods.
         */
        private Factory()
        {
        }
    }
}

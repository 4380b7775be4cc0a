package com.adobe.idp.dsc.util;

import com.adobe.idp.dsc.DSCRuntimeException;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * DOM helpers for the descriptors of the registry: child elements by tag name, their text,
 * attributes, and conversion to and from strings.
 */
public class DOMUtil
{
    private static DocumentBuilderFactory newFactory()
    {
        DocumentBuilderFactory _f = DocumentBuilderFactory.newInstance();
        _f.setNamespaceAware(true);
        return _f;
    }

    public static Document newDocument() throws ParserConfigurationException
    {
        return newFactory().newDocumentBuilder().newDocument();
    }

    /**
     * Reading a string fails only as a parse error (SAXException).
     */
    public static Document parseDocumentFromString(String aXml) throws ParserConfigurationException, SAXException
    {
        try
        {
            return newFactory().newDocumentBuilder().parse(new InputSource(new StringReader(aXml)));
        }
        catch (IOException e)
        {
            throw new SAXException(e);
        }
    }

    public static Document parseDocumentFromStream(InputStream aStream) throws ParserConfigurationException, SAXException, IOException
    {
        return newFactory().newDocumentBuilder().parse(aStream);
    }

    /**
     * The node as XML text, without an XML declaration.
     */
    public static String toString(Node aNode)
    {
        try
        {
            Transformer _t = TransformerFactory.newInstance().newTransformer();
            _t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter _w = new StringWriter();
            _t.transform(new DOMSource(aNode), new StreamResult(_w));
            return _w.toString();
        }
        catch (Exception e)
        {
            throw new DSCRuntimeException(e);
        }
    }

    private static String name(Node aNode)
    {
        return (aNode.getLocalName() != null) ? aNode.getLocalName() : aNode.getNodeName();
    }

    /**
     * The first child element with the name, or null.
     */
    public static Element getChildElement(Node aParent, String aName)
    {
        if (aParent == null)
            return null;
        for (Node _n = aParent.getFirstChild(); _n != null; _n = _n.getNextSibling())
        {
            if (_n.getNodeType() == Node.ELEMENT_NODE && aName.equals(name(_n)))
                return (Element) _n;
        }
        return null;
    }

    public static Element[] getChildElements(Element aParent, String aName)
    {
        List<Element> _list = new ArrayList<Element>();
        if (aParent != null)
        {
            for (Node _n = aParent.getFirstChild(); _n != null; _n = _n.getNextSibling())
            {
                if (_n.getNodeType() == Node.ELEMENT_NODE && aName.equals(name(_n)))
                    _list.add((Element) _n);
            }
        }
        return _list.toArray(new Element[_list.size()]);
    }

    /**
     * The first child element of the node (the document element of a Document), or null.
     */
    public static Element getFirstChildElement(Node aNode)
    {
        if (aNode == null)
            return null;
        for (Node _n = aNode.getFirstChild(); _n != null; _n = _n.getNextSibling())
        {
            if (_n.getNodeType() == Node.ELEMENT_NODE)
                return (Element) _n;
        }
        return null;
    }

    public static boolean hasChild(Element aParent, String aName)
    {
        return getChildElement(aParent, aName) != null;
    }

    /**
     * The text content of the node, or null for a null node.
     */
    public static String getTextForNode(Node aNode)
    {
        return (aNode == null) ? null : aNode.getTextContent();
    }

    /**
     * The text of the first child element with the name, or null when there is none.
     */
    public static String getTextForChild(Element aParent, String aName)
    {
        return getTextForNode(getChildElement(aParent, aName));
    }

    /**
     * The text of the first child element with the name; fails when there is none.
     */
    public static String getRequiredTextForChild(Element aParent, String aName)
    {
        Element _child = getChildElement(aParent, aName);
        if (_child == null)
            throw new DSCRuntimeException("Missing required element: " + aName);
        return getTextForNode(_child);
    }

    /**
     * The attribute value, or null when the attribute is absent.
     */
    public static String getAttributeValue(Element aElement, String aName)
    {
        if (aElement == null || !aElement.hasAttribute(aName))
            return null;
        return aElement.getAttribute(aName);
    }

    /**
     * The attribute value; fails when the attribute is absent.
     */
    public static String getRequiredTextForAttr(Element aElement, String aName)
    {
        String _value = getAttributeValue(aElement, aName);
        if (_value == null)
            throw new DSCRuntimeException("Missing required attribute: " + aName);
        return _value;
    }

    /**
     * True when the attribute is "true" (any case).
     */
    public static boolean getBooleanForAttr(Element aElement, String aName)
    {
        return Boolean.valueOf(TextUtil.trim(getAttributeValue(aElement, aName))).booleanValue();
    }

    /**
     * Creates an element of the parent's document and appends it to the parent.
     */
    public static Element createElement(Node aParent, String aName)
    {
        Document _doc = (aParent.getNodeType() == Node.DOCUMENT_NODE) ? (Document) aParent : aParent.getOwnerDocument();
        Element _elm = _doc.createElement(aName);
        aParent.appendChild(_elm);
        return _elm;
    }

    /**
     * Replaces the children of the node by the text (none for null).
     */
    public static void setNodeText(Node aNode, String aText)
    {
        aNode.setTextContent(aText);
    }
}

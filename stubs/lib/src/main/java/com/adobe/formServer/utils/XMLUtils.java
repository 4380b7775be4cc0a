package com.adobe.formServer.utils;

import java.io.ByteArrayOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Stand-in for the form server's DOM helpers, over the JDK's XML parser and transformer.
 */
public final class XMLUtils {
    private XMLUtils() {
    }

    /**
     * Parses the source (namespace aware). A null factory means a new default one; validate asks
     * the parser to validate against the document's DTD.
     */
    public static Document initDocument(DocumentBuilderFactory factory, InputSource source, boolean validate)
            throws Exception {
        if (factory == null) {
            factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            factory.setValidating(validate);
        }
        return factory.newDocumentBuilder().parse(source);
    }

    /**
     * Follows a path of element names ("a/b", each as written, prefix included) down from node,
     * taking at the last step the match numbered index (from 0); null if there is none.
     */
    public static Node selectNode(Node node, String path, int index) {
        String[] steps = path.split("/");
        Node current = node;
        for (int s = 0; s < steps.length && current != null; s++) {
            int wanted = (s == steps.length - 1) ? index : 0;
            Node found = null;
            for (Node child = current.getFirstChild(); child != null; child = child.getNextSibling()) {
                if (child.getNodeType() == Node.ELEMENT_NODE && child.getNodeName().equals(steps[s]) && wanted-- == 0) {
                    found = child;
                    break;
                }
            }
            current = found;
        }
        return current;
    }

    /** Serializes the source as UTF-8 XML. */
    public static byte[] toXML(Source source) throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty("encoding", "UTF-8");
        t.transform(source, new StreamResult(bos));
        return bos.toByteArray();
    }
}

/*
 * Checks FormTemplateFieldExtractor. It reads an XDP form template and returns the leaf fields of
 * the embedded XML schema, each with an XPath, name, type and multi-value flag, together with the
 * schema's namespace and prefix. The inputs cover a schema resource with nested and repeated
 * elements, a target namespace with a root named by the connection set, a simple root element, a
 * template with no schema, and reading the form data of an XDP.
 */
package com.adobe.livecycle.config.sharepoint.fi.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.livecycle.config.sharepoint.fi.client.types.FormFieldInfo;
import com.adobe.livecycle.config.sharepoint.fi.client.types.XMLSchemaInfo;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class FormTemplateFieldExtractorTest {

    /**
     * JUnit creates a new test instance for each test, so each test gets its own extractor.
     */
    private final FormTemplateFieldExtractor extractor = new FormTemplateFieldExtractor();

    @Test
    void extractsTheLeafFieldsOfTheEmbeddedSchema() throws Exception {
        XMLSchemaInfo info = extractor.extractFieldsFromXDP(getClass().getResourceAsStream("order.xdp"));

        Map<String, FormFieldInfo> byXpath = new HashMap<String, FormFieldInfo>();
        for (FormFieldInfo f : info.getFormFieldList()) {
            byXpath.put(f.getXpath(), f);
        }
        // Four leaves: the customer name, the item name and quantity, and the id attribute. They
        // are keyed by XPath, so their order in the list does not matter.
        assertEquals(4, byXpath.size());
        // a repeated element makes its leaves multi-valued; a clashing leaf name takes its parent's
        assertEquals("name", byXpath.get("/order/customer/name").getName());
        assertFalse(byXpath.get("/order/customer/name").getIsMulVal());
        assertEquals("item.name", byXpath.get("/order/item/name").getName());
        assertTrue(byXpath.get("/order/item/qty").getIsMulVal());
        // Schema types come through without the xsd prefix, and an attribute gets an @ step in its
        // XPath.
        assertEquals("decimal", byXpath.get("/order/item/qty").getType());
        assertEquals("string", byXpath.get("/order/@id").getType());
        // an unqualified schema gets a namespace and a prefix made from its root element
        assertEquals("http://www.adobe.com/lc/formaspects/order/1.0", info.getNameSpace());
        assertEquals("or", info.getPrefix());
    }

    @Test
    void findsTheNamedRootOfASchemaWithATargetNamespace() throws Exception {
        // The schema has two top-level elements; the connection set's rootElement names invoice,
        // so header is ignored and the field lies under /invoice.
        String xdp = "<xdp:xdp xmlns:xdp=\"http://ns.adobe.com/xdp/\">"
            + "<connectionSet xmlns=\"http://www.xfa.org/schema/xfa-connection-set/2.4/\"><xsdConnection name=\"inv\">"
            + "<rootElement>invoice</rootElement></xsdConnection></connectionSet>"
            + "<xsd:schema xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" targetNamespace=\"urn:shop\">"
            + "<xsd:element name=\"header\" type=\"xsd:string\"/>"
            + "<xsd:element name=\"invoice\"><xsd:complexType><xsd:sequence><xsd:element name=\"total\" type=\"xsd:decimal\"/>"
            + "</xsd:sequence></xsd:complexType></xsd:element></xsd:schema></xdp:xdp>";
        XMLSchemaInfo info = extractor.extractFieldsFromXDP(new ByteArrayInputStream(xdp.getBytes(StandardCharsets.UTF_8)));
        assertEquals("/invoice/total", info.getFormFieldList().get(0).getXpath());
        // A declared targetNamespace is used as it is instead of a generated one.
        assertEquals("urn:shop", info.getNameSpace());
    }

    @Test
    void aSimpleRootElementIsItsOnlyField() throws Exception {
        String xdp = "<xdp:xdp xmlns:xdp=\"http://ns.adobe.com/xdp/\"><xsd:schema xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">"
            + "<xsd:element name=\"Note\" type=\"xsd:string\"/></xsd:schema></xdp:xdp>";
        XMLSchemaInfo info = extractor.extractFieldsFromXDP(new ByteArrayInputStream(xdp.getBytes(StandardCharsets.UTF_8)));
        assertEquals("/Note", info.getFormFieldList().get(0).getXpath());
        // The generated namespace uses the root name in lower case, so Note becomes note.
        assertEquals("http://www.adobe.com/lc/formaspects/note/1.0", info.getNameSpace());
    }

    @Test
    void aTemplateWithoutSchemaFails() {
        String xdp = "<xdp:xdp xmlns:xdp=\"http://ns.adobe.com/xdp/\"><template/></xdp:xdp>";
        // Any exception is accepted; the test does not fix its type.
        assertThrows(Exception.class,
            () -> extractor.extractFieldsFromXDP(new ByteArrayInputStream(xdp.getBytes(StandardCharsets.UTF_8))));
    }

    @Test
    void readsTheFormDataOfAnXdp() {
        // Reads the same resource as the field test, this time for its data section.
        String data = extractor.xmlDataStringFromXML(getClass().getResourceAsStream("order.xdp"));
        assertTrue(data.contains("<name>Ann</name>"), data);
        // Input without form data gives null rather than an empty string.
        assertEquals(null, extractor.xmlDataStringFromXML(new ByteArrayInputStream("<a/>".getBytes(StandardCharsets.UTF_8))));
    }
}

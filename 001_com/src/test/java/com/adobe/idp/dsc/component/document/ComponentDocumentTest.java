/*
 * Tests the XMLBeans binding for component descriptors. A descriptor from the test class path is
 * parsed with ComponentDocument.Factory and checked with validate(). It is then read through
 * nested typed getters, edited, written out with xmlText() and parsed again. Each call to load()
 * builds a new document, so edits in one test never reach another. Optional parts that are absent
 * read as schema defaults or null. Input that breaks the schema either fails validate() or, when
 * the root is in a foreign namespace, fails to parse.
 */
package com.adobe.idp.dsc.component.document;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.math.BigInteger;

import org.apache.xmlbeans.XmlException;
import org.junit.jupiter.api.Test;

class ComponentDocumentTest {

    /**
     * Reads /descriptors/component.xml and parses it whole inside try-with-resources, so the
     * stream is closed once parse returns.
     */
    private static ComponentDocument load() throws Exception {
        try (InputStream in = ComponentDocumentTest.class.getResourceAsStream("/descriptors/component.xml")) {
            return ComponentDocument.Factory.parse(in);
        }
    }

    @Test
    void parsesReadsAndWritesAComponentDescriptor() throws Exception {
        ComponentDocument doc = load();
        // Checks the whole tree against the schema first, so the getter checks below run on a
        // valid descriptor.
        assertTrue(doc.validate());
        ComponentDocument.Component component = doc.getComponent();
        assertEquals("com.example.convert", component.getComponentId());
        assertEquals("1.2", component.getVersion());
        assertTrue(component.getSupportsExport());
        // Search order is a schema enumeration, so it is compared with the generated constant
        // rather than a string.
        assertEquals(ComponentDocument.Component.SearchOrder.PARENT_LAST, component.getSearchOrder());
        assertEquals("1.2", component.getExportPackages().getPackageArray(0).getVersion());
        assertEquals("com.example.convert.Options", component.getDataTypes().getDataTypeArray(0).getJavaClass());
        assertEquals("swing", component.getEditors().getEditorArray(0).getUiComponentClassArray(0).getType());

        ServiceDocument.Service service = component.getServices().getServiceArray(0);
        assertEquals("ConvertService", service.getName());
        assertEquals(ServiceDocument.Service.RequestProcessingStrategy.POOLED, service.getRequestProcessingStrategy());
        assertEquals(2, service.getAutoDeploy().getMinorVersion());
        assertEquals("convert-client.jar", service.getClientClassPath().getJarSetArray(0).getPath());
        assertEquals("30", service.getConfigParameterArray(0).getDefaultValue());
        OperationType operation = service.getOperations().getOperationArray(0);
        assertEquals("convert", operation.getName());
        assertEquals(2, operation.sizeOfInputParameterArray());
        assertEquals("outDoc", operation.getOutputParameterArray(0).getName());
        assertEquals("ConversionFailed", operation.getFaults().getFaultArray(0).getName());
        assertEquals(OperationType.TransactionType.CONTAINER, operation.getTransactionType());
        // The timeout comes back as a BigInteger, the XMLBeans type for an unbounded xs:integer,
        // so an int literal would not compare equal.
        assertEquals(BigInteger.valueOf(120), operation.getTransactionTimeout());

        // change it, write it out and read it back
        operation.addNewOutputParameter().setName("log");
        // addNewOutputParameter appends, so the new element sits at index 1 after "outDoc" at
        // index 0. validate() on the re-parsed copy then also checks the added element.
        operation.getOutputParameterArray(1).setType("com.adobe.idp.Document");
        component.setVersion("1.3");
        // Parsing the serialized text, not reusing doc, shows the edits reached the XML itself and
        // not just the in-memory objects.
        ComponentDocument again = ComponentDocument.Factory.parse(doc.xmlText());
        assertTrue(again.validate());
        assertEquals("1.3", again.getComponent().getVersion());
        OperationType reread = again.getComponent().getServices().getServiceArray(0).getOperations().getOperationArray(0);
        assertEquals("log", reread.getOutputParameterArray(1).getName());
    }

    @Test
    void absentAttributesAndElementsReadAsSchemaDefaults() throws Exception {
        OperationType operation = load().getComponent().getServices().getServiceArray(0).getOperations().getOperationArray(0);
        // The private attribute is absent (isSet is false), yet its getter still returns the
        // schema default false.
        assertFalse(operation.isSetPrivate());
        assertFalse(operation.getPrivate());
        InputParameterType options = operation.getInputParameterArray(1);
        // The second input parameter leaves required out and reads false, while the first reads
        // true.
        assertFalse(options.getRequired());
        assertTrue(operation.getInputParameterArray(0).getRequired());
        // Elements and attributes with no schema default read as null when absent.
        assertNull(operation.getDescription());
        assertNull(operation.getTransactionPropagation());
        assertFalse(load().getComponent().isSetBootstrapClass());
    }

    @Test
    void rejectsDescriptorsOutsideTheSchema() throws Exception {
        // Well-formed XML in the right namespace parses even with an unknown search-order value;
        // the error only appears in validate().
        ComponentDocument doc = ComponentDocument.Factory.parse(
            "<component xmlns='http://adobe.com/idp/dsc/component/document'>"
                + "<component-id>x</component-id><version>1</version><search-order>SIDEWAYS</search-order></component>");
        assertFalse(doc.validate());
        // Leaving out component-id also parses but fails validation.
        assertFalse(ComponentDocument.Factory.parse(
            "<component xmlns='http://adobe.com/idp/dsc/component/document'><version>1</version></component>").validate());
        // A root element in another namespace does not match the document type, so parse itself
        // throws XmlException.
        assertThrows(XmlException.class, () -> ComponentDocument.Factory.parse("<component xmlns='urn:other'/>"));
    }
}

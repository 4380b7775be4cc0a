/*
 * Tests DocumentPropertyVO.convert, which turns a document property into a Document, a String or
 * another requested type. Content bytes take precedence over a URI. A URI resolves only while an
 * InvocationContext carrying an ApplicationContext is on InvocationContextStack, so that test
 * pushes one and pops it in finally.
 */
package com.adobe.idp.dsc.propertyeditor.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.InvocationContext;
import com.adobe.idp.dsc.InvocationContextStack;
import com.adobe.idp.applicationmanager.application.impl.ApplicationAssetImpl;
import com.adobe.idp.applicationmanager.application.impl.ApplicationContextImpl;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/**
 * What a document property's value converts to: its uploaded content, or the repository
 * document of an application asset named by URI.
 */
class DocumentPropertyVOTest {

    @Test
    void contentWinsOverTheUriAndIsTypedByTheFileName() {
        DocumentPropertyVO value = new DocumentPropertyVO();
        value.setContent("hello".getBytes(StandardCharsets.US_ASCII));
        value.setUri("/forms/a.xdp");
        value.setFileName("note.txt");
        // Content is set, so the Document holds the 5 bytes of "hello". Its content type comes
        // from the ".txt" file name, which is also kept as the "file" attribute.
        Document document = (Document) value.convert(Document.class);
        assertEquals(5, document.length());
        assertEquals("text/plain", document.getContentType());
        assertEquals("note.txt", document.getAttribute("file"));
        // Converting to String decodes the same content, so it gives "hello", not the URI.
        assertEquals("hello", value.convert(String.class));
        // any other type is coerced: the value itself where it fits, else a failure
        assertSame(value, value.convert(Object.class));
        assertThrows(IllegalArgumentException.class, () -> value.convert(Integer.class));
    }

    @Test
    void aUriResolvesThroughTheInvocationsApplication() {
        DocumentPropertyVO value = new DocumentPropertyVO();
        // Only a URI is set, so the result depends on the current invocation.
        value.setUri("a.xdp");
        // outside an invocation nothing resolves
        assertNull(value.convert(String.class));
        assertNull(value.convert(Document.class));

        ApplicationAssetImpl asset = new ApplicationAssetImpl();
        asset.setName("a.xdp");
        asset.setRuntimeName("a.xdp");
        asset.setDesignTimePath("forms/a.xdp");
        asset.setAbsoluteDesignTimePath("/Applications/App/1.0/forms/a.xdp");
        ApplicationContextImpl application = new ApplicationContextImpl();
        application.addAsset(asset);
        // Only the application context set next is used for resolution; both constructor arguments
        // are null.
        InvocationContext invocation = new InvocationContext(null, null);
        invocation.setApplicationContext(application);
        InvocationContextStack.getInstance().push(invocation);
        try {
            assertEquals("repository:///Applications/App/1.0/forms/a.xdp", value.convert(String.class));
        } finally {
            // Popping in finally keeps the pushed context from surviving a failed assertion and
            // affecting later conversions.
            InvocationContextStack.getInstance().pop();
        }
        // without a URI or content there is no value
        assertNull(new DocumentPropertyVO().convert(Document.class));
    }
}

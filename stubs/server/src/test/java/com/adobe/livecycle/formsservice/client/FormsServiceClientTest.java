package com.adobe.livecycle.formsservice.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.Document;
import com.adobe.livecycle.formsservice.exception.RenderFormException;
import com.adobe.livecycle.formsservice.utils.FormsServiceClientUtils;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.zip.GZIPInputStream;

import org.junit.jupiter.api.Test;

import standin.docserver.StandInServer;

/**
 * The forms client through SOAP to the stand-in server.
 */
class FormsServiceClientTest {

    private static Document doc(String s) {
        return new Document(s.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    void formsAreRenderedAndSubmissionsProcessed() throws Exception {
        FormsServiceClient client = new FormsServiceClient(StandInServer.factory());
        client.addDocument(doc("first"), "a.txt");
        client.addDocument(doc("second"), null);
        byte[] form = "%PDF-1.4 form".getBytes(StandardCharsets.UTF_8);

        FormsResult pdf = client.renderPDFForm2(new Document(form), doc("<form1/>"), new PDFFormRenderSpec(), new URLSpec(), null);
        assertArrayEquals(form, FormsServiceClientUtils.getBytes(pdf.getOutputContent()));
        assertEquals("application/pdf", pdf.getContentType());
        assertEquals(Arrays.asList("a.txt", "Attachment_2"), pdf.getAttachments());

        FormsResult html = client.renderHTMLForm("orders/po.xdp", TransformTo.HTML4, null, new HTMLRenderSpec(), "Mozilla", new URLSpec(), null);
        assertEquals("<html><head><title>orders/po.xdp</title></head><body><form method=\"post\"></body></html>", html.getOutputString());

        FormsResult submitted = client.processFormSubmission(doc("<form1><name>Ada</name></form1>"), "", "Mozilla", new RenderOptionsSpec());
        assertEquals("<form1><name>Ada</name></form1>", submitted.getOutputString());

        client.resetCache();
    }

    @Test
    void cachedAttachmentsTravelInsideTheDataWhenTheOperationTakesNoAttachmentMap() throws Exception {
        FormsServiceClient client = new FormsServiceClient(StandInServer.factory());
        client.addDocument(doc("attached"), "a<b");
        FormsResult result = client.renderPDFFormWithUsageRights("po.xdp", doc("<form1/>"), new PDFFormRenderSpec(), new ReaderExtensionSpec(), new URLSpec());

        String sent = new String(FormsServiceClientUtils.getBytes(result.getXMLData()), StandardCharsets.UTF_8);
        assertTrue(sent.startsWith("<xdpData><data>"), sent);
        assertTrue(sent.contains("<displayName>a&lt;b</displayName><serialized>"), sent);
        String encoded = sent.substring("<xdpData><data>".length(), sent.indexOf("</data>"));
        byte[] zipped = Base64.getDecoder().decode(FormsServiceClientUtils.URLDecode(encoded));
        Document data = (Document) new ObjectInputStream(new GZIPInputStream(new ByteArrayInputStream(zipped))).readObject();
        assertEquals("<form1/>", new String(FormsServiceClientUtils.getBytes(data), StandardCharsets.UTF_8));
    }

    @Test
    void aRenderFailureOfTheServiceReachesTheCallerAsRenderFormException() {
        FormsServiceClient client = new FormsServiceClient(StandInServer.factory());
        RenderFormException e = assertThrows(RenderFormException.class,
                () -> client.renderPDFForm(null, null, new PDFFormRenderSpec(), new URLSpec(), null));
        assertEquals("ALC-FRM-001-046: Null input parameter: formQuery", e.getMessage());
    }

    @Test
    void removingADocumentSkipsCachedDocumentsWithoutAName() {
        FormsServiceClient client = new FormsServiceClient(StandInServer.factory());
        client.addDocument(doc("first"), "a.txt");
        client.getDocuments().add(doc("unnamed"));

        client.removeDocument("a.txt");

        assertEquals(1, client.getDocuments().size());
    }
}

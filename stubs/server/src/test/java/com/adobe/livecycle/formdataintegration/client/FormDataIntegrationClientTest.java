package com.adobe.livecycle.formdataintegration.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.Document;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSStream;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.pdmodel.interactive.form.PDXFAResource;
import org.junit.jupiter.api.Test;

import standin.docserver.StandInServer;

/**
 * The client through SOAP to the stand-in server, which runs the project's FormData.
 */
class FormDataIntegrationClientTest {

    private final FormDataIntegrationClient client = new FormDataIntegrationClient(StandInServer.factory());

    private static Document xfaForm() throws Exception {
        String xdp = "<xdp:xdp xmlns:xdp=\"http://ns.adobe.com/xdp/\"><template xmlns=\"http://www.xfa.org/schema/xfa-template/2.8/\"/>"
                + "<xfa:datasets xmlns:xfa=\"http://www.xfa.org/schema/xfa-data/1.0/\"><xfa:data/></xfa:datasets></xdp:xdp>";
        try (PDDocument doc = new PDDocument()) {
            doc.addPage(new PDPage());
            PDAcroForm form = new PDAcroForm(doc);
            doc.getDocumentCatalog().setAcroForm(form);
            COSStream stream = doc.getDocument().createCOSStream();
            try (OutputStream os = stream.createOutputStream(COSName.FLATE_DECODE)) {
                os.write(xdp.getBytes(StandardCharsets.UTF_8));
            }
            form.setXFA(new PDXFAResource(stream));
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            doc.save(bos);
            return new Document(bos.toByteArray());
        }
    }

    @Test
    void dataImportedIntoAFormIsExportedAgain() throws Exception {
        Document filled = client.importData(xfaForm(),
                new Document("<form1><name>Ada</name></form1>".getBytes(StandardCharsets.UTF_8)));
        assertEquals("application/pdf", filled.getContentType());

        Document data = client.exportData2(filled, DataFormat.XmlData);
        String xml = new String(data.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(xml.endsWith("<form1><name>Ada</name></form1>"), xml);

        String datasets = new String(client.exportData(filled).getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(datasets.startsWith("<xfa:datasets"), datasets);
    }

    @Test
    void theServiceFailuresReachTheCallerAsTheirTypedExceptions() throws Exception {
        Document notPdf = new Document("plain text".getBytes(StandardCharsets.UTF_8));
        ImportFormDataException importFailure = assertThrows(ImportFormDataException.class,
                () -> client.importData(notPdf, new Document("<a/>".getBytes(StandardCharsets.UTF_8))));
        assertTrue(importFailure.getMessage().startsWith("ALC-FDI-001-305"), importFailure.getMessage());

        ExportFormDataException exportFailure = assertThrows(ExportFormDataException.class,
                () -> client.exportData(notPdf));
        assertTrue(exportFailure.getMessage().startsWith("ALC-FDI-001-305"), exportFailure.getMessage());
    }
}

package com.adobe.livecycle.output.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.adobe.idp.Document;
import com.adobe.livecycle.output.exception.OutputException;

import java.nio.charset.StandardCharsets;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.jupiter.api.Test;

import standin.docserver.StandInServer;

/**
 * The output client through SOAP to the stand-in server.
 */
class OutputClientTest {

    private final OutputClient client = new OutputClient(StandInServer.factory());

    private static byte[] bytes(Document doc) throws Exception {
        return doc.getInputStream().readAllBytes();
    }

    @Test
    void outputIsGeneratedTransformedAndPrinted() throws Exception {
        byte[] form = "%PDF-1.4 form".getBytes(StandardCharsets.UTF_8);
        Document data = new Document("<form1/>".getBytes(StandardCharsets.UTF_8));

        OutputResult pdf = client.generatePDFOutput2(TransformationFormat.PDF, "", new Document(form),
                new PDFOutputOptionsSpec(), new RenderOptionsSpec(), data);
        assertArrayEquals(form, bytes(pdf.getGeneratedDoc()));
        assertEquals(1, pdf.getRecordCount());

        OutputResult printed = client.generatePrintedOutput(PrintFormat.PostScript, "forms/po.xdp", "", null,
                new PrintedOutputOptionsSpec(), data);
        try (PDDocument doc = Loader.loadPDF(bytes(printed.getGeneratedDoc()))) {
            assertEquals("forms/po.xdp", doc.getDocumentInformation().getTitle());
        }

        Document transformed = client.transformPDF(new Document(form), TransformationFormat.PDFA,
                PDFARevisionNumber.Revision_1, null, PDFAConformance.B);
        assertArrayEquals(form, bytes(transformed));
        assertEquals("<result><requestId>42</requestId></result>", new String(bytes(client.getResult("42")), StandardCharsets.UTF_8));

        client.print(new Document(form), "\\\\printserver\\queue");
        client.lprPrint(new Document(form), "localhost", "queue");
        client.sendToPrinter(new Document(form), PrinterProtocol.CUPS, "localhost", "queue");
        client.resetCache();
    }

    @Test
    void aFailureOfTheServiceReachesTheCallerAsOutputException() {
        OutputException e = assertThrows(OutputException.class,
                () -> client.sendToPrinter(new Document(new byte[1]), PrinterProtocol.CUPS, null, "queue"));
        assertEquals("ALC-OUT-001-001: Parameter printServer is not specified", e.getMessage());
    }
}

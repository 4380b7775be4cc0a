package com.adobe.livecycle.output.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.adobe.idp.Document;
import com.adobe.livecycle.output.exception.OutputException;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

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
        byte[] form = "%PDF-1.4\nform".getBytes(StandardCharsets.UTF_8);
        Document data = new Document("<batch><po/><po/><x><po/></x></batch>".getBytes(StandardCharsets.UTF_8));
        PDFOutputOptionsSpec options = new PDFOutputOptionsSpec();
        options.setRecordName("po");

        OutputResult pdf = client.generatePDFOutput2(TransformationFormat.PDF, "", new Document(form),
                options, new RenderOptionsSpec(), data);
        assertArrayEquals(form, bytes(pdf.getGeneratedDoc()));
        assertEquals(3, pdf.getRecordCount());

        OutputResult printed = client.generatePrintedOutput(PrintFormat.ZPL, "forms/po.xdp", "", null,
                new PrintedOutputOptionsSpec(), data);
        byte[] zpl = bytes(printed.getGeneratedDoc());
        // Real ZPL output is Zebra printer command data, but this stub returns the text ZPL and a
        // newline followed by a whole PDF titled with the form path, so the test can cut off four
        // bytes and load what remains with PDFBox.
        assertEquals("ZPL\n%PDF", new String(zpl, 0, 8, StandardCharsets.ISO_8859_1));
        assertEquals(1, printed.getRecordCount());
        try (PDDocument doc = Loader.loadPDF(Arrays.copyOfRange(zpl, 4, zpl.length))) {
            assertEquals("forms/po.xdp", doc.getDocumentInformation().getTitle());
        }

        // a PDF of one line is marked too
        Document transformed = client.transformPDF(new Document("%PDF-1.4 plain".getBytes(StandardCharsets.UTF_8)),
                TransformationFormat.PDFA, PDFARevisionNumber.Revision_2, null, PDFAConformance.A);
        // A PDF/A file declares its part and conformance level in XMP metadata, but this stub
        // appends a comment line such as %PDFA PDFA_2A to the bytes instead.
        assertEquals("%PDF-1.4 plain\n%PDFA PDFA_2A\n", new String(bytes(transformed), StandardCharsets.UTF_8));
        OutputResult pdfa = client.generatePDFOutput2(TransformationFormat.PDFA, "", new Document(form),
                options, new RenderOptionsSpec(), data);
        assertEquals("%PDF-1.4\n%PDFA PDFA_1B\nform", new String(bytes(pdfa.getGeneratedDoc()), StandardCharsets.UTF_8));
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

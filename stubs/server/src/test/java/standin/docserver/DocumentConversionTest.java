package standin.docserver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.assembler.client.AssemblerResult;
import com.adobe.livecycle.assembler.client.AssemblerServiceClient;
import com.adobe.livecycle.assembler.client.OperationException;
import com.adobe.livecycle.convertpdfservice.client.ConvertPdfServiceClient;
import com.adobe.livecycle.convertpdfservice.client.ToImageOptionsSpec;
import com.adobe.livecycle.convertpdfservice.client.ToSWFOptionsSpec;
import com.adobe.livecycle.convertpdfservice.client.enumeration.PSLevel;
import com.adobe.livecycle.convertpdfservice.client.enumeration.SWFVersion;
import com.adobe.livecycle.convertpdfservice.exception.ConvertPdfException;
import com.adobe.livecycle.distiller.client.DistillerServiceClient;
import com.adobe.livecycle.docconverter.client.DocConverterServiceClient;
import com.adobe.livecycle.docconverter.client.PDFAConversionOptionSpec;
import com.adobe.livecycle.docconverter.client.PDFAValidationOptionSpec;
import com.adobe.livecycle.generatepdf.client.ConvertPDFFormatType;
import com.adobe.livecycle.generatepdf.client.CreatePDFResult;
import com.adobe.livecycle.generatepdf.client.FileFormatNotSupportedException;
import com.adobe.livecycle.generatepdf.client.GeneratePdfServiceClient;
import com.adobe.livecycle.pdfutility.client.PDFPropertiesOptionSpec;
import com.adobe.livecycle.pdfutility.client.PDFPropertiesResult;
import com.adobe.livecycle.pdfutility.client.PDFUtilityException;
import com.adobe.livecycle.pdfutility.client.PDFUtilitySaveMode;
import com.adobe.livecycle.pdfutility.client.PDFUtilityServiceClient;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Assembler, conversion and PDF utility clients -> SOAP -> their stand-in handlers.
 */
class DocumentConversionTest {

    private static final String PDF = "%PDF-1.4\n1 0 obj << /Type /Page >>\n2 0 obj << /Type /Page >>\n%%EOF";

    private static Document doc(String text) {
        return new Document(text.getBytes(StandardCharsets.ISO_8859_1));
    }

    private static String text(Document doc) throws Exception {
        try (InputStream in = doc.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
    }

    @Test
    void assemblesDocumentsByDdx() throws Exception {
        AssemblerServiceClient client = new AssemblerServiceClient(StandInServer.factory());
        Document ddx = doc("<DDX xmlns=\"http://ns.example/DDX/\"><PDF result=\"out.pdf\"><PDF source=\"a\"/><PDF source=\"b\"/></PDF></DDX>");

        AssemblerResult result = client.invokeDDX(ddx, Map.of("a", doc("first;"), "b", doc("second")), null);
        assertTrue(text(result.getDocuments().get("out.pdf")).contains("first;second"));
        assertTrue(text(client.invokeOneDocument(ddx, doc("only"), null)).contains("onlyonly"));
        assertTrue(client.getVersion().startsWith("1.0"));
        // a source the DDX names but the inputs lack comes back as the service's exception
        assertThrows(OperationException.class, () -> client.invokeDDX(ddx, Map.of("a", doc("x")), null));
    }

    @Test
    void convertsPdfToPostScriptImagesAndSwf() throws Exception {
        ConvertPdfServiceClient client = new ConvertPdfServiceClient(StandInServer.factory());
        assertTrue(text(client.toPS(doc(PDF), PSLevel.LEVEL_2)).startsWith("%!PS-Adobe-3.0\n%%LanguageLevel: 2"));
        ToImageOptionsSpec options = new ToImageOptionsSpec();
        options.setImageConvertFormat("PNG");
        List<?> images = client.toImage2(doc(PDF), options);
        assertEquals(2, images.size());
        // A real PNG file opens with the fixed binary PNG signature, but each page image from this
        // stub is text headed IMAGE PNG with its page number.
        assertTrue(text((Document) images.get(1)).startsWith("IMAGE PNG page 2 of 2"));
        ToSWFOptionsSpec swf = new ToSWFOptionsSpec();
        swf.setSwfVersion(SWFVersion.v_10);
        List<?> movies = client.toSWF(doc(PDF), swf);
        assertEquals(2, movies.size());
        // An uncompressed SWF file opens with FWS followed by a one-byte version and the file
        // length, but each page from this stub is text naming the version enumeration and the
        // page.
        assertTrue(text((Document) movies.get(0)).startsWith("FWS v_10 page 1 of 2"));

        ConvertPdfException e = assertThrows(ConvertPdfException.class, () -> client.toPS(doc("not a pdf"), PSLevel.LEVEL_3));
        assertTrue(e.getMessage().startsWith("ALC-CNP-001-302: Invalid pdf document"), e.getMessage());
    }

    @Test
    void eachConversionClientCallsWithItsOwnFactory() throws Exception {
        ConvertPdfServiceClient client = new ConvertPdfServiceClient(StandInServer.factory());
        // a second client, for a user whose password is wrong, leaves the first one's calls alone
        new ConvertPdfServiceClient(ServiceClientFactory.createInstance(StandInServer.properties(StandInServer.USER, "wrong")));
        assertTrue(text(client.toPS(doc(PDF), PSLevel.LEVEL_2)).startsWith("%!PS-Adobe-3.0"));
    }

    @Test
    void unzipsArchiveIntoDirectory(@TempDir Path dir) throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("pages/page1.swf"));
            out.write("FWS page 1".getBytes(StandardCharsets.ISO_8859_1));
        }
        ConvertPdfServiceClient client = new ConvertPdfServiceClient(StandInServer.factory());
        client.unzipArchive(new Document(zip.toByteArray()), dir.toString());
        assertEquals("FWS page 1", Files.readString(dir.resolve("pages/page1.swf")));
        ConvertPdfException e = assertThrows(ConvertPdfException.class, () -> client.unzipArchive(doc("not a zip"), dir.toString()));
        assertTrue(e.getMessage().startsWith("ALC-CNP-001-201"), e.getMessage());
    }

    @Test
    void createsExportsAndChecksPdf() throws Exception {
        DistillerServiceClient distiller = new DistillerServiceClient(StandInServer.factory());
        CreatePDFResult distilled = distiller.createPDF(doc("%!PS\nshow"), "a.ps", "Standard", null, null, null);
        assertTrue(text(distilled.getCreatedDocument()).startsWith("%PDF-"));
        assertTrue(text(distilled.getLogDocument()).contains("Standard"));
        FileFormatNotSupportedException e = assertThrows(FileFormatNotSupportedException.class,
            () -> distiller.createPDF(doc("plain"), "a.txt", null, null, null, null));
        assertTrue(e.getMessage().startsWith("ALC-PDG-001-002-Not PostScript: a.txt"), e.getMessage());

        GeneratePdfServiceClient generate = new GeneratePdfServiceClient(StandInServer.factory());
        Document pdf = generate.createPDF2(doc("hello"), "txt", "Standard", null, null, null, null).getCreatedDocument();
        assertEquals("hello", text(generate.exportPDF2(pdf, "pdf", ConvertPDFFormatType.PlainText, null).getConvertedDocument()));
        assertThrows(FileFormatNotSupportedException.class, () -> generate.createPDF2(doc("x"), "xyz", null, null, null, null, null));
        assertTrue(text(generate.htmlToPDF2("http://localhost/page", null, null, null, null).getCreatedDocument()).contains("http://localhost/page"));

        DocConverterServiceClient converter = new DocConverterServiceClient(StandInServer.factory());
        PDFAValidationOptionSpec check = new PDFAValidationOptionSpec();
        assertFalse(converter.isPDFA(pdf, check).getIsPDFA());
        Document pdfa = converter.toPDFA(pdf, new PDFAConversionOptionSpec()).getPDFADocument();
        assertTrue(converter.isPDFA(pdfa, check).getIsPDFA());
        Document oneLine = converter.toPDFA(doc("%PDF-1.4 plain"), new PDFAConversionOptionSpec()).getPDFADocument();
        assertTrue(converter.isPDFA(oneLine, check).getIsPDFA());
    }

    @Test
    void readsAndChangesPdfProperties() throws Exception {
        PDFUtilityServiceClient client = new PDFUtilityServiceClient(StandInServer.factory());
        Document xfa = client.convertXDPtoPDF(doc("<xdp:xdp xmlns:xdp=\"http://ns.adobe.com/xdp/\"/>"));
        PDFPropertiesOptionSpec options = new PDFPropertiesOptionSpec();
        options.setQueryIsXFADocument(true);
        options.setQueryPDFVersion(true);
        PDFPropertiesResult properties = client.getPDFProperties(xfa, options);
        assertTrue(properties.isXFADocument());
        assertEquals("1.7", properties.getPDFVersion());
        assertEquals("<xdp:xdp xmlns:xdp=\"http://ns.adobe.com/xdp/\"/>", text(client.convertPDFtoXDP(xfa)));
        assertThrows(PDFUtilityException.class, () -> client.convertPDFtoXDP(doc(PDF)));

        assertEquals(PDFUtilitySaveMode.INCREMENTAL, client.getSaveMode(doc(PDF)));
        Document full = client.setSaveMode(doc(PDF), PDFUtilitySaveMode.FULL, true);
        assertEquals(PDFUtilitySaveMode.FULL, client.getSaveMode(full));
        assertEquals(PDFUtilitySaveMode.FULL, client.getSaveMode(client.setSaveMode(full, PDFUtilitySaveMode.FAST_WEB_VIEW, false)));
        assertEquals(3, client.multiclone(doc(PDF), 3).size());

        assertEquals("%PDF-1.4\nName [[XXX]]", text(client.redact(doc("%PDF-1.4\nName [[Bob]]"), null).getDocument()));
        assertEquals("%PDF-1.4\nkeep\n", text(client.sanitize(doc("%PDF-1.4\n/JS (alert)\nkeep\n")).getDocument()));
    }
}

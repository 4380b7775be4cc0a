/*
 * Builds small PDFs in memory with PDFBox, with an AcroForm text field, an XFA stream, both or
 * neither, and runs them through FormData. The tests check that imported XML lands in the XFA
 * datasets or in the AcroForm field, and that it comes back out as XML data, XDP or XFDF. They
 * also check that inputs that cannot take or give data are refused with exceptions whose messages
 * begin with an ALC-FDI code. The helpers pdf, text and xml convert between PDFBox documents,
 * strings and Document bytes.
 */
package com.adobe.livecycle.formdataintegration.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.Document;
import com.adobe.livecycle.formdataintegration.client.DataFormat;
import com.adobe.livecycle.formdataintegration.client.ExportFormDataException;
import com.adobe.livecycle.formdataintegration.client.ImportFormDataException;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSStream;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.pdmodel.interactive.form.PDTextField;
import org.apache.pdfbox.pdmodel.interactive.form.PDXFAResource;
import org.junit.jupiter.api.Test;

class FormDataTest {

    /**
     * An XDP with a template (subform form1 with field name), data holding "old", and a data
     * description for form1; the import replaces the data, and the XDP export keeps the
     * description.
     */
    private static final String XDP = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><xdp:xdp xmlns:xdp=\"http://ns.adobe.com/xdp/\">"
            + "<template xmlns=\"http://www.xfa.org/schema/xfa-template/2.8/\"><subform name=\"form1\"><field name=\"name\"/></subform></template>"
            + "<xfa:datasets xmlns:xfa=\"http://www.xfa.org/schema/xfa-data/1.0/\"><xfa:data><form1><name>old</name></form1></xfa:data>"
            + "<dd:dataDescription xmlns:dd=\"http://ns.adobe.com/data-description/\" dd:name=\"form1\"><form1><name/></form1></dd:dataDescription>"
            + "</xfa:datasets></xdp:xdp>";

    /**
     * JUnit creates a new test instance for each test method, so each test gets its own FormData.
     */
    private final FormData formData = new FormData();

    /**
     * acroField adds a text field named "name", and a non-null xfa is stored as the form's XFA
     * stream; with neither, the document gets no AcroForm at all.
     */
    static Document pdf(boolean acroField, String xfa) throws Exception {
        try (PDDocument doc = new PDDocument()) {
            doc.addPage(new PDPage());
            // The AcroForm is created only when something needs it, so pdf(false, null) has no
            // form; the 302 and 310 refusals rely on that.
            if (acroField || xfa != null) {
                PDAcroForm form = new PDAcroForm(doc);
                doc.getDocumentCatalog().setAcroForm(form);
                if (acroField) {
                    PDResources resources = new PDResources();
                    // The default appearance names /Helv, which must exist in the default
                    // resources so that PDFBox can draw the field once a value is set; a size of 0
                    // means auto-sized text.
                    resources.put(COSName.HELV, new PDType1Font(Standard14Fonts.FontName.HELVETICA));
                    form.setDefaultResources(resources);
                    form.setDefaultAppearance("/Helv 0 Tf 0 g");
                    PDTextField field = new PDTextField(form);
                    field.setPartialName("name");
                    form.getFields().add(field);
                }
                if (xfa != null) {
                    // The whole XDP is stored as one Flate-compressed stream and not split into
                    // packets.
                    COSStream stream = doc.getDocument().createCOSStream();
                    // Closing the output stream finishes the compressed data before the stream is
                    // attached and the document is saved.
                    try (OutputStream os = stream.createOutputStream(COSName.FLATE_DECODE)) {
                        os.write(xfa.getBytes(StandardCharsets.UTF_8));
                    }
                    form.setXFA(new PDXFAResource(stream));
                }
            }
            // The bytes are taken before try-with-resources closes the PDDocument, so the returned
            // Document does not depend on it.
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            doc.save(bos);
            return new Document(bos.toByteArray());
        }
    }

    static String text(Document doc) throws Exception {
        return new String(doc.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    static Document xml(String s) {
        return new Document(s.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    void xmlDataGoesIntoTheXfaDatasetsAndComesBackAsDataOrXdp() throws Exception {
        // The data has an FSTARGET_ element ahead of form1; the export below only checks that the
        // data ends with the new form1 record, which replaced "old".
        Document filled = formData.importData(pdf(false, XDP),
                xml("<?xml version=\"1.0\"?><FSTARGET_>x</FSTARGET_><form1><name>Ada</name></form1>"));
        assertEquals("application/pdf", filled.getContentType());

        String data = text(formData.exportData2(filled, DataFormat.XmlData));
        assertTrue(data.endsWith("<form1><name>Ada</name></form1>"), data);

        String xdp = text(formData.exportData2(filled, DataFormat.XDP));
        // The XDP export starts with xfa:datasets directly after the xdp root, so the template is
        // not part of it.
        assertTrue(xdp.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?><xdp:xdp xmlns:xdp=\"http://ns.adobe.com/xdp/\"><xfa:datasets"), xdp);
        // the data had no data description: the one of the form is kept
        assertTrue(xdp.contains("<dd:dataDescription"), xdp);
        assertTrue(xdp.endsWith("</xfa:datasets></xdp:xdp>"), xdp);
    }

    @Test
    void acroFormFieldsAreFilledFromXmlAndExportedAsXfdf() throws Exception {
        // The XML element form1/name supplies the value of the AcroForm field whose partial name
        // is "name".
        Document filled = formData.importData(pdf(true, null), xml("<form1><name>Ada</name></form1>"));

        Document exported = formData.exportData(filled);
        assertEquals("application/vnd.adobe.xfdf", exported.getContentType());
        // All whitespace is removed before the check, so the layout of the XFDF does not matter;
        // that is why the expected text reads "fieldname".
        assertTrue(text(exported).replaceAll("\\s", "").contains("<fieldname=\"name\"><value>Ada</value></field>"), text(exported));
    }

    @Test
    void inputsThatCannotTakeOrGiveDataAreRefused() throws Exception {
        Document form = pdf(true, null);
        // Empty data returns the very same form Document, with no import done.
        assertSame(form, formData.importData(form, xml("")));

        // Bytes that are no PDF give 305; a PDF without a form gives 302; XFDF data for an XFA
        // form gives 304; exporting from a PDF without a form gives 310.
        assertCode("ALC-FDI-001-305", assertThrows(ImportFormDataException.class,
                () -> formData.importData(xml("not a pdf"), xml("<a/>"))));
        assertCode("ALC-FDI-001-302", assertThrows(ImportFormDataException.class,
                () -> formData.importData(pdf(false, null), xml("<a/>"))));
        assertCode("ALC-FDI-001-304", assertThrows(ImportFormDataException.class,
                () -> formData.importData(pdf(false, XDP), xml("<xfdf xmlns=\"http://ns.adobe.com/xfdf/\"/>"))));
        assertCode("ALC-FDI-001-310", assertThrows(ExportFormDataException.class,
                () -> formData.exportData(pdf(false, null))));
    }

    private static void assertCode(String code, Exception e) {
        // The code must start the message and be followed by a colon and a space.
        assertTrue(e.getMessage().startsWith(code + ": "), e.getMessage());
    }
}

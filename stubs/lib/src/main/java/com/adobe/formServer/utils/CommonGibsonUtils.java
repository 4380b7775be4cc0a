package com.adobe.formServer.utils;

import com.adobe.internal.pdftoolkit.core.exceptions.PDFIOException;
import com.adobe.internal.pdftoolkit.core.exceptions.PDFInvalidDocumentException;
import com.adobe.internal.pdftoolkit.pdf.document.PDFDocument;
import com.adobe.pdfdocumentmanager.client.SharedPdfDocumentContext;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSStream;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.fdf.FDFDocument;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationMarkup;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.pdmodel.interactive.form.PDField;
import org.apache.pdfbox.pdmodel.interactive.form.PDXFAResource;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Stand-in for the form server's PDF form helpers: reads and writes the data of AcroForm and XFA
 * forms, handing the PDF work on to Apache PDFBox. XFA data is handled as the text of the XFA
 * packets (no layout). Documents of the server (com.adobe.idp.Document) are read through their
 * getInputStream() and made through their byte[] constructor, found by name, because this
 * library is built before the project.
 */
public final class CommonGibsonUtils {
    private static final String SERVER_DOCUMENT_CLASS = "com.adobe.idp.Document";

    private static String appearanceCompatibilityMode = null;

    private CommonGibsonUtils() {
    }

    public static String getAppearanceCompatibilityMode() {
        return appearanceCompatibilityMode;
    }

    public static void setAppearanceCompatibilityMode(String mode) {
        appearanceCompatibilityMode = mode;
    }

    /**
     * The kind of form data: "FDF", "XFDF", "XDP" (root element xdp) or "XML" (any other root
     * element); null for empty data or data that is neither.
     */
    public static String getDataFlavor(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        String text = new String(data, StandardCharsets.UTF_8);
        if (text.trim().startsWith("%FDF")) {
            return "FDF";
        }
        int i = text.indexOf('<');
        while (i >= 0 && i + 1 < text.length()) {
            char c = text.charAt(i + 1);
            if (c == '?' || c == '!') {
                int end = text.indexOf(c == '!' && text.startsWith("<!--", i) ? "-->" : ">", i);
                i = end < 0 ? -1 : text.indexOf('<', end);
                continue;
            }
            int j = i + 1;
            while (j < text.length() && !Character.isWhitespace(text.charAt(j)) && text.charAt(j) != '>'
                    && text.charAt(j) != '/') {
                j++;
            }
            String root = text.substring(i + 1, j);
            String local = root.substring(root.indexOf(':') + 1);
            if (local.equals("xfdf")) {
                return "XFDF";
            }
            return local.equals("xdp") ? "XDP" : "XML";
        }
        return null;
    }

    /**
     * Opens the PDF held by a server document; null for a null or empty document. A shared
     * document is closed when the current SharedPdfDocumentContext scope ends.
     */
    public static PDFDocument PDFDocumentFromDocument(Object document, boolean shared)
            throws PDFIOException, PDFInvalidDocumentException {
        byte[] bytes;
        try {
            bytes = StringUtils.getDocumentBytes(document);
        } catch (UncheckedIOException e) {
            throw new PDFIOException(e.getMessage(), e.getCause());
        }
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        PDFDocument pdf = PDFDocument.newInstance(bytes);
        SharedPdfDocumentContext ctx = SharedPdfDocumentContext.getCurrent();
        if (shared && ctx != null) {
            ctx.add(pdf);
        }
        return pdf;
    }

    /** Saves the whole PDF into a new server document (com.adobe.idp.Document). */
    @SuppressWarnings("unchecked")
    public static <D> D convertSharedPdfDocumentForFullSave(PDFDocument pdf) throws Exception {
        byte[] bytes = pdf.save();
        return (D) Class.forName(SERVER_DOCUMENT_CLASS).getConstructor(byte[].class).newInstance(bytes);
    }

    private static PDAcroForm acroForm(PDFDocument pdf) {
        return pdf.getPDDocument().getDocumentCatalog().getAcroForm(null);
    }

    public static boolean isForm(PDFDocument pdf) {
        PDAcroForm form = acroForm(pdf);
        return form != null && (form.hasXFA() || !form.getFields().isEmpty());
    }

    public static boolean isXFAForm(PDFDocument pdf) {
        PDAcroForm form = acroForm(pdf);
        return form != null && form.hasXFA();
    }

    public static boolean isAcroForm(PDFDocument pdf) {
        PDAcroForm form = acroForm(pdf);
        return form != null && !form.hasXFA() && !form.getFields().isEmpty();
    }

    /**
     * False when the document's permissions forbid filling in the form, or a certification
     * signature allows no changes at all (DocMDP P=1).
     */
    public static boolean areDataChangesAllowed(PDFDocument pdf) {
        PDDocument doc = pdf.getPDDocument();
        if (!doc.getCurrentAccessPermission().canFillInForm()) {
            return false;
        }
        COSDictionary perms = doc.getDocumentCatalog().getCOSObject().getCOSDictionary(COSName.PERMS);
        COSDictionary sig = perms == null ? null : perms.getCOSDictionary(COSName.DOCMDP);
        COSArray refs = sig == null ? null : sig.getCOSArray(COSName.REFERENCE);
        for (int i = 0; refs != null && i < refs.size(); i++) {
            COSBase ref = refs.getObject(i);
            if (ref instanceof COSDictionary) {
                COSDictionary params = ((COSDictionary) ref).getCOSDictionary(COSName.TRANSFORM_PARAMS);
                if (params != null && params.getInt(COSName.P, 2) == 1) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Fills the AcroForm fields from FDF, XFDF or XML data. An XML element with text fills the
     * field named by its path below the root (dots between the names), or by the longest end of
     * that path that names a field.
     */
    public static PDFDocument importDataToAcroform(PDFDocument pdf, byte[] data, boolean updateAppearances)
            throws Exception {
        PDAcroForm form = acroForm(pdf);
        String flavor = getDataFlavor(data);
        if ("FDF".equals(flavor) || "XFDF".equals(flavor)) {
            InputStream in = new ByteArrayInputStream(data);
            try (FDFDocument fdf = "FDF".equals(flavor) ? Loader.loadFDF(in) : Loader.loadXFDF(in)) {
                form.importFDF(fdf);
            }
        } else {
            Element root = XMLUtils.initDocument(null, new InputSource(new ByteArrayInputStream(data)), false)
                    .getDocumentElement();
            fillFields(form, root, new ArrayList<String>());
        }
        if (updateAppearances) {
            form.refreshAppearances();
        }
        return pdf;
    }

    private static void fillFields(PDAcroForm form, Element element, List<String> path) throws IOException {
        boolean leaf = true;
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                leaf = false;
                List<String> childPath = new ArrayList<String>(path);
                String name = child.getLocalName() != null ? child.getLocalName() : child.getNodeName();
                childPath.add(name);
                fillFields(form, (Element) child, childPath);
            }
        }
        for (int i = 0; leaf && i < path.size(); i++) {
            PDField field = form.getField(String.join(".", path.subList(i, path.size())));
            if (field != null) {
                field.setValue(element.getTextContent());
                return;
            }
        }
    }

    /** Replaces the datasets packet of the XFA form with the given xfa:datasets element. */
    public static PDFDocument importDataToXFAForm(PDFDocument pdf, byte[] datasets, boolean updateAppearances)
            throws IOException {
        PDAcroForm form = acroForm(pdf);
        byte[] xfa = form.getXFA().getBytes();
        byte[] old = StringUtils.getXMLBlockBytes(xfa, "xfa:datasets");
        byte[] end = "</xdp:xdp>".getBytes();
        byte[] updated = old != null ? StringUtils.replaceArraySegment(xfa, old, datasets)
                : StringUtils.replaceArraySegment(xfa, end, StringUtils.joinArray(datasets, end));
        COSStream stream = pdf.getPDDocument().getDocument().createCOSStream();
        try (OutputStream os = stream.createOutputStream(COSName.FLATE_DECODE)) {
            os.write(updated);
        }
        form.setXFA(new PDXFAResource(stream));
        return pdf;
    }

    /** The packet element of the XFA form with the given name (such as "datasets"), or null. */
    public static byte[] getXFAElement(PDFDocument pdf, String name) throws IOException {
        PDAcroForm form = acroForm(pdf);
        if (form == null || !form.hasXFA()) {
            return null;
        }
        byte[] xfa = form.getXFA().getBytes();
        byte[] element = StringUtils.getXMLBlockBytes(xfa, "xfa:" + name);
        return element != null ? element : StringUtils.getXMLBlockBytes(xfa, name);
    }

    public static byte[] exportXFAData(PDFDocument pdf) throws IOException {
        return getXFAElement(pdf, "datasets");
    }

    /**
     * The xfa:datasets element of the first XFA resource stream (catalog Names, XFAResources)
     * holding one; null when there is none.
     */
    public static byte[] exportDataFromXFAResourceDictionary(PDFDocument pdf) throws IOException {
        COSDictionary names = pdf.getPDDocument().getDocumentCatalog().getCOSObject().getCOSDictionary(COSName.NAMES);
        COSDictionary tree = names == null ? null : names.getCOSDictionary(COSName.getPDFName("XFAResources"));
        COSArray pairs = tree == null ? null : tree.getCOSArray(COSName.NAMES);
        for (int i = 1; pairs != null && i < pairs.size(); i += 2) {
            COSBase value = pairs.getObject(i);
            if (value instanceof COSStream) {
                try (InputStream in = ((COSStream) value).createInputStream()) {
                    byte[] datasets = StringUtils.getXMLBlockBytes(in.readAllBytes(), "xfa:datasets");
                    if (datasets != null) {
                        return datasets;
                    }
                }
            }
        }
        return null;
    }

    /** The AcroForm field values as XFDF. */
    public static byte[] exportXFDFData(PDFDocument pdf) throws IOException {
        try (FDFDocument fdf = acroForm(pdf).exportFDF()) {
            StringWriter w = new StringWriter();
            fdf.saveXFDF(w);
            return w.toString().getBytes(StandardCharsets.UTF_8);
        }
    }

    /**
     * The markup annotations (comments) of the document as an XFDF annots element, one element per
     * annotation named after its subtype; null when there are none.
     */
    public static byte[] exportXFDFAnnots(PDFDocument pdf) throws IOException {
        StringBuilder sb = new StringBuilder();
        int pageIndex = 0;
        for (PDPage page : pdf.getPDDocument().getPages()) {
            for (PDAnnotation a : page.getAnnotations()) {
                if (a instanceof PDAnnotationMarkup) {
                    PDRectangle r = a.getRectangle();
                    String tag = a.getSubtype().toLowerCase();
                    sb.append('<').append(tag).append(" page=\"").append(pageIndex).append('"');
                    if (r != null) {
                        sb.append(" rect=\"").append(r.getLowerLeftX()).append(',').append(r.getLowerLeftY())
                                .append(',').append(r.getUpperRightX()).append(',').append(r.getUpperRightY()).append('"');
                    }
                    appendAttribute(sb, "name", a.getAnnotationName());
                    appendAttribute(sb, "title", ((PDAnnotationMarkup) a).getTitlePopup());
                    sb.append("><contents>").append(escape(a.getContents())).append("</contents></").append(tag).append('>');
                }
            }
            pageIndex++;
        }
        if (sb.length() == 0) {
            return null;
        }
        return ("<annots>" + sb + "</annots>").getBytes(StandardCharsets.UTF_8);
    }

    private static void appendAttribute(StringBuilder sb, String name, String value) {
        if (value != null) {
            sb.append(' ').append(name).append("=\"").append(escape(value)).append('"');
        }
    }

    private static String escape(String s) {
        if (s == null) {
            return "";
        }
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Puts the annots element into the XFDF data, as the last child of its xfdf element. */
    public static byte[] mergeDataWithAnnots(byte[] data, byte[] annots) {
        byte[] end = "</xfdf>".getBytes();
        return StringUtils.replaceArraySegment(data, end, StringUtils.joinArray(annots, end));
    }
}

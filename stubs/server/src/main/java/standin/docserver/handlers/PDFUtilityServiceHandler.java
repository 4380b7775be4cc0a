package standin.docserver.handlers;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.livecycle.pdfutility.client.PDFPropertiesOptionSpec;
import com.adobe.livecycle.pdfutility.client.PDFPropertiesResult;
import com.adobe.livecycle.pdfutility.client.PDFUtilityException;
import com.adobe.livecycle.pdfutility.client.PDFUtilityMsgSet;
import com.adobe.livecycle.pdfutility.client.PDFUtilitySaveMode;
import com.adobe.livecycle.pdfutility.client.RedactionResult;
import com.adobe.livecycle.pdfutility.client.SanitizationResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the PDF utility service over the PDF text: the version is the header's, a PDF with
 * an /XFA entry is an XFA document and one with a /Collection a package; the save mode is a
 * trailing "%SaveMode" comment (none: incremental); XDP becomes a stand-in PDF with an /XFA entry
 * and back; redaction blacks out the text inside [[...]] marks; sanitising drops the lines that
 * carry /JavaScript or /JS.
 */
public class PDFUtilityServiceHandler implements ServiceHandler {

    private static final String SAVE_MODE = "\n%SaveMode ";

    public Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) throws Exception {
        Map<String, Object> outputs = new HashMap<String, Object>();
        if ("getVersion".equals(operation)) {
            // A fixed version string, not the version of an installed PDF utility service.
            outputs.put("version", "1.0 (stand-in)");
            return outputs;
        }
        Document in = (Document) (inputs.containsKey("inPDFDoc") ? inputs.get("inPDFDoc") : inputs.get("inDoc"));
        if (in == null) {
            throw new PDFUtilityException(PDFUtilityMsgSet.UTL_S00_001_MISSING_DOCUMENT.toString());
        }
        String text = StandInPdf.text(in);
        if ("convertXDPtoPDF".equals(operation)) {
            if (!text.contains("<xdp")) {
                throw new PDFUtilityException(PDFUtilityMsgSet.UTL_S04_003_NO_XDP_DOCUMENT.toString());
            }
            outputs.put("outPDFDoc", StandInPdf.wrap("XDP /XFA", text));
            return outputs;
        }
        if (!StandInPdf.isPdf(text)) {
            throw new PDFUtilityException(PDFUtilityMsgSet.UTL_S00_003_INVALID_PDF_DOCUMENT.toString());
        }
        if ("getPDFProperties".equals(operation)) {
            PDFPropertiesOptionSpec options = (PDFPropertiesOptionSpec) inputs.get("options");
            PDFPropertiesResult result = new PDFPropertiesResult();
            if (options != null && options.isQueryPDFVersion()) {
                result.setPDFVersion(text.substring(5, text.indexOf('\n')).trim());
            }
            if (options != null && options.isQueryIsXFADocument()) {
                result.setXFADocument(text.contains("/XFA"));
            }
            if (options != null && options.isQueryIsPDFPackage()) {
                result.setPDFPackage(text.contains("/Collection"));
            }
            outputs.put("result", result);
        } else if ("convertPDFtoXDP".equals(operation)) {
            if (!text.contains("/XFA")) {
                throw new PDFUtilityException(PDFUtilityMsgSet.UTL_S04_004_NO_XFA_PDF_DOCUMENT.toString());
            }
            outputs.put("outXDPDoc", DocumentBytes.ofLatin1(StandInPdf.body(text)));
        } else if ("clone".equals(operation)) {
            outputs.put("outPDFDoc", DocumentBytes.ofLatin1(text));
        } else if ("multiclone".equals(operation)) {
            List<Document> copies = new ArrayList<Document>();
            for (int i = 0; i < (Integer) inputs.get("copies"); i++) {
                copies.add(DocumentBytes.ofLatin1(text));
            }
            outputs.put("outPDFDocs", copies);
        } else if ("getSaveMode".equals(operation)) {
            int at = text.lastIndexOf(SAVE_MODE);
            outputs.put("saveMode", at < 0 ? PDFUtilitySaveMode.INCREMENTAL
                : PDFUtilitySaveMode.valueOf(text.substring(at + SAVE_MODE.length()).trim()));
        } else if ("setSaveMode".equals(operation)) {
            int at = text.lastIndexOf(SAVE_MODE);
            boolean override = (Boolean) inputs.get("override");
            String kept = at < 0 ? text : override ? text.substring(0, at) : null;
            outputs.put("outPDFDoc", kept == null ? in : DocumentBytes.ofLatin1(kept + SAVE_MODE + inputs.get("saveMode")));
        } else if ("redact".equals(operation)) {
            Matcher m = Pattern.compile("\\[\\[([^\\]]*)\\]\\]").matcher(text);
            StringBuffer sb = new StringBuffer();
            boolean found = false;
            while (m.find()) {
                found = true;
                m.appendReplacement(sb, "[[" + "X".repeat(m.group(1).length()) + "]]");
            }
            m.appendTail(sb);
            RedactionResult result = new RedactionResult();
            result.setDocument(DocumentBytes.ofLatin1(sb.toString()));
            result.setRedactionSuccessful(found);
            outputs.put("output", result);
        } else if ("sanitize".equals(operation)) {
            if (text.contains("/XFA")) {
                throw new PDFUtilityException(PDFUtilityMsgSet.UTL_S00_023_CANNOT_SANITIZE_DOCUMENT_WITH_XFA_CONTENT.toString());
            }
            SanitizationResult result = new SanitizationResult();
            result.setDocument(DocumentBytes.ofLatin1(text.replaceAll("(?m)^[^\n]*/(JavaScript|JS)\\b[^\n]*\n?", "")));
            result.setSanitizationSuccessful(true);
            outputs.put("output", result);
        } else {
            throw new UnsupportedOperationException("PDFUtilityService." + operation);
        }
        return outputs;
    }
}

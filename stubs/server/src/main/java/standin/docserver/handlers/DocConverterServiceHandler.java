package standin.docserver.handlers;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.livecycle.docconverter.client.ConversionException;
import com.adobe.livecycle.docconverter.client.PDFAConversionOptionSpec;
import com.adobe.livecycle.docconverter.client.PDFAConversionResult;
import com.adobe.livecycle.docconverter.client.PDFAValidationOptionSpec;
import com.adobe.livecycle.docconverter.client.PDFAValidationResult;
import com.adobe.livecycle.docconverter.client.ValidationException;

import java.util.HashMap;
import java.util.Map;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the PDF/A conversion service. It checks no PDF/A rules: a converted document is a
 * PDF carrying the comment "%PDFA <compliance>", and a document is PDF/A when it carries one.
 */
public class DocConverterServiceHandler implements ServiceHandler {

    private static final String MARK = "%PDFA ";

    public Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) throws Exception {
        Map<String, Object> outputs = new HashMap<String, Object>();
        Document in = (Document) inputs.get("inDoc");
        String pdf = in == null ? "" : StandInPdf.text(in);
        if ("toPDFA".equals(operation)) {
            if (!StandInPdf.isPdf(pdf)) {
                throw new ConversionException("The document is not a PDF");
            }
            PDFAConversionOptionSpec options = (PDFAConversionOptionSpec) inputs.get("options");
            PDFAConversionResult result = new PDFAConversionResult();
            String compliance = options == null ? "PDFA_1B" : String.valueOf(options.getCompliance());
            result.setPDFADocument(DocumentBytes.ofLatin1(toPDFA(pdf, compliance)));
            // Conversion is reported as PDF/A every time, since only the mark is added, unlike the
            // service, which can report that a document could not be made compliant.
            result.setIsPDFA(true);
            result.setConversionLog(DocumentBytes.ofLatin1("<conversion compliance=\"" + compliance + "\"/>"));
            outputs.put("result", result);
        } else if ("isPDFA".equals(operation)) {
            if (!StandInPdf.isPdf(pdf)) {
                throw new ValidationException("The document is not a PDF");
            }
            PDFAValidationOptionSpec options = (PDFAValidationOptionSpec) inputs.get("options");
            int at = pdf.indexOf(MARK);
            String found = at < 0 ? null : pdf.substring(at + MARK.length(), pdf.indexOf('\n', at));
            PDFAValidationResult result = new PDFAValidationResult();
            result.setIsPDFA(found != null && (options == null || options.getCompliance() == null
                || found.equals(String.valueOf(options.getCompliance()))));
            result.setValidationLog(DocumentBytes.ofLatin1("<validation compliance=\"" + found + "\"/>"));
            outputs.put("result", result);
        } else {
            throw new UnsupportedOperationException("DocConverterService." + operation);
        }
        return outputs;
    }

    /** The PDF marked as PDF/A of the compliance (a line after its first), unless it carries a mark already. */
    static String toPDFA(String pdf, String compliance) {
        return pdf.contains(MARK) ? pdf : (pdf.contains("\n") ? pdf : pdf + "\n").replaceFirst("\n", "\n" + MARK + compliance + "\n");
    }
}

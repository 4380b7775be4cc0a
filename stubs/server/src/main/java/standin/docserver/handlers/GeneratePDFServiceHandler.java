/*
 * The known formats are a fixed extension list rather than the converters installed on a real
 * server, and fileTypeSettings only shows up in the log text, so no setting changes the converted
 * output here.
 */
package standin.docserver.handlers;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.livecycle.generatepdf.client.CreatePDFResult;
import com.adobe.livecycle.generatepdf.client.ExportPDFResult;
import com.adobe.livecycle.generatepdf.client.FileFormatNotSupportedException;
import com.adobe.livecycle.generatepdf.client.HtmlToPdfResult;
import com.adobe.livecycle.generatepdf.client.InvalidParameterException;
import com.adobe.livecycle.generatepdf.client.OptimizePDFResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the PDF generation service. It runs no native converters: a file of a known
 * extension becomes a stand-in PDF of its content, export hands that content back (as the
 * content for the text and markup formats, inside a one-line header for the others), an HTML
 * page becomes a PDF of the URL named, optimising drops the comment lines a PDF carries.
 */
public class GeneratePDFServiceHandler implements ServiceHandler {

    private static final Set<String> KNOWN = Set.of("txt", "htm", "html", "xml", "ps", "eps", "rtf", "doc", "docx", "xlsx", "pptx", "jpg", "png", "tif");

    public Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) throws Exception {
        Map<String, Object> outputs = new HashMap<String, Object>();
        Map<String, Document> map = new HashMap<String, Document>();
        Object result;
        if (operation.startsWith("CreatePDF")) {
            Document in;
            String name;
            if ("CreatePDF3".equals(operation)) {
                String filter = (String) inputs.get("primaryFileToConvertFilter");
                List<?> docs = (List<?>) inputs.get("inputDocuments");
                in = docs == null || docs.isEmpty() ? null : (Document) docs.get(0);
                name = filter == null ? "input." + inputs.get("fileExtension") : filter;
            } else {
                in = (Document) inputs.get("inputDocument");
                name = "CreatePDF".equals(operation) ? (String) inputs.get("fileName") : "input." + inputs.get("fileExtension");
            }
            if (in == null || name == null) {
                throw new InvalidParameterException(1001, new Object[] {"No input document or file name"});
            }
            String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
            if (!KNOWN.contains(ext)) {
                throw new FileFormatNotSupportedException(1002, new Object[] {"No converter for ." + ext + " files"});
            }
            Document pdf = StandInPdf.wrap(name, StandInPdf.text(in));
            Document log = DocumentBytes.ofLatin1("Converted " + name + " with " + inputs.get("fileTypeSettings"));
            CreatePDFResult created = new CreatePDFResult();
            created.setCreatedDocument(pdf);
            created.setLogDocument(log);
            map.put("ConvertedDoc", pdf);
            map.put("LogDoc", log);
            result = "CreatePDF".equals(operation) ? map : created;
        } else if (operation.startsWith("ExportPDF")) {
            String pdf = pdf(inputs);
            String format = (String) inputs.get("formatType");
            if (format == null) {
                throw new InvalidParameterException(1001, new Object[] {"No output format"});
            }
            String body = StandInPdf.body(pdf);
            Document out = DocumentBytes.ofLatin1(format.matches("HTML.*|.*Text|XML10|RTF") ? body : format + "\n" + body);
            ExportPDFResult exported = new ExportPDFResult();
            exported.setConvertedDocument(out);
            map.put("ConvertedDoc", out);
            result = "ExportPDF".equals(operation) ? map : exported;
        } else if (operation.startsWith("Html")) {
            Document pdf = "HtmlFileToPDF".equals(operation)
                ? StandInPdf.wrap("HTML", StandInPdf.text((Document) inputs.get("inputDocument")))
                : StandInPdf.wrap((String) inputs.get("inputURL"), "URL " + inputs.get("inputURL"));
            HtmlToPdfResult html = new HtmlToPdfResult();
            html.setCreatedDocument(pdf);
            map.put("ConvertedDoc", pdf);
            result = "HtmlToPDF".equals(operation) ? map : html;
        } else if ("OptimizePDF".equals(operation)) {
            OptimizePDFResult optimized = new OptimizePDFResult();
            optimized.setOptimizedDocument(DocumentBytes.ofLatin1(pdf(inputs).replaceAll("\n%(?!%EOF)[^\n]*", "")));
            result = optimized;
        } else {
            throw new UnsupportedOperationException("GeneratePDFService." + operation);
        }
        outputs.put("Result", result);
        return outputs;
    }

    private static String pdf(Map<String, Object> inputs) throws Exception {
        Document in = (Document) inputs.get("inputDocument");
        String pdf = in == null ? "" : StandInPdf.text(in);
        if (!StandInPdf.isPdf(pdf)) {
            throw new InvalidParameterException(1001, new Object[] {"The input is not a PDF"});
        }
        return pdf;
    }
}

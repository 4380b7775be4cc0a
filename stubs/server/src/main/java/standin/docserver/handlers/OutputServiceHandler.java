package standin.docserver.handlers;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.livecycle.output.client.OutputResult;
import com.adobe.livecycle.output.client.PDFAConformance;
import com.adobe.livecycle.output.client.PDFARevisionNumber;
import com.adobe.livecycle.output.client.PDFOutputOptionsSpec;
import com.adobe.livecycle.output.client.PrintFormat;
import com.adobe.livecycle.output.client.PrintedOutputOptionsSpec;
import com.adobe.livecycle.output.client.TransformationFormat;
import com.adobe.livecycle.output.exception.OutputException;
import com.adobe.livecycle.output.logging.OutputLogMessages;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

import javax.xml.parsers.DocumentBuilderFactory;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the output service; nothing is laid out, transformed or printed. PDF and printed
 * output answer with an OutputResult holding the form document handed back (for a form named by
 * its location, an empty one-page PDF titled with it; printed output after a line naming the print
 * format) and the count of the data's elements named by the options' record name (one record
 * without a name); PDF output or a transformation to PDF/A is marked as the PDF/A conversion
 * stand-in marks its documents, one to PDF is handed back; the print operations accept a job that
 * names its document and destination. A missing form, document or destination fails with the
 * output service's parameter error.
 */
public class OutputServiceHandler implements ServiceHandler {

    public Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) throws Exception {
        Map<String, Object> outputs = new HashMap<String, Object>();
        if (operation.startsWith("generatePDFOutput") || operation.startsWith("generatePrintedOutput")) {
            Document form;
            if (operation.endsWith("2")) {
                form = (Document) required(inputs, "inFormDoc");
            } else {
                form = FormsServiceHandler.emptyPdf((String) required(inputs, "form"));
            }
            String output = operation.endsWith("2") ? operation.substring(0, operation.length() - 1) : operation;
            PDFOutputOptionsSpec pdfOptions = (PDFOutputOptionsSpec) inputs.get("pdfOutputOptionsSpec");
            PrintedOutputOptionsSpec printOptions = (PrintedOutputOptionsSpec) inputs.get("printedOutputOptionsSpec");
            String record = pdfOptions != null ? pdfOptions.getRecordName() : printOptions != null ? printOptions.getRecordName() : null;
            if (inputs.get("printFormat") != null) {
                form = DocumentBytes.ofLatin1(((PrintFormat) inputs.get("printFormat")).name() + "\n" + StandInPdf.text(form));
            }
            form = transformed(form, inputs);
            outputs.put(output + "Result", new OutputResult(form, records((Document) inputs.get("inDataDoc"), record)));
        } else if ("transformPDF".equals(operation)) {
            outputs.put("outPdfDoc", transformed((Document) required(inputs, "inPdfDoc"), inputs));
        } else if ("getResult".equals(operation)) {
            String xml = "<result><requestId>" + required(inputs, "requestId") + "</requestId></result>";
            outputs.put("outXmlDoc", new Document(xml.getBytes(StandardCharsets.UTF_8)));
        } else if ("print".equals(operation)) {
            required(inputs, "inDataDoc");
            required(inputs, "printUri");
        } else if ("LPRPrint".equals(operation)) {
            required(inputs, "inDataDoc");
            required(inputs, "lpdURI");
            required(inputs, "printerQueueName");
        } else if ("sendToPrinter".equals(operation)) {
            required(inputs, "inDoc");
            required(inputs, "printServer");
            required(inputs, "printerName");
        } else if (!"resetCache".equals(operation)) {
            throw new UnsupportedOperationException("OutputService." + operation);
        }
        return outputs;
    }

    /** The PDF, marked as PDF/A (1B unless the inputs say otherwise) when the transformation format is PDF/A. */
    private static Document transformed(Document pdf, Map<String, Object> inputs) throws Exception {
        if (inputs.get("transformationFormat") != TransformationFormat.PDFA) {
            return pdf;
        }
        PDFAConformance conformance = (PDFAConformance) inputs.get("pdfaConformance");
        String compliance = "PDFA_" + (inputs.get("pdfaRevisionNumber") == PDFARevisionNumber.Revision_2 ? 2 : 1)
            + (conformance == null ? PDFAConformance.B : conformance);
        return DocumentBytes.ofLatin1(DocConverterServiceHandler.toPDFA(StandInPdf.text(pdf), compliance));
    }

    /** The data's elements of the record name, in any namespace; the data is one record when no name is given. */
    private static long records(Document data, String record) throws Exception {
        if (data == null || record == null || record.isEmpty()) {
            return 1;
        }
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        return dbf.newDocumentBuilder().parse(new ByteArrayInputStream(DocumentBytes.read(data))).getElementsByTagNameNS("*", record).getLength();
    }

    private static Object required(Map<String, Object> inputs, String name) throws OutputException {
        Object value = inputs.get(name);
        if (value == null) {
            throw new OutputException(OutputLogMessages.PARAM_NOT_SPECIFIED_MID, new String[] { name }, Level.WARNING, false);
        }
        return value;
    }
}

package standin.docserver.handlers;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.livecycle.output.client.OutputResult;
import com.adobe.livecycle.output.exception.OutputException;
import com.adobe.livecycle.output.logging.OutputLogMessages;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the output service; nothing is laid out, transformed or printed. PDF and printed
 * output answer with an OutputResult holding the form document handed back (for a form named by
 * its location, an empty one-page PDF titled with it) for one record; a PDF transformation hands
 * the PDF back; the print operations accept a job that names its document and destination. A
 * missing form, document or destination fails with the output service's parameter error.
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
            outputs.put(output + "Result", new OutputResult(form, 1));
        } else if ("transformPDF".equals(operation)) {
            outputs.put("outPdfDoc", required(inputs, "inPdfDoc"));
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

    private static Object required(Map<String, Object> inputs, String name) throws OutputException {
        Object value = inputs.get(name);
        if (value == null) {
            throw new OutputException(OutputLogMessages.PARAM_NOT_SPECIFIED_MID, new String[] { name }, Level.WARNING, false);
        }
        return value;
    }
}

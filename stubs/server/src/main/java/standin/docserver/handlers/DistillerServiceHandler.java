package standin.docserver.handlers;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.livecycle.generatepdf.client.CreatePDFResult;
import com.adobe.livecycle.generatepdf.client.FileFormatNotSupportedException;
import com.adobe.livecycle.generatepdf.client.InvalidParameterException;

import java.util.HashMap;
import java.util.Map;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the distiller service: a PostScript document (it starts with "%!") becomes a
 * stand-in PDF of its content, with a one-line log naming the settings used.
 */
public class DistillerServiceHandler implements ServiceHandler {

    public Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) throws Exception {
        if (!"CreatePDF".equals(operation) && !"CreatePDF2".equals(operation)) {
            throw new UnsupportedOperationException("DistillerService." + operation);
        }
        Document in = (Document) inputs.get("inputDocument");
        if (in == null) {
            throw new InvalidParameterException(1001, new Object[] {"No input document"});
        }
        String ps = StandInPdf.text(in);
        if (!ps.startsWith("%!")) {
            throw new FileFormatNotSupportedException(1002, new Object[] {"Not PostScript: " + inputs.get("fileName")});
        }
        Document pdf = StandInPdf.wrap("PostScript", ps);
        // No distiller settings are applied to the content, unlike the service, which converts
        // with the named settings; the log only echoes whatever pdfSettings holds, null included.
        Document log = DocumentBytes.ofLatin1("Distilled with settings " + inputs.get("pdfSettings"));
        Map<String, Object> outputs = new HashMap<String, Object>();
        if ("CreatePDF".equals(operation)) {
            Map<String, Document> result = new HashMap<String, Document>();
            result.put("ConvertedDoc", pdf);
            result.put("LogDoc", log);
            outputs.put("Result", result);
        } else {
            CreatePDFResult result = new CreatePDFResult();
            result.setCreatedDocument(pdf);
            result.setLogDocument(log);
            outputs.put("Result", result);
        }
        return outputs;
    }
}

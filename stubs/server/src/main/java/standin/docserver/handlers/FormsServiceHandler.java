package standin.docserver.handlers;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.livecycle.formsservice.client.FormsResult;
import com.adobe.livecycle.formsservice.client.HTMLRenderSpec;
import com.adobe.livecycle.formsservice.client.TransformTo;
import com.adobe.livecycle.formsservice.exception.RenderFormException;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the forms service; no form is laid out and no usage rights are applied. A render
 * answers with a FormsResult built from the request: the form document handed back (for a form
 * named by its query, an empty one-page PDF titled with the name, or for HTML a page naming the
 * form), the data document as its XML data and the names of the attachments sent. A submission
 * answers with the submitted document as its XML output and data. A PDF render without a form
 * fails with the forms service's null input error.
 */
public class FormsServiceHandler implements ServiceHandler {

    public Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) throws Exception {
        Map<String, Object> outputs = new HashMap<String, Object>();
        String formQuery = (String) inputs.get("formQuery");
        Document inFormDoc = (Document) inputs.get("inFormDoc");
        Document inDataDoc = (Document) inputs.get("inDataDoc");
        List<String> attachments = null;
        if (inputs.get("attachments") != null) {
            attachments = new ArrayList<String>(((Map<String, Object>) inputs.get("attachments")).keySet());
        }
        if ("renderHTMLForm".equals(operation) || "renderHTMLForm2".equals(operation)) {
            TransformTo transformTo = (TransformTo) inputs.get("transformTo");
            HTMLRenderSpec spec = (HTMLRenderSpec) inputs.get("htmlRenderSpec");
            String charset = spec != null && spec.getCharset() != null ? spec.getCharset() : "UTF-8";
            FormsResult result = new FormsResult((short) 0, "charset=" + charset,
                    transformTo == null ? TransformTo.AUTO.name() : transformTo.name(), formQuery, 1, 1, attachments, null, null, inDataDoc);
            String name = formQuery != null ? formQuery : "form";
            String html = "<html><head><title>" + name.replace("&", "&amp;").replace("<", "&lt;")
                    + "</title></head><body><form method=\"post\"/></body></html>";
            result.setOutputContent(new Document(html.getBytes(StandardCharsets.UTF_8)), "text/html");
            outputs.put("renderHTMLFormResult", result);
        } else if ("renderPDFForm".equals(operation) || "renderPDFForm2".equals(operation)
                || "renderPDFFormWithUsageRights".equals(operation) || "renderFormGuide".equals(operation)) {
            if (formQuery == null && inFormDoc == null) {
                throw new RenderFormException("ALC-FRM-001-046", new String[] { "formQuery" }, 3, false);
            }
            FormsResult result = new FormsResult((short) 0, "", "PDF", formQuery, 1, 1, attachments, null, null, inDataDoc);
            result.setOutputContent(inFormDoc != null ? inFormDoc : emptyPdf(formQuery), "application/pdf");
            String output = operation.endsWith("2") ? operation.substring(0, operation.length() - 1) : operation;
            outputs.put(output + "Result", result);
        } else if ("processFormSubmission".equals(operation)) {
            Document submitted = (Document) inputs.get("inRequestDoc");
            FormsResult result = new FormsResult((short) 0, "", null, null, 0, 0, null, null, null, submitted);
            result.setOutputContent(submitted, "text/xml");
            outputs.put("processFormSubmissionResult", result);
        } else if (!"resetCache".equals(operation)) {
            throw new UnsupportedOperationException("FormsService." + operation);
        }
        return outputs;
    }

    static Document emptyPdf(String title) throws Exception {
        try (PDDocument doc = new PDDocument()) {
            doc.addPage(new PDPage());
            doc.getDocumentInformation().setTitle(title);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            doc.save(bos);
            return new Document(bos.toByteArray());
        }
    }
}

package standin.docserver.handlers;

import com.adobe.idp.dsc.InvocationRequest;

import java.util.HashMap;
import java.util.Map;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the PDF generation settings service: "getActionTaggedXML" answers
 * "jobOptionsAsString", the job options of the named file type, PDF and security settings and
 * the job time-out as a small XML text (the settings themselves are not kept).
 */
public class PDFGConfigServiceHandler implements ServiceHandler {

    public Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) {
        if (!"getActionTaggedXML".equals(operation)) {
            throw new UnsupportedOperationException("PDFGConfigService." + operation);
        }
        Map<String, Object> outputs = new HashMap<String, Object>();
        outputs.put("jobOptionsAsString", "<job-options><filetype-settings>" + inputs.get("filetypeSettingName")
            + "</filetype-settings><pdf-settings>" + inputs.get("pdfSettingName") + "</pdf-settings><security-settings>"
            + inputs.get("securitySettingName") + "</security-settings><job-timeout>" + inputs.get("jobTimeout")
            + "</job-timeout></job-options>");
        return outputs;
    }
}

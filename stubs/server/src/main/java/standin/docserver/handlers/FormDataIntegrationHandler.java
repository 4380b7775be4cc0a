package standin.docserver.handlers;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.livecycle.formdataintegration.client.DataFormat;
import com.adobe.livecycle.formdataintegration.server.FDIBootstrapper;
import com.adobe.livecycle.formdataintegration.server.FormData;

import java.util.HashMap;
import java.util.Map;

import standin.docserver.ServiceHandler;

/**
 * The form data integration service: the project's own FormData component, installed through
 * its FDIBootstrapper when the server first routes a request here. Each operation hands on to
 * FormData; its typed exceptions go back to the client as the remote cause.
 */
public class FormDataIntegrationHandler implements ServiceHandler {

    private final FormData formData = new FormData();

    public FormDataIntegrationHandler() {
        FDIBootstrapper bootstrapper = new FDIBootstrapper();
        bootstrapper.setBootstrapContext(() -> new com.adobe.idp.dsc.registry.infomodel.Component() {
            public String getComponentId() {
                return "com.adobe.livecycle.formdataintegration.FormDataIntegration";
            }

            public String getVersion() {
                return null;
            }

            public int getState() {
                return 0;
            }
        });
        bootstrapper.onInstall();
    }

    public Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) throws Exception {
        Document inPdfDoc = (Document) inputs.get("inPdfDoc");
        Document out;
        if ("importData".equals(operation)) {
            out = formData.importData(inPdfDoc, (Document) inputs.get("inDataDoc"));
        } else if ("exportData".equals(operation)) {
            out = formData.exportData(inPdfDoc);
        } else if ("exportData2".equals(operation)) {
            out = formData.exportData2(inPdfDoc, (DataFormat) inputs.get("dataFormat"));
        } else {
            throw new UnsupportedOperationException("FormDataIntegration." + operation);
        }
        Map<String, Object> outputs = new HashMap<String, Object>();
        outputs.put("outPdfDoc", out);
        return outputs;
    }
}

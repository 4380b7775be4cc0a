package standin.docserver.handlers;

import com.adobe.idp.Document;
import com.adobe.idp.applicationmanager.application.ApplicationManagerException;
import com.adobe.idp.applicationmanager.application.ApplicationNotFoundException;
import com.adobe.idp.applicationmanager.application.impl.ApplicationIdImpl;
import com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.livecycle.design.client.DesigntimeServiceException;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.xmlbeans.XmlException;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the application configuration manager, for an application's runtime values: the
 * settings document imported for an application version of the DesigntimeStore is kept (an
 * existing one only replaced when asked) and exported again; an application without imported
 * values exports empty settings. Configurations themselves are not served.
 */
public class ApplicationConfigurationManagerHandler implements ServiceHandler {

    private final Map<String, ApplicationSettingsDocument> m_settings = new HashMap<String, ApplicationSettingsDocument>();

    public synchronized Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) throws Exception {
        Map<String, Object> outputs = new HashMap<String, Object>();
        if ("importRuntimeValues".equals(operation)) {
            String key = key((String) inputs.get("applicationName"), (Integer) inputs.get("majorVersion"), (Integer) inputs.get("minorVersion"));
            ApplicationSettingsDocument settings;
            try {
                settings = ApplicationSettingsDocument.Factory.parse(((Document) inputs.get("runtimeSettings")).getInputStream());
            } catch (XmlException e) {
                throw new ApplicationManagerException(e);
            }
            if (Boolean.TRUE.equals(inputs.get("overwriteExisting")) || !m_settings.containsKey(key)) {
                m_settings.put(key, settings);
            }
        } else if ("exportRuntimeValues".equals(operation)) {
            ApplicationIdImpl id = (ApplicationIdImpl) inputs.get("application-id");
            String key = key(id.getApplicationName(), id.getMajorVersion(), id.getMinorVersion());
            ApplicationSettingsDocument settings = m_settings.get(key);
            if (settings == null) {
                settings = ApplicationSettingsDocument.Factory.newInstance();
                settings.addNewApplicationSettings();
            }
            ByteArrayOutputStream xml = new ByteArrayOutputStream();
            settings.save(xml);
            Document doc = new Document(xml.toByteArray());
            doc.setContentType("text/xml");
            outputs.put("outputfile", doc);
        } else {
            throw new UnsupportedOperationException("ApplicationConfigurationManager." + operation);
        }
        return outputs;
    }

    private static String key(String name, int major, int minor) throws ApplicationManagerException {
        String key = "/" + name + "/" + major + "." + minor;
        try {
            DesigntimeStore.version(key);
        } catch (DesigntimeServiceException e) {
            throw new ApplicationManagerException(new ApplicationNotFoundException(key));
        }
        return key;
    }
}

package standin.docserver.handlers;

import com.adobe.idp.Document;
import com.adobe.idp.applicationmanager.application.Application;
import com.adobe.idp.applicationmanager.application.ApplicationId;
import com.adobe.idp.applicationmanager.application.ApplicationManagerException;
import com.adobe.idp.applicationmanager.application.ApplicationNotFoundException;
import com.adobe.idp.applicationmanager.application.ApplicationStatus;
import com.adobe.idp.applicationmanager.application.ApplicationStoreException;
import com.adobe.idp.applicationmanager.application.impl.ApplicationIdImpl;
import com.adobe.idp.applicationmanager.application.impl.ApplicationImpl;
import com.adobe.idp.applicationmanager.application.impl.ApplicationStatusImpl;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.livecycle.design.client.DesigntimeServiceException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the application-manager service over the same DesigntimeStore as the design-time
 * handler: the applications are the deployed application versions, an archive is previewed by
 * listing its entries and imported into the store (and, carrying an application descriptor,
 * first into the project's application store through ApplicationHost: a refused archive is not
 * kept). A page of the applications is the project's application registry's
 * (ApplicationServiceAdapter).
 */
public class ApplicationManagerHandler implements ServiceHandler {

    public Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) throws Exception {
        Map<String, Object> outputs = new HashMap<String, Object>();
        if ("getApplications".equals(operation)) {
            List<Application> list = new ArrayList<Application>();
            for (String name : DesigntimeStore.names()) {
                for (DesigntimeStore.Version v : DesigntimeStore.versions(name).values()) {
                    if (v.deployed) {
                        list.add(application(v));
                    }
                }
            }
            outputs.put("list", list);
        } else if ("getApplicationsSubset".equals(operation)) {
            outputs.put("list", ApplicationHost.adapter().getApplications((Integer) inputs.get("offset"), (Integer) inputs.get("size")));
        } else if ("getApplication".equals(operation)) {
            outputs.put("application", application(find((ApplicationId) inputs.get("applicationId"))));
        } else if ("getApplicationStatus".equals(operation)) {
            ApplicationStatusImpl status = new ApplicationStatusImpl();
            status.setApplication(application(find((ApplicationId) inputs.get("applicationId"))));
            status.setStatusCode(ApplicationStatus.STATUS_INFO_COMPLETE);
            outputs.put("applicationStatus", status);
        } else if (operation.startsWith("previewApplicationArchive") || operation.startsWith("importApplicationArchive")) {
            Document archive = (Document) inputs.get("applicationArchiveDocument");
            if (inputs.get("applicationArchiveByteArray") != null) {
                archive = new Document((byte[]) inputs.get("applicationArchiveByteArray"));
            }
            ApplicationStatusImpl status = new ApplicationStatusImpl();
            try {
                if (operation.startsWith("preview")) {
                    status.getStatusList().addAll(DesigntimeStore.read(archive).keySet());
                    status.setStatusCode(ApplicationStatus.STATUS_PREVIEW_COMPLETE);
                } else {
                    // the design-time store first: the TLO handlers read their contents from it
                    List<String> paths = DesigntimeStore.importArchive(archive);
                    try {
                        ApplicationHost.importArchive(archive);
                    } catch (Exception e) {
                        DesigntimeStore.remove(paths);
                        throw new ApplicationManagerException(e instanceof ApplicationStoreException ? e : new ApplicationStoreException(e));
                    }
                    status.getStatusList().addAll(paths);
                    status.setStatusCode(ApplicationStatus.STATUS_IMPORT_COMPLETE);
                }
            } catch (DesigntimeServiceException e) {
                if (e.getErrorCode() == DesigntimeServiceException.E_NULL_PARAM) {
                    throw new ApplicationManagerException(new NullPointerException("applicationArchiveDocument"));
                }
                throw new ApplicationManagerException(new ApplicationStoreException(e));
            }
            status.setArchiveDocument(archive);
            outputs.put("applicationStatus", status);
        } else {
            throw new UnsupportedOperationException("ApplicationManager." + operation);
        }
        return outputs;
    }

    private static DesigntimeStore.Version find(ApplicationId id) throws Exception {
        if (id == null) {
            throw new ApplicationManagerException(new com.adobe.idp.dsc.InvalidNullValueException(ApplicationId.class.getName()));
        }
        ApplicationIdImpl impl = (ApplicationIdImpl) id;
        try {
            if (impl.getMajorVersion() == 0) {
                return DesigntimeStore.versions(id.getApplicationName()).lastEntry().getValue();
            }
            return DesigntimeStore.version("/" + id.getApplicationName() + "/" + impl.getMajorVersion() + "." + impl.getMinorVersion());
        } catch (DesigntimeServiceException e) {
            throw new ApplicationManagerException(new ApplicationNotFoundException(id.getApplicationName()));
        }
    }

    private static Application application(DesigntimeStore.Version v) {
        ApplicationIdImpl id = new ApplicationIdImpl(v.app.getName(), 0);
        String[] version = v.app.getVersion().split("\\.");
        id.setMajorVersion(Integer.parseInt(version[0]));
        id.setMinorVersion(Integer.parseInt(version[1]));
        return new ApplicationImpl(id, null, "9.0");
    }
}

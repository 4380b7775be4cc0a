package standin.docserver.handlers;

import com.adobe.idp.Document;
import com.adobe.idp.applicationmanager.application.Application;
import com.adobe.idp.applicationmanager.application.ApplicationDocument;
import com.adobe.idp.applicationmanager.application.ApplicationId;
import com.adobe.idp.applicationmanager.application.ApplicationManagerException;
import com.adobe.idp.applicationmanager.application.ApplicationNotFoundException;
import com.adobe.idp.applicationmanager.application.ApplicationStatus;
import com.adobe.idp.applicationmanager.application.ApplicationStoreException;
import com.adobe.idp.applicationmanager.application.ImportApplicationInfo;
import com.adobe.idp.applicationmanager.application.Resource;
import com.adobe.idp.applicationmanager.application.impl.ApplicationIdImpl;
import com.adobe.idp.applicationmanager.application.impl.ApplicationImpl;
import com.adobe.idp.applicationmanager.application.impl.ApplicationStatusImpl;
import com.adobe.idp.applicationmanager.application.impl.ApplicationStoreImpl;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.livecycle.design.client.DesigntimeServiceException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the application-manager service over the same DesigntimeStore as the design-time
 * handler: the applications are the deployed application versions, an archive is previewed by
 * listing its entries and imported into the store (and, carrying an application descriptor,
 * first into the project's application store through ApplicationHost: a refused archive is not
 * kept). Imported with overwrite, a version the archive carries that exists already is first
 * removed (from the registry and the store, as the design-time service removes it); a settings
 * document given is imported as the new versions' runtime values by the project's registry. A
 * page of the applications is the project's application registry's (ApplicationServiceAdapter),
 * which also removes an application (by id or by its archive's id), whose versions then leave the
 * design-time store too.
 * An export of a stored application, after its descriptor, is an archive of the descriptor as its
 * application.xml and the resources' files from the application's archive, under the archive's
 * application version folder; a preview lists those entries.
 */
public class ApplicationManagerHandler implements ServiceHandler {

    public Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) throws Exception {
        Map<String, Object> outputs = new HashMap<String, Object>();
        if ("getApplications".equals(operation)) {
            List<Application> list = new ArrayList<Application>();
            for (String name : DesigntimeStore.names()) {
                for (DesigntimeStore.Version v : DesigntimeStore.versions(name).values()) {
                    if (DesigntimeServiceHandler.deployed(v)) {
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
                    ImportApplicationInfo info = (ImportApplicationInfo) inputs.get("importApplicationInfo");
                    if (info != null && info.getOverwrite()) {
                        // an existing version the archive carries is removed, then created again from it
                        for (String entry : DesigntimeStore.read(archive).keySet()) {
                            String[] parts = entry.split("/");
                            if (DesigntimeStore.exists(parts[0]) && DesigntimeStore.versions(parts[0]).containsKey(parts[1])) {
                                DesigntimeServiceHandler.remove(DesigntimeStore.versions(parts[0]).get(parts[1]));
                            }
                        }
                    }
                    List<String> paths = ApplicationHost.importApplication(archive,
                        e -> new ApplicationManagerException(e instanceof ApplicationStoreException ? e : new ApplicationStoreException(e)));
                    if (info != null && info.getArchiveSettingsDocument() != null) {
                        for (String path : paths) {
                            // the versions were just created: the settings' runtime values replace theirs
                            ApplicationIdImpl id = (ApplicationIdImpl) application(DesigntimeStore.version(path)).getApplicationId();
                            ApplicationHost.adapter().importRuntimeValues(id.getApplicationName(), id.getMajorVersion(),
                                id.getMinorVersion(), info.getArchiveSettingsDocument(), true);
                        }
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
        } else if ("removeApplication".equals(operation) || "removeApplicationByArchiveOid".equals(operation)) {
            ApplicationId id = (ApplicationId) inputs.get("applicationId");
            for (Application app : ApplicationHost.adapter().getApplications()) {
                if (app.getArchive() != null && Long.valueOf(app.getArchive().getId()).equals(inputs.get("archiveOid"))) {
                    id = app.getApplicationId();
                }
            }
            if (id == null) {
                throw new ApplicationManagerException(new ApplicationNotFoundException("archive " + inputs.get("archiveOid")));
            }
            ApplicationHost.adapter().removeApplication(id);
            DesigntimeStore.remove(id.getApplicationName());
            ApplicationStatusImpl status = new ApplicationStatusImpl();
            status.setStatusCode(ApplicationStatus.STATUS_REMOVE_COMPLETE);
            outputs.put("applicationStatus", status);
        } else if ("previewExportApplicationArchive".equals(operation) || "exportApplicationArchive".equals(operation)) {
            ApplicationDocument descriptor = (ApplicationDocument) inputs.get("applicationDescriptor");
            Application app = ApplicationStoreImpl.getInstance().getApplication(descriptor.getApplication().getName());
            ApplicationStatusImpl status = new ApplicationStatusImpl();
            status.setApplication(app);
            status.getStatusList().add(app.getArchive().getName() + "/application.xml");
            if (descriptor.getApplication().getResources() != null) {
                for (Resource resource : descriptor.getApplication().getResources().getResourceArray()) {
                    for (String path : resource.getArchiveLocalPathArray()) {
                        status.getStatusList().add(app.getArchive().getName() + "/" + path);
                    }
                }
            }
            status.setStatusCode(ApplicationStatus.STATUS_PREVIEW_COMPLETE);
            if (operation.startsWith("export")) {
                status.setArchiveDocument(export(app, descriptor, status.getStatusList()));
                status.setStatusCode(ApplicationStatus.STATUS_EXPORT_COMPLETE);
            }
            outputs.put("applicationStatus", status);
        } else {
            throw new UnsupportedOperationException("ApplicationManager." + operation);
        }
        return outputs;
    }

    /**
     * An archive of the stored application's files: the descriptor given as its application.xml,
     * and each entry's file from the application's archive.
     */
    private static Document export(Application app, ApplicationDocument descriptor, List<?> entries) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Object entry : entries) {
                zip.putNextEntry(new ZipEntry((String) entry));
                String path = ((String) entry).substring(app.getArchive().getName().length() + 1);
                if ("application.xml".equals(path)) {
                    zip.write(descriptor.xmlText().getBytes("UTF-8"));
                } else {
                    try (InputStream in = ApplicationStoreImpl.getInstance().getApplicationFileInputStream(app, path)) {
                        in.transferTo(zip);
                    }
                }
            }
        }
        return new Document(bytes.toByteArray());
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

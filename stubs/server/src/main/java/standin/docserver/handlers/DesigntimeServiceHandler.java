package standin.docserver.handlers;

import com.adobe.idp.Document;
import com.adobe.idp.applicationmanager.application.ApplicationConfiguration;
import com.adobe.idp.applicationmanager.util.ComponentLoaderUtil;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.livecycle.design.client.DesigntimeServiceException;
import com.adobe.livecycle.design.infomodel.resource.ApplicationResource;
import com.adobe.livecycle.design.infomodel.resource.DesigntimeResource;
import com.adobe.livecycle.design.infomodel.resource.FolderResource;
import com.adobe.livecycle.design.infomodel.resource.ResourceIdentifier;
import com.adobe.livecycle.design.infomodel.resource.TLOResource;
import com.adobe.livecycle.design.infomodel.resource.impl.DesigntimeResourceInfomodelFactoryImpl;
import com.adobe.livecycle.design.infomodel.resource.impl.ResourceIdentifierImpl;
import com.adobe.livecycle.design.infomodel.resource.impl.TLOResourceImpl;
import com.adobe.livecycle.design.infomodel.response.impl.DeployResponseImpl;
import com.adobe.livecycle.design.infomodel.response.impl.ImportResponseImpl;
import com.adobe.livecycle.design.infomodel.response.impl.LockResponseImpl;
import com.adobe.livecycle.design.infomodel.util.impl.ExportRequestImpl;
import com.adobe.repository.infomodel.bean.AccessControlList;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the design-time service (applications, versions, folders and assets while they
 * are designed; deploy; archive import, export and preview) over the in-memory DesigntimeStore.
 * Failures are the service's DesigntimeServiceException codes. Checkout, lock and unlock always
 * succeed: the stand-in keeps no locks. An imported archive goes to the design-time store (where
 * the TLO handlers read their contents) and, carrying an application descriptor, to the project's
 * application store (ApplicationHost); an archive either refuses is kept in neither. Deploy,
 * undeploy, delete and the runtime values of a version that the project's application registry
 * holds are handed to its ApplicationServiceAdapter. A search selects the applications whose name
 * contains the filter, in name order (reversed for sort option "desc").
 */
public class DesigntimeServiceHandler implements ServiceHandler {

    public Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) throws Exception {
        Map<String, Object> outputs = new HashMap<String, Object>();
        Object result = null;
        if ("createApplication".equals(operation)) {
            ApplicationResource app = (ApplicationResource) inputs.get("aRequest");
            if (DesigntimeStore.exists(app.getName())) {
                throw new DesigntimeServiceException(DesigntimeServiceException.E_APPLICATION_ALREADY_EXISTS, app.getName());
            }
            result = DesigntimeStore.add(app).app;
        } else if ("createApplicationVersion".equals(operation)) {
            String name = (String) inputs.get("applicationName");
            String target = (String) inputs.get("targetVerson");
            if (!ResourceIdentifierImpl.validateVersion(target)) {
                throw new DesigntimeServiceException(DesigntimeServiceException.E_INVALID_VERSION_FORMAT, target);
            }
            DesigntimeStore.Version source = DesigntimeStore.version("/" + name + "/" + inputs.get("sourceVersion"));
            ApplicationResource app = DesigntimeResourceInfomodelFactoryImpl.getInstance().newApplicationResource(name, target);
            app.setDescription((String) inputs.get("description"));
            DesigntimeStore.Version v = DesigntimeStore.add(app);
            v.folders.addAll(source.folders);
            for (Map.Entry<String, TLOResource> asset : source.assets.entrySet()) {
                TLOResource copy = DesigntimeResourceInfomodelFactoryImpl.getInstance().newTLOResource(
                    new ResourceIdentifierImpl(asset.getValue().getName(), null));
                if (asset.getValue().getPrimary() != null) {
                    copy.setPrimary(asset.getValue().getPrimary());
                }
                DesigntimeStore.putAsset(v, asset.getKey(), copy);
            }
            result = app;
        } else if ("getApplicationVersions".equals(operation)) {
            TreeMap<String, DesigntimeStore.Version> versions = DesigntimeStore.versions((String) inputs.get("applicationName"));
            List<ApplicationResource> apps = new ArrayList<ApplicationResource>();
            if (Boolean.TRUE.equals(inputs.get("getHead"))) {
                apps.add(versions.lastEntry().getValue().app);
            } else {
                for (DesigntimeStore.Version v : versions.values()) {
                    apps.add(v.app);
                }
            }
            result = apps;
        } else if ("getApplications".equals(operation)) {
            List<ApplicationResource> apps = new ArrayList<ApplicationResource>();
            for (String name : DesigntimeStore.names()) {
                apps.add(DesigntimeStore.versions(name).lastEntry().getValue().app);
            }
            result = apps;
        } else if ("createFolder".equals(operation)) {
            DesigntimeStore.Version v = DesigntimeStore.version(path(inputs.get("applicationId")));
            FolderResource folder = (FolderResource) inputs.get("aRequest");
            String relative = path(folder.getResourceIdentifier());
            if (!v.folders.add(relative)) {
                throw new DesigntimeServiceException(DesigntimeServiceException.E_FOLDER_ALREADY_EXISTS, relative);
            }
            result = folder;
        } else if ("createTLO".equals(operation)) {
            DesigntimeStore.Version v = DesigntimeStore.version(path(inputs.get("applicationId")));
            TLOResource tlo = (TLOResource) inputs.get("aRequest");
            String relative = path(tlo.getResourceIdentifier());
            if (v.assets.containsKey(relative)) {
                throw new DesigntimeServiceException(DesigntimeServiceException.E_TLO_ALREADY_EXISTS, relative);
            }
            result = DesigntimeStore.putAsset(v, relative, tlo);
        } else if ("fetchTLO".equals(operation)) {
            result = asset(path(inputs.get("aRequest")));
        } else if ("fetchContent".equals(operation)) {
            result = asset(path(inputs.get("aRequest"))).getPrimary();
        } else if ("updateTLO".equals(operation)) {
            TLOResource tlo = (TLOResource) inputs.get("aRequest");
            String path = path(tlo.getResourceIdentifier());
            asset(path);
            result = DesigntimeStore.putAsset(DesigntimeStore.version(path), DesigntimeStore.relative(path), tlo);
        } else if ("checkout".equals(operation) || "lock".equals(operation) || "unlock".equals(operation)) {
            String path = path(inputs.get("aRequest"));
            LockResponseImpl lock = new LockResponseImpl();
            if (DesigntimeStore.relative(path).length() == 0) {
                for (TLOResource tlo : DesigntimeStore.version(path).assets.values()) {
                    lock.addSucceeded(tlo);
                }
            } else {
                lock.addSucceeded(asset(path));
            }
            result = lock;
        } else if ("deleteTLO".equals(operation)) {
            String path = path(inputs.get("aRequest"));
            asset(path);
            DesigntimeStore.version(path).assets.remove(DesigntimeStore.relative(path));
        } else if ("deleteFolder".equals(operation)) {
            String path = path(inputs.get("aRequest"));
            DesigntimeStore.Version v = DesigntimeStore.version(path);
            String relative = DesigntimeStore.relative(path);
            if (!v.folders.remove(relative)) {
                throw new DesigntimeServiceException(DesigntimeServiceException.E_RESOURCE_DOES_NOT_EXIST, path);
            }
            v.folders.subSet(relative + "/", relative + "0").clear();
            for (Iterator<String> i = v.assets.keySet().iterator(); i.hasNext();) {
                if (i.next().startsWith(relative + "/")) {
                    i.remove();
                }
            }
        } else if ("deleteApplication".equals(operation)) {
            String path = path(inputs.get("aRequest"));
            DesigntimeStore.Version v = DesigntimeStore.version(path);
            if (v.deployed) {
                throw new DesigntimeServiceException(DesigntimeServiceException.E_TLO_DEPLOYED_CANNOT_DELETE, path);
            }
            remove(v);
        } else if ("deploy".equals(operation) || "deploy2".equals(operation) || "undeploy".equals(operation)) {
            DesigntimeStore.Version v = DesigntimeStore.version(path(inputs.get("aRequest")));
            boolean deploy = !"undeploy".equals(operation);
            if (deploy && v.assets.isEmpty()) {
                throw new DesigntimeServiceException(DesigntimeServiceException.E_APPLICATION_EMPTY, v.app.getName());
            }
            if (!deploy && !v.deployed) {
                throw new DesigntimeServiceException(DesigntimeServiceException.E_APPLICATION_NOT_DEPLOYED, v.app.getName());
            }
            ApplicationConfiguration config = configuration(v);
            if (config != null) {
                if (deploy) {
                    ApplicationHost.adapter().deploy(v.app.getName(), config.getMajorVersion(), config.getMinorVersion());
                } else {
                    ApplicationHost.adapter().undeploy(v.app.getName(), config.getMajorVersion(), config.getMinorVersion());
                }
            }
            v.deployed = deploy;
            DeployResponseImpl response = new DeployResponseImpl();
            response.setResource(v.app);
            response.setStatus(true);
            result = "deploy2".equals(operation) ? v.app.getResourceIdentifier() : response;
        } else if ("export".equals(operation)) {
            List<String> paths = new ArrayList<String>();
            for (Object req : (List<?>) inputs.get("exportReqs")) {
                paths.add(path(((ExportRequestImpl) req).getApplicationId()));
            }
            result = DesigntimeStore.export(paths, (String) inputs.get("lcaDescription"));
        } else if ("importApplication".equals(operation)) {
            result = String.join(",", importArchive((Document) inputs.get("aRequest")));
        } else if ("previewLCA".equals(operation)) {
            StringBuilder preview = new StringBuilder();
            for (String entry : DesigntimeStore.read((Document) inputs.get("aRequest")).keySet()) {
                preview.append(entry).append('\n');
            }
            Document doc = new Document(bytes(preview.toString()));
            doc.setContentType("text/plain");
            result = doc;
        } else if ("deleteApplicationVersion".equals(operation)) {
            String name = (String) inputs.get("applicationName");
            String version = (String) inputs.get("version");
            DesigntimeStore.Version v = version == null ? DesigntimeStore.versions(name).lastEntry().getValue()
                : DesigntimeStore.version("/" + name + "/" + version);
            remove(v);
        } else if ("fetchApplication".equals(operation)) {
            result = DesigntimeStore.version(path(inputs.get("aRequest"))).app;
        } else if ("updateApplication".equals(operation)) {
            ApplicationResource app = (ApplicationResource) inputs.get("aRequest");
            result = DesigntimeStore.version(path(app.getResourceIdentifier())).app;
            ((ApplicationResource) result).setDescription(app.getDescription());
        } else if ("getApplicationNames".equals(operation)) {
            result = DesigntimeStore.names();
        } else if ("getApplicationsBySearch".equals(operation) || "getRowCount".equals(operation)) {
            List<ApplicationResource> apps = new ArrayList<ApplicationResource>();
            for (String name : DesigntimeStore.names()) {
                if (inputs.get("appFilterName") == null || name.contains((String) inputs.get("appFilterName"))) {
                    apps.add(DesigntimeStore.versions(name).lastEntry().getValue().app);
                }
            }
            if ("getRowCount".equals(operation)) {
                result = apps.size();
            } else {
                if ("desc".equalsIgnoreCase((String) inputs.get("sortOption"))) {
                    Collections.reverse(apps);
                }
                result = new ArrayList<ApplicationResource>(page(apps, (Integer) inputs.get("offset"), (Integer) inputs.get("size")));
            }
        } else if ("fetchTLOWithoutContent".equals(operation)) {
            result = withoutContent(asset(path(inputs.get("aRequest"))));
        } else if ("fetchTLOs".equals(operation) || "fetchTLOsWithoutContent".equals(operation)) {
            List<TLOResource> tlos = new ArrayList<TLOResource>();
            for (ResourceIdentifier id : (ResourceIdentifier[]) inputs.get("aRequest")) {
                TLOResource tlo = asset(path(id));
                tlos.add("fetchTLOs".equals(operation) ? tlo : withoutContent(tlo));
            }
            result = tlos;
        } else if (operation.startsWith("member")) {
            List<DesigntimeResource> members = members(path(inputs.get("aRequest")), !"membersWithoutContent".equals(operation));
            if ("membersCount".equals(operation)) {
                outputs.put("count", members.size());
                return outputs;
            }
            result = "memberPagination".equals(operation)
                ? new ArrayList<DesigntimeResource>(page(members, (Integer) inputs.get("from"), (Integer) inputs.get("perpage"))) : members;
        } else if ("checkDeployedVersion".equals(operation)) {
            String path = path(inputs.get("aRequest"));
            asset(path);
            result = DesigntimeStore.version(path).deployed;
        } else if ("exportApplication".equals(operation)) {
            result = DesigntimeStore.export(Collections.singletonList(path(inputs.get("aRequest"))), null);
        } else if ("importApplications".equals(operation)) {
            Document archive = (Document) inputs.get("aRequest");
            ImportResponseImpl response = new ImportResponseImpl();
            try {
                for (String path : importArchive(archive)) {
                    response.addSucess(path.split("/")[1], path);
                }
            } catch (DesigntimeServiceException e) {
                for (String entry : DesigntimeStore.read(archive).keySet()) {
                    response.addFailed(entry.split("/")[0], e);
                }
            }
            result = response;
        } else if ("exportRuntimeValues".equals(operation)) {
            // a version the application registry holds no configuration of has no runtime values
            ApplicationConfiguration config = configuration(DesigntimeStore.version(path(inputs.get("aRequest"))));
            result = config == null ? null : ApplicationHost.adapter().exportRuntimeValues(config.getApplicationId());
        } else if ("setAccessContolList".equals(operation)) {
            DesigntimeStore.versions((String) inputs.get("applicationName"));
            DesigntimeStore.setAccessControlList((String) inputs.get("applicationName"), (AccessControlList) inputs.get("ACList"));
        } else if ("getAccessContolList".equals(operation)) {
            DesigntimeStore.versions((String) inputs.get("applicationName"));
            result = DesigntimeStore.getAccessControlList((String) inputs.get("applicationName"));
        } else if ("getApplicationRootParameter".equals(operation)) {
            // the design-time service's configuration parameter in the container's service registry
            result = ComponentLoaderUtil.getPropertyFromService("DesigntimeService", "applicationRoot");
        } else if ("renameTLO".equals(operation) || "renameFolder".equals(operation)) {
            String path = path(((DesigntimeResource) inputs.get("aRequest")).getResourceIdentifier());
            result = rename(path, (String) inputs.get("oldName"), (String) inputs.get("newName"), "renameTLO".equals(operation));
        } else {
            throw new UnsupportedOperationException("DesigntimeService." + operation);
        }
        outputs.put("aResult", result);
        return outputs;
    }

    /** Imports an archive into the design-time store and the application store; returns the versions' paths. */
    private static List<String> importArchive(Document archive) throws DesigntimeServiceException {
        // the design-time store first: the TLO handlers read their contents from it
        List<String> paths = DesigntimeStore.importArchive(archive);
        try {
            ApplicationHost.importArchive(archive);
        } catch (Exception e) {
            DesigntimeStore.remove(paths);
            throw new DesigntimeServiceException(DesigntimeServiceException.E_INVALID_ARCHIVE, e);
        }
        return paths;
    }

    /** The folders and assets directly under a version or folder, in that order. */
    private static List<DesigntimeResource> members(String path, boolean content) throws DesigntimeServiceException {
        DesigntimeStore.Version v = DesigntimeStore.version(path);
        String relative = DesigntimeStore.relative(path);
        if (relative.length() > 0 && !v.folders.contains(relative)) {
            throw new DesigntimeServiceException(DesigntimeServiceException.E_RESOURCE_DOES_NOT_EXIST, path);
        }
        List<DesigntimeResource> members = new ArrayList<DesigntimeResource>();
        for (String folder : v.folders) {
            if (folder.startsWith(relative + "/") && folder.indexOf('/', relative.length() + 1) < 0) {
                members.add(DesigntimeResourceInfomodelFactoryImpl.getInstance().newFolderResource(
                    new ResourceIdentifierImpl(v.app.getResourceIdentifier() + folder, null)));
            }
        }
        for (Map.Entry<String, TLOResource> asset : v.assets.entrySet()) {
            if (asset.getKey().startsWith(relative + "/") && asset.getKey().indexOf('/', relative.length() + 1) < 0) {
                members.add(content ? asset.getValue() : withoutContent(asset.getValue()));
            }
        }
        return members;
    }

    private static <T> List<T> page(List<T> list, int offset, int size) {
        return list.subList(Math.min(Math.max(offset, 0), list.size()), Math.min(Math.max(offset, 0) + Math.max(size, 0), list.size()));
    }

    /** The asset's identifier and name without its content. */
    private static TLOResource withoutContent(TLOResource tlo) {
        return DesigntimeResourceInfomodelFactoryImpl.getInstance().newTLOResource(
            ((TLOResourceImpl) tlo).getResourceIdentifierAsId());
    }

    /**
     * Renames the asset or folder at the path, whose last segment is the old name, to the new name
     * in the same folder; a folder's folders and assets move with it.
     */
    private static DesigntimeResource rename(String path, String oldName, String newName, boolean asset) throws Exception {
        DesigntimeStore.Version v = DesigntimeStore.version(path);
        String relative = DesigntimeStore.relative(path);
        if (!relative.endsWith("/" + oldName) || !ResourceIdentifierImpl.validateSegment(newName) || newName.length() == 0) {
            throw new DesigntimeServiceException(DesigntimeServiceException.E_INVALID_VALUE, newName);
        }
        String renamed = relative.substring(0, relative.length() - oldName.length()) + newName;
        if (v.assets.containsKey(renamed) || v.folders.contains(renamed)) {
            throw new DesigntimeServiceException(asset ? DesigntimeServiceException.E_TLO_ALREADY_EXISTS
                : DesigntimeServiceException.E_FOLDER_ALREADY_EXISTS, renamed);
        }
        if (asset) {
            TLOResource old = asset(path);
            TLOResource tlo = DesigntimeResourceInfomodelFactoryImpl.getInstance().newTLOResource(
                DesigntimeResourceInfomodelFactoryImpl.getInstance().getResourceIdentifier(newName));
            if (old.getPrimary() != null) {
                Document content = new Document(HandlerSupport.bytes(old.getPrimary()));
                content.setAttribute("file", newName);
                tlo.setPrimary(content);
            }
            v.assets.remove(relative);
            return DesigntimeStore.putAsset(v, renamed, tlo);
        }
        if (!v.folders.contains(relative)) {
            throw new DesigntimeServiceException(DesigntimeServiceException.E_RESOURCE_DOES_NOT_EXIST, path);
        }
        for (String folder : new ArrayList<String>(v.folders.subSet(relative, relative + "0"))) {
            if (folder.equals(relative) || folder.startsWith(relative + "/")) {
                v.folders.remove(folder);
                v.folders.add(renamed + folder.substring(relative.length()));
            }
        }
        for (Map.Entry<String, TLOResource> moved : new ArrayList<Map.Entry<String, TLOResource>>(v.assets.entrySet())) {
            if (moved.getKey().startsWith(relative + "/")) {
                v.assets.remove(moved.getKey());
                DesigntimeStore.putAsset(v, renamed + moved.getKey().substring(relative.length()), moved.getValue());
            }
        }
        return DesigntimeResourceInfomodelFactoryImpl.getInstance().newFolderResource(
            new ResourceIdentifierImpl(v.app.getResourceIdentifier() + renamed, null));
    }

    private static String path(Object id) throws DesigntimeServiceException {
        if (id == null) {
            throw new DesigntimeServiceException(DesigntimeServiceException.E_NULL_PARAM);
        }
        return id instanceof ResourceIdentifier ? ((ResourceIdentifierImpl) id).getPath()
            // an absolute design-time URL starts with the application root, which this store leaves empty
            : DesigntimeResourceInfomodelFactoryImpl.getInstance().getResourceIdentifier(id.toString().replaceFirst("^//", "/")).toString();
    }

    /** The project's application registry's configuration of the version, or null. */
    private static ApplicationConfiguration configuration(DesigntimeStore.Version v) throws Exception {
        String[] version = v.app.getVersion().split("\\.");
        return ApplicationHost.adapter().getApplicationConfiguration(v.app.getName(), Integer.parseInt(version[0]), Integer.parseInt(version[1]));
    }

    /** Removes the version from the project's application registry, where it holds it, and from the store. */
    static void remove(DesigntimeStore.Version v) throws Exception {
        ApplicationConfiguration config = configuration(v);
        if (config != null) {
            ApplicationHost.adapter().removeApplicationConfiguration(v.app.getName(), config.getMajorVersion(), config.getMinorVersion());
        }
        DesigntimeStore.remove(v.app.getName(), v.app.getVersion());
    }

    private static TLOResource asset(String path) throws DesigntimeServiceException {
        TLOResource tlo = DesigntimeStore.version(path).assets.get(DesigntimeStore.relative(path));
        if (tlo == null) {
            throw new DesigntimeServiceException(DesigntimeServiceException.E_TLO_DOES_NOT_EXIST, path);
        }
        return tlo;
    }

    private static byte[] bytes(String s) throws UnsupportedEncodingException {
        return s.getBytes("UTF-8");
    }
}

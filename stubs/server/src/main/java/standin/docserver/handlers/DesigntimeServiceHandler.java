/*
 * Dispatches each design-time operation by its name in invoke, reads that operation's inputs from
 * the map, and returns its answer under "aResult" (null for operations that answer nothing),
 * except membersCount, which puts its number under "count". DesigntimeStore holds every
 * application version's folders, assets and revision links, and ApplicationHost's adapter holds
 * the registry configuration that deploy, undeploy, delete and runtime values go through. An
 * operation name that no branch matches throws UnsupportedOperationException.
 */
package standin.docserver.handlers;

import com.adobe.idp.Document;
import com.adobe.idp.applicationmanager.appinfo.ApplicationInfoDocument;
import com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument;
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
import com.adobe.repository.infomodel.bean.Resource;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.xmlbeans.XmlException;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the design-time service (applications, versions, folders and assets while they
 * are designed; deploy; archive import, export and preview) over the in-memory DesigntimeStore.
 * Failures are the service's DesigntimeServiceException codes. Checkout, lock and unlock always
 * succeed: the stand-in keeps no locks. An imported archive goes to the design-time store (where
 * the TLO handlers read their contents) and, carrying an application descriptor, to the project's
 * application store (ApplicationHost); an archive either refuses is kept in neither. Deploy,
 * undeploy, delete and the runtime values of a version that the project's application registry
 * holds are handed to its ApplicationServiceAdapter, whose configuration's state says whether
 * it is deployed (deploying a deployed one again calls nothing). A search selects the applications whose name
 * contains the filter, in name order (reversed for sort option "desc"). An asset's update (also
 * a promotion of an earlier revision, or the removal of one of its references) makes a new head
 * revision numbered after the one it follows, which the history keeps. Ascendants and descendants
 * follow the assets' references (each the identifier of the asset it names; the one that holds it
 * is an ascendant of the one it names). The export wizard's final info is the archive info
 * (lca_info) around the application's info; its archive step adds the version's selected assets and
 * the application info (as the version's app.info) to the archive begun. checkDeploymentId and
 * getExportHeaderData are refused: nothing in the project says what they answer.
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
            result = revise(path(tlo.getResourceIdentifier()), tlo, false);
        } else if ("history".equals(operation)) {
            result = history(path(inputs.get("aRequest")));
        } else if ("fetchTLORevision".equals(operation)) {
            result = revision(path(inputs.get("aRequest")), (String) inputs.get("aRevision"));
        } else if ("promoteTLOtoHead".equals(operation)) {
            String path = path(inputs.get("resourceId"));
            TLOResource old = revision(path, (String) inputs.get("revision"));
            TLOResource promoted = copy(old, old.getAllReferences());
            promoted.setDescription((String) inputs.get("description"));
            result = revise(path, promoted, Boolean.TRUE.equals(inputs.get("promotedMajor")));
        } else if ("deleteRelationship".equals(operation)) {
            String path = path(inputs.get("sourceResourceId"));
            String[] references = asset(path).getAllReferences();
            List<String> kept = new ArrayList<String>();
            for (String reference : references) {
                if (!path(reference).equals(path(inputs.get("targetResourceId")))) {
                    kept.add(reference);
                }
            }
            if ((Integer) inputs.get("type") != TLOResourceImpl.TLOREFERENCERELATION || kept.size() == references.length) {
                throw new DesigntimeServiceException(DesigntimeServiceException.E_RESOURCE_DOES_NOT_EXIST, path);
            }
            revise(path, copy(asset(path), kept.toArray(new String[0])), false);
        } else if (operation.matches("get(Ascendant|Descendant)(TLO|Application)")) {
            List<TLOResource> tlos = related(path(inputs.get("aRequest")), operation.contains("Ascendant"),
                Boolean.TRUE.equals(inputs.get("immediate")), Boolean.TRUE.equals(inputs.get("fetchHeadOnly")));
            Set<DesigntimeStore.Version> versions = new LinkedHashSet<DesigntimeStore.Version>();
            for (TLOResource tlo : tlos) {
                versions.add(DesigntimeStore.version(tlo.getResourceIdentifier()));
            }
            List<ApplicationResource> apps = new ArrayList<ApplicationResource>();
            for (DesigntimeStore.Version v : versions) {
                apps.add(v.app);
            }
            result = operation.endsWith("TLO") ? tlos : apps;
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
            if (deployed(v)) {
                throw new DesigntimeServiceException(DesigntimeServiceException.E_TLO_DEPLOYED_CANNOT_DELETE, path);
            }
            remove(v);
        } else if ("deploy".equals(operation) || "deploy2".equals(operation) || "undeploy".equals(operation)) {
            DesigntimeStore.Version v = DesigntimeStore.version(path(inputs.get("aRequest")));
            boolean deploy = !"undeploy".equals(operation);
            if (deploy && v.assets.isEmpty()) {
                throw new DesigntimeServiceException(DesigntimeServiceException.E_APPLICATION_EMPTY, v.app.getName());
            }
            if (!deploy && !deployed(v)) {
                throw new DesigntimeServiceException(DesigntimeServiceException.E_APPLICATION_NOT_DEPLOYED, v.app.getName());
            }
            ApplicationConfiguration config = configuration(v);
            if (config == null) {
                v.deployed = deploy;
            } else if (deploy && !deployed(v)) {
                ApplicationHost.adapter().deploy(v.app.getName(), config.getMajorVersion(), config.getMinorVersion());
            } else if (!deploy) {
                ApplicationHost.adapter().undeploy(v.app.getName(), config.getMajorVersion(), config.getMinorVersion());
            }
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
            result = deployed(DesigntimeStore.version(path));
        } else if ("getExportFinalAppInfo".equals(operation)) {
            LcaInfoDocument info = LcaInfoDocument.Factory.newInstance();
            LcaInfoDocument.LcaInfo lca = info.addNewLcaInfo();
            lca.setType((String) inputs.get("lcaType"));
            lca.setCreatedDate(Calendar.getInstance());
            lca.setDescription((String) inputs.get("description"));
            lca.setCreatedBy(HandlerSupport.caller(request));
            try {
                lca.addNewApplicationInfo().set(ApplicationInfoDocument.Factory.parse((String) inputs.get("sourceAppXML")).getApplicationInfo());
            } catch (XmlException e) {
                throw new DesigntimeServiceException(DesigntimeServiceException.E_INVALID_APPINFO, e);
            }
            result = info.xmlText();
        } else if ("getExportArchive".equals(operation)) {
            String prefix = "/" + inputs.get("appName") + "/" + inputs.get("appVersion");
            List<String> selected = null;
            if (inputs.get("tloList") != null) {
                selected = new ArrayList<String>();
                for (Object id : (List<?>) inputs.get("tloList")) {
                    asset(path(id));
                    selected.add(DesigntimeStore.relative(path(id)));
                }
            }
            Map<String, byte[]> entries = inputs.get("sourceLCA") == null ? new LinkedHashMap<String, byte[]>()
                : DesigntimeStore.read((Document) inputs.get("sourceLCA"));
            entries.putAll(DesigntimeStore.entries(DesigntimeStore.version(prefix), selected));
            if (inputs.get("sourceAppXML") != null) {
                entries.put(prefix.substring(1) + "/app.info", bytes((String) inputs.get("sourceAppXML")));
            }
            result = DesigntimeStore.zip(entries, null);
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
        return ApplicationHost.importApplication(archive, e -> new DesigntimeServiceException(DesigntimeServiceException.E_INVALID_ARCHIVE, e));
    }

    /**
     * Makes the asset the head revision at the path, numbered after the head it follows (the next
     * minor, or where major the next major, revision), which stays its previous revision.
     */
    private static TLOResource revise(String path, TLOResource tlo, boolean major) throws DesigntimeServiceException {
        TLOResource head = asset(path);
        Resource from = ((TLOResourceImpl) head).getResource();
        Resource to = ((TLOResourceImpl) tlo).getResource();
        to.setMajorVersion(major ? from.getMajorVersion() + 1 : from.getMajorVersion());
        to.setMinorVersion(major ? 0 : from.getMinorVersion() + 1);
        DesigntimeStore.Version v = DesigntimeStore.version(path);
        v.previous.put(tlo, head);
        return DesigntimeStore.putAsset(v, DesigntimeStore.relative(path), tlo);
    }

    /** The asset's revisions, its first one first and its head last. */
    private static List<TLOResource> history(String path) throws DesigntimeServiceException {
        Map<TLOResource, TLOResource> previous = DesigntimeStore.version(path).previous;
        List<TLOResource> revisions = new ArrayList<TLOResource>();
        for (TLOResource tlo = asset(path); tlo != null; tlo = previous.get(tlo)) {
            revisions.add(0, tlo);
        }
        return revisions;
    }

    /** The asset's revision of the number ("major.minor"). */
    private static TLOResource revision(String path, String revision) throws DesigntimeServiceException {
        for (TLOResource tlo : history(path)) {
            if (tlo.getVersion().equals(revision)) {
                return tlo;
            }
        }
        throw new DesigntimeServiceException(DesigntimeServiceException.E_RESOURCE_DOES_NOT_EXIST, path + " " + revision);
    }

    /** A new asset at the asset's identifier with its description, content and custom properties, and the references. */
    private static TLOResource copy(TLOResource old, String[] references) throws DesigntimeServiceException {
        TLOResource tlo = DesigntimeResourceInfomodelFactoryImpl.getInstance().newTLOResource(
            ((TLOResourceImpl) old).getResourceIdentifierAsId());
        tlo.setDescription(old.getDescription());
        if (old.getPrimary() != null) {
            tlo.setPrimary(old.getPrimary());
        }
        tlo.setCustomProperties(old.getCustomProperties());
        tlo.setReferences(references);
        return tlo;
    }

    /**
     * The assets that reference the assets at or under the path (ascendants), or that those
     * reference (descendants), directly or, unless immediate, through others; among the head
     * versions of the applications only where headOnly. A reference is the identifier of the
     * asset it names.
     */
    private static List<TLOResource> related(String path, boolean ascendants, boolean immediate, boolean headOnly)
        throws DesigntimeServiceException {
        Map<String, TLOResource> assets = new LinkedHashMap<String, TLOResource>();
        for (String name : DesigntimeStore.names()) {
            TreeMap<String, DesigntimeStore.Version> versions = DesigntimeStore.versions(name);
            for (DesigntimeStore.Version v : headOnly ? Collections.singleton(versions.lastEntry().getValue()) : versions.values()) {
                for (TLOResource tlo : v.assets.values()) {
                    assets.put(tlo.getResourceIdentifier(), tlo);
                }
            }
        }
        DesigntimeStore.Version start = DesigntimeStore.version(path);
        String relative = DesigntimeStore.relative(path);
        List<String> todo = new ArrayList<String>();
        for (Map.Entry<String, TLOResource> asset : start.assets.entrySet()) {
            if ((asset.getKey() + "/").startsWith(relative + "/")) {
                todo.add(asset.getValue().getResourceIdentifier());
                assets.put(asset.getValue().getResourceIdentifier(), asset.getValue());
            }
        }
        if (todo.isEmpty() && relative.length() > 0 && !start.folders.contains(relative)) {
            asset(path);
        }
        Set<String> seen = new HashSet<String>(todo);
        List<TLOResource> found = new ArrayList<TLOResource>();
        for (int i = 0; i < todo.size(); i++) {
            for (Map.Entry<String, TLOResource> other : assets.entrySet()) {
                boolean linked = ascendants ? references(other.getValue()).contains(todo.get(i))
                    : references(assets.get(todo.get(i))).contains(other.getKey());
                if (linked && seen.add(other.getKey())) {
                    found.add(other.getValue());
                    if (!immediate) {
                        todo.add(other.getKey());
                    }
                }
            }
        }
        return found;
    }

    /** The identifiers the asset's references name. */
    private static Set<String> references(TLOResource tlo) throws DesigntimeServiceException {
        Set<String> paths = new HashSet<String>();
        for (String reference : tlo.getAllReferences()) {
            paths.add(path(reference));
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

    /**
     * Whether the version is deployed: where the project's application registry holds its
     * configuration, whether that is deployed (started or stopped), else the store's flag.
     */
    static boolean deployed(DesigntimeStore.Version v) throws Exception {
        ApplicationConfiguration config = configuration(v);
        return config == null ? v.deployed : config.getState() >= ApplicationConfiguration.DEPLOYED && config.getState() <= ApplicationConfiguration.STOPPED;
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

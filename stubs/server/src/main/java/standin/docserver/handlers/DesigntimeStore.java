package standin.docserver.handlers;

import com.adobe.idp.Document;
import com.adobe.livecycle.design.client.DesigntimeServiceException;
import com.adobe.livecycle.design.infomodel.resource.ApplicationResource;
import com.adobe.livecycle.design.infomodel.resource.TLOResource;
import com.adobe.livecycle.design.infomodel.resource.impl.DesigntimeResourceInfomodelFactoryImpl;
import com.adobe.livecycle.design.infomodel.resource.impl.ResourceIdentifierImpl;
import com.adobe.livecycle.design.infomodel.resource.impl.TLOResourceImpl;
import com.adobe.repository.infomodel.bean.AccessControlList;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * The stand-in server's design-time store, in memory and shared by the design-time and
 * application-manager handlers: applications by name and version, each with its folders and
 * assets (by path under the version, e.g. "/forms/a.xdp"; an asset's earlier revisions are kept
 * as the revisions its head followed) and whether it is deployed (of a version the project's
 * application registry holds a configuration of, that configuration's state says so). An
 * application archive is a zip with one entry per asset, "<name>/<version>/<path>", holding
 * the asset's primary content; the archive's description is the zip comment. An application's
 * access control list is kept by its name until its last version is removed.
 */
final class DesigntimeStore {

    static final class Version {
        final ApplicationResource app;
        final TreeSet<String> folders = new TreeSet<String>();
        final Map<String, TLOResource> assets = new LinkedHashMap<String, TLOResource>();
        /** Each revision of an asset that followed another: the revision it followed. */
        final Map<TLOResource, TLOResource> previous = new IdentityHashMap<TLOResource, TLOResource>();
        /** Whether deployed, for a version the project's application registry holds no configuration of. */
        boolean deployed;

        Version(ApplicationResource app) {
            this.app = app;
        }
    }

    /** Versions "major.minor" in the order of their major, then minor number. */
    private static final Comparator<String> BY_NUMBER = Comparator
        .comparingInt((String v) -> Integer.parseInt(v.substring(0, v.indexOf('.'))))
        .thenComparingInt(v -> Integer.parseInt(v.substring(v.indexOf('.') + 1)));

    private static final Map<String, TreeMap<String, Version>> s_apps = new TreeMap<String, TreeMap<String, Version>>();

    private static final Map<String, AccessControlList> s_acls = new HashMap<String, AccessControlList>();

    private DesigntimeStore() {
    }

    static synchronized TreeMap<String, Version> versions(String name) throws DesigntimeServiceException {
        TreeMap<String, Version> versions = s_apps.get(name);
        if (versions == null || versions.isEmpty()) {
            throw new DesigntimeServiceException(DesigntimeServiceException.E_APPLICATION_DOES_NOT_EXIST, name);
        }
        return versions;
    }

    static synchronized boolean exists(String name) {
        return s_apps.containsKey(name);
    }

    static synchronized List<String> names() {
        return new ArrayList<String>(s_apps.keySet());
    }

    /** The version of "/name/version[/...]". */
    static synchronized Version version(String path) throws DesigntimeServiceException {
        String[] parts = path.split("/");
        if (parts.length < 3) {
            throw new DesigntimeServiceException(DesigntimeServiceException.E_INVALID_VALUE, path);
        }
        Version v = ResourceIdentifierImpl.validateVersion(parts[2]) ? versions(parts[1]).get(parts[2]) : null;
        if (v == null) {
            throw new DesigntimeServiceException(DesigntimeServiceException.E_APPLICATION_VERSION_DOES_NOT_EXIST, path);
        }
        return v;
    }

    /** The path under the version of "/name/version/rest", e.g. "/rest". */
    static String relative(String path) {
        String[] parts = path.split("/", 4);
        return parts.length < 4 ? "" : "/" + parts[3];
    }

    static synchronized Version add(ApplicationResource app) throws DesigntimeServiceException {
        TreeMap<String, Version> versions = s_apps.get(app.getName());
        if (versions == null) {
            versions = new TreeMap<String, Version>(BY_NUMBER);
            s_apps.put(app.getName(), versions);
        }
        if (versions.containsKey(app.getVersion())) {
            throw new DesigntimeServiceException(DesigntimeServiceException.E_APPLICATION_VERSION_ALREADY_EXIST,
                app.getName() + "/" + app.getVersion());
        }
        Version v = new Version(app);
        versions.put(app.getVersion(), v);
        return v;
    }

    static synchronized void remove(String name, String version) {
        TreeMap<String, Version> versions = s_apps.get(name);
        versions.remove(version);
        if (versions.isEmpty()) {
            s_apps.remove(name);
            s_acls.remove(name);
        }
    }

    /** Removes every version of the application. */
    static synchronized void remove(String name) {
        s_apps.remove(name);
        s_acls.remove(name);
    }

    static synchronized void setAccessControlList(String name, AccessControlList acl) {
        s_acls.put(name, acl);
    }

    static synchronized AccessControlList getAccessControlList(String name) {
        return s_acls.get(name);
    }

    /** Removes the application versions of the paths (/name/version) importArchive returned. */
    static synchronized void remove(List<String> paths) {
        for (String path : paths) {
            String[] parts = path.split("/");
            remove(parts[1], parts[2]);
        }
    }

    /**
     * Stores an asset under the version at the given relative path, its identifier the full path;
     * an asset without a revision number is revision 1.0.
     */
    static TLOResource putAsset(Version v, String relativePath, TLOResource tlo) {
        TLOResourceImpl impl = (TLOResourceImpl) tlo;
        if (impl.getResource().getMajorVersion() == 0) {
            impl.getResource().setMajorVersion(1);
        }
        impl.init(new ResourceIdentifierImpl(v.app.getResourceIdentifier() + relativePath, null), impl.getResource());
        v.assets.put(relativePath, tlo);
        return tlo;
    }

    static Document export(List<String> applicationPaths, String description) throws DesigntimeServiceException {
        Map<String, byte[]> entries = new LinkedHashMap<String, byte[]>();
        for (String path : applicationPaths) {
            entries.putAll(entries(version(path), null));
        }
        return zip(entries, description);
    }

    /** The archive entries of the version: itself, its folders and its assets (those at the relative paths given, where given). */
    static Map<String, byte[]> entries(Version v, Collection<String> assets) throws DesigntimeServiceException {
        String prefix = v.app.getName() + "/" + v.app.getVersion();
        Map<String, byte[]> entries = new LinkedHashMap<String, byte[]>();
        entries.put(prefix + "/", new byte[0]);
        for (String folder : v.folders) {
            entries.put(prefix + folder + "/", new byte[0]);
        }
        try {
            for (Map.Entry<String, TLOResource> asset : v.assets.entrySet()) {
                if (assets == null || assets.contains(asset.getKey())) {
                    Document primary = asset.getValue().getPrimary();
                    entries.put(prefix + asset.getKey(), primary == null ? new byte[0] : HandlerSupport.bytes(primary));
                }
            }
        } catch (IOException e) {
            throw new DesigntimeServiceException(DesigntimeServiceException.E_INTERNAL_ERROR, e);
        }
        return entries;
    }

    /** An archive of the entries, in their order. */
    static Document zip(Map<String, byte[]> entries, String description) throws DesigntimeServiceException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ZipOutputStream zip = new ZipOutputStream(bytes);
            if (description != null) {
                zip.setComment(description);
            }
            for (Map.Entry<String, byte[]> entry : entries.entrySet()) {
                zip.putNextEntry(new ZipEntry(entry.getKey()));
                zip.write(entry.getValue());
            }
            zip.close();
        } catch (IOException e) {
            throw new DesigntimeServiceException(DesigntimeServiceException.E_INTERNAL_ERROR, e);
        }
        Document archive = new Document(bytes.toByteArray());
        archive.setContentType("application/zip");
        return archive;
    }

    /** The entries of an archive by name (folders end in "/"), in archive order. */
    static Map<String, byte[]> read(Document archive) throws DesigntimeServiceException {
        if (archive == null) {
            throw new DesigntimeServiceException(DesigntimeServiceException.E_NULL_PARAM);
        }
        Map<String, byte[]> entries = new LinkedHashMap<String, byte[]>();
        try {
            ZipInputStream zip = new ZipInputStream(archive.getInputStream());
            for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry()) {
                ByteArrayOutputStream content = new ByteArrayOutputStream();
                copy(zip, content);
                String[] parts = e.getName().split("/");
                if (parts.length < 2 || !ResourceIdentifierImpl.validateSegment(parts[0])
                    || !ResourceIdentifierImpl.validateVersion(parts[1])) {
                    throw new DesigntimeServiceException(DesigntimeServiceException.E_INVALID_ARCHIVE, e.getName());
                }
                entries.put(e.getName(), content.toByteArray());
            }
        } catch (IOException e) {
            throw new DesigntimeServiceException(DesigntimeServiceException.E_INVALID_ARCHIVE, e);
        }
        if (entries.isEmpty()) {
            throw new DesigntimeServiceException(DesigntimeServiceException.E_INVALID_ARCHIVE, "empty archive");
        }
        return entries;
    }

    /** Imports every application version of the archive; returns their paths. */
    static synchronized List<String> importArchive(Document archive) throws DesigntimeServiceException {
        Map<String, byte[]> entries = read(archive);
        DesigntimeResourceInfomodelFactoryImpl factory = DesigntimeResourceInfomodelFactoryImpl.getInstance();
        Map<String, Version> imported = new LinkedHashMap<String, Version>();
        for (String name : entries.keySet()) {
            String[] parts = name.split("/", 3);
            String key = "/" + parts[0] + "/" + parts[1];
            if (!imported.containsKey(key)) {
                TreeMap<String, Version> versions = s_apps.get(parts[0]);
                if (versions != null && versions.containsKey(parts[1])) {
                    throw new DesigntimeServiceException(DesigntimeServiceException.E_APPLICATION_VERSION_ALREADY_EXIST, key);
                }
                imported.put(key, null);
            }
        }
        for (Map.Entry<String, byte[]> entry : entries.entrySet()) {
            String[] parts = entry.getKey().split("/", 3);
            String key = "/" + parts[0] + "/" + parts[1];
            Version v = imported.get(key);
            if (v == null) {
                v = add(factory.newApplicationResource(parts[0], parts[1]));
                imported.put(key, v);
            }
            if (parts.length < 3 || parts[2].length() == 0) {
                continue;
            }
            if (entry.getKey().endsWith("/")) {
                v.folders.add("/" + parts[2].substring(0, parts[2].length() - 1));
            } else {
                String fileName = parts[2].substring(parts[2].lastIndexOf('/') + 1);
                TLOResource tlo = factory.newTLOResource(factory.getResourceIdentifier(fileName));
                Document content = new Document(entry.getValue());
                content.setAttribute("file", fileName);
                tlo.setPrimary(content);
                putAsset(v, "/" + parts[2], tlo);
            }
        }
        return new ArrayList<String>(imported.keySet());
    }

    private static void copy(InputStream in, java.io.OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        for (int n = in.read(buf); n > 0; n = in.read(buf)) {
            out.write(buf, 0, n);
        }
    }
}

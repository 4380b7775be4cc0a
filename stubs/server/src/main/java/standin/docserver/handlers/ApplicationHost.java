package standin.docserver.handlers;

import com.adobe.idp.Document;
import com.adobe.idp.applicationmanager.appinfo.ApplicationInfoDocument;
import com.adobe.idp.applicationmanager.application.Application;
import com.adobe.idp.applicationmanager.application.command.CreateApplicationConfigurationInfo;
import com.adobe.idp.applicationmanager.application.command.CreateTLOConfigurationInfo;
import com.adobe.idp.applicationmanager.application.impl.ApplicationServiceAdapter;
import com.adobe.idp.applicationmanager.application.impl.ApplicationStoreImpl;
import com.adobe.idp.applicationmanager.util.ComponentLoaderUtil;
import com.adobe.idp.dsc.DSContainer;
import com.adobe.idp.dsc.management.Archive;
import com.adobe.idp.dsc.management.ArchiveStore;
import com.adobe.idp.dsc.management.ArchiveStoreException;
import com.adobe.idp.dsc.registry.connector.impl.ConnectorRegistryImpl;
import com.adobe.idp.dsc.registry.infomodel.impl.ComponentImpl;
import com.adobe.idp.dsc.registry.infomodel.impl.ConnectorImpl;
import com.adobe.idp.dsc.registry.security.impl.SecurityProfileManagerServiceImpl;
import com.adobe.livecycle.design.client.DesigntimeServiceException;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Plain stand-in of the container that hosts the server-side application manager: it installs the
 * project's DSContainer with the application-manager and orchestration components deployed,
 * in-memory service and endpoint registries (ContainerRegistries, where each service the server
 * has a handler for is registered as started), a connector registry with the connectors of the
 * transports the server serves (SOAP, EJB), the security profile manager and an archive store
 * that unpacks each imported archive into a temporary folder, so that the project's
 * ApplicationStoreImpl runs here against the in-memory persistent store. An imported archive with
 * an app.info also gets its application configuration, with a TLO for each top-level object,
 * through the project's ApplicationServiceAdapter. An archive's directory is the folder of the
 * application version it carries (its entries' first two path segments, as the design-time
 * export writes them).
 */
public final class ApplicationHost implements ArchiveStore {

    static final String APPLICATION_MANAGER_COMPONENT = "<component><component-id>"
        + "com.adobe.idp.applicationmanager.service.ApplicationManagerComponent</component-id><version>9.0</version></component>";

    private static ApplicationHost s_host;

    private final File root;
    private final ContainerRegistries registries = new ContainerRegistries();
    private final ConnectorRegistryImpl connectors = new ConnectorRegistryImpl();
    private final Map<Long, ArchiveImpl> archives = new HashMap<Long, ArchiveImpl>();
    private long nextId = 1;

    private ApplicationHost(File root) {
        this.root = root;
    }

    /** The host, installed as the container on first use. */
    public static synchronized ApplicationHost get() throws IOException {
        if (s_host == null) {
            ApplicationHost host = new ApplicationHost(Files.createTempDirectory("archives").toFile());
            DSContainer container = new DSContainer();
            container.setArchiveStore(host);
            ComponentImpl applicationManager = new ComponentImpl(APPLICATION_MANAGER_COMPONENT);
            applicationManager.setState(2);
            container.getInternalComponentRegistry().deploy(applicationManager);
            container.getInternalComponentRegistry().deploy(new ComponentImpl("<component><component-id>"
                + ComponentLoaderUtil.ORCHESTRATION_COMPONENT_ID + "</component-id><version>9.0</version></component>"));
            for (String id : new String[] {"SOAP", "EJB"}) {
                ConnectorImpl connector = new ConnectorImpl();
                connector.setId(id);
                host.connectors.deploy(id, connector);
            }
            container.setInternalServiceRegistry(host.registries);
            container.setEndpointRegistry(host.registries);
            container.setConnectorRegistry(host.connectors);
            container.setSecurityProfileManager(SecurityProfileManagerServiceImpl.getInstance());
            try {
                systemservice_registryHandler.registerHandledServices(host.registries);
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }
            DSContainer.setInstance(container);
            s_host = host;
        }
        return s_host;
    }

    /** The project's application registry, running in the installed container. */
    static ApplicationServiceAdapter adapter() throws IOException {
        get();
        return ApplicationServiceAdapter.getInstance();
    }

    /** The container's connector registry. */
    public ConnectorRegistryImpl connectors() {
        return connectors;
    }

    /** The container's service and endpoint registries. */
    public ContainerRegistries registries() {
        return registries;
    }

    /**
     * Keeps an imported archive and hands it to the application store when it carries an
     * application descriptor (application.xml or app.info); returns the stored application, or
     * null for an archive without one.
     */
    public static Application importArchive(Document archive) throws Exception {
        ApplicationHost host = get();
        Archive stored = host.add(archive);
        File dir = host.getArchiveDirectory(stored);
        if (!new File(dir, "application.xml").exists() && !new File(dir, "app.info").exists()) {
            return null;
        }
        Application app = ApplicationStoreImpl.getInstance().create(stored);
        File appInfo = new File(dir, "app.info");
        if (appInfo.exists()) {
            try {
                CreateApplicationConfigurationInfo info = new CreateApplicationConfigurationInfo();
                info.setApplicationName(app.getApplicationId().getApplicationName());
                info.setAppInfo(Files.readAllBytes(appInfo.toPath()));
                for (ApplicationInfoDocument.ApplicationInfo.TopLevelObject o
                    : ApplicationInfoDocument.Factory.parse(appInfo).getApplicationInfo().getTopLevelObjectArray()) {
                    CreateTLOConfigurationInfo tlo = new CreateTLOConfigurationInfo();
                    tlo.setName(o.getName());
                    tlo.setType(o.getType());
                    info.addTLO(tlo);
                }
                ApplicationServiceAdapter.getInstance().create(info);
            } catch (Exception e) {
                // a refused application configuration leaves no application behind
                ApplicationStoreImpl.getInstance().remove(app);
                throw e;
            }
        }
        return app;
    }

    /**
     * Imports an archive as a client's import does: into the design-time store, where the TLO
     * handlers read its contents, then through importArchive; an archive that importArchive refuses
     * is taken out of the design-time store again and its failure thrown as the caller's error.
     * Returns the paths of the versions imported.
     */
    static <E extends Exception> List<String> importApplication(Document archive, Function<Exception, E> refused)
            throws E, DesigntimeServiceException {
        List<String> paths = DesigntimeStore.importArchive(archive);
        try {
            importArchive(archive);
        } catch (Exception e) {
            DesigntimeStore.remove(paths);
            throw refused.apply(e);
        }
        return paths;
    }

    synchronized Archive add(Document archive) throws IOException {
        ArchiveImpl a = new ArchiveImpl(nextId++);
        File dir = new File(root, String.valueOf(a.id));
        try (ZipInputStream zip = new ZipInputStream(archive.getInputStream())) {
            for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry()) {
                File f = new File(dir, e.getName());
                if (!f.getCanonicalPath().startsWith(dir.getCanonicalPath())) {
                    throw new IOException("entry outside the archive: " + e.getName());
                }
                if (a.name == null) {
                    String[] parts = e.getName().split("/");
                    a.name = parts.length > 1 ? parts[0] + "/" + parts[1] : parts[0];
                }
                if (e.isDirectory()) {
                    f.mkdirs();
                } else {
                    f.getParentFile().mkdirs();
                    Files.copy(zip, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        archives.put(a.id, a);
        return a;
    }

    public synchronized Archive getArchive(long id) throws ArchiveStoreException {
        ArchiveImpl a = archives.get(id);
        if (a == null) {
            throw new ArchiveStoreException("no archive " + id);
        }
        return a;
    }

    public synchronized File getArchiveDirectory(Archive archive) throws ArchiveStoreException {
        ArchiveImpl a = (ArchiveImpl) getArchive(archive.getId());
        return new File(new File(root, String.valueOf(a.id)), a.name == null ? "" : a.name);
    }

    static final class ArchiveImpl implements Archive {

        private static final long serialVersionUID = 1L;

        final long id;
        String name;

        ArchiveImpl(long id) {
            this.id = id;
        }

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}

/*
 * Stores applications, their versioned configurations, each configuration's TLO entries and those
 * entries' contents and references as BOI records through the POF object manager from StoreUtils,
 * and reads them back as ApplicationImpl, ApplicationConfigurationImpl and TLOConfigurationImpl
 * objects. Records are linked by key values rather than object graphs: an application row is found
 * by name or numeric id, a configuration row by uuid or application name plus versions, and TLO,
 * content and reference rows by the TLO configuration uuid. Reads go through the createXxxFromBOI
 * converters, and most of them run further queries of their own. Writes build a new BOI object,
 * fill it and pass it to writeObject. The archive-based methods look for application.xml or
 * app.info under the directory that the container's ArchiveStore reports for an archive, and
 * getInstance creates and hands out one shared instance.
 */
package com.adobe.idp.applicationmanager.application.impl;

import com.adobe.idp.DocumentError;
import com.adobe.idp.applicationmanager.appinfo.ApplicationInfoDocument;
import com.adobe.idp.applicationmanager.application.Application;
import com.adobe.idp.applicationmanager.application.ApplicationConfiguration;
import com.adobe.idp.applicationmanager.application.ApplicationDocument;
import com.adobe.idp.applicationmanager.application.ApplicationId;
import com.adobe.idp.applicationmanager.application.ApplicationNotFoundException;
import com.adobe.idp.applicationmanager.application.ApplicationStore;
import com.adobe.idp.applicationmanager.application.ApplicationStoreException;
import com.adobe.idp.applicationmanager.application.AssetConfiguration;
import com.adobe.idp.applicationmanager.application.AssetReference;
import com.adobe.idp.applicationmanager.application.DuplicateApplicationException;
import com.adobe.idp.applicationmanager.application.InvalidDescriptorException;
import com.adobe.idp.applicationmanager.application.TLOConfiguration;
import com.adobe.idp.applicationmanager.application.TLOHandle;
import com.adobe.idp.applicationmanager.application.descriptor.ApplicationDescriptor;
import com.adobe.idp.applicationmanager.application.descriptor.ApplicationDescriptorImpl;
import com.adobe.idp.applicationmanager.application.descriptor.ApplicationDescriptorProcessor;
import com.adobe.idp.applicationmanager.util.ComponentLoaderUtil;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.DSContainer;
import com.adobe.idp.dsc.boi.BOIApplication;
import com.adobe.idp.dsc.boi.BOIApplicationConfiguration;
import com.adobe.idp.dsc.boi.BOIApplicationContent;
import com.adobe.idp.dsc.boi.BOIApplicationReference;
import com.adobe.idp.dsc.boi.BOIComponent;
import com.adobe.idp.dsc.boi.BOITLOConfiguration;
import com.adobe.idp.dsc.boi.BOITLOReference;
import com.adobe.idp.dsc.management.Archive;
import com.adobe.idp.dsc.management.ArchiveStore;
import com.adobe.idp.dsc.management.ArchiveStoreException;
import com.adobe.idp.dsc.registry.RegistryException;
import com.adobe.idp.dsc.registry.impl.StoreUtils;
import com.adobe.idp.dsc.registry.infomodel.Component;
import com.adobe.idp.dsc.registry.service.ServiceRegistry;
import com.adobe.idp.dsc.registry.service.ServiceStore;
import com.adobe.idp.dsc.registry.service.ServiceStoreException;
import com.adobe.idp.dsc.registry.service.impl.ServiceRegistryImpl;
import com.adobe.idp.dsc.registry.service.impl.ServiceStoreImpl;
import com.adobe.idp.dsc.transaction.TransactionCallback;
import com.adobe.idp.dsc.transaction.TransactionContext;
import com.adobe.idp.dsc.transaction.TransactionTemplate;
import com.adobe.idp.dsc.util.TextUtil;
import com.adobe.logging.AdobeLogger;
import com.adobe.pof.POFException;
import com.adobe.pof.omapi.POFJoin;
import com.adobe.pof.omapi.POFObjectManager;
import com.adobe.pof.omapi.POFObjectSet;
import com.adobe.pof.omapi.POFQuery;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ApplicationStoreImpl implements ApplicationStore {

    /**
     * Charset name used in both directions for the appinfo column. Descriptor bytes are decoded
     * with it before they are stored, and the stored string is encoded with it before it is
     * parsed, so both sides must keep using the same name.
     */
    private static final String 								UTF_8_ENCODING         = "UTF-8";

    /**
     * Passed to createApplicationFromBOI by the lookups that found a head configuration row. Those
     * that found none pass null instead.
     */
    private static final String                                 LC_ES2_VERSION         = "9.0.0";

    /**
     * The logger for this class.
     */
    public static final Logger                                  log                    = AdobeLogger
                                                                                               .getLogger(ApplicationStoreImpl.class.getName());

    /**
     * Shared instance. It stays null until the first getInstance call and is never reset
     * afterwards.
     */
    private static ApplicationStoreImpl                         m_appStore             = null;

    /**
     * Built once in the constructor and returned by getServiceStore.
     */
    protected ServiceStoreImpl                                  m_serviceStoreImpl     = null;

    /**
     * Filled on the first getServiceRegistry call. The registry singleton is cast to
     * ServiceRegistryImpl, so any other implementation fails there with a ClassCastException.
     */
    protected ServiceRegistryImpl                               m_serviceRegistryImpl  = null;

    /**
     * Protected, so code outside the package and its subclasses obtains the store through
     * getInstance.
     */
    protected ApplicationStoreImpl() {
        m_serviceStoreImpl = new ServiceStoreImpl(true);
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ApplicationStore getInstance() {
        if (m_appStore == null) {
            m_appStore = new ApplicationStoreImpl();
        }

        return m_appStore;
    }

    protected ServiceStore getServiceStore() {
        return m_serviceStoreImpl;
    }

    /**
     * Fetches the registry lazily, so building the store does not require the registry to exist
     * yet.
     */
    protected ServiceRegistry getServiceRegistry() {
        if (m_serviceRegistryImpl == null) {
            m_serviceRegistryImpl = (ServiceRegistryImpl)ServiceRegistryImpl.getInstance();
        }

        return m_serviceRegistryImpl;
    }

    /**
     * Writes a new sc_application row with the application's name and implementation version and
     * no archive. It then builds a fresh model from the written row, so the result carries the
     * row's generated id, while the argument object is left unchanged.
     */
    @Override
    public Application create(Application application) throws ApplicationStoreException {
        Application _createdApplication = null;

        BOIApplication boiApplication = createBOIApplication(application.getApplicationId().getApplicationName(),
                                                             application.getImplementationVersion(), null);
        // The argument must be an ApplicationImpl, because the head versions are read from the
        // implementation class.
        ApplicationImpl _appImpl = (ApplicationImpl)application;

        _createdApplication = createApplicationFromBOI(null, _appImpl.getHeadMajorVersion(), _appImpl.getHeadMinorVersion(),
                                                       _appImpl.getImplementationVersion(), boiApplication);

        return _createdApplication;
    }

    /**
     * Shared by create(Application) and create(Archive). It builds an sc_application BOI object,
     * ties it to the application manager component and persists it. A POFException is rethrown as
     * an unchecked DSCRuntimeException, which lets the transactional caller in create(Archive)
     * invoke it from a callback.
     */
    private BOIApplication createBOIApplication(String applicationName, String implementationVersion, Long archiveId) throws ApplicationStoreException {
        BOIApplication boiApplication = null;

        try {
            POFObjectManager m_om = StoreUtils.getInstance().getPOFObjectManager();

            boiApplication = (BOIApplication)m_om.newBOIObject("sc_application");
            boiApplication.setName(applicationName);

            // Every application row written here records the id of the currently loaded
            // application manager component, as looked up by component id and version.
            boiApplication.setComponentId(getApplicationManagerComponentBOI().getId());
            boiApplication.setImplementationVersion(implementationVersion);

            // A null archive id, as passed by create(Application), leaves the archive oid unset.
            // createApplicationFromBOI then loads an archive only for a positive oid.
            if (archiveId != null) {
                boiApplication.setArchiveOid(archiveId);
            }
            // The object returned by writeObject is kept rather than the one that was built, so
            // callers read the persisted values such as the generated id.
            boiApplication = (BOIApplication)m_om.writeObject(boiApplication);
        } catch (POFException e) {
            throw new DSCRuntimeException(e);
        }

        return boiApplication;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.adobe.idp.applicationmanager.application.ApplicationStore#create(com.adobe.idp.applicationmanager.application.ApplicationConfiguration)
     */
    @Override
    public ApplicationConfiguration create(ApplicationConfiguration config) throws ApplicationStoreException {
        if (log.isLoggable(Level.FINE)) {
            log.log(Level.FINE, "ServiceStoreImpl:create");
        }

        POFObjectManager _om = StoreUtils.getInstance().getPOFObjectManager();
        BOIApplicationConfiguration _boiApplicationConfiguration = null;
        ApplicationConfiguration _createdAppConfig = null;

        try {
            _om.newQuery("sc_application");

            _boiApplicationConfiguration = (BOIApplicationConfiguration)_om
                    .newBOIObject("sc_application_configuration");
            // The numeric application id links this configuration row to its sc_application row.
            // getApplication(String) later matches configurations by this column together with the
            // head uuid.
            _boiApplicationConfiguration.setApplicationId(config.getApplicationId().getId());
            // State and both versions are narrowed to short. Values outside the short range wrap
            // around: for example, a state of 70000 is stored as 4464.
            _boiApplicationConfiguration.setState((short)config.getState());
            _boiApplicationConfiguration.setMajorVersion((short)config.getMajorVersion());
            _boiApplicationConfiguration.setMinorVersion((short)config.getMinorVersion());
            // The uuid becomes the key that TLO rows point to, through
            // setApplicationConfigurationUuid in create(ApplicationConfiguration,
            // TLOConfiguration). It is also the key that remove and the head lookups filter on.
            _boiApplicationConfiguration.setUuid(config.getUuid());
            _boiApplicationConfiguration.setStatus(config.getStatus());
            _boiApplicationConfiguration.setApplicationId(config.getApplicationId().getId());

            // The runtime descriptor supplies the appinfo stored in the row.
            // createApplicationConfigurationFromBOI later parses that appinfo back into the
            // configuration's descriptor.
            ApplicationDescriptorImpl appDescriptor = (ApplicationDescriptorImpl)(((ApplicationConfigurationImpl)config)
                    .getRuntimeDescriptor());
            // The descriptor bytes are turned into a string using UTF-8. Reading the row back
            // encodes the string with the same charset before parsing it.
            _boiApplicationConfiguration.setAppinfo(new String(appDescriptor.getAppInfo(), UTF_8_ENCODING));

            // The written object is not kept, so the returned configuration carries only the
            // values it arrived with.
            _om.writeObject(_boiApplicationConfiguration);

            ((ApplicationConfigurationImpl)config).setDescriptor(appDescriptor);

            _createdAppConfig = config;

        } catch (POFException e) {
            throw new DSCRuntimeException(e);
        } catch (UnsupportedEncodingException e) {
            throw new DSCRuntimeException(e);
        }
        return _createdAppConfig;
    }

    /**
     * Persists one TLO entry under a configuration. It writes the sc_application_tlo row first,
     * then one primary sc_application_content row that mirrors the TLO, then one non-primary
     * content row per secondary content, then one sc_tlo_reference row per reference. Every child
     * row stores the TLO's uuid, so the uuid must be set on tloConfig before this call; nothing
     * here generates it.
     */
    @Override
    public TLOConfiguration create(ApplicationConfiguration appConfig, TLOConfiguration tloConfig) throws ApplicationStoreException {

        try {
            TLOConfigurationImpl tloConfigImpl = (TLOConfigurationImpl)tloConfig;
            POFObjectManager m_om = StoreUtils.getInstance().getPOFObjectManager();

            BOITLOConfiguration _boiTLO = (BOITLOConfiguration)m_om.newBOIObject("sc_application_tlo");
            _boiTLO.setStatus(tloConfig.getStatus());
            _boiTLO.setState(tloConfig.getState());
            _boiTLO.setName(tloConfig.getName());
            _boiTLO.setRuntimeStoreUrl(tloConfig.getRunTimeStoreUrl());
            _boiTLO.setDesigntimeStoreUrl(tloConfig.getDesignTimeStoreUrl());
            // Rows written by this method are always marked as not external.
            // update(ApplicationConfiguration, TLOConfiguration) writes false as well.
            _boiTLO.setIsexternal(false);
            _boiTLO.setMajorVersion(tloConfigImpl.getMajorVersion());
            _boiTLO.setMinorVersion(tloConfigImpl.getMinorVersion());
            _boiTLO.setUuid(((TLOConfigurationImpl)tloConfig).getUuid());
            // Links the TLO row to its configuration through the configuration uuid instead of a
            // numeric id.
            _boiTLO.setApplicationConfigurationUuid(appConfig.getUuid());
            _boiTLO.setType(tloConfig.getType());
            _boiTLO.setLockedby(tloConfig.getLockedByUser());
            _boiTLO.setCallbackhandler(tloConfig.getHandlerName());

            _boiTLO = (BOITLOConfiguration)m_om.writeObject(_boiTLO);

            // The primary content row repeats the TLO's own name, type and store URLs, with
            // isprimary set to true. createContentsFromBOI skips such rows, so this row never
            // appears in a TLO's secondary contents.
            BOIApplicationContent primaryTLOContent = (BOIApplicationContent)m_om
                    .newBOIObject("sc_application_content");
            primaryTLOContent.setIsprimary(true);
            primaryTLOContent.setTloConfigurationUuid(((TLOConfigurationImpl)tloConfig).getUuid());
            primaryTLOContent.setName(tloConfig.getName());
            primaryTLOContent.setRuntimeStoreUrl(tloConfig.getRunTimeStoreUrl());
            primaryTLOContent.setDesigntimeStoreUrl(tloConfig.getDesignTimeStoreUrl());
            primaryTLOContent.setType(tloConfig.getType());

            primaryTLOContent = (BOIApplicationContent)m_om.writeObject(primaryTLOContent);

            List<AssetConfiguration> secondaryContents = tloConfig.getSecondaryContents();
            // A null or empty list writes no secondary rows. The primary row has already been
            // written either way.
            if (secondaryContents != null && !secondaryContents.isEmpty()) {

                for (int i = 0; i < secondaryContents.size(); ++i) {
                    AssetConfiguration secondaryContent = secondaryContents.get(i);

                    BOIApplicationContent secondaryTLOContent = (BOIApplicationContent)m_om
                            .newBOIObject("sc_application_content");

                    // Marked non-primary so that createContentsFromBOI returns it as a secondary
                    // content.
                    secondaryTLOContent.setIsprimary(false);
                    secondaryTLOContent.setName(secondaryContent.getName());
                    secondaryTLOContent.setDesigntimeStoreUrl(secondaryContent.getDesignTimeStoreUrl());
                    secondaryTLOContent.setRuntimeStoreUrl(secondaryContent.getRunTimeStoreUrl());
                    // Keyed by the owning TLO's uuid, which is what getBOIContents and
                    // remove(ApplicationConfiguration, TLOConfiguration) join and filter on.
                    secondaryTLOContent.setTloConfigurationUuid(((TLOConfigurationImpl)tloConfig).getUuid());
                    secondaryTLOContent.setType(secondaryContent.getType());

                    secondaryTLOContent = (BOIApplicationContent)m_om.writeObject(secondaryTLOContent);
                }
            }

            // Both near and far references are stored in the same table. The isnear flag and the
            // target application's name and versions let createReferencesFromBOI rebuild the right
            // subtype.
            List<AssetReference> references = tloConfig.getAllReferences();
            if (references != null && !references.isEmpty()) {
                for (int i = 0; i < references.size(); ++i) {
                    AssetReference reference = references.get(i);

                    BOITLOReference boiReference = (BOITLOReference)m_om.newBOIObject("sc_tlo_reference");
                    boiReference.setName(reference.getName());
                    boiReference.setRuntimeStoreUrl(reference.getRuntimeStoreUrl());
                    boiReference.setDesigntimeStoreUrl(reference.getDesignTimeStoreUrl());
                    boiReference.setTloConfigurationUuid(((TLOConfigurationImpl)tloConfig).getUuid());
                    boiReference.setType(reference.getType());
                    // The isnear flag decides which class createReferencesFromBOI creates when the
                    // row is read back.
                    boiReference.setIsnear(reference.isNear());
                    boiReference.setApplicationname(reference.getApplicationName());
                    boiReference.setAppMajorVersion(reference.getApplicationMajorVersion());
                    boiReference.setAppMinorVersion(reference.getApplicationMinorVersion());

                    boiReference = (BOITLOReference)m_om.writeObject(boiReference);

                }
            }

        } catch (POFException e) {
            throw new DSCRuntimeException(e);
        }

        // Returns the argument itself, so no value written to the database is copied back into it.
        return tloConfig;
    }

    /**
     * 
     * @param aConfig
     *            The application configuration
     * @param aTLOConfigurationBOI
     *            The boi definition persisted in the database.
     * @return returns the tlo object.
     * @throws ServiceStoreException
     * @throws RegistryException
     * @throws UnsupportedEncodingException
     */
    protected TLOConfiguration createTLOConfigurationFromBOI(ApplicationConfiguration aConfig,
                                                             BOITLOConfiguration aTLOConfigurationBOI) throws ServiceStoreException,
                                                                                                     RegistryException,
                                                                                                     UnsupportedEncodingException {
        // The application name and versions come from the configuration, while the TLO's own
        // versions come from the stored row.
        return createTLOConfigurationFromBOI(aConfig.getApplicationId().getApplicationName(), aConfig.getMajorVersion(), aConfig
                .getMinorVersion(), aTLOConfigurationBOI);
    }

    /**
     * Copies the TLO row's columns into a new TLOConfigurationImpl, then runs two more queries by
     * the TLO's uuid to load its secondary contents and its references. Each call therefore costs
     * two extra queries, and callers that load a list of TLOs pay that cost per entry.
     */
    protected TLOConfiguration createTLOConfigurationFromBOI(String appName, int appMajorVersion, int appMinorVersion,
                                                             BOITLOConfiguration aTLOConfigurationBOI) throws ServiceStoreException,
                                                                                                     RegistryException,
                                                                                                     UnsupportedEncodingException {
        // The application name and versions given here are kept on the TLO. adjustTLOReferences
        // copies them into new near reference rows.
        TLOConfigurationImpl createdTLO = new TLOConfigurationImpl(appName, appMajorVersion, appMinorVersion);
        createdTLO.setType(aTLOConfigurationBOI.getType());
        createdTLO.setName(aTLOConfigurationBOI.getName());
        createdTLO.setMajorVersion(aTLOConfigurationBOI.getMajorVersion());
        createdTLO.setMinorVersion(aTLOConfigurationBOI.getMinorVersion());
        createdTLO.setDesignTimeStoreUrl(aTLOConfigurationBOI.getDesigntimeStoreUrl());
        createdTLO.setRunTimeStoreUrl(aTLOConfigurationBOI.getRuntimeStoreUrl());
        createdTLO.setLockedByUser(aTLOConfigurationBOI.getLockedby());
        createdTLO.setStatus(aTLOConfigurationBOI.getStatus());
        createdTLO.setState(aTLOConfigurationBOI.getState());
        createdTLO.setHandlerName(aTLOConfigurationBOI.getCallbackhandler());
        createdTLO.setLockedByUser(aTLOConfigurationBOI.getLockedby());
        // The uuid must be set before the two lookups below, because both filter content and
        // reference rows on it.
        createdTLO.setUuid(aTLOConfigurationBOI.getUuid());
        createdTLO.setCreateTime(aTLOConfigurationBOI.getCreateTime());
        createdTLO.setUpdateTime(aTLOConfigurationBOI.getUpdateTime());

        List<BOIApplicationContent> _secondaryBOIObjs = getBOIContents(createdTLO);
        // getBOIContents also returns the primary content row, and createContentsFromBOI drops it,
        // so only secondary contents are attached.
        createdTLO.setSecondaryContents(createContentsFromBOI(createdTLO, _secondaryBOIObjs));

        List<BOITLOReference> _referenceBOIObjs = getBOIReferences(createdTLO);
        // Near references are bound to createdTLO itself, while far references carry the target
        // application's name and versions from their row.
        createdTLO.setReferences(createReferencesFromBOI(createdTLO, _referenceBOIObjs));
        return createdTLO;
    }

    /**
     * Rebuilds a configuration model from its row. It looks the application up again by name to
     * borrow its id, overrides the versions on a copy of that id, copies the row's columns and
     * parses the stored appinfo into a descriptor. TLOs are not attached here; callers that need
     * them add them afterwards with setTLOs.
     */
    private ApplicationConfiguration createApplicationConfigurationFromBOI(String applicationName,
                                                                           BOIApplicationConfiguration boiApplicationConfiguration)
            throws ApplicationStoreException {
        if (log.isLoggable(Level.FINE)) {
            log.log(Level.FINE, "ApplicationServiceStoreImpl:createApplicationConfigurationFromBOI(" + applicationName + ","
                                + boiApplicationConfiguration.getMajorVersion() + "." + boiApplicationConfiguration.getMinorVersion()
                                + ")");
        }
        ApplicationConfigurationImpl _appConfig = null;
        _appConfig = new ApplicationConfigurationImpl();
        _appConfig.setMajorVersion(boiApplicationConfiguration.getMajorVersion());
        _appConfig.setMinorVersion(boiApplicationConfiguration.getMinorVersion());
        Application application = null;
        try {
            // Each conversion runs getApplication by name, including its configuration query. If
            // no application row has this name, the ApplicationNotFoundException is wrapped as an
            // ApplicationStoreException.
            application = getApplication(applicationName);
        } catch (ApplicationNotFoundException e) {
            throw new ApplicationStoreException(e);

        }
        ApplicationIdImpl _appId = (ApplicationIdImpl)application.getApplicationId();
        // Works on a clone, so setting this configuration's name and versions does not change the
        // id object held by the application. For example, an application whose head is 2.1 keeps
        // 2.1 while a configuration row at 1.0 gets an id carrying 1.0.
        ApplicationIdImpl _appConfigId = (ApplicationIdImpl)_appId.clone();
        _appConfigId.setApplicationName(applicationName);
        _appConfigId.setMajorVersion(_appConfig.getMajorVersion());
        _appConfigId.setMinorVersion(_appConfig.getMinorVersion());
        _appConfig.setApplicationId(_appConfigId);
        try {
            _appConfig.setUuid(boiApplicationConfiguration.getUuid());
            _appConfig.setName(applicationName);
            // The owner is taken from the row's lockedby column.
            _appConfig.setOwner(boiApplicationConfiguration.getLockedby());
            _appConfig.setUpdateTime(boiApplicationConfiguration.getUpdateTime());
            _appConfig.setCreateTime(boiApplicationConfiguration.getCreateTime());
            _appConfig.setUuid(boiApplicationConfiguration.getUuid());

            _appConfig.setState(boiApplicationConfiguration.getState());
            _appConfig.setStatus(boiApplicationConfiguration.getStatus());
            // The appinfo string is encoded back to UTF-8 bytes, mirroring how create and update
            // stored it, and then parsed by ApplicationDescriptorProcessor.
            ApplicationDescriptor _descriptor = ApplicationDescriptorProcessor.getInstance().getAppInfo(
                                                                                                        boiApplicationConfiguration
                                                                                                                .getAppinfo()
                                                                                                                .getBytes(
                                                                                                                          UTF_8_ENCODING));

            _appConfig.setDescriptor(_descriptor);
        } catch (InvalidDescriptorException e) {
            throw new DSCRuntimeException(e);
        } catch (Exception e) {
            throw new DSCRuntimeException(e);
        }

        return _appConfig;
    }

    /**
     * Retrieves the BOI of the application manager component.
     * 
     * @return the component BOI, or null if none is stored
     * @throws ApplicationStoreException
     */
    public BOIComponent getApplicationManagerComponentBOI() throws ApplicationStoreException {
        // The component definition comes from ComponentLoaderUtil. Both its component id and its
        // version are used as filters below, so a stored component row with another version does
        // not match.
        Component comp = ComponentLoaderUtil.getApplicationManagerComponent();

        POFObjectManager m_om = StoreUtils.getInstance().getPOFObjectManager();

        BOIComponent _component = null;
        try {
            POFQuery query = m_om.newQuery("sc_component");
            query.addFilter("id", 0, comp.getComponentId());
            query.addFilter("version", 0, comp.getVersion());
            _component = (BOIComponent)m_om.retrieveBOIObject(query);
        } catch (POFException e) {
            throw new DSCRuntimeException(e);
        }
        return _component;
    }

    /**
     * Looks up an application by numeric id, joined to its configurations, and uses only the first
     * row of the result. The query has no sort and no head filter, so the configuration that
     * supplies the versions is whichever joined row comes first. With an inner join, an
     * application row that has no joined configuration yields no row and ends in
     * ApplicationNotFoundException.
     */
    public Application getApplication(ApplicationId applicationId) throws ApplicationStoreException, ApplicationNotFoundException {
        Application app = null;
        if (applicationId == null) {
            // A null id is reported as not found instead of failing later with a
            // NullPointerException.
            throw new ApplicationNotFoundException("Application not found, id parameter is null");
        }

        BOIApplication boiApplication = null;
        BOIApplicationConfiguration boiApplicationConfiguration = null;
        POFObjectManager pofObjectManager = StoreUtils.getInstance().getPOFObjectManager();

        try {
            POFQuery query = pofObjectManager.newQuery("sc_application");
            query.addFilter("id", 0, applicationId.getId());
            query.addInnerJoin("application_applicationConfig", "application_configuration");

            POFObjectSet objSet = pofObjectManager.retrieveObjectSet(query);
            // Only the first row is read. Later rows for other configurations of the same
            // application are ignored.
            if (objSet.next()) {
                boiApplication = (BOIApplication)objSet.getBOIObject();
                boiApplicationConfiguration = (BOIApplicationConfiguration)objSet
                        .getBOIObject("application_applicationConfig");
            }

            if (boiApplication == null) {
                throw new ApplicationNotFoundException("Application not found for id:" + applicationId);
            } else {
                if (log.isLoggable(Level.FINE)) {
                    log.log(Level.FINE, "ApplicationStoreImpl:getApplication:application found:" + boiApplication.getId() + ":"
                                        + boiApplication.getName());
                }
                // -1 marks "no configuration". getApplication(String), getApplications and
                // create(Archive) use the same marker.
                int majorVersion = -1;
                int minorVersion = -1;
                if (boiApplicationConfiguration != null) {
                    majorVersion = boiApplicationConfiguration.getMajorVersion();
                    minorVersion = boiApplicationConfiguration.getMinorVersion();
                    // When a configuration row was joined, its versions become both the id's
                    // versions and the head versions of the returned application.
                    app = createApplicationFromBOI(null, majorVersion, minorVersion, LC_ES2_VERSION, boiApplication);
                } else {
                    app = createApplicationFromBOI(null, majorVersion, minorVersion, null, boiApplication);
                }
            }

        } catch (POFException e) {
            log.log(Level.SEVERE, "ApplicationStoreImpl:getApplications:POFException:" + e.getMessage());
            throw new DSCRuntimeException(e);
        }

        return app;

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.adobe.idp.applicationmanager.application.ApplicationStore#getApplication(java.lang.String)
     */
    @Override
    public Application getApplication(String applicationName) throws ApplicationStoreException, ApplicationNotFoundException {
        Application app = null;
        if (applicationName == null) {
            // A null name is reported as not found instead of being passed to the query.
            throw new ApplicationNotFoundException("Application not found, name parameter is null");
        }

        BOIApplication boiApplication = null;
        BOIApplicationConfiguration boiApplicationConfiguration = null;
        POFObjectManager pofObjectManager = StoreUtils.getInstance().getPOFObjectManager();

        try {
            POFQuery query = pofObjectManager.newQuery("sc_application");
            query.addFilter("name", 0, applicationName);

            List<BOIApplication> apps = pofObjectManager.retrieveBOIObjects(query);
            // Several rows with the same name are not treated as an error: the first one returned
            // wins.
            if (apps != null && apps.size() > 0) {
                boiApplication = apps.get(0);
            }

            if (boiApplication == null) {
                throw new ApplicationNotFoundException("Application not found for id:" + applicationName);
            } else {
                log.log(Level.FINE, "ApplicationStoreImpl:getApplication:application found:" + boiApplication.getId() + ":"
                                    + boiApplication.getName());

                query = pofObjectManager.newQuery("sc_application_configuration");
                query.addFilter("application_id", 0, boiApplication.getId());
                // Filtering on the head uuid picks the head configuration rather than any
                // configuration of the application.
                query.addFilter("uuid", 0, boiApplication.getHeadApplicationConfigurationUuid());

                List<BOIApplicationConfiguration> appConfigs = pofObjectManager.retrieveBOIObjects(query);
                if (appConfigs != null && appConfigs.size() > 0) {
                    boiApplicationConfiguration = appConfigs.get(0);
                }

                int majorVersion = -1;
                int minorVersion = -1;
                if (boiApplicationConfiguration != null) {
                    majorVersion = boiApplicationConfiguration.getMajorVersion();
                    minorVersion = boiApplicationConfiguration.getMinorVersion();
                    app = createApplicationFromBOI(null, majorVersion, minorVersion, LC_ES2_VERSION, boiApplication);
                } else {
                    app = createApplicationFromBOI(null, majorVersion, minorVersion, null, boiApplication);
                }

            }

        } catch (POFException e) {
            log.log(Level.SEVERE, "ApplicationStoreImpl:getApplications:POFException:" + e.getMessage());
            throw new DSCRuntimeException(e);
        }

        return app;

    }

    /**
     * Builds an ApplicationImpl from an application row. It attaches the row's archive when there
     * is one, and applies the given versions to both the id and the head fields. Any exception
     * raised while building, other than the archive lookup's DocumentError, is logged and rethrown
     * as an ApplicationStoreException.
     */
    protected Application createApplicationFromBOI(String category, int majorVersion, int minorVersion, String implementationVersion,
                                                   BOIApplication boiApplication) throws ApplicationStoreException {

        ArchiveStore archiveStore = DSContainer.getInstance().getArchiveStore();

        try {
            Archive archive = null;
            // Only a positive archive oid triggers an archive lookup. Otherwise the model has no
            // archive, and getApplicationDescriptor(Application) and
            // getES2ApplicationInfo(Application) then return null for it.
            if (boiApplication.getArchiveOid() > 0) {
                try {
                    archive = archiveStore.getArchive(boiApplication.getArchiveOid());
                } catch (DocumentError e) {
                    log.log(Level.SEVERE, "ApplicationStoreImpl:createApplicationFromBOI:Exception", e);
                }
            }

            ApplicationImpl application = new ApplicationImpl();

            // The id combines the row's name with its numeric id. That numeric id is what
            // getApplication(ApplicationId) and the component-reference methods later filter on.
            ApplicationIdImpl appId = new ApplicationIdImpl(boiApplication.getName(), boiApplication.getId());

            appId.setMajorVersion(majorVersion);
            appId.setMinorVersion(minorVersion);

            application.setApplicationId(appId);

            if (archive != null) {
                application.setArchive(archive);
            }

            // The head versions repeat the id's versions. update(Application) and
            // getHeadActiveApplicationConfiguration read them back to find the head configuration
            // row.
            application.setHeadMajorVersion(majorVersion);
            application.setHeadMinorVersion(minorVersion);
            // The category is only known when the caller passes it, as create(Archive) does from
            // app.info. Reads from the database pass null, and update(Application) passes an empty
            // string.
            application.setCategory(category);
            application.setImplementationVersion(boiApplication.getImplementationVersion());
            application.setComponentId(boiApplication.getComponentId());

            return application;
        } catch (Exception e) {
            log.log(Level.SEVERE, "ApplicationStoreImpl:createApplicationFromBOI:Exception" + e.getMessage());
            throw new ApplicationStoreException(e);
        }
    }

    /**
     * 
     * @param anApplication
     * @param anApplicationMajorVersion
     * @return
     * @throws ApplicationStoreException
     */
    protected List<ApplicationConfiguration> getApplicationConfigurations(Application anApplication, int anApplicationMajorVersion)
            throws ApplicationStoreException {

        // The first argument is a String, so overload resolution picks the public
        // getApplicationConfigurations(String, int), and the Integer is unboxed again. The result
        // is every configuration of that major version, each with its TLOs attached.
        return getApplicationConfigurations(anApplication.getApplicationId().getApplicationName(), new Integer(anApplicationMajorVersion));
    }

    /**
     * 
     * @param anApplication
     * @param anApplicationMajorVersion
     * @return
     * @throws ApplicationStoreException
     */
    protected List<ApplicationConfiguration> getApplicationConfigurations(Application anApplication, Integer anApplicationMajorVersion)
            throws ApplicationStoreException {

        List<ApplicationConfiguration> configs = null;
        List<BOIApplicationConfiguration> appConfigBOIs = null;

        POFObjectManager m_om = StoreUtils.getInstance().getPOFObjectManager();

        try {

            POFQuery query = m_om.newQuery("sc_application_configuration");

            // The inner join to the TLO rows makes getTlos available on each returned
            // configuration BOI object in the loop below.
            query.addInnerJoin("applicationConfig_assets", "tlos");
            query.addInnerJoin("applicationConfig_application", "application");

            query.addFilter("applicationConfig_application", "name", 0,
                            anApplication.getApplicationId().getApplicationName());

            if (anApplicationMajorVersion != null) {
                query.addFilter("major_version", 0, anApplicationMajorVersion);
            }

            query.addSortDesc("major_version");
            query.addSortDesc("minor_version");

            POFObjectSet objset = m_om.retrieveObjectSet(query);
            // The set is advanced once and getBOIObjects then supplies the configuration list.
            // When next reports no row, the method returns null rather than an empty list.
            if (objset.next()) {
                appConfigBOIs = objset.getBOIObjects();
            }
        } catch (POFException e) {
            throw new DSCRuntimeException(e);
        }

        if (appConfigBOIs != null && (!appConfigBOIs.isEmpty())) {
            ApplicationConfiguration config = null;
            configs = new ArrayList<ApplicationConfiguration>(appConfigBOIs.size());

            for (int i = 0; i < appConfigBOIs.size(); ++i) {
                BOIApplicationConfiguration applicationConfigBOI = appConfigBOIs.get(i);

                config = createApplicationConfigurationFromBOI(anApplication.getApplicationId().getApplicationName(),
                                                               applicationConfigBOI);

                // The TLO BOI objects come from the join, so no separate TLO query is run per
                // configuration here.
                List<BOITLOConfiguration> assetBOIList = applicationConfigBOI.getTlos();
                List<TLOHandle> assetConfigs = new ArrayList<TLOHandle>(assetBOIList.size());

                try {
                    for (int j = 0; j < assetBOIList.size(); ++j) {
                        TLOConfiguration assetConfig = createTLOConfigurationFromBOI(config, assetBOIList.get(j));

                        // Only non-null conversions are added to the configuration's TLO list.
                        if (assetConfig != null) {
                            assetConfigs.add(assetConfig);
                        }
                    }

                    ((ApplicationConfigurationImpl)config).setTLOs(assetConfigs);
                } catch (Exception e) {
                    throw new ApplicationStoreException(e);
                }

                configs.add(config);
            }
        }
        return configs;
    }

    @Override
    public List<Application> getApplications() throws ApplicationStoreException {
        POFObjectManager m_om = StoreUtils.getInstance().getPOFObjectManager();

        List<BOIApplication> applicationBOIs = null;

        List<Application> _apps = null;

        try {
            POFQuery query = m_om.newQuery("sc_application");
            applicationBOIs = m_om.retrieveBOIObjects(query);
            _apps = new ArrayList<Application>(applicationBOIs.size());

            for (int i = 0; i < applicationBOIs.size(); ++i) {
                BOIApplication boiApp = applicationBOIs.get(i);

                Application app = null;

                // A null head uuid means the application has no head configuration, so the -1
                // marker is used and no configuration query is made.
                if (boiApp.getHeadApplicationConfigurationUuid() != null) {
                    query = m_om.newQuery("sc_application_configuration");
                    query.addFilter("application_id", 0, boiApp.getId());
                    query.addFilter("uuid", 0, boiApp.getHeadApplicationConfigurationUuid());

                    // Exactly one row is expected for the pair of application id and head uuid.
                    BOIApplicationConfiguration appConfigBOI = (BOIApplicationConfiguration)m_om.retrieveBOIObject(query);

                    app = createApplicationFromBOI(null, appConfigBOI.getMajorVersion(), appConfigBOI.getMinorVersion(),
                                                   LC_ES2_VERSION, boiApp);
                } else {
                    app = createApplicationFromBOI(null, -1, -1, null, boiApp);
                }

                _apps.add(app);
            }

        } catch (POFException e) {
            throw new DSCRuntimeException(e);
        }

        return _apps;
    }

    /**
     * Loads the configuration models of an application, with null major and minor versions meaning
     * "any". For example, (name, 2, null) returns every 2.x configuration and (name, null, null)
     * returns all of them. Each configuration gets the TLOs that getApplicationConfigurationBOI
     * attached to its row. No sort is requested, so the order is whatever the query returns.
     */
    public List<ApplicationConfiguration> getApplicationConfiguration(String anApplicationId, Integer anApplicationMajorVersion, Integer anApplicationMinorVersion)
            throws ApplicationStoreException {

        List<ApplicationConfiguration> configs = null;

        List<BOIApplicationConfiguration> applicationConfigBOIs = getApplicationConfigurationBOI(anApplicationId,
                                                                                                 anApplicationMajorVersion,
                                                                                                 anApplicationMinorVersion);
        if (applicationConfigBOIs != null) {
            configs = new ArrayList<ApplicationConfiguration>(applicationConfigBOIs.size());

            for (int j = 0; j < applicationConfigBOIs.size(); ++j) {
                // The application name serves as the application identifier in every lookup here.
                ApplicationConfiguration config = createApplicationConfigurationFromBOI(anApplicationId, applicationConfigBOIs.get(j));

                // These TLO BOI objects were added to the configuration row by
                // getApplicationConfigurationBOI through addTlo, one query per configuration.
                List<BOITLOConfiguration> tloBOIList = applicationConfigBOIs.get(j).getTlos();
                List<TLOHandle> tloConfigs = new ArrayList<TLOHandle>(tloBOIList.size());
                try {
                    for (int i = 0; i < tloBOIList.size(); ++i) {
                        TLOConfiguration tloConfig = createTLOConfigurationFromBOI(config, tloBOIList.get(i));

                        if (tloConfig != null) {
                            tloConfigs.add(tloConfig);
                        }
                    }
                    ((ApplicationConfigurationImpl)config).setTLOs(tloConfigs);

                } catch (Exception e) {
                    throw new ApplicationStoreException(e);
                }

                ((ApplicationConfigurationImpl)config).setTLOs(tloConfigs);
                // Each configuration is added only after its TLO list is set, so every element in
                // the result carries its TLOs.
                configs.add(config);
            }
        } else {
            // Only reached if getApplicationConfigurationBOI returns null. The empty list returned
            // here cannot be modified.
            configs = Collections.emptyList();
        }

        return configs;

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.adobe.idp.applicationmanager.application.ApplicationStore#getApplicationConfiguration
     * (java.lang.String, int, int)
     */
    @Override
    public ApplicationConfiguration getApplicationConfiguration(String anApplicationId, int anApplicationMajorVersion,
                                                                int anApplicationMinorVersion) throws ApplicationStoreException {

        ApplicationConfiguration appConfig = null;

        List<ApplicationConfiguration> appConfigs = getApplicationConfiguration(anApplicationId, new Integer(anApplicationMajorVersion),
                                                                                new Integer(anApplicationMinorVersion));

        if (appConfigs != null && (!appConfigs.isEmpty())) {
            appConfig = appConfigs.get(0);
        }
        return appConfig;
    }

    /**
     * Fixes only the major version, so every minor version of that major is returned.
     */
    public List<ApplicationConfiguration> getApplicationConfiguration(String anApplicationId, int anApplicationMajorVersion)
            throws ApplicationStoreException {
        List<ApplicationConfiguration> appConfigs = getApplicationConfiguration(anApplicationId, new Integer(anApplicationMajorVersion),
                                                                                null);
        return appConfigs;
    }

    /**
     * Queries the configuration rows of an application by name, optionally narrowed to a major and
     * a minor version. For each row, a second query loads its TLO rows by configuration uuid and
     * attaches them with addTlo. A result of n configurations therefore costs n + 1 queries, and
     * every caller gets the TLOs whether it needs them or not.
     */
    private List<BOIApplicationConfiguration> getApplicationConfigurationBOI(String anApplicationId,
                                                                             Integer anApplicationMajorVersion,
                                                                             Integer anApplicationMinorVersion)
            throws ApplicationStoreException {
        BOIApplicationConfiguration appConfigBOI = null;
        POFObjectManager m_om = StoreUtils.getInstance().getPOFObjectManager();
        List<BOIApplicationConfiguration> _fetchedConfigs = null;

        try {
            POFQuery query = m_om.newQuery("sc_application_configuration");

            query.addInnerJoin("applicationConfig_application", "application");

            query.addFilter("applicationConfig_application", "name", 0, anApplicationId);

            // Each version filter is added only when its value is non-null, so null widens the
            // match to every version.
            if (anApplicationMajorVersion != null) {
                query.addFilter("major_version", 0, anApplicationMajorVersion.intValue());
            }

            if (anApplicationMinorVersion != null) {
                query.addFilter("minor_version", 0, anApplicationMinorVersion.intValue());
            }

            List<BOIApplicationConfiguration> configBOIs = m_om.retrieveBOIObjects(query);
            // A null result from the object manager becomes an immutable empty list. A non-empty
            // result is copied into a new ArrayList.
            if (configBOIs != null) {
                _fetchedConfigs = new ArrayList<BOIApplicationConfiguration>(configBOIs.size());
                for (int i = 0; i < configBOIs.size(); ++i) {
                    appConfigBOI = configBOIs.get(i);

                    // load the TLOs of this configuration and attach them to it
                    query = m_om.newQuery("sc_application_tlo");
                    query.addInnerJoin("tlo_applicationConfig", "application_configuration");
                    query.addFilter("tlo_applicationConfig", "uuid", 0, appConfigBOI.getUuid());
                    List<BOITLOConfiguration> _assetBOIs = m_om.retrieveBOIObjects(query);
                    if (_assetBOIs != null) {
                        for (int j = 0; j < _assetBOIs.size(); ++j) {
                            appConfigBOI.addTlo(_assetBOIs.get(j));
                        }
                    }

                    _fetchedConfigs.add(appConfigBOI);
                }
            } else {
                _fetchedConfigs = Collections.emptyList();
            }

        } catch (POFException e) {
            throw new DSCRuntimeException(e);
        }

        return _fetchedConfigs;

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.adobe.idp.applicationmanager.application.ApplicationStore#remove(com.adobe.idp.applicationmanager.application.Application)
     */
    @Override
    public void remove(Application application) throws ApplicationStoreException {
        POFObjectManager m_om = StoreUtils.getInstance().getPOFObjectManager();
        try {
            // Remove application configuration for the given application
            List<ApplicationConfiguration> appConfigs = getApplicationConfiguration(application.getApplicationId().getApplicationName(),
                                                                                    null, null);

            for (int i = 0; i < appConfigs.size(); ++i) {
                try {
                    remove(appConfigs.get(i));
                } catch (ApplicationStoreException e) {
                    new DSCRuntimeException(e);
                }
            }
            // Deletes every sc_application row with this name, not only the one that was looked
            // up.
            POFQuery _query = m_om.newQuery("sc_application");
            _query.addFilter("name", 0, application.getApplicationId().getApplicationName());
            m_om.deleteObjects(_query);
        } catch (POFException e) {
            throw new DSCRuntimeException(e);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.adobe.idp.applicationmanager.application.ApplicationStore#remove(com.adobe.idp.applicationmanager
     * .application.ApplicationConfiguration)
     */
    @Override
    public void remove(ApplicationConfiguration config) throws ApplicationStoreException {
        POFObjectManager m_om = StoreUtils.getInstance().getPOFObjectManager();
        if (config != null) {
            try {

                POFQuery query = m_om.newQuery("sc_application_configuration");
                // The uuid and both versions must all match the stored row. A configuration object
                // whose versions differ from the row's deletes nothing.
                query.addFilter("uuid", 0, ((ApplicationConfigurationImpl)config).getUuid());
                query.addFilter("major_version", 0, config.getMajorVersion());
                query.addFilter("minor_version", 0, config.getMinorVersion());
                m_om.deleteObjects(query);

                // the application itself goes once it has no configurations left
                POFQuery count = m_om.newQuery("sc_application_configuration");
                count.addInnerJoin("appConfig_app", "application");
                count.addFilter("appConfig_app", "name", 0, config.getApplicationId().getApplicationName());
                // The count is taken after the delete, so it no longer includes the configuration
                // just removed.
                int appConfigSize = m_om.sizeOf(count);
                if (appConfigSize == 0) {

                    query = m_om.newQuery("sc_application");
                    query.addFilter("name", 0, config.getApplicationId().getApplicationName());
                    m_om.deleteObjects(query);
                }
            } catch (POFException e) {
                throw new DSCRuntimeException(e);
            }
        }
    }

    /**
     * Deletes one TLO entry and its dependent rows, all found through the TLO's uuid. The content
     * rows, primary included, and the reference rows are deleted before the TLO row they point to.
     */
    @Override
    public void remove(ApplicationConfiguration appConfig, TLOConfiguration tloConfig) throws ApplicationStoreException {
        POFObjectManager m_om = StoreUtils.getInstance().getPOFObjectManager();
        try {

            // First remove the contents.
            POFQuery contents = m_om.newQuery("sc_application_content");

            // The join name returned by addInnerJoin is reused in the filter, so the uuid filter
            // applies to the joined TLO configuration and not to the content row.
            POFJoin tloForContents = contents.addInnerJoin("tloForContents", "tlo_configuration");

            contents.addFilter(tloForContents.getName(), "uuid", 0, tloConfig.getUuid());

            m_om.deleteObjects(contents);

            // Remove references
            POFQuery references = m_om.newQuery("sc_tlo_reference");

            POFJoin tloForReferences = references.addInnerJoin("tloForReferences", "tlo_configuration");

            references.addFilter(tloForReferences.getName(), "uuid", 0, tloConfig.getUuid());

            m_om.deleteObjects(references);

            POFQuery boiTLOConfig = m_om.newQuery("sc_application_tlo");
            // The TLO row itself is matched by its own uuid column, with no join needed.
            boiTLOConfig.addFilter("uuid", 0, tloConfig.getUuid());
            m_om.deleteObjects(boiTLOConfig);

        } catch (POFException e) {
            throw new DSCRuntimeException(e);
        }
    }

    /**
     * Rewrites the head of the first application row that has the given name. It stores the head
     * configuration uuid from the ApplicationImpl, and links the configuration row found for the
     * head major and minor version, or clears the link when none exists. It then returns a new
     * model built from the written row. When no row has the name, it returns null.
     */
    @Override
    public Application update(Application application) throws ApplicationStoreException {
        POFObjectManager m_om = StoreUtils.getInstance().getPOFObjectManager();

        Application app = null;

        try {
            BOIApplication boiApplication = null;

            POFQuery query = m_om.newQuery("sc_application");
            query.addFilter("name", 0, application.getApplicationId().getApplicationName());

            List<BOIApplication> applications = m_om.retrieveBOIObjects(query);
            if (applications != null && !applications.isEmpty()) {
                boiApplication = applications.get(0);
                if (boiApplication != null) {

                    // Set the head application configuration uuid and head application
                    // configuration object reference.
                    boiApplication.setHeadApplicationConfigurationUuid(((ApplicationImpl)application).getApplicationConfigurationUuid());

                    BOIApplicationConfiguration _headApplicationConfigurationBOI = null;
                    // Looks up the configuration for the head versions.
                    // getApplicationConfigurationBOI also loads its TLO rows, and only the first
                    // match is used.
                    List<BOIApplicationConfiguration> configBOIList = getApplicationConfigurationBOI(application.getApplicationId()
                                                                                                             .getApplicationName(),
                                                                                                     application.getHeadMajorVersion(),
                                                                                                     application.getHeadMinorVersion());
                    if (configBOIList != null && !configBOIList.isEmpty()) {
                        _headApplicationConfigurationBOI = configBOIList.get(0);
                    }

                    if (_headApplicationConfigurationBOI != null) {
                        boiApplication.setHeadApplicationConfiguration(_headApplicationConfigurationBOI);
                    } else {
                        // With no configuration at the head versions, the stored head object link
                        // is cleared, while the uuid set just above stays as given.
                        boiApplication.setHeadApplicationConfiguration(null);
                    }

                    boiApplication = (BOIApplication)m_om.writeObject(boiApplication);
                    // The returned model has an empty-string category rather than the null that
                    // the read paths use.
                    app = createApplicationFromBOI("", application.getHeadMajorVersion(), application.getHeadMinorVersion(),
                                                   application.getImplementationVersion(), boiApplication);
                }
            }
        } catch (POFException e) {
            throw new DSCRuntimeException(e);
        }

        return app;

    }

    /**
     * Rewrites the appinfo, state and status of the configuration row that has the configuration's
     * application name and versions. The row's uuid and versions are left as they are. If no row
     * matches, get(0) on the empty list throws an IndexOutOfBoundsException, which propagates
     * unwrapped because it is raised before the try.
     */
    @Override
    public ApplicationConfiguration update(ApplicationConfiguration anApplicationConfig) throws ApplicationStoreException {
        ApplicationConfigurationImpl appConfig = (ApplicationConfigurationImpl)anApplicationConfig;

        POFObjectManager m_om = StoreUtils.getInstance().getPOFObjectManager();

        ApplicationConfigurationImpl updatedConfig = null;

        BOIApplicationConfiguration boiAppConfig = null;

        // The lookup also loads the row's TLOs, although only the configuration's own columns are
        // written below.
        List<BOIApplicationConfiguration> appConfigBOIList = getApplicationConfigurationBOI(appConfig.getApplicationId()
                .getApplicationName(), appConfig.getMajorVersion(), appConfig.getMinorVersion());

        boiAppConfig = appConfigBOIList.get(0);

        try {

            // Get byte (xml) representation of the application descriptor object.
            byte[] _appInfo = ((ApplicationDescriptorImpl)(appConfig.getRuntimeDescriptor())).getAppInfo();
            // Encoded the same way as in create(ApplicationConfiguration), so
            // createApplicationConfigurationFromBOI can parse it back.
            boiAppConfig.setAppinfo(new String(_appInfo, UTF_8_ENCODING));

            // update the configuration with the current state values.
            boiAppConfig.setState((short)appConfig.getState());
            boiAppConfig.setStatus(appConfig.getStatus());

            // Lock object that is to be updated.
            m_om.lockObject(boiAppConfig, 3);

            // Update application configuration to database.
            boiAppConfig = (BOIApplicationConfiguration)m_om.writeObject(boiAppConfig);

            updatedConfig = appConfig;
        } catch (POFException e) {
            throw new DSCRuntimeException(e);
        } catch (Exception e) {
            throw new ApplicationStoreException(e);
        }

        return updatedConfig;

    }

    /**
     * Finds one TLO by application name, configuration uuid and versions, and the TLO's own name
     * and versions, all in a single joined query. Returns the first match fully loaded with
     * secondary contents and references, or null when nothing matches.
     */
    @Override
    public TLOConfiguration getTLOConfiguration(ApplicationConfiguration applicationConfig, String tloName, int majorVersion,
                                                int minorVersion) throws ApplicationStoreException {

        POFObjectManager m_om = StoreUtils.getInstance().getPOFObjectManager();

        TLOConfigurationImpl _tloConfigImpl = null;

        try {
            POFQuery _query = m_om.newQuery("sc_application_tlo");

            _query.addInnerJoin("applicationConfiguration", "application_configuration");
            // A second join goes from the configuration to its application under the alias
            // "application", which the name filter below uses.
            _query.addInnerJoin("applicationConfiguration", "application", "application");
            _query.addFilter("application", "name", 0, applicationConfig.getApplicationId().getApplicationName());
            _query.addFilter("applicationConfiguration", "uuid", 0, applicationConfig.getUuid());
            _query.addFilter("applicationConfiguration", "major_version", 0, new Integer(applicationConfig.getMajorVersion()));
            _query.addFilter("applicationConfiguration", "minor_version", 0, new Integer(applicationConfig.getMinorVersion()));
            _query.addFilter("name", 0, tloName);
            _query.addFilter("major_version", 0, new Integer(majorVersion));
            _query.addFilter("minor_version", 0, new Integer(minorVersion));

            POFObjectSet _objset = m_om.retrieveObjectSet(_query);
            BOITLOConfiguration _assetConfigBOI = null;
            if (_objset.next()) {
                _assetConfigBOI = (BOITLOConfiguration)_objset.getBOIObject();
            }

            if (_assetConfigBOI != null) {
                // The converter already loads contents and references. The lookups below load them
                // again and set them a second time from the same rows.
                _tloConfigImpl = (TLOConfigurationImpl)createTLOConfigurationFromBOI(applicationConfig, _assetConfigBOI);

                List<BOIApplicationContent> _secondaryBOIItems = getBOIContents(_tloConfigImpl);

                List<AssetConfiguration> _secondaryItems = createContentsFromBOI(_tloConfigImpl, _secondaryBOIItems);
                _tloConfigImpl.setSecondaryContents(_secondaryItems);

                List<BOITLOReference> referenceBOIList = getBOIReferences(_tloConfigImpl);
                List<AssetReference> _references = createReferencesFromBOI(_tloConfigImpl, referenceBOIList);
                _tloConfigImpl.setReferences(_references);
            }
        } catch (UnsupportedEncodingException e) {
            throw new DSCRuntimeException(e);
        } catch (POFException e) {
            throw new DSCRuntimeException(e);
        } catch (RegistryException e) {
            throw new DSCRuntimeException(e);
        }

        return _tloConfigImpl;

    }

    // Helper methods to update the asset attributes .

    private List<BOITLOReference> getBOIReferences(TLOConfiguration tloConfig) {

        POFObjectManager m_om = StoreUtils.getInstance().getPOFObjectManager();

        try {
            POFQuery query = m_om.newQuery("sc_tlo_reference");
            query.addInnerJoin("referenceTLOConfig", "tlo_configuration");

            query.addFilter("referenceTLOConfig", "uuid", 0, tloConfig.getUuid());
            List<BOITLOReference> references = m_om.retrieveBOIObjects(query);

            return references;
        } catch (POFException e) {
            throw new DSCRuntimeException(e);
        }
    }

    /**
     * Fetches the single reference row with the given id under the given TLO. The id is the one
     * createReferencesFromBOI copied from the row when the reference was loaded.
     */
    private BOITLOReference getBOIReference(TLOConfiguration tloConfig, NearAssetReferenceImpl reference) {
        POFObjectManager m_om = StoreUtils.getInstance().getPOFObjectManager();

        try {
            POFQuery query = m_om.newQuery("sc_tlo_reference");
            query.addInnerJoin("referenceTLOConfig", "tlo_configuration");

            query.addFilter("referenceTLOConfig", "uuid", 0, tloConfig.getUuid());
            query.addFilter("id", 0, reference.getId());

            BOITLOReference boiReference = (BOITLOReference)m_om.retrieveBOIObject(query);
            return boiReference;
        } catch (POFException e) {
            throw new DSCRuntimeException(e);
        }
    }

    /**
     * Returns every content row of the TLO, including the primary one. Callers pass the result to
     * createContentsFromBOI, which drops the primary row.
     */
    private List<BOIApplicationContent> getBOIContents(TLOConfiguration tloConfig) {
        POFObjectManager m_om = StoreUtils.getInstance().getPOFObjectManager();

        try {
            POFQuery query = m_om.newQuery("sc_application_content");
            query.addInnerJoin("referenceTLOConfig", "tlo_configuration");

            query.addFilter("referenceTLOConfig", "uuid", 0, tloConfig.getUuid());
            List<BOIApplicationContent> contents = m_om.retrieveBOIObjects(query);

            return contents;
        } catch (POFException e) {
            throw new DSCRuntimeException(e);
        }
    }

    /**
     * Fetches one content row by its id under the given TLO. adjustTLOContents uses it to update
     * or delete a single secondary content.
     */
    private BOIApplicationContent getBOIContent(TLOConfiguration tloConfig, AssetConfigurationImpl asset) {
        POFObjectManager m_om = StoreUtils.getInstance().getPOFObjectManager();

        try {
            POFQuery query = m_om.newQuery("sc_application_content");

            query.addInnerJoin("referenceTLOConfig", "tlo_configuration");
            query.addFilter("referenceTLOConfig", "uuid", 0, tloConfig.getUuid());
            query.addFilter("id", 0, asset.getId());

            BOIApplicationContent content = (BOIApplicationContent)m_om.retrieveBOIObject(query);
            return content;
        } catch (POFException e) {
            throw new DSCRuntimeException(e);
        }
    }

    /**
     * Turns reference rows into model objects in row order. A row with isnear becomes a
     * NearAssetReferenceImpl bound to the given TLO; any other row becomes a FarAssetReferenceImpl
     * carrying the target application's name and versions. Only name, type and id are copied. For
     * example, a near row followed by a far row yields [near, far]. A null or empty input gives an
     * immutable empty list.
     */
    private List<AssetReference> createReferencesFromBOI(TLOConfiguration tloConfig, List<BOITLOReference> references)
            throws UnsupportedEncodingException {
        List<AssetReference> assetReferences = null;
        if (references != null && !references.isEmpty()) {
            assetReferences = new ArrayList<AssetReference>();
            for (int i = 0; i < references.size(); ++i) {
                BOITLOReference reference = references.get(i);
                if (reference.getIsnear()) {
                    NearAssetReferenceImpl nearRef = new NearAssetReferenceImpl(tloConfig);
                    nearRef.setName(reference.getName());
                    nearRef.setType(reference.getType());
                    // The row id is kept so that getBOIReference can find this row again when the
                    // reference is updated or deleted.
                    nearRef.setId(reference.getId());

                    assetReferences.add(nearRef);
                } else {
                    FarAssetReferenceImpl farRef = new FarAssetReferenceImpl(reference.getApplicationname(), reference.getAppMajorVersion(),
                                                                             reference.getAppMinorVersion());

                    farRef.setName(reference.getName());
                    farRef.setType(reference.getType());
                    farRef.setId(reference.getId());

                    assetReferences.add(farRef);
                }
            }
        } else {
            assetReferences = Collections.emptyList();
        }
        return assetReferences;
    }

    /**
     * Turns content rows into secondary AssetConfigurationImpl objects bound to the TLO, skipping
     * primary rows and copying only type, name and id. For example, rows [primary, a, b] give [a,
     * b]. A null or empty input gives an immutable empty list, whereas an input holding only the
     * primary row gives an empty ArrayList that can be modified.
     */
    private List<AssetConfiguration> createContentsFromBOI(TLOConfiguration tloConfig, List<BOIApplicationContent> contents)
            throws UnsupportedEncodingException {

        // The TLO must be a TLOConfigurationImpl, because each asset is constructed with the
        // implementation class.
        TLOConfigurationImpl tloConfigImpl = (TLOConfigurationImpl)tloConfig;
        List<AssetConfiguration> secondaries = null;
        if (contents != null && !contents.isEmpty()) {
            secondaries = new ArrayList<AssetConfiguration>();

            for (int i = 0; i < contents.size(); ++i) {
                BOIApplicationContent content = contents.get(i);
                if (!content.getIsprimary()) {
                    AssetConfigurationImpl asset = new AssetConfigurationImpl(tloConfigImpl);
                    asset.setType(content.getType());
                    asset.setName(content.getName());

                    // The row id is kept so that getBOIContent can locate the row for later
                    // updates and deletes.
                    asset.setId(content.getId());

                    secondaries.add(asset);
                }
            }

        } else {
            secondaries = Collections.emptyList();
        }
        return secondaries;
    }

    /**
     * Applies the pending changes flagged on each secondary content of a TLO. A content marked for
     * create gets a new non-primary row keyed by the TLO uuid. One marked for update has only its
     * type rewritten. One marked for delete has its row locked and deleted. Every entry must be an
     * AssetConfigurationImpl, and the flags are only read here, never cleared.
     */
    protected void adjustTLOContents(TLOConfiguration tloConfig) throws UnsupportedEncodingException, POFException,
                                                                ApplicationStoreException {
        POFObjectManager m_om = StoreUtils.getInstance().getPOFObjectManager();
        TLOConfigurationImpl _tloConfigImpl = (TLOConfigurationImpl)tloConfig;

        for (int i = 0; i < _tloConfigImpl.getSecondaryContents().size(); ++i) {
            AssetConfigurationImpl content = (AssetConfigurationImpl)_tloConfigImpl.getSecondaryContents().get(i);
            // The three checks are independent ifs, so one entry may trigger more than one of
            // them.
            if (content.isMarkedForCreate()) {
                BOIApplicationContent newAssetBOI = (BOIApplicationContent)m_om
                        .newBOIObject("sc_application_content");

                newAssetBOI.setType(content.getType());
                newAssetBOI.setIsprimary(false);
                newAssetBOI.setName(content.getName());
                newAssetBOI.setDesigntimeStoreUrl(content.getDesignTimeStoreUrl());
                newAssetBOI.setRuntimeStoreUrl(content.getRunTimeStoreUrl());
                newAssetBOI.setTloConfigurationUuid(_tloConfigImpl.getUuid());
                m_om.writeObject(newAssetBOI);
            }
            if (content.isMarkedForUpdate()) {
                // Only the type is copied onto the stored row. Name and store URLs keep their
                // stored values.
                BOIApplicationContent assetBOI = getBOIContent(tloConfig, content);
                assetBOI.setType(content.getType());
                m_om.writeObject(assetBOI);
            }
            if (content.isMarkedForDelete()) {
                // The row is found by the id loaded earlier, so a content created in memory
                // without a stored id has no row to match.
                BOIApplicationContent assetBOI = getBOIContent(tloConfig, content);

                m_om.lockObject(assetBOI, 3);
                m_om.deleteObject(assetBOI);
            }
        }

    }

    /**
     * Applies the pending changes flagged on each reference of a TLO: create writes a new
     * reference row, update rewrites the type (and, for far references, the target application),
     * and delete locks and removes the row. Every entry is cast to NearAssetReferenceImpl, so an
     * entry of any other class fails with a ClassCastException.
     */
    protected void adjustTLOReferences(TLOConfiguration tloConfig) throws POFException, ApplicationStoreException {
        POFObjectManager m_om = StoreUtils.getInstance().getPOFObjectManager();
        TLOConfigurationImpl _tloConfigImpl = (TLOConfigurationImpl)tloConfig;
        for (int i = 0; i < _tloConfigImpl.getAllReferences().size(); ++i) {
            NearAssetReferenceImpl _reference = (NearAssetReferenceImpl)_tloConfigImpl.getAllReferences().get(i);
            if (_reference.isMarkedForCreate()) {
                BOITLOReference newReferenceBOI = (BOITLOReference)m_om.newBOIObject("sc_tlo_reference");
                newReferenceBOI.setType(_reference.getType());
                newReferenceBOI.setIsnear(_reference.isNear());
                // A near reference stores the owning TLO's application name and versions, which
                // come from the values given when the TLO was built. A far reference stores its
                // target application's name and versions instead.
                if (_reference.isNear()) {
                    newReferenceBOI.setApplicationname(_tloConfigImpl.getApplicationName());
                    newReferenceBOI.setAppMajorVersion(_tloConfigImpl.getApplicationMajorVersion());
                    newReferenceBOI.setAppMinorVersion(_tloConfigImpl.getApplicationMinorVersion());
                } else {
                    FarAssetReferenceImpl _farRef = (FarAssetReferenceImpl)_reference;
                    newReferenceBOI.setApplicationname(_farRef.getApplicationName());
                    newReferenceBOI.setAppMajorVersion(_farRef.getApplicationMajorVersion());
                    newReferenceBOI.setAppMinorVersion(_farRef.getApplicationMinorVersion());
                }

                newReferenceBOI.setName(_reference.getName());
                // The new row is keyed by the TLO's uuid, so getBOIReferences finds it on the next
                // load.
                newReferenceBOI.setTloConfigurationUuid(_tloConfigImpl.getUuid());
                m_om.writeObject(newReferenceBOI);
            }

            if (_reference.isMarkedForUpdate()) {
                BOITLOReference _boiReference = getBOIReference(_tloConfigImpl, _reference);
                // The application name and versions are rewritten only for far references. A near
                // reference keeps the values stored when it was created.
                if (!_reference.isNear()) {
                    _boiReference.setApplicationname(_reference.getApplicationName());
                    _boiReference.setAppMajorVersion(_reference.getApplicationMajorVersion());
                    _boiReference.setAppMinorVersion(_reference.getApplicationMinorVersion());
                }
                _boiReference.setType(_reference.getType());
                m_om.writeObject(_boiReference);
            }

            if (_reference.isMarkedForDelete()) {
                BOITLOReference _boiReference = getBOIReference(_tloConfigImpl, _reference);
                m_om.lockObject(_boiReference, 3);
                m_om.deleteObject(_boiReference);
            }
        }
    }

    /**
     * Writes a TLO's state back to its row and applies pending content and reference changes. The
     * row is found by name, uuid and the TLO's current versions, and the first match is used. When
     * the deployment id has been removed, the runtime URL is rewritten and the row's versions are
     * set to the application's versions: for example, a TLO row at 1.0 under application 2.1
     * becomes 2.1. Later lookups must then use the new versions. The argument is returned
     * unchanged.
     */
    @Override
    public TLOConfiguration update(ApplicationConfiguration appConfig, TLOConfiguration tloConfiguration) throws ApplicationStoreException {

        POFObjectManager m_om = StoreUtils.getInstance().getPOFObjectManager();
        TLOConfigurationImpl _tloConfigImpl = (TLOConfigurationImpl)tloConfiguration;
        try {
            POFQuery query = m_om.newQuery("sc_application_tlo");

            query.addFilter("name", 0, _tloConfigImpl.getName());
            query.addFilter("uuid", 0, _tloConfigImpl.getUuid());
            query.addFilter("major_version", 0, new Integer(tloConfiguration.getMajorVersion()));
            query.addFilter("minor_version", 0, new Integer(tloConfiguration.getMinorVersion()));

            POFObjectSet objset = m_om.retrieveObjectSet(query);
            BOITLOConfiguration boiTLOConfig = null;
            if (objset.next()) {
                boiTLOConfig = (BOITLOConfiguration)objset.getBOIObject();
            }

            boiTLOConfig.setStatus(tloConfiguration.getStatus());
            boiTLOConfig.setState(tloConfiguration.getState());
            // Without this flag, the stored runtime URL and versions are kept as they are.
            if (_tloConfigImpl.isDeploymentIdRemoved()) {
                boiTLOConfig.setRuntimeStoreUrl(tloConfiguration.getRunTimeStoreUrl());
                boiTLOConfig.setMajorVersion(tloConfiguration.getApplicationMajorVersion());
                boiTLOConfig.setMinorVersion(tloConfiguration.getApplicationMinorVersion());
            }

            boiTLOConfig.setIsexternal(false);
            boiTLOConfig.setType(tloConfiguration.getType());
            boiTLOConfig.setCallbackhandler(tloConfiguration.getHandlerName());

            // Child rows are written before the TLO row itself is locked and written, and only
            // when the matching modified flag is set.
            if (_tloConfigImpl.areContentsModified()) {
                adjustTLOContents(_tloConfigImpl);
            }

            if (_tloConfigImpl.areReferencesModified()) {
                adjustTLOReferences(_tloConfigImpl);
            }

            m_om.lockObject(boiTLOConfig, 3);

            boiTLOConfig = (BOITLOConfiguration)m_om.writeObject(boiTLOConfig);

        } catch (POFException e) {
            throw new DSCRuntimeException(e);
        } catch (UnsupportedEncodingException e) {
            throw new DSCRuntimeException(e);
        }

        return tloConfiguration;

    }

    /**
     * Returns one page of applications, with offset and size passed straight to the object
     * manager. Unlike getApplications(), no configuration query is run per row, so every returned
     * application has -1 head versions. A POFException here becomes a checked
     * ApplicationStoreException rather than a DSCRuntimeException.
     */
    @Override
    public List<Application> getApplications(int offset, int size) throws ApplicationStoreException {
        POFObjectManager pofObjectManager = StoreUtils.getInstance().getPOFObjectManager();

        try {
            POFQuery query = pofObjectManager.newQuery("sc_application");

            List<BOIApplication> boiApplications = pofObjectManager.retrieveBOIObjects(query, offset, size);

            ArrayList<Application> applications = new ArrayList<Application>(boiApplications.size());

            for (int i = 0; i < boiApplications.size(); i++) {

                // The only difference between the two branches is the implementation-version
                // argument, chosen by whether a head uuid is recorded.
                if (TextUtil.isEmpty(boiApplications.get(i).getHeadApplicationConfigurationUuid())) {
                    applications.add(createApplicationFromBOI(null, -1, -1, null, boiApplications.get(i)));
                } else {
                    applications.add(createApplicationFromBOI(null, -1, -1, LC_ES2_VERSION, boiApplications.get(i)));
                }
            }

            log.log(Level.FINE, "ApplicationStoreImpl:getApplications:returning " + boiApplications.size()
                                + " applications, at offset " + offset);

            return applications;
        } catch (POFException e) {
            log.log(Level.SEVERE, "ApplicationStoreImpl:getApplications:POFException:" + e.getMessage());
            throw new ApplicationStoreException(e);
        }
    }

    /**
     * Counts the sc_application_reference rows for a component guid across all applications.
     * addApplicationComponentReference adds one row per call, so repeated adds raise the count.
     */
    @Override
    public int getApplicationComponentReferenceCount(String applicationComponentGuid) throws ApplicationStoreException {
        POFObjectManager pofObjectManager = StoreUtils.getInstance().getPOFObjectManager();

        try {

            POFQuery query = pofObjectManager.newQuery("sc_application_reference");
            query.addFilter("application_component_guid", 0, applicationComponentGuid);
            POFObjectSet references = pofObjectManager.retrieveObjectSet(query);
            int count = references.size();
            log.log(Level.FINE, "ApplicationStoreImpl:getApplicationComponentReferenceCount:" + applicationComponentGuid + ":" + count);
            return count;
        } catch (POFException e) {
            log.log(Level.SEVERE, "ApplicationStoreImpl:getApplicationComponentReferenceCount:POFException:" + e.getMessage());
            throw new ApplicationStoreException(e);
        }
    }

    /**
     * An application without an archive yields null rather than an exception.
     */
    @Override
    public ApplicationDocument.Application getApplicationDescriptor(Application application) throws ApplicationStoreException {
        ApplicationDocument.Application appDescriptor = null;

        if (application.getArchive() != null) {
            appDescriptor = getApplicationDescriptor(application.getArchive());
        } else {
            appDescriptor = null;
        }

        return appDescriptor;
    }

    /**
     * Parses application.xml from the archive's directory and returns its application element. A
     * null archive yields null. The stream is closed in finally whether or not parsing succeeds. A
     * missing file or a parse error is logged and rethrown as an ApplicationStoreException.
     */
    @Override
    public ApplicationDocument.Application getApplicationDescriptor(Archive applicationArchive) throws ApplicationStoreException {
        if (applicationArchive == null) {
            return null;
        }
        ArchiveStore archiveStore = DSContainer.getInstance().getArchiveStore();

        try {
            File applicationDescriptorFile = new File(archiveStore.getArchiveDirectory(applicationArchive), "application.xml");
            FileInputStream descriptorStream = new FileInputStream(applicationDescriptorFile);
            ApplicationDocument applicationDescriptor;
            try {
                applicationDescriptor = ApplicationDocument.Factory.parse(descriptorStream);
            } finally {
                descriptorStream.close();
            }
            return applicationDescriptor.getApplication();
        } catch (Exception e) {
            log.log(Level.SEVERE, "ApplicationStoreImpl:getApplicationDescriptor:Exception" + e.getMessage());
            throw new ApplicationStoreException(e);
        }
    }

    /**
     * An application without an archive yields null rather than an exception.
     */
    @Override
    public ApplicationInfoDocument getES2ApplicationInfo(Application application) throws ApplicationStoreException {
        ApplicationInfoDocument appDescriptor = null;

        if (application.getArchive() != null) {
            appDescriptor = getES2ApplicationInfo(application.getArchive());
        } else {
            appDescriptor = null;
        }

        return appDescriptor;
    }

    /**
     * Parses app.info from the archive's directory. A missing file gets its own message saying the
     * application info was not found. Any other failure, including a parse error, is wrapped as an
     * ApplicationStoreException.
     */
    @Override
    public ApplicationInfoDocument getES2ApplicationInfo(Archive applicationArchive) throws ApplicationStoreException {
        ArchiveStore archiveStore = DSContainer.getInstance().getArchiveStore();

        try {
            File applicationDescriptorFile = new File(archiveStore.getArchiveDirectory(applicationArchive), "app.info");
            FileInputStream descriptorStream = new FileInputStream(applicationDescriptorFile);
            ApplicationInfoDocument applicationDescriptor;
            try {
                applicationDescriptor = ApplicationInfoDocument.Factory.parse(descriptorStream);
            } finally {
                descriptorStream.close();
            }
            return applicationDescriptor;
        } catch (FileNotFoundException fileEx) {
        	log.log(Level.SEVERE, "ApplicationStoreImpl:getApplicationDescriptor:Application Info not found in lca file: Exception" + fileEx.getMessage());
        	throw new ApplicationStoreException("Application Info not found in lca file: " + fileEx.getMessage());
        }
        catch (Exception e) {
            log.log(Level.SEVERE, "ApplicationStoreImpl:getApplicationDescriptor:Exception" + e.getMessage());
            throw new ApplicationStoreException(e);
        }
    }

    /**
     * Delegates with the application's archive, which is null for applications stored without one.
     */
    @Override
    public InputStream getApplicationFileInputStream(Application application, String archiveLocalPath) throws ApplicationStoreException {
        return getApplicationFileInputStream(application.getArchive(), archiveLocalPath);
    }

    /**
     * Opens a file given by a path relative to the archive's directory. The caller owns the
     * returned stream and must close it. A missing file or any other failure is logged and
     * rethrown as an ApplicationStoreException.
     */
    @Override
    public InputStream getApplicationFileInputStream(Archive applicationArchive, String archiveLocalPath)
            throws ApplicationStoreException {
        if (log.isLoggable(Level.FINE)) {
            log.log(Level.FINE, "ApplicationStoreImpl:getApplicationFileInputStream:" + applicationArchive + ":" + archiveLocalPath);
        }
        ArchiveStore archiveStore = DSContainer.getInstance().getArchiveStore();

        try {
            File applicationFile = new File(archiveStore.getArchiveDirectory(applicationArchive), archiveLocalPath);

            return new FileInputStream(applicationFile);
        } catch (Exception e) {
            log.log(Level.SEVERE, "ApplicationStoreImpl:getApplicationFileInputStream:Exception" + e.getMessage());
            throw new ApplicationStoreException(e);
        }
    }

    /**
     * Deletes, inside a container transaction, every reference row that links this application's
     * numeric id to the component guid. If the delete fails, the ApplicationStoreException raised
     * in the callback is caught below and wrapped again, so the caller gets an
     * ApplicationStoreException whose cause is another ApplicationStoreException.
     */
    @Override
    public void removeApplicationComponentReference(final Application application, final String applicationComponentGuid)
            throws ApplicationStoreException {
        log.log(Level.FINE, "ApplicationStoreImpl:removeApplicationComponentReference");

        final POFObjectManager pofObjectManager = StoreUtils.getInstance().getPOFObjectManager();

        try {
            TransactionTemplate transaction = DSContainer.getInstance().getTransactionTemplate();
            // The propagation type is set on the template just before execute. The same setting is
            // used in create(Archive) and addApplicationComponentReference.
            transaction.setPropagationType(0);
            transaction.execute(new TransactionCallback() {
                @Override
                public Object doInTransaction(TransactionContext aCtx) throws DSCException {
                    try {
                        POFQuery query = pofObjectManager.newQuery("sc_application_reference");
                        query.addFilter("application_oid", 0, application.getApplicationId().getId());
                        query.addFilter("application_component_guid", 0, applicationComponentGuid);
                        // All matching rows are deleted, so if the same pair was added twice, both
                        // rows go.
                        pofObjectManager.deleteObjects(query);
                        log.log(Level.FINE, "ApplicationStoreImpl:removeApplicationComponentReference:reference removed:"
                                            + application.getApplicationId().getId() + ":" + applicationComponentGuid);
                    } catch (POFException e) {
                        log.log(Level.SEVERE,
                                "ApplicationStoreImpl:removeApplicationComponentReference:POFException:" + e.getMessage());
                        throw new ApplicationStoreException(e);
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            log.log(Level.SEVERE, "ApplicationStoreImpl:removeApplicationComponentReference:Exception" + e.getMessage());
            throw new ApplicationStoreException(e);
        }
    }

    /**
     * Registers an application from an uploaded archive. It reads the name and related fields from
     * application.xml, or from app.info when application.xml is absent, and fails when neither
     * file exists. If an application with that name is already stored, it rejects a "Create"
     * action for an existing version and otherwise returns a model carrying the new archive. If no
     * application with that name exists, it writes a new application row in a transaction and
     * returns it with -1 versions.
     */
    @Override
    public Application create(final Archive applicationArchive) throws ApplicationStoreException, DuplicateApplicationException {
        ArchiveStore archiveStore = DSContainer.getInstance().getArchiveStore();
        final String finalApplicationName;
        if (log.isLoggable(Level.FINE)) {
            log.log(Level.FINE, "ApplicationStoreImpl:create");
        }
        // The defaults remain in effect for whatever the chosen descriptor does not supply.
        String applicationName = "";
        int applicationMajorVersion = -1;
        int applicationMinorVersion = -1;
        String applicationCategoryName = null;
        String applicationImplementationVersion = null;
        String applicationDeployAction = null;

        try {
            File applicationDescriptorFile = new File(archiveStore.getArchiveDirectory(applicationArchive), "application.xml");
            // application.xml is preferred, and app.info is only consulted when application.xml
            // does not exist.
            if (!applicationDescriptorFile.exists()) {
            	applicationDescriptorFile = new File(archiveStore.getArchiveDirectory(applicationArchive), "app.info");
            	if (!applicationDescriptorFile.exists()) {
            		throw new ApplicationStoreException("ApplicationStoreImpl:create:app.info file not found in archive ");
            	} else {
            		FileInputStream descriptorStream = new FileInputStream(applicationDescriptorFile);
            		ApplicationInfoDocument appDescriptor;
            		try {
            		    appDescriptor = ApplicationInfoDocument.Factory.parse(descriptorStream);
            		} finally {
            		    descriptorStream.close();
            		}
                    // app.info supplies all six values: name, both versions, category,
                    // implementation version and the deploy action.
                    applicationName = appDescriptor.getApplicationInfo().getName();
                    applicationMajorVersion = appDescriptor.getApplicationInfo().getMajorVersion();
                    applicationMinorVersion = appDescriptor.getApplicationInfo().getMinorVersion();
                    applicationCategoryName = appDescriptor.getApplicationInfo().getCategory();
                    applicationImplementationVersion = appDescriptor.getApplicationInfo().getImplementationVersion();
                    applicationDeployAction = appDescriptor.getApplicationInfo().getAction();
            	}
            } else {
                FileInputStream descriptorStream = new FileInputStream(applicationDescriptorFile);
                ApplicationDocument applicationDescriptor;
                try {
                    applicationDescriptor = ApplicationDocument.Factory.parse(descriptorStream);
                } finally {
                    descriptorStream.close();
                }
                ApplicationDocument.Application application = applicationDescriptor.getApplication();
                // application.xml supplies only the name and the implementation version. The
                // versions stay -1, and the category and action stay null.
                applicationName = application.getName();
                applicationImplementationVersion = application.getImplementationVersion();
            }
            // A final copy of the name, so the transaction callback below can use it.
            finalApplicationName = applicationName;
            if (log.isLoggable(Level.FINE)) {
                log.log(Level.FINE, "ApplicationStoreImpl:create:got application descriptor");
            }

            POFObjectManager pofObjectManager = StoreUtils.getInstance().getPOFObjectManager();

            try {
                // check to see if an application exists with the same name
                POFQuery query = pofObjectManager.newQuery("sc_application");
                query.addFilter("name", 0, applicationName);
                // A single row is expected for the name, and null means no application with that
                // name exists yet.
                BOIApplication boiApplication = (BOIApplication)pofObjectManager.retrieveBOIObject(query);

                if (boiApplication != null) {
                    Collection appConfigs = boiApplication.getApplicationConfigurations();

                    Iterator iter = appConfigs.iterator();

                    while (iter.hasNext()) {
                        BOIApplicationConfiguration boiAppConfig = (BOIApplicationConfiguration)iter.next();

                        // A duplicate needs an existing configuration with both the same major and
                        // minor version and an action that is exactly "Create". For example,
                        // existing 1.0 with app.info 1.0 and action "Create" is rejected, while
                        // app.info 1.1, or 1.0 with any other action, continues.
                        if ((boiAppConfig.getMajorVersion() == applicationMajorVersion)
                                && (boiAppConfig.getMinorVersion() == applicationMinorVersion) && applicationDeployAction.equals("Create")) {
                            log.log(Level.SEVERE,
                                    "ApplicationStoreImpl:create:application exists:" + boiApplication.getId() + ":"
                                            + boiApplication.getName() + ": version :" + boiAppConfig.getMajorVersion() + "."
                                            + boiAppConfig.getMinorVersion());

                            throw new DuplicateApplicationException(
                                                                    applicationName
                                                                            + " : version : "
                                                                            + applicationMajorVersion
                                                                            + "."
                                                                            + applicationMinorVersion
                                                                            + " : has already been created."
                                                                            + " only updates to the application are supported after they are created");
                        }
                    }

                    StoreUtils.getInstance().getPOFObjectManager();

                    // Setting the archive oid on the loaded object lets createApplicationFromBOI,
                    // which reads getArchiveOid, attach the new archive to the returned model.
                    boiApplication.setArchiveOid(applicationArchive.getId());

                    final BOIApplication finalBOIApp = boiApplication;

                    // For an existing application, the returned versions and category come from
                    // the descriptor, not from any stored configuration.
                    return createApplicationFromBOI(applicationCategoryName, applicationMajorVersion, applicationMinorVersion,
                                                    applicationImplementationVersion, boiApplication);
                }

            } catch (POFException e) {
                log.log(Level.SEVERE, "ApplicationStoreImpl:getApplications:POFException:" + e.getMessage());
                throw new ApplicationStoreException(e);
            }

            if (log.isLoggable(Level.FINE)) {
                log.log(Level.FINE, "ApplicationStoreImpl:create:application does not exist");
            }

            // Final copies for the transaction callback, which can only capture effectively final
            // locals.
            final String implementationVersion = applicationImplementationVersion;

            TransactionTemplate transaction = DSContainer.getInstance().getTransactionTemplate();
            transaction.setPropagationType(0);

            final long archiveId = applicationArchive.getId();
            // The new row is written inside the container transaction, and createBOIApplication
            // records the archive id on it.
            BOIApplication boiApplication = (BOIApplication)transaction.execute(new TransactionCallback() {
                @Override
                public Object doInTransaction(TransactionContext aCtx) throws DSCException {
                    return createBOIApplication(finalApplicationName, implementationVersion, archiveId);
                }
            });

            if (log.isLoggable(Level.FINE)) {
                log.log(Level.FINE, "ApplicationStoreImpl:create:application created in the db");
            }
            // A newly created application has no configuration yet, so it is returned with -1
            // versions.
            return createApplicationFromBOI(applicationCategoryName, -1, -1, applicationImplementationVersion, boiApplication);

        } catch (DuplicateApplicationException e) {
            // DuplicateApplicationException is rethrown unchanged here so the generic catch below
            // does not wrap it.
            throw e;
        } catch (ArchiveStoreException e) {
            // An archive store failure gets its own log message but is wrapped like any other
            // failure.
            log.log(Level.SEVERE, "ApplicationStoreImpl:create:ArchiveStoreException" + e.getMessage());
            throw new ApplicationStoreException(e);
        } catch (Exception e) {
            log.log(Level.SEVERE, "ApplicationStoreImpl:create:Exception" + e.getMessage());
            throw new ApplicationStoreException(e);
        }
    }

    /**
     * Writes one sc_application_reference row linking the application's numeric id to a component
     * guid, inside a container transaction. No existing row is checked for, so two calls with the
     * same pair give a count of 2 from getApplicationComponentReferenceCount, and one
     * removeApplicationComponentReference call then deletes both rows.
     */
    @Override
    public void addApplicationComponentReference(final Application application, final String applicationComponentGuid)
            throws ApplicationStoreException {
        if (log.isLoggable(Level.FINE)) {
            log.log(Level.FINE, "ApplicationStoreImpl:addApplicationComponentReference");
        }

        final POFObjectManager pofObjectManager = StoreUtils.getInstance().getPOFObjectManager();

        try {
            TransactionTemplate transaction = DSContainer.getInstance().getTransactionTemplate();
            transaction.setPropagationType(0);
            transaction.execute(new TransactionCallback() {
                @Override
                public Object doInTransaction(TransactionContext aCtx) throws DSCException {
                    try {
                        BOIApplicationReference boiApplicationReference = (BOIApplicationReference)pofObjectManager
                                .newBOIObject("sc_application_reference");
                        boiApplicationReference.setApplicationOid(application.getApplicationId().getId());
                        boiApplicationReference.setApplicationComponentGuid(applicationComponentGuid);
                        boiApplicationReference = (BOIApplicationReference)pofObjectManager.writeObject(boiApplicationReference);

                        if (log.isLoggable(Level.FINE)) {
                            log.log(Level.FINE, "ApplicationStoreImpl:addApplicationComponentReference:reference created:"
                                                + boiApplicationReference.getApplicationOid() + ":"
                                                + boiApplicationReference.getApplicationComponentGuid());
                        }
                        // The callback returns the written row, but the execute result is not used
                        // by this method.
                        return boiApplicationReference;

                    } catch (POFException e) {
                        log.log(Level.SEVERE, "ApplicationStoreImpl:addApplicationComponentReference:POFException:" + e.getMessage());
                        throw new ApplicationStoreException(e);
                    }
                }
            });
        } catch (Exception e) {
            log.log(Level.SEVERE, "ApplicationStoreImpl:addApplicationComponentReference:Exception" + e.getMessage());
            throw new ApplicationStoreException(e);
        }

    }

    /**
     * Returns the configuration at the application's head versions. When no such row exists, it
     * falls back to the highest-versioned configuration in state 3, and it returns null when none
     * is found. For example, with no head configuration and rows 1.0 and 1.2 in state 3 plus 2.0
     * in another state, the result is 1.2. The returned configuration has no TLOs attached.
     */
    @Override
    public ApplicationConfiguration getHeadActiveApplicationConfiguration(String applicationName) throws ApplicationStoreException {
        Application application = null;
        List<BOIApplicationConfiguration> boiApplicationConfigs;
        BOIApplicationConfiguration boiApplicationConfig = null;
        try {
            application = getApplication(applicationName);

            // When the application has no head configuration, its head versions are -1, so this
            // lookup runs with -1 as both filters.
            boiApplicationConfigs = getApplicationConfigurationBOI(applicationName, application.getHeadMajorVersion(),
                                                                   application.getHeadMinorVersion());

            if (boiApplicationConfigs != null && !boiApplicationConfigs.isEmpty()) {
                // Only the first match is used, and the query behind it is not sorted.
                boiApplicationConfig = boiApplicationConfigs.get(0);
            } else {
                POFObjectManager m_om = StoreUtils.getInstance().getPOFObjectManager();

                // all configurations of the application in state 3, highest major/minor version first
                POFQuery query = m_om.newQuery("sc_application_configuration");
                query.addInnerJoin("applicationConfig_application", "application");

                query.addFilter("applicationConfig_application", "name", 0, applicationName);
                query.addFilter("state", 0, new Integer(3));
                query.addSortDesc("major_version");
                query.addSortDesc("minor_version");
                boiApplicationConfigs = m_om.retrieveBOIObjects(query);

                if (boiApplicationConfigs != null && !boiApplicationConfigs.isEmpty()) {
                    boiApplicationConfig = boiApplicationConfigs.get(0);
                }
            }
        } catch (ApplicationNotFoundException e) {
            throw new ApplicationStoreException(e);
        } catch (POFException e) {
            throw new DSCRuntimeException(e);
        }
        if (boiApplicationConfig == null) {
            return null;
        }
        // The configuration is rebuilt through createApplicationConfigurationFromBOI, which runs
        // getApplication by name once more.
        return createApplicationConfigurationFromBOI(applicationName, boiApplicationConfig);
    }

    @Override
    public List<ApplicationConfiguration> getApplicationConfigurations(String anApplicationName, int anApplicationMajorVersion)
            throws ApplicationStoreException {
        // A null minor version returns every configuration of this major version, each with its
        // TLOs.
        return getApplicationConfiguration(anApplicationName, new Integer(anApplicationMajorVersion), null);

    }

    @Override
    public List<ApplicationConfiguration> getApplicationConfigurations(String anApplicationName) throws ApplicationStoreException {
        // Both versions are null, so every configuration of the application is returned, each with
        // its TLOs.
        return getApplicationConfiguration(anApplicationName, null, null);
    }

    /**
     * Finds the TLO whose design-time store URL equals the given path. The join to its
     * configuration and application supplies the application name and versions for the model. Only
     * the first matching row is used, and null is returned when nothing matches.
     */
    @Override
    public TLOConfiguration getTLOConfigurationByDesignTimePath(String designTimePath) throws ApplicationStoreException {

        POFObjectManager m_om = StoreUtils.getInstance().getPOFObjectManager();

        TLOConfigurationImpl _tloConfigImpl = null;

        try {
            POFQuery query = m_om.newQuery("sc_application_tlo");

            query.addInnerJoin("application_configuration", "application_configuration");
            query.addInnerJoin("application_configuration", "application", "application");

            query.addFilter("designtime_store_url", 0, designTimePath);
            POFObjectSet _objset = m_om.retrieveObjectSet(query);
            BOITLOConfiguration assetConfigBOI = null;
            BOIApplicationConfiguration ApplicationConfigurationBOI = null;
            BOIApplication ApplicationBOI = null;
            if (_objset.next()) {
                assetConfigBOI = (BOITLOConfiguration)_objset.getBOIObject();
                ApplicationConfigurationBOI = (BOIApplicationConfiguration)_objset
                        .getBOIObject("application_configuration");
                // The application and configuration objects are read from the same joined row as
                // the TLO, so they belong to it.
                ApplicationBOI = (BOIApplication)_objset.getBOIObject("application");
            }

            if (assetConfigBOI != null) {
                _tloConfigImpl = (TLOConfigurationImpl)createTLOConfigurationFromBOI(ApplicationBOI.getName(), ApplicationConfigurationBOI
                        .getMajorVersion(), ApplicationConfigurationBOI.getMinorVersion(), assetConfigBOI);

                // Contents and references are loaded again here after the converter has loaded
                // them, and are set a second time from the same rows.
                List<BOIApplicationContent> _secondaryBOIItems = getBOIContents(_tloConfigImpl);

                List<AssetConfiguration> _secondaryItems = createContentsFromBOI(_tloConfigImpl, _secondaryBOIItems);
                _tloConfigImpl.setSecondaryContents(_secondaryItems);

                List<BOITLOReference> referenceBOIList = getBOIReferences(_tloConfigImpl);
                List<AssetReference> _references = createReferencesFromBOI(_tloConfigImpl, referenceBOIList);
                _tloConfigImpl.setReferences(_references);
            }
        } catch (POFException e) {
            throw new DSCRuntimeException(e);
        } catch (UnsupportedEncodingException e) {
            throw new DSCRuntimeException(e);
        } catch (Exception e) {
            // Any failure not already mapped to DSCRuntimeException surfaces as an
            // ApplicationStoreException.
            throw new ApplicationStoreException(e);

        }

        return _tloConfigImpl;

    }

    /**
     * Reports whether a path relative to the archive's directory exists, without opening the file.
     * A failure while resolving the archive directory is logged and rethrown as an
     * ApplicationStoreException.
     */
    @Override
    public boolean doesApplicationFileExist(Archive archive, String archiveLocalPath) throws ApplicationStoreException {
        if (log.isLoggable(Level.FINE)) {
            log.log(Level.FINE, "ApplicationStoreImpl:doesApplicationFileExist:" + archive.getName() + ":" + archiveLocalPath);
        }
        ArchiveStore archiveStore = DSContainer.getInstance().getArchiveStore();

        try {
            File applicationFile = new File(archiveStore.getArchiveDirectory(archive), archiveLocalPath);

            return applicationFile.exists();
        } catch (Exception e) {
            log.log(Level.SEVERE, "ApplicationStoreImpl:doesApplicationFileExist:Exception" + e.getMessage());
            throw new ApplicationStoreException(e);
        }
    }

}

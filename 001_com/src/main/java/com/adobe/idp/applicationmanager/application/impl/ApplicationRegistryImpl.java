/*
 * Keeps the registry of applications, their versioned configurations and each configuration's
 * TLOs, and drives their lifecycle: create, update, deploy, start, stop, undeploy, publish and
 * remove. Most write paths first build or clone the affected objects, then call the TLO handler
 * that TLOHandlerRegistry returns for each TLO's type, and then persist the results through the
 * ApplicationStore inside TransactionTemplate callbacks. A configuration's numeric state moves
 * between values set here: create writes 1, deploy accepts 1 or 5, stores 4 and then calls start,
 * which needs 4 and writes 3; stop writes 4 and undeploy writes 5. Application contexts are cached
 * under "name.major.minor" and TLO configurations under their design-time store URL, and the write
 * paths evict those entries so that populateApplicationContext and getApplicationAsset rebuild
 * them from the store.
 */
package com.adobe.idp.applicationmanager.application.impl;

import com.adobe.idp.Document;
import com.adobe.idp.applicationmanager.application.Application;
import com.adobe.idp.applicationmanager.application.ApplicationConfiguration;
import com.adobe.idp.applicationmanager.application.ApplicationConfigurationNotFoundException;
import com.adobe.idp.applicationmanager.application.ApplicationId;
import com.adobe.idp.applicationmanager.application.ApplicationNotFoundException;
import com.adobe.idp.applicationmanager.application.ApplicationRegistry;
import com.adobe.idp.applicationmanager.application.ApplicationRegistryException;
import com.adobe.idp.applicationmanager.application.ApplicationStatusType;
import com.adobe.idp.applicationmanager.application.ApplicationStore;
import com.adobe.idp.applicationmanager.application.ApplicationStoreException;
import com.adobe.idp.applicationmanager.application.AssetConfiguration;
import com.adobe.idp.applicationmanager.application.AssetReference;
import com.adobe.idp.applicationmanager.application.DuplicateApplicationException;
import com.adobe.idp.applicationmanager.application.DuplicateTLOException;
import com.adobe.idp.applicationmanager.application.IllegalDescriptorModificationException;
import com.adobe.idp.applicationmanager.application.InvalidApplicationStateException;
import com.adobe.idp.applicationmanager.application.InvalidDescriptorException;
import com.adobe.idp.applicationmanager.application.TLOConfiguration;
import com.adobe.idp.applicationmanager.application.TLOConfigurationNotFoundException;
import com.adobe.idp.applicationmanager.application.TLOHandle;
import com.adobe.idp.applicationmanager.application.command.CreateApplicationConfigurationInfo;
import com.adobe.idp.applicationmanager.application.command.CreateTLOConfigurationInfo;
import com.adobe.idp.applicationmanager.application.command.DependencyInfo;
import com.adobe.idp.applicationmanager.application.command.FarDependencyInfo;
import com.adobe.idp.applicationmanager.application.command.ModifyApplicationConfigurationInfo;
import com.adobe.idp.applicationmanager.application.command.ModifyTLOConfigurationInfo;
import com.adobe.idp.applicationmanager.application.command.NearDependencyInfo;
import com.adobe.idp.applicationmanager.application.command.SecondaryContentInfo;
import com.adobe.idp.applicationmanager.application.command.TLOConfigurationInfo;
import com.adobe.idp.applicationmanager.application.descriptor.ApplicationDescriptor;
import com.adobe.idp.applicationmanager.application.descriptor.ApplicationDescriptorImpl;
import com.adobe.idp.applicationmanager.application.descriptor.ApplicationDescriptorProcessor;
import com.adobe.idp.applicationmanager.application.descriptor.TLODependency;
import com.adobe.idp.applicationmanager.application.descriptor.TLODescriptor;
import com.adobe.idp.applicationmanager.application.tlo.AbstractTLOHandler;
import com.adobe.idp.applicationmanager.application.tlo.AssetReferenceImpl;
import com.adobe.idp.applicationmanager.application.tlo.CreateTLOCommand;
import com.adobe.idp.applicationmanager.application.tlo.SecondaryContentImpl;
import com.adobe.idp.applicationmanager.application.tlo.TLOHandler;
import com.adobe.idp.applicationmanager.application.tlo.TLOHandlerException;
import com.adobe.idp.applicationmanager.application.tlo.TLOHandlerRegistry;
import com.adobe.idp.applicationmanager.application.tlo.TLORegistryException;
import com.adobe.idp.applicationmanager.application.tlo.UpdateTLOCommand;
import com.adobe.idp.applicationmanager.util.ApplicationManagerUtil;
import com.adobe.idp.applicationmanager.util.ApplicationNamespaceUtil;
import com.adobe.idp.applicationmanager.util.CacheUtils;
import com.adobe.idp.applicationmanager.util.ComponentLoaderUtil;
import com.adobe.idp.applicationmanager.util.LCAImportHandler;
import com.adobe.idp.applicationmanager.util.RuntimeValuesFileUtil;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.DSContainer;
import com.adobe.idp.dsc.InvalidNullValueException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.application.ApplicationAsset;
import com.adobe.idp.dsc.application.ApplicationContext;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.registry.RegistryException;
import com.adobe.idp.dsc.registry.infomodel.Component;
import com.adobe.idp.dsc.registry.infomodel.ServiceConfiguration;
import com.adobe.idp.dsc.registry.service.ServiceRegistry;
import com.adobe.idp.dsc.registry.service.ServiceStore;
import com.adobe.idp.dsc.registry.service.impl.InternalServiceRegistry;
import com.adobe.idp.dsc.registry.service.impl.ServiceStoreImpl;
import com.adobe.idp.dsc.transaction.TransactionCallback;
import com.adobe.idp.dsc.transaction.TransactionContext;
import com.adobe.idp.dsc.transaction.TransactionTemplate;
import com.adobe.idp.dsc.util.TextUtil;
import com.adobe.livecycle.cache.Cache;
import com.adobe.livecycle.cache.CacheException;
import com.adobe.logging.AdobeLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 * Implementation of the {@link ApplicationRegistry} interface. It delegates to the
 * ApplicationStore and {@link com.adobe.idp.dsc.registry.service.ServiceRegistry} to persist data
 * and perform read / write operations.
 */
public class ApplicationRegistryImpl implements ApplicationRegistry {

    /**
     * Shared by every instance. Each method checks isLoggable before building its message, so the
     * StringBuffer work is skipped when the level is off.
     */
    protected static final AdobeLogger log = AdobeLogger.getAdobeLogger(ApplicationRegistryImpl.class);

    /**
     * Every read and write in this class goes through getApplicationStore(), not through this
     * field directly, so a subclass can override that accessor to supply another store.
     */
    protected ApplicationStore m_compositeStore = null;

    /**
     * exportRuntimeValues and importRuntimeValues read this field directly to fetch the service
     * configuration behind each orchestration TLO. Other code reaches it through
     * getServiceRegistry().
     */
    protected ServiceRegistry m_serviceRegistry = null;

    /**
     * Built by the constructor with a false argument and exposed through getServiceStore().
     */
    protected ServiceStore m_serviceStoreImpl = null;

    /**
     * Full handler name that TLOs carry after a handler callback has stamped
     * setHandlerName(getDisplayName()). It is compared case-insensitively by SortTLOHandles,
     * exportRuntimeValues and importRuntimeValues to single out orchestration TLOs.
     */
    private static final String ORCHESTRATION_HANDLER = "com.adobe.idp.applicationmanager.application.tlo.impl.OrchestrationTLOHandler";

    /**
     * Holds the single registry returned by getInstance(), created on the first call.
     */
    private static ApplicationRegistry INSTANCE = null;

    /**
     * Reassigned from CacheUtils on every cache access, so this field only holds the last fetched
     * application context cache. Keys are built by createApplicationContextCacheKey.
     */
    protected static Cache m_applicationContextCache = null;

    /**
     * Like the context cache, this is refetched from CacheUtils on each access. Keys are TLO
     * design-time store URLs and values are TLOConfiguration objects, which getApplicationAsset
     * uses to resolve far-referenced assets without a store query.
     */
    protected static Cache m_TLOConfigurationFarReferenceCache = null;

    /**
     * Protected so that callers use getInstance() while subclasses can still be built. It wires
     * the store singleton, the internal service registry singleton and a new ServiceStoreImpl.
     */
    protected ApplicationRegistryImpl() {
        m_compositeStore = ApplicationStoreImpl.getInstance();
        m_serviceRegistry = InternalServiceRegistry.getInstance();
        m_serviceStoreImpl = new ServiceStoreImpl(false);
    }

    /**
     * Creates the registry on the first call and returns that same object on every later call.
     */
    public static ApplicationRegistry getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ApplicationRegistryImpl();
        }
        return INSTANCE;
    }

    /**
     * Returns the ApplicationStore that can be used. This implementation returns the
     * {@link ApplicationStoreImpl} single instance.
     * 
     * @return m_compositeStore
     */
    protected ApplicationStore getApplicationStore() {
        return m_compositeStore;
    }

    /**
     * Returns the ServiceStore.
     * 
     * @return m_serviceStoreImpl
     */
    protected ServiceStore getServiceStore() {
        return m_serviceStoreImpl;
    }

    protected ServiceRegistry getServiceRegistry() {
        return m_serviceRegistry;
    }

    /**
     * Updates the application's descriptor with newDescriptor and also updates the asset
     * configuration information associated with the application.
     * 
     * @param applicationInfo
     *            Info describing the application
     * @throws ApplicationRegistryException
     *             if the descriptor is invalid, the application does not exist or is deployed
     * @throws InvalidNullValueException
     *             if the application Info or its application name is null
     */
    @Override
    public ApplicationConfiguration update(final ModifyApplicationConfigurationInfo applicationInfo) throws ApplicationRegistryException {
        // Both checks run before the descriptor is parsed, so a null command or an empty
        // application name fails with InvalidNullValueException and never reaches the store.
        if (applicationInfo == null) {
            throw new InvalidNullValueException(ModifyApplicationConfigurationInfo.class.getName());
        }
        if (TextUtil.isEmpty(applicationInfo.getApplicationName())) {
            throw new InvalidNullValueException(ModifyApplicationConfigurationInfo.class.getName(), "applicationName cannot be null");
        }
        /*
         * Make sure that the application info and descriptor agree.
         */
        ApplicationDescriptor newDescriptor = null;
        try {
            // The descriptor's own major and minor versions decide which configuration is
            // modified; the command carries no version of its own. A parse failure is wrapped in
            // ApplicationRegistryException.
            newDescriptor = ((ApplicationDescriptorImpl) ApplicationDescriptorProcessor.getInstance().getAppInfo(applicationInfo.getAppInfo()));
        } catch (InvalidDescriptorException e) {
            throw new ApplicationRegistryException(e);
        }

        // Logs "name, major.minor" at FINE, and at FINER it also appends the whole command's
        // toString.
        if (log.isLoggable(Level.FINE)) {
            StringBuffer _msg = new StringBuffer("ApplicationRegistryImpl:modifyApplicationConfiguration(");
            _msg.append(applicationInfo.getApplicationName());
            _msg.append(", ");
            _msg.append(newDescriptor.getMajorVersion());
            _msg.append('.');
            _msg.append(newDescriptor.getMinorVersion());
            _msg.append(")");
            if (log.isLoggable(Level.FINER)) {
                _msg.append("\n");
                if (applicationInfo != null) {
                    _msg.append(applicationInfo.toString());
                }
            }
            log.log(Level.FINE, _msg.toString());
        }

        /*
         * Check if the application version exists. If not, then don't create a new version.
         */
        Application _application = getApplication(applicationInfo.getApplicationName());
        // getApplication already turns a not-found store error into ApplicationRegistryException.
        // This null check covers a store that returns null instead of throwing.
        if (_application == null) {
            ApplicationRegistryException e = new ApplicationRegistryException("Application does not exist.");
            throw e;
        }

        String appName = _application.getApplicationId().getApplicationName();
        // The versions are taken from the new descriptor. For example, a descriptor at 2.1 makes
        // this method load and modify configuration 2.1 of the application.
        int appMajorVersion = newDescriptor.getMajorVersion();
        int appMinorVersion = newDescriptor.getMinorVersion();

        // The cast assumes the store hands back ApplicationConfigurationImpl objects, which the
        // clone and setter calls below rely on.
        final ApplicationConfigurationImpl applicationConfig = (ApplicationConfigurationImpl) getApplicationConfiguration(appName, appMajorVersion, appMinorVersion);
        if (applicationConfig == null) {
            throw new ApplicationConfigurationNotFoundException("Application configuration not found");
        }

        // Configurations in state 2 or 3 are rejected before anything is cloned. A configuration
        // in state 4, as written by stop, or in state 1 or 5 passes on to the update steps.
        if ((applicationConfig.getState() == 2) || (applicationConfig.getState() == 3)) {
            throw new ApplicationRegistryException("Application configuration is deployed, please undeploy prior to updates");
        } else {
            /*
             * Clone it in case of failure at any processing step.
             */
            final ApplicationConfigurationImpl _clonedConfig = (ApplicationConfigurationImpl) applicationConfig.clone();
            /*
             * If changing the descriptor. Descriptor can only be changed when not deployed nor
             * running.
             */
            if (applicationInfo.isDescriptorSet()) {
                if ((_clonedConfig.getState() == 2) && (_clonedConfig.getState() == 3)) {
                    // can't change the descriptor if already deployed.
                    throw new IllegalDescriptorModificationException(_clonedConfig.getName(), _clonedConfig.getMajorVersion(), _clonedConfig.getMinorVersion());
                }
            }

            // Update the status.
            _clonedConfig.setStatus(applicationInfo.getStatus());

            // Collects every TLO this update will touch, each one flagged for delete, update or
            // create. It becomes the clone's TLO list and drives both passes inside the
            // transaction. TLOs that stay in the descriptor and are named by no command are not
            // added to it.
            List<TLOHandle> allTLOs = new ArrayList<TLOHandle>();
            ApplicationDescriptor oldDescriptor = null;
            try {
                // The old descriptor is read only when the command sets a descriptor. Otherwise
                // the deletion loop below iterates an empty list and no TLO is marked for delete.
                if (applicationInfo.isDescriptorSet()) {
                    oldDescriptor = _clonedConfig.getRuntimeDescriptor();
                }

                /*
                 * Check if this descriptor is for this application.
                 */
                if (newDescriptor.getApplicationName().compareTo(applicationInfo.getApplicationName()) != 0) {
                    throw new InvalidDescriptorException("Application name in descriptor does not match application id in command.");
                }

                /*
                 * Check if all the current asset configurations given are in the new descriptor.
                 * If an asset configuration is not in the new descriptor then it must be deleted.
                 */
                for (Iterator<String> tloNames = (oldDescriptor == null) ? Collections.<String> emptyList().iterator() : ((ApplicationDescriptorImpl) oldDescriptor).getTLONames(); tloNames.hasNext();) {
                    String tloName = tloNames.next();
                    if (!((ApplicationDescriptorImpl) newDescriptor).containsTLO(tloName)) {
                        // If the new descriptor doesn't have an existing
                        // asset configuration, the asset configuration must be deleted.
                        TLOConfigurationImpl _tloConfig = null;
                        _tloConfig = (TLOConfigurationImpl) _clonedConfig.getTLO(tloName);
                        _tloConfig.markForDelete(true);
                        allTLOs.add(_tloConfig);
                    }
                }

                /*
                 * if the application info contains more TLOs than the descriptor, then raise an
                 * error.
                 */
                if (((ApplicationDescriptorImpl) newDescriptor).getTLOs().size() < applicationInfo.getTLOs().size()) {
                    throw new InvalidDescriptorException("Descriptor for modify application configuration " + applicationInfo.getApplicationName()
                            + " is invalid because there are more TLO commands then TLOs in the descriptor");
                }

                /*
                 * Prepare each TLO to be created or updated; the TLO handlers are called inside
                 * the transaction below.
                 */
                for (Iterator<TLOConfigurationInfo> tloIterator = applicationInfo.getTLOs().iterator(); tloIterator.hasNext();) {
                    TLOConfigurationInfo _tloInfo = tloIterator.next();
                    // Every TLO command must name a TLO present in the new descriptor, whether it
                    // asks for a create or an update.
                    if (!newDescriptor.containsTLO(_tloInfo.getName())) {
                        throw new TLOConfigurationNotFoundException(appName, appMajorVersion, appMinorVersion, _tloInfo.getName());
                    }

                    // isUpdate and isCreate are tested separately, so one entry that reports both
                    // adds two objects. updateTLO reads the existing TLO through the original
                    // configuration and returns a clone marked for update.
                    if (_tloInfo.isUpdate()) {
                        ModifyTLOConfigurationInfo modifyTLOInfo = (ModifyTLOConfigurationInfo) _tloInfo;
                        TLOConfiguration _updatedTLOConfig = updateTLO(applicationConfig, modifyTLOInfo);
                        allTLOs.add(_updatedTLOConfig);
                    }

                    if (_tloInfo.isCreate()) {
                        // The duplicate check looks the TLO up at the versions given in the
                        // command, not at the application's versions, before createTLO validates
                        // the entry against the new descriptor.
                        TLOConfiguration existingTLO = getTLOConfiguration(applicationConfig, _tloInfo.getName(), _tloInfo.getMajorVersion(), _tloInfo.getMinorVersion());
                        if (existingTLO != null) {
                            throw new DuplicateTLOException(_tloInfo.getName());
                        }
                        TLOConfiguration _assetConfig = createTLO((CreateTLOConfigurationInfo) _tloInfo, newDescriptor);
                        allTLOs.add(_assetConfig);
                    }
                }

                // set descriptor and tlos
                _clonedConfig.setTLOs(allTLOs);
                // The descriptor and the TLO list are set only on the clone, so the loaded
                // applicationConfig stays as it was if anything below fails.
                _clonedConfig.setDescriptor(newDescriptor);

            } catch (InvalidDescriptorException e) {
                // Only descriptor errors are logged and wrapped here. Other exceptions raised
                // inside the try leave the method unchanged.
                if (log.isLoggable(Level.SEVERE))
                    log.log(Level.SEVERE, "Invalid descriptor " + e.getMessage());
                throw new ApplicationRegistryException(e);
            }

            // The list is copied into a final local so the anonymous TransactionCallback can read
            // it.
            final List<TLOHandle> tlos = allTLOs;
            TransactionTemplate _tx = DSContainer.getInstance().getTransactionTemplate();
            _tx.setPropagationType(0);
            try {
                _tx.execute(new TransactionCallback() {

                    @Override
                    public Object doInTransaction(TransactionContext aCtx) throws DSCException {
                        // The configuration row is written first, in the same transaction as the
                        // TLO changes, and its returned object is the one the TLO create, update
                        // and remove calls attach to.
                        ApplicationConfiguration _config = getApplicationStore().update(_clonedConfig);

                        List<TLOHandle> updatedTLOs = new ArrayList<TLOHandle>();

                        // Call all components first before making changes to the database
                        List<TLOConfiguration> tlosWithHandler = new ArrayList<TLOConfiguration>();
                        // The flags are tested in sequence, so a TLO flagged for more than one
                        // action gets each matching handler callback in the order create, update,
                        // delete. A handler failure throws out of doInTransaction before any TLO
                        // is written to the store.
                        for (int i = 0; i < tlos.size(); i++) {
                            TLOConfigurationImpl tlo = (TLOConfigurationImpl) tlos.get(i);
                            if (tlo.isMarkedForCreate()) {
                                // callbackCreateOnTLOHandler returns the same object with the
                                // handler's display name stamped on it, which later code reads
                                // through getHandlerName().
                                tlo = (TLOConfigurationImpl) callbackCreateOnTLOHandler(_clonedConfig, tlo);
                            }

                            if (tlo.isMarkedForUpdate()) {
                                tlo = (TLOConfigurationImpl) callbackUpdateOnTLOHandler(_clonedConfig, tlo);
                            }

                            if (tlo.isMarkedForDelete()) {
                                // callbackRemoveOnTLOHandler swallows handler and registry errors,
                                // so a failing remove handler does not stop the update.
                                tlo = (TLOConfigurationImpl) callbackRemoveOnTLOHandler(_clonedConfig, tlo);
                            }
                            tlosWithHandler.add(tlo);
                        }

                        // Now make chages to the database
                        for (int i = 0; i < tlosWithHandler.size(); i++) {
                            // The second pass writes each TLO according to the same flags, using
                            // the objects returned by the first pass so that the stamped handler
                            // names are stored.
                            TLOConfigurationImpl tlo = (TLOConfigurationImpl) tlosWithHandler.get(i);
                            if (tlo.isMarkedForCreate()) {
                                tlo = (TLOConfigurationImpl) getApplicationStore().create(_config, tlo);
                            }

                            if (tlo.isMarkedForUpdate()) {
                                tlo = (TLOConfigurationImpl) getApplicationStore().update(_config, tlo);
                            }

                            if (tlo.isMarkedForDelete()) {
                                // The design-time-path cache entry is evicted before the store row
                                // is removed, so getApplicationAsset cannot serve the deleted TLO
                                // from cache.
                                removeTLOConfigurationFromCache(tlo);
                                getApplicationStore().remove(_config, tlo);
                            }
                            updatedTLOs.add(tlo);
                        }

                        ((ApplicationConfigurationImpl) _config).setTLOs(updatedTLOs);
                        return _config;
                    }
                });
            } catch (DSCException e) {
                // Checked DSCExceptions from the transaction leave as unchecked
                // DSCRuntimeException.
                throw new DSCRuntimeException(e);
            } finally {
                // The context cache for the descriptor's version is cleared whether or not the
                // transaction succeeded, so the next populateApplicationContext rebuilds it from
                // the store.
                removeApplicationContextFromCache(applicationInfo.getApplicationName(), newDescriptor.getMajorVersion(), newDescriptor.getMinorVersion());
            }
            // The result is reread from the store rather than taken from the transaction's return
            // value.
            return getApplicationConfiguration(applicationInfo.getApplicationName(), newDescriptor.getMajorVersion(), newDescriptor.getMinorVersion());

        }
    }

    /**
     * Merges a TLO's existing asset references with the dependency list in the command. A
     * dependency matching an existing reference by name updates it and marks it for update; an
     * unmatched one becomes a new reference marked for create; existing references not mentioned
     * are marked for delete. For example, existing {x, y} and dependencies {x, z} give [x
     * (update), z (create), y (delete)].
     */
    private List<AssetReference> getUpdatedReferences(ApplicationDescriptor newDescriptor, TLOConfiguration tloConfig, List<DependencyInfo> dependencies) {

        List<AssetReference> updatedReferences = new ArrayList<AssetReference>();
        TLOConfigurationImpl tloConfigImpl = (TLOConfigurationImpl) tloConfig;

        Map<String, AssetReference> _existingAssetReferenceMap = null;

        // get the existing asset references
        List<AssetReference> _existingReferences = tloConfig.getAllReferences();
        // Existing references are indexed by name. If two share a name, the later one replaces the
        // earlier in the map, so only that one can be marked for delete.
        if (_existingReferences != null && !_existingReferences.isEmpty()) {
            _existingAssetReferenceMap = new HashMap<String, AssetReference>();
            for (int i = 0; i < _existingReferences.size(); i++) {
                AssetReference _reference = _existingReferences.get(i);
                _existingAssetReferenceMap.put(_reference.getName(), _reference);
            }
        } else {
            _existingAssetReferenceMap = Collections.EMPTY_MAP;
        }

        // collect the assets that need to be updated
        if ((dependencies != null) && !dependencies.isEmpty()) {

            for (int i = 0; i < dependencies.size(); i++) {
                DependencyInfo _dependencyInfo = dependencies.get(i);

                AssetReference _existingReference = null;
                // A near dependency is looked up only among near references and a far one only
                // among far references, so the casts in the matching branch below fit the
                // reference's kind.
                if (_dependencyInfo.isNear()) {
                    _existingReference = tloConfigImpl.getNearReference(_dependencyInfo.getName());
                } else {
                    _existingReference = tloConfigImpl.getFarReference(_dependencyInfo.getName());
                }

                if (_existingReference != null) {
                    // A matched far reference takes the application versions and type from the
                    // FarDependencyInfo; a near one takes only the type. Both are flagged for
                    // update.
                    if (!_existingReference.isNear()) {
                        ((FarAssetReferenceImpl) _existingReference).setMajorVersion(((FarDependencyInfo) _dependencyInfo).getAppMajorVersion());
                        ((FarAssetReferenceImpl) _existingReference).setMinorVersion(((FarDependencyInfo) _dependencyInfo).getAppMinorVersion());
                        ((FarAssetReferenceImpl) _existingReference).setType(((FarDependencyInfo) _dependencyInfo).getType());
                        ((FarAssetReferenceImpl) _existingReference).markForUpdate(true);
                    } else {
                        ((NearAssetReferenceImpl) _existingReference).setType(((NearDependencyInfo) _dependencyInfo).getType());
                        ((NearAssetReferenceImpl) _existingReference).markForUpdate(true);
                    }
                    updatedReferences.add(_existingReference);
                    // Matched names leave the map, so whatever remains afterwards is exactly the
                    // set of references to delete.
                    _existingAssetReferenceMap.remove(_existingReference.getName());
                } else {
                    AssetReference newReference = null;
                    if (_dependencyInfo.isNear()) {
                        // A new near reference is bound to this TLO, while a far one is built from
                        // the target application's name and versions given in the dependency.
                        newReference = new NearAssetReferenceImpl(tloConfig);
                        ((NearAssetReferenceImpl) newReference).setName(_dependencyInfo.getName());
                        ((NearAssetReferenceImpl) newReference).setType(_dependencyInfo.getType());
                        ((NearAssetReferenceImpl) newReference).markForCreate(true);
                    } else {
                        FarDependencyInfo _farInfo = (FarDependencyInfo) _dependencyInfo;
                        newReference = new FarAssetReferenceImpl(_farInfo.getApplicationName(), _farInfo.getAppMajorVersion(), _farInfo.getAppMinorVersion());
                        ((FarAssetReferenceImpl) newReference).setName(_farInfo.getName());
                        ((FarAssetReferenceImpl) newReference).setType(_farInfo.getType());
                        ((FarAssetReferenceImpl) newReference).markForCreate(true);
                    }
                    updatedReferences.add(newReference);
                }
            }
        }

        // collect the assets that need to be deleted
        Collection<AssetReference> _remainingReferences = _existingAssetReferenceMap.values();
        List<AssetReference> _referencesToDelete = new ArrayList<AssetReference>();
        _referencesToDelete.addAll(_remainingReferences);
        AssetReference _reference = null;
        for (int i = 0; i < _referencesToDelete.size(); i++) {
            _reference = _referencesToDelete.get(i);
            if (_reference.isNear()) {
                ((NearAssetReferenceImpl) _reference).markForDelete(true);
            } else {
                ((FarAssetReferenceImpl) _reference).markForDelete(true);
            }
        }
        // Deletions are appended after the updates and creates, so the list keeps command order
        // first and then the removed references.
        updatedReferences.addAll(_referencesToDelete);

        return updatedReferences;
    }

    /**
     * Same merge as for references, applied to secondary content by name: listed content that
     * already exists is marked for update, listed content that does not exist is created and
     * marked for create, and existing content left out of the list is marked for delete. For
     * example, existing {p, q} and list {q, r} give [q (update), r (create), p (delete)].
     */
    private List<AssetConfiguration> getUpdatedSecondaryContents(ApplicationDescriptor newDescriptor, TLOConfiguration tloConfig, List<SecondaryContentInfo> contents)
            throws InvalidDescriptorException {
        List<AssetConfiguration> _updatedAssets = new ArrayList<AssetConfiguration>();
        TLOConfigurationImpl _tloConfigImpl = (TLOConfigurationImpl) tloConfig;
        List<AssetConfiguration> _existingSecondaryContents = tloConfig.getSecondaryContents();

        Map<String, AssetConfiguration> _existingSecondaryMap = null;
        // When the TLO has no secondary content, an empty map stands in, so the removal step below
        // finds nothing to delete.
        if (_existingSecondaryContents != null && !_existingSecondaryContents.isEmpty()) {
            _existingSecondaryMap = new HashMap<String, AssetConfiguration>();
            for (int i = 0; i < _existingSecondaryContents.size(); i++) {
                _existingSecondaryMap.put(_existingSecondaryContents.get(i).getName(), _existingSecondaryContents.get(i));
            }
        } else {
            _existingSecondaryMap = Collections.emptyMap();
        }

        if (contents != null && !contents.isEmpty()) {
            for (int i = 0; i < contents.size(); i++) {
                SecondaryContentInfo secondaryContentInfo = contents.get(i);
                AssetConfiguration _assetConfig = _tloConfigImpl.getSecondaryContent(secondaryContentInfo.getName());
                // Content is matched by getSecondaryContent on the stored TLO, not by position in
                // the list.
                if (_assetConfig == null) {
                    // create a new secondary content
                    AssetConfigurationImpl _assetConfiguration = new AssetConfigurationImpl(_tloConfigImpl);
                    _assetConfiguration.setType(secondaryContentInfo.getType());
                    _assetConfiguration.setName(secondaryContentInfo.getName());
                    _assetConfiguration.markForCreate(true);
                    _updatedAssets.add(_assetConfiguration);
                } else {
                    // update the existing secondary content
                    AssetConfigurationImpl _assetConfigImpl = (AssetConfigurationImpl) _assetConfig;
                    _assetConfigImpl.setType(secondaryContentInfo.getType());
                    _assetConfigImpl.setName(secondaryContentInfo.getName());
                    _assetConfigImpl.markForUpdate(true);
                    // Removing the matched name leaves only the unmentioned existing content in
                    // the map for deletion.
                    _existingSecondaryMap.remove(secondaryContentInfo.getName());
                    _updatedAssets.add(_assetConfigImpl);
                }
            }
        }

        // collect the secondary contents to be removed
        if (_existingSecondaryMap != null && !_existingSecondaryMap.isEmpty()) {
            List<AssetConfiguration> _assetsToDelete = new ArrayList<AssetConfiguration>();
            _assetsToDelete.addAll(_existingSecondaryMap.values());
            AssetConfigurationImpl secondaryToRemove = null;
            for (int i = 0; i < _assetsToDelete.size(); i++) {
                secondaryToRemove = (AssetConfigurationImpl) _assetsToDelete.get(i);
                secondaryToRemove.markForDelete(true);
            }
            _updatedAssets.addAll(_assetsToDelete);
        }

        return _updatedAssets;
    }

    /**
     * Builds the handle that handler callbacks receive. It carries the application's versions and
     * uuid, the TLO's name, type and store URLs, and whether the TLO has a deployment id.
     */
    private com.adobe.idp.applicationmanager.application.tlo.TLOHandle createTLOCallbackHandle(ApplicationConfiguration appConfig, TLOConfiguration tlo)
            throws ApplicationRegistryException {
        com.adobe.idp.applicationmanager.application.tlo.TLOHandle tloHandle = new com.adobe.idp.applicationmanager.application.tlo.TLOHandle();
        tloHandle.setApplicationMajorVersion(appConfig.getMajorVersion());
        tloHandle.setApplicationMinorVersion(appConfig.getMinorVersion());
        // When updateTLO has replaced the runtime URL and flagged the deployment id as removed,
        // the handle takes the application's versions instead of the TLO's. For example, a TLO at
        // 1.0 in application version 2.1 is then presented to the handler as 2.1.
        if (tlo.isDeploymentIdRemoved()) {
            tloHandle.setMajorVersion(appConfig.getMajorVersion());
            tloHandle.setMinorVersion(appConfig.getMinorVersion());
        } else {
            tloHandle.setMajorVersion(tlo.getMajorVersion());
            tloHandle.setMinorVersion(tlo.getMinorVersion());
        }
        tloHandle.setDesignTimeStoreUrl(tlo.getDesignTimeStoreUrl());
        tloHandle.setApplicationConfigurationUuid(appConfig.getUuid());
        tloHandle.setRuntimeStoreUrl(tlo.getRunTimeStoreUrl());
        tloHandle.setName(tlo.getName());
        tloHandle.setApplicationName(tlo.getApplicationName());
        tloHandle.setType(tlo.getType());
        // doesTLOHaveDeploymentId returns true from the TLO's own flag, otherwise from the
        // descriptor, and throws if the descriptor has no entry for this TLO.
        tloHandle.setHasDeploymentId(doesTLOHaveDeploymentId(appConfig, tlo));
        return tloHandle;
    }

    /**
     * Builds an UpdateTLOCommand from the TLO and its secondary content and references, sends it
     * to the handler registered for the TLO's type, and stamps the handler's display name on the
     * TLO.
     */
    private TLOConfiguration callbackUpdateOnTLOHandler(ApplicationConfiguration appConfig, TLOConfiguration tlo) throws TLORegistryException, TLOHandlerException,
            ApplicationRegistryException {
        // call handler
        TLOConfigurationImpl tloImpl = (TLOConfigurationImpl) tlo;
        com.adobe.idp.applicationmanager.application.tlo.TLOHandle tloHandle = createTLOCallbackHandle(appConfig, tlo);
        UpdateTLOCommand command = new UpdateTLOCommand(tloHandle);
        // The command's action comes from the TLO's flags with update tested before delete; a TLO
        // carrying neither flag is sent as a creation.
        if (tloImpl.isMarkedForUpdate()) {
            command.markForUpdate();
        } else if (tloImpl.isMarkedForDelete()) {
            command.markForDeletion();
        } else {
            // newly added
            command.markForCreation();
        }

        // Get TLO Handler
        AbstractTLOHandler tloHandler = (AbstractTLOHandler) TLOHandlerRegistry.getInstance(ServiceClientFactory.createInstance()).getTLOHandler(tlo.getType());
        // Each secondary content item gets its own action, and here delete is tested before
        // update, the reverse of the TLO-level order above. An item with neither flag is sent as a
        // creation.
        List<AssetConfiguration> secondaryContents = tlo.getSecondaryContents();
        for (int i = 0; i < secondaryContents.size(); i++) {
            AssetConfiguration secondaryAsset = secondaryContents.get(i);
            SecondaryContentImpl secondaryContentCommand = new SecondaryContentImpl(tloHandle);
            if (((AssetConfigurationImpl) secondaryAsset).isMarkedForDelete()) {
                secondaryContentCommand.markForDeletion();
            } else if (((AssetConfigurationImpl) secondaryAsset).isMarkedForUpdate()) {
                secondaryContentCommand.markForUpdate();
            } else {
                secondaryContentCommand.markForCreation();
            }
            secondaryContentCommand.setName(secondaryAsset.getName());
            secondaryContentCommand.setDesigntimeStoreUrl(secondaryAsset.getDesignTimeStoreUrl());
            secondaryContentCommand.setRuntimeStoreUrl(secondaryAsset.getRunTimeStoreUrl());
            secondaryContentCommand.setType(secondaryAsset.getType());
            command.addSecondaryContent(secondaryContentCommand);
        }

        // asset references
        List<AssetReference> _references = tlo.getAllReferences();
        // References are copied with name, kind and store URLs but, unlike in
        // callbackCreateOnTLOHandler, no action is marked on them.
        for (int i = 0; i < _references.size(); i++) {
            AssetReference reference = _references.get(i);
            AssetReferenceImpl referenceCommand = new AssetReferenceImpl(tloHandle);
            referenceCommand.setName(reference.getName());
            referenceCommand.setNear(reference.isNear());
            referenceCommand.setDesignTimeStoreUrl(reference.getDesignTimeStoreUrl());
            referenceCommand.setRuntimeStoreUrl(reference.getRuntimeStoreUrl());
            command.addReference(referenceCommand);
        }
        // Handler exceptions propagate from this call, so the display name below is set only after
        // a successful update.
        tloHandler.update(command);
        ((TLOConfigurationImpl) tlo).setHandlerName(tloHandler.getDisplayName());
        // Returns the same TLO object it was given, now carrying the handler name.
        return tloImpl;
    }

    /**
     * Creates a new ApplicationConfiguration in the ApplicationStore, creating the application
     * itself first if it does not exist yet. Also creates the supplied TLO configurations for the
     * new application configuration.
     * 
     * @param applicationInfo
     *            describes the ApplicationConfiguration to create
     * @throws ApplicationRegistryException
     *             if the descriptor is invalid or a TLO handler fails
     * @throws DuplicateApplicationException
     *             if an application with the given major version and minor version already exists
     *             in the store
     */
    @Override
    public ApplicationConfiguration create(CreateApplicationConfigurationInfo applicationInfo) throws ApplicationRegistryException {
        // Holds the transaction's result; the method itself returns a fresh read from the store at
        // the end.
        ApplicationConfiguration applicationConfiguration = null;
        if (applicationInfo == null) {
            throw new InvalidNullValueException(CreateApplicationConfigurationInfo.class.getName());
        }
        // An empty application name is rejected with InvalidNullValueException before the
        // descriptor is parsed.
        if (TextUtil.isEmpty(applicationInfo.getApplicationName())) {
            throw new InvalidNullValueException(CreateApplicationConfigurationInfo.class.getName(), "applicationId");
        }

        ApplicationDescriptor descriptor = null;
        // get descriptor.
        try {
            // The descriptor's name must match the command's name exactly. The descriptor's
            // versions then become the new configuration's versions.
            descriptor = ((ApplicationDescriptorImpl) ApplicationDescriptorProcessor.getInstance().getAppInfo(applicationInfo.getAppInfo()));
            if (applicationInfo.getApplicationName().compareTo(descriptor.getApplicationName()) != 0) {
                throw new InvalidDescriptorException("Application descriptor is invalid for application being created");
            }
        } catch (InvalidDescriptorException e) {
            throw new ApplicationRegistryException(e);
        }

        // Logs "name, major.minor" at FINE and the whole command at FINER.
        if (log.isLoggable(Level.FINE)) {
            StringBuffer _msg = new StringBuffer("ApplicationRegistryImpl:createApplicationConfiguration(");
            _msg.append(applicationInfo.getApplicationName());
            _msg.append(", ");
            _msg.append(descriptor.getMajorVersion());
            _msg.append('.');
            _msg.append(descriptor.getMinorVersion());
            _msg.append(")");
            if (log.isLoggable(Level.FINER)) {
                _msg.append("\n");
                if (applicationInfo != null) {
                    _msg.append(applicationInfo.toString());
                }
            }
            log.log(Level.FINE, _msg.toString());
        }
        Application _application = null;
        // Only the not-found case that getApplication wraps is treated as a missing application
        // and leads to creating it; other lookup failures are rethrown.
        try {
            // A missing application leaves _application null, which leads to it being created
            // below; any other registry error is rethrown by the catch.
            _application = getApplication(applicationInfo.getApplicationName());
        } catch (ApplicationRegistryException t) {
            if (!(t.getCause() instanceof ApplicationNotFoundException)) {
                throw t;
            }
        }
        try {
            // The new application is written by createApplication in its own template with
            // propagation type 3, before this configuration's transaction, and carries the
            // category from the command.
            if (_application == null) {
                Application app = newApplication(applicationInfo.getApplicationName());
                ((ApplicationImpl) app).setCategory(applicationInfo.getCategoryName());
                _application = createApplication(app);
            }

            // A configuration with the same name and descriptor versions already in the store
            // makes the create fail with DuplicateApplicationException.
            ApplicationConfiguration existingConfig = getApplicationConfiguration(applicationInfo.getApplicationName(), descriptor.getMajorVersion(), descriptor
                    .getMinorVersion());
            if (existingConfig != null)
                throw new DuplicateApplicationException(existingConfig.getApplicationId().getApplicationName());

            // The new configuration starts in state 1 with status IN_PROGRESS and is tied to the
            // application manager component's id and version.
            final ApplicationConfigurationImpl applicationConfig = new ApplicationConfigurationImpl();
            applicationConfig.setDescription(applicationInfo.getDescription());
            applicationConfig.setName(applicationInfo.getApplicationName());
            applicationConfig.setMajorVersion(descriptor.getMajorVersion());
            applicationConfig.setMinorVersion(descriptor.getMinorVersion());
            applicationConfig.setDescriptor(descriptor);
            applicationConfig.setApplicationId(_application.getApplicationId());
            Component _comp = ComponentLoaderUtil.getApplicationManagerComponent();
            applicationConfig.setComponentId(_comp.getComponentId());
            applicationConfig.setComponentVersion(_comp.getVersion());
            applicationConfig.setStatus(ApplicationStatusType.IN_PROGRESS.getDescription());
            applicationConfig.setState(1);
            applicationConfig.setTitle(applicationInfo.getTitle());

            List<TLOConfiguration> tloList = null;
            // createTLOs validates each TLO against the descriptor and keeps only the first entry
            // for any repeated name. With no TLOs in the command, an empty list lets the
            // transaction create just the configuration.
            if (applicationInfo.getTLOs() != null && !applicationInfo.getTLOs().isEmpty()) {
                tloList = new ArrayList<TLOConfiguration>(applicationInfo.getTLOs().size());
                tloList.addAll(createTLOs(applicationInfo, descriptor));
            } else {
                tloList = Collections.emptyList();
            }

            // A final copy of the list for use inside the anonymous callback.
            final List<TLOConfiguration> tlosToCreate = tloList;

            TransactionTemplate _tx = DSContainer.getInstance().getTransactionTemplate();
            _tx.setPropagationType(0);

            applicationConfiguration = (ApplicationConfiguration) _tx.execute(new TransactionCallback() {

                @Override
                public Object doInTransaction(TransactionContext aCtx) throws RegistryException, DSCException {
                    List<TLOHandle> _createdTLOs = new ArrayList<TLOHandle>(tlosToCreate.size());

                    // The configuration row is written before any handler is called, so the
                    // handles built for the handlers can carry the stored configuration's uuid.
                    final ApplicationConfiguration _appConfig = getApplicationStore().create(applicationConfig);

                    List<TLOConfiguration> _createdServiceConfig = new ArrayList<TLOConfiguration>();
                    List<TLOConfiguration> _tlosWithUpdatedHandler = new ArrayList<TLOConfiguration>(tlosToCreate.size());

                    try {
                        // Each TLO is recorded for cleanup before its handler is called, so a TLO
                        // whose handler failed part way is also offered for removal.
                        for (int i = 0; i < tlosToCreate.size(); i++) {
                            _createdServiceConfig.add(tlosToCreate.get(i));
                            TLOConfiguration tloConfig = callbackCreateOnTLOHandler(_appConfig, (TLOConfigurationImpl) tlosToCreate.get(i));
                            _tlosWithUpdatedHandler.add(tloConfig);
                        }
                    } catch (Exception ex) {

                        // remove all created services up to this point.
                        try {
                            // On failure, each recorded TLO gets a remove callback in its own
                            // template with propagation type 3. callbackRemoveOnTLOHandler already
                            // swallows handler errors and any other cleanup error is ignored, so
                            // the original exception is the one reported.
                            for (int i = 0; i < _createdServiceConfig.size(); i++) {
                                final TLOConfigurationImpl toRemoveTLO = (TLOConfigurationImpl) _createdServiceConfig.get(i);
                                TransactionTemplate _cleanTx = DSContainer.getInstance().getTransactionTemplate();
                                _cleanTx.setPropagationType(3);
                                _cleanTx.execute(new TransactionCallback() {

                                    @Override
                                    public Object doInTransaction(TransactionContext aCtx) throws RegistryException, DSCException {
                                        callbackRemoveOnTLOHandler(_appConfig, toRemoveTLO);
                                        return null;
                                    }
                                });
                            }
                        } catch (Exception cleanEx) {
                            // ignore
                        }

                        // DSCException and RuntimeException are rethrown unchanged so the
                        // surrounding transaction sees the original failure.
                        if (ex instanceof DSCException) {
                            throw (DSCException) ex;
                        } else if (ex instanceof RuntimeException) {
                            throw (RuntimeException) ex;
                        }
                    }

                    // Only after every handler has succeeded are the TLOs written to the store.
                    // The uuid and timestamps of the handler-returned object are copied onto each
                    // stored object.
                    for (int i = 0; i < _tlosWithUpdatedHandler.size(); i++) {
                        TLOConfiguration tlo = _tlosWithUpdatedHandler.get(i);
                        TLOConfiguration createdTLO = getApplicationStore().create(_appConfig, tlo);
                        ((TLOConfigurationImpl) createdTLO).setUuid(tlo.getUuid());
                        ((TLOConfigurationImpl) createdTLO).setCreateTime(tlo.getCreateTime());
                        ((TLOConfigurationImpl) createdTLO).setUpdateTime(tlo.getUpdateTime());
                        _createdTLOs.add(createdTLO);
                    }

                    ((ApplicationConfigurationImpl) _appConfig).setTLOs(_createdTLOs);

                    return _appConfig;
                }
            });

            ((ApplicationConfigurationImpl) applicationConfiguration).setDescriptor(descriptor);
        } catch (TLOHandlerException e) {
            log.log(Level.SEVERE, "ApplicationServiceStoreImpl:create:POFException:" + e.getMessage());
            throw new ApplicationRegistryException(e);
        } catch (TLORegistryException e) {
            log.log(Level.SEVERE, "ApplicationServiceStoreImpl:create:POFException:" + e.getMessage());
            throw new ApplicationRegistryException(e);
        } catch (InvalidDescriptorException e) {
            throw new ApplicationRegistryException(e);
        } catch (DSCException e) {
            throw new DSCRuntimeException(e);
        }

        // The result is reread from the store by name and descriptor versions rather than
        // returning the transaction's object.
        return getApplicationConfiguration(applicationInfo.getApplicationName(), descriptor.getMajorVersion(), descriptor.getMinorVersion());
    }

    /**
     * Sends a CreateTLOCommand for one TLO to the handler registered for its type. Every secondary
     * content item and every reference in the command is marked for creation, whatever flags it
     * carries itself.
     */
    private TLOConfiguration callbackCreateOnTLOHandler(ApplicationConfiguration appConfig, TLOConfiguration tlo) throws TLOHandlerException, TLORegistryException,
            ApplicationRegistryException {

        // Get TLO Handler
        AbstractTLOHandler handler = (AbstractTLOHandler) TLOHandlerRegistry.getInstance(ServiceClientFactory.createInstance()).getTLOHandler(tlo.getType());

        // call handler
        com.adobe.idp.applicationmanager.application.tlo.TLOHandle tloHandle = createTLOCallbackHandle(appConfig, tlo);
        CreateTLOCommand command = new CreateTLOCommand(tloHandle);
        command.markForCreation();

        // create secondary contents that would be added on creation of a tlo
        List<AssetConfiguration> secondaryContents = tlo.getSecondaryContents();
        for (int i = 0; i < secondaryContents.size(); i++) {
            AssetConfiguration secondaryAsset = secondaryContents.get(i);
            SecondaryContentImpl secondaryContentCommand = new SecondaryContentImpl(tloHandle);
            secondaryContentCommand.markForCreation();
            secondaryContentCommand.setName(secondaryAsset.getName());
            secondaryContentCommand.setDesigntimeStoreUrl(secondaryAsset.getDesignTimeStoreUrl());
            secondaryContentCommand.setRuntimeStoreUrl(secondaryAsset.getRunTimeStoreUrl());
            secondaryContentCommand.setType(secondaryAsset.getType());
            command.addSecondaryContent(secondaryContentCommand);
        }

        // asset references
        List<AssetReference> _references = tlo.getAllReferences();
        for (int i = 0; i < _references.size(); i++) {
            AssetReference reference = _references.get(i);
            AssetReferenceImpl referenceCommand = new AssetReferenceImpl(tloHandle);
            referenceCommand.markForCreation();
            referenceCommand.setName(reference.getName());
            referenceCommand.setNear(reference.isNear());
            referenceCommand.setDesignTimeStoreUrl(reference.getDesignTimeStoreUrl());
            referenceCommand.setRuntimeStoreUrl(reference.getRuntimeStoreUrl());
            command.addReference(referenceCommand);
        }
        // A failing handler throws before the display name is stamped, so a TLO carries a handler
        // name only after its handler accepted the create.
        handler.create(command);
        ((TLOConfigurationImpl) tlo).setHandlerName(handler.getDisplayName());
        return tlo;
    }

    /**
     * Creates a TLO
     * 
     * @param aInfo
     *            the information describing the TLO to create
     * @param descriptor
     *            the application descriptor the TLO must be defined in
     * @return the management data for this tlo.
     * @throws InvalidDescriptorException
     *             if the TLO does not match its definition in the descriptor.
     * @throws ApplicationRegistryException
     */
    protected TLOConfiguration createTLO(CreateTLOConfigurationInfo aInfo, ApplicationDescriptor descriptor) throws ApplicationRegistryException,
            InvalidDescriptorException {
        // Builds a new TLOConfigurationImpl, marked for create, from one TLO command and checks it
        // against the TLO's entry in the descriptor. The type, each secondary content name and
        // each dependency's near or far kind must agree with that entry, or
        // InvalidDescriptorException is thrown.
        if (aInfo == null) {
            throw new InvalidNullValueException(CreateTLOConfigurationInfo.class.getName());
        }
        // The TLO must be named in the descriptor, which also guarantees the getTLO lookup below
        // finds an entry.
        if (!descriptor.containsTLO(aInfo.getName())) {
            throw new TLOConfigurationNotFoundException(descriptor.getApplicationName(), descriptor.getMajorVersion(), descriptor.getMinorVersion(), aInfo.getName());
        }

        int majorVersion = descriptor.getMajorVersion();
        int minorVersion = descriptor.getMinorVersion();

        if (log.isLoggable(Level.FINE)) {
            StringBuffer _msg = new StringBuffer("CompositeServiceRegistryImpl:createConfiguration(");
            _msg.append(aInfo.getName());
            _msg.append(", ");
            _msg.append(majorVersion);
            _msg.append('.');
            _msg.append(minorVersion);
            _msg.append(")");
            if (log.isLoggable(Level.FINER)) {
                _msg.append("\n");
                if (aInfo != null) {
                    _msg.append(aInfo.toString());
                }
            }
            log.log(Level.FINE, _msg.toString());
        }

        // The TLO carries the descriptor's application name and versions unless a deployment id
        // below overrides the versions.
        TLOConfigurationImpl _newConfig = new TLOConfigurationImpl(descriptor.getApplicationName(), descriptor.getMajorVersion(), descriptor.getMinorVersion());
        // An empty type falls back to "DEFAULT", and the command object itself is changed, so
        // later readers of the command see "DEFAULT".
        if (TextUtil.isEmpty(aInfo.getType())) {
            // Fall back to the default type
            aInfo.setType("DEFAULT");
        }
        _newConfig.setType(aInfo.getType());

        _newConfig.setName(aInfo.getName());
        _newConfig.setStatus(ApplicationStatusType.IN_PROGRESS.getDescription());
        _newConfig.setState(1);
        _newConfig.markForCreate(true);
        // With a deployment id, that id becomes the runtime store URL and the command's own TLO
        // versions replace the descriptor's. For example, a descriptor at 2.0 and a command at 1.3
        // with a deployment id give a TLO at 1.3.
        if (!TextUtil.isEmpty(aInfo.getDeploymentId())) {
            _newConfig.setRunTimeStoreUrl(aInfo.getDeploymentId());
            _newConfig.setMajorVersion(aInfo.getMajorVersion());
            _newConfig.setMinorVersion(aInfo.getMinorVersion());
            _newConfig.setHasDeploymentId(true);
        }

        TLODescriptor _tloDescriptor = descriptor.getTLO(_newConfig.getName());
        // A "DEFAULT" type, in any letter case, skips the type check. Any other type must equal
        // the descriptor's type ignoring case, so "form" matches "FORM" but "form" against "xdp"
        // fails.
        if ("DEFAULT".compareToIgnoreCase(_newConfig.getType()) != 0) {
            // validate that the type of the TLO matches the TLO in the
            // descriptor
            if (_tloDescriptor.getType().compareToIgnoreCase(_newConfig.getType()) != 0) {
                throw new InvalidDescriptorException("TLO type for " + _tloDescriptor.getTLOName() + " in application " + _tloDescriptor.getApplicationName()
                        + " major version " + _tloDescriptor.getAppMajorVersion() + " minor version " + _tloDescriptor.getAppMinorVersion()
                        + " does not match the one in descriptor.");
            }
        }

        // Each secondary content name must be declared for this TLO in the descriptor. The items
        // are created without flags because callbackCreateOnTLOHandler marks every item for
        // creation.
        List<SecondaryContentInfo> contents = aInfo.getSecondaryContents();
        if ((contents != null) && !contents.isEmpty()) {
            List<AssetConfiguration> secondaryContents = new ArrayList<AssetConfiguration>(contents.size());
            for (int i = 0; i < contents.size(); i++) {
                SecondaryContentInfo secondaryInfo = contents.get(i);
                if (!_tloDescriptor.containsContent(secondaryInfo.getName())) {
                    throw new InvalidDescriptorException("Content " + secondaryInfo.getName() + " for TLO " + _tloDescriptor.getTLOName()
                            + " is not defined in the descriptor");
                }
                AssetConfigurationImpl _assetConfiguration = new AssetConfigurationImpl(_newConfig);
                _assetConfiguration.setType(secondaryInfo.getType());
                _assetConfiguration.setName(secondaryInfo.getName());
                secondaryContents.add(_assetConfiguration);
            }
            _newConfig.setSecondaryContents(secondaryContents);
        }

        // Dependencies are matched by fully qualified name. A near dependency declared far, or a
        // far dependency declared near, fails.
        List<DependencyInfo> dependencies = aInfo.getDependencies();
        if (dependencies != null && !dependencies.isEmpty()) {
            List<AssetReference> references = new ArrayList<AssetReference>();
            int i = 0;
            while (i < dependencies.size()) {
                DependencyInfo dependencyInfo = dependencies.get(i);
                if (_tloDescriptor.containsDependency(dependencyInfo.getFullyQualifiedName())) {
                    TLODependency _dependencyDescriptor = _tloDescriptor.getDependency(dependencyInfo.getFullyQualifiedName());
                    if (dependencyInfo.isNear()) {
                        if (_dependencyDescriptor.isFar()) {
                            throw new InvalidDescriptorException("Near Dependency " + dependencyInfo.getName() + " for TLO " + _tloDescriptor.getTLOName()
                                    + " is not defined correctly as near in the descriptor");
                        }
                        NearDependencyInfo nearInfo = (NearDependencyInfo) dependencyInfo;
                        NearAssetReferenceImpl nearAssetRef = new NearAssetReferenceImpl(_newConfig);
                        nearAssetRef.setName(nearInfo.getName());
                        nearAssetRef.setType(nearInfo.getType());
                        references.add(nearAssetRef);
                    } else {
                        if (!_dependencyDescriptor.isFar()) {
                            throw new InvalidDescriptorException("Far Dependency " + dependencyInfo.getName() + " for TLO " + _tloDescriptor.getTLOName()
                                    + " is not defined correctly as far in the descriptor");
                        }
                        FarDependencyInfo farInfo = (FarDependencyInfo) dependencyInfo;
                        FarAssetReferenceImpl farAssetRef = new FarAssetReferenceImpl(farInfo.getApplicationName(), farInfo.getAppMajorVersion(), farInfo.getAppMinorVersion());
                        farAssetRef.setName(farInfo.getName());
                        farAssetRef.setType(farInfo.getType());
                        references.add(farAssetRef);
                    }
                    // The growing list is set again on every pass, so after the last dependency
                    // the TLO holds the full list.
                    _newConfig.setReferences(references);
                    // The index only advances after a matched dependency; an unmatched one throws,
                    // so the loop cannot stop early with a partial list.
                    ++i;
                } else {
                    // can't continue
                    if (dependencyInfo.isNear()) {
                        throw new InvalidDescriptorException("Near Dependency: " + dependencyInfo.getName() + " is not defined in the descriptor");
                    } else {
                        throw new InvalidDescriptorException("Far Dependency: " + dependencyInfo.getName() + " is not defined in the descriptor");
                    }
                }
            }
        }
        return _newConfig;
    }

    /**
     * Gets the TLO configuration for the given ApplicationConfiguration and TLO id, using the
     * versions of the application configuration.
     * 
     * @param config
     *            describing the application in question.
     * @param tloId
     *            id describing the TLO.
     * @return the TLO configuration for the application
     * @throws ApplicationRegistryException
     *             if the TLO id is null or a store access error occurs
     * @throws InvalidNullValueException
     *             if the application configuration is null
     */
    public TLOConfiguration getTLOConfiguration(ApplicationConfiguration config, String tloId) throws ApplicationRegistryException {
        // Uses the configuration's own versions as the TLO versions. For example, for
        // configuration 1.2 the store is asked for TLO tloId at 1.2. A null or blank id is
        // rejected before the configuration check.
        TLOConfiguration tloConfig = null;
        if (TextUtil.trim(tloId) == null) {
            throw new ApplicationRegistryException("Asset id cannot be null." + TLOConfiguration.class.getName());
        }
        if (config == null) {
            throw new InvalidNullValueException(ApplicationConfiguration.class.getName());
        }

        try {
            tloConfig = getApplicationStore().getTLOConfiguration(config, tloId, config.getMajorVersion(), config.getMinorVersion());
        } catch (ApplicationStoreException e) {
            throw new ApplicationRegistryException(e);
        }
        return tloConfig;
    }

    /**
     * Gets the TLO configuration for the given ApplicationConfiguration, TLO id and versions.
     * 
     * @param config
     *            describing the application in question.
     * @param tloId
     *            id describing the TLO.
     * @return the TLO configuration for the application
     * @throws ApplicationRegistryException
     *             if the TLO id is null or a store access error occurs
     * @throws InvalidNullValueException
     *             if the application configuration is null
     */
    public TLOConfiguration getTLOConfiguration(ApplicationConfiguration config, String tloId, int majorVersion, int minorVersion) throws ApplicationRegistryException {
        // Same lookup with explicit TLO versions, which matters for TLOs whose deployment id gave
        // them versions different from the application's.
        TLOConfiguration tloConfig = null;
        if (TextUtil.trim(tloId) == null) {
            throw new ApplicationRegistryException("Asset id cannot be null." + TLOConfiguration.class.getName());
        }
        if (config == null) {
            throw new InvalidNullValueException(ApplicationConfiguration.class.getName());
        }

        try {
            tloConfig = getApplicationStore().getTLOConfiguration(config, tloId, majorVersion, minorVersion);
        } catch (ApplicationStoreException e) {
            throw new ApplicationRegistryException(e);
        }
        return tloConfig;
    }

    /**
     * Updates the given TLOConfiguration information
     * 
     * @param appConfig
     *            describes the application
     * @param tloInfo
     *            the information to be updated
     * @return the updated TLO configuration object
     * @throws ApplicationRegistryException
     */
    protected TLOConfiguration update(ApplicationConfiguration appConfig, ModifyTLOConfigurationInfo tloInfo) throws ApplicationRegistryException {
        // Fetches the stored TLO at the runtime descriptor's versions, clones it and writes the
        // clone back. No handler is called and no field from the command is applied to the clone.
        TLOConfiguration updatedTLO = null;
        try {
            if (tloInfo == null) {
                throw new InvalidNullValueException(ModifyTLOConfigurationInfo.class.getName());
            }

            ApplicationDescriptor descriptor = ((ApplicationConfigurationImpl) appConfig).getRuntimeDescriptor();
            String assetId = tloInfo.getName();

            TLOConfigurationImpl existingTLO = (TLOConfigurationImpl) getApplicationStore().getTLOConfiguration(appConfig, assetId, descriptor.getMajorVersion(),
                    descriptor.getMinorVersion());

            // The clone keeps the loaded TLO unchanged if the active check or the store write
            // fails.
            final TLOConfigurationImpl _clonedTLO = (TLOConfigurationImpl) existingTLO.clone();

            // An active TLO is rejected with IllegalDescriptorModificationException before any
            // write.
            if (_clonedTLO.isActive()) {
                // needs to be disabled prior to this.
                throw new IllegalDescriptorModificationException(_clonedTLO.getName(), _clonedTLO.getMajorVersion(), _clonedTLO.getMinorVersion());
            }

            updatedTLO = getApplicationStore().update(appConfig, _clonedTLO);
        } catch (ApplicationStoreException e) {
            // Store failures leave as unchecked DSCRuntimeException rather than
            // ApplicationRegistryException.
            throw new DSCRuntimeException(e);
        }
        return updatedTLO;
    }

    /**
     * Creates the TLO configurations of an application configuration, skipping duplicate names.
     * 
     * @param applicationConfigInfo
     * @param descriptor
     * @return List of tlo configurations
     * @throws ApplicationRegistryException
     * @throws InvalidDescriptorException
     */
    protected List<TLOConfiguration> createTLOs(CreateApplicationConfigurationInfo applicationConfigInfo, ApplicationDescriptor descriptor)
            throws ApplicationRegistryException, InvalidDescriptorException {
        // Builds one TLO configuration per command entry, validated by createTLO, keeping the
        // first entry for each name. For example, entries [A, B, A] produce TLOs for A and B only.
        // A null list gives an empty, immutable list.
        List<CreateTLOConfigurationInfo> assetConfigurationList = applicationConfigInfo.getTLOs();
        List<TLOConfiguration> createdAssetConfigurations = null;
        Map<String, TLOConfiguration> mapToCheckDuplicates = null;

        if (assetConfigurationList != null) {

            mapToCheckDuplicates = new HashMap<String, TLOConfiguration>(assetConfigurationList.size());
            createdAssetConfigurations = new ArrayList<TLOConfiguration>(assetConfigurationList.size());

            for (int i = 0; i < assetConfigurationList.size(); i++) {
                CreateTLOConfigurationInfo aInfo = assetConfigurationList.get(i);
                // The duplicate map is keyed by the created TLO's name, which createTLO copies
                // from the command, so the containsKey test sees each earlier name.
                if (!mapToCheckDuplicates.containsKey(aInfo.getName())) {
                    TLOConfiguration _containedAssetConfig = createTLO(aInfo, descriptor);
                    createdAssetConfigurations.add(_containedAssetConfig);
                    mapToCheckDuplicates.put(_containedAssetConfig.getName(), _containedAssetConfig);
                }
            }
        } else {
            createdAssetConfigurations = Collections.emptyList();
        }
        return createdAssetConfigurations;
    }

    protected Application createApplication(final Application app) throws ApplicationRegistryException {
        try {
            final ApplicationImpl _application = (ApplicationImpl) app;
            TransactionTemplate _tx = DSContainer.getInstance().getTransactionTemplate();
            // Propagation type 3 is used here, unlike the 0 used by most other templates in this
            // class, and the store write of the application runs inside that template.
            _tx.setPropagationType(3);
            return (Application) _tx.execute(new TransactionCallback() {

                @Override
                public Object doInTransaction(TransactionContext aCtx) throws ApplicationStoreException {
                    ApplicationImpl _applicationImpl = (ApplicationImpl) app;
                    if (TextUtil.isEmpty(app.getCategory())) {
                        _applicationImpl.setCategory(app.getCategory());
                    }

                    // Writes the application and returns the stored object, whose id the new
                    // configuration links to in create.
                    return getApplicationStore().create(_application);
                }
            });
        } catch (ApplicationStoreException ex) {
            throw new DSCRuntimeException(ex);
        } catch (DSCException e) {
            throw new DSCRuntimeException(e);
        }

    }

    /**
     * Returns the application identified by the given application id.
     * 
     * @param applicationId :
     *            the id of the application to get {@link Application} for.
     * @throws InvalidNullValueException
     *             if the application id or its application name is null.
     * @throws ApplicationRegistryException
     *             if the application cannot be retrieved.
     */
    @Override
    public Application getApplication(ApplicationId applicationId) throws ApplicationRegistryException {
        // Rejects a null id or a null name, then delegates to the name-based lookup.
        if (applicationId == null) {
            throw new InvalidNullValueException(ApplicationId.class.getName());
        }
        if (applicationId.getApplicationName() == null) {
            throw new InvalidNullValueException("Application name is null.");
        }
        return getApplication(applicationId.getApplicationName());
    }

    @Override
    public ApplicationConfiguration getApplicationConfiguration(ApplicationId applicationId) throws ApplicationRegistryException {
        // The id must be an ApplicationIdImpl. If either version is set, those versions select the
        // configuration; otherwise the application's head version is used. For example, an id with
        // no versions for an application whose head is 3.1 returns configuration 3.1.
        ApplicationIdImpl appIdImpl = (ApplicationIdImpl) applicationId;

        ApplicationConfiguration appConfig = null;
        if ((appIdImpl.isMajorVersionSet() || appIdImpl.isMinorVersionSet())) {
            appConfig = getApplicationConfiguration(appIdImpl.getApplicationName(), appIdImpl.getMajorVersion(), appIdImpl.getMinorVersion());
        } else {
            Application _app = getApplication(applicationId.getApplicationName());
            appConfig = getApplicationConfiguration(_app.getApplicationId().getApplicationName(), _app.getHeadMajorVersion(), _app.getHeadMinorVersion());
        }

        return appConfig;
    }

    /**
     * Both store errors and ApplicationNotFoundException come back as ApplicationRegistryException
     * with the original as cause; create tests that cause to tell a missing application from other
     * failures.
     */
    protected Application getApplication(String applicationName) throws ApplicationRegistryException {
        try {
            return getApplicationStore().getApplication(applicationName);
        } catch (ApplicationStoreException ex) {
            throw new ApplicationRegistryException(ex);
        } catch (ApplicationNotFoundException ex) {
            throw new ApplicationRegistryException(ex);
        } catch (DSCException ex) {
            throw new DSCRuntimeException(ex);
        }
    }

    /**
     * Gets all the applications that have been added to the ApplicationStore
     * 
     * @return
     */
    @Override
    public List<Application> getApplications() throws ApplicationRegistryException {
        // Returns the store's list unchanged; a store failure is logged at SEVERE and wrapped.
        try {
            return getApplicationStore().getApplications();
        } catch (ApplicationStoreException e) {
            log.log(Level.SEVERE, "ApplicationManagerService:getApplications():ApplicationStoreException:" + e.getMessage());
            throw new ApplicationRegistryException(e);
        }
    }

    /**
     * Gets all the applications that have been added to the ApplicationStore
     * 
     * @param offset
     * @param size
     * @return
     */
    @Override
    public List<Application> getApplications(int offset, int size) throws ApplicationRegistryException {
        // offset and size are passed to the store unchanged.
        try {
            return getApplicationStore().getApplications(offset, size);
        } catch (ApplicationStoreException e) {
            log.log(Level.SEVERE, "ApplicationManagerService:getApplications():ApplicationStoreException:" + e.getMessage());
            throw new ApplicationRegistryException(e);
        }
    }

    /**
     * Returns the list of application configurations for the specified major version of the
     * application specified by the application name.
     * 
     * @param applicationName :
     *            application name
     * @param majorVersion :
     *            major version
     * @return : a list of {@link ApplicationConfiguration} for the major version.
     * @throws DSCRuntimeException
     *             if an underlying problem occurs with the ApplicationStore
     */
    public List<ApplicationConfiguration> getApplicationConfiguration(String applicationName, int majorVersion) throws ApplicationRegistryException {
        // Unlike getApplicationConfigurations with the same arguments, a store failure here
        // surfaces as DSCRuntimeException rather than ApplicationRegistryException.
        List<ApplicationConfiguration> configs = null;
        try {
            configs = getApplicationStore().getApplicationConfigurations(applicationName, majorVersion);
        } catch (ApplicationStoreException e) {
            throw new DSCRuntimeException(e);
        }
        return (configs);
    }

    /**
     * Returns the application configuration specified by the application name, major version and
     * minor version.
     * 
     * @param applicationId :
     *            name of the application whose configuration should be retrieved
     * @param majorVersion :
     *            the major version of the application configuration
     * @param minorVersion :
     *            the minor version of the application configuration
     * @return
     * @throws ApplicationRegistryException
     *             if an underlying problem occurs with the ApplicationStore
     */
    @Override
    public ApplicationConfiguration getApplicationConfiguration(String applicationId, int majorVersion, int minorVersion) throws ApplicationRegistryException {
        // Callers in this class treat a null result as "not found" and raise their own
        // ApplicationConfigurationNotFoundException.
        ApplicationConfiguration config = null;
        try {
            config = getApplicationStore().getApplicationConfiguration(applicationId, majorVersion, minorVersion);
        } catch (ApplicationStoreException e) {
            throw new ApplicationRegistryException(e);
        }
        return (config);
    }

    /**
     * Creates a new empty application
     * 
     * @param applicationName
     * @return
     */
    public Application newApplication(String applicationName) {
        // Builds an in-memory application with only its name set; nothing is written until
        // createApplication stores it.
        ApplicationImpl aApplication = new ApplicationImpl();
        ApplicationId appId = new ApplicationIdImpl();
        appId.setApplicationName(applicationName);
        aApplication.setApplicationId(appId);
        return aApplication;
    }

    /**
     * Removes an application and all of its versions. Each application configuration in the
     * store is stopped, undeployed and removed before the application itself is removed.
     * 
     * @param applicationId
     */
    @Override
    public void removeApplication(final ApplicationId applicationId) throws ApplicationRegistryException {
        // Throws through getApplication if the application does not exist. Otherwise every
        // configuration is stopped, undeployed and removed, each in its own transaction, and the
        // application row is removed last.
        try {
            final Application application = getApplication(applicationId);
            // get the all the application configurations
            List<ApplicationConfiguration> appConfigs = getApplicationConfigurations(application.getApplicationId().getApplicationName());
            // cleanup each application version
            for (int i = 0; i < appConfigs.size(); i++) {
                final ApplicationConfiguration _configToRemove = appConfigs.get(i);
                TransactionTemplate _tx = DSContainer.getInstance().getTransactionTemplate();
                _tx.setPropagationType(0);
                _tx.execute(new TransactionCallback() {

                    @Override
                    public Object doInTransaction(TransactionContext aCtx) throws DSCException {
                        // stop calls the stop handler for every TLO whatever the configuration's
                        // state, and undeploy then runs the undeploy handlers and writes state 5
                        // before the configuration is removed.
                        ApplicationConfiguration config = stop(_configToRemove);
                        config = undeploy(config);
                        removeApplicationConfiguration(application, config);
                        return null;
                    }
                });
            }

            TransactionTemplate _tx = DSContainer.getInstance().getTransactionTemplate();
            _tx.setPropagationType(0);
            _tx.execute(new TransactionCallback() {

                @Override
                public Object doInTransaction(TransactionContext aCtx) throws DSCException {
                    // The application row is removed only after the loop over its configurations
                    // has finished without an exception.
                    getApplicationStore().remove(application);
                    return null;
                }
            });
        } catch (ApplicationStoreException ex) {
            throw new DSCRuntimeException(ex);
        } catch (DSCException ex) {
            throw new DSCRuntimeException(ex);
        }
    }

    /**
     * Removes one configuration and its TLOs inside a transaction, and if it was the application's
     * head version, moves the head to another stored configuration.
     */
    private void removeApplicationConfiguration(final Application app, ApplicationConfiguration appConfig) throws DSCException {
        final ApplicationConfiguration applicationConfig = appConfig;

        TransactionTemplate _tx = DSContainer.getInstance().getTransactionTemplate();
        _tx.setPropagationType(0);
        try {
            _tx.execute(new TransactionCallback() {

                @Override
                public Object doInTransaction(TransactionContext aCtx) throws ApplicationStoreException, ApplicationRegistryException {
                    // undeploy application
                    if ((applicationConfig.getState() == 2) || applicationConfig.getState() == 3) {
                        undeploy(applicationConfig);
                    }
                    // For each TLO the remove handler runs first, with its errors ignored, and
                    // then the store row is removed.
                    List<TLOHandle> _tlos = applicationConfig.getTLOs();
                    for (int i = 0; i < _tlos.size(); i++) {
                        TLOConfigurationImpl tlo = (TLOConfigurationImpl) _tlos.get(i);
                        callbackRemoveOnTLOHandler(applicationConfig, tlo);
                        getApplicationStore().remove(applicationConfig, tlo);
                    }
                    // The context cache entry is cleared here inside the transaction and again in
                    // the finally block, whether or not the transaction succeeds.
                    removeApplicationContextFromCache(applicationConfig.getApplicationId().getApplicationName(), applicationConfig.getMajorVersion(), applicationConfig
                            .getMinorVersion());
                    getApplicationStore().remove(applicationConfig);

                    // update the head version with the next active version
                    if ((app.getHeadMajorVersion() == applicationConfig.getMajorVersion()) && (app.getHeadMinorVersion() == applicationConfig.getMinorVersion())) {
                        // get the next active version that needs to be at the
                        // head
                        List<ApplicationConfiguration> appConfigs = getApplicationStore().getApplicationConfigurations(app.getApplicationId().getApplicationName());

                        // The new head is the first configuration the store returns after the
                        // removal, or -1, -1 and a null uuid when none is left. For example,
                        // removing head 2.0 with only 1.0 remaining makes 1.0 the head.
                        int majorVersion = -1;
                        int minorVersion = -1;
                        String appUuid = null;
                        if (appConfigs != null && !appConfigs.isEmpty()) {
                            ApplicationConfiguration headActiveAppConfig = appConfigs.get(0);
                            if (headActiveAppConfig != null) {
                                majorVersion = headActiveAppConfig.getMajorVersion();
                                minorVersion = headActiveAppConfig.getMinorVersion();
                                appUuid = headActiveAppConfig.getUuid();
                            }
                        }
                        ((ApplicationImpl) app).setHeadMajorVersion(majorVersion);
                        ((ApplicationImpl) app).setHeadMinorVersion(minorVersion);
                        ((ApplicationImpl) app).setApplicationConfigurationUuid(appUuid);
                        // The application row is written only when its head version changed.
                        getApplicationStore().update(app);
                    }
                    return null;
                }
            });
        } finally {
            removeApplicationContextFromCache(applicationConfig.getApplicationId().getApplicationName(), applicationConfig.getMajorVersion(), applicationConfig
                    .getMinorVersion());
        }
    }

    /**
     * Removes an application configuration, undeploying it first if needed.
     * 
     * @param applicationName
     *            :
     *            is the application name
     * @param majorVersion
     *            the application major version
     * @param minorVersion
     *            the application minor version
     * @throws ApplicationConfigurationNotFoundException
     *             if the application configuration does not exist in the store.
     */
    @Override
    public void removeApplicationConfiguration(String applicationName, int majorVersion, int minorVersion) throws ApplicationRegistryException {
        // The application is fetched before the null check, so a missing application fails in
        // getApplication before a missing configuration is reported.
        ApplicationConfiguration appConfig = null;
        Application app = null;
        try {
            appConfig = getApplicationConfiguration(applicationName, majorVersion, minorVersion);
            app = getApplication(applicationName);
            if (appConfig == null) {
                throw new ApplicationConfigurationNotFoundException("Application configuration with name: " + applicationName + " major version:" + majorVersion
                        + " minor version " + minorVersion + " does not exist.");
            }
            removeApplicationConfiguration(app, appConfig);
        } catch (ApplicationStoreException ex) {
            throw new DSCRuntimeException(ex);
        } catch (DSCException ex) {
            throw new DSCRuntimeException(ex);
        }
    }

    /**
     * Calls the remove handler for one TLO and ignores TLOHandlerException and
     * TLORegistryException. The handle is built first, so an error while checking the descriptor
     * for a deployment id still propagates.
     */
    private TLOConfiguration callbackRemoveOnTLOHandler(ApplicationConfiguration config, TLOConfiguration tlo) throws ApplicationRegistryException {
        TLOConfigurationImpl tloImpl = (TLOConfigurationImpl) tlo;
        com.adobe.idp.applicationmanager.application.tlo.TLOHandle implReference = createTLOCallbackHandle(config, tlo);
        AbstractTLOHandler handler = null;
        try {
            handler = (AbstractTLOHandler) TLOHandlerRegistry.getInstance(ServiceClientFactory.createInstance()).getTLOHandler(tlo.getType());
            handler.remove(implReference);
        } catch (TLOHandlerException e) {
            // ignore
        } catch (TLORegistryException e) {
            // ignore
        }

        // The handler name is stamped only when a handler was found; if the registry lookup threw,
        // the TLO is returned unchanged.
        if (handler != null) {
            tloImpl.setHandlerName(handler.getDisplayName());
        }
        return tloImpl;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.adobe.idp.applicationmanager.application.ApplicationRegistry#deploy(java.lang.String,
     * int, int)
     */
    @Override
    public ApplicationConfiguration deploy(final String applicationName, final int majorVersion, final int minorVersion) throws ApplicationRegistryException {
        // Deploys one configuration in three steps: each TLO's deploy handler in order, then the
        // state and head version written to the store, then start on the stored result. A missing
        // configuration raises ApplicationConfigurationNotFoundException.
        ApplicationConfiguration _updatedAppConfig = null;
        final ApplicationConfiguration config = getApplicationConfiguration(applicationName, majorVersion, minorVersion);
        if (config == null) {
            throw new ApplicationConfigurationNotFoundException("Application by name: " + applicationName + " majorVersion: " + majorVersion + " minorVersion: "
                    + minorVersion + " not found.");
        } else {
            // Work happens on a clone, so the loaded configuration is left unchanged if a handler
            // or write fails.
            ApplicationConfigurationImpl _clonedAppConfig = (ApplicationConfigurationImpl) ((ApplicationConfigurationImpl) config).clone();
            // call the appropriate tlo handlers
            try {
                // State 2 is rejected as already deployed; apart from that, only states 1 and 5
                // may proceed.
                if (_clonedAppConfig.getState() == 2) {
                    throw new ApplicationRegistryException("Application configurations is already deployed.");
                } else if ((_clonedAppConfig.getState() != 1)
                        && (_clonedAppConfig.getState() != 5)) {
                    throw new ApplicationRegistryException("Application configurations can only be deployed when they are created or undeployed.");
                }

                TransactionTemplate _txTemplate = DSContainer.getInstance().getTransactionTemplate();
                _txTemplate.setPropagationType(0);

                List<TLOHandle> _tlos = _clonedAppConfig.getTLOs();
                final List<TLOHandle> _deployedTLOs = new ArrayList<TLOHandle>(_tlos.size());

                // Sorts the list in place so that TLOs whose handler name is the orchestration
                // handler are deployed after all other TLOs; the rest keep their order because
                // Collections.sort is stable.
                sortTLOHandles(_tlos);

                // Each TLO's deploy call runs in its own execute call of the same template, before
                // any store write.
                for (int i = 0; i < _tlos.size(); i++) {
                    final TLOConfigurationImpl _tlo = (TLOConfigurationImpl) _tlos.get(i);
                    // Get TLO Handler
                    final AbstractTLOHandler handler = (AbstractTLOHandler) TLOHandlerRegistry.getInstance(ServiceClientFactory.createInstance())
                            .getTLOHandler(_tlo.getType());
                    // getTLOHandle always passes the TLO's own versions, unlike
                    // createTLOCallbackHandle, which can substitute the application's versions.
                    final com.adobe.idp.applicationmanager.application.tlo.TLOHandle tloReference = getTLOHandle(_clonedAppConfig, _tlo);

                    _txTemplate.execute(new TransactionCallback() {

                        @Override
                        public Object doInTransaction(TransactionContext ctx) throws TLOHandlerException {
                            handler.deploy(tloReference);
                            return null;
                        }
                    });

                    // TLO state 3 and the cleared action are set only on the in-memory object; the
                    // store sees them in the persistence transaction below.
                    _tlo.setState(3);
                    _tlo.clearAction();
                    _deployedTLOs.add(_tlo);
                }

                // The clone is first set to state 2 and status IN_PROGRESS; inside the persistence
                // transaction its state is set again before it is written.
                _clonedAppConfig.setState(2);
                _clonedAppConfig.setStatus(ApplicationStatusType.IN_PROGRESS.name());
                final ApplicationImpl _app = (ApplicationImpl) getApplication(_clonedAppConfig.getApplicationId());
                _clonedAppConfig.setTLOs(_deployedTLOs);

                _updatedAppConfig = (ApplicationConfiguration) _txTemplate.execute(new TransactionCallback() {

                    @Override
                    public Object doInTransaction(TransactionContext ctx) throws ApplicationStoreException, ApplicationRegistryException {

                        ApplicationConfigurationImpl _appConfiguration = null;

                        List<TLOHandle> tlos = _clonedAppConfig.getTLOs();

                        // State 4 is what is written, and it is the state start requires, which is
                        // why deploy can end by calling start on the stored result.
                        _clonedAppConfig.setState(4);
                        _appConfiguration = (ApplicationConfigurationImpl) getApplicationStore().update(_clonedAppConfig);
                        List<TLOHandle> _deployedTLOs = new ArrayList<TLOHandle>(tlos.size());
                        for (int i = 0; i < tlos.size(); i++) {
                            // Each deployed TLO is written against the clone, and the returned
                            // objects replace the configuration's TLO list.
                            TLOConfiguration _deployedTLO = getApplicationStore().update(_clonedAppConfig, (TLOConfiguration) tlos.get(i));
                            _deployedTLOs.add(_deployedTLO);
                        }

                        _appConfiguration.setTLOs(_deployedTLOs);

                        /*
                         * Check the head version from the application. If the head version is null,
                         * then the head version is updated to the one being deployed.
                         */
                        ApplicationConfiguration headVersion = null;
                        // A head version that does not exist in the store is treated as "no head"
                        // so the deployed version takes its place; any other lookup error aborts
                        // the transaction.
                        try {
                            headVersion = getHeadActiveApplicationConfiguration(_app.getApplicationId().getApplicationName(), _app.getHeadMajorVersion(), _app
                                    .getHeadMinorVersion());
                        } catch (ApplicationRegistryException e) {
                            if (e instanceof ApplicationConfigurationNotFoundException) {
                                // ignore
                            } else {
                                throw e;
                            }
                        }

                        if (headVersion == null) {
                            _app.setHeadMajorVersion(_appConfiguration.getMajorVersion());
                            _app.setHeadMinorVersion(_appConfiguration.getMinorVersion());
                            _app.setApplicationConfigurationUuid(_appConfiguration.getUuid());
                        }

                        // An existing head is replaced only when it reports isInProgress and this
                        // version is higher. For example, head 1.3 and deployed 2.0 moves the head
                        // to 2.0, while deploying 1.1 leaves it at 1.3.
                        if ((headVersion != null) && (headVersion.isInProgress())) {
                            boolean needsVersionChange = false;
                            if ((headVersion.getMajorVersion() < _appConfiguration.getMajorVersion())
                                    || ((headVersion.getMajorVersion() == _appConfiguration.getMajorVersion()) && (headVersion.getMinorVersion() < _appConfiguration.getMinorVersion()))) {
                                needsVersionChange = true;
                            }

                            if (needsVersionChange) {
                                _app.setHeadMajorVersion(_appConfiguration.getMajorVersion());
                                _app.setHeadMinorVersion(_appConfiguration.getMinorVersion());
                                _app.setApplicationConfigurationUuid(_appConfiguration.getUuid());
                            }
                        }
                        // The application row is written on every deploy, whether or not the head
                        // changed.
                        getApplicationStore().update(_app);
                        return _appConfiguration;
                    }
                });

            } catch (DSCException e) {
                // DSCExceptions are logged with the configuration's name and version and rethrown
                // as DSCRuntimeException.
                if (log.isLoggable(Level.SEVERE)) {
                    StringBuffer _msg = new StringBuffer("ApplicationRegistryImpl:deploy(");
                    _msg.append(config.getApplicationId().getApplicationName());
                    _msg.append(", ");
                    _msg.append(config.getMajorVersion());
                    _msg.append('.');
                    _msg.append(config.getMinorVersion());
                    _msg.append("):");
                    _msg.append(e.getClass().getName());
                    _msg.append("(");
                    _msg.append(e.getMessage());
                    _msg.append(")");
                    log.log(Level.SEVERE, _msg.toString(), e);
                }

                throw new DSCRuntimeException(e);
            } catch (Exception e) {
                // Any other exception, such as the state checks above, is logged the same way and
                // rethrown as DSCRuntimeException with its message kept.
                if (log.isLoggable(Level.SEVERE)) {
                    StringBuffer _msg = new StringBuffer("ApplicationRegistryImpl:deploy(");
                    _msg.append(config.getApplicationId().getApplicationName());
                    _msg.append(", ");
                    _msg.append(config.getMajorVersion());
                    _msg.append('.');
                    _msg.append(config.getMinorVersion());
                    _msg.append("):");
                    _msg.append(e.getClass().getName());
                    _msg.append("(");
                    _msg.append(e.getMessage());
                    _msg.append(")");
                    log.log(Level.SEVERE, _msg.toString(), e);
                }

                throw new DSCRuntimeException(e, e.getMessage());
            } finally {
                // The context cache entry is cleared only when the persistence step returned a
                // configuration.
                if (_updatedAppConfig != null) {
                    removeApplicationContextFromCache(_updatedAppConfig.getApplicationId().getApplicationName(), _updatedAppConfig.getMajorVersion(), _updatedAppConfig
                            .getMinorVersion());
                }
            }
        }
        // start runs only after the deploy succeeded, since every failure above is rethrown.
        return start(_updatedAppConfig);
    }

    /**
     * Builds a handler handle like createTLOCallbackHandle but always with the TLO's own versions.
     * The application name comes from the configuration, and the deployment id flag comes from the
     * descriptor alone through the TLOHandle overload.
     */
    private com.adobe.idp.applicationmanager.application.tlo.TLOHandle getTLOHandle(ApplicationConfiguration config, TLOHandle tlo) throws ApplicationRegistryException {
        com.adobe.idp.applicationmanager.application.tlo.TLOHandle tloReference = new com.adobe.idp.applicationmanager.application.tlo.TLOHandle();
        tloReference.setName(tlo.getName());
        tloReference.setApplicationMajorVersion(config.getMajorVersion());
        tloReference.setApplicationMinorVersion(config.getMinorVersion());
        tloReference.setApplicationConfigurationUuid(config.getUuid());
        tloReference.setMajorVersion(tlo.getMajorVersion());
        tloReference.setMinorVersion(tlo.getMinorVersion());
        tloReference.setApplicationName(config.getApplicationId().getApplicationName());
        tloReference.setType(tlo.getType());
        tloReference.setDesignTimeStoreUrl(tlo.getDesignTimeStoreUrl());
        tloReference.setRuntimeStoreUrl(tlo.getRunTimeStoreUrl());
        tloReference.setHasDeploymentId(doesTLOHaveDeploymentId(config, tlo));
        return tloReference;
    }

    /**
     * Starts a stopped application configuration by calling the handler of each of its TLOs.
     * 
     * @param config
     *            the application configuration to start
     * @return the started application configuration
     * @throws ApplicationRegistryException
     */
    public ApplicationConfiguration start(ApplicationConfiguration config) throws ApplicationRegistryException {
        // Starts each TLO through its handler, then writes state 3 for the TLOs and the
        // configuration in one transaction. The configuration passed in is itself modified, not a
        // copy.
        ApplicationConfiguration updatedAppConfig = null;
        if (config == null) {
            throw new ApplicationRegistryException("Cannot start a null application configuration " + ApplicationConfiguration.class.getName());
        }
        final ApplicationConfigurationImpl _clonedAppConfig = (ApplicationConfigurationImpl) config;
        // Only a configuration in state 4 can be started; IllegalStateException is thrown here,
        // outside the try, so it is not wrapped.
        if (_clonedAppConfig.getState() != 4) {
            throw new IllegalStateException("Application: " + _clonedAppConfig.getApplicationId().getApplicationName() + " version: "
                    + _clonedAppConfig.getMajorVersion() + "." + _clonedAppConfig.getMinorVersion() + " must be in a stopped state prior to starting");
        }

        Component _appMgrComponent = ComponentLoaderUtil.getApplicationManagerComponent();
        // The application manager component must be in state 2 before any TLO is started.
        if (_appMgrComponent.getState() != 2) {
            throw new IllegalStateException("Component: " + _appMgrComponent.getComponentId() + " version:" + _appMgrComponent.getVersion()
                    + " must be in a running state prior to starting service: " + _clonedAppConfig.getApplicationId().getApplicationName() + " version: "
                    + _clonedAppConfig.getMajorVersion() + "." + _clonedAppConfig.getMinorVersion());
        }
        try {
            TransactionTemplate _tx = DSContainer.getInstance().getTransactionTemplate();
            _tx.setPropagationType(0);
            // call the appropriate tlo handlers
            List<TLOHandle> tlos = _clonedAppConfig.getTLOs();
            List<TLOHandle> updatedTLOs = new ArrayList<TLOHandle>(tlos.size());
            // Each start handler runs in its own execute call, before anything is written to the
            // store.
            for (int i = 0; i < tlos.size(); i++) {
                TLOConfigurationImpl tlo = (TLOConfigurationImpl) tlos.get(i);
                // Get TLO Handler
                final AbstractTLOHandler handler = (AbstractTLOHandler) TLOHandlerRegistry.getInstance(ServiceClientFactory.createInstance()).getTLOHandler(
                        tlo.getType());

                final com.adobe.idp.applicationmanager.application.tlo.TLOHandle tloReference = createTLOCallbackHandle(_clonedAppConfig, tlo);
                _tx.execute(new TransactionCallback() {

                    @Override
                    public Object doInTransaction(TransactionContext aCtx) throws TLOHandlerException {
                        handler.start(tloReference);
                        return null;
                    }
                });

                // TLO state 3 is set in memory first and written to the store in the persistence
                // transaction below.
                tlo.setState(3);
                updatedTLOs.add(tlo);
            }

            _clonedAppConfig.setState(3);
            _clonedAppConfig.setTLOs(updatedTLOs);
            updatedAppConfig = (ApplicationConfiguration) _tx.execute(new TransactionCallback() {

                @Override
                public Object doInTransaction(TransactionContext aCtx) throws ApplicationStoreException, ApplicationRegistryException {
                    List<TLOHandle> tlos = _clonedAppConfig.getTLOs();
                    // The configuration is written first, then each TLO against the started
                    // configuration, and the returned TLOs replace its list.
                    ApplicationConfiguration _startedAppConfig = getApplicationStore().update(_clonedAppConfig);

                    List<TLOHandle> _startedTLOs = new ArrayList<TLOHandle>(tlos.size());
                    for (int i = 0; i < tlos.size(); i++) {
                        TLOConfiguration _deployedTLO = getApplicationStore().update(_clonedAppConfig, (TLOConfiguration) tlos.get(i));
                        _startedTLOs.add(_deployedTLO);
                    }

                    ((ApplicationConfigurationImpl) _startedAppConfig).setTLOs(_startedTLOs);
                    return _startedAppConfig;
                }
            });
            return updatedAppConfig;
        } catch (RegistryException ex) {
            // A RegistryException is logged and wrapped in ApplicationRegistryException; other
            // exceptions caught here are logged and rethrown as DSCRuntimeException.
            if (log.isLoggable(Level.SEVERE)) {
                StringBuffer _msg = new StringBuffer("ApplicationRegistryImpl:start(");
                _msg.append(config.getApplicationId().getApplicationName());
                _msg.append(", ");
                _msg.append(config.getMajorVersion());
                _msg.append('.');
                _msg.append(config.getMinorVersion());
                _msg.append("):");
                _msg.append(ex.getClass().getName());
                _msg.append("(");
                _msg.append(ex.getMessage());
                _msg.append(")");
                log.log(Level.SEVERE, _msg.toString(), ex);
            }
            throw new ApplicationRegistryException(ex);
        } catch (Exception ex) {
            if (log.isLoggable(Level.SEVERE)) {
                StringBuffer _msg = new StringBuffer("ApplicationRegistryImpl:start(");
                _msg.append(config.getApplicationId().getApplicationName());
                _msg.append(", ");
                _msg.append(config.getMajorVersion());
                _msg.append('.');
                _msg.append(config.getMinorVersion());
                _msg.append("):");
                _msg.append(ex.getClass().getName());
                _msg.append("(");
                _msg.append(ex.getMessage());
                _msg.append(")");
                log.log(Level.SEVERE, _msg.toString(), ex);
            }

            throw new DSCRuntimeException(ex);
        }
    }

    /**
     * Adds or updates TLOs of an application configuration.
     * 
     * @param applicationId
     *            identifies the application configuration
     * @param tlos
     *            the TLOs to create or update
     * @throws ApplicationRegistryException
     */
    @Override
    public ApplicationConfiguration addUpdateTLOs(ApplicationId applicationId, final List<TLOConfigurationInfo> tlos) throws ApplicationRegistryException {
        // The id is resolved through getApplicationConfiguration(ApplicationId), so an id without
        // versions acts on the head version.
        final ApplicationConfiguration config = getApplicationConfiguration(applicationId);
        if (config == null) {
            throw new ApplicationConfigurationNotFoundException("Application version does not exist");
        }

        try {
            // Entries are handled one at a time, each in its own transaction: a create runs the
            // create handler and then writes the TLO, an update runs the update handler and then
            // writes it.
            for (int i = 0; i < tlos.size(); i++) {
                TLOConfigurationInfo tloInfo = tlos.get(i);
                if (tloInfo.isCreate()) {
                    // The private createTLO rejects a name already stored at the configuration's
                    // versions and adds the TLO to a copy of the runtime descriptor before
                    // validating it.
                    final TLOConfiguration tloConfigToCreate = createTLO(config, (CreateTLOConfigurationInfo) tloInfo);
                    TransactionTemplate _txTemplate = DSContainer.getInstance().getTransactionTemplate();
                    _txTemplate.setPropagationType(0);

                    _txTemplate.execute(new TransactionCallback() {

                        @Override
                        public Object doInTransaction(TransactionContext aCtx) throws ApplicationStoreException, TLOHandlerException, TLORegistryException,
                                ApplicationRegistryException {
                            TLOConfiguration createdTLOConfiguration = null;
                            createdTLOConfiguration = callbackCreateOnTLOHandler(config, tloConfigToCreate);
                            createdTLOConfiguration = getApplicationStore().create(config, createdTLOConfiguration);
                            return createdTLOConfiguration;
                        }

                    });
                }

                if (tloInfo.isUpdate()) {
                    // updateTLO builds a clone of the stored TLO with the command's changes merged
                    // in; the update handler and the store write then use that clone.
                    final TLOConfigurationImpl tloConfigToUpdate = (TLOConfigurationImpl) updateTLO(config, (ModifyTLOConfigurationInfo) tloInfo);
                    TransactionTemplate _txTemplate = DSContainer.getInstance().getTransactionTemplate();
                    _txTemplate.setPropagationType(0);

                    _txTemplate.execute(new TransactionCallback() {

                        @Override
                        public Object doInTransaction(TransactionContext aCtx) throws ApplicationStoreException, TLORegistryException, TLOHandlerException,
                                ApplicationRegistryException {
                            TLOConfiguration updatedTLOConfiguration = null;
                            updatedTLOConfiguration = callbackUpdateOnTLOHandler(config, tloConfigToUpdate);
                            updatedTLOConfiguration = getApplicationStore().update(config, updatedTLOConfiguration);
                            return updatedTLOConfiguration;
                        }
                    });
                }
            }
        } catch (ApplicationStoreException e) {
            // Store errors are wrapped with their cause.
            throw new ApplicationRegistryException(e);
        } catch (DSCException e) {
            // getExceptionMessage digs down through DSC errors whose error code is 0 to the
            // innermost message, and the new exception keeps only that message, not the cause.
            String msg = getExceptionMessage(e);
            log.log(Level.SEVERE, "ApplicationRegistryImpl:addUpdateTLOs():" + msg);
            throw new ApplicationRegistryException(msg);
        }

        return getApplicationConfiguration(applicationId);
    }

    /**
     * Prepares one new TLO for addUpdateTLOs: it fails if a TLO with this name already exists at
     * the configuration's versions, then validates the command against the runtime descriptor
     * extended with the new TLO.
     */
    private TLOConfiguration createTLO(ApplicationConfiguration config, final CreateTLOConfigurationInfo createAsset) throws ApplicationRegistryException {
        final String assetName = createAsset.getName();
        TLOConfiguration tloConfiguration = getTLOConfiguration(config, assetName);
        if (tloConfiguration != null) {
            throw new DuplicateTLOException(assetName);
        }
        try {
            ApplicationDescriptor descriptor = ((ApplicationConfigurationImpl) config).getRuntimeDescriptor();
            // Adding the TLO to the descriptor first lets createTLO's containsTLO check pass for a
            // TLO the stored descriptor did not yet declare.
            descriptor = ApplicationDescriptorProcessor.getInstance().addTLOToAppInfo(descriptor, createAsset);
            tloConfiguration = createTLO(createAsset, descriptor);
        } catch (DSCException e) {
            throw new ApplicationRegistryException(e);
        }
        return tloConfiguration;
    }

    /**
     * Removes TLOs from an application configuration. TLOs that do not exist are skipped.
     * 
     * @param applicationId
     *            identifies the application configuration
     * @param tloNames
     *            the names of the TLOs to remove.
     * @throws ApplicationRegistryException
     */
    @Override
    public ApplicationConfiguration removeTLOs(ApplicationId applicationId, final List<String> tloNames) throws ApplicationRegistryException {
        // Removes each named TLO in its own transaction and then rereads the configuration. Names
        // the configuration does not contain are logged at INFO and skipped.
        final ApplicationConfiguration config = getApplicationConfiguration(applicationId);
        if (config == null) {
            throw new ApplicationConfigurationNotFoundException("Application version does not exist");
        }

        for (int i = 0; i < tloNames.size(); i++) {
            final String tloName = tloNames.get(i);
            final TLOConfiguration tloConfiguration = (TLOConfiguration) config.getTLO(tloName);
            if (tloConfiguration != null) {
                try {
                    TransactionTemplate _txTemplate = DSContainer.getInstance().getTransactionTemplate();
                    _txTemplate.setPropagationType(0);

                    // Each removal runs the remove handler (its errors are ignored), evicts the
                    // design-time-path cache entry and then removes the store row.
                    _txTemplate.execute(new TransactionCallback() {

                        @Override
                        public Object doInTransaction(TransactionContext aCtx) throws ApplicationStoreException, ApplicationRegistryException {
                            callbackRemoveOnTLOHandler(config, tloConfiguration);
                            removeTLOConfigurationFromCache(tloConfiguration);
                            getApplicationStore().remove(config, tloConfiguration);
                            return null;
                        }
                    });

                } catch (ApplicationStoreException e) {
                    throw new ApplicationRegistryException(e);
                } catch (Exception e) {
                    throw new ApplicationRegistryException(e);
                }
            } else {
                // ignore
                log.log(Level.INFO, "Cannot remove asset " + tloName + " since TLO does not exist.");
            }
        }
        return getApplicationConfiguration(applicationId);
    }

    /**
     * Builds, without writing, a clone of a stored TLO with the command's type, status, secondary
     * content, runtime URL and references applied, marked for update; callers send it to the
     * handler and the store.
     */
    private TLOConfiguration updateTLO(ApplicationConfiguration config, ModifyTLOConfigurationInfo modifyTLO) throws ApplicationRegistryException {
        TLOConfiguration updatedTLOConfiguration = null;
        try {
            // The TLO must be listed in the configuration; its handle is then used to reload the
            // full TLO from the store.
            TLOHandle handle = config.getTLO(modifyTLO.getName());
            if (handle == null) {
                throw new TLOConfigurationNotFoundException(config.getApplicationId().getApplicationName(), config.getMajorVersion(), config.getMinorVersion(),
                        modifyTLO.getName());
            }

            TLOConfigurationImpl _tloConfigurationImpl = (TLOConfigurationImpl) getTLOConfiguration(handle);
            if (_tloConfigurationImpl == null) {
                throw new TLOConfigurationNotFoundException(config.getApplicationId().getApplicationName(), config.getMajorVersion(), config.getMinorVersion(),
                        modifyTLO.getName());
            }
            // An empty type defaults to "DEFAULT" on the command object itself.
            if (TextUtil.isEmpty(modifyTLO.getType())) {
                modifyTLO.setType("DEFAULT");
            }
            ApplicationDescriptor descriptor = ((ApplicationConfigurationImpl) config).getRuntimeDescriptor();
            TLODescriptor _tloDescriptor = descriptor.getTLO(modifyTLO.getName());
            // The check runs only when the descriptor declares a type, and "DEFAULT" gets no
            // exemption here, unlike in createTLO. For example, a descriptor type "FORM" with an
            // empty command type becomes "DEFAULT" and fails.
            if ((!TextUtil.isEmpty(_tloDescriptor.getType()) && (_tloDescriptor.getType().compareToIgnoreCase(modifyTLO.getType()) != 0))) {
                throw new InvalidDescriptorException("TLO type for " + _tloDescriptor.getTLOName() + " in application " + _tloDescriptor.getApplicationName()
                        + " major version " + _tloDescriptor.getAppMajorVersion() + " minor version " + _tloDescriptor.getAppMinorVersion()
                        + " does not match the one in descriptor.");
            }
            TLOConfigurationImpl _clonedTLOConfigurationImpl = (TLOConfigurationImpl) _tloConfigurationImpl.clone();
            // Active TLOs cannot be modified; the clone is checked before any change is applied.
            if (_clonedTLOConfigurationImpl.isActive()) {
                throw new IllegalDescriptorModificationException(modifyTLO.getName(), config.getMajorVersion(), config.getMinorVersion());
            }
            // Status is changed only when the command gives a non-empty one.
            if (!TextUtil.isEmpty(modifyTLO.getStatus())) {
                _clonedTLOConfigurationImpl.setStatus(modifyTLO.getStatus());
            }

            if (TextUtil.isEmpty(modifyTLO.getType())) {
                modifyTLO.setType("DEFAULT");
            }

            // The type is always overwritten, with "DEFAULT" when the command gave none.
            _clonedTLOConfigurationImpl.setType(modifyTLO.getType());

            _clonedTLOConfigurationImpl.markForUpdate(true);

            // update the secondary contents
            List<AssetConfiguration> updatedSecondaryContents = getUpdatedSecondaryContents(descriptor, _tloConfigurationImpl, modifyTLO.getSecondaryContents());
            // The secondary content is diffed against the stored TLO, not the clone, and the
            // modified flag is set whether or not anything changed.
            _clonedTLOConfigurationImpl.setSecondaryContents(updatedSecondaryContents);
            _clonedTLOConfigurationImpl.setSecondaryContentModified(true);
            // set the right deployment id - update the runtime url
            if (!TextUtil.isEmpty(modifyTLO.getDeploymentId())) {
                // A deployment id in the command only sets the flag; the existing runtime store
                // URL is kept.
                _clonedTLOConfigurationImpl.setHasDeploymentId(true);
            } else {
                // Without a deployment id the runtime URL is regenerated from the TLO. If it
                // differs from the stored one it is replaced and flagged as removed, which makes
                // createTLOCallbackHandle send the application's versions to handlers.
                String _generatedRuntimeStoreUrl = ApplicationNamespaceUtil.createRuntimeStoreURL(_clonedTLOConfigurationImpl);
                if (!(_clonedTLOConfigurationImpl.getRunTimeStoreUrl().equals(_generatedRuntimeStoreUrl))) {
                    _clonedTLOConfigurationImpl.setRunTimeStoreUrl(_generatedRuntimeStoreUrl);
                    _clonedTLOConfigurationImpl.setDeploymentIdRemoved(true);
                }
            }

            // References are diffed against the stored TLO's references in the same way and the
            // modified flag is set.
            List<AssetReference> updatedReferences = getUpdatedReferences(descriptor, _tloConfigurationImpl, modifyTLO.getDependencies());
            _clonedTLOConfigurationImpl.setReferences(updatedReferences);
            _clonedTLOConfigurationImpl.setReferencesModified(true);
            updatedTLOConfiguration = _clonedTLOConfigurationImpl;
        } catch (InvalidDescriptorException e) {
            throw new ApplicationRegistryException(e);
        } catch (Exception e) {
            throw new ApplicationRegistryException(e);
        }
        return updatedTLOConfiguration;
    }

    /**
     * Undeploys an application configuration, stopping it first if it is started.
     * 
     * @param applicationName
     *            the application name
     * @param majorVersion
     *            the application's major version
     * @param minorVersion
     *            the application's minor version
     * @throws ApplicationRegistryException
     */
    @Override
    public ApplicationConfiguration undeploy(final String applicationName, final int majorVersion, final int minorVersion) throws ApplicationRegistryException {
        // Looks up a configuration, stops it first if it is in state 3, undeploys it, moves the
        // application's head if this was the head, and writes state 5. A missing configuration
        // raises ApplicationConfigurationNotFoundException.
        ApplicationConfiguration _updatedAppConfig = null;
        final ApplicationConfiguration appConfig = getApplicationConfiguration(applicationName, majorVersion, minorVersion);
        if (appConfig == null) {
            StringBuffer _msg = new StringBuffer("ApplicationRegistryImpl:undeploy(");
            _msg.append(applicationName);
            _msg.append(", ");
            _msg.append(majorVersion);
            _msg.append('.');
            _msg.append(minorVersion);
            _msg.append("):");
            _msg.append(" Application Configuration does not exist");

            throw new ApplicationConfigurationNotFoundException(_msg.toString());
        }

        try {
            // if the application is already undeployed, then return
            if (appConfig.getState() == 5) {
                if (log.isLoggable(Level.FINE)) {
                    log.log(Level.FINE, "Version: " + majorVersion + "." + minorVersion + " for application:" + applicationName + " is already undeployed.");
                }
                // A configuration already in state 5 is returned as loaded, with no handler calls
                // and no store writes.
                return appConfig;
            }

            TransactionTemplate _txTemplate = DSContainer.getInstance().getTransactionTemplate();
            _txTemplate.setPropagationType(0);

            _updatedAppConfig = (ApplicationConfiguration) _txTemplate.execute(new TransactionCallback() {

                @Override
                public Object doInTransaction(TransactionContext ctx) throws ApplicationStoreException, ApplicationRegistryException {

                    // The clone is made inside the transaction so the loaded configuration is not
                    // modified.
                    ApplicationConfigurationImpl _clonedAppConfig = (ApplicationConfigurationImpl) ((ApplicationConfigurationImpl) appConfig).clone();
                    ApplicationConfiguration updatedAppConfig = _clonedAppConfig;
                    // A configuration in state 3 is stopped first, which writes state 4 for it and
                    // its TLOs.
                    if (_clonedAppConfig.getState() == 3) {
                        updatedAppConfig = stop(_clonedAppConfig);
                    }

                    // After the optional stop, only states 2 and 4 may be undeployed; for example,
                    // a configuration in state 1 fails here with InvalidApplicationStateException.
                    if ((updatedAppConfig.getState() != 2)
                            && (updatedAppConfig.getState() != 4)) {
                        throw new InvalidApplicationStateException("Application configuration is not deployed or stopped to undeploy");
                    }
                    // call the appropriate tlo handlers to undeploy
                    updatedAppConfig = undeploy(updatedAppConfig);
                    // The application is reloaded inside the transaction so that the head check
                    // uses its stored head version.
                    ApplicationImpl _app = (ApplicationImpl) getApplication(updatedAppConfig.getApplicationId());
                    if ((_app.getHeadMajorVersion() == updatedAppConfig.getMajorVersion()) && (_app.getHeadMinorVersion() == updatedAppConfig.getMinorVersion())) {
                        // set the head version to next active version.
                        List<ApplicationConfiguration> appConfigs = getApplicationStore().getApplicationConfigurations(applicationName);
                        // When this version was the head, the head moves to the first
                        // configuration the store returns, or to -1, -1 and a null uuid if the
                        // store returns none.
                        int majorVersion = -1;
                        int minorVersion = -1;
                        String appUuid = null;
                        if (appConfigs != null && !appConfigs.isEmpty()) {
                            if (appConfigs.get(0) != null) {
                                majorVersion = appConfigs.get(0).getMajorVersion();
                                minorVersion = appConfigs.get(0).getMinorVersion();
                                appUuid = appConfigs.get(0).getUuid();
                            }
                        }
                        _app.setHeadMajorVersion(majorVersion);
                        _app.setHeadMinorVersion(minorVersion);
                        _app.setApplicationConfigurationUuid(appUuid);
                    }
                    ((ApplicationConfigurationImpl) updatedAppConfig).setState(5);
                    // The configuration-level undeploy has already written state 5; it is set and
                    // written again here, and the application row is written next whether or not
                    // its head changed.
                    updatedAppConfig = (ApplicationConfigurationImpl) getApplicationStore().update(updatedAppConfig);
                    getApplicationStore().update(_app);
                    return updatedAppConfig;
                }
            });
        } catch (ApplicationStoreException e) {
            // Store errors are logged with the configuration's name and version and wrapped in
            // ApplicationRegistryException.
            if (log.isLoggable(Level.SEVERE)) {
                StringBuffer _msg = new StringBuffer("ApplicationRegistryImpl:undeploy(");
                _msg.append(appConfig.getApplicationId().getApplicationName());
                _msg.append(", ");
                _msg.append(appConfig.getMajorVersion());
                _msg.append('.');
                _msg.append(appConfig.getMinorVersion());
                _msg.append("):");
                _msg.append(e.getClass().getName());
                _msg.append("(");
                _msg.append(e.getMessage());
                _msg.append(")");
                log.log(Level.SEVERE, _msg.toString(), e);
            }

            throw new ApplicationRegistryException(e);
        } catch (DSCException e) {
            // DSCExceptions and any other exception are logged the same way and rethrown as
            // DSCRuntimeException.
            if (log.isLoggable(Level.SEVERE)) {
                StringBuffer _msg = new StringBuffer("ApplicationRegistryImpl:undeploy(");
                _msg.append(appConfig.getApplicationId().getApplicationName());
                _msg.append(", ");
                _msg.append(appConfig.getMajorVersion());
                _msg.append('.');
                _msg.append(appConfig.getMinorVersion());
                _msg.append("):");
                _msg.append(e.getClass().getName());
                _msg.append("(");
                _msg.append(e.getMessage());
                _msg.append(")");
                log.log(Level.SEVERE, _msg.toString(), e);
            }

            throw new DSCRuntimeException(e);

        } catch (Exception e) {
            if (log.isLoggable(Level.SEVERE)) {
                StringBuffer _msg = new StringBuffer("ApplicationRegistryImpl:undeploy(");
                _msg.append(appConfig.getApplicationId().getApplicationName());
                _msg.append(", ");
                _msg.append(appConfig.getMajorVersion());
                _msg.append('.');
                _msg.append(appConfig.getMinorVersion());
                _msg.append("):");
                _msg.append(e.getClass().getName());
                _msg.append("(");
                _msg.append(e.getMessage());
                _msg.append(")");
                log.log(Level.SEVERE, _msg.toString(), e);
            }

            throw new DSCRuntimeException(e);
        }
        return _updatedAppConfig;
    }

    /**
     * Calls the stop handler for every TLO of a clone of the configuration, then writes state 4
     * for each TLO and for the configuration in one transaction. It does not check the current
     * state.
     */
    public ApplicationConfiguration stop(ApplicationConfiguration appConfig) throws ApplicationRegistryException {
        final ApplicationConfiguration _appConfigToStop = (ApplicationConfiguration) ((ApplicationConfigurationImpl) appConfig).clone();
        // call the handler to stop all the TLOS
        List<TLOHandle> tlos = _appConfigToStop.getTLOs();
        // The index advances only after a handler has stopped its TLO; any handler or registry
        // error throws, so nothing is written to the store if one TLO fails to stop.
        for (int i = 0; i < tlos.size();) {
            TLOConfiguration tlo = (TLOConfiguration) tlos.get(i);
            // The handle is built from the configuration passed in, while the state changes below
            // are applied to the clone.
            com.adobe.idp.applicationmanager.application.tlo.TLOHandle tloReference = createTLOCallbackHandle(appConfig, tlo);
            try {
                TLOHandler handler = TLOHandlerRegistry.getInstance(ServiceClientFactory.createInstance()).getTLOHandler(tloReference.getType());
                handler.stop(tloReference);
                ++i;
            } catch (TLORegistryException e) {
                throw new ApplicationRegistryException(e);

            } catch (TLOHandlerException e) {
                throw new ApplicationRegistryException(e);
            }
        }

        // change the state to stopped
        ApplicationConfiguration _stoppedAppConfig = null;
        TransactionTemplate _tx = DSContainer.getInstance().getTransactionTemplate();
        _tx.setPropagationType(0);
        try {
            // Every TLO is set to state 4 and written, then the configuration takes the written
            // TLOs and is written with state 4.
            _stoppedAppConfig = (ApplicationConfiguration) _tx.execute(new TransactionCallback() {

                @Override
                public Object doInTransaction(TransactionContext ctx) throws DSCException {
                    try {
                        List<TLOHandle> _stoppedTLOs = new ArrayList<TLOHandle>();
                        for (int i = 0; i < tlos.size(); i++) {
                            TLOConfiguration tlo = (TLOConfiguration) tlos.get(i);
                            ((TLOConfigurationImpl) tlo).setState(4);
                            tlo = getApplicationStore().update(_appConfigToStop, tlo);
                            _stoppedTLOs.add(tlo);
                        }
                        ((ApplicationConfigurationImpl) _appConfigToStop).setState(4);
                        ((ApplicationConfigurationImpl) _appConfigToStop).setTLOs(_stoppedTLOs);
                        return getApplicationStore().update(_appConfigToStop);
                    } catch (ApplicationStoreException e) {
                        // Store failures are rethrown with the store exception's cause, not the
                        // store exception itself.
                        throw new ApplicationRegistryException(e.getCause());
                    }
                }

            });
        } catch (DSCException e) {
            throw new DSCRuntimeException(e);
        }
        return _stoppedAppConfig;
    }

    /**
     * Undeploys a clone of the configuration: if it is in state 3 it is stopped first, then each
     * TLO's undeploy handler runs, and state 5 is written for the TLOs and the configuration.
     */
    public ApplicationConfiguration undeploy(ApplicationConfiguration appConfig) throws ApplicationRegistryException {
        ApplicationConfiguration _appConfigToStop = (ApplicationConfiguration) ((ApplicationConfigurationImpl) appConfig).clone();
        if (_appConfigToStop.getState() == 3) {
            _appConfigToStop = stop(_appConfigToStop);
        }
        final ApplicationConfiguration _appConfigToUndeploy = _appConfigToStop;
        List<TLOHandle> tlos = _appConfigToUndeploy.getTLOs();
        for (int i = 0; i < tlos.size(); i++) {
            TLOConfiguration tlo = (TLOConfiguration) tlos.get(i);
            // The handle is built from the configuration passed in, not from the stopped clone.
            com.adobe.idp.applicationmanager.application.tlo.TLOHandle tloReference = createTLOCallbackHandle(appConfig, tlo);

            try {
                TLOHandler handler = TLOHandlerRegistry.getInstance(ServiceClientFactory.createInstance()).getTLOHandler(tlo.getType());
                // Handler failures are ignored, so state 5 is still written; only a failure to
                // find the handler aborts the undeploy.
                handler.undeploy(tloReference);
            } catch (TLORegistryException e) {
                throw new ApplicationRegistryException(e);

            } catch (TLOHandlerException e) {
                // ignore undeploy exceptions
            }
        }

        // change the state to undeployed
        ApplicationConfiguration _undeployedAppConfig = null;
        TransactionTemplate _tx = DSContainer.getInstance().getTransactionTemplate();
        _tx.setPropagationType(0);
        try {
            // Every TLO is set to state 5 and written, then the configuration takes the written
            // TLOs and is written with state 5.
            _undeployedAppConfig = (ApplicationConfiguration) _tx.execute(new TransactionCallback() {

                @Override
                public Object doInTransaction(TransactionContext ctx) throws DSCException {
                    try {
                        List<TLOHandle> _undeployedTLOs = new ArrayList<TLOHandle>();
                        for (int i = 0; i < tlos.size(); i++) {
                            TLOConfiguration tlo = (TLOConfiguration) tlos.get(i);
                            ((TLOConfigurationImpl) tlo).setState(5);
                            tlo = getApplicationStore().update(_appConfigToUndeploy, tlo);
                            _undeployedTLOs.add(tlo);
                        }
                        ((ApplicationConfigurationImpl) _appConfigToUndeploy).setState(5);
                        ((ApplicationConfigurationImpl) _appConfigToUndeploy).setTLOs(_undeployedTLOs);
                        return getApplicationStore().update(_appConfigToUndeploy);
                    } catch (ApplicationStoreException e) {
                        // As in stop, the store exception's cause is what gets wrapped.
                        throw new ApplicationRegistryException(e.getCause());
                    }
                }

            });
        } catch (DSCException e) {
            throw new DSCRuntimeException(e);
        }
        return _undeployedAppConfig;

    }

    /**
     * Get all the version of an application
     * 
     * @param applicationName
     * @return the versions
     * @throws ApplicationRegistryException
     */
    @Override
    public List<ApplicationConfiguration> getApplicationConfigurations(String applicationName) throws ApplicationRegistryException {
        List<ApplicationConfiguration> appConfigs = Collections.emptyList();
        try {
            // The store's list replaces the empty default; a store failure is wrapped instead of
            // returning that default.
            appConfigs = getApplicationStore().getApplicationConfigurations(applicationName);
        } catch (ApplicationStoreException e) {
            throw new ApplicationRegistryException(e);
        }
        return appConfigs;
    }

    /**
     * Get all the versions of an application for a major version.
     * 
     * @param applicationName
     * @param majorVersion
     * @return the versions.
     * @throws ApplicationRegistryException
     */
    @Override
    public List<ApplicationConfiguration> getApplicationConfigurations(String applicationName, int majorVersion) throws ApplicationRegistryException {
        List<ApplicationConfiguration> appConfigs = Collections.emptyList();
        try {
            // Same as the name-only variant, filtered by major version in the store.
            appConfigs = getApplicationStore().getApplicationConfigurations(applicationName, majorVersion);
        } catch (ApplicationStoreException e) {
            throw new ApplicationRegistryException(e);
        }
        return appConfigs;
    }

    @Override
    public ApplicationConfiguration getHeadActiveApplicationConfiguration(String applicationName) throws ApplicationRegistryException {
        // Resolves the application, then the configuration at its recorded head version.
        Application app = getApplication(applicationName);
        return getHeadActiveApplicationConfiguration(app.getApplicationId().getApplicationName(), app.getHeadMajorVersion(), app.getHeadMinorVersion());
    }

    /**
     * Throws ApplicationConfigurationNotFoundException instead of returning null; deploy catches
     * exactly that exception to detect a missing head.
     */
    protected ApplicationConfiguration getHeadActiveApplicationConfiguration(String applicationName, int majorVersion, int minorVersion) throws ApplicationRegistryException {
        ApplicationConfiguration config = null;
        config = getApplicationConfiguration(applicationName, majorVersion, minorVersion);
        if (config == null) {
            throw new ApplicationConfigurationNotFoundException("Application by name: " + applicationName + " majorVersion: " + majorVersion + " minorVersion: "
                    + minorVersion + " not found.");
        }
        return config;
    }

    @Override
    public TLOConfiguration getTLOConfiguration(TLOHandle handle) throws ApplicationRegistryException {
        // The handle must be a TLOConfigurationImpl: its application name and versions locate the
        // configuration, and its own name and versions locate the TLO within it.
        if (handle == null) {
            throw new InvalidNullValueException(TLOHandle.class.getName());
        }
        TLOConfigurationImpl _tloConfiguration = (TLOConfigurationImpl) handle;
        ApplicationConfiguration appConfig = getApplicationConfiguration(_tloConfiguration.getApplicationName(), _tloConfiguration.getApplicationMajorVersion(),
                _tloConfiguration.getApplicationMinorVersion());

        if (appConfig == null) {
            throw new ApplicationConfigurationNotFoundException("Application configuration for application " + _tloConfiguration.getApplicationName()
                    + " major version " + _tloConfiguration.getApplicationMajorVersion() + " minor version " + _tloConfiguration.getApplicationMinorVersion()
                    + " does not exist.");
        } else {
            return getTLOConfiguration(appConfig, handle.getName(), handle.getMajorVersion(), handle.getMinorVersion());
        }
    }

    @Override
    public ApplicationConfiguration publish(String applicationName, int majorVersion, int minorVersion) throws ApplicationRegistryException {
        // The application is loaded first because the published version becomes its head.
        final ApplicationImpl app = (ApplicationImpl) getApplication(applicationName);
        ApplicationConfiguration appConfig = getApplicationConfiguration(applicationName, majorVersion, minorVersion);
        if (appConfig == null) {
            throw new ApplicationConfigurationNotFoundException("Application by name: " + applicationName + " majorVersion: " + majorVersion + " minorVersion: "
                    + minorVersion + " not found.");
        }
        // Only a configuration in state 3 can be published.
        if (appConfig.getState() != 3) {
            throw new InvalidApplicationStateException("Application configuration " + applicationName + " majorVersion: " + majorVersion + " minorVersion: " + minorVersion
                    + " must be in deployed state before it can be published.");
        }
        // A configuration whose status already equals PUBLISHED is returned as loaded, with no
        // handler calls and no writes.
        if (appConfig.getStatus().compareTo(ApplicationStatusType.PUBLISHED.name()) != 0) {
            final ApplicationConfigurationImpl _clonedAppConfig = (ApplicationConfigurationImpl) ((ApplicationConfigurationImpl) appConfig).clone();
            _clonedAppConfig.setStatus(ApplicationStatusType.PUBLISHED.name());

            TransactionTemplate _txTemplate = DSContainer.getInstance().getTransactionTemplate();
            _txTemplate.setPropagationType(0);
            try {
                List<TLOHandle> tlos = appConfig.getTLOs();
                // Publish handlers run before the store transaction and outside it, with handles
                // built by getTLOHandle.
                for (int i = 0; i < tlos.size(); i++) {
                    TLOHandler handler = TLOHandlerRegistry.getInstance(ServiceClientFactory.createInstance()).getTLOHandler(tlos.get(i).getType());
                    com.adobe.idp.applicationmanager.application.tlo.TLOHandle tloReference = getTLOHandle(appConfig, tlos.get(i));
                    handler.publish(tloReference);
                }
            } catch (DSCException e) {
                throw new DSCRuntimeException(e);
            }

            try {
                appConfig = (ApplicationConfiguration) _txTemplate.execute(new TransactionCallback() {

                    @Override
                    public Object doInTransaction(TransactionContext ctx) throws ApplicationStoreException, ApplicationRegistryException {
                        // The configuration is written with status PUBLISHED, then each TLO is
                        // reloaded through its handle, given the same status and written.
                        ApplicationConfiguration updatedAppConfig = getApplicationStore().update(_clonedAppConfig);
                        List<TLOHandle> tlos = updatedAppConfig.getTLOs();
                        List<TLOHandle> publishedTLOs = new ArrayList<TLOHandle>(tlos.size());
                        for (int i = 0; i < tlos.size(); i++) {
                            TLOConfigurationImpl tloConfig = (TLOConfigurationImpl) getTLOConfiguration(tlos.get(i));
                            tloConfig.setStatus(ApplicationStatusType.PUBLISHED.name());
                            TLOConfiguration publishedTLO = getApplicationStore().update(updatedAppConfig, tloConfig);
                            publishedTLOs.add(publishedTLO);
                        }
                        // The published version becomes the application's head whatever the
                        // previous head was.
                        app.setApplicationConfigurationUuid(updatedAppConfig.getUuid());
                        app.setHeadMajorVersion(updatedAppConfig.getMajorVersion());
                        app.setHeadMinorVersion(updatedAppConfig.getMinorVersion());
                        getApplicationStore().update(app);
                        ((ApplicationConfigurationImpl) updatedAppConfig).setTLOs(publishedTLOs);
                        return updatedAppConfig;
                    }
                });
            } catch (DSCException e) {
                throw new DSCRuntimeException(e);
            }
        }
        return appConfig;
    }

    @Override
    public ApplicationContext populateApplicationContext(ApplicationContext appContext) throws ApplicationRegistryException {

        // A cached context for the same name and versions is returned as is, so the caller may get
        // a different object from the one passed in.
        try {
            ApplicationContext cachedAppContext = getApplicationContextFromCache(appContext.getApplicationName(), appContext.getMajorVersion(), appContext
                    .getMinorVersion());
            if (cachedAppContext != null)
                return cachedAppContext;

            // The argument must be an ApplicationContextImpl; its design-time application root
            // prefixes every absolute path built below.
            ApplicationContextImpl contextImpl = (ApplicationContextImpl) appContext;
            ApplicationConfiguration config = getApplicationConfiguration(appContext.getApplicationName(), appContext.getMajorVersion(), appContext.getMinorVersion());
            List<TLOHandle> tloHandleList = config.getTLOs();

            for (int i = 0; i < tloHandleList.size(); i++) // Iterating through
            // each TLOs
            {
                // Each TLO becomes an asset that carries its design-time path, runtime name, type,
                // the absolute design-time path and a link back to the context.
                TLOConfiguration tloConfig = (TLOConfiguration) tloHandleList.get(i);
                ApplicationAssetImpl asset = new ApplicationAssetImpl();
                asset.setDesignTimePath(tloConfig.getDesignTimeStoreUrl());
                asset.setName(tloConfig.getName());
                asset.setRuntimeName(tloConfig.getRunTimeStoreUrl());
                asset.setAbsoluteDesignTimePath(createAbsoluteDesignTimePath(tloConfig.getDesignTimeStoreUrl(), contextImpl));
                asset.setType(tloConfig.getType());
                asset.setApplicationContext(appContext);

                // add secondary content
                List<AssetConfiguration> secondaryContentList = tloConfig.getSecondaryContents();
                // Secondary content items become child assets of their TLO's asset, built the same
                // way.
                for (int j = 0; j < secondaryContentList.size(); j++) {
                    AssetConfiguration assetConfig = secondaryContentList.get(j);
                    ApplicationAssetImpl secondaryAsset = new ApplicationAssetImpl();
                    secondaryAsset.setApplicationContext(appContext);
                    secondaryAsset.setName(assetConfig.getName());
                    secondaryAsset.setType(assetConfig.getType());
                    secondaryAsset.setDesignTimePath(assetConfig.getDesignTimeStoreUrl());
                    secondaryAsset.setRuntimeName(assetConfig.getRunTimeStoreUrl());
                    secondaryAsset.setAbsoluteDesignTimePath(createAbsoluteDesignTimePath(assetConfig.getDesignTimeStoreUrl(), contextImpl));

                    asset.addSecondaryContent(secondaryAsset);
                }

                // Far references are added before near references, each as an
                // ApplicationAssetReferenceImpl keeping its kind and store URLs.
                List<AssetReference> assetFarReferenceList = tloConfig.getFarReferences();
                for (int j = 0; j < assetFarReferenceList.size(); j++) // Iterating
                // through
                // each
                // far reference
                {
                    AssetReference farReference = assetFarReferenceList.get(j);
                    ApplicationAssetReferenceImpl assetReference = new ApplicationAssetReferenceImpl();
                    assetReference.setApplicationContext(appContext);
                    assetReference.setName(farReference.getName());
                    assetReference.setAbsoluteDesignTimePath(createAbsoluteDesignTimePath(farReference.getDesignTimeStoreUrl(), contextImpl));
                    assetReference.setDesignTimePath(farReference.getDesignTimeStoreUrl());
                    assetReference.setRuntimeName(farReference.getRuntimeStoreUrl());
                    assetReference.setNear(farReference.isNear());
                    assetReference.setType(farReference.getType());
                    asset.addApplicationAssetReference(assetReference);

                }
                List<AssetReference> assetNearReferenceList = tloConfig.getNearReferences();
                for (int j = 0; j < assetNearReferenceList.size(); j++) // Iterating
                // through each near reference
                {
                    AssetReference nearReference = assetNearReferenceList.get(j);
                    ApplicationAssetReferenceImpl assetReference = new ApplicationAssetReferenceImpl();
                    assetReference.setApplicationContext(appContext);
                    assetReference.setName(nearReference.getName());
                    assetReference.setAbsoluteDesignTimePath(createAbsoluteDesignTimePath(nearReference.getDesignTimeStoreUrl(), contextImpl));
                    assetReference.setDesignTimePath(nearReference.getDesignTimeStoreUrl());
                    assetReference.setRuntimeName(nearReference.getRuntimeStoreUrl());
                    assetReference.setNear(nearReference.isNear());
                    assetReference.setType(nearReference.getType());
                    asset.addApplicationAssetReference(assetReference);

                }
                contextImpl.addAsset(asset);

            }

            appContext = contextImpl;
            // The filled context is cached under "name.major.minor" taken from the context itself.
            putApplicationContextInCache(appContext);
            return appContext;
        } catch (ApplicationRegistryException e) {
            throw e;
        }

    }

    @Override
    public ApplicationAsset getApplicationAsset(String farReferencedAsset) throws ApplicationRegistryException {
        // Resolves an asset from its design-time path: the TLO is found through the cache or the
        // store, then its application's context is taken from the cache or built, and the asset is
        // looked up in that context. Null is returned when no TLO or configuration matches.
        ApplicationContext context = new ApplicationContextImpl();

        TLOConfiguration tloConfig = null;
        try {

            // The TLO cache is keyed by design-time store URL; a store hit is cached for later
            // calls and a store miss returns null.
            tloConfig = getTLOConfigurationFromCache(farReferencedAsset);
            if (tloConfig == null) {
                tloConfig = getApplicationStore().getTLOConfigurationByDesignTimePath(farReferencedAsset);
                if (tloConfig == null)
                    return null;
                putTLOConfigurationInCache(tloConfig);

            }

            // try to get application context from cache with versions
            ApplicationContext cachedAppContext = getApplicationContextFromCache(tloConfig.getApplicationName(), tloConfig.getApplicationMajorVersion(), tloConfig
                    .getApplicationMinorVersion());
            // A cached context for the TLO's application version answers directly, with no further
            // store access.
            if (cachedAppContext != null) {
                return cachedAppContext.getAsset(farReferencedAsset);
            }

            // get the application by name,majorVersion and minorVersion

            final ApplicationConfiguration appConfig = getApplicationStore().getApplicationConfiguration(tloConfig.getApplicationName(), tloConfig.getApplicationMajorVersion(),
                    tloConfig.getApplicationMinorVersion());
            // A cached TLO whose configuration no longer exists is evicted so later calls query
            // the store again, and the method returns null.
            if (appConfig == null) {
                removeTLOConfigurationFromCache(tloConfig); // clear the
                // cache for the
                // tlo
                if (log.isLoggable(Level.FINE)) {
                    StringBuffer messageBuffer = new StringBuffer();
                    messageBuffer.append("Application by name: ");
                    messageBuffer.append(tloConfig.getApplicationName());
                    messageBuffer.append(" majorVersion: ");
                    messageBuffer.append(tloConfig.getApplicationMajorVersion());
                    messageBuffer.append(" minorVersion: ");
                    messageBuffer.append(tloConfig.getApplicationMinorVersion());
                    messageBuffer.append(" not found, no assets from the application could be retrieved.");
                    log.log(Level.FINE, messageBuffer.toString());
                }
                return null;
            } else {
                ApplicationDescriptorProcessor processor = ApplicationDescriptorProcessor.getInstance();
                ApplicationDescriptor descriptor = null;
                try {
                    // The context gets the parsed descriptor and the design-time root before
                    // populateApplicationContext fills its assets and caches it.
                    descriptor = processor.getAppInfo(appConfig.getDescriptor());
                } catch (InvalidDescriptorException e) {
                    throw new ApplicationRegistryException(e);
                }
                ((ApplicationContextImpl) context).setApplicationDescriptor(descriptor);
                ((ApplicationContextImpl) context).setDesignTimeApplicationRoot(ApplicationNamespaceUtil.getDesigntimeApplicationRoot());
                context = populateApplicationContext(context);

            }
        } catch (ApplicationStoreException e) {
            throw new ApplicationRegistryException(e);
        }
        // The asset is looked up by the same design-time path that found the TLO.
        return context.getAsset(farReferencedAsset);

    }

    /**
     * Concatenates the root and the path with no separator added, so the root must end where the
     * path begins; for example "/root/" and "app/form.xdp" give "/root/app/form.xdp".
     */
    private String createAbsoluteDesignTimePath(String path, ApplicationContextImpl appContext) {
        StringBuffer absoluteDesignPath = new StringBuffer();
        absoluteDesignPath.append(appContext.getDesignTimeApplicationRoot());
        absoluteDesignPath.append(path);
        return absoluteDesignPath.toString();
    }

    /**
     * Sorts the given list in place with SortTLOHandles, which needs every element to be a
     * TLOConfigurationImpl with a handler name.
     */
    void sortTLOHandles(List<TLOHandle> tlos) {
        Collections.sort(tlos, (Comparator) new SortTLOHandles());
    }

    /**
     * True when the TLO itself is flagged as having a deployment id; otherwise true only if the
     * TLO's entry in the configuration's descriptor has a non-empty deployment id. A missing
     * descriptor entry is an error.
     */
    private boolean doesTLOHaveDeploymentId(ApplicationConfiguration config, TLOConfiguration tloConfig) throws ApplicationRegistryException {
        boolean hasDeploymentId = false;
        if (tloConfig.hasDeploymentId()) {
            /*
             * Note that in a remove TLO scenario we will still return true this has the
             * TLOConfiguration object is still available and CreateTLOcommand/UpdateTLOCOmmand was
             * initialized with the HasDEploymentId set to true.
             */
            return true;
        }

        ApplicationDescriptor appDescriptor = null;
        try {
            appDescriptor = ApplicationDescriptorProcessor.getInstance().getAppInfo(config.getDescriptor());
            TLODescriptor tloDescriptor = appDescriptor.getTLO(tloConfig.getName());
            if (tloDescriptor == null) {
                throw new ApplicationRegistryException(new InvalidDescriptorException("TLO Descriptor not found for TLO Configuration: " + tloConfig.getName()));
            }
            hasDeploymentId = !TextUtil.isEmpty(tloDescriptor.getDeploymentId());
        } catch (InvalidDescriptorException e) {
            if (log.isLoggable(Level.SEVERE))
                log.log(Level.SEVERE, "Invalid descriptor " + e.getMessage());
            throw new ApplicationRegistryException(e);
        }
        return hasDeploymentId;
    }

    /**
     * Decides from the descriptor alone, because a handle carries no deployment id flag; a TLO
     * missing from the descriptor raises ApplicationRegistryException.
     */
    private boolean doesTLOHaveDeploymentId(ApplicationConfiguration config, TLOHandle tloHandle) throws ApplicationRegistryException {
        boolean hasDeploymentId = false;

        ApplicationDescriptor appDescriptor = null;
        try {
            appDescriptor = ApplicationDescriptorProcessor.getInstance().getAppInfo(config.getDescriptor());
            TLODescriptor tloDescriptor = appDescriptor.getTLO(tloHandle.getName());
            if (tloDescriptor == null) {
                throw new ApplicationRegistryException(new InvalidDescriptorException("TLO Descriptor not found for TLO Handle: " + tloHandle.getName()));
            }
            hasDeploymentId = !TextUtil.isEmpty(tloDescriptor.getDeploymentId());
        } catch (InvalidDescriptorException e) {
            if (log.isLoggable(Level.SEVERE))
                log.log(Level.SEVERE, "Invalid descriptor " + e.getMessage());
            throw new ApplicationRegistryException(e);
        }
        return hasDeploymentId;
    }

    /**
     * Invokes the "setApplicationToUndeployed" operation of "DesigntimeService" with "aRequest"
     * set to "name/major.minor", for example "app/1.2", and returns the "aResult" output.
     * Invocation errors are wrapped.
     */
    private String updateApplicationStatusInDesignTime(String appName, int majorVersion, int minorVersion) throws ApplicationRegistryException {
        String _result = "";
        String applicationResourceId = appName + "/" + majorVersion + "." + minorVersion;
        try {
            Map<String, String> input = new HashMap<String, String>();
            input.put("aRequest", applicationResourceId);
            InvocationRequest req = ApplicationManagerUtil.getSingleton().getServiceClientFactory().createInvocationRequest("DesigntimeService",
                    "setApplicationToUndeployed", input, true);
            InvocationResponse response = ApplicationManagerUtil.getSingleton().getServiceClient().invoke(req);
            _result = (String) response.getOutputParameter("aResult");

        } catch (DSCException e) {
            throw new ApplicationRegistryException(e);
        }
        return _result;
    }

    /**
     * Orders TLOs handled by the orchestration handler after all other TLOs.
     */
    private class SortTLOHandles implements Comparator {

        /**
         * Returns 1 when only o is an orchestration TLO, -1 when only o1 is, and 0 otherwise. For
         * example, comparing an orchestration TLO with a form TLO gives 1, so the orchestration
         * TLO sorts later.
         */
        @Override
        public int compare(Object o, Object o1) {
            int sortValue = 0;
            if (((TLOConfigurationImpl) o).getHandlerName().equalsIgnoreCase(ORCHESTRATION_HANDLER)) {
                if (!((TLOConfigurationImpl) o1).getHandlerName().equalsIgnoreCase(ORCHESTRATION_HANDLER)) {
                    sortValue = 1;
                }
            }

            if (((TLOConfigurationImpl) o).getHandlerName().equalsIgnoreCase(ORCHESTRATION_HANDLER)) {
                if (((TLOConfigurationImpl) o1).getHandlerName().equalsIgnoreCase(ORCHESTRATION_HANDLER)) {
                    sortValue = 0;
                }
            }

            if (!((TLOConfigurationImpl) o).getHandlerName().equalsIgnoreCase(ORCHESTRATION_HANDLER)) {
                if (((TLOConfigurationImpl) o1).getHandlerName().equalsIgnoreCase(ORCHESTRATION_HANDLER)) {
                    sortValue = -1;
                }
            }

            return sortValue;
        }
    }

    /**
     * Returns the cached application context for the given application version, or null if it
     * is not cached.
     * 
     * @param aApplicationName
     * @param aMajorVersion
     * @param aMinorVersion
     * @return The cached application context.
     */
    protected ApplicationContext getApplicationContextFromCache(String aApplicationName, int aMajorVersion, int aMinorVersion) {
        // Cache keys are "name.major.minor", for example "app.1.0". A cache failure is logged at
        // WARNING and treated as a miss, so callers fall back to the store.
        ApplicationContext appContext = null;
        String configCacheKey = createApplicationContextCacheKey(aApplicationName, aMajorVersion, aMinorVersion);
        try {
            m_applicationContextCache = CacheUtils.getInstance().getApplicationContextCache();
            appContext = (ApplicationContext) m_applicationContextCache.get(configCacheKey);
        } catch (CacheException e) {
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, "Cache get failed for application context " + configCacheKey + " Reason: " + e.getMessage());
            }
        }
        return appContext;
    }

    /**
     * Eviction failures are logged at WARNING and otherwise ignored, so a cache error never fails
     * the registry operation that triggered it.
     */
    protected void removeApplicationContextFromCache(String aApplicationName, int aMajorVersion, int aMinorVersion) {
        try {
            m_applicationContextCache = CacheUtils.getInstance().getApplicationContextCache();
            m_applicationContextCache.remove(createApplicationContextCacheKey(aApplicationName, aMajorVersion, aMinorVersion));
        } catch (CacheException e) {

            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, "Cache remove failed for application context " + aApplicationName + " Reason: " + e.getMessage());
            }
        }
    }

    /**
     * A null context is ignored; the key comes from the context's own name and versions.
     */
    protected void removeApplicationContextFromCache(ApplicationContext appContext) {
        if (appContext == null)
            return;
        try {
            m_applicationContextCache = CacheUtils.getInstance().getApplicationContextCache();
            m_applicationContextCache.remove(createApplicationContextCacheKey(appContext));
        } catch (CacheException e) {

            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, "Cache remove failed for application context " + appContext.getApplicationName() + " Reason: " + e.getMessage());
            }
        }
    }

    /**
     * A null context is ignored, and put failures are only logged.
     */
    protected void putApplicationContextInCache(ApplicationContext appContext) {
        if (appContext == null)
            return;
        try {
            m_applicationContextCache = CacheUtils.getInstance().getApplicationContextCache();
            m_applicationContextCache.put(createApplicationContextCacheKey(appContext), appContext);
        } catch (CacheException e) {

            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, "Cache put failed for application context " + appContext.getApplicationName() + " Reason: " + e.getMessage());
            }
        }
    }

    /**
     * Builds the same key format as the context-based overload, so a context cached from a context
     * object can be found or evicted by name and versions.
     */
    private String createApplicationContextCacheKey(String applicationName, int majorVersion, int minorVersion) {
        StringBuffer _buff = null;
        _buff = new StringBuffer(applicationName);
        _buff.append('.');
        _buff.append(majorVersion);
        _buff.append('.');
        _buff.append(minorVersion);
        return _buff.toString();

    }

    private String createApplicationContextCacheKey(ApplicationContext appContext) {
        StringBuffer _buff = null;
        _buff = new StringBuffer(appContext.getApplicationName());
        _buff.append('.');
        _buff.append(appContext.getMajorVersion());
        _buff.append('.');
        _buff.append(appContext.getMinorVersion());
        return _buff.toString();

    }

    /**
     * Returns the TLO cached under this design-time path, or null on a miss or a cache failure.
     */
    protected TLOConfiguration getTLOConfigurationFromCache(String aDesignTimePath) {
        TLOConfiguration tloConfig = null;
        try {
            m_TLOConfigurationFarReferenceCache = CacheUtils.getInstance().getTLOConfigurationCache();
            tloConfig = (TLOConfiguration) m_TLOConfigurationFarReferenceCache.get(aDesignTimePath);
        } catch (CacheException e) {
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, "Cache get failed for application context " + aDesignTimePath + " Reason: " + e.getMessage());
            }
        }
        return tloConfig;
    }

    /**
     * A null TLO is ignored; otherwise its design-time store URL is the key.
     */
    protected void removeTLOConfigurationFromCache(TLOConfiguration tloConfig) {
        if (tloConfig == null)
            return;
        removeTLOConfigurationFromCache(tloConfig.getDesignTimeStoreUrl());
    }

    protected void removeTLOConfigurationFromCache(String designTimeUrl) {
        try {
            m_TLOConfigurationFarReferenceCache = CacheUtils.getInstance().getTLOConfigurationCache();
            m_TLOConfigurationFarReferenceCache.remove(designTimeUrl);
        } catch (CacheException e) {

            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, "Cache remove failed for application context " + designTimeUrl + " Reason: " + e.getMessage());
            }
        }
    }

    /**
     * Caches the TLO under its design-time store URL, the key getApplicationAsset looks up.
     */
    protected void putTLOConfigurationInCache(TLOConfiguration tloConfig) {
        if (tloConfig == null)
            return;
        try {
            m_TLOConfigurationFarReferenceCache = CacheUtils.getInstance().getTLOConfigurationCache();
            m_TLOConfigurationFarReferenceCache.put(tloConfig.getDesignTimeStoreUrl(), tloConfig);
        } catch (CacheException e) {

            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, "Cache put failed for application context " + tloConfig.getDesignTimeStoreUrl() + " Reason: " + e.getMessage());
            }

        }
    }

    @Override
    public Document exportRuntimeValues(ApplicationId applicationId) throws ApplicationRegistryException {
        // Collects the service configurations behind the orchestration TLOs and hands them to
        // RuntimeValuesFileUtil to generate the export document.
        ApplicationConfiguration appConfig = null;
        appConfig = getApplicationConfiguration(applicationId);
        ApplicationIdImpl appIdImpl = (ApplicationIdImpl) applicationId;
        java.util.ArrayList<ServiceConfiguration> serviceConfigs = new java.util.ArrayList<ServiceConfiguration>();
        java.util.ArrayList<TLOHandle> tloList = (java.util.ArrayList<TLOHandle>) appConfig.getTLOs();
        String runtimeurl = "";
        try {
            for (TLOHandle tlo : tloList) {
                if (((TLOConfigurationImpl) tlo).getHandlerName().equalsIgnoreCase(ORCHESTRATION_HANDLER)) {
                    runtimeurl = tlo.getRunTimeStoreUrl();
                    // The service is looked up by the TLO's runtime store URL with the versions
                    // from the given ApplicationId, not from the loaded configuration.
                    ServiceConfiguration srvcconfig = m_serviceRegistry.getServiceConfiguration(runtimeurl, appIdImpl.getMajorVersion(), appIdImpl.getMinorVersion());
                    serviceConfigs.add(srvcconfig);
                }
            }

            RuntimeValuesFileUtil rtFile = new RuntimeValuesFileUtil(appIdImpl.getApplicationName(), appIdImpl.getMajorVersion(), appIdImpl.getMinorVersion());

            return rtFile.generate(serviceConfigs);
        }

        catch (Exception e) {
            // Any failure, including a lookup failure, is wrapped in ApplicationRegistryException.
            throw new ApplicationRegistryException(e);
        }

    }

    @Override
    public void importRuntimeValues(String aApplicationName, int aMajorVersion, int aMinorVersion, Document aSettingsDocument, boolean aOverwriteExisting)
            throws ApplicationRegistryException {
        // Gathers the service configurations of the orchestration TLOs, keyed by service id, and
        // passes them with the settings document to LCAImportHandler.
        ApplicationConfiguration appConfig = null;
        appConfig = getApplicationConfiguration(aApplicationName, aMajorVersion, aMinorVersion);
        appConfig.getApplicationId();
        java.util.HashMap<String, ServiceConfiguration> serviceConfigMap = new java.util.HashMap<String, ServiceConfiguration>();
        java.util.ArrayList<TLOHandle> tloList = (java.util.ArrayList<TLOHandle>) appConfig.getTLOs();
        String runtimeurl = "";
        try {
            for (TLOHandle tlo : tloList) {
                if (((TLOConfigurationImpl) tlo).getHandlerName().equalsIgnoreCase(ORCHESTRATION_HANDLER)) {
                    runtimeurl = tlo.getRunTimeStoreUrl();
                    ServiceConfiguration serviceConfig = m_serviceRegistry.getServiceConfiguration(runtimeurl, aMajorVersion, aMinorVersion);
                    serviceConfigMap.put(serviceConfig.getServiceId(), serviceConfig);
                }
            }

            LCAImportHandler importHandler = new LCAImportHandler(aApplicationName, aMajorVersion, aMinorVersion);
            // aOverwriteExisting is passed through to the import handler unchanged.
            importHandler.importLCASettings(appConfig, aSettingsDocument, serviceConfigMap, aOverwriteExisting);

        } catch (Exception e) {
            throw new ApplicationRegistryException(e);
        }
    }

    /**
     * Follows the cause chain while a DSC exception's error code is 0 and a cause exists, then
     * returns the message at that point. For example, a DSCException with error code 0 wrapping a
     * store exception yields the store exception's message.
     */
    private String getExceptionMessage(Throwable ex) {
        if (ex instanceof DSCException) {
            DSCException dscException = (DSCException) ex;
            if (dscException.getError() != null && dscException.getError().getErrorCode() == 0 && dscException.getCause() != null) {
                return getExceptionMessage(dscException.getCause());
            }
        } else if (ex instanceof DSCRuntimeException) {
            DSCRuntimeException dscException = (DSCRuntimeException) ex;
            if (dscException.getError() != null && dscException.getError().getErrorCode() == 0 && dscException.getCause() != null) {
                return getExceptionMessage(dscException.getCause());
            }
        }
        return ex.getMessage();
    }
}

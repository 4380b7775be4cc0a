package com.adobe.idp.dsc.registry.propertyeditor.impl;

import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.DSContainer;
import com.adobe.idp.dsc.propertyeditor.impl.PropertyEditorComponentImpl;
import com.adobe.idp.dsc.propertyeditor.system.SystemPropertyEditorRegistry;
import com.adobe.idp.dsc.registry.DataTypeNotFoundException;
import com.adobe.idp.dsc.registry.PropertyEditorNotFoundException;
import com.adobe.idp.dsc.registry.RegistryException;
import com.adobe.idp.dsc.registry.component.impl.ComponentRegistryImpl;
import com.adobe.idp.dsc.registry.infomodel.Component;
import com.adobe.idp.dsc.registry.infomodel.DataType;
import com.adobe.idp.dsc.registry.infomodel.PropertyEditorComponent;
import com.adobe.idp.dsc.registry.propertyeditor.PropertyEditorRegistry;
import com.adobe.idp.dsc.registry.propertyeditor.PropertyEditorStore;
import com.adobe.idp.dsc.transaction.TransactionCallback;
import com.adobe.idp.dsc.transaction.TransactionContext;
import com.adobe.idp.dsc.transaction.TransactionTemplate;
import com.adobe.idp.dsc.util.TextUtil;
import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.cache.Cache;
import com.adobe.livecycle.cache.CacheActionException;
import com.adobe.livecycle.cache.CacheCreationException;
import com.adobe.livecycle.cache.CacheType;
import com.adobe.livecycle.cache.adapter.CacheAdapterFactory;

import java.util.Map;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * LC-specific implementation of PropertyEditorRegistry.
 * 
 */
public class PropertyEditorRegistryImpl  implements PropertyEditorRegistry {
    /**
     * Log for this registry.
     */
    public static final Logger log = Logger.getLogger(PropertyEditorRegistryImpl.class.getName());
    
    /**
     * ETag key in cache.
     */
    public static final String CACHE_KEY_ETAG = "----PropertyEditorRegistry ETag-----"; 
    
    /**
     * Property Editor Store
     */
    protected PropertyEditorStore m_store;
    
    /**
     * Property editor cache
     */
    private Cache  m_pe_cache;
    
    /**
     * The internal variable hosting the singleton instance.
     */
    private static  PropertyEditorRegistry INSTANCE;
    
    static
    {
        // The instance is built when the class loads. The constructor does not touch the cache,
        // which is created lazily on first use.
        INSTANCE = new PropertyEditorRegistryImpl();
    }

    /**
     * Constructor
     * 
     */
    private PropertyEditorRegistryImpl()
    {
        m_store = new PropertyEditorStoreImpl();
        // The cache stays null until getCache() first creates it.
        m_pe_cache = null;
    }

    /**
     * Method to get singleton instance of <code>PropertyEditorRegistry</code>.
     * 
     * @return PropertyEditorRegistry class
     */
    public static PropertyEditorRegistry getInstance() 
    {
        return INSTANCE;
    }
    
    /**
     * Method to get the head version of a <code>PropertyEditorComponent</code>
     * given an editorId.
     * 
     * @param aEditorId
     *            ID of the property editor.
     * 
     * @return PropertyEditorComponent corresponding to the editorId
     * 
     * @throws PropertyEditorNotFoundException
     *             if property editor is not found
     */
    public PropertyEditorComponent getHeadPropertyEditor(final String aEditorId)
            throws PropertyEditorNotFoundException
    {
        //Look in cache for Property Editor
        PropertyEditorComponent _pe = getHeadPropEditorFromCache(aEditorId);
        if(_pe != null)
        {
            return _pe;
        }
        else
        {
            try
            {
                TransactionTemplate _tx = DSContainer.getInstance().getTransactionTemplate();
                // On a cache miss the store is read inside a transaction, and only a found editor
                // is put in the head cache.
                return (PropertyEditorComponent)_tx.execute(new TransactionCallback(){
                    public Object doInTransaction(TransactionContext aCtx) throws RegistryException
                    {
                        PropertyEditorComponent _comp = m_store.getHeadPropertyEditor(aEditorId);
                        if (_comp == null)
                        {
                            throw new PropertyEditorNotFoundException(aEditorId);
                        }
                        //put in cache
                        putHeadPropEditorInCache(_comp);
                        return _comp;
                    }
                });
            }
            catch(PropertyEditorNotFoundException ex)
            {
                throw ex;
            }
            catch(DSCException ex)
            {
                throw new DSCRuntimeException(ex);
            }
        }
        
    }
    
    /**
     * Given an editor id, major and minor number, this method
     * returns the <code>PropertyEditorComponent</code>.
     * 
     * @param aEditorId
     *            The editor id
     * @param aMajorVersion
     *            The major version
     * @param aMinorVersion 
     *            The minor version
     * 
     * @return PropertyEditorComponent corresponding to the editorId and 
     * the id.major.minor.
     * 
     * @throws PropertyEditorNotFoundException
     *             if property editor is not found
     */
    public PropertyEditorComponent getPropertyEditor(
            final String aEditorId, final int aMajorVersion,
            final int aMinorVersion) throws PropertyEditorNotFoundException
    {
        //Look in cache for Property Editor
        PropertyEditorComponent _pe = getPropEditorFromCache(aEditorId,aMajorVersion,aMinorVersion);
        if(_pe != null)
        {
            return _pe;
        }
        else
        {
            try
            {
                // check for system property editor first
                com.adobe.idp.dsc.propertyeditor.PropertyEditorComponent _comp = 
                    SystemPropertyEditorRegistry.getInstance().getPropertyEditorById(aEditorId);
                // System property editors are looked up by id only, so the requested major and
                // minor version is ignored for them. Their result is returned without being
                // cached.
                if (_comp != null)
                    return ((PropertyEditorComponentImpl)_comp).getPropertyEditorComponent();
                
                // fall back to the property editor store
                TransactionTemplate _tx = DSContainer.getInstance().getTransactionTemplate();
                // Only editors found in the store are cached. A miss throws and is never cached,
                // so each later lookup of a missing id goes to the store again.
                return (PropertyEditorComponent)_tx.execute(new TransactionCallback(){
                    public Object doInTransaction(TransactionContext aCtx) throws RegistryException
                    {
                        PropertyEditorComponent _comp = m_store.getPropertyEditor(aEditorId,aMajorVersion,aMinorVersion);
                        if (_comp == null)
                        {
                            throw new PropertyEditorNotFoundException(aEditorId,aMajorVersion,aMinorVersion);
                        }
                        //put in cache
                        putPropEditorInCache(_comp);
                        return _comp;
                    }
                });
            }
            catch(PropertyEditorNotFoundException ex)
            {
                throw ex;
            }
            catch(DSCException ex)
            {
                throw new DSCRuntimeException(ex);
            }
        }
    }
    
    /**
     * Get client library resources represented as a map for specified 
     * registered property editor.
     * 
     * @param aEditorId
     *            ID of the property editor.
     * @param aMajorVersion
     *            Major Version of the property editor.
     * @param aMinorVersion
     *            Minor Version of the property editor.
     *
     * @return Map containing client libraries
     * 
     * @throws PropertyEditorNotFoundException
     *             if property editor is not found
     */
    public Map getClientLibAsMap(final String aEditorId,
            final int aMajorVersion, final int aMinorVersion)
            throws PropertyEditorNotFoundException
    {
        try
        {
            TransactionTemplate _tx = DSContainer.getInstance()
                    .getTransactionTemplate();
            return (Map) _tx.execute(new TransactionCallback()
            {
                public Object doInTransaction(TransactionContext aCtx)
                        throws RegistryException
                {
                    // This goes through getPropertyEditor, so the cache and system editors are
                    // checked first, and it runs its own transaction inside this one.
                    PropertyEditorComponent _peComp = getPropertyEditor(
                            aEditorId, aMajorVersion, aMinorVersion);

                    ComponentRegistryImpl _cr = DSContainer
                            .getInstance().getInternalComponentRegistry();

                    Component _comp = _cr.getComponent(_peComp.getComponentId(),
                            _peComp.getComponentVersion());

                    return _cr.getClientLibAsMap(_comp, _peComp.getDescriptor());
                }
            });
        } catch (PropertyEditorNotFoundException ex)
        {
            throw ex;
        } catch (DSCException ex)
        {
            throw new DSCRuntimeException(ex);
        }
    }
    
    /**
     * Method to get the property editor for a data type.
     * 
     * @param aDataTypeId
     *            Data Type Id.
     * @param aMajorVersion
     *            Data Type major version.
     * @param aMinorVersion
     *            Data Type minor version.
     * @param aMicroVersion
     *            Data Type micro version.
     * 
     * @return PropertyEditorComponent
     * 
     * @throws DataTypeNotFoundException
     *             If data type not found.
     */
    public PropertyEditorComponent getPropertyEditorForDataType(
            String aDataTypeId, int aMajorVersion, int aMinorVersion,
            int aMicroVersion) throws DataTypeNotFoundException
    {
        DataType _dt = DSContainer
        .getInstance()
        .getInternalDataTypeRegistry().getDataType(aDataTypeId,
                        aMajorVersion, aMinorVersion);

        String _editorId = _dt.getPropertyEditor().getEditorId();

        // An empty editor id means the data type has no property editor, and the result is null
        // rather than an exception.
        if (TextUtil.isEmpty(_editorId))
        {
            return null;
        }
        PropertyEditorComponent _pec = null;
        try{
            // The head version of the editor is returned, whatever data type version was asked
            // for. A missing editor becomes a runtime exception, so only DataTypeNotFoundException
            // is declared.
            _pec = getHeadPropertyEditor(_editorId);
        }catch(PropertyEditorNotFoundException ex)
        {
            throw new DSCRuntimeException(ex);
        }
        return _pec;
    }
    
    /**
     * Method to get the property editor for latest version of a data type.
     * 
     * @param aDataTypeId
     *            Data Type Id.
     * 
     * @return PropertyEditorComponent
     * 
     * @throws DataTypeNotFoundException
     */
    public PropertyEditorComponent getPropertyEditorForHeadDataType(
            String aDataTypeId) throws DataTypeNotFoundException
    {
        DataType _dt = DSContainer.getInstance().getInternalDataTypeRegistry()
                .getHeadDataType(aDataTypeId);

        String _editorId = _dt.getPropertyEditor().getEditorId();

        if (TextUtil.isEmpty(_editorId))
        {
            return null;
        }
        
        PropertyEditorComponent _pec = null;
        try{
            // The head version of the editor is used. A missing editor becomes a runtime
            // exception, so only DataTypeNotFoundException is declared.
            _pec = getHeadPropertyEditor(_editorId);
        }catch(PropertyEditorNotFoundException ex)
        {
            throw new DSCRuntimeException(ex);
        }
        
        return _pec;
    }
    
    /**
     * Return the current PropertyEditorRegistry ETag from the cache,
     * or null if it could not be retrieved.
     */
    @SinceLC("9.0.0")
    public String getETag() {
        // Null is returned when the cache lookup throws or nothing is stored under the ETag key.
        String _eTag = null;
        try {
            Cache _cache = getCache();
            if (_cache != null) {
                _eTag = (String)_cache.get(CACHE_KEY_ETAG);
            }
        } catch (CacheActionException e) {
            log.log(Level.SEVERE, "failed to retrieve PropertyEditorRegistry ETag from cache: " + e.getMessage(), e);
        }
        return _eTag;
    }
    
    /**
     * Return the Property Editor Cache
     */
    private synchronized Cache getCache()
    {
        if(m_pe_cache == null)
        {
            
            CacheAdapterFactory _factory = CacheAdapterFactory.getInstance();
            
            try
            {
                Cache _cache = _factory.getCache(CacheType.Partitioned,"ServiceRegistry.PropEditors");
                // The field must be assigned before generateAndCacheETag runs, because that method
                // calls getCache() again; with the field still null it would try to create the
                // cache a second time.
                m_pe_cache = _cache;
                // store a fresh ETag for the new cache
                generateAndCacheETag();
            }
            catch (CacheCreationException e)
            {
                // The field stays null after a failure, so the next call to getCache() tries to
                // create the cache again, and cache-backed lookups act as misses until then.
                log.severe("Could not get the Property Editor cache.  " + e.getMessage());
            }
        }
        
        return m_pe_cache;
    }
    
    /**
     * Generate and cache new PropertyEditorRegistry ETag
     */
    private void generateAndCacheETag() {
        try {
            Cache _cache = getCache();
            String _uuid = UUID.randomUUID().toString();
            // A random UUID is used so that each regeneration gives a value different from the
            // earlier one, and clients comparing ETags can tell that a change happened.
            _cache.put(CACHE_KEY_ETAG, _uuid);
        } catch (CacheActionException e) {
            log.log(Level.SEVERE, "Exception thrown while caching PropertyEditorRegistry ETag: " + e.getMessage(), e);
        }
    }
    
    /**
     * Given a PropertyEditor ID, major version and minor version, return the cache key. 
     * 
     * @param aPropEditorId
     * @param aMajorVersion
     * @param aMinorVersion
     */
    private static String getCacheKey(String aPropEditorId, int aMajorVersion, int aMinorVersion)
    {
        // The key is built as "id.major.minor", for example "myEditor", 2, 1 gives "myEditor.2.1".
        // It always ends in a number, so it cannot match a head key.
        StringBuffer _buff = new StringBuffer(aPropEditorId);
        _buff.append('.');
        _buff.append(aMajorVersion);
        _buff.append('.');
        _buff.append(aMinorVersion);
        
        return _buff.toString();
    }
    
    private static String getHeadKey(String aPropEditorId)
    {
        // The head key is "id.head", for example "myEditor.head", and is kept apart from the
        // versioned keys of the same editor.
        StringBuffer _buff = new StringBuffer(aPropEditorId);
        _buff.append('.');
        _buff.append("head");
        
        return _buff.toString();
    }

    /**
     * Given a PropertyEditor ID, majorVersion and minorVersion, return
     * the corresponding PropertyEditor from the cache. Return null if 
     * PropertyEditor not found in the cache.
     * 
     * @param aPropEditorId
     * @param aMajorVersion
     * @param aMinorVersion
     */
    protected PropertyEditorComponent getPropEditorFromCache(String aPropEditorId, int aMajorVersion, int aMinorVersion)
    {
        PropertyEditorComponent _pe = null;
        // A null cache or a failed lookup gives null, which callers treat as a cache miss and then
        // go to the store.
        if(getCache() != null)
        {
            try {
                _pe = (PropertyEditorComponent)getCache().get(getCacheKey(aPropEditorId,aMajorVersion, aMinorVersion));
            } catch (CacheActionException e) {
                log.severe("Exception thrown while retrieving PropertyEditor: '" + 
                                        getCacheKey(aPropEditorId,aMajorVersion, aMinorVersion) 
                                        + "' from the cache:  " + e.getMessage());
            }
        }
        
        return _pe;
    }
    
    /**
     * Add PropertyEditor to the cache
     * @param aPropertyEditor
     */
    protected void putPropEditorInCache(PropertyEditorComponent aPropertyEditor)
    {
        // Nothing is stored when the cache is unavailable or the editor is null. A failed put is
        // only logged, since the caller already has the editor.
        if(getCache() != null && aPropertyEditor != null)
        {
            String _cacheKey = getCacheKey(aPropertyEditor.getId(),aPropertyEditor.getMajorVersion(), aPropertyEditor.getMinorVersion());
            try {
                getCache().put(_cacheKey,aPropertyEditor);
            } catch (CacheActionException e) {
                log.severe("Exception thrown while populating PropertyEditor: '" + _cacheKey + "' in the cache:  " + e.getMessage());
            }
        }
    }
    
    /**
     * Remove PropEditor from cache
     * @param aPropEditor
     */
    protected void removePropEditorFromCache(PropertyEditorComponent aPropEditor)
    {
        if(getCache() != null && aPropEditor != null)
        {
            String _cacheKey = getCacheKey(aPropEditor.getId(),aPropEditor.getMajorVersion(), aPropEditor.getMinorVersion());
            try {
                getCache().remove(_cacheKey);
            } catch (CacheActionException e) {
                log.severe("Exception thrown while removing PropertyEditor: '" + _cacheKey + "' from the cache:  " + e.getMessage());
            }
            
            // The head entry is removed too, because it may hold this same editor. Each removal
            // has its own try, so a failure on the first still lets the second run.
            _cacheKey = getHeadKey(aPropEditor.getId());
            try {
                getCache().remove(_cacheKey);
            } catch (CacheActionException e) {
                log.severe("Exception thrown while removing DataType: '" + _cacheKey + "' from the cache:  " + e.getMessage());
            }
                        
        }
    }
    
    /**
     * Given a PropertyEditor ID, return the corresponding Head PropertyEditor from the cache.
     * Return null if not found.
     * 
     * @param aPropEditorId
     */
    protected PropertyEditorComponent getHeadPropEditorFromCache(String aPropEditorId)
    {
        PropertyEditorComponent _pe = null;
        // A null cache or a failed lookup gives null, which getHeadPropertyEditor treats as a
        // miss.
        if(getCache() != null)
        {
            try {
                _pe = (PropertyEditorComponent)getCache().get(getHeadKey(aPropEditorId));
            } catch (CacheActionException e) {
                log.severe("Exception thrown while retrieving Head Property Editor: '" + getHeadKey(aPropEditorId) + "' from the cache:  " + e.getMessage());
            }
        }
        
        return _pe;
    }

    /**
     * Add Head PropertyEditor to the cache
     * @param aPropEditor
     */
    protected void putHeadPropEditorInCache(PropertyEditorComponent aPropEditor)
    {
        // Nothing is stored when the cache is unavailable or the editor is null. A failed put is
        // only logged.
        if(getCache() != null && aPropEditor != null)
        {
            String _cacheKey = getHeadKey(aPropEditor.getId());
            try {
                getCache().put(_cacheKey,aPropEditor);
            } catch (CacheActionException e) {
                log.severe("Exception thrown while populating Head Property Editor: '" + _cacheKey + "' in the cache:  " + e.getMessage());
            }
        }
    }

    /**
     * Clear the entire cache
     */
    public  void clearCache()
    {
        if(getCache() != null)
        {
            try {
                getCache().clear();
                // regenerate the ETag after clearing
                generateAndCacheETag();
            } catch (CacheActionException e) {
                log.severe("Exception thrown while clearing Property Editor Cache: " + e.getMessage());
            }
        }        
    }
}

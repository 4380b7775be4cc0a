package com.adobe.idp.dsc.registry.security.impl;

import com.adobe.edc.server.spi.storage.pof.BOIPermissionEntity;
import com.adobe.edc.server.spi.storage.pof.BOIPrincipalResourcePermEntity;
import com.adobe.idp.Context;
import com.adobe.idp.dsc.DSCAuthorizationException;
import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.DSContainer;
import com.adobe.idp.dsc.InvocationContext;
import com.adobe.idp.dsc.registry.PermissionGrantNotFoundException;
import com.adobe.idp.dsc.registry.connector.impl.ConnectorRegistryImpl;
import com.adobe.idp.dsc.registry.impl.StoreUtils;
import com.adobe.idp.dsc.registry.infomodel.PermissionGrant;
import com.adobe.idp.dsc.registry.infomodel.Service;
import com.adobe.idp.dsc.registry.infomodel.impl.PermissionGrantImpl;
import com.adobe.idp.dsc.registry.security.SecurityProfileManager;
import com.adobe.idp.dsc.registry.security.SecurityProfileManagerInternal;
import com.adobe.idp.dsc.util.DSCUMConstants;
import com.adobe.idp.dsc.util.TextUtil;
import com.adobe.idp.um.api.AuthorizationManager;
import com.adobe.idp.um.api.UMFactory;
import com.adobe.idp.um.api.UMLocalUtils;
import com.adobe.idp.um.api.infomodel.Permission;
import com.adobe.idp.um.api.infomodel.PermissionInfo;
import com.adobe.idp.um.api.infomodel.ResourceType;
import com.adobe.idp.um.api.infomodel.ResourceTypeSearchFilter;
import com.adobe.idp.um.api.infomodel.User;
import com.adobe.logging.AdobeLogger;
import com.adobe.pof.POFException;
import com.adobe.pof.omapi.POFObjectManager;
import com.adobe.pof.omapi.POFObjectSet;
import com.adobe.pof.omapi.POFQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * This is the implemenation of the Security Profile Manager Service.
 */
public class SecurityProfileManagerServiceImpl implements SecurityProfileManagerInternal {

    protected static final Logger log = AdobeLogger.getLogger(ConnectorRegistryImpl.class.getName());
    /**
     * Cache of DSC service permission name to UM permission oid, shared by all callers and filled
     * once by loadPermissions; an empty map means not yet loaded.
     */
    private static HashMap m_permsMap = new HashMap(0); 
    /**
     * Cache of system permission name to UM permission oid for the "DSC" resource type, filled
     * once by loadSystemPermissions.
     */
    private static HashMap m_sysPermsMap = new HashMap(0); 

	/**
	 * Oid of the "DSC" resource type; every system permission check is made against this resource.
	 */
	private static String m_sysResourceID;
	
    /**
     * Oid of the SERVICE resource type, set while loading the service permission map.
     */
    private static String m_ResourceID;    

    private static SecurityProfileManager INSTANCE = new SecurityProfileManagerServiceImpl();
  
    private SecurityProfileManagerServiceImpl() {
    }
    
    public static SecurityProfileManager getInstance() {
        return INSTANCE;
    }

    /**
     * Add a new PermissionGrant for this Service.
     * @param aPermissionGrant The PermissionGrant to create.
     * @return The newly added PermissionGrant.
     */
    public PermissionGrant addPermissionGrant(
        PermissionGrant aPermissionGrant ) {
        
        // The UM assign call takes a list of permission ids, so the single id goes into a
        // one-element list.
        List _permList = new ArrayList(1);
        PermissionGrantImpl _grant = null;
        try {
    		// Only callers holding the "Service Delegate" system permission may add grants; with
    		// no Service given there is no per-Service fallback.
    		checkPermission("Service Delegate"); //$NON-NLS-1$
    		
            UMFactory _umfactory = UMFactory.getLocalInstance();
            // The UM calls below run in the system context, so they do not depend on the caller's
            // own UM rights once the check above has passed.
            Context _ctx = UMLocalUtils.getSystemContext();
            AuthorizationManager _am = _umfactory.getAuthorizationManager(_ctx);

            // assign the permission through the UM API
            String _permId = this.getPermissionId(aPermissionGrant.getPermissionName());
            // A name outside PERM_NAMES resolves to a null id, which is then passed to UM as is.
            _permList.add( _permId );
            _am.assignPermToPrincipalForRes(aPermissionGrant.getRefprinid(), 
                                            aPermissionGrant.getResourceid(), 
                                            _permList);
            
            // A new grant is built and returned; the argument is left unchanged, and the new grant
            // has refpermid set but no id.
            _grant =  new PermissionGrantImpl(aPermissionGrant.getRefprinid(), 
                                              aPermissionGrant.getResourceid(), 
                                              aPermissionGrant.getPermissionName());
            _grant.setRefpermid(_permId);

            return _grant;
 
        } catch(DSCAuthorizationException e) {
            // Authorization failures reach the caller as they are; any other failure is wrapped in
            // DSCRuntimeException.
            throw e;
        } catch(Exception e) {
            throw new DSCRuntimeException(e);
        }
    }

    /**
     * Delete a PermissionGrant for this Service.
     * @param aPermissionGrant The PermissionGrant that would be deleted.
     * @exception PermissionGrantNotFoundException Thrown if the
     * specified PermissionGrant was not found in the Service.
     */
    public void deletePermissionGrant(
        PermissionGrant aPermissionGrant)  throws PermissionGrantNotFoundException {
        List _permList = new ArrayList(1);
        try {
    		checkPermission("Service Delegate"); //$NON-NLS-1$

            UMFactory _umfactory = UMFactory.getLocalInstance();
            Context _ctx = UMLocalUtils.getSystemContext();
            AuthorizationManager _am = _umfactory.getAuthorizationManager(_ctx);

            // delete the permission through the UM API
            String _permId = aPermissionGrant.getRefpermid();
            // Deletion goes by refpermid, not the permission name, so the grant must carry it, as
            // those returned by the lookup methods do.
            _permList.add( _permId );
            _am.deletePermsForPrincipalForRes(aPermissionGrant.getRefprinid(), 
                                              aPermissionGrant.getResourceid(), 
                                              _permList);

        } catch(DSCAuthorizationException e) {
            throw e;
        } catch(Exception e) {
            // Every failure other than authorization is reported as not found, keyed by the
            // permission name, and the original cause is dropped.
            throw new PermissionGrantNotFoundException(aPermissionGrant.getPermissionName());
        }
    }

    /**
     *  Get the PermissionGrant for this Service
     *  @param aPermissionGrant The Principal id and permission name to find.
     *  It must be well-formed and contain valid values.
     *  @return The PermissionGrant for this Service, or null if it
     *  doesn't exist
     *  @exception PermissionGrantNotFoundException Thrown if the
     *  specified PermissionGrant was not found in the Service.
     */
    public PermissionGrant getPermissionGrant(PermissionGrant aPermissionGrant) throws PermissionGrantNotFoundException {
        PermissionGrantImpl _grant = null;
        try {

            // Reads make no checkPermission call, unlike add and delete.
            String _permId = getPermissionId(aPermissionGrant.getPermissionName());

            POFObjectManager _om = StoreUtils.getInstance().getPOFObjectManager();
            // Rows of the UM store's "priresprmentity" table link a principal, a resource and a
            // permission id.
            POFQuery _query = _om.newQuery(
                        "user manager",
                        "priresprmentity");
            _query.addFilter("resourceid",
                    0,
                    aPermissionGrant.getResourceid());
            _query.addFilter("refpermid",
                    0,
                    _permId);
            _query.addFilter("refprinid",
                                0,
                                aPermissionGrant.getRefprinid());
            POFObjectSet _os = _om.retrieveObjectSet(_query);

            // No matching row returns null instead of throwing PermissionGrantNotFoundException.
            if (_os.next() == false) {
                return null;
            }

            BOIPrincipalResourcePermEntity _boiRecord = (BOIPrincipalResourcePermEntity)_os.getBOIObject();
            // The permission name comes from the argument; refpermid and id come from the stored
            // record, and only the first matching row is read.
            _grant = new PermissionGrantImpl(_boiRecord.getRefprinid(),
                                             _boiRecord.getResourceid(), // the uuid
                                             aPermissionGrant.getPermissionName());
            _grant.setRefpermid(_boiRecord.getRefpermid());
            _grant.setId(_boiRecord.getId());

            return _grant;

        } catch(POFException pe) {
            throw new DSCRuntimeException(pe);
        }
    }

    /**
     * Retrieve a List of PermissionGrants for the specified Service. These are
     * the different Principals and the different permissions granted to these
     * Principals.
     * @param aService The Service whose permissions grants are to be found.
     * It must be well-formed and contain valid values.
     * @return A List of PermissionGrants for the specified Service.
     */
    public List getPermissionGrantsForService(Service aService) {

        List _authList = new ArrayList(0);
        try {
            POFObjectManager _om = StoreUtils.getInstance().getPOFObjectManager();
            POFQuery _query = _om.newQuery(
                        "user manager",
                        "priresprmentity");
            _query.addFilter("resourceid",
                    0,
                    aService.getUuid());
            // The inner join drops rows with no matching permission entity and exposes that entity
            // under the alias "perm".
            _query.addInnerJoin(
                        "perm",
                        "priresprmentity_refpermid_prmentity");
            POFObjectSet _os = _om.retrieveObjectSet(_query);

            // we have a join from the BOIPrincipalResourcePermEntity the
            // BOIPermissionEntity, so will have 2 BOIs to look at
            while(_os.next() == true) {
                BOIPrincipalResourcePermEntity _boiRecord = (BOIPrincipalResourcePermEntity)_os.getBOIObject();
                BOIPermissionEntity _perm = (BOIPermissionEntity)_os.getBOIObject("perm");

                // filter out the non-DSC permissions
                if (TextUtil.contains(PERM_NAMES, _perm.getPermname()) == true) {
                    PermissionGrantImpl _authRecord = new PermissionGrantImpl(_boiRecord.getRefprinid(),
                                                                              _boiRecord.getResourceid(),
                                                                              _perm.getPermname());
                    _authRecord.setRefpermid(_boiRecord.getRefpermid());
                    _authRecord.setId(_boiRecord.getId());

                    _authList.add(_authRecord);
                }

            }

            // An empty list, never null, is returned when the Service has no DSC grants.
            return _authList;

        } catch(POFException pe) {
            throw new DSCRuntimeException(pe);
        }
    }

     /**
     * Retrieve a List of PermissionGrants for the specified Service. These are
     * the different Principals and the different permissions granted to these
     * Principals. This gets a raw List of records.
     * @param aServiceId The Service id whose permissions grants are to be found.
     * @return A List of PermissionGrants for the specified Service.
     */
    public List getPermissionGrantsForServiceId(String aServiceId) {

        List _authList = new ArrayList(0);
        try {
            
            // An id the registry cannot resolve makes the lookup or getUuid fail, and the catch
            // below turns that into DSCRuntimeException.
            Service _svc = DSContainer.getInstance().getInternalServiceRegistry().getService(aServiceId);
            
            POFObjectManager _om = StoreUtils.getInstance().getPOFObjectManager();
            POFQuery _query = _om.newQuery(
                        "user manager",
                        "priresprmentity");
            _query.addFilter("resourceid",
                    0,
                    _svc.getUuid());
            _query.addInnerJoin(
                        "perm",
                        "priresprmentity_refpermid_prmentity");
            POFObjectSet _os = _om.retrieveObjectSet(_query);

            // we have a join from the BOIPrincipalResourcePermEntity the
            // BOIPermissionEntity, so will have 2 BOIs to look at
            while(_os.next() == true) {
                BOIPrincipalResourcePermEntity _boiRecord = (BOIPrincipalResourcePermEntity)_os.getBOIObject();
                BOIPermissionEntity _perm = (BOIPermissionEntity)_os.getBOIObject("perm");

                // filter out the non-DSC permissions
                if (TextUtil.contains(PERM_NAMES, _perm.getPermname()) == true) {
                    PermissionGrantImpl _authRecord = new PermissionGrantImpl(_boiRecord.getRefprinid(),
                                                                              _boiRecord.getResourceid(),
                                                                              _perm.getPermname());
                    _authRecord.setRefpermid(_boiRecord.getRefpermid());
                    _authRecord.setId(_boiRecord.getId());

                    _authList.add(_authRecord);
                }

            }

            return _authList;

        } catch(Exception pe) {
            // Unlike the Service-based variant, any exception is wrapped here, registry failures
            // included.
            throw new DSCRuntimeException(pe);
        } 
    }

    /**
     * Retrieve a List of the permission names that can be granted
     * on a Service.
     * @return A List of the permission names that can be granted
     * on a Service.
     */
    public List getPermissionNames() {
        // A fresh list on each call, in PERM_NAMES order, so callers can change it without
        // touching the constant.
        List _permList = new ArrayList(0);
        for (short i=0; i< PERM_NAMES.length; i++) {
            _permList.add(PERM_NAMES[i]);
        }
        return _permList;
    }

    /**
     * Retrieve the permission id for a specific permission name.
     * @param aPermName The permission name to resolve.
     * @return The permission id for a specific permission name.
     */
    public String getPermissionId(String aPermName) {
        
        // Loads both caches on first use; afterwards this is a plain map lookup that returns null
        // for unknown names.
        loadPermissions();
        return (String)m_permsMap.get(aPermName);
    }

    /**
     * Retrieve the system permission id for a specific permission name.
     * @param aPermName The permission name to resolve.
     * @return The system permission id for a specific permission name.
     */
    private String findSystemPermissionId(String aPermName) {
        
        loadPermissions();
        return (String)m_sysPermsMap.get(aPermName);
    }

    /**
     * Fills both static caches on first use, system permissions first. An empty m_permsMap is the
     * only loaded flag, so if UM has none of the PERM_NAMES on SERVICE the whole load repeats on
     * every call.
     */
    private static synchronized void loadPermissions() {
        

        try {
            // no need to load then, static map is already populated
            if (m_permsMap.isEmpty() == false) {
                return;
            }           
            
    		// get resource id of all DSC resources
    		List _resourceTypes = null;
    		// Lookups run in the system context so they succeed whatever the caller's rights.
    		Context _ctx = UMLocalUtils.getSystemContext();

    		UMFactory _umfactory = UMFactory.getLocalInstance();
    		AuthorizationManager _authorizationManager = _umfactory.getAuthorizationManager(_ctx);
    		_umfactory.getDirectoryManager(_ctx);

    		// load in all system permissions
    		loadSystemPermissions(_authorizationManager);
    		
    		// load in the SERVICE resources permissions
    		String _resTypeName = SecurityProfileManager.DSCSERVICE_PERMISSIONS_RESTYPE;
    		ResourceTypeSearchFilter _resourceTypeSearchFilter = 
    		                          new ResourceTypeSearchFilter();
    		_resourceTypeSearchFilter.setSpecificResourceTypeName(_resTypeName);
    		// At most five types are fetched but only the first is used; the name filter is
    		// expected to match a single type.
    		_resourceTypeSearchFilter.setResultsMax(5);
    		_resourceTypeSearchFilter.setSort(
    		                          ResourceTypeSearchFilter.SORT_ResourceTypeName, true);
    		_resourceTypeSearchFilter.setResultsOffset(0);
    		_resourceTypes = _authorizationManager.getResourceType(_resourceTypeSearchFilter);

    		// If no SERVICE resource type exists, get(0) throws and the catch wraps it in
    		// DSCRuntimeException, leaving the cache empty.
    		ResourceType _resourceType = (ResourceType) _resourceTypes.get(0);
    		m_ResourceID = _resourceType.getOid();

            // get the permissions for the DSC Service type, but only the ones 
            // for this service, not all the generic um perms
            List permList = new ArrayList();
            permList = _authorizationManager.getPermissions(m_ResourceID);
            
            Iterator iter = permList.iterator();
            while(iter.hasNext()) {
                Permission _perm = (Permission)iter.next();
                String _permName = _perm.getName();
                
                // make sure it is a dsc permission, not some generic um permission
                if (TextUtil.contains(SecurityProfileManager.PERM_NAMES,
                        _permName) == true)  {
                    // Values are UM permission oids; a name seen twice keeps the last oid.
                    m_permsMap.put(_permName, _perm.getOid());
                }
            }
            
        } catch(Exception e) {
            throw new DSCRuntimeException(e);
        }
    }
    
    /**
     * Same pattern as loadPermissions for the "DSC" resource type, filtered by
     * DSCUMConstants.SYSTEM_PERM_NAMES; it also sets m_sysResourceID, which the system checks
     * need.
     */
    private static void loadSystemPermissions(AuthorizationManager aAuthorizationManager) {

              
        try {
            // no need to load then, static map is already populated
            if (m_sysPermsMap.isEmpty() == false) {
                return;
            }           
            
    		// get resource id of the DSC system resources
    		List _resourceTypes = null;

    		// only load in the DSC system resource permissions
    		String _resTypeName = "DSC";
    		ResourceTypeSearchFilter _resourceTypeSearchFilter = 
    		                          new ResourceTypeSearchFilter();
    		_resourceTypeSearchFilter.setSpecificResourceTypeName(_resTypeName);
    		_resourceTypeSearchFilter.setResultsMax(5);
    		_resourceTypeSearchFilter.setSort(
    		                          ResourceTypeSearchFilter.SORT_ResourceTypeName, true);
    		_resourceTypeSearchFilter.setResultsOffset(0);
    		_resourceTypes = aAuthorizationManager.getResourceType(_resourceTypeSearchFilter);

    		// A missing "DSC" resource type makes get(0) throw, wrapped below in
    		// DSCRuntimeException.
    		ResourceType _resourceType = (ResourceType) _resourceTypes.get(0);
    		m_sysResourceID = _resourceType.getOid();
            
            // get the permissions for System, but only the ones for DSC
            List permList = new ArrayList();
            permList = aAuthorizationManager.getPermissions(m_sysResourceID);
            
            Iterator iter = permList.iterator();
            while(iter.hasNext()) {
                Permission _perm = (Permission)iter.next();
                String _permName = _perm.getName();
                
                // make sure it is a dsc permission, not some generic um permission
                if (TextUtil.contains(DSCUMConstants.SYSTEM_PERM_NAMES,
                        _permName) == true)  {
                    m_sysPermsMap.put(_permName, _perm.getOid());
                }
            }
            
        } catch(Exception e) {
            throw new DSCRuntimeException(e);
        }
    }

    /**
     * Determines if the Principal has been granted permission
     * in the general security scope (granted access to the entire system).
     * @param aPriId The Principal ID.
     * @param aPermName The sysem permission name.
     * @return True if the permission was granted, false otherwise.
     */
    public boolean hasSystemPermission(String aPriId, String aPermName) {
        try {
            // Uses the Context of the current invocation; any failure, including one from the
            // check itself, reaches the caller as DSCAuthorizationException.
            InvocationContext _ctx = InvocationContext.getInstance();
            Context ctx = _ctx.getContext();
            return contextHasSystemPermission(ctx, aPriId, aPermName);

        } catch(Exception e) {
            throw new DSCAuthorizationException(e);
        }
    }

    /**
     * Determines if the Principal has been granted permission
     * for the specific Service.
     * @param aPriId The Principal ID.
     * @param aServiceUuid The Service uuid.
     * @param aPermName The permission name.
     * @return True if the permission was granted, false otherwise.
     */
    public boolean hasPermission(String aPriId, String aServiceUuid, String aPermName) {
        try {
            InvocationContext _ctx = InvocationContext.getInstance();
            Context ctx = _ctx.getContext();
            return contextHasPermission(ctx, aPriId, aServiceUuid, aPermName);
            
        } catch(Exception e) {
            throw new DSCAuthorizationException(e);
        }
    }



    /**
     * System-level check only: with no Service arguments, a caller lacking the system permission
     * is refused with no per-Service fallback.
     */
    public void checkPermission(String aSysPermType) throws DSCAuthorizationException {
        checkPermission(aSysPermType, null, null, null);
    }

    /**
     * This performs a security check for a <b>system-level</b> permission
     * and for a <b>per-Service</b> permission (like STOP for a Service).
     * @param aSysPermType The system-level permission type to check.
     * @param aServiceId Only checked for a Service-level permission check.
     * @param aServiceUuid Only checked for a Service-level permission check.
     * @param aPermType Only checked for a Service-level permission check.
     * @exception DSCAuthorizationException Thrown if the permission
     * requested is not validated by the Context.
     */
    public void checkPermission(String aSysPermType, String aServiceId, String aServiceUuid, String aPermType) throws DSCAuthorizationException {



        InvocationContext _invCtx = InvocationContext.getInstance();
        if (_invCtx != null) {

            Context _ctx = _invCtx.getContext();
            // An invocation without a Context is refused.
            if (_ctx == null) {
                throw new DSCAuthorizationException(aSysPermType);
            }
            if (UMLocalUtils.isSystemContext(_ctx) == false) {
                // Both checks below use the authenticated user's oid as the principal id.
                User _u = _ctx.getAuthenticatedUser();

                // first check to see if they have a system-level permission
                if (this.hasSystemPermission(_u.getOid(),aSysPermType) == false) {
                    // otherwise this must be a Service-level operation like START
                    // or STOP so check for those new permission types
                    if (aServiceUuid == null ||
                        aServiceUuid.length() == 0 ||
                        aPermType == null ||
                        aPermType.length() == 0) {
                        // The per-Service fallback needs both a Service uuid and a permission
                        // type; without either the caller is refused.
                        throw new DSCAuthorizationException(aSysPermType);
                    }

                    // The system permission was missing, so the caller must hold the per-Service
                    // permission instead.
                    if (this.hasPermission(_u.getOid(), aServiceUuid, aPermType) == false) {
                        throw new DSCAuthorizationException(aSysPermType);
                    }
                }
            }
        }
    }

    public boolean contextHasPermission(Context ctx, String aPriId, String aServiceUuid, String aPermName) {
        try {
            UMFactory _umfactory = UMFactory.getLocalInstance();
            AuthorizationManager _am = _umfactory.getAuthorizationManager(ctx);
            // Loads the caches before the name is resolved; an unknown name is passed to UM as a
            // null permission id.
            loadPermissions();
            PermissionInfo p = _am.hasPermission(aPriId, aServiceUuid,
                         getPermissionId(aPermName));
            // Any UM failure, a null result included, is rethrown as DSCAuthorizationException.
            return p.hasPermission();

        } catch(Exception e) {
            throw new DSCAuthorizationException(e);
        }
    }

    public boolean contextHasSystemPermission(Context ctx, String aPriId, String aPermName) {
        try {
            UMFactory _umfactory = UMFactory.getLocalInstance();
            AuthorizationManager _am = _umfactory.getAuthorizationManager(ctx);
            // Needed even for a system check: loading also sets m_sysResourceID and fills the
            // system permission map used below.
            loadPermissions();

            PermissionInfo p = _am.hasPermission(aPriId, m_sysResourceID,
                    findSystemPermissionId(aPermName));

            return p.hasPermission();

        } catch(Exception e) {
            throw new DSCAuthorizationException(e);
        }
    }
    
}

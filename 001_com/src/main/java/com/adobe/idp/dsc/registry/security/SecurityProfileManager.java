package com.adobe.idp.dsc.registry.security;

import com.adobe.idp.dsc.registry.PermissionGrantNotFoundException;
import com.adobe.idp.dsc.registry.infomodel.PermissionGrant;
import com.adobe.idp.dsc.registry.infomodel.Service;

import java.util.List;

/**
 * This is the interface of the Service which manages
 * the permissions for a Service. It permits DSC and
 * Service Clients to grant and revoke permission grants
 * on a Service.
 *
 * @see com.adobe.idp.dsc.registry.infomodel.PermissionGrant
 *
 */
public interface SecurityProfileManager {
    /**
     * The unique id of this Service.
     */
    public static final String SERVICE_ID = "system.security_profile_manager";

    /**
     * The Service resource type.
     */
    public static final String DSCSERVICE_PERMISSIONS_RESTYPE = "SERVICE";

    /**
     * Permission is required to invoke the Service.
     */
    public static final String INVOKE_PERM = "INVOKE_PERM";

    /**
     * Permission is require modify the configuration of the Service.
     * This includes changing the operation signatures,
     * the user properties, and any other configuration values.
     */
    public static final String MODIFY_CONFIG_PERM = "MODIFY_CONFIG_PERM";

    /**
     * Permission is required to view all running process instances of the Service
     * which have been created from a Process.
     */
    public static final String SUPERVISOR_PERM = "SUPERVISOR_PERM";

    /**
     * Permission is required to start or stop the Service.
     */
    public static final String START_STOP_PERM = "START_STOP_PERM";

    /**
     * Permission is required to add, remove, or modify end points
     * for the Service.
     */
    public static final String ADD_REMOVE_ENDPOINTS_PERM = "ADD_REMOVE_ENDPOINTS_PERM";

    /**
     * Permission is required to view trend data
     * for the Service which was created from a Process.
     */
    public static final String PROCESS_OWNER_PERM = "PROCESS_OWNER_PERM";

    /**
     * Permission is required to perform administrative actions
     * on the Service which was created from a Process.
     */
    public static final String SERVICE_MANAGER_PERM = "SERVICE_MANAGER_PERM";

    /**
     * Permission is required to process instance actions
     * on the Service which was created from a Process.
     */
    public static final String SERVICE_AGENT_PERM = "SERVICE_AGENT_PERM";

    /**
     * Permission is required to create a new version of the Service.
     */
    public static final String CREATE_VERSION_PERM = "CREATE_VERSION_PERM";

    /**
     * Permission is required to delete a version of the Service.
     */
    public static final String DELETE_VERSION_PERM = "DELETE_VERSION_PERM";

    /**
     * Permission is required to modify a version of the Service.
     */
    public static final String MODIFY_VERSION_PERM = "MODIFY_VERSION_PERM";

    /**
     * Permission is required to read or view the Service.
     */
    public static final String READ_PERM = "READ_PERM";

    /**
     * List of permission names.
     */
    public static final String[] PERM_NAMES = new String[] {
        INVOKE_PERM,
        MODIFY_CONFIG_PERM,
        SUPERVISOR_PERM,
        START_STOP_PERM,
        ADD_REMOVE_ENDPOINTS_PERM,
        CREATE_VERSION_PERM,
        DELETE_VERSION_PERM,
        MODIFY_VERSION_PERM,
        READ_PERM,
        PROCESS_OWNER_PERM,
        SERVICE_MANAGER_PERM,
        SERVICE_AGENT_PERM };

    /**
     * Description of each permission respectively.
     */
    public static final String[] PERM_DESCS = new String[] {
        "Allows Invocation of all operations on the Service", //$NON-NLS-1$
        "Modify the configuration of the Service", //$NON-NLS-1$
        "View process instance data for the Service that has been created "+
            "from a Process", //$NON-NLS-1$
        "Start or Stop the Service.", //$NON-NLS-1$
        "Add, remove and modify end points for the Service", //$NON-NLS-1$
        "Create a new version of the Service", //$NON-NLS-1$
        "Delete a version of the Service", //$NON-NLS-1$
        "Modify a version of the Service", //$NON-NLS-1$
        "Read or view the Service", //$NON-NLS-1$
        "View trend data and perform administrative actions on the "+
            "Service created from a Process", //$NON-NLS-1$
        "Perform load balancing and other administrative actions on the "+
            "Service created from a Process", //$NON-NLS-1$
        "View data and interact with process instances for the "+
        "Service created from a Process" //$NON-NLS-1$
        };

    /**
     * Add a new PermissionGrant for this Service.
     * @param aPermissionGrant The PermissionGrant to create.
     * @return The newly added PermissionGrant.
     */
    public PermissionGrant addPermissionGrant(PermissionGrant aPermissionGrant);

    /**
     * Delete a PermissionGrant for this Service.
     * @param aPermissionGrant The PermissionGrant that would be deleted.
     * @exception PermissionGrantNotFoundException Thrown if the
     * specified PermissionGrant was not found in the Service.
     */
    public void deletePermissionGrant(PermissionGrant aPermissionGrant)
        throws PermissionGrantNotFoundException;

    /**
     *  Get the PermissionGrant for this Service
     *  @param aPermissionGrant The Principal id and permission name to find.
     *  It must be well-formed and contain valid values.
     *  @return The PermissionGrant for this Service, or null if it
     *  doesn't exist
     *  @exception PermissionGrantNotFoundException Thrown if the
     *  specified PermissionGrant was not found in the Service.
     */
    public PermissionGrant getPermissionGrant(PermissionGrant aPermissionGrant)
        throws PermissionGrantNotFoundException;

    /**
     * Retrieve a List of PermissionGrants for the specified Service. These are
     * the different Principals and the different permissions granted to these
     * Principals.
     * @param aService The Service whose permissions grants are to be found.
     * It must be well-formed and contain valid values.
     * @return A List of PermissionGrants for the specified Service.
     */
    public List getPermissionGrantsForService(Service aService);

    /**
     * Retrieve a List of PermissionGrants for the specified Service. These are
     * the different Principals and the different permissions granted to these
     * Principals. This gets a raw List of records.
     * @param aServiceId The Service id whose permissions grants are to be found.
     * @return A List of PermissionGrants for the specified Service.
     */
    public List getPermissionGrantsForServiceId(String aServiceId);

    /**
     * Retrieve a List of the permission names that can be granted
     * on a Service.
     * @return A List of the permission names that can be granted
     * on a Service.
     */
    public List getPermissionNames();

    /**
     * Retrieve the permission id for a specific permission name.
     * @param aPermName The permission name to resolve.
     * @return The permission id for a specific permission name.
     */
    public String getPermissionId(String aPermName);

    /**
     * Determines if the Principal has been granted permission
     * in the general security scope (granted access to the entire system).
     * @param aPriId The Principal ID.
     * @param aPermName The sysem permission name.
     * @return True if the permission was granted, false otherwise.
     */
    public boolean hasSystemPermission(String aPriId, String aPermName);

    /**
     * Determines if the Principal has been granted permission
     * for the specific Service.
     * @param aPriId The Principal ID.
     * @param aServiceUuid The Service uuid.
     * @param aPermName The permission name.
     * @return True if the permission was granted, false otherwise.
     */
    public boolean hasPermission(String aPriId, String aServiceUuid, String aPermName);

}

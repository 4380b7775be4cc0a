package com.adobe.idp.dsc.registry.security.client;

import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.registry.PermissionGrantNotFoundException;
import com.adobe.idp.dsc.registry.infomodel.PermissionGrant;
import com.adobe.idp.dsc.registry.infomodel.Service;
import com.adobe.idp.dsc.registry.security.SecurityProfileManager;
import com.adobe.logging.AdobeLogger;

import java.util.HashMap;
import java.util.List;

/**
 * This is the Service Client proxy for the SecurityProfileManager Service.
 *
 */
public class SecurityProfileManagerClient
    implements SecurityProfileManager {

    /**
     * Every operation of this proxy is sent through this factory by invoke; it is set once, in the
     * constructor.
     */
    private ServiceClientFactory m_serviceClientFactory;

    protected static final AdobeLogger log =
        AdobeLogger.getAdobeLogger(
            SecurityProfileManagerClient.class.getName());

    /**
     * Create a new SecurityProfileManagerClient.
     * @param clientServiceFactory A ServiceClientFactory which can access
     * the Security Profile Manager Service.
     */
    public SecurityProfileManagerClient(ServiceClientFactory clientServiceFactory  ) {
        // The factory is not checked here; a null one fails with a NullPointerException on the
        // first call, which reaches the caller unwrapped.
        m_serviceClientFactory = clientServiceFactory;
    }

    /**
     * Add a new PermissionGrant for this Service.
     * @param aPermissionGrant The PermissionGrant to create.
     * @return The newly added PermissionGrant.
     */
    public PermissionGrant addPermissionGrant(
        PermissionGrant aPermissionGrant) {
        try {
            // The key must match the input parameter name of the remote operation; the capacity of
            // one fits the single entry.
            HashMap _input = new HashMap(1);
            _input.put("permission-grant", aPermissionGrant);

            InvocationResponse _response = invoke("addPermissionGrant", _input);

            // The result is read from the "permission-grant" output parameter; a value of another
            // type fails the cast with a ClassCastException.
            return (PermissionGrant)_response.getOutputParameter(
                        "permission-grant");

        } catch(RuntimeException e) {
            // Runtime exceptions, DSCRuntimeException included, are passed on as they are so they
            // are not wrapped a second time.
            throw e;
        } catch(Exception e) {
            // Checked exceptions from the invocation are wrapped because this method declares
            // none.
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
        PermissionGrant aPermissionGrant) throws PermissionGrantNotFoundException {
        try {
            HashMap _input = new HashMap(1);
            _input.put("permission-grant", aPermissionGrant);

            // The response carries nothing needed here; success is signalled only by the absence
            // of an exception.
            invoke("deletePermissionGrant", _input);

            return;

        } catch(RuntimeException e) {
            throw e;
        } catch(Exception e) {
            throw new DSCRuntimeException(e);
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
    public PermissionGrant getPermissionGrant(
        PermissionGrant aPermissionGrant) throws PermissionGrantNotFoundException {
        try {
            HashMap _input = new HashMap(1);
            _input.put("permission-grant", aPermissionGrant);

            InvocationResponse _response = invoke(
                        "getPermissionGrant", _input);

            // A null output parameter is returned as null, which the interface uses for a grant
            // that does not exist.
            return (PermissionGrant)_response.getOutputParameter(
                        "permission-grant");

        } catch(RuntimeException e) {
            throw e;
        } catch(Exception e) {
            throw new DSCRuntimeException(e);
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
        try {
            HashMap _input = new HashMap(1);
            // This operation takes the whole Service under the key "service", unlike the id-based
            // variant below.
            _input.put("service", aService);

            InvocationResponse _response = invoke(
                        "getPermissionGrantsForService", _input);

            return (List)_response.getOutputParameter(
                        "permission-grants");

        } catch(RuntimeException e) {
            throw e;
        } catch(Exception e) {
            throw new DSCRuntimeException(e);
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
        try {
            HashMap _input = new HashMap(1);
            // Only the id is sent; the service resolves it to a Service itself.
            _input.put("service-id", aServiceId);

            InvocationResponse _response = invoke(
                        "getPermissionGrantsForServiceId", _input);

            return (List)_response.getOutputParameter(
                        "permission-grants");

        } catch(RuntimeException e) {
            throw e;
        } catch(Exception e) {
            throw new DSCRuntimeException(e);
        }
    }

    /**
     * Retrieve a List of the permission names that can be granted
     * on a Service.
     * @return A List of the permission names that can be granted
     * on a Service.
     */
    public List getPermissionNames() {
        try {
            // The operation takes no inputs, but an empty map is still passed to build the
            // request.
            HashMap _input = new HashMap(0);

            InvocationResponse _response = invoke(
                        "getPermissionNames", _input);

            // The output name here is "perm-names", not the "permission-" prefix the other
            // operations use.
            List periodList = (List)_response.getOutputParameter(
                        "perm-names");
            
            return periodList;

        } catch(RuntimeException e) {
            throw e;
        } catch(Exception e) {
            throw new DSCRuntimeException(e);
        }
    }

    /////////////////////////////////////////////////////////////////////////

    /**
     * The implemenation for the generic invocation of an operation
     * on an Service.
     * @param operationName The name of the operation.
     * @param input The actual parameters for the invocation of the operation.
     * @return The result of the invocation.
     * @throws Exception If anything goes wrong during the invocation.
     */
    private InvocationResponse invoke(String operationName, HashMap input)
    throws Exception {
        // Every request is addressed to SERVICE_ID, so operationName alone selects which operation
        // of that service runs.
        InvocationRequest _request = m_serviceClientFactory.createInvocationRequest(
                    SecurityProfileManager.SERVICE_ID, operationName, input, true);

        // A service client is fetched from the factory on each call rather than kept in a field.
        return m_serviceClientFactory.getServiceClient().invoke(_request);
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
            HashMap _input = new HashMap(2);
            // Both keys must match the remote operation's input names; hasPermission below reuses
            // them and adds "service-uuid".
            _input.put("pri-id", aPriId);
            _input.put("perm-name", aPermName);

            InvocationResponse _response = invoke(
                        "hasSystemPermission", _input);

            Boolean _hasPerm = (Boolean)_response.getOutputParameter(
                                "has-permission");

            // Unboxing a missing "has-permission" output throws a NullPointerException, which
            // passes through the RuntimeException handler unwrapped.
            return (boolean)_hasPerm;
        } catch(RuntimeException e) {
            throw e;
        } catch(Exception e) {
            throw new DSCRuntimeException(e);
        }
    }

    /**
     * Retrieve the permission id for a specific permission name.
     * @param aPermName The permission name to resolve.
     * @return The permission id for a specific permission name.
     */
    public String getPermissionId(String aPermName){

        try {
            HashMap _input = new HashMap(1);
            _input.put("perm-name", aPermName);

            InvocationResponse _response = invoke(
                        "getPermissionId", _input);

            // A name with no known permission id comes back as null rather than as an exception.
            return (String)_response.getOutputParameter(
                                "perm-id");

        } catch(RuntimeException e) {
            throw e;
        } catch(Exception e) {
            throw new DSCRuntimeException(e);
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
    public boolean hasPermission(String aPriId, String aServiceUuid, String aPermName){
        try {
            HashMap _input = new HashMap(3);
            _input.put("pri-id", aPriId);
            _input.put("service-uuid", aServiceUuid);
            _input.put("perm-name", aPermName);

            InvocationResponse _response = invoke(
                        "hasPermission", _input);

            Boolean _hasPerm = (Boolean)_response.getOutputParameter(
                                "has-permission");

            // As in hasSystemPermission, a null output makes this unboxing throw a
            // NullPointerException.
            return (boolean)_hasPerm;
        } catch(RuntimeException e) {
            throw e;
        } catch(Exception e) {
            throw new DSCRuntimeException(e);
        }
    }

}

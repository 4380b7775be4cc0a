/*
 * Forwards repository operations to a remote service named "RepositoryService". Most public
 * methods put their arguments into a HashMap under fixed string keys, have the factory build an
 * invocation request for a named operation, send it through the single service client obtained at
 * construction, and cast the "result" output parameter when a value comes back. Two pieces of
 * instance state feed the requests: the attribute map, sent with most calls, and the load profile,
 * sent with many reads, writes and searches. A DSCException raised by an invocation is rethrown as
 * ResourceRepositoryClientException. Single-item convenience methods wrap their argument into a
 * one-element array and delegate to the array form.
 */
package com.adobe.repository.bindings.dsc.client;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClient;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.repository.RepositoryException;
import com.adobe.repository.RepositoryLoadProfile;
import com.adobe.repository.bindings.ResourceRepositoryDelegate;
import com.adobe.repository.bindings.ResourceRepositoryListener;
import com.adobe.repository.bindings.ResourceRepositoryListenerEvent;
import com.adobe.repository.infomodel.bean.AccessControlList;
import com.adobe.repository.infomodel.bean.Lock;
import com.adobe.repository.infomodel.bean.RepositoryImplementationType;
import com.adobe.repository.infomodel.bean.Resource;
import com.adobe.repository.infomodel.bean.ResourceProperty;
import com.adobe.repository.query.Query;
import com.adobe.repository.query.sort.SortOrder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * This class is NOT thread safe
 */

public class ResourceRepositoryClient implements ResourceRepositoryDelegate
{
    /**
     * Used twice over: once in the constructor to obtain the service client, and on every call to
     * build the invocation request for the named operation.
     */
    private ServiceClientFactory factory = null;
    /**
     * Fetched once in the constructor and reused for every invocation, so all requests from one
     * instance go through the same client.
     */
    private ServiceClient serviceClient = null;

    /**
     * Starts as PROJECT_ALL and is sent as "repositoryLoadProfile" by the methods that read this
     * field; setLoadProfile replaces it, while the WithoutContent read methods send their own
     * fixed profile and never look at it.
     */
    private RepositoryLoadProfile repositoryLoadProfile = RepositoryLoadProfile.PROJECT_ALL;

    /**
     * Stays null until getAttributes or setAttribute creates it; until then every request that
     * includes "attributes" carries a null value, which HashMap accepts as a map value.
     */
    private Map attributes = null;

    /**
     * Creates the map lazily on first use and returns the live instance, so entries a caller adds
     * to the returned map are sent with every later request that includes "attributes".
     */
    public Map getAttributes()
    {
        if (attributes == null)
        {
            attributes = new HashMap();
        }

        return attributes;
    }

    /**
     * Goes through getAttributes so the map exists before the put; a second call with the same key
     * replaces the earlier value, and the value object is stored by reference.
     */
    public void setAttribute(String key, Object value)
    {
        getAttributes().put(key, value);
    }

    /**
     * Calling this creates the empty map as a side effect if none exists yet; it returns null both
     * for a missing key and for a key mapped to null.
     */
    public Object getAttribute(String key)
    {
        Object retVal = null;

        retVal = getAttributes().get(key);

        return retVal;
    }

    /**
     * Checks the field directly instead of calling getAttributes, so removing from a client that
     * never had attributes does not create a map; removing a missing key has no effect.
     */
    public void removeAttribute(String key)
    {
        if (attributes != null)
        {
            attributes.remove(key);
        }
    }

    /**
     * Empties an existing map rather than discarding it, so getAttributes keeps returning the same
     * instance afterwards; with no map yet it does nothing.
     */
    public void clearAttributes(String key)
    {
        if (attributes != null)
        {
            attributes.clear();
        }
    }


    /**
     * Takes the service client from the factory immediately, so a null factory fails here with a
     * NullPointerException rather than on the first repository call; the attribute map is not
     * created here.
     */
    public ResourceRepositoryClient(ServiceClientFactory factory)
    {
        this.factory = factory;
        this.serviceClient = this.factory.getServiceClient();
        RepositoryLoadProfile p = new RepositoryLoadProfile(true);
        p.exclude(7);
    }


    //------------------------------------------------------------------------------------------------------
    // Write Services
    //------------------------------------------------------------------------------------------------------

    /*(non-Javadoc)
     * @see com.adobe.repository.bindings.ResourceRepositoryDelegate#writeResource(java.lang.String, com.adobe.repository.infomodel.bean.Resource)
     */
    public Resource writeResource( String parentResourcePath, Resource resource ) throws RepositoryException
    {
        // The map keys name the input parameters of the remote operation, so each key string must
        // match what the service expects; changing one changes what the service receives.
        HashMap params = new HashMap();
        params.put("parentResourcePath", parentResourcePath);
        params.put("resource", resource);
        // Sends the current profile field, so a profile set through setLoadProfile applies to the
        // Resource this write returns.
        params.put("repositoryLoadProfile", repositoryLoadProfile);
        // May be null if no attribute was ever set or the map was never requested.
        params.put("attributes", attributes);
        // The request is built before the try block, so any exception from the factory here is not
        // converted into ResourceRepositoryClientException.
        InvocationRequest invocationRequest = this.factory.createInvocationRequest(
                "RepositoryService", "writeResource", params, true);
        try
        {
            // Only DSCException from the invocation is caught; the cast on the next line sits
            // inside the try, but a ClassCastException from it passes through unwrapped.
            InvocationResponse invocationResponse = serviceClient.invoke(invocationRequest);
            // A null "result" output is returned as null, since casting null succeeds.
            return (Resource)invocationResponse.getOutputParameter("result");
        }
        catch (DSCException e)
        {
            // Rewraps the DSCException so callers of this delegate see the repository client
            // exception type instead of the invocation framework's.
            throw new ResourceRepositoryClientException(e);
        }
    }

    /*(non-Javadoc)
     * @see com.adobe.repository.bindings.ResourceRepositoryDelegate#deleteResource(java.lang.String)
     */
    public void deleteResource(String resourceUri) throws RepositoryException
    {
        // Builds a one-element array so a single delete travels as the same "deleteResources"
        // request, for example "x" becomes {"x"}.
        String[] resourceUris = new String[1];
        resourceUris[0] = resourceUri;
        deleteResources(resourceUris);
    }

    /**
     * Sends the array as given with no load profile, and reads no output, so success means only
     * that the invocation raised no DSCException.
     */
    public void deleteResources(String[] resourceUris) throws RepositoryException
    {
        HashMap params = new HashMap();
        params.put("resourceUris", resourceUris);
        params.put("attributes", attributes);
        InvocationRequest invocationRequest = this.factory.createInvocationRequest(
                "RepositoryService", "deleteResources", params, true);
        try
        {
            serviceClient.invoke(invocationRequest);
        }
        catch (DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }


    /*(non-Javadoc)
     * @see com.adobe.repository.bindings.ResourceRepositoryDelegate#updateResource(java.lang.String, com.adobe.repository.infomodel.bean.Resource, boolean)
     */
    public Resource updateResource( String resourceUri, Resource resource, boolean revMajorVersion ) throws RepositoryException
    {
        // Carries both the target URI and the Resource holding the new state, plus the current
        // load profile for the Resource returned.
        HashMap params = new HashMap();
        params.put("resourceUri", resourceUri);
        params.put("resource", resource);
        // Boxes the flag because the parameter map holds objects only.
        params.put("revMajorVersion", new Boolean(revMajorVersion));
        params.put("repositoryLoadProfile", repositoryLoadProfile);
        params.put("attributes", attributes);
        InvocationRequest invocationRequest = this.factory.createInvocationRequest(
                "RepositoryService", "updateResource", params, true);
        try
        {
            InvocationResponse invocationResponse = serviceClient.invoke(invocationRequest);
            return (Resource)invocationResponse.getOutputParameter("result");
        }
        catch (DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }
    
    /**
     * Same shape as updateResource, but names the content to apply by a version id string instead
     * of passing a Resource, and invokes the "updateResourceWithId" operation.
     */
    public Resource updateResourceWithId( String resourceUri, String resourceVersionId, boolean revMajorVersion ) throws RepositoryException
    {
        HashMap params = new HashMap();
        params.put("resourceUri", resourceUri);
        params.put("resourceVersionId", resourceVersionId);
        params.put("revMajorVersion", new Boolean(revMajorVersion));
        params.put("repositoryLoadProfile", repositoryLoadProfile);
        params.put("attributes", attributes);
        InvocationRequest invocationRequest = this.factory.createInvocationRequest(
                "RepositoryService", "updateResourceWithId", params, true);
        try
        {
            InvocationResponse invocationResponse = serviceClient.invoke(invocationRequest);
            return (Resource)invocationResponse.getOutputParameter("result");
        }
        catch (DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }    

    /*(non-Javadoc)
     * @see com.adobe.repository.bindings.ResourceRepositoryDelegate#writeAccessControlList(java.lang.String, com.adobe.repository.infomodel.bean.AccessControlList, boolean)
     */
    public void writeAccessControlList( String resourceUri, AccessControlList accessControlList, boolean propagate ) throws RepositoryException
    {
        // Derives a numeric mode from the flag: true gives 3 and false gives 1, and both the
        // boolean and the derived short are sent so the service receives each form.
        Short propagationMode;
        if ( propagate )
        {
            propagationMode = new Short((short) 3);
        }
        else
        {
            propagationMode = new Short((short) 1);
        }
        HashMap params = new HashMap();
        params.put("resourceUri", resourceUri);
        params.put("accessControlList", accessControlList);
        // Sent together with the derived mode, so the two entries always agree in this overload.
        params.put("propagate", new Boolean(propagate));
        params.put("propagationMode", propagationMode);
        params.put("attributes", attributes);
        InvocationRequest invocationRequest = this.factory.createInvocationRequest(
                "RepositoryService", "writeAccessControlList", params, true);
        try
        {
            serviceClient.invoke(invocationRequest);
        }
        catch (DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }

    /*(non-Javadoc)
     * @see com.adobe.repository.bindings.ResourceRepositoryDelegate#writeAccessControlList(java.lang.String, com.adobe.repository.infomodel.bean.AccessControlList, short)
     */
    public void writeAccessControlList( String resourceUri, AccessControlList accessControlList, short propagationMode ) throws RepositoryException
    {
        // The caller's mode is passed through unchanged while "propagate" is always false; for
        // example, mode 3 here is sent with propagate false, unlike the boolean overload, which
        // pairs 3 with true.
        HashMap params = new HashMap();
        params.put("resourceUri", resourceUri);
        params.put("accessControlList", accessControlList);
        params.put("propagate", new Boolean(false));
        params.put("propagationMode", new Short(propagationMode));
        params.put("attributes", attributes);
        InvocationRequest invocationRequest = this.factory.createInvocationRequest(
                "RepositoryService", "writeAccessControlList", params, true);
        try
        {
            serviceClient.invoke(invocationRequest);
        }
        catch (DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }


    /*(non-Javadoc)
     * @see com.adobe.repository.bindings.ResourceRepositoryDelegate#createRelationship(java.lang.String, java.lang.String, int, boolean)
     */
    public void createRelationship( String sourceResourceUri, String targetResourceUri, int relationshipType, boolean trackHead ) throws RepositoryException
    {
        // Links a source and target by URI; the relationship type and head-tracking flag are boxed
        // into Integer and Boolean for the map.
        HashMap params = new HashMap();
        params.put("sourceResourceUri", sourceResourceUri);
        params.put("targetResourceUri", targetResourceUri);
        params.put("relationshipType", new Integer(relationshipType));
        params.put("trackHead", new Boolean(trackHead));
        params.put("attributes", attributes);
        InvocationRequest invocationRequest = this.factory.createInvocationRequest(
                "RepositoryService", "createRelationship", params, true);
        try
        {
            serviceClient.invoke(invocationRequest);
        }
        catch (DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }

    }


    /*(non-Javadoc)
     * @see com.adobe.repository.bindings.ResourceRepositoryDelegate#removeRelationship(java.lang.String, java.lang.String, int)
     */
    public void removeRelationship( String sourceResourceUri, String targetResourceUri, int relationshipType ) throws RepositoryException
    {
        // Same keys as createRelationship minus "trackHead", sent to the "removeRelationship"
        // operation.
        HashMap params = new HashMap();
        params.put("sourceResourceUri", sourceResourceUri);
        params.put("targetResourceUri", targetResourceUri);
        params.put("relationshipType", new Integer(relationshipType));
        params.put("attributes", attributes);
        InvocationRequest invocationRequest = this.factory.createInvocationRequest(
                "RepositoryService", "removeRelationship", params, true);
        try
        {
            serviceClient.invoke(invocationRequest);
        }
        catch (DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }


    /**
     * The caller's array goes under the key "properties", not under the parameter's own name;
     * revMajorVersion is boxed and no load profile is sent.
     */
    public void removeProperties( String resourceUri, ResourceProperty[] resourceProperties, boolean revMajorVersion ) throws RepositoryException
    {
        HashMap params = new HashMap();
        params.put("resourceUri", resourceUri);
        params.put("properties", resourceProperties);
        params.put("revMajorVersion", new Boolean(revMajorVersion));
        params.put("attributes", attributes);
        InvocationRequest invocationRequest = this.factory.createInvocationRequest(
                "RepositoryService", "removeProperties", params, true);
        try
        {
            serviceClient.invoke(invocationRequest);
        }
        catch (DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }

    }


    /**
     * Wraps the single URI so the update goes through the array form and its one
     * "updateProperties" request.
     */
    public void updateProperties( String resourceUri, ResourceProperty[] properties ) throws RepositoryException
    {
        String[] resourceUris = new String[1];
        resourceUris[0] = resourceUri;
        updateProperties(resourceUris, properties);
    }

    /**
     * One request carries all URIs and a single properties array, so the same properties are sent
     * for every URI in the list.
     */
    public void updateProperties( String[] resourceUris, ResourceProperty[] properties ) throws RepositoryException
    {
        HashMap params = new HashMap();
        params.put("resourceUris", resourceUris);
        params.put("properties", properties);
        params.put("attributes", attributes);
        InvocationRequest invocationRequest = this.factory.createInvocationRequest(
                "RepositoryService", "updateProperties", params, true);
        try
        {
            serviceClient.invoke(invocationRequest);
        }
        catch (DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }


    /**
     * Only the URI, the status string and the attributes are sent, and nothing is read back from
     * the response.
     */
    public void updateCustomStatus( String resourceUri, String customStatus ) throws RepositoryException
    {
        HashMap params = new HashMap();
        params.put("resourceUri", resourceUri);
        params.put("customStatus", customStatus);
        params.put("attributes", attributes);
        InvocationRequest invocationRequest = this.factory.createInvocationRequest(
                "RepositoryService", "updateCustomStatus", params, true);
        try
        {
            serviceClient.invoke(invocationRequest);
        }
        catch (DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }


    /**
     * The status number is boxed into an Integer and passed through without any range check on
     * this side.
     */
    public void updateDeploymentStatus( String resourceUri, int deploymentStatus ) throws RepositoryException
    {
        HashMap params = new HashMap();
        params.put("resourceUri", resourceUri);
        params.put("deploymentStatus", new Integer(deploymentStatus));
        params.put("attributes", attributes);
        InvocationRequest invocationRequest = this.factory.createInvocationRequest(
                "RepositoryService", "updateDeploymentStatus", params, true);
        try
        {
            serviceClient.invoke(invocationRequest);
        }
        catch (DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }


    /**
     * Same pattern as updateDeploymentStatus, with the number sent under "objectStatus" to the
     * "updateObjectStatus" operation.
     */
    public void updateObjectStatus( String resourceUri, int objectStatus ) throws RepositoryException
    {
        HashMap params = new HashMap();
        params.put("resourceUri", resourceUri);
        params.put("objectStatus", new Integer(objectStatus));
        params.put("attributes", attributes);
        InvocationRequest invocationRequest = this.factory.createInvocationRequest(
                "RepositoryService", "updateObjectStatus", params, true);
        try
        {
            serviceClient.invoke(invocationRequest);
        }
        catch (DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }


    /**
     * Depth is boxed as a Short; the load profile is sent, but no result is read back, so the
     * caller gets no copy of the new resource.
     */
    public void copyResource( String sourceResourceUri, String targetResourcePath, short depth ) throws RepositoryException
    {
        HashMap params = new HashMap();
        params.put("sourceResourceUri", sourceResourceUri);
        params.put("targetResourcePath", targetResourcePath);
        params.put("depth", new Short(depth));
        params.put("repositoryLoadProfile", repositoryLoadProfile);
        params.put("attributes", attributes);
        InvocationRequest invocationRequest = this.factory.createInvocationRequest(
                "RepositoryService", "copyResource", params, true);
        try
        {
            serviceClient.invoke(invocationRequest);
        }
        catch (DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }


    /**
     * Target is a path, not a URI; like copyResource it sends the load profile but returns
     * nothing.
     */
    public void moveResource( String sourceResourceUri, String targetResourcePath ) throws RepositoryException
    {
        HashMap params = new HashMap();
        params.put("sourceResourceUri", sourceResourceUri);
        params.put("targetResourcePath", targetResourcePath);
        params.put("repositoryLoadProfile", repositoryLoadProfile);
        params.put("attributes", attributes);
        InvocationRequest invocationRequest = this.factory.createInvocationRequest(
                "RepositoryService", "moveResource", params, true);
        try
        {
            serviceClient.invoke(invocationRequest);
        }
        catch (DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }

    /*(non-Javadoc)
     * @see com.adobe.repository.bindings.ResourceRepositoryDelegate#createPendingRelationship(java.lang.String, java.lang.String, int)
     */
    public void createPendingRelationship( String sourceResourceUri, String targetResourcePath, int relationshipType ) throws RepositoryException
    {
        // Unlike createRelationship, the target goes under "targetResourcePath" and no
        // head-tracking flag is sent.
        HashMap params = new HashMap();
        params.put("sourceResourceUri", sourceResourceUri);
        params.put("targetResourcePath", targetResourcePath);
        params.put("relationshipType", new Integer(relationshipType));
        params.put("attributes", attributes);
        InvocationRequest invocationRequest = this.factory.createInvocationRequest(
                "RepositoryService", "createPendingRelationship", params, true);
        try
        {
            serviceClient.invoke(invocationRequest);
        }
        catch (DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }


    /**
     * Returns the string the service puts in "result", which callers use as the lock token.
     */
    public String lockResource( String resourceUri, short lockScope, short lockDepth ) throws RepositoryException
    {
        HashMap params = new HashMap();
        params.put("resourceUri", resourceUri);
        params.put("lockScope", new Short(lockScope));
        params.put("lockDepth", new Short(lockDepth));
        // This overload always sends -1 for the expiry; the four-argument overload sends the
        // caller's value instead.
        params.put("expireSecondsFromNow", new Integer(-1));
        params.put("attributes", attributes);
        InvocationRequest invocationRequest = this.factory.createInvocationRequest(
                "RepositoryService", "lockResource", params, true);
        try
        {
            InvocationResponse response = serviceClient.invoke(invocationRequest);
            String lockToken = (String)response.getOutputParameter("result");

            return lockToken;
        }
        catch (DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }


    public String lockResource( String resourceUri, short lockScope, short lockDepth, int expireSecondsFromNow ) throws RepositoryException
    {
        // Fetches the current locks first through getLocks, a separate invocation; if it fails,
        // its exception is thrown before any lock request is sent.
        List lockTokens = getLocks(resourceUri);
        if(lockTokens !=null) {
            for(int i=0; i<lockTokens.size(); i++) {
                // Each element is cast to Lock, so a list holding anything else raises
                // ClassCastException before the lock request is built.
                Lock lock = (Lock) lockTokens.get(i);

            }
        }
        HashMap params = new HashMap();
        params.put("resourceUri", resourceUri);
        params.put("lockScope", new Short(lockScope));
        params.put("lockDepth", new Short(lockDepth));
        // The caller's expiry is passed through unchanged, including negative values such as the
        // -1 the three-argument overload uses.
        params.put("expireSecondsFromNow", new Integer(expireSecondsFromNow));
        params.put("attributes", attributes);
        InvocationRequest invocationRequest = this.factory.createInvocationRequest(
                "RepositoryService", "lockResource", params, true);
        try
        {
            InvocationResponse response = serviceClient.invoke(invocationRequest);
            String lockToken = (String)response.getOutputParameter("result");

            return lockToken;
        }
        catch (DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }


    /**
     * Returns whatever string the service puts in "result"; a null output is passed back as null.
     */
    public String unlockResource( String resourceUri ) throws RepositoryException
    {
        HashMap params = new HashMap();
        params.put("resourceUri", resourceUri);
        params.put("attributes", attributes);
        InvocationRequest invocationRequest = this.factory.createInvocationRequest(
                "RepositoryService", "unlockResource", params, true);
        try
        {
            InvocationResponse invocationResponse = serviceClient.invoke(invocationRequest);
            String token = (String)invocationResponse.getOutputParameter("result");
            return token;
        }
        catch (DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }


    //------------------------------------------------------------------------------------------------------
    // Read Services
    //------------------------------------------------------------------------------------------------------

    /*(non-Javadoc)
     * @see com.adobe.repository.bindings.ResourceRepositoryDelegate#resourceExists(java.lang.String)
     */
    public boolean resourceExists( String resourceUri ) throws RepositoryException
    {
        // Sends a one-element array and returns element 0 of the result, so a single check costs
        // one "resourcesExist" request.
        return resourcesExist(new String[] {resourceUri})[0];
    }


    public boolean[] resourcesExist( String[] resourceUris ) throws RepositoryException
    {
        HashMap params = new HashMap();
        params.put("resourceUris", resourceUris);
        params.put("attributes", attributes);
        InvocationRequest invocationRequest = this.factory.createInvocationRequest(
                "RepositoryService", "resourcesExist", params, true);
        try
        {
            InvocationResponse invocationResponse = serviceClient.invoke(invocationRequest);
            // The service's result is expected as a Boolean array with one entry per URI in the
            // request order.
            Boolean[] results = (Boolean[])invocationResponse.getOutputParameter("result");

            // Unboxes into a primitive array of the same length and order, for example {TRUE,
            // FALSE} becomes {true, false}.
            boolean[] boolResults = new boolean[results.length];

            for (int i = 0; i < results.length; i++)
            {
                boolResults[i] = results[i].booleanValue();
            }
            return boolResults;
        }
        catch (DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }

    public Resource readResource( String resourceUri ) throws RepositoryException
    {
        HashMap params = new HashMap();
        params.put("resourceUri", resourceUri);
        params.put("repositoryLoadProfile", repositoryLoadProfile);
        params.put("attributes", attributes);
        InvocationRequest invocationRequest = this.factory.createInvocationRequest(
                "RepositoryService", "readResource", params, true);
        try
        {
            InvocationResponse invocationResponse = serviceClient.invoke(invocationRequest);
            return (Resource)invocationResponse.getOutputParameter("result");
        }
        catch (DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }


    public Resource readResourceWithoutContent( String resourceUri ) throws RepositoryException
    {
        HashMap params = new HashMap();
        params.put("resourceUri", resourceUri);
        // Sends the fixed profile PROJECT_ALL_EXCEPT_RESOURCE_CONTENT_DATA regardless of the
        // field, through the same "readResource" operation as readResource.
        params.put("repositoryLoadProfile", RepositoryLoadProfile.PROJECT_ALL_EXCEPT_RESOURCE_CONTENT_DATA);
        params.put("attributes", attributes);
        InvocationRequest invocationRequest = this.factory.createInvocationRequest(
                "RepositoryService", "readResource", params, true);
        try
        {
            InvocationResponse invocationResponse = serviceClient.invoke(invocationRequest);
            return (Resource)invocationResponse.getOutputParameter("result");
        }
        catch (DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }


    /**
     * Returns the raw List from the service; element types are not checked here, so callers cast
     * each entry themselves.
     */
    public List readResources( String[] resourceUris ) throws RepositoryException
    {
        HashMap params = new HashMap();
        params.put("resourceUris", resourceUris);
        params.put("repositoryLoadProfile", repositoryLoadProfile);
        params.put("attributes", attributes);
        InvocationRequest invocationRequest = this.factory.createInvocationRequest(
                "RepositoryService", "readResources", params, true);
        try
        {
            InvocationResponse invocationResponse = serviceClient.invoke(invocationRequest);
            return (List)invocationResponse.getOutputParameter("result");
        }
        catch (DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }


    public List readResourcesWithoutContent( String[] resourceUris ) throws RepositoryException
    {
        HashMap params = new HashMap();
        params.put("resourceUris", resourceUris);
        // Same fixed profile as readResourceWithoutContent, applied to every URI in the batch
        // through the "readResources" operation.
        params.put("repositoryLoadProfile", RepositoryLoadProfile.PROJECT_ALL_EXCEPT_RESOURCE_CONTENT_DATA);
        params.put("attributes", attributes);
        InvocationRequest invocationRequest = this.factory.createInvocationRequest(
                "RepositoryService", "readResources", params, true);
        try
        {
            InvocationResponse invocationResponse = serviceClient.invoke(invocationRequest);
            return (List)invocationResponse.getOutputParameter("result");
        }
        catch (DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }


    /**
     * Only the two arrays are sent: this request carries neither the attribute map nor the load
     * profile, and the result is cast to a two-dimensional property array.
     */
    public ResourceProperty[][] readProperties( String[] resourceUris, ResourceProperty[] propertyNames ) throws RepositoryException
    {
        HashMap params = new HashMap();
        params.put("resourceUris", resourceUris);
        params.put("propertyNames", propertyNames);
        InvocationRequest invocationRequest = this.factory.createInvocationRequest(
                "RepositoryService", "readProperties", params, true);
        try
        {
            InvocationResponse invocationResponse = serviceClient.invoke(invocationRequest);
            return (ResourceProperty[][])invocationResponse.getOutputParameter("result");
        }
        catch (DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }


    /**
     * The request has no arguments beyond the attribute map; the result is cast to
     * RepositoryImplementationType.
     */
    public RepositoryImplementationType getImplementationType() throws RepositoryException
    {
        HashMap params = new HashMap();
        params.put("attributes", attributes);
        InvocationRequest invocationRequest = this.factory.createInvocationRequest(
                "RepositoryService", "getImplementationType", params, true);
        try
        {
            InvocationResponse response = serviceClient.invoke(invocationRequest);
            return (RepositoryImplementationType)response.getOutputParameter("result");
        }
        catch (DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }


    public AccessControlList readAccessControlList( String resourceUri ) throws RepositoryException
    {
        HashMap params = new HashMap();
        params.put("resourceUri", resourceUri);
        params.put("attributes", attributes);
        InvocationRequest invocationRequest = this.factory.createInvocationRequest(
                "RepositoryService", "readAccessControlList", params, true);
        try
        {
            InvocationResponse invocationResponse = serviceClient.invoke(invocationRequest);
            return (AccessControlList)invocationResponse.getOutputParameter("result");
        }
        catch (DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }


    /**
     * Sends the current load profile so each entry of the returned history list is loaded the same
     * way as readResource.
     */
    public List getHistory( String resourceUri ) throws RepositoryException
    {
        HashMap params = new HashMap();
        params.put("resourceUri", resourceUri);
        params.put("repositoryLoadProfile", repositoryLoadProfile);
        params.put("attributes", attributes);
        InvocationRequest invocationRequest = this.factory.createInvocationRequest(
                "RepositoryService", "getHistory", params, true);
        try
        {
            InvocationResponse response = serviceClient.invoke(invocationRequest);
            return (List)response.getOutputParameter("result");
        }
        catch (DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }


    /*(non-Javadoc)
     * @see com.adobe.repository.bindings.ResourceRepositoryDelegate#listMembers(java.lang.String)
     */
    public List listMembers( String resourceUri ) throws RepositoryException
    {
        HashMap params = new HashMap();
        // The single URI goes under "resourceCollectionUri", the name the "listMembers" operation
        // takes for the collection.
        params.put("resourceCollectionUri", resourceUri);
        params.put("repositoryLoadProfile", repositoryLoadProfile);
        params.put("attributes", attributes);
        InvocationRequest invocationRequest = this.factory.createInvocationRequest(
                "RepositoryService", "listMembers", params, true);
        try
        {
            InvocationResponse invocationResponse = serviceClient.invoke(invocationRequest);
            return (List)invocationResponse.getOutputParameter("result");
        }
        catch (DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }


    public List listMembersWithoutContent( String resourceUri ) throws RepositoryException
    {
        HashMap params = new HashMap();
        params.put("resourceCollectionUri", resourceUri);
        // Same request as listMembers but with the fixed no-content profile in place of the field.
        params.put("repositoryLoadProfile", RepositoryLoadProfile.PROJECT_ALL_EXCEPT_RESOURCE_CONTENT_DATA);
        params.put("attributes", attributes);
        InvocationRequest invocationRequest = this.factory.createInvocationRequest(
                "RepositoryService", "listMembers", params, true);
        try
        {
            InvocationResponse invocationResponse = serviceClient.invoke(invocationRequest);
            return (List)invocationResponse.getOutputParameter("result");
        }
        catch (DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }


    /**
     * Also called by the four-argument lockResource before it sends its lock request.
     */
    public List getLocks( String resourceUri ) throws RepositoryException
    {
        HashMap params = new HashMap();
        params.put("resourceUri", resourceUri);
        params.put("attributes", attributes);
        InvocationRequest invocationRequest = this.factory.createInvocationRequest(
                "RepositoryService", "getLocks", params, true);
        try
        {
            InvocationResponse invocationResponse = serviceClient.invoke(invocationRequest);
            return (List)invocationResponse.getOutputParameter("result");
        }
        catch (DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }


    public List getRelated( String resourceUri, boolean isSource, int relationshipType ) throws RepositoryException
    {
        // Fixes both extra flags to false and forwards the single type as a one-element array to
        // the five-argument overload.
        final boolean IS_HEAD = false;
        final boolean RETURN_DEPRECATED_RESOURCES = false;
        int[] relationshipTypes = new int[] { relationshipType };
        return getRelated(resourceUri, isSource, relationshipTypes, IS_HEAD,
                RETURN_DEPRECATED_RESOURCES);
    }


    public List getRelated( String resourceUri, boolean isSource, int[] relationshipTypes ) throws RepositoryException
    {
        // Same fixed false flags as the single-type overload, with the caller's array passed
        // through as is.
        final boolean IS_HEAD = false;
        final boolean RETURN_DEPRECATED_RESOURCES = false;
        return getRelated(resourceUri, isSource, relationshipTypes, IS_HEAD,
                RETURN_DEPRECATED_RESOURCES);
    }


    public List getRelated( String resourceUri, boolean isSource, int relationshipType,
                            boolean returnDeprecatedResources, boolean isHead ) throws RepositoryException
    {
        // Wraps the single type, for example 2 becomes {2}, and forwards both flags in the
        // positions it received them.
        int[] relationshipTypes = new int[] { relationshipType };
        return getRelated(resourceUri, isSource, relationshipTypes, returnDeprecatedResources, isHead);
    }


    public List getRelated( String resourceUri, boolean isSource, int[] relationshipTypes,
                            boolean returnDeprecatedResources, boolean isHead ) throws RepositoryException
    {
        // Every other getRelated overload ends here, so this is the only one that builds and sends
        // the request.
        HashMap params = new HashMap();
        params.put("resourceUri", resourceUri);
        params.put("isSource", new Boolean(isSource));
        // The int array is placed in the map as is, not boxed element by element.
        params.put("relationshipTypes", relationshipTypes);
        params.put("returnDeprecatedResources", new Boolean(returnDeprecatedResources));
        params.put("isHead", new Boolean(isHead));
        params.put("repositoryLoadProfile", repositoryLoadProfile);
        params.put("attributes", attributes);
        InvocationRequest invocationRequest = this.factory.createInvocationRequest("RepositoryService",
                "getRelated", params, true);
        try
        {
            InvocationResponse invocationResponse = serviceClient.invoke(invocationRequest);
            return (List)invocationResponse.getOutputParameter("result");
        }
        catch (DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }

    /**
     * The Query object travels under the key "queryString"; offset and maxResults are boxed and
     * passed without checks, and the sort order object is sent as given.
     */
    public List searchRelated( String resourceUri, int relationshipType, int depth,
                               Query query, int offset, int maxResults, SortOrder sortOrder ) throws RepositoryException
    {
        HashMap params = new HashMap();
        params.put("resourceUri", resourceUri);
        params.put("relationshipType", new Integer(relationshipType));
        params.put("depth", new Integer(depth));
        params.put("queryString", query);
        params.put("offset", new Integer(offset));
        params.put("maxResults", new Integer(maxResults));
        params.put("sortOrder", sortOrder);
        params.put("repositoryLoadProfile", repositoryLoadProfile);
        params.put("attributes", attributes);
        InvocationRequest invocationRequest = this.factory.createInvocationRequest(
                "RepositoryService", "searchRelated", params, true);
        try
        {
            InvocationResponse invocationResponse = serviceClient.invoke(invocationRequest);
            return (List)invocationResponse.getOutputParameter("result");
        }
        catch (DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }


    /**
     * Searches below basePath rather than along relationships; depth, offset and maxResults are
     * boxed as Integers.
     */
    public List searchProperties( String basePath, Query queryString, int depth, int offset,
                                  int maxResults, SortOrder sortOrder ) throws RepositoryException
    {
        HashMap params = new HashMap();
        params.put("basePath", basePath);
        params.put("queryString", queryString);
        params.put("depth", new Integer(depth));
        params.put("offset", new Integer(offset));
        params.put("maxResults", new Integer(maxResults));
        params.put("sortOrder", sortOrder);
        params.put("repositoryLoadProfile", repositoryLoadProfile);
        params.put("attributes", attributes);
        InvocationRequest invocationRequest = this.factory.createInvocationRequest(
                "RepositoryService", "searchProperties", params, true);
        try
        {
            InvocationResponse response = serviceClient.invoke(invocationRequest);
            return (List)response.getOutputParameter("result");
        }
        catch (DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }


    /**
     * Returns the content as a Document cast from "result"; no load profile is sent because only
     * content is requested.
     */
    public Document readResourceContent( String resourceUri ) throws RepositoryException
    {
        HashMap params = new HashMap();
        params.put("resourceUri", resourceUri);
        params.put("attributes", attributes);
        InvocationRequest invocationRequest = this.factory.createInvocationRequest(
                "RepositoryService", "readResourceContent", params, true);
        try
        {
            InvocationResponse invocationResponse = serviceClient.invoke(invocationRequest);
            return (Document)invocationResponse.getOutputParameter("result");
        }
        catch (DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }


    /**
     * Sends the relationship's two ends, the replacement version URI and two boxed flags; nothing
     * is read from the response.
     */
    public void selectVersion( String sourceResourceUri, String targetResourceUri,
                               int relationshipType, String newVersionUri, boolean applyToSource,
                               boolean trackHead ) throws RepositoryException
    {
        HashMap params = new HashMap();
        params.put("sourceResourceUri", sourceResourceUri);
        params.put("targetResourceUri", targetResourceUri);
        params.put("relationshipType", new Integer(relationshipType));
        params.put("newVersionUri", newVersionUri);
        params.put("applyToSource", new Boolean(applyToSource));
        params.put("trackHead", new Boolean(trackHead));
        params.put("attributes", attributes);
        InvocationRequest invocationRequest = this.factory.createInvocationRequest(
                "RepositoryService", "selectVersion", params, true);
        try
        {
            serviceClient.invoke(invocationRequest);
        }
        catch (DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }

    /**
     * Affects only later requests from methods that read the field; a null passed here is sent as
     * a null "repositoryLoadProfile".
     */
    public void setLoadProfile(RepositoryLoadProfile loadProfile) {
    	this.repositoryLoadProfile = loadProfile;
    }

    public void setReturnByValue( boolean returnByValue )
    {
    }

    public void clearLockTokens()
    {
    }

    public void addLockTokens( Collection lockTokens )
    {
    }

    /**
     * A new empty list is returned on each call, so entries a caller adds to it are not seen by
     * later calls.
     */
    public List getLockTokens()
    {
    	return new ArrayList();
    }

    
    //--------------------------------------------------------------------------------------------
    // Listener Methods
    //--------------------------------------------------------------------------------------------
        
    public void registerListener(ResourceRepositoryListenerEvent event,
            String listenerName, ResourceRepositoryListener listener) 
                throws RepositoryException 
    {
    
        // The listener object itself is put in the map as a parameter; this request carries no
        // attribute map.
        HashMap params = new HashMap();
        params.put("event", event);
        params.put("listenerName", listenerName);
        params.put("listener", listener);
        InvocationRequest invocationRequest = this.factory
                .createInvocationRequest("RepositoryService",
                        "registerListener", params, true);
        try {
            serviceClient.invoke(invocationRequest);
    
        } catch (DSCException e) {
            throw new ResourceRepositoryClientException(e);
        }
    
    }

    public void unregisterListener(ResourceRepositoryListenerEvent event,
            String listenerName) throws RepositoryException 
    {

        // The listener is named by event and name only; the listener object is not sent.
        HashMap params = new HashMap();
        params.put("event", event);
        params.put("listenerName", listenerName);
        InvocationRequest invocationRequest = this.factory
                .createInvocationRequest("RepositoryService",
                        "unregisterListener", params, true);
        try {
            serviceClient.invoke(invocationRequest);

        } catch (DSCException e) {
            throw new ResourceRepositoryClientException(e);
        }

    }

    /**
     * Same parameters as searchRelated plus "appFilterName", sent to the "searchRelatedFilter"
     * operation.
     */
    public List searchRelatedFilter( String resourceUri, int relationshipType, int depth,
                               Query query, int offset, int maxResults, SortOrder sortOrder,String appFilterName ) throws RepositoryException
    {
        HashMap params = new HashMap();
        params.put("resourceUri", resourceUri);
        params.put("relationshipType", new Integer(relationshipType));
        params.put("depth", new Integer(depth));
        params.put("queryString", query);
        params.put("offset", new Integer(offset));
        params.put("maxResults", new Integer(maxResults));
        params.put("sortOrder", sortOrder);
        params.put("appFilterName", appFilterName);
        params.put("repositoryLoadProfile", repositoryLoadProfile);
        params.put("attributes", attributes);
        InvocationRequest invocationRequest = this.factory.createInvocationRequest(
                "RepositoryService", "searchRelatedFilter", params, true);
        try
        {
            InvocationResponse invocationResponse = serviceClient.invoke(invocationRequest);
            return (List)invocationResponse.getOutputParameter("result");
        }
        catch (DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }
    
    public int getCount( String resourceUri, int relationshipType, 
            Query query, String appFilterName) throws RepositoryException
    {
        // Takes the relationship, query and filter arguments of searchRelatedFilter but sends no
        // depth, offset, maxResults or sort order.
        HashMap params = new HashMap();
        params.put("resourceUri", resourceUri);
        params.put("relationshipType", new Integer(relationshipType));
        params.put("queryString", query);
        params.put("appFilterName", appFilterName);
        params.put("repositoryLoadProfile", repositoryLoadProfile);
        params.put("attributes", attributes);
        InvocationRequest invocationRequest = this.factory.createInvocationRequest(
                "RepositoryService", "getCount", params, true);
        try
        {
            InvocationResponse invocationResponse = serviceClient.invoke(invocationRequest);
            // The result is cast to Integer and unboxed to the int return value.
            return (Integer)invocationResponse.getOutputParameter("result");
        }
        catch (DSCException e)
        {
            throw new ResourceRepositoryClientException(e);
        }
    }

}

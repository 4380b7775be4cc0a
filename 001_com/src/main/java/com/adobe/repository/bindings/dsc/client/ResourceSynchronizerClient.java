/*
 * Client-side ResourceSynchronizer that runs getDeltaList remotely as the "getDeltaList" operation
 * of "RepositoryService". The four arguments go into a map under fixed parameter names, a
 * synchronous invocation request is built from the factory, and the "result" output parameter is
 * cast to DeltaList. A DSCException from the invocation is rethrown as
 * ResourceRepositoryClientException. The constructor gets the service client once and reuses it
 * for every call.
 */
package com.adobe.repository.bindings.dsc.client;

import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClient;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.repository.RepositoryContext;
import com.adobe.repository.RepositoryException;
import com.adobe.repository.RepositoryLoadProfile;
import com.adobe.repository.bindings.DeltaList;
import com.adobe.repository.bindings.ResourceSynchronizer;

import java.util.HashMap;
import java.util.List;

public class ResourceSynchronizerClient implements ResourceSynchronizer
{
    private ServiceClientFactory serviceClientFactory = null;
    private ServiceClient serviceClient = null;
    private RepositoryContext repositoryContext = null;
    private static final String SERVICE_NAME = "RepositoryService";

    public ResourceSynchronizerClient(ServiceClientFactory serviceClientFactory)
    {
        this.serviceClientFactory = serviceClientFactory;
        // Obtained once here, so every getDeltaList call on this instance shares the same service
        // client.
        this.serviceClient = serviceClientFactory.getServiceClient();
        this.repositoryContext = new RepositoryContext(false);
        RepositoryLoadProfile rlp = new RepositoryLoadProfile(true);
        rlp.exclude(7);
        repositoryContext.setLoadProfile(rlp);
    }

    @Override
    public DeltaList getDeltaList(Long lastDeltaTime, Boolean includeFoldering, List ResourcesOfInterest, List ListOfFolders) throws RepositoryException
    {
        String GET_DELTA_LIST_OP = "getDeltaList";
        String OUTPUT_PARAM = "result";
        boolean SYNCHRONOUS = true;
        
        DeltaList result = null;

        HashMap params = new HashMap();
        // These keys must match the operation's parameter names; the caller's argument names
        // differ, so renaming a key breaks the call.
        params.put("lastDeltaTime", lastDeltaTime);
        params.put("includeFoldering", includeFoldering);
        params.put("resourcesOfInterest", ResourcesOfInterest);
        params.put("foldersOfInterest", ListOfFolders);

        InvocationRequest invocationRequest = serviceClientFactory.createInvocationRequest(SERVICE_NAME, GET_DELTA_LIST_OP, params, SYNCHRONOUS);

        try
        {
            InvocationResponse invocationResponse = serviceClient.invoke(invocationRequest);
            // A ClassCastException follows if the output parameter is not a DeltaList.
            result = (DeltaList)invocationResponse.getOutputParameter(OUTPUT_PARAM);
        }
        catch (DSCException dsce)
        {
            // The wrapper reuses the module code of a RepositoryException cause, or 106 if there
            // is none.
            throw new ResourceRepositoryClientException(dsce);
        }

        return result;
    }
}

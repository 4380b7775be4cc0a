/*
 * Acts as a client-side proxy for a remote design-time resource service. Each public method checks
 * its arguments locally and puts them into a fresh HashMap under fixed keys. It builds an
 * InvocationRequest for the "DesigntimeService" operation of the same name, invokes it through the
 * factory's service client, and casts one output parameter, usually "aResult", to the declared
 * return type. The only state is the factory given to the constructor, so no call depends on
 * another having run first. One repeated catch pattern turns invocation failures back into
 * DesigntimeServiceException or unchecked exceptions, and two private helpers classify identifiers
 * and pick exception messages.
 */
package com.adobe.livecycle.design.client;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.DSCError;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.DSCInvocationException;
import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.design.infomodel.resource.ApplicationResource;
import com.adobe.livecycle.design.infomodel.resource.DesigntimeResourceInfomodelFactory;
import com.adobe.livecycle.design.infomodel.resource.FolderResource;
import com.adobe.livecycle.design.infomodel.resource.ResourceIdentifier;
import com.adobe.livecycle.design.infomodel.resource.TLOResource;
import com.adobe.livecycle.design.infomodel.resource.impl.DesigntimeResourceInfomodelFactoryImpl;
import com.adobe.livecycle.design.infomodel.resource.impl.ResourceIdentifierImpl;
import com.adobe.livecycle.design.infomodel.response.DeployResponse;
import com.adobe.livecycle.design.infomodel.response.ImportResponse;
import com.adobe.livecycle.design.infomodel.response.LockResponse;
import com.adobe.livecycle.design.infomodel.util.ExportRequest;
import com.adobe.livecycle.design.service.DesigntimeService;
import com.adobe.repository.infomodel.bean.AccessControlList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Most operations here are thin remote forwarders with identical error translation. Four methods
 * (fetchContent, fetchLastDeployedContents, setApplicationToUndeployed, deleteApplicationVersion)
 * never contact the service. newFactory and isApplicationId are the only other methods that run
 * wholly locally. To add an operation, follow the same steps: validate, fill the map, create the
 * request, invoke, read the output key, cast, and translate failures.
 */
public class DesigntimeServiceClient implements DesigntimeService
{

  /**
   * This factory supplies both the InvocationRequest objects and the service client that sends
   * them. It is assigned only in the constructor and read by every method that makes a remote
   * call. It is never null-checked, so a null factory fails with a NullPointerException at the
   * first createInvocationRequest call. That call sits outside every try block, so the exception
   * reaches the caller untranslated.
   */
  private ServiceClientFactory m_serviceClientFactory;

  /**
   * Stores the factory as given. Nothing is contacted or validated until an operation is called.
   */
  public DesigntimeServiceClient(ServiceClientFactory serviceClientFactory)
  {
    m_serviceClientFactory = serviceClientFactory;
  }

  /**
   * Creates an application from a filled-in ApplicationResource and returns the service's version
   * of it. Only a null request is rejected here; the contents of the resource are judged by the
   * service alone.
   */
  @Override
  public ApplicationResource createApplication(ApplicationResource aRequest)
    throws DesigntimeServiceException
  {
    // The null check runs before any request is built, so a null argument never produces network
    // traffic. The caller gets the checked E_NULL_PARAM error instead.
    if (aRequest == null) throw new DesigntimeServiceException(
      DesigntimeServiceException.E_NULL_PARAM);

    // The raw HashMap maps input names to values. Primitives must be boxed before they go in, as
    // the later methods do with Boolean.valueOf and Integer.valueOf.
    HashMap input = new HashMap();
    input.put("aRequest", aRequest);
    // The service name, the operation name and the map are fixed for this call. Because request
    // creation happens before the try, any exception it throws is not passed through the
    // translation in the catch below.
    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "createApplication", input, true);

    InvocationResponse response = null;
    try
    {
      // This is the only remote step. It either returns a response or throws, and every other line
      // of the method is local.
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      // If the service puts nothing under "aResult", the value is null and the method returns
      // null. If the value has another type, the cast throws ClassCastException, and the catch
      // below wraps that in DSCRuntimeException.
      Object returnValue = response.getOutputParameters().get("aResult");

      return ((ApplicationResource)returnValue);
    }
    catch (Exception e) {
      // The invocation layer reports a failure inside the service as a DSCInvocationException
      // wrapping the real cause. Unwrapping it lets a service-side DesigntimeServiceException
      // reach the caller as the checked type this method declares.
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        // Unchecked causes are rethrown unchanged, so the caller sees the original runtime type.
        // Any other checked cause does not fit the throws clause, so it is wrapped in
        // DSCRuntimeException.
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      // Covers a DesigntimeServiceException raised directly rather than as the cause of an
      // invocation exception. It is rethrown as is, so its error code and message are kept.
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      // Everything else that lands here is wrapped, including a ClassCastException from the result
      // cast and any other exception from invoke.
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Creates a folder inside the application named by applicationId. Both arguments must be
   * non-null. Unlike deleteApplication, it does not run isApplicationId on applicationId, so only
   * the service decides whether that identifier really names an application.
   */
  @Override
  public FolderResource createFolder(ResourceIdentifier applicationId, FolderResource aRequest)
    throws DesigntimeServiceException
  {
    if ((aRequest == null) || (applicationId == null)) {
      throw new DesigntimeServiceException(DesigntimeServiceException.E_NULL_PARAM);
    }

    HashMap input = new HashMap();
    input.put("applicationId", applicationId);
    input.put("aRequest", aRequest);
    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "createFolder", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      Object returnValue = response.getOutputParameters().get("aResult");

      return ((FolderResource)returnValue);
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Creates a top-level resource under an application. keeplock is sent with the request, and what
   * it does is left to the service. The same two null checks as createFolder guard the call, and
   * the created resource comes back under "aResult".
   */
  @Override
  public TLOResource createTLO(ResourceIdentifier applicationId, TLOResource aRequest, boolean keeplock)
    throws DesigntimeServiceException
  {
    if ((aRequest == null) || (applicationId == null)) {
      throw new DesigntimeServiceException(DesigntimeServiceException.E_NULL_PARAM);
    }

    HashMap input = new HashMap();
    input.put("applicationId", applicationId);
    input.put("aRequest", aRequest);
    // Boolean.valueOf boxes the flag so it can sit in the object map.
    input.put("keeplock", Boolean.valueOf(keeplock));

    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "createTLO", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      Object returnValue = response.getOutputParameters().get("aResult");

      return ((TLOResource)returnValue);
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Deletes a whole application. Only identifiers for which isApplicationId is true are accepted;
   * anything else fails locally with E_INVALID_VALUE before any call.
   */
  @Override
  public void deleteApplication(ResourceIdentifier aRequest)
    throws DesigntimeServiceException
  {
    // The null test has to come before isApplicationId. That helper casts and then calls
    // isApplication(), so a null argument would otherwise end in a NullPointerException instead of
    // E_NULL_PARAM.
    if (aRequest == null) throw new DesigntimeServiceException(
      DesigntimeServiceException.E_NULL_PARAM);
    if (!isApplicationId(aRequest)) {
      throw new DesigntimeServiceException(DesigntimeServiceException.E_INVALID_VALUE);
    }

    HashMap input = new HashMap();
    input.put("aRequest", aRequest);
    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "deleteApplication", input, true);

    InvocationResponse response = null;
    // No output parameter is read. Success is signalled only by invoke returning without throwing.
    try {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Applies the opposite rule to deleteApplication: an identifier that isApplicationId reports as
   * an application is refused with E_INVALID_VALUE. Any identifier for which isApplication() is
   * false passes the local check.
   */
  @Override
  public void deleteFolder(ResourceIdentifier aRequest)
    throws DesigntimeServiceException
  {
    if (aRequest == null) throw new DesigntimeServiceException(
      DesigntimeServiceException.E_NULL_PARAM);
    if (isApplicationId(aRequest)) {
      throw new DesigntimeServiceException(DesigntimeServiceException.E_INVALID_VALUE);
    }

    HashMap input = new HashMap();
    input.put("aRequest", aRequest);
    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "deleteFolder", input, true);

    InvocationResponse response = null;
    try
    {
      // This is a void operation, so the response is stored but never inspected. Only a thrown
      // exception tells the caller the delete failed.
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Uses exactly the same local check as deleteFolder. The client does not tell folder identifiers
   * from TLO identifiers, so the operation name alone chooses which remote delete runs.
   */
  @Override
  public void deleteTLO(ResourceIdentifier aRequest)
    throws DesigntimeServiceException
  {
    if (aRequest == null) throw new DesigntimeServiceException(
      DesigntimeServiceException.E_NULL_PARAM);
    if (isApplicationId(aRequest)) {
      throw new DesigntimeServiceException(DesigntimeServiceException.E_INVALID_VALUE);
    }

    HashMap input = new HashMap();
    input.put("aRequest", aRequest);
    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "deleteTLO", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Fetches an application by identifier. No isApplicationId check is made here, so passing a
   * non-application identifier is left for the service to accept or reject.
   */
  @Override
  public ApplicationResource fetchApplication(ResourceIdentifier aRequest)
    throws DesigntimeServiceException
  {
    if (aRequest == null) throw new DesigntimeServiceException(
      DesigntimeServiceException.E_NULL_PARAM);

    HashMap input = new HashMap();
    input.put("aRequest", aRequest);
    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "fetchApplication", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      Object returnValue = response.getOutputParameters().get("aResult");

      return ((ApplicationResource)returnValue);
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Fetches one top-level resource. Its input and output keys match fetchTLOWithoutContent, and on
   * this side the two differ only in the operation name.
   */
  @Override
  public TLOResource fetchTLO(ResourceIdentifier aRequest)
    throws DesigntimeServiceException
  {
    if (aRequest == null) throw new DesigntimeServiceException(
      DesigntimeServiceException.E_NULL_PARAM);

    HashMap input = new HashMap();
    input.put("aRequest", aRequest);
    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "fetchTLO", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      Object returnValue = response.getOutputParameters().get("aResult");

      return ((TLOResource)returnValue);
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Has the same request shape as fetchTLO. Whatever content is left out of the result is decided
   * by the service, not by this method.
   */
  @Override
  public TLOResource fetchTLOWithoutContent(ResourceIdentifier aRequest)
    throws DesigntimeServiceException
  {
    if (aRequest == null) throw new DesigntimeServiceException(
      DesigntimeServiceException.E_NULL_PARAM);

    HashMap input = new HashMap();
    input.put("aRequest", aRequest);
    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "fetchTLOWithoutContent", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      Object returnValue = response.getOutputParameters().get("aResult");

      return ((TLOResource)returnValue);
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Fetches several resources in one call. Only the array reference is checked. An empty array, or
   * one that contains null elements, is sent as is, and the returned raw List is not inspected.
   */
  @Override
  public List fetchTLOsWithoutContent(ResourceIdentifier[] aRequest)
    throws DesigntimeServiceException
  {
    if (aRequest == null) throw new DesigntimeServiceException(
      DesigntimeServiceException.E_NULL_PARAM);

    HashMap input = new HashMap();
    input.put("aRequest", aRequest);
    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "fetchTLOsWithoutContent", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      Object returnValue = response.getOutputParameters().get("aResult");

      return ((List)returnValue);
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * This is the batch form of fetchTLO. It follows the same rules as fetchTLOsWithoutContent: the
   * whole array goes under "aRequest", and the raw List comes back unchecked.
   */
  @Override
  public List fetchTLOs(ResourceIdentifier[] aRequest)
    throws DesigntimeServiceException
  {
    if (aRequest == null) throw new DesigntimeServiceException(
      DesigntimeServiceException.E_NULL_PARAM);

    HashMap input = new HashMap();
    input.put("aRequest", aRequest);
    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "fetchTLOs", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      Object returnValue = response.getOutputParameters().get("aResult");

      return ((List)returnValue);
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Fetches a specific revision of a resource. The revision goes under the key "aRevision", not
   * "revision". Unlike the identifier, a null revision is not rejected locally and is sent as a
   * null value.
   */
  @Override
  public TLOResource fetchTLORevision(ResourceIdentifier aRequest, String revision)
    throws DesigntimeServiceException
  {
    if (aRequest == null) throw new DesigntimeServiceException(
      DesigntimeServiceException.E_NULL_PARAM);

    HashMap input = new HashMap();
    input.put("aRequest", aRequest);
    input.put("aRevision", revision);
    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "fetchTLORevision", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      Object returnValue = response.getOutputParameters().get("aResult");

      return ((TLOResource)returnValue);
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Lists all applications with an empty input map. The cast to List<ApplicationResource> is
   * unchecked. If an element has another type, the ClassCastException appears later in the caller
   * while reading the list, outside this method's catch.
   */
  @Override
  public List<ApplicationResource> getApplications()
    throws DesigntimeServiceException
  {
    HashMap input = new HashMap();
    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "getApplications", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      Object returnValue = response.getOutputParameters().get("aResult");

      return ((List<ApplicationResource>)returnValue);
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Runs a filtered, sorted, paged application query. No argument is validated here: negative
   * offset or size, and null filter or sort strings, are all forwarded. For example, offset 40 and
   * size 20 are sent as Integer 40 and Integer 20, and the service decides how they map to rows.
   */
  @Override
  public List<ApplicationResource> getApplicationsBySearch(int offset, int size, String appFilterName, String propSort, String sortOption)
    throws DesigntimeServiceException
  {
    HashMap input = new HashMap();

    input.put("offset", Integer.valueOf(offset));
    input.put("size", Integer.valueOf(size));
    input.put("appFilterName", appFilterName);
    input.put("propSort", propSort);
    input.put("sortOption", sortOption);

    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "getApplicationsBySearch", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      Object returnValue = response.getOutputParameters().get("aResult");

      return ((List<ApplicationResource>)returnValue);
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Counts the applications that match a filter. The filter string may be null, and it is sent
   * unchanged.
   */
  @Override
  public int getRowCount(String appFilterName)
    throws DesigntimeServiceException
  {
    HashMap input = new HashMap();
    input.put("appFilterName", appFilterName);
    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "getRowCount", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      Object returnValue = response.getOutputParameters().get("aResult");

      // Unboxing needs a non-null Integer. If "aResult" is null, intValue throws
      // NullPointerException. That exception is neither a DSCInvocationException nor a
      // DesigntimeServiceException, so the last catch branch wraps it in DSCRuntimeException.
      return ((Integer)returnValue).intValue();
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Asks the service to lock a resource and returns its LockResponse. The client keeps no record
   * of held locks, so pairing this with unlock is up to the caller.
   */
  @Override
  public LockResponse lock(ResourceIdentifier aRequest)
    throws DesigntimeServiceException
  {
    if (aRequest == null) throw new DesigntimeServiceException(
      DesigntimeServiceException.E_NULL_PARAM);

    HashMap input = new HashMap();
    input.put("aRequest", aRequest);
    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "lock", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      Object returnValue = response.getOutputParameters().get("aResult");

      return ((LockResponse)returnValue);
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Lists the members of the given resource as a raw List. The element types are not checked here.
   */
  @Override
  public List members(ResourceIdentifier aRequest)
    throws DesigntimeServiceException
  {
    if (aRequest == null) throw new DesigntimeServiceException(
      DesigntimeServiceException.E_NULL_PARAM);

    HashMap input = new HashMap();
    input.put("aRequest", aRequest);
    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "members", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      Object returnValue = response.getOutputParameters().get("aResult");

      return ((List)returnValue);
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Counts the members of a resource. This is one of the few operations whose result is not read
   * from "aResult".
   */
  @Override
  public int membersCount(ResourceIdentifier aRequest)
    throws DesigntimeServiceException
  {
    if (aRequest == null) throw new DesigntimeServiceException(
      DesigntimeServiceException.E_NULL_PARAM);

    HashMap input = new HashMap();
    input.put("aRequest", aRequest);
    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "membersCount", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      // The count is read from the "count" output. A null there fails at intValue and is wrapped
      // in DSCRuntimeException, as in getRowCount.
      Object returnValue = response.getOutputParameters().get("count");

      return ((Integer)returnValue).intValue();
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Has the same request shape as members. Any difference in the returned elements comes only from
   * the operation name.
   */
  @Override
  public List membersWithoutContent(ResourceIdentifier aRequest)
    throws DesigntimeServiceException
  {
    if (aRequest == null) throw new DesigntimeServiceException(
      DesigntimeServiceException.E_NULL_PARAM);

    HashMap input = new HashMap();
    input.put("aRequest", aRequest);
    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "membersWithoutContent", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      Object returnValue = response.getOutputParameters().get("aResult");

      return ((List)returnValue);
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Returns one page of members. from and perpage are boxed and forwarded without range checks.
   * For example, from=20 and perpage=10 are sent as Integer 20 and Integer 10, and whether from
   * counts items or pages is left to the service.
   */
  @Override
  public List memberPagination(ResourceIdentifier aRequest, int from, int perpage)
    throws DesigntimeServiceException
  {
    if (aRequest == null) throw new DesigntimeServiceException(
      DesigntimeServiceException.E_NULL_PARAM);

    HashMap input = new HashMap();
    input.put("aRequest", aRequest);
    input.put("from", Integer.valueOf(from));
    input.put("perpage", Integer.valueOf(perpage));

    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "memberPagination", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      Object returnValue = response.getOutputParameters().get("aResult");

      return ((List)returnValue);
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Releases a lock through the service and returns the service's LockResponse. Nothing is checked
   * locally beyond null.
   */
  @Override
  public LockResponse unlock(ResourceIdentifier aRequest)
    throws DesigntimeServiceException
  {
    if (aRequest == null) throw new DesigntimeServiceException(
      DesigntimeServiceException.E_NULL_PARAM);

    HashMap input = new HashMap();
    input.put("aRequest", aRequest);
    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "unlock", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      Object returnValue = response.getOutputParameters().get("aResult");

      return ((LockResponse)returnValue);
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Sends a modified ApplicationResource and returns the version the service produced. The
   * argument object is not changed here.
   */
  @Override
  public ApplicationResource updateApplication(ApplicationResource aRequest)
    throws DesigntimeServiceException
  {
    if (aRequest == null) throw new DesigntimeServiceException(
      DesigntimeServiceException.E_NULL_PARAM);

    HashMap input = new HashMap();
    input.put("aRequest", aRequest);
    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "updateApplication", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      Object returnValue = response.getOutputParameters().get("aResult");

      return ((ApplicationResource)returnValue);
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Updates a top-level resource. keeplock is boxed and sent under "keeplock", with the same key
   * and meaning as in createTLO and the rename methods.
   */
  @Override
  public TLOResource updateTLO(TLOResource aRequest, boolean keeplock)
    throws DesigntimeServiceException
  {
    if (aRequest == null) throw new DesigntimeServiceException(
      DesigntimeServiceException.E_NULL_PARAM);

    HashMap input = new HashMap();
    input.put("aRequest", aRequest);
    input.put("keeplock", Boolean.valueOf(keeplock));

    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "updateTLO", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      Object returnValue = response.getOutputParameters().get("aResult");

      return ((TLOResource)returnValue);
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Checks out a resource. force is forwarded under "force"; its effect is decided by the service,
   * and the outcome comes back as a LockResponse.
   */
  @Override
  public LockResponse checkout(ResourceIdentifier aRequest, boolean force)
    throws DesigntimeServiceException
  {
    if (aRequest == null) throw new DesigntimeServiceException(
      DesigntimeServiceException.E_NULL_PARAM);

    HashMap input = new HashMap();
    input.put("aRequest", aRequest);
    input.put("force", Boolean.valueOf(force));
    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "checkout", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      Object returnValue = response.getOutputParameters().get("aResult");

      return ((LockResponse)returnValue);
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Deploys an application; only application identifiers pass the local check. This is the one
   * method whose catch block builds new exceptions carrying a message from getExceptionMessage,
   * instead of rethrowing the original object.
   */
  @Override
  public DeployResponse deploy(ResourceIdentifier aRequest)
    throws DesigntimeServiceException
  {
    if (aRequest == null) throw new DesigntimeServiceException(
      DesigntimeServiceException.E_NULL_PARAM);
    if (!isApplicationId(aRequest)) {
      throw new DesigntimeServiceException(DesigntimeServiceException.E_INVALID_VALUE);
    }

    HashMap input = new HashMap();
    input.put("aRequest", aRequest);
    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "deploy", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      Object returnValue = response.getOutputParameters().get("aResult");

      return ((DeployResponse)returnValue);
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          // A service-side DesigntimeServiceException is replaced by a new one with the same error
          // code. Its message is taken from getExceptionMessage, which can reach into nested DSC
          // exceptions whose error code is 0, and the original is kept as the cause.
          throw new DesigntimeServiceException(((DesigntimeServiceException)cause).getErrorCode(), getExceptionMessage(cause), cause);
        }
        // Unchecked causes are still rethrown unchanged, as in the other methods.
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        // A direct DesigntimeServiceException is rebuilt the same way. The code is preserved and
        // the message is recomputed from the exception itself.
        throw new DesigntimeServiceException(((DesigntimeServiceException)e).getErrorCode(), getExceptionMessage(e), e);
      }
      // Other failures are wrapped in DSCRuntimeException together with the computed message, not
      // just the bare exception.
      throw new DSCRuntimeException(e, getExceptionMessage(e));
    }
  }

  /**
   * Undeploys an application, with the same null and application-identifier checks as deploy. It
   * uses the plain rethrow pattern, so callers get the service's exception objects unchanged
   * rather than rebuilt ones.
   */
  @Override
  public DeployResponse undeploy(ResourceIdentifier aRequest)
    throws DesigntimeServiceException
  {
    if (aRequest == null) throw new DesigntimeServiceException(
      DesigntimeServiceException.E_NULL_PARAM);
    if (!isApplicationId(aRequest)) {
      throw new DesigntimeServiceException(DesigntimeServiceException.E_INVALID_VALUE);
    }

    HashMap input = new HashMap();
    input.put("aRequest", aRequest);
    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "undeploy", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      Object returnValue = response.getOutputParameters().get("aResult");

      return ((DeployResponse)returnValue);
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Runs locally and makes no remote call. It returns whatever getInstance supplies, for callers
   * that need to build resource objects before passing them to the operations here.
   */
  public DesigntimeResourceInfomodelFactory newFactory()
  {
    return DesigntimeResourceInfomodelFactoryImpl.getInstance();
  }

  /**
   * Used by every operation that checks the kind of identifier. The caller must pass a
   * ResourceIdentifierImpl: another implementation fails this cast with ClassCastException, and
   * null fails at isApplication() with NullPointerException. Both exceptions are thrown before any
   * try block, so they are not translated.
   */
  private boolean isApplicationId(ResourceIdentifier resourceId) {
    ResourceIdentifierImpl ridImpl = (ResourceIdentifierImpl)resourceId;
    return ridImpl.isApplication();
  }

  /**
   * Always fails without contacting the service, whatever the argument.
   */
  @Override
  public Document fetchContent(String aRequest)
    throws DSCException
  {
    // The DSCError code given here is the same one that fetchLastDeployedContents,
    // setApplicationToUndeployed and deleteApplicationVersion throw.
    throw new DSCException(new DSCError(121));
  }

  /**
   * Exports an application and returns the Document produced by the service. Only application
   * identifiers are accepted, checked the same way as deploy.
   */
  @Override
  public Document exportApplication(ResourceIdentifier aRequest)
    throws DesigntimeServiceException
  {
    if (aRequest == null) throw new DesigntimeServiceException(
      DesigntimeServiceException.E_NULL_PARAM);
    if (!isApplicationId(aRequest)) {
      throw new DesigntimeServiceException(DesigntimeServiceException.E_INVALID_VALUE);
    }

    HashMap input = new HashMap();
    input.put("aRequest", aRequest);
    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "exportApplication", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      Object returnValue = response.getOutputParameters().get("aResult");

      return ((Document)returnValue);
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Sends an archive Document to the service and returns the Document it produces. Only null is
   * rejected; the archive contents are not read on this side.
   */
  @Override
  public Document previewLCA(Document aRequest)
    throws DesigntimeServiceException
  {
    if (aRequest == null) throw new DesigntimeServiceException(
      DesigntimeServiceException.E_NULL_PARAM);

    HashMap input = new HashMap();
    input.put("aRequest", aRequest);
    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "previewLCA", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      Object returnValue = response.getOutputParameters().get("aResult");

      return ((Document)returnValue);
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Imports from an archive Document and returns the service's String result. importApplications
   * sends the same input but returns a structured ImportResponse.
   */
  @Override
  public String importApplication(Document aRequest)
    throws DesigntimeServiceException
  {
    if (aRequest == null) throw new DesigntimeServiceException(
      DesigntimeServiceException.E_NULL_PARAM);

    HashMap input = new HashMap();
    input.put("aRequest", aRequest);
    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "importApplication", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      Object returnValue = response.getOutputParameters().get("aResult");

      return ((String)returnValue);
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Takes a plain String instead of a ResourceIdentifier. So, unlike deploy, it performs no
   * identifier-kind check and uses the plain exception pattern without message extraction.
   */
  @Override
  public String deploy2(String aRequest)
    throws DesigntimeServiceException
  {
    if (aRequest == null) throw new DesigntimeServiceException(
      DesigntimeServiceException.E_NULL_PARAM);

    HashMap input = new HashMap();
    input.put("aRequest", aRequest);
    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "deploy2", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      Object returnValue = response.getOutputParameters().get("aResult");

      return ((String)returnValue);
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Creates a new version of an application from an existing one. All checks run locally before
   * any request: first a null check on the name and both versions, then the name format, then the
   * source version, then the target version. The first failing check decides the error thrown.
   */
  @Override
  public ApplicationResource createApplicationVersion(String applicationName, String sourceVersion, String targetVerson, String description)
    throws DesigntimeServiceException
  {
    if ((applicationName == null) || (sourceVersion == null) || (targetVerson == null))
    {
      throw new DesigntimeServiceException(DesigntimeServiceException.E_NULL_PARAM);
    }

    // The name must pass ResourceIdentifierImpl.validateSegment. This check runs before either
    // version string is looked at.
    if (!ResourceIdentifierImpl.validateSegment(applicationName)) {
      throw new DesigntimeServiceException(51);
    }

    // Each version is validated on its own, and the message names the side that failed. For
    // example, if sourceVersion passes and targetVerson fails, the exception text begins with
    // "Target Version" followed by the rejected value.
    if (!ResourceIdentifierImpl.validateVersion(sourceVersion))
    {
      throw new DesigntimeServiceException(DesigntimeServiceException.E_INVALID_VERSION_FORMAT, "Source Version " + sourceVersion + " is in an invalid format");
    }

    if (!ResourceIdentifierImpl.validateVersion(targetVerson))
    {
      throw new DesigntimeServiceException(DesigntimeServiceException.E_INVALID_VERSION_FORMAT, "Target Version " + targetVerson + " is in an invalid format");
    }

    HashMap input = new HashMap();
    input.put("applicationName", applicationName);
    input.put("sourceVersion", sourceVersion);
    // The input key is spelled exactly as the parameter name, so changing the spelling on either
    // side changes what is sent. description may be null and is forwarded as is.
    input.put("targetVerson", targetVerson);
    input.put("description", description);

    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "createApplicationVersion", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      Object returnValue = response.getOutputParameters().get("aResult");

      return ((ApplicationResource)returnValue);
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Lists the versions of an application. Unlike createApplicationVersion, the name is only
   * null-checked and not passed through validateSegment. getHead is boxed and forwarded.
   */
  @Override
  public List<ApplicationResource> getApplicationVersions(String applicationName, boolean getHead)
    throws DesigntimeServiceException
  {
    if (applicationName == null) {
      throw new DesigntimeServiceException(DesigntimeServiceException.E_NULL_PARAM);
    }

    HashMap input = new HashMap();
    input.put("applicationName", applicationName);
    input.put("getHead", Boolean.valueOf(getHead));

    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "getApplicationVersions", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      Object returnValue = response.getOutputParameters().get("aResult");

      return ((List<ApplicationResource>)returnValue);
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Returns the revision history of a resource. Application identifiers are rejected locally. The
   * cast to List<TLOResource> is unchecked, so a wrong element type surfaces only when the caller
   * reads it.
   */
  @Override
  public List<TLOResource> history(ResourceIdentifier aRequest)
    throws DesigntimeServiceException
  {
    if (aRequest == null) throw new DesigntimeServiceException(
      DesigntimeServiceException.E_NULL_PARAM);
    if (isApplicationId(aRequest)) {
      throw new DesigntimeServiceException(DesigntimeServiceException.E_INVALID_VALUE);
    }

    HashMap input = new HashMap();
    input.put("aRequest", aRequest);
    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "history", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      Object returnValue = response.getOutputParameters().get("aResult");

      return ((List<TLOResource>)returnValue);
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Asks the service about the deployed version of a non-application resource. The Boolean result
   * is unboxed, so a null "aResult" becomes a NullPointerException that the catch wraps in
   * DSCRuntimeException.
   */
  @Override
  public boolean checkDeployedVersion(ResourceIdentifier aRequest) throws DesigntimeServiceException
  {
    if (aRequest == null) throw new DesigntimeServiceException(
      DesigntimeServiceException.E_NULL_PARAM);
    if (isApplicationId(aRequest)) {
      throw new DesigntimeServiceException(DesigntimeServiceException.E_INVALID_VALUE);
    }

    HashMap input = new HashMap();
    input.put("aRequest", aRequest);
    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "checkDeployedVersion", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      Object returnValue = response.getOutputParameters().get("aResult");

      return ((Boolean)returnValue).booleanValue();
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Always throws the same DSCException as fetchContent, without a remote call.
   */
  @Override
  public HashMap<String, Document> fetchLastDeployedContents(String aRequest)
    throws DSCException
  {
    throw new DSCException(new DSCError(121));
  }

  /**
   * Always throws without a remote call. It never returns true or false.
   */
  @Override
  public boolean setApplicationToUndeployed(String request)
    throws DSCException
  {
    throw new DSCException(new DSCError(121));
  }

  /**
   * Exports a list of export requests into one archive Document. Only exportReqs must be non-null.
   * Its elements are not inspected, and lcaDescription may be null.
   */
  @Override
  public Document export(ArrayList exportReqs, String lcaDescription)
    throws DesigntimeServiceException
  {
    if (exportReqs == null) throw new DesigntimeServiceException(
      DesigntimeServiceException.E_NULL_PARAM);

    HashMap input = new HashMap();
    input.put("exportReqs", exportReqs);
    input.put("lcaDescription", lcaDescription);
    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "export", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      Object returnValue = response.getOutputParameters().get("aResult");

      return ((Document)returnValue);
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Imports from an archive Document. It differs from importApplication only in the operation name
   * and in returning an ImportResponse instead of a String.
   */
  @Override
  public ImportResponse importApplications(Document aRequest)
    throws DesigntimeServiceException
  {
    if (aRequest == null) throw new DesigntimeServiceException(
      DesigntimeServiceException.E_NULL_PARAM);

    HashMap input = new HashMap();
    input.put("aRequest", aRequest);
    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "importApplications", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      Object returnValue = response.getOutputParameters().get("aResult");

      return ((ImportResponse)returnValue);
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Sets an application's access control list. Only the name is validated; a null
   * accessControlList is sent under the key "ACList". The service reply is read but not returned.
   */
  @Override
  public void setAccessContolList(String applicationName, AccessControlList accessControlList)
    throws DesigntimeServiceException
  {
    // The short-circuit `||` means validateSegment never receives null. A null name then gets
    // E_NULL_PARAM, and every other failure gets E_INVALID_VALUE. For example, an empty name is
    // caught at least by the length test, and its message is just "has disallowed characters."
    // because an empty name is prepended.
    if ((applicationName == null) || (!ResourceIdentifierImpl.validateSegment(applicationName)) || (applicationName.length() == 0))
    {
      if (applicationName == null)
        throw new DesigntimeServiceException(DesigntimeServiceException.E_NULL_PARAM);
      throw new DesigntimeServiceException(DesigntimeServiceException.E_INVALID_VALUE, applicationName + "has disallowed characters.");
    }

    HashMap input = new HashMap();
    input.put("applicationName", applicationName);
    input.put("ACList", accessControlList);
    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "setAccessContolList", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      // The returned value is fetched and then dropped, since the method returns nothing.
      response.getOutputParameters().get("aResult");
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Reads an application's access control list. It applies the same name rules and error choices
   * as setAccessContolList, and returns the "aResult" value cast to AccessControlList.
   */
  @Override
  public AccessControlList getAccessContolList(String applicationName)
    throws DesigntimeServiceException
  {
    if ((applicationName == null) || (!ResourceIdentifierImpl.validateSegment(applicationName)) || (applicationName.length() == 0))
    {
      if (applicationName == null)
        throw new DesigntimeServiceException(DesigntimeServiceException.E_NULL_PARAM);
      throw new DesigntimeServiceException(DesigntimeServiceException.E_INVALID_VALUE, applicationName + "has disallowed characters.");
    }

    HashMap input = new HashMap();
    input.put("applicationName", applicationName);
    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "getAccessContolList", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      Object returnValue = response.getOutputParameters().get("aResult");

      return ((AccessControlList)returnValue);
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Has no try/catch, so anything invoke throws reaches the caller unchanged as a DSCException or
   * an unchecked exception. A non-String "aResult" raises a raw ClassCastException instead of a
   * wrapped one.
   */
  @Override
  public String getApplicationRootParameter()
    throws DSCException
  {
    HashMap input = new HashMap();
    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "getApplicationRootParameter", input, true);

    InvocationResponse response = null;

    response = this.m_serviceClientFactory.getServiceClient().invoke(request);

    Object returnValue = response.getOutputParameters().get("aResult");

    return ((String)returnValue);
  }

  /**
   * Lists application names. The List<String> cast is unchecked, like the other generic list casts
   * here.
   */
  @Override
  public List<String> getApplicationNames()
    throws DesigntimeServiceException
  {
    HashMap input = new HashMap();
    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "getApplicationNames", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      Object returnValue = response.getOutputParameters().get("aResult");

      return ((List<String>)returnValue);
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Checks a deployment identifier with the service and returns its Boolean answer. Only null is
   * rejected locally, and a null result fails at unboxing and is wrapped.
   */
  @Override
  public boolean checkDeploymentId(String deploymentId)
    throws DesigntimeServiceException
  {
    if (deploymentId == null) throw new DesigntimeServiceException(
      DesigntimeServiceException.E_NULL_PARAM);

    HashMap input = new HashMap();
    input.put("deploymentId", deploymentId);
    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "checkDeploymentId", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      Object returnValue = response.getOutputParameters().get("aResult");

      return ((Boolean)returnValue).booleanValue();
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Promotes a given revision of a resource. resourceId and revision must be non-null; description
   * may be null. The identifier goes under "resourceId" instead of the "aRequest" key most other
   * operations use.
   */
  @Override
  public TLOResource promoteTLOtoHead(ResourceIdentifier resourceId, String revision, String description, boolean promotedMajor)
    throws DesigntimeServiceException
  {
    if (resourceId == null) {
      throw new DesigntimeServiceException(DesigntimeServiceException.E_NULL_PARAM);
    }
    if (revision == null) {
      throw new DesigntimeServiceException(DesigntimeServiceException.E_NULL_PARAM);
    }

    HashMap input = new HashMap();
    input.put("resourceId", resourceId);
    input.put("revision", revision);
    input.put("description", description);
    // promotedMajor is boxed like the other flags. Its meaning is defined by the service.
    input.put("promotedMajor", Boolean.valueOf(promotedMajor));
    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "promoteTLOtoHead", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      Object returnValue = response.getOutputParameters().get("aResult");

      return ((TLOResource)returnValue);
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Always fails with the same DSCException as the other local-only methods, so no version is ever
   * deleted through this client.
   */
  @Override
  public void deleteApplicationVersion(String applicationName, String version)
    throws DSCException
  {
    throw new DSCException(new DSCError(121));
  }

  /**
   * Exports runtime values for an application, with the same identifier rules as
   * exportApplication: null is rejected, and so is any identifier that is not an application.
   */
  @Override
  public Document exportRuntimeValues(ResourceIdentifier aRequest)
    throws DesigntimeServiceException
  {
    if (aRequest == null) throw new DesigntimeServiceException(
      DesigntimeServiceException.E_NULL_PARAM);
    if (!isApplicationId(aRequest)) {
      throw new DesigntimeServiceException(DesigntimeServiceException.E_INVALID_VALUE);
    }

    HashMap input = new HashMap();
    input.put("aRequest", aRequest);
    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "exportRuntimeValues", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      Object returnValue = response.getOutputParameters().get("aResult");

      return ((Document)returnValue);
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Convenience form that passes fetchHeadOnly as false. Null checking and error translation
   * happen in the three-argument version.
   */
  public List getAscendantTLO(ResourceIdentifier aRequest, boolean aImmediate)
    throws DesigntimeServiceException
  {
    return getAscendantTLO(aRequest, aImmediate, false);
  }

  /**
   * Finds ascendant top-level resources. aImmediate is sent under the key "immediate" and
   * fetchHeadOnly under "fetchHeadOnly", the same keys used by the other three relationship
   * queries.
   */
  @Override
  public List getAscendantTLO(ResourceIdentifier aRequest, boolean aImmediate, boolean fetchHeadOnly)
    throws DesigntimeServiceException
  {
    if (aRequest == null) throw new DesigntimeServiceException(
      DesigntimeServiceException.E_NULL_PARAM);

    HashMap input = new HashMap();
    input.put("aRequest", aRequest);
    input.put("immediate", Boolean.valueOf(aImmediate));
    input.put("fetchHeadOnly", Boolean.valueOf(fetchHeadOnly));

    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "getAscendantTLO", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      Object returnValue = response.getOutputParameters().get("aResult");

      return ((List)returnValue);
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Convenience form that delegates with fetchHeadOnly false.
   */
  public List getAscendantApplication(ResourceIdentifier aRequest, boolean aImmediate)
    throws DesigntimeServiceException
  {
    return getAscendantApplication(aRequest, aImmediate, false);
  }

  /**
   * Has the same inputs as getAscendantTLO, but calls the application variant. A raw List is
   * returned without element checks.
   */
  @Override
  public List getAscendantApplication(ResourceIdentifier aRequest, boolean aImmediate, boolean fetchHeadOnly)
    throws DesigntimeServiceException
  {
    if (aRequest == null) throw new DesigntimeServiceException(
      DesigntimeServiceException.E_NULL_PARAM);

    HashMap input = new HashMap();
    input.put("aRequest", aRequest);
    input.put("immediate", Boolean.valueOf(aImmediate));
    input.put("fetchHeadOnly", Boolean.valueOf(fetchHeadOnly));

    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "getAscendantApplication", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      Object returnValue = response.getOutputParameters().get("aResult");

      return ((List)returnValue);
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Convenience form that delegates with fetchHeadOnly false.
   */
  public List getDescendantTLO(ResourceIdentifier aRequest, boolean aImmediate)
    throws DesigntimeServiceException
  {
    return getDescendantTLO(aRequest, aImmediate, false);
  }

  /**
   * Has the same request shape as the ascendant queries. Only the operation name selects the
   * descendant direction.
   */
  @Override
  public List getDescendantTLO(ResourceIdentifier aRequest, boolean aImmediate, boolean fetchHeadOnly)
    throws DesigntimeServiceException
  {
    if (aRequest == null) throw new DesigntimeServiceException(
      DesigntimeServiceException.E_NULL_PARAM);

    HashMap input = new HashMap();
    input.put("aRequest", aRequest);
    input.put("immediate", Boolean.valueOf(aImmediate));
    input.put("fetchHeadOnly", Boolean.valueOf(fetchHeadOnly));

    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "getDescendantTLO", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      Object returnValue = response.getOutputParameters().get("aResult");

      return ((List)returnValue);
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Convenience form that delegates with fetchHeadOnly false.
   */
  public List getDescendantApplication(ResourceIdentifier aRequest, boolean aImmediate)
    throws DesigntimeServiceException
  {
    return getDescendantApplication(aRequest, aImmediate, false);
  }

  /**
   * Finds descendant applications, with the same three inputs as the other relationship queries.
   */
  @Override
  public List getDescendantApplication(ResourceIdentifier aRequest, boolean aImmediate, boolean fetchHeadOnly)
    throws DesigntimeServiceException
  {
    if (aRequest == null) throw new DesigntimeServiceException(
      DesigntimeServiceException.E_NULL_PARAM);

    HashMap input = new HashMap();
    input.put("aRequest", aRequest);
    input.put("immediate", Boolean.valueOf(aImmediate));
    input.put("fetchHeadOnly", Boolean.valueOf(fetchHeadOnly));

    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "getDescendantApplication", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      Object returnValue = response.getOutputParameters().get("aResult");

      return ((List)returnValue);
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Renames a top-level resource. All three object arguments must be non-null. Each failure raises
   * the same E_NULL_PARAM, so the order of the checks is not visible to callers. The names
   * themselves are not validated here, and the resource is sent along with both names and
   * keeplock.
   */
  @Override
  public TLOResource renameTLO(TLOResource aRequest, String oldName, String newName, boolean keeplock)
    throws DesigntimeServiceException
  {
    if (oldName == null) {
      throw new DesigntimeServiceException(DesigntimeServiceException.E_NULL_PARAM);
    }
    if (newName == null) {
      throw new DesigntimeServiceException(DesigntimeServiceException.E_NULL_PARAM);
    }
    if (aRequest == null) {
      throw new DesigntimeServiceException(DesigntimeServiceException.E_NULL_PARAM);
    }

    HashMap input = new HashMap();
    input.put("aRequest", aRequest);
    input.put("oldName", oldName);
    input.put("newName", newName);
    input.put("keeplock", Boolean.valueOf(keeplock));

    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "renameTLO", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      Object returnValue = response.getOutputParameters().get("aResult");

      return ((TLOResource)returnValue);
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Mirrors renameTLO for folders, with the same null checks and the same input keys. It returns a
   * FolderResource instead of a TLOResource.
   */
  @Override
  public FolderResource renameFolder(FolderResource aRequest, String oldName, String newName, boolean keeplock)
    throws DesigntimeServiceException
  {
    if (oldName == null) {
      throw new DesigntimeServiceException(DesigntimeServiceException.E_NULL_PARAM);
    }
    if (newName == null) {
      throw new DesigntimeServiceException(DesigntimeServiceException.E_NULL_PARAM);
    }
    if (aRequest == null) {
      throw new DesigntimeServiceException(DesigntimeServiceException.E_NULL_PARAM);
    }

    HashMap input = new HashMap();
    input.put("aRequest", aRequest);
    input.put("oldName", oldName);
    input.put("newName", newName);
    input.put("keeplock", Boolean.valueOf(keeplock));

    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "renameFolder", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      Object returnValue = response.getOutputParameters().get("aResult");

      return ((FolderResource)returnValue);
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Removes a relationship between two resources. Both identifiers must be non-null, but neither
   * goes through isApplicationId. The int type is boxed and forwarded, and its meaning is defined
   * by the service.
   */
  @Override
  public void deleteRelationship(ResourceIdentifier sourceResourceId, ResourceIdentifier targetResourceId, int type)
    throws DesigntimeServiceException
  {
    if (sourceResourceId == null) {
      throw new DesigntimeServiceException(DesigntimeServiceException.E_NULL_PARAM);
    }
    if (targetResourceId == null) {
      throw new DesigntimeServiceException(DesigntimeServiceException.E_NULL_PARAM);
    }

    HashMap input = new HashMap();
    input.put("sourceResourceId", sourceResourceId);
    input.put("targetResourceId", targetResourceId);
    input.put("type", Integer.valueOf(type));

    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "deleteRelationship", input, true);

    InvocationResponse response = null;
    try
    {
      // Like the other void operations, success is only the absence of an exception.
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Builds export header data for one export request. Only exportReq must be non-null;
   * sourceAppXML may be null. The result is an unchecked raw List.
   */
  @Override
  public List getExportHeaderData(ExportRequest exportReq, String sourceAppXML)
    throws DesigntimeServiceException
  {
    if (exportReq == null) throw new DesigntimeServiceException(
      DesigntimeServiceException.E_NULL_PARAM);

    HashMap input = new HashMap();
    input.put("exportReq", exportReq);
    input.put("sourceAppXML", sourceAppXML);
    InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "getExportHeaderData", input, true);

    InvocationResponse response = null;
    try
    {
      response = this.m_serviceClientFactory.getServiceClient().invoke(request);

      Object returnValue = response.getOutputParameters().get("aResult");

      return ((List)returnValue);
    }
    catch (Exception e) {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)cause);
        }
        if ((cause instanceof RuntimeException))
          throw ((RuntimeException)cause);
        throw new DSCRuntimeException(cause);
      }
      if ((e instanceof DesigntimeServiceException)) {
        throw ((DesigntimeServiceException)e);
      }
      throw new DSCRuntimeException(e);
    }
  }

  /**
   * The successful path is inside the if. Any null argument skips it and reaches the E_NULL_PARAM
   * throw at the end. The parameters go under keys that differ from their names: appInfo under
   * "sourceAppXML" and type under "lcaType".
   */
  @Override
  public String getExportFinalAppInfo(String appInfo, String description, String type)
    throws DesigntimeServiceException
  {
    if ((appInfo != null) && (description != null) && (type != null)) {
      HashMap input = new HashMap();
      input.put("sourceAppXML", appInfo);
      input.put("description", description);
      input.put("lcaType", type);
      InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "getExportFinalAppInfo", input, true);

      InvocationResponse response = null;
      try
      {
        response = this.m_serviceClientFactory.getServiceClient().invoke(request);

        Object returnValue = response.getOutputParameters().get("aResult");

        return ((String)returnValue);
      }
      catch (Exception e) {
        if ((e instanceof DSCInvocationException)) {
          Throwable cause = e.getCause();
          if ((cause instanceof DesigntimeServiceException)) {
            throw ((DesigntimeServiceException)cause);
          }
          if ((cause instanceof RuntimeException))
            throw ((RuntimeException)cause);
          throw new DSCRuntimeException(cause);
        }
        if ((e instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)e);
        }
        throw new DSCRuntimeException(e);
      }
    }

    // Reached only when at least one of the three arguments was null. The try above either returns
    // or throws, so it never falls through to here.
    throw new DesigntimeServiceException(DesigntimeServiceException.E_NULL_PARAM);
  }

  /**
   * Builds an export archive. Only appName and appVersion are required. tloList, sourceAppXML and
   * sourceLCA may each be null and are forwarded unchanged. It has the same guard-at-the-end shape
   * as getExportFinalAppInfo.
   */
  @Override
  public Document getExportArchive(String appName, String appVersion, List tloList, String sourceAppXML, Document sourceLCA)
    throws DesigntimeServiceException
  {
    if ((appName != null) && (appVersion != null)) {
      HashMap input = new HashMap();
      input.put("appName", appName);
      input.put("appVersion", appVersion);
      input.put("tloList", tloList);
      input.put("sourceAppXML", sourceAppXML);
      input.put("sourceLCA", sourceLCA);
      InvocationRequest request = this.m_serviceClientFactory.createInvocationRequest("DesigntimeService", "getExportArchive", input, true);

      InvocationResponse response = null;
      try
      {
        response = this.m_serviceClientFactory.getServiceClient().invoke(request);

        Object returnValue = response.getOutputParameters().get("aResult");

        return ((Document)returnValue);
      }
      catch (Exception e) {
        if ((e instanceof DSCInvocationException)) {
          Throwable cause = e.getCause();
          if ((cause instanceof DesigntimeServiceException)) {
            throw ((DesigntimeServiceException)cause);
          }
          if ((cause instanceof RuntimeException))
            throw ((RuntimeException)cause);
          throw new DSCRuntimeException(cause);
        }
        if ((e instanceof DesigntimeServiceException)) {
          throw ((DesigntimeServiceException)e);
        }
        throw new DSCRuntimeException(e);
      }
    }

    // Reached only when appName or appVersion was null.
    throw new DesigntimeServiceException(DesigntimeServiceException.E_NULL_PARAM);
  }

  /**
   * Chooses the message deploy attaches to the exceptions it rebuilds. It looks past a DSC
   * exception or DSC runtime exception whose error is present with code 0 and which has a cause.
   * For example, a DSCException with error code 0 wrapping an exception with message "bad id"
   * yields "bad id".
   */
  private String getExceptionMessage(Throwable ex) {
    if ((ex instanceof DSCException)) {
      DSCException dscException = (DSCException)ex;
      // All three conditions must hold before recursing. An exception with a non-zero code, a null
      // error or no cause stops the descent, and its own message is used.
      if ((dscException.getError() != null) && (dscException.getError().getErrorCode() == 0) && (dscException.getCause() != null))
      {
        return getExceptionMessage(dscException.getCause());
      }
    }
    else if ((ex instanceof DSCRuntimeException)) {
      DSCRuntimeException dscException = (DSCRuntimeException)ex;
      if ((dscException.getError() != null) && (dscException.getError().getErrorCode() == 0) && (dscException.getCause() != null))
      {
        return getExceptionMessage(dscException.getCause());
      }

    }

    // The final message can be null when the chosen exception has none. The exceptions built in
    // deploy then carry a null message.
    return ex.getMessage();
  }
}

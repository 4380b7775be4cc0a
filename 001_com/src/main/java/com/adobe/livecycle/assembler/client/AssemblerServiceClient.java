/*
 * Client-side wrapper for the AssemblerService. Each public method packs its arguments into a map
 * keyed by operation parameter name and builds a request through the shared ServiceClientFactory.
 * It invokes that request on the factory's service client and returns the first output value of
 * the expected type, or null if none matches. DSCExceptions are turned into unchecked
 * DSCRuntimeExceptions. The two assembly calls first unwrap invocation failures, so an
 * OperationException raised by the service reaches the caller as a checked exception.
 */
package com.adobe.livecycle.assembler.client;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.DSCInvocationException;
import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.SinceLC;

import java.util.HashMap;
import java.util.Map;

public class AssemblerServiceClient
{
  /**
   * Supplied at construction and used by every call to both build and send requests; the class
   * holds no other state.
   */
  private ServiceClientFactory serviceClientFactory;

  public AssemblerServiceClient(ServiceClientFactory serviceClientFactory)
  {
    this.serviceClientFactory = serviceClientFactory;
  }

  public String getVersion()
  {
    InvocationResponse response = null;
    // The map is left empty because the getVersion operation takes no input parameters.
    Map input = new HashMap();
    InvocationRequest request = this.serviceClientFactory.createInvocationRequest("AssemblerService", "getVersion", input, true);

    String returnValue = null;
    try {
      // Output values are scanned in the map's iteration order, so if several Strings are
      // returned, the one picked depends on that order.
      response = this.serviceClientFactory.getServiceClient().invoke(request);
      Object[] results = response.getOutputParameters().values().toArray();
      // the first String among the output parameters is the result
      for (int count = 0; count < results.length; count++) {
        if (results[count] instanceof String) {
          returnValue = (String)results[count];
          break;
        }
      }
    }
    catch (DSCException e)
    {
      // Wraps the checked failure so the method signature needs no throws clause.
      throw new DSCRuntimeException(e);
    }
    return returnValue;
  }

  @SinceLC("9.0.0")
  public String getVersionDebug(String options)
  {
    InvocationResponse response = null;
    Map input = new HashMap();
    // The caller's options string is forwarded unchanged under the key options.
    input.put("options", options);
    InvocationRequest request = this.serviceClientFactory.createInvocationRequest("AssemblerService", "getVersionDebug", input, true);

    String returnValue = null;
    try {
      response = this.serviceClientFactory.getServiceClient().invoke(request);
      Object[] results = response.getOutputParameters().values().toArray();
      for (int count = 0; count < results.length; count++) {
        if (results[count] instanceof String) {
          returnValue = (String)results[count];
          break;
        }
      }
    }
    catch (DSCException e)
    {
      throw new DSCRuntimeException(e);
    }
    return returnValue;
  }

  public AssemblerResult invokeDDX(Document ddx, Map<String, Object> inputs, AssemblerOptionSpec environment)
    throws OperationException
  {
    InvocationResponse response = null;
    Map input = new HashMap();
    // These keys must match the invoke operation's parameter names. They differ from the keys
    // invokeOneDocument uses for the same kind of DDX Document.
    input.put("inDDXDoc", ddx);
    input.put("inputs", inputs);
    input.put("environment", environment);
    InvocationRequest request = this.serviceClientFactory.createInvocationRequest("AssemblerService", "invoke", input, true);

    AssemblerResult returnValue = null;
    try {
      response = this.serviceClientFactory.getServiceClient().invoke(request);
      Object[] results = response.getOutputParameters().values().toArray();
      for (int count = 0; count < results.length; count++) {
        // Only an AssemblerResult is accepted from the outputs; if none is present, the method
        // returns null.
        if (results[count] instanceof AssemblerResult) {
          returnValue = (AssemblerResult)results[count];
          break;
        }
      }
    }
    catch (DSCException e)
    {
      // An invocation failure holds the service-side exception as its cause. The cause is rethrown
      // directly so callers can catch OperationException instead of digging through the wrapper.
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof OperationException))
          throw ((OperationException)cause);
        if ((cause instanceof RuntimeException)) {
          throw ((RuntimeException)cause);
        }
        // Any other checked cause is wrapped so it can propagate unchecked.
        throw new DSCRuntimeException(cause);
      }

      // Failures that are not invocation failures are wrapped whole, including their own cause.
      throw new DSCRuntimeException(e);
    }
    return returnValue;
  }

  @SinceLC("8.2.1")
  public Document invokeOneDocument(Document ddx, Document inDoc, AssemblerOptionSpec environment)
    throws OperationException
  {
    InvocationResponse response = null;
    Map input = new HashMap();
    // The keys are ddx and inDoc here, not inDDXDoc as in invokeDDX, because each operation
    // declares its own parameter names.
    input.put("ddx", ddx);
    input.put("inDoc", inDoc);
    input.put("environment", environment);
    InvocationRequest request = this.serviceClientFactory.createInvocationRequest("AssemblerService", "invokeOneDocument", input, true);

    Document returnValue = null;
    try {
      response = this.serviceClientFactory.getServiceClient().invoke(request);
      Object[] results = response.getOutputParameters().values().toArray();
      for (int count = 0; count < results.length; count++) {
        if (results[count] instanceof Document) {
          returnValue = (Document)results[count];
          break;
        }
      }
    }
    catch (DSCException e)
    {
      if ((e instanceof DSCInvocationException)) {
        Throwable cause = e.getCause();
        if ((cause instanceof OperationException))
          throw ((OperationException)cause);
        if ((cause instanceof RuntimeException)) {
          throw ((RuntimeException)cause);
        }
        throw new DSCRuntimeException(cause);
      }

      throw new DSCRuntimeException(e);
    }
    return returnValue;
  }
}

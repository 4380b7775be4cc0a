/*
 * Client-side implementation of the trust configuration operations that forwards each call to the
 * remote TrustConfigurationService through the DSC client SDK. Every method follows the same path:
 * it puts its arguments into a fresh HashMap keyed by parameter name, and asks the shared
 * ServiceClientFactory for an InvocationRequest that names the service and the operation. It then
 * invokes that request through the factory's service client, and lookups pick their result out of
 * the response's output parameter values. The factory is the only state, and every call uses it.
 * Remote failures arrive wrapped in DSCInvocationException and are unwrapped, so callers see the
 * underlying exception.
 */
package com.adobe.truststore.client;

import com.adobe.idp.dsc.DSCInvocationException;
import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.truststore.businessobject.HSMProfileBO;
import com.adobe.truststore.businessobject.UserPasswordCredentialBO;
import com.adobe.truststore.dsc.TrustConfigurationService;

import java.util.HashMap;
import java.util.List;

// -- Class : TrustConfigurationServiceClient ---
public class TrustConfigurationServiceClient implements TrustConfigurationService 
{
    // -- instance variables --
    private ServiceClientFactory m_serviceClientFactory;
    
    // -- constructors --
    public TrustConfigurationServiceClient(ServiceClientFactory serviceClientFactory) 
    {
        // The factory is kept for the object's lifetime and is not checked here. A null factory
        // therefore surfaces as a NullPointerException on the first operation, thrown from
        // createInvocationRequest before the try block, so it bypasses the unwrapping logic.
        m_serviceClientFactory = serviceClientFactory;
    }
    
    // -- method implementations: addUserPasswordCredential ---
    public void addUserPasswordCredential(UserPasswordCredentialBO userPasswordCred)
        throws Exception 
    {

      // The map is local to the call, so concurrent calls on one client never share input.
      HashMap input = new HashMap();

      // The value is stored under the key "userPasswordCred". A null argument is still put into
      // the map, since HashMap accepts null values, and is sent as is.
      input.put("userPasswordCred", userPasswordCred ) ;

      // The operation name string selects the remote method. The last argument is passed as true
      // by every operation in this class.
      InvocationRequest request = m_serviceClientFactory.createInvocationRequest("TrustConfigurationService", "addUserPasswordCredential", input, true);
      InvocationResponse response = null;
      try 
      {
        // Void operations never read the response, so success is signalled only by the absence of
        // an exception.
        response = m_serviceClientFactory.getServiceClient().invoke(request);
      }
      catch (Exception e) 
      {
        // Every method uses this unwrapping rule. A DSCInvocationException carries the remote
        // failure as its cause, and a cause that is any Exception, checked or unchecked, is
        // rethrown directly with its own type.
        if(e instanceof DSCInvocationException) 
        {
          Throwable cause = ((DSCInvocationException)e).getCause();
          if(cause instanceof Exception) 
          {
            throw (Exception)cause;
          } 
          else if(cause instanceof RuntimeException) 
          {
            throw (RuntimeException)cause;
          } 
          else 
          {
            // This branch is reached when the cause is an Error or is null. Wrapping it means the
            // method still ends in an exception rather than returning normally.
            throw new DSCRuntimeException(cause);
          }
        } 
        else if(e instanceof Exception) 
        {
          // Any other failure, for instance one from getServiceClient, propagates unchanged.
          throw e;
        } 
        else 
        {
          throw new DSCRuntimeException(e);
        }
      }
    }

    // -- method implementations: addHSMProfile ---
    public void addHSMProfile(HSMProfileBO hsm)
        throws Exception 
    {

      HashMap input = new HashMap();

      // Stored under "hsm"; the same unwrapping as in addUserPasswordCredential follows.
      input.put("hsm", hsm ) ;

      InvocationRequest request = m_serviceClientFactory.createInvocationRequest("TrustConfigurationService", "addHSMProfile", input, true);
      InvocationResponse response = null;
      try 
      {
        response = m_serviceClientFactory.getServiceClient().invoke(request);
      }
      catch (Exception e) 
      {
        if(e instanceof DSCInvocationException) 
        {
          Throwable cause = ((DSCInvocationException)e).getCause();
          if(cause instanceof Exception) 
          {
            throw (Exception)cause;
          } 
          else if(cause instanceof RuntimeException) 
          {
            throw (RuntimeException)cause;
          } 
          else 
          {
            throw new DSCRuntimeException(cause);
          }
        } 
        else if(e instanceof Exception) 
        {
          throw e;
        } 
        else 
        {
          throw new DSCRuntimeException(e);
        }
      }
    }

    // -- method implementations: deleteUserPasswordCredential ---
    public void deleteUserPasswordCredential(String alias)
        throws Exception 
    {

      HashMap input = new HashMap();

      // The alias is the only input.
      input.put("alias", alias ) ;

      InvocationRequest request = m_serviceClientFactory.createInvocationRequest("TrustConfigurationService", "deleteUserPasswordCredential", input, true);
      InvocationResponse response = null;
      try 
      {
        response = m_serviceClientFactory.getServiceClient().invoke(request);
      }
      catch (Exception e) 
      {
        if(e instanceof DSCInvocationException) 
        {
          Throwable cause = ((DSCInvocationException)e).getCause();
          if(cause instanceof Exception) 
          {
            throw (Exception)cause;
          } 
          else if(cause instanceof RuntimeException) 
          {
            throw (RuntimeException)cause;
          } 
          else 
          {
            throw new DSCRuntimeException(cause);
          }
        } 
        else if(e instanceof Exception) 
        {
          throw e;
        } 
        else 
        {
          throw new DSCRuntimeException(e);
        }
      }
    }

    // -- method implementations: deleteHSMProfile ---
    public void deleteHSMProfile(String alias)
        throws Exception 
    {

      HashMap input = new HashMap();

      // This uses the same "alias" key as deleteUserPasswordCredential, so only the operation name
      // tells the two deletions apart.
      input.put("alias", alias ) ;

      InvocationRequest request = m_serviceClientFactory.createInvocationRequest("TrustConfigurationService", "deleteHSMProfile", input, true);
      InvocationResponse response = null;
      try 
      {
        response = m_serviceClientFactory.getServiceClient().invoke(request);
      }
      catch (Exception e) 
      {
        if(e instanceof DSCInvocationException) 
        {
          Throwable cause = ((DSCInvocationException)e).getCause();
          if(cause instanceof Exception) 
          {
            throw (Exception)cause;
          } 
          else if(cause instanceof RuntimeException) 
          {
            throw (RuntimeException)cause;
          } 
          else 
          {
            throw new DSCRuntimeException(cause);
          }
        } 
        else if(e instanceof Exception) 
        {
          throw e;
        } 
        else 
        {
          throw new DSCRuntimeException(e);
        }
      }
    }

    // -- method implementations: updateHSMProfile ---
    public void updateHSMProfile(String alias, HSMProfileBO hsm)
        throws Exception 
    {

      HashMap input = new HashMap();

      // Both values travel in one map under distinct keys, so neither overwrites the other and the
      // order of the puts does not matter.
      input.put("alias", alias ) ;
      input.put("hsm", hsm ) ;

      InvocationRequest request = m_serviceClientFactory.createInvocationRequest("TrustConfigurationService", "updateHSMProfile", input, true);
      InvocationResponse response = null;
      try 
      {
        response = m_serviceClientFactory.getServiceClient().invoke(request);
      }
      catch (Exception e) 
      {
        if(e instanceof DSCInvocationException) 
        {
          Throwable cause = ((DSCInvocationException)e).getCause();
          if(cause instanceof Exception) 
          {
            throw (Exception)cause;
          } 
          else if(cause instanceof RuntimeException) 
          {
            throw (RuntimeException)cause;
          } 
          else 
          {
            throw new DSCRuntimeException(cause);
          }
        } 
        else if(e instanceof Exception) 
        {
          throw e;
        } 
        else 
        {
          throw new DSCRuntimeException(e);
        }
      }
    }

    // -- method implementations: findAllHSMProfiles ---
    public List findAllHSMProfiles()
        throws Exception 
    {

      // There are no inputs, but an empty map is still passed to createInvocationRequest.
      HashMap input = new HashMap();

      InvocationRequest request = m_serviceClientFactory.createInvocationRequest("TrustConfigurationService", "findAllHSMProfiles", input, true);
      InvocationResponse response = null;
      try 
      {
        response = m_serviceClientFactory.getServiceClient().invoke(request);
        // The output parameters are read as a map's values and copied to an array. Their order is
        // whatever that map's iteration yields, so the loop below picks by type rather than by
        // position.
        Object[] returnValue = response.getOutputParameters().values().toArray();
        for (int i = 0; i < returnValue.length; i++) 
        {
          // The first List value is returned, and with two List outputs the earlier one in
          // iteration order wins. A null response or output map raises a NullPointerException
          // here, which the catch rethrows unchanged.
          if(returnValue[i] instanceof List) 
          {
            return (List) returnValue[i];
          } 
        }
      }
      catch (Exception e) 
      {
        if(e instanceof DSCInvocationException) 
        {
          Throwable cause = ((DSCInvocationException)e).getCause();
          if(cause instanceof Exception) 
          {
            throw (Exception)cause;
          } 
          else if(cause instanceof RuntimeException) 
          {
            throw (RuntimeException)cause;
          } 
          else 
          {
            throw new DSCRuntimeException(cause);
          }
        } 
        else if(e instanceof Exception) 
        {
          throw e;
        } 
        else 
        {
          throw new DSCRuntimeException(e);
        }
      }
      // This is reached when the output holds no List value, including an empty output, so callers
      // get null rather than an empty list.
      return null;
    }

    // -- method implementations: getHSMProfile ---
    public HSMProfileBO getHSMProfile(String alias)
        throws Exception 
    {

      HashMap input = new HashMap();

      input.put("alias", alias ) ;

      InvocationRequest request = m_serviceClientFactory.createInvocationRequest("TrustConfigurationService", "getHSMProfile", input, true);
      InvocationResponse response = null;
      try 
      {
        response = m_serviceClientFactory.getServiceClient().invoke(request);
        Object[] returnValue = response.getOutputParameters().values().toArray();
        for (int i = 0; i < returnValue.length; i++) 
        {
          // As in findAllHSMProfiles, the result is chosen by type: the first HSMProfileBO value
          // is returned.
          if(returnValue[i] instanceof HSMProfileBO) 
          {
            return (HSMProfileBO) returnValue[i];
          } 
        }
      }
      catch (Exception e) 
      {
        if(e instanceof DSCInvocationException) 
        {
          Throwable cause = ((DSCInvocationException)e).getCause();
          if(cause instanceof Exception) 
          {
            throw (Exception)cause;
          } 
          else if(cause instanceof RuntimeException) 
          {
            throw (RuntimeException)cause;
          } 
          else 
          {
            throw new DSCRuntimeException(cause);
          }
        } 
        else if(e instanceof Exception) 
        {
          throw e;
        } 
        else 
        {
          throw new DSCRuntimeException(e);
        }
      }
      // Null is returned when no HSMProfileBO value is present in the output, for example when the
      // output map is empty.
      return null;
    }
    /**
     * This method is not declared in the TrustConfigurationService interface shown, so it is
     * reachable only through this class type. Unlike incrementCredentialUseCount, which sends only
     * the alias, it sends a count value too.
     */
    public void setCredentialUseCount(String alias, int count)
            throws Exception 
    {
        HashMap input = new HashMap();
        input.put("alias", alias);
	      // The int is boxed because the map holds objects. For count 3 the map holds "alias"
	      // mapped to the alias and "count" mapped to Integer 3; zero and negative counts pass
	      // through unchecked.
	      input.put("count", new Integer(count));

        InvocationRequest request = m_serviceClientFactory.createInvocationRequest("TrustConfigurationService", "setCredentialUseCount", input, true);
        InvocationResponse response = null;
        try 
        {
          response = m_serviceClientFactory.getServiceClient().invoke(request);
        }
        catch (Exception e) 
        {
          if(e instanceof DSCInvocationException) 
          {
            Throwable cause = ((DSCInvocationException)e).getCause();
            if(cause instanceof Exception) 
            {
              throw (Exception)cause;
            } 
            else if(cause instanceof RuntimeException) 
            {
              throw (RuntimeException)cause;
            } 
            else 
            {
              throw new DSCRuntimeException(cause);
            }
          } 
          else if(e instanceof Exception) 
          {
            throw e;
          } 
          else 
          {
            throw new DSCRuntimeException(e);
          }
        }
      
    }

    // -- method implementations: incrementCredentialUseCount ---
    public void incrementCredentialUseCount(String alias)
        throws Exception 
    {

      HashMap input = new HashMap();

      // The client does no arithmetic and reads nothing back; only the alias is sent.
      input.put("alias", alias ) ;

      InvocationRequest request = m_serviceClientFactory.createInvocationRequest("TrustConfigurationService", "incrementCredentialUseCount", input, true);
      InvocationResponse response = null;
      try 
      {
        response = m_serviceClientFactory.getServiceClient().invoke(request);
      }
      catch (Exception e) 
      {
        if(e instanceof DSCInvocationException) 
        {
          Throwable cause = ((DSCInvocationException)e).getCause();
          if(cause instanceof Exception) 
          {
            throw (Exception)cause;
          } 
          else if(cause instanceof RuntimeException) 
          {
            throw (RuntimeException)cause;
          } 
          else 
          {
            throw new DSCRuntimeException(cause);
          }
        } 
        else if(e instanceof Exception) 
        {
          throw e;
        } 
        else 
        {
          throw new DSCRuntimeException(e);
        }
      }
    }

    // -- method implementations: getCredentialUseCount ---
    public int getCredentialUseCount(String alias)
        throws Exception 
    {

      HashMap input = new HashMap();

      input.put("alias", alias ) ;

      InvocationRequest request = m_serviceClientFactory.createInvocationRequest("TrustConfigurationService", "getCredentialUseCount", input, true);
      InvocationResponse response = null;
      try 
      {
        response = m_serviceClientFactory.getServiceClient().invoke(request);
        // Unlike the lookups above, this takes the first output value by position rather than
        // searching by type.
        Object[] returnValue = response.getOutputParameters().values().toArray();
        // An output whose only value is Integer 7 yields 7. An empty output throws
        // ArrayIndexOutOfBoundsException, and a non-Integer first value throws ClassCastException.
        // Neither is a DSCInvocationException, so both pass through the catch unchanged.
        return ((Integer)returnValue[0]).intValue();
      }
      catch (Exception e) 
      {
        if(e instanceof DSCInvocationException) 
        {
          Throwable cause = ((DSCInvocationException)e).getCause();
          if(cause instanceof Exception) 
          {
            throw (Exception)cause;
          } 
          else if(cause instanceof RuntimeException) 
          {
            throw (RuntimeException)cause;
          } 
          else 
          {
            throw new DSCRuntimeException(cause);
          }
        } 
        else if(e instanceof Exception) 
        {
          throw e;
        } 
        else 
        {
          throw new DSCRuntimeException(e);
        }
      }
    }

    // -- method implementations: registerCacheInvalidationHandler ---
    public void registerCacheInvalidationHandler(String serviceName, String operationName)
        throws Exception 
    {

      HashMap input = new HashMap();

      // Both strings are sent unchecked, and a null in either is stored as a null map value.
      input.put("serviceName", serviceName ) ;
      input.put("operationName", operationName ) ;

      InvocationRequest request = m_serviceClientFactory.createInvocationRequest("TrustConfigurationService", "registerCacheInvalidationHandler", input, true);
      InvocationResponse response = null;
      try 
      {
        response = m_serviceClientFactory.getServiceClient().invoke(request);
      }
      catch (Exception e) 
      {
        if(e instanceof DSCInvocationException) 
        {
          Throwable cause = ((DSCInvocationException)e).getCause();
          if(cause instanceof Exception) 
          {
            throw (Exception)cause;
          } 
          else if(cause instanceof RuntimeException) 
          {
            throw (RuntimeException)cause;
          } 
          else 
          {
            throw new DSCRuntimeException(cause);
          }
        } 
        else if(e instanceof Exception) 
        {
          throw e;
        } 
        else 
        {
          throw new DSCRuntimeException(e);
        }
      }
    }

    // -- method implementations: deregisterCacheInvalidationHandler ---
    public void deregisterCacheInvalidationHandler(String serviceName, String operationName)
        throws Exception 
    {

      HashMap input = new HashMap();

      // This uses the same two keys as registerCacheInvalidationHandler.
      input.put("serviceName", serviceName ) ;
      input.put("operationName", operationName ) ;

      InvocationRequest request = m_serviceClientFactory.createInvocationRequest("TrustConfigurationService", "deregisterCacheInvalidationHandler", input, true);
      InvocationResponse response = null;
      try 
      {
        response = m_serviceClientFactory.getServiceClient().invoke(request);
      }
      catch (Exception e) 
      {
        if(e instanceof DSCInvocationException) 
        {
          Throwable cause = ((DSCInvocationException)e).getCause();
          if(cause instanceof Exception) 
          {
            throw (Exception)cause;
          } 
          else if(cause instanceof RuntimeException) 
          {
            throw (RuntimeException)cause;
          } 
          else 
          {
            throw new DSCRuntimeException(cause);
          }
        } 
        else if(e instanceof Exception) 
        {
          throw e;
        } 
        else 
        {
          throw new DSCRuntimeException(e);
        }
      }
    }

}
// -- end of class: TrustConfigurationServiceClient ---

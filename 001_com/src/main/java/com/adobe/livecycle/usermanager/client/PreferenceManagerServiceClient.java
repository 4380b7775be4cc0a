package com.adobe.livecycle.usermanager.client;

import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.um.api.PreferenceManager;
import com.adobe.idp.um.api.UMException;

import java.util.HashMap;
import java.util.Map;

/**
 * Client-side PreferenceManager that calls the remote PreferenceManagerService. Each method sends
 * pathName under that key, plus any other arguments, and converts every failure to a UMException
 * through handleException.
 */
public class PreferenceManagerServiceClient extends ManagerServiceClient implements PreferenceManager {
  
    // DSC Service Client Factory
    private ServiceClientFactory factory = null;
 
    public PreferenceManagerServiceClient(ServiceClientFactory factory) {
        this.factory = factory;
    }
 
 
  /**
   *
   * Sets or updates the preferences at the given path name.
   *
   * @param pathName
   *        String path of the particular tree at which the preferences are
   *        to be inserted or modified.
   * @param config
   *        Map object containing the preferences that are to be inserted or
   *        modified.
   *
   * @throws         UMException
   *
   *
   */
    // Implementation of setPreferences() for DSC
    public void setPreferences(String pathName, Map<String, String> config)
            throws UMException {
        try {
            HashMap input = new HashMap();
            input.put("pathName", pathName);
            // The map is passed as given under the key config; its entries are not checked here.
            input.put("config", config);
            InvocationRequest request =
                factory.createInvocationRequest("PreferenceManagerService", "setPreferences", input, true);
            // Nothing is read from the response. Returning without an exception is the only sign
            // of success.
            factory.getServiceClient().invoke(request);
        } catch (Exception e) {
            handleException(e);
        }
    }
 
  /**
   *
   * This method retrieves the preferences at the given path name.
   *
   * @param pathName
   *        String path of the particular tree from which the preferences are
   *        to be read.
   *
   * @return         Map : contains the preferences at the given path.
   *
   * @throws         UMException
   *
   *
   */
 
    // Implementation of getPreferences() for DSC
    public Map<String, String> getPreferences(String pathName)
            throws UMException {
        Map<String, String> returnValue = null;
        try {
            HashMap input = new HashMap();
            input.put("pathName", pathName);
            InvocationRequest request =
                factory.createInvocationRequest("PreferenceManagerService", "getPreferences", input, true);
            InvocationResponse response = factory.getServiceClient().invoke(request);
            // The cast is unchecked: only the outer type is checked at run time. A value that is
            // not a String fails later, where it is read as one. A result that is not a Map fails
            // here and becomes a UMException.
            returnValue = (Map<String, String>) response.getOutputParameter("result");
        } catch (Exception e) {
            handleException(e);
        }
        return returnValue;
    }
 
  /**
   *
   * This method retrieves the set of sub preferences for a given path
   * name.
   *
   *
   * @param pathName
   *        String path of the particular tree whose children are
   *        to be listed.
   *
   * @return         a string array of next-level preferences trees
   *
   * @throws         UMException
   */
 
    // Implementation of childrens() for DSC
    public String[] childrens(String pathName)
            throws UMException {
        String[] returnValue = null;
        try {
            HashMap input = new HashMap();
            input.put("pathName", pathName);
            InvocationRequest request =
                factory.createInvocationRequest("PreferenceManagerService", "childrens", input, true);
            InvocationResponse response = factory.getServiceClient().invoke(request);
            // A result that is not a String array fails the cast inside the try and becomes a
            // UMException.
            returnValue = (String[]) response.getOutputParameter("result");
        } catch (Exception e) {
            handleException(e);
        }
        return returnValue;
    }
}

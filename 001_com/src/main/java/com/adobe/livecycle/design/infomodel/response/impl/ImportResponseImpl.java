/*
 * Collects the per-application outcome of an import in two maps. One maps application name to
 * resource ID for successes, and the other maps name to DesigntimeServiceException for failures.
 * The service side fills them with addSucess and addFailed. Each ImportResponse getter builds a
 * fresh array from the maps' key sets or values on every call. Overall success means only that the
 * failure map is empty.
 */
package com.adobe.livecycle.design.infomodel.response.impl;

import com.adobe.livecycle.design.client.DesigntimeServiceException;
import com.adobe.livecycle.design.infomodel.response.ImportResponse;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

public class ImportResponseImpl implements ImportResponse, Serializable
{
    private static final long serialVersionUID = 314778937998414679L;
    private HashMap<String, String> appSuccessResponseMap = new HashMap<String, String>();

    private HashMap<String, DesigntimeServiceException> appFailedResponseMap = new HashMap<String, DesigntimeServiceException>();

    /**
     * A name present in both maps appears once in the result, because the union is built in a
     * HashSet; for example, successes {A,B} and failures {B,C} give three names.
     */
    public String[] getAllApplications()
    {
        // copy the key set, since a map's key set does not support adding
        Collection<String> appSuccessCollection = new HashSet<String>(
                this.appSuccessResponseMap.keySet());
        Collection<String> appFailedCollection = this.appFailedResponseMap
                .keySet();
        appSuccessCollection.addAll(appFailedCollection);

        String[] ret = new String[appSuccessCollection.size()];

        ret = appSuccessCollection.toArray(ret);

        return ret;
    }

    public String[] getFailedApplications()
    {
        Collection<String> appFailedCollection = this.appFailedResponseMap
                .keySet();

        String[] ret = new String[appFailedCollection.size()];

        ret = appFailedCollection.toArray(ret);

        return ret;
    }

    public DesigntimeServiceException getFailureCause(String applicationName)
    {
        // Returns null for a name that was never added as a failure.
        if (this.appFailedResponseMap.get(applicationName) == null) {
            return null;
        }

        return this.appFailedResponseMap
                .get(applicationName);
    }

    public String[] getSuccessfulApplications()
    {
        Collection<String> appSuccessCollection = this.appSuccessResponseMap
                .keySet();
        String[] ret = new String[appSuccessCollection.size()];

        ret = appSuccessCollection.toArray(ret);

        return ret;
    }

    /**
     * An import with no entries at all also counts as a success.
     */
    public boolean isSuccess()
    {
        return this.appFailedResponseMap.size() == 0;
    }

    /**
     * IDs come back in HashMap iteration order, not in the order they were added.
     */
    public String[] getApplicationResourceIds()
    {
        Collection<String> appSuccessCollection = this.appSuccessResponseMap
                .values();
        String[] ret = new String[appSuccessCollection.size()];

        ret = appSuccessCollection.toArray(ret);

        return ret;
    }

    public String getApplicationResourceId(String applicationName)
    {
        if (this.appSuccessResponseMap.get(applicationName) == null)
        {
            return null;
        }

        return this.appSuccessResponseMap.get(applicationName);
    }

    /**
     * Adding the same name twice replaces the earlier cause; as with Map.put, the previous value
     * or null is returned.
     */
    public DesigntimeServiceException addFailed(String key,
            DesigntimeServiceException value)
    {
        return this.appFailedResponseMap.put(key,
                value);
    }

    /**
     * Follows the same replacement rule as addFailed, and nothing stops a name from sitting in
     * both maps at once.
     */
    public String addSucess(String key, String value)
    {
        return this.appSuccessResponseMap.put(key, value);
    }

}

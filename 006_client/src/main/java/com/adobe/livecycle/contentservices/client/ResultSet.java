package com.adobe.livecycle.contentservices.client;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.List;

/**
 * Interface for ResultSet.
 *
 *
 */
@SinceLC("9.0.0")
public interface ResultSet extends Serializable {

    /**
     * Get the list of matching IDs.
     *
     * @return the list of matching IDs.
     */
    public List<String> getMatchingIDs();

    /**
     * Get the size of the result.
     *
     * @return the size of the result
     */
    public long getResultSize();

}

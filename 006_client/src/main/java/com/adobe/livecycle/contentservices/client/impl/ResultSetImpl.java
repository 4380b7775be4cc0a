/*
 * Holds search results as two independently set values, a list of matching node IDs and a count,
 * each written only through its setter.
 */
package com.adobe.livecycle.contentservices.client.impl;

import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.contentservices.client.ResultSet;

import java.util.List;

@SinceLC(value="9.0.0")
public class ResultSetImpl implements ResultSet {
    private static final long serialVersionUID = -8876719732451118834L;
    /**
     * Stays null until setMatchingIDs is called.
     */
    private List<String> matchingIDs = null;
    /**
     * Starts at 0 and is not derived from matchingIDs; nothing here keeps it equal to the size of
     * that list.
     */
    private long resultSize = 0;

    public ResultSetImpl() {
    }
    /**
     * @return the matchingIDs
     */
    public List<String> getMatchingIDs() {
        return matchingIDs;
    }

    /**
     * @param matchingIDs
     *            the matchingIDs to set
     */
    public void setMatchingIDs(List<String> matchingIDs) {
        this.matchingIDs = matchingIDs;
    }

    /**
     * @return the resultSize
     */
    public long getResultSize() {
        return resultSize;
    }

    /**
     * @param resultSize
     *            the resultSize to set
     */
    public void setResultSize(long resultSize) {
        this.resultSize = resultSize;
    }
}

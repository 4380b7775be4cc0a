package com.adobe.idp.dsc.filter;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the objects a paging filter selects, with the number of all selected objects.
 */
public class FilterResult implements Serializable
{
    static final long serialVersionUID = 1L;

    private final List m_results;
    private final int m_totalCount;

    public FilterResult(List aResults, int aTotalCount)
    {
        m_results = aResults;
        m_totalCount = aTotalCount;
    }

    public List getResults() { return m_results; }

    public int getTotalCount() { return m_totalCount; }
}

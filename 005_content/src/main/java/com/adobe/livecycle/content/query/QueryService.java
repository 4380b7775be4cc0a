package com.adobe.livecycle.content.query;

import com.adobe.livecycle.content.query.exception.QueryException;

import java.util.List;

/**
 * Runs a query in the chosen language. searchParameters carries offset, page size, subtype, case
 * and content options.
 */
public interface QueryService {
    
    /**
     * Runs the given query in the given query language.
     * 
     * @param queryLanguage
     * @param unTransformedQuery
     * @param searchParameters
     * 
     * @return List<Object>
     * @throws QueryException
     */
    public List<Object> query(QueryLanguage queryLanguage, Query unTransformedQuery, SearchParameters searchParameters)
            throws QueryException;
    
}

/*
 * Languages a query can be given in; QueryService.query takes one alongside the query.
 */
package com.adobe.livecycle.content.query;

public enum QueryLanguage {
    
    CUSTOM_SEARCH, JCR_SQL2
    
}

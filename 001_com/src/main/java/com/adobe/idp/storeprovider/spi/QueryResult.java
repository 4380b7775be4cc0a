package com.adobe.idp.storeprovider.spi;

/**
 * The result of a store query, read as an enumeration of its elements.
 */
public interface QueryResult
{
    /**
     * @return the number of results the query gave
     */
    public int resultCountHint();

    /**
     * @return the class of the elements
     */
    public Class elementType();

    public boolean hasMoreElements();

    public Object nextElement();
}

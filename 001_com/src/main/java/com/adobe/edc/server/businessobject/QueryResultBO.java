/*
 * Snapshot of a store-provider QueryResult. The constructor copies up to resultCountHint elements
 * into an array and records the element type. size, hasMoreElements and nextElement then give a
 * single forward pass over that copy, with no way to rewind.
 */
package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;
import com.adobe.idp.common.errors.exception.IDPException;
import com.adobe.idp.storeprovider.spi.QueryResult;

import java.io.Serializable;

public class QueryResultBO implements Serializable {
    private static final Logger logger = Logger.getLogger(QueryResultBO.class);
    
	private static final long serialVersionUID = 2025433671210275291L;

	private int qsize;

    private Object[] qarray;

    /**
     * Index of the next element to return, moving from 0 up to qsize. It is never reset, so a
     * finished pass cannot be restarted.
     */
    private int next_pos;

    private Class objectClass;

    public int size() {
        logger.debug("Entering Function :\t QueryResultBO::size");
        return qsize;
    }

    public Object nextElement() {
        logger.debug("Entering Function :\t QueryResultBO::nextElement");
        // Example: with qsize 2, calls return qarray[0], then qarray[1], then null. A null stored
        // in a slot also comes back as null, so null does not always mean the end.
        if (next_pos < qsize) {
            next_pos++;
            return qarray[next_pos - 1];
        } else
            return null;
    }

    public boolean hasMoreElements() {
        logger.debug("Entering Function :\t QueryResultBO::hasMoreElements");
        return next_pos < qsize;
    }

    public Class objectClass() {
        logger.debug("Entering Function :\t QueryResultBO::objectClass");
        return objectClass;
    }
    

    /**
     * Transform a QueryResult object into an array of base Objects.
     */
    public QueryResultBO(QueryResult collection) throws IDPException {
        logger.debug("Entering Function :\t QueryResultBO::QueryResultBO");

        // The size comes from the hint. If the source runs out early, the remaining slots stay
        // null and size() still reports the hint. Elements beyond the hint are not copied.
        this.qsize = collection.resultCountHint();
        this.qarray = new Object[qsize];
        this.objectClass = collection.elementType();
        this.next_pos = 0;

        // Copy all of the results into the array.
        for (int i = 0; i < qsize; i++) {
            if (collection.hasMoreElements()) {
                this.qarray[i] = collection.nextElement();
            }
        }
    }
}

/*
 * Serializable, identified query result that can be read whole or in batches. getBatch takes an
 * explicit range, while getNextBatch and getPreviousBatch move from a position that the
 * implementation keeps and that getCurrent and getPrevious report. Batch reads, setBatchSize and
 * close may throw QueryException.
 */
package com.adobe.livecycle.content.query;

import com.adobe.livecycle.content.query.exception.QueryException;

import java.io.Serializable;
import java.util.List;

public interface ScrollableResultSet extends Serializable {
    
    public long getResultSetIdentifier();
    
    public int getSize();
    
    public int getBatchSize();
    
    public List<Object> getResults();
    
    public List<Object> getBatch(int start, int end) throws QueryException;
    
    public List<Object> getNextBatch() throws QueryException;
    
    public List<Object> getPreviousBatch() throws QueryException;
    
    public boolean hasMore();
    
    public void setBatchSize(int size) throws QueryException;
    
    public void close() throws QueryException;
    
    public String getRepositoryID();
    
    public int getPrevious();
    
    public int getCurrent();
    
    public boolean isClosed();
    
}

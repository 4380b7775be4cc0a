/*
 * Keeps a synchronized map from assertion id to expiry date, so a caller can record an id and
 * later ask whether it is already held. Expired entries are removed only inside add, and only once
 * the map has reached the check-point size, so the map can grow past that size while none has
 * expired.
 */
package com.adobe.idp.um.auth.filter;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

class AssertionIdHolder 
{
    
    public static String ASSERTION_HOLDER_KEY = "um_assertionid_holder";

    private static int EXPIRED_ENTRIES_CHECK_POINT = 50;
    

    //Map<String assertionId, Date expiryDate> 
    private Map<String, Date> assertionIdMap =  new HashMap<String, Date>();

    private int checkPointSize;

    public AssertionIdHolder()
    {
        this( EXPIRED_ENTRIES_CHECK_POINT );
    }

    public AssertionIdHolder( int maxSize )
    {
        this.checkPointSize = maxSize;
    }
    
    public synchronized void add( String assertionId, Date expiryTime )
    {
        // With the default of 50, each add made while 50 or more entries are held scans the whole
        // map first, dropping entries whose expiry is strictly before now.
        if( assertionIdMap.size() >= checkPointSize )
        {
            removeExpiredSessionIds();
        }

        assertionIdMap.put( assertionId, expiryTime );
    }

    public synchronized boolean hasExpired( String assertionId )
    {
        // True whenever the id is still stored, whatever its expiry date says.
        return assertionIdMap.containsKey( assertionId );
    }

    public synchronized void remove( String assertionId )
    {
        assertionIdMap.remove( assertionId );
    }
    
    private void removeExpiredSessionIds()
    {
        Date currentTime = new Date();

        Iterator<Map.Entry<String, Date>> ids = assertionIdMap.entrySet().iterator();

        while( ids.hasNext() )
        {
            Date expiryTime = ids.next().getValue();

            if( currentTime.after( expiryTime ) )
            {
                ids.remove();
            }
        }

    }
 
    int size()
    {
        return assertionIdMap.size();
    }


}

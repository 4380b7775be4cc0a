package com.adobe.idp.um.businesslogic.authentication;

import com.adobe.idp.storeprovider.spi.StoreProvider;

/**
 * Holds the store provider of the partition an authentication runs in, so that it can be
 * passed in the credentials map.
 */
public class SPProxy
{
    private StoreProvider sp;

    public SPProxy(StoreProvider sp)
    {
        this.sp = sp;
    }

    public StoreProvider getSP()
    {
        return sp;
    }
}

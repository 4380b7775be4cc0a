package com.adobe.idp.storeprovider.spi;

import com.adobe.idp.common.errors.exception.IDPException;
import com.adobe.idp.common.infomodel.StoreId;

/**
 * A store of persistent entities, each found by its StoreId.
 */
public interface StoreProvider
{
    /**
     * @return the entity stored under the id, or null if there is none
     */
    public Object find(StoreId id) throws IDPException;

    /**
     * Stores the entity, replacing the one stored under the same id.
     */
    public void save(Object entity) throws IDPException;
}

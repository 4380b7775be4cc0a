/*
 * Keeps principal entities in an in-memory concurrent map, keyed by a StoreId built from each
 * entity's oid. save writes to the map and find reads from it.
 */
package com.adobe.idp.um.dpl;

import com.adobe.idp.common.errors.exception.IDPException;
import com.adobe.idp.common.infomodel.StoreId;
import com.adobe.idp.storeprovider.spi.StoreProvider;
import com.adobe.idp.um.entity.PrincipalEntity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A store provider that keeps principal entities in memory, under the StoreId of their oid.
 */
public class MemoryStoreProvider implements StoreProvider
{
    private final Map<StoreId, Object> entities = new ConcurrentHashMap<StoreId, Object>();

    public Object find(StoreId id)
    {
        // Gives null when nothing is stored under the id. A null id makes ConcurrentHashMap.get
        // throw NullPointerException.
        return entities.get(id);
    }

    public void save(Object entity) throws IDPException
    {
        if (!(entity instanceof PrincipalEntity))
        {
            throw new IllegalArgumentException("Not a principal entity: " + entity);
        }
        // Saving an entity whose oid is already stored replaces the earlier entity.
        entities.put(new StoreId(((PrincipalEntity) entity).getOid()), entity);
    }
}

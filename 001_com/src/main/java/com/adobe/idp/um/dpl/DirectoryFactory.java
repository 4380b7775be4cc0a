package com.adobe.idp.um.dpl;

import com.adobe.idp.common.errors.exception.IDPException;
import com.adobe.idp.common.errors.exception.IDPLoggedException;
import com.adobe.idp.common.infomodel.StoreId;
import com.adobe.idp.storeprovider.spi.StoreProvider;
import com.adobe.idp.um.api.UMConstants;
import com.adobe.idp.um.entity.PrincipalEntity;

/**
 * Reads directory entities from a store provider.
 */
public class DirectoryFactory
{
    private static final String className = DirectoryFactory.class.getName();

    /**
     * @throws IDPException with code E_NO_SUCH_ENTITY if the store holds no principal entity
     *         under the id
     */
    public static PrincipalEntity findPrincipalEntity(StoreProvider sp, StoreId id) throws IDPException
    {
        Object entity = sp.find(id);
        if (!(entity instanceof PrincipalEntity))
        {
            throw new IDPLoggedException(className, UMConstants.ErrorCodes.E_NO_SUCH_ENTITY,
                    "No principal entity with id " + id, false);
        }
        return (PrincipalEntity) entity;
    }
}

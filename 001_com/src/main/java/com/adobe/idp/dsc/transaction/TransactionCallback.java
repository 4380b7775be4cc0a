package com.adobe.idp.dsc.transaction;

import com.adobe.idp.dsc.DSCException;

/**
 * Work run by a TransactionTemplate inside a transaction.
 */
public interface TransactionCallback
{
    public Object doInTransaction(TransactionContext aCtx) throws DSCException;
}

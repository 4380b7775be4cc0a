/*
 * Error for application store operations, wrapping a cause or message through DSCException. It is
 * not an ApplicationManagerException, so handlers written for that type miss it.
 */
package com.adobe.idp.applicationmanager.application;

import com.adobe.idp.dsc.DSCException;

import java.io.Serializable;

/**
 * Thrown upon problems in the application store.
 *
 */

public class ApplicationStoreException extends DSCException implements Serializable {
    static final long serialVersionUID  = -8955473891739671500L;
    public ApplicationStoreException(Throwable throwable) {
        super(throwable);
    }
    public ApplicationStoreException(String msg) {
        super(msg);
    }
}

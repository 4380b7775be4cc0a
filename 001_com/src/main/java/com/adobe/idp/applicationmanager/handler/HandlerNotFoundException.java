/*
 * Checked exception that carries either a message or a wrapped cause; the handler registry's
 * getHandler declares it for a component type with no handler.
 */
package com.adobe.idp.applicationmanager.handler;

import com.adobe.idp.dsc.DSCException;

import java.io.Serializable;

/**
 * Exception thrown when a requested ImportExportHandler is not found.
 *
 */
public class HandlerNotFoundException extends DSCException implements Serializable {

    static final long serialVersionUID = -1832345922865128645L;

    public HandlerNotFoundException(Throwable throwable)
    {
        super(throwable);
    }

    public HandlerNotFoundException(String s)
    {
        super(s);
    }
}

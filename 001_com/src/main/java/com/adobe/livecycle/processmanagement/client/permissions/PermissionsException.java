/*
 * Subtype of the exception-package ProcessManagementException that takes only a message and has no
 * cause form. Catching the base type also catches it.
 */
package com.adobe.livecycle.processmanagement.client.permissions;

import com.adobe.livecycle.processmanagement.client.exception.ProcessManagementException;

import java.io.Serializable;

/**
 * The caller lacks the permission that an operation requires.
 */
public class PermissionsException extends ProcessManagementException implements Serializable
{
    private static final long serialVersionUID = 7102455298814339624L;

    public PermissionsException(String aMessage)
    {
        super(aMessage);
    }
}

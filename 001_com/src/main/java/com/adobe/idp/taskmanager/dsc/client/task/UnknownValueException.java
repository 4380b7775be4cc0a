package com.adobe.idp.taskmanager.dsc.client.task;

import java.io.Serializable;

/**
 * This exception is thrown when a value is unknown.
 */
public class UnknownValueException extends Exception implements Serializable
{
    /**
     * No constructors are declared, so this exception carries no message or cause.
     */
    private static final long serialVersionUID = 8130681369865870386L;


}

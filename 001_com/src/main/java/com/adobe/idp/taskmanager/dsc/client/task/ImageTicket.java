package com.adobe.idp.taskmanager.dsc.client.task;

import java.io.Serializable;

/**
 * @exclude
 */
public interface ImageTicket extends Serializable
{
    /**
     * @return the string value of this ticket
     * @exclude 
     */
    public String getSerializedValue();
}

package com.adobe.idp.taskmanager.dsc.client.emailsettings;

import com.adobe.livecycle.SinceLC;

/**
 * Interface contract for getting the runtime properties
 *
 */
@SinceLC(value = "8.2.1")
public interface RuntimeProperty
{
    /**
     * Satisfied by Enum.name() in the enum implementations.
     */
    public String name();

    /**
     * The token replaced in message text.
     */
    public String getReplaceText();
}

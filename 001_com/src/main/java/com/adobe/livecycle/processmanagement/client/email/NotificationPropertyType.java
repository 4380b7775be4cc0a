package com.adobe.livecycle.processmanagement.client.email;

import java.io.Serializable;

/**
 * Represents a property of an Email Notification.  The name value contains a name for the property
 * while the data value represents a string definition of the data.
 */
public class NotificationPropertyType implements Serializable
{

    private static final long serialVersionUID = 5438917129632572253L;

    public String label;
    public String data;

    /**
     * The constructor's name argument is stored in label; data holds the property's replacement
     * text as given.
     */
    public NotificationPropertyType(final String name, final String data)
    {
        this.label = name;
        this.data = data;
    }

}

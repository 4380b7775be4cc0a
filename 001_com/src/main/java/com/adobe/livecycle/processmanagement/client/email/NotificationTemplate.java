/*
 * Holds an e-mail notification template as plain public, serializable fields. The no-argument
 * constructor fills these fields with defaults, and the other constructor copies them from a
 * TaskNotificationMessage. The copying constructor reads the subject, body, enabled flag, HTML
 * flag and encoding from the message. It then branches on whether the message's type is a task or
 * an administrative notification type, and turns that type's runtime properties into
 * NotificationPropertyType name/replace-text pairs. Lists of these templates are what the email
 * settings service client reads and saves.
 */
package com.adobe.livecycle.processmanagement.client.email;

import com.adobe.idp.taskmanager.dsc.client.emailsettings.AdminRuntimeProperty;
import com.adobe.idp.taskmanager.dsc.client.emailsettings.AdministrativeNotificationType;
import com.adobe.idp.taskmanager.dsc.client.emailsettings.TaskNotificationMessage;
import com.adobe.idp.taskmanager.dsc.client.emailsettings.TaskNotificationType;
import com.adobe.idp.taskmanager.dsc.client.emailsettings.TaskRuntimeProperty;
import com.adobe.idp.taskmanager.dsc.client.emailsettings.TaskUrlRuntimeProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Represents the template of a Notification e-mail.
 */
public class NotificationTemplate implements Serializable
{
    private static final long serialVersionUID = 5336645054923823635L;

    public boolean includeFormData;

    public String subjectTemplate;

    public String messageBodyTemplate;

    public boolean allowsFormData;

    public boolean enabled;

    public String notificationType;

    public List<NotificationPropertyType> runtimeProperties;

    public List<NotificationPropertyType> urlRuntimeProperties;

    public String emailAddressTemplate;
    
    public String emailEncoding;
    
	public boolean isHtml; 

    /**
     * Defaults are empty strings, all flags off except isHtml, and UTF-8 encoding. Both property
     * lists stay null here, so callers must check them before iterating.
     */
    public NotificationTemplate()
    {
        this.includeFormData = false;
        this.subjectTemplate = "";
        this.messageBodyTemplate = "";
        this.allowsFormData = false;
        this.enabled = false;
        this.notificationType = "";
        this.runtimeProperties = null;
        this.emailAddressTemplate = "";
        this.emailEncoding = "UTF-8";
        this.isHtml = true;
    }

    /**
     * The isTaskNotification flag must match the actual class of template.getType(), because each
     * branch casts to TaskNotificationType or AdministrativeNotificationType and a mismatch throws
     * ClassCastException.
     */
    public NotificationTemplate(final TaskNotificationMessage template, final boolean isTaskNotification)
    {
        this.subjectTemplate = template.getSubject();
        this.messageBodyTemplate = template.getMessageBody();
        this.enabled = template.isEnabled();
        this.isHtml = template.isHtml();
        this.emailEncoding = template.getCurrentEncoding();
        
        

        if (isTaskNotification)
        {
            this.allowsFormData = ((TaskNotificationType)template.getType()).isFormDataEnabledType();
            this.includeFormData = template.isFormDataIncluded();
            this.notificationType = ((TaskNotificationType)template.getType()).name();
            this.allowsFormData = ((TaskNotificationType)template.getType()).isFormDataEnabledType();

            // Each runtime property becomes a pair of its name() and its replace text, kept in
            // array order. An empty array yields an empty, non-null list.
            TaskRuntimeProperty[] props = (TaskRuntimeProperty[]) ((TaskNotificationType)template.getType()).getRuntimeProperties();
            final int length = props.length;
            runtimeProperties = new ArrayList<NotificationPropertyType>();
            urlRuntimeProperties = new ArrayList<NotificationPropertyType>();

            for (int i = 0; i < length; i++)
            {
                final NotificationPropertyType type = new NotificationPropertyType(props[i].name(), props[i]
                    .getReplaceText());
                runtimeProperties.add(type);
            }
            
            // URL properties go into their own list, so after a task notification both lists are
            // non-null.
            TaskUrlRuntimeProperty[] urlProps = ((TaskNotificationType)template.getType()).getUrlRuntimeProperties();
            final int urlLength = urlProps.length;
            for (int i = 0; i < urlLength; i++)
            {
                final NotificationPropertyType type = new NotificationPropertyType(urlProps[i].name(), urlProps[i]
                    .getReplaceText());
                urlRuntimeProperties.add(type);
            }

        }
        else
        {
            // The administrative branch fills no URL properties, so includeFormData keeps its
            // default of false and urlRuntimeProperties stays null. Only this branch copies the
            // e-mail address template.
            this.notificationType = ((AdministrativeNotificationType)template.getType()).name();
            this.allowsFormData = ((AdministrativeNotificationType)template.getType()).isFormDataEnabledType();

            AdminRuntimeProperty[] props = (AdminRuntimeProperty[]) ((AdministrativeNotificationType)template.getType()).getRuntimeProperties();
            final int length = props.length;
            runtimeProperties = new ArrayList<NotificationPropertyType>();

            for (int i = 0; i < length; i++)
            {
                final NotificationPropertyType type = new NotificationPropertyType(props[i].name(), props[i]
                    .getReplaceText());
                runtimeProperties.add(type);
            }

            this.emailAddressTemplate = template.getEmailAddress();
        }
    }
}

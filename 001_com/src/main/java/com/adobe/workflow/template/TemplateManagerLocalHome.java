package com.adobe.workflow.template;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home of the template manager bean in the container.
 */
public interface TemplateManagerLocalHome extends EJBLocalHome
{
    public TemplateManager create() throws CreateException;
}

package com.adobe.workflow.manager;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home of the process manager bean in the container.
 */
public interface ProcessManagerLocalHome extends EJBLocalHome
{
    public ProcessManager create() throws CreateException;
}

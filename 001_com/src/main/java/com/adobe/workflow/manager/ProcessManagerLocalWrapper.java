package com.adobe.workflow.manager;

import com.adobe.idp.Context;

/**
 * A process manager bean with the user context its calls run as.
 */
public class ProcessManagerLocalWrapper implements ProcessManager
{
    private final ProcessManager m_bean;
    private final Context m_context;

    public ProcessManagerLocalWrapper(ProcessManager aBean, Context aContext)
    {
        m_bean = aBean;
        m_context = aContext;
    }
}

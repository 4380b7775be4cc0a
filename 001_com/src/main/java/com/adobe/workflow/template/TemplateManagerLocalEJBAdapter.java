package com.adobe.workflow.template;

import com.adobe.idp.Context;

/**
 * A template manager bean with the user context its calls run as.
 */
public class TemplateManagerLocalEJBAdapter implements TemplateManager
{
    private final TemplateManager m_bean;
    private final Context m_context;

    public TemplateManagerLocalEJBAdapter(TemplateManager aBean, Context aContext)
    {
        m_bean = aBean;
        m_context = aContext;
    }
}

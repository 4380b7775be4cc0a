package com.adobe.idp.dsc;

import com.adobe.idp.Context;
import com.adobe.idp.dsc.application.ApplicationContext;

/**
 * The context of the invocation running on the current thread: the caller's Context and the
 * class loader of the invoked component. The innermost one is on top of the
 * InvocationContextStack.
 */
public class InvocationContext
{
    private Context m_context;
    private ClassLoader m_contextClassLoader;
    private ApplicationContext m_applicationContext;

    public InvocationContext(Context aContext, ClassLoader aContextClassLoader)
    {
        m_context = aContext;
        m_contextClassLoader = aContextClassLoader;
    }

    /**
     * The innermost invocation context of the current thread, or null outside an invocation.
     */
    public static InvocationContext getInstance()
    {
        return InvocationContextStack.getInstance().peek();
    }

    public Context getContext()
    {
        return m_context;
    }

    public ClassLoader getContextClassLoader()
    {
        return m_contextClassLoader;
    }

    /**
     * The deployed application the invoked service belongs to, or null when it belongs to none.
     */
    public ApplicationContext getApplicationContext()
    {
        return m_applicationContext;
    }

    public void setApplicationContext(ApplicationContext aApplicationContext)
    {
        m_applicationContext = aApplicationContext;
    }
}

package com.adobe.idp.dsc;

import com.adobe.idp.Context;

/**
 * The context of the invocation running on the current thread: the caller's Context and the
 * class loader of the invoked component. The innermost one is on top of the
 * InvocationContextStack.
 */
public class InvocationContext
{
    private Context m_context;
    private ClassLoader m_contextClassLoader;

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
}

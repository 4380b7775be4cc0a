package com.adobe.livecycle.ecm.util;

/**
 * Switches the context class loader of the current thread, so that code called from a component
 * finds the component's own classes.
 */
public class ThreadUtils
{
    /**
     * Makes the class loader of the given class the current thread's context class loader and
     * returns the one it replaces, for setCurrentThreadContextClassLoader to put back.
     */
    public ClassLoader switchCurrentThreadContextClassLoader(Class<?> cls)
    {
        Thread thread = Thread.currentThread();
        ClassLoader prior = thread.getContextClassLoader();
        thread.setContextClassLoader(cls.getClassLoader());
        return prior;
    }

    public void setCurrentThreadContextClassLoader(ClassLoader classLoader)
    {
        Thread.currentThread().setContextClassLoader(classLoader);
    }
}

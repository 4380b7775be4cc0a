/*
 * Runs the rest of an invocation chain with the thread context class loader switched to the one
 * from Sling's DynamicClassLoaderManager, then restores the caller's loader. The manager arrives
 * through the bind methods, and intercept refuses to run while none is bound.
 */
package com.adobe.livecycle.dsc.clientsdk.internal;

import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.livecycle.dsc.clientsdk.InvocationInterceptor;
import com.adobe.livecycle.dsc.clientsdk.InvocationInterceptorChain;

import org.apache.sling.commons.classloader.DynamicClassLoaderManager;

public class ClassLoaderInterceptor
  implements InvocationInterceptor
{

  private DynamicClassLoaderManager classLoaderManager;

  public InvocationResponse intercept(InvocationRequest invocationData, InvocationInterceptorChain nextInterceptor)
    throws DSCException
  {
    // The field is read once, so a concurrent unbind cannot null it between the check and the use.
    DynamicClassLoaderManager manager = this.classLoaderManager;
    if (manager == null) {
      throw new IllegalStateException("Classloader manager reference found to be null. Cannot access DynamicClassLoader");
    }

    ClassLoader cl = Thread.currentThread().getContextClassLoader();
    try {
      Thread.currentThread().setContextClassLoader(manager.getDynamicClassLoader());
      return nextInterceptor.doIntercept(invocationData);
    } finally {
      // Runs on normal return and on exception, so the thread never keeps the dynamic loader after
      // the chain finishes.
      Thread.currentThread().setContextClassLoader(cl);
    }
  }

  @SuppressWarnings("unused")
public synchronized void bindClassLoaderManager(DynamicClassLoaderManager classLoaderManager)
  {
    this.classLoaderManager = classLoaderManager;
  }

  @SuppressWarnings("unused")
public synchronized void unbindClassLoaderManager()
  {
    this.classLoaderManager = null;
  }

  @SuppressWarnings("unused")
protected void unbindClassLoaderManager(DynamicClassLoaderManager classLoaderManager)
  {
    // Clears only when the given manager is the one held, so a late unbind of an older instance
    // leaves a newer binding in place.
    if (this.classLoaderManager == classLoaderManager)
      this.classLoaderManager = null;
  }
}

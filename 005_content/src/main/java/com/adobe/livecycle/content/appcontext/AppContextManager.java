/*
 * Keeps one AppContext per thread and resolves it lazily from the request when none is set.
 * getCurrentAppContext checks the thread's holder first, then the Flex client attribute, then the
 * HTTP header, then the request parameter, all named AEP-APP-ROOT. Building a context goes through
 * the shared constructor when one is registered, and the result is cached in the holder. Callers
 * should store the servlet request before lookups and call cleanupAppContext when the request
 * ends.
 */
package com.adobe.livecycle.content.appcontext;

import flex.messaging.FlexContext;
import flex.messaging.client.FlexClient;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AppContextManager {
	public static final String APP_CONTEXT_HEADER_NAME = "AEP-APP-ROOT";
	public static final String APP_CONTEXT_SERVICE_NAME = "com.adobe.livecycle.content.appcontext.service";

	/**
	 * Per-thread holders: a value set on one thread is not visible to other threads, and it stays
	 * until cleanupAppContext removes it.
	 */
	protected final static ThreadLocal<AppContext> appContextHolder = new ThreadLocal<AppContext>();
	protected final static ThreadLocal<ServletRequest> servletRequestHolder = new ThreadLocal<ServletRequest>();
	
    private static final Logger log = LoggerFactory.getLogger(AppContextManager.class);
    
    /**
     * Shared by all threads. When it is null, contexts are plain AppContext objects that carry
     * only the root path and no data.
     */
    protected static AppContextConstructor appContextConstructor = null;
	
	public static void setCurrentServletRequest(ServletRequest servletRequest)
	{
		AppContextManager.servletRequestHolder.set(servletRequest);
	}
	
	/**
	 * Gives the thread's context back to the constructor, if both exist, then clears both holders
	 * so a later task on the same thread cannot see stale values.
	 */
	public static void cleanupAppContext()
	{
        AppContext appContext = AppContextManager.appContextHolder.get();

        if (appContext != null) {
	        if (AppContextManager.appContextConstructor != null) {
	        	AppContextManager.appContextConstructor.releaseAppContext(appContext);
	        }
        }
       
		AppContextManager.appContextHolder.remove();
		AppContextManager.servletRequestHolder.remove();
	}
	
	public static void setCurrentAppContext(AppContext appContext)
	{
		AppContextManager.appContextHolder.set(appContext);
	}
	
	/**
	 * A null path leaves the current context unchanged. Unlike createAppContext, exceptions from
	 * the constructor propagate here, and a null result is stored as it is.
	 */
	public static void setCurrentAppContext(String appRootPath)
	{
		if (appRootPath != null)
		{
			AppContext retrievedAppContext = null;
			
			if (AppContextManager.appContextConstructor != null)
			{	
				retrievedAppContext = AppContextManager.appContextConstructor.createAppContext(appRootPath);
			}
			else
			{	
				retrievedAppContext = new AppContext();
				
				retrievedAppContext.setAppRoot(appRootPath);
			}
			
			setCurrentAppContext(retrievedAppContext);
		}
		
		return;
	}
	
	/**
	 * Returns the first non-null result in order: holder, Flex client, HTTP header, request
	 * parameter. Returns null when every source is empty.
	 */
	public static AppContext getCurrentAppContext()
	{
        AppContext appContext = AppContextManager.appContextHolder.get();
        
        if (appContext != null)
        {
        	return appContext;
        }
        
        FlexClient fc =  FlexContext.getFlexClient();

        if(fc != null)
        {

            String appContextStr = (String) fc.getAttribute(APP_CONTEXT_HEADER_NAME);

            appContext = AppContextManager.createAppContext(appContextStr);

            if(appContext != null)
            {    
            	return appContext;
            }
        }
        
        ServletRequest servletRequest = AppContextManager.servletRequestHolder.get();
        
        if (servletRequest != null)
        {
        	String appRootPath = null;
        	
        	// Non-HTTP requests skip the header lookup and use only the request parameter.
        	if (HttpServletRequest.class.isAssignableFrom(servletRequest.getClass()))
    		{
        		HttpServletRequest httpServletRequest = (HttpServletRequest)servletRequest;
        		
        		appRootPath = httpServletRequest.getHeader(AppContextManager.APP_CONTEXT_HEADER_NAME);
            
	        	appContext = AppContextManager.createAppContext(appRootPath);
	        	
	        	if (appContext != null)
	            {    
	            	return appContext;
	            }    		
    		}
            
            // Reached when the header is missing or gives no context; for example, a query string
            // with AEP-APP-ROOT=/apps/x yields a context for /apps/x.
            appRootPath = servletRequest.getParameter(APP_CONTEXT_HEADER_NAME);
            
        	appContext = AppContextManager.createAppContext(appRootPath);
        	
        	if (appContext != null)
            {    
            	return appContext;
            }
        }

        return null;
	}


    /**
     * Returns null for a null path, for a null constructor result, or for any exception, which is
     * logged as a warning; that null lets the caller fall through to the next source. A non-null
     * result is stored for the thread, so later lookups hit the holder first.
     */
    protected static AppContext createAppContext(String appRootPath)
    {

        try
        {
        	AppContext retrievedAppContext = null;
        	
        	if (appRootPath == null)
        	{
        		return null;
        	}

        	if (AppContextManager.appContextConstructor != null)
        	{
        		retrievedAppContext = AppContextManager.appContextConstructor.createAppContext(appRootPath);
        	}
        	else
        	{
        		retrievedAppContext = new AppContext();
        		retrievedAppContext.setAppRoot(appRootPath);
        	}

        	if(retrievedAppContext == null)
        	{
        		return null;
        	}
            
        	AppContextManager.setCurrentAppContext(retrievedAppContext);

            return retrievedAppContext;
        }
        catch(Exception ex)
        {
            log.warn("Exception occured setting up AppContext", ex);
        }

        return null;
    }
    
    /**
     * Affects all threads; contexts already held keep whatever the previous constructor built.
     */
    public static void setAppContextConstructor(AppContextConstructor applContextConstructor)
    {
    	AppContextManager.appContextConstructor = applContextConstructor;
    }
}

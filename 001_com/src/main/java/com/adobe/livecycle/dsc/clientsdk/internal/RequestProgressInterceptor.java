/*
 * Records a DSC call on the current Sling request's progress tracker, which it reaches through
 * ThreadLocalHolder; when no request or tracker is present it just continues the chain.
 */
package com.adobe.livecycle.dsc.clientsdk.internal;

import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.livecycle.dsc.clientsdk.InvocationInterceptor;
import com.adobe.livecycle.dsc.clientsdk.InvocationInterceptorChain;

import org.apache.sling.api.SlingHttpServletRequest;
import org.apache.sling.api.request.RequestProgressTracker;

/**
 * An interceptor which adds request progress tracker logs
 */
public class RequestProgressInterceptor implements InvocationInterceptor {

	@Override
	public InvocationResponse intercept(InvocationRequest request,
			InvocationInterceptorChain chain) throws DSCException {
		
		 RequestProgressTracker progressTracker = null;
		 SlingHttpServletRequest slingRequest = ThreadLocalHolder.getRequest();
		 if (slingRequest != null)
		 {
			 progressTracker = slingRequest.getRequestProgressTracker();
		 }
		
		// Set only after the chain returns, so an exception leaves it false and is logged as a
		// failure before it propagates.
		boolean success = false;
	    if (progressTracker == null)
	    {
	      return chain.doIntercept(request);
	    }
	    
	   try
	    {
	      progressTracker.startTimer("DSC");
	      
	      progressTracker.log("Making DSC call to {0}.{1}", new Object[] { 
	        request.getServiceName(), 
	        request.getOperationName() });
	      
	      InvocationResponse response = chain.doIntercept(request);
	      success = true;
	      return response;
	    }
	    finally
	    {
	      String status = "Successfully Completed";
	      if (!success)
	      {
	        status = "Failed to complete";
	      }
	      // The placeholders appear in reverse order, so the log reads, for example, "Successfully
	      // Completed the DSC call to Server at" followed by the endpoint URI.
	      progressTracker.log("{1} the DSC call to Server at {0}", new Object[] { 
	    		  request.getEndPointURI(), 
	        status });
	      
	      progressTracker.logTimer("DSC");
	    }
	  }
}

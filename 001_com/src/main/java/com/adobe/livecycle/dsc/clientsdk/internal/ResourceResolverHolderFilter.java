/*
 * Puts the current Sling request and its resource resolver into ThreadLocalHolder while the filter
 * chain runs, so code called during the request, such as RequestProgressInterceptor, can reach
 * them.
 */
package com.adobe.livecycle.dsc.clientsdk.internal;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import org.apache.sling.api.SlingHttpServletRequest;
import org.apache.sling.api.resource.ResourceResolver;

/**
 * A Filter used store the request and resource resolver in the ThreadLocalHolder  
 *
 */
public class ResourceResolverHolderFilter implements Filter {

	@Override
	public void init(FilterConfig filterConfig) throws ServletException {
		
	}

	@Override
	public void doFilter(ServletRequest servletRequest,
			ServletResponse response, FilterChain chain)
			throws IOException, ServletException {
		
		// Any request that is not a SlingHttpServletRequest fails here with a ClassCastException.
		SlingHttpServletRequest request = (SlingHttpServletRequest) servletRequest;
		ResourceResolver resolver = request.getResourceResolver();
		try
		{
			ThreadLocalHolder.setResourceResolver(resolver);
			ThreadLocalHolder.setRequest(request);
			chain.doFilter(request, response);
		} finally {
			// Cleared in finally so a pooled thread does not carry this request into a later one,
			// even when the chain throws.
			ThreadLocalHolder.clearResourceResolver();
			ThreadLocalHolder.clearRequest();
		}
		
	}
	

	@Override
	public void destroy() {
	}
}

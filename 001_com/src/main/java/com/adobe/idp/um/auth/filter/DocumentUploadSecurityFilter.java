/*
 * Guards document uploads by requiring an authenticated user, unless the
 * AllowNonSecuredDocUploadJavaApp flag turns the check off; init reads that flag once. For each
 * request, doFilter calls authenticate, which first tries token authentication and, if that
 * throws, falls back to HTTP Basic credentials. The fallback reuses contexts held in a shared
 * 200-entry LRU cache keyed by the Authorization header. On success the Context is stored as the
 * request attribute "um_principal_context" before the chain runs. A failure sends 401 and stops
 * the chain, and after the chain any status left in "rest.um.autherror" becomes an error response.
 */
package com.adobe.idp.um.auth.filter;

import com.adobe.framework.Base64;
import com.adobe.idp.Context;
import com.adobe.idp.um.api.AuthenticationManager;
import com.adobe.idp.um.api.UMException;
import com.adobe.idp.um.api.UMFactory;
import com.adobe.idp.um.api.infomodel.AuthResult;
import com.adobe.idp.um.api.infomodel.HttpRequestToken;
import com.adobe.jmx.JmxPortability;
import com.adobe.logging.AdobeLogger;

import java.io.IOException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Date;
import java.util.logging.Level;

import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections.map.LRUMap;

public class DocumentUploadSecurityFilter extends AbstractSecurityFilter
{
  private static AdobeLogger logger = AdobeLogger
      .getAdobeLogger(DocumentUploadSecurityFilter.class);

  /**
   * Set only by init; when true, doFilter never calls authenticate and no principal context is
   * attached.
   */
  boolean allowAnonymousUpload = false;
  
  /**
   * Shared by all filter instances, so every get and put is synchronized on the map: an LRU get
   * also reorders entries, so even a lookup changes its state. Keys are "Authorization: " followed
   * by the header value, and once 200 entries exist the least recently used one is dropped.
   */
  static LRUMap assertionsToContexts = new LRUMap(200);
  
  /**
   * Prepended to a parameter name to form the system property that is checked first, e.g.
   * "com.adobe.idp.AllowNonSecuredDocUploadJavaApp".
   */
  static final String ADOBE_PREFIX = "com.adobe.idp.";

  public static final String MBeanAttribute_AllowNonSecuredDocUploadJavaApp = "AllowNonSecuredDocUploadJavaApp";
	
  /**
   * Get a single attribute from the DataManager service.
   * 
   * @param attrName
   *          the name of the attribute to read.
   * @return the value of the attribute.
   */
  private static Object getDataManagerJmxAttr(final String attrName) {

    final MBeanServer mbs = JmxPortability.mBeanServer;
    final ObjectName name = JmxPortability.makeName(
        JmxPortability.ADOBE_SERVICE_TYPE, "DataManagerService");

    try 
    {
      // The MBean read runs inside doPrivileged, so the check uses this class's permissions rather
      // than those of the calling code.
      return AccessController
          .doPrivileged(new PrivilegedExceptionAction() {
            public Object run() throws MBeanException,
                AttributeNotFoundException, InstanceNotFoundException,
                ReflectionException 
            {
              return mbs.getAttribute(name, attrName);
            }
          });
    } catch (PrivilegedActionException e) 
    {
      logger.debug(e, "Failed to resolve \"" + attrName + "\" attribute.");
      // Any MBean failure surfaces as an unchecked exception; getConfigParamAsObject catches it
      // and yields null.
      throw new RuntimeException(e);
    }
  }

  /**
   * Get a config parameter as an object. A prefixed system property is used
   * if set, otherwise the parameter is read from the DataManager service.
   * 
   * @param paramName
   * @return the parameter object, or null if it could not be resolved
   */
  private static Object getConfigParamAsObject(String paramName) {
	  // use a prefix to isolate parameter names.
	  
	  String val = System.getProperty(DocumentUploadSecurityFilter.ADOBE_PREFIX + paramName);    
	  // A system property takes precedence over the DataManager attribute, so a value can be
	  // forced when the JVM starts.
	  if (val != null) {
	  DocumentUploadSecurityFilter.logger.debug("The \"" + paramName
		  + "\" parameter was set in a systemt property." + " The value is \"" + val + "\"");
	  return val;

  } else {

  try {

  Object obj = DocumentUploadSecurityFilter.getDataManagerJmxAttr(paramName);
  DocumentUploadSecurityFilter.logger.debug("The \"" + paramName
		  + "\" parameter was set in the DataManager service." + " The value is \"" + obj + "\"");
		  return obj;
  } catch (Throwable t) {
  // Any throwable, including a missing MBean, is only logged at debug level and the method falls
  // through to return null.
  DocumentUploadSecurityFilter.logger.debug(t, "Failed to resolve the \"" + paramName
		  + "\" property via DataManager.");
  }
  }

  return null;
  }

  /**
   * Null falls back to defaultVal and a Boolean is used as is. Anything else is cast to String and
   * is true only for "true" in any letter case, so "yes" gives false.
   */
  static boolean getConfigParamAsBoolean(String paramName, boolean defaultVal) {
  Object val = DocumentUploadSecurityFilter.getConfigParamAsObject(paramName);

  boolean result;
  if (val == null)
  result = defaultVal;
  else if (val instanceof Boolean)
  result = (Boolean) val;
  else
  result = new Boolean(((String) val));

  return result;

  }
  
  
  /**
   * Read once here; a later change to the property or attribute takes effect only when the filter
   * is initialized again.
   */
  public void init(FilterConfig filterConfig) throws ServletException 
  {
	  // look up once whether uploads without authentication are allowed
	  //
	  allowAnonymousUpload = DocumentUploadSecurityFilter.getConfigParamAsBoolean(
			  MBeanAttribute_AllowNonSecuredDocUploadJavaApp, false);
  }
  
  public void doFilter(ServletRequest req, ServletResponse resp,
      FilterChain chain) throws IOException, ServletException 
      {
    HttpServletResponse response = (HttpServletResponse) resp;
    HttpServletRequest request = (HttpServletRequest) req;
    boolean result = allowAnonymousUpload;
    if (!result)
    {
      result = authenticate(request, response);
    }
    if (!result)
    {
      // authenticate has already sent the error response, so the chain is simply not run.
      return;
    }
    try
    {
      chain.doFilter(req, resp);
    } finally
    {
      // Runs in finally, so an error code set downstream still becomes a response even when the
      // chain throws.
      checkAuthError(request, response);
    }
  }
  
  protected void checkAuthError(HttpServletRequest request, HttpServletResponse response)
      throws IOException
    {
      // Downstream code signals a late authorization failure by storing an Integer status under
      // this name.
      Integer errorCode = (Integer)request.getAttribute("rest.um.autherror");
      if (errorCode == null)
      {
        return;
      }
      handleAuthenticationError(request, response, "Not authorized", errorCode
          .intValue());
    }
  
  private boolean authenticate(HttpServletRequest request,
      HttpServletResponse response) throws IOException
      {
    AuthenticationManager am = UMFactory.getInstance()
        .getAuthenticationManager();

    try
    {
      
      AuthResult ar = null;
      Context ctx = null;
      HttpRequestToken token = null;
      
      // Set only when token authentication throws. A null result without an exception skips the
      // Basic fallback and ends in a 401 below.
      boolean hasAuthenticationFailed = false;
      try
      {
        token = new HttpRequestToken(request);
        ar = am.authenticate(token);
        
        if(ar != null)
        {
        	ctx = new Context();
        	ctx.initPrincipal(ar);
        }
        	
      } catch (Exception e)
      {
    	  // Exceptions from token authentication are logged at FINE and swallowed so that Basic
    	  // credentials can still be tried.
    	  if (logger.isLoggable(Level.FINE))
    	  {
    		  logger.log(Level.FINE,
    				  "Following exception was received while performing token based Authentication", e);
    	  }
    	  hasAuthenticationFailed = true;
      }
      
      if(hasAuthenticationFailed)
      {
    	  // need to support Basic Auth
    	  //
    	  String authorization = request.getHeader("Authorization");
    	    
    	  synchronized(assertionsToContexts)
    	  {
    		  ctx = (Context)assertionsToContexts.get("Authorization: " + authorization);
    	  }
    	  
    	  if(ctx != null)
    	  {
    		  // check for expiration, cached contexts must not outlive their assertion
    		  //
    		  Date expiration = ctx.getExpirationHint();
    		  Date now = new Date();
    		  // A cached context whose expiration hint lies in the past is discarded, forcing a
    		  // fresh login with the header's credentials.
    		  if(now.after(expiration))
    		  {
    			  ctx = null;
    		  }
    	  }
    	  
    	  if(ctx == null)
    	  {
    		  if(authorization != null)
    		  {
    			  
    			  
    			  // Splits at the first run of spaces or tabs into a scheme and credentials, e.g.
    			  // "Basic   abc" gives ["Basic", "abc"]; the scheme word itself is not checked.
    			  String pieces[] = authorization.split("[ \t][ \t]*", 2);
    			  if (pieces.length < 2)
    			  {
    				  handleAuthenticationError(request, response, "Authentication failed",
    				      HttpServletResponse.SC_UNAUTHORIZED);
    				  return false;
    			  }
    			  // pieces[1] holds the base64 encoded "user:password"

    			  String userNamePassword = new String(Base64.decode(pieces[1]), "UTF-8");
    			  // The limit of 2 splits at the first colon only, so "user:pa:ss" gives user
    			  // "user" and password "pa:ss".
    			  pieces = userNamePassword.split(":", 2);
    			  if (pieces.length < 2)
    			  {
    				  handleAuthenticationError(request, response, "Authentication failed",
    				      HttpServletResponse.SC_UNAUTHORIZED);
    				  return false;
    			  }
    			  
    			  // A UMException thrown here is caught by the outer catch, which answers 401.
    			  ar = am.authenticate(pieces[0], pieces[1].getBytes("UTF-8"));
    			  if(ar != null)
    			  {
    				  ctx = new Context();
    				  ctx.initPrincipal(ar);
    				  
    				  // A SAML login header is cached under its own value, so the same header on a
    				  // later request is a cache hit.
    				  if(pieces[0].equals("_LC_SAML_LOGIN_"))
    				  {
    					  synchronized(assertionsToContexts)
    					  {
    						  assertionsToContexts.put("Authorization: " + authorization, ctx);
    					  }
    				  }
    				  else
    				  {
    					  // cache under the SAML login header built from the new assertion
    					  String basicAuth = "_LC_SAML_LOGIN_" + ":" +ctx.getUserAssertion();
        				  String encoded = Base64.encodeBytes(basicAuth.getBytes("UTF-8"), 8);
    					  // The entry is keyed by the header a client would send carrying the new
    					  // user assertion. A later request sending "Basic " plus this encoding
    					  // finds the context; the password header used on this request is not
    					  // cached.
    					  authorization = "Authorization: Basic " + encoded;
    					  synchronized(assertionsToContexts)
    					  {
    						  assertionsToContexts.put(authorization, ctx);
    					  }
    				  }
    			  }
    		  }
    	  }
      }
      
      
      // ctx is null when token authentication returned null, when no Authorization header was
      // sent, or when password authentication returned null.
      if (ctx != null)
      {
        request.setAttribute("um_principal_context", ctx);
        return true;
      } else
      {
        handleAuthenticationError(request, response, "Authentication failed",
            HttpServletResponse.SC_UNAUTHORIZED);
        return false;
      }
    } catch (UMException e)
    {
      if (logger.isLoggable(Level.FINE))
      {
        logger.log(Level.FINE,
            "Following exception was received while performing Authentication for REST Service invocation", e);
      }
      handleAuthenticationError(request, response, "Authentication failed",
          HttpServletResponse.SC_UNAUTHORIZED);
      return false;
    }
  }

  private void handleAuthenticationError(HttpServletRequest request,
      HttpServletResponse response, String message, int responseCode)
      throws IOException 
      {
    // Once the response is committed, its status and headers can no longer change, so the failure
    // is only logged; the caller still returns false.
    if (response.isCommitted())
    {
      logger
          .warning("The service to be invoked requires authentication but the response is already commited");
      return;
    } else
    {
      // Only 401 replies carry the Basic challenge that prompts a client to send credentials.
      if (HttpServletResponse.SC_UNAUTHORIZED == responseCode)
      {
        response.setHeader("WWW-Authenticate", "Basic realm=\"LiveCycle\"");
      }
      response.sendError(responseCode, message);
    }
  }
}

/*
 * Authenticates REST calls with token authentication only, attaching the resulting Context as
 * "um_principal_context" when one is produced. A call whose authentication throws UMException is
 * rejected with 401. After the chain runs, a status left by downstream code in "rest.um.autherror"
 * is sent as an error. A client can suppress the Basic challenge on 401 replies by sending the
 * header "remove-www-authenticate: true".
 */
package com.adobe.idp.um.auth.filter;

import com.adobe.idp.Context;
import com.adobe.idp.um.api.AuthenticationManager;
import com.adobe.idp.um.api.UMException;
import com.adobe.idp.um.api.UMFactory;
import com.adobe.idp.um.api.infomodel.AuthResult;
import com.adobe.idp.um.api.infomodel.HttpRequestToken;
import com.adobe.logging.AdobeLogger;

import java.io.IOException;
import java.util.logging.Level;

import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class RestSecurityFilter extends AbstractSecurityFilter
{

  private static AdobeLogger logger = AdobeLogger
      .getAdobeLogger(RestSecurityFilter.class);

  private static String REMOVE_HEADER_NAME = "remove-www-authenticate";
  
  /**
   * No configuration is read, and the filter keeps no per-instance state.
   */
  public void init(FilterConfig filterConfig) throws ServletException
  { 
  }
  
  public void doFilter(ServletRequest req, ServletResponse resp,
      FilterChain chain) throws IOException, ServletException
  {
    HttpServletResponse response = (HttpServletResponse) resp;
    HttpServletRequest request = (HttpServletRequest) req;
    boolean result = authenticate(request, response);
    if (!result)
    {
      return;
    }
    try
    {
      chain.doFilter(req, resp);
    } finally
    {
      // Runs in finally, so a downstream error code is still sent even when the chain throws.
      checkAuthError(request, response);
    }
  }

  protected void checkAuthError(HttpServletRequest request, HttpServletResponse response)
    throws IOException
  {
    // Expected to be an Integer status code; if the attribute is absent, no late authorization
    // failure occurred.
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
      AuthResult ar = am.authenticate(new HttpRequestToken(request));
      // A null result still lets the request through, only without a principal context, so
      // downstream code must handle its absence.
      if (ar != null)
      {
        Context ctx = new Context();
        ctx.initPrincipal(ar);
        request.setAttribute("um_principal_context", ctx);
      }
      return true;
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
    // A committed response can no longer take a status, so the failure is only logged.
    if (response.isCommitted())
    {
      logger
          .warning("The service to be invoked requires authentication but the response is already commited");
      return;
    } else
    {
      // Boolean.valueOf treats a missing header as false and accepts "true" in any case, so "TRUE"
      // suppresses the challenge while "1" does not.
      boolean removeAuthenticateHeader = Boolean.valueOf(request
          .getHeader(REMOVE_HEADER_NAME));
      if (HttpServletResponse.SC_UNAUTHORIZED == responseCode
          && !removeAuthenticateHeader)
      {
        response.setHeader("WWW-Authenticate", "Basic realm=\"AEM forms\"");
      }
      response.sendError(responseCode, message);
    }
  }
}

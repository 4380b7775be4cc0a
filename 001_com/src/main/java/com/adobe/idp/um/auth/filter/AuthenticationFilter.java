package com.adobe.idp.um.auth.filter;

import com.adobe.framework.UIComponent;
import com.adobe.framework.UIDataObject;
import com.adobe.framework.UITools;
import com.adobe.idp.Context;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 *  The 'AuthenticationFilter' is a Class that implements the 'javax.servlet.Filter'.
 *  AuthenticationFilter implements the logic to ensure that any admin request has
 *  a valid principal attached to the session.
 *  
 */
public class AuthenticationFilter implements Filter
{
   /**
    * 
    * URL pattern for login page to be passed as 'servlet filter init param'
    * Usage:
    * 
    * <filter>
    *      <filter-name>AuthenticationFilter</filter-name>
    *      <filter-class>com.adobe.idp.um.auth.filter.AuthenticationFilter</filter-class>
    *      <init-param>
    *         <param-name>login_url</param-name> 
    *         <param-value> 'VALID_LOGIN_PAGE_URL' </param-value>
    *      </init-param>
    *      <init-param>
    *         <param-name>admin_component_ejb_name</param-name>
    *         <param-value> 'VALID_ADMIN_UI_EJB_COMPONENT_NAME' </param-value>
    *      </init-param>
    * </filter-mapping>
    * 
    * Default value is null.     
    */
    public static final String FILTER_PARAM_LOGIN_URL = "login_url";
    
   /**
    * 
    * URL pattern for error page to be passed as 'servlet filter init param'
    * Usage:
    * 
    * <filter>
    *      <filter-name>AuthenticationFilter</filter-name>
    *      <filter-class>com.adobe.idp.um.auth.filter.AuthenticationFilter</filter-class>
    *      <init-param>
    *         <param-name>error_url</param-name> 
    *         <param-value> 'VALID_ERROR_PAGE_URL' </param-value>
    *      </init-param>
    *      <init-param>
    *         <param-name>admin_component_ejb_name</param-name>
    *         <param-value> 'VALID_ADMIN_UI_EJB_COMPONENT_NAME' </param-value>
    *      </init-param>
    * </filter-mapping>
    * 
    * Default value is null.    
    */
    public static final String FILTER_PARAM_ERROR_URL = "error_url";
    
    
   /**
    * 
    * Session Bean JNDI name of the deployed UI applications, redistributable as 'servlet filter init param'
    * Usage:
    * 
    * <filter>
    *      <filter-name>AuthenticationFilter</filter-name>
    *      <filter-class>com.adobe.idp.um.auth.filter.AuthenticationFilter</filter-class>
    *      <init-param>
    *         <param-name>login_url</param-name> 
    *         <param-value> 'VALID_LOGIN_PAGE_URL' </param-value>
    *      </init-param>
    *      <init-param>
    *         <param-name>error_url</param-name> 
    *         <param-value> 'VALID_ERROR_PAGE_URL' </param-value>
    *      </init-param>      
    *      <init-param>
    *         <param-name>admin_component_ejb_name</param-name>
    *         <param-value> 'VALID_ADMIN_UI_EJB_COMPONENT_NAME' </param-value>
    *      </init-param>
    * </filter-mapping>
    * 
    * This parameter is used to fetch the admin data and the admin context path of the deployment. 
    * 
    * Default value is null. In this case, when the admin context is needed, no user can be
    * confirmed as active, so every request is redirected. 
    * 
    */
    public static final String FILTER_PARAM_APP_EJB_HOME = "admin_component_ejb_name";
    
   /**
    * 
    * Whether the admin context is needed, to be passed as 'servlet filter init param'
    * Usage:
    * 
    * <filter>
    *      <filter-name>AuthenticationFilter</filter-name>
    *      <filter-class>com.adobe.idp.um.auth.filter.AuthenticationFilter</filter-class>
    *      <init-param>
    *         <param-name>error_url</param-name> 
    *         <param-value> 'VALID_ERROR_PAGE_URL' </param-value>
    *      </init-param>
    *      <init-param>
    *         <param-name>admin_component_ejb_name</param-name>
    *         <param-value> 'VALID_ADMIN_UI_EJB_COMPONENT_NAME' </param-value>
    *      </init-param>
    *      <init-param>
    *         <param-name>is_admin_context_needed</param-name>
    *         <param-value> true|false</param-value>
    *      </init-param>
    * </filter-mapping>
    * 
    * 'true' indicates that the redirection goes to the login page under the admin context,
    * which is fetched using 'admin_component_ejb_name' parameter.
    *  'false' indicates that this is not an ADMIN application. Thereby the redirection is performed to mentioned login_url
    * 
    * Default values is true    
    */
    public static final String FILTER_PARAM_IS_ADMIN_CONTEXT_NEEDED = "is_admin_context_needed";
    
   /**
    * Admin context to be used when the deployment context is not known.
    */    
    private final String DEFAULT_ADMIN_CONTEXT = "/adminui";
   
    /**
     * The initial configuration parameter URL Pattern, to be used to route to the Login JSP page
     */    
    private String loginURL = null;
    
    /**
     * The initial configuration parameter URL Pattern, to be used to route to the Error JSP page
     */
    private String errorURL = null;
    
    /**
     * The initial configuration parameter JNDI name of Admin service.
     */
    private String appEJBName = null;
    
    /**
     * The initial configuration parameter 'is_admin_context_needed'
     */
    private boolean isAdminContextNeeded = true;

    /**
     * initialize the variables with the values passed-in as 'Filter Init Parameters'.
     * Input:
     * @param config
     * @throws ServletException
     */
	public void init(FilterConfig config) throws ServletException {
	    String param =  config.getInitParameter(FILTER_PARAM_LOGIN_URL);
	    if(param != null){
	        this.loginURL = param;
	    }
	    
	    param = config.getInitParameter(FILTER_PARAM_ERROR_URL);
	    if(param != null){
	        this.errorURL = param;
	    }	    
	    
	    param = config.getInitParameter(FILTER_PARAM_APP_EJB_HOME);
	    if(param != null){
	        this.appEJBName = param;
	    }
	    
	    param = config.getInitParameter(FILTER_PARAM_IS_ADMIN_CONTEXT_NEEDED);
	    if(param != null && param.equalsIgnoreCase("false")){
	        this.isAdminContextNeeded = false;
	    }	    
	}

	/**
	 *  doFilter implementation, where the effectual work of redirecting to the LoginPage or
	 *  forwarding the request is performed.  
	 */
	public void doFilter(ServletRequest s_request, ServletResponse s_response,
			FilterChain chain) throws IOException, ServletException {
		
		String targetURL = null;
		s_request.setCharacterEncoding("UTF-8");
		HttpServletRequest request = (HttpServletRequest)s_request;
		HttpServletResponse response = (HttpServletResponse)s_response;

        HttpSession session = request.getSession();
        boolean isAuthenticated = false ;
        boolean isUserActive = !this.isAdminContextNeeded ;
        
        if( session != null 
        		) {
        
        	 Context ctx = (Context)session.getAttribute("um_principal_context");
        	 if(ctx != null && ctx.getAuthenticatedUser() != null){
        		 isAuthenticated = true;
        	 }
        	 
        	 if(this.isAdminContextNeeded  && appEJBName != null ){
        		UIDataObject dataObject = UITools.getAdminData( appEJBName, request );
        		if(dataObject != null && ctx != null)
        		{
        			isUserActive = dataObject.isUser( UIComponent.createKey( request.getRemoteHost(), ctx ) );
        		}
        	 }
        }
		
		/*
		 * Routing logic -
		 * An authenticated and active user is let through.
		 * Otherwise the session is invalidated and the request is redirected to the
		 * login page (or the error page when no login page is set), placed under the
		 * admin context when one is needed.
		 */
		
		if(isAuthenticated && isUserActive) {
    		chain.doFilter(request, response);
		} else  {
			
			try {
				targetURL = errorURL;
				if(loginURL != null && loginURL.trim().length() >0 ){
					targetURL = loginURL.trim();
				}
				
				if(this.isAdminContextNeeded){ // admin application
				
					if(appEJBName != null){
						String adminContextPath =  
							UITools.getEJBAdminContext(appEJBName, request);
						
						if(adminContextPath != null && adminContextPath.length() > 0){
							targetURL = adminContextPath + '/' + targetURL;
						}
						else{// assume default context
							targetURL = DEFAULT_ADMIN_CONTEXT + '/' + targetURL;
						}
					}
					else{
						targetURL = DEFAULT_ADMIN_CONTEXT + '/' +  targetURL;
					}
				}
				
				session.invalidate();
				
				response.sendRedirect(targetURL);
				
			} catch (Exception e) {
            }
		}				
	}

	public void destroy()
	{
		    loginURL = null;
		    errorURL = null;
		    appEJBName = null;
		    isAdminContextNeeded = true;

	}
}

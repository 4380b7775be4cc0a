package com.adobe.idp.um.auth.filter;

import com.adobe.idp.Context;
import com.adobe.idp.um.api.DirectoryManager;
import com.adobe.idp.um.api.UMFactory;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This filter blocks requests whose referer header does not match one of the allowed
 * referers configured in User Management. Requests to URIs in an allowed URIs list are let
 * through without a referer check. The URI's can also be specified as regular expressions.
 * User can also specify referer exceptions, using a list named as CSRF_ALLOWED_REFERER_EXCEPTIONS.
 * Referers whose path matches an entry in this list are blocked even if they are in the allowed referer list.
 * The values are matched using java.util.regex.Pattern. This configuration is skipped
 * if there is no allowed referer list configured for this servlet.
 * The ordering of filters must be done as follows:
 * 
 * <filter>
 *    <filter-name>CSRFFilter</filter-name>
 *    <filter-class>com.adobe.idp.um.auth.filter.CSRFFilter</filter-class>
 * </filter>
 * 
 * <filter-mapping>
 *    <filter-name>CSRFFilter</filter-name>
 *    <url-pattern>This is the url pattern to apply this check</url-pattern>
 * </filter-mapping>
 * 
 * <filter>
 *    <filter-name>AuthenticationFilter</filter-name>
 *    <filter-class>com.adobe.idp.um.auth.filter.AuthenticationFilter</filter-class>
 *    <init-param>
 *      <param-name>login_url</param-name> 
 *      <param-value> 'VALID_LOGIN_PAGE_URL' </param-value>
 *    </init-param>
 *    <init-param>
 *      <param-name>error_url</param-name> 
 *      <param-value> 'VALID_ERROR_PAGE_URL' </param-value>
 *    </init-param>      
 *    <init-param>
 *      <param-name>admin_component_ejb_name</param-name>
 *      <param-value> 'VALID_ADMIN_UI_EJB_COMPONENT_NAME' </param-value>
 *    </init-param>
 *   </filter>
 *
 * <filter-mapping>
 *    <filter-name>AuthenticationFilter</filter-name>
 *    <url-pattern>This is the url pattern of the servlet</url-pattern>
 * </filter-mapping>
 * 
 * 
 * The name of the allowed URIs list is accepted as a init param to this filter 'CSRF_ALLOWED_URIS_LIST_NAME'. 
 * <init-param>
 *       <param-name>CSRF_ALLOWED_URIS_LIST_NAME</param-name>
 *       <param-value>Name of URI List</param-value>
 *  </init-param>
 * 
 * Eg:
 * <init-param>
 *       <param-name>CSRF_ALLOWED_URIS_LIST_NAME</param-name>
 *       <param-value>acrobat.deployer</param-value>
 *  </init-param>
 *  
 * 
 * The User can allow a null referer, by setting "CSRF_ALLOW_NULL_REFERER" to true
 *  <init-param>
 *       <param-name>CSRF_ALLOW_NULL_REFERER</param-name>
 *       <param-value>true/false</param-value>
 *  </init-param>
 * 
 * <init-param>
 *       <param-name>CSRF_ALLOW_NULL_REFERER</param-name>
 *       <param-value>true</param-value>
 *  </init-param>
 * 
 * 
 * The name of the allowed referer exceptions list is accepted as a init param to this filter 'CSRF_ALLOWED_REFERER_EXCEPTIONS'. 
 * <init-param>
 *       <param-name>CSRF_ALLOWED_REFERER_EXCEPTIONS</param-name>
 *       <param-value>Name of Excepions List</param-value>  
 *  </init-param>
 *  
 * If "allow null referer" is set to true, requests without a referer are allowed;
 * the allowed referer exceptions only apply to requests that carry a referer.
 *  
 * The User can also specify request URIs which allow null referer in the header.
 *  <init-param>
 *       <param-name>CSRF_NULL_REFERER_EXCEPTIONS</param-name>
 *       <param-value>/context1/SteriousPage1.jsp</param-value>
 *  </init-param>
 *  which means that the page /context1/SteriousPage1.jsp will allow null referers in the header.
 *  
 *
 * If "CSRF_CHECK_GETS" is "true", request with "GET" will also be checked.
 *   DEFAULT value is false
 *   
 *   <init-param>
 *       <param-name>CSRF_CHECK_GETS</param-name>
 *       <param-value>true</param-value>  
 *   </init-param>
 * 
 * 
 *
 */
public class CSRFFilter implements Filter {

  private static final Logger logger = Logger.getLogger(CSRFFilter.class.getName());  

  public static final String CSRF_FLAG = "lc.um.csrffilter.disabled";
  public static final String URI_LIST_NAME = "CSRF_ALLOWED_URIS_LIST_NAME";
  public static final String ALLOW_NULL_REFERER = "CSRF_ALLOW_NULL_REFERER";
  public static final String ALLOWED_REFERER_EXCEPTIONS = "CSRF_ALLOWED_REFERER_EXCEPTIONS";
  public static final String NULL_REFERER_EXCEPTIONS = "CSRF_NULL_REFERER_EXCEPTIONS";
  public static final String CHECK_GETS = "CSRF_CHECK_GETS";

  
  private List<URL> allowedReferers = new ArrayList<URL>();
  
  private List<String> allowedURIs = new ArrayList<String>();
  
  private List<String> allowedRefererExceptions = new ArrayList<String>();

  private List<String> globalAllowedRefererExceptions = new ArrayList<String>();
  
  private List<String> nullExceptions = new ArrayList<String>();
    
  private boolean checkGets=false;
  
  private boolean allowNull=false;  
  
  private volatile boolean initialized = false;
  
  String allowedURIsListName = null;
  
  String allowedRefererExceptionsListName = null;    

  String context = null;
  
  String flag = null;
    
  private ParameterFilter parameterFilter = new ParameterFilter();

  public void destroy() {
    parameterFilter.destroy();
  }
 
  public void doFilter(ServletRequest request, ServletResponse response, 
		  FilterChain chain) throws IOException, ServletException {

    if (flag == null) {
      flag = System.getProperty(CSRF_FLAG, "false");
    }

    if (Boolean.parseBoolean(flag)) {
      invokeNextFilter(request, response, chain);
      return;
    }
    
    if (!initialized) {
      synchronized (this) {
        if (!initialized) {
          initialize(request, response, chain);
        }
      }
      if (!initialized) {
        //The allowed referer list could not be fetched, so the referer cannot be verified.
        ((HttpServletResponse)response).sendError(HttpServletResponse.SC_FORBIDDEN, "Please contact your System administrator.");
        return;
      }
    }

    if (allowedReferers.size()==0 ) {
      //If there is no allowed referer list
      //then we will not start gating requests for this component.
      invokeNextFilter(request, response, chain);      
      return;
    }   

    //If gating is required for this servlet, check the referer in header.
    HttpServletRequest req = (HttpServletRequest)request;
    HttpServletResponse res = (HttpServletResponse)response;
    
    String referer = req.getHeader("referer");
    String method = req.getMethod();
    String target = req.getRequestURI().toLowerCase(); //context+servlet+resource
        
    if (!checkMethod(method) && !checkAllowedURIs(req,res) && !checkReferer(referer, target, req, res)) {
        //Send 403 error code.
    	res.sendError(HttpServletResponse.SC_FORBIDDEN, "Please contact your System administrator.");
    	return;
    } 
    
    invokeNextFilter(req, res, chain);      
  }

	private void invokeNextFilter(ServletRequest req, ServletResponse res,
			FilterChain chain) throws IOException, ServletException {
		if(parameterFilter.isEnabled())
	      {
	        parameterFilter.doFilter(req, res, chain);
	      }
	      else
	      {
	      chain.doFilter(req, res);
	      }
	}

  private boolean checkMethod(String method) {
   
    if ("get".equals(method.trim().toLowerCase())) {
      if (checkGets) {
        return false;
      }
      return true;
    }
    return false;    
  }
  
  private boolean checkAllowedURIs(HttpServletRequest request, HttpServletResponse response) {
       
  	String target = request.getRequestURI().toLowerCase();
  	
  	//If allowed URIs list has been specified, a request URI matching one of them
  	//is allowed.
  	if (allowedURIs.size()>0) {
  		String uri = null;
  		for(int i=0; i<allowedURIs.size(); i++) {
  			uri = allowedURIs.get(i);
  			if (Pattern.matches(uri, target)) {          		
  				return true;
  			}
  		}
  	}
  	return false;
  }

  private boolean checkReferer(String referer, String target, HttpServletRequest request, HttpServletResponse response) {
  	//If there is a referer request header.
    if(referer != null) {
      
      try {
        referer = referer.toLowerCase();
        //if the requests is from an AIR application, ignore the referer header
        if (referer.startsWith("app:/")) {
          return true;
        }
        
          URL incomingReferer = new URL(referer);
          
          //Check if the referer matches any one of the allowed referers
          for (int i=0; i<allowedReferers.size(); i++) {
            URL allowedReferer = allowedReferers.get(i);
            
            boolean allow = allowedReferer.getProtocol().equalsIgnoreCase(
            	incomingReferer.getProtocol()) && (allowedReferer.getHost().equalsIgnoreCase(
            		incomingReferer.getHost()));
            
            if (allowedReferer.getPort()!=0) { 
            	if (allowedReferer.getPort() == incomingReferer.getPort()) {
            		allow = allow && (allowedReferer.getPort() == incomingReferer.getPort());            		
            	} else {
            		int allowedRefererPort=allowedReferer.getPort();
            		if (allowedReferer.getPort()==-1) {
            			if ("http".equalsIgnoreCase(allowedReferer.getProtocol()))
            				allowedRefererPort = 80;
            			else if ("https".equalsIgnoreCase(allowedReferer.getProtocol()))
            				allowedRefererPort = 443;            				
            		}
            		int incomingRefererPort = incomingReferer.getPort();            		
            		if (incomingReferer.getPort()==-1) {
            			if ("http".equalsIgnoreCase(incomingReferer.getProtocol()))
            				incomingRefererPort = 80;
    					if ("https".equalsIgnoreCase(incomingReferer.getProtocol()))
    						incomingRefererPort = 443;            				
            		}
            		allow=allow && (allowedRefererPort == incomingRefererPort);            		
            	}
            }
            
            
            //If the referer matches one of the allowed URL's then check if is not 
            //in the exceptions list. If it is allowed, then allow it.
            if (allow) {
              //If there are no exceptions, then allow it
              if (allowedRefererExceptions.size() >0) {
                String path = null;
                boolean block = false;
                String exception = null;
                String ex = null;
                path = incomingReferer.getPath().toLowerCase();
                
                for (Iterator<String> iter = allowedRefererExceptions.iterator(); iter.hasNext();) {
                	ex = iter.next();
                	if (Pattern.matches(ex, path)) {
                		block = true;
                		exception = ex;
                		break;
                	}
                }
                
                
                if (!block)
                  return true;
                logger.warning("Blocked request for resource:" + target + " due to referer exception:" + exception + ". More information is available at http://www.vendor-docs.example/go/learn_dep_hardening_10" );
              } else {
                return true;
              }
            }
          }
        
      } catch(Exception e) {
      }

      logger.warning("Blocked request for resource:" + target + " due to invalid referer:" +referer+". More information is available at http://www.vendor-docs.example/go/learn_dep_hardening_10");
      return false;
    } else {
      if (allowNull) {
        return true;
      }
      //If there is null referer check the null referer exceptions.
      if (!target.endsWith("/")) {
        target = target + "/";
      }
      String exp = null;
      for (int i=0; i<nullExceptions.size(); i++) {
        exp = nullExceptions.get(i);
        if (target.equals(exp)) {
          return true;
        }
      }
      logger.warning("Blocked request for resource:" + target + " due to null referer. More information is available at http://www.vendor-docs.example/go/learn_dep_hardening_10");
      return false;
    }
  }
    
  public void initialize(ServletRequest request, ServletResponse response, FilterChain chain) {		   
    context=((HttpServletRequest)request).getContextPath();
       
    try {
	  List<String> list = getDirectoryManager().getAllowedReferers();
	  if (list.size() > 0) {
		toLowerCaseURLs(list, allowedReferers, false);
      logger.info("Fetched allowed referer list for servlet:" + context);
	  }
    }  catch(Exception e) {
      allowedReferers = new ArrayList<URL>();
      logger.log(Level.WARNING, "Failed to fetch allowed referer list for servlet:" + context, e);
      return;
    }

    
    //Get the allowed URIS's
    if (allowedURIsListName != null) {
      try  {
        List list = getDirectoryManager().getAllowedURIsList(allowedURIsListName);
        if (list.size() > 0) {
          toLowerCase(list, allowedURIs, false);
          logger.info("Fetched allowed URI's list for servlet:" + context);
        }
      }  catch(Exception e) {
        allowedURIs = new ArrayList<String>();
      }
    }
    
    //Get the allowed referer exceptions
    if (allowedRefererExceptionsListName != null) {
      try {
        List list = getDirectoryManager().getAllowedRefererExceptions(allowedRefererExceptionsListName);
        if (list.size() > 0) {
          toLowerCase(list, allowedRefererExceptions, false);
          logger.info("Fetched allowed referer exceptions list for servlet:" + context);
        }
      }  catch(Exception e) {
        allowedReferers = new ArrayList<URL>();
        allowedURIs = new ArrayList<String>();
        allowedRefererExceptions = new ArrayList<String>();
        logger.log(Level.WARNING, "Failed to fetch allowed referer exceptions list for servlet:" + context, e);
        return;
      }
    }
    
    //Get global exceptions
    try {
      List list = getDirectoryManager().getAllowedRefererExceptions("LC_GLOBAL_ALLOWED_REFERER_EXCEPTION");
      if (list.size() > 0) {
        toLowerCase(list, globalAllowedRefererExceptions, false);
        logger.info("Fetched Global Allowed referer exceptions list for servlet:" + context);
      }
    }  catch(Exception e) {
      globalAllowedRefererExceptions = new ArrayList<String>();
    }    

    allowedRefererExceptions.addAll(globalAllowedRefererExceptions);
    
    initialized = true;
    
  }

  public void init(FilterConfig config) throws ServletException {

    String allowNull=config.getInitParameter(ALLOW_NULL_REFERER);
    if (allowNull == null) {
      this.allowNull = false;
    } else if (allowNull.trim().toLowerCase().equals("true")) {
      this.allowNull = true;
    } else {
      this.allowNull = false;
    }
   
    //Get the list name 
    allowedURIsListName = config.getInitParameter(URI_LIST_NAME);
    //Get the allowed referer exceptions list name.
    //Note that this is valid only when there is an allowed referer list does exist
    //for this servlet.
    allowedRefererExceptionsListName = config.getInitParameter(ALLOWED_REFERER_EXCEPTIONS);
        
    String exceptions = config.getInitParameter(NULL_REFERER_EXCEPTIONS);
    
    if (exceptions != null) {
      StringTokenizer st = new StringTokenizer(exceptions,",");
      String exp = null;
      while (st.hasMoreTokens()) {
        exp = st.nextToken();
        if (!exp.trim().equals("")) {
          if (!exp.trim().endsWith("/")) {
            exp = exp.trim() + "/";
          }
          nullExceptions.add(exp.trim().toLowerCase());
        }
      }
    }
    
    String check = config.getInitParameter(CHECK_GETS);
    if (check != null) {
      this.checkGets = Boolean.parseBoolean(check);
    }
    
    parameterFilter.init(config);
    
  }
  
  private void toLowerCase(List list, List targetList, boolean append) {
    String uri = null;
    for(int i=0; i<list.size(); i++) {
      uri= ((String)list.get(i)).toLowerCase();
      if (!uri.trim().equals("")) {
        if (!uri.trim().endsWith("/")) {
          if (append)
            uri = uri.trim() + "/";
        }

        targetList.add(uri.trim());
      }
    }
  }
  
  private void toLowerCaseURLs(List<String> list, List<URL> targetList, boolean append) {
	    String uri = null;
	    for(int i=0; i<list.size(); i++) {
	      uri= (list.get(i)).toLowerCase();
	      if (!uri.trim().equals("")) {
	        if (!uri.trim().endsWith("/")) {
	          if (append)
	            uri = uri.trim() + "/";
	        }
	        try {
	        	//Converts a string to a URL instance
	        	targetList.add(new URL(uri.trim()));
	        } catch(Exception e) {
	        	logger.log(Level.INFO,"Failed to add " + uri.trim() + " to Allowed Referer URL's list due to " + e.getMessage());
	        }
	      }
	    }
	  }

  /**
  * This method fetches a DirectoryManager
  * @return a directory manager 
  */
  protected DirectoryManager getDirectoryManager()
  {   
    return UMFactory.getInstance().getDirectoryManager(new Context());
  } 
}

package com.adobe.idp.um.auth.filter;

import com.adobe.idp.Context;
import com.adobe.idp.um.api.AuthenticationManager;
import com.adobe.idp.um.api.UMException;
import com.adobe.idp.um.api.UMFactory;
import com.adobe.idp.um.api.infomodel.AuthResult;
import com.adobe.idp.um.api.infomodel.HttpRequestToken;
import com.adobe.logging.AdobeLogger;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.logging.Level;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * @exclude
 */
public class SecurityFilter extends AbstractSecurityFilter implements Filter {

    /**
     * Session attribute holding the Date of the last successful check with UM. It is set at login
     * and refreshed by validateSession.
     */
    private static final String LAST_VALIDATION_TIMESTAMP = "um.auth.securityfilter.lastCheckTimeStamp";

    /**
     * Seconds between checks with UM in validateSession: 300 s is 5 minutes.
     */
    private static final int VALIDATION_CHECK_INTERVAL = 300;

    /** The logger **/

    private static AdobeLogger logger = AdobeLogger.getAdobeLogger(SecurityFilter.class.getName());
  


    /**
     * Default URL for UM servlet unless overridden using the init
     * parameters for the filter.
     */
    protected String umLoginUrl = "/um/login";

    /**
     * URL to re-goto after UM authentication is done. Default value is "".
     * It is assumed that the source url will be set correctly as init param
     */
    protected String sourceUrl = "";

    /**
     * URL to which UM servlet redirects when authentication fails. Default
     * value is null
     */
    protected String loginUrl = null;

    /**
     * Remember url of initial request. If set, the url of the request is
     * stored in the cookie data as source url.
     */
    private boolean rememberUrl;

    /**
     * true if the logical context path needs to be determined at runtime.
     * This is a knob which decides if the context path will be determined
     * at the start of request and added to loginUrl and sourceUrl or not.
     * The default is set to false.
     */
    private volatile boolean determineCtxPath;

    /**
     * true if the session timeout are to be handled by security filter
     */
    private boolean checkForExpiredSessions;

    /**
     * If set to true will do context forwarding instead of redirection for
     * sending LC context.
     */
    private boolean contextForwarding = true;

    /**
     * Will hold the mapping of assertionIds to the time when their
     * sessions expired. Will hold entries only if the
     * <tt>checkForExpiredSessions</tt> has been set to true.
     */
    private AssertionIdHolder assertionIdHolder;
    
    private boolean passiveMode = false;

    private String encoding = null;

	private boolean useQueryString = true;

    /**
     * Reads all parameters from config. Subclasses can read their own
     * parameters in {@link #doInit(FilterConfig)}.
     */
    public final void init(FilterConfig config) throws ServletException {

		sourceUrl = getParameter(config, "source_url", sourceUrl, true);
		loginUrl = getParameter(config, "login_url", loginUrl, true);
		
		String configParam = getParameter(config, "passive_mode", "false",
				false);
		passiveMode = Boolean.valueOf(configParam);
		
		configParam=getParameter(config, "use_query_string", "true", false);
		useQueryString = Boolean.valueOf(configParam);
		
		umLoginUrl = getParameter(config, "um_login_url", umLoginUrl, false);

        String strCtxPath = getParameter(config, "determine_ctx_path", "false", false);
        determineCtxPath = Boolean.valueOf(strCtxPath);

        // doInit runs before remember_url, check_expired_sessions, context_forwarding and encoding
        // are read. A subclass that reads those fields inside doInit sees their defaults.
        doInit(config);

        String value = getParameter(config, "remember_url", "false", false);
        rememberUrl = Boolean.valueOf(value);

        value = getParameter(config, "check_expired_sessions", "false", false);
        checkForExpiredSessions = Boolean.valueOf(value);
        // The holder is always created, but it is published in the servlet context only when
        // expiry checks are on. UMSessionListner looks it up there, so with the flag off,
        // destroyed sessions are not recorded.
        assertionIdHolder = new AssertionIdHolder();

        if (checkForExpiredSessions) {
            config.getServletContext().setAttribute(AssertionIdHolder.ASSERTION_HOLDER_KEY, assertionIdHolder);
        }

        value = getParameter(config, "context_forwarding", "true", false);
        contextForwarding = Boolean.valueOf(value);

        encoding = getParameter(config, "encoding", null, false);

        logConfig();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * javax.servlet.Filter#doFilter(javax.servlet.ServletRequest,
     * javax.servlet.ServletResponse, javax.servlet.FilterChain)
     */
    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain chain) throws IOException, ServletException {

        boolean debugEnabled = logger.isLoggable(Level.FINE);
        
        HttpServletRequest request = (HttpServletRequest) servletRequest;
        HttpServletResponse response = (HttpServletResponse) servletResponse;

        // Done on the first request, because the context path is only available from a request.
        if (determineCtxPath) {
            addContextPath(request);
        }
        
        // This must run before any parameter is read (getAuthPhase below reads "ap"). "NONE" keeps
        // the container default.
        if (encoding!=null && !"NONE".equals(encoding)) {
        	request.setCharacterEncoding(encoding);
        }
        
        Cookie authCookie = retrieveCookie(request, "lcAuthToken");

        String requestPath = request.getRequestURI();

        // -1 means the request has no "ap" parameter.
        int authPhase=getAuthPhase(request);

        // Any URI ending in /login is redirected with ap=1 added. This happens before passive mode
        // or allowUrl are considered.
        if (requestPath.endsWith("/login")) {
			Request r = Request.fromHttpRequest(request);
			r.addParam("ap", "1");
			String url = getLoginURL() + r.getEncodedQueryString();
			// CR and LF are replaced so text taken from the request cannot start a new line in the
			// Location header.
			url = stripNewLineChars(url);
			response.sendRedirect(url);
			if (debugEnabled)
				logger.debug(String.format(
						"Received request for /login url hence redirecting to [%s]",
						url));
			return;
        }
        
        //if not for /login
        
		if (passiveMode) {
			// In passive mode, a request without "ap" is a first visit. Its parameters are saved
			// in a session only when a query string exists.
			if (-1 == authPhase) {
				String queryString = request.getQueryString();
				if (hasText(queryString)) {
					HttpSession sess = request.getSession();
					sess.setAttribute("lc_saved_request",
							Request.fromHttpRequest(request));
				}

				if (debugEnabled) {
					logger.debug("(Passive mode) Redirecting request to UM after saving the current request ");
				}

				sendToAuthenticate(request, response);
				return;

			} else {
				Request savedRequest = null;

				// The saved request is removed and the session invalidated, so it is replayed only
				// once. The redirect below comes back with "ap" and no saved request, so it passes
				// to the chain.
				HttpSession sess = request.getSession(false);
				if (null != sess) {
					savedRequest = (Request) sess
							.getAttribute("lc_saved_request");
					sess.removeAttribute("lc_saved_request");
					sess.invalidate();
				}
				  
				if (null == savedRequest) {
					if (debugEnabled) {
						logger.debug("(Passive mode) Received request after UM performed authentication hence allowing it");
					}
					chain.doFilter(request, response);
					return;
				}

				String redirectUrl = null;
				// With useQueryString, the saved raw query follows "ap", e.g. "?ap=2&x=1".
				// Otherwise "ap" is added to the saved parameters and the query is re-encoded.
				if(useQueryString){
					String queryString = savedRequest.getQueryString();
					redirectUrl = request.getRequestURL().append("?")
							.append("ap").append("=")
							.append(Integer.toString(authPhase)).append('&')
							.append(queryString).toString();					
				}
				
				else{
					savedRequest.addParam("ap", Integer.toString(authPhase));
					redirectUrl = request.getRequestURL().append(savedRequest.getEncodedQueryString()).toString();					
				}
				
				// The past Expires date and no-cache keep the browser from caching this redirect.
				response.addHeader("Cache-Control", "no-cache");
				response.addHeader("Expires", "Thu, 01 Dec 1994 16:00:00 GMT");
				
				redirectUrl = stripNewLineChars(redirectUrl);
				response.sendRedirect(redirectUrl);

				if (debugEnabled)
					logger.debug(String
							.format("(Passive mode)Redirecting request back after receiving it from UM with the saved request [%s]",
									redirectUrl));
				return;
			}
		}

		// allowUrl bypasses every cookie and session check.
		if (allowUrl(requestPath)) {
			/*
			 * do not check for authentication for this request just
			 * allow it to continue down the chain. Do not consider if
			 * logged in user for this
			 */
			chain.doFilter(request, response);
			return;
		}

		HttpSession session = request.getSession(false);
		boolean ignoreCookie = ignoreSSOCookie(request);
		if (authCookie != null && !ignoreCookie) {
            // With a cookie and no "ap", the phase becomes 2, so lcAuthToken is kept when
            // authentication fails below.
            if (authPhase == -1) {
                authPhase = 2;
            }

			// Retrieve the user assertion from the cookie.
			String assertionId = authCookie.getValue();

			// Determine whether the user has logged in with current cookie
			// once or not. If not, try to validate the cookie. If the
			// validation
			// succeeds then add new http session.
			boolean cookieMatched = false;
			boolean authenticated = false;
			int loginStatus = -1;

			// With no session, the cookie is authenticated with UM now. A loginStatus of 0 means
			// success, and a session was created.
			if (session == null) {
                // this is a first time with this cookie, add a new session
                // for it.
				loginStatus = createNewSession(request, response);

				// UMSessionListner recorded this id when its earlier session was destroyed. The
				// entry is removed, and status 6 sends the user to the source URL with
				// login_result=6.
				if (checkForExpiredSessions && assertionIdHolder.hasExpired(assertionId)) {
					// This is not an existing session, but lc is
					// suggesting that this
					// assertionId's session has expired prior to this.
					// Hence will retry login.
					assertionIdHolder.remove(assertionId);
					String message = String.format("There existed a previous HTTP session for assertionId [%s]" +
							" in webapp at [%s] which got expired. Forwarding the " +
							"request to the welcome page", assertionId, request.getContextPath());
					logger.info(message);
                    loginStatus = 6;
				}
			} else {
				// retrieve the cookie value
				String cookieValue = (String) session.getAttribute("lcAuthToken");
				// A session already bound to this cookie skips UM authentication and only runs
				// validateSession. A different cookie value is authenticated again, and the same
				// session gets new attributes.
				if ((cookieValue != null) && (cookieValue.equals(assertionId))) {
					if (cookieValue != null) {
						// cookie value matches with the cookie required for the
						// current session.
						// Hence session is already logged in and cookie is
						// previously tested
						// for validity
						if (cookieValue.equals(assertionId))
							cookieMatched = true;
					}
				} else {
					// this is a first time with this cookie, add a new
					// session for it.
					loginStatus = createNewSession(request, response);
				}
			}

			// test assertion against already established trust
			if (cookieMatched) {
				authenticated = validateSession(request, session);
				if (authenticated) {
					authenticated = authenticateRequest(request);
				}
			}

			// When the cookie matched, loginStatus stays -1, so a failed validation reaches the
			// login branch with login_result=-1.
			if (loginStatus == 6) {
				String url = createUrl(getSourceURL(), "login_result=" + loginStatus);
				response.sendRedirect(url);
			} else if (!authenticated && loginStatus != 0) {
				String url = null;
				// the new context is no longer valid, or the user is not
				// authenticated
				if (loginStatus != 5) {
					url = createUrl(getLoginURL(), "login_result=" + loginStatus);
				} else {
					// if error occur while authenticating user then do not send
					// any result code
					url = createUrl(getLoginURL());
				}
				// On failure drop the SSO data cookie
				deleteCookie(request, response, "authData");
				// for mid-session user switch we need to know about dropped
				// login so that we can call custom handlers appropriately.
				if (authPhase != 2)
					deleteCookie(request, response, "lcAuthToken");

				// This may be the session createNewSession made during this same request.
				if (session != null) {
					logger.debug("The existing session was found to be invalid hence"+
							" the user would be redirected to login page. Invalidating the current session");
					session.invalidate();
				}
                // A subclass can write its own response. The redirect happens only if it returns
                // false.
                if (!handleTokenExpiry(request, response))
                    response.sendRedirect(url);

			} else {
				// Reached with loginStatus 0, or with a matched and validated cookie.
				if (continueChain(request, response)) {
					// continue call to the chain
					chain.doFilter(request, response);
				}
			}

			return;
		} else {
			/*
			 * No usable SSO cookie, hence the request is sent to UM for
			 * authentication
			 */
			if (ignoreCookie) {
				// forwardForAuthentication reads this attribute and posts lc_ignore_cookie=true to
				// UM.
				request.setAttribute("lc_ignore_cookie", Boolean.TRUE);
			}
			// Any old session is dropped before a new authentication round.
			if (session != null) {
				session.invalidate();
			}

			
			sendToAuthenticate(request, response);
			return;
		}
    }

    /**
     * Callback to handle an expired token
     *
     * @param request
     * @param response
     * @return true, if the response has already been handled
     */
    protected boolean handleTokenExpiry(HttpServletRequest request, HttpServletResponse response) throws IOException {
        return false;
    }
    
    /**
     * Replaces line feed and carriage return characters with spaces.
     */
    public static String stripNewLineChars(String s) {
		// Example: "a\r\nb" becomes "a  b"; the length is unchanged. A null argument throws.
		return s.replace('\n', ' ').replace('\r', ' ');
	}
    
    /**
     * Callback method to determine if the validation of SSO Cookie needs
     * to be ignored. If ignored then the request is sent to UM for
     * authentication
     * 
     * @param request
     * @return true if the cookie needs to be ignored.
     */
    protected boolean ignoreSSOCookie(HttpServletRequest request)
    {
        // Default is false
        return false;
    }

    /**
     * Validates if a given session is valid by checking if the assertion
     * attached to it is expired or not. This method is bit tolerant i.e.
     * a deeper check is performed after every 5 minutes (this value can
     * be controlled by the {@link #VALIDATION_CHECK_INTERVAL}
     * variable.
     * 
     * @param request
     * @param session
     * @return true if the session is considered valid
     */
    protected boolean validateSession(HttpServletRequest request, HttpSession session)
    {
        Context ctx = (Context) session.getAttribute("um_principal_context");
        if (null == ctx)
        {
            logger.debug("No context found in session hence session is not valid");
            return false;
        }

        // The local expiry check runs on every call. The check with UM runs only once the last
        // check is older than the interval.
        Date now = new Date();

        // Do an local check if the assertion has expired
        if (now.after(ctx.getExpirationHint()))
        {
            logger.debug("Existing context was found to be expired [" + ctx.getExpirationHint()
                    + "]. Hence session is not valid");
            return false;
        }

        // A missing timestamp counts as invalid. initializeUserIdentityInSession always sets it.
        Date lastCheck = (Date) session.getAttribute(LAST_VALIDATION_TIMESTAMP);
        if (lastCheck == null)
        {
            return false;
        }

        // This indicates the start time for the interval of last VALIDATION_CHECK_INTERVAL seconds.
        Calendar startTime = GregorianCalendar.getInstance();
        // Example: at 10:05:00 the cutoff is 10:00:00. A last check at 09:59:59 triggers UM
        // validation; one at 10:00:01 does not.
        startTime.add(Calendar.SECOND, -VALIDATION_CHECK_INTERVAL);
        // Validation required only after every VALIDATION_CHECK_INTERVAL interval
        if (lastCheck.before(startTime.getTime()))
        {
            try
            {
                // Perform validation by calling UM
                getAuthenticationManager().validateAssertion(ctx);
                synchronized (session)
                {
                    session.setAttribute(LAST_VALIDATION_TIMESTAMP, now);
                }
                return true;
            }
            catch (Exception e)
            {
                // On failure the timestamp is left unchanged and false is returned.
                logger.log(Level.FINEST, "Following exception was received on validation of the context", e);
                logger.debug("The current assertion was found to be invalid - " + e.getMessage());
                return false;
            }
        }
        return true;
    }

    /**
     * checks first time if the contet path needs to be added to urls.
     * Whatever is the value it is set to false indicating it need not be
     * calculated again.
     * 
     * @param request
     */
    protected synchronized void addContextPath(HttpServletRequest request)
    {
        // The flag is rechecked under the lock so concurrent first requests add the prefix only
        // once. Example: context "/app" and "/login.jsp" give "/app/login.jsp".
        if (!determineCtxPath)
            return;

        String ctxPath = request.getContextPath();

        if (sourceUrl != null)
            sourceUrl = ctxPath + sourceUrl;
        if (loginUrl != null)
            loginUrl = ctxPath + loginUrl;

        determineCtxPath = false;
    }

    /**
     * Sends the request to UM to ask for authentication. If context
     * forwarding is enabled (default) then the request is forwarded,
     * otherwise it is redirected.
     * 
     * @param request
     * @param response
     * @throws IOException
     */
    protected void sendToAuthenticate(HttpServletRequest request, HttpServletResponse response) throws IOException
    {
        if (contextForwarding)
        {
            forwardForAuthentication(request, response);
        }
        else
        {
            redirectForAuthentication(request, response);
        }
    }

    private int getAuthPhase(HttpServletRequest request) {
        // Returns -1 only when "ap" is absent. An explicit -1 or a non-number becomes 1; " 3 "
        // gives 3.
        String lr = request.getParameter("ap");
        if (lr == null)
            return -1;

        int value = 1;
        try {
            value = Integer.parseInt(lr.trim());
            if (value == -1)
                value = 1;
        } catch (NumberFormatException ne) {
            logger.warning(new StringBuilder().append("The AuthPhase parameter [ap] should be an integer. Instead it was [").append(lr.trim()).append("]. ")
                    .append("Would consider it as AUTH_PHASE_GENRIC_AUTH ").toString());
        }
        return value;
    }

    /**
     * logs the current config for sourceUrl, loginUrl and the various
     * configuration options.
     */
    private void logConfig() {
        if (logger.isLoggable(Level.FINE)) {
            String mess = String.format("The SecurityFilter is configured with SourceUrl [%s], LoginUrl [%s]. Following parts are enabled - ", getSourceURL(), getLoginURL());
            if (rememberUrl) {
                mess += "Remembering the url,";
            }
            if (checkForExpiredSessions) {
                mess += "Session timeout handling,";
            }
            logger.fine(mess);
        }
    }

    /**
     * A callback which will be called when an already logged in user tries
     * to login again.
     * 
     * @param request
     * @param response
     * @return true if the chain needs to be continued.
     */
    protected boolean continueChain(HttpServletRequest request, HttpServletResponse response)
    {
        return true;
    }

    /**
     * Creates a new authentication session for the given request. If
     * performing authentication fails an error is returned. If
     * authentication returns result as auth failure then that is returned.
     * 
     * @param request
     * @param response 
     * @return 0 if the session has successfully been authenticated.
     */
    private int createNewSession(HttpServletRequest request, HttpServletResponse response) {
        logger.fine("Creating new session");
        HttpRequestToken token = new HttpRequestToken(request);
        AuthResult result = getAuthResult(token);
        if (null == result) {
            // 5 means UM gave no result.
            return 5;
        } 
        
        // A session is created only on status 0. Any other value from allowUser is returned
        // unchanged.
        int loginStatus = allowUser(result, request, response);
        
        if (loginStatus == 0) {
            // new session, save info about user
            HttpSession session = request.getSession(true);
            initializeUserIdentityInSession(token, result, session);
            processNewSession(session, result);
            return loginStatus;
        } else {
            return loginStatus;
        }
    }

    /**
     * Stores the authentication result as principal in context attached as
     * session attribute.
     * 
     * @param token
     * @param result
     * @param session
     * @return the {@link Context} instance which has been initialized.
     */
    public Context initializeUserIdentityInSession(HttpRequestToken token, AuthResult result, HttpSession session)
    {
        // store assertion expiry details
        session.setAttribute("um_assertion_expiry_time", result.getExpirationHint());

        // store the current user and/or group(s) details
        // build the LC context from authenticated result
        Context ctx = new Context();
        ctx.initPrincipal(result);
        session.setAttribute("um_principal_context", ctx);
        // Starts the interval, so the first check with UM happens 300 s after login.
        session.setAttribute(LAST_VALIDATION_TIMESTAMP, new Date());

        // doFilter compares this value with the cookie, and UMSessionListner reads it when the
        // session is destroyed.
        session.setAttribute("lcAuthToken", token.getAssertionId());
        return ctx;
    }

    /**
     * calls authentication manager to authenticate the token..
     * 
     * @param token
     * @return the authentiction result as received.
     */
    protected AuthResult getAuthResult(HttpRequestToken token)
    {
        AuthenticationManager manager = getAuthenticationManager();
        AuthResult result = null;

        try
        {
            result = manager.authenticate(token);
        }
        catch (UMException e)
        {
            // The listed codes are logged at FINE and all others at WARNING. In both cases the
            // result stays null.
            int ec = e.getErrCode();
            // Check if the error is one of the known auth errors
            // if so logs it appropriately
            if (ec == 16436 || ec == 16420
                    || ec == 16386)
            {
                logger.log(Level.FINE, "Authentication failed. The failure is due to known reason "
                        + "as detailed in exception message [" + e.getMessage() + "]");
            }
            else
            {
                logger.log(Level.WARNING, "Error occured while performing authentication."
                        + " Marking the authentication as failed.", e);
            }
        }

        if (result == null)
        {
            logger.fine("Cookie id not valid thus a login failure");
        }
        return result;
    }
    
    /**
     * @return The AuthenticationManager instance to be used.
     */
    protected AuthenticationManager getAuthenticationManager()
    {
        return UMFactory.getInstance().getAuthenticationManager();
    }

    /**
     * A callback which will be invoked when a new session is created. A
     * callback can be used to add more information to the session.
     * 
     * @param session
     * @param authResult
     */
    protected void processNewSession(HttpSession session, AuthResult authResult)
    {
        // Intentionally left blank
    }

    /**
     * Callback method to be implemented by subclasses to decide if the
     * user is authorized to access the content. By default a positive
     * result is sent and it is then presumed that the caller is
     * authorized to access the content.
     * 
     * @param result
     * @param request
     * @return the result of allowing if the user is allowed. Default value is
     *         0 (authenticated)
     */
    protected int allowUser(AuthResult result, HttpServletRequest request, HttpServletResponse response)
    {
        return 0;
    }

    /**
     * An additional init method for subclasses
     * 
     * @param config
     */
    protected void doInit(FilterConfig config) throws ServletException
    {
    }

    /**
     * Allows certain URL patterns to bypass security by not setting the
     * cookie using this method. By default, allows all calls to the login
     * url even if the filter is activated on "/*".
     * @param requestPath
     * @return
     */
    protected boolean allowUrl(String requestPath)
    {
        // Exact match: only a path equal to the login URL passes. A null login URL allows
        // nothing.
        return ((getLoginURL() != null) && requestPath.equals(getLoginURL()));
    }

    /**
     * Additional test for a valid filter. This does NOT test for the
     * existence of cookies. This can be used by subclasses to include
     * other conditions to be matched such as load balancing, etc. Do not
     * use this JUST to test for cookies. That will be done automatically.
     * First, you may wish to implement allowUrl() before deciding you need
     * to use this.
     * 
     * @param request
     * @return True if authentication is passed.
     */
    protected boolean authenticateRequest(HttpServletRequest request)
    {
        return true;
    }

    /**
     * Redirects the request to UM for authentication by setting redirect
     * url value with updated values.
     * 
     * @param request
     * @param response
     */
    protected void redirectForAuthentication(HttpServletRequest request, HttpServletResponse response) throws IOException
    {
    	
        // The authData cookie is added before the redirect, so it travels with the same response.
        addCookie(request, response);
        response.sendRedirect(createUrl(getActionURL(),"error_url="+encode(getLoginURL())));
    }

    /**
     * Forwards the request to UM for login
     * 
     * @param request
     * @param response
     */
    protected void forwardForAuthentication(HttpServletRequest request, HttpServletResponse response) throws IOException
    {
        addCookie(request, response);
        SSORequestCreator ssoReq = new SSORequestCreator(request, response);

        // By default no context is returned, so no assertion field is sent.
        Context ctx = getSecurityContext(request);
        if (ctx != null)
        {
            String assertion = ctx.getUserAssertion();
            if (assertion == null)
            {
                logger.warning("App name [" + getSourceURL() + "] Context obtained from request is not initialized ");
            }
            else
            {
                Boolean b = (Boolean) request.getAttribute("lc_default_assertion");
                if (b != null && Boolean.TRUE.equals(b))
                {
                    ssoReq.addBase64Encoded("lc_default_assertion", assertion);
                }
                else
                {
                    ssoReq.addBase64Encoded("lc_assertion", assertion);
                }
            }
        }
        // Without an assertion, source_url is the first field and receives the URL fragment. A
        // received parameter with the same name is posted as well.
        ssoReq.add("source_url", getSourceURL());
        ssoReq.add("login_url", getLoginURL());
        ssoReq.add("lc_request_type", (request.getMethod()));

        // if the cookie needs to be ignored then need to send the flag
        if (Boolean.TRUE.equals(request.getAttribute("lc_ignore_cookie")))
        {
            ssoReq.add("lc_ignore_cookie", "true");
        }

        // Set the action to UM
        ssoReq.setActionUrl(getActionURL());

        // add all params that are received
        ssoReq.addReceivedParameters();

        // write the auto-submitting form to the response
        ssoReq.writeOutput();
    }

    /**
     * Adds authData to cookies to be sent to user for
     * potential successful authentication.
     * 
     * @param request
     * @param response
     */
    private void addCookie(HttpServletRequest request, HttpServletResponse response)
    {
        SSOData data = new SSOData(getSourceURL(), getLoginURL());
        if (rememberUrl)
        {
            // The request URI, without its query string, replaces the configured source URL.
            data.setSourceUrl(request.getRequestURI());
        }

        // The hook runs before encoding, so changes a subclass makes reach the cookie.
        processSSOData(data, request, response);

        String encodedData = data.getEncodedValue();
        addCookie(request, response, "authData", encodedData);
    }

    /**
     * Gets the login url. This can be used by subclasses to determine the
     * domain name. By default uses the value from config. To be
     * overridden for resolving this value at runtime.
     * 
     * @return the loginUrl
     */
    protected String getLoginURL()
    {
        return loginUrl;
    }

    /**
     * Returns the source url. By default uses the value from config. To be
     * overriden if this value needs to be resolved at runtime
     * 
     * @return the sourceUrl
     */
    protected String getSourceURL()
    {
        return sourceUrl;
    }

    /**
     * @return the action url of the location to which authentication
     *         request has to be posted.
     */
    protected String getActionURL()
    {
        return umLoginUrl;
    }

    /**
     * Gets the SSOData. This is a callback which gives a chance to sub
     * classes to add their own SSO Details before the data gets added as
     * cookie
     * 
     * @param data
     */
    protected void processSSOData(SSOData data, HttpServletRequest request, HttpServletResponse response)
    {
        // Intentionally left blank
    }

    /**
     * Gets the current security context to be sent to UM. This is a
     * callback.
     * 
     * @param request
     * @return the context whose assertion is sent to UM
     */
    protected Context getSecurityContext(HttpServletRequest request)
    {
        return null;
    }

}

package com.adobe.idp.um.api.infomodel;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

/**
 * Contains all the information that a caller needs to provide to identify itself.
 */
@SinceLC("8.2.1")
public class HttpRequestToken implements Serializable {

	/**
	 * Fixed serial version. Keep it unchanged so serialized tokens can still be read.
	 */
	private static final long serialVersionUID = 1920364076280620630L;

	/**
	 * The user assertion.
	 */
	private String assertionId;
	
	/**
	 * A flag set to indicate whether only the validity of the cookie itself should be checked.
	 */
	private boolean cookieCheckOnly;
	
	/**
	 * the request
	 */
	private transient HttpServletRequest request;

	/**
	 * default
	 */
	public HttpRequestToken() {
	}

	/**
	 * Creates an HTTP request token with the assertion ID.
	 * 
	 * @param assertionId the assertion ID
	 */
	public HttpRequestToken(String assertionId) {
		this.assertionId = assertionId;
	}
	
	/**
	 * Creates an HTTP request token from the request.
	 * 
	 * @param request the request
	 */
	public HttpRequestToken(HttpServletRequest request) {
		// The request must not be null, because the cookie lookup calls getCookies on it.
		this(request, false);
	}
	
	/**
	 * Creates an HTTP request token from the request specifying whether the operation executed should only
	 * be used to check for the validity of the cookie.
	 *  
	 * @param request the request
	 * @param cookieCheckOnly whether the operation executed should only be used to check for the validity of the cookie
	 */
	public HttpRequestToken(HttpServletRequest request, boolean cookieCheckOnly) {
		// Without an "lcAuthToken" cookie the assertion ID stays null. That makes
		// authenticateUsingRequest true unless only a cookie check is wanted.
		Cookie c = retrieveCookie(request, "lcAuthToken");
		if (c != null) {
			this.assertionId = c.getValue();
		}
		
		// The request is transient, so it is null after deserialization. A deserialized token then
		// never authenticates using the request.
		this.request = request;
		this.cookieCheckOnly = cookieCheckOnly;
	}

	/**
	 * Returns the user assertion ID.
	 * 
	 * @return the user assertion ID
	 */
	public String getAssertionId() {
		return assertionId;
	}

	/**
	 * Sets the assertion ID.
	 * 
	 * @param assertionId the assertion ID
	 */
	public void setAssertionId(String assertionId) {
		this.assertionId = assertionId;
	}
	
    /**
     * Indicates whether the identification should be done using the request: only when not
     * limited to a cookie check, a request is present and no assertion ID is known.
     *   
     * @return a flag indicating whether the identification should be done using the request.
     */
    public boolean authenticateUsingRequest() {
        // An assertion ID, whether from the cookie or set explicitly, always takes priority over
        // the request.
        return !cookieCheckOnly && request != null && assertionId == null;
    }
    
	/**
	 * Returns the cookie from the request with the specific name.
	 * 
	 * @param request the current HTTP request
	 * @param cookieName the name of the cookie to return
	 * @return the <code>Cookie</code> set in the request with that name.
	 */
	protected Cookie retrieveCookie(HttpServletRequest request, String cookieName) {
		// Servlet containers return null here when the request carries no cookies.
		Cookie[] cookies = request.getCookies();
		
		if (cookies == null) {
			return null;
		}
		
		// Names are compared case-sensitively. When several cookies share the name, the first one
		// wins.
		for (Cookie c : cookies) {
			if (cookieName.equals(c.getName())) {
				return c;
			}
		}
		
		return null;
	}
	
	/**                 
	 * @return whether the operation executed should only be used to check for the validity of the cookie
	 */                                                  
	@SinceLC("9.0.0") 
	public boolean isCookieCheckOnly() {
		return cookieCheckOnly;
	}

	/**
	 * Sets a flag indicating whether the operation executed should only be used to check for the validity of the cookie
	 * 
	 * @param cookieCheckOnly whether the operation executed should only be used to check for the validity of the cookie
	 */
	public void setCookieCheckOnly(boolean cookieCheckOnly) {
		this.cookieCheckOnly = cookieCheckOnly;
	}

	/**
	 * @return the request
	 */
	public HttpServletRequest getRequest(){
		return this.request;
	}
}

/*
 * When an HTTP session is destroyed, copies its auth token and assertion expiry time into the
 * AssertionIdHolder stored in the servlet context. SecurityFilter checks that holder when a cookie
 * arrives without a session, and then redirects to the source URL with login_result=6. Sessions
 * missing either attribute, or a context without a holder, are skipped.
 */
package com.adobe.idp.um.auth.filter;

import com.adobe.logging.AdobeLogger;

import java.util.Date;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

/**
 * Stores the assertion ids of destroyed sessions along with their expiry
 * time so that the security filter can detect expired sessions.
 */
public class UMSessionListner implements HttpSessionListener
{

    private static AdobeLogger logger = AdobeLogger.getAdobeLogger(UMSessionListner.class);

    public void sessionCreated(HttpSessionEvent sessionEvent)
    {
        // no op
    }

    public void sessionDestroyed(HttpSessionEvent sessionEvent)
    {
        HttpSession session = sessionEvent.getSession();
        
        // initializeUserIdentityInSession sets both attributes only after a successful login, so
        // sessions that never logged in stop at the null check.
        String assertionId = (String) session.getAttribute("lcAuthToken");
        Date expiryTime = (Date) session.getAttribute("um_assertion_expiry_time");

        if (assertionId == null || expiryTime == null)
        {
            logger.fine("Either of assertionId/expiryTime found to be null");
            return;
        }

        // SecurityFilter.init publishes the holder only when check_expired_sessions is true.
        AssertionIdHolder assertionIdHolder = (AssertionIdHolder) session.getServletContext().getAttribute(
                AssertionIdHolder.ASSERTION_HOLDER_KEY);

        if (assertionIdHolder == null)
        {
            logger.fine("AssertionIdHoolder was not found attached to the context."
                    + " Timedout session information would not be stored");
            return;
        }

        assertionIdHolder.add(assertionId, expiryTime);
        logger.fine(String.format("HTTP Session destroyed. Storing assertionId [%s] which would expire at [%s].", assertionId,
                expiryTime));

    }

}

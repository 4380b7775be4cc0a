package com.adobe.idp.um.auth.filter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.logging.Logger;

import javax.servlet.Filter;
import javax.servlet.FilterConfig;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Base of the security filters: reading of init parameters, cookies, URL building and HTML
 * escaping. Subclasses provide init and doFilter.
 * 
 * @exclude
 */
public abstract class AbstractSecurityFilter implements Filter
{
    private static final Logger logger = Logger.getLogger(AbstractSecurityFilter.class.getName());

    /**
     * Reads an init parameter. A missing or blank parameter gives the default; a required one is
     * logged as missing.
     * 
     * @param config the filter config
     * @param name name of the init parameter
     * @param defaultValue value used when the parameter is not set
     * @param required whether the filter needs the parameter to be set
     * @return the trimmed value, or the default
     */
    protected String getParameter(FilterConfig config, String name, String defaultValue, boolean required)
    {
        String value = config.getInitParameter(name);
        if (!hasText(value))
        {
            if (required)
            {
                logger.warning("Init parameter [" + name + "] of filter [" + config.getFilterName()
                        + "] is not set. Using [" + defaultValue + "]");
            }
            return defaultValue;
        }
        return value.trim();
    }

    /**
     * @return the first cookie of the request with the given name, or null
     */
    protected Cookie retrieveCookie(HttpServletRequest request, String name)
    {
        Cookie[] cookies = request.getCookies();
        if (cookies == null)
            return null;
        for (int i = 0; i < cookies.length; i++)
        {
            if (name.equals(cookies[i].getName()))
                return cookies[i];
        }
        return null;
    }

    /**
     * Sets a cookie on the root path for the browser session.
     */
    protected void addCookie(HttpServletRequest request, HttpServletResponse response, String name, String value)
    {
        Cookie cookie = new Cookie(name, value);
        cookie.setPath("/");
        cookie.setSecure(request.isSecure());
        response.addCookie(cookie);
    }

    /**
     * Tells the browser to drop the cookie with the given name.
     */
    protected void deleteCookie(HttpServletRequest request, HttpServletResponse response, String name)
    {
        Cookie cookie = new Cookie(name, "");
        cookie.setPath("/");
        cookie.setMaxAge(0);
        response.addCookie(cookie);
    }

    /**
     * @return true if the string holds a character other than white space
     */
    protected static boolean hasText(String s)
    {
        return s != null && s.trim().length() > 0;
    }

    /**
     * @return the URL without additional query parameters
     */
    protected String createUrl(String url)
    {
        return createUrl(url, null);
    }

    /**
     * Appends a query to a URL, after "?" or, if the URL already has a query, after "&amp;".
     * Example: ("/um/login", "login_result=1") gives "/um/login?login_result=1".
     */
    protected String createUrl(String url, String query)
    {
        if (url == null)
            url = "";
        if (!hasText(query))
            return url;
        return url + (url.indexOf('?') == -1 ? '?' : '&') + query;
    }

    /**
     * URL encodes a value in UTF-8. A null value gives the empty string.
     */
    protected static String encode(String value)
    {
        if (value == null)
            return "";
        try
        {
            return URLEncoder.encode(value, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Escapes a string for HTML text and attribute values: the markup characters become named
     * entities and characters outside printable ASCII become numeric entities. Example: "a&lt;b"
     * becomes "a&amp;lt;b" and "\u00e9" becomes "&amp;#233;". Null stays null.
     */
    public static String escapeHtmlFull(String s)
    {
        if (s == null)
            return null;
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            switch (c)
            {
                case '&':
                    sb.append("&amp;");
                    break;
                case '<':
                    sb.append("&lt;");
                    break;
                case '>':
                    sb.append("&gt;");
                    break;
                case '"':
                    sb.append("&quot;");
                    break;
                case '\'':
                    sb.append("&#39;");
                    break;
                default:
                    if (Character.isHighSurrogate(c) && i + 1 < s.length() && Character.isLowSurrogate(s.charAt(i + 1)))
                        sb.append("&#").append(Character.toCodePoint(c, s.charAt(++i))).append(';');
                    else if (c < 32 || c > 126)
                        sb.append("&#").append((int) c).append(';');
                    else
                        sb.append(c);
            }
        }
        return sb.toString();
    }

    public void destroy()
    {
    }
}

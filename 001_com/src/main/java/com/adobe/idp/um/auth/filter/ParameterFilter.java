/*
 * Wraps each request so that parameter names matching any of a set of case-insensitive regular
 * expressions are left out of getParameterNames. init builds the list from a built-in pattern for
 * names that reach a "class" property, plus comma-separated patterns from a system property.
 * doFilter forces UTF8 decoding and passes the wrapper down the chain. Another system property can
 * turn the whole filter off, and then requests pass through unwrapped.
 */
package com.adobe.idp.um.auth.filter;

import com.adobe.logging.AdobeLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.logging.Level;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

/**
 * Implementation of {@link Filter} which is used to filter the un wanted
 * request parameters before forwarding the request to end application
 * 
 */
public class ParameterFilter implements Filter
{

    private static AdobeLogger logger = AdobeLogger.getAdobeLogger(ParameterFilter.class.getName());

    /**
     * Regex Pattern to be excluded for request parameter
     */
    public static final String CLASS_ACCESS_PATTERN = "(.*\\.|^|.*|\\[('|\"))class(\\.|('|\")]|\\[).*";

    /**
     * Property to be used to configure additional request parameter which has to be excluded.
     */
    public static final String PROP_EXCLUDED_PATTERN = "com.adobe.idp.um.filter.excludedParamsPattern";

    /**
     * Property to enable/disable the filter
     */
    public static final String ENABLE_PARAMETER_FILTER = "com.adobe.idp.um.enableParamsFilter";
    private static final String CHARACTER_ENCODING = "UTF8";

    /**
     * Empty until init enables the filter; init then replaces it with a mutable list.
     */
    private List<Pattern> excludedPatterList = Collections.emptyList();
    private boolean isFilterEnabled = true;

    @Override
    public void init(FilterConfig filterConfig) throws ServletException
    {
        isFilterEnabled = isEnabled();
        if(isFilterEnabled)
        {
            excludedPatterList = new ArrayList<Pattern>();
            // The built-in pattern must match the whole name, with "class" followed by a dot, a
            // quote and closing bracket, or an opening bracket. For example, "class.module",
            // "a.Class.x" and "x['class'].y" are excluded, but "className" and "a.class" are kept.
            excludedPatterList.add(Pattern.compile(CLASS_ACCESS_PATTERN, Pattern.CASE_INSENSITIVE));
            addConfiguredExcludedPattern(filterConfig);
        }
        else
        {
            logger.info("Parameter filter has been disabled.");
        }
    }

    private void addConfiguredExcludedPattern(FilterConfig filterConfig)
    {
        String patternStr = System.getProperty(PROP_EXCLUDED_PATTERN);
        if(patternStr != null)
        {
            logger.info("Configured parameter patterns to be excluded are : " + patternStr);
            // Each comma-separated entry must match the entire parameter name, because
            // isExcludedParam uses matches(). So "debug" removes only "debug", while "debug.*"
            // also removes "debugMode". An invalid entry is logged and skipped without dropping
            // the others.
            String patternArr[] = patternStr.split(",");
            for(String pattern : patternArr)
            {
                try
                {
                    excludedPatterList.add(Pattern.compile(pattern, Pattern.CASE_INSENSITIVE));
                }
                catch(PatternSyntaxException pe)
                {
                    logger.log(Level.WARNING,"Unable to Parse pattern : " + pattern + "  Skipping it.",pe);
                }
            }
        }
    }

    @Override
    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain filterChain)
            throws IOException,
            ServletException
    {
    	HttpServletRequest request = (HttpServletRequest)servletRequest;
        if(isFilterEnabled)
        {
        	// Set before any parameter is read, since an encoding set after parameters are parsed
        	// has no effect.
        	request.setCharacterEncoding(CHARACTER_ENCODING);
        	// Only getParameterNames is overridden; the other parameter accessors return the
        	// wrapped request's values.
        	request = new ParamFilteredRequest(servletRequest);
        }
        filterChain.doFilter(request, servletResponse);
    }

    public boolean isEnabled()
    {
        // A missing property defaults to "true". Any value other than "true" in some letter case,
        // such as "no" or "1", disables the filter.
        return Boolean.valueOf(System.getProperty(ENABLE_PARAMETER_FILTER, Boolean.TRUE.toString()));
    }

    @Override
    public void destroy()
    {
        excludedPatterList = null;
    }

    private class ParamFilteredRequest extends HttpServletRequestWrapper
    {

        public ParamFilteredRequest(ServletRequest request)
        {
            super((HttpServletRequest)request);
        }

        @Override
        public Enumeration<String> getParameterNames()
        {
            // A new filtered list is built on every call; the underlying request's names are left
            // unchanged.
            List<String> requestParameterNames = Collections.list(super.getParameterNames());
            List<String> finalParameterNames = new ArrayList<String>();
            for(String parameterName : requestParameterNames)
            {
                if(!isExcludedParam(parameterName)) //Skip the excluded parameter/attributes
                {
                    finalParameterNames.add(parameterName);
                }
            }
            return Collections.enumeration(finalParameterNames);
        }

        private boolean isExcludedParam(String paramName)
        {
            // Returns true at the first pattern that matches the entire name.
            for(Pattern pattern : excludedPatterList)
            {
                if(pattern.matcher(paramName).matches())
                {
                    return true;
                }
            }
            return false;
        }


    }
}

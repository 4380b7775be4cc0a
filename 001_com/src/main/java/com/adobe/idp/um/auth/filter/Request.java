package com.adobe.idp.um.auth.filter;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * The parameters and query string of an HTTP request, kept so that the request can be replayed
 * after authentication (it is stored in the session, so it is serializable).
 * 
 * @exclude
 */
public class Request implements Serializable
{
    private static final long serialVersionUID = -2476315318347045612L;

    private final String queryString;

    private final Map<String, String[]> params = new LinkedHashMap<String, String[]>();

    private Request(String queryString)
    {
        this.queryString = queryString;
    }

    /**
     * Copies the query string and all parameters of the request, in their order.
     */
    public static Request fromHttpRequest(HttpServletRequest request)
    {
        Request r = new Request(request.getQueryString());
        Map<String, String[]> map = request.getParameterMap();
        for (Iterator<Map.Entry<String, String[]>> it = map.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry<String, String[]> e = it.next();
            r.params.put(e.getKey(), e.getValue().clone());
        }
        return r;
    }

    /**
     * Sets a parameter to a single value, replacing any values it had.
     */
    public void addParam(String name, String value)
    {
        params.put(name, new String[] { value });
    }

    /**
     * @return the query string of the original request, without "?", or null if it had none
     */
    public String getQueryString()
    {
        return queryString;
    }

    /**
     * @return the parameters as a URL encoded query starting with "?", such as "?ap=1&amp;x=a+b",
     *         or the empty string when there are none
     */
    public String getEncodedQueryString()
    {
        StringBuilder sb = new StringBuilder();
        for (Iterator<Map.Entry<String, String[]>> it = params.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry<String, String[]> e = it.next();
            String[] values = e.getValue();
            for (int i = 0; i < values.length; i++)
            {
                sb.append(sb.length() == 0 ? '?' : '&');
                sb.append(AbstractSecurityFilter.encode(e.getKey())).append('=')
                        .append(AbstractSecurityFilter.encode(values[i]));
            }
        }
        return sb.toString();
    }
}

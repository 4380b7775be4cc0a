package flex.rds.server;

import javax.servlet.http.HttpServletRequest;

/**
 * Stand-in for an RDS request: its meta strings are the request's "meta" parameters, in order.
 */
public class RdsRequest
{
    private final HttpServletRequest request;
    private final String[] meta;

    public RdsRequest(HttpServletRequest request)
    {
        this.request = request;
        String[] values = request.getParameterValues("meta");
        this.meta = values == null ? new String[0] : values;
    }

    public String getMetaString(int index)
    {
        return index < meta.length ? meta[index] : null;
    }

    public HttpServletRequest getHttpServletRequest()
    {
        return request;
    }
}

package flex.rds.server;

import java.util.ArrayList;
import java.util.List;
import javax.servlet.http.HttpServletResponse;

/**
 * Stand-in for an RDS response: meta data lines or an error, written as plain text unless the
 * command wrote its own body.
 */
public class RdsResponse
{
    private final HttpServletResponse response;
    private final List<String> metaData = new ArrayList<String>();
    private String error;

    public RdsResponse(HttpServletResponse response)
    {
        this.response = response;
    }

    public HttpServletResponse getHttpServletResponse()
    {
        return response;
    }

    public void addMetaData(String value)
    {
        metaData.add(value);
    }

    public List<String> getMetaData()
    {
        return metaData;
    }

    public void setError(String error)
    {
        this.error = error;
    }

    public String getError()
    {
        return error;
    }
}

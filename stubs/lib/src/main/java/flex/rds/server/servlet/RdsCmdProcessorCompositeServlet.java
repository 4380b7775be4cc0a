package flex.rds.server.servlet;

import flex.messaging.MessageBroker;
import flex.rds.server.RdsCmdProcessor;
import flex.rds.server.RdsRequest;
import flex.rds.server.RdsResponse;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Stand-in for the RDS servlet that holds command processors by name. A POST becomes an
 * RdsRequest; when the command wrote no body of its own, the response's meta data go back as
 * text lines, or its error with status 500. The message broker is the one named by the
 * "messageBrokerId" init parameter (the default broker without it).
 */
public abstract class RdsCmdProcessorCompositeServlet extends HttpServlet
{
    private static final long serialVersionUID = 1L;

    private final Map<String, RdsCmdProcessor> processors = new HashMap<String, RdsCmdProcessor>();

    @Override
    public void init() throws ServletException
    {
        doInit();
    }

    protected abstract void doInit() throws ServletException;

    protected abstract void processCmd(RdsRequest request, RdsResponse response) throws ServletException, IOException;

    protected void addCmdProcessor(String name, RdsCmdProcessor processor)
    {
        processors.put(name.toUpperCase(), processor);
    }

    protected RdsCmdProcessor getCmdProcessor(String name)
    {
        return processors.get(name.toUpperCase());
    }

    protected MessageBroker getMessageBroker()
    {
        return MessageBroker.getMessageBroker(getInitParameter("messageBrokerId"));
    }

    @Override
    protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException
    {
        RdsResponse response = new RdsResponse(resp);
        processCmd(new RdsRequest(req), response);
        if (resp.isCommitted())
        {
            return;
        }
        // a command may have taken the output stream already, so the text goes through it too
        resp.setContentType("text/plain;charset=UTF-8");
        StringBuilder text = new StringBuilder();
        if (response.getError() != null)
        {
            resp.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            text.append(response.getError()).append('\n');
        }
        else
        {
            for (String line : response.getMetaData())
            {
                text.append(line).append('\n');
            }
        }
        resp.getOutputStream().write(text.toString().getBytes(StandardCharsets.UTF_8));
        resp.flushBuffer();
    }
}

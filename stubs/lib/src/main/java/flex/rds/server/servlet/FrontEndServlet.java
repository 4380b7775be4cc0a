package flex.rds.server.servlet;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Stand-in for the RDS front-end dispatcher: the init classes named in the "initClasses" init
 * parameter (comma separated IRDSServletInit types) map command names to servlets, and a request
 * to &lt;mapping&gt;/&lt;COMMAND&gt; goes to the servlet of that command, which shares this
 * servlet's configuration.
 */
public class FrontEndServlet extends HttpServlet
{
    private static final long serialVersionUID = 1L;

    private final Map<String, Servlet> commands = new HashMap<String, Servlet>();

    @Override
    public void init() throws ServletException
    {
        String initClasses = getInitParameter("initClasses");
        if (initClasses == null)
        {
            return;
        }
        try
        {
            for (String name : initClasses.split(","))
            {
                IRDSServletInit init = (IRDSServletInit) Class.forName(name.trim()).getDeclaredConstructor().newInstance();
                for (Map.Entry<String, Class> e : init.getServletCommandMap().entrySet())
                {
                    Servlet servlet = (Servlet) e.getValue().getDeclaredConstructor().newInstance();
                    servlet.init(getServletConfig());
                    commands.put(e.getKey().toUpperCase(), servlet);
                }
            }
        }
        catch (ServletException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new ServletException(e);
        }
    }

    @Override
    protected void service(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException
    {
        String path = req.getPathInfo();
        Servlet servlet = path == null ? null : commands.get(path.substring(1).toUpperCase());
        if (servlet == null)
        {
            resp.sendError(HttpServletResponse.SC_NOT_FOUND, "Unknown RDS command " + path);
            return;
        }
        servlet.service(req, resp);
    }

    @Override
    public void destroy()
    {
        for (Servlet servlet : commands.values())
        {
            servlet.destroy();
        }
    }
}

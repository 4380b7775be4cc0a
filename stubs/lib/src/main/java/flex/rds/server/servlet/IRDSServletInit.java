package flex.rds.server.servlet;

import java.util.Map;

/**
 * Stand-in for the RDS plug-in init type: maps command names to the servlets that serve them.
 */
public interface IRDSServletInit
{
    Map<String, Class> getServletCommandMap();
}

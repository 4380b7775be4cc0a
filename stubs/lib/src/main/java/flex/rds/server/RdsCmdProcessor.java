package flex.rds.server;

import java.io.IOException;
import javax.servlet.ServletException;

/**
 * Stand-in for the RDS (design-time data service) command processor base type; the RDS server
 * is a host and only its plain request/response shapes are kept.
 */
public abstract class RdsCmdProcessor
{
    public abstract void processCmd(RdsRequest request, RdsResponse response) throws IOException, ServletException;
}

package com.sap.conn.jco.rt;

import com.sap.conn.jco.JCoCustomDestination;
import com.sap.conn.jco.JCoException;
import com.sap.conn.jco.JCoRepository;
import java.util.Properties;

/**
 * Part of the local JCo stand-in: a destination over its properties. The system behind it is a
 * host and is not rebuilt; its user table is the destination's own logon
 * (jco.client.user/jco.client.passwd) plus jco.standin.users (user:password,...), the logon
 * tickets it has issued are jco.standin.tickets (ticket,...), and its function repository is the
 * file named by jco.standin.repository.
 */
public class LocalDestination implements JCoCustomDestination, JCoCustomDestination.UserData
{
    public static final String REPOSITORY_FILE = "jco.standin.repository";
    public static final String USERS = "jco.standin.users";
    public static final String TICKETS = "jco.standin.tickets";

    private final String name;
    private final Properties properties;
    private String user;
    private String password;
    private String ssoTicket;

    public LocalDestination(String name, Properties properties)
    {
        this.name = name;
        this.properties = properties;
        this.user = properties.getProperty("jco.client.user");
        this.password = properties.getProperty("jco.client.passwd");
    }

    public String getDestinationName()
    {
        return name;
    }

    public JCoRepository getRepository() throws JCoException
    {
        String file = properties.getProperty(REPOSITORY_FILE);
        if (file == null)
        {
            throw new JCoException(JCoException.JCO_ERROR_CONFIGURATION, "Destination " + name + " names no repository file (" + REPOSITORY_FILE + ")");
        }
        return LocalRepository.forFile(file);
    }

    /**
     * Unlike JCo, whose ping opens a connection to the system, this ping only runs the local logon
     * check, so it fails only when the logon data do not match.
     */
    public void ping() throws JCoException
    {
        checkLogon();
    }

    void checkLogon() throws JCoException
    {
        if ("$MYSAPSSO2$".equals(user) && ssoTicket != null && ssoTicket.length() > 0 && listed(TICKETS, ssoTicket))
        {
            return;
        }
        if (user != null && password != null)
        {
            // The check ignores jco.client.client and compares the user name exactly, so DEMO and
            // demo are different users here, whereas an SAP system keeps its users per client and
            // does not tell user names apart by case.
            if (user.equals(properties.getProperty("jco.client.user")) && password.equals(properties.getProperty("jco.client.passwd")))
            {
                return;
            }
            if (listed(USERS, user + ":" + password))
            {
                return;
            }
        }
        throw new JCoException(JCoException.JCO_ERROR_LOGON_FAILURE, "RFC_ERROR_LOGON_FAILURE", "Name or password is incorrect");
    }

    private boolean listed(String property, String value)
    {
        for (String entry : properties.getProperty(property, "").split(","))
        {
            if (entry.trim().equals(value))
            {
                return true;
            }
        }
        return false;
    }

    public JCoCustomDestination createCustomDestination()
    {
        return new LocalDestination(name, properties);
    }

    public UserData getUserLogonData()
    {
        return this;
    }

    public void setUser(String user)
    {
        this.user = user;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public void setSSOTicket(String ticket)
    {
        this.ssoTicket = ticket;
    }
}

package com.sap.conn.jco;

/**
 * Stand-in for a destination derived from another with its own logon data.
 */
public interface JCoCustomDestination extends JCoDestination
{
    UserData getUserLogonData();

    interface UserData
    {
        void setUser(String user);

        void setPassword(String password);

        void setSSOTicket(String ticket);
    }
}

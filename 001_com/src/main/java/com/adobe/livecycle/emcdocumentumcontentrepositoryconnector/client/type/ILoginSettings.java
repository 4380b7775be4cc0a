package com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type;

/**
 * Represents information needed to log in to a repository.
 */
public interface ILoginSettings
{
    /**
     * Specifies the login mode.
     */
    public enum LoginMode
    {
        /**Indicates the log in mode to a repository as a invocation context.*/
        INVOCATION_CONTEXT("Invocation Context"),
        
        /**Indicates the log in mode to a repository as a user credentials.*/
        USER_CREDENTIALS("User Credentials"),
        
        /**Indicates the log in mode to a repository as a ticket.*/
        TICKET("Ticket");
        
        /**The mode description*/
        private final String m_modeDescription;
        
        /**
         * Creates the  login mode as specified.
         * 
         * @param aModeDescription The mode description.
         */
        private LoginMode(String aModeDescription)
        {
            m_modeDescription = aModeDescription;
        }

        /**
         * Gets the login mode description.
         * 
         * @return The login mode description.
         */
        public String getModeDescription()
        {
            // Same text as toString(). It holds spaces and mixed case, so it is meant for display
            // and not for matching against constant names.
            return m_modeDescription;
        }
        
        /*
         * (non-Javadoc)
         * @see java.lang.Object#toString()
         */
        public String toString()
        {
            // Returns the display text, for example "User Credentials" for USER_CREDENTIALS.
            // LoginMode.valueOf() does not accept this text, so use name() when the mode must be
            // parsed back.
            return m_modeDescription;
        }
    }; // end enum LoginMode
    
    /**
     * Gets the login mode -- whether the user logs in as a LiveCycle Invocation Context user, as a specific
     * user/password combination, or with a ticket.
     * 
     * @return The login mode.
     */
    public LoginMode getLoginMode();
    
    /**
     * Sets the login mode -- whether the user logs in as a LiveCycle Invocation Context user, as a specific
     * user/password combination, or with a ticket.
     * 
     * @param aLoginMode The login mode.
     */
    public void setLoginMode(LoginMode aLoginMode);
    
    /**
     * Gets the user name.
     * 
     * @return The user name.
     */
    public String getUserName();
    
    /**
     * Sets the user name.
     * 
     * @param aUserName The user name.
     */
    public void setUserName(String aUserName);
    
    /**
     * Gets the password associated with the user.
     * 
     * @return The password associated with the user.
     */    
    public String getPassword();
    
    /**
     * Sets the password associated with the user.
     * 
     * @param aAssociatedPassword The password associated with the user.
     */
    public void setPassword(String aAssociatedPassword);
    
    /**
     * Gets the ticket.
     * 
     * @return The ticket.
     */
    public String getTicket();
    
    /**
     * Sets the ticket.
     * 
     * @param aTicket The ticket.
     */
    public void setTicket(String aTicket);
}

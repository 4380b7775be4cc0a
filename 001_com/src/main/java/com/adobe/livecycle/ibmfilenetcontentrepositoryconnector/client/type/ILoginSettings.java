/*
 * Describes how a caller logs in: one of three login modes, plus the user name, password and token
 * values that a mode may rely on. Each mode carries a readable label.
 */
package com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type;

public interface ILoginSettings
{
   public enum LoginMode
   {
      INVOCATION_CONTEXT("Invocation Context"),
      USER_CREDENTIALS  ("User Credentials"),
      TOKEN             ("Token");
      
      private final String m_modeDescription;
      
      LoginMode(String aModeDescription)
      {
         m_modeDescription = aModeDescription;
      }

      public String getModeDescription()
      {
         return m_modeDescription;
      }
      
      /**
       * Returns the same label as getModeDescription. String concatenation therefore shows "User
       * Credentials", while name() still gives USER_CREDENTIALS.
       */
      @Override
      public String toString()
      {
         return m_modeDescription;
      }
   }
   
   public LoginMode getLoginMode();
   
   public void setLoginMode(LoginMode aLoginMode);
   
   public String getUserName();
   
   public void setUserName(String aUserName);
   
   public String getPassword();
   
   public void setPassword(String aSecureIdentifier);
   
   public String getToken();
   
   public void setToken(String aToken);
}

/*
 * Serializable holder for login settings. It stores a login mode and the user name, password and
 * token values, and defaults to invocation-context mode with no credentials. The password is kept
 * in a field read and written only through getPassword and setPassword. toString prints a fixed
 * mask in place of the password.
 */
package com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type.impl;

import com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type.ILoginSettings;

import java.io.Serializable;

public class LoginSettings
   implements ILoginSettings, Serializable
{
   private static final long serialVersionUID = 3151204399857814173L;
   
   protected LoginMode m_loginMode;
   
   protected String m_userName;
   
   /**
    * Holds the password. getPassword returns this field and setPassword replaces it.
    */
   protected String m_secureIdentifier;
   
   protected String m_token;
   
   /**
    * Delegates to the full constructor, giving INVOCATION_CONTEXT mode with a null user name,
    * password and token.
    */
   public LoginSettings()
   {
      this(LoginMode.INVOCATION_CONTEXT, null, null, null);
   }
   
   /**
    * Stores each argument as given, with no check that the mode matches the credentials provided.
    * A null mode is also accepted.
    */
   public LoginSettings(LoginMode aLoginMode, String aUserName, String aSecureIdentifier, String aToken)
   {
      m_loginMode = aLoginMode;
      m_userName = aUserName;
      m_secureIdentifier = aSecureIdentifier;
      m_token = aToken;
   }
   
   @Override
   public LoginMode getLoginMode()
   {
      return m_loginMode;
   }

   @Override
   public void setLoginMode(LoginMode aLoginMode)
   {
      m_loginMode = aLoginMode;
   }

   @Override
   public String getUserName()
   {
      return m_userName;
   }

   @Override
   public void setUserName(String aUserName)
   {
      m_userName = aUserName;
   }

   @Override
   public String getPassword()
   {
      return m_secureIdentifier;
   }

   @Override
   public void setPassword(String aSecureIdentifier)
   {
      m_secureIdentifier = aSecureIdentifier;
   }

   @Override
   public String getToken()
   {
      return m_token;
   }

   @Override
   public void setToken(String aToken)
   {
      m_token = aToken;
   }
   
   /**
    * The password is printed as a fixed run of asterisks whatever its value. The default instance
    * prints "[loginMode=Invocation Context,userName=null, password=*******, token=null]".
    */
   public String toString()
   {
      return "[loginMode="
         + m_loginMode
         + ","
         + "userName="
         + m_userName
         + ", "
         + "password=*******"
         + ", "
         + "token="
         + m_token
         + "]";
   }
}

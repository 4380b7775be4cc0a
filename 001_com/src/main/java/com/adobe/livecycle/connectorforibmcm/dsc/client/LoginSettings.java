/*
 * Carries the connection details sent with each connector call, in one of two modes chosen by the
 * constructor: USER_CREDENTIALS with data store, user name, secure identifier and connection
 * string, or INVOCATION_CONTEXT with those fields left null. Setters can change any field
 * afterwards, including the mode, without checking that the fields match it.
 */
package com.adobe.livecycle.connectorforibmcm.dsc.client;

import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.connectorforibmcm.dsc.client.type.LoginMode;

import java.io.Serializable;

@SinceLC("9.0.0")
public class LoginSettings implements Serializable
{

   private static final long serialVersionUID = 3193457638332886656L;

   private LoginMode loginMode;

   private String dataStoreName;

   private String userName;

   private String secureIdentifier;

   private String connectionString;

   /**
    * Creates login settings that use user credentials.
    * 
    * @param dataStoreName
    * @param userName
    * @param secureIdentifier
    * @param connString
    */
   public LoginSettings(String dataStoreName, String userName, String secureIdentifier, String connString)
   {
      this.loginMode = LoginMode.USER_CREDENTIALS;
      this.dataStoreName = dataStoreName;
      this.userName = userName;
      this.secureIdentifier = secureIdentifier;
      this.connectionString = connString;
   }

   /**
    * Creates login settings that use the invocation context.
    */
   public LoginSettings()
   {
      // Only the mode is set; the other four fields remain null until a setter fills them.
      this.loginMode = LoginMode.INVOCATION_CONTEXT;
   }

   public String getConnectionString()
   {
      return connectionString;
   }

   public String getDataStoreName()
   {
      return dataStoreName;
   }

   public LoginMode getLoginMode()
   {
      return loginMode;
   }

   /**
    * Returns the secureIdentifier field; this getter and setPassword are named differently from
    * the field they read and write.
    */
   public String getPassword()
   {
      return secureIdentifier;
   }

   public String getUserName()
   {
      return userName;
   }

   public void setConnectionString(String connectionString)
   {
      this.connectionString = connectionString;
   }

   public void setDataStoreName(String dataStoreName)
   {
      this.dataStoreName = dataStoreName;
   }

   public void setLoginMode(LoginMode loginMode)
   {
      this.loginMode = loginMode;
   }

   public void setPassword(String secureIdentifier)
   {
      this.secureIdentifier = secureIdentifier;
   }

   public void setUserName(String userName)
   {
      this.userName = userName;
   }

   @Override
   public String toString()
   {
      StringBuilder sb = new StringBuilder();
      sb.append("[");
      sb.append("loginMode=" + loginMode + ",");
      sb.append("dataStoreName=" + dataStoreName + ", ");
      sb.append("userName=" + userName + ", ");
      // Prints a fixed mask instead of the secure identifier, so its value never appears in the
      // returned string.
      sb.append("password=" + "*******" + ", ");
      sb.append("connectionString=" + connectionString);
      sb.append("]");
      return sb.toString();
   }
}

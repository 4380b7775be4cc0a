/*
 * Holds a username and a password as raw bytes for username/password authentication. The setters
 * assign fields directly and the getters return them unchanged; getNode always throws, so this
 * token cannot be turned into a DOM node.
 */
package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;

import javax.xml.namespace.QName;

import org.w3c.dom.Node;

/**
 * 
 * Business Object class for Username/Password Authentication token
 */
public class UsernamePwdToken extends AuthenticationToken {

   private static final Logger logger = Logger.getLogger(UsernamePwdToken.class);
   
    private QName      passwordText = null;
    
    private String      username = null;
    
    /**
     * Stored as the caller's array reference: setPassword keeps that same array and getPassword
     * hands it back, so later changes to the array by either side show through.
     */
    private byte[]      password = null;
    
    
    /**
     * Constructor
     */
    public UsernamePwdToken()
    {
        super();
        logger.debug("Entering Function :\t UsernamePwdToken::QName");
        // Qualified name with local part PasswordText in the given namespace, built once per
        // instance.
        passwordText =  new QName("http://schemas.xmlsoap.org/ws/2002/04/secext", "PasswordText");        
    }
    
    /**
     * set user name
     * @param userName
     */
    public void setUserName(String userName)
    {
        logger.debug("Entering Function :\t UsernamePwdToken::setUserName");
        username = userName;
    }
    
     /**
      * set password
      * @param pwd
      */
      public void setPassword(byte[] pwd)
      {
          logger.debug("Entering Function :\t UsernamePwdToken::setPassword");
          password = pwd;
      }
 
      /**
       * get user name
       * @return String
       */
      public String getUserName()
      {
          logger.debug("Entering Function :\t UsernamePwdToken::getUserName");
          return username;
      }
      
      /**
       * get password
       * @return byte[]
       */
      public byte[] getPassword()
      {
          logger.debug("Entering Function :\t UsernamePwdToken::getPassword");
          return password;
      }      
      
      /**
       * get information as XML Node; not supported for this token
       * @return org.w3c.dom.Node
       */
      @Override
      public Node getNode() throws Exception
      {
          logger.debug("Entering Function :\t UsernamePwdToken::getNode");
          // UnsupportedOperationException is unchecked, so code that builds XML from tokens must
          // avoid this subtype or catch it.
          throw new UnsupportedOperationException("getNode method not implemented in UsernamePwdToken");
      }
                    
}

/*
 * Checked exception for failed task query operations, built from a cause, a message or both; the
 * two-argument form takes the cause first but passes the message first to Exception.
 */
package com.adobe.idp.taskmanager.dsc.client.query;

import java.io.Serializable;

/**
 * TaskQueryServiceException is thrown when there is met problem during TaskQueryService
 * operations.
 */
public class TaskQueryServiceException extends Exception implements Serializable
{  
  public TaskQueryServiceException(Throwable aException)
  {
    super(aException);
  }

  public TaskQueryServiceException(Throwable aException, String aMessage)
  {
    super(aMessage, aException);
  }

  public TaskQueryServiceException(String aMessage)
  {
    super(aMessage);
  }    
  

  private static final long serialVersionUID = -1786080218881684548L;

}

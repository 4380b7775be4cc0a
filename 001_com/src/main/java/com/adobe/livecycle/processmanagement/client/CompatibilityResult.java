/*
 * Holds a compatibility flag and a message, both set only in the constructor and read back through
 * getStatus and getMessage; the class is serializable.
 */
package com.adobe.livecycle.processmanagement.client;

import java.io.Serializable;

public class CompatibilityResult
  implements Serializable
{
  private static final long serialVersionUID = -3087720219292408572L;
  private boolean isCompatible;
  private String resultMessage;
  
  public CompatibilityResult(boolean resultStatus, String resultMessageString)
  {
    isCompatible = resultStatus;
    resultMessage = resultMessageString;
  }
  

  public boolean getStatus()
  {
    return isCompatible;
  }
  
  public String getMessage()
  {
    return resultMessage;
  }
}

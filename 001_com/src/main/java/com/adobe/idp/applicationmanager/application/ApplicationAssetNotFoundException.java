package com.adobe.idp.applicationmanager.application;

import com.adobe.idp.dsc.DSCError;

/**
 * Thrown if there was a problem finding assets for the application 
 *
 */
public class ApplicationAssetNotFoundException extends ApplicationManagerException {
  /**
   * Wraps an underlying cause; the cause is kept by the base exception chain.
   */
  public ApplicationAssetNotFoundException(Throwable throwable) {
    super(throwable);
  }

  public ApplicationAssetNotFoundException(String msg) {
    super(msg);
  }
    
  public ApplicationAssetNotFoundException(DSCError e) {
    super(e);
  }
  
}

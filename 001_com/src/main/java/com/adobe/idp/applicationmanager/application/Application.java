package com.adobe.idp.applicationmanager.application;

import com.adobe.idp.dsc.management.Archive;

/**
 * Application represents the basic information about an application.
 *  
 */
public interface Application {

  /**
   * Returns the application unique ID object
   * @return application id
   */
  public ApplicationId getApplicationId();
    
  /**
   * Returns the application base version number
   * @return base version number
   */
  public String getImplementationVersion();
  
  /**
   * Return the application archive.
   * @return Archive
   */
  public Archive getArchive();

  /**
   * Returns the category to which this application belongs.
   * @return application category
   */
  public String getCategory();

  /**
   * Returns the head major version number
   * @return head major version number
   */
  public int getHeadMajorVersion();
  
  /**
   * Returns the head minor version number 
   * @return head minor version number
   */
  public int getHeadMinorVersion();

  /**
   * Returns the component id of the application
   * @return component id
   */
  public String getComponentId();
}

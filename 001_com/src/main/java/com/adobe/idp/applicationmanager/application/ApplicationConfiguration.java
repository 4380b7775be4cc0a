package com.adobe.idp.applicationmanager.application;

import java.util.Date;
import java.util.List;

/**
 * Application configuration representing all details about a specific <br>
 * version of an installed application. <br>
 *  
 */
public interface ApplicationConfiguration {
  
	/** configuration is in state created */
	public static final int CREATED = 1;
  /** configuration's tlos are deployed */
  public static final int DEPLOYED = CREATED + 1;
  /** configuration deployed and activated */
  public static final int READY = DEPLOYED + 1;
  /** configuration is stopped */
  public static final int STOPPED = READY + 1;
  /** configuration's tlos are not deployed */
  public static final int UN_DEPLOYED = STOPPED + 1;
  /** ApplicationType of the app */
  public static final String APPLICATION_TYPE = "APP";
    
  /**
   * Returns the application name
   * @return application name
   */
  public String getName();
  
  /**
   * Returns the TLO handles
   * @return tlo handles
   */
  public List<TLOHandle> getTLOs();
  
  /**
   * Returns the application status
   * @return status
   */
  public String  getStatus();
    
  /**
   * Returns the application configuration ID
   * @return configuration id
   */
  public ApplicationId getApplicationId();
    
  /**
   * Returns the application deployment major version number
   * @return major version number
   */
  public int getMajorVersion();
    
  /**
   * Returns the application deployment minor version number
   * @return minor version number
   */
  public int getMinorVersion();
    
  /**
   * @return creation time
   */
  public Date getCreateTime();
    
  /**
   * Returns the description of the configuration.
   * @return description
   */
  public String getDescription();
    
  /**
   * Returns the descriptor xml.
   * @return xml descriptor
   */
  public byte[] getDescriptor();
    
  /**
   * Returns the owner of the configuration
   * @return owner
   */
  public String getOwner();
    
  /**
   * @return status of the configuration.
   */
  public int getState();
    
  /**
   * Answers the question whether configuration is in the state undeployed.
   * @return boolean
   */
  public boolean isUnDeployed();
    
  /**
   * Answers the question whether the configuration is ready.
   * @return boolean
   */
  public boolean isReady();
    
  /**
   * Returns the last update time of the configuration.
   * @return last update time
   */
  public Date getUpdateTime();
    
  /**
   * Returns whether the configuration is locked
   * @return boolean
   */
  public boolean isLocked();

  /**
   * Returns the application UUID 
   * @return UUID
   */
  public String getUuid();
    
  /**
   * Returns the application title.
   * @return title
   */
  public String getTitle();
    
  /**
   * Gets the TLO handle for the given tloName.
   * @param tloName the name of the TLO
   * @return tlo handle
   */
  public TLOHandle getTLO(String tloName);

  
  /**
   * Returns true if application state is published 
   * @return boolean
   */
  public boolean isPublished() ;

  
  /**
   * Returns true if application state is in progress
   * @return boolean
   */
  public boolean isInProgress();
}

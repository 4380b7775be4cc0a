package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 
 * Business Object that defines the response for sync servlet. All information
 * sent from the sync servlet to client are serialized from one of the
 * business objects held by this class
 */
public class SyncResponseBO implements Serializable {

   private static final Logger logger = Logger.getLogger(SyncResponseBO.class);

   /**
    * Fixed so that serialized responses stay compatible between builds; changing it makes
    * previously serialized instances fail to deserialize with InvalidClassException.
    */
   private static final long serialVersionUID = 5879971295196942722L;
   /**
    * All collection fields stay null until their setter is called, so callers must check for null
    * rather than emptiness. For this object to serialize, every element put into these collections
    * must itself be Serializable.
    */
   private HashMap  revokedata = null;
   private ArrayList           keydata = null;
   private HashMap   policyUpdates = null;
   private HashMap licenseUpdates = null;
   private HashMap   watermarkUpdates = null;
   private ArrayList corpPolicies  =  null;
   private HashMap   systemProps   =  null;
   /**
    * Defaults to zero records and not done until the sync code sets them.
    */
   private int         noOfRecords = 0;
   private boolean            isDone = false;
    

     /**
      * get associated key data  
      * @return ArrayList  
      */
     public ArrayList getKeydata()
     {
         logger.debug("Entering Function :\t SyncResponseBO::getKeydata");
        // Returns the stored reference, so changes the caller makes to the list show up in this
        // response.
        return keydata;
     }
     
     /**
      * get license updates  
      * @return HashMap  
      */         
     public HashMap getLicenseUpdates()
     {
         logger.debug("Entering Function :\t SyncResponseBO::getLicenseUpdates");
        return licenseUpdates;
     }

     /**
      * get policy updates  
      * @return HashMap  
      */              
     public HashMap getPolicyUpdates()
     {
         logger.debug("Entering Function :\t SyncResponseBO::getPolicyUpdates");
        return policyUpdates;
     }

     /**
      * get revocation data  
      * @return HashMap  
      */       
     public HashMap getRevokedata()
     {
         logger.debug("Entering Function :\t SyncResponseBO::getRevokedata");
        return revokedata;
     }

     /**
      * get watermarking data  
      * @return HashMap  
      */       
     public HashMap getWatermarkUpdates()
     {
         logger.debug("Entering Function :\t SyncResponseBO::getWatermarkUpdates");
        return watermarkUpdates;
     }

     /**
      * set associated keys  
      * @param list  
      */    
     public void setKeydata(ArrayList list)
     {
         logger.debug("Entering Function :\t SyncResponseBO::setKeydata");
        // Keeps the caller's list itself, not a copy; passing null clears the key data.
        keydata = list;
     }

     /**
      * set license data  
      * @param list  
      */    
     public void setLicenseUpdates(HashMap list)
     {
         logger.debug("Entering Function :\t SyncResponseBO::setLicenseUpdates");
        licenseUpdates = list;
     }
     
     /**
      * set policy data  
      * @param list  
      */    
     public void setPolicyUpdates(HashMap list)
     {
         logger.debug("Entering Function :\t SyncResponseBO::setPolicyUpdates");
        policyUpdates = list;
     }
     
     /**
      * set revocation data  
      * @param map  
      */     
     public void setRevokedata(HashMap map)
     {
         logger.debug("Entering Function :\t SyncResponseBO::setRevokedata");
        revokedata = map;
     }
     
     /**
      * set watermarking data  
      * @param list  
      */
     public void setWatermarkUpdates(HashMap list)
     {
         logger.debug("Entering Function :\t SyncResponseBO::setWatermarkUpdates");
        watermarkUpdates = list;
     }

     /**
      * get corp policies  
      * @return Arraylist  
      */      
     public ArrayList getCorpPolicies() {
        logger.debug("Entering Function :\t SyncResponseBO::getCorpPolicies");
        return corpPolicies;
    }
    
     /**
      * get system props  
      * @return HashMap  
      */       
    public HashMap getSystemProps() {
        logger.debug("Entering Function :\t SyncResponseBO::getSystemProps");
        return systemProps;
    }

    /**
     * set corp policies  
     * @param list  
     */     
    public void setCorpPolicies(ArrayList list) {
        logger.debug("Entering Function :\t SyncResponseBO::setCorpPolicies");
        corpPolicies = list;
    }

    /**
     * set system props  
     * @param map  
     */     
     public void setSystemProps(HashMap map) {
         logger.debug("Entering Function :\t SyncResponseBO::setSystemProps");
        systemProps = map;
    }

    /**
     * get no of records  
     * @return int  
     */    
     public int getNoOfRecords()
    {
         logger.debug("Entering Function :\t SyncResponseBO::getNoOfRecords");
        return noOfRecords;
    }
     
     /**
      * set no of records  
      * @param count  
      */      
    public void setNoOfRecords(int count)
    {
        logger.debug("Entering Function :\t SyncResponseBO::setNoOfRecords");
        // Stored as given, with no check against the sizes of the held collections, so zero or
        // negative values pass through.
        noOfRecords = count;
    }
    
    /**
     * check if the current operation finished  
     * @return boolean  
     */      
    public boolean isDone()
    {
        logger.debug("Entering Function :\t SyncResponseBO::isDone");
        return isDone;
    }
    
    /**
     * set if the current operation finished  
     * @param done  
     */     
    public void setDone(boolean done)
    {
        logger.debug("Entering Function :\t SyncResponseBO::setDone");
        isDone = done;
    }
}

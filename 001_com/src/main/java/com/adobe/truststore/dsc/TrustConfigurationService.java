package com.adobe.truststore.dsc;

import com.adobe.truststore.businessobject.HSMProfileBO;
import com.adobe.truststore.businessobject.UserPasswordCredentialBO;

// ---------- Interface:  TrustConfigurationService --------
public interface TrustConfigurationService 
{
    // -- method declarations: addUserPasswordCredential ---
    public void addUserPasswordCredential(UserPasswordCredentialBO userPasswordCred)
        throws Exception ;
    // -- method declarations: addHSMProfile ---
    public void addHSMProfile(HSMProfileBO hsm)
        throws Exception ;
    // -- method declarations: deleteUserPasswordCredential ---
    public void deleteUserPasswordCredential(String alias)
        throws Exception ;
    // -- method declarations: deleteHSMProfile ---
    public void deleteHSMProfile(String alias)
        throws Exception ;
    // -- method declarations: updateHSMProfile ---
    public void updateHSMProfile(String alias, HSMProfileBO hsm)
        throws Exception ;
    // -- method declarations: findAllHSMProfiles ---
    public java.util.List findAllHSMProfiles()
        throws Exception ;
    // -- method declarations: getHSMProfile ---
    public HSMProfileBO getHSMProfile(String alias)
        throws Exception ;
    // -- method declarations: incrementCredentialUseCount ---
    public void incrementCredentialUseCount(String alias)
        throws Exception ;
    // -- method declarations: getCredentialUseCount ---
    public int getCredentialUseCount(String alias)
        throws Exception ;
    // -- method declarations: registerCacheInvalidationHandler ---
    public void registerCacheInvalidationHandler(String serviceName, String operationName)
        throws Exception ;
    // -- method declarations: deregisterCacheInvalidationHandler ---
    public void deregisterCacheInvalidationHandler(String serviceName, String operationName)
        throws Exception ;

}

// -- end of interface: TrustConfigurationService --

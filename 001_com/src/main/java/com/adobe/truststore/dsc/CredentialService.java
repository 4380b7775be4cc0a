/*
 * Declares the credential operations of the trust store: typing, importing and exporting with a
 * password, searching by filter, alias or subject DN, registering cache invalidation handlers, and
 * working with HSM profiles, slots and tokens. NOTIFICATION_CACHE_NAME gives this service's
 * invalidation cache name, alongside the matching constants of the certificate and CRL services.
 * Every operation declares throws Exception, so implementers may report any checked failure.
 */
package com.adobe.truststore.dsc;

import com.adobe.idp.Document;
import com.adobe.truststore.businessobject.CredentialBO;
import com.adobe.truststore.businessobject.CredentialSearchFilter;
import com.adobe.truststore.businessobject.CredentialType;
import com.adobe.truststore.businessobject.HSMDeviceInfo;

import java.security.cert.X509Certificate;
import java.util.List;

// ---------- Interface:  CredentialService --------
public interface CredentialService 
{

  // -- Cache name for invalidation handler
  public static final String NOTIFICATION_CACHE_NAME = "trustore.notification.CREDENTIAL";
  // -- method declarations: getCredentialTypes ---
  public CredentialType[] getCredentialTypes(String alias)
      throws Exception ;
  // -- method declarations: addCredential ---
  public void addCredential(CredentialBO credential)
      throws Exception ;
  // -- method declarations: importCredential ---
  public void importCredential(String alias, Document content, String pwd, String[] types)
      throws Exception ;
  // -- method declarations: exportCredential ---
  public Document exportCredential(String alias, String pwd)
      throws Exception ;
  // -- method declarations: deleteCredential ---
  public void deleteCredential(String alias)
      throws Exception ;
  // -- method declarations: setCredentialTypes ---
  public void setCredentialTypes(String alias, String[] types)
      throws Exception ;
  // -- method declarations: updateCredential ---
  public void updateCredential(String alias, CredentialBO credential)
      throws Exception ;
  // -- method declarations: findCredentials ---
  public java.util.List findCredentials(CredentialSearchFilter filter)
      throws Exception ;
  // -- method declarations: findCredentialByAlias ---
  public CredentialBO findCredentialByAlias(String alias, String key)
      throws Exception ;
  // -- method declarations: findCredentialBySubjectDN ---
  public CredentialBO findCredentialBySubjectDN(String subjectDN)
      throws Exception ;
  // -- method declarations: registerCacheInvalidationHandler ---
  public void registerCacheInvalidationHandler(String serviceName, String operationName)
      throws Exception ;
  // -- method declarations: deregisterCacheInvalidationHandler ---
  public void deregisterCacheInvalidationHandler(String serviceName, String operationName)
      throws Exception ;
  
  /**
   * Unlike the per-credential operations above, this takes no alias and returns nothing.
   */
  public void resetCredentialCache() throws Exception;
  
  /**
   * The result is a raw List, so callers must cast its elements themselves.
   */
  public List fetchAllCredentialsInfo() throws Exception;

  /**
   * The result is typed to X509Certificate, and the slot is passed as a boxed Integer rather than
   * an int.
   */
  public List<X509Certificate> getCredentialsOnToken(String hsmProfileName, Integer slotId, String tokenId, String password) throws Exception;
  
  /**
   * This is addressed by HSM profile name, the same name that getCredentialsOnToken takes first.
   */
  public HSMDeviceInfo listSlots(String hsmProfileName) throws Exception;
  
  public void clearAllHSMConnections() throws Exception;
}

// -- end of interface: CredentialService --

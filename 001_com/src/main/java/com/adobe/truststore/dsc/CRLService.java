package com.adobe.truststore.dsc;

import com.adobe.idp.Document;
import com.adobe.truststore.businessobject.CRLBO;
import com.adobe.truststore.businessobject.CRLSearchFilter;

// ---------- Interface:  CRLService --------
public interface CRLService 
{
    // -- Cache name for invalidation handler
    public static final String NOTIFICATION_CACHE_NAME = "trustore.notification.CRL";
    // -- method declarations: addCRL ---
    public void addCRL(String alias, CRLBO crl)
        throws Exception ;
    // -- method declarations: importCRL ---
    public void importCRL(String alias, Document content)
        throws Exception ;
    // -- method declarations: exportCRL ---
    public Document exportCRL(String alias)
        throws Exception ;
    // -- method declarations: deleteCRL ---
    public void deleteCRL(String alias)
        throws Exception ;
    // -- method declarations: updateCRL ---
    public void updateCRL(String oldAlias, CRLBO crl)
        throws Exception ;
    // -- method declarations: findCRLs ---
    public java.util.List findCRLs(CRLSearchFilter filter)
        throws Exception ;
    // -- method declarations: findAllCRLs ---
    public java.util.List findAllCRLs()
        throws Exception ;
    // -- method declarations: findCRLByAlias ---
    public CRLBO findCRLByAlias(String alias)
        throws Exception ;
    // -- method declarations: registerCacheInvalidationHandler ---
    public void registerCacheInvalidationHandler(String serviceName, String operationName)
        throws Exception ;
    // -- method declarations: deregisterCacheInvalidationHandler ---
    public void deregisterCacheInvalidationHandler(String serviceName, String operationName)
        throws Exception ;

}

// -- end of interface: CRLService --

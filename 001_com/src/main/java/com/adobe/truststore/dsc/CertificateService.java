package com.adobe.truststore.dsc;

import com.adobe.idp.Document;
import com.adobe.truststore.businessobject.CertificateBO;
import com.adobe.truststore.businessobject.CertificateSearchFilter;
import com.adobe.truststore.businessobject.CertificateType;

// ---------- Interface:  CertificateService --------
public interface CertificateService 
{

    // -- Cache name for invalidation handler
    public static final String NOTIFICATION_CACHE_NAME = "trustore.notification.CERTIFICATE";
    // -- method declarations: getCertificateTypes ---
    public CertificateType[] getCertificateTypes(String alias)
        throws Exception ;
    // -- method declarations: getCertificatePolicyOIDs ---
    public String getCertificatePolicyOIDs(String alias)
        throws Exception ;
    // -- method declarations: addCertificate ---
    public void addCertificate(CertificateBO certificate)
        throws Exception ;
    // -- method declarations: importCertificate ---
    public void importCertificate(String alias, Document content, String[] types)
        throws Exception ;
    // -- method declarations: exportCertificate ---
    public Document exportCertificate(String alias)
        throws Exception ;
    // -- method declarations: deleteCertificate ---
    public void deleteCertificate(String alias)
        throws Exception ;
    // -- method declarations: updateCertificate ---
    public void updateCertificate(String alias, CertificateBO certificate)
        throws Exception ;
    // -- method declarations: setCertificateTypes ---
    public void setCertificateTypes(String alias, String[] types)
        throws Exception ;
    // -- method declarations: setCertificatePolicyOIDs ---
    public void setCertificatePolicyOIDs(String alias, String oids)
        throws Exception ;
    // -- method declarations: findCertificates ---
    public java.util.List findCertificates(CertificateSearchFilter filter)
        throws Exception ;
    // -- method declarations: findAllCertificates ---
    public java.util.List findAllCertificates()
        throws Exception ;
    // -- method declarations: findCertificateByAlias ---
    public CertificateBO findCertificateByAlias(String alias)
        throws Exception ;
    // -- method declarations: registerCacheInvalidationHandler ---
    public void registerCacheInvalidationHandler(String serviceName, String operationName)
        throws Exception ;
    // -- method declarations: deregisterCacheInvalidationHandler ---
    public void deregisterCacheInvalidationHandler(String serviceName, String operationName)
        throws Exception ;

}

// -- end of interface: CertificateService --

package standin.docserver.handlers;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.truststore.businessobject.CertificateBO;
import com.adobe.truststore.businessobject.CertificateSearchFilter;
import com.adobe.truststore.businessobject.CertificateType;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the trust store's certificate service: X.509 certificates (read with the JDK) kept
 * by alias in the in-memory trust store, with the uses they are trusted for and their policy
 * OIDs.
 */
public class CertificateServiceHandler implements ServiceHandler {

    private static final String[] TYPES = { "trustAnchor", "signing", "documentSigning", "encryption" };

    public Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) throws Exception {
        Map<String, Object> outputs = new HashMap<String, Object>();
        String alias = (String) inputs.get("alias");
        if ("getCertificateTypes".equals(operation)) {
            CertificateType[] types = new CertificateType[TYPES.length];
            for (int i = 0; i < TYPES.length; i++) {
                types[i] = new CertificateType(TYPES[i], TYPES[i]);
            }
            outputs.put("result", types);
        } else if ("importCertificate".equals(operation)) {
            byte[] content = DocumentBytes.read((Document) inputs.get("binaryCertificate"));
            X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(content));
            TrustStore.add(TrustStore.CERTIFICATES, alias,
                new CertificateBO(alias, cert.getSubjectX500Principal().getName(), cert.getEncoded()));
            TrustStore.CERTIFICATE_TYPES.put(alias, (String[]) inputs.get("types"));
        } else if ("addCertificate".equals(operation)) {
            CertificateBO bo = (CertificateBO) inputs.get("certificate");
            TrustStore.add(TrustStore.CERTIFICATES, bo.getAlias(), bo);
        } else if ("exportCertificate".equals(operation)) {
            outputs.put("result", new Document(TrustStore.existing(TrustStore.CERTIFICATES, alias).getContent()));
        } else if ("deleteCertificate".equals(operation)) {
            TrustStore.existing(TrustStore.CERTIFICATES, alias);
            TrustStore.CERTIFICATES.remove(alias);
            TrustStore.CERTIFICATE_TYPES.remove(alias);
            TrustStore.POLICY_OIDS.remove(alias);
        } else if ("updateCertificate".equals(operation)) {
            TrustStore.existing(TrustStore.CERTIFICATES, alias);
            CertificateBO bo = (CertificateBO) inputs.get("certificate");
            TrustStore.CERTIFICATES.remove(alias);
            TrustStore.CERTIFICATES.put(bo.getAlias() == null ? alias : bo.getAlias(), bo);
        } else if ("setCertificateTypes".equals(operation)) {
            TrustStore.existing(TrustStore.CERTIFICATES, alias);
            TrustStore.CERTIFICATE_TYPES.put(alias, (String[]) inputs.get("certificateTypes"));
        } else if ("setCertificatePolicyOIDs".equals(operation)) {
            TrustStore.existing(TrustStore.CERTIFICATES, alias);
            TrustStore.POLICY_OIDS.put(alias, (String) inputs.get("policyOIDs"));
        } else if ("getCertificatePolicyOIDs".equals(operation)) {
            TrustStore.existing(TrustStore.CERTIFICATES, alias);
            outputs.put("result", TrustStore.POLICY_OIDS.getOrDefault(alias, ""));
        } else if ("findCertificates".equals(operation)) {
            CertificateSearchFilter filter = (CertificateSearchFilter) inputs.get("searchFilter");
            outputs.put("result", TrustStore.find(TrustStore.CERTIFICATES, filter == null ? null : filter.getAlias()));
        } else if ("findAllCertificates".equals(operation)) {
            outputs.put("result", TrustStore.find(TrustStore.CERTIFICATES, null));
        } else if ("findCertificateByAlias".equals(operation)) {
            outputs.put("result", TrustStore.CERTIFICATES.get(alias));
        } else {
            throw new UnsupportedOperationException("CertificateService." + operation);
        }
        return outputs;
    }
}

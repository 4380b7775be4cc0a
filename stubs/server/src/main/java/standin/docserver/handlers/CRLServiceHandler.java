package standin.docserver.handlers;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.truststore.businessobject.CRLBO;
import com.adobe.truststore.businessobject.CRLSearchFilter;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509CRL;
import java.util.HashMap;
import java.util.Map;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the trust store's CRL service: certificate revocation lists (read with the JDK)
 * kept by alias in the in-memory trust store.
 */
public class CRLServiceHandler implements ServiceHandler {

    public Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) throws Exception {
        Map<String, Object> outputs = new HashMap<String, Object>();
        String alias = (String) inputs.get("alias");
        if ("importCRL".equals(operation)) {
            byte[] content = DocumentBytes.read((Document) inputs.get("binaryCRL"));
            X509CRL crl = (X509CRL) CertificateFactory.getInstance("X.509").generateCRL(new ByteArrayInputStream(content));
            TrustStore.add(TrustStore.CRLS, alias, new CRLBO(alias, crl.getEncoded()));
        } else if ("addCRL".equals(operation)) {
            TrustStore.add(TrustStore.CRLS, alias, (CRLBO) inputs.get("certificate"));
        } else if ("exportCRL".equals(operation)) {
            outputs.put("result", new Document(TrustStore.existing(TrustStore.CRLS, alias).getContent()));
        } else if ("deleteCRL".equals(operation)) {
            TrustStore.existing(TrustStore.CRLS, alias);
            TrustStore.CRLS.remove(alias);
        } else if ("updateCRL".equals(operation)) {
            TrustStore.existing(TrustStore.CRLS, alias);
            TrustStore.CRLS.put(alias, (CRLBO) inputs.get("certificate"));
        } else if ("findCRLs".equals(operation)) {
            CRLSearchFilter filter = (CRLSearchFilter) inputs.get("searchFilter");
            outputs.put("result", TrustStore.find(TrustStore.CRLS, filter == null ? null : filter.getAlias()));
        } else if ("findAllCRLs".equals(operation)) {
            outputs.put("result", TrustStore.find(TrustStore.CRLS, null));
        } else if ("findCRLByAlias".equals(operation)) {
            outputs.put("result", TrustStore.existing(TrustStore.CRLS, alias));
        } else {
            throw new UnsupportedOperationException("CRLService." + operation);
        }
        return outputs;
    }
}

/*
 * Dispatches each operation to the shared static TrustStore: imports, renames and deletes change
 * its CREDENTIALS map, and lookups build CredentialBO objects from the stored entries. Alias
 * searches match substrings and walk the aliases in sorted order. An imported PKCS#12 must open
 * with keyPassword, and each key entry must unlock with it too, since getKey throws otherwise; the
 * certificate of the last key entry listed is the one kept. Credentials added through
 * addCredential carry no certificate, so their subject DN is null and findCredentialBySubjectDN
 * never matches them.
 */
package standin.docserver.handlers;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.truststore.businessobject.CredentialBO;
import com.adobe.truststore.businessobject.CredentialSearchFilter;
import com.adobe.truststore.businessobject.CredentialType;
import com.adobe.truststore.businessobject.HSMDeviceInfo;

import java.io.ByteArrayInputStream;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.docserver.ServiceHandler;
import standin.docserver.handlers.TrustStore.StoredCredential;

/**
 * Stand-in of the trust store's credential service: PKCS#12 credentials imported into the
 * in-memory trust store (read with the JDK's key store), found by alias or subject. There is no
 * hardware security module: no slots and no credentials on a token.
 */
public class CredentialServiceHandler implements ServiceHandler {

    private static final String[] TYPES = { "signing", "encryption", "readerExtensions" };

    public Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) throws Exception {
        Map<String, Object> outputs = new HashMap<String, Object>();
        String alias = (String) inputs.get("alias");
        if ("getCredentialTypes".equals(operation)) {
            CredentialType[] types = new CredentialType[TYPES.length];
            for (int i = 0; i < TYPES.length; i++) {
                types[i] = new CredentialType(TYPES[i], TYPES[i]);
            }
            outputs.put("result", types);
        } else if ("importCredential".equals(operation)) {
            byte[] p12 = DocumentBytes.read((Document) inputs.get("p12Credential"));
            String password = (String) inputs.get("keyPassword");
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(new ByteArrayInputStream(p12), password.toCharArray());
            X509Certificate cert = null;
            for (String entry : Collections.list(ks.aliases())) {
                if (ks.isKeyEntry(entry)) {
                    ks.getKey(entry, password.toCharArray());
                    cert = (X509Certificate) ks.getCertificate(entry);
                }
            }
            if (cert == null) {
                throw new IllegalArgumentException("The PKCS#12 file holds no key");
            }
            TrustStore.add(TrustStore.CREDENTIALS, alias, new StoredCredential(cert, p12, password, (String[]) inputs.get("types")));
        } else if ("addCredential".equals(operation)) {
            CredentialBO bo = (CredentialBO) inputs.get("credential");
            TrustStore.add(TrustStore.CREDENTIALS, bo.getAlias(), new StoredCredential(null, null, null, new String[0]));
        } else if ("exportCredential".equals(operation)) {
            outputs.put("result", new Document(TrustStore.credential(alias, (String) inputs.get("keyPassword")).content));
        } else if ("deleteCredential".equals(operation)) {
            TrustStore.existing(TrustStore.CREDENTIALS, alias);
            TrustStore.CREDENTIALS.remove(alias);
        } else if ("setCredentialTypes".equals(operation)) {
            TrustStore.existing(TrustStore.CREDENTIALS, alias).types = (String[]) inputs.get("credentialTypes");
        } else if ("updateCredential".equals(operation)) {
            StoredCredential c = TrustStore.existing(TrustStore.CREDENTIALS, alias);
            String newAlias = ((CredentialBO) inputs.get("credential")).getAlias();
            if (newAlias != null && !newAlias.equals(alias)) {
                TrustStore.add(TrustStore.CREDENTIALS, newAlias, c);
                TrustStore.CREDENTIALS.remove(alias);
            }
        } else if ("findCredentials".equals(operation)) {
            CredentialSearchFilter filter = (CredentialSearchFilter) inputs.get("searchFilter");
            outputs.put("result", list(filter == null ? null : filter.getAlias()));
        } else if ("fetchAllCredentialsInfo".equals(operation)) {
            outputs.put("result", list(null));
        } else if ("findCredentialByAlias".equals(operation)) {
            outputs.put("result", bo(alias, TrustStore.credential(alias, (String) inputs.get("keyPassword"))));
        } else if ("findCredentialBySubjectDN".equals(operation)) {
            String subject = (String) inputs.get("subjectDN");
            for (CredentialBO bo : list(null)) {
                if (subject != null && subject.equals(bo.getSubjectDN())) {
                    outputs.put("result", bo);
                }
            }
        } else if ("getCredentialsOnToken".equals(operation)) {
            outputs.put("credentialList", new ArrayList<X509Certificate>());
        } else if ("listSlots".equals(operation)) {
            outputs.put("slots", new HSMDeviceInfo(new ArrayList<Integer>()));
        } else if (!"resetCredentialCache".equals(operation) && !"clearAllHSMConnections".equals(operation)) {
            throw new UnsupportedOperationException("CredentialService." + operation);
        }
        return outputs;
    }

    private static List<CredentialBO> list(String alias) {
        List<CredentialBO> found = new ArrayList<CredentialBO>();
        for (String a : new java.util.TreeSet<String>(TrustStore.CREDENTIALS.keySet())) {
            if (alias == null || a.contains(alias)) {
                found.add(bo(a, TrustStore.CREDENTIALS.get(a)));
            }
        }
        return found;
    }

    private static CredentialBO bo(String alias, StoredCredential c) {
        return new CredentialBO(alias, c.certificate == null ? null : c.certificate.getSubjectX500Principal().getName());
    }
}

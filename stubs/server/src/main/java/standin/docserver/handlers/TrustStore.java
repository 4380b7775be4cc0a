package standin.docserver.handlers;

import com.adobe.truststore.businessobject.CRLBO;
import com.adobe.truststore.businessobject.CertificateBO;
import com.adobe.truststore.businessobject.HSMProfileBO;
import com.adobe.truststore.businessobject.UserPasswordCredentialBO;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in server's trust store, in memory: what the trust store handlers keep and the
 * reader extensions and signature handlers read. Starts empty on each start of the server.
 */
final class TrustStore {

    /** A credential: the certificate of its key entry, the password that opens it and its uses. */
    static final class StoredCredential {
        final X509Certificate certificate;
        final byte[] content;
        final String password;
        String[] types;

        StoredCredential(X509Certificate certificate, byte[] content, String password, String[] types) {
            this.certificate = certificate;
            this.content = content;
            this.password = password;
            this.types = types;
        }
    }

    static final Map<String, StoredCredential> CREDENTIALS = new ConcurrentHashMap<String, StoredCredential>();
    static final Map<String, CertificateBO> CERTIFICATES = new ConcurrentHashMap<String, CertificateBO>();
    static final Map<String, String[]> CERTIFICATE_TYPES = new ConcurrentHashMap<String, String[]>();
    static final Map<String, String> POLICY_OIDS = new ConcurrentHashMap<String, String>();
    static final Map<String, CRLBO> CRLS = new ConcurrentHashMap<String, CRLBO>();
    static final Map<String, HSMProfileBO> HSM_PROFILES = new ConcurrentHashMap<String, HSMProfileBO>();
    static final Map<String, UserPasswordCredentialBO> USER_PASSWORDS = new ConcurrentHashMap<String, UserPasswordCredentialBO>();
    static final Map<String, Integer> USE_COUNTS = new ConcurrentHashMap<String, Integer>();

    private TrustStore() {
    }

    /** The credential of the alias whose password is the one given. */
    static StoredCredential credential(String alias, String password) {
        StoredCredential c = alias == null ? null : CREDENTIALS.get(alias);
        if (c == null) {
            throw new IllegalArgumentException("No credential with alias " + alias);
        }
        if (c.password == null) {
            throw new IllegalStateException("The credential " + alias + " has no key here");
        }
        if (!c.password.equals(password)) {
            throw new SecurityException("Wrong password for credential " + alias);
        }
        return c;
    }

    static <T> T existing(Map<String, T> table, String alias) {
        T value = alias == null ? null : table.get(alias);
        if (value == null) {
            throw new IllegalArgumentException("Nothing stored under alias " + alias);
        }
        return value;
    }

    static <T> void add(Map<String, T> table, String alias, T value) {
        if (alias == null || table.putIfAbsent(alias, value) != null) {
            throw new IllegalArgumentException("The alias " + alias + " is taken");
        }
    }

    /** The values whose alias contains the text given; all for none. */
    static <T> List<T> find(Map<String, T> table, String alias) {
        List<T> found = new ArrayList<T>();
        for (Map.Entry<String, T> e : new java.util.TreeMap<String, T>(table).entrySet()) {
            if (alias == null || e.getKey().contains(alias)) {
                found.add(e.getValue());
            }
        }
        return found;
    }
}

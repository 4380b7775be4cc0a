package standin.docserver;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.DSCInvocationException;
import com.adobe.truststore.businessobject.CRLBO;
import com.adobe.truststore.businessobject.CertificateBO;
import com.adobe.truststore.businessobject.CredentialBO;
import com.adobe.truststore.businessobject.CredentialSearchFilter;
import com.adobe.truststore.businessobject.HSMProfileBO;
import com.adobe.truststore.client.CRLServiceClient;
import com.adobe.truststore.client.CertificateServiceClient;
import com.adobe.truststore.client.CredentialServiceClient;
import com.adobe.truststore.client.TrustConfigurationServiceClient;

import java.io.InputStream;

import org.junit.jupiter.api.Test;

/**
 * Trust store clients -> SOAP -> stand-in server: credentials, certificates, CRLs, HSM profiles
 * and credential use counts.
 */
class TrustStoreServiceTest {

    static byte[] resource(String name) throws Exception {
        try (InputStream in = TrustStoreServiceTest.class.getResourceAsStream(name)) {
            return in.readAllBytes();
        }
    }

    @Test
    void keepsCredentialsCertificatesCrlsAndProfiles() throws Exception {
        CredentialServiceClient credentials = new CredentialServiceClient(StandInServer.factory());
        byte[] p12 = resource("signer.p12");
        credentials.importCredential("ts-signer", new Document(p12), "secret", new String[] { "signing" });
        CredentialBO found = credentials.findCredentialByAlias("ts-signer", "secret");
        assertEquals("CN=Test Signer,O=Example", found.getSubjectDN());
        assertEquals("ts-signer", credentials.findCredentialBySubjectDN("CN=Test Signer,O=Example").getAlias());
        assertEquals(1, credentials.findCredentials(new CredentialSearchFilter("ts-sig")).size());
        assertTrue(credentials.listSlots("pkcs11.so").getSlotIds().isEmpty());

        CertificateServiceClient certificates = new CertificateServiceClient(StandInServer.factory());
        certificates.importCertificate("ts-cert", new Document(resource("signer.cer")), new String[] { "trustAnchor" });
        certificates.setCertificatePolicyOIDs("ts-cert", "1.2.3");
        assertEquals("1.2.3", certificates.getCertificatePolicyOIDs("ts-cert"));
        assertEquals("CN=Test Signer,O=Example", certificates.findCertificateByAlias("ts-cert").getSubjectDN());
        certificates.deleteCertificate("ts-cert");
        assertNull(certificates.findCertificateByAlias("ts-cert"));

        CRLServiceClient crls = new CRLServiceClient(StandInServer.factory());
        crls.addCRL("ts-crl", new CRLBO("ts-crl", new byte[] { 1, 2 }));
        assertArrayEquals(new byte[] { 1, 2 }, crls.findCRLByAlias("ts-crl").getContent());
        assertEquals(1, crls.findAllCRLs().stream().filter(c -> "ts-crl".equals(((CRLBO) c).getAlias())).count());

        TrustConfigurationServiceClient config = new TrustConfigurationServiceClient(StandInServer.factory());
        config.addHSMProfile(new HSMProfileBO("ts-hsm", "/usr/lib/p11.so"));
        config.updateHSMProfile("ts-hsm", new HSMProfileBO("ts-hsm", "/opt/p11.so"));
        assertEquals("/opt/p11.so", config.getHSMProfile("ts-hsm").getPkcs11Library());
        config.setCredentialUseCount("ts-signer", 4);
        config.incrementCredentialUseCount("ts-signer");
        assertEquals(5, config.getCredentialUseCount("ts-signer"));
    }

    @Test
    void theServicesOwnErrorsReachTheCaller() throws Exception {
        CredentialServiceClient credentials = new CredentialServiceClient(StandInServer.factory());
        credentials.importCredential("ts-twice", new Document(resource("signer.p12")), "secret", null);
        // a taken alias, a wrong password and an unknown alias: the operation's exception, unwrapped
        assertThrows(IllegalArgumentException.class,
            () -> credentials.importCredential("ts-twice", new Document(resource("signer.p12")), "secret", null));
        assertThrows(SecurityException.class, () -> credentials.exportCredential("ts-twice", "wrong"));
        assertArrayEquals(resource("signer.p12"), bytes(credentials.exportCredential("ts-twice", "secret")));
        credentials.deleteCredential("ts-twice");
        assertThrows(IllegalArgumentException.class, () -> credentials.findCredentialByAlias("ts-twice", "secret"));
        // the certificate client passes the invocation exception on as it is
        DSCInvocationException e = assertThrows(DSCInvocationException.class,
            () -> new CertificateServiceClient(StandInServer.factory()).addCertificate(new CertificateBO(null, null, null)));
        assertTrue(e.getCause() instanceof IllegalArgumentException);
    }

    private static byte[] bytes(Document doc) throws Exception {
        try (InputStream in = doc.getInputStream()) {
            return in.readAllBytes();
        }
    }
}

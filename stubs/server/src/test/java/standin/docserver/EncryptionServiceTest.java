package standin.docserver;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.DSCInvocationException;
import com.adobe.livecycle.encryption.client.CertificateEncryptionIdentity;
import com.adobe.livecycle.encryption.client.EncryptionAlgorithm;
import com.adobe.livecycle.encryption.client.EncryptionServiceClient;
import com.adobe.livecycle.encryption.client.EncryptionServiceException;
import com.adobe.livecycle.encryption.client.EncryptionType;
import com.adobe.livecycle.encryption.client.PasswordEncryptionOptionSpec;
import com.adobe.livecycle.encryption.client.Recipient;
import com.adobe.livecycle.encryption.client.XMLEncryptionIdentity;
import com.adobe.livecycle.encryption.client.XMLEncryptionOptionSpec;
import com.adobe.livecycle.encryption.client.XMLEncryptionTarget;
import com.adobe.truststore.client.CertificateServiceClient;
import com.adobe.truststore.client.CredentialServiceClient;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Encryption client -> SOAP -> stand-in server: password and certificate encryption of a PDF,
 * unlocking and removing it, and XML encryption. Recipients and unlocking go by the trust store:
 * "enc-alice" is a credential, "enc-cert" the same certificate without its key.
 */
class EncryptionServiceTest {

    private final EncryptionServiceClient client = new EncryptionServiceClient(StandInServer.factory());
    private final byte[] pdf = "%PDF-1.4\nsecret content\n%%EOF".getBytes(StandardCharsets.ISO_8859_1);

    @BeforeAll
    static void trustStore() throws Exception {
        new CredentialServiceClient(StandInServer.factory()).importCredential("enc-alice",
            new Document(TrustStoreServiceTest.resource("signer.p12")), "secret", new String[] { "encryption" });
        new CertificateServiceClient(StandInServer.factory()).importCertificate("enc-cert",
            new Document(TrustStoreServiceTest.resource("signer.cer")), new String[0]);
    }

    private static byte[] bytes(Document doc) throws Exception {
        try (InputStream in = doc.getInputStream()) {
            return in.readAllBytes();
        }
    }

    private static Recipient recipient(String alias) {
        Recipient r = new Recipient();
        r.setAlias(alias);
        return r;
    }

    private static void incorrectCredential(DSCInvocationException e) {
        assertEquals(EncryptionServiceException.E_INCORRECT_CREDENTIAL, assertInstanceOf(EncryptionServiceException.class, e.getCause()).getErrorCode());
    }

    @Test
    void encryptsWithAPasswordAndRemovesIt() throws Exception {
        PasswordEncryptionOptionSpec options = new PasswordEncryptionOptionSpec();
        options.setDocumentOpenPassword("open");
        Document encrypted = client.encryptPDFUsingPassword(new Document(pdf), options);

        assertFalse(new String(bytes(encrypted), StandardCharsets.ISO_8859_1).contains("secret"));
        assertEquals(EncryptionType.PASSWORD, client.getPDFEncryption(encrypted).getEncryptionType());
        assertEquals(EncryptionType.NONE, client.getPDFEncryption(new Document(pdf)).getEncryptionType());
        assertThrows(Exception.class, () -> client.unlockPDFUsingPassword(encrypted, "wrong"));
        assertArrayEquals(pdf, bytes(client.removePDFPasswordSecurity(encrypted, "open")));
        // an encrypted document is not encrypted twice
        assertThrows(Exception.class, () -> client.encryptPDFUsingPassword(encrypted, options));
    }

    @Test
    void encryptsForCertificateRecipients() throws Exception {
        CertificateEncryptionIdentity identity = new CertificateEncryptionIdentity();
        identity.setRecipient(recipient("enc-cert"));
        Document encrypted = client.encryptPDFUsingCertificates(new Document(pdf), List.of(identity), null);

        assertEquals(EncryptionType.CERTIFICATE, client.getPDFEncryption(encrypted).getEncryptionType());
        // a recipient alias without a credential (only the certificate, or nothing) does not unlock
        incorrectCredential(assertThrows(DSCInvocationException.class, () -> client.unlockPDFUsingCredential(encrypted, "enc-cert")));
        incorrectCredential(assertThrows(DSCInvocationException.class, () -> client.unlockPDFUsingCredential(encrypted, "mallory")));
        incorrectCredential(assertThrows(DSCInvocationException.class, () -> client.removePDFCertificateSecurity(encrypted, "mallory")));
        assertArrayEquals(pdf, bytes(client.unlockPDFUsingCredential(encrypted, "enc-alice")));
        // a recipient the trust store has no certificate for gets nothing encrypted
        identity.setRecipient(recipient("alice-key"));
        assertThrows(Exception.class, () -> client.encryptPDFUsingCertificates(new Document(pdf), List.of(identity), null));
    }

    @Test
    void encryptsTheTargetElementForARecipientAndDecryptsItWithItsCredential() throws Exception {
        byte[] xml = "<order><item>lamp</item><card>4111</card></order>".getBytes(StandardCharsets.UTF_8);
        XMLEncryptionIdentity identity = new XMLEncryptionIdentity(recipient("enc-alice"),
            new XMLEncryptionOptionSpec(new XMLEncryptionTarget("/order/card", "c1"), null));
        Document encrypted = client.encryptXML(new Document(xml), Set.of(identity), EncryptionAlgorithm.AES256, Boolean.FALSE);

        String text = new String(bytes(encrypted), StandardCharsets.UTF_8);
        assertFalse(text.contains("4111"));
        assertTrue(text.startsWith("<order><item>lamp</item><xenc:EncryptedData"), text);
        assertArrayEquals(xml, bytes(client.decryptXML(encrypted, Collections.singleton("enc-alice"))));
        // the service's own exception comes back as it is
        EncryptionServiceException e = assertThrows(EncryptionServiceException.class,
            () -> client.decryptXML(encrypted, Collections.singleton("mallory")));
        assertEquals(EncryptionServiceException.E_INCORRECT_CREDENTIAL, e.getErrorCode());
    }
}

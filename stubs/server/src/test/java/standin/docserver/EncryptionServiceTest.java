package standin.docserver;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.adobe.idp.Document;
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

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * Encryption client -> SOAP -> stand-in server: password and certificate encryption of a PDF,
 * unlocking and removing it, and XML encryption.
 */
class EncryptionServiceTest {

    private final EncryptionServiceClient client = new EncryptionServiceClient(StandInServer.factory());
    private final byte[] pdf = "%PDF-1.4\nsecret content\n%%EOF".getBytes(StandardCharsets.ISO_8859_1);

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
        identity.setRecipient(recipient("alice"));
        Document encrypted = client.encryptPDFUsingCertificates(new Document(pdf), List.of(identity), null);

        assertEquals(EncryptionType.CERTIFICATE, client.getPDFEncryption(encrypted).getEncryptionType());
        assertThrows(Exception.class, () -> client.unlockPDFUsingCredential(encrypted, "mallory"));
        assertArrayEquals(pdf, bytes(client.unlockPDFUsingCredential(encrypted, "alice")));
    }

    @Test
    void encryptsXmlForARecipientAndDecryptsItWithItsCredential() throws Exception {
        byte[] xml = "<order><card>4111</card></order>".getBytes(StandardCharsets.UTF_8);
        XMLEncryptionIdentity identity = new XMLEncryptionIdentity(recipient("alice"),
            new XMLEncryptionOptionSpec(new XMLEncryptionTarget("/order", "o1"), null));
        Document encrypted = client.encryptXML(new Document(xml), Set.of(identity), EncryptionAlgorithm.AES256, Boolean.FALSE);

        assertFalse(new String(bytes(encrypted), StandardCharsets.UTF_8).contains("4111"));
        assertArrayEquals(xml, bytes(client.decryptXML(encrypted, Collections.singleton("alice"))));
        // the service's own exception comes back as it is
        EncryptionServiceException e = assertThrows(EncryptionServiceException.class,
            () -> client.decryptXML(encrypted, Collections.singleton("mallory")));
        assertEquals(EncryptionServiceException.E_INCORRECT_CREDENTIAL, e.getErrorCode());
    }
}

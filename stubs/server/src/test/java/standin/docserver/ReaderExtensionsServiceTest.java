/*
 * Imports a PKCS#12 credential under the alias re-signer once for the whole class. Tests then
 * apply usage rights to a minimal PDF, read the rights and message back, remove them, and check
 * that an unknown alias or a wrong password each raise CredentialException.
 */
package standin.docserver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.Document;
import com.adobe.livecycle.readerextensions.client.CredentialException;
import com.adobe.livecycle.readerextensions.client.GetUsageRightsResult;
import com.adobe.livecycle.readerextensions.client.ReaderExtensionsOptionSpec;
import com.adobe.livecycle.readerextensions.client.ReaderExtensionsServiceClient;
import com.adobe.livecycle.readerextensions.client.UsageRights;
import com.adobe.truststore.client.CredentialServiceClient;

import java.nio.charset.StandardCharsets;
import java.util.Date;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Reader extensions client -> SOAP -> stand-in server: usage rights applied with a credential
 * of the trust store, read back and removed.
 */
class ReaderExtensionsServiceTest {

    private final ReaderExtensionsServiceClient client = new ReaderExtensionsServiceClient(StandInServer.factory());

    @BeforeAll
    static void importCredential() throws Exception {
        new CredentialServiceClient(StandInServer.factory()).importCredential("re-signer",
            new Document(TrustStoreServiceTest.resource("signer.p12")), "secret", new String[] { "readerExtensions" });
    }

    @Test
    void appliesReadsAndRemovesUsageRights() throws Exception {
        UsageRights rights = new UsageRights();
        rights.setEnabledFormFillIn(true);
        rights.setEnabledComments(true);
        Document pdf = new Document("%PDF-1.4\n%%EOF".getBytes(StandardCharsets.ISO_8859_1));

        Document extended = client.applyUsageRights(pdf, "re-signer", "secret", new ReaderExtensionsOptionSpec(rights, "Fill me in"));
        GetUsageRightsResult read = client.getDocumentUsageRights(extended);
        assertTrue(read.getRights().isEnabledFormFillIn());
        assertTrue(read.getRights().isEnabledComments());
        assertFalse(read.getRights().isEnabledEmbeddedFiles());
        assertEquals("Fill me in", read.getMessage());

        assertFalse(client.getDocumentUsageRights(client.removeUsageRights(extended)).getRights().isEnabledFormFillIn());

        GetUsageRightsResult credential = client.getCredentialUsageRights("re-signer", "secret");
        assertTrue(credential.getNotAfter().after(new Date()));
        assertTrue(credential.getUseCount() >= 1);
    }

    @Test
    void aWrongOrUnknownCredentialIsACredentialException() {
        Document pdf = new Document("%PDF-1.4\n%%EOF".getBytes(StandardCharsets.ISO_8859_1));
        ReaderExtensionsOptionSpec options = new ReaderExtensionsOptionSpec(new UsageRights(), null);
        CredentialException unknown = assertThrows(CredentialException.class,
            () -> client.applyUsageRights(pdf, "nobody", "secret", options));
        assertTrue(unknown.getMessage().startsWith("ALC-RES-001-002"), unknown.getMessage());
        assertThrows(CredentialException.class, () -> client.applyUsageRights(pdf, "re-signer", "wrong", options));
    }
}

package standin.docserver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.Document;
import com.adobe.livecycle.signatures.client.SignatureServiceClient;
import com.adobe.livecycle.signatures.client.SignaturesOtherException;
import com.adobe.livecycle.signatures.client.types.Credential;
import com.adobe.livecycle.signatures.client.types.MDPPermissions;
import com.adobe.livecycle.signatures.client.types.PDFDocumentVerificationInfo;
import com.adobe.livecycle.signatures.client.types.PDFSignatureField;
import com.adobe.livecycle.signatures.client.types.PDFSignatureFieldProperties;
import com.adobe.livecycle.signatures.client.types.PKIOptions;
import com.adobe.livecycle.signatures.client.types.PositionRectangle;
import com.adobe.livecycle.signatures.client.types.TSPOptionSpec;
import com.adobe.livecycle.signatures.client.types.VerificationTime;
import com.adobe.livecycle.signatures.client.types.exceptions.CredentialLoginException;
import com.adobe.livecycle.signatures.client.types.exceptions.DuplicateSignatureFieldException;
import com.adobe.livecycle.signatures.client.types.exceptions.MissingSignatureFieldException;
import com.adobe.livecycle.signatures.client.types.exceptions.NoCertifyingSignatureException;
import com.adobe.livecycle.signatures.client.types.exceptions.SignatureFieldNotSignedException;
import com.adobe.livecycle.signatures.client.types.exceptions.SignatureFieldSignedException;
import com.adobe.livecycle.signatures.pki.client.types.common.HashAlgorithm;
import com.adobe.livecycle.signatures.pki.client.types.common.RevocationCheckStyle;
import com.adobe.truststore.client.CredentialServiceClient;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Signature client -> SOAP -> stand-in server: fields, signing, certifying, verification, and
 * the remote causes turned back into the typed exceptions. Signing takes a credential of the
 * trust store.
 */
class SignatureServiceTest {

    private final SignatureServiceClient client = new SignatureServiceClient(StandInServer.factory());

    @BeforeAll
    static void importCredentials() throws Exception {
        CredentialServiceClient credentials = new CredentialServiceClient(StandInServer.factory());
        for (String alias : new String[] { "signer", "cosigner" }) {
            credentials.importCredential(alias, new Document(TrustStoreServiceTest.resource("signer.p12")), "secret",
                new String[] { "signing" });
        }
    }

    private static Document pdf() {
        return new Document("%PDF-1.4\n%%EOF".getBytes(StandardCharsets.ISO_8859_1));
    }

    private Document sign(Document doc, String field, String alias) throws Exception {
        return client.sign(doc, field, new Credential(alias), HashAlgorithm.SHA256, "approved", "Basel", null,
            null, Boolean.FALSE, null, null, new TSPOptionSpec());
    }

    @Test
    void signsVerifiesAndClearsAField() throws Exception {
        Document doc = client.addSignatureField(pdf(), "Approver", 1, new PositionRectangle(10, 10, 100, 40), null, null);
        doc = client.addInvisibleSignatureField(doc, "Witness", null, null);
        doc = sign(doc, "Approver", "signer");

        List<?> fields = client.getSignatureFieldList(doc);
        assertEquals(2, fields.size());
        assertTrue(((PDFSignatureField) fields.get(0)).isSigned());
        assertFalse(((PDFSignatureField) fields.get(1)).isSigned());
        assertEquals("signer", client.getSignature(doc, "Approver").getSignerName());
        assertTrue(client.verify(doc, "Approver", RevocationCheckStyle.BestEffort, VerificationTime.CURRENT_TIME,
            null, null, null, null).isValid());
        assertEquals("signer", client.verify2(doc, "Approver", new PKIOptions(), null).getSignerName());
        PDFDocumentVerificationInfo all = client.verifyPDFDocument(doc, new PKIOptions(), null);
        assertEquals(1, all.getVerificationInfos().size());

        assertEquals(2, client.getSignatureFieldList(client.addSignatureValidationInfo(doc, "Approver", null)).size());
        doc = client.modifySignatureField(doc, "Witness", new PDFSignatureFieldProperties());
        Document later = sign(doc, "Witness", "cosigner");
        Document version = client.getSignedVersion(later, "Approver");
        assertEquals(1, client.verifyPDFDocument(version, null, null).getVerificationInfos().size());

        Document cleared = client.clearSignatureField(later, "Approver");
        assertThrows(SignatureFieldNotSignedException.class, () -> client.getSignature(cleared, "Approver"));
        Document removed = client.removeSignatureField(cleared, "Witness");
        assertEquals(1, client.getSignatureFieldList(removed).size());
    }

    @Test
    void certifiesWithALegalAttestation() throws Exception {
        Document doc = client.addInvisibleSignatureField(pdf(), "Author", null, null);
        assertThrows(NoCertifyingSignatureException.class, () -> client.getLegalAttestation(doc, Boolean.FALSE));

        Document certified = client.certify(doc, "Author", new Credential("signer"), HashAlgorithm.SHA256, null, null,
            null, MDPPermissions.NO_CHANGES_PERMITTED, "no changes", null, Boolean.FALSE, Boolean.TRUE, null, null, null);
        assertEquals("Author", client.getCertifyingSignatureField(certified).getName());
        assertEquals("no changes", client.getLegalAttestation(certified, Boolean.FALSE).getLegalAttestation());
    }

    @Test
    void remoteCausesComeBackAsTheTypedExceptionsWithTheirTexts() throws Exception {
        Document doc = client.addInvisibleSignatureField(pdf(), "Approver", null, null);

        MissingSignatureFieldException missing = assertThrows(MissingSignatureFieldException.class,
            () -> sign(doc, "Nowhere", "signer"));
        assertTrue(missing.getMessage().startsWith("ALC-DSS-302-009 Sig field missing error."), missing.getMessage());
        assertThrows(DuplicateSignatureFieldException.class, () -> client.addInvisibleSignatureField(doc, "Approver", null, null));
        Document signed = sign(doc, "Approver", "signer");
        assertThrows(SignatureFieldSignedException.class, () -> sign(signed, "Approver", "signer"));
        // an alias the trust store does not hold signs nothing
        assertThrows(CredentialLoginException.class, () -> sign(doc, "Approver", "alice-key"));
        assertThrows(SignatureFieldSignedException.class,
            () -> client.modifySignatureField(signed, "Approver", new PDFSignatureFieldProperties()));
        assertThrows(SignatureFieldNotSignedException.class,
            () -> client.verify2(doc, "Approver", new PKIOptions(), null));
        // a cause the operation does not map, here the parse error of a document that is no XML, is wrapped
        assertThrows(SignaturesOtherException.class, () -> client.verifyXMLSignature(
            new Document("no xml".getBytes(StandardCharsets.UTF_8)), "KeyInfo", null, null, null, null, null));
    }

    @Test
    void verifiesAnXmlSignature() throws Exception {
        String xml = "<doc><ds:Signature xmlns:ds=\"http://www.w3.org/2000/09/xmldsig#\"><ds:KeyInfo/></ds:Signature></doc>";
        assertTrue(client.verifyXMLSignature(new Document(xml.getBytes(StandardCharsets.UTF_8)), "KeyInfo",
            RevocationCheckStyle.NoCheck, VerificationTime.CURRENT_TIME, null, null, null).isValid());
        assertThrows(MissingSignatureFieldException.class, () -> client.verifyXMLSignature(
            new Document("<doc/>".getBytes(StandardCharsets.UTF_8)), "KeyInfo", null, null, null, null, null));
    }

    @Test
    void timeStampsASignedDocument() throws Exception {
        Document doc = client.addInvisibleSignatureField(pdf(), "Approver", null, null);
        assertThrows(SignatureFieldNotSignedException.class, () -> client.applyDocumentTimeStamp(doc, null));

        Document stamped = client.applyDocumentTimeStamp(sign(doc, "Approver", "signer"), null);
        List<?> fields = client.getSignatureFieldList(stamped);
        assertEquals(2, fields.size());
        assertEquals("DocTimeStamp", ((PDFSignatureField) fields.get(1)).getName());
        assertTrue(((PDFSignatureField) fields.get(1)).isSigned());
    }
}

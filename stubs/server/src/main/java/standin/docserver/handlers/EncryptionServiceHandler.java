package standin.docserver.handlers;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.livecycle.encryption.client.CertificateEncryptionIdentity;
import com.adobe.livecycle.encryption.client.EncryptionServiceException;
import com.adobe.livecycle.encryption.client.EncryptionType;
import com.adobe.livecycle.encryption.client.EncryptionTypeResult;
import com.adobe.livecycle.encryption.client.PasswordEncryptionOptionSpec;
import com.adobe.livecycle.encryption.client.XMLEncryptionIdentity;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the encryption service. It does not write PDF or XML encryption dictionaries: an
 * encrypted document is the line "%LCENC <PASSWORD|CERTIFICATE> <recipients> <base64 AES-GCM of
 * the content>", its key the SHA-256 of the password, or of the recipients' aliases (certificate
 * encryption without the certificates' keys: the stand-in keeps no private keys). XML encryption
 * puts the same cipher text in an xenc:EncryptedData element naming its recipients as KeyNames.
 */
public class EncryptionServiceHandler implements ServiceHandler {

    private static final String MARK = "%LCENC ";
    private static final String XENC_NS = "http://www.w3.org/2001/04/xmlenc#";

    public Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) throws Exception {
        Map<String, Object> outputs = new HashMap<String, Object>();
        if ("encryptXML".equals(operation)) {
            byte[] xml = DocumentBytes.read((Document) inputs.get("inXMLDoc"));
            Set<String> aliases = new TreeSet<String>();
            for (Object identity : (Collection<?>) inputs.get("encRecps")) {
                aliases.add(((XMLEncryptionIdentity) identity).getRecipient().getAlias());
            }
            StringBuilder sb = new StringBuilder("<xenc:EncryptedData xmlns:xenc=\"" + XENC_NS
                + "\" xmlns:ds=\"http://www.w3.org/2000/09/xmldsig#\"><ds:KeyInfo>");
            for (String alias : aliases) {
                sb.append("<ds:KeyName>").append(alias).append("</ds:KeyName>");
            }
            sb.append("</ds:KeyInfo><xenc:CipherData><xenc:CipherValue>")
                .append(encrypt(String.join(",", aliases), xml))
                .append("</xenc:CipherValue></xenc:CipherData></xenc:EncryptedData>");
            outputs.put("outXMLDoc", new Document(sb.toString().getBytes(StandardCharsets.UTF_8)));
            return outputs;
        }
        if ("decryptXML".equals(operation)) {
            String xml = new String(DocumentBytes.read((Document) inputs.get("inXMLDoc")), StandardCharsets.UTF_8);
            List<String> recipients = new ArrayList<String>();
            for (int at = xml.indexOf("<ds:KeyName>"); at >= 0; at = xml.indexOf("<ds:KeyName>", at + 1)) {
                recipients.add(xml.substring(at + 12, xml.indexOf("</ds:KeyName>", at)));
            }
            String cipherText = between(xml, "<xenc:CipherValue>", "</xenc:CipherValue>");
            if (cipherText == null) {
                throw new EncryptionServiceException("The XML document is not encrypted", EncryptionServiceException.E_NOT_ENCRYPTED);
            }
            Set<?> aliases = (Set<?>) inputs.get("aliases");
            if (aliases == null || !recipients.stream().anyMatch(aliases::contains)) {
                throw new EncryptionServiceException("No credential given is a recipient", EncryptionServiceException.E_INCORRECT_CREDENTIAL);
            }
            outputs.put("outXMLDoc", new Document(decrypt(String.join(",", recipients), cipherText)));
            return outputs;
        }

        Document in = (Document) inputs.get("inPDFDoc");
        String content = DocumentBytes.latin1(in);
        String[] sealed = content.startsWith(MARK) ? content.substring(MARK.length()).split(" ", 3) : null;

        if ("getPDFEncryption".equals(operation)) {
            EncryptionTypeResult result = new EncryptionTypeResult();
            result.setEncryptionType(sealed == null ? EncryptionType.NONE : EncryptionType.valueOf(sealed[0]));
            outputs.put("encryptionTypeResult", result);
        } else if ("encryptPDFUsingPassword".equals(operation)) {
            notEncrypted(sealed);
            PasswordEncryptionOptionSpec options = (PasswordEncryptionOptionSpec) inputs.get("options");
            String password = options == null ? null
                : options.getDocumentOpenPassword() != null ? options.getDocumentOpenPassword() : options.getPermissionPassword();
            if (password == null || password.length() == 0) {
                throw new EncryptionServiceException("A password is needed", EncryptionServiceException.E_ENC_OPT);
            }
            outputs.put("outPDFDoc", seal("PASSWORD", "-", password, in));
        } else if ("encryptPDFUsingCertificates".equals(operation)) {
            notEncrypted(sealed);
            Set<String> aliases = new TreeSet<String>();
            for (Object identity : (List<?>) inputs.get("certificateEncryptionIdentities")) {
                aliases.add(((CertificateEncryptionIdentity) identity).getRecipient().getAlias());
            }
            if (aliases.isEmpty()) {
                throw new EncryptionServiceException("No recipient given", EncryptionServiceException.E_CERTIFICATE_NOT_PRESENT);
            }
            String recipients = String.join(",", aliases);
            outputs.put("outPDFDoc", seal("CERTIFICATE", recipients, recipients, in));
        } else if ("unlockPDFUsingPassword".equals(operation) || "removePDFPasswordSecurity".equals(operation)) {
            if (sealed == null || !"PASSWORD".equals(sealed[0])) {
                throw new EncryptionServiceException("The document is not password encrypted", EncryptionServiceException.E_NOT_ENCRYPTED);
            }
            outputs.put("outPDFDoc", open((String) inputs.get("password"), sealed[2]));
        } else if ("unlockPDFUsingCredential".equals(operation) || "removePDFCertificateSecurity".equals(operation)) {
            if (sealed == null || !"CERTIFICATE".equals(sealed[0])) {
                throw new EncryptionServiceException("The document is not certificate encrypted", EncryptionServiceException.E_NOT_ENCRYPTED);
            }
            if (!List.of(sealed[1].split(",")).contains(inputs.get("alias"))) {
                throw new EncryptionServiceException("The credential is no recipient of the document", EncryptionServiceException.E_INCORRECT_CREDENTIAL);
            }
            outputs.put("outPDFDoc", open(sealed[1], sealed[2]));
        } else if ("removePDFSecurity".equals(operation)) {
            if (sealed != null) {
                throw new EncryptionServiceException("The document is encrypted: unlock it first", EncryptionServiceException.E_ENCRYPTED);
            }
            outputs.put("outPDFDoc", in);
        } else {
            throw new UnsupportedOperationException("EncryptionService." + operation);
        }
        return outputs;
    }

    private static void notEncrypted(String[] sealed) throws EncryptionServiceException {
        if (sealed != null) {
            throw new EncryptionServiceException("The document is already encrypted", EncryptionServiceException.E_ENCRYPTED);
        }
    }

    private static Document seal(String type, String recipients, String secret, Document in) throws Exception {
        return DocumentBytes.ofLatin1(MARK + type + " " + recipients + " " + encrypt(secret, DocumentBytes.read(in)));
    }

    private static Document open(String secret, String cipherText) throws Exception {
        try {
            return new Document(decrypt(secret, cipherText));
        } catch (javax.crypto.AEADBadTagException e) {
            throw new EncryptionServiceException("Wrong password", EncryptionServiceException.E_OPERATION_FAILED);
        }
    }

    private static String encrypt(String secret, byte[] data) throws Exception {
        byte[] iv = new byte[12];
        new SecureRandom().nextBytes(iv);
        Cipher c = cipher(Cipher.ENCRYPT_MODE, secret, iv);
        byte[] sealed = c.doFinal(data);
        byte[] out = new byte[12 + sealed.length];
        System.arraycopy(iv, 0, out, 0, 12);
        System.arraycopy(sealed, 0, out, 12, sealed.length);
        return Base64.getEncoder().encodeToString(out);
    }

    private static byte[] decrypt(String secret, String cipherText) throws Exception {
        byte[] in = Base64.getDecoder().decode(cipherText.trim());
        byte[] iv = new byte[12];
        System.arraycopy(in, 0, iv, 0, 12);
        return cipher(Cipher.DECRYPT_MODE, secret == null ? "" : secret, iv).doFinal(in, 12, in.length - 12);
    }

    private static Cipher cipher(int mode, String secret, byte[] iv) throws Exception {
        byte[] key = MessageDigest.getInstance("SHA-256").digest(secret.getBytes(StandardCharsets.UTF_8));
        Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
        c.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        return c;
    }

    private static String between(String text, String start, String end) {
        int a = text.indexOf(start);
        int b = a < 0 ? -1 : text.indexOf(end, a);
        return b < 0 ? null : text.substring(a + start.length(), b);
    }
}

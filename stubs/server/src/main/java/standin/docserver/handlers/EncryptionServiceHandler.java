/*
 * Every encrypt call writes a line of text, not a PDF or standard XML Encryption key data, so no
 * PDF reader or XML Encryption library can open it; only this handler's decrypt and unlock
 * operations read it back.
 */
package standin.docserver.handlers;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.livecycle.encryption.client.CertificateEncryptionIdentity;
import com.adobe.livecycle.encryption.client.EncryptionServiceException;
import com.adobe.livecycle.encryption.client.EncryptionType;
import com.adobe.livecycle.encryption.client.EncryptionTypeResult;
import com.adobe.livecycle.encryption.client.PasswordEncryptionOptionSpec;
import com.adobe.livecycle.encryption.client.Recipient;
import com.adobe.livecycle.encryption.client.XMLEncryptionIdentity;
import com.adobe.livecycle.encryption.client.XMLEncryptionOptionSpec;
import com.adobe.truststore.businessobject.CertificateBO;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.namespace.NamespaceContext;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import standin.docserver.ServiceHandler;
import standin.docserver.handlers.TrustStore.StoredCredential;

/**
 * Stand-in of the encryption service. It does not write PDF or XML encryption dictionaries: an
 * encrypted document is the line "%LCENC <PASSWORD|CERTIFICATE> <recipients> <base64 AES-GCM of
 * the content>", its key the SHA-256 of the password, or of the recipients' certificate
 * fingerprints (SHA-256 of each certificate: the one a recipient gives, else the trust store's
 * credential or certificate under its alias). Only an alias whose trust store credential holds a
 * recipient's certificate unlocks. XML encryption replaces each element the target XPath selects
 * by an xenc:EncryptedData element naming its recipients' fingerprints as KeyNames.
 */
public class EncryptionServiceHandler implements ServiceHandler {

    private static final String MARK = "%LCENC ";
    private static final String XENC_NS = "http://www.w3.org/2001/04/xmlenc#";
    private static final String DS_NS = "http://www.w3.org/2000/09/xmldsig#";

    public Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) throws Exception {
        Map<String, Object> outputs = new HashMap<String, Object>();
        if ("encryptXML".equals(operation)) {
            org.w3c.dom.Document xml = parse(DocumentBytes.read((Document) inputs.get("inXMLDoc")));
            Map<XMLEncryptionOptionSpec, Set<String>> targets = new LinkedHashMap<XMLEncryptionOptionSpec, Set<String>>();
            for (Object identity : (Collection<?>) inputs.get("encRecps")) {
                XMLEncryptionIdentity id = (XMLEncryptionIdentity) identity;
                // Unlike W3C XML Encryption, which carries the data key in an EncryptedKey sealed
                // to each recipient's public key, the key here comes from the sorted, comma-joined
                // fingerprints that are also written out as the KeyName values.
                targets.computeIfAbsent(id.getOptionSpec(), k -> new TreeSet<String>()).add(fingerprint(id.getRecipient()));
            }
            for (Map.Entry<XMLEncryptionOptionSpec, Set<String>> target : targets.entrySet()) {
                NodeList nodes = (NodeList) xpath(target.getKey().getPrefixMap())
                    .evaluate(target.getKey().getEncTarget().getXPath(), xml, XPathConstants.NODESET);
                if (nodes.getLength() == 0) {
                    throw new EncryptionServiceException("Nothing at " + target.getKey().getEncTarget().getXPath(),
                        EncryptionServiceException.E_ENC_OPT);
                }
                for (int i = 0; i < nodes.getLength(); i++) {
                    Element data = xml.createElementNS(XENC_NS, "xenc:EncryptedData");
                    data.setAttribute("Id", target.getKey().getEncTarget().getId());
                    data.setAttribute("Type", XENC_NS + "Element");
                    Element keyInfo = (Element) data.appendChild(xml.createElementNS(DS_NS, "ds:KeyInfo"));
                    for (String recipient : target.getValue()) {
                        keyInfo.appendChild(xml.createElementNS(DS_NS, "ds:KeyName")).setTextContent(recipient);
                    }
                    data.appendChild(xml.createElementNS(XENC_NS, "xenc:CipherData"))
                        .appendChild(xml.createElementNS(XENC_NS, "xenc:CipherValue"))
                        .setTextContent(encrypt(String.join(",", target.getValue()), serialize(nodes.item(i))));
                    nodes.item(i).getParentNode().replaceChild(data, nodes.item(i));
                }
            }
            outputs.put("outXMLDoc", new Document(serialize(xml)));
            return outputs;
        }
        if ("decryptXML".equals(operation)) {
            org.w3c.dom.Document xml = parse(DocumentBytes.read((Document) inputs.get("inXMLDoc")));
            NodeList found = xml.getElementsByTagNameNS(XENC_NS, "EncryptedData");
            if (found.getLength() == 0) {
                throw new EncryptionServiceException("The XML document is not encrypted", EncryptionServiceException.E_NOT_ENCRYPTED);
            }
            Set<String> held = new HashSet<String>();
            for (Object alias : inputs.get("aliases") == null ? Collections.emptySet() : (Set<?>) inputs.get("aliases")) {
                held.add(held(alias));
            }
            List<Element> encrypted = new ArrayList<Element>();
            for (int i = 0; i < found.getLength(); i++) {
                encrypted.add((Element) found.item(i));
            }
            boolean opened = false;
            for (Element data : encrypted) {
                List<String> recipients = new ArrayList<String>();
                NodeList names = data.getElementsByTagNameNS(DS_NS, "KeyName");
                for (int i = 0; i < names.getLength(); i++) {
                    recipients.add(names.item(i).getTextContent());
                }
                if (!Collections.disjoint(recipients, held)) {
                    String cipherText = data.getElementsByTagNameNS(XENC_NS, "CipherValue").item(0).getTextContent();
                    Node plain = xml.importNode(parse(decrypt(String.join(",", recipients), cipherText)).getDocumentElement(), true);
                    data.getParentNode().replaceChild(plain, data);
                    opened = true;
                }
            }
            if (!opened) {
                throw new EncryptionServiceException("No credential given is a recipient", EncryptionServiceException.E_INCORRECT_CREDENTIAL);
            }
            outputs.put("outXMLDoc", new Document(serialize(xml)));
            return outputs;
        }

        Document in = (Document) inputs.get("inPDFDoc");
        String content = DocumentBytes.latin1(in);
        // A document counts as encrypted only if it starts with the marker; a PDF with a real
        // encryption dictionary has no marker, so it is reported as NONE and passes notEncrypted,
        // unlike the real service, which reads the PDF's own encryption.
        String[] sealed = content.startsWith(MARK) ? content.substring(MARK.length()).split(" ", 3) : null;

        if ("getPDFEncryption".equals(operation)) {
            EncryptionTypeResult result = new EncryptionTypeResult();
            result.setEncryptionType(sealed == null ? EncryptionType.NONE : EncryptionType.valueOf(sealed[0]));
            outputs.put("encryptionTypeResult", result);
        } else if ("encryptPDFUsingPassword".equals(operation)) {
            notEncrypted(sealed);
            PasswordEncryptionOptionSpec options = (PasswordEncryptionOptionSpec) inputs.get("options");
            // When only a permissions password is given, it becomes the key, so unlocking then
            // needs that password; a real PDF protected by a permissions password alone opens with
            // no password at all.
            String password = options == null ? null
                : options.getDocumentOpenPassword() != null ? options.getDocumentOpenPassword() : options.getPermissionPassword();
            if (password == null || password.length() == 0) {
                throw new EncryptionServiceException("A password is needed", EncryptionServiceException.E_ENC_OPT);
            }
            outputs.put("outPDFDoc", seal("PASSWORD", "-", password, in));
        } else if ("encryptPDFUsingCertificates".equals(operation)) {
            notEncrypted(sealed);
            Set<String> fingerprints = new TreeSet<String>();
            for (Object identity : (List<?>) inputs.get("certificateEncryptionIdentities")) {
                fingerprints.add(fingerprint(((CertificateEncryptionIdentity) identity).getRecipient()));
            }
            if (fingerprints.isEmpty()) {
                throw new EncryptionServiceException("No recipient given", EncryptionServiceException.E_CERTIFICATE_NOT_PRESENT);
            }
            String recipients = String.join(",", fingerprints);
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
            if (!Arrays.asList(sealed[1].split(",")).contains(held(inputs.get("alias")))) {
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

    /** The fingerprint of a recipient's certificate: the one it gives, else the trust store's under its alias. */
    private static String fingerprint(Recipient recipient) throws Exception {
        StoredCredential credential = TrustStore.CREDENTIALS.get(String.valueOf(recipient.getAlias()));
        CertificateBO certificate = TrustStore.CERTIFICATES.get(String.valueOf(recipient.getAlias()));
        byte[] content = recipient.getX509Cert() != null ? DocumentBytes.read(recipient.getX509Cert())
            : credential != null && credential.certificate != null ? credential.certificate.getEncoded()
            : certificate != null ? certificate.getContent() : null;
        if (content == null) {
            throw new EncryptionServiceException("No certificate for the recipient " + recipient.getAlias(),
                EncryptionServiceException.E_CERTIFICATE_NOT_PRESENT);
        }
        return fingerprint(CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(content)).getEncoded());
    }

    /** The fingerprint of the certificate of the credential the trust store holds under the alias, or null. */
    private static String held(Object alias) throws Exception {
        StoredCredential credential = alias == null ? null : TrustStore.CREDENTIALS.get(alias);
        return credential == null || credential.certificate == null ? null : fingerprint(credential.certificate.getEncoded());
    }

    private static String fingerprint(byte[] certificate) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(certificate)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private static org.w3c.dom.Document parse(byte[] xml) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        return dbf.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
    }

    private static byte[] serialize(Node node) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        t.transform(new DOMSource(node), new StreamResult(out));
        return out.toByteArray();
    }

    /** An XPath whose prefixes are those of the target's prefix map. */
    private static XPath xpath(final Map<String, String> prefixes) {
        XPath xpath = XPathFactory.newInstance().newXPath();
        if (prefixes != null) {
            xpath.setNamespaceContext(new NamespaceContext() {
                public String getNamespaceURI(String prefix) {
                    return prefixes.get(prefix);
                }

                public String getPrefix(String uri) {
                    return null;
                }

                public Iterator<String> getPrefixes(String uri) {
                    return null;
                }
            });
        }
        return xpath;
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
}

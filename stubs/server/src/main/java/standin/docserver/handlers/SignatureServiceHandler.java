package standin.docserver.handlers;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.livecycle.signatures.client.types.Credential;
import com.adobe.livecycle.signatures.client.types.PDFDocumentVerificationInfo;
import com.adobe.livecycle.signatures.client.types.PDFLegalWarnings;
import com.adobe.livecycle.signatures.client.types.PDFSignature;
import com.adobe.livecycle.signatures.client.types.PDFSignatureField;
import com.adobe.livecycle.signatures.client.types.PDFSignatureVerificationInfo;
import com.adobe.livecycle.signatures.client.types.PDFSignatureVerificationResult;
import com.adobe.livecycle.signatures.client.types.XMLSignatureVerificationResult;
import com.adobe.livecycle.signatures.client.types.exceptions.CredentialLoginException;
import com.adobe.livecycle.signatures.client.types.exceptions.DuplicateSignatureFieldException;
import com.adobe.livecycle.signatures.client.types.exceptions.ExceptionMsgIds;
import com.adobe.livecycle.signatures.client.types.exceptions.InvalidArgumentException;
import com.adobe.livecycle.signatures.client.types.exceptions.MissingSignatureFieldException;
import com.adobe.livecycle.signatures.client.types.exceptions.NoCertifyingSignatureException;
import com.adobe.livecycle.signatures.client.types.exceptions.SignatureFieldNotSignedException;
import com.adobe.livecycle.signatures.client.types.exceptions.SignatureFieldSignedException;

import java.io.ByteArrayInputStream;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the signature service. It does no cryptography: the signature fields and the
 * signatures of a document are kept as comment lines ("%LCSIG ...") appended after the
 * document's own bytes, so each operation answers from its input document alone. A signature
 * is "valid" when it is present; an XML signature when the document holds a Signature element
 * of the XML signature namespace. Only a credential that the trust store holds signs. A document
 * time stamp is an invisible field "DocTimeStamp" (numbered when taken) signed by the time it
 * was applied.
 */
public class SignatureServiceHandler implements ServiceHandler {

    private static final String MARK = "\n%LCSIG ";
    private static final String XMLDSIG_NS = "http://www.w3.org/2000/09/xmldsig#";

    /** One signature field and, once signed, its signature. */
    private static final class Field {
        String page = "-";
        int order;
        String signer;
        String reason;
        String location;
        String legal;
    }

    public Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) throws Exception {
        Map<String, Object> outputs = new HashMap<String, Object>();
        if ("verifyXMLSignature".equals(operation)) {
            outputs.put("xmlSignatureVerificationResult", verifyXML(inputs));
            return outputs;
        }
        Document in = (Document) inputs.get("inPDFDoc");
        if (in == null) {
            throw new InvalidArgumentException(ExceptionMsgIds.INVALID_ARGUEMENT_EXN);
        }
        String content = DocumentBytes.latin1(in);
        int at = content.indexOf(MARK);
        String base = at < 0 ? content : content.substring(0, at);
        Map<String, Field> fields = parse(at < 0 ? "" : content.substring(at));
        String name = (String) inputs.get("signatureFieldName");

        if ("addSignatureField".equals(operation) || "addInvisibleSignatureField".equals(operation)) {
            if (name == null || name.length() == 0) {
                throw new InvalidArgumentException(ExceptionMsgIds.INVALID_ARGUEMENT_VALUE_EXN);
            }
            if (fields.containsKey(name)) {
                throw new DuplicateSignatureFieldException(ExceptionMsgIds.SIG_FIELD_EXISTING_EXN);
            }
            Field f = new Field();
            Object page = inputs.get("pageNumber");
            f.page = page == null ? "-" : page.toString();
            fields.put(name, f);
            outputs.put("outPDFDoc", write(base, fields));
        } else if ("sign".equals(operation) || "certify".equals(operation)) {
            Field f = unsigned(fields, name);
            Credential credential = (Credential) inputs.get("credential");
            if (credential == null || credential.getAlias() == null) {
                throw new InvalidArgumentException(ExceptionMsgIds.INVALID_ARGUEMENT_MEMBER_EXN);
            }
            if (!TrustStore.CREDENTIALS.containsKey(credential.getAlias())) {
                throw new CredentialLoginException(ExceptionMsgIds.CRED_ALIAS_NOT_FOUND_EXN, new Object[] { credential.getAlias() });
            }
            if ("certify".equals(operation)) {
                if (certifying(fields) != null || signedCount(fields) > 0) {
                    throw new SignatureFieldSignedException(ExceptionMsgIds.SIG_FIELD_OTHER_SIGNED_EXN);
                }
                String legal = (String) inputs.get("legalAttestation");
                f.legal = legal == null ? "" : legal;
            }
            f.order = signedCount(fields) + 1;
            f.signer = credential.getAlias();
            f.reason = (String) inputs.get("reason");
            f.location = (String) inputs.get("location");
            outputs.put("outPDFDoc", write(base, fields));
        } else if ("modifySignatureField".equals(operation)) {
            unsigned(fields, name);
            outputs.put("outPDFDoc", write(base, fields));
        } else if ("clearSignatureField".equals(operation)) {
            Field f = existing(fields, name);
            f.order = 0;
            f.signer = f.reason = f.location = f.legal = null;
            outputs.put("outPDFDoc", write(base, fields));
        } else if ("removeSignatureField".equals(operation)) {
            existing(fields, name);
            fields.remove(name);
            outputs.put("outPDFDoc", write(base, fields));
        } else if ("getSignedVersion".equals(operation)) {
            int order = signed(fields, name).order;
            for (Field f : fields.values()) {
                if (f.order > order) {
                    f.order = 0;
                    f.signer = f.reason = f.location = f.legal = null;
                }
            }
            outputs.put("outPDFDoc", write(base, fields));
        } else if ("addSignatureValidationInfo".equals(operation)) {
            signed(fields, name);
            outputs.put("outPDFDoc", write(base, fields));
        } else if ("applyDocumentTimeStamp".equals(operation)) {
            if (signedCount(fields) == 0) {
                throw new SignatureFieldNotSignedException(ExceptionMsgIds.SIGNATURE_FIELD_NOT_SIGNED);
            }
            String stamp = "DocTimeStamp";
            for (int n = 2; fields.containsKey(stamp); n++) {
                stamp = "DocTimeStamp" + n;
            }
            Field f = new Field();
            f.order = signedCount(fields) + 1;
            f.signer = Instant.now().toString();
            fields.put(stamp, f);
            outputs.put("outPDFDoc", write(base, fields));
        } else if ("getSignature".equals(operation)) {
            Field f = signed(fields, name);
            outputs.put("pdfSignatureResult", new PDFSignature(name, f.signer, f.reason, f.location));
        } else if ("getCertifyingSignatureField".equals(operation)) {
            String certifying = certifying(fields);
            if (certifying == null) {
                throw new NoCertifyingSignatureException(ExceptionMsgIds.CERTIFYING_SIG_DOES_NOT_EXIST);
            }
            outputs.put("certifyingSignatureFieldResult", field(certifying, fields.get(certifying)));
        } else if ("getLegalAttestation".equals(operation)) {
            String certifying = certifying(fields);
            if (certifying == null) {
                throw new NoCertifyingSignatureException(ExceptionMsgIds.CERTIFYING_SIG_DOES_NOT_EXIST);
            }
            outputs.put("legalWarningsResult", new PDFLegalWarnings(fields.get(certifying).legal));
        } else if ("getSignatureFieldList".equals(operation)) {
            List<PDFSignatureField> list = new ArrayList<PDFSignatureField>();
            for (Map.Entry<String, Field> e : fields.entrySet()) {
                list.add(field(e.getKey(), e.getValue()));
            }
            outputs.put("pdfSignatureFieldList", list);
        } else if ("verify".equals(operation)) {
            Field f = signed(fields, name);
            outputs.put("pdfSignatureVerificationResult", new PDFSignatureVerificationResult(name, f.signer, true));
        } else if ("verify2".equals(operation)) {
            Field f = signed(fields, name);
            outputs.put("pdfSignatureVerificationInfo", new PDFSignatureVerificationInfo(name, f.signer, true));
        } else if ("verifyPDFDocument".equals(operation)) {
            List<PDFSignatureVerificationInfo> infos = new ArrayList<PDFSignatureVerificationInfo>();
            for (Map.Entry<String, Field> e : fields.entrySet()) {
                if (e.getValue().signer != null) {
                    infos.add(new PDFSignatureVerificationInfo(e.getKey(), e.getValue().signer, true));
                }
            }
            outputs.put("pdfDocumentVerificationInfo", new PDFDocumentVerificationInfo(infos));
        } else {
            throw new UnsupportedOperationException("SignatureService." + operation);
        }
        return outputs;
    }

    private static XMLSignatureVerificationResult verifyXML(Map<String, Object> inputs) throws Exception {
        Document in = (Document) inputs.get("inXMLDoc");
        if (in == null) {
            throw new InvalidArgumentException(ExceptionMsgIds.INVALID_ARGUEMENT_EXN);
        }
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        org.w3c.dom.Document xml = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(DocumentBytes.read(in)));
        if (xml.getElementsByTagNameNS(XMLDSIG_NS, "Signature").getLength() == 0) {
            throw new MissingSignatureFieldException(ExceptionMsgIds.SIG_FIELD_MISSING_EXN);
        }
        return new XMLSignatureVerificationResult(true);
    }

    private static Field existing(Map<String, Field> fields, String name) throws Exception {
        if (name == null) {
            throw new InvalidArgumentException(ExceptionMsgIds.INVALID_ARGUEMENT_VALUE_EXN);
        }
        Field f = fields.get(name);
        if (f == null) {
            throw new MissingSignatureFieldException(ExceptionMsgIds.SIG_FIELD_MISSING_EXN);
        }
        return f;
    }

    private static Field unsigned(Map<String, Field> fields, String name) throws Exception {
        Field f = existing(fields, name);
        if (f.signer != null) {
            throw new SignatureFieldSignedException(ExceptionMsgIds.SIG_FIELD_SIGNED_EXN);
        }
        return f;
    }

    private static Field signed(Map<String, Field> fields, String name) throws Exception {
        Field f = existing(fields, name);
        if (f.signer == null) {
            throw new SignatureFieldNotSignedException(ExceptionMsgIds.SIGNATURE_FIELD_NOT_SIGNED);
        }
        return f;
    }

    private static String certifying(Map<String, Field> fields) {
        for (Map.Entry<String, Field> e : fields.entrySet()) {
            if (e.getValue().legal != null) {
                return e.getKey();
            }
        }
        return null;
    }

    private static int signedCount(Map<String, Field> fields) {
        int n = 0;
        for (Field f : fields.values()) {
            n = Math.max(n, f.order);
        }
        return n;
    }

    private static PDFSignatureField field(String name, Field f) {
        return new PDFSignatureField(name, "-".equals(f.page) ? null : Integer.valueOf(f.page), f.signer != null);
    }

    private static Map<String, Field> parse(String lines) {
        Map<String, Field> fields = new LinkedHashMap<String, Field>();
        for (String line : lines.split("\n")) {
            if (!line.startsWith("%LCSIG ")) {
                continue;
            }
            String[] v = line.substring(7).split("\t", -1);
            Field f = new Field();
            f.page = v[1];
            f.order = Integer.parseInt(v[2]);
            f.signer = value(v[3]);
            f.reason = value(v[4]);
            f.location = value(v[5]);
            f.legal = value(v[6]);
            fields.put(v[0], f);
        }
        return fields;
    }

    private static Document write(String base, Map<String, Field> fields) {
        StringBuilder sb = new StringBuilder(base);
        for (Map.Entry<String, Field> e : fields.entrySet()) {
            Field f = e.getValue();
            sb.append(MARK).append(e.getKey()).append('\t').append(f.page).append('\t').append(f.order)
                .append('\t').append(text(f.signer)).append('\t').append(text(f.reason))
                .append('\t').append(text(f.location)).append('\t').append(text(f.legal));
        }
        return DocumentBytes.ofLatin1(sb.toString());
    }

    private static String text(String value) {
        return value == null ? "\u0000" : value;
    }

    private static String value(String text) {
        return "\u0000".equals(text) ? null : text;
    }
}

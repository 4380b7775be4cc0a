/*
 * The public reader extensions service embeds usage rights in the PDF itself, where a viewer reads
 * them and enables its features; the line appended here enables nothing in a viewer and is read
 * back only by this handler's getDocumentUsageRights.
 */
package standin.docserver.handlers;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.livecycle.readerextensions.client.CredentialException;
import com.adobe.livecycle.readerextensions.client.GetUsageRightsResult;
import com.adobe.livecycle.readerextensions.client.RESMsgSet;
import com.adobe.livecycle.readerextensions.client.ReaderExtensionsOptionSpec;
import com.adobe.livecycle.readerextensions.client.UsageRights;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import standin.docserver.ServiceHandler;
import standin.docserver.handlers.TrustStore.StoredCredential;

/**
 * Stand-in of the reader extensions service. The rights applied to a document are kept, with
 * their message, in a comment line "%LCRE <base64 of the option spec>" appended after the
 * document's bytes. Rights are applied only with a credential of the stand-in trust store,
 * opened by its password and within its certificate's validity; each use counts. The rights a
 * credential carries are not recorded here: its result gives its validity and use count.
 */
public class ReaderExtensionsServiceHandler implements ServiceHandler {

    private static final String MARK = "\n%LCRE ";

    public Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) throws Exception {
        Map<String, Object> outputs = new HashMap<String, Object>();
        // the message set reads the locale of the calling thread
        RESMsgSet.setCurrentLocale(Locale.getDefault());
        if ("getCredentialUsageRights".equals(operation)) {
            StoredCredential c = credential(inputs);
            GetUsageRightsResult result = new GetUsageRightsResult(new UsageRights(),
                c.certificate.getNotBefore(), c.certificate.getNotAfter(), false);
            result.setUseCount(TrustStore.USE_COUNTS.getOrDefault(inputs.get("credentialAlias"), 0));
            outputs.put("resultUsageRights", result);
            return outputs;
        }
        Document in = (Document) inputs.get("inPDFDoc");
        if (in == null) {
            throw new IllegalArgumentException(RESMsgSet.getMsg(RESMsgSet.RES_001_024_MISSING_PDF));
        }
        String content = DocumentBytes.latin1(in);
        int at = content.indexOf(MARK);
        String base = at < 0 ? content : content.substring(0, at);
        if ("applyUsageRights".equals(operation)) {
            StoredCredential c = credential(inputs);
            try {
                c.certificate.checkValidity();
            } catch (CertificateExpiredException | CertificateNotYetValidException e) {
                throw new CredentialException(RESMsgSet.getMsg(RESMsgSet.RES_001_027_EXPIRED_CREDENTIAL,
                    inputs.get("credentialAlias"), c.certificate.getNotAfter()), e);
            }
            ReaderExtensionsOptionSpec options = (ReaderExtensionsOptionSpec) inputs.get("applyOptions");
            if (options == null || options.getUsageRights() == null) {
                throw new IllegalArgumentException(RESMsgSet.getMsg(RESMsgSet.RES_001_020_INVALID_OPTIONS));
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(options);
            }
            TrustStore.USE_COUNTS.merge((String) inputs.get("credentialAlias"), 1, Integer::sum);
            outputs.put("outPDFDoc", DocumentBytes.ofLatin1(base + MARK + Base64.getEncoder().encodeToString(bytes.toByteArray())));
        } else if ("removeUsageRights".equals(operation)) {
            outputs.put("outPDFDoc", DocumentBytes.ofLatin1(base));
        } else if ("getDocumentUsageRights".equals(operation)) {
            GetUsageRightsResult result = new GetUsageRightsResult(new UsageRights(), null, null, false);
            if (at >= 0) {
                byte[] spec = Base64.getDecoder().decode(content.substring(at + MARK.length()).trim());
                try (ObjectInputStream oin = new ObjectInputStream(new ByteArrayInputStream(spec))) {
                    ReaderExtensionsOptionSpec options = (ReaderExtensionsOptionSpec) oin.readObject();
                    result.setRights(options.getUsageRights());
                    result.setMessage(options.getMessage());
                }
            }
            outputs.put("resultUsageRights", result);
        } else {
            throw new UnsupportedOperationException("ReaderExtensionsService." + operation);
        }
        return outputs;
    }

    private static StoredCredential credential(Map<String, Object> inputs) throws CredentialException {
        String alias = (String) inputs.get("credentialAlias");
        if (alias == null || alias.length() == 0) {
            throw new CredentialException(RESMsgSet.getMsg(RESMsgSet.RES_001_023_MISSING_ALIAS));
        }
        StoredCredential c = TrustStore.CREDENTIALS.get(alias);
        if (c == null || c.certificate == null) {
            throw new CredentialException(RESMsgSet.getMsg(RESMsgSet.RES_001_002_MISSING_CREDENTIAL, alias));
        }
        if (!c.password.equals(inputs.get("credentialPassword"))) {
            throw new CredentialException(RESMsgSet.getMsg(RESMsgSet.RES_001_026_CREDENTIAL_ERROR));
        }
        return c;
    }
}

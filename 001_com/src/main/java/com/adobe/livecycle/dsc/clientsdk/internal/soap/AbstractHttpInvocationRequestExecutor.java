package com.adobe.livecycle.dsc.clientsdk.internal.soap;

import com.adobe.idp.DocumentPassivationClientFactory;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.livecycle.dsc.clientsdk.internal.HttpClientConfiguration;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.net.ssl.SSLSocketFactory;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.StringUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds the SOAP request envelope for an InvocationRequest and deserializes
 * the response; the HTTP transport is left to subclasses.
 */
public abstract class AbstractHttpInvocationRequestExecutor implements InvocationRequestExecutor {

    protected final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * The template used when constructing the SOAP request envelope. This will
     * be read from a file in the classpath
     */
    private String outgoingRequestTemplate;

    /**
     * The prefix that will appear before the InvocationRequest that will appear
     * in the final SOAP request envelope. This is obtained by parsing the
     * {@link #outgoingRequestTemplate}
     */
    private String outgoingRequestPrefix;

    /**
     * The suffix that will appear after the InvocationRequest that will appear
     * in the final SOAP request envelope. This is obtained by parsing the
     * {@link #outgoingRequestTemplate}
     */
    private String outgoingRequestSuffix;

    /**
     * The content placeholder that will appear in the template read from the
     * template file.
     */
    private static final String CONTENT_PLACEHOLDER = "@@input@@";

    // Initialize the outgoingRequestTemplate string.
    public void initialize() {
        // A template set before initialize() is kept; otherwise request.xml is loaded. A null or
        // empty result fails Validate.notEmpty with IllegalArgumentException.
        if (outgoingRequestTemplate == null) {
            outgoingRequestTemplate = readRequestTemplate();
        }
        Validate.notEmpty(outgoingRequestTemplate, "Outgoing Request Template must be specified");
        // Decompose the outgoing request template into a prefix and suffix.
        String[] strs = outgoingRequestTemplate.trim().split(CONTENT_PLACEHOLDER);
        if (strs.length != 2) {
            throw new IllegalArgumentException("Input template cannot be parsed. [" + outgoingRequestTemplate + "]");
        }
        outgoingRequestPrefix = strs[0];
        outgoingRequestSuffix = strs[1];
    }

    /**
     * <p>
     * Reads the request.xml template located next to the concrete class.
     * 
     * @return outgoingRequestTemplate, or null if it cannot be read
     */
    private String readRequestTemplate() {
        // The resource is resolved relative to the concrete subclass's package, not this class's.
        InputStream is = getClass().getResourceAsStream("request.xml");
        if (is != null) {
            try {
                return IOUtils.toString(is, "UTF-8");
            } catch (IOException e) {
                // A read failure is only logged; the null return then fails validation in
                // initialize().
                logger.warn("Error reading the template file request.xml", e);
            } finally {
                IOUtils.closeQuietly(is);
            }
        }
        return null;
    }

    /**
     * Both overloads serialize the request, wrap it in the envelope, send it and decode the reply
     * against sr.getOutputStream(); only the serialization call differs.
     */
    public final InvocationResponse executeRequest(HttpClientConfiguration config,
            InvocationRequest invocation, DocumentPassivationClientFactory dscf)
            throws DSCException {
        SerializedRequest sr = RequestResponseUtil.createSerializedRequest(invocation,
                dscf);
        String request = createSoapRequestEnvelope(sr);
        byte[] responseBytes;
        try {

            ByteArrayOutputStream baos = getByteArrayOutputStream(request);
            responseBytes = doExecuteRequest(config, baos);

        } catch (IOException e) {
            // Transport IOExceptions surface unchecked as DSCRuntimeException.
            throw new DSCRuntimeException(e);
        }

        return RequestResponseUtil.deSerializeResponse(responseBytes, sr.getOutputStream());
    }

    public final InvocationResponse executeRequest(HttpClientConfiguration config,
            InvocationRequest invocation,
            DocumentPassivationClientFactory dscf,
            SSLSocketFactory sslSocketFactory) throws DSCException {
        SerializedRequest sr = RequestResponseUtil.createSerializedRequest(invocation,
                dscf, sslSocketFactory);
        String request = createSoapRequestEnvelope(sr);
        byte[] responseBytes;
        try {

            ByteArrayOutputStream baos = getByteArrayOutputStream(request);
            responseBytes = doExecuteRequest(config, baos);

        } catch (IOException e) {
            throw new DSCRuntimeException(e);
        }

        return RequestResponseUtil.deSerializeResponse(responseBytes, sr.getOutputStream());
    }

    protected byte[] readInvocationResponse(String responseBody) {
        // Takes the text between the first '>' after "<invokeReturn" and the next '<' and decodes
        // it as Base64. For example, "<invokeReturn x=\"y\">QUJD</invokeReturn>" yields the bytes
        // of "ABC".
        int indexOfInvokeResponseOpen = responseBody.indexOf("<invokeReturn");
        int nextIndexOfGt = responseBody.indexOf('>', indexOfInvokeResponseOpen);
        int nextIndexOfLt = responseBody.indexOf('<', nextIndexOfGt);
        String output = responseBody.substring(nextIndexOfGt + 1, nextIndexOfLt);
        return Base64.decodeBase64(output);
    }

    protected abstract byte[] doExecuteRequest(HttpClientConfiguration config,
            ByteArrayOutputStream baos) throws IOException;

    private ByteArrayOutputStream getByteArrayOutputStream(String request)
            throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        baos.write(StringUtils.getBytesUtf8(request));
        return baos;
    }

    private String createSoapRequestEnvelope(SerializedRequest sr) {
        // A line length of -1 disables chunking, so the encoded request contains no line breaks
        // inside the envelope.
        String encodedInvocationRequest = new Base64(-1).encodeToString(sr.getSerializedRequest());
        // Represents the full SOAP request envelope.
        StringBuilder sb = new StringBuilder(outgoingRequestPrefix.length()
                + encodedInvocationRequest.length() + outgoingRequestSuffix.length());
        sb.append(outgoingRequestPrefix).append(encodedInvocationRequest).append(
                outgoingRequestSuffix);
        return sb.toString();
    }

}

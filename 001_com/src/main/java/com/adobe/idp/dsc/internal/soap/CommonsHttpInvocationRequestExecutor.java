/*
 * Builds the SOAP request envelope by hand around the base64 of the serialized request and posts
 * it with commons-httpclient. It then cuts the base64 reply out of the response text by searching
 * for characters, without an XML parser. setHttpClient or initialize has to run before
 * executeRequest, which uses m_httpClient with no null check. The holder returned by
 * SoapSdkBindingStubUtil.serializeRequest supplies the request bytes, and later the stream that
 * deSerializeResponse reads the reply against.
 */
package com.adobe.idp.dsc.internal.soap;

import com.adobe.idp.DocumentManagerClient;
import com.adobe.idp.DocumentPassivationClientFactory;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.provider.impl.soap.axis.sdk.SoapSdkBindingStubUtil;

import java.io.IOException;

import javax.net.ssl.SSLSocketFactory;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpState;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.StringRequestEntity;

/**
 * Sends serialized invocation requests over commons-httpclient in the SOAP SDK wire format:
 * an rpc "invoke" call whose "in" element holds the base64 of the serialized request holder,
 * answered by an "invokeReturn" element with the base64 of the response holder.
 */
public class CommonsHttpInvocationRequestExecutor
{
    /**
     * The prefix ends inside the open "in" element, so the base64 text sits directly between
     * prefix and suffix.
     */
    private static final String ENVELOPE_PREFIX =
        "<?xml version=\"1.0\" encoding=\"UTF-8\"?><soapenv:Envelope"
        + " xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\""
        + " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">"
        + "<soapenv:Body><ns1:invoke soapenv:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\""
        + " xmlns:ns1=\"http://sdk.axis.soap.impl.provider.dsc.idp.adobe.com\">"
        + "<in xsi:type=\"soapenc:base64Binary\" xmlns:soapenc=\"http://schemas.xmlsoap.org/soap/encoding/\">";
    /**
     * Closes the elements in the reverse of the order the prefix opened them.
     */
    private static final String ENVELOPE_SUFFIX = "</in></ns1:invoke></soapenv:Body></soapenv:Envelope>";

    /**
     * Shared by every call; each call still gets a new HttpState, so no cookies or credentials
     * carry over between calls.
     */
    private HttpClient m_httpClient;

    public void setHttpClient(HttpClient aHttpClient)
    {
        m_httpClient = aHttpClient;
    }

    /**
     * Keeps a client given through setHttpClient and creates a default one only when none was set.
     */
    public void initialize()
    {
        if (m_httpClient == null)
            m_httpClient = new HttpClient();
    }

    public InvocationResponse executeRequest(String aUrl, InvocationRequest aRequest, DocumentPassivationClientFactory aFactory,
        SSLSocketFactory aSslSocketFactory) throws DSCException
    {
        // The SSL factory goes into a static setting of DocumentManagerClient and only when none
        // is set yet, so later calls with a different factory do not replace it.
        if (aSslSocketFactory != null && DocumentManagerClient.getSslSocketFactory() == null)
            DocumentManagerClient.setSslSocketFactory(aSslSocketFactory);
        // Serializing before the PostMethod exists means a serialization failure opens no
        // connection.
        SoapSdkBindingStubUtil _serialized = SoapSdkBindingStubUtil.serializeRequest(null, aRequest, aFactory);
        PostMethod _post = new PostMethod(aUrl);
        try
        {
            _post.setRequestHeader("SOAPAction", "\"\"");
            // Base64 output is pure ASCII, so reading it as US-ASCII loses nothing.
            _post.setRequestEntity(new StringRequestEntity(
                ENVELOPE_PREFIX + new String(Base64.encodeBase64(_serialized.getSerializedRequest()), "US-ASCII") + ENVELOPE_SUFFIX,
                "text/xml", "UTF-8"));
            // With a null host configuration, the host and port come from the URL given to
            // PostMethod.
            int _status = m_httpClient.executeMethod(null, _post, new HttpState());
            String _body = _post.getResponseBodyAsString();
            if (_status != 200)
                throw new DSCRuntimeException("HTTP " + _status + " from " + aUrl);
            // Example: for "<invokeReturn xsi:type=\"x\">QUJD</invokeReturn>", _start falls just
            // after the first '>' and _end at the '<' of the closing tag, giving "QUJD". Base64
            // never contains '<'.
            int _open = _body.indexOf("<invokeReturn");
            int _start = _body.indexOf('>', _open) + 1;
            int _end = _body.indexOf('<', _start);
            byte[] _response = Base64.decodeBase64(_body.substring(_start, _end).getBytes("US-ASCII"));
            return SoapSdkBindingStubUtil.deSerializeResponse(null, _response, _serialized.getRequestOutputStream());
        }
        catch (IOException e)
        {
            // Includes the UnsupportedEncodingException that the String and getBytes calls
            // declare.
            throw new DSCRuntimeException(e);
        }
        finally
        {
            // Runs on every path, including the non-200 throw, so the connection goes back to the
            // client.
            _post.releaseConnection();
        }
    }
}

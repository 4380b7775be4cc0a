/*
 * Builds one TLS SSLContext at construction from the given properties and hands out sockets from
 * it to commons-httpclient. When its URL is set, the key store is loaded from that URL and feeds a
 * KeyManagerFactory; the trust store feeds a TrustManagerFactory the same way. A null array for
 * either makes SSLContext.init use the JVM's default. All four createSocket variants use that one
 * context, and any setup failure comes out as a DSCRuntimeException.
 */
package com.adobe.idp.dsc.internal.soap;

import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactoryProperties;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.security.KeyStore;
import java.util.Properties;

import javax.net.SocketFactory;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import org.apache.commons.httpclient.ConnectTimeoutException;
import org.apache.commons.httpclient.params.HttpConnectionParams;
import org.apache.commons.httpclient.protocol.SecureProtocolSocketFactory;

/**
 * SSL sockets for mutual authentication: the client presents the key of the key store
 * (DSC_KEYSTORE_URL, DSC_KEYSTORE_PASSWORD) and trusts the certificates of the trust store
 * (DSC_TRUSTSTORE_URL, DSC_TRUSTSTORE_PASSWORD); a store that is not given falls back to the
 * JVM's default.
 */
public class AuthSSLProtocolSocketFactory implements SecureProtocolSocketFactory
{
    /**
     * Built once in the constructor and shared by every socket this factory creates.
     */
    private final SSLContext m_sslContext;

    public AuthSSLProtocolSocketFactory(Properties aProperties)
    {
        try
        {
            KeyManager[] _keyManagers = null;
            TrustManager[] _trustManagers = null;
            String _keyStoreUrl = aProperties.getProperty(ServiceClientFactoryProperties.DSC_KEYSTORE_URL);
            if (_keyStoreUrl != null)
            {
                // The same password unlocks both the key store and the private keys in it; a
                // missing property gives null.
                char[] _password = password(aProperties, ServiceClientFactoryProperties.DSC_KEYSTORE_PASSWORD);
                KeyManagerFactory _kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                _kmf.init(load(_keyStoreUrl, _password), _password);
                _keyManagers = _kmf.getKeyManagers();
            }
            String _trustStoreUrl = aProperties.getProperty(ServiceClientFactoryProperties.DSC_TRUSTSTORE_URL);
            if (_trustStoreUrl != null)
            {
                TrustManagerFactory _tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // The trust store needs no key password; a null store password makes KeyStore.load
                // skip the integrity check.
                _tmf.init(load(_trustStoreUrl, password(aProperties, ServiceClientFactoryProperties.DSC_TRUSTSTORE_PASSWORD)));
                _trustManagers = _tmf.getTrustManagers();
            }
            m_sslContext = SSLContext.getInstance("TLS");
            // A null SecureRandom makes the context use the default source of randomness.
            m_sslContext.init(_keyManagers, _trustManagers, null);
        }
        catch (Exception e)
        {
            throw new DSCRuntimeException(e);
        }
    }

    private static char[] password(Properties aProperties, String aName)
    {
        String _p = aProperties.getProperty(aName);
        return (_p == null) ? null : _p.toCharArray();
    }

    private static KeyStore load(String aUrl, char[] aPassword) throws Exception
    {
        // The store at the URL must be of the JVM's default key store type.
        KeyStore _ks = KeyStore.getInstance(KeyStore.getDefaultType());
        // The store can come from any URL scheme the JVM supports, such as file: or http:.
        InputStream _in = new URL(aUrl).openStream();
        try
        {
            _ks.load(_in, aPassword);
        }
        finally
        {
            // The stream is closed even when load throws.
            _in.close();
        }
        return _ks;
    }

    public SSLContext getSSLContext()
    {
        return m_sslContext;
    }

    public Socket createSocket(String aHost, int aPort) throws IOException
    {
        return m_sslContext.getSocketFactory().createSocket(aHost, aPort);
    }

    public Socket createSocket(String aHost, int aPort, InetAddress aLocalAddress, int aLocalPort) throws IOException
    {
        return m_sslContext.getSocketFactory().createSocket(aHost, aPort, aLocalAddress, aLocalPort);
    }

    public Socket createSocket(String aHost, int aPort, InetAddress aLocalAddress, int aLocalPort, HttpConnectionParams aParams)
        throws IOException, ConnectTimeoutException
    {
        // Null params or a timeout of 0 mean no connect timeout, so the call goes to the
        // four-argument overload.
        int _timeout = (aParams == null) ? 0 : aParams.getConnectionTimeout();
        if (_timeout == 0)
            return createSocket(aHost, aPort, aLocalAddress, aLocalPort);
        SocketFactory _f = m_sslContext.getSocketFactory();
        // An unconnected socket is bound to the local address, then connected with the timeout in
        // milliseconds; a value of 5000 waits up to 5 seconds before throwing
        // SocketTimeoutException.
        Socket _s = _f.createSocket();
        _s.bind(new InetSocketAddress(aLocalAddress, aLocalPort));
        _s.connect(new InetSocketAddress(aHost, aPort), _timeout);
        return _s;
    }

    public Socket createSocket(Socket aSocket, String aHost, int aPort, boolean aAutoClose) throws IOException
    {
        // Layers TLS over an already connected socket; with aAutoClose set, closing the returned
        // socket also closes aSocket.
        return m_sslContext.getSocketFactory().createSocket(aSocket, aHost, aPort, aAutoClose);
    }
}

/*
 * Static helper that reaches into Document's package-private state. It holds the process-wide
 * client configuration: the HTTP root, the default passivation context, the SSL socket factory and
 * a cached login assertion. It uploads content with clientSidePush, either as one HTTP PUT or as
 * chunks sent through a remote EJB. It also asks remote senders to passivate content, opens pull
 * streams, and keeps a per-thread stack of invocation-scoped disposal sessions. setHttpRoot
 * decides which transport every later upload, pull and passivation request uses. Each
 * startInvocationScopedDisposal must be matched by one endInvocationScopedDisposal on the same
 * thread.
 */
package com.adobe.idp;

import com.adobe.idp.dsc.provider.impl.soap.axis.sdk.SoapSdkBindingStubUtil;
import com.adobe.logging.AdobeLogger;
import com.adobe.util.FileCollector;
import com.adobe.util.Platform;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.activation.MimetypesFileTypeMap;
import javax.naming.InitialContext;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;

/**
 * A utility class which exists to provide access to selected
 * package-private features of com.adobe.idp.Document
 */
public class DocumentManagerClient {

    /**
     * Servlet context name that setHttpRoot and getDocumentHttpURL append to a server root.
     */
    public static final String DOC_MANAGER_SERVLET_CONTEXT = "DocumentManager";

    /**
     * Lazily filled cache for persistingToDB: -1 means not read yet, 0 means false and 1 means
     * true.
     */
    private static int persistingToDB = -1;

    public static void setSimulateDistrEnv(boolean value) {
        Document._simulateDistrEnv = value;
    }

    /**
     * Stored as 1 or 0 in Document's int field rather than as a boolean.
     */
    public static void setP2PMode(boolean value) {
        Document._isP2PMode = (value) ? 1 : 0;
    }

    public static String getAppServerType() 
    {
    	return Document.getAppServerType();
    }
    
    /**
     * Shutdown flag set and read through setIsInShutdown and getIsInShutdown, without
     * synchronization.
     */
    static boolean isInShutdown = false;

    /**
     * Used to restrict which document attributes are transferred between
     * documents in the transferFileNames call.
     */
    static final List<String> filenameAttributes = Arrays
        .asList(new String[] { Document.FILENAME, Document.WSFILENAME,
                Document.BASENAME, "url", "uri"

                });

    /**
     * Makes out's filename-related attributes exactly mirror in's. Each listed key is copied when
     * in has it and removed from out when in lacks it, and every other attribute of out is left
     * alone. For example, if in has only a basename and out has a filename and a basename, out
     * ends with in's basename and no filename.
     */
    public static void transferFileNames(Document out, Document in)
    {
        // Both maps are the documents' live attribute maps, so changes land directly in out, and
        // the copied values are the same object references held by in.
        Map outAttributes = out._attributes;
        Map inAttributes = in._attributes;

        for (Iterator<String> i = filenameAttributes.iterator(); i.hasNext();) {
            String key = i.next();
            if (inAttributes.containsKey(key)) {
                outAttributes.put(key, inAttributes.get(key));
            }
            else
            {
                outAttributes.remove(key);
            }
        }
    }

    /**
     * Clears the explicit timeout while marking it non-default. getTimeout then maps the 0 to
     * Document.getDefaultDisposalTimeout instead of returning -1 for the system default.
     */
    public static void setGCScopedDisposal(Document doc)
    {
        // Runs before any field is touched, so the state check comes first.
        doc.assertActiveState();

        doc._disposalTimeout = 0;
        doc._isDisposalTimeoutDefault = false;

        // Only a document that already has an expiration time is handed to the queue's update, so
        // the queue can see the changed timeout.
        if (doc._expirationTime != null)
            DocumentQueue.instance().update(doc);

    }

    /**
     * Shared zero-length array used only to satisfy the byte-array Document constructor in
     * newDocumentFromURI.
     */
    private final static byte[] dummy = new byte[0];

    static MimetypesFileTypeMap fileTypeMap = null;

    /**
     * Fast path returns the cached map without locking; the first callers go through the
     * synchronized builder.
     */
    public static javax.activation.FileTypeMap getFileTypeMap()
    {
        if (fileTypeMap != null)
            return fileTypeMap;

        return synchronizedGetFileTypeMap();
    }

    private static synchronized javax.activation.FileTypeMap 
    synchronizedGetFileTypeMap()
    {
        // Builds the map while this class's loader is the thread's context loader, then restores
        // the previous loader. If the previous loader was null it is not restored, so the thread
        // keeps this class's loader.
        ClassLoader ocl = Thread.currentThread().getContextClassLoader();
        try
        {
            Thread.currentThread().setContextClassLoader(
			      DocumentManagerClient.class.getClassLoader());
            fileTypeMap = new MimetypesFileTypeMap();
        }
        finally
        {
            if (ocl != null)
                Thread.currentThread().setContextClassLoader(ocl);
        }

        return fileTypeMap;
    }

    /**
     * Constructs through the byte-array constructor, then clears the inline content so that
     * init(path) alone defines what the document refers to.
     */
    public static com.adobe.idp.Document newDocumentFromURI(String path)
    {
        Document d = new Document(dummy);
        d._inline = null;
        d.init(path);
        return d;
    }

    private static DocumentPassivationContext defaultDocumentPassivationContext;

    /**
     * the set method for the default document passivation context  
     */
    public static void setDefaultPassivationContext(DocumentPassivationContext pctx)
    {
        // Null is rejected, so once a context is set the default can never go back to null through
        // this setter.
        if (pctx == null)
            throw new IllegalArgumentException("default passivation context must not be null.");

        defaultDocumentPassivationContext = pctx;
    }

    /**
     * setAssertion is used to keep alive an existing assertion with a new assertion.
     * @param assertion used to keep the assertion alive.
     * @param expiration is the expiration time of the assertion.
     */
    public static void setDefaultPassivationContextAssertion(String assertion, long expiration)
    {
        // Does nothing until a default context exists. It locks the context object itself, the
        // same monitor that clientSidePush and openHTTPUploadConnection take on a context, so
        // assertion and expiration change and are read as a pair.
        if (defaultDocumentPassivationContext != null)
        {
            synchronized(defaultDocumentPassivationContext)
            {
                defaultDocumentPassivationContext.setAssertion(assertion);
                defaultDocumentPassivationContext.setAssertionExpiration(expiration);
            }
        }
    }
    
    /**
     * The servlet-defined URI to get the doc contents. For instance over
     * localhost: http://localhost:8080/DocumentManager
     * 
     */
    public static void setHttpRoot(String httpFacadeURI, boolean fixedLengthStreamingIn, int chunkedStreamingBufferLengthIn)
    {
        // The root is set first. A buffer length of 0 becomes 64 * 1024 - 6 = 65530, while
        // negative values are kept, so -1 leaves chunked streaming off.
        setHttpRoot(httpFacadeURI);
        enableFixedLengthStreaming = fixedLengthStreamingIn;
        if (chunkedStreamingBufferLengthIn == 0)
            chunkedStreamingBufferLengthIn = 64 * 1024 - 6;

        chunkedStreamingBufferLength = chunkedStreamingBufferLengthIn;
    }

    public static void setHttpRoot(String httpFacadeURI,
            boolean fixedLengthStreamingIn, 
            int chunkedStreamingBufferLengthIn,
            DocumentPassivationContext pctxIn)
    {    
        // The context is set before the root, so a null context throws IllegalArgumentException
        // and leaves the root unchanged.
        setDefaultPassivationContext(pctxIn);
        setHttpRoot(httpFacadeURI, fixedLengthStreamingIn, chunkedStreamingBufferLengthIn);
		
    }

    public static void setHttpRoot(String httpFacadeURI)
    {
        String uri = httpFacadeURI;
        if (!uri.endsWith("/"))
            uri += "/";
        uri += DOC_MANAGER_SERVLET_CONTEXT;
        
        _httpRoot = uri;
    }

    /**
     * When non-null, this selects HTTP in clientSidePush, in the P2P path of
     * requestRemotePassivation and in getInputStreamAvoidCopy. When null, those paths use RMI or
     * CORBA instead.
     */
    static String _httpRoot = null;

    /**
     * Set by setSslSocketFactory, or by clientSidePush from the first context that supplies a
     * factory. openHttpConnection applies it to every HTTPS connection.
     */
    private static SSLSocketFactory sslSocketFactory = null;

    /**
     * Assertion used when uploads run without a passivation context. A server response carrying a
     * Context replaces it, and openHTTPUploadConnection clears it once it expires and user info is
     * available.
     */
    private static String lcAssertion;

    public static boolean useAssertion = true;

    /**
     * Expiration of lcAssertion in epoch milliseconds; the initial 0 counts as already expired.
     */
    private static Long lcAssertionExpiration = 0L;
    
    /**
     * If true, we'll enable HttpURLConnection.setFixedLengthStreamingMode
     * when the input length is known.
     */
    static boolean enableFixedLengthStreaming = true;

    /**
     * Chunk length used for chunked streaming mode; -1 disables it.
     */
    static int chunkedStreamingBufferLength = -1;

    /**
     * setLocalizable is the method to set the document if you
     * are creating files on the local file system, or in a distributed file system.
     * This method has global scope.
     */
    public static void setLocalizable(boolean f)
    {
        // Global switch stored as 1 or 0 in Document; getInputStreamAvoidCopy reads it back
        // through Document.isLocalizable to choose the local backend id.
        Document._isLocalizable = (f) ? 1 : 0;
    }

    public static void setLocalBackendRoot(String p)
    {
        Document.setLocalBackendRoot(p);
    }

    static AdobeLogger logger()
    {
        return Document.logger();
    }
    
    /**
     * Thin public bridges to Document's package-private passivation methods with an explicit
     * context.
     */
    public static void passivate(Document doc, DocumentPassivationContext pctx) {
        doc.passivate(pctx);
    }
    
    public static void passivateGlobally(Document doc, DocumentPassivationContext pctx) {
        doc.passivateGlobally(pctx);
    }

    /**
     * Returns true if the push operation was performed. Returns false if the push
     * failed and useChunkedEncoding requested a retry by the caller.
     */
    public static boolean clientSidePush(Document doc, InputStream stream, int maxChunkSize, long length, boolean useChunkedEncoding) {
        // A null context makes the upload use _httpRoot, the static assertion and the static SSL
        // factory.
        return clientSidePush(doc, stream, maxChunkSize, length, useChunkedEncoding, null);
    }

    /**
     * Returns -1 when the document keeps the default timeout, and openHTTPUploadConnection then
     * sends no timeout header. Otherwise it returns the explicit timeout, with 0 replaced by
     * Document's default. For example, an explicit 0 with a default of 600 yields 600.
     */
    static int getTimeout(Document doc) {
        int timeout = 0;
        if (doc._isDisposalTimeoutDefault) {
            timeout = -1; // Use system default
        } else {
            timeout = doc.getDisposalTimeout();
            if (timeout == 0) {
                timeout = Document.getDefaultDisposalTimeout();
            }
        }
        return timeout;  
    }
    /**
     * Returns true if the push operation was performed. Returns false if the push
     * failed and useChunkedEncoding requested a retry by the caller.
     */
    public static boolean clientSidePush(Document doc, InputStream stream, int maxChunkSize, long length, boolean useChunkedEncoding, DocumentPassivationContext pctx)
    {
        // Taken before the upload starts, so the assertion renewal time computed after the
        // response is measured from this moment.
        long start_time = System.currentTimeMillis(); //record time of start

        int timeout = getTimeout(doc);
 
        DocumentManagerEJBRemote bean = null;
        HttpURLConnection http = null;
        OutputStream output = null;
        
        // The HTTP path needs _httpRoot set through setHttpRoot; otherwise chunks go through the
        // remote EJB.
        if (_httpRoot != null) {
            // new impl -- using HTTP
			try
            {
				// The length is passed so the connection can choose fixed-length, chunked or
				// buffered streaming.
				http = openHTTPUploadConnection(timeout, length, pctx);

				// A per-call SSL factory overrides the one openHttpConnection applied. The first
				// such factory seen also becomes the static factory, set under the class lock that
				// setSslSocketFactory uses.
				if ((pctx != null) && (pctx.getSslSocketFactory() != null))
				{
					if (http instanceof HttpsURLConnection)
					{
						((HttpsURLConnection) http).setSSLSocketFactory(pctx.getSslSocketFactory());

						synchronized (DocumentManagerClient.class)
						{
							if ((sslSocketFactory == null) && (pctx.getSslSocketFactory() != null))
								setSslSocketFactory(pctx.getSslSocketFactory());
						}
					}
				}
				// HttpURLConnection.getOutputStream connects implicitly, so the following connect
				// does not open a second connection.
				output = http.getOutputStream();
				http.connect();
			}
            catch (Throwable t)
            {
                // A false return asks the caller to retry in another mode; without
                // useChunkedEncoding the failure becomes a DocumentError.
                if (useChunkedEncoding)
                {
                    // let the caller try again in another mode before giving up.
                    logger().debug(t, "Retrying after failed streaming mode");
                    return false;
				}
                else
                {
                    // A DocumentError is rethrown unchanged; any other failure is wrapped together
                    // with the HTTP root.
                    if (t instanceof DocumentError)
                        throw (DocumentError) t;
                    throw new DocumentError("Failed to connect to LiveCycle server via HTTP URL: " + _httpRoot, t);
                }
            }
        } else {
            // * * * fall back to the RMI-based solution * * *
            useChunkedEncoding = false;
        
            // Cached lookup; null means the EJB was never found, and the lookup is not retried.
            bean = getRemoteDocManagerEjb();
            if (bean == null) {
                throw new DocumentError("Failed to connect to LiveCycle server via RMI. Make sure that the server is running and accessible to this client.");
            }
        }
        
        try {
            long position = 0;
            // One buffer is reused for every chunk, so each full chunk overwrites the previous
            // one.
            byte[] buffer = new byte[maxChunkSize];
            Document remoteDocument = null;
            DocumentBackendID globalId = null;
            int byteCount = 0;
            
            // Fills the buffer to exactly maxChunkSize with repeated reads, since a read may
            // return fewer bytes. End of stream leaves the loop with byteCount holding the partial
            // tail, from 0 to maxChunkSize - 1. With a chunk size of 4 and 10 input bytes, two
            // full chunks are sent, position becomes 8 and the 2-byte tail is sent after the loop.
            loop: while (true) {
                // Read up to maxChunkSize bytes from the stream.
                byteCount = 0;
                do {
                    int bytesRead = stream.read(buffer, byteCount, maxChunkSize - byteCount);
                    if (bytesRead == -1) {
                        break loop;
                    }
                    byteCount += bytesRead;
                } while (byteCount != maxChunkSize);
                
                // Only full buffers reach this point, so the whole array is written.
                if (http != null) {
                    // For a length below -1 the output stream is fetched from the connection again
                    // before each full chunk.
                    if(length < -1)
					{
						output = http.getOutputStream();
					}
					output.write(buffer);
					output.flush();
                } else {
                    // ask the server to append the segment out of buffer to the content file
                    Document tempRemoteDocument = bean.pushContent(globalId, buffer, position, timeout);
                    if (tempRemoteDocument != null) {
                        remoteDocument = tempRemoteDocument;
                        globalId = remoteDocument._senderGlobalBackendId;
                    } 
                }
                // Counts only full chunks; the tail is added to the length after the transfer.
                position += maxChunkSize;
            }
            
            // Finish writing the document
            Document val = null;
            Context ctx = null;
            
            if (http != null) {
				// Writes the tail, possibly zero bytes when the input ended on a chunk boundary.
				// Closing the stream ends the request body before the response is read.
				output.write(buffer, 0 , byteCount);
				output.flush();
				output.close();
				output = null;
                
                //Check the response to handle any database issues.
                int responseCode = 0;
                try
				{
                    responseCode = http.getResponseCode();
                } catch (IOException e) {
                    //due to exception here, we do not need to retry 
                    throw new DocumentError(e);
                }
                // Any status other than 200 becomes a DocumentError carrying the status code and
                // message.
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    throw new DocumentError(responseCode + ": " + http.getResponseMessage());
                }

                // The response is deserialized through SoapSdkBindingStubUtil.RESPONSE_FILTER,
                // which limits the classes that may be read.
                ObjectInputStream in = new ObjectInputStream(http.getInputStream());
                in.setObjectInputFilter(SoapSdkBindingStubUtil.RESPONSE_FILTER);
                try {
                    // The response comes in two forms: a bare Document, or a marker followed by a
                    // Document, a Context and the server's default timeout as a long.
                    Object next = in.readObject();
                    if (next instanceof Document) {
                        val = (Document) next;
                        
                    } else { // next is a version marker; the Document, Context and timeout follow, so that we can renew assertion
                        val = (Document) in.readObject();
                        ctx = (Context) in.readObject();
                        long defaultTimeout = in.readLong();
                        // Without a Context the cached assertion is left as it is. Otherwise the
                        // renewal time is three quarters of the timeout after start_time; for
                        // example, a start of 1000 and a timeout of 4000 give 1000 + 3000 = 4000.
                        if (ctx != null) {
                            String assertion= ctx.getUserAssertion();
                            //we choose to renew the assertion when it still have 1/4 of the max assertion life
                            long expirationTime = start_time + 3 * defaultTimeout / 4;
                            
                            if (pctx != null) // if a pctx is used, update it.
                            {
                                synchronized(pctx)
                                {
                                    pctx.setAssertion(assertion);
                                    pctx.setAssertionExpiration(expirationTime);
                                }
                            }
                            else
                            {
                                // With no context the static cache is updated; the expiration is
                                // boxed into a Long through its decimal string.
                                lcAssertion = assertion;
                            	lcAssertionExpiration = new Long((String.valueOf(expirationTime)));
                            }
                        }
                    }
                } finally {
                    in.close();
                }
            } else {
                // The last chunk is trimmed to byteCount so the server appends only the bytes
                // actually read.
                byte[] lastChunk = new byte[byteCount];
                System.arraycopy(buffer, 0, lastChunk, 0, byteCount);
                val = bean.pushContent(globalId, lastChunk, position, timeout);
            }
            
            // A null final result keeps the Document returned for an earlier chunk. If no call
            // returned one, the dereference below fails and is handled by the Throwable catch.
            if (val != null) {
                remoteDocument = val;
            }

            // Copy the resolved local and global backend FileID's, plus the length, into associated local document.
            doc.setLocalBackendId(remoteDocument._senderLocalBackendId);
            // Same field copy as setResult, which this method does not call.
            doc.setGlobalBackendId(remoteDocument._senderGlobalBackendId);

            doc._senderHostId = remoteDocument._senderHostId;
            doc._senderCallbackRefIOR = remoteDocument._senderCallbackRefIOR;
            doc._callbackRef = remoteDocument._callbackRef;
            doc._senderCallbackId = remoteDocument._senderCallbackId;
            doc._senderPullServantJndiName = remoteDocument._senderPullServantJndiName;
            
            // Full chunks plus the tail; in the 10-byte example that is 8 + 2.
            doc._length = position + byteCount;
            
            return true;

        } catch (RemoteException e) {
            // A RemoteException always becomes a DocumentError, even when useChunkedEncoding would
            // allow a retry.
            throw new DocumentError(e.getMessage() + " (see the server-side log for details)", e);
        } catch (Throwable t) {
            // Failures during the transfer itself also return false for a retry when
            // useChunkedEncoding is set.
            if (useChunkedEncoding) {
                logger().debug(t, "Retrying after failed streaming mode");
                return false;
            } else {
                logger().log(t, DocumentMsgSet.AN_UNEXPECTED_EXCEPTION, "See the stack trace for details");
                throw new DocumentError(t);
            }
        } finally {
            // The output is still open only if a failure came before the close after the tail was
            // written; disconnect runs on every HTTP path.
            if (output != null) {
                try {output.close();} catch (Throwable t) {} // Might be redundant
            }
            if (http != null) {
                http.disconnect();
            }
        }
    }
    
    /**
     * Applies the remote document's backend ids and callback fields to doc, with the length
     * supplied by the caller.
     */
    static void setResult(Document doc, Document remoteDocument, long length) {
        // Copy the resolved local and global backend FileID's, plus the length, into associated local document.
        doc.setLocalBackendId(remoteDocument._senderLocalBackendId);
        doc.setGlobalBackendId(remoteDocument._senderGlobalBackendId);
        doc._senderHostId = remoteDocument._senderHostId;
        doc._senderCallbackRefIOR = remoteDocument._senderCallbackRefIOR;
        doc._callbackRef = remoteDocument._callbackRef;
        doc._senderCallbackId = remoteDocument._senderCallbackId;
        doc._senderPullServantJndiName = remoteDocument._senderPullServantJndiName;
        doc._length = length;
    }
    
    /*
     * @param timeout The disposal timeout sent to the server; negative means none is sent.
     */
    private static HttpURLConnection openHTTPUploadConnection(int timeout, long inputStreamLength, DocumentPassivationContext pctx) throws IOException    
	{
		// Starts from the static assertion and root. A context replaces the assertion, its
		// expiration, the user info and the root together, read under the context's lock.
		URL u = null;
		String httpRoot = _httpRoot ;
		HttpURLConnection http = null;
        long assertionExpiration = lcAssertionExpiration.longValue();
        String assertion = lcAssertion;
        String userInfo = null;

        if (pctx != null)
        {
            synchronized (pctx) {
                assertion = pctx.getAssertion();
                assertionExpiration = pctx.getAssertionExpiration();
                userInfo = pctx.getUserInfo();
                httpRoot = pctx.getHttpRoot();
            }

            // With a context, user info comes from the context, not from the URL.
            u = new URL(httpRoot);
        }
        else
        {
			u = new URL(httpRoot);

            userInfo = u.getUserInfo();
        }

        // Expiry is checked only when user info exists to obtain a new assertion; without user
        // info an expired assertion is still sent.
        if (userInfo != null)
        {
            //Once the assertion is expired, we need to set it to null to let http read userInfo
            if (assertionExpiration < System.currentTimeMillis())
            {
                // Only the local copy is dropped for a context; the static cache is cleared only
                // in static mode.
                assertion = null;

                if (pctx == null)
                {
                    lcAssertion = null;
                }
            }
        }
        // Credentials are chosen in this order: a live assertion sent as a SAML-login Basic
        // header, then user info sent as Basic credentials, then no Authorization header.
        if (assertion != null)
        {
            http = openHttpConnection(u);

			// The assertion is prefixed with a marker, encoded as UTF-8 bytes and then Base64
			// encoded with DocumentManagerBase64.
			String loginCredentials = "_LC_SAML_LOGIN_:" + assertion;

			String encoded = DocumentManagerBase64.encodeBytes(loginCredentials.getBytes("UTF-8"), 8);

			// Set the login credentials in the http header
			http.addRequestProperty("Authorization", "Basic " + encoded);
		}
        else if (userInfo != null)
        {
            //the assertion is null. So, we need to get a new one using username and password

            //We ask the server to return the LC Context when it creates a new SAML token
            u = new URL(httpRoot + (httpRoot.indexOf('?') < 0 ? "?" : "&") + "returnContext=true");

			// returnContext=true asks the server for the versioned response with a Context that
			// clientSidePush uses to cache the new assertion. The parameter is joined with "?" or
			// "&": ".../DocumentManager" becomes "...?returnContext=true", and "...?a=1" becomes
			// "...&a=1&returnContext=true".
			http = openHttpConnection(u);
            //use userinfo to get the assertion
			String encoded = DocumentManagerBase64.encodeBytes(userInfo.getBytes("UTF-8"), 8);
			http.addRequestProperty("Authorization", "Basic " + encoded);
        }
        else
        {
            http = openHttpConnection(u);
        }

        // The -1 from getTimeout for a default timeout sends no header.
        if (timeout >= 0) {
            http.setRequestProperty("timeout", new Integer(timeout).toString());
        }
        http.setDoInput(true);
        http.setDoOutput(true);
        // PUT carries the upload body; input is enabled so the serialized response can be read.
        http.setRequestMethod("PUT");
        
        //Streaming is used if the length is known
		if (enableFixedLengthStreaming && (inputStreamLength >= 0))
        {
            // A known length uses fixed-length streaming when enabled.
            http.setFixedLengthStreamingMode((int) inputStreamLength);
        }
        else // The chunkedStreamingBufferLength is set.
        {
            // Chunked mode needs an unknown length of exactly -1 and a configured buffer length.
            // Every other case, such as a length below -1 or a known length with fixed-length
            // streaming off, falls back to the connection's default buffering.
            if ((chunkedStreamingBufferLength > -1) && (inputStreamLength == -1)) // Can chunk if the length in not provided
                http.setChunkedStreamingMode(chunkedStreamingBufferLength);
		}

		return http;
    }

    /**
     * Set after the first lookup whether it succeeded or not, so a failed lookup is cached as
     * null.
     */
    protected static boolean _cachedRemoteDocManagerEJB = false;
    protected static DocumentManagerEJBRemote _remoteDocManagerEJB = null;
    
    /**
     * Looks up the EJB through JNDI once; any exception is logged at fine level and leaves the
     * result null.
     */
    public static DocumentManagerEJBRemote getRemoteDocManagerEjb() {
        if (_cachedRemoteDocManagerEJB == false) {
            try {
                InitialContext ic = Document.getInitialContext();
                _remoteDocManagerEJB = (DocumentManagerEJBRemote) NamingUtil.getEJBObject(ic,
                        "adobe/idp/DocumentManagerEJB",
                        null,
                        "adobe-docmanager-ejb",
                        "DocumentManagerEJB",
                        DocumentManagerEJBHome.class);
            } catch (Exception e) {
                logger().fine("Have not found remote DocumentManagerEJB. Assuming old pre-LC8 environment.");
                _remoteDocManagerEJB = null;
            }
            _cachedRemoteDocManagerEJB = true;
        }
        return _remoteDocManagerEJB;
    }
    
    /**
     * Returns the sender's global backend ID if there is one, otherwise the sender's
     * local backend ID if it names a DB-stored file, otherwise null.
     */
    static DocumentFileID remotelyAvailableBackendId(Document doc) {
    	if(doc._senderGlobalBackendId!=null)
    		return (DocumentFileID)doc._senderGlobalBackendId;
    	DocumentFileID fid = (DocumentFileID)doc._senderLocalBackendId;
        return (fid!=null && DocumentDBBackend.isDBFilename(fid.getRelativePath()))?fid:null;
    }
    
    /**
     * Uses the sender's global id, or its local id when that names a DB-stored file, or null.
     */
    static void requestRemotePassivation(Document doc, boolean lookingForGlobalBid, DocumentP2PAttributes p2pAttr) {
        requestRemotePassivation(doc, lookingForGlobalBid, p2pAttr, remotelyAvailableBackendId(doc));
    }

    /**
     * There are three routes. P2P mode with a file id and an HTTP root POSTs to the file's URL.
     * P2P mode with a file id and no root asks the CORBA pull servant. Any other case asks the
     * sender's callback, in the form chosen by its version.
     */
    static void requestRemotePassivation(Document doc, boolean lookingForGlobalBid, DocumentP2PAttributes p2pAttr, DocumentBackendID id) {
        try {
            DocumentFileID fileid = null;
            // A null id stays null and therefore takes the callback route even in P2P mode.
            fileid = ((DocumentFileID)id);
            
            if (Document.isP2PMode() && fileid != null) {
                if (_httpRoot != null) {
                    try {                
                        URL url = new URL(_httpRoot 
                            + "/" + fileid.getRelativePath());
                        HttpURLConnection http = openHttpConnection(url);
                        // The timeout header is sent only for a non-default timeout, with 0
                        // replaced by Document's default; this mirrors getTimeout.
                        if (!doc._isDisposalTimeoutDefault) {
                            int disposalTimeout = doc.getDisposalTimeout();
                            if (disposalTimeout == 0) {
                                disposalTimeout = Document.getDefaultDisposalTimeout();
                            }
                            http.setRequestProperty("timeout", 
                                    Integer.toString(disposalTimeout));
                        }
                        http.setDoInput(true);
                        http.setDoOutput(true);
                        http.setRequestMethod("POST");
                        // The POST has an empty body, so the output stream is closed right after
                        // connecting.
                        http.connect();
                        http.getOutputStream().close();
                        
                        InputStream is = http.getInputStream();
                        ObjectInputStream ois = new ObjectInputStream(is);
                        ois.setObjectInputFilter(SoapSdkBindingStubUtil.RESPONSE_FILTER);
                        
                        try {
                            // The response holds a protocol version int that is read and ignored,
                            // then the global id, then the length.
                            ois.readInt(); // 1st is protocol version
                            doc.setGlobalBackendId((DocumentBackendID) ois.readObject()); // 2nd is global Document ID
                            long length = ois.readLong(); // 3rd is length
                            doc._length = length;
                        } finally {
                            ois.close();
                        }
                    } catch (Throwable t) {
                        // Connection, I/O and parse failures are all wrapped with the HTTP root.
                        throw new DocumentError("Failed to connect to LiveCycle server via HTTP URL: " + _httpRoot, t);
                    }
                } else {
                    // The id and attributes cross the CORBA call as serialized bytes; the holder
                    // objects receive the new id and the length.
                    byte[] binId = objectToByteArray(fileid);
                    byte[] binAttr = objectToByteArray(p2pAttr);
                    ByteArrayHolder binNewId = new ByteArrayHolder();
                    LongHolder length = new LongHolder();
                    doc.getPullServant().renewGlobalContent(binId, binAttr, binNewId, length);
                    doc.setGlobalBackendId((DocumentBackendID) byteArrayToObject(binNewId.value));
                    doc._length = length.value;
                }
            } else {
                ByteArrayHolder data = new ByteArrayHolder();
                RemotePassivationResult handleAs;
                // Senders of version 3 or higher use the newer callback. It also returns the pull
                // servant name, the length and a content type, and that content type is adopted
                // only when the document has none and the value is non-empty.
                if (doc._senderVersion >= 3) {
                    byte[] p2pAttrBytes = objectToByteArray(p2pAttr);
                    StringHolder pullServantJndiName = new StringHolder();
                    LongHolder length = new LongHolder();
                    StringHolder ctype = new StringHolder();
                    handleAs = doc._callbackRef.handleRemotePassivation2(doc._senderCallbackId, lookingForGlobalBid, p2pAttrBytes, data, pullServantJndiName, length, ctype);
                    doc._senderPullServantJndiName = pullServantJndiName.value;
                    doc._length = length.value;
                    if (doc._contentType == null && ctype.value.length() > 0) {
                        doc._contentType = ctype.value;
                    }
                } else {
                    // Older senders receive the attributes converted to backend attributes.
                    byte[] backAttrBytes = objectToByteArray(p2pAttr.toBackendAttributes());
                    handleAs = doc._callbackRef.handleRemotePassivation(doc._senderCallbackId, lookingForGlobalBid, backAttrBytes, data);
                }
                // INLINE means the returned bytes are the content itself. Otherwise they
                // deserialize to a file id, which is bound to the global or the local backend
                // according to the result.
                if (handleAs == RemotePassivationResult.INLINE) {
                    Document.logger().finer("Received inlined content");
                    doc._inline = data.value;
                } else {
                    fileid = (DocumentFileID) byteArrayToObject(data.value);
                    if (handleAs == RemotePassivationResult.GLOBAL_ID) {
                        fileid.setBackend(Document.getGlobalBackend());
                        Document.logger().finer("Received global DocumentBackendID: " + fileid);
                        doc.setGlobalBackendId(fileid);
                    } else {
                        fileid.setBackend(Document.getLocalBackend());
                        Document.logger().finer("Received local DocumentBackendID: " + fileid);
                        doc.setLocalBackendId(fileid);
                    }
                }
            }
        } catch (NoSuchDocument e) {
            // Keeps the message from NoSuchDocument; other remote failures and unexpected
            // throwables are wrapped as DocumentError.
            DocumentError de = new DocumentError(e.message);
            logger().log(DocumentMsgSet.NO_SUCH_DOCUMENT_EXCEPTION);
            throw de;
        } catch (RemoteFailure e) {
            throw new DocumentError(e);
        } catch (Throwable t) {
            logger().log(t, DocumentMsgSet.AN_UNEXPECTED_EXCEPTION, "See the stack trace for details");
            throw new DocumentError(t);
        }
    }
    
    /**
     * Closing the ObjectOutputStream flushes its buffered data before the bytes are taken.
     */
    static byte[] objectToByteArray(Object val) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(bos);
        oos.writeObject(val);
        oos.close();
        bos.close();
        return bos.toByteArray();
    }
    
    /**
     * Deserializes through the same class filter that the HTTP responses use.
     */
    static Object byteArrayToObject(byte[] bytes) throws IOException, ClassNotFoundException {
        ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
        ObjectInputStream ois = new ObjectInputStream(bis);
        ois.setObjectInputFilter(SoapSdkBindingStubUtil.RESPONSE_FILTER);
        Object r = ois.readObject();
        ois.close();
        bis.close();
        return r;
    }
    
    
    /**
     * Clustering is treated as the opposite of P2P mode.
     */
    static boolean isClusteringOn() {
        return !Document.isP2PMode();
    }

    /**
     * JNDI holds the servant's stringified IOR, which the ORB turns into an object reference
     * before narrowing. A failed lookup becomes a DocumentError.
     */
    static IDocumentPullServant resolvePullServant(String jndiName) {
        InitialContext ic = Document.getInitialContext();
        String ior;
        try {
            ior = (String) ic.lookup(jndiName);
        } catch (Exception e) {
            throw new DocumentError(e);
        }
        ORB orb = DocumentCallback.getORB();
        org.omg.CORBA.Object obj = orb.string_to_object(ior);
        
        return IDocumentPullServantHelper.narrow(obj);
    }
    
    private static String _pullServantJndiName;
    
    /**
     * Built once from the server instance id and cached for later calls.
     */
    static String getPullServantJndiName() {
        if (_pullServantJndiName == null) {
            String serverId = Platform.UTIL.getServerInstanceId();
            _pullServantJndiName = "adobe/idp/DocumentPullServant/" + serverId;
        }
        return _pullServantJndiName;
    }
    
    /**
     * A negative pos requests the whole content; otherwise a range is requested, for example pos
     * 100 and size 50 append "?pos=100&size=50". Any failure becomes a DocumentError.
     */
    static InputStream getHttpPullStream(Document doc, long pos, int size) {
        try {
            DocumentFileID fileid = (DocumentFileID) doc._globalBackendId;
            String url = _httpRoot + "/" + fileid.getRelativePath();
            if (pos >= 0) {
                url += "?pos=" + pos + "&size=" + size;
            }
            HttpURLConnection http = openHttpConnection(new URL(url));
            http.setDoInput(true);
            http.setDoOutput(false); // no output
            http.setRequestMethod("GET");
            http.connect();
			
            return http.getInputStream();
        } catch (Throwable t) {
            throw new DocumentError("Failed to connect to LiveCycle server via HTTP URL: " + _httpRoot, t);
        }
    }

    /**
     * True when either passivated flag is set or any of the four backend ids exists; false only
     * when both flags are clear and all four ids are null.
     */
    public static boolean isContentPassivated(Document d) {
        if (d._passivated || d._senderPassivated) {
            return true;
        } else if (d._localBackendId == null
                && d._globalBackendId == null
                && d._senderLocalBackendId == null
                && d._senderGlobalBackendId == null) {
            return false;
        } else {
            return true;
        }
    }
    
    /**
    * Returns the URL which describes where the customer can access the stream.
    *
    *  @param d the document
    *
    *  @param httpRoot The root of the servlet
    *
    *  @returns The URL as a String
    */
    public static String getDocumentHttpURL(Document d, String httpRoot) 
    {        
         // After global passivation the content has a global id or is held inline, and the inline
         // case is stored through a new document.
         d.passivateGlobally();

         // If its not global, its inline, cause we just globalized it
         DocumentFileID docId;
         if (d._globalBackendId == null) {
             // The copy gets the source's disposal timeout, with 0 replaced by the default, so it
             // lasts at least as long as the original.
             Document doc = new Document(d._inline);
             
             // Pass the disposal timeout down into the newly created document,
             // so that it lasts at least as long as the old document.

             int to = d.getDisposalTimeout();
             if (to==0) 
                 to = Document.getDefaultDisposalTimeout();
             
             doc.setDisposalTimeout(to);

             // Set before the copy's global passivation, whose resulting global id is read on the
             // next line.
             doc.setMaxInlineSize(-1);
             doc.passivateGlobally();     
             docId = (DocumentFileID) doc._globalBackendId;
         } 
         else
             docId = (DocumentFileID) d._globalBackendId;
      
         String url = httpRoot;
         if ( !httpRoot.endsWith("/") )
             url += "/";
         
         url += DocumentManagerClient.DOC_MANAGER_SERVLET_CONTEXT;
         url += "/";
         url += docId.getRelativePath();

         if (d.getContentType() != null)
         {
             String base64EncodedType = encodeString(d.getContentType() );

             // now add the content type
             url += "?type="+base64EncodedType;
         }
         return url;
    }
     
    /**
     * This method should be considered an internal-implementation method which is
     * not supported Public API, though it is runtime visible.
     */
    public static Document createDocumentFromFileByLinking(File filename) { return new Document(filename, false); }
    
    /**
     * Returns the document's own inline array reference, not a copy.
     */
    public static byte[] getDocumentInlineData(Document d) {
        d.passivate();
        return d._inline;
    }
    
    public static int getDocumentState(Document d) { return d._state; }
     
    /* =============== Section for invocation-scoped passivation ================= */

    private static class InvocationEntry {
        /**
         * One entry per started session on a thread's stack.
         */
        InvocationEntry(String i) { sessionId = i; }
        String sessionId;
        boolean used = false;  // Set once the session ID has been handed out.
    }

    /**
     * Each thread has its own stack, so nested invocations push and pop their own sessions. The
     * ThreadLocal object also serves as a lock shared by all threads.
     */
    private static ThreadLocal<LinkedList<InvocationEntry>> _invocationSessionStack = new ThreadLocal<LinkedList<InvocationEntry>>();
    
    /**
     * Creates the thread's list on first use.
     */
    private static LinkedList<InvocationEntry> getCurrentInvocationStack()
    {
        synchronized(_invocationSessionStack)
        {
            LinkedList<InvocationEntry> sessionIds =  _invocationSessionStack.get();
            if (sessionIds == null) {
                sessionIds = new LinkedList<InvocationEntry>();
                _invocationSessionStack.set(sessionIds);
            }
            return sessionIds;
        }    
    }
    
    /**
     * Starts a new invocation-scoped passivation session on the current thread.
     */
    public static void startInvocationScopedDisposal(){
      // Pushes a fresh session id from FileCollector; it becomes current until popped.
      synchronized(_invocationSessionStack)
        {
        String sessionId = FileCollector.getNextInvocationSessionId();  
        getCurrentInvocationStack().addLast(new InvocationEntry(sessionId));
        }
    }
    
    /**
     * Ends the current invocation-scoped passivation session on the current thread
     * and releases all resources associated with it.
     */
    public static void endInvocationScopedDisposal()
    {
        InvocationEntry entry;
        synchronized(_invocationSessionStack)
        {
            // Pops the innermost session; LinkedList.removeLast throws NoSuchElementException when
            // no session was started. The cleanup below runs outside the lock.
            entry = getCurrentInvocationStack().removeLast();
        }
        if (entry.used) // If it wasn't used, no point in spending any resources removing any files (such does not exist)
        {
            // Discard any passivated documents data
            Document.getGlobalBackend().removeAll(entry.sessionId);
            
            Document.getLocalBackend().removeAll(entry.sessionId);

			DocumentDBBackend dbBackend = DocumentDBBackend.getInstance();
			// The DB purge runs only when a DB backend instance exists and enableDocumentDBStorage
			// is true.
			if (dbBackend != null && persistingToDB()) {
				logger().info("Attempting to purge document " + entry.sessionId
						+ " from DB...");

				// ALWAYS purge directly from DB.
				DocumentBackendProvider delegate = DocumentDBBackend.getDelegate();
				if (delegate != null) {
					// A transaction-aware delegate removes the session's data through its
					// required-transaction variant.
					if (delegate instanceof DocumentBackendTxProvider) {
						((DocumentBackendTxProvider) delegate).removeAllInRequiredTx(entry.sessionId);
					} else {
						delegate.removeAll(entry.sessionId);
					}
				}
			}
        }
    }

    /**
     * Returns whether or not we have configured the file-system-based document
     * manager to persists documents to the database as well.
     */
    private static boolean persistingToDB() {
        // The config parameter is read once, defaulting to false, and cached as 1 or 0.
        if (persistingToDB < 0) {
            persistingToDB = 
                Document.getConfigParamAsBoolean("enableDocumentDBStorage",
                        false) ? 1 : 0;
        }
        return persistingToDB > 0;
    }
    
    /**
     * Returns the invocation-scoped passivation session ID inside which
     * passivation happens. If none, returns null.
     */
    public static String getCurrentInvocationSessionId() {
        // Marks only the innermost entry as used, so only that session's end triggers backend
        // cleanup; null means no session is active.
        synchronized(_invocationSessionStack)
        {
            if (getCurrentInvocationStack().size() == 0) return null;
            InvocationEntry entry = getCurrentInvocationStack().getLast();
            entry.used = true;
            return entry.sessionId;
        }
    }
    /* ==================== End of the section ============================== */
    

    static boolean started = false;
    /**
     * An HTTPS connection gets the static SSL factory, else the default context's factory, else
     * keeps the JVM default; other connections are returned unchanged.
     */
    static HttpURLConnection openHttpConnection(URL u) throws IOException {

        HttpURLConnection conn = (HttpURLConnection)u.openConnection();

        if (conn instanceof HttpsURLConnection) {
            if (sslSocketFactory != null) {
                // Set SSLSocketFactory
                ((HttpsURLConnection)conn).setSSLSocketFactory(sslSocketFactory);                          
            } else if (defaultDocumentPassivationContext != null 
                    && defaultDocumentPassivationContext.getSslSocketFactory() 
                    != null) {
                ((HttpsURLConnection)conn).setSSLSocketFactory(
                    defaultDocumentPassivationContext.getSslSocketFactory());
            }
        } 

        return conn;
    }
    
    /**
     * Returns the live attribute map, so changes affect the document.
     */
    public static Map getMapOfDocumentAttributes(Document doc){
    	return doc._attributes;
    }

    /**
     * Once started becomes true it stays true. Until then, each call re-reads the system property
     * and passes only when it equals "started"; otherwise it throws.
     */
    public static void mustBeRunning()
    {
        if ( !started )
        {
            started |= "started".equals( System.getProperty("com.adobe.idp.DocumentManagerServlet") );

            if ( started )
                return;

            throw new DocumentError("DocumentManager startup has not completed. The DocumentManagerServlet has not finished initialization.");
        }
    }

    public static boolean getIsInShutdown()
    {
        return isInShutdown;
    }

    public static void setIsInShutdown(boolean isInShutdown)
    {
        DocumentManagerClient.isInShutdown = isInShutdown;
    }
    
    /**
     * Uses the platform default charset. Any exception yields an empty result instead of
     * propagating.
     */
    private static String encodeString(String toEncode)
    {
        String result;
        byte[] b;
        try
        {
            b = toEncode.getBytes();
            result = DocumentManagerBase64.encodeBytes(b, 8);
        }
        catch (Exception any)
        {
            result = "";
        }
        return result;
    }

   /**
    * returns the default document passivation client factory.
    */
    public static DocumentPassivationContext getDefaultPassivationClientFactory()
    {
        // Returns the context set by setDefaultPassivationContext, or null before any was set.
        return defaultDocumentPassivationContext;
    }

    public static String getHttpRoot()
    {
        return _httpRoot;
    }

    /**
     * Returns the document content as a stream without first copying it
     * into a byte array.
     */
    public static InputStream getInputStreamAvoidCopy(Document doc) {
        // The document is passivated and then invalidated, so the returned stream is its only
        // remaining access to the content.
        doc.assertItIsNotInvalid();
        doc.passivate();
        doc.invalidate();
        
        // Sources in order: inline bytes, then a remote pull (one HTTP stream, or a chunked remote
        // stream without a root), then a backend id when localizable, then the global backend.
        if (doc._inline != null) {
            return new ByteArrayInputStream(doc._inline);
        } else if (doc.shouldUseRemotePullMechanism()) {
            if (_httpRoot != null) {
                return DocumentManagerClient.getHttpPullStream(doc, -1, -1); // -1 reads the whole content
            } else {
                return new DocumentRemoteInputStream(doc, Document.getP2PChunkSize());
            }
        } else if (Document.isLocalizable()) {
            DocumentBackendID id = null;
            if (doc._localBackendId != null) {
                id = doc._localBackendId;
            } else {
                id = doc._globalBackendId;
            }
            // The local id is preferred over the global id when both exist.
            return id.read();
        } else {
            return Document.getGlobalBackend().read(doc._globalBackendId);
        }
    }
    
    public static File getFile(Document doc)
    {
        return doc.getFile();
    }

	public static SSLSocketFactory getSslSocketFactory()
	{
		return sslSocketFactory;
	}

	/**
	 * Writes under the same class lock that clientSidePush uses when it first sets the factory;
	 * the getter reads without locking.
	 */
	public static void setSslSocketFactory(SSLSocketFactory sslSocketFactory)
	{
		synchronized (DocumentManagerClient.class)
		{
			DocumentManagerClient.sslSocketFactory = sslSocketFactory;
		}
	}
}

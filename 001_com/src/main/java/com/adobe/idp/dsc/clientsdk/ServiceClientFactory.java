/*
 * Builds factories that turn configuration properties into service invocation requests and into
 * the message dispatchers that send them. A createInstance overload gathers properties from a
 * Context, a resource, a URL, the stored defaults or the caller, and then picks a password
 * credential, a Context or SSL mutual authentication. It also sets up document HTTP transfer and
 * loads the provider properties, which all factories share. createInvocationRequest adds
 * credentials or context, the passthrough strategy and caller identity to each request, while
 * getMessageDispatcher builds and caches one dispatcher per factory, chosen through the
 * "<protocol>_DISPATCHER" provider key. evaluateMessageDispatcher drops that cached dispatcher
 * after some EJB failures; the host address, provider and default properties, container flag and
 * throw handler are static and shared.
 */
package com.adobe.idp.dsc.clientsdk;

import com.adobe.idp.Context;
import com.adobe.idp.DocumentManagerClient;
import com.adobe.idp.DocumentPassivationClient;
import com.adobe.idp.DocumentPassivationClientFactory;
import com.adobe.idp.DocumentPassivationContext;
import com.adobe.idp.dsc.DSCError;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.FaultCallBackInfo;
import com.adobe.idp.dsc.InvocationContext;
import com.adobe.idp.dsc.InvocationContextStack;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.ResponseCallBackInfo;
import com.adobe.idp.dsc.authentication.PasswordCredential;
import com.adobe.idp.dsc.impl.FaultCallBackInfoImpl;
import com.adobe.idp.dsc.impl.InvocationRequestImpl;
import com.adobe.idp.dsc.impl.ResponseCallBackInfoImpl;
import com.adobe.idp.dsc.internal.soap.AuthSSLProtocolSocketFactory;
import com.adobe.idp.dsc.provider.Configurable;
import com.adobe.idp.dsc.provider.MessageDispatcher;
import com.adobe.idp.dsc.provider.impl.ejb.EjbMessageDispatcher;
import com.adobe.idp.dsc.provider.impl.ejb.JbossEjbContextFactory;
import com.adobe.idp.dsc.util.ClassHelper;
import com.adobe.idp.dsc.util.TextUtil;
import com.adobe.logging.AdobeLogger;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicLong;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import org.apache.commons.httpclient.protocol.Protocol;

/**
 * This class is used to create proxy objects for service
 * invocations.
 */
public class ServiceClientFactory implements
       DocumentPassivationClientFactory
{

    // AdobeLogger instance.
    private static AdobeLogger m_logger = AdobeLogger.getAdobeLogger(ServiceClientFactory.class);

    //-----------------------------------------
    // ThrowHandler Default Implementation
    //-----------------------------------------
    public interface ThrowHandler {
        /**
         * Receives a failure together with the client, factory, dispatcher, request and attempt
         * count involved; an implementation either throws or returns a boolean to the code that
         * fetched it through getThrowHandler.
         */
        boolean handleThrowable(Throwable t, ServiceClient sc, ServiceClientFactory scf, MessageDispatcher md, InvocationRequest ir, int numTries) throws DSCException;
    }
    
    /**
     * The default handler never returns normally: DSCException and RuntimeException are rethrown
     * unchanged, and anything else, such as a checked exception or an Error, becomes the cause of
     * a new IllegalStateException.
     */
    private static ThrowHandler DEFAULT_THROW_HANDLER = new ThrowHandler() {
                public boolean handleThrowable(Throwable t, ServiceClient sc, ServiceClientFactory scf, MessageDispatcher md, InvocationRequest ir, int numTries) throws DSCException {
                    if (t instanceof DSCException)
                        throw (DSCException)t;
                    if (t instanceof RuntimeException)
                        throw (RuntimeException)t;
                    
                    // initCause keeps the original throwable reachable, so its stack trace
                    // survives the wrapping.
                    IllegalStateException ise = new IllegalStateException();
                    ise.initCause(t);
                    throw ise;
                }  
            };
    /**
     * Starts as the default handler and changes only through installThrowHandler.
     */
    private static ThrowHandler m_throwHandler = DEFAULT_THROW_HANDLER;
    static ThrowHandler getThrowHandler() { return m_throwHandler; }
    
    /**
     * Only the first installation takes effect: th is stored while the current handler is still
     * the default, and once it has been replaced, later calls leave it unchanged.
     */
    public static void installThrowHandler(ThrowHandler th) {
        if (m_throwHandler == DEFAULT_THROW_HANDLER)
            m_throwHandler = th;
        else
            new DSCError(6);
    }
    //-----------------------------------------
    
    private Properties m_properties ;
    
    public static ServiceClientFactory createInstance() 
    {
        // Inside a container, as reported by inContainer, the factory gets no properties; outside,
        // it gets whatever setDefaultProperties stored, and if that is null the same no-properties
        // path runs.
        return (inContainer() ? 
            createInstance( (Properties)null ):
            createInstance(getDefaultProperties()));
    }
    
    /**
     * Creates a new instance of <code>ServiceClientFactory</code> that
     * uses the given Context.
     * @param aContext Context to use for invocations; if null, the
     * factory is created without properties
     */
    public static ServiceClientFactory createInstance( Context aContext )
    {
        if (aContext == null)
            return createInstance( (Properties)null );
        
        // The Context is stored as an object value, so createInstance(Properties) reads it back
        // with get; getProperty would return null for it because it only returns String values.
        Properties _p = new Properties();
        _p.put(ServiceClientFactoryProperties.DSC_CONTEXT,aContext);
        
        return createInstance(_p );
    }

    /**
     * Creates a new instance of <code>ServiceClientFactory</code>.
     * <p>
     * The factory class, credentials or context, transport and document
     * HTTP settings are taken from the given properties. The provider
     * properties resource is loaded once for all factories.
     * 
     * @param aProperties environment properties for service 
     *        operation invocations via this service client factory
     * @see com.adobe.idp.dsc.clientsdk.ServiceClientFactoryProperties
     */
    public static ServiceClientFactory createInstance( Properties aProperties ) throws DSCRuntimeException
    {
        
        ServiceClientFactory factory = null;
        AuthSSLProtocolSocketFactory sslProtocolSocketFactory = null;

        // Only the property names are logged, the values may hold credentials.
        m_logger.entering("createInstance",(aProperties == null?"":"Properties"+aProperties.keySet()));
        String serviceFactoryClassName = null;
        if(aProperties != null )
        {
            serviceFactoryClassName = 
                aProperties.getProperty(ServiceClientFactoryProperties.DSC_CLIENTSERVICE_FACTORY_CLASS,null);
        }    
        // A named factory class is loaded through ClassHelper and built with its no-arg
        // constructor; any failure is only logged at debug level, leaving factory null so the
        // method returns null without configuring anything.
        if(serviceFactoryClassName != null )
        {
            try
            {
                factory = (ServiceClientFactory)ClassHelper.loadClass(serviceFactoryClassName, ServiceClientFactory.class).newInstance();
            }
            catch (Exception e)
            {
              m_logger.debug(e,"Error loading Service Client Factory");
            }
        }
        else
        {
            factory = new ServiceClientFactory();   
        }
        
        if (factory != null)
        {
            if (aProperties != null)
            {
                 // The properties are attached before anything else, because the provider resource
                 // lookup below reads them back through factory.getProperty.
                 factory.setProperties( aProperties );    
                 String _user = aProperties.getProperty(ServiceClientFactoryProperties.DSC_CREDENTIAL_USERNAME);
                 String _pass = aProperties.getProperty(ServiceClientFactoryProperties.DSC_CREDENTIAL_PASSWORD);
                 
                 // over here whenever the transport is SSL mutual authentication
                 // we are not creating the credentials.
                 Context _ctx = (Context) aProperties.get(ServiceClientFactoryProperties.DSC_CONTEXT);
                 // True only when the transport protocol is exactly "SOAP_MUTUAL_AUTH"; a missing
                 // protocol counts as false.
                 boolean isMutualAuth = aProperties.getProperty(ServiceClientFactoryProperties.DSC_TRANSPORT_PROTOCOL) != null && aProperties.getProperty(ServiceClientFactoryProperties.DSC_TRANSPORT_PROTOCOL).equals("SOAP_MUTUAL_AUTH");
                 // Username plus password win unless mutual authentication is on, and giving a
                 // Context together with them is rejected; otherwise a Context is applied, and
                 // only with neither does mutual authentication register its socket factory. For
                 // example, protocol "SOAP_MUTUAL_AUTH" with a username and password but no
                 // Context sets no credential and registers the SSL factory.
                 if (_user != null && _pass != null && !isMutualAuth )    
                 {
                     if(_ctx != null)
                     {
                         throw new DSCRuntimeException(new DSCError(205));
                     }
                     PasswordCredential _credential = new PasswordCredential();
                     _credential.setUserName(_user);
                     _credential.setPassword(_pass);
                     factory.setCredential(_credential);    
                 }
                 else
                 if(_ctx != null)
                 {
                     // setContext also pushes the context into the default passivation context for
                     // this factory.
                     factory.setContext(_ctx);
                 } 
                 else
                 if (isMutualAuth) {
                	 //if we are in mutual authentication let us register a AuthSSLProtocolSocketFactory
                       sslProtocolSocketFactory = 
                         new AuthSSLProtocolSocketFactory(aProperties);
                       // Protocol.registerProtocol writes to the commons-httpclient registry,
                       // which is shared by the whole JVM, so every later "https" connection made
                       // through that library, on default port 443, uses this socket factory, not
                       // just this factory's calls.
                       Protocol authhttps = new Protocol("https", sslProtocolSocketFactory, 443);
                       Protocol.registerProtocol("https", authhttps);
                 }
                 String docHttpRoot = aProperties.getProperty(ServiceClientFactoryProperties.DSC_DOCUMENT_HTTP_ENDPOINT);
                 String protocol = aProperties.getProperty(ServiceClientFactoryProperties.DSC_TRANSPORT_PROTOCOL);
                 // The default SOAP endpoint is used as the document root only for "SOAP" and
                 // "SOAP_MUTUAL_AUTH"; for any other protocol without an explicit document
                 // endpoint, document HTTP setup is skipped entirely.
                 if (docHttpRoot == null && ("SOAP".equals(protocol) || "SOAP_MUTUAL_AUTH".equals(protocol)) )
                 {
                     docHttpRoot = aProperties.getProperty(ServiceClientFactoryProperties.DSC_DEFAULT_SOAP_ENDPOINT);
                 }
                 if (docHttpRoot != null)
                 {
                     String flsStr = aProperties.getProperty( ServiceClientFactoryProperties.DSC_DOCUMENT_HTTP_FIXED_LENGTH_STREAMING,"true" );
                     String chunkBufferLenStr = aProperties.getProperty( ServiceClientFactoryProperties.DSC_DOCUMENT_HTTP_CHUNKED_STREAMING_BUFFER_LENGTH,"-1" );
                    
                     boolean fls = true;
                     int chunkBufferLen = 65530;
                     
                     // Boolean.valueOf yields false for anything but a case-insensitive "true", so
                     // "yes" turns fixed-length streaming off. A non-numeric buffer length such as
                     // "64k" makes parseInt throw, which surfaces as DSCRuntimeException, and when
                     // the property is absent the length passed on is -1.
                     try {
                         fls = Boolean.valueOf(flsStr).booleanValue();
                         chunkBufferLen = Integer.parseInt(chunkBufferLenStr);
                     } catch (Exception e) {
                         throw new DSCRuntimeException(e);
                     }
                     // This is a static call, so the document HTTP root it sets is not tied to
                     // this factory instance.
                     DocumentManagerClient.setHttpRoot(docHttpRoot, fls, chunkBufferLen);
                     // A passivation context is registered only when some authentication exists: a
                     // credential, a Context or mutual authentication.
                     if( factory.getCredential() != null || factory.getContext() != null || isMutualAuth ) { 
                         DocumentPassivationContext documentPassivationContext = 
                             DocumentPassivationContextFactory.newDocumentPassivationContext(
                                 factory, 
                                 "HTTPDocumentAuthenticationService");
                         // Under mutual authentication, document transfers reuse the socket
                         // factory of the same SSL context that was registered for https above.
                         if (sslProtocolSocketFactory != null) {
                             documentPassivationContext.setSslSocketFactory(sslProtocolSocketFactory.getSSLContext().getSocketFactory());
                         }
                         // The class lock is the same one setContext takes around its passivation
                         // update, so the two registrations do not interleave.
                         synchronized (ServiceClientFactory.class) {
                             DocumentPassivationContextFactory.
                             setDefaultPassivationContext(factory, documentPassivationContext);
                         }
                     }
                 }
            }
            // Runs whether or not properties were given; once a load succeeds, every later factory
            // skips it because the result is static.
            if (m_providerProperties == null)
            {
                // The provider properties are shared by all factories,
                // so they are loaded only once.
                try
                {
                    // Get the Provider.properties resource.
                    InputStream _stream = null;
                    // Lets check if the factory properties define the provider resource
                   String providerResource = (String) factory.getProperty(ServiceClientFactoryProperties.DSC_PROVIDER_PROPERTIES_RESOURCE);
                   if(providerResource == null)
                   { 
                     // With no DSC_PROVIDER_PROPERTIES_RESOURCE property, the packaged default
                     // resource path is used.
                     providerResource = "com/adobe/idp/dsc/clientsdk/Provider.properties";
                   }  
                    // The thread's context class loader is tried first, then the loader that
                    // loaded this class, so a resource visible to either one is found.
                    _stream =
                        Thread.currentThread().getContextClassLoader().getResourceAsStream(providerResource);
                    if (_stream == null)
                    {
                       //Lets find it from where the APIs are loaded from
                       _stream=ServiceClientFactory.class.getClassLoader().getResourceAsStream(providerResource); 
                    }
                    if (_stream == null)
                    {
                        // Missing from both loaders, the resource raises FileNotFoundException,
                        // which the catch below turns into a DSCRuntimeException.
                        throw new FileNotFoundException(providerResource);
                    }
                    
                    if (_stream != null)
                    {
                        // Load the Provider.properties resource.
                        Properties _providerProperties = new Properties();
                        try
                        {
                            _providerProperties.load(_stream);
                        }
                        finally
                        {
                            try
                            {
                                _stream.close();
                            }
                            catch (IOException ce)
                            {
                                m_logger.debug(ce,"Failed to close stream.");
                            }
                        }
                        // The shared field is assigned only after load returns normally, so a
                        // partly read resource never becomes visible to other factories.
                        m_providerProperties = _providerProperties;
                    }
                }
                catch (Exception e)
                {
                    // Left null on failure, so the next createInstance call tries to load the
                    // resource again.
                    m_providerProperties = null;

                    // A serious error, cannot do anything about this.
                    // Throw an exception
                    throw new DSCRuntimeException(new DSCError(218),e);
                }
            }
        }
        m_logger.exiting("createInstance","factory",factory);
        return factory;                                                     
    }
    /**
     * Creates a new instance of <code>ServiceClientFactory</code> from
     * properties specified in the given resource.
     * @param aResourceName resource name of a properties resource
     * @see #getServiceClient
     * @see #createInvocationRequest
     * @see com.adobe.idp.dsc.clientsdk.ServiceClientFactoryProperties
     */
    public static ServiceClientFactory createInstance( String aResourceName )
    {
        // In this case, based on the resource name, create the appropriate Properties object,
        // and create the factory from that Properties object
        Properties _properties = null;
        m_logger.entering("createInstance","resourceName"+aResourceName);
        
        InputStream stream = ClassHelper.getResourceAsStream(aResourceName, ServiceClientFactory.class);        
        // A missing resource gives a null stream and therefore null properties, and the method
        // then returns null. A resource that exists but fails to parse still gives a Properties
        // object, possibly empty, so a factory is created.
        _properties = getPropertiesFromStream(stream);
        
        ServiceClientFactory serviceClientFactory = _properties == null ? null : createInstance(_properties);
        m_logger.exiting("createInstance","serviceClientFactory",serviceClientFactory);
        return serviceClientFactory;                                                     
    }
    /**
     * Creates a new instance of <code>ServiceClientFactory</code> from
     * properties specified in the given URL.
     * @param aPropertyURL URL to a properties resource
     * @see #getServiceClient
     * @see #createInvocationRequest
     * @see com.adobe.idp.dsc.clientsdk.ServiceClientFactoryProperties
    */
    public static ServiceClientFactory createInstance( URL aPropertyURL )
    {
        Properties _properties = null;
        m_logger.entering("createInstance","propertyURL",aPropertyURL);
        // A null URL, or an openStream failure that is logged and swallowed, leaves the properties
        // null, so no factory is built and null is returned.
        if (aPropertyURL != null)
        {
               InputStream inputStream = null;

               try
               {
                   inputStream = aPropertyURL.openStream();
                   // getPropertiesFromStream closes the stream it is given, so no close is needed
                   // here.
                   _properties = getPropertiesFromStream( inputStream );
               }
               catch (IOException e)
               {
                   // Leave _properties as null
                   m_logger.debug(e,"Failed to open propertyURL "+aPropertyURL);            
               }
        }
        ServiceClientFactory serviceClientFactory = _properties == null ? null : createInstance(_properties);
        m_logger.exiting("createInstance","serviceClientFactory",serviceClientFactory);
        return serviceClientFactory;                                                     
    }
    
    
    /**
     * get the service client. The service client provides dynamic
     * proxy support for service operations
     */
    public ServiceClient getServiceClient()
    {
        // Created on first call and returned for every later call on this factory.
        if(m_serviceClient == null)
        {
            m_serviceClient = new ServiceClient(this);
        }  
        return m_serviceClient;
    }

    /**
     * Create an invocation request for a service operation.
     * @param aServiceName Service Name
     * @param aOperationName Operation Name 
     * @param aParameterInput Parameter Input
     * @param synchronous whether the invocation is synchronous
     * @return The InvocationRequest object for the service call
     */
    public InvocationRequest createInvocationRequest(
        String aServiceName,
        String aOperationName,
        Map aParameterInput,
        boolean synchronous)
        throws DSCRuntimeException
    {
        // Operation name is checked before service name, and null before empty, each case raising
        // its own error.
        if (aOperationName == null)
        {
            throw new DSCRuntimeException(new DSCError(201));
        }
        
        if (aOperationName.length() == 0)
        {
            throw new DSCRuntimeException(new DSCError(202));
        }
        if (aServiceName == null)
        {
            throw new DSCRuntimeException(new DSCError(203));
        }
        if (aServiceName.length() == 0)
        {
            throw new DSCRuntimeException(new DSCError(204));
        }

        InvocationRequest request = new InvocationRequestImpl();
 
        request.setServiceName(aServiceName);
        request.setOperationName(aOperationName);
        request.setInputParameters(aParameterInput);
        request.setSynchronous(synchronous);

        // If any properties are set using ServiceClientFactory, apply them to the factory and the InvocationRequest
        if (m_properties != null && !m_properties.isEmpty())
        {
              String _user = m_properties.getProperty(ServiceClientFactoryProperties.DSC_CREDENTIAL_USERNAME);       
              String _pass = m_properties.getProperty(ServiceClientFactoryProperties.DSC_CREDENTIAL_PASSWORD);
              
              // Credentials from the properties are applied only while no Context is set, and a
              // fresh PasswordCredential replaces the factory's credential on each request.
              if (_user != null && _pass != null && getContext() == null)
              {
                  PasswordCredential _credential = new PasswordCredential();
                  _credential.setUserName(_user);
                  _credential.setPassword(_pass);
                  setCredential(_credential);
              }  
              String _passthroughStrategy = m_properties.getProperty(ServiceClientFactoryProperties.DSC_IN_VM_PASSTHROUGH_STRATEGY);
              // The passthrough strategy is copied onto the request only when it is non-empty.
              if (! TextUtil.isEmpty(_passthroughStrategy))
                  request.setProperty(ServiceClientFactoryProperties.DSC_IN_VM_PASSTHROUGH_STRATEGY, _passthroughStrategy);   
        }
        else
        // check if there is an Adobe Context
        {
            if (m_context != null)
                request.setProperty(ServiceClientFactoryProperties.DSC_CONTEXT, m_context);
            else {
                // Without a factory Context, the request borrows the Context of the invocation
                // context at the top of the stack, if there is one and it holds a Context.
                InvocationContext _ic = InvocationContextStack.getInstance().peek();
                if (_ic != null && _ic.getContext() != null) {
                    request.setProperty(ServiceClientFactoryProperties.DSC_CONTEXT, _ic.getContext());
                }
            }
        }
       
        String _protocol = (String) getProperty(ServiceClientFactoryProperties.DSC_TRANSPORT_PROTOCOL);
        
        if(TextUtil.isEmpty(_protocol))
        {
            // An unset or empty protocol falls back to "VM" inside a container and "EJB" outside,
            // matching what createMessageDispatcher uses.
            _protocol = getDefaultProtocol();
        }    
        
        // Set information about the caller.
        if(m_providerIdProperties == null || m_providerIdProperties.size() <= 0)
        {
            if (!TextUtil.isEmpty(_protocol))
            {
               request.setProperty("CONNECTOR_ID",_protocol);
               request.setProperty("ENDPOINT_PUBLIC_ID", m_hostAddress );
            }
        }
        else
        {
           request.setProperty("CONNECTOR_ID", m_providerIdProperties.get("CONNECTOR_ID"));
           request.setProperty("ENDPOINT_PUBLIC_ID", m_providerIdProperties.get("ENDPOINT_PUBLIC_ID"));
        }
        
        return request;
    }
    
    public synchronized Context getContext() {
        return m_context;
    }
    
    /**
     * A Context cannot be set once a credential exists. Passing null clears the Context and
     * forwards null to the passivation defaults.
     */
    public synchronized void setContext(Context aContext) {
        // test if there are no credentials set
        if (m_credential != null) {
            throw new DSCRuntimeException(new DSCError(205));
        }
        m_context = aContext;
        synchronized (ServiceClientFactory.class) {
            DocumentPassivationContextFactory.
               setDefaultPassivationContextContext(this, m_context);
        }
    }

    /**
     * Method to retrieve the value of a property specific to
     * the ServiceClientFactory. Most properties are specific to
     * the underlying transport protocol chosen for the factory
     *
     * @param aPropertyName Property Name
     * @see com.adobe.idp.dsc.clientsdk.ServiceClientFactoryProperties
     */
    public Object getProperty(String aPropertyName)
    {
        // A null name and an empty name raise different errors.
        if (aPropertyName == null)
        {
            throw new DSCRuntimeException(new DSCError(206));
        }
        if (aPropertyName.length()==0)
        {
           throw new DSCRuntimeException(new DSCError(207));
        }
        Object _val = null;
        if(m_properties != null)
        {
            // Properties.getProperty returns only String values, so object values such as the
            // DSC_CONTEXT Context read as null here even though the return type is Object.
            _val = m_properties.getProperty(aPropertyName);
        }

        return _val;
    }
    
    /**
     * Checks if the string object is the non empty string
     * @param str String
     * @return true if the object is non empty
     */
    private static boolean isNotEmpty(String str) {
        // Whitespace-only text counts as empty, so "  " returns false.
        return (str != null && str.trim().length() > 0);
    }
    
    
    /**
     * Sets the naming factory properties used for setting up the JNDI
     * context to locate EJBs, from the various parameters and properties
     * attached to this ServiceClientFactory object.
     * <p>
     * This method should be overridden by subclasses that work with
     * application servers that require more specialized information.
     *
     * @param _ejbDispatcher A reference to the EjbMessageDispatcher object that is
     * dispatching this request to EJBS and needs to set the naming factory
     * properties. This method needs to set the various properties such as
     * <code>java.naming.factory.initial</code>,
     * <code>java.naming.provider.url</code>
     * on this object as appropriate.
     * @param aServerType A string indicating the type of application server on
     * which this client is running, such as JBoss, WebLogic or WebSphere.
     * @param aEndpointURI A string indicating the URI of the EJB transport endpoint, if available
     * @return whether to passthrough the provider url
     */
    protected boolean setupEjbDispatcherInitialContextEnvironment(EjbMessageDispatcher _ejbDispatcher, String aServerType, String aEndpointURI) {
        
        // A true result tells createMessageDispatcher to use the endpoint URI as the JNDI provider
        // URL; only the JBoss branch with a non-empty endpoint sets it to false.
        boolean result = true;
        String _initialFactory = null;
        String _providerURL = null;
        String _jndiFactoryURLPkg = null;
        String applicationName = null;
        Hashtable extraProps = null;

        // Values given explicitly in the factory properties take precedence, because each
        // server-type default below is applied only while the value is still null.
        _initialFactory = (String) getProperty("java.naming.factory.initial");
        _providerURL = (String) getProperty("java.naming.provider.url");
        _jndiFactoryURLPkg = (String) getProperty("java.naming.factory.url.pkgs");

        // The server type is matched ignoring case, and an unknown or null type leaves only the
        // explicitly configured values.
        if (aServerType != null )
        {
            if (aServerType.equalsIgnoreCase("WebSphere")) 
            {
                if (_initialFactory == null)
                    _initialFactory = "com.ibm.ws.naming.util.WsnInitCtxFactory";
            }
            else if (aServerType.equalsIgnoreCase("JBoss"))
            {
                if (isNotEmpty(aEndpointURI)) {
                    result = false;
                    extraProps = new Hashtable();
                    String host = null;
                    int port = -1;
                    String p = "://";
                    int idx1 = aEndpointURI.indexOf(p);
                    String hp;
                    if (idx1 != -1) {
                        String scheme = aEndpointURI.substring(0, idx1);
                        m_logger.warning("Scheme " + scheme + " in EJB endpoint URI " + aEndpointURI + " will be ignored!");
                        hp = aEndpointURI.substring(idx1+p.length());
                    }
                    else
                        hp = aEndpointURI;
                    int idx2 = hp.indexOf(':');
                    if (idx2 == -1)
                        throw new IllegalArgumentException("EJB endpoint URI " + aEndpointURI + " is not in the format [<scheme>://]<host>:<port>");
                    host = hp.substring(0, idx2);
                    try {
                        port = Integer.parseInt(hp.substring(idx2+1));
                    }
                    catch (NumberFormatException e) {
                        throw new IllegalArgumentException("EJB endpoint URI " + aEndpointURI + " is not in the format [<scheme>://]<host>:<port>");
                    }
                    
                    // The remote JBoss client connection is described entirely through extra JNDI
                    // properties under the single connection name "node1".
                    _ejbDispatcher.setRemoteJboss(true);
                    extraProps.put("remote.connections", "node1");
                    extraProps.put("remote.connection.node1.port",String.valueOf(port));
                    extraProps.put("remote.connection.node1.host", host);
                    // SSL on the remote connection stays off unless the factory properties set the
                    // matching option.
                    String sslEnabled = (String) getProperty("remote.connectionprovider.create.options.org.xnio.Options.SSL_ENABLED");
                    if (sslEnabled == null)
                        sslEnabled = "false";
                    extraProps.put("remote.connectionprovider.create.options.org.xnio.Options.SSL_ENABLED", sslEnabled);
                    extraProps.put("remote.connection.node1.connect.options.org.xnio.Options.SASL_POLICY_NOANONYMOUS", "false");
                    // The JNDI security principal and credentials are copied into the connection
                    // username and password only when they are present.
                    String principal = (String) getProperty("java.naming.security.principal");
                    if (principal != null)
                        extraProps.put("remote.connection.node1.username", principal);
                    String password = (String) getProperty("java.naming.security.credentials");
                    if (password != null)
                        extraProps.put("remote.connection.node1.password", password);
                    if (_jndiFactoryURLPkg == null)
                        _jndiFactoryURLPkg = "org.jboss.ejb.client.naming";
                    // The scoped-context flag is stored as a Boolean object, not a string.
                    extraProps.put("org.jboss.ejb.client.scoped.context", true);
                    if (_initialFactory == null)
                        _initialFactory = JbossEjbContextFactory.class.getName();
                }
                // The application name is read for any JBoss server type, with or without an
                // endpoint URI.
                applicationName = (String) getProperty("com.adobe.idp.dsc.clientsdk.serviceclient.jboss.app.name");
            }
            else if (aServerType.equalsIgnoreCase("WebLogic"))
            {
                if (_initialFactory == null)
                    _initialFactory = "weblogic.jndi.WLInitialContextFactory";
            }
        }
            
        // Only non-null values are handed to the dispatcher, so absent settings leave whatever the
        // dispatcher already holds.
        if (_initialFactory != null)
            _ejbDispatcher.setJndiInitialFactory(_initialFactory);

        if (_providerURL != null)
            _ejbDispatcher.setJndiProviderUrl(_providerURL);

        if (_jndiFactoryURLPkg != null)
            _ejbDispatcher.setJndiUrlPkgPrefixes(_jndiFactoryURLPkg);
        
        if (extraProps != null)
            _ejbDispatcher.setExtraJndiProps(extraProps);
        
        if (applicationName != null)
            _ejbDispatcher.setApplicationName(applicationName);
        
        // Passed even when null, since getProperty returns null for an unset key.
        _ejbDispatcher.setSerializationContextService((String) getProperty(ServiceClientFactoryProperties.DSC_EJB_SERIALIZATION_CONTEXT_SERVICE));
        return result;
    }
    
    /**
     * This method is used to get an instance of the Message dispatcher class
     * for the given protocol. The class name is determined by looking up
     * the value for the key <protocol>_DISPATCHER in the provider properties.
     */
    protected MessageDispatcher getMessageDispatcher(String aEndpointURI) throws DSCRuntimeException
    {
        MessageDispatcher _md;
        // The lock on this factory ensures only one dispatcher is built at a time. The endpoint
        // URI matters only for that first build: later calls get the cached dispatcher whatever
        // URI they pass, until evaluateMessageDispatcher clears it.
        synchronized(this)
        {
            if (m_dispatcher == null)
            {
                m_dispatcher = createMessageDispatcher(aEndpointURI);
            }
            _md = m_dispatcher;
        }                      
        return _md;
    }
    
    synchronized void evaluateMessageDispatcher(Throwable aException) 
    {
        // The cached dispatcher is dropped only for protocol "EJB" and only for EJBException,
        // RemoteException or NamingException, so the next getMessageDispatcher rebuilds it with
        // fresh JNDI setup. Other protocols and other failures keep it.
        if (m_dispatcher != null)
        {
            String _protocol = (String) getProperty(ServiceClientFactoryProperties.DSC_TRANSPORT_PROTOCOL);
            if (_protocol != null && _protocol.equals("EJB") &&
                (aException instanceof EJBException || aException instanceof RemoteException || aException instanceof NamingException))
            {
                m_dispatcher = null;
            }
        }
    }
    
    protected MessageDispatcher createMessageDispatcher(String aEndpointURI) throws DSCRuntimeException
    {
        String _protocol = (String) getProperty(ServiceClientFactoryProperties.DSC_TRANSPORT_PROTOCOL);
        String _dispatcherClass = null;
        
        if (TextUtil.isEmpty(_protocol))
        {
            _protocol = getDefaultProtocol();
            if(m_properties != null)
            {
               // The default is written back into the factory properties so later getProperty
               // reads see it. With no property set to write to, the default is used only for this
               // dispatcher.
               m_properties.setProperty(ServiceClientFactoryProperties.DSC_TRANSPORT_PROTOCOL, _protocol);
            }   
        }
        
        String dispatcherKey = _protocol+"_DISPATCHER";
        // For example, protocol "SOAP" looks up "SOAP_DISPATCHER". m_providerProperties is filled
        // only by createInstance, so this assumes one such call has completed.
        _dispatcherClass = m_providerProperties.getProperty(dispatcherKey);
         
        if (_dispatcherClass == null || _dispatcherClass.length() == 0)
        {
             throw new DSCRuntimeException(new DSCError(209,_protocol));
        }
        
        MessageDispatcher _md = null;

        try
        {
           try
           {
               // The dispatcher class needs a public constructor taking the endpoint URI as a
               // String; it is loaded first through Class.forName and then, if not found, through
               // the invocation context's class loader.
               _md = (MessageDispatcher)Class.forName(_dispatcherClass).getConstructor(new Class[] {String.class}).newInstance(new Object[] {aEndpointURI});
           }
           catch (ClassNotFoundException e)
           {
               // Fall back to the class loader of the current invocation context
               InvocationContext ic = InvocationContext.getInstance();
               // With no invocation context or no loader in it, the original
               // ClassNotFoundException propagates to the outer catch.
               if (ic == null)
                   throw e;
               ClassLoader cl = ic.getContextClassLoader();
               if(cl == null)
                   throw e;
               _md = (MessageDispatcher)cl.loadClass(_dispatcherClass).getConstructor(new Class[] {String.class}).newInstance(new Object[] {aEndpointURI});
           }
           catch (InvocationTargetException e)
           {
               // Throw the target exception instead of the invocation target exception.
               throw new DSCRuntimeException(
                  new DSCError(
                      217,
                      _dispatcherClass,
                      _protocol,
                      e.getTargetException()));
           }	       
           // If the requested message dispatcher is for EJB, we need
           // to set the JNDI props.
           if (_protocol.equals("EJB"))
           {
              // The EJB provider entry must name an EjbMessageDispatcher; any other class fails
              // this cast and is reported through the outer catch.
              EjbMessageDispatcher _ejbDispatcher = (EjbMessageDispatcher)_md;
                
              String serverType = (String) getProperty(ServiceClientFactoryProperties.DSC_SERVER_TYPE);
              // setupEjbDispatcherInitialContextEnvironment returns false only on the JBoss remote
              // path, so in every other case the endpoint URI is set as the provider URL after any
              // explicit one was set there.
              boolean passThroughProviderUrl = setupEjbDispatcherInitialContextEnvironment(_ejbDispatcher, serverType, aEndpointURI);
              if (passThroughProviderUrl)
              {
                 _ejbDispatcher.setJndiProviderUrl(aEndpointURI);
              }
           }

           // Configurable dispatchers receive the factory's full property set, which may be null.
           if (_md instanceof Configurable)
           {
               ((Configurable)_md).configure(m_properties);
           }
           return _md;
      }
      catch (Exception e)
      {
           // A serious error, cannot do anything about this.
           // Throw an exception
           throw new DSCRuntimeException(
               new DSCError(
                   217,
                   _dispatcherClass,
                   _protocol,
                   e));
      }
    }
    
    protected String getDefaultProtocol()
    {
        // The container check is cached after its first call, so the answer does not change for
        // the life of the class.
        if(inContainer())
            return "VM"; 
        else
            return "EJB";
    }
    
    
    /**
     * Retrieves the properties from a stream. The stream is closed.
     * @param aStream stream to read the properties from
     * @return A <code>Properties</code> instance with whatever could be loaded; returns null if the stream is null
     */
    private static Properties getPropertiesFromStream( InputStream aStream )
    {
        Properties _properties = null;
        
        if (aStream != null)
        {
               // A load failure is only logged, so the caller gets whatever was read before it,
               // possibly an empty set; only a null stream yields null.
               try
               {
                   _properties = new Properties();
                   _properties.load(aStream);
               }
               catch (Exception e)
               {
                   m_logger.debug(e,"Failed to load resource.");            
               }
               finally
               {
                   // The stream is closed whether or not loading worked, and close failures are
                   // only logged.
                   try
                   {
                       if (aStream != null)
                       {
                           aStream.close();
                       }
                   }
                   catch (Throwable t)
                   {
                       m_logger.debug(t,"Failed to close stream.");            
                   }
               }
        }

        return _properties;    
    }
    
    static 
    {
        try
        {
            // The local host address is resolved once and later sent as ENDPOINT_PUBLIC_ID. A
            // failure here throws out of the static initializer, so the class fails to initialise.
            InetAddress _inetAddress = InetAddress.getLocalHost();
            m_hostAddress = _inetAddress.getHostAddress();
        }
        catch (Exception e)
        {
            throw new DSCRuntimeException(new DSCError(216," static initializer"));
        }
    }
    
    
    /**
     * Read by the no-argument createInstance when running outside a container, and both accessors
     * lock on the class.
     */
    public static synchronized void setDefaultProperties(Properties aProps)
    {
        defaultProperties = aProps;
    }
    
    public static synchronized Properties getDefaultProperties()
    {
        return defaultProperties;
    }

    /**
     * Set from username and password properties. Its presence makes setContext refuse, and
     * createInstance builds a passivation context only when it or a Context is present.
     */
    private PasswordCredential m_credential = null;
    
    //-----------------------------------------
    // Public constructor
    //-----------------------------------------
    public ServiceClientFactory() 
    {
         m_credential = null;
    }
    
    PasswordCredential getCredential() 
    {
        return m_credential;
    }

    void setCredential(PasswordCredential aCredential) 
    {
        m_credential = aCredential;
    }
    

    private void setProperties(Properties aProperties)
    {
        // The caller's Properties object is kept as is, not copied, so the default protocol that
        // createMessageDispatcher writes lands in that same object.
        m_properties = aProperties;
    }


    /**
     * Read directly by createInvocationRequest, which is in the same class, and through the
     * synchronized getContext elsewhere.
     */
    Context m_context;
    
    private ServiceClient m_serviceClient;
    private MessageDispatcher m_dispatcher;
    /**
     * -1 means no id assigned yet; getId replaces it on first call.
     */
    long myId = -1;
    
    private static String m_hostAddress;

    //Since the Provider.properties is common to all ServiceClientFactory instances
    //we keep it a static.
    private static Properties m_providerProperties;
    /**
     * Stored by setDefaultProperties and read only through the synchronized accessors.
     */
    private static Properties defaultProperties;   

    
    public ResponseCallBackInfo createResponseCallBackInfo(String serviceName, String operationName, String version)
    {
        // Values are copied in without checks, so null names or versions are kept as given.
        ResponseCallBackInfo responseCallBackInfo = new ResponseCallBackInfoImpl();
        responseCallBackInfo.setServiceName(serviceName);
        responseCallBackInfo.setOperationName(operationName);
        responseCallBackInfo.setServiceVersion(version);
        return responseCallBackInfo;
    }
    
    public FaultCallBackInfo createFaultCallBackInfo(String serviceName, String operationName, String version)
    {
        // Built like the response callback info, with no checks on its arguments.
        FaultCallBackInfo faultCallBackInfo = new FaultCallBackInfoImpl();
        faultCallBackInfo.setServiceName(serviceName);
        faultCallBackInfo.setOperationName(operationName);
        faultCallBackInfo.setServiceVersion(version);
        return faultCallBackInfo;
    }
    
    private static Class[] EMPTY_CLASS_ARRAY = new Class[0];
    private static Object[] EMPTY_OBJECT_ARRAY = new Object[0];
    private static Boolean m_isInContainer;

    
    /**
     * The first call loads the container class reflectively and caches what its static isAvailable
     * returns. A missing class, seen as ClassNotFoundException or NoClassDefFoundError, caches
     * false; any other failure throws DSCRuntimeException without caching, so the next call tries
     * again.
     */
    private static boolean inContainer()
    {
        Class _cls = null;
        try
        {
            if(m_isInContainer == null)
            {
                synchronized(ServiceClientFactory.class)
                {
                    if(m_isInContainer == null)
                    {
                        // check if we are running outside container
                        _cls = ClassHelper.loadClass("com.adobe.idp.dsc.DSContainer",ServiceClientFactory.class);
                        Method _method = _cls.getMethod("isAvailable",EMPTY_CLASS_ARRAY);
                        // isAvailable is static, so the receiver passed to invoke is ignored.
                        m_isInContainer = (Boolean)_method.invoke(_cls,EMPTY_OBJECT_ARRAY);
                    }    
                }
            }
            return m_isInContainer.booleanValue();
        }
        catch(ClassNotFoundException ex)
        {
            m_isInContainer = Boolean.FALSE;
            return m_isInContainer.booleanValue();
        }
        catch(NoClassDefFoundError ex)
        {
           m_isInContainer = Boolean.FALSE;
           return m_isInContainer.booleanValue();
        }
        catch(Exception ex)
        {
            throw new DSCRuntimeException(ex);
        }
    }
    
    /**
     * Once filled, these ids replace the protocol and host address as caller identity on every
     * later request.
     */
    private Properties m_providerIdProperties;

    //-----------------------------------------
    // ConnectorId method
    //-----------------------------------------
    public void setProviderId(String aConnectorId,String aEndpointPublicId) 
    {
         m_providerIdProperties = new Properties();
        
         // Both ids are required, and a null one raises a DSCRuntimeException naming the missing
         // parameter.
         if(aConnectorId == null)
         {
             throw new DSCRuntimeException(new DSCError(1, "aConnectorId"));
         }    
         
         if(aEndpointPublicId == null)
         {
          throw new DSCRuntimeException(new DSCError(1, "aEndpointPublicId"));
         }
             
         m_providerIdProperties.put("CONNECTOR_ID",aConnectorId);
         m_providerIdProperties.put("ENDPOINT_PUBLIC_ID",aEndpointPublicId);
    }    
    
    /*DocumentPassivationClientFactory implementation*/
    static AtomicLong idSerializer = new AtomicLong(0);
    
    /**
     * An id comes from the shared counter on first call and stays fixed afterwards. Ids follow the
     * order of first getId calls, not of construction: the first factory to call gets 1, the next
     * gets 2.
     */
    synchronized long getId() 
    {
        if(myId == -1) 
        {
            myId = idSerializer.incrementAndGet();
        }
        return myId;
    }
    
    /**
     * scheme and uri are not used; every call returns a new client bound to this factory.
     */
    public DocumentPassivationClient getDocumentPassivationClient( String scheme, String uri ) {
        return new DocumentPassivationClientImpl(this);
    }


}

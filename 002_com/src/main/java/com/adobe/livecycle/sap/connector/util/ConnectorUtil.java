package com.adobe.livecycle.sap.connector.util;

import com.adobe.livecycle.sap.connector.Credential;
import com.adobe.livecycle.sap.connector.SapConnectorException;
import com.adobe.livecycle.sap.connector.SapConnectorInitializationService;
import com.adobe.livecycle.sap.connector.SapException;
import com.adobe.livecycle.sap.connector.SapSessionReferenceManager;
import com.adobe.livecycle.sap.connector.conversion.Converter;
import com.adobe.livecycle.sap.connector.jco.JCoSessionReferenceProviderImpl;
import com.adobe.livecycle.sap.util.ClassFactory;
import com.adobe.livecycle.sap.util.ExceptionUtil;
import com.sap.conn.jco.JCoContext;
import com.sap.conn.jco.JCoCustomDestination;
import com.sap.conn.jco.JCoDestination;
import com.sap.conn.jco.JCoDestinationManager;
import com.sap.conn.jco.JCoException;
import com.sap.conn.jco.JCoField;
import com.sap.conn.jco.JCoFunction;
import com.sap.conn.jco.JCoParameterList;
import com.sap.conn.jco.JCoRecord;
import com.sap.conn.jco.JCoRuntimeException;
import com.sap.conn.jco.JCoStructure;
import com.sap.conn.jco.JCoTable;
import com.sap.conn.jco.ext.Environment;

import flex.messaging.FlexContext;
import flex.messaging.FlexSession;
import flex.messaging.FlexSessionListener;
import flex.messaging.MessageBroker;
import flex.messaging.client.FlexClient;
import flex.messaging.client.FlexClientListener;
import flex.messaging.util.ClassUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

/**
 * ConnectorUtil class is used to retrieve JCoDestination, JCoFunction and
 * Converter instances.
 * 
 */
public class ConnectorUtil {
    /**
     * The scope of SAP connection. There are three different scopes: per
     * session, per client, none.
     * 
     */
    public enum SCOPE {
        /**
         * Session level connection pool is created. Each BlazeDS session
         * owns one SAP connection.
         */
        PER_SESSION,
        /**
         * Client level connection pool is created. Each BlazeDS client owns one
         * SAP connection.
         */
        PER_CLIENT,
        /**
         * The SAP connection is created without session or client
         * level connection pool. Each SAP component is responsible for
         * getting the connection.
         */
        NONE
    }
    
    /**
     * Session timeout handler. Once BlazeDS session times out, the
     * allocated SAP connection resource will be cleared up.
     * 
     */
    private class SessionTimeoutHandler implements FlexSessionListener {
        public void sessionCreated(FlexSession session) {
            // no op
        }
        
        public void sessionDestroyed(FlexSession session) {
            logout();
        }
    }
    
    /**
     * Client timeout handler. Once BlazeDS Client times out, the
     * allocated SAP connection resource will be cleared up.
     * 
     */
    private class ClientTimeoutHandler implements FlexClientListener {
        public void clientCreated(FlexClient client) {
            // no op
        }
        
        public void clientDestroyed(FlexClient client) {
            logout();
        }
    }
    
    /**
     * The SAP Connector scope
     */
    private SCOPE scope = null;
    
    private boolean isSSOTicketProcessing = true;
    
    private String destinationId = null;
    
    private SessionTimeoutHandler sessionTimeoutHandler = null;
    
    private ClientTimeoutHandler clientTimeoutHandler = null;
    
    /**
     * ABAP BAPIRET2 type name
     */
    private static final String ABAP_BAPIRET2_TYPE_NAME = "RETURN";

    /**
     * ABAP attribute name
     */
    private static final String ABAP_TYPE = "TYPE";

    /**
     * Converter instance cache
     */
    private static final CacheUtil.Cache<String, Converter> converterCache = CacheUtil
            .getDefaultCacheImpl();

    /**
     * JCoDestination instance cache
     */
    private static final CacheUtil.Cache<String, JCoDestination> destinationCache = CacheUtil
            .getDefaultCacheImpl();

    /**
     * BlazeDS session attribute key
     */
    private static final String CREDENTIAL_SESSION_KEY = "com.adobe.livecycle.sap.connector.Credential";


    private static final int JCOSESSION_INTERRUPT = 50600;

    private static final int FLEXSESSION_LOST = 50601;

    private static final int FLEXCLIENT_LOST = 50602;

    private static final int UNABLE_TO_GET_JCOFUNCTION = 50604;

    private static final int LOGIN_FIRST = 50606;

    private static final int UNABLE_TO_GET_CONNECTION = 50607;

    private static final int UNABLE_TO_GET_SAP_CONNECTOR_INIT_SERVICE = 50608;

    /**
     * Constructs the Connector Util
     * 
     * @param scope
     *            the scope(per session, per client or none) of SAP connection
     * @param destinationId
     *            the destination name specified in the JCo configuration
     */
    public ConnectorUtil(SCOPE scope, String destinationId) {
        super();
        this.scope = scope;
        this.destinationId = destinationId;
        this.isSSOTicketProcessing = true;
    }
    
    /**
     * Construct the Connector Util
     * @param scope the scope(per session, per client or none) of SAP connection
     * @param destinationId the destination name specified in the JCo configuration
     * @param isSSOTicketProcessing boolean. If true, then current user will be authenticated by trusted SSO. 
     */
    public ConnectorUtil(SCOPE scope, String destinationId, boolean isSSOTicketProcessing) {
    	this.scope = scope;
        this.destinationId = destinationId;
        this.isSSOTicketProcessing = isSSOTicketProcessing;
    }
    
    private void saveJCoDestinationAndRegisterSessionReferenceAndDestoryListener(
            Credential credential) {
        switch(scope) {
            case PER_SESSION:
                getFlexSession().setAttribute(CREDENTIAL_SESSION_KEY, credential);
                getJCoSessionReferenceManager().createJCoSessionReference(getFlexSession().getId());
                // A new handler is created per login and kept in a field so that a failed login or
                // a logout can remove this same listener.
                sessionTimeoutHandler = new SessionTimeoutHandler();
                getFlexSession().addSessionDestroyedListener(sessionTimeoutHandler);
                break;
            case PER_CLIENT:
                getFlexClient().setAttribute(CREDENTIAL_SESSION_KEY, credential);
                getJCoSessionReferenceManager().createJCoSessionReference(getFlexClient().getId());
                clientTimeoutHandler = new ClientTimeoutHandler();
                getFlexClient().addClientDestroyedListener(clientTimeoutHandler);
                break;
            case NONE:
            default:
                break;
        }  
    }
    
    /**
     * @return a JCoDestination object of the configured destination
     */
    public JCoDestination getJCoDestination() {
        JCoDestination ret = null;
        // An SSO cookie takes precedence over any stored credential. The cached, credential-based
        // path is used only when no SSO destination was built.
        if (isSSOTicketProcessing) {
            try {
            	ret = getSSOJCoDestination();
            } catch (UnsupportedEncodingException e) {
            	throw new SapConnectorException(e);
            } catch (JCoException e) {
                ExceptionUtil.INSTANCE.handleJCoException(e);
            }
        }
        if (ret == null) {
	        // get from cache
	        if(!isLoggedin()) {
	            throw new SapConnectorException(LOGIN_FIRST);
	        }
	        
	        Credential credential = Credential.EMPTY;
	        switch(scope) {
	            case PER_SESSION:
	                credential = (Credential)getFlexSession().getAttribute(CREDENTIAL_SESSION_KEY);    
	                // The credential is used only if this key has no cached destination yet.
	                ret = getJCoDestinationFromCache(getDestinationKey(), destinationId, credential);
	                break;
	            case PER_CLIENT:
	                credential = (Credential)getFlexClient().getAttribute(CREDENTIAL_SESSION_KEY);
	                ret = getJCoDestinationFromCache(getDestinationKey(), destinationId, credential);
	                break;
	            case NONE:
	                try {
	                    ret = JCoDestinationManager.getDestination(destinationId);
	                } catch (JCoException e) {
	                   ExceptionUtil.INSTANCE.handleJCoException(e);
	                }
	                break;
	            default:
	                break;
	        }
        }
        
        if(ret == null) {
            throw new SapConnectorException(UNABLE_TO_GET_CONNECTION);
        }
        
        return ret;
    }

    /**
     * Get a JCoFunction object of the specified function name
     * 
     * @param funcName the function name to retrieve
     * @return the JCoFunction object of the specified function name
     */
    public JCoFunction getJCoFunction(String funcName) {
        JCoFunction ret = null;
        // Unlike getJCoDestination, this requires a stored credential even when an SSO cookie is
        // present.
        if (isLoggedin()) {
            try {
                ret = getJCoDestination().getRepository().getFunction(funcName);
            } catch (JCoException e) {
                ExceptionUtil.INSTANCE.handleJCoException(e);
            }
        } else {
            throw new SapConnectorException(UNABLE_TO_GET_JCOFUNCTION);
        }
        return ret;
    }

    /**
     * The retValue is used for checking if there's error message from SAP when
     * BAPI/RFC function returns from SAP. It's for all BAPI, and some RFC
     * functions.
     * 
     * For the function has the export parameter or table paramater as RETURN,
     * check if there's any errors.
     * 
     * The error messages from SAP can be either types of Structure or Table.
     * Also, the error message may include multiple rows.
     * 
     * @return true if no error messages found in return value
     */
    private static boolean isBapiReturnCodeOkay(JCoFunction function,
            List<SapException.ErrorInformation> errors) {
        JCoParameterList exports = function.getExportParameterList();
        // An export parameter named RETURN is checked first. The table parameter is examined only
        // when no such export exists.
        if ((exports != null) && hasField(exports, ABAP_BAPIRET2_TYPE_NAME)) {
            return isBapiReturnCodeOkay(
                    exports.getStructure(ABAP_BAPIRET2_TYPE_NAME), errors);
        }
        JCoParameterList tables = function.getTableParameterList();
        if ((tables != null) && hasField(tables, ABAP_BAPIRET2_TYPE_NAME)) {
            return isBapiReturnCodeOkay(
                    tables.getTable(ABAP_BAPIRET2_TYPE_NAME), errors);
        }
        return true;
    }

    private static boolean hasField(JCoRecord record, String fieldName) {
        boolean ret = false;
        try {
            // A missing field makes getValue throw JCoRuntimeException, which is treated as
            // absent. A present field whose value is null also counts as absent.
            if (record.getValue(fieldName) != null) {
                ret = true;
            }
        } catch (JCoRuntimeException e) {
            // if not found, just ignore the exception
            ret = false;
        }
        return ret;
    }

    /**
     * @return true if no error messages found in return value
     */
    private static boolean isBapiReturnCodeOkay(JCoRecord record,
            List<SapException.ErrorInformation> errors) {
        JCoTable itable = null;
        Boolean ret = null;
        try {
            // A TYPE that is blank or "S" is not an error; any other value records an error. For
            // example, table rows with TYPE "S", "E" and "W" add two entries ("E" and "W"), and
            // the method returns false.
            if ((record instanceof JCoStructure)
                    && hasField(record, ABAP_TYPE) == true
                    && !"".equals(record.getString(ABAP_TYPE))
                    && !"S".equals(record.getString(ABAP_TYPE))) {
                // since a message in the structure exists, it is not okay
                if (ret == null) {
                    ret = Boolean.FALSE;
                }
                errors.add(new SapException.ErrorInformation(record.getString(ABAP_TYPE),
                        record.getString("ID"), record.getString("NUMBER"),
                        record.getString("MESSAGE")));
            }
            if (record instanceof JCoTable) {
                itable = (JCoTable) record;
                int count = itable.getNumRows();
                for (int i = 0; i < count; i++) {
                    itable.setRow(i);
                    if ((hasField(record, ABAP_TYPE) == true)
                            && !("".equals(itable.getString(ABAP_TYPE)) || "S"
                                    .equals(itable.getString(ABAP_TYPE)))) {
                        if (ret == null) {
                            ret = Boolean.FALSE;
                        }
                        errors.add(new SapException.ErrorInformation(itable
                                .getString(ABAP_TYPE), itable.getString("ID"),
                                itable.getString("NUMBER"), itable
                                        .getString("MESSAGE")));
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while reading the return fields is wrapped, so callers see only
            // SapConnectorException here.
            throw new SapConnectorException(e);
        }
        // ret is only ever set to FALSE, so null here means no error row was found.
        return ret == null ? Boolean.TRUE : ret;
    }

    /**
     * Throws an exception containing the error information
     * 
     * @param function
     *            the function to check
     * @throws SapException
     *             condition
     */
    public static void throwExceptionIfErrors(JCoFunction function)
            throws SapException {
        List<SapException.ErrorInformation> errors = new ArrayList<SapException.ErrorInformation>();
        if (!isBapiReturnCodeOkay(function, errors)) {
            throw new SapException(function.getName(), errors);
        }
    }

    /**
     * @return true if a credential is stored for the current scope, or the
     *         scope is none
     */
    private boolean isLoggedin() {
        boolean ret = false;
        // Throws when the initialization service is not registered, rather than returning false.
        // Login, logout and destination lookups therefore all fail fast without that service.
        if ((MessageBroker.getMessageBroker(null) != null) && (MessageBroker.getMessageBroker(null)
                .getServiceByType(
                        SapConnectorInitializationService.class.getCanonicalName()) != null)) {
            switch(scope) {
                case PER_SESSION:
                    ret = getFlexSession().getAttribute(CREDENTIAL_SESSION_KEY) != null;
                    break;
                case PER_CLIENT:
                    ret = getFlexClient().getAttribute(CREDENTIAL_SESSION_KEY) != null;
                    break;
                case NONE:
                    ret = true;
                    break;
                default:
                    break;
            }
        } else {
            throw new SapConnectorException(UNABLE_TO_GET_SAP_CONNECTOR_INIT_SERVICE);
        }
        return ret;
        
    }

    /**
     * Login to SAP
     * 
     * @param username
     *            username
     * @param password
     *            password
     * @throws SapException
     *             thrown condition
     */
    public void login(String username, String password) throws SapException {
        if (!isLoggedin()) {
            try {
            	// If the configured destination is null, nothing is stored and no exception is
            	// raised, so login returns as if it had worked while isLoggedin stays false.
            	JCoDestination metaDest = JCoDestinationManager.getDestination(destinationId);
            	// create separate connection; overwrite the pool connection use
	            Credential credential = Credential.createCredential(username,
	                    password);
	            if(metaDest != null) {
		            // The credential is stored and the session reference created before the ping.
		            // The ping then runs on a destination built from that credential. If the ping
		            // throws, the catch block undoes these steps and evicts the cached
		            // destination, so a retry with other credentials builds a new one.
		            saveJCoDestinationAndRegisterSessionReferenceAndDestoryListener(credential);
		            
		            JCoDestination custDest = getJCoDestinationFromCache(getDestinationKey(), destinationId, credential);
	                // Beginning a context makes the destination stateful. That state is what later
	                // makes execute take the session lock and lets logout end the context.
	                if (Environment.isSessionReferenceProviderRegistered()) {
	                    // begin a new context for an ABAP session to enable transaction bundling
	                	JCoContext.begin(custDest);
	                }
	                //got exception here if username/password' are invalid
	                custDest.ping();
        	    }
            } catch (JCoException e) {
            	// This undoes exactly what was stored before the ping, for the same scope.
            	switch(scope) {
                case PER_SESSION:
                    getJCoSessionReferenceManager().removeJCoSessionReference(getFlexSession().getId());
                    getFlexSession().removeAttribute(CREDENTIAL_SESSION_KEY);
                    getFlexSession().removeSessionDestroyedListener(sessionTimeoutHandler);
                    break;
                case PER_CLIENT:
                    getJCoSessionReferenceManager().removeJCoSessionReference(getFlexClient().getId());
                    getFlexClient().removeAttribute(CREDENTIAL_SESSION_KEY);
                    getFlexClient().removeClientDestroyedListener(clientTimeoutHandler);
                    break;
                case NONE:
                default:
                    break;
            } 
            	destinationCache.remove(getDestinationKey());
                ExceptionUtil.INSTANCE.handleJCoException(e);
            }

        }
    }

    public void logout() {
        if (isLoggedin()) {
            boolean hasJCoException = false;
            try {
            	JCoDestination dest = (scope == SCOPE.NONE) ? getJCoDestination()
            	        : getJCoDestinationFromCache(getDestinationKey(), destinationId,
            	                (Credential) (scope == SCOPE.PER_SESSION
            	                        ? getFlexSession().getAttribute(CREDENTIAL_SESSION_KEY)
            	                        : getFlexClient().getAttribute(CREDENTIAL_SESSION_KEY)));
            	// The context is ended only if it is stateful, which is the case when login began
            	// it.
            	if(JCoContext.isStateful(dest)) {
            		JCoContext.end(dest);
            	}            
            	
            	switch(scope) {
	                case PER_SESSION:
	                    getJCoSessionReferenceManager().removeJCoSessionReference(getFlexSession().getId());
	                    getFlexSession().removeAttribute(CREDENTIAL_SESSION_KEY);
	                    getFlexSession().removeSessionDestroyedListener(sessionTimeoutHandler);
	                    break;
	                case PER_CLIENT:
	                    getJCoSessionReferenceManager().removeJCoSessionReference(getFlexClient().getId());
	                    getFlexClient().removeAttribute(CREDENTIAL_SESSION_KEY);
	                    getFlexClient().removeClientDestroyedListener(clientTimeoutHandler);
	                    break;
	                case NONE:
	                default:
	                    break;
                } 
            	destinationCache.remove(getDestinationKey());
            } catch (JCoException e) {
            	hasJCoException = true;
                ExceptionUtil.INSTANCE.handleJCoException(e);
            } finally {
            	// When ending the context throws, the same per-scope cleanup and cache eviction
            	// still run. The session state is then dropped even if handleJCoException
            	// rethrows.
            	if(hasJCoException) {
	            	switch(scope) {
		                case PER_SESSION:
		                    getJCoSessionReferenceManager().removeJCoSessionReference(getFlexSession().getId());
		                    getFlexSession().removeAttribute(CREDENTIAL_SESSION_KEY);
		                    getFlexSession().removeSessionDestroyedListener(sessionTimeoutHandler);
		                    break;
		                case PER_CLIENT:
		                    getJCoSessionReferenceManager().removeJCoSessionReference(getFlexClient().getId());
		                    getFlexClient().removeAttribute(CREDENTIAL_SESSION_KEY);
		                    getFlexClient().removeClientDestroyedListener(clientTimeoutHandler);
		                    break;
		                case NONE:
		                default:
		                    break;
	                }
            		destinationCache.remove(getDestinationKey());
            	}
            }
        }
    }

    /**
     * Example: destination "ABC" with session id "s1" gives key "ABC:s1". The key is per session
     * or client, so each one gets its own cached destination. NONE yields null.
     */
    private String getDestinationKey() {
        String ret = null;
        switch(scope) {
            case PER_SESSION:
                ret = destinationId + ":" + getFlexSession().getId();
                break;
            case PER_CLIENT:
                ret = destinationId + ":" + getFlexClient().getId();
                break;
            case NONE:
            default:
                break;
        }
        return ret;
    }
    /**
     * Takes the first cookie named MYSAPSSO2, matched case-insensitively, and URL-decodes its
     * value as UTF-8 into the SSO ticket. Returns null when there is no HTTP request, no cookies
     * or no such cookie. The result is not cached, so each call builds a new custom destination.
     */
    private JCoDestination getSSOJCoDestination() throws JCoException, UnsupportedEncodingException {
    	JCoDestination ret = null;
	
    	HttpServletRequest req = FlexContext.getHttpRequest();
		
		if (req != null) {
		    // read the cookie
		    Cookie[] cookies = req.getCookies();
		    if (cookies != null) {
		        for (Cookie cookie : cookies) {
		            if ("MYSAPSSO2".equalsIgnoreCase(cookie
		                    .getName())) {
		            	JCoDestination metaDest = JCoDestinationManager.getDestination(destinationId);
	                	//create separate connection; overwrite the pool connection use 
		                JCoCustomDestination custDest = metaDest.createCustomDestination();
		                JCoCustomDestination.UserData data = custDest.getUserLogonData();
		                data.setUser("$MYSAPSSO2$");
		                data.setSSOTicket(URLDecoder.decode(cookie.getValue(), "UTF-8"));
		                ret = custDest;
		                break;
		            }
		        }
		    }
		}
		
		return ret;
    }
    private static SapSessionReferenceManager getJCoSessionReferenceManager() {
        return JCoSessionReferenceProviderImpl.INSTANCE;
    }

    /**
     * @param className
     * @return the converter instance
     */
    public static Converter getConverter(final String className) {
        // One converter instance per class name is shared by all callers for the life of this
        // static cache. If creating it fails once, later calls with that name keep throwing the
        // stored failure.
        return converterCache.getOrPut(className,
                new CacheUtil.CreateValue<Converter>() {
                    public Converter create() {
                        try {
                            return (Converter) ClassUtil
                                    .createDefaultInstance(ClassFactory
                                            .createClass(className),
                                            Converter.class);
                        } catch (Exception e) {
                            throw new SapConnectorException(e);
                        }
                    }
                });
    }

    private static JCoDestination getJCoDestinationFromCache(String key,
            final String destinationId, final Credential credential) {
        // A null returned from the factory is stored as the entry's value. Later lookups for this
        // key return null until the key is removed, and getJCoDestination then fails with
        // UNABLE_TO_GET_CONNECTION. The credential only matters when the key is first created;
        // later calls return the cached destination whatever credential they pass.
        return destinationCache.getOrPut(key,
                new CacheUtil.CreateValue<JCoDestination>() {
                    public JCoDestination create() {
		            	try {
		            		// This is a reference comparison. Only the EMPTY instance itself gets
		            		// the shared configured destination; any other credential gets a
		            		// custom destination that carries its own user and password.
		            		if(Credential.EMPTY != credential) {
		            			JCoDestination metaDest = JCoDestinationManager.getDestination(destinationId);
			            		JCoCustomDestination custDest = metaDest.createCustomDestination();
			            		JCoCustomDestination.UserData data = custDest.getUserLogonData();
			            		data.setUser(credential.getUserName());
			            		data.setPassword(credential.getPassword());
			            		return custDest;
		            		} else {
		            			return JCoDestinationManager.getDestination(destinationId);
		            		}  
		            		
			            } catch (JCoException e) {
			                ExceptionUtil.INSTANCE.handleJCoException(e);
			            }
		            	return null;
                    }
                });
    }

    /**
     * Set the parameter active status. The default status is active. Setting
     * the "not used" parameters to inactive, will improve the performance.
     * 
     * 
     * @param function
     *            the function object to setActiveState
     * @param parameterNames
     *            the parameter names to keep active
     */
    public static void initActiveState(JCoFunction function,
            String... parameterNames) {
        // A null array leaves every parameter active. An empty array, as from a call with no
        // names, deactivates them all.
        if (parameterNames != null) {
            Set<String> activeParameters = new HashSet<String>(Arrays
                    .asList(parameterNames));

            setInActive(function.getImportParameterList(), activeParameters);
            setInActive(function.getExportParameterList(), activeParameters);
            setInActive(function.getChangingParameterList(), activeParameters);
            setInActive(function.getTableParameterList(), activeParameters);
        }
    }

    /**
     * Wrap function's execute method with exception handling
     * 
     * @param destination
     *            destination
     * @param function
     *            function
     * @throws com.adobe.livecycle.sap.connector.SapException condition
     */
    public static void execute(JCoDestination destination, JCoFunction function)
            throws SapException {
        try {
        	boolean isSessionReferenceProviderValidationDisable = false;
        	if(MessageBroker.getMessageBroker(null).getServiceByType(
	                SapConnectorInitializationService.class.getCanonicalName()) != null)	 {
	        	isSessionReferenceProviderValidationDisable = ((SapConnectorInitializationService) (Object) MessageBroker.getMessageBroker(null).getServiceByType(
						SapConnectorInitializationService.class.getCanonicalName())).isSessionReferenceProviderValidationDisable();
        	}
            // The lock is taken only when validation is not disabled, a provider is registered and
            // the destination is stateful. It serialises calls that share one JCo session. Each
            // tryLock waits up to 500 ms and the loop repeats with no limit, so the call blocks
            // until the lock is free. An interrupt ends the wait with JCOSESSION_INTERRUPT.
            if (!isSessionReferenceProviderValidationDisable && Environment.isSessionReferenceProviderRegistered()
                    && JCoContext.isStateful(destination)) {
                Lock sessionLock = getJCoSessionReferenceManager()
                        .getCurrentJCoSessionLock();
                boolean lockAcquired = false;
                do {
                    try {
                        lockAcquired = sessionLock.tryLock(500,
                                TimeUnit.MILLISECONDS);
                    } catch (InterruptedException e) {
                        throw new SapConnectorException(e,
                                JCOSESSION_INTERRUPT, sessionLock.toString());
                    }
                } while (!lockAcquired); // Trying to acquire a lock
                try {
                    function.execute(destination);
                } finally {
                    // Released in finally so a failing execute does not leave the session locked
                    // for later calls.
                    sessionLock.unlock();
                }
            } else {
                function.execute(destination);
            }
        } catch (JCoException e) {
            ExceptionUtil.INSTANCE.handleJCoException(e);
        }
    }

    /**
     * Set the parameter's active status as inactive.
     * 
     * @param parameterList
     *            parameterList
     * @param excludeParameterNames
     *            the parameter names to keep active
     */
    private static void setInActive(JCoParameterList parameterList,
            Set<String> excludeParameterNames) {
        if (parameterList != null) {
            Iterator<JCoField> i = parameterList.iterator();
            JCoField parameter = null;
            while (i.hasNext()) {
                parameter = i.next();
                if (!excludeParameterNames.contains(parameter.getName())) {
                    parameterList.setActive(parameter.getName(), false);
                }
            }
        }
    }

    /**
     * Throws instead of returning null, so any session-scoped path outside a Flex request fails
     * with FLEXSESSION_LOST.
     */
    private static FlexSession getFlexSession() {
        FlexSession ret = FlexContext.getFlexSession();
        if (ret == null) {
            throw new SapConnectorException(FLEXSESSION_LOST );
        }
        return ret;
    }

    /**
     * Throws instead of returning null, so any client-scoped path outside a Flex request fails
     * with FLEXCLIENT_LOST.
     */
    private static FlexClient getFlexClient() {
        FlexClient ret = FlexContext.getFlexClient();
        if (ret == null) {
            throw new SapConnectorException(FLEXCLIENT_LOST );
        }
        return ret;
    }
}

/*
 * Implements the QueueManager operations on the client side by turning each call into a named
 * operation on the TaskQueueManager service. Each remote method puts its arguments into a HashMap
 * under keys from QueueManagerConstants, asks the shared ServiceClientFactory for an
 * InvocationRequest, and sends it through the ServiceClient returned by getServiceClientWithCheck.
 * Query methods then cast one entry of the response's output parameters back to the expected type.
 * The factory field is the only state the methods share: it must be non-null and able to hand out
 * a ServiceClient before any remote call, and setContext and setServiceClientFactory change what
 * later calls use. Each caught DSCException goes to throwException and leaves as a
 * QueueManagerException, while the getEmpty and getNew methods build value objects locally without
 * contacting the service.
 */
package com.adobe.idp.taskmanager.dsc.client.queuemanager;

import com.adobe.idp.Context;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClient;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;

import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
* Client class to access the QueueManager service
*/

public class QueueManagerClient implements  QueueManager
{

    /**
     * Shared by all instances. Every method checks isLoggable(Level.FINEST) before logging, so at
     * coarser levels no message is built, including the string concatenation done in
     * removeUserQueue and the list methods.
     */
    public static final Logger logger = Logger.getLogger(QueueManagerClient.class.getName());
    
    /**
     * This sets a user context on the {@link ServiceClientFactory}. The context will be 
     * carried over in the service call.
     * @param aUser The user credentials to be used when calling a service.
     */
    public void setContext(Context aUser) {
        // A null context is ignored, and the factory keeps whatever context it already carries.
        // The factory itself is dereferenced without a check, so it has to be set before this is
        // called.
        if (aUser != null)
        {
            this.m_serviceClientFactory.setContext(aUser);
        }
        
    }
        
    //Local reference to the ServiceClientFactory needed to make service calls
    private ServiceClientFactory m_serviceClientFactory = null;

    //Static factory method
    public static QueueManager getInstance (ServiceClientFactory aServiceClientFactory){
        // Each call builds a new client bound to the given factory and returns it typed as the
        // interface. A null factory is accepted here and fails only later, when a remote method
        // reaches getServiceClientWithCheck.
        return new QueueManagerClient(aServiceClientFactory);
    }


    /**
     * Constructor method is private. This class can only be instantiated by
     * calling the {@link #getInstance} method passing in a valid {@link ServiceClientFactory}
     * @param aServiceClientFactory
     */
    private QueueManagerClient(ServiceClientFactory aServiceClientFactory) {
        // Reached only through getInstance. The stored factory is what every remote method reads,
        // and setServiceClientFactory may replace it later.
        this.m_serviceClientFactory = aServiceClientFactory;
    }

    /**
     * This sets the service client factory for the {@link QueueManagerClient} to use when making
     * calls to a service.
     * @param aServiceClientFactory The ServiceClientFactory created. The client set here should be ready
     * to make service calls.
     * 
     */
    public void setServiceClientFactory (ServiceClientFactory aServiceClientFactory ){
        // Replaces the factory for all later calls on this instance. A context set earlier through
        // setContext was applied to the old factory, so it is not on the new one unless that
        // factory carries it. Passing null makes every later remote call throw
        // QueueManagerException from getServiceClientWithCheck.
        this.m_serviceClientFactory = aServiceClientFactory;
    }

    //Checks if the Exception thrown as a {@link QueueManagerException}. If it is
    //it throws a {@link QueueManagerException} back to the user
    private void throwException(DSCException aException) throws QueueManagerException{
        // A null argument returns without throwing. The catch blocks only pass in an exception
        // they caught, which is never null, so on every path used here this method throws.
        if (aException == null) {
        }
        else if ( (aException.getNestedThrowable() != null) && (aException.getNestedThrowable() instanceof QueueManagerException)) {
            // When the nested cause is already a QueueManagerException, it is rethrown as is, so
            // the caller gets that exception's type and message rather than a second wrapper
            // around it.
            throw (QueueManagerException)aException.getNestedThrowable();
        } else {
            // Any other case, such as a DSCException with no nested throwable or with a nested
            // throwable of another type, is wrapped in a new QueueManagerException built from the
            // DSCException.
            throw new QueueManagerException(aException);
        }
    }
    
    //Convenience method to check if the {@link ServiceClientFactory} is valid.
    //If not, it throws a {@link QueueManagerException} exception back to the 
    //user
    private ServiceClient getServiceClientWithCheck() throws QueueManagerException{
        
        // Asks the factory for a ServiceClient on each call instead of caching one. A missing
        // factory and a factory that returns null both end in the same QueueManagerException, so
        // the invoke that follows never runs on a null client.
        ServiceClient _serviceClient = null;
        
        if (this.m_serviceClientFactory != null )
        _serviceClient = this.m_serviceClientFactory.getServiceClient();
        
        if (_serviceClient != null)
        return _serviceClient;
        else {
            // Configuration problems leave through QueueManagerException, the same checked type
            // callers already handle for service failures.
            throw new QueueManagerException("Call setServiceClient() with a valid serviceClientFactory before " +
            "calling this method");
        }
        
    }
    
    /**
     *@see com.adobe.idp.taskmanager.dsc.client.queuemanager.QueueManager#grantAccessByUser(java.lang.String, java.util.List list)
     */
    public void grantAccessByUser(String userId, List<Long> grantQueueIds) throws QueueManagerException  {

        //Construct input parameters needed to call out to the QueueManager
        
        HashMap _params = new HashMap();
        // The keys come from QueueManagerConstants and are the names under which the arguments
        // travel with the request. The map holds the caller's list reference itself, not a copy.
        _params.put(QueueManagerConstants.USER_ID_PARAM, userId);
        _params.put(QueueManagerConstants.QUEUE_ID_LIST_PARAM, grantQueueIds);

        // This void operation reads no output. Success is shown only by invoke returning without a
        // DSCException.
        InvocationRequest _request = null;
        InvocationResponse _response = null;

        try {
            //See if the serviceClientFactory is valid. If yes call out
            if (m_serviceClientFactory != null) {
                // The request is built only when a factory is set. With a null factory, _request
                // stays null, but getServiceClientWithCheck on the next line throws before invoke
                // could receive it, so that order of steps matters.
                _request =
                        m_serviceClientFactory.createInvocationRequest(QueueManagerConstants.SERVICE_NAME,
                                                                   QueueManagerConstants.OP_GRANT_ACCESS_BY_USER,
                                                                   _params, true);
                                                                   
            }
            // Only DSCException is caught below. Unchecked exceptions from the factory or from
            // invoke pass through to the caller unchanged.
            _response = this.getServiceClientWithCheck().invoke(_request);
            if (logger.isLoggable(Level.FINEST)){
                logger.log(Level.FINEST, "invoked grantAccessByUser" );
            }
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST)){
                logger.log(Level.FINEST, "Error invoking grantAccessByUser", e );
            }
            // Runs after the FINEST log so the original stack is recorded first. For this non-null
            // exception throwException always throws, so the method ends exceptionally.
            throwException(e);
        }

    }

    /**
     *@see com.adobe.idp.taskmanager.dsc.client.queuemanager.QueueManager#grantAccessToUser(long, java.lang.String, java.util.List list)
     */
    public void grantAccessToUser(long queueId, String userId, List<String> grantUserOids) throws QueueManagerException  {

        //Construct input parameters needed to call out to the QueueManager

        HashMap _params = new HashMap();

        // The primitive queueId is autoboxed to a Long in the map. The acting user and the list of
        // user oids to grant go under two separate keys, USER_ID_PARAM and USER_ID_LIST_PARAM.
        _params.put(QueueManagerConstants.QUEUE_ID_PARAM, queueId);
        _params.put(QueueManagerConstants.USER_ID_PARAM, userId);
        _params.put(QueueManagerConstants.USER_ID_LIST_PARAM, grantUserOids);

        InvocationRequest _request = null;
        InvocationResponse _response = null;

        try {
            //See if the serviceClientFactory is valid. If yes call out
            if (this.m_serviceClientFactory != null) {
                _request =
                        m_serviceClientFactory.createInvocationRequest(QueueManagerConstants.SERVICE_NAME,
                                                                   QueueManagerConstants.OP_GRANT_ACCESS_TO_USER,
                                                                   _params, true);
            }
            _response = this.getServiceClientWithCheck().invoke(_request);
            if (logger.isLoggable(Level.FINEST)){
                logger.log(Level.FINEST, "invoked grantAccessToUser" );
            }
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST)){
                logger.log(Level.FINEST, "Error invoking grantAccessToUser", e );
            }
            throwException(e);
        }
    }

    /**
     *@see com.adobe.idp.taskmanager.dsc.client.queuemanager.QueueManager#grantQueueAccess(long, java.lang.String)
     */
    public void grantQueueAccess(long aQueueId, String aUserIdToGrant) throws QueueManagerException {

        //Construct input parameters needed to call out to the QueueManager
        
        HashMap _params = new HashMap();
        _params.put(QueueManagerConstants.QUEUE_ID_PARAM, aQueueId);
        // The user to grant goes under OP_GRANT_QUEUE_ACCESS_USER_TO_GRANT rather than
        // USER_ID_PARAM, so this operation and the list-based grants name the user differently.
        _params.put(QueueManagerConstants.OP_GRANT_QUEUE_ACCESS_USER_TO_GRANT, aUserIdToGrant);

        InvocationRequest _request = null;
        InvocationResponse _response = null;

        try {
            //See if the serviceClientFactory is valid. If yes call out
            if (this.m_serviceClientFactory != null) {
                _request =
                        m_serviceClientFactory.createInvocationRequest(QueueManagerConstants.SERVICE_NAME,
                                                                   QueueManagerConstants.OP_GRANT_QUEUE_ACCESS,
                                                                   _params, true);
                                                                   
            }
            _response = this.getServiceClientWithCheck().invoke(_request);
            if (logger.isLoggable(Level.FINEST)){
                logger.log(Level.FINEST, "invoked grantQueueAccess" );
            }
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST)){
                logger.log(Level.FINEST, "Error invoking grantQueueAccess", e );
            }
            throwException(e);
        }

    }
         
    /**
     *@see com.adobe.idp.taskmanager.dsc.client.queuemanager.QueueManager#revokeQueueAccess(long, java.lang.String)
     */
    public void revokeQueueAccess(long aQueueId, String aUserToRevoke)
            throws QueueManagerException {
        
        //Construct input parameters needed to call out to the QueueManager
        
        HashMap _params = new HashMap();
        _params.put(QueueManagerConstants.QUEUE_ID_PARAM, aQueueId);
        // Same shape as grantQueueAccess, a queue id plus one user, with the user put under the
        // revoke operation's own key.
        _params.put(QueueManagerConstants.OP_REVOKE_QUEUE_ACCESS_USER_TO_REVOKE, aUserToRevoke);
        


        InvocationRequest _request = null;
        InvocationResponse _response = null;

        try {
            //See if the serviceClientFactory is valid. If yes call out
            if (this.m_serviceClientFactory != null) {
                _request =
                        m_serviceClientFactory.createInvocationRequest(QueueManagerConstants.SERVICE_NAME,
                                                                   QueueManagerConstants.OP_REVOKE_QUEUE_ACCESS,
                                                                   _params, true);
                                                                   
            }
            _response = this.getServiceClientWithCheck().invoke(_request);
            if (logger.isLoggable(Level.FINEST)){
                logger.log(Level.FINEST, "invoked revokeQueueAccess" );
            }
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST)){
                logger.log(Level.FINEST, "Error invoking revokeQueueAccess", e );
            }
            throwException(e);
        }
        
    }
        
            
        
        
    /**
     *@see com.adobe.idp.taskmanager.dsc.client.queuemanager.QueueManager#getUserQueues()
     */
    public UserQueue[] getUserQueues() throws QueueManagerException {
        
        // The empty array is only a starting value. A successful invoke overwrites it with
        // whatever is stored under the return key.
        UserQueue[] _return = new UserQueue[] {};
        
        //Construct input parameters needed to call out to the QueueManager
       
        HashMap _params = new HashMap();
        
        InvocationRequest _request = null;
        InvocationResponse _response = null;

        try {
            //See if the serviceClientFactory is valid. If yes call out
            
            if (this.m_serviceClientFactory != null) {
                // The parameter map is empty, so no argument of this call chooses whose queues are
                // listed.
                _request =
                        m_serviceClientFactory.createInvocationRequest(QueueManagerConstants.SERVICE_NAME,
                                                                   QueueManagerConstants.OP_GET_USER_QUEUES,
                                                                   _params, true);
                                                                   
            }
            _response = this.getServiceClientWithCheck().invoke(_request);
                

            // The cast requires a UserQueue[] under OP_GET_USER_QUEUES_RETURN_VAL. Any other type
            // raises ClassCastException, which the DSCException catch does not handle.
            _return = 
                    (UserQueue[])_response.getOutputParameters().get(QueueManagerConstants.OP_GET_USER_QUEUES_RETURN_VAL);
                    
            if (logger.isLoggable(Level.FINEST)){
                logger.log(Level.FINEST, "invoked getUserQueues" );
            }
            
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST)){
                logger.log(Level.FINEST, "Error invoking getUserQueues", e );
            }
            throwException(e);
        }
        
        return _return;
    }

    /**
     * Same flow as getUserQueues, but it sends userId under USER_ID_PARAM to ask for that user's
     * queues. Its return key has the same value, "userQueues", as the one getUserQueues reads.
     */
    public UserQueue[] getUserQueuesByUserOid(String userId) throws QueueManagerException {

        UserQueue[] _return = new UserQueue[] {};

        //Construct input parameters needed to call out to the QueueManager

        HashMap _params = new HashMap();
        _params.put(QueueManagerConstants.USER_ID_PARAM, userId);
        
        InvocationRequest _request = null;
        InvocationResponse _response = null;

        try {
            //See if the serviceClientFactory is valid. If yes call out

            if (this.m_serviceClientFactory != null) {
                _request =
                        m_serviceClientFactory.createInvocationRequest(QueueManagerConstants.SERVICE_NAME,
                                                                   QueueManagerConstants.OP_GET_USER_QUEUES_BY_ID,
                                                                   _params, true);
                                                                       
            }
            _response = this.getServiceClientWithCheck().invoke(_request);

            // Read through the by-id return constant. Since its value matches the plain query's
            // key, either constant would find the same entry.
            _return =
                    (UserQueue[])_response.getOutputParameters().get(QueueManagerConstants.OP_GET_USER_QUEUES_BY_ID_RETURN_VAL);
            if (logger.isLoggable(Level.FINEST)){
                logger.log(Level.FINEST, "invoked getUserQueues" );
            }

        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST)){
                logger.log(Level.FINEST, "Error invoking getUserQueues", e );
            }
            throwException(e);
        }

        return _return;
    }

    /**
     *@see com.adobe.idp.taskmanager.dsc.client.queuemanager.QueueManager#getGroupQueuesForUser()
     */        
    public GroupQueue[] getGroupQueuesForUser() throws QueueManagerException    {

        // The starting empty array is overwritten by the response value after a successful invoke.
        // On a DSCException the method throws, so the starting value is not returned then either.
        GroupQueue[] _return = new GroupQueue[] {};
        //Construct input parameters needed to call out to the QueueManager
        HashMap _params = new HashMap();
        
        InvocationRequest _request = null;
        InvocationResponse _response = null;

        try {
            //See if the serviceClientFactory is valid. If yes call out
            if (this.m_serviceClientFactory != null) {
                _request =
                        m_serviceClientFactory.createInvocationRequest(QueueManagerConstants.SERVICE_NAME,
                                                                   QueueManagerConstants.OP_GET_GROUP_QUEUES,
                                                                   _params, true);
                                                                   
            }
            _response = this.getServiceClientWithCheck().invoke(_request);
                
            // Expects a GroupQueue[] under OP_GET_GROUP_QUEUES_RETURN_VAL. A different type fails
            // with ClassCastException.
            _return =
                    (GroupQueue[])_response.getOutputParameters().get(QueueManagerConstants.OP_GET_GROUP_QUEUES_RETURN_VAL);
                    
            if (logger.isLoggable(Level.FINEST)){
                logger.log(Level.FINEST, "invoked getGroupQueuesForUser" );
            }
            
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST)){
                logger.log(Level.FINEST, "Error invoking getGroupQueuesForUser", e );
            }
            throwException(e);
        }
        return _return;
    }
        
    /**
     *@see com.adobe.idp.taskmanager.dsc.client.queuemanager.QueueManager#createUserQueue(com.adobe.idp.taskmanager.dsc.client.queuemanager.UserQueue)
     */        
    public long createUserQueue(UserQueue aNewQueueInfo) throws QueueManagerException    {
        
        //Construct input parameters needed to call out to the QueueManager
        HashMap _params = new HashMap();
        // The whole UserQueue object goes into the map as a single parameter, not split into
        // fields.
        _params.put(QueueManagerConstants.OP_CREATE_USER_QUEUE_INFO, aNewQueueInfo);

        // Starting value only. The normal return path overwrites it with the id taken from the
        // response.
        long _newQueueId = 0L;
        
        InvocationRequest _request = null;
        InvocationResponse _response = null;
        
        try {
            //See if the serviceClientFactory is valid. If yes call out
            if (this.m_serviceClientFactory != null) {
                _request =
                        m_serviceClientFactory.createInvocationRequest(QueueManagerConstants.SERVICE_NAME,
                                                                   QueueManagerConstants.OP_CREATE_USER_QUEUE,
                                                                   _params, true);
                                                                   
            }
            _response = this.getServiceClientWithCheck().invoke(_request);
                
            // The id comes back boxed as a Long under OP_CREATE_USER_QUEUE_RETURN_VAL, and the
            // cast fails if the service stored another type.
            Long _id = 
                    (Long)_response.getOutputParameters().get(QueueManagerConstants.OP_CREATE_USER_QUEUE_RETURN_VAL);
            // A missing id is raised as an unchecked RuntimeException, not a
            // QueueManagerException. The catch below handles only DSCException, so it reaches the
            // caller as is.
            if (_id == null){
                throw new RuntimeException("No queueID returned from the createUserQueue method");
            }

            // Unboxing happens after the null check, so a missing id cannot surface here as a
            // NullPointerException.
            _newQueueId = _id.longValue();       
            if (logger.isLoggable(Level.FINEST)){
                logger.log(Level.FINEST, "invoked createUserQueue" );
            }
            if (logger.isLoggable(Level.FINEST)){
                logger.log(Level.FINEST, "invoked createUserQueue" );
            }
            
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST)){
                logger.log(Level.FINEST, "Error invoking setupWorkflowUser", e );
            }
            throwException(e);
        }
        return _newQueueId;
    }


    /**
     * Looks up one group queue by domain name and group canonical name. Unlike the array queries
     * it starts from null, not an empty value.
     */
    public GroupQueue getGroupQueue(String aDomainName, String aGroupCanonicalName) throws QueueManagerException {

        GroupQueue _retQueue = null;

        //Construct input parameters needed to call out to the QueueManager
        HashMap _params = new HashMap();
        _params.put(QueueManagerConstants.OP_GET_GROUP_QUEUE_CANONICAL_NAME, aGroupCanonicalName);
        _params.put(QueueManagerConstants.OP_GET_GROUP_QUEUE_DOMAIN, aDomainName);

        InvocationRequest _request = null;
        InvocationResponse _response = null;

        try {
            //See if the serviceClientFactory is valid. If yes call out
            if (this.m_serviceClientFactory != null) {
                _request =
                        m_serviceClientFactory.createInvocationRequest(QueueManagerConstants.SERVICE_NAME,
                                                                   QueueManagerConstants.OP_GET_GROUP_QUEUE,
                                                                   _params, true);

            }
            _response = this.getServiceClientWithCheck().invoke(_request);

            // Reads the single output through getOutputParameter with the return key, not through
            // getOutputParameters().get as the other methods do.
            _retQueue = (GroupQueue)_response.getOutputParameter(QueueManagerConstants.OP_GET_GROUP_QUEUE_RETURN);

            if (logger.isLoggable(Level.FINEST)){
                logger.log(Level.FINEST, "invoked grantQueueAccess" );
            }

        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST)){
                logger.log(Level.FINEST, "Error invoking grantQueueAccess", e );
            }
            throwException(e);
        }

        return _retQueue;
    }


        
    /**
     *@see com.adobe.idp.taskmanager.dsc.client.queuemanager.QueueManager#removeUserQueue(long)
     */        
    public void removeUserQueue (long aQueueToRemove) throws QueueManagerException    {
        
        //Construct input parameters needed to call out to the QueueManager
        HashMap _params = new HashMap();
        // Only the queue id is sent, under the same QUEUE_ID_PARAM key the grant and revoke calls
        // use.
        _params.put(QueueManagerConstants.QUEUE_ID_PARAM, aQueueToRemove);

        InvocationRequest _request = null;

        InvocationResponse _response = null;
        
        try {
            //See if the serviceClientFactory is valid. If yes call out
            if (this.m_serviceClientFactory != null) {
                _request =
                        m_serviceClientFactory.createInvocationRequest(QueueManagerConstants.SERVICE_NAME,
                                                                   QueueManagerConstants.OP_REMOVE_USER_QUEUE,
                                                                   _params, true);
                                                                   
            }
            _response = this.getServiceClientWithCheck().invoke(_request);
                
            if (logger.isLoggable(Level.FINEST)) {
                // The queue id is part of the message, which is why the isLoggable guard matters
                // here: without it the string would be built on every call.
                logger.log(Level.FINEST, "invoked removedUserQueue with QueueId: " + aQueueToRemove);
            }
            
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST)){
                logger.log(Level.FINEST, "Error invoking removedUserQueue", e );
            }
            throwException(e);
        }
    }

        
    /**
     *@see com.adobe.idp.taskmanager.dsc.client.queuemanager.QueueManager#listSharedUsersForQueue(long queueId)
     */     
    public UserDef[] listSharedUsersForQueue(long queueId) throws QueueManagerException    {
        
        // Starting value, replaced by the response's UserDef[] after a successful invoke.
        UserDef[] _return = new UserDef[] {};
        
        //Construct input parameters needed to call out to the QueueManager
        HashMap _params = new HashMap();
        _params.put(QueueManagerConstants.QUEUE_ID_PARAM, queueId);
        
        InvocationRequest _request = null;
        InvocationResponse _response = null;
        try {
            //See if the serviceClientFactory is valid. If yes call out
            if (this.m_serviceClientFactory != null) {
                _request =
                        m_serviceClientFactory.createInvocationRequest(QueueManagerConstants.SERVICE_NAME,
                                                                   QueueManagerConstants.OP_LIST_SHARED_USERS,
                                                                   _params, true);
                                                                   
            }
            _response = this.getServiceClientWithCheck().invoke(_request);
                
            // Expects a UserDef[] under the "users" key, which three operations share.
            _return =
                    (UserDef[])_response.getOutputParameters().get(QueueManagerConstants.OP_LIST_SHARED_USERS_RETURN_VAL);
            if (logger.isLoggable(Level.FINEST)){
                // The null test lets a missing result log as 0 users instead of throwing
                // NullPointerException on length inside the log call.
                logger.log(Level.FINEST, "invoked listSharedUsersForQueue, returned: " + (_return == null ? "0" : Integer.toString(_return.length))
                        + " users who have access" );
            }
            
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST)){
                logger.log(Level.FINEST, "Error invoking listSharedUsersForQueue", e );
            }
            throwException(e);
        }
        return _return;
        
    }



    /**
     * Like listSharedUsersForQueue, but it also sends userId under USER_ID_PARAM. Both the queue
     * id and the user go in the same map.
     */
    public UserDef[] listSharedUsersForQueueByUserOid(long queueId, String userId) throws QueueManagerException {

        UserDef[] _return = new UserDef[] {};

        //Construct input parameters needed to call out to the QueueManager
        HashMap _params = new HashMap();

        _params.put(QueueManagerConstants.QUEUE_ID_PARAM, queueId);
        _params.put(QueueManagerConstants.USER_ID_PARAM, userId);
        InvocationRequest _request = null;
        InvocationResponse _response = null;
        try {
            //See if the serviceClientFactory is valid. If yes call out
            if (this.m_serviceClientFactory != null) {
                _request =
                        m_serviceClientFactory.createInvocationRequest(QueueManagerConstants.SERVICE_NAME,
                                                                   QueueManagerConstants.OP_LIST_SHARED_USERS_BY_ID,
                                                                   _params, true);
                                                                       
            }
            _response = this.getServiceClientWithCheck().invoke(_request);

            _return =
                    (UserDef[])_response.getOutputParameters().get(QueueManagerConstants.OP_LIST_SHARED_USERS_BY_ID_RETURN_VAL);
            if (logger.isLoggable(Level.FINEST)){
                logger.log(Level.FINEST, "invoked listSharedUsersForQueue, returned: " + (_return == null ? "0" : Integer.toString(_return.length))
                        + " users who have access" );
            }

        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST)){
                logger.log(Level.FINEST, "Error invoking listSharedUsersForQueue", e );
            }
            throwException(e);
        }
        return _return;
    }

        
    /**
     * @see com.adobe.idp.taskmanager.dsc.client.queuemanager.QueueManager#listUsersInOOODateRange(com.adobe.idp.taskmanager.dsc.client.queuemanager.OutOfOfficeInfo)
     */
    public UserDef[] listUsersInOOODateRange(OutOfOfficeInfo oooInfo) throws QueueManagerException    {
        
        
        // Starts from null rather than an empty array, so a caller can receive null here where the
        // other list queries begin with an empty array.
        UserDef[] _return = null;
        
        //Construct input parameters needed to call out to the QueueManager
        
        HashMap _params = new HashMap();
        // The whole OutOfOfficeInfo, including its date range, travels as one parameter under the
        // "oooInfo" key.
        _params.put(QueueManagerConstants.OP_LIST_OOO_USERS_IN_DATERANGE_INFO, oooInfo);

        InvocationRequest _request = null;
        InvocationResponse _response = null;
        try {
            //See if the serviceClientFactory is valid. If yes call out
            if (this.m_serviceClientFactory != null) {
                _request =
                        m_serviceClientFactory.createInvocationRequest(QueueManagerConstants.SERVICE_NAME,
                                                                   QueueManagerConstants.OP_LIST_OOO_USERS_IN_DATERANGE,
                                                                   _params, true);
                                                                   
            }
            _response = this.getServiceClientWithCheck().invoke(_request);
            // Read under OP_LIST_OOO_USERS_IN_DATERANGE_RETURN, whose value is the same "users"
            // key as the shared-user queries.
            _return =
                    (UserDef[])_response.getOutputParameters().get(QueueManagerConstants.OP_LIST_OOO_USERS_IN_DATERANGE_RETURN);
            if (logger.isLoggable(Level.FINEST)){
                logger.log(Level.FINEST, "invoked listUsersInOOODateRange, returned: " + (_return == null ? "0" : Integer.toString(_return.length))
                        + " users who have access" );
            }
            
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST)){
                logger.log(Level.FINEST, "Error invoking listUsersInOOODateRange", e );
            }
            throwException(e);
        }
        return _return;
    }

        
    /**
     * @see com.adobe.idp.taskmanager.dsc.client.queuemanager.QueueManager#getEmptyUserQueue()
     */
    public UserQueue getEmptyUserQueue() {
        
        // Built locally without the factory or the service, so it works even before a factory is
        // set.
        return new UserQueueVO();
        
    }
        
    /**
     * @see com.adobe.idp.taskmanager.dsc.client.queuemanager.QueueManager#getUserSettings()
     */
    public UserSettings getUserSettings() throws QueueManagerException {
        
        // Null is the starting value. A successful invoke replaces it with the UserSettings stored
        // under the return key.
        UserSettings _return = null;
        
        //Construct input parameters needed to call out to the QueueManager
        
        HashMap _params = new HashMap();

        InvocationRequest _request = null;
        InvocationResponse _response = null;
        try {
            //See if the serviceClientFactory is valid. If yes call out
            if (this.m_serviceClientFactory != null) {
                _request =
                        m_serviceClientFactory.createInvocationRequest(QueueManagerConstants.SERVICE_NAME,
                                                                   QueueManagerConstants.OP_GET_USER_SETTINGS,
                                                                   _params, true);
                                                                   
            }
            _response = this.getServiceClientWithCheck().invoke(_request);
            _return =
                    (UserSettings)_response.getOutputParameters().get(QueueManagerConstants.OP_GET_USER_SETTINGS_RETURN);
            if (logger.isLoggable(Level.FINEST)){
                logger.log(Level.FINEST, "invoked getUserSettings" );
            }
            
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST)){
                logger.log(Level.FINEST, "Error invoking getUserSettings", e );
            }
            throwException(e);
        }
        return _return;
    }
        
        
    /**
     * @see com.adobe.idp.taskmanager.dsc.client.queuemanager.QueueManager#setUserSettings(com.adobe.idp.taskmanager.dsc.client.queuemanager.UserSettings)
     */
    public void setUserSettings (UserSettings aSettings) throws QueueManagerException    {

        
        //Construct input parameters needed to call out to the QueueManager
        HashMap _params = new HashMap();
        // OP_SET_USER_SETTINGS_INFO has the same value as the get operation's return key, so one
        // name, "userSettings", is used both to send and to receive the settings.
        _params.put(QueueManagerConstants.OP_SET_USER_SETTINGS_INFO, aSettings);

        InvocationRequest _request = null;

        InvocationResponse _response = null;
        try {
            //See if the serviceClientFactory is valid. If yes call out
            if (this.m_serviceClientFactory != null) {
                _request =
                        m_serviceClientFactory.createInvocationRequest(QueueManagerConstants.SERVICE_NAME,
                                                                   QueueManagerConstants.OP_SET_USER_SETTINGS,
                                                                   _params, true);
                                                                   
            }
            _response = this.getServiceClientWithCheck().invoke(_request);
                
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "invoked setUserSettings" );
            }
            
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST)){
                logger.log(Level.FINEST, "Error invoking setUserSettings", e );
            }
            throwException(e);
        }
    }
        
        
    /**
     * @see com.adobe.idp.taskmanager.dsc.client.queuemanager.QueueManager#getOutOfOfficeSettings()
     */
    public OutOfOfficeInfo getOutOfOfficeSettings() throws QueueManagerException    {
        
        // Delegates with a null user, and the one-argument overload sends that null.
        return getOutOfOfficeSettings(null);
    }
        

    public OutOfOfficeInfo getOutOfOfficeSettings(UserDef specificUser) throws QueueManagerException {

        OutOfOfficeInfo _return = null;

        //Construct input parameters needed to call out to the QueueManager

        HashMap _params = new HashMap();

        // The key is put even when specificUser is null. HashMap permits null values, so the
        // request carries the entry with a null value.
        _params.put(QueueManagerConstants.OP_OOO_SPECIFIC_USER, specificUser);

        InvocationRequest _request = null;
        InvocationResponse _response = null;
        try {
            //See if the serviceClientFactory is valid. If yes call out
            if (this.m_serviceClientFactory != null) {
                _request =
                        m_serviceClientFactory.createInvocationRequest(QueueManagerConstants.SERVICE_NAME,
                                                                   QueueManagerConstants.OP_GET_OOO_SETTINGS,
                                                                   _params, true);

            }
            _response = this.getServiceClientWithCheck().invoke(_request);
            // Expects an OutOfOfficeInfo under "oooInfo", the same name the save and date-range
            // operations use for their input.
            _return =
                    (OutOfOfficeInfo)_response.getOutputParameters().get(QueueManagerConstants.OP_GET_OOO_SETTINGS_RETURN);
            if (logger.isLoggable(Level.FINEST)){
                logger.log(Level.FINEST, "invoked getOOOSettings" );
            }

        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST)){
                logger.log(Level.FINEST, "Error invoking getOOOSettings", e );
            }
            throwException(e);
        }
        return _return;    
        
    }
        

    /**
     * @see com.adobe.idp.taskmanager.dsc.client.queuemanager.QueueManager#saveOutOfOfficeSettings(com.adobe.idp.taskmanager.dsc.client.queuemanager.OutOfOfficeInfo)
     */
    public void saveOutOfOfficeSettings(OutOfOfficeInfo oooInfo) throws QueueManagerException {
        // Delegates with a null user, as the no-argument getter does.
        saveOutOfOfficeSettings(oooInfo, null);
    }
        

    /**
     * @see com.adobe.idp.taskmanager.dsc.client.queuemanager.QueueManager#saveOutOfOfficeSettings(com.adobe.idp.taskmanager.dsc.client.queuemanager.OutOfOfficeInfo, com.adobe.idp.taskmanager.dsc.client.queuemanager.UserDef)
     */
    public void saveOutOfOfficeSettings(OutOfOfficeInfo oooInfo, UserDef specificUser) throws QueueManagerException {

        //Construct input parameters needed to call out to the QueueManager
        HashMap _params = new HashMap();
        // Both entries go into an unordered map, so their order carries no meaning. As in the
        // getter, a null specificUser still produces an entry.
        _params.put(QueueManagerConstants.OP_OOO_SPECIFIC_USER, specificUser);
        _params.put(QueueManagerConstants.OP_SAVE_OOO_SETTINGS_INFO, oooInfo);

        InvocationRequest _request = null;
        InvocationResponse _response = null;
        try {
            //See if the serviceClientFactory is valid. If yes call out
            if (this.m_serviceClientFactory != null) {
                _request =
                        m_serviceClientFactory.createInvocationRequest(QueueManagerConstants.SERVICE_NAME,
                                                                   QueueManagerConstants.OP_SAVE_OOO_SETTINGS,
                                                                   _params, true);
                                                                   
            }
            _response = this.getServiceClientWithCheck().invoke(_request);
                
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "invoked setOOOSettings" );
            }
            
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST)){
                logger.log(Level.FINEST, "Error invoking setOOOSettings", e );
            }
            throwException(e);
        }
        
    }

    /**
     * @see com.adobe.idp.taskmanager.dsc.client.queuemanager.QueueManager#getNewOutOfOfficeInfo()
     */
    public OutOfOfficeInfo getNewOutOfOfficeInfo() {
        // Local construction only. Callers fill this object and then pass it to
        // saveOutOfOfficeSettings or listUsersInOOODateRange.
        return new OutOfOfficeInfoImpl();
    }


    public OutOfOfficeDateRange getNewOutOfOfficeDateRange() {
        // Returns a new local date-range object without any service call.
        return new OutOfOfficeDateRangeImpl();

    }


    public OOOProcessDesignate getNewOOOProcessDesignate() {
        // Returns a new local process-designate object without any service call.
        return new OOOProcessDesignateImpl();
    }
}

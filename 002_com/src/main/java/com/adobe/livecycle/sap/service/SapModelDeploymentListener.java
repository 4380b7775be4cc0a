package com.adobe.livecycle.sap.service;

import com.adobe.livecycle.sap.annotations.validation.SapAnnotationServerSideValidator;
import com.adobe.livecycle.sap.annotations.validation.SapAnnotationValidator;
import com.adobe.livecycle.sap.connector.SapConnectorInitializationService;

import fiber.core.api.AnnotationValidator;
import fiber.core.api.BuildContext;
import fiber.core.api.Model;
import fiber.core.impl.BuildContextImpl;
import fiber.data.services.AbstractModelDeploymentListener;
import fiber.data.services.FiberDeployException;
import fiber.data.services.ModelDeploymentService;
import fiber.data.services.ModelValidationException;

import flex.messaging.services.RemotingService;
import flex.messaging.services.Service;

import java.io.StringWriter;
import java.io.Writer;
import java.util.Map;

/**
 * @exclude
 * 
 * Listens for Model life-cycle events.
 */
public class SapModelDeploymentListener extends AbstractModelDeploymentListener {
    // Error message codes
    private static final int CREATE_DESTINATION_ERROR = 50304;
    private static final int MODEL_VALIDATE_ERROR = 50303;
    private static final int CANT_SAPCONNECTOR_SERVICE = 50320;
    
    // Handles creation/deletion of Remoting Destinations
    private SapFiberDestinationManager destMgr = null;
    
    /**
     * Constructor
     */
    public SapModelDeploymentListener() {
        // One manager lives as long as this listener, so the ids recorded at deploy are still
        // available at undeploy.
        destMgr = new SapFiberDestinationManager();
    }
    
    /**
     *  Validates the model prior to deploy.
     */
    @Override
    public void beforeDeployModel(Model model, Map<String, Object> params) {
        // Without a deployment service instance, the model is neither prepared nor validated here.
        if (params.get("DEPLOYMENT_SERVICE_INSTANCE") != null)
        {
            initFiberDestinationManager(params);
            
            // The validator is registered only when the model has none under this key, so repeated
            // deploys do not add a second one.
            if (model.getAnnotationValidator("SAP_ANNOTATION_SERVERSIDE_VALIDATOR") == null)
                model.registerAnnotationValidator(createAnnotationValidator((ModelDeploymentService)params.get("DEPLOYMENT_SERVICE_INSTANCE")));
            
            Writer writer = new StringWriter();
            BuildContext ctx = new BuildContextImpl(writer, 2);
            
            // Resolution messages go to the writer; on failure, its text travels in the exception
            // together with the model name.
            if (!model.resolve(ctx, false))
            {
                ModelValidationException mve = new ModelValidationException();
                mve.setMessage(MODEL_VALIDATE_ERROR, new Object[]{model.getName(), writer.toString()});
                throw mve;
            }
        }
    }
    
    /**
     * Prepares the destination manager before the model is undeployed.
     */
    @Override
    public void beforeUndeployModel(Model model, Map<String, Object> params) {
        // Sets the remoting service before undeployModel uses it to remove destinations.
        initFiberDestinationManager(params);
    }
    
       
    /**
     * Deploy operation. Create Remoting destinations for underlying JAVA servers endpoints.
     * 
     * @param model Model being deployed.
     * @param params Map with deployment parameters.
     * @throws FiberDeployException Thrown when deploy operation cannot be performed.
     */
    @Override
    public void deployModel(Model model, Map<String, Object> params) throws FiberDeployException {

        // A missing value parses as false, so only the string "true", in any case, makes this a
        // redeploy.
        boolean isRedeploy = Boolean.parseBoolean((String)params.get("MODEL_REDEPLOY"));
         
        // If this is a re-deploy operation remove existing services
        if (isRedeploy) {
            // Removal runs before regeneration, so the filter removal uses the class names the
            // generator holds from the previous deployment.
            destMgr.removeServiceDestinations(model);

            // remove all generated classes from the HTTP Model deserialization filter
            destMgr.removeClassesFromDeserializationFilter(model);
        }

        try {
            // Classes are allowed for deserialization only after every destination has been
            // created and started.
            destMgr.createServiceDestinations(model, true);

            // allow classes to be deserialized by Flex
            destMgr.putClassesIntoDeserializationFilter(model);
            
        } catch (Exception e) {
            // Every failure, checked or not, reaches the caller as a FiberDeployException.
            throw createDestinationError(model, e);
        }
    }

    /**
     * Rollback operation, backs out changes performed as part of a deploy operation.
     * 
     * @param model ModelParam being deployed.
     * @param params Map with deployment parameters.
     * @throws FiberDeployException Thrown when deploy operation cannot be performed.
     */
    @Override
    public void rollbackModelDeployment(Model model, Map<String, Object> params)
            throws FiberDeployException {

        // Rollback removes the model's destinations only; deserialization filter entries are left
        // as they are.
        undeployModel(model, params);
    }

    /**
     * Undeploys a Model. All service endpoints for the Model are removed.
     * 
     * @param model ModelParam being undeployed.
     * @param params Map with deployment parameters.
     */
    @Override
    public void undeployModel(Model model, Map<String, Object> params) {
        destMgr.removeServiceDestinations(model);
    }

    /**
     * Builds a FiberDeployException for the Deploy service caller in case there are any errors
     * re-creating the Remoting Destinations.
     * 
     * @param model ModelParam being (re-)deployed.
     * @param e Cause exception (from Blazeds side)
     * @return FiberDeployException describing the error
     */
    protected FiberDeployException createDestinationError(Model model, Exception e) {
        // An existing FiberDeployException is passed through as is, not wrapped again.
        if (e instanceof FiberDeployException) {
            return (FiberDeployException) e;
        }

        FiberDeployException de = new FiberDeployException();

        StringBuffer details = new StringBuffer(e.toString());

        // Flattens the cause chain into one text, e.g. "java.lang.IllegalStateException: a Caused
        // by: java.lang.ClassNotFoundException: B".
        for (Throwable cause = e.getCause(); cause != null; cause = cause.getCause()) {
            details.append(" Caused by: ");
            details.append(cause.toString());
        }

        de.setMessage(CREATE_DESTINATION_ERROR, new Object[]{model.getName(), details});
        de.setRootCause(e);

        return de;
    }    
    
    /*
     * Find the Remoting Service instance from the MessageBroker instance
     */ 
    private void updateRemotingService(ModelDeploymentService modelDeploymentService)
    {
        // The service is looked up by the remoting service class name; if none is registered, the
        // deploy stops with a FiberDeployException.
        Service remotingService = modelDeploymentService.getMessageBroker().getServiceByType(
                RemotingService.class.getName());
        if (remotingService == null)
        {
	        FiberDeployException de = new FiberDeployException();
	        de.setMessage(50319, new Object[]{flex.messaging.services.RemotingService.class.getName()});
	        throw de;
	    }
        destMgr.setRemotingService((RemotingService)remotingService);
    }
    
    // Sets up the ClassPool and the Remoting Service of the destination manager
    private void initFiberDestinationManager(Map<String, Object> params)
    {                
        ModelDeploymentService modelDeploymentService = (ModelDeploymentService)params.get("DEPLOYMENT_SERVICE_INSTANCE");
        // Without the instance, the manager keeps its current ClassPool and remoting service.
        if (modelDeploymentService != null)
        {
            // Set the ClassPool that will support the bytecode generation effort
            if (modelDeploymentService.getBeanClassPoolProvider() != null)
                destMgr.getByteCodeGenerator().setClassPool(modelDeploymentService.getBeanClassPoolProvider().getClassPool());
            
            updateRemotingService(modelDeploymentService);
        }          
    }
    
    private AnnotationValidator createAnnotationValidator(ModelDeploymentService modelDeploymentService)
    {  
        AnnotationValidator rtn = null;
        
        // The connector initialization service must be registered with the broker; otherwise no
        // validator is built and the deploy fails.
        SapConnectorInitializationService service = (SapConnectorInitializationService)modelDeploymentService.getMessageBroker().getServiceByType(SapConnectorInitializationService.class.getName());
        if (service == null)
        {
            FiberDeployException de = new FiberDeployException();
            de.setMessage(CANT_SAPCONNECTOR_SERVICE, new Object[]{SapConnectorInitializationService.class.getName()});
            throw de;
        }
        
        // When session reference provider validation is disabled, the plain validator is used
        // instead of the server-side one.
        if (service.isSessionReferenceProviderValidationDisable())
            rtn = new SapAnnotationValidator();
        else
            rtn = new SapAnnotationServerSideValidator();
                        
        return rtn;
    }
}

package com.adobe.livecycle.sap.service;

import com.adobe.livecycle.sap.gen.bytecode.SapByteCodeGenerator;

import fiber.core.api.Model;
import fiber.core.api.service.Service;
import fiber.gen.java.utils.JavaServiceGenerationUtils;

import flex.messaging.log.Log;
import flex.messaging.log.Logger;
import flex.messaging.services.RemotingService;
import flex.messaging.services.remoting.RemotingDestination;
import flex.messaging.validators.ClassDeserializationValidator;
import flex.messaging.validators.DeserializationValidator;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * @exclude
 * 
 * Handles creation/removal of Remoting Destinations for service resulting from model deployment.
 */
public class SapFiberDestinationManager {
    // Association between model name and remoting destinations derived from services.
    private HashMap<String, Set<String>> modelRemotingDestinationsMap = new HashMap<String, Set<String>>();

    /**
     * Also reached through getByteCodeGenerator, so the listener can set its ClassPool and the
     * filter methods can ask it for a model's generated class names.
     */
    private SapByteCodeGenerator byteCodeGenerator = new SapByteCodeGenerator();

    private Logger log;

    // BlazeDS-specific Remoting Service
    private RemotingService remotingService;

    /**
     * Constructor
     * 
     * @param remotingService BlazeDS-specific Remoting Service.
     */
    public SapFiberDestinationManager(RemotingService remotingService) {
        // Chained first so that the logger is set before the remoting service is assigned; both
        // constructors end with a logger in place.
        this();
        this.remotingService = remotingService;
    }

    /**
     * Constructor
     */
    public SapFiberDestinationManager() {
        log = Log.getLogger("Model.SapConnector.Deployment");
    }

    /**
     * Generates and registers (adds to BlazeDS registry), remoting destination(s) for the given
     * model.
     * 
     * @param model Model for which the service destination(s) will be created.
     * @param start Whether to start the created service destinations (true) or not (false).
     * @throws ClassNotFoundException When a required class is missing.
     */
    public void createServiceDestinations(Model model, boolean start) throws ClassNotFoundException {
        String modelFullyQualifiedName = model.getName();
        // Destination Ids created as part of this Model deployment request
        Set<String> addedDestinationsIds = new HashSet<String>();

        // Any runtime exception through the code sequence will prompt the removal of
        // previously attached destinations

        Map<String, String> serviceGeneratedMap = new HashMap<String, String>(model.getServices()
                .size());

        // Only a RuntimeException triggers the removal below; a checked exception propagates
        // without it.
        try {
            // generate the bytecode for all the services in the model
            byteCodeGenerator.generate(model, serviceGeneratedMap);

            // iterate throughout the resulting services and create the destinations
            for (Map.Entry<String, String> entry : serviceGeneratedMap.entrySet()) {

                // Keys of serviceGeneratedMap are the service names filled in by generate; each
                // value is the generated class name that will back that service's destination.
                Service service = model.getService(entry.getKey());

                RemotingDestination actualDestination = createServiceDestination(model, service,
                        entry.getValue());

                // The id is recorded only after createServiceDestination returns, so the removal
                // below covers only destinations that reached this line.
                addedDestinationsIds.add(actualDestination.getId());
            }
        } catch (RuntimeException re) {
            log.debug("SapFiberDestinationManager: Error caught while creating destinations for model "
                    + modelFullyQualifiedName + ": " + re.toString());

            // Removes only the destinations added by this call; ids stored for earlier deployments
            // of the model stay in the map. The caught exception is then rethrown unchanged.
            for (String destinationId : addedDestinationsIds) {
                // Remove previously added endpoints
                log.debug("SapFiberDestinationManager: Removing Remoting Destination: " + destinationId);
                remotingService.removeDestination(destinationId);
            }

            throw re;
        }

        // Store current service destination ids so that it can be undeployed later on (undeploy
        // specific Model event)
        modelRemotingDestinationsMap.put(model.getName(), addedDestinationsIds);

        // The ids are already stored under the model name at this point, replacing any earlier set
        // for that name, so removeServiceDestinations finds them even if starting fails.
        if (start) {
            startServiceDestinations(addedDestinationsIds);
        }
    }

    /**
     * Adds all classes generated for the model into the list of classes allowed to be deserialized.
     * 
     * @param model
     */
    public void putClassesIntoDeserializationFilter(Model model) {

        // Only a ClassDeserializationValidator is extended; with any other validator, or none,
        // this method changes nothing.
        DeserializationValidator validator = remotingService.getMessageBroker()
                .getDeserializationValidator();

        if (validator instanceof ClassDeserializationValidator) {
            // Each generated class name recorded for this model name is added as its own allow
            // pattern.
            var generatedClassNames = getByteCodeGenerator().getAllGeneratedClasses(
                    model.getName());

            for (String cn : generatedClassNames) {
                ((ClassDeserializationValidator) validator).addAllowClassPattern(cn);
            }
        }
    }

    public SapByteCodeGenerator getByteCodeGenerator() {
        return byteCodeGenerator;
    }

    /**
     * Generates a valid RemotingDestination based on a service definition and creates the target
     * destination at runtime.
     * 
     * @param model Model that the service will belong to.
     * @param wrappedService Service to build the Remoting Destination from.
     * @param resultingClass fully qualified generated class name that will back the destination
     * @return Newly created RemotingDestination.
     */
    protected RemotingDestination createServiceDestination(Model model, Service wrappedService,
            String resultingClass) {

        // The id is derived from model and service; it is the value stored per model and later
        // passed to removeDestination.
        String destinationId = JavaServiceGenerationUtils.getServiceDestinationId(model,
                wrappedService);

        RemotingDestination actualDestination = (RemotingDestination) remotingService
                .createDestination(destinationId);

        // Set the scope of the service according to its annotations
        actualDestination.setScope(getScopeForService(wrappedService));

        // add other properties to the destination
        String securityConstaintRef = getSecurityConstraintRefForService(wrappedService);

        // set security constraint if there's
        if (securityConstaintRef != null && !securityConstaintRef.equals("")) {
            // An empty annotation value counts as absent, and no constraint is set here.
            actualDestination.setSecurityConstraint(securityConstaintRef);
        }

        // add the fully qualified generate class name
        actualDestination.setSource(resultingClass);

        return actualDestination;
    }

    /**
     * Starts all service endpoints for a given set of service destination ids.
     * 
     * @param destinationNames Set of Strings with the names of the destinations that will be
     *            started.
     */
    public void startServiceDestinations(Set<String> destinationNames) {

        // Nothing is started when the service is missing or not yet started; the destinations stay
        // registered either way.
        if (remotingService != null && remotingService.isStarted()) {
            // Service is already started so let's start deployed endpoints
            for (String destinationName : destinationNames) {
                try {
                    log.debug("SapFiberDestinationManager: Starting Remoting Destination: "
                            + destinationName);
                    remotingService.getDestination(destinationName).start();
                }
                catch (RuntimeException rte) {
                    log.debug("SapFiberDestinationManager: Error starting Remoting Destination: "
                            + rte.toString());
                    // A failing destination ends the loop: destinations later in the set are not
                    // started, and those already started stay started.
                    throw rte;
                } catch (Throwable t) {
                    log.debug("SapFiberDestinationManager: Error starting Remoting Destination: "
                            + t.toString());
                    throw new RuntimeException(t.getMessage(), t.getCause());
                }
            }
        }
    }

    /**
     * Returns the BlazeDS-specific Remoting Service.
     * 
     * @return BlazeDS-specific Remoting Service.
     */
    public RemotingService getRemotingService() {
        return remotingService;
    }

    /**
     * Sets the BlazeDS-specific Remoting Service
     * 
     * @param remotingService BlazeDS-specific Remoting Service.
     */
    public void setRemotingService(RemotingService remotingService) {
        this.remotingService = remotingService;
    }

    /**
     * Removes all service endpoints for a given Model and deregister them from the BlazeDS
     * registry.
     * 
     * @param model Model associated to the service endpoints that will be removed.
     */
    public void removeServiceDestinations(Model model) {
        String modelName = model.getName();
        // remove both reads and forgets the ids, so a second call for the same model gets null and
        // does nothing.
        Set<String> destinationNames = modelRemotingDestinationsMap.remove(modelName);

        if (destinationNames != null) {
            // Remove all remoting destinations from Flex registry
            for (String destinationName : destinationNames) {
                log.debug("SapFiberDestinationManager: Removing Remoting Destination: "
                        + destinationName);
                remotingService.removeDestination(destinationName);
            }
        }

    }

    /**
     * Removes all the generated classes of the model from the deserialization filter.
     * 
     * @param model Model being removed from the system.
     */
    public void removeClassesFromDeserializationFilter(Model model) {

        DeserializationValidator validator = remotingService.getMessageBroker()
                .getDeserializationValidator();

        // Counterpart of putClassesIntoDeserializationFilter; it uses whatever class names the
        // generator holds for the model name when called.
        if (validator instanceof ClassDeserializationValidator) {
            var generatedClassNames = getByteCodeGenerator().getAllGeneratedClasses(
                    model.getName());

            for (String cn : generatedClassNames) {
                ((ClassDeserializationValidator) validator).removeAllowClassPattern(cn);
            }
        }
    }

    private String getScopeForService(Service service) {

        // Matching is case-insensitive and the result is normalized: "SESSION" gives "session" and
        // "Request" gives "request"; null, empty or any other value, such as "page", gives
        // "application".
        String rtnValue = service.getAnnotationItem("DestinationInfo", "scope");

        if (rtnValue == null || rtnValue.equals("")) {
            // Let's set Application scope as default if no annotation defined
            rtnValue = "application"; //$NON-NLS-1$
        }// Make sure scope is a valid value
        else {
            if (rtnValue.equalsIgnoreCase("session")) { //$NON-NLS-1$
                rtnValue = "session"; //$NON-NLS-1$
            } else if (rtnValue.equalsIgnoreCase("request")) { //$NON-NLS-1$
                rtnValue = "request"; //$NON-NLS-1$
            } else {
                rtnValue = "application"; //$NON-NLS-1$
            }
        }

        return rtnValue;
    }

    private String getSecurityConstraintRefForService(Service service) {
        // May return null or empty; createServiceDestination treats both as no constraint.
        return service.getAnnotationItem("DestinationInfo", "security-constraint-ref");
    }

}

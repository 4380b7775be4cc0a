package com.adobe.livecycle.sap.connector.log;

/**
 * This class contains the log categories that are used by the connector.
 * 
 */
public interface LogCategories {

    /**
     * Log category for the SAP connector initialization
     */
    String SERVICE_SAPCONNECTOR_INIT_SERVICE = "Service.SapConnector.Init";

    /**
     * Log category for the SAP connector invocation
     */
    String SERVICE_SAPCONNECTOR = "Service.SapConnector";

    /**
     * Log category for the server configuration
     */
    String MODEL_SAP_CONFIGURATION = "Model.SapConnector.Configuration";

    /**
     * Log category for the deployment of models
     */
    String MODEL_SAP_DEPLOYMENT = "Model.SapConnector.Deployment";
    
    /**
     * Log category for the model generation
     */
    String MODEL_SAP_GENERATION = "Model.SapConnector.Generation";

    /**
     * Log category for the SAP connector introspection
     */
    String MODEL_SAP_INTROSPECTION = "Model.SapConnector.Introspection";
}

package com.adobe.livecycle.sap.annotations.validation;

/**
 * This class exposes the message templates used by the annotation validators.
 * 
 */
public class SapAnnotationValidationMessages
{
    /**
     * Unknown annotation {0} included in the {1} annotation group for the model.
     */
    public static final String UNKNOWN_MODEL_ANNOT = "Unknown annotation \"{0}\" included in the \"{1}\" annotation group for the model.";

    /**
     * Unknown annotation {0} on entity, {1}, included in the {2} annotation group
     */
    public static final String UNKNOWN_ENTITY_ANNOT = "Unknown annotation \"{0}\" on entity, \"{1}\", included in the \"{2}\" annotation group.";

    /**
     * Unknown annotation {0} on service, {1}, included in the {2} annotation group
     */
    public static final String UNKNOWN_SERVICE_ANNOT = "Unknown annotation \"{0}\" on service, \"{1}\", included in the \"{2}\" annotation group.";

    /**
     * Unknown annotation {0} on parameter, {1}, on the {2} function included in the {3} annotation group
     */
    public static final String UNKNOWN_PARAMETER_ANNOT = "Unknown annotation \"{0}\" on parameter, \"{1}\", on the \"{2}\" function included in the \"{3}\" annotation group.";

    /**
     * Unknown annotation {0} on function, {1}, on the {2} service included in the {3} annotation group
     */
    public static final String UNKNOWN_FUNCTION_ANNOT = "Unknown annotation \"{0}\" on function, \"{1}\", on the \"{2}\" service included in the \"{3}\" annotation group.";

    /**
     * Unknown annotation {0} for the property {1} on the {2} entity included in the annotation group {3}.
     */
    public static final String UNKNOWN_PROPERTY_ANNOT = "Unknown annotation \"{0}\" for the property \"{1}\" on the \"{2}\" entity included in the annotation group \"{3}\".";

    /**
     * Unknown annotation value {0} specified for annotation {1} for the property {2} on the {3} entity included in the annotation group {4}.
     */
    public static final String UNKNOWN_PROPERTY_ANNOT_VALUE = "Unknown annotation value \"{0}\" specified for annotation \"{1}\" for the property \"{2}\" on the \"{3}\" entity included in the annotation group "+
	"\"{4}\".";

    /**
     * Unknown annotation value {0} specified for annotation {1} for the parameter {2} on the {3} function included in the annotation group {4}.
     */
    public static final String UNKNOWN_PARAMETER_ANNOT_VALUE = "Unknown annotation value \"{0}\" specified for annotation \"{1}\" for the parameter \"{2}\" on the \"{3}\" function included in the annotation group "+
	"\"{4}\".";

    /**
     * Unknown annotation value {0} specified for annotation {1} for the model {2} included in the annotation group {3}
     */
    public static final String UNKNOWN_MODEL_ANNOT_VALUE = "Unknown annotation value \"{0}\" specified for annotation \"{1}\" for the model \"{2}\" included in the annotation group \"{3}\".";

    /**
     * Unknown annotation value {0} specified for annotation {1} for the service {2} included in the annotation group {3}
     */
    public static final String UNKNOWN_SERVICE_ANNOT_VALUE = "Unknown annotation value \"{0}\" specified for annotation \"{1}\" for the service \"{2}\" included in the annotation group \"{3}\".";

    /**
     * Unknown annotation value {0} specified for annotation {1} on entity, {2}, in annotation group {3}.
     */
    public static final String UNKNOWN_ENTITY_ANNOT_VALUE = "Unknown annotation value \"{0}\" specified for annotation \"{1}\" on entity, \"{2}\", in annotation group \"{3}\".";

    /**
     * Unknown annotation value {0} specified for annotation {1} for the function {2} on the {3} service included in the annotation group {4}
     */
    public static final String UNKNOWN_FUNCTION_ANNOT_VALUE = "Unknown annotation value \"{0}\" specified for annotation \"{1}\" for the function \"{2}\" on the \"{3}\" service included in the annotation group "+
	"\"{4}\".";

    /**
     * All the mandatory annotations ({0}) for property {1} on entity {2} must exist for annotation group {3}.
     */
    public static final String MANDATORY_PROPERTY_ANNOTATION_NOT_EXISTS = "All the mandatory annotations (\"{0}\") for property \"{1}\" on entity \"{2}\" must exist for annotation group \"{3}\".";

    /**
     * All the mandatory annotations ({0}) for parameter {1} on function {2} must exist for annotation group {3}.
     */
    public static final String MANDATORY_PARAMETER_ANNOTATION_NOT_EXISTS = "All the mandatory annotations (\"{0}\") for parameter \"{1}\" on function \"{2}\" must exist for annotation group \"{3}\".";

    /**
     * All the mandatory annotations ({0}) for function {1} on service {2} must exist for annotation group {3}.
     */
    public static final String MANDATORY_FUNCTION_ANNOTATION_NOT_EXISTS = "All the mandatory annotations (\"{0}\") for function \"{1}\" on service \"{2}\" must exist for annotation group \"{3}\".";

    /**
     * All the mandatory annotations ({0}) for service {1} must exist for annotation group {2}.
     */
    public static final String MANDATORY_SERVICE_ANNOTATION_NOT_EXISTS = "All the mandatory annotations (\"{0}\") for service \"{1}\" must exist for annotation group \"{2}\".";

    /**
     * All the mandatory annotations ({0}) for entity {1} must exist for annotation group {2}.
     */
    public static final String MANDATORY_ENTITY_ANNOTATION_NOT_EXISTS = "All the mandatory annotations (\"{0}\") for entity \"{1}\" must exist for annotation group \"{2}\".";

    /**
     * All the data properties within entity {0} must have annotation group {1}.
     */
    public static final String ALL_DATA_PROPERTY_MUST_HAVE_SAP_ANNOTATION_GROUP = "All the data properties within entity \"{0}\" must have annotation group \"{1}\".";

    /**
     * All the parameters within function {0} must have annotation group {1}.
     */
    public static final String ALL_PARAMETER_MUST_HAVE_SAP_ANNOTATION_GROUP = "All the parameters within function \"{0}\" must have annotation group \"{1}\".";

    /**
     * The entity {0} referenced by function {1} must have annotation group {2}.
     */
    public static final String ENTITY_MUST_HAVE_SAP_ANNOTATION_GROUP = "The entity \"{0}\" referenced by function \"{1}\" must have annotation group \"{2}\".";

    /**
     * Template for the rule enforced in SapAnnotationServerSideValidator.visitService. It takes
     * one placeholder, {0}, the service name.
     */
    public static final String MUST_NOT_USE_NONE = "The service \"{0}\" which has None as authentication style must not be deployed to a LCDS server which has JCoSessionReferenceProvider configured. Please change it to PerSession or PerClient authentication style.";

    /**
     * One placeholder, {0}, the service name. The server-side check above lets a service without
     * authenticationStyle pass, so any report of the missing item comes from elsewhere.
     */
    public static final String MANDATORY_AUTHENTICATION_STYLE_ANNOTATION_ITEM = "The service \"{0}\" does not contain the mandatory annotation item authenticationStyle.";
}

package com.adobe.livecycle.config.sharepoint.fi.client.types;

/**
 * Shared names, namespaces and paths for the form metadata model and its aspects.
 */
public class FIConstants 
{
    // Title and description of the rule that is created
	public static final String  RULE_TITLE = "Extract MetaData From Form Data";
    public static final String  RULE_DESCRIPTION = "This rule will extract the metadata from the form data and populate them into form properties";    

    // Mime type of xdp 
    public static final String FORM_DATA_PACKAGE_MIME_TYPE = "application/vnd.adobe.xdp+xml";

    // Content model namespaces
    // Namespace for dictionary model
    public static final String DICT_NAMESPACE_URI = "http://www.alfresco.org/model/dictionary/1.0";
    /**
     * Each prefix pairs with the namespace URI just above it; change both together.
     */
    public static final String DICT_NAMESPACE_PREFIX = "d";
    // Namespace for content model
    public static final String CM_NAMESPACE_URI = "http://www.alfresco.org/model/content/1.0";
    public static final String CM_NAMESPACE_PREFIX = "cm";
    // Namespace for system model
    public static final String SYS_NAMESPACE_URI = "http://www.alfresco.org/model/system/1.0";
    public static final String SYS_NAMESPACE_PREFIX = "sys";

    // Name spaces and Aspects related constants    
    public static final String FORM_ASPECTS_NAMESPACE_URI  = "http://www.adobe.com/lc/formaspects/1.0";
    
    /**
     * Differs from FORM_ASPECTS_NAMESPACE_URI only by the PLACE_HOLDER segment before the version.
     */
    public static final String NAMESPACE_URI_WITH_PLACEHOLDER = "http://www.adobe.com/lc/formaspects/PLACE_HOLDER/1.0";
    
    /**
     * Prefix for form management names, kept distinct from the d, cm and sys prefixes above.
     */
    public static final String FORM_MANAGEMENT_NAMESPACE_PREFIX = "fa";
    
    /**
     *  Form Management Aspect
     */
    public static final String FORM_MANAGEMENT_ASPECT_NAME	= "form_management_aspect";

    /**
     * Name of the Form Aspect
     */
    public static final String FORM_ASPECT_NAME	= "form_aspect";
    
    /**
     * Form Aspect Title
     */
    public static final String FORM_ASPECT_TITLE	= "Adobe Form Data Aspect for property ";
    
    /**
     * Wrapper aspect for the property with given XPATH
     */
    public static final String FORM_ASPECT_DESCRIPTION	= "Wrapper aspect for the property with XPath ";

    /**
     * Name of the form_aspect_update_counter property
     */
    public static final String FORM_ASPECT_UPDATE_COUNTER = "form_aspect_update_counter";
    public static final String FORM_ASPECT_UPDATE_COUNTER_TITLE 	= "The counter is increased every time Form Aspect Definition is updated";    
      
    /**
     *Prefix for form aspect namespace
     */
    public static final String FORM_ASPECTS_NAMESPACE_PREPEND_STR =
        "http://www.adobe.com/lc/formaspects/ns/";

    /**
     * The node name is the model name followed by .xml; keep the two in step.
     */
    public static final String fiModelNodeName = "FIModel.xml";    
    public static final String fiModelName = "FIModel";    
    /**
     * Uses app: prefixed segments, running from company home down to the models folder.
     */
    public static final String fiModelSpacePath = "/app:company_home/app:dictionary/app:models";
    public static final String fiAssociationName = "form_aspects_model";
}

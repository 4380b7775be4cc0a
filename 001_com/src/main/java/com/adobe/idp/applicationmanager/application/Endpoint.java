package com.adobe.idp.applicationmanager.application;

import java.io.File;

import org.apache.xmlbeans.XmlBeans;

/**
 * XMLBeans binding for one endpoint. Name, serviceId, connectorId, enabled and operationName have
 * no isSet or unset methods. Description and category have both. InputMappings, outputMappings and
 * configParameter are lists indexed from 0. For example, with three configParameter entries,
 * insertNewConfigParameter(1) leaves four, and the old entry at index 1 moves to index 2.
 */
public interface Endpoint extends org.apache.xmlbeans.XmlObject{
	
	/**
	 * Resolved from the same type system name as ConfigParameterType, through this interface's
	 * class loader. If that type system is missing, initializing Endpoint fails.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Endpoint.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("endpoint2035type");
	
    /**
     * The name element has its own string type, so xsetName takes a Name rather than a plain
     * XmlString. Name has no isSet or unset pair, so it can't be tested or removed.
     */
    interface Name extends org.apache.xmlbeans.XmlString
    {
        /**
         * Inside Name, a bare type refers to this field and hides Endpoint.type. The Factory below
         * depends on that.
         */
        org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Name.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("name602eelemtype");
        /**
         * Builds Name values for xsetName.
         */
        public static final class Factory
        {
            /**
             * Converts obj into a value of the Name type. NewInstance, by contrast, starts empty.
             */
            public static com.adobe.idp.applicationmanager.application.Endpoint.Name newValue(java.lang.Object obj) {
              // Goes through the schema type directly rather than the thread's context type loader
              // that newInstance uses.
              return (com.adobe.idp.applicationmanager.application.Endpoint.Name) type.newValue( obj ); }
            
            public static com.adobe.idp.applicationmanager.application.Endpoint.Name newInstance() {
              // Empty Name with default options.
              return (com.adobe.idp.applicationmanager.application.Endpoint.Name) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Null options behaves like newInstance().
             */
            public static com.adobe.idp.applicationmanager.application.Endpoint.Name newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.adobe.idp.applicationmanager.application.Endpoint.Name) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    /**
     * Gets the "name" element
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" element
     */
    com.adobe.idp.applicationmanager.application.Endpoint.Name xgetName();
    
    /**
     * Sets the "name" element
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" element
     */
    void xsetName(com.adobe.idp.applicationmanager.application.Endpoint.Name name);
    
    /**
     * Own string type for serviceId, used by xgetServiceId and xsetServiceId. Like name, serviceId
     * has no isSet or unset pair.
     */
    interface ServiceId extends org.apache.xmlbeans.XmlString
    {
        /**
         * A bare type inside ServiceId means this field, not Endpoint.type.
         */
        org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ServiceId.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("serviceid5399elemtype");
        public static final class Factory
        {
            /**
             * Converts obj into a ServiceId value. NewInstance starts empty instead.
             */
            public static com.adobe.idp.applicationmanager.application.Endpoint.ServiceId newValue(java.lang.Object obj) {
              // Uses the schema type directly; the context type loader is bypassed here.
              return (com.adobe.idp.applicationmanager.application.Endpoint.ServiceId) type.newValue( obj ); }
            
            public static com.adobe.idp.applicationmanager.application.Endpoint.ServiceId newInstance() {
              return (com.adobe.idp.applicationmanager.application.Endpoint.ServiceId) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Null options behaves like newInstance().
             */
            public static com.adobe.idp.applicationmanager.application.Endpoint.ServiceId newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.adobe.idp.applicationmanager.application.Endpoint.ServiceId) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * Gets the "serviceId" element
     */
    java.lang.String getServiceId();
    
    /**
     * Gets (as xml) the "serviceId" element
     */
    com.adobe.idp.applicationmanager.application.Endpoint.ServiceId xgetServiceId();
    
    /**
     * Sets the "serviceId" element
     */
    void setServiceId(java.lang.String serviceId);
    
    /**
     * Sets (as xml) the "serviceId" element
     */
    void xsetServiceId(com.adobe.idp.applicationmanager.application.Endpoint.ServiceId serviceId);
    
    /**
     * Own string type for connectorId. There is no isSet or unset pair for it.
     */
    interface ConnectorId extends org.apache.xmlbeans.XmlString
    {
        /**
         * A bare type inside ConnectorId means this field, not Endpoint.type.
         */
        org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ConnectorId.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("connectoridd301elemtype");
        public static final class Factory
        {
            /**
             * Converts obj into a ConnectorId value. NewInstance starts empty instead.
             */
            public static com.adobe.idp.applicationmanager.application.Endpoint.ConnectorId newValue(java.lang.Object obj) {
              // Uses the schema type directly; the context type loader is bypassed here.
              return (com.adobe.idp.applicationmanager.application.Endpoint.ConnectorId) type.newValue( obj ); }
            
            public static com.adobe.idp.applicationmanager.application.Endpoint.ConnectorId newInstance() {
              return (com.adobe.idp.applicationmanager.application.Endpoint.ConnectorId) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Null options behaves like newInstance().
             */
            public static com.adobe.idp.applicationmanager.application.Endpoint.ConnectorId newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.adobe.idp.applicationmanager.application.Endpoint.ConnectorId) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * Gets the "connectorId" element
     */
    java.lang.String getConnectorId();
    
    /**
     * Gets (as xml) the "connectorId" element
     */
    com.adobe.idp.applicationmanager.application.Endpoint.ConnectorId xgetConnectorId();
    
    /**
     * Sets the "connectorId" element
     */
    void setConnectorId(java.lang.String connectorId);
    
    /**
     * Sets (as xml) the "connectorId" element
     */
    void xsetConnectorId(com.adobe.idp.applicationmanager.application.Endpoint.ConnectorId connectorId);
    
    /**
     * Own string type for description. Unlike the other element types nested here, description can
     * be tested with isSetDescription and removed with unsetDescription.
     */
    interface Description extends org.apache.xmlbeans.XmlString
    {
        /**
         * A bare type inside Description means this field, not Endpoint.type.
         */
        org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Description.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("description86cdelemtype");
        public static final class Factory
        {
            /**
             * Converts obj into a Description value. NewInstance starts empty instead.
             */
            public static com.adobe.idp.applicationmanager.application.Endpoint.Description newValue(java.lang.Object obj) {
              // Uses the schema type directly; the context type loader is bypassed here.
              return (com.adobe.idp.applicationmanager.application.Endpoint.Description) type.newValue( obj ); }
            
            public static com.adobe.idp.applicationmanager.application.Endpoint.Description newInstance() {
              return (com.adobe.idp.applicationmanager.application.Endpoint.Description) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Null options behaves like newInstance().
             */
            public static com.adobe.idp.applicationmanager.application.Endpoint.Description newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.adobe.idp.applicationmanager.application.Endpoint.Description) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * Gets the "description" element
     */
    java.lang.String getDescription();
    
    /**
     * Gets (as xml) the "description" element
     */
    com.adobe.idp.applicationmanager.application.Endpoint.Description xgetDescription();
    
    /**
     * True if has "description" element
     */
    boolean isSetDescription();
    
    /**
     * Sets the "description" element
     */
    void setDescription(java.lang.String description);
    
    /**
     * Sets (as xml) the "description" element
     */
    void xsetDescription(com.adobe.idp.applicationmanager.application.Endpoint.Description description);
    
    /**
     * Unsets the "description" element
     */
    void unsetDescription();
    
    /**
     * Gets the "enabled" element
     */
    boolean getEnabled();
    
    /**
     * Gets (as xml) the "enabled" element
     */
    org.apache.xmlbeans.XmlBoolean xgetEnabled();
    
    /**
     * Sets the "enabled" element
     */
    void setEnabled(boolean enabled);
    
    /**
     * Sets (as xml) the "enabled" element
     */
    void xsetEnabled(org.apache.xmlbeans.XmlBoolean enabled);
    
    /**
     * Own string type for operationName. Like name, it has no isSet or unset pair. The enabled
     * element above has no nested type; it uses XmlBoolean directly.
     */
    interface OperationName extends org.apache.xmlbeans.XmlString
    {
        /**
         * A bare type inside OperationName means this field, not Endpoint.type.
         */
        org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(OperationName.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("operationnamed177elemtype");
        public static final class Factory
        {
            /**
             * Converts obj into an OperationName value. NewInstance starts empty instead.
             */
            public static com.adobe.idp.applicationmanager.application.Endpoint.OperationName newValue(java.lang.Object obj) {
              // Uses the schema type directly; the context type loader is bypassed here.
              return (com.adobe.idp.applicationmanager.application.Endpoint.OperationName) type.newValue( obj ); }
            
            public static com.adobe.idp.applicationmanager.application.Endpoint.OperationName newInstance() {
              return (com.adobe.idp.applicationmanager.application.Endpoint.OperationName) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Null options behaves like newInstance().
             */
            public static com.adobe.idp.applicationmanager.application.Endpoint.OperationName newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.adobe.idp.applicationmanager.application.Endpoint.OperationName) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * Gets the "operationName" element
     */
    java.lang.String getOperationName();
    
    /**
     * Gets (as xml) the "operationName" element
     */
    com.adobe.idp.applicationmanager.application.Endpoint.OperationName xgetOperationName();
    
    /**
     * Sets the "operationName" element
     */
    void setOperationName(java.lang.String operationName);
    
    /**
     * Sets (as xml) the "operationName" element
     */
    void xsetOperationName(com.adobe.idp.applicationmanager.application.Endpoint.OperationName operationName);
    
    /**
     * Gets the "category" element
     */
    com.adobe.idp.applicationmanager.application.EndpointCategory getCategory();
    
    /**
     * True if has "category" element
     */
    boolean isSetCategory();
    
    /**
     * Sets the "category" element
     */
    void setCategory(com.adobe.idp.applicationmanager.application.EndpointCategory category);
    
    /**
     * Appends and returns a new empty "category" element
     */
    com.adobe.idp.applicationmanager.application.EndpointCategory addNewCategory();
    
    /**
     * Unsets the "category" element
     */
    void unsetCategory();
    
    /**
     * Gets array of all "inputMappings" elements
     */
    com.adobe.idp.applicationmanager.application.InputMapping[] getInputMappingsArray();
    
    /**
     * Gets ith "inputMappings" element
     */
    com.adobe.idp.applicationmanager.application.InputMapping getInputMappingsArray(int i);
    
    /**
     * Returns number of "inputMappings" element
     */
    int sizeOfInputMappingsArray();
    
    /**
     * Sets array of all "inputMappings" element
     */
    void setInputMappingsArray(com.adobe.idp.applicationmanager.application.InputMapping[] inputMappingsArray);
    
    /**
     * Sets ith "inputMappings" element
     */
    void setInputMappingsArray(int i, com.adobe.idp.applicationmanager.application.InputMapping inputMappings);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "inputMappings" element
     */
    com.adobe.idp.applicationmanager.application.InputMapping insertNewInputMappings(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "inputMappings" element
     */
    com.adobe.idp.applicationmanager.application.InputMapping addNewInputMappings();
    
    /**
     * Removes the ith "inputMappings" element
     */
    void removeInputMappings(int i);
    
    /**
     * Gets array of all "outputMappings" elements
     */
    com.adobe.idp.applicationmanager.application.OutputMapping[] getOutputMappingsArray();
    
    /**
     * Gets ith "outputMappings" element
     */
    com.adobe.idp.applicationmanager.application.OutputMapping getOutputMappingsArray(int i);
    
    /**
     * Returns number of "outputMappings" element
     */
    int sizeOfOutputMappingsArray();
    
    /**
     * Sets array of all "outputMappings" element
     */
    void setOutputMappingsArray(com.adobe.idp.applicationmanager.application.OutputMapping[] outputMappingsArray);
    
    /**
     * Sets ith "outputMappings" element
     */
    void setOutputMappingsArray(int i, com.adobe.idp.applicationmanager.application.OutputMapping outputMappings);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "outputMappings" element
     */
    com.adobe.idp.applicationmanager.application.OutputMapping insertNewOutputMappings(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "outputMappings" element
     */
    com.adobe.idp.applicationmanager.application.OutputMapping addNewOutputMappings();
    
    /**
     * Removes the ith "outputMappings" element
     */
    void removeOutputMappings(int i);
    
    /**
     * Gets array of all "configParameter" elements
     */
    com.adobe.idp.applicationmanager.application.ConfigParameterType[] getConfigParameterArray();
    
    /**
     * Gets ith "configParameter" element
     */
    com.adobe.idp.applicationmanager.application.ConfigParameterType getConfigParameterArray(int i);
    
    /**
     * Returns number of "configParameter" element
     */
    int sizeOfConfigParameterArray();
    
    /**
     * Sets array of all "configParameter" element
     */
    void setConfigParameterArray(com.adobe.idp.applicationmanager.application.ConfigParameterType[] configParameterArray);
    
    /**
     * Sets ith "configParameter" element
     */
    void setConfigParameterArray(int i, com.adobe.idp.applicationmanager.application.ConfigParameterType configParameter);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "configParameter" element
     */
    com.adobe.idp.applicationmanager.application.ConfigParameterType insertNewConfigParameter(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "configParameter" element
     */
    com.adobe.idp.applicationmanager.application.ConfigParameterType addNewConfigParameter();
    
    /**
     * Removes the ith "configParameter" element
     */
    void removeConfigParameter(int i);
	
	/**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
    	/**
    	 * Creates an empty endpoint. Elements with no isSet method, such as name and serviceId,
    	 * still start absent. The lists start at size 0, so index 0 is invalid until something is
    	 * added.
    	 */
    	public static com.adobe.idp.applicationmanager.application.Endpoint newInstance() 
    	{
    		// Endpoint.type is spelled out in full so that no nested type field can be picked up
    		// by mistake.
    		return (com.adobe.idp.applicationmanager.application.Endpoint) XmlBeans.getContextTypeLoader().newInstance( 
    				com.adobe.idp.applicationmanager.application.Endpoint.type, null ); 
    	}
    	/**
    	 * Null options behaves like newInstance().
    	 */
    	public static com.adobe.idp.applicationmanager.application.Endpoint newInstance(org.apache.xmlbeans.XmlOptions options)
    	{
    		return (com.adobe.idp.applicationmanager.application.Endpoint) XmlBeans.getContextTypeLoader().newInstance( 
    				com.adobe.idp.applicationmanager.application.Endpoint.type, options ); 
    	}
    	
    	/** @param xmlAsString the string value to parse */
        public static com.adobe.idp.applicationmanager.application.Endpoint parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException 
        {
            // Parses the whole string as an Endpoint. Malformed XML raises XmlException instead of
            // returning null.
            return (com.adobe.idp.applicationmanager.application.Endpoint) XmlBeans.getContextTypeLoader().parse( xmlAsString,
            		com.adobe.idp.applicationmanager.application.Endpoint.type, null ); 
        }
        
        /**
         * Options reach the loader unchanged. Passing null equals parse(String).
         */
        public static com.adobe.idp.applicationmanager.application.Endpoint parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException 
        {
            return (com.adobe.idp.applicationmanager.application.Endpoint) XmlBeans.getContextTypeLoader().parse( xmlAsString, 
            		com.adobe.idp.applicationmanager.application.Endpoint.type, options ); 
        }
        
        /** @param file the file from which to load an xml document */
        public static com.adobe.idp.applicationmanager.application.Endpoint parse(File file) throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
            // A failure to read the file surfaces as IOException, and bad XML as XmlException.
            return (com.adobe.idp.applicationmanager.application.Endpoint) XmlBeans.getContextTypeLoader().parse( file,
            		com.adobe.idp.applicationmanager.application.Endpoint.type, null ); 
        }
        
        public static com.adobe.idp.applicationmanager.application.Endpoint parse(File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
            return (com.adobe.idp.applicationmanager.application.Endpoint) XmlBeans.getContextTypeLoader().parse( file, 
            		com.adobe.idp.applicationmanager.application.Endpoint.type, options ); 
        }
        
        /** @param u the URL referring to the document */
        public static com.adobe.idp.applicationmanager.application.Endpoint parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
            // The loader opens the URL, so network or protocol failures come back as IOException.
            return (com.adobe.idp.applicationmanager.application.Endpoint) XmlBeans.getContextTypeLoader().parse( u,
            		com.adobe.idp.applicationmanager.application.Endpoint.type, null ); 
        }
        
        public static com.adobe.idp.applicationmanager.application.Endpoint parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException       
        {
            return (com.adobe.idp.applicationmanager.application.Endpoint) XmlBeans.getContextTypeLoader().parse( u, 
            		com.adobe.idp.applicationmanager.application.Endpoint.type, options ); 
        }
        
        /** @param is the InputSteam to load an xml document from */
        public static com.adobe.idp.applicationmanager.application.Endpoint parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
            // This method makes no close call, so closing is stays with the caller.
            return (com.adobe.idp.applicationmanager.application.Endpoint) XmlBeans.getContextTypeLoader().parse( is,
            		com.adobe.idp.applicationmanager.application.Endpoint.type, null ); 
        }
        
        public static com.adobe.idp.applicationmanager.application.Endpoint parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
            return (com.adobe.idp.applicationmanager.application.Endpoint) XmlBeans.getContextTypeLoader().parse( is, 
            		com.adobe.idp.applicationmanager.application.Endpoint.type, options ); 
        }
        
        /** @param r the Reader to load an xml document from */
        public static com.adobe.idp.applicationmanager.application.Endpoint parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
            // This method makes no close call, so closing r stays with the caller.
            return (com.adobe.idp.applicationmanager.application.Endpoint) XmlBeans.getContextTypeLoader().parse( r,
            		com.adobe.idp.applicationmanager.application.Endpoint.type, null ); 
        }
        
        public static com.adobe.idp.applicationmanager.application.Endpoint parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
            return (com.adobe.idp.applicationmanager.application.Endpoint) XmlBeans.getContextTypeLoader().parse( r, 
            		com.adobe.idp.applicationmanager.application.Endpoint.type, options );
        }
        
        /** @param sr an XMLStreamReader to read an xml document from */
        public static com.adobe.idp.applicationmanager.application.Endpoint parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException 
        {
            // Reading starts from the reader's current position. Only XmlException is declared.
            return (com.adobe.idp.applicationmanager.application.Endpoint) XmlBeans.getContextTypeLoader().parse( sr,
            		com.adobe.idp.applicationmanager.application.Endpoint.type, null );
        }
        
        public static com.adobe.idp.applicationmanager.application.Endpoint parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException 
        {
            return (com.adobe.idp.applicationmanager.application.Endpoint) XmlBeans.getContextTypeLoader().parse( sr, 
            		com.adobe.idp.applicationmanager.application.Endpoint.type, options );
        }
        
        /** @param node a DOM Node to load an xml document from */
        public static com.adobe.idp.applicationmanager.application.Endpoint parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException 
        {
            // Builds from a DOM node rather than text, so no IOException is declared.
            return (com.adobe.idp.applicationmanager.application.Endpoint) XmlBeans.getContextTypeLoader().parse( node,
            		com.adobe.idp.applicationmanager.application.Endpoint.type, null );
        }
        
        public static com.adobe.idp.applicationmanager.application.Endpoint parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException 
        {
            return (com.adobe.idp.applicationmanager.application.Endpoint) XmlBeans.getContextTypeLoader().parse( node, 
            		com.adobe.idp.applicationmanager.application.Endpoint.type, options );
        }
        
        /** @param xis a XMLInputStream to read an xml document from */
        public static com.adobe.idp.applicationmanager.application.Endpoint parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
            // Failures come as XMLBeans' own XMLStreamException, not the javax.xml.stream one.
            return (com.adobe.idp.applicationmanager.application.Endpoint) XmlBeans.getContextTypeLoader().parse( xis,
            		com.adobe.idp.applicationmanager.application.Endpoint.type, null ); 
        }
        
        public static com.adobe.idp.applicationmanager.application.Endpoint parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
            return (com.adobe.idp.applicationmanager.application.Endpoint) XmlBeans.getContextTypeLoader().parse( xis, 
            		com.adobe.idp.applicationmanager.application.Endpoint.type, options ); 
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
    		// The returned stream checks events from xis against the Endpoint schema type as they
    		// are read.
    		return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, 
    				com.adobe.idp.applicationmanager.application.Endpoint.type, null ); 
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
    		// Same as the one-argument form with options. Null options matches it exactly.
    		return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, 
    				com.adobe.idp.applicationmanager.application.Endpoint.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
	
}

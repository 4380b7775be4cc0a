/*
 * Keeps a wrapped XML descriptor in step with a ServiceConfiguration. The wrapper has a
 * service-config root holding the service's own descriptor element, a service-pool-config element
 * and a request-processing strategy setting. setServiceConfiguration links the configuration back
 * to this wrapper and adopts its pool settings. buildWrapperDescriptor then parses the stored
 * wrapper text, or the service descriptor, into a DOM and splices in the service element. On a
 * load it reads pool and strategy values into the configuration; on an update it writes them into
 * the XML. The result is stored and pushed back to the configuration, so setDescriptor must come
 * first when an existing wrapper is to be merged.
 */
package com.adobe.idp.dsc.registry.infomodel.impl;

import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.registry.infomodel.ServiceConfiguration;
import com.adobe.idp.dsc.registry.infomodel.ServiceConfigurationWrapper;
import com.adobe.idp.dsc.registry.infomodel.ServicePoolConfiguration;
import com.adobe.idp.dsc.registry.service.ServicePoolConfigurationException;
import com.adobe.idp.dsc.util.DOMUtil;
import com.adobe.idp.dsc.util.TextUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.Serializable;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * This class provides implementation of the
 * <code>ServiceConfigurationWrapper</code> interface.
 */
public class ServiceConfigurationWrapperImpl
    implements ServiceConfigurationWrapper, Serializable
{ 
    /**
     * Pool settings shared by the DOM and the configuration: filled from XML by
     * extractPoolConfiguration, written to XML by updateWrapperPoolConfiguration, and null until a
     * configuration supplies one or pool XML is read.
     */
    private ServicePoolConfiguration m_poolConfig = null;
    
    /**
     * Configuration being wrapped; its descriptor and strategy id drive each rebuild, and several
     * methods cast it to ServiceConfigurationImpl, so it must be that type.
     */
    private ServiceConfiguration m_serviceConfiguration = null;
    
    /**
     * Serialized wrapper XML with a service-config root; null until setDescriptor or a build, and
     * reparsed at the start of each build.
     */
    private String m_wrapperDescriptor = null;
    
    private static final long serialVersionUID = 1969355792039804702L;
    
    /**
     * The constant represents the value for single instance invocation
     * strategy.
     */
    private static final String SINGLE_INSTANCE_STRATEGY_VALUE =
        "single_instance";
    
    /**
     * The constant represents the value for instance per request invocation
     * strategy.
     */
    private static final String INSTANCE_PER_REQUEST_STRATEGY_VALUE =
        "instance_per_invocation";    
    
    /**
     * The constant represents the value for pooled invocation
     * strategy.
     */
    private static final String POOLED_INSTANCE_STRATEGY_VALUE =
        "pooled_instance";   
    
    public static final String EMPTY_CONTENT = "";
    
    /**
     * Max asynch instances element name
     */
    public static final String MAX_ASYNCH_INSTANCES_ELEMENT_NAME =
        "max-asynch-instances";
    /**
     * Max wait element name
     */
    public static final String MAX_WAIT_ELEMENT_NAME = "max-wait";
    /**
     * Max instances element name
     */
    public static final String MAX_INSTANCES_ELEMENT_NAME = "max-instances";
    
    /**
     * Pool element name, 
     */
    public static final String POOL_ELEMENT_NAME = "pool";
    
    /**
     * Initial instances element name
     */
    public static final String INITIAL_INSTANCES_ELEMENT_NAME =
        "initial-instances";

    /**
     * request-processing-strategy element
     */
    public static final String REQUEST_PROCESSING_STRATEGY_ELEMENT_NAME =
        "request-processing-strategy";
    

    /**
     * Set the service configuration descriptor
     * @param aServiceConfigurationDescriptor
     */
    public void setDescriptor(String aServiceConfigurationDescriptor)
    {
        // Only stores the text; it takes effect on the next setServiceConfiguration, where
        // buildWrapperDescriptor parses it as the existing wrapper to merge into.
        m_wrapperDescriptor = aServiceConfigurationDescriptor;
    }
    /**
     * Sets the service configuration and rebuilds the wrapper descriptor.
     */
    public void setServiceConfiguration(ServiceConfiguration aServiceConfiguration, boolean isUpdate)
    {
        //Set the service configuration
        m_serviceConfiguration = aServiceConfiguration;
        ((ServiceConfigurationImpl)m_serviceConfiguration).setServiceConfigurationWrapper(this);
        
        //Set the pool config if it exists in the configuration
        if(aServiceConfiguration.getPoolConfiguration() != null)
            setPoolConfiguration(aServiceConfiguration.getPoolConfiguration());
        
        //Build the wrapper
        buildWrapperDescriptor(isUpdate); 
        
        //Update the service configuration
        ((ServiceConfigurationImpl)m_serviceConfiguration).setPoolConfiguration(m_poolConfig); 
        ((ServiceConfigurationImpl)m_serviceConfiguration).setDescriptor(m_wrapperDescriptor);
    }
    /**
     * Combines the individual wrapper sub-elements and the actual service configuration
     * into a single serialization format. 
     *  
     */
    private Document buildWrapperDescriptor(boolean isUpdate)
    {
        // Stays null when neither wrapper text nor a service descriptor exists, in which case an
        // empty document is created further down.
        Document _descriptorAsDOM = null;
        try
        { 
            
            //Default values
            Element _rootElement = null;
            Element _serviceElement = null;
            Element _serviceWrapperElement = null;
            
            //Get the wrapper descriptor (if previously set)
            if(m_wrapperDescriptor != null)
            { 
                //Get service configuration descriptor as DOM
                _descriptorAsDOM =
                    DOMUtil.
                    parseDocumentFromStream(new ByteArrayInputStream(
                        TextUtil.trim(this.getDescriptor()).getBytes("UTF-8")));
                // Root of the stored wrapper, normally service-config.
                Element _configWrapper = 
                    DOMUtil.getFirstChildElement(_descriptorAsDOM);
                
                // When the wrapper's first child is the pool element, no service element precedes
                // it, so the service's own descriptor is imported and the pool element is moved
                // behind it, e.g. service-config[pool] becomes service-config[service, pool].
                Element _poolConfig = DOMUtil.getFirstChildElement(_configWrapper);
                if((_poolConfig != null) && _poolConfig.getNodeName().equals("service-pool-config") && m_serviceConfiguration.getDescriptor() != null)
                {
                	//we have to update the service desciptor from _serviceConfiguration
                	Document _serviceDescriptor =
                        DOMUtil.
                        parseDocumentFromStream(new ByteArrayInputStream(
                                TextUtil.trim(m_serviceConfiguration.getDescriptor()).getBytes("UTF-8")));
                	// importNode copies the element into this document; a node owned by the other
                	// parsed document cannot be appended here directly.
                	Element _serviceDescriptorElement = 
                		(Element)_descriptorAsDOM.importNode(_serviceDescriptor.getDocumentElement(), true);
                	
                	// Removing and re-appending the pool element makes it the last child, after
                	// the service element appended in between.
                	_configWrapper.removeChild(_poolConfig);
                	
                	_configWrapper.appendChild(_serviceDescriptorElement);
                	
                	_configWrapper.appendChild(_poolConfig);               	
                }
                
                // On update the configuration's strategy id is written as text into a
                // request-processing-strategy-config child of the root, created if missing; e.g.
                // id 2 gives pooled_instance.
                if (isUpdate)
                {
                	Element _invocationPattern =
                        DOMUtil.getChildElement(_configWrapper,
                            REQUEST_PROCESSING_STRATEGY_ELEMENT_NAME + "-config");
                	if (_invocationPattern == null)
                	{
                		_invocationPattern = 
                			DOMUtil.createElement(_configWrapper, REQUEST_PROCESSING_STRATEGY_ELEMENT_NAME + "-config"); 
                		_configWrapper.appendChild(_invocationPattern);
                	}
                	DOMUtil.setNodeText(_invocationPattern, getInvocationStrategyValueForId(m_serviceConfiguration.getRequestProcessingStrategy()));
                	
                }

            }
            else
            {
                // With no stored wrapper, the service's own descriptor becomes the starting
                // document; it may already be wrapped or be a bare service element, which the
                // root-name check below tells apart.
                if (m_serviceConfiguration.getDescriptor() != null)
                {
                    _descriptorAsDOM =
                        DOMUtil.
                            parseDocumentFromStream(new ByteArrayInputStream(
                                TextUtil.trim(m_serviceConfiguration.getDescriptor()).getBytes("UTF-8")));
                    
                }
                
            }

            // An empty document has no root element, so the else branch below wraps a null element
            // and yields a service-config root with no child.
            if(_descriptorAsDOM == null)
            {
                _descriptorAsDOM = DOMUtil.newDocument();
            }

            _rootElement = _descriptorAsDOM.getDocumentElement();
            
            // Already wrapped: the root serves as the wrapper and its first child as the current
            // service element.
            if ((_rootElement != null) && _rootElement.getNodeName().equals("service-config"))
            {
                 _serviceWrapperElement = _rootElement;
                 
                 _serviceElement = DOMUtil.getFirstChildElement(_serviceWrapperElement);

                // add the service config?         
                if (m_serviceConfiguration.getDescriptor() != null)
                {
                    // The configuration's descriptor may itself carry a wrapper, so it is stripped
                    // before the first element is taken as the new service element.
                    String _descriptorToUpdateWith = removeConfigurationWrapper(m_serviceConfiguration.getDescriptor());
                    
                    Document _serviceDoc =  DOMUtil.
                        parseDocumentFromStream(new ByteArrayInputStream(
                                    TextUtil.trim(_descriptorToUpdateWith).getBytes("UTF-8")));
                    
                    Element _newServiceElement = DOMUtil.getFirstChildElement(_serviceDoc);
                    
                    Element _newImportedServiceElement = 
                        (Element)_descriptorAsDOM.importNode(_newServiceElement, true);
                    
                    // The old first child is replaced only when it is a real service element; if
                    // it is the pool or strategy-config element, the new service is inserted in
                    // front of it, and if it is absent, insertBefore with a null reference
                    // appends.
                    if ((_serviceElement != null) && (!_serviceElement.getNodeName().equals("service-pool-config")) &&
                    		(!_serviceElement.getNodeName().equals(REQUEST_PROCESSING_STRATEGY_ELEMENT_NAME + "-config")))
                    {
                        _serviceWrapperElement.replaceChild(_newImportedServiceElement, _serviceElement);
                    }
                    else
                    {
                        _serviceWrapperElement.insertBefore(_newImportedServiceElement, _serviceElement);
                    }
                    
                    // Later pool and strategy lookups read the freshly imported service element,
                    // not the replaced one.
                    _serviceElement = _newImportedServiceElement; 
                   
                }
            }
            else
            {
                // Bare descriptor: wrapped in a new service-config document, and because wrapping
                // imports a copy, the wrapper and its service child are looked up again in that
                // copy.
                _serviceElement = _rootElement;
                _descriptorAsDOM = wrapperServiceConfiguration(_serviceElement);
                
                _serviceWrapperElement = DOMUtil.getChildElement(_descriptorAsDOM, "service-config");
                _serviceElement = DOMUtil.getChildElement(_serviceWrapperElement, "service");
                
            }

            //the _invocationPattern element may be present in the original service descriptor
            //these parsed values should be captured like the other non-service descriptor elements
            //are in this impl file.  Or not be allowed.  note, then descriptor updated.
            //should there be an init method the the wrapper class to advise if anything in the 
            //service descriptor is illegal.  then the RegistryAdmin layer won't know it's dealing with a wrapper class.
            Element _invocationPattern = null;

            // A strategy element inside the service element takes precedence; when present it is
            // read or written there, otherwise the wrapper root is used further down.
            if (_serviceElement != null)
            {
                _invocationPattern =
                    DOMUtil.getChildElement(_serviceElement,
                        REQUEST_PROCESSING_STRATEGY_ELEMENT_NAME);
            }

            // Starts from the configuration's id, which throws DSCRuntimeException if outside 0 to
            // 2; on a load, service-level strategy text overrides it so the pool decision follows
            // the descriptor.
            String invocationStrategy =
                getInvocationStrategyValueForId(m_serviceConfiguration.getRequestProcessingStrategy());

            // This text is not trimmed; it is only compared with pooled_instance, ignoring case.
            if ((_invocationPattern != null) && (!isUpdate))
            {
                invocationStrategy =
                    DOMUtil.getTextForNode(_invocationPattern);
            }
            //Only load the pool config if the invocation strategy is pooled or a pool element exists
            if ((_serviceElement != null) && ((invocationStrategy.compareToIgnoreCase(POOLED_INSTANCE_STRATEGY_VALUE) == 0) || (DOMUtil.getChildElement(_serviceElement, POOL_ELEMENT_NAME) != null)))
            {
                // Pool values come from the service's pool element only on a load with no
                // wrapper-level pool element; otherwise they come from the wrapper when none are
                // held yet.
                Element _poolConfigElement =
                    DOMUtil.getChildElement(_serviceWrapperElement, "service-pool-config");

                // Example: a fresh pooled descriptor with no service-pool-config gets a pool
                // element, four defaulted children and a pool object holding 0 wherever a value
                // was missing.
                if ((_poolConfigElement == null) && (!isUpdate))
                {
                    loadPoolConfigurationFromServiceDescriptor(_descriptorAsDOM, _serviceElement);
                }
                else if (m_poolConfig == null)
                {
                    if (isUpdate)
                    {
                        updateWrapperPoolConfiguration(_serviceWrapperElement);
                    }
                    else
                    {
                        loadPoolConfigurationFromWrapperDescriptor(
                            _descriptorAsDOM, _serviceWrapperElement);
                    }
                }
            }

            // Update writes the configuration's id into the service element; load reads the
            // element and sets the id on the configuration.
            if (_invocationPattern != null)
            {
                if (isUpdate)
                {
                    updateInvocationStrategy(_serviceElement);
                }
                else
                {
                    loadInvocationStrategy(_serviceElement);
                }
            }

            // Present in every branch above except a wrapped empty document; it carries the
            // wrapper-level pool and strategy elements.
            if (_serviceWrapperElement != null)
            {
                
                Element _poolConfigElement =
                    DOMUtil.getChildElement(_serviceWrapperElement, "service-pool-config");
                
                // Held pool values take precedence here: XML is loaded only when m_poolConfig is
                // null, and otherwise the held values are written over the XML.
                if ((m_poolConfig == null) && (_poolConfigElement != null))
                {
                    loadPoolConfigurationFromWrapperDescriptor(
                        _descriptorAsDOM, _serviceWrapperElement);
                }
                else
                {
                    updateWrapperPoolConfiguration(_serviceWrapperElement);
                }

                // With no service-level strategy element, the setting lives directly under the
                // wrapper root.
                if (_invocationPattern == null)
                {
                    if (isUpdate)
                    {
                        updateInvocationStrategy(_serviceWrapperElement);
                    }
                    else
                    {
                        loadInvocationStrategy(_serviceWrapperElement);
                    }
                }
            }
            
            //Set the wrapper descriptor
            m_wrapperDescriptor = DOMUtil.toString(_descriptorAsDOM);         
        }
        catch (ParserConfigurationException pce)
        {
           // Parser and I/O failures from any of the parses are rethrown as
           // ServicePoolConfigurationException; a NumberFormatException from malformed pool
           // numbers is not caught here.
           throw new ServicePoolConfigurationException(pce);
        }
        catch (SAXException sae)
        {
           throw new ServicePoolConfigurationException(sae);
        }
        catch (IOException ie)
        {
            throw new ServicePoolConfigurationException(ie);
        }
        
        // setServiceConfiguration ignores this return value; the lasting result is
        // m_wrapperDescriptor, set just before.
        return _descriptorAsDOM;
    }

    /**
     * This method constructs the service configuration wrapper descriptor
     * around the serviceElement parameter.
     * 
     * @param serviceElement object of DOM representing service element. Can be null
     *  
     * @return Document The constructed wrapper descriptor
     * @throws ParserConfigurationException if a DocumentBuilder cannot be created return which
     * satisfies the configuration requested.
     */
    private Document wrapperServiceConfiguration(Element serviceElement)
        throws ParserConfigurationException
    {
        // Builds a new document with a service-config root; the service element is deep-copied in
        // with importNode, so the source document is not modified.
        Document _doc = DOMUtil.newDocument();
        Element _serviceConfigurationWrapper =
            _doc.createElement("service-config");
        if (serviceElement != null)
        {
            Node _importedService = _doc.importNode(serviceElement, true);
            _serviceConfigurationWrapper.appendChild(_importedService);
        }
        _doc.appendChild(_serviceConfigurationWrapper);
        return _doc;
    }
    
    /**
     * Update the invocation strategy
     * @param element
     */
    private void updateInvocationStrategy(Element element)
    {
        // Finds or creates the strategy element, then overwrites its text with the string for the
        // configuration's current id; e.g. id 0 gives single_instance.
        Element _invocationStrategy =
            DOMUtil.getChildElement(element, REQUEST_PROCESSING_STRATEGY_ELEMENT_NAME);
        if (_invocationStrategy == null)
        {
            _invocationStrategy =
                DOMUtil.createElement(element, REQUEST_PROCESSING_STRATEGY_ELEMENT_NAME);

            element.appendChild(_invocationStrategy);
        }
        DOMUtil.setNodeText(_invocationStrategy,
            getInvocationStrategyValueForId(m_serviceConfiguration.getRequestProcessingStrategy()));

    }
    /**
     * Load the invocation strategy
     * @param element
     */
    private void loadInvocationStrategy(Element element)
    {
        // Reverse of updateInvocationStrategy: the XML text is mapped back to an id and stored on
        // the configuration.
        Element _invocationStrategy =
            DOMUtil.getChildElement(element, REQUEST_PROCESSING_STRATEGY_ELEMENT_NAME);
        String strategy =
            TextUtil.trim(DOMUtil.getTextForNode(_invocationStrategy));
        // Null trimmed text defaults to instance_per_invocation, id 1; text matching no strategy
        // string makes getInvocationStrategyIdForValue throw DSCRuntimeException.
        if (strategy == null)
        {
            strategy = INSTANCE_PER_REQUEST_STRATEGY_VALUE;
        }
        ((ServiceConfigurationImpl)m_serviceConfiguration).setRequestProcessingStrategy(
            getInvocationStrategyIdForValue(strategy));

    }
       
   
    /**
     * Update the pool configuration for the service wrapper
     * @param serviceWrapper
     * 
     */
    private void updateWrapperPoolConfiguration(Element serviceWrapper)
    {
        // Does nothing while no pool settings are held, so the XML is left as it was read.
        if(m_poolConfig != null)
        {
             //update the pool element in the XML
            Element _configWrapperPoolElement = 
                DOMUtil.getChildElement(serviceWrapper, "service-pool-config");
            
            // The service-pool-config element and its four children are each created on first use,
            // so repeated calls reuse them and only replace their text.
            if (_configWrapperPoolElement == null)
            {
                _configWrapperPoolElement = DOMUtil.createElement(serviceWrapper, "service-pool-config");
                serviceWrapper.appendChild(_configWrapperPoolElement);
            }
            
            Element _initialInstances = DOMUtil.getChildElement(_configWrapperPoolElement, "initial-instances");
            if(_initialInstances == null)
            {
                _initialInstances = DOMUtil.createElement(_configWrapperPoolElement, "initial-instances");
                _configWrapperPoolElement.appendChild(_initialInstances);
            }
            
            // Values are written as decimal text, e.g. 5 initial instances gives "5".
            DOMUtil.setNodeText(_initialInstances, Integer.toString(m_poolConfig.getInitialInstances()));

            Element _maxInstances = DOMUtil.getChildElement(_configWrapperPoolElement, "max-instances");
            if(_maxInstances == null)
            {
                _maxInstances = DOMUtil.createElement(_configWrapperPoolElement, "max-instances");
                _configWrapperPoolElement.appendChild(_maxInstances);
            }

            DOMUtil.setNodeText(_maxInstances, Integer.toString(m_poolConfig.getMaxInstances()));
            
            Element _maxAsynchInstances = DOMUtil.getChildElement(_configWrapperPoolElement, "max-asynch-instances");
            if(_maxAsynchInstances == null)
            {
                _maxAsynchInstances = DOMUtil.createElement(_configWrapperPoolElement, "max-asynch-instances");
                _configWrapperPoolElement.appendChild(_maxAsynchInstances);
            }
            
            
            DOMUtil.setNodeText(_maxAsynchInstances, Integer.toString(m_poolConfig.getMaxAsynchronousInstances()));

            Element _maxWait = DOMUtil.getChildElement(_configWrapperPoolElement, "max-wait");
            if(_maxWait == null)
            {
                _maxWait = DOMUtil.createElement(_configWrapperPoolElement, "max-wait");
                _configWrapperPoolElement.appendChild(_maxWait);
            }
            
            DOMUtil.setNodeText(_maxWait, Long.toString(m_poolConfig.getMaxWait()));
     
        }
        
    }
    /**
     * This method is responsible for loading the pool configuration from the wrapper descriptor
     * Populate the instances from service wrapper elem
     * @param serviceWrapperElement
     */
    public    void loadPoolConfigurationFromWrapperDescriptor(Document descriptorDOM, Element serviceWrapperElement)
    {
        // A null wrapper element leaves pool settings untouched; otherwise its service-pool-config
        // child is handed to extractPoolConfiguration as the pool element.
        if(serviceWrapperElement != null)
        {
            Element _pool = DOMUtil.getChildElement(serviceWrapperElement, "service-pool-config");
            
            extractPoolConfiguration(descriptorDOM, serviceWrapperElement, _pool);
        }
    }  

    /**
     * This method is responsible for loading the pool configuration from the service descriptor
     * Populate the instances from service elem
     * @param serviceElement
     */
    private   void loadPoolConfigurationFromServiceDescriptor(Document descriptorDOM, Element serviceElement)
    {
        // Uses the pool element nested in the service element, creating an empty one when missing
        // so that extractPoolConfiguration can add defaulted children.
        if(serviceElement != null)
        {
            Element _pool = DOMUtil.getChildElement(serviceElement, POOL_ELEMENT_NAME);
            if (_pool == null)
            {
                _pool = DOMUtil.createElement(serviceElement, POOL_ELEMENT_NAME);
                serviceElement.appendChild(_pool);
            }
             
            extractPoolConfiguration(descriptorDOM, serviceElement, _pool);
        }
    } 
    
    /**
     * This method extracts the pool configuration at the time of pool configuration
     * initilization
     * @param descriptorDOM token the pool configuration
     * @param serviceElement service element token or wrapper element token    
     * @param _pool
     */
    private void extractPoolConfiguration(Document descriptorDOM, 
        Element serviceElement, Element _pool)
    {
        
        //Get the initial instance
        Element _initialInstances = DOMUtil.getChildElement(_pool, INITIAL_INSTANCES_ELEMENT_NAME);
        // All four values follow one rule: a missing element is created and set to 0, present text
        // is trimmed and parsed, negatives are clamped to 0, and the normalized number is written
        // back; e.g. " -3 " becomes "0" and " 10 " becomes "10".
        int _initialInstancesIntVal = 0;
        if(_initialInstances == null)
        {
            _initialInstances = descriptorDOM.createElement(INITIAL_INSTANCES_ELEMENT_NAME);
            _pool.appendChild(_initialInstances);
        }
        else
        {
            // Non-numeric text makes parseInt throw NumberFormatException before m_poolConfig is
            // touched, so the held pool settings stay as they were.
            String _initialInstancesVal = TextUtil.trim(DOMUtil.getTextForNode(_initialInstances));
            if(_initialInstancesVal != null)
            {
                _initialInstancesIntVal = Integer.parseInt(_initialInstancesVal);
                if(_initialInstancesIntVal < 0)
                    _initialInstancesIntVal = 0;
            }               
        }
        
        // Writing back even an unchanged value leaves the XML holding the normalized form.
        DOMUtil.setNodeText(_initialInstances, Integer.toString(_initialInstancesIntVal));

        //Get the max instances
        Element _maxInstances = DOMUtil.getChildElement(_pool, MAX_INSTANCES_ELEMENT_NAME);
        int _maxInstancesIntVal = 0;
        if(_maxInstances == null)
        {
             _maxInstances = descriptorDOM.createElement(MAX_INSTANCES_ELEMENT_NAME);
             _pool.appendChild(_maxInstances);
        }
        else
        {
            String _maxInstancesVal = TextUtil.trim(DOMUtil.getTextForNode(_maxInstances)); 
            if(_maxInstancesVal != null)
            {
                _maxInstancesIntVal = Integer.parseInt(_maxInstancesVal);
                if(_maxInstancesIntVal < 0)
                    _maxInstancesIntVal = 0;
            }
        }   
        
        DOMUtil.setNodeText(_maxInstances, Integer.toString(_maxInstancesIntVal));

        //Get the max asynch instances
        Element _maxAsynchInstances = DOMUtil.getChildElement(_pool, MAX_ASYNCH_INSTANCES_ELEMENT_NAME);
        int _maxAsynchInstancesIntVal = 0;
        if(_maxAsynchInstances == null)
        {
          _maxAsynchInstances = DOMUtil.createElement(serviceElement, MAX_ASYNCH_INSTANCES_ELEMENT_NAME);
          _pool.appendChild(_maxAsynchInstances);
        }
        else
        {
            String _maxAsynchInstancesVal = TextUtil.trim(DOMUtil.getTextForNode(_maxAsynchInstances));
            if(_maxAsynchInstancesVal != null)
            {
                _maxAsynchInstancesIntVal = Integer.parseInt(_maxAsynchInstancesVal);
                if(_maxAsynchInstancesIntVal < 0)
                    _maxAsynchInstancesIntVal = 0;
            }   
        }
        
        DOMUtil.setNodeText(_maxAsynchInstances, Integer.toString(_maxAsynchInstancesIntVal));

        
        //Get the max wait
         Element _maxWait = DOMUtil.getChildElement(_pool, MAX_WAIT_ELEMENT_NAME);
         // max-wait is parsed as a long, so values beyond the int range are accepted.
         long _maxWaitTimeIntVal = 0;
         if(_maxWait == null)
         {
          _maxWait = DOMUtil.createElement(serviceElement, MAX_WAIT_ELEMENT_NAME);
          _pool.appendChild(_maxWait);
         }
         else
         {
             String _maxWaitVal = TextUtil.trim(DOMUtil.getTextForNode(_maxWait));
             if(_maxWaitVal != null)
             {
                 _maxWaitTimeIntVal = Long.parseLong(_maxWaitVal);
                 if(_maxWaitTimeIntVal < 0)
                     _maxWaitTimeIntVal = 0;
             }   
         }
         
        DOMUtil.setNodeText(_maxWait, Long.toString(_maxWaitTimeIntVal));

        // An existing pool object is reused and overwritten rather than replaced, then attached to
        // the configuration.
        if(m_poolConfig == null)
        {
            m_poolConfig = new ServicePoolConfigurationImpl();
        }
        

        ((ServicePoolConfigurationImpl)m_poolConfig).setInitialInstances(_initialInstancesIntVal);
        ((ServicePoolConfigurationImpl)m_poolConfig).setMaxInstances(_maxInstancesIntVal);
        ((ServicePoolConfigurationImpl)m_poolConfig).setMaxAsynchronousInstances(_maxAsynchInstancesIntVal);
        ((ServicePoolConfigurationImpl)m_poolConfig).setMaxWait(_maxWaitTimeIntVal);
        
        ((ServiceConfigurationImpl)m_serviceConfiguration).setPoolConfiguration(m_poolConfig);
     
    }     
    
    /**
     * @see ServiceConfigurationWrapper#getServiceConfiguration()
     */
    public ServiceConfiguration getServiceConfiguration()
    {
        return m_serviceConfiguration;
    }
    
	/**
	 * Only replaces the held reference; the XML changes on the next build, where
	 * updateWrapperPoolConfiguration writes these values out.
	 */
	protected  void setPoolConfiguration(ServicePoolConfiguration poolConfig)
	{
		m_poolConfig = poolConfig;
	}

    /**
     * @see ServiceConfigurationWrapper#getPoolConfiguration()
     */
    public ServicePoolConfiguration getPoolConfiguration()
    {
    	// Null when no pool settings were supplied or read.
    	return m_poolConfig;
    }

    /**
     * Returns the first element inside a service-config wrapper, serialized; input of any other
     * shape is returned as is.
     */
    public static String removeConfigurationWrapper(String descriptor)
    {
    	// The untrimmed input is kept as the fallback, so null input, a parse failure and XML
    	// without a service-config root all return it unchanged.
    	String _unwrappedDescriptorString = descriptor;
    	
    	descriptor = TextUtil.trim(descriptor);
    	
    	if(descriptor != null)
    	{
    		
    		try
    		{
    		Element _unwrappedDescriptor = null;
    		//Get the descriptor as DOM
    		Document _descriptorAsDOM =
    			DOMUtil.
    			parseDocumentFromStream(new ByteArrayInputStream(descriptor.getBytes("UTF-8")));

    		// Only a service-config root counts as a wrapper; e.g. service-config holding service
    		// yields the serialized service element.
    		Element _serviceConfig = DOMUtil.getChildElement(_descriptorAsDOM, "service-config");
    		if(_serviceConfig != null)
    		{
    			_unwrappedDescriptor = DOMUtil.getFirstChildElement(_serviceConfig);
    			// An empty wrapper returns the trimmed text rather than the original.
    			if(_unwrappedDescriptor != null)
    				_unwrappedDescriptorString = DOMUtil.toString(_unwrappedDescriptor);
            
    			else
    			  _unwrappedDescriptorString = descriptor; 
    		}
    		}
    		catch(Exception e)
    		{
    			//do nothing
    		}
    	}
    	
    	return _unwrappedDescriptorString;
    	
    }
    
    /**
     * This returns the service descriptor without the service pool configuration
     * 
     * @return
     */
    public String getServiceDescriptor()
    { 
    	// Returns null when no wrapper is held, when the root is not service-config, or when the
    	// wrapper's first child is the pool element; otherwise it returns the serialized first
    	// child, normally the service element.
    	Document _descriptorAsDOM = null;
    	String _descriptor = null;
    	try
    	{
    	if(getDescriptor()!=null)
    	{
    		
    		//Get the descriptor as DOM
    		_descriptorAsDOM =
    			DOMUtil.
    			parseDocumentFromStream(new ByteArrayInputStream(getDescriptor().getBytes("UTF-8")));

    		Element _serviceConfig = DOMUtil.getChildElement(_descriptorAsDOM, "service-config");
    		Element _originalDescriptor = null;

    		if(_serviceConfig != null)
    		{
    			_originalDescriptor = DOMUtil.getFirstChildElement(_serviceConfig);
    		}
    		else
    			_originalDescriptor = _serviceConfig;

    		//skip the service pool configuration
    		if(_originalDescriptor != null && !_originalDescriptor.getNodeName().equals("service-pool-config"))
    			_descriptor = DOMUtil.toString(_originalDescriptor);        
    	}
    	
    	return _descriptor;
    	}
    	catch(ParserConfigurationException pce)
        {
           // Parse and I/O failures are wrapped in ServicePoolConfigurationException, as in
           // buildWrapperDescriptor.
           throw new ServicePoolConfigurationException(pce);
        }
        catch(SAXException sae)
        {
           throw new ServicePoolConfigurationException(sae);
        }
        catch(IOException ie)
        {
            throw new ServicePoolConfigurationException(ie);
        }
    }    
    
    /**
     * @see ServiceConfigurationWrapper#getDescriptor()
     */
    public String getDescriptor()
    {
        return m_wrapperDescriptor;
    }
    
    /**
     * Maps the stored strategy id to its XML text: 0 single_instance, 1 instance_per_invocation, 2
     * pooled_instance.
     */
    public static String getInvocationStrategyValueForId(int invocationStrategy)
    {
        switch(invocationStrategy)
        {
            case 0:
                return SINGLE_INSTANCE_STRATEGY_VALUE;
            case 1:
                return INSTANCE_PER_REQUEST_STRATEGY_VALUE;
            case 2:
                return POOLED_INSTANCE_STRATEGY_VALUE;
        }
        // Any other id, e.g. 3 or -1, is rejected with DSCRuntimeException.
        throw new DSCRuntimeException("ServiceConfigurationWrapperImpl:getInvocationStrategyValueForId:invalid request processing enum value:" + invocationStrategy);
    }
    
    /**
     * Inverse of getInvocationStrategyValueForId; matching ignores case, so "Pooled_Instance"
     * gives 2, but whitespace is not stripped, so loadInvocationStrategy trims first.
     */
    public static int getInvocationStrategyIdForValue(String invocationStrategy)
    {
    	if(invocationStrategy.toLowerCase().equals(SINGLE_INSTANCE_STRATEGY_VALUE))
            return 0;
    	else if(invocationStrategy.toLowerCase().equals(INSTANCE_PER_REQUEST_STRATEGY_VALUE))
            return 1;
    	else if(invocationStrategy.toLowerCase().equals(POOLED_INSTANCE_STRATEGY_VALUE))
            return 2;
        // Unknown text throws DSCRuntimeException; a null argument fails earlier in toLowerCase
        // with NullPointerException.
        throw new DSCRuntimeException("ServiceConfigurationWrapperImpl:getInvocationStrategyIdForValue:invalid request processing enum id:" + invocationStrategy);
    }
    
    
}

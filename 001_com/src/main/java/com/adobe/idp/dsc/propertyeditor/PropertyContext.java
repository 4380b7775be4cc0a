package com.adobe.idp.dsc.propertyeditor;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.registry.infomodel.ServiceConfiguration;

import java.util.Map;

/**
 * What the host hands a property editor's UI component: the property being edited, the mode, the
 * editor's parameters and a factory for calls to the server.
 */
public class PropertyContext {
    private final Property m_currentProperty;
    private final PropertyEditorMode m_mode;
    private final Map<String, String> m_parameters;
    private final ServiceClientFactory m_serviceClientFactory;
    private final ServiceConfiguration m_serviceConfiguration;

    public PropertyContext(Property aCurrentProperty, PropertyEditorMode aMode, Map<String, String> aParameters,
            ServiceClientFactory aServiceClientFactory) {
        this(aCurrentProperty, aMode, aParameters, aServiceClientFactory, null);
    }

    /**
     * @param aServiceConfiguration the configuration of the service whose property is edited, or
     *        null when the property belongs to no service
     */
    public PropertyContext(Property aCurrentProperty, PropertyEditorMode aMode, Map<String, String> aParameters,
            ServiceClientFactory aServiceClientFactory, ServiceConfiguration aServiceConfiguration) {
        m_currentProperty = aCurrentProperty;
        m_mode = aMode;
        m_parameters = aParameters;
        m_serviceClientFactory = aServiceClientFactory;
        m_serviceConfiguration = aServiceConfiguration;
    }

    public Property getCurrentProperty() {
        return m_currentProperty;
    }

    public PropertyEditorMode getPropertyEditorMode() {
        return m_mode;
    }

    /**
     * @return the editor parameter of that name, or null when not given
     */
    public String getParameter(String aName) {
        return m_parameters == null ? null : m_parameters.get(aName);
    }

    public ServiceClientFactory getServiceClientFactory() {
        return m_serviceClientFactory;
    }

    /**
     * @return the configuration of the service whose property is edited, or null
     */
    public ServiceConfiguration getServiceConfiguration() {
        return m_serviceConfiguration;
    }
}

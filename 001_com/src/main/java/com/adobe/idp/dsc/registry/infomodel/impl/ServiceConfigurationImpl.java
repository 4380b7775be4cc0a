/*
 * A serializable, mutable record holds one service's registry settings: identity, versions, state,
 * operations, configuration parameters, pool settings and deprecation data. Operations live in an
 * insertion-ordered map keyed by operation name. Adding an operation, or setting a pool
 * configuration, links that object back to this instance. Several getters fill in defaults on
 * first use: an attributes map, the operations map, a generated UUID, and shared empty arrays for
 * missing parameters or specification ids. clone copies the whole object graph by serializing it
 * and reading it back.
 */
package com.adobe.idp.dsc.registry.infomodel.impl;

import com.adobe.idp.dsc.registry.ConfigParameterNotFoundException;
import com.adobe.idp.dsc.registry.OperationNotFoundException;
import com.adobe.idp.dsc.registry.infomodel.ConfigParameter;
import com.adobe.idp.dsc.registry.infomodel.Endpoint;
import com.adobe.idp.dsc.registry.infomodel.Operation;
import com.adobe.idp.dsc.registry.infomodel.ServiceConfiguration;
import com.adobe.idp.dsc.registry.infomodel.ServiceConfigurationWrapper;
import com.adobe.idp.dsc.registry.infomodel.ServicePoolConfiguration;
import com.adobe.idp.dsc.util.IOUtil;
import com.adobe.idp.dsc.util.TextUtil;
import com.adobe.idp.dsc.util.UUIDGenerator;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ServiceConfigurationImpl
        implements ServiceConfiguration, Serializable, Cloneable {

    /**
     * The UID is fixed so that bytes written by clone, or by any other serialization, read back
     * into this class without a version mismatch.
     */
    static final long serialVersionUID = -8734233915363369255L;

    /**
     * Set by setServiceId and returned by getServiceId, which also supplies the service name in
     * OperationNotFoundException and ConfigParameterNotFoundException.
     */
    protected String m_serviceName;

    protected String m_title;

    protected String m_hint;

    protected String[] m_supportedConnectorIds;
    /**
     * Names of the endpoints which shall be instantiated by default when the service configuration is created
     */
    protected String[] m_endpointsToCreate;
    protected static final String[] EMPTY_CONNECTOR_IDS = new String[0];

    protected boolean m_orchestrateable = true;

    protected short m_majorVersion;

    protected short m_minorVersion;

    protected short m_accessLevel;

    protected byte[] m_smallIcon;

    protected byte[] m_largeIcon;

    protected String m_description;

    protected String m_specificationId;

    protected String m_specificationVersion;

    protected String m_componentId;

    protected String m_componentVersion;

    protected boolean m_startWithComponent;

    protected String m_descriptor;

    protected Map m_attributes;

    /**
     * Maps operation name to Operation. The LinkedHashMap keeps the order in which names were
     * first added, so getOperations returns operations in that order. It stays null until
     * getOperationsMap creates it.
     */
    protected LinkedHashMap m_operations;

    /**
     * Interpreted only by the state predicates below: isRunning tests for 2, isStopped for 1, and
     * isActive is true for either, so any other value counts as inactive.
     */
    protected int m_state;

    protected ConfigParameter[] m_configParams;

    protected static final ConfigParameter[] EMPTY_CONFIG_PARAMETERS =
            new ConfigParameter[0];

    protected Endpoint[] m_Endpoints;

    protected String m_type;

    protected String m_lockedByUser;

    protected String m_runAsConfiguration;

    /**
     * Generated on the first getUuid call if still null. Once it holds a value, setUuid can no
     * longer change it.
     */
    protected String m_uuid;

    protected Date m_createTime;

    protected Date m_updateTime;

    protected String[] m_specificationIds;

    protected boolean m_monitor = false;

    protected String m_serviceUuid;
    
    protected int invocationHandlingStrategy = 1;

    protected int m_maxInstances = 0;
    protected int m_initialInstances = 0;
    protected long m_maxWait = 0;

    protected int m_maxAsynchronousInstances = 0;

    protected ServicePoolConfiguration m_servicePoolConfiguration;

    protected boolean m_auditingEnabled = false;

    protected boolean m_isPojo = false;

    /**
     * This field is not transient, so clone and any other serialization carry the wrapper along,
     * and it must therefore be serializable too.
     */
    private ServiceConfigurationWrapper m_serviceConfigurationWrapper = null;

    /**
     * Determine wether this config is deprecated.
     */
    protected boolean m_deprecated = false;

    /**
     * String representation of the sunsetting date of this config.
     */
    protected String m_sunsetting_on;

    /**
     * Reference to an alternate service configuration. 
     */
    protected String m_replaced_by;

    /**
     * String representation of when this config was deprecated.
     */
    protected String m_deprecated_since;

    private boolean m_allowDefaultEndpoints = false;
    
    /**
     * Starts as the empty string rather than null. isPartOfApplication tests it with
     * TextUtil.isEmpty, and the setter's contract uses the empty string to mean no application.
     */
    private String m_applicationConfigurationUuid = "";

    public boolean isPojo() {

        return m_isPojo;
    }

    public void setIsPojo(
            boolean aValue) {
        m_isPojo = aValue;
    }

    public void setServiceUuid(
            String aServiceUuid) {
        m_serviceUuid = aServiceUuid;
    }

    public String getServiceUuid() {
        return m_serviceUuid;
    }

    public void setDescriptor(
            String aDescriptor) {

        m_descriptor = aDescriptor;
    }

    /**
     * @return Returns the descriptor.
     */

    public String getDescriptor() {

        return m_descriptor;
    }

    public void setServiceId(
            String aName) {

        m_serviceName = aName;
    }

    /**
     * @return Returns the name.
     */

    public String getServiceId() {

        return m_serviceName;
    }

    public void setTitle(
            String aTitle) {

        m_title = aTitle;
    }

    /**
     * @return Returns the title.
     */

    public String getTitle() {

        return m_title;
    }

    public void setHint(
            String aHint) {

        m_hint = aHint;
    }

    /**
     * @return Returns the hint.
     */

    public String getHint() {

        return m_hint;
    }

    public void setSupportedConnectorIds(
            String[] aConnectors) {

        m_supportedConnectorIds = aConnectors;
    }

    /**
     * @return Returns the list of service connectors.
     */

    public String[] getSupportedConnectorIds() {

        return m_supportedConnectorIds;
    }

    public void setOrchestrateable(
            boolean aValue) {

        m_orchestrateable = aValue;
    }

    /**
     * @return Returns the orchestrateable.
     */

    public boolean getOrchestrateable() {

        return m_orchestrateable;
    }

    /**
     * @param description The description to set.
     */

    public void setDescription(
            String description) {
        m_description = description;
    }

    /**
     * @return Returns the description.
     */

    public String getDescription() {
        return m_description;
    }

    /**
     * @param majorVersion The major version to set.
     */

    public void setMajorVersion(
            short majorVersion) {
        m_majorVersion = majorVersion;
    }

    /**
     * @return Returns the major version.
     */

    public short getMajorVersion() {
        return m_majorVersion;
    }

    /**
     * @param minorVersion The minor version to set.
     */

    public void setMinorVersion(
            short minorVersion) {
        m_minorVersion = minorVersion;
    }

    /**
     * @return Returns the minor version.
     */

    public short getMinorVersion() {
        return m_minorVersion;
    }

    /**
     * @param accessLevel The access level to set.
     */

    public void setAccessLevel(
            short accessLevel) {
        m_accessLevel = accessLevel;
    }

    /**
     * @return Returns the access level.
     */

    public short getAccessLevel() {
        return m_accessLevel;
    }

    /**
     * @param smallIcon The small icon to set.
     */

    public void setSmallIcon(
            byte[] smallIcon) {
        m_smallIcon = smallIcon;
    }

    /**
     * @return Returns the small icon.
     */

    public byte[] getSmallIcon() {
        return m_smallIcon;
    }

    /**
     * @param largeIcon The large icon to set.
     */

    public void setLargeIcon(
            byte[] largeIcon) {
        m_largeIcon = largeIcon;
    }

    /**
     * @return Returns the large icon.
     */

    public byte[] getLargeIcon() {
        return m_largeIcon;
    }

    public void setState(
            int aState) {

        m_state = aState;
    }

    /**
     * @return Returns the state.
     */

    public int getState() {

        return m_state;
    }

    public void setComponentId(
            String aComponentId) {

        m_componentId = aComponentId;
    }

    /**
     * @return Returns the componentId.
     */

    public String getComponentId() {

        return m_componentId;
    }

    public void setComponentVersion(
            String aComponentVersion) {

        m_componentVersion = aComponentVersion;
    }

    /**
     * @return Returns the componentVersion.
     */

    public String getComponentVersion() {

        return m_componentVersion;
    }

    public void setStartWithComponent(
            boolean aVal) {

        m_startWithComponent = aVal;
    }

    /**
     * @return Returns the startWithComponent.
     */

    public boolean getStartWithComponent() {

        return m_startWithComponent;
    }

    public void setAttributes(
            Map aAttrs) {

        m_attributes = aAttrs;
    }

    /**
     * @return Returns the attributes.
     */

    public Map getAttributes() {

        // The map is created lazily, so callers can always add entries to the returned map. After
        // setAttributes(null), the next call returns a fresh empty HashMap and the earlier entries
        // are gone.
        if (m_attributes == null) {
            m_attributes = new HashMap();
        }

        return m_attributes;
    }

    /**
     * Stores the operation under its name and makes this configuration its owner. Only
     * OperationImpl instances are accepted; any other implementation fails with
     * ClassCastException.
     */
    public void addOperation(
            Operation aOperation) {

        // The cast runs before the map is touched, so a rejected operation leaves the existing
        // operations unchanged.
        OperationImpl _operation = (OperationImpl)aOperation;
        LinkedHashMap _operationsMap = getOperationsMap();
        // An operation with a name that is already present replaces the earlier one. The map keeps
        // the original position, so for example adding a, b, then a again yields the order a, b
        // with the new a.
        _operationsMap.put(aOperation.getName(), aOperation);

        // The back-reference lets the operation reach its owning configuration. setOperations
        // relies on this method, so every operation it loads is linked the same way.
        _operation.setServiceConfiguration(this);
    }

    public Operation getOperation(
            String aName) throws OperationNotFoundException {

        LinkedHashMap _operationsMap = getOperationsMap();
        // A name that was never added, including null, finds no entry and ends in
        // OperationNotFoundException rather than a null return.
        Operation _operation = (Operation) _operationsMap.get(aName);

        if (_operation == null) {

            throw new OperationNotFoundException(getServiceId(), aName);
        }

        return _operation;
    }

    /**
     * Returns an array of all the operations that are declared for this interface.
     */

    public Operation[] getOperations() {

        LinkedHashMap _operationsMap = getOperationsMap();
        // The array is sized to the map first, so toArray fills it in place. With no operations
        // this returns a new zero-length array, never null.
        Operation[] _operations = new Operation[_operationsMap.size()];
        _operationsMap.values().toArray(_operations);

        return _operations;
    }

    public void setOperations(
            Operation[] aOperations) {

        // The old map is dropped before anything is added, so this call replaces the operations
        // rather than merging with them. A null argument leaves the configuration with no
        // operations.
        m_operations = null;

        if (aOperations == null) {

            return;
        }

        for (int i = 0; i < aOperations.length; i++) {

            addOperation(aOperations[i]);
        }
    }

    /**
     * @return Returns the operations map.
     */

    private LinkedHashMap getOperationsMap() {

        if (m_operations == null) {
            m_operations = new LinkedHashMap();
        }

        return m_operations;
    }

    public void setConfigParameters(
            ConfigParameter[] aConfigParams) {

        m_configParams = aConfigParams;
    }

    /**
     * @return Returns a lits of config parameters []
     */

    public ConfigParameter[] getConfigParameters() {

        // The shared empty constant is returned instead of null, so callers can loop without a
        // null check. A non-null array is returned as the stored array itself, not a copy.
        if (m_configParams == null) {

            return EMPTY_CONFIG_PARAMETERS;
        }

        return m_configParams;
    }

    public ConfigParameter getConfigParameter(
            String aParamName) throws ConfigParameterNotFoundException {

        ConfigParameter[] _params = getConfigParameters();

        // A linear scan by exact name match. If two parameters share a name, the first one in
        // array order wins. If nothing matches, the loop falls through to the exception.
        for (int i = 0; i < _params.length; i++) {

            if (_params[i].getName().equals(aParamName)) {

                return _params[i];
            }
        }

        throw new ConfigParameterNotFoundException(getServiceId(), aParamName);
    }

    public void setType(
            String aType) {

        m_type = aType;
    }

    /**
     * @return Returns the type.
     */

    public String getType() {

        return m_type;
    }

    public void setLockedByUser(
            String aUser) {

        m_lockedByUser = aUser;
    }

    /**
     * @return user name who locked this service
     */

    public String getLockedByUser() {

        return m_lockedByUser;
    }

    /**
     * @return true if a run-as configuration is set
     */

    public boolean hasRunAsConfiguration() {

        return !TextUtil.isEmpty(m_runAsConfiguration);
    }

    /**
     * @param aRunAsConfiguration the run-as configuration
     */

    public void setRunAsConfiguration(
            String aRunAsConfiguration) {

        m_runAsConfiguration = aRunAsConfiguration;
    }

    /**
     * @return the run-as configuration
     */

    public String getRunAsConfiguration() {

        return m_runAsConfiguration;
    }

    public String getUuid() {

        // The first read creates and stores a UUID, so later reads return the same value. A
        // getUuid call made before setUuid makes that setUuid a no-op.
        if (m_uuid == null) {
            m_uuid = new UUIDGenerator().nextUUID();
        }

        return m_uuid;
    }

    /**
     * Sets the uuid only if none has been assigned yet.
     */

    public void setUuid(
            String aUuid) {

        // Write-once: a value already present, whether set earlier or generated by getUuid, is
        // kept, and the argument is silently ignored.
        if (m_uuid == null) m_uuid = aUuid;
    }

    public boolean isOrchestration() {

        // The comparison is exact and case-sensitive against "WKF". A null type yields false
        // because of the null check placed before equals.
        boolean _isOrchestration =
                getType() != null && getType().equals("WKF");

        return _isOrchestration;
    }

    public boolean isLocked() {

        return !TextUtil.isEmpty(m_lockedByUser);
    }

    public boolean isActive() {

        // True for both states 2 and 1, so a configuration that isStopped still counts as active.
        return getState() == 2
                || getState() == 1;
    }

    public boolean isStopped() {

        return getState() == 1;
    }

    public boolean isRunning() {

        return getState() == 2;
    }

    public void setUpdateTime(
            Date aTime) {

        m_updateTime = aTime;
    }

    /**
     * @return date
     */

    public Date getUpdateTime() {

        return m_updateTime;
    }

    public void setCreateTime(
            Date aCreateTime) {

        m_createTime = aCreateTime;
    }

    /**
     * @return date
     */

    public Date getCreateTime() {

        return m_createTime;
    }

    private static final String[] EMPTY_STRING_ARRAY = new String[0];

    public void setSpecificationIds(
            String[] aSpecificationIds) {

        m_specificationIds = aSpecificationIds;
    }

    /**
     * @return array of specification ids
     */

    public String[] getSpecificationIds() {

        if (m_specificationIds == null) {

            return EMPTY_STRING_ARRAY;
        }

        return m_specificationIds;
    }

    public void setMonitoringEnabled(
            boolean aValue) {

        m_monitor = aValue;
    }

    public boolean isMonitoringEnabled() {

        return m_monitor;
    }

    /**
     * @return clone of this ServiceConfiguration, made by serializing and deserializing it
     */

    public Object clone() {

        // Serializing writes every field that is reachable and not transient, including
        // operations, parameters, pool configuration and wrapper. The copy therefore shares no
        // mutable state with this instance, and each of those objects must be serializable.
        byte[] _buff = IOUtil.writeObject2ByteArray(this);

        // Reading back uses the thread's context class loader, so classes of referenced objects
        // must be visible to that loader on the calling thread. The result is an Object, and the
        // caller casts it.
        return IOUtil.readObjectFromByteArray(
                _buff,
                Thread.currentThread().getContextClassLoader());
    }
    
    /**
     * Get the request invocation handling strategy.
     */
    public int getRequestProcessingStrategy() {
        return invocationHandlingStrategy;
    }

    public void setRequestProcessingStrategy(int strategy) {
        this.invocationHandlingStrategy = strategy;
    }

    public void setAuditingEnabled(boolean aValue) {
        m_auditingEnabled = aValue;
    }

    public boolean isAuditingEnabled() {
        return m_auditingEnabled;
    }

    public void setPoolConfiguration(ServicePoolConfiguration configuration) {
        m_servicePoolConfiguration = configuration;
        // A null configuration is stored with no back-link. Otherwise the object must be a
        // ServicePoolConfigurationImpl, or the cast fails after the field has already been
        // assigned.
        if (m_servicePoolConfiguration != null) {
            ((ServicePoolConfigurationImpl)m_servicePoolConfiguration).setServiceConfiguration(this);
        }
    }

    public ServicePoolConfiguration getPoolConfiguration() {
        return m_servicePoolConfiguration;
    }

    public ServiceConfigurationWrapper getServiceConfigurationWrapper() {
        return m_serviceConfigurationWrapper;
    }

    public void setServiceConfigurationWrapper(ServiceConfigurationWrapper wrapper) {
        m_serviceConfigurationWrapper = wrapper;
    }    
    
    public boolean getDeprecated() {
        return m_deprecated;
    }
    
    public void setDeprecated(boolean aDeprecated) {
        this.m_deprecated = aDeprecated;
    }
    
    public String getDeprecatedSince() {
        return m_deprecated_since;
    }
    
    public void setDeprecatedSince(String aDeprecatedSince){
        this.m_deprecated_since = aDeprecatedSince;
    }
    
    public String getReplacedBy() {
        return m_replaced_by;
    }
    
    public void setReplacedBy(String aReplacedBy) {
        this.m_replaced_by = aReplacedBy;
    }

    public String  getSunsettingOn() {
        return m_sunsetting_on;
    }

    public void setSunsettingOn(String aSunsettingOn) {
        this.m_sunsetting_on = aSunsettingOn;
    }

    @Override
    public boolean isAllowDefaultEndpoints() {
        return this.m_allowDefaultEndpoints;
    }
    
    public void  setAllowDefaultEndpoints(boolean defaultEndpoints) {
        this.m_allowDefaultEndpoints = defaultEndpoints;
    }

    /**
     * Unlike getSpecificationIds and getConfigParameters, this returns null rather than an empty
     * array if no names were set.
     */
    @Override
    public String[] getEndpointsToCreate() {
        return this.m_endpointsToCreate;
    }
    
    public void setEndpointsToCreate(String[] toCreate) {
        this.m_endpointsToCreate = toCreate;
    }

    @Override
    public boolean isPartOfApplication() {
        // Depends on the field defaulting to the empty string, so a newly built configuration
        // reports that it is not part of an application until a UUID is set.
        return !TextUtil.isEmpty(this.m_applicationConfigurationUuid);
    }

    public String getApplicationConfigurationUuid() {
        return this.m_applicationConfigurationUuid;
    }
    
    
    /**
     * Sets the uuid of an application configuration entity that this service configuration is 
     * member of. If none, set to empty string
     * @param appConfigurationUuid
     */
    public void setApplicationConfigurationUuid(String appConfigurationUuid) {
        // Passing null instead of the empty string is not converted here; the stored value is
        // passed straight to TextUtil.isEmpty by isPartOfApplication.
        this.m_applicationConfigurationUuid = appConfigurationUuid;
    }
}

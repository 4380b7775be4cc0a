/*
 * Manages the application's process resources as service configurations in the DSC service
 * registry, keyed by runtime store URL plus major and minor version. create and update store the
 * UTF-8 process descriptor. deploy parses the descriptor, deploys the configuration, rebuilds its
 * endpoints and copies exposed variables into configuration parameters; start, stop, undeploy and
 * remove act on the same registry entry. Handles that carry a deployment ID take a separate path:
 * create and update modify or create, deploy and start the service in one pass, and the other
 * lifecycle methods return at once for them. Every method reaches the registry through one lazily
 * cached static instance.
 */
package com.adobe.idp.applicationmanager.application.tlo.impl;

import com.adobe.idp.Context;
import com.adobe.idp.applicationmanager.application.tlo.AbstractTLOCommand;
import com.adobe.idp.applicationmanager.application.tlo.AbstractTLOHandler;
import com.adobe.idp.applicationmanager.application.tlo.ApplicationResourceException;
import com.adobe.idp.applicationmanager.application.tlo.CreateTLOCommand;
import com.adobe.idp.applicationmanager.application.tlo.TLOExtension;
import com.adobe.idp.applicationmanager.application.tlo.TLOHandle;
import com.adobe.idp.applicationmanager.application.tlo.TLOHandlerException;
import com.adobe.idp.applicationmanager.application.tlo.UpdateTLOCommand;
import com.adobe.idp.applicationmanager.application.tlo.impl.startpoint.StartpointVisualizationRuntime;
import com.adobe.idp.applicationmanager.util.ComponentLoaderUtil;
import com.adobe.idp.dsc.DSCError;
import com.adobe.idp.dsc.DSContainer;
import com.adobe.idp.dsc.InvocationContext;
import com.adobe.idp.dsc.registry.ConfigParameterNotFoundException;
import com.adobe.idp.dsc.registry.RegistryException;
import com.adobe.idp.dsc.registry.ServiceConfigurationNotFoundException;
import com.adobe.idp.dsc.registry.infomodel.ConfigParameter;
import com.adobe.idp.dsc.registry.infomodel.ServiceConfiguration;
import com.adobe.idp.dsc.registry.service.CreateServiceConfigurationInfo;
import com.adobe.idp.dsc.registry.service.ModifyServiceConfigurationInfo;
import com.adobe.idp.dsc.registry.service.NoActiveServiceConfigurationException;
import com.adobe.idp.dsc.registry.service.ServiceRegistry;
import com.adobe.idp.dsc.registry.service.impl.InternalServiceRegistry;
import com.adobe.idp.dsc.transaction.TransactionCallback;
import com.adobe.idp.dsc.transaction.TransactionContext;
import com.adobe.idp.dsc.transaction.TransactionTemplate;
import com.adobe.idp.dsc.util.IOUtil;
import com.adobe.logging.AdobeLogger;
import com.adobe.workflow.template.document.EndpointTemplate;
import com.adobe.workflow.template.document.ProcessTemplateDocument;
import com.adobe.workflow.template.document.ProcessTemplateDocumentFactory;
import com.adobe.workflow.template.document.VariableTemplate;

import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

/**
 * Answers for the two TLO types listed in types. The static fields hold the cached extension list
 * and the registry; they are shared by all instances and, being static, are never part of the
 * serialized form.
 */
public class OrchestrationTLOHandler extends AbstractTLOHandler implements
		Serializable {

	private static final long serialVersionUID = 2146900522681933384L;

	protected static final AdobeLogger log = AdobeLogger
			.getAdobeLogger(OrchestrationTLOHandler.class);

	/**
	 * Parallel to typeDescription: index i of each array forms one TLOExtension, so the two arrays
	 * must keep the same length.
	 */
	private static String[] types = { "Orchestration", "Process" };

	/**
	 * Type code set on every service configuration this handler creates, in both create paths.
	 */
	private static String service_config_type = "WKF";

	private static String typeDescription[] = { "Orchestration", "Process" };

	/**
	 * Filled once by getSupportedExtensions and then returned on every later call.
	 */
	private static List<TLOExtension> supportedTLOs = null;

	/**
	 * Filled on first use by getServiceRegistry.
	 */
	private static ServiceRegistry m_serviceRegistry = null;

	@Override
	public void create(CreateTLOCommand command) throws TLOHandlerException {

		try {
			TLOHandle handle = command.getTLOHandle();
			// A deployment-ID handle goes through updateOrCreateServiceViaDeploymentId, which also
			// deploys and starts the service. The branch below only records the configuration and
			// leaves deployment to deploy.
			if (handle.hasDeploymentId() == true) {
				// the deployment descriptor carries no application configuration UUID
				updateOrCreateServiceViaDeploymentId(command);
			} else {
				// Reads the whole content stream into memory; these bytes become the process
				// template descriptor.
				byte[] content = IOUtil.readByteArrayFromStream(command
						.getContentStream());

				CreateServiceConfigurationInfo serviceConfigInfo = new CreateServiceConfigurationInfo();

				serviceConfigInfo.setCategoryId(command.getApplicationName());

				// Component ID and version come from the loaded orchestration component; a failure
				// to load it surfaces as ApplicationResourceException and is wrapped below.
				serviceConfigInfo
						.setComponentId(ComponentLoaderUtil
								.getOrchestrationComponent()
								.getComponentId());
				serviceConfigInfo.setComponentVersion(ComponentLoaderUtil
						.getOrchestrationComponent().getVersion());

				if (handle.hasDeploymentId() == false)
					serviceConfigInfo.setApplicationConfigurationUuid(command
							.getTLOHandle().getApplicationConfigurationUuid());

				// The bytes are decoded as UTF-8, and this string is what deploy later hands to
				// parseProcessTemplate.
				serviceConfigInfo.setDescriptor(new String(content, "UTF-8"));

				// Runtime store URL, major and minor version together form the key that deploy,
				// start, stop, undeploy and remove use to look this configuration up again.
				serviceConfigInfo.setMajorVersion(command.getMajorVersion());

				serviceConfigInfo.setMinorVersion(command.getMinorVersion());

				// the runtime store URL of the TLO serves as the service ID
				serviceConfigInfo.setServiceId(command.getRuntimeStoreUrl());

				serviceConfigInfo.setStartWithComponent(true);

				serviceConfigInfo.setType(service_config_type);

				// The returned configuration is discarded; deploy fetches it again by the same
				// key.
				getServiceRegistry().createConfiguration(serviceConfigInfo);
			}
		} catch (RegistryException e) {

			if (log.isLoggable(Level.SEVERE)) {
				log.log(Level.SEVERE,
						"create:Registry exception in orchestration handler "
								+ e.getMessage());
			}

			// Each failure is logged at SEVERE and rethrown as a TLOHandlerException that carries
			// DSCError(0) and keeps the original cause.
			DSCError error = new DSCError(0);

			throw new TLOHandlerException(error, e);
		} catch (UnsupportedEncodingException e) {

			if (log.isLoggable(Level.SEVERE)) {
				log.log(Level.SEVERE,
						"create:Unsupported encoding exception in orchestration handler "
								+ e.getMessage());
			}
			DSCError error = new DSCError(0);

			throw new TLOHandlerException(error, e);

		} catch (IOException e) {

			if (log.isLoggable(Level.SEVERE)) {
				log.log(Level.SEVERE,
						"create:Unsupported encoding exception in orchestration handler "
								+ e.getMessage());
			}
			DSCError error = new DSCError(0);

			throw new TLOHandlerException(error, e);

		} catch (ApplicationResourceException e) {

			if (log.isLoggable(Level.SEVERE)) {
				log.log(Level.SEVERE,
						"create:Exception while loading resource exception in orchestration handler "
								+ e.getMessage());
			}
			DSCError error = new DSCError(0);

			throw new TLOHandlerException(error, e);

		}
	}

	@Override
	public void deploy(TLOHandle reference) throws TLOHandlerException {

		try {
			// Deployment-ID TLOs were already deployed by create or update, so nothing is done
			// here.
			if (reference.hasDeploymentId()) {
				return;
			}
			ServiceConfiguration config = getServiceRegistry()
					.getServiceConfiguration(reference.getRuntimeStoreUrl(),
							reference.getMajorVersion(),
							reference.getMinorVersion());
			if (config.getState() != 0) {
				// only a configuration in state 0 is deployed
				return;
			}
			// The descriptor is parsed before deploy so that the endpoint and variable steps work
			// from the stored template. The configuration returned by deploy then replaces the one
			// fetched above for those steps.
			ProcessTemplateDocument _templateDoc = ProcessTemplateDocumentFactory
					.parseProcessTemplate(config.getDescriptor());

			// deploy the orchestration
			config = getServiceRegistry().deploy(config);
			// create the new endpoints
			createEndpoints(_templateDoc, config);
			// delete the endpoints which should be deleted
			deleteEndpoints(_templateDoc, config);
			// If any of the variables are exposed, we should update them
			// before starting it
			updateConfigurationParameters(_templateDoc, config);

		}

		catch (RegistryException e) {
			if (log.isLoggable(Level.SEVERE)) {
				log.log(Level.SEVERE,
						"deploy: Registry exception in orchestration handler "
								+ e.getMessage());
			}

			DSCError error = new DSCError(0);

			throw new TLOHandlerException(error, e);
		}
	}

	/**
	 * For each variable flagged as configuration, copies its value into the parameter of the same
	 * name when the two differ. All changes go out in at most one modifyConfiguration call for
	 * this service version.
	 */
	private void updateConfigurationParameters(
			ProcessTemplateDocument templateDoc, ServiceConfiguration config)
			throws RegistryException {
		// update the Configuration Params
		VariableTemplate[] variables = templateDoc.getVariables();
		ModifyServiceConfigurationInfo info = new ModifyServiceConfigurationInfo();
		info.setServiceId(config.getServiceId());
		info.setMajorVersion(config.getMajorVersion());
		info.setMinorVersion(config.getMinorVersion());
		boolean boolConfigParametersNeedUpdate = false;
		for (int i = 0; i < variables.length; i++) {
			VariableTemplate _variable = variables[i];
			if (_variable.isConfiguration()) {
				ConfigParameter configParameter = null;
				try {
					configParameter = config.getConfigParameter(_variable
							.getName());
					// Null-aware comparison. Stored null with variable "a" counts as changed.
					// Stored "a" with "a", or null with null, does not. Stored "a" with a null
					// variable calls equals(null), which is false, so it counts as changed.
					if (((configParameter.getTextValue() == null) ? (_variable
							.getValue() != null)
							: (!configParameter.getTextValue().equals(
									_variable.getValue())))) {
						info.setConfigParameterAsText(_variable.getName(),
								_variable.getValue());
						boolConfigParametersNeedUpdate = true;
					}
				} catch (ConfigParameterNotFoundException e) {
					// no such parameter in the configuration; skip it
				}
			}
		}
		// When nothing differs, no registry write is made.
		if (boolConfigParametersNeedUpdate)
			getServiceRegistry().modifyConfiguration(info);
	}

	@Override
	public void start(TLOHandle reference) throws TLOHandlerException {

		try {
			// Deployment-ID TLOs are started by updateOrCreateServiceViaDeploymentId instead.
			if (reference.hasDeploymentId()) {
				return;
			}
			ServiceConfiguration config = getServiceRegistry()
					.getServiceConfiguration(reference.getRuntimeStoreUrl(),
							reference.getMajorVersion(),
							reference.getMinorVersion());
			getServiceRegistry().start(config);
		}

		catch (Exception e) {
			// Any exception, a missing configuration included, is logged with the TLO's runtime
			// store URL and wrapped. stop, by contrast, tolerates a missing configuration.
			if (log.isLoggable(Level.SEVERE)) {
				log.log(Level.SEVERE,
						"start: Exception in orchestration handler "
								+ e.getMessage() + " for TLO "
								+ reference.getRuntimeStoreUrl());
			}

			DSCError error = new DSCError(0);

			throw new TLOHandlerException(error, e);
		}

	}

	/**
	 * Walks only the main branch's endpoints and creates a start point for each type that has a
	 * case below; any other type is skipped without notice. Email and watched-folder endpoints
	 * also receive the whole configuration; task and mobile endpoints get only its service ID.
	 */
	private void createEndpoints(ProcessTemplateDocument _templateDoc,
			ServiceConfiguration aService) {
		EndpointTemplate[] endpoints = _templateDoc.getMainBranch()
				.getEndpoints();

		for (int i = 0; i < endpoints.length; i++) {// get Endpoint Details

			EndpointTemplate endpoint = endpoints[i];
			int endpointType = endpoint.getType();
			StartpointVisualizationRuntime startPoint = null;
			// endpoint types: 0 task, 1 email, 2 watched folder, 5 mobile
			switch (endpointType) {
			case 1: {
				startPoint = new StartpointVisualizationRuntime();
				startPoint.createEmailManagerEndpoint(endpoint,
						aService.getServiceId(), aService);
				break;
			}
			case 2: {
				startPoint = new StartpointVisualizationRuntime();
				startPoint.createWatchedFolderManagerEndpoint(endpoint,
						aService.getServiceId(), aService);
				break;
			}
			case 0: {
				startPoint = new StartpointVisualizationRuntime();
				startPoint.createTaskManagerEndpoint(endpoint,
						aService.getServiceId());
				break;
			}
			case 5: {
				startPoint = new StartpointVisualizationRuntime();
				startPoint
						.createMobileEndpoint(endpoint, aService.getServiceId());
				break;
			}
			}
		}
	}

	/**
	 * Hands the template's full endpoint list and the service ID to deleteEndpoint, which decides
	 * what to remove. Both callers run this after createEndpoints.
	 */
	private void deleteEndpoints(ProcessTemplateDocument _templateDoc,
			ServiceConfiguration aService) {

		EndpointTemplate[] endpoints = _templateDoc.getMainBranch()
				.getEndpoints();
		StartpointVisualizationRuntime startPoint = new StartpointVisualizationRuntime();
		startPoint.deleteEndpoint(endpoints, aService.getServiceId());
	}

	@Override
	public void update(UpdateTLOCommand command) throws TLOHandlerException {

		TLOHandle handle = command.getTLOHandle();

		// get the config and do the changes
		try {
			// Deployment-ID handles reuse the same combined path as create.
			if (handle.hasDeploymentId() == true) {

				updateOrCreateServiceViaDeploymentId(command);
			} else {
				try {
					// The lookup result is unused; the call only tests whether a configuration
					// exists for this key. If none does, the TLO is created instead and update
					// returns.
					getServiceRegistry()
							.getServiceConfiguration(
									command.getRuntimeStoreUrl(),
									command.getMajorVersion(),
									command.getMinorVersion());
				} catch (ServiceConfigurationNotFoundException e) {
					// create runs with a command built from the handle alone, so everything create
					// reads from a command comes from that handle here.
					CreateTLOCommand createCommand = new CreateTLOCommand(
							handle);
					create(createCommand);
					return;

				}
				// Only the descriptor is replaced and nothing is redeployed here. deploy later
				// acts on the configuration only if its state is 0.
				ModifyServiceConfigurationInfo info = new ModifyServiceConfigurationInfo();
				info.setServiceId(command.getRuntimeStoreUrl());
				info.setMajorVersion(command.getMajorVersion());
				info.setMinorVersion(command.getMinorVersion());
				byte[] content = IOUtil.readByteArrayFromStream(command
						.getContentStream());

				// the ProcessTemplateDocument xml
				info.setDescriptor(new String(content, "UTF-8"));

				getServiceRegistry().modifyConfiguration(info);
			}
		} catch (RegistryException e) {
			if (log.isLoggable(Level.SEVERE)) {
				log.log(Level.SEVERE,
						"update: RegistryException in orchestration handler "
								+ e.getMessage() + " for TLO "
								+ command.getTLOName());
			}
			DSCError error = new DSCError(0);

			throw new TLOHandlerException(error, e);
		} catch (UnsupportedEncodingException e) {
			if (log.isLoggable(Level.SEVERE)) {
				log.log(Level.SEVERE,
						"start: UnsupportedEncodingException in orchestration handler "
								+ e.getMessage() + " for TLO "
								+ command.getTLOName());
			}

			// This case alone is wrapped without a DSCError, through the other TLOHandlerException
			// constructor.
			throw new TLOHandlerException(e);
		} catch (IOException e) {
			if (log.isLoggable(Level.SEVERE)) {
				log.log(Level.SEVERE,
						"start: IOException in orchestration handler "
								+ e.getMessage() + " for TLO "
								+ command.getTLOName());
			}
			DSCError error = new DSCError(0);

			throw new TLOHandlerException(error, e);
		} catch (ApplicationResourceException e) {
			if (log.isLoggable(Level.SEVERE)) {
				log.log(Level.SEVERE,
						"start: Exception while loading resource orchestration handler "
								+ e.getMessage() + " for TLO "
								+ command.getTLOName());
			}
			DSCError error = new DSCError(0);

			throw new TLOHandlerException(error, e);
		}

	}

	@Override
	public List<TLOExtension> getSupportedExtensions() {

		// Builds the list on the first call, pairing types[i] with typeDescription[i]. With the
		// current arrays it holds two extensions: Orchestration/Orchestration and Process/Process.
		if (supportedTLOs == null) {
			supportedTLOs = new ArrayList<TLOExtension>();
			for (int i = 0; i < types.length; i++) {
				TLOExtension extension = new TLOExtension(types[i],
						typeDescription[i]);

				supportedTLOs.add(extension);
			}
		}
		return supportedTLOs;
	}

	/**
	 * Finds the service configuration identified by the given TLO handle and
	 * stops it if it is running.
	 * 
	 * @param reference
	 * @throws TLOHandlerException
	 */
	@Override
	public void stop(TLOHandle reference) throws TLOHandlerException {

		try {
			if (reference.hasDeploymentId()) {
				return;
			}
			final ServiceConfiguration serviceConfig = getServiceRegistry()
					.getServiceConfiguration(reference.getRuntimeStoreUrl(),
							reference.getMajorVersion(),
							reference.getMinorVersion());

			if (serviceConfig == null) {
				throw new TLOHandlerException(
						"Orchestration service identified by TLO cannot be found");
			}

			// Only a running configuration is stopped; otherwise stop does nothing.
			if (serviceConfig.isRunning()) {
				TransactionTemplate _tx = DSContainer.getInstance()
						.getTransactionTemplate();

				// The registry stop runs through the container's transaction template with
				// propagation type 3, not directly in the caller's flow.
				_tx.setPropagationType(3);
				_tx.execute(new TransactionCallback() {

					@Override
					public Object doInTransaction(TransactionContext aCtx) {

						try {
							getServiceRegistry().stop(serviceConfig);
						} catch (RegistryException e) {
							if (log.isLoggable(Level.SEVERE)) {
								log.log(Level.SEVERE,
										"stop: Registry exception in orchestration handler "
												+ e.getMessage());
							}

						}
						return null;
					}
				});
			}

		}

		catch (IllegalStateException e) {
			// Logged, not rethrown.
			if (log.isLoggable(Level.SEVERE)) {
				log.log(Level.SEVERE,
						"stop:Illegal State exception in orchestration handler "
								+ e.getMessage());
			}
		} catch (ServiceConfigurationNotFoundException e) {
			// A missing configuration is logged at FINE and stop returns normally, so stopping an
			// absent service has no effect.
			if (log.isLoggable(Level.FINE)) {
				log.log(Level.FINE,
						"stop: IOException in orchestration handler "
								+ e.getMessage() + " for TLO "
								+ reference.getName());
			}
		} catch (RegistryException e) {
			if (log.isLoggable(Level.SEVERE)) {
				log.log(Level.SEVERE,
						"stop: Registry exception in orchestration handler "
								+ e.getMessage());
			}

			DSCError error = new DSCError(0);

			throw new TLOHandlerException(error, e);
		} catch (Exception ex) {

			// Other exceptions are logged with the application and asset, then wrapped. For
			// example, application App 1.0, asset p and a NullPointerException with no message log
			// as "stop: DSCException stop(App, 1.0asset: p):java.lang.NullPointerException(null)".
			if (log.isLoggable(Level.SEVERE)) {
				StringBuffer _msg = new StringBuffer(
						"stop: DSCException stop(");

				_msg.append(reference.getApplicationName());
				_msg.append(", ");
				_msg.append(reference.getApplicationMajorVersion());
				_msg.append('.');
				_msg.append(reference.getApplicationMinorVersion());
				_msg.append("asset: ");
				_msg.append(reference.getName());
				_msg.append("):");
				_msg.append(ex.getClass().getName());
				_msg.append("(");
				_msg.append(ex.getMessage());
				_msg.append(")");

				log.log(Level.SEVERE, _msg.toString(), ex);
			}

			DSCError error = new DSCError(0);

			throw new TLOHandlerException(error, ex);
		}

	}

	@Override
	public void undeploy(TLOHandle reference) throws TLOHandlerException {
		try {
			if (reference.hasDeploymentId()) {
				return;
			}
			ServiceConfiguration serviceConfig = getServiceRegistry()
					.getServiceConfiguration(reference.getRuntimeStoreUrl(),
							reference.getMajorVersion(),
							reference.getMinorVersion());

			if (serviceConfig == null) {
				throw new TLOHandlerException(
						"Orchestration service identified by asset cannot be found");
			}

			// A locked configuration may be undeployed only by the user who holds the lock. The
			// lock owner is compared with the OID of the authenticated user from the invocation
			// context.
			if (serviceConfig.isLocked()) {
				Context _ctx = InvocationContext.getInstance().getContext();
				String _oid = _ctx.getAuthenticatedUser().getOid();
				if (serviceConfig.getLockedByUser().compareTo(_oid) != 0) {
					throw new TLOHandlerException(
							"Cannot undeploy a service configuration which is locked by another user");
				}
			}

			// Only a configuration in state 1 is undeployed; for any other state the method does
			// nothing further.
			if (serviceConfig.getState() == 1) {

				getServiceRegistry().undeploy(serviceConfig);
				// After the undeploy, the head active configuration for the same service ID, which
				// can be another version, gets its endpoints rebuilt so that they point at the
				// version that remains.
				ServiceConfiguration newServiceConfig = getServiceRegistry()
						.getHeadActiveConfiguration(reference.getRuntimeStoreUrl());
				if (newServiceConfig != null) {
					ProcessTemplateDocument _templateDoc = ProcessTemplateDocumentFactory
							.parseProcessTemplate(newServiceConfig
									.getDescriptor());
					// recreate the endpoints of the head active configuration
					createEndpoints(_templateDoc, newServiceConfig);
					deleteEndpoints(_templateDoc, newServiceConfig);
				}
			}

		}

		catch (ServiceConfigurationNotFoundException e) {
			// A missing configuration is logged at SEVERE, but undeploy returns normally.
			if (log.isLoggable(Level.SEVERE)) {
				log.log(Level.SEVERE,
						"undeploy:Registry exception in orchestration handler "
								+ e.getMessage());
			}
		} catch (NoActiveServiceConfigurationException e) {
			// no active configuration remains; nothing to rebind
		} catch (RegistryException e) {
			if (log.isLoggable(Level.SEVERE)) {
				log.log(Level.SEVERE,
						"undeploy:Registry exception in orchestration handler "
								+ e.getMessage());
			}

			DSCError error = new DSCError(0);

			throw new TLOHandlerException(error, e);
		}
	}

	/**
	 * This will remove a service configuration.
	 */

	@Override
	public void remove(TLOHandle reference) throws TLOHandlerException {
		// This check sits outside the try, so a deployment-ID handle returns before any registry
		// access.
		if (reference.hasDeploymentId()) {
			return;
		}
		try {
			ServiceConfiguration serviceConfig = getServiceRegistry()
					.getServiceConfiguration(reference.getRuntimeStoreUrl(),
							reference.getMajorVersion(),
							reference.getMinorVersion());
			if (serviceConfig == null) {
				throw new TLOHandlerException(
						"Orchestration service identified by TLO cannot be found");
			}

			// Removes the configuration for this exact major and minor version only.
			getServiceRegistry().removeConfiguration(serviceConfig);

		} catch (RegistryException e) {
			if (log.isLoggable(Level.SEVERE)) {
				log.log(Level.SEVERE,
						"remove:Registry exception in orchestration handler "
								+ e.getMessage());
			}

			DSCError error = new DSCError(0);

			throw new TLOHandlerException(error, e);
		}
	}

	/**
	 * Caches the registry singleton in a static field on the first call; all registry work in this
	 * class goes through here.
	 */
	private ServiceRegistry getServiceRegistry() {
		if (m_serviceRegistry == null) {
			m_serviceRegistry = InternalServiceRegistry.getInstance();
		}
		return m_serviceRegistry;

	}

	/**
	 * For an existing configuration, the order is unlock, then stop and undeploy if active, then
	 * modify the descriptor; a missing configuration is created instead. The result is then
	 * deployed, its endpoints and parameters are synced and it is started. Creation failures are
	 * logged and wrapped, except registry failures, which are rethrown unchanged.
	 */
	public void updateOrCreateServiceViaDeploymentId(AbstractTLOCommand command)
			throws TLOHandlerException, RegistryException {

		ServiceConfiguration config = null;

		try {
			byte[] content = IOUtil.readByteArrayFromStream(command.getContentStream());
			ServiceConfiguration configuration = getServiceRegistry()
					.getServiceConfiguration(command.getRuntimeStoreUrl(),
							command.getMajorVersion(),
							command.getMinorVersion());
			// The lock is released first, whoever holds it, before the stop, undeploy and modify
			// that follow.
			if (configuration.isLocked())
				getServiceRegistry().unlock(configuration);
			// An active configuration is stopped only if it is not already stopped, then
			// undeployed, so that the descriptor change below lands on an undeployed
			// configuration.
			if (configuration.isActive()) {
				if (!configuration.isStopped())
					getServiceRegistry().stop(configuration);
				getServiceRegistry().undeploy(configuration);
			}

			ModifyServiceConfigurationInfo modifyInfo = new ModifyServiceConfigurationInfo();

			modifyInfo.setServiceId(command.getRuntimeStoreUrl());

			modifyInfo.setMajorVersion(command.getMajorVersion());

			modifyInfo.setMinorVersion(command.getMinorVersion());

			// the ProcessTemplateDocument xml
			modifyInfo.setDescriptor(new String(content, "UTF-8"));

			config = getServiceRegistry().modifyConfiguration(modifyInfo);

		} catch (ServiceConfigurationNotFoundException e) {
			if (log.isLoggable(Level.FINE)) {
				log.log(Level.FINE,
						"updateOrCreateServiceViaDeploymentId:Service Configuration not found: Create Service");
			}
			// Failures while creating are logged and thrown, as in the steps above.
			try {

				byte[] content = IOUtil.readByteArrayFromStream(command
						.getContentStream());
				CreateServiceConfigurationInfo serviceConfigInfo = new CreateServiceConfigurationInfo();

				serviceConfigInfo.setCategoryId(command.getApplicationName());

				serviceConfigInfo
						.setComponentId(ComponentLoaderUtil
								.getOrchestrationComponent()
								.getComponentId());
				serviceConfigInfo.setComponentVersion(ComponentLoaderUtil
						.getOrchestrationComponent().getVersion());

				serviceConfigInfo.setDescriptor(new String(content, "UTF-8"));

				serviceConfigInfo.setMajorVersion(command.getMajorVersion());
				serviceConfigInfo.setMinorVersion(command.getMinorVersion());
				serviceConfigInfo.setServiceId(command.getRuntimeStoreUrl());

				serviceConfigInfo.setStartWithComponent(true);

				serviceConfigInfo.setType(service_config_type);
				config = getServiceRegistry()
						.createConfiguration(serviceConfigInfo);
			} catch (ApplicationResourceException e1) {
				if (log.isLoggable(Level.SEVERE)) {
					log.log(Level.SEVERE,
							"updateOrCreateServiceViaDeploymentId:ApplicationResourceException orchestration handler "
									+ e1.getMessage());
				}
				DSCError error = new DSCError(0);

				throw new TLOHandlerException(error, e1);
			} catch (RegistryException e1) {
				if (log.isLoggable(Level.SEVERE)) {
					log.log(Level.SEVERE,
							"updateOrCreateServiceViaDeploymentId:Registry exception in orchestration handler "
									+ e1.getMessage());
				}
				throw e1;
			} catch (IOException e1) {
				if (log.isLoggable(Level.SEVERE)) {
					log.log(Level.SEVERE,
							"updateOrCreateServiceViaDeploymentId:IOException in orchestration handler "
									+ e1.getMessage());
				}
				DSCError error = new DSCError(0);

				throw new TLOHandlerException(error, e1);
			}

		} catch (UnsupportedEncodingException e) {
			if (log.isLoggable(Level.SEVERE)) {
				log.log(Level.SEVERE,
						"updateOrCreateServiceViaDeploymentId:Unsupported encoding exception in orchestration handler "
								+ e.getMessage());
			}
			DSCError error = new DSCError(0);

			throw new TLOHandlerException(error, e);
		} catch (IOException e) {
			if (log.isLoggable(Level.SEVERE)) {
				log.log(Level.SEVERE,
						"updateOrCreateServiceViaDeploymentId:Unsupported encoding exception in orchestration handler "
								+ e.getMessage());
			}
			DSCError error = new DSCError(0);

			throw new TLOHandlerException(error, e);
		} catch (ApplicationResourceException e) {
			if (log.isLoggable(Level.SEVERE)) {
				log.log(Level.SEVERE,
						"updateOrCreateServiceViaDeploymentId:Exception while loading resource exception in orchestration handler "
								+ e.getMessage());
			}
			DSCError error = new DSCError(0);

			throw new TLOHandlerException(error, e);
		}
		// config holds the result of modify or create. The steps then match deploy, followed by a
		// start.
		if (config != null) {
			ProcessTemplateDocument _templateDoc = ProcessTemplateDocumentFactory
					.parseProcessTemplate(config.getDescriptor());

			// deploy the orchestration
			config = getServiceRegistry().deploy(config);
			// create the new endpoints
			createEndpoints(_templateDoc, config);
			// delete the endpoints which should be deleted
			deleteEndpoints(_templateDoc, config);
			// If any of the variables are exposed, we should update them
			// before starting it
			updateConfigurationParameters(_templateDoc, config);

			// This is the only start for deployment-ID TLOs, since start returns early for them.
			getServiceRegistry().start(config);
		}

	}
}

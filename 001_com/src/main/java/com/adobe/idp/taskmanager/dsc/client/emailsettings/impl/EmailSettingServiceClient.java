/*
 * Turns each email settings call into a remote invocation of the EmailSettings service through the
 * supplied ServiceClientFactory. Every get and save method hands an Operation constant and its
 * arguments to one dispatcher. The dispatcher maps the arguments to named inputs, invokes the
 * service, converts failures to EmailSettingsException and returns the named output. The two
 * new... methods only build local objects, and nothing reaches the server until a save call.
 */
package com.adobe.idp.taskmanager.dsc.client.emailsettings.impl;

import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClient;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.taskmanager.dsc.client.emailsettings.EmailServerSettings;
import com.adobe.idp.taskmanager.dsc.client.emailsettings.EmailSettingService;
import com.adobe.idp.taskmanager.dsc.client.emailsettings.EmailSettingsException;
import com.adobe.idp.taskmanager.dsc.client.emailsettings.NotificationType;
import com.adobe.idp.taskmanager.dsc.client.emailsettings.TaskNotificationMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class EmailSettingServiceClient implements EmailSettingService
{
	public static final Logger logger = Logger.getLogger(EmailSettingServiceClient.class.getName());

	private ServiceClientFactory m_serviceClientFactory = null;

	private static final String SERVICE_NAME = "EmailSettings";

	/**
	 * Returns a new client on each call; the private constructor makes this the only way to obtain
	 * one.
	 */
	public static EmailSettingService getInstance(ServiceClientFactory aServiceClientFactory)
	{
		return new EmailSettingServiceClient(aServiceClientFactory);
	}

	private EmailSettingServiceClient(ServiceClientFactory aServiceClientFactory)
	{
		m_serviceClientFactory = aServiceClientFactory;
	}

	/**
	 * Each constant's name() is sent as the remote operation name, so renaming a constant changes
	 * the server call. Getters have one output and no inputs, while savers have one input named
	 * settings and no output.
	 */
	private static enum Operation
	{
		getTaskNotificationSettings("settings", null),
		getTaskNotificationEncodings("encodings", null),
		saveTaskNotificationSettings(null, "settings"),
		getAdminNotificationSettings("settings", null),
		saveAdminNotificationSettings(null, "settings"),
		getServerSettings("settings", null),
		saveServerSettings(null, "settings");

		private String m_outputParamName;

		private String[] m_inputParamNames;

		public String getOutputParamName()
		{
			return m_outputParamName;
		}

		public String[] getInputParameterNames()
		{
			return m_inputParamNames;
		}

		/**
		 * A lone null varargs argument leaves the input-name array null, not empty, so operations
		 * built this way must be dispatched with a null argument array.
		 */
		private Operation(String aOutputParameterName, String... aInputParameterName)
		{
			m_outputParamName = aOutputParameterName;
			m_inputParamNames = aInputParameterName;
		}
	}

	@Override
	public List<TaskNotificationMessage> getTaskNotificationSettings() throws EmailSettingsException
	{
		// Casting null to Object[] makes the varargs array itself null, so no inputs are sent; the
		// result is cast unchecked to the declared type.
		return (List<TaskNotificationMessage>) doTheGoodStuff(Operation.getTaskNotificationSettings, (Object[]) null);
	}

	@Override
	public List<String> getTaskNotificationEncodings() throws EmailSettingsException
	{
		return (List<String>) doTheGoodStuff(Operation.getTaskNotificationEncodings, (Object[]) null);
	}

	@Override
	public void saveTaskNotificationSettings(List<TaskNotificationMessage> aMessage) throws EmailSettingsException
	{
		// The list becomes a one-element argument array and is sent as the input named settings;
		// no value is returned.
		doTheGoodStuff(Operation.saveTaskNotificationSettings, aMessage);
	}

	@Override
	public List<TaskNotificationMessage> getAdminNotificationSettings() throws EmailSettingsException
	{
		return (List<TaskNotificationMessage>) doTheGoodStuff(Operation.getAdminNotificationSettings, (Object[]) null);
	}

	@Override
	public void saveAdminNotificationSettings(List<TaskNotificationMessage> aMessage) throws EmailSettingsException
	{
		doTheGoodStuff(Operation.saveAdminNotificationSettings, aMessage);
	}

	@Override
	public EmailServerSettings getServerSettings() throws EmailSettingsException
	{
		return (EmailServerSettings) doTheGoodStuff(Operation.getServerSettings, (Object[]) null);
	}

	@Override
	public void saveServerSettings(EmailServerSettings aSettings) throws EmailSettingsException
	{
		doTheGoodStuff(Operation.saveServerSettings, aSettings);
	}

	@Override
	public EmailServerSettings newEmailServerSettings()
	{
		return new EmailServerSettingsImpl();
	}
	
	@Override
	public TaskNotificationMessage newTaskNotificationMessage(NotificationType aType)
	{
		return new TaskNotificationMessageImpl(aType);
	}

	/**
	 * Returns quietly on null and otherwise always throws. A nested EmailSettingsException is
	 * rethrown unchanged so server-side errors keep their type, and any other DSCException is
	 * wrapped.
	 */
	private void throwException(DSCException aException) throws EmailSettingsException
	{
		if (aException == null)
			return;

		if (aException.getNestedThrowable() != null && aException.getNestedThrowable() instanceof EmailSettingsException)
			throw (EmailSettingsException) aException.getNestedThrowable();
		else
			throw new EmailSettingsException(aException);
	}

	/**
	 * Fails with EmailSettingsException when either the factory or the client it returns is null.
	 */
	private ServiceClient getServiceClientWithCheck() throws EmailSettingsException
	{
		if (m_serviceClientFactory != null)
		{
			ServiceClient _serviceClient = m_serviceClientFactory.getServiceClient();

			if (_serviceClient != null) { return _serviceClient; }

			throw new EmailSettingsException("Call setServiceClient() with a valid serviceClientFactory before calling this method");
		}

		throw new EmailSettingsException("Call setServiceClient() with a valid serviceClientFactory before calling this method");

	}

	/**
	 * Arguments are matched to input names by position, so saveServerSettings sends a map with the
	 * single entry settings mapped to aSettings. Callers must pass exactly as many arguments as
	 * the operation has input names, and the assert checks this only when assertions are enabled.
	 */
	private Object doTheGoodStuff(Operation aOperation, Object... aInputParameters) throws EmailSettingsException
	{
		Map _inputs;
		if (aInputParameters != null)
		{
			_inputs = new HashMap(aOperation.getInputParameterNames().length);
			assert aOperation.getInputParameterNames().length == aInputParameters.length;
		}
		else
		{
			_inputs = new HashMap();
		}
		int _counter = 0;
		if (aInputParameters != null)
		{
			for (Object input : aInputParameters)
			{
				_inputs.put(aOperation.getInputParameterNames()[_counter], input);
				_counter++;
			}
		}
		if (m_serviceClientFactory == null) { throw new EmailSettingsException("You must provide a ServiceClientFactory in the construcctor"); }
		InvocationRequest _request = null;
		InvocationResponse _response = null;
		try
		{
			_request = m_serviceClientFactory.createInvocationRequest(SERVICE_NAME, aOperation.name(), _inputs, true);

			_response = getServiceClientWithCheck().invoke(_request);
			if (logger.isLoggable(Level.FINEST))
			{
				logger.log(Level.FINEST, "invoked " + aOperation.name());
			}
		}
		catch (DSCException e)
		{
			if (logger.isLoggable(Level.FINEST))
			{
				logger.log(Level.FINEST, "Error invoking " + aOperation.name(), e);
			}
			// Always throws for a caught exception, so the response read below is reached only
			// after a successful invoke.
			throwException(e);
		}

		// Save operations have no output name and return null. Getters look up their single output
		// by name, for example encodings for getTaskNotificationEncodings.
		if (aOperation.getOutputParamName() != null)
		{
			return _response.getOutputParameters().get(aOperation.getOutputParamName());
		}
		return null;
	}
}

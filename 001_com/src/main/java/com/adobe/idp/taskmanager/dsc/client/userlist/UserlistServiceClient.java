package com.adobe.idp.taskmanager.dsc.client.userlist;

import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClient;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.taskmanager.dsc.client.emailsettings.EmailSettingsException;
import com.adobe.livecycle.userlist.IUserlist;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class UserlistServiceClient implements UserlistService
{

	public static final Logger logger = Logger.getLogger(UserlistServiceClient.class.getName());

	/**
	 * A list of the Operations exposed by the Userlist Service
	 */
	private static enum Operation
	{
		/**
		 * The constant name is sent as the operation name, "userlist" is the response key read
		 * back, and "path" names the single input. Renaming any of them changes the remote call.
		 */
		getUserlist("userlist", "path");

		private String m_outputParamName; // Name of value returned by operation

		/** A public getter for the operation's output parameter name **/
		public String getOutputParamName()
		{
			return m_outputParamName;
		}

		private String[] m_inputParamNames; // Names of the values passed into the operation

		/** A public getter for the operation's input parameter names **/
		public String[] getInputParameterNames()
		{
			return m_inputParamNames;
		}

		// For operations with a return type, aOutputParameterName will be the
		// name of the returned object, for void operations it will be null
		// aInputParameterName will be the list of parameters passed into the
		// operation
		Operation(String aOutputParameterName, String... aInputParameterName)
		{
			m_outputParamName = aOutputParameterName;
			m_inputParamNames = aInputParameterName;
		}

	}

	private ServiceClientFactory serviceClientFactory;
	/**
	 * Name of the service that every request targets.
	 */
	private String SERVICE_NAME = "Userlist";


	/**
	 * A new client is built on every call; nothing is cached.
	 */
	public static UserlistService getInstance(ServiceClientFactory aServiceClientFactory)
	{
		return new UserlistServiceClient(aServiceClientFactory);
	}

	public UserlistServiceClient(ServiceClientFactory factory)
	{
		serviceClientFactory = factory;
	}

	@Override
	public IUserlist getUserlist(String path) throws Exception
	{

		return (IUserlist) this.invoke(Operation.getUserlist, path);
	}

	/**
	 * A more general Java proxy to send an operation to the Userlist Service
	 *
	 * @param aOperation
	 *            - the operation performed by the service
	 * @param aInputParameters
	 *            - the list of input parameter values
	 * @return a Object containing the output parameter value -- the method expects the client to
	 *         cast this to the specific type returned by the operation
	 * @throws Exception
	 *             if a exception is thrown when calling the specified operation
	 */
	private Object invoke(Operation aOperation, Object... aInputParameters) throws Exception
	{
		Map _inputs;

		// A null varargs array yields an empty input map.
		if (aInputParameters != null)
		{
			// Values are paired with parameter names by position. The assert runs only when
			// assertions are enabled, and more values than names throw
			// ArrayIndexOutOfBoundsException.
			_inputs = new HashMap(aOperation.getInputParameterNames().length);
			assert(aOperation.getInputParameterNames().length == aInputParameters.length);
		}
		else
			_inputs = new HashMap();
		int _counter = 0;
		if (aInputParameters != null)
		{
			for (Object input : aInputParameters)
				_inputs.put(aOperation.getInputParameterNames()[_counter++], input);
		}

		// Check that the DSC service client factory is set

		if (serviceClientFactory == null)
			throw new EmailSettingsException("You must provide a ServiceClientFactory in the construcctor");

		InvocationRequest _request = null;
		InvocationResponse _response = null;
		try
		{
			_request = serviceClientFactory.createInvocationRequest(SERVICE_NAME, aOperation.name(), _inputs, true);

			_response = getServiceClientWithCheck().invoke(_request);
			// Success and failure are logged only at FINEST.
			if (logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST, "invoked "+aOperation.name());
		}
		catch (DSCException e)
		{
			if (logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST, "Error invoking "+aOperation.name(), e);
			// Only DSCException is wrapped here; other exceptions from the factory or client
			// propagate unchanged.
			throw new Exception(e);
		}

		// Read the output parameter of the Service Operation, if it has one
		if (aOperation.getOutputParamName() != null)
		{
			// A missing output key yields null, which getUserlist returns as a null IUserlist.
			return _response.getOutputParameters().get(aOperation.getOutputParamName());
		}
		else
			return null;
	}


	/**
	 * @return ServiceClient instance.
	 * @throws Exception if no service client is available
	 */
	private ServiceClient getServiceClientWithCheck() throws Exception
	{
		// A null factory and a factory with no service client fail with the same message.
		if (serviceClientFactory != null)
		{
			ServiceClient _serviceClient = serviceClientFactory.getServiceClient();
			if (_serviceClient != null)
			{
				return _serviceClient;
			}
			else
			{
				throw new Exception("Call setServiceClient() with a valid serviceClientFactory before calling this method");
			}
		}
		else
		{
			throw new Exception("Call setServiceClient() with a valid serviceClientFactory before calling this method");
		}
	}


}

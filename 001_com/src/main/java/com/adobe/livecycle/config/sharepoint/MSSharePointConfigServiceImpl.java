package com.adobe.livecycle.config.sharepoint;

import com.adobe.idp.Context;
import com.adobe.idp.Document;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationContext;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.registry.infomodel.InputParameter;
import com.adobe.idp.dsc.registry.infomodel.Operation;
import com.adobe.idp.dsc.registry.infomodel.OutputParameter;
import com.adobe.idp.dsc.registry.infomodel.ServiceConfiguration;
import com.adobe.idp.dsc.registry.service.ServiceConfigurationFilter;
import com.adobe.idp.dsc.registry.service.client.ServiceRegistryClient;
import com.adobe.idp.um.api.UMException;
import com.adobe.idp.um.api.UMFactory;
import com.adobe.idp.um.api.UMLocalUtils;
import com.adobe.idp.um.api.infomodel.AuthResult;
import com.adobe.idp.um.api.infomodel.Principal;
import com.adobe.idp.um.api.infomodel.PrincipalSearchFilter;
import com.adobe.idp.um.api.infomodel.User;
import com.adobe.livecycle.config.sharepoint.drm.utils.RMUtils;
import com.adobe.livecycle.config.sharepoint.fi.client.types.XMLSchemaInfo;
import com.adobe.livecycle.crc.sharepoint.client.JITUserCreationCall;
import com.adobe.livecycle.crc.sharepoint.excp.ExceptionLoggingUtilsExtn;
import com.adobe.livecycle.crc.sharepoint.excp.SharePointConnectorException;
import com.adobe.livecycle.crc.sharepoint.utils.FileUtils;
import com.adobe.livecycle.crc.sharepoint.utils.LocalizationUtils;
import com.adobe.livecycle.crc.sharepoint.utils.Utils;
import com.adobe.livecycle.ecm.util.ThreadUtils;
import com.adobe.logging.AdobeLogger;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

public class MSSharePointConfigServiceImpl {

	private static final String WCF_WEB_SERVICE_ANY_TYPE_WORKARND_STRING = "Adobe#Sharepoint#Reference";
	
	private static final String s_className = MSSharePointConfigServiceImpl.class
			.getName();

	protected static final AdobeLogger s_adobeLogger = AdobeLogger
			.getAdobeLogger(s_className);

	private ThreadUtils m_threadUtils = new ThreadUtils();

	private Utils m_utils = new Utils();
	
	protected final String PROP_USERNAME = "DSC_CREDENTIAL_USERNAME";
	
	protected final String PROP_PASSWORD = "DSC_CREDENTIAL_PASSWORD";

	protected static final String SERVICE_NAME_RIGHTS_MANAGEMENT_SERVICE = "RightsManagementService";
	
	protected static final String SERVICE_NAME_PDFG_CONFIG_SERVICE = "PDFGConfigService";
	
	protected static final String SERVICE_NAME_PDFG_GENERATE_PDF_SERVICE = "GeneratePDFService";
	
	protected static final String SERVICE_NAME_READER_EXTENSIONS = "ReaderExtensionsService";
	
	protected static final String SERVICE_NAME_DIRECTORY_MANAGER_SERVICE = "DirectoryManagerService";
	
	protected static final String SERVICE_NAME_TASK_MANAGER_SERVICE= "TaskManagerService";
	
	protected static final String DOMAIN_SEPERATOR_1 = "\\";
	
	protected static final String DOMAIN_SEPERATOR_2 = "/";
	
	protected static final String DOMAIN_SEPERATOR_3 = ":";
	
    private static String liveCycleUserName=null; 
	private static String liveCycleUserPassword=null; 
	
	private static Map<String, User> userIdToUserCache = new HashMap();

    public void setLiveCycleUserName(String liveCycleUserName)
    {
        if (liveCycleUserName != null && !"".equals(liveCycleUserName.trim()) && !liveCycleUserName.trim().equals(this.liveCycleUserName))
        {
            this.liveCycleUserName = liveCycleUserName.trim();
        }
    }    
	
	
	/**
     * Would set the password of the LiveCycle user
     * 
     * @param liveCycleUserPassword
     */
    public void setLiveCycleUserPassword(String liveCycleUserPassword)
    {
        if (liveCycleUserPassword != null && !"".equals(liveCycleUserPassword.trim()) && !liveCycleUserPassword.trim().equals(this.liveCycleUserPassword))
        {
            this.liveCycleUserPassword = liveCycleUserPassword.trim();
        }
    }
    
	
	/**
	 * Generic method to make an arbitrary DSC call that returns a list of Strings.
	 * @param serviceName - name of the DSC service (e.g. "PDFGConfigService")
	 * @param operationName - name of the operation (vale of the DSC service operation) (e.g "invoke" or "mymethod")
	 * @param inputParamMap - map of the method parameters (the names of the parameters must be the same as the names of the parameters in the DSC service operation)
	 * @param outputParam - name of the output parameter
	 * @return List<String> of results
	 * @throws SharePointConnectorException
	 */
	public List<String> genericStringListInvocationMethod(
			String serviceName, String operationName,
			Map<String, Object> inputParamMap, String outputParam)
			throws SharePointConnectorException {
		String _methodName = "genericStringListInvocationMethod";
		ExceptionLoggingUtilsExtn.assertNonNullParameters(s_adobeLogger,
				Level.INFO, s_className, _methodName, //$NON-NLS-1$
				new String[] { "serviceName", "operationName", "outputParam" },
				new Object[] { serviceName, operationName, outputParam });
		List<String> outputList = new ArrayList();
		ServiceClientFactory m_serviceFactory = null;
		InvocationRequest _invocationRequest = null;
		InvocationResponse _invocationResponse;
		try {
			// get the livecycle service client factory
			m_serviceFactory = m_utils.getServiceClientFactoryForAdmin();
			_invocationRequest = m_serviceFactory
					.createInvocationRequest(serviceName, operationName,
							inputParamMap, true);
			// do the actual invocation
			_invocationResponse = m_serviceFactory.getServiceClient().invoke(
					_invocationRequest);
			// get the output parameter
			if (outputParam != null) {
				Object result = _invocationResponse
						.getOutputParameter(outputParam);
				// PDFG config settings: the keys of the returned map are the setting names
				if (result != null) {
					if (SERVICE_NAME_PDFG_CONFIG_SERVICE.equals(serviceName)) {
						Map<String, String> map = (Map) result;
						Set<String> pdfConfigSettingsSet = map.keySet();
						outputList = new ArrayList(pdfConfigSettingsSet);
					}
					// Reader Extensions Extension Handling
					else if (SERVICE_NAME_READER_EXTENSIONS
							.equals(serviceName)) {
						outputList = (List) result;
					}
				}
			}
		} catch (DSCException e) {
			// log the stack trace
			String stackTraceString = ExceptionLoggingUtilsExtn
					.getStackTrace(e);
			s_adobeLogger.severe(stackTraceString);
			throw new SharePointConnectorException(0, 
					MessageFormat.format(LocalizationUtils
							.getLocalizedStringConfigMsg(
									"$$$.config.exception.general"),//$NON-NLS-1$
							e.getMessage(), (e.getCause() != null) ? e
									.getCause().getMessage() : ""));
		}
		s_adobeLogger.info(s_className + "." + _methodName + "outputList:" + outputList);
		return outputList;
	}
	
	/**
	 * Would retrieve all the LiveCycle processes whose only input is a single document
	 * 
	 * @return Map<String,String> representing Process Name (key) and Description
	 *         (value)
	 */
	public Map<String, String> getAllProcessesWithDocumentInput()throws SharePointConnectorException {
		String _methodName="getAllProcessesWithDocumentInput"; //$NON-NLS-1$
		Map<String, String> outputMap = new HashMap();
		try {
			outputMap = getAvailableProcesses();
		} catch (Exception e) {
			// log the stack trace
			String stackTraceString = ExceptionLoggingUtilsExtn
					.getStackTrace(e);
			s_adobeLogger.severe(stackTraceString);
			throw new SharePointConnectorException(0, 
					MessageFormat.format(LocalizationUtils
							.getLocalizedStringConfigMsg(
									"$$$.config.exception.general"),//$NON-NLS-1$
							e.getMessage(), (e.getCause() != null) ? e
									.getCause().getMessage() : ""));
		}
		s_adobeLogger.info(s_className + "." + _methodName + "outputList:" + outputMap);
		return outputMap;
	}
	/**
	 * Claim the current user taskId
	 * @param taskId
	 * @param sharepointUserId
	 * @throws Exception
	 */
	public void claimTask(int taskId, String sharepointUserId)throws Exception
	{
		String _methodName="claimTask"; //$NON-NLS-1$
		try{
		ExceptionLoggingUtilsExtn.assertNonNullParameters(s_adobeLogger,Level.INFO,s_className,_methodName, //$NON-NLS-1$
	                new String[]{"sharepointUserId"}, //$NON-NLS-1$ 
	                new Object[]{sharepointUserId});
		ExceptionLoggingUtilsExtn.assertNonEmptyStringParams(s_adobeLogger,Level.INFO,s_className,_methodName, //$NON-NLS-1$
	                new String[]{"sharepointUserId"}, //$NON-NLS-1$ 
	                new String[]{sharepointUserId});

		// get the LC context for the user
		Context sharepointUserContext = getContextForSharepointUserOnBehalfOfLiveCycleUser(sharepointUserId);
		ServiceClientFactory serviceFactory = ServiceClientFactory
				.createInstance(sharepointUserContext);

		String operationName = "claimTask";

		// Setup  inputParams
		Map<String, Object> inputParamMap = new HashMap<String, Object>();
				
		inputParamMap.put("taskId", taskId);
		inputParamMap.put("lockTaskFlag", false);
		
		
		InvocationRequest _invocationRequest = serviceFactory
				.createInvocationRequest(SERVICE_NAME_TASK_MANAGER_SERVICE, operationName,
						inputParamMap, true);

		// invoke the service
		InvocationResponse _invocationResponse = serviceFactory
		.getServiceClient().invoke(_invocationRequest);
		}
		catch (Exception e){
			// log the stack trace
			String stackTraceString = ExceptionLoggingUtilsExtn
					.getStackTrace(e);
			s_adobeLogger.severe(stackTraceString);
			throw new Exception(MessageFormat.format(LocalizationUtils
							.getLocalizedStringConfigMsg(
									"$$$.config.exception.general"),//$NON-NLS-1$
							e.getMessage(), (e.getCause() != null) ? e
									.getCause().getMessage() : ""));
		}

		
		
	}
	/**
	 * Invoke a generic LiveCycle process that takes a single document as input & output
	 * 
	 * @param serviceName The name of the LiveCycle process to be run.
	 * @param sharepointUserId The id of the SP user
	 * @param inputDoc The input document for the process. 
	 * @return 
	 * @throws Exception 
	 */
	public Document invokeGenericLiveCycleDocumentProcess(String serviceName, String sharepointUserId, 
			Document inputDoc, Map<String, String> documentProperties)throws Exception {
		String _methodName="invokeGenericLiveCycleDocumentProcess"; //$NON-NLS-1$
		ExceptionLoggingUtilsExtn.assertNonNullParameters(s_adobeLogger,Level.INFO,s_className,_methodName, //$NON-NLS-1$
                new String[]{"serviceName", "sharepointUserId", "inputDoc"}, //$NON-NLS-1$ 
                new Object[]{serviceName, sharepointUserId, inputDoc});
		ExceptionLoggingUtilsExtn.assertNonEmptyStringParams(s_adobeLogger,Level.INFO,s_className,_methodName, //$NON-NLS-1$
                new String[]{"serviceName", "sharepointUserId"}, //$NON-NLS-1$ 
                new String[]{serviceName, sharepointUserId});
		s_adobeLogger.info("documentProperties: " + documentProperties);
		String operationName = "invoke";
		
		// Setup  inputParams
		Map<String, Object> inputParams = new HashMap<String, Object>();
		List<String> outputParams = new ArrayList<String>(); 
		Document outputDoc = null;
		try {
			if ((!(serviceName == null)) && !serviceName.equals("")) {
				// get the LC context for the user
				Context sharepointUserContext = getContextForSharepointUserOnBehalfOfLiveCycleUser(sharepointUserId);
				ServiceClientFactory serviceFactory = ServiceClientFactory
						.createInstance(sharepointUserContext);

				ServiceConfiguration serviceConfiguration = getServiceConfigurations(
						serviceName, serviceFactory);

				if (serviceConfiguration == null) {
					throw new Exception(MessageFormat.format(LocalizationUtils
							.getLocalizedStringConfigMsg(
									"$$$.config.exception.ServiceOrUserNotExists"),
									serviceName, sharepointUserId));
				}
				
				// Set document properties (if any) on the input document
				inputDoc = setDocumentProperties(inputDoc, documentProperties);
				
				Operation operation = serviceConfiguration
						.getOperation(operationName);
				InputParameter[] inParams = operation.getInputParameters();
				for (InputParameter parameter : inParams) {
					if ("com.adobe.idp.Document".equals(parameter
							.getType())) {
						inputParams.put(parameter.getName(), inputDoc);
					}
				}
				OutputParameter[] outParams = operation
				.getOutputParameters();
				for (OutputParameter parameter : outParams) 
				{
					if ("com.adobe.idp.Document".equals(parameter.getType()))
					{
						outputParams.add(parameter.getName()); // use first doc found 
						break;
					}
				}
				boolean isSynchronousInvocation = true;
				if (operation.getLongLived()) {
					isSynchronousInvocation = false;
				}
				
				s_adobeLogger.info(new StringBuilder().append(s_className).append(".")
					.append(_methodName).append("\n Invoking process [")
					.append(serviceName).append("] ").append("\n Operation: [")
					.append(operationName).append("]").append(
							"\n inputParams: [").append(inputParams).append("]")
					.append("\n Synchronous: [").append(isSynchronousInvocation).append("]")
					.toString());
				
				// Invoke generic process method
				Map<String, Object> outputMap = invokeGenericLiveCycleProcess(serviceFactory,
																				serviceName, 
																				operationName,
																				inputParams,
																				outputParams, 
																				isSynchronousInvocation);
				// Get the output
				if (outputMap != null && outputParams.size() >= 1 && outputMap.containsKey(outputParams.get(0)) )
				{
					Object _tempDocumentObj = outputMap.get(outputParams.get(0));
					if ((_tempDocumentObj != null)
							&& (_tempDocumentObj instanceof Document)) {
						outputDoc = (Document) _tempDocumentObj;
					}
				}		

			}
			
		}catch (DSCException dscException){
			// log the stack trace
			String stackTraceString = ExceptionLoggingUtilsExtn
					.getStackTrace(dscException);
			s_adobeLogger.severe(stackTraceString);
			throw new Exception(MessageFormat.format(LocalizationUtils
							.getLocalizedStringConfigMsg(
									"$$$.config.exception.general"),//$NON-NLS-1$
							dscException.getMessage(), (dscException.getCause() != null) ? dscException
									.getCause().getMessage() : ""));
		}
		catch (Exception e) {
			// log the stack trace
			String stackTraceString = ExceptionLoggingUtilsExtn
					.getStackTrace(e);
			s_adobeLogger.severe(stackTraceString);
			throw new Exception(MessageFormat.format(LocalizationUtils
							.getLocalizedStringConfigMsg(
									"$$$.config.exception.general"),//$NON-NLS-1$
							e.getMessage(), (e.getCause() != null) ? e
									.getCause().getMessage() : ""));
		}
		
		s_adobeLogger.info(s_className + "." + _methodName + "outputDoc: " + (outputDoc != null? "not null" : "null"));
		return outputDoc;
	}
	
	/**
	 *  Invoke a generic LiveCycle process that takes a single document and any number of Strings.
	 *  @param serviceName The name of the LiveCycle process to be run.
	 *  @param sharepointUserId The id of the SP user
	 *  @param inputDoc The input document for the process. 
	 *  @param documentProperties A map of document Properties to attach to the document as it is sent to LiveCycle
	 *  @param processProperties A map of properties for the process (the string values in this map may correspond to 
	 *   names in additionalProcessProperties list indicated by the special syntax)
	 *  @param additionalProcessProperties A list of process properties. This list becomes part of the call when values in the 
	 *   processProperties map match a special syntax. The value in the processProperties map must begin with "Adobe#Sharepoint#Reference" 
	 *   followed by a starting index and an end index (exclusive), separated by ':'. For example, a processProperties value of 
	 *   "Adobe#Sharepoint#Reference:2:4" indicates that the additional process properties to reference are 
	 *   additionalProcessProperties.get(2) and additionalProcessProperties.get(3).
	 * @param invokeWithUserContext If true (or null), invoke the process in the context of the SharePoint user 
	 *  and if false, use the SharePoint Administration credentials.
	 * @return
	 * @throws Exception
	 */
	public Document invokeGenericLiveCycleGenericDocumentProcess(String serviceName, String sharepointUserId, 
			Document inputDoc, Map<String, String> documentProperties, Map<String, String> processProperties, 
			List<String> additionalProcessProperties, Boolean invokeWithUserContext)throws Exception {
		if(invokeWithUserContext == null)
		{
			invokeWithUserContext = true; // default to true
		}
		String _methodName="invokeGenericLiveCycleGenericDocumentProcess"; //$NON-NLS-1$
		ExceptionLoggingUtilsExtn.assertNonNullParameters(s_adobeLogger,Level.INFO,s_className,_methodName, //$NON-NLS-1$
                new String[]{"serviceName", "invokeWithUserContext"}, //$NON-NLS-1$ 
                new Object[]{serviceName, invokeWithUserContext});
		ExceptionLoggingUtilsExtn.assertNonEmptyStringParams(s_adobeLogger,Level.INFO,s_className,_methodName, //$NON-NLS-1$
                new String[]{"serviceName"}, //$NON-NLS-1$ 
                new String[]{serviceName});
		s_adobeLogger.info("inputDoc: " + (inputDoc != null? "not null" : "null"));
		s_adobeLogger.info("documentProperties: " + ((documentProperties != null)? documentProperties : "null" ));
		s_adobeLogger.info("processProperties: " + ((processProperties != null)? processProperties : "null" ));
		s_adobeLogger.info("additionalProcessProperties: " + ((additionalProcessProperties != null)? additionalProcessProperties : "null" ));
		String operationName = "invoke"; //$NON-NLS-1$
		
		// Setup  inputParams
		Map<String, Object> inputParams = new HashMap<String, Object>();
		List<String> outputParams = new ArrayList<String>(); 
		Document outputDoc = null;
		try {
			if ((!(serviceName == null)) && !serviceName.equals("")) {
				// get the LC context for the user
				ServiceClientFactory serviceFactory = null;
				if (invokeWithUserContext)
				{
					Context sharepointUserContext = getContextForSharepointUserOnBehalfOfLiveCycleUser(sharepointUserId);
					serviceFactory = ServiceClientFactory
							.createInstance(sharepointUserContext);
				}
				else 
				{
					// get the livecycle service client factory
					serviceFactory = m_utils.getServiceClientFactoryForAdmin();
				}
				
				ServiceConfiguration serviceConfiguration = getServiceConfigurations(
						serviceName, serviceFactory);

				if (serviceConfiguration == null) {
					throw new Exception(MessageFormat.format(LocalizationUtils
							.getLocalizedStringConfigMsg(
									"$$$.config.exception.ServiceOrUserNotExists"),
									serviceName, sharepointUserId));
				}
				
				Operation operation = serviceConfiguration
						.getOperation(operationName);
				InputParameter[] inParams = operation.getInputParameters();
				for (InputParameter parameter : inParams) {
					if ("com.adobe.idp.Document".equals(parameter
							.getType()) && (inputDoc != null)) {
						inputParams.put(parameter.getName(), inputDoc);
						// Set document properties (if any) on the input document
						inputDoc = setDocumentProperties(inputDoc, documentProperties);
					}
				}
				
				// Setup  input string parameters. Any process parameters with a defined value must be put into the inputParams 
				// even if the value is null. 
				if (processProperties != null) {
					inputParams.putAll(processProperties); 
				}
				inputParams = setAdditionalProcessProperties(inputParams, processProperties, additionalProcessProperties);
				
				
				OutputParameter[] outParams = operation
				.getOutputParameters();
				for (OutputParameter parameter : outParams) 
				{
					if ("com.adobe.idp.Document".equals(parameter.getType()))
					{
						outputParams.add(parameter.getName()); // use first doc found 
						break;
					}
				}
				boolean isSynchronousInvocation = true;
				if (operation.getLongLived()) {
					isSynchronousInvocation = false;
				}
				
				s_adobeLogger.info(new StringBuilder().append(s_className).append(".")
					.append(_methodName).append("\n Invoking process [")
					.append(serviceName).append("] ").append("\n Operation: [")
					.append(operationName).append("]").append(
							"\n inputParams: [").append(inputParams).append("]")
					.append("\n Synchronous: [").append(isSynchronousInvocation).append("]")
					.toString());
				
				// Invoke generic process method
				Map<String, Object> outputMap = invokeGenericLiveCycleProcess(serviceFactory,
																				serviceName, 
																				operationName,
																				inputParams,
																				outputParams, 
																				isSynchronousInvocation);
				// Get the output
				if (outputMap != null && outputParams.size() >= 1 && outputMap.containsKey(outputParams.get(0)) )
				{
					Object _tempDocumentObj = outputMap.get(outputParams.get(0));
					if ((_tempDocumentObj != null)
							&& (_tempDocumentObj instanceof Document)) {
						outputDoc = (Document) _tempDocumentObj;
					}
				}		

			}
			
		}catch (DSCException dscException){
			// log the stack trace
			String stackTraceString = ExceptionLoggingUtilsExtn
					.getStackTrace(dscException);
			s_adobeLogger.severe(stackTraceString);
			throw new Exception(MessageFormat.format(LocalizationUtils
							.getLocalizedStringConfigMsg(
									"$$$.config.exception.general"),//$NON-NLS-1$
							dscException.getMessage(), (dscException.getCause() != null) ? dscException
									.getCause().getMessage() : ""));
		}
		catch (Exception e) {
			// log the stack trace
			String stackTraceString = ExceptionLoggingUtilsExtn
					.getStackTrace(e);
			s_adobeLogger.severe(stackTraceString);
			throw new Exception(MessageFormat.format(LocalizationUtils
							.getLocalizedStringConfigMsg(
									"$$$.config.exception.general"),//$NON-NLS-1$
							e.getMessage(), (e.getCause() != null) ? e
									.getCause().getMessage() : ""));
		}
		
		s_adobeLogger.info(s_className + "." + _methodName + "outputDoc: " + (outputDoc != null? "not null" : "null"));
		return outputDoc;
	}
	
        public Document protectDocumentUsingRightsManagement(Document inputDoc,
			String sharepointUserId, String fileName, String policySetName, 
			String policyName) throws Exception
	{
		String _methodName="protectDocumentUsingRightsManagement"; //$NON-NLS-1$
		Document protectedDocument = null;
		try {
		ExceptionLoggingUtilsExtn.assertNonNullParameters(s_adobeLogger,Level.INFO,s_className,_methodName, //$NON-NLS-1$
                new String[]{"inputDoc","sharepointUserId","fileName", "policySetName", "policyName"}, //$NON-NLS-1$ 
                new Object[]{inputDoc, sharepointUserId, fileName, policySetName, policyName});
		ExceptionLoggingUtilsExtn.assertNonEmptyStringParams(s_adobeLogger,Level.INFO,s_className,_methodName, //$NON-NLS-1$
                new String[]{"sharepointUserId","fileName", "policySetName", "policyName"}, //$NON-NLS-1$ 
                new String[]{sharepointUserId, fileName, policySetName, policyName});

		// install LiveCycle Rights Management policies and policy set
		RMUtils rmUtils = new RMUtils();
                rmUtils.installRMPoliciesAndPolicySet();
                
                // get the LC context for the user
		Context sharepointUserContext = getContextForSharepointUserOnBehalfOfLiveCycleUser(sharepointUserId);
		ServiceClientFactory m_serviceFactory = ServiceClientFactory
			.createInstance(sharepointUserContext);
		// do the rights management function
		String _serviceName = SERVICE_NAME_RIGHTS_MANAGEMENT_SERVICE;
		String operationName = "protectDocument";

		// Setup  inputParams
		Map<String, Object> inputParamMap = new HashMap<String, Object>();
		inputParamMap.put("inDoc", inputDoc);
		inputParamMap.put("documentName", fileName);
		inputParamMap.put("policySetName", policySetName);
		inputParamMap.put("policyName", policyName);
		// Setup  outputParams
		String outputParamDoc = "ProtectedDocument";
		String outputParamLicenseId = "DocumentID";
		String outputParamLicenseIdConst = "LicenseID";
		String outputParamPolicyId = "PolicyID";
		
		InvocationRequest _invocationRequest = m_serviceFactory
				.createInvocationRequest(_serviceName, operationName,
						inputParamMap, true);

		// invoke the service
		InvocationResponse _invocationResponse = m_serviceFactory
				.getServiceClient().invoke(_invocationRequest);
		// get at the output parameter
		
		protectedDocument = (Document) _invocationResponse
				.getOutputParameter(outputParamDoc);
		if (protectedDocument != null)
		{
			//get the licenseID and policyLicenseId output params and add them to the protected document as properties
			String licenseId = (String)_invocationResponse
				.getOutputParameter(outputParamLicenseId);
			String policyId = (String)_invocationResponse
				.getOutputParameter(outputParamPolicyId);
			// set the privateAttributes on the output document
			protectedDocument.setAttribute(outputParamPolicyId, policyId);
			protectedDocument.setAttribute(outputParamLicenseIdConst, licenseId);
			s_adobeLogger.info(s_className + "."+ _methodName + "\t outputParamLicenseIdConst: " + licenseId + "\t policyId: " + policyId);
		}
		
	}catch (DSCException dscException){
		// log the stack trace
		String stackTraceString = ExceptionLoggingUtilsExtn
				.getStackTrace(dscException);
		s_adobeLogger.severe(stackTraceString);
		throw new Exception(MessageFormat.format(LocalizationUtils
						.getLocalizedStringConfigMsg(
								"$$$.config.exception.general"),//$NON-NLS-1$
						dscException.getMessage(), (dscException.getCause() != null) ? dscException
								.getCause().getMessage() : ""));
	}
	catch (UMException umException) {
			// log the stack trace
			String stackTraceString = ExceptionLoggingUtilsExtn
					.getStackTrace(umException);
			s_adobeLogger.severe(stackTraceString);
			throw new Exception(MessageFormat.format(LocalizationUtils
							.getLocalizedStringConfigMsg(
									"$$$.config.exception.general"),//$NON-NLS-1$
							umException.getMessage(), (umException.getCause() != null) ? umException
									.getCause().getMessage() : ""));
	}
	s_adobeLogger.info(s_className + "." + _methodName + "protectedDocument: " + (protectedDocument != null? "not null" : "null"));
	return protectedDocument;
	}
	/** List of supported distiller file types*/
	String[] distillerTypes = new String[] { "ps", "eps", "prn" }; 

	/**
	 * Check if the file to be converted will be handled by Distiller.
	 * @param fileName - the file name to be converted to PDF (e.g. "source1.ps")
	 * @return True if the file extension is ".ps", ".eps", or ".prn". False otherwise(".rtf", ".doc", ".html").
	 */
	private boolean isDistillerFile(String fileName)
	{
		return FileUtils.isFileExtnInExtnList(fileName, distillerTypes); 
	}
	
	/** List of supported HTML file types*/
	String[] htmlTypes = new String[] { "html", "htm"}; 

	/**
	 * Check if the file to be converted will be handled by the PDFG HTML service.
	 * @param fileName - the file name to be converted to PDF (e.g. "source1.htm")
	 * @return True if the file extension is ".html" or ".htm". False otherwise(".rtf", ".doc", ".ps").
	 */
	private boolean isHtmlFile(String fileName)
	{
		return FileUtils.isFileExtnInExtnList(fileName, htmlTypes); 
	}

	/**
	 * Converts a document to PDF using the Distiller service (.ps, .eps, .prn), the PDFG HTML service
	 * (.htm, .html) or the PDFG document service (all other files).
	 * @param inputDoc - document to be converted to PDF
	 * @param inputDocFileName - input file name 
	 * @param sharepointUserId - SharePoint user name
	 * @param useCustomSettings - if true, the settings document is built by the PDFGConfigService from fileTypeSettings, 
	 * adobePDFSettings, securitySettings and timeOutInSeconds; if false, settingsDoc is used 
	 * @param fileTypeSettings - file type settings to use
	 * @param adobePDFSettings - Adobe PDF settings to use
	 * @param securitySettings - security settings to use
	 * @param timeOutInSeconds - job time out to use
	 * @param settingsDoc - settings document to use if useCustomSettings equals false
	 * @param xmpDoc - XMP document to use (may be null)
	 * @return PDF Document
	 * @throws Exception
	 */
	public Document generatePDF(String sharepointUserId, 
			Document inputDoc, String inputDocFileName, Boolean useCustomSettings, String fileTypeSettings, 
			String adobePDFSettings, String securitySettings, Integer timeOutInSeconds, Document settingsDoc, Document xmpDoc)throws Exception {
		String _methodName= "generatePDF"; //$NON-NLS-1$
		Document pdfDocument = null;
		Document settingsDocForPDFG = null;
		try {
			ExceptionLoggingUtilsExtn.assertNonNullParameters(s_adobeLogger,Level.INFO,s_className,_methodName, //$NON-NLS-1$
	                new String[]{"inputDoc", "useCustomSettings"}, //$NON-NLS-1$ 
	                new Object[]{inputDoc, useCustomSettings});
			s_adobeLogger.info(s_className + "." + _methodName + "\n useCustomSettings: " + useCustomSettings 
					+ "\n fileTypeSettings: " + fileTypeSettings 
					+ "\n adobePDFSettings: " + adobePDFSettings 
					+ "\n securitySettings: " + securitySettings
					+ "\n timeOutInSeconds: " + timeOutInSeconds
					+ "\n settingsDoc: " + (settingsDoc != null? "not null" : "null") 
					+ "\n xmpDoc: " + (xmpDoc != null? "not null" : "null"));
			if(useCustomSettings)
			{
				// get the livecycle service client factory
				ServiceClientFactory m_serviceFactory = m_utils.getServiceClientFactoryForAdmin();
				
				String operationName = "getActionTaggedXML";
		
				// Setup the inputParams for input to the PDFGConfig operation.
				Map<String, Object> inputParamMap = new HashMap<String, Object>();
				inputParamMap.put("securitySettingName", securitySettings);	
				inputParamMap.put("pdfSettingName", adobePDFSettings);
				inputParamMap.put("filetypeSettingName", fileTypeSettings);
				inputParamMap.put("jobTimeout", timeOutInSeconds);
				// Setup the output param key
				String outputParam = "jobOptionsAsString";
				
				// create the PDFGConfig service invocation request
				InvocationRequest _invocationRequest = m_serviceFactory
						.createInvocationRequest(SERVICE_NAME_PDFG_CONFIG_SERVICE, operationName,
														inputParamMap, true);		
				// invoke the service
				InvocationResponse _invocationResponse = m_serviceFactory
				.getServiceClient().invoke(_invocationRequest);
				// Get the output from the response
				String jobOptionsAsString = (String)_invocationResponse.getOutputParameter(outputParam);
				
				// Convert from String to Document object 
				settingsDocForPDFG = new Document(jobOptionsAsString.getBytes("UTF-8"));
			}else
			{
				settingsDocForPDFG = settingsDoc;
			}
			Context context = InvocationContext.getInstance().getContext();
			ServiceClientFactory m_serviceFactory = ServiceClientFactory.createInstance(context);
			ServiceInvocationHelper serviceInvocationHelper = new ServiceInvocationHelper(m_serviceFactory);
			// Call Distiller service if .ps, eps or .prn file.
			if(isDistillerFile(inputDocFileName))
			{	
				pdfDocument= serviceInvocationHelper.invokeDistillerService(inputDoc, 
						FileUtils.getFileExtension(inputDocFileName), 
						null, null, settingsDocForPDFG, xmpDoc);
			}
			// Call PDFG service if HTML file.
			else if(isHtmlFile(inputDocFileName))
			{
				pdfDocument = serviceInvocationHelper.invokePDFGHtmlService(inputDoc, fileTypeSettings, securitySettings, 
						settingsDocForPDFG, xmpDoc);
			}
			// Call the PDFG service if .doc, .docx, .jpg, etc.
			else
			{
				pdfDocument = serviceInvocationHelper.invokePDFGDocService(inputDoc, inputDocFileName, 
						null, null, null, settingsDocForPDFG, xmpDoc);
			}
			
        }catch (DSCException dscException) {
			// log the stack trace
			String stackTraceString = ExceptionLoggingUtilsExtn.getStackTrace(dscException);
			s_adobeLogger.severe(stackTraceString);
			throw new Exception(MessageFormat.format(LocalizationUtils
					.getLocalizedStringConfigMsg(
							"$$$.config.exception.general"),//$NON-NLS-1$
					dscException.getMessage(), (dscException.getCause() != null) ? dscException
							.getCause().getMessage() : ""));
		}
		s_adobeLogger.info(s_className + "." + _methodName + "pdfDocument: " + (pdfDocument != null? "not null" : "null"));
		return pdfDocument;
	}
	
	/**
	 * Would retrieve all the LiveCycle render processes
	 * 
	 * @return Map<String,String> representing Process Name (key) and Description
	 *         (value)
	 */
	public Map<String, String> getAllRenderProcesses()throws SharePointConnectorException {
		String _methodName="getAllRenderProcesses"; //$NON-NLS-1$
		Map<String, String> outputMap = new HashMap();
		try {
			outputMap = getAvailableRenderProcesses();
		} catch (Exception e) {
			// log the stack trace
			String stackTraceString = ExceptionLoggingUtilsExtn
					.getStackTrace(e);
			s_adobeLogger.severe(stackTraceString);
			throw new SharePointConnectorException(0, 
					MessageFormat.format(LocalizationUtils
							.getLocalizedStringConfigMsg(
									"$$$.config.exception.general"),//$NON-NLS-1$
							e.getMessage(), (e.getCause() != null) ? e
									.getCause().getMessage() : ""));
		}
		s_adobeLogger.info(s_className + "." + _methodName + "outputList:" + outputMap);
		return outputMap;
	}
	
	/**
	 * Would retrieve all the LiveCycle render and submit processes
	 * 
	 * @return Map<String,String> representing Process Name (key) and Description
	 *         (value)
	 */
	public Map<String, String> getAllRenderAndSubmitProcesses()throws SharePointConnectorException {
		String _methodName="getAllRenderAndSubmitProcesses"; //$NON-NLS-1$
		Map<String, String> outputMap = new HashMap();
		try {
			outputMap = getAvailableRenderAndSubmitProcesses();
		} catch (Exception e) {
			// log the stack trace
			String stackTraceString = ExceptionLoggingUtilsExtn
					.getStackTrace(e);
			s_adobeLogger.severe(stackTraceString);
			throw new SharePointConnectorException(0, 
					MessageFormat.format(LocalizationUtils
							.getLocalizedStringConfigMsg(
									"$$$.config.exception.general"),//$NON-NLS-1$
							e.getMessage(), (e.getCause() != null) ? e
									.getCause().getMessage() : ""));
		}
		s_adobeLogger.info(s_className + "." + _methodName + "outputList:" + outputMap);
		return outputMap;
	}
	
	/**
	 * Would retrieve all the LiveCycle edit processes
	 * 
	 * @return Map<String,String> representing Process Name (key) and Description
	 *         (value)
	 */
	public Map<String, String> getAllEditProcesses()throws SharePointConnectorException {
		String _methodName="getAllEditProcesses"; //$NON-NLS-1$
		Map<String, String> outputMap = new HashMap();
		try {
			outputMap = getAvailableEditProcesses();
		} catch (Exception e) {
			// log the stack trace
			String stackTraceString = ExceptionLoggingUtilsExtn
					.getStackTrace(e);
			s_adobeLogger.severe(stackTraceString);
			throw new SharePointConnectorException(0, 
					MessageFormat.format(LocalizationUtils
							.getLocalizedStringConfigMsg(
									"$$$.config.exception.general"),//$NON-NLS-1$
							e.getMessage(), (e.getCause() != null) ? e
									.getCause().getMessage() : ""));
		}
		s_adobeLogger.info(s_className + "." + _methodName + "outputList:" + outputMap);
		return outputMap;
	}
	
	/**	
	 * Extract XDP field information from the Repository service. 
	 * @return A Map of XMLSchemaInfo keyed by name
	 * @throws SharePointConnectorException
	 */
	public Map<String, XMLSchemaInfo> extractXDPFields() throws SharePointConnectorException{
		String _methodName="extractXDPFields"; //$NON-NLS-1$
		Map<String, XMLSchemaInfo> outputMap = new HashMap();
		Context context = InvocationContext.getInstance().getContext();
		ServiceClientFactory m_serviceFactory = ServiceClientFactory.createInstance(context);
		ClassLoader _priorThreadContextClassLoader = m_threadUtils.switchCurrentThreadContextClassLoader(getClass());
		try{
			ServiceInvocationHelper serviceInvocationHelper = new ServiceInvocationHelper(m_serviceFactory);
			outputMap = serviceInvocationHelper.invokeRepositoryService();
		}catch (Exception e) {
			// log the stack trace
			String stackTraceString = ExceptionLoggingUtilsExtn.getStackTrace(e);
			s_adobeLogger.severe(stackTraceString);
			throw new SharePointConnectorException(0, 
					MessageFormat.format(LocalizationUtils
						.getLocalizedStringConfigMsg(
								"$$$.config.exception.general"), //$NON-NLS-1$
							e.getMessage(), (e.getCause() != null) ? e.getCause()
								.getMessage() : ""));
		} finally {
			/** restore prior thread context class loader */
			m_threadUtils.setCurrentThreadContextClassLoader(_priorThreadContextClassLoader);
		}
		s_adobeLogger.info(s_className + "." + _methodName + "outputList:" + outputMap);
		return outputMap;
	}	

	private ServiceClientFactory getServiceClientFactory() throws UMException {

		Context ctx = UMLocalUtils.getSystemContext();

		ServiceClientFactory factory = ServiceClientFactory.createInstance(ctx);

		return factory;
	}

	private Context getContextForSharepointUserOnBehalfOfLiveCycleUser(String sharepointUserId) throws Exception
	{
		//remove domainname from UserId
		sharepointUserId = removeDomainNameFromUserId(sharepointUserId);
		User sharepointUser = getLiveCycleDomainByUserID(sharepointUserId);
		if ( sharepointUser == null){
			DSCServiceManagerImpl dscServiceManagerImpl = new DSCServiceManagerImpl();
			List<String> serviceProviders = dscServiceManagerImpl.getServiceProvidersFromDSC(JITUserCreationCall.class.getName());
			System.out.println("no: of service providers :" + serviceProviders.size());
			for (Iterator iterator = serviceProviders.iterator(); iterator
					.hasNext();) {
				String string =  (String) iterator.next();
				System.out.println("service provider :" + string);
			}
			if (serviceProviders.size() != 1){
				throw new Exception("more than one JITUserCreationCall service providers");
			}
			Map<String,String> userDetails = new HashMap<String, String>();
			userDetails.put("userName", sharepointUserId);
			sharepointUser = (User) dscServiceManagerImpl.invoke(serviceProviders.get(0), "createUser", userDetails);
			if (sharepointUser == null){
			throw new Exception(MessageFormat.format(LocalizationUtils.getLocalizedStringConfigMsg("$$$.config.exception.userNotExists"),//$NON-NLS-1$
					sharepointUserId));
			}
		}
		// Step 1: authenticate the livecycle admin user
		
		if(liveCycleUserName != null && !liveCycleUserName.trim().equals("") && liveCycleUserPassword != null && !liveCycleUserPassword.trim().equals(""))
		{	   
			AuthResult authResultForLiveCycleUser = UMFactory.getLocalInstance().getAuthenticationManager().authenticate(liveCycleUserName, liveCycleUserPassword.getBytes());
			Context contextForLiveCycleUser = new Context(); 
			// step 2: initialize context for the livecycle admin user
			contextForLiveCycleUser.initPrincipal(authResultForLiveCycleUser);
	
			// Step 3: use the Livecycle admin context to do a get authresult on behalf of this user

			AuthResult authResultForSharepointUser = UMFactory.getLocalInstance().getAuthenticationManager()
									.getAuthResultOnBehalfOfUser(sharepointUser.getCanonicalName(), sharepointUser.getDomainName(), contextForLiveCycleUser);
			Context sharepointUserContext = new Context();
			// initialize the context for the SharePoint user
			sharepointUserContext.initPrincipal(authResultForSharepointUser);
			return sharepointUserContext;
		}
		else
		{
			throw new Exception(LocalizationUtils.getLocalizedStringConfigMsg("$$$.config.exception.configParamNotSet")); //$NON-NLS-1$
		}
	}
	
	private String removeDomainNameFromUserId(String sharepointUserId)
	{
		        if(sharepointUserId != null)
				{
					sharepointUserId=sharepointUserId.trim();
					int userIdLength=sharepointUserId.length();
		
					if(sharepointUserId.contains(DOMAIN_SEPERATOR_1))
					{
						int lastIndex = sharepointUserId.lastIndexOf(DOMAIN_SEPERATOR_1);
						if((lastIndex+1) <= userIdLength)
						{
							sharepointUserId=sharepointUserId.substring(lastIndex+1,userIdLength);
						} 
						
					}
					else if(sharepointUserId.contains(DOMAIN_SEPERATOR_2))
					{
						int lastIndex = sharepointUserId.lastIndexOf(DOMAIN_SEPERATOR_2);
						if((lastIndex+1) <= userIdLength)
						{
							sharepointUserId=sharepointUserId.substring(lastIndex+1,userIdLength);
						}
						
					}
					else if(sharepointUserId.contains(DOMAIN_SEPERATOR_3))
					{
						int lastIndex = sharepointUserId.lastIndexOf(DOMAIN_SEPERATOR_3);
						if((lastIndex+1) <= userIdLength)
						{
							sharepointUserId=sharepointUserId.substring(lastIndex+1,userIdLength);
						}
						
					}
				}
				return sharepointUserId;
				
			  }
       
	private ServiceConfiguration getServiceConfigurations(String serviceName, ServiceClientFactory serviceFactory) {
		if (serviceFactory == null){
			serviceFactory = m_utils.getServiceClientFactoryForAdmin();
		}
		ServiceRegistryClient serviceRegistryClient = new ServiceRegistryClient(
				serviceFactory);

		ServiceConfigurationFilter aFilter = new ServiceConfigurationFilter();
		aFilter.addCondition("serviceId", serviceName);
		List<ServiceConfiguration> services = serviceRegistryClient.getServiceConfigurations(aFilter).getResults();
		if((services!=null)&&services.size()>=1)
		{
			return services.get(0);
		} 
		else 
		{
			return null;
		}
	}
	
	
	private User getLiveCycleDomainByUserID(String UserID) throws UMException, DSCException
	{    
		String _methodName="getUserDomainByUserID"; //$NON-NLS-1$
		if(UserID!=null&&!UserID.trim().equals(""))
		{
			s_adobeLogger.entering(s_className, _methodName, new Object[] {
					UserID, userIdToUserCache });
			String domainName=null;
			// find out userID
			PrincipalSearchFilter psfUser = new PrincipalSearchFilter();
			psfUser.setPrincipalType("USER");
			psfUser.setUserIdAbsolute(UserID);
			psfUser.setRetrieveOnlyActive();
			psfUser.setResultsMax(1);
			
			ServiceClientFactory m_serviceFactory = m_utils.getServiceClientFactoryForAdmin();
			// create a DirectoryManager service invocation request
			String operationName = "findPrincipalsWithFilter";
			Map<String, Object> inputParamMap = new HashMap<String, Object>();
			inputParamMap.put("searchFilter", psfUser);
			String outputParam = "result";
			InvocationRequest _invocationRequest = m_serviceFactory
			.createInvocationRequest(SERVICE_NAME_DIRECTORY_MANAGER_SERVICE, operationName,
					inputParamMap, true);
			//invoke the service
			InvocationResponse _invocationResponse = m_serviceFactory
			.getServiceClient().invoke(_invocationRequest);		
			Object obj = _invocationResponse.getOutputParameter(outputParam);
			User user = null;
			if((obj!=null)&&obj instanceof ArrayList)
			{
				ArrayList userResultList = (ArrayList)obj;
				if (userResultList.size() == 0)
				{
					//that means user doesnt exist	
					return null;
				}
				Principal principal = (Principal) userResultList.get(0);
				user=(User)principal;
				domainName = user.getDomainName();
			}
			
			s_adobeLogger.exiting(s_className, _methodName, domainName);
			return user;
		}
		else{
			return null;	
		}
	}

	private Map<String, String> getAvailableProcesses()
	{
		Map<String, String> allProcessesMap = new HashMap<String, String>();
		try {
			ServiceClientFactory serviceFactory=m_utils.getServiceClientFactoryForAdmin();
			ServiceRegistryClient serviceRegistryClient = new ServiceRegistryClient(serviceFactory);
			// create a filter
			ServiceConfigurationFilter aFilter = new ServiceConfigurationFilter();
			// only need the HEAD configuration objects (don't need the specific configuration)
			aFilter.setHeadOnly(true);
			// restrict to process (WKF) services
			aFilter.addCondition("type", "WKF");
			// restrict to "orchestrateable" services
			aFilter.addCondition("orchestrateable", Boolean.TRUE);
			// sort the result in ascending order by service name
			aFilter.addSortAsc("serviceId");
			// This is the list of services that meet the filter criteria
			List<ServiceConfiguration> services = serviceRegistryClient
					.getServiceConfigurations(aFilter).getResults();
			// iterate over the set of process that meet the initial filter
			// criteria. For each, determine whether it meets the rest of the
			// criteria (only one parameter and it is a document)
			for (ServiceConfiguration serviceConfig : services) {
				int docParamCount = 0; 
				int otherParamCount = 0;
				Operation operation = serviceConfig.getOperation("invoke");
				InputParameter[] inParams = operation.getInputParameters();
				for(InputParameter parameter: inParams )
				{
					if("com.adobe.idp.Document".equals(parameter.getType()))
					{
						docParamCount++;
					}
					else
					{
						otherParamCount++;
					}
				}
				// If the process has only one input parameter and it is a document
				// add it to the map
				if (docParamCount==1 && otherParamCount==0)
				{
					allProcessesMap.put(serviceConfig.getServiceId(), serviceConfig.getDescription());
				}
			}
			return allProcessesMap;
		} 
		catch(Throwable err)
		{
			s_adobeLogger.severe("Exception : " + err.getMessage());
			s_adobeLogger.debug("Exception ", new Object[0], err);
			throw new RuntimeException(err);
		}
	}
	
	private Map<String, String> getAvailableRenderProcesses()
	{
		Map<String, String> allProcessesMap = new HashMap<String, String>();
		try
		{
			ServiceClientFactory serviceFactory=m_utils.getServiceClientFactoryForAdmin();
			ServiceRegistryClient serviceRegistryClient = new ServiceRegistryClient(serviceFactory);
			// create a filter
			ServiceConfigurationFilter aFilter = new ServiceConfigurationFilter();
			// only need the HEAD configuration objects (don't need the specific configuration)
			aFilter.setHeadOnly(true);
			// restrict to process (WKF) services
			aFilter.addCondition("type", "WKF");
			// restrict to "orchestrateable" services
			aFilter.addCondition("orchestrateable", Boolean.TRUE);
			// sort the result in ascending order by service name
			aFilter.addSortAsc("serviceId");
			// This is the list of services that meet the filter criteria
			List<ServiceConfiguration> services = serviceRegistryClient
					.getServiceConfigurations(aFilter).getResults();
			// iterate over the set of process that meet the initial filter
			// criteria. For each, count the document outputs and the String inputs
			for (ServiceConfiguration serviceConfig : services) {
				int docParamCount = 0; 
				int stringParamCount = 0;
				int otherParamCount = 0;
				Operation operation = serviceConfig.getOperation("invoke");
				OutputParameter[] outParams = operation.getOutputParameters();
				for(OutputParameter parameter: outParams )
				{
					if("com.adobe.idp.Document".equals(parameter.getType()))
					{
						docParamCount++;
					}
					else
					{
						otherParamCount++;
					}
				}
				InputParameter[] inParams = operation.getInputParameters();
				for(InputParameter parameter: inParams )
				{
					if("java.lang.String".equals(parameter.getType()))
					{
						stringParamCount++;
					}
					else
					{
						otherParamCount++;
					}
				}
				// If the process has exactly one output parameter of type document and at least one
				// String parameter, add it to the map
				if (docParamCount==1 && stringParamCount>=1)
				{
					allProcessesMap.put(serviceConfig.getServiceId(), serviceConfig.getDescription());
				}
			}
			return allProcessesMap;
		} 
		catch(Throwable err)
		{
			s_adobeLogger.severe("Exception : " + err.getMessage());
			s_adobeLogger.debug("Exception ", new Object[0], err);
			throw new RuntimeException(err);
		}
	}
	
	private Map<String, String> getAvailableRenderAndSubmitProcesses()
	{
		Map<String, String> allProcessesMap = new HashMap<String, String>();
		try
		{
			ServiceClientFactory serviceFactory=m_utils.getServiceClientFactoryForAdmin();
			ServiceRegistryClient serviceRegistryClient = new ServiceRegistryClient(serviceFactory);
			// create a filter
			ServiceConfigurationFilter aFilter = new ServiceConfigurationFilter();
			// only need the HEAD configuration objects (don't need the specific configuration)
			aFilter.setHeadOnly(true);
			// restrict to process (WKF) services
			aFilter.addCondition("type", "WKF");
			// restrict to "orchestrateable" services
			aFilter.addCondition("orchestrateable", Boolean.TRUE);
			// sort the result in ascending order by service name
			aFilter.addSortAsc("serviceId");
			// This is the list of services that meet the filter criteria
			List<ServiceConfiguration> services = serviceRegistryClient
					.getServiceConfigurations(aFilter).getResults();
			// iterate over the set of process that meet the initial filter
			// criteria. For each, count the document outputs and the String inputs
			for (ServiceConfiguration serviceConfig : services) {
				int docParamCount = 0; 
				int stringParamCount = 0;
				int otherParamCount = 0;
				Operation operation = serviceConfig.getOperation("invoke");
				OutputParameter[] outParams = operation.getOutputParameters();
				for(OutputParameter parameter: outParams )
				{
					if("com.adobe.idp.Document".equals(parameter.getType()))
					{
						docParamCount++;
					}
					else
					{
						otherParamCount++;
					}
				}
				InputParameter[] inParams = operation.getInputParameters();
				for(InputParameter parameter: inParams )
				{
					if("java.lang.String".equals(parameter.getType()))
					{
						stringParamCount++;
					}
					else
					{
						otherParamCount++;
					}
				}
				// If the process has only one output parameter of type document and has at least 4
				// String parameters, add it to the map
				if (docParamCount==1 && stringParamCount>=4)
				{
					allProcessesMap.put(serviceConfig.getServiceId(), serviceConfig.getDescription());
				}
			}
			return allProcessesMap;
		} 
		catch(Throwable err)
		{
			s_adobeLogger.severe("Exception : " + err.getMessage());
			s_adobeLogger.debug("Exception ", new Object[0], err);
			throw new RuntimeException(err);
		}
	}
	
	private Map<String, String> getAvailableEditProcesses()
	{
		Map<String, String> allProcessesMap = new HashMap<String, String>();
		try
		{
			ServiceClientFactory serviceFactory=m_utils.getServiceClientFactoryForAdmin();
			ServiceRegistryClient serviceRegistryClient = new ServiceRegistryClient(serviceFactory);
			// create a filter
			ServiceConfigurationFilter aFilter = new ServiceConfigurationFilter();
			// only need the HEAD configuration objects (don't need the specific configuration)
			aFilter.setHeadOnly(true);
			// restrict to process (WKF) services
			aFilter.addCondition("type", "WKF");
			// restrict to "orchestrateable" services
			aFilter.addCondition("orchestrateable", Boolean.TRUE);
			// sort the result in ascending order by service name
			aFilter.addSortAsc("serviceId");
			// This is the list of services that meet the filter criteria
			List<ServiceConfiguration> services = serviceRegistryClient
					.getServiceConfigurations(aFilter).getResults();
			// iterate over the set of process that meet the initial filter
			// criteria. For each, count the document outputs and the String inputs
			for (ServiceConfiguration serviceConfig : services) {
				int docParamCount = 0; 
				int stringParamCount = 0;
				int otherParamCount = 0;
				Operation operation = serviceConfig.getOperation("invoke");
				OutputParameter[] outParams = operation.getOutputParameters();
				for(OutputParameter parameter: outParams )
				{
					if("com.adobe.idp.Document".equals(parameter.getType()))
					{
						docParamCount++;
					}
					else
					{
						otherParamCount++;
					}
				}
				InputParameter[] inParams = operation.getInputParameters();
				for(InputParameter parameter: inParams )
				{
					if("java.lang.String".equals(parameter.getType()))
					{
						stringParamCount++;
					}
					else
					{
						otherParamCount++;
					}
				}
				// If the process has only one output parameter of type document and has at least 5
				// String parameters, add it to the map
				if (docParamCount==1 && stringParamCount>=5)
				{
					allProcessesMap.put(serviceConfig.getServiceId(), serviceConfig.getDescription());
				}
			}
			return allProcessesMap;
		} 
		catch(Throwable err)
		{
			s_adobeLogger.severe("Exception : " + err.getMessage());
			s_adobeLogger.debug("Exception ", new Object[0], err);
			throw new RuntimeException(err);
		}
	}
	
	

	private Map<String, Object> invokeGenericLiveCycleProcess(ServiceClientFactory serviceFactory, 
									String serviceName, 
									String operationName,
									Map<String, Object> inputParams,
									List<String> outParams,
									boolean isSynchronousInvocation) throws DSCException {
		if ( serviceFactory == null){
			serviceFactory = m_utils.getServiceClientFactoryForAdmin();
		}
		if (inputParams == null) {
			inputParams = new HashMap<String, Object>();
		}
		// create a service invocation request
		InvocationRequest request = serviceFactory.createInvocationRequest(serviceName,
																			operationName,
																			inputParams,
																			isSynchronousInvocation);
		// invoke the service
		InvocationResponse orchInvResponse = serviceFactory.getServiceClient()
				.invoke(request);
		// grab the results
		Map<String, Object> outParamMap = new HashMap<String, Object>();
		if (outParams != null) {
			for (int i = 0; i < outParams.size(); i++) {
				String outParamName = outParams.get(i);
				if (outParamName != null) {
					Object obj = orchInvResponse
							.getOutputParameter(outParamName);
					outParamMap.put(outParamName, obj);
				}				
			}
		}
		return outParamMap;
	}
 
	private Document setDocumentProperties(Document inputDoc, Map<String, String> documentProps)
	{
		if(documentProps != null && documentProps.size() > 0)
		{
			String filename = documentProps.get("name");
			// set the file name attributes and derive the content type from the base name
			inputDoc.setAttribute("wsfilename", filename);
			inputDoc.setAttribute("basename", filename);
			inputDoc.setAttribute("file", filename);
			String contentTypeFromBaseName = inputDoc.setContentTypeFromBasename();
			inputDoc.setContentType(contentTypeFromBaseName);
			Set<Map.Entry<String, String>> entrySet = documentProps.entrySet();
			Iterator<Map.Entry<String, String>> iter = entrySet.iterator();
			// Set the document private attributes that correspond to the map of values passed into this method.
			while(iter.hasNext())
			{
				Map.Entry<String, String> element = iter.next();
				inputDoc.setAttribute(element.getKey(), element.getValue());
			}	
		}
		return inputDoc;
	}
	
	private Map<String, Object> setAdditionalProcessProperties(Map<String, Object> inputParams,
					Map<String, String> processProperties, 
					List<String> additionalProcessProperties)
	{
		if(processProperties != null && processProperties.size() > 0 && additionalProcessProperties != null && additionalProcessProperties.size() > 0)
		{
			Set<Map.Entry<String, String>> entrySet = processProperties.entrySet();
			Iterator<Map.Entry<String, String>> iter = entrySet.iterator();
			while(iter.hasNext())
			{
				Map.Entry<String, String> element = iter.next();
				String propertyVal = element.getValue(); 
				// A value of the form "<marker>:<start index>:<end index>" refers to a range of additionalProcessProperties
				if(propertyVal != null && propertyVal.startsWith(WCF_WEB_SERVICE_ANY_TYPE_WORKARND_STRING ))
				{
					String[] valueArray = propertyVal.split(":");
			    	        if(valueArray != null &&  valueArray.length == 3)
                            {
			    	    	    int minimumIndex = Integer.parseInt(valueArray[1]);
			    	    	    int numberOfProperties = Integer.parseInt(valueArray[2]);
						    	List<String> propertyList = new ArrayList<String>();
						    	if((numberOfProperties) <= (additionalProcessProperties.size()))
						    	{
						    		// List for additional Process properties
                                    for(int index=minimumIndex; index < numberOfProperties; index++ )
                                    {
						    			propertyList.add(additionalProcessProperties.get(index));
						    		}
						            inputParams.put(element.getKey(), propertyList);	
					            }
			    	        }
                			
            		}
            	}
        	}
		return inputParams;
	}
	
   
}

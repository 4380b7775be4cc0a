/*
 * Checks that a named service is registered before handing work to a delegate. Document
 * conversions go to ServiceInvocationHelperCPDF, and repository lookups go to
 * ServiceInvocationHelperRP; each delegate is built per call from the injected factory.
 * createPolicySet calls the authorizer service directly with that same factory. The installation
 * check builds its own factory from the system context, independent of the injected one.
 */
package com.adobe.livecycle.config.sharepoint;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.registry.infomodel.ServiceConfiguration;
import com.adobe.idp.dsc.registry.service.client.ServiceRegistryClient;
import com.adobe.idp.um.api.UMLocalUtils;
import com.adobe.livecycle.config.sharepoint.cpdf.ServiceInvocationHelperCPDF;
import com.adobe.livecycle.config.sharepoint.fi.client.types.XMLSchemaInfo;
import com.adobe.livecycle.config.sharepoint.rp.ServiceInvocationHelperRP;
import com.adobe.livecycle.crc.sharepoint.utils.LocalizationUtils;
import com.adobe.logging.AdobeLogger;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

public class ServiceInvocationHelper {

	private static final String s_className = ServiceInvocationHelper.class
			.getName();
	/**
	 * Shared by createPolicySet and isLiveCycleServiceInstalled to log failures that those methods
	 * turn into a false result.
	 */
	protected static final AdobeLogger s_adobeLogger = AdobeLogger.getAdobeLogger(s_className); 
	
	private ServiceClientFactory m_ClientFactory = null; 
	
	/**
	 * Stored and passed to each delegate helper and to the policy-set call.
	 */
	public ServiceInvocationHelper (ServiceClientFactory factory){
		m_ClientFactory = factory;
	}
	public Document invokeDistillerService(Document inDoc,
			String inputFileExtension, String pdfSettings,
			String securitySettings, Document inSettingsDoc, Document inXMPDoc)
			throws Exception {
		// When the check fails, a plain Exception is thrown whose localized message gets the
		// service name substituted for its first placeholder by MessageFormat.
		if (!isLiveCycleServiceInstalled(SharepointConfigConstants.SERVICE_NAME_DISTILLER_SERVICE)) {
			throw new Exception(MessageFormat.format(LocalizationUtils.getLocalizedStringConfigMsg("$$$.config.exception.serviceNotFound"),  SharepointConfigConstants.SERVICE_NAME_DISTILLER_SERVICE));
		}
		ServiceInvocationHelperCPDF serviceInvocationHelperCPDF = new ServiceInvocationHelperCPDF(
				m_ClientFactory);
		return serviceInvocationHelperCPDF.invokeDistillerService(inDoc,
				inputFileExtension, pdfSettings, securitySettings,
				inSettingsDoc, inXMPDoc);
	}

	public Document invokePDFGHtmlService(Document inputDocument,
			String fileTypeSettingsName,
			String securitySettingsName, Document inSettingsDoc, Document inXMPDoc)
			throws Exception {
		// The HTML conversion and the document conversion both depend on the same
		// GeneratePDFService registration.
		if (!isLiveCycleServiceInstalled(SharepointConfigConstants.SERVICE_NAME_GENERATE_PDF)){
			throw new Exception(MessageFormat.format(LocalizationUtils.getLocalizedStringConfigMsg("$$$.config.exception.serviceNotFound"),  SharepointConfigConstants.SERVICE_NAME_GENERATE_PDF));
		}
		ServiceInvocationHelperCPDF serviceInvocationHelperCPDF = new ServiceInvocationHelperCPDF(
				m_ClientFactory);
		return serviceInvocationHelperCPDF.invokePDFGHtmlService(inputDocument,
				fileTypeSettingsName, securitySettingsName, inSettingsDoc,
				inXMPDoc);
	}

	public Document invokePDFGDocService(Document inDoc, String inputFileExtension,
			String fileTypeSettings, String pdfSettings,
			String securitySettings, Document inSettingsDoc, Document inXMPDoc)
			throws Exception {
		if (!isLiveCycleServiceInstalled(SharepointConfigConstants.SERVICE_NAME_GENERATE_PDF)){
			throw new Exception(MessageFormat.format(LocalizationUtils.getLocalizedStringConfigMsg("$$$.config.exception.serviceNotFound"),  SharepointConfigConstants.SERVICE_NAME_GENERATE_PDF));
		}
		ServiceInvocationHelperCPDF serviceInvocationHelperCPDF = new ServiceInvocationHelperCPDF(
				m_ClientFactory);
		return serviceInvocationHelperCPDF.invokePDFGDocService(inDoc,
				inputFileExtension, fileTypeSettings, pdfSettings,
				securitySettings, inSettingsDoc, inXMPDoc);
	}

	public Map<String, XMLSchemaInfo> invokeRepositoryService()
			throws Exception {
		// The delegate returns schema info keyed by string; only the registration check happens
		// here.
		if (!isLiveCycleServiceInstalled(SharepointConfigConstants.SERVICE_NAME_REPOSITORY_SERVICE)){
			throw new Exception(MessageFormat.format(LocalizationUtils.getLocalizedStringConfigMsg("$$$.config.exception.serviceNotFound"),  SharepointConfigConstants.SERVICE_NAME_REPOSITORY_SERVICE));
		}
		ServiceInvocationHelperRP serviceInvocationHelperRP = new ServiceInvocationHelperRP(
				m_ClientFactory);
		return serviceInvocationHelperRP.invokeRepositoryService();
	}

	public Boolean createPolicySet(String policySetName) {
		try {
			Map<String, Object> requestParams = new HashMap<String, Object>();
			requestParams.put("policySetName", policySetName);
			InvocationRequest request = m_ClientFactory
					.createInvocationRequest("MSSharePointAuthorizer",
							"createPolicySet", requestParams, true);
			InvocationResponse response = m_ClientFactory.getServiceClient()
					.invoke(request);
			// A missing "result" output yields null, and the unboxing on the next line then throws
			// NullPointerException. The catch below absorbs that, so false means either that the
			// service answered false or that the call failed in any way.
			Boolean result = (Boolean) response.getOutputParameter("result");
			return result.booleanValue();
		} catch (Exception e) {
			s_adobeLogger.info(MessageFormat.format("Unable to evaluate existence of policy set. Exception occurred : {0}", e.getMessage()));
			return false;
		}
	}

	/**
	 * Returns true only when the registry has a head configuration for the name. Any exception,
	 * including a failure to obtain the system context, is logged as a warning and gives false, so
	 * the callers above then report "service not found" even when the lookup itself failed.
	 */
	public static boolean isLiveCycleServiceInstalled(String serviceName) {
		ServiceClientFactory factory;
		try {
			factory = ServiceClientFactory.createInstance(UMLocalUtils
					.getSystemContext());
			ServiceRegistryClient registryClient = new ServiceRegistryClient(
					factory);
			ServiceConfiguration serviceConfig = registryClient
					.getHeadServiceConfiguration(serviceName);
			return (serviceConfig == null) ? false : true;
		} catch (Exception e) {
			s_adobeLogger.warning(MessageFormat.format("Could not validate whether {0} is installed. Exception : {1}", serviceName, e.getMessage()));
			return false;
		}
	}

}

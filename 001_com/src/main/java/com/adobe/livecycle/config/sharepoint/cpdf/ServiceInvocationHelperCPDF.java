/*
 * Wraps three remote PDF-conversion operations behind typed Java methods. Each operation fills a
 * parameter map keyed by the service's input names and builds an InvocationRequest through the
 * shared factory. It then invokes the request through the factory's service client and reads the
 * "Result" output parameter. When a DSCException is thrown, its cause is rethrown if it is one of
 * the three declared conversion exceptions; any other cause, and a missing cause, becomes a
 * ConversionException carrying CONVERSION_FAILURE. invokePDFGDocService reaches the service only
 * through createPDF2, passing no custom conversion map.
 */
package com.adobe.livecycle.config.sharepoint.cpdf;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.generatepdf.client.ConversionException;
import com.adobe.livecycle.generatepdf.client.CreatePDFResult;
import com.adobe.livecycle.generatepdf.client.FileFormatNotSupportedException;
import com.adobe.livecycle.generatepdf.client.HtmlToPdfResult;
import com.adobe.livecycle.generatepdf.client.InvalidParameterException;

import java.util.HashMap;
import java.util.Map;

public class ServiceInvocationHelperCPDF
{
    /**
     * Set once by the constructor and used both to build each request and to get the client that
     * runs it. A null factory makes every invoke method throw NullPointerException at
     * createInvocationRequest.
     */
    private ServiceClientFactory      m_ClientFactory              = null;

    /**
     * Error code given to each ConversionException this class creates itself, whether for a
     * DSCException with no cause or for a cause of an undeclared type.
     */
    private static final int          CONVERSION_FAILURE           = 1000;

    /**
     * @param factory client factory used to invoke the conversion services
     */
    public ServiceInvocationHelperCPDF(ServiceClientFactory factory)
    {        
        // set up the client factory
        m_ClientFactory = factory;
    }

    /**
     * Calls operation CreatePDF2 of DistillerService. Unlike createPDF2, it sends no
     * fileTypeSettings and no custom map. It returns the created document from the
     * CreatePDFResult.
     */
    public Document invokeDistillerService(Document inDoc, String inputFileExtension, String pdfSettings,
        String securitySettings, Document inSettingsDoc, Document inXMPDoc) throws InvalidParameterException,
        ConversionException, FileFormatNotSupportedException
    {
        // Prepare Parameters
        Map<String, Object> requestMap = new HashMap<String, Object>();
        // The keys must match the operation's input parameter names. HashMap accepts null values,
        // so a null argument is still sent, as a key with a null value.
        requestMap.put("inputDocument", inDoc);
        requestMap.put("fileExtension", inputFileExtension);
        requestMap.put("pdfSettings", pdfSettings);
        requestMap.put("securitySettings", securitySettings);
        requestMap.put("settingsDocument", inSettingsDoc);
        requestMap.put("xmpDocument", inXMPDoc);

        // Create Invocation Request
        InvocationRequest request = m_ClientFactory.createInvocationRequest("DistillerService", "CreatePDF2",
            requestMap, true);

        // Invoke Service
        CreatePDFResult result = null;

        try
        {
            InvocationResponse resp;
            resp = m_ClientFactory.getServiceClient().invoke(request);
            result = (CreatePDFResult) resp.getOutputParameter("Result");
        }
        catch (DSCException e)
        {
            // The service-side exception is carried as the cause of the DSCException, so it is
            // unwrapped before dispatch.
            Throwable rootException = e.getCause();

            // With no cause there is nothing to unwrap, so the DSCException itself is wrapped and
            // callers still get a declared exception type.
            if (rootException == null)
            {
                rootException = new ConversionException(CONVERSION_FAILURE, e);
            }

            try
            {
                // Throwing the unwrapped Throwable lets the catch clauses below pick it by its
                // runtime type; a matching declared exception is rethrown unchanged.
                throw rootException;
            }
            catch (com.adobe.livecycle.generatepdf.client.InvalidParameterException ex)
            {
                throw ex;
            }
            catch (com.adobe.livecycle.generatepdf.client.FileFormatNotSupportedException ex)
            {
                throw ex;
            }
            catch (com.adobe.livecycle.generatepdf.client.ConversionException ex)
            {
                throw ex;
            }
            // Should never happen, but just in case something changes so that
            // we aren't able to stop this, we don't want to fall over completely
            // as part of trying to unwrap the errors.
            catch (Throwable ex)
            {
                // Any other cause, such as a RuntimeException or an Error, is wrapped with
                // CONVERSION_FAILURE. This way invocation failures reach the caller only as the
                // declared conversion exceptions.
                throw new ConversionException(CONVERSION_FAILURE, ex);
            }
        }
        // End try/catch

        return result.getCreatedDocument();
    }

    /**
     * Passes a null custom map, so createPDF2 sends no "customMap" key. The three catch clauses
     * rethrow each exception as it is.
     */
    public Document invokePDFGDocService(Document inDoc, String inputFileExtension, String fileTypeSettings,
        String pdfSettings, String securitySettings, Document inSettingsDoc, Document inXMPDoc)
        throws InvalidParameterException, ConversionException, FileFormatNotSupportedException
    {
        // Hand off to private function that will actually invoke the service
        CreatePDFResult result = null;

        try
        {
            result = createPDF2(inDoc, inputFileExtension, fileTypeSettings, pdfSettings, securitySettings,
                inSettingsDoc, inXMPDoc, null);
        }
        catch (com.adobe.livecycle.generatepdf.client.InvalidParameterException ex)
        {
            throw ex;
        }
        catch (com.adobe.livecycle.generatepdf.client.FileFormatNotSupportedException ex)
        {
            throw ex;
        }
        catch (com.adobe.livecycle.generatepdf.client.ConversionException ex)
        {
            throw ex;
        }

        return result.getCreatedDocument();
    }

    // Invokes CreatePDF2 of the GeneratePDFService, passing an optional custom conversion map.
    private CreatePDFResult createPDF2(Document inDoc, String inputFileExtension, String fileTypeSettings,
        String pdfSettings, String securitySettings, Document inSettingsDoc, Document inXMPDoc, Map CusConvMap)
        throws InvalidParameterException, ConversionException, FileFormatNotSupportedException
    {
        // Prepare Parameters
        Map<String, Object> requestMap = new HashMap<String, Object>();
        requestMap.put("inputDocument", inDoc);
        requestMap.put("fileExtension", inputFileExtension);
        requestMap.put("fileTypeSettings", fileTypeSettings);
        requestMap.put("pdfSettings", pdfSettings);
        requestMap.put("securitySettings", securitySettings);
        requestMap.put("settingsDocument", inSettingsDoc);
        requestMap.put("xmpDocument", inXMPDoc);
        // The key is added only for a non-null map, so the service sees the key as absent rather
        // than null.
        if (CusConvMap != null)
        {
            requestMap.put("customMap", CusConvMap);
        }

        // Create Invocation Request
        InvocationRequest request = m_ClientFactory.createInvocationRequest("GeneratePDFService", "CreatePDF2",
            requestMap, true);

        // Invoke Service
        CreatePDFResult result = null;

        try
        {
            InvocationResponse resp = m_ClientFactory.getServiceClient().invoke(request);

            // The cast expects a CreatePDFResult; a different type raises ClassCastException,
            // which the DSCException handler does not catch.
            result = (CreatePDFResult) resp.getOutputParameter("Result");
        }
        catch (DSCException e)
        {
            Throwable rootException = e.getCause();

            if (rootException == null)
            {
                rootException = new ConversionException(CONVERSION_FAILURE, e);
            }

            try
            {
                throw rootException;
            }
            catch (com.adobe.livecycle.generatepdf.client.InvalidParameterException ex)
            {
                throw ex;
            }
            catch (com.adobe.livecycle.generatepdf.client.FileFormatNotSupportedException ex)
            {
                throw ex;
            }
            catch (com.adobe.livecycle.generatepdf.client.ConversionException ex)
            {
                throw ex;
            }
            // Should never happen, but just in case something changes so that
            // we aren't able to stop this, we don't want to fall over completely
            // as part of trying to unwrap the errors.
            catch (Throwable ex)
            {
                throw new ConversionException(CONVERSION_FAILURE, ex);
            }
        }
        // End try/catch

        return result;
    }

    /**
     * Calls HtmlFileToPDF on GeneratePDFService. It sends no fileExtension or pdfSettings keys,
     * and its result type is HtmlToPdfResult instead of CreatePDFResult.
     */
    public Document invokePDFGHtmlService(Document inputDocument, String fileTypeSettingsName,
        String securitySettingsName, Document inSettingsDoc, Document inXMPDoc)
        throws InvalidParameterException, ConversionException, FileFormatNotSupportedException
    {
        // Prepare Parameters
        Map<String, Object> requestMap = new HashMap<String, Object>();
        requestMap.put("inputDocument", inputDocument);
        requestMap.put("fileTypeSettings", fileTypeSettingsName);
        requestMap.put("securitySettings", securitySettingsName);
        requestMap.put("settingsDocument", inSettingsDoc);
        requestMap.put("xmpDocument", inXMPDoc);

        // Create Invocation Request
        InvocationRequest request = m_ClientFactory.createInvocationRequest("GeneratePDFService", "HtmlFileToPDF",
            requestMap, true);

        // Invoke Service
        HtmlToPdfResult result = null;

        try
        {
            InvocationResponse resp = m_ClientFactory.getServiceClient().invoke(request);

            // The "Result" output is cast to HtmlToPdfResult; its created document is what the
            // method returns.
            result = (HtmlToPdfResult) resp.getOutputParameter("Result");
        }
        catch (DSCException e)
        {
            Throwable rootException = e.getCause();

            if (rootException == null)
            {
                rootException = new ConversionException(CONVERSION_FAILURE, e);
            }

            try
            {
                throw rootException;
            }
            catch (com.adobe.livecycle.generatepdf.client.InvalidParameterException ex)
            {
                throw ex;
            }
            catch (com.adobe.livecycle.generatepdf.client.FileFormatNotSupportedException ex)
            {
                throw ex;
            }
            catch (com.adobe.livecycle.generatepdf.client.ConversionException ex)
            {
                throw ex;
            }
            // Should never happen, but just in case something changes so that
            // we aren't able to stop this, we don't want to fall over completely
            // as part of trying to unwrap the errors.
            catch (Throwable ex)
            {
                throw new ConversionException(CONVERSION_FAILURE, ex);
            }
        }

        return result.getCreatedDocument();
    }
}

/*
 * Client for the DocConverterService's PDF/A operations: toPDFA converts a document and isPDFA
 * validates one. Both follow the same path. The document and option spec go into an input map
 * under "inDoc" and "options", and a request pinned to service version "1.0" is invoked through
 * the stored ServiceClientFactory. The "result" output parameter is then cast to the matching
 * result class. Service failures are unwrapped so that the operation's own checked exception
 * reaches the caller, and everything else surfaces as an unchecked exception.
 */
package com.adobe.livecycle.docconverter.client;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.DSCInvocationException;
import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.SinceLC;

import java.util.HashMap;
import java.util.Map;

/**
 * DocConverterServiceClient class provides PDF/a conversion and validation operations
 */
@SinceLC ("8.2.1")
public class DocConverterServiceClient
{

	/**
	 * DSC Client Factory instance
	 */
	private ServiceClientFactory serviceClientFactory;


	/**
	 * Constructor 
	 * @param serviceClientFactory
	 */
	public DocConverterServiceClient(ServiceClientFactory serviceClientFactory)
	{
		this.serviceClientFactory = serviceClientFactory;
	}


	/**
	 * 
	 * Convert the source document to a PDFA by invoking toPDFA operation
	 * 
	 * @param pdf
	 * @param options
	 * @return PDFAConversionResult
	 * @throws ConversionException
	 */
	@SinceLC ("8.2.1")
	public PDFAConversionResult toPDFA(Document pdf, PDFAConversionOptionSpec options) throws ConversionException
	{
        HashMap<String , Object> input = new HashMap<String , Object>();
		input.put("inDoc", pdf);
        input.put("options", options);

        InvocationRequest request = serviceClientFactory.createInvocationRequest("DocConverterService", "toPDFA", input, true);
        request.setServiceOriginalVersion("1.0");
        InvocationResponse response = null;
        
        try
        {
        	response = serviceClientFactory.getServiceClient().invoke(request);
        	// The return value is whatever the service stored under "result"; a missing entry
        	// gives null, and an entry of a different type throws ClassCastException, which the
        	// catch below does not handle.
        	Map<String , Object> output = response.getOutputParameters();
        	return (PDFAConversionResult)output.get("result");        	
        }
        catch (DSCException e)
        {
            // Only a DSCInvocationException is unwrapped. A ConversionException cause is rethrown
            // as the declared checked type, a RuntimeException cause is rethrown unchanged, and
            // any other cause is wrapped in a DSCRuntimeException. Every other DSCException is
            // wrapped whole.
            if (e instanceof DSCInvocationException) 
            {
                Throwable cause = e.getCause();
                if (cause instanceof ConversionException)
                {
                    throw (ConversionException)cause;
                }
                else if (cause instanceof RuntimeException)
                {
                    throw (RuntimeException)cause;
                }   
                else
                {
                	throw new DSCRuntimeException(cause);
                }
            }
            throw new DSCRuntimeException(e);            
        }        
	}

	/**
	 * Validate whether the document is of PDFA format by invoking isPDFA operation
	 * 
	 * @param pdf
	 * @param options
	 * @return PDFAValidationResult
	 * @throws ValidationException
	 */
	@SinceLC ("8.2.1")
	public PDFAValidationResult isPDFA(Document pdf, PDFAValidationOptionSpec options) throws ValidationException
	{
        HashMap<String , Object> input = new HashMap<String , Object>();
		input.put("inDoc", pdf);
        input.put("options", options);

        InvocationRequest request = serviceClientFactory.createInvocationRequest("DocConverterService", "isPDFA", input, true);
        request.setServiceOriginalVersion("1.0");
        InvocationResponse response = null;
        
        try
        {
        	response = serviceClientFactory.getServiceClient().invoke(request);
        	Map<String , Object> output = response.getOutputParameters();
        	return (PDFAValidationResult)output.get("result");        	
        }
        catch (DSCException e)
        {
            // Same mapping as in toPDFA, with ValidationException as the checked type that passes
            // through.
            if (e instanceof DSCInvocationException) 
            {
                Throwable cause = e.getCause();
                if (cause instanceof ValidationException)
                {
                    throw (ValidationException)cause;
                }
                else if (cause instanceof RuntimeException)
                {
                    throw (RuntimeException)cause;
                }   
                else
                {
                	throw new DSCRuntimeException(cause);
                }
            }
            throw new DSCRuntimeException(e);            
        }        
	}

}

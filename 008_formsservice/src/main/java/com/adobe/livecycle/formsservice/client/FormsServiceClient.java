package com.adobe.livecycle.formsservice.client;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.formsservice.exception.FormServerException;
import com.adobe.livecycle.formsservice.exception.ProcessFormSubmissionException;
import com.adobe.livecycle.formsservice.exception.RenderFormException;
import com.adobe.livecycle.formsservice.logging.FormsLogger;
import com.adobe.livecycle.formsservice.utils.FormsServiceClientUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 Client facade for the Forms service.
 Attachment documents added with addDocument are cached by this instance and sent along with
 subsequent render calls.
 The class is not synchronized, so make sure that only one Thread is invoking a Form Server
 operation through an instance at one point in time.
 */
public class FormsServiceClient
{
	/**
	 * Shared by every invocation. The constructor does not check it, so a null factory only fails
	 * when the first operation runs.
	 */
	private ServiceClientFactory m_ServiceClientFactory = null;
	private final String FORMS_SERVICE_NAME = "FormsService";
	/**
	 * Cached attachment documents in the order added. Names can repeat here, because addDocument
	 * keeps a document even when its name is already taken.
	 */
	private ArrayList m_oDocuments = new ArrayList();
	/**
	 * Distinct attachment names. addDocument adds a name only once and removeDocument drops it, so
	 * this list can be shorter than m_oDocuments.
	 */
	private ArrayList m_oDocNames = new ArrayList();

	/**
	 FormsServiceClient Constructor
	 */
	public FormsServiceClient(ServiceClientFactory serviceClientFactory)
	{
		this.m_ServiceClientFactory = serviceClientFactory;
	}

	/**
	 Renders a form to HTML.
	 @param formQuery The path or name of the form to render.
	 @param transformTo the transformation type to render to
	 @param inDataDoc an XML Document representing the data.
	 @param htmlRenderSpec configuration options.
	 @param userAgent The User Agent to use for the rendering specific html content/config.
	 @param urlSpec an object that provides a base URL for resources from the server.
	 @param attachments a map of attachment names to attachment documents; cached documents are added to it.
	 @return FormsResult document containing the HTML markup {@see FormsResult}
	 */
	public FormsResult renderHTMLForm(String formQuery, TransformTo transformTo, Document inDataDoc, HTMLRenderSpec htmlRenderSpec, String userAgent, URLSpec urlSpec, Map attachments)
	throws RenderFormException, DSCException
	{
		// The keys are the parameter names of the remote operation. The map is handed over as the
		// invocation input.
		HashMap oInput = new HashMap();

		oInput.put("formQuery", formQuery);
		oInput.put("transformTo", transformTo);
		oInput.put("inDataDoc", inDataDoc);
		oInput.put("htmlRenderSpec", htmlRenderSpec);
		oInput.put("userAgent", userAgent);
		oInput.put("urlSpec", urlSpec);
		
	    // Consolidate the attachments list if the user doesn't manage the attachments map.
		oInput.put("attachments", consolidateAttachments(attachments));

		// The DSCException handler has to stay before the generic one. A RenderFormException
		// raised by the service arrives as the cause of a DSCException and is rethrown unwrapped.
		// Other DSCExceptions pass through unchanged. consolidateAttachments runs before this try,
		// so it is not covered.
		try
		{
			InvocationResponse oResponse = invokeRequest("renderHTMLForm", oInput);

			// If the output is not a FormsResult the cast throws ClassCastException, which the
			// generic handler below turns into a RenderFormException.
			return (FormsResult) oResponse.getOutputParameter("renderHTMLFormResult");
		}
		catch(DSCException e)
		{
			if(e.getCause() instanceof RenderFormException)
			{
	            RenderFormException ce = (RenderFormException)e.getCause() ;
	            throw ce;
	        }
						
	        else
	        {
	            throw e;
	        }			
		}
		catch (Exception e)
		{
			// Any other failure, including runtime exceptions from the invocation or the cast, is
			// wrapped in a RenderFormException.
			throw new RenderFormException(e);
		}
	}
	
	/**
    Renders a form document to HTML.
    @param inFormDoc The form Document to render.
    @param transformTo the transformation type to render to
    @param inDataDoc an XML Document representing the data.
    @param htmlRenderSpec configuration options.
    @param userAgent The User Agent to use for the rendering specific html content/config.
    @param urlSpec an object that provides a base URL for resources from the server.
    @param attachments a map of attachment names to attachment documents; cached documents are added to it.
    @return FormsResult document containing the HTML markup {@see FormsResult}
    */
   public FormsResult renderHTMLForm2(Document inFormDoc, TransformTo transformTo, Document inDataDoc, HTMLRenderSpec htmlRenderSpec, String userAgent, URLSpec urlSpec, Map attachments)
   throws RenderFormException, DSCException
   {
      HashMap oInput = new HashMap();

      oInput.put("inFormDoc", inFormDoc);
      oInput.put("transformTo", transformTo);
      oInput.put("inDataDoc", inDataDoc);
      oInput.put("htmlRenderSpec", htmlRenderSpec);
      oInput.put("userAgent", userAgent);
      oInput.put("urlSpec", urlSpec);
      
        // Consolidate the attachments list if the user doesn't manage the attachments map.
      oInput.put("attachments", consolidateAttachments(attachments));

      try
      {
         InvocationResponse oResponse = invokeRequest("renderHTMLForm2", oInput);

         // Reads the same output parameter name as renderHTMLForm.
         return (FormsResult) oResponse.getOutputParameter("renderHTMLFormResult");
      }
      catch(DSCException e)
      {
         if(e.getCause() instanceof RenderFormException)
         {
               RenderFormException ce = (RenderFormException)e.getCause() ;
               throw ce;
           }
                  
           else
           {
               throw e;
           }         
      }
      catch (Exception e)
      {
         throw new RenderFormException(e);
      }
   }
	
	/**
	 Renders a form to PDF.
	 @param formQuery The path or name of the form to render.
	 @param inDataDoc an XML document representing the data.
	 @param pdfFormRenderSpec configuration options.
	 @param urlSpec an object that provides a base URL for resources from the server.
	 @param attachments a map of attachment names to attachment documents; cached documents are added to it.
	 @return FormsResult document containing the PDF of the form {@see FormsResult}
	 */
	public FormsResult renderPDFForm (String formQuery, Document inDataDoc, PDFFormRenderSpec pdfFormRenderSpec, URLSpec urlSpec, Map attachments)
	throws RenderFormException, DSCException
	{
		HashMap oInput = new HashMap();

		oInput.put("formQuery", formQuery);
		oInput.put("inDataDoc", inDataDoc);
		oInput.put("pdfFormRenderSpec", pdfFormRenderSpec);
		oInput.put("urlSpec", urlSpec);
		
		// Consolidate the attachments list if the user doesn't manage the attachments map.
		oInput.put("attachments", consolidateAttachments(attachments));

		try
		{
			InvocationResponse oResponse = invokeRequest("renderPDFForm", oInput);

			return (FormsResult) oResponse.getOutputParameter("renderPDFFormResult");
		}
		catch(DSCException e)
		{
			if(e.getCause() instanceof RenderFormException)
			{
	            RenderFormException ce = (RenderFormException)e.getCause() ;
	            throw ce;
	        }
						
	        else
	        {
	            throw e;
	        }			
		}
		catch (Exception e)
		{
			throw new RenderFormException(e);
		}
	}
	
	
	/**
    Renders a form document to PDF.
    @param inFormDoc The form document to render
    @param inDataDoc an XML document representing the data.
    @param pdfFormRenderSpec configuration options.
    @param urlSpec an object that provides a base URL for resources from the server.
    @param attachments a map of attachment names to attachment documents; cached documents are added to it.
    @return FormsResult document containing the PDF of the form {@see FormsResult}
    */
   public FormsResult renderPDFForm2 (Document inFormDoc, Document inDataDoc, PDFFormRenderSpec pdfFormRenderSpec, URLSpec urlSpec, Map attachments)
   throws RenderFormException, DSCException
   {
      HashMap oInput = new HashMap();

      oInput.put("inFormDoc", inFormDoc);
      oInput.put("inDataDoc", inDataDoc);
      oInput.put("pdfFormRenderSpec", pdfFormRenderSpec);
      oInput.put("urlSpec", urlSpec);
      
      // Consolidate the attachments list if the user doesn't manage the attachments map.
      oInput.put("attachments", consolidateAttachments(attachments));

      try
      {
         InvocationResponse oResponse = invokeRequest("renderPDFForm2", oInput);

         return (FormsResult) oResponse.getOutputParameter("renderPDFFormResult");
      }
      catch(DSCException e)
      {
         if(e.getCause() instanceof RenderFormException)
         {
               RenderFormException ce = (RenderFormException)e.getCause() ;
               throw ce;
           }
                  
           else
           {
               throw e;
           }         
      }
      catch (Exception e)
      {
         throw new RenderFormException(e);
      }
   }
	
	
	/**
	 Renders a form to PDF with Reader Extended Usage Rights embedded.
	 Cached attachments are merged into the data document.
	 @param formQuery The path or name of the form to render.
	 @param inDataDoc an XML document representing the data.
	 @param pdfFormRenderSpec configuration options.
	 @param readerExtensionSpec to define how Reader Extension is applied by the service
	 @param urlSpec an object that provides a base URL for resources from the server.
	 @return FormsResult document containing the PDF of the form {@see FormsResult}
	 */
	public FormsResult renderPDFFormWithUsageRights (String formQuery, Document inDataDoc, PDFFormRenderSpec pdfFormRenderSpec, ReaderExtensionSpec readerExtensionSpec, URLSpec urlSpec)
	throws RenderFormException, DSCException
	{
		HashMap oInput = new HashMap();

		oInput.put("formQuery", formQuery);
		// This operation takes no attachments map, so cached attachments travel inside the data
		// document instead. The merge runs before the try, so its RenderFormException reaches the
		// caller directly.
		oInput.put("inDataDoc", mergeAttachmentsWithData(inDataDoc));
		oInput.put("pdfFormRenderSpec", pdfFormRenderSpec);
		oInput.put("readerExtensionSpec", readerExtensionSpec);
		oInput.put("urlSpec", urlSpec);
		

		try
		{
			InvocationResponse oResponse = invokeRequest("renderPDFFormWithUsageRights", oInput);

			return (FormsResult) oResponse.getOutputParameter("renderPDFFormWithUsageRightsResult");
		}
		catch(DSCException e)
		{
			if(e.getCause() instanceof RenderFormException)
			{
	            RenderFormException ce = (RenderFormException)e.getCause() ;
	            throw ce;
	        }
						
	        else
	        {
	            throw e;
	        }			
		}
		catch (Exception e)
		{
			throw new RenderFormException(e);
		}
	}
	
	/**
	 Renders a form guide.
	 Cached attachments are merged into the data document.
	 @param formQuery The path or name of the form to render.
	 @param inDataDoc an XML document representing the data.
	 @param pdfFormRenderSpec {@see PDFFormRenderSpec} Configuration options for the PDF renders
	 @param activityGuideRenderSpec an object that provides specific activity guide render configuration
	 @param urlSpec an object that provides a base URL for resources from the server.
	 @return FormsResult document containing the rendered guide {@see FormsResult}
	 */
	@Deprecated
	public FormsResult renderFormGuide(String formQuery, Document inDataDoc, PDFFormRenderSpec pdfFormRenderSpec, ActivityGuideRenderSpec activityGuideRenderSpec, URLSpec urlSpec)
	throws RenderFormException, DSCException
	{
		HashMap oInput = new HashMap();

		oInput.put("formQuery", formQuery);
		// Same merge as renderPDFFormWithUsageRights. This is the only way cached attachments are
		// sent here.
		oInput.put("inDataDoc", mergeAttachmentsWithData(inDataDoc));
		oInput.put("pdfFormRenderSpec", pdfFormRenderSpec);
		oInput.put("activityGuideRenderSpec", activityGuideRenderSpec);
		oInput.put("urlSpec", urlSpec);
		try
		{
			InvocationResponse oResponse = invokeRequest("renderFormGuide", oInput);

			return (FormsResult) oResponse.getOutputParameter("renderFormGuideResult");
		}
		catch(DSCException e)
		{
			if(e.getCause() instanceof RenderFormException)
			{
	            RenderFormException ce = (RenderFormException)e.getCause() ;
	            throw ce;
	        }
						
	        else
	        {
	            throw e;
	        }			
		}
		catch (Exception e)
		{
			throw new RenderFormException(e);
		}		
	}
		
	
	/**
	 Processes a submitted form.
	 @param inRequestDoc the incoming request document that includes all form data.
	 @param environmentBuffer the browser related environment data
	 @param userAgent the user agent of the submitting client
	 @param processFormSubmissionOptionsSpec processing options
	 @return FormsResult document containing the result information {@see FormsResult}
	 */
	public FormsResult processFormSubmission(Document inRequestDoc, String environmentBuffer, String userAgent, RenderOptionsSpec  processFormSubmissionOptionsSpec)
	throws ProcessFormSubmissionException, DSCException
	{
		HashMap oInput = new HashMap();

		// Cached attachments are never sent with a submission.
		oInput.put("inRequestDoc", inRequestDoc);
		oInput.put("environmentBuffer", environmentBuffer);
		oInput.put("userAgent", userAgent);		
		oInput.put("processFormSubmissionOptionsSpec", processFormSubmissionOptionsSpec);
		
		try
		{
			InvocationResponse oResponse = invokeRequest("processFormSubmission", oInput);

			return (FormsResult) oResponse.getOutputParameter("processFormSubmissionResult");
		}
		catch(DSCException e)
		{
			// Same unwrapping as the render calls, but for ProcessFormSubmissionException.
			if(e.getCause() instanceof ProcessFormSubmissionException)
			{
	            ProcessFormSubmissionException ce = (ProcessFormSubmissionException)e.getCause() ;
	            throw ce;
	        }
						
	        else
	        {
	            throw e;
	        }			
		}
		catch (Exception e)
		{
			throw new ProcessFormSubmissionException(e);
		}		
	}
	
	/**
	 Invokes the remote service and returns the complete response
	 @param sOperationName the service operation to call
	 @param oInput the populated HashMap mapping parameter names with incoming data
	 @return InvocationResponse representing the entire response
	 @see InvocationResponse
	 */
	private InvocationResponse invokeRequest(String sOperationName, HashMap oInput)
	throws DSCException
	{
		// Every operation goes to the service named by FORMS_SERVICE_NAME. Only the operation name
		// and the inputs vary.
		InvocationRequest oRequest = m_ServiceClientFactory.createInvocationRequest(FORMS_SERVICE_NAME, sOperationName, oInput, true);
		
		return(m_ServiceClientFactory.getServiceClient().invoke(oRequest));
	}
    
    /**
     * This method adds a document to the current FormsServiceClient attachments list.
     * @param oDoc Document object representing the attachment.
     * @param displayName The name attribute used for this attachment; a generated name is used if empty
     */
    public void addDocument(Document oDoc, String displayName)
    {
    	// A null document is ignored without any message.
    	if(oDoc != null)
    	{
    		 // Generated names count from the current cache size: with two documents cached, the
    		 // next unnamed one becomes "Attachment_3". If that name is already in use, for example
    		 // after a removal, the number is raised until the name is free.
    		 if ( (displayName == null) || displayName.length() == 0)
    		 {
    			 int nIndex = m_oDocuments.size()+1;
    			 while (m_oDocNames.contains("Attachment_" + nIndex))
    				 nIndex++;
    			 displayName = "Attachment_" + nIndex;
    		 }
    		
    		 // A duplicate name is only logged at level 4 under ALC-FRM-001-049. The document is
    		 // still cached, and consolidateAttachments keeps the later one under that key.
    		 if (!m_oDocNames.contains(displayName))
    			  m_oDocNames.add(displayName);
			else
			{
	    		 FormsLogger.logMessage(getClass(), FormsLogger.LOG_WARN, "ALC-FRM-001-049", new String[] {displayName});
			}
    		
    		// Writes the name onto the caller's Document. consolidateAttachments and
    		// removeDocument identify documents by this attribute.
    		oDoc.setAttribute("name", displayName);
    		m_oDocuments.add(oDoc);
    	}
    }
    
    /**
     * This method removes all attached documents whose name attribute matches the given name.
     * @param name String representing the name of the attachment to remove.
     */
      public void removeDocument(String name)
      {
    	  // A null or empty name leaves the cache untouched.
    	  if(name != null)
          {
    		  if(name.length() > 0)
    		  {
    			  for (int i=0; i< m_oDocuments.size(); i++)
    			  {
    				   Document oDoc = (Document)m_oDocuments.get(i);
    				   // The index steps back after a removal so the element that shifted into
    				   // slot i is checked too. For [A, A, B], removing "A" drops both A entries.
    				   if (name.equals(oDoc.getAttribute("name")))
    					   m_oDocuments.remove(i--);
    			  }
    			  // One removal is enough because addDocument never stores a name twice.
    			  m_oDocNames.remove(name);
    		  }
          }
       }    
      
    	  /**
		 Resets the internal cache of the FormServer
		 */
		public void resetCache()
		throws FormServerException, DSCException
		{
			try
			{
				// The operation takes no inputs, and its response is not used.
				invokeRequest("resetCache", new HashMap());
			}
			catch(DSCException e)
			{
				if(e.getCause() instanceof FormServerException)
				{
					FormServerException fse = (FormServerException)e.getCause();
					throw fse;
				}
				else
				{
					throw e;
				}									
			}
			catch(Exception e)
			{
				throw new FormServerException(e);
			}
		}
		
	  /**
	   * Returns the live cache, not a copy. Changes made through it affect later render calls but
	   * do not update the name list.
	   */
	  public ArrayList getDocuments()
     {
    	 return m_oDocuments;
     }
      
     
      /**
       * With an empty cache the argument comes back unchanged, so null stays null. Otherwise
       * cached documents go into the caller's own map, overriding entries with the same name. If
       * no map was given they go into a new LinkedHashMap that keeps the order in which they were
       * added.
       */
      private Map consolidateAttachments(Map attachments)
      {
          if (m_oDocuments.size()> 0)
          {
             // Create an attachment map if not provided 
             if (attachments == null)
                attachments = new LinkedHashMap();
             
             Document doc=null;
             
            for (int i=0; i< m_oDocuments.size(); i++)
              {
                doc = (Document)m_oDocuments.get(i);
                
                String docName = (String)doc.getAttribute("name");
                
                // A later document with a duplicate name replaces the earlier entry
                if (docName != null)
                {
                    // add the entry to the attachment map using the doc name as a key
                   attachments.put(docName, doc);
                } 
              }
          }
          return attachments;
      }
      
    /**
     * Returns the input untouched when nothing is cached, even when the input is null. Otherwise
     * builds a new Document from the data serialized together with every cached document.
     */
    private Document mergeAttachmentsWithData(Document inDataDoc) throws RenderFormException{
    	byte[] cXMLData = null;
    	Document oInputData = inDataDoc;
        
        // Combine the cached attachments with the data document.
        if (m_oDocuments.size()> 0)
        {
    	  	try
    		{
    			cXMLData = FormsServiceClientUtils.serializeDoc(inDataDoc);
    			cXMLData = FormsServiceClientUtils.combineDocsWith(cXMLData, m_oDocuments );
    		    // A null result from combining still yields a Document rather than passing null to
    		    // the service.
    		    if (cXMLData == null) 
    		    	cXMLData = "".getBytes();
    		  	oInputData = new Document(cXMLData);
    		}
    	  	catch (IOException ioe)
    		{
	    		// Serialization failures surface as RenderFormException, the same type the render
	    		// methods declare.
	    		throw new RenderFormException(ioe);
    		}
        }
        
        return oInputData;    	
    }
    
}

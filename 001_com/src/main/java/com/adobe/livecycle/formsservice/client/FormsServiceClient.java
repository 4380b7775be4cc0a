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
 * A java client of the Forms Service API.
 *
 * The class exposes the operations of the FormsService through a generic DSC invocation:
 *
 * <ul>
 * <li>it connects to LiveCycle via a Java DSC connection</li>
 * <li>it is generic in the FormService API it calls, the client is responsible to provide the parameters of the right
 * type for the specific call</li>
 * <li>the client of the FormService API is responsible to handle runtime errors for arguments not supported on the
 * specific version called</li>
 * </ul>
 *
 * The usage pattern of this client is:
 *
 * <ol>
 * <li>obtain a processor (a DSC connection)</li>
 * <li>collection potential attachment documents using addDocument</li>
 * <li>call the target Forms Service API method (renderPDFForm for example)</li>
 * <li>obtain output document(s) from the returned FormsResult</li>
 * </ol>
 *
 */
public class FormsServiceClient
{

    /** DSC connection factory */
    private ServiceClientFactory m_ServiceClientFactory = null;

    /** DSC name */
    private final String FORMS_SERVICE_NAME = "FormsService";

    /** attached documents */
    private ArrayList m_oDocuments = new ArrayList();

    /** Names of the Attached documents */
    private ArrayList m_oDocNames = new ArrayList();

    /**
     * Constructor that must be called to obtain a client instance.
     *
     * @param dscFactory
     *            the DSC conection to LiveCycle to be used to consume the Forms Service API
     */
    public FormsServiceClient(ServiceClientFactory dscFactory)
    {
        // Every operation goes through this factory and it is not checked here. A null factory
        // only shows up on the first call, as a NullPointerException wrapped in that operation's
        // exception type.
        m_ServiceClientFactory = dscFactory;
    }

    /**
     * Renders an XFA (XML Forms Architecture) template (provided explicitly or retrieved from the Content Services) to
     * a formatted HTML document.
     *
     * @param formQuery
     *            If this argument is specified the input parameter InFormDoc is ignored. Therefore, it must be set to
     *            NULL. Retrieves input XFA template from the Content Services. If formQuery is not specified the input
     *            parameter InFormDoc must be set to a document.
     * @param transformType
     *            Type of the transformation. Possible values are: TRANSFORMTO_SPECIFIED or TRANSFORMTO_AUTO. Logic to
     *            determine value: if inDataDoc is specified as NULL, TRANSFORMTO_SPECIFIED is used. If htmlRenderSpec has
     *            a value for primaryPage, TRANSFORMTO_SPECIFIED is used. If pdfRenderSpec has a value for startPage
     *            and/or endPage, TRANSFORMTO_SPECIFIED is used. If transformTo is not specified as
     *            TRANSFORMTO_SPECIFIED, TRANSFORMTO_AUTO is used.
     * @param inDataDoc
     *            Data used to populate the template. Format: XML.
     * @param htmlRenderSpec
     *            Properties and values used by the renderHTMLForm operation. The default value is NULL.
     * @param userAgent
     *            Engine object detection string from the client.
     * @param urlSpec
     *            Optional URL specification.
     * @param attachments
     *            When the attachFiles flag is true, external resources like images and CSS are base64 encoded and
     *            inlined in the HTML. When the attachFiles flag is true and the source of an embedded resource is an
     *            INMEMORY: URI, then the data for resolving the URI is in this attachments parameter.
     * @return FormsResult
     * @throws RenderFormException
     */
    @Deprecated
    public FormsResult renderHTMLForm(String formQuery, TransformTo transformType, Document inDataDoc,
        HTMLRenderSpec htmlRenderSpec, String userAgent, URLSpec urlSpec, Map attachments)
        throws RenderFormException, DSCException
    {
        // The map keys are the parameter names of the DSC operation and must match them exactly.
        // Null arguments are put as null entries rather than left out.
        Map oInput = new HashMap();
        oInput.put("formQuery", formQuery);
        oInput.put("transformTo", transformType);
        oInput.put("inDataDoc", inDataDoc);
        oInput.put("htmlRenderSpec", htmlRenderSpec);
        oInput.put("userAgent", userAgent);
        oInput.put("urlSpec", urlSpec);
        // Merges documents added with addDocument into the caller's map. A non-null map is changed
        // in place, and a document whose name equals an existing key replaces that entry.
        oInput.put("attachments", consolidateAttachments(attachments));

        // Unwraps a RenderFormException carried as the cause of a DSCException, so callers see the
        // Forms error directly. Any other DSCException passes through unchanged. Every other
        // exception becomes a RenderFormException, including a ClassCastException from the result
        // cast. The generic catch only sees what the DSCException catch lets through.
        try
        {
            InvocationResponse oResponse = invokeRequest("renderHTMLForm", oInput);
            // If the operation returns another type, the cast fails and the catch below reports it
            // as a RenderFormException.
            FormsResult oResult = (FormsResult)oResponse.getOutputParameter("renderHTMLFormResult");
            return oResult;
        }
        catch (DSCException e)
        {
            if (e.getCause() instanceof RenderFormException)
            {
                RenderFormException ce = (RenderFormException)e.getCause();
                throw ce;
            }
            throw e;
        }
        catch (Exception e)
        {
            throw new RenderFormException (e);
        }

    }

    /**
     * Renders a Document as a formatted HTML document.
     *
     * Note: In Render form 1, the form query is used to resolve both the form and the data. Parameter 'data' is
     * ignored. In render form 2, the form and the data are specified explicitly
     *
     * @param inFormDoc
     *            The XFA form document to render.
     * @param transformType
     *            Type of the transformation. Possible values are: TRANSFORMTO_SPECIFIED or TRANSFORMTO_AUTO. Logic to
     *            determine value: if inDataDoc is specified as NULL, TRANSFORMTO_SPECIFIED is used. If htmlRenderSpec has
     *            a value for primaryPage, TRANSFORMTO_SPECIFIED is used. If pdfRenderSpec has a value for startPage
     *            and/or endPage, TRANSFORMTO_SPECIFIED is used. If transformTo is not specified as
     *            TRANSFORMTO_SPECIFIED, TRANSFORMTO_AUTO is used.
     * @param inDataDoc
     *            Data used to populate the template. Format: XML.
     * @param htmlRenderSpec
     *            Properties and values used by the renderHTMLForm_2 operation. The default value is a default
     *            HTMLRenderSpec object.
     * @param userAgent
     *            Engine object detection string from the client.
     * @param urlSpec
     *            Optional URL specification.
     * @param attachments
     *            Attachment map
     * @return FormsResult
     *
     * @throws RenderFormException
     */
    @Deprecated
    public FormsResult renderHTMLForm2(Document inFormDoc, TransformTo transformType, Document inDataDoc,
        HTMLRenderSpec htmlRenderSpec, String userAgent, URLSpec urlSpec, Map attachments)
        throws RenderFormException, DSCException
    {
        Map oInput = new HashMap();
        oInput.put("inFormDoc", inFormDoc);
        oInput.put("transformTo", transformType);
        oInput.put("inDataDoc", inDataDoc);
        oInput.put("htmlRenderSpec", htmlRenderSpec);
        oInput.put("userAgent", userAgent);
        oInput.put("urlSpec", urlSpec);
        oInput.put("attachments", consolidateAttachments(attachments));

        try
        {
            InvocationResponse oResponse = invokeRequest("renderHTMLForm2", oInput);
            // Reads the same output parameter name as renderHTMLForm; only the operation name
            // differs.
            FormsResult oResult = (FormsResult)oResponse.getOutputParameter("renderHTMLFormResult");
            return oResult;
        }
        catch (DSCException e)
        {
            if (e.getCause() instanceof RenderFormException)
            {
                RenderFormException ce = (RenderFormException)e.getCause();
                throw ce;
            }
            throw e;
        }
        catch (Exception e)
        {
            throw new RenderFormException (e);
        }

    }

    /**
     * Renders an XFA (XML Forms Architecture) template (provided explicitly or retrieved from the Content Services) to
     * a PDF document.
     *
     * @param formQuery
     *            If this argument is specified the input parameter inFormDoc is ignored. Therefore, it must be set to
     *            NULL. Retrieves input XFA template from the Content Services. If formQuery is not specified the input
     *            parameter InFormDoc must be set to a document. If formQuery is not specified then inDataDoc must be set
     *            to a document.
     * @param inDataDoc
     *            Data used to populate the template. Format: XML.
     * @param pdfRenderSpec
     *            Properties and values in struct PDFRenderSpec used by the renderPDFForm operation.
     * @param urlSpec
     *            Optional URL specification.
     * @param attachments
     *            When the attachFiles flag is true, external resources like images and CSS are base64 encoded and
     *            inlined in the HTML. When the attachFiles flag is true and the source of an embedded resource is an
     *            INMEMORY: URI, then the data for resolving the URI is in this attachments parameter.
     * @return FormsResult
     * @throws RenderFormException
     */
    public FormsResult renderPDFForm(String formQuery, Document inDataDoc, PDFFormRenderSpec pdfRenderSpec,
        URLSpec urlSpec, Map attachments)
        throws RenderFormException, DSCException
    {
        Map oInput = new HashMap();
        oInput.put("formQuery", formQuery);
        oInput.put("inDataDoc", inDataDoc);
        oInput.put("pdfFormRenderSpec", pdfRenderSpec);
        oInput.put("urlSpec", urlSpec);
        oInput.put("attachments", consolidateAttachments(attachments));

        try
        {
            InvocationResponse oResponse = invokeRequest("renderPDFForm", oInput);
            FormsResult oResult = (FormsResult)oResponse.getOutputParameter("renderPDFFormResult");
            return oResult;
        }
        catch (DSCException e)
        {
            if (e.getCause() instanceof RenderFormException)
            {
                RenderFormException ce = (RenderFormException)e.getCause();
                throw ce;
            }
            throw e;
        }
        catch (Exception e)
        {
            throw new RenderFormException (e);
        }
    }

    /**
     * Renders a document as a PDF document.
     *
     * Note: In Render form 1, the form query is used to resolve both the form and the data. In render form 2, the form
     * and the data are specified explicitly.
     *
     * @param inFormDoc
     *            The XFA form document to render.
     * @param inDataDoc
     *            Data used to populate the template. Format: XML.
     * @param pdfRenderSpec
     *            Properties and values in struct PDFRenderSpec used by the renderPDFForm operation. The default value in
     *            the struct is a default PDFRenderSpec object.
     * @param urlSpec
     *            Optional URL specification.
     * @param attachments
     *            When the attachFiles flag is true, external resources like images and CSS are base64 encoded and
     *            inlined in the HTML. When the attachFiles flag is true and the source of an embedded resource is an
     *            INMEMORY: URI, then the data for resolving the URI is in this attachments parameter.
     * @return FormsResult
     * @throws RenderFormException
     */
    public FormsResult renderPDFForm2(Document inFormDoc, Document inDataDoc, PDFFormRenderSpec pdfRenderSpec,
        URLSpec urlSpec, Map attachments)
        throws RenderFormException, DSCException
    {
        Map oInput = new HashMap();
        // Takes the form as a document instead of a query, so no formQuery entry is sent.
        oInput.put("inFormDoc", inFormDoc);
        oInput.put("inDataDoc", inDataDoc);
        oInput.put("pdfFormRenderSpec", pdfRenderSpec);
        oInput.put("urlSpec", urlSpec);
        oInput.put("attachments", consolidateAttachments(attachments));

        try
        {
            InvocationResponse oResponse = invokeRequest("renderPDFForm2", oInput);
            FormsResult oResult = (FormsResult)oResponse.getOutputParameter("renderPDFFormResult");
            return oResult;
        }
        catch (DSCException e)
        {
            if (e.getCause() instanceof RenderFormException)
            {
                RenderFormException ce = (RenderFormException)e.getCause();
                throw ce;
            }
            throw e;
        }
        catch (Exception e)
        {
            throw new RenderFormException (e);
        }
    }

    /**
     * Renders a PDF document with Acrobat Reader usage rights.
     *
     * Note: In Render form 1, the form query is used to resolve both the form and the data. In render form 2, the form
     * and the data are specified explicitly.
     *
     * @param formQuery
     *            Retrieves input PDF template from the Content Services.
     * @param inDataDoc
     *            Data used to populate the template. Format: XML.
     * @param pdfRenderSpec
     *            Properties and values in struct PDFRenderSpec used by the renderPDFForm operation. The values can be
     *            set to default.
     * @param readerExtensionSpec
     *            Properties and values used by the renderPDFFormWithUsageRights operation.
     * @param urlSpec
     *            Optional URL specification.
     *
     * @return FormsResult
     * @throws RenderFormException
     */
    public FormsResult renderPDFFormWithUsageRights(String formQuery, Document inDataDoc,
        PDFFormRenderSpec pdfRenderSpec, ReaderExtensionSpec readerExtensionSpec, URLSpec urlSpec)
        throws RenderFormException, DSCException
    {
        Map oInput = new HashMap();

        oInput.put("formQuery", formQuery);
        // This operation has no attachments parameter, so documents added with addDocument are
        // folded into the data document instead. A RenderFormException from that step is thrown
        // before the try block and reaches the caller as is.
        oInput.put("inDataDoc", mergeAttachmentsWithData(inDataDoc));
        oInput.put("pdfFormRenderSpec", pdfRenderSpec);
        oInput.put("readerExtensionSpec", readerExtensionSpec);
        oInput.put("urlSpec", urlSpec);

        try
        {
            InvocationResponse oResponse = invokeRequest("renderPDFFormWithUsageRights", oInput);
            FormsResult oResult = (FormsResult)oResponse.getOutputParameter("renderPDFFormWithUsageRightsResult");
            return oResult;
        }
        catch (DSCException e)
        {
            if (e.getCause() instanceof RenderFormException)
            {
                RenderFormException ce = (RenderFormException)e.getCause();
                throw ce;
            }
            throw e;
        }
        catch (Exception e)
        {
            throw new RenderFormException (e);
        }
    }

    /**
     * Renders an interactive PDF document using an XFA template, which also contains a workflow definition.
     *
     * Note: In Render form 1, the form query is used to resolve both the form and the data. In render form 2, the form
     * and the data are specified explicitly.
     *
     * @param formQuery
     *            Retrieves input XFA template from the Content Services.
     * @param inDataDoc
     *            Data used to populate the template. Format: XML.
     * @param pdfRenderSpec
     *            Struct used by the renderFormGuide operation and its properties and values can be set to default.
     * @param activityGuideRenderSpec
     *            Properties and values used by the renderFormGuide operation.
     * @param urlSpec
     *            Optional URL specification.
     *
     * @return FormsResult
     * @throws RenderFormException
     */
    @Deprecated
    public FormsResult renderFormGuide(String formQuery, Document inDataDoc, PDFFormRenderSpec pdfRenderSpec,
        ActivityGuideRenderSpec activityGuideRenderSpec, URLSpec urlSpec)
        throws RenderFormException, DSCException
    {
        Map oInput = new HashMap();
        oInput.put("formQuery", formQuery);
        // As in renderPDFFormWithUsageRights, added documents travel inside the data document, not
        // as a separate map.
        oInput.put("inDataDoc", mergeAttachmentsWithData(inDataDoc));
        oInput.put("pdfFormRenderSpec", pdfRenderSpec);
        oInput.put("activityGuideRenderSpec", activityGuideRenderSpec);
        oInput.put("urlSpec", urlSpec);

        try
        {
            InvocationResponse oResponse = invokeRequest("renderFormGuide", oInput);
            FormsResult oResult = (FormsResult)oResponse.getOutputParameter("renderFormGuideResult");
            return oResult;
        }
        catch (DSCException e)
        {
            if (e.getCause() instanceof RenderFormException)
            {
                RenderFormException ce = (RenderFormException)e.getCause();
                throw ce;
            }
            throw e;
        }
        catch (Exception e)
        {
            throw new RenderFormException (e);
        }
    }

    /**
     * Processes a string of form data that comes from the client side.
     *
     * It breaks up the string into buffers and then decodes each buffer to get the name and value for the current form
     * element. If the name is not previously encountered and the form is a PDF document, it writes the name/value pair
     * in the Form Data Format. If the name is not previously encountered and the form is an XFA document, it writes the
     * name/value pair in an XML name/value pair. If the form element value is an array, the name is repeated for each
     * element in the array. It appends each buffer to the result buffer.
     *
     * @param inRequestDoc
     *            Form data buffer provided in RequestParams structure.
     * @param environmentBuffer
     *            The content of the REQUEST_METHOD environment variable.
     * @param userAgent
     *            User Agent Request Object
     * @param processFormSubmissionOptionsSpec
     *            Specifies the type of processing to be performed on form submission.
     * @return FormsResult
     * @throws ProcessFormSubmissionException
     */
    public FormsResult processFormSubmission(Document inRequestDoc, String environmentBuffer, String userAgent,
        RenderOptionsSpec processFormSubmissionOptionsSpec)
        throws ProcessFormSubmissionException, DSCException
    {
        Map oInput = new HashMap();

        // Documents added with addDocument are not sent with a submission; only the request
        // document and these settings are.
        oInput.put("inRequestDoc", inRequestDoc);
        oInput.put("environmentBuffer", environmentBuffer);
        oInput.put("userAgent", userAgent);
        oInput.put("processFormSubmissionOptionsSpec", processFormSubmissionOptionsSpec);

        try
        {
            InvocationResponse oResponse = invokeRequest("processFormSubmission", oInput);
            FormsResult oResult = (FormsResult)oResponse.getOutputParameter("processFormSubmissionResult");
            return oResult;
        }
        catch (DSCException e)
        {
            // Same unwrapping as the render calls, but for ProcessFormSubmissionException.
            // Anything that is not a DSCException becomes a ProcessFormSubmissionException.
            if (e.getCause() instanceof ProcessFormSubmissionException)
            {
                ProcessFormSubmissionException ce = (ProcessFormSubmissionException)e.getCause();
                throw ce;
            }
            throw e;
        }
        catch (Exception e)
        {
            throw new ProcessFormSubmissionException (e);
        }
    }

    /**
     * Shared by all operations. It builds a request for the named operation of the FormsService
     * service and invokes it through a service client taken from the factory on every call.
     * Failures reach the caller's catch blocks, which map them to that operation's exception type.
     */
    private InvocationResponse invokeRequest(String sOperationName, Map oInput) throws DSCException
    {
        InvocationRequest oRequest = m_ServiceClientFactory.createInvocationRequest(FORMS_SERVICE_NAME, sOperationName,
            oInput, true);

        InvocationResponse oResponse = m_ServiceClientFactory.getServiceClient().invoke(oRequest);
        return oResponse;
    }

    /**
     * Adds a document to the attachmentDocs array list.
     *
     * @param oDoc
     *            Document to be added
     * @param sDisplayName
     *            Display name of docuemnt
     */
    public void addDocument(Document oDoc, String sDisplayName)
    {
        // A null document is ignored without any message.
        if (oDoc != null)
        {
            if ((sDisplayName == null) || (sDisplayName.length() == 0))
            {
                // The generated name counts the documents currently held, so with two already
                // added it is Attachment_3. If that name is already in use, for example after
                // removeDocument, the number is raised until the name is free.
                int nIndex = m_oDocuments.size() + 1; // if this is the first one, name it
                // "Attachment_1".
                while (m_oDocNames.contains("Attachment_" + nIndex))
                {
                    nIndex++;
                }
                sDisplayName = "Attachment_" + nIndex;
            }

            // A duplicate name still appends the document, so the list holds both, while
            // m_oDocNames keeps each name once. When attachments are consolidated, the later
            // document wins for that name, which is the overwrite the message reports.
            if (m_oDocNames.contains(sDisplayName))
            {
                // ALC-FRM-001-049=Document name {0} already exists in attachment document
                // list. The previously added attachment will be overwritten.
                FormsLogger.logMessage(getClass(), 4, "ALC-FRM-001-049", new String[] { sDisplayName });
            }
            else
            {
                m_oDocNames.add(sDisplayName);
            }

            // The name is stored on the caller's Document itself. removeDocument and
            // consolidateAttachments read it back from there, not from m_oDocNames.
            oDoc.setAttribute("name", sDisplayName);
            m_oDocuments.add(oDoc);
        }
    }

    /**
     * Removes an attatchment from the attachmentDocs array list
     *
     * @param sDisplayName
     *            Display name of the document to be removed
     */
    public void removeDocument(String sDisplayName)
    {
        // Null or empty names are ignored.
        if ((sDisplayName != null) && (sDisplayName.length() > 0))
        {
            // Removes every document with this name, duplicates included, not just the first.
            for (int i = 0; i < m_oDocuments.size(); i++)
            {
                Document oDoc = (Document)m_oDocuments.get(i);
                // A document without a name attribute, such as one added straight to the list
                // from getDocuments, is kept.
                if (sDisplayName.equals(oDoc.getAttribute("name")))
                {
                    m_oDocuments.remove(i);
                    // stay on this index, the next document has shifted into it
                    i--;
                }
            }

            // One call is enough, since addDocument keeps each name only once in m_oDocNames.
            m_oDocNames.remove(sDisplayName);
        }
    }

    /**
     * Operation defined by the FormsService API
     *
     */
    public void resetCache() throws FormServerException, DSCException
    {
        try
        {
            // resetCache takes no inputs, so an empty map is sent.
            invokeRequest("resetCache", new HashMap());
        }
        catch (DSCException e)
        {
            if (e.getCause() instanceof FormServerException)
            {
                FormServerException fse = (FormServerException) e.getCause();
                throw fse;
            }
            throw e;
        }
        catch (Exception e)
        {
            // Non-DSC failures, including a null factory, are reported as FormServerException.
            throw new FormServerException (e);
        }
    }

    /**
     * Returns the documents added as attachments.
     *
     * @return Attachment Documents
     */
    public ArrayList getDocuments()
    {
        // Returns the live list, not a copy, so changes made through it affect the attachments of
        // every later call.
        return m_oDocuments;
    }

    /**
     * Consolidates the Map that includes any remaining attachments that is still in the attachmentDocs array list into
     * the Map
     *
     * @param attachments
     *            The in Map that will contain the documents
     * @return Map The new Map that consolidates the incoming documents
     */
    private Map consolidateAttachments(Map attachments)
    {
        // The list is never cleared after a call, so added documents are sent again with every
        // later render until they are removed. With no added documents, the caller's map is
        // returned unchanged, null included.
        if (m_oDocuments.size() > 0)
        {
            // When attachments is null, we also need to create a new Map to consolidate the attachments that is already
            // added via addDocument()
            if (attachments == null)
            {
                attachments = new LinkedHashMap();
            }

            Document doc = null;
            String docName = null;
            for (int i = 0; i < m_oDocuments.size(); i++)
            {
                doc = (Document)m_oDocuments.get(i);
                // A document without a name attribute is skipped, such as one added straight to
                // the list from getDocuments.
                docName = (String)doc.getAttribute("name");
                if (docName != null)
                {
                    // Documents are put in list order, so a later document replaces an earlier one
                    // of the same name and any caller entry with that key. A newly created
                    // LinkedHashMap keeps insertion order.
                    attachments.put(docName, doc);
                }
            }
        }
        // Just return the attachments when there is no document in the array list.
        return attachments;
    }

    /**
     * Combines the data in inDataDoc with the documents added via addDocument.
     *
     * @param inDataDoc
     *            The data to use to fill out the XFA form, wrapped in a Document object.
     * @return inDataDoc itself when no document was added, otherwise a new Document holding the data combined with the
     *         added documents.
     */
    private Document mergeAttachmentsWithData(Document inDataDoc) throws RenderFormException
    {
        byte[] cXMLData = null;

        // With no added documents, the data document is returned as given, null included, and
        // nothing is serialized.
        Document oInputData = inDataDoc;

        // If there are any potential attachments to merge
        if (m_oDocuments.size() > 0)
        {
            try
            {
                // Convert the Document object (inDataDoc) to bytes
                cXMLData = FormsServiceClientUtils.serializeDoc(inDataDoc);
                cXMLData = FormsServiceClientUtils.combineDocsWith(cXMLData, m_oDocuments);

                // A null combined result is turned into an empty byte array so that a Document can
                // still be built.
                if (cXMLData == null)
                {
                    cXMLData = "".getBytes();
                }

                // The request gets a new Document, not inDataDoc.
                oInputData = new Document(cXMLData);
            }
            catch (IOException ioe)
            {
                // Serialization failures are reported as RenderFormException, the type the render
                // methods declare.
                throw new RenderFormException (ioe);
            }
        }
        return oInputData;
    }

}

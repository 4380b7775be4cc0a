package com.adobe.livecycle.signatures.client;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.signatures.client.types.AddSignatureValidationOptionSpec;
import com.adobe.livecycle.signatures.client.types.CRLOptionSpec;
import com.adobe.livecycle.signatures.client.types.Credential;
import com.adobe.livecycle.signatures.client.types.FieldMDPOptionSpec;
import com.adobe.livecycle.signatures.client.types.MDPPermissions;
import com.adobe.livecycle.signatures.client.types.OCSPOptionSpec;
import com.adobe.livecycle.signatures.client.types.PDFDocumentVerificationInfo;
import com.adobe.livecycle.signatures.client.types.PDFLegalWarnings;
import com.adobe.livecycle.signatures.client.types.PDFSeedValueOptionSpec;
import com.adobe.livecycle.signatures.client.types.PDFSignature;
import com.adobe.livecycle.signatures.client.types.PDFSignatureAppearanceOptionSpec;
import com.adobe.livecycle.signatures.client.types.PDFSignatureField;
import com.adobe.livecycle.signatures.client.types.PDFSignatureFieldProperties;
import com.adobe.livecycle.signatures.client.types.PDFSignatureVerificationInfo;
import com.adobe.livecycle.signatures.client.types.PDFSignatureVerificationResult;
import com.adobe.livecycle.signatures.client.types.PKIOptions;
import com.adobe.livecycle.signatures.client.types.PathValidationOptionSpec;
import com.adobe.livecycle.signatures.client.types.PositionRectangle;
import com.adobe.livecycle.signatures.client.types.TSPOptionSpec;
import com.adobe.livecycle.signatures.client.types.VerificationTime;
import com.adobe.livecycle.signatures.client.types.VerifySPIOptions;
import com.adobe.livecycle.signatures.client.types.XMLSignatureVerificationResult;
import com.adobe.livecycle.signatures.client.types.exceptions.CredentialLoginException;
import com.adobe.livecycle.signatures.client.types.exceptions.DuplicateSignatureFieldException;
import com.adobe.livecycle.signatures.client.types.exceptions.FIPSComplianceException;
import com.adobe.livecycle.signatures.client.types.exceptions.InvalidArgumentException;
import com.adobe.livecycle.signatures.client.types.exceptions.MissingSignatureFieldException;
import com.adobe.livecycle.signatures.client.types.exceptions.NoCertifyingSignatureException;
import com.adobe.livecycle.signatures.client.types.exceptions.PDFOperationException;
import com.adobe.livecycle.signatures.client.types.exceptions.PermissionsException;
import com.adobe.livecycle.signatures.client.types.exceptions.SeedValueValidationException;
import com.adobe.livecycle.signatures.client.types.exceptions.SignatureFieldNotSignedException;
import com.adobe.livecycle.signatures.client.types.exceptions.SignatureFieldSignedException;
import com.adobe.livecycle.signatures.client.types.exceptions.SignatureVerifyException;
import com.adobe.livecycle.signatures.client.types.exceptions.SigningException;
import com.adobe.livecycle.signatures.pki.client.types.common.HashAlgorithm;
import com.adobe.livecycle.signatures.pki.client.types.common.RevocationCheckStyle;

import java.util.HashMap;
import java.util.List;

/**
 * Client-side proxy for the remote signature service. Every public method does the same four
 * things. It packs its arguments into a map keyed by the remote parameter names. It makes a
 * request for the named operation and invokes it. It casts the one output it expects. If the call
 * fails, it rethrows the first recognised typed exception found in the cause chain, or else wraps
 * the whole failure in SignaturesOtherException.
 */
public class SignatureServiceClient
    implements SignatureServiceClientInterface
{
    //the ServiceCleintFActory object that is to 
    //be passed in as a constructor parameter
    private ServiceClientFactory m_serviceFactory;
    
    //name of the service, should be used to create service to proper deployed service in the LiveCycle server
    private String serviceName = "SignatureService";
    
    /**
     * Uses the default service name. The factory is not checked here, so a null factory only
     * fails, with a NullPointerException, on the first operation call.
     */
    public SignatureServiceClient(ServiceClientFactory serviceFactory)
    {
        m_serviceFactory = serviceFactory;
    }
    
    /**
     * The name given here replaces the default in every request this client builds. A null or
     * unknown name is not rejected here; each call fails at invocation time instead.
     */
    public SignatureServiceClient(ServiceClientFactory serviceFactory, String serviceName)
    {
        m_serviceFactory = serviceFactory;
        this.serviceName = serviceName;
    }

    /**
     * This method signs the document specified by inPDFDoc. The specified credential is used to sign it and
     * signatureFieldName parameter indicates which signature field the credential should be applied on.
     * 
     * If embedRevocationInfo is set to true, the signing service will try to embed revocation information into the
     * signed PDF document. ocspOptionSpec is used to specify the options of using OCSP server to get validation info.
     * The crlOptionSpec is used to specify the crl server options to get validation info.
     * 
     * @param inPDFDoc The PDF document to be signed
     * @param signatureFieldName The name of the signature field to sign
     * @param credential The credential to sign the PDF document
     * @param hashAlgorithm Hash Algorithm to be used for signing
     * @param reason The reason of this signature
     * @param location The location of this signature
     * @param contactInfo The Contact info of this signature
     * @param appearanceOptionSpec The appearance of this signature which includes signature visibility, signature
     *        appearance, product brand image and more
     * @param embedRevocationInfo Whether to embed revocation info into the PDF document or not.
     * @param ocspOptionSpec The OCSP server options
     * @param crlOptionSpec The CRL server options
     * @param tspOptionSpec The TSP server options
     * @return The Document object of the PDF document signed
     * @throws CredentialLoginException
     * @throws MissingSignatureFieldException
     * @throws InvalidArgumentException
     * @throws PermissionsException
     * @throws SigningException
     * @throws PDFOperationException
     * @throws SeedValueValidationException
     */
    public Document sign(Document inPDFDoc, String signatureFieldName, Credential credential,
        HashAlgorithm hashAlgorithm, String reason, String location,
        String contactInfo, PDFSignatureAppearanceOptionSpec appearanceOptionSpec,
        Boolean embedRevocationInfo, OCSPOptionSpec ocspOptionSpec,
        CRLOptionSpec crlOptionSpec, TSPOptionSpec tspOptionSpec)
        throws PDFOperationException, SigningException, PermissionsException, InvalidArgumentException,
        SeedValueValidationException, MissingSignatureFieldException, SignatureFieldSignedException,
        CredentialLoginException, SignaturesOtherException, FIPSComplianceException
    {
        // This string is the remote operation name and must match the operation exactly. It is not
        // taken from a shared constant, so renaming the Java method does not change it.
        final String operationName = "sign";
        
        /** The remote operation input parameters */
        HashMap<String, Object> inputParams = new HashMap<String, Object>();
        // Arguments go into the map as they are, nulls included (HashMap accepts null values).
        // Nothing is validated on the client, so whether a null or empty value is allowed is
        // decided by the remote operation.
        inputParams.put(SignParameters.IN_DOC, inPDFDoc);
        inputParams.put(SignParameters.SIGNATURE_FIELD_NAME, signatureFieldName);
        inputParams.put(SignParameters.CREDENTIAL, credential);
        inputParams.put(SignParameters.HASHALGORITHM, hashAlgorithm);
        inputParams.put(SignParameters.REASON, reason);
        inputParams.put(SignParameters.LOCATION, location);
        inputParams.put(SignParameters.CONTACT_INFO, contactInfo);
        inputParams.put(SignParameters.APPEARANCEOPTIONSPEC, appearanceOptionSpec);
        inputParams.put(SignParameters.EMBEDREVOCATIONINFO, embedRevocationInfo);
        inputParams.put(SignParameters.OCSPOPTIONSPEC, ocspOptionSpec);
        inputParams.put(SignParameters.CRLOPTIONSPEC, crlOptionSpec);
        inputParams.put(SignParameters.TSPOPTIONSPEC, tspOptionSpec);

        // The final true makes the call synchronous, so invoke returns only after the operation
        // has finished and its outputs are in the response.
        InvocationRequest request = m_serviceFactory.createInvocationRequest(serviceName,
               operationName, inputParams, true);
        try
        {
            // Any remote failure arrives here as a DSCException. The typed signature exceptions
            // the caller expects are only found further down its cause chain.
            InvocationResponse response = m_serviceFactory.getServiceClient().invoke(request);

            // The cast is checked only at run time. If the response holds some other type, a
            // ClassCastException is thrown; it is not a DSCException, so it reaches the caller
            // directly, without the mapping below.
            Document outDoc =
                (Document) response.getOutputParameter(SignParameters.OUTPUT_PDF);
            
            return outDoc;
        }
        catch(DSCException e)
        {
            // The loop condition moves to getCause() before the first check, so e itself is never
            // tested, only its causes. The chain is walked from the outermost cause to the
            // innermost. The first cause matching any listed type is rethrown, so a match on an
            // outer cause hides any deeper ones.
            Throwable cause = e;
            while ((cause = cause.getCause()) != null)
            {
                // Every cause message on the way is written to standard output, including the
                // cause that is about to be rethrown.
                System.out.println(cause.getMessage());
                
                //Test for the right cause and then conitnue.
                getDSSMissingSignatureFieldException(cause);
                // Each check either throws the cause itself or returns quickly. The order within
                // one cause matters only when one listed type is a subclass of another.
                getDSSInvalidArgumentException(cause);
                getDSSCredentialLoginException(cause);
                getDSSPDFOperationException(cause);
                getDSSPermissionsException(cause);
                getDSSSigningException(cause);
                getDSSSeedValueValidationException(cause);
                getDSSSignatureFieldException(cause);
                // When no cause in the chain matches, the loop ends on null and the original
                // DSCException, not its deepest cause, is wrapped below.
                getDSSFIPSComplianceException(cause);
            }
            //Got to throw the exception if not caught
            throw new SignaturesOtherException(e);
        }
        
       
    }

    /**
     * This method certifies the document <b>inPDFDoc</b> using the credential provided and applies the
     * mdpPermissions, legal attestation to the PDF
     * 
     * @param inPDFDoc The PDF document to be certified
     * @param signatureFieldName The name of the signature field to certify
     * @param credential The credential to sign the PDF document
     * @param hashAlgorithm Hash Algorithm to be used for certifying
     * @param reason The reason of this signature
     * @param location The location of this signature
     * @param contactInfo The Contact info of this signature
     * @param mdpPermissions This field will be used to set DocMDP permission. Choices are,
     *            <ul>
     *            <li>MDPPermissions.NO_CHANGES_PERMITTED
     *            <li>MDPPermissions.ANNOTATIONS_ONLY
     *            <li>MDPPermissions.FORM_FILL_IN_AND_ANNOTATIONS_ONLY
     *            <li>MDPPermissions.FORM_FILL_IN_AND_ANNOTATIONS_AND_DIGITAL_SIGNATURES_ONLY
     *            </ul>
     * @param legalAttestation Legal Attestation
     * @param appearanceOptionSpec The appearance of this signature which includes signature visibility, signature
     *        appearance, product brand image and more
     * @param embedRevocationInfo Whether to embed revocation info into the PDF document or not.
     * @param lockCertifyingField Whether to lock the certifying signature field or not
     * @param ocspOptionSpec The OCSP server options
     * @param crlOptionSpec The CRL server options
     * @param tspOptionSpec The TSP server options
     * @return The Document object of the PDF document signed
     * @throws CredentialLoginException
     * @throws MissingSignatureFieldException
     * @throws InvalidArgumentException
     * @throws PermissionsException
     * @throws SigningException
     * @throws PDFOperationException
     * @throws SeedValueValidationException
     */
    public Document certify(Document inPDFDoc, String signatureFieldName, Credential credential,
        HashAlgorithm hashAlgorithm, String reason, String location,
        String contactInfo, MDPPermissions mdpPermissions, String legalAttestation,
        PDFSignatureAppearanceOptionSpec appearanceOptionSpec,
        Boolean embedRevocationInfo, Boolean lockCertifyingField,
        OCSPOptionSpec ocspOptionSpec, CRLOptionSpec crlOptionSpec,
        TSPOptionSpec tspOptionSpec)
        throws PDFOperationException, SigningException, PermissionsException, InvalidArgumentException,
        SeedValueValidationException,MissingSignatureFieldException, SignatureFieldSignedException,
        CredentialLoginException, SignaturesOtherException, FIPSComplianceException
    {
        // Same request building and error mapping as sign. Certify adds the DocMDP permissions,
        // the legal attestation and the field-lock flag.
        final String operationName = "certify";
        
        /** The remote operation input parameters */
        HashMap<String, Object> inputParams = new HashMap<String, Object>();
        inputParams.put(CertifyParameters.IN_DOC, inPDFDoc);
        inputParams.put(CertifyParameters.SIGNATURE_FIELD_NAME, signatureFieldName);
        inputParams.put(CertifyParameters.CREDENTIAL, credential);
        inputParams.put(CertifyParameters.HASHALGORITHM, hashAlgorithm);
        inputParams.put(CertifyParameters.REASON, reason);
        inputParams.put(CertifyParameters.LOCATION, location);
        inputParams.put(CertifyParameters.CONTACT_INFO, contactInfo);
        // Sent as the MDPPermissions object. The value is interpreted only by the remote
        // operation.
        inputParams.put(CertifyParameters.MDP_PERMISSIONS, mdpPermissions);
        inputParams.put(CertifyParameters.LEGAL_ATTESTATION, legalAttestation);
        inputParams.put(CertifyParameters.APPEARANCEOPTIONSPEC, appearanceOptionSpec);
        inputParams.put(CertifyParameters.EMBEDREVOCATIONINFO, embedRevocationInfo);
        // A Boolean, so null is forwarded as it is rather than turned into false.
        inputParams.put(CertifyParameters.LOCKCERTIFYINGFIELD, lockCertifyingField);
        inputParams.put(CertifyParameters.OCSPOPTIONSPEC, ocspOptionSpec);
        inputParams.put(CertifyParameters.CRLOPTIONSPEC, crlOptionSpec);
        inputParams.put(CertifyParameters.TSPOPTIONSPEC, tspOptionSpec);

        InvocationRequest request = m_serviceFactory.createInvocationRequest(serviceName,
               operationName, inputParams, true);
        try
        {
            InvocationResponse response = m_serviceFactory.getServiceClient().invoke(request);

            Document outDoc =
                (Document) response.getOutputParameter(CertifyParameters.OUTPUT_PDF);

            return outDoc;
        }
        catch(DSCException e)
        {
            // Same cause walk as in sign. The outermost matching cause wins, and an unmatched
            // chain is wrapped below.
            Throwable cause = e;
            while ((cause = cause.getCause()) != null)
            {
                System.out.println(cause.getMessage());
                
                //Test for the right cause and then conitnue.
                getDSSMissingSignatureFieldException(cause);
                getDSSInvalidArgumentException(cause);
                getDSSCredentialLoginException(cause);
                getDSSPDFOperationException(cause);
                getDSSPermissionsException(cause);
                getDSSSigningException(cause);
                getDSSSeedValueValidationException(cause);
                getDSSSignatureFieldException(cause);
                getDSSFIPSComplianceException(cause);
            }
            //Got to throw the exception if not caught
            throw new SignaturesOtherException(e);
        }
       
    }

    /**
     * This method adds a signature field at the location specified by input parameter 'positionRectangle'.
     * 
     * @param inPDFDoc The PDF document to add the signature field to
     * @param signatureFieldName The name of the signature field
     * @param pageNumber The page number to create the signature field on
     * @param positionRectangle This is the rectangle where the signature field is located at the PDF page.
     * @param fieldMDPOptionsSpec the MDP permission. Valid values are listed below:
     *            <ul>
     *            <li>FieldMDPOptionSpec.ALL
     *            <li>FieldMDPOptionSpec.EXCEPT
     *            <li>FieldMDPOptionSpec.INCLUDE
     *            </ul>
     * @param seedValueOptionsSpec Seed value options
     * @return Document object of the new PDF with signature field added to it
     * @throws DuplicateSignatureFieldException
     * @throws InvalidArgumentException
     * @throws PermissionsException
     * @throws PDFOperationException
     */
    public Document addSignatureField(Document inPDFDoc, String signatureFieldName,
            Integer pageNumber, PositionRectangle positionRectangle, 
            FieldMDPOptionSpec fieldMDPOptionsSpec, PDFSeedValueOptionSpec seedValueOptionsSpec)
        throws PDFOperationException, PermissionsException, InvalidArgumentException, 
            DuplicateSignatureFieldException, SignaturesOtherException
    {
        // Creates a visible field on the given page and rectangle. Compare
        // addInvisibleSignatureField, which sends neither.
        final String operationName = "addSignatureField";

        /** The remote operation input parameters */
        HashMap<String, Object> inputParams = new HashMap<String, Object>();
        inputParams.put(AddSignatureFieldParameters.INPUT_PDF, inPDFDoc);
        inputParams.put(AddSignatureFieldParameters.SIGNATURE_FIELD_NAME, signatureFieldName);
        // The page number is an Integer and is forwarded even when null. The parameter name marks
        // it optional, so the remote operation decides what a null page means.
        inputParams.put(AddSignatureFieldParameters.PAGE_NUMBER, pageNumber);
        inputParams.put(AddSignatureFieldParameters.POSITION_RECTANGLE, positionRectangle);
        inputParams.put(AddSignatureFieldParameters.FIELD_MDP_OPTIONS, fieldMDPOptionsSpec);
        inputParams.put(AddSignatureFieldParameters.SEED_VALUE_OPTIONS, seedValueOptionsSpec);

        InvocationRequest request = m_serviceFactory.createInvocationRequest(serviceName,
                operationName, inputParams, true);
        try
        {
            InvocationResponse response = m_serviceFactory.getServiceClient().invoke(request);

            Document outDoc =
                (Document) response.getOutputParameter(AddSignatureFieldParameters.OUTPUT_PDF);
            return outDoc;
        }
        catch(DSCException e)
        {
            // Unlike most methods here, this loop prints nothing. Only the four types below are
            // mapped; any other cause ends up inside SignaturesOtherException.
            Throwable cause = e;
            while ((cause = cause.getCause()) != null)
            {
                //Test for the right cause and then conitnue.
                getDSSPDFOperationException(cause);
                getDSSPermissionsException(cause);
                getDSSInvalidArgumentException(cause);
                getDSSDuplicateSignatureFieldException(cause);
            }
            //Got to throw the exception if not caught
            throw new SignaturesOtherException(e);
        }
        
    }

    /**
     * This method modifies the signature field specified by input parameter 'signatureFieldName'.
     * 
     * @param inPDFDoc The input PDF document to modify signature field
     * @param signatureFieldName The name of signature field that to be modified
     * @param pdfSignatureFieldProperties A PDFSignatureFieldProperties that specifies the properties of the
     *        signature field
     * @return The PDF with modified signature field properties
     * @throws InvalidArgumentException
     * @throws PDFOperationException
     * @throws PermissionsException
     * @throws MissingSignatureFieldException
     * @throws SignatureFieldSignedException
     * @throws SignaturesOtherException 
     */
    public Document modifySignatureField(Document inPDFDoc, String signatureFieldName,
            PDFSignatureFieldProperties pdfSignatureFieldProperties) throws InvalidArgumentException,
            PDFOperationException, PermissionsException, MissingSignatureFieldException,
            SignatureFieldSignedException, SignaturesOtherException
    {
        // The field named here must already exist in the document. Its properties are replaced
        // remotely and a new document is returned; the input Document is only passed on.
        final String operationName = "modifySignatureField";

        /** The remote operation input parameters */
        HashMap<String, Object> inputParams = new HashMap<String, Object>();
        inputParams.put(ModifySignatureFieldParameters.INPUT_PDF, inPDFDoc);
        // The key is written as a literal rather than taken from ModifySignatureFieldParameters.
        // It is the same string "signatureFieldName", so editing that constant does not change
        // what is sent here.
        inputParams.put("signatureFieldName", signatureFieldName);
        inputParams.put(ModifySignatureFieldParameters.SIGNATURE_FIELD_PROPERTIES,
                pdfSignatureFieldProperties);

        InvocationRequest request = m_serviceFactory.createInvocationRequest(serviceName,
                operationName, inputParams, true);
        try
        {
            InvocationResponse response = m_serviceFactory.getServiceClient().invoke(request);

            // Reads the output through AddSignatureFieldParameters.OUTPUT_PDF. That works only
            // because its value "outPDFDoc" equals ModifySignatureFieldParameters.OUTPUT_PDF; the
            // two must stay equal.
            Document outDoc =
                (Document) response.getOutputParameter(AddSignatureFieldParameters.OUTPUT_PDF);

            return outDoc;
        }
        catch(DSCException e)
        {
            Throwable cause = e;
            while ((cause = cause.getCause()) != null)
            {
                System.out.println(cause.getMessage());
                
                //Test for the right cause and then conitnue.
                getDSSPDFOperationException(cause);
                getDSSPermissionsException(cause);
                getDSSMissingSignatureFieldException(cause);
                getDSSInvalidArgumentException(cause);
                // getDSSSignatureFieldException tests for SignatureFieldSignedException, which is
                // the failure raised when the field to be modified is already signed.
                getDSSSignatureFieldException(cause);
            }
            //Got to throw the exception if not caught
            throw new SignaturesOtherException(e);
        }
    }

    /**
     * This method adds an invisible signature field named signatureFieldName.
     * 
     * @param inPDFDoc The PDF document to add the signature field to
     * @param signatureFieldName The name of the signature field
     * @param fieldMDPOptionsSpec the MDP permission. Valid values are listed below:
     *            <ul>
     *            <li>FieldMDPOptionSpec.ALL
     *            <li>FieldMDPOptionSpec.EXCEPT
     *            <li>FieldMDPOptionSpec.INCLUDE
     *            </ul>
     * @param seedValueOptionsSpec Seed value options
     * @return Document object of the new PDF with signature field added to it
     * @throws InvalidArgumentException
     * @throws PermissionsException
     * @throws DuplicateSignatureFieldException
     * @throws PDFOperationException
     */
    public Document addInvisibleSignatureField(Document inPDFDoc, String signatureFieldName,
            FieldMDPOptionSpec fieldMDPOptionsSpec, PDFSeedValueOptionSpec seedValueOptionsSpec)
        throws PDFOperationException, PermissionsException, InvalidArgumentException, 
            DuplicateSignatureFieldException, SignaturesOtherException
    {
        // No page number or rectangle is sent, so the remote operation receives only the document,
        // the name and the two option specs.
        final String operationName = "addInvisibleSignatureField";

        /** The remote operation input parameters */
        HashMap<String, Object> inputParams = new HashMap<String, Object>();
        inputParams.put(AddInvisibleSignatureField.INPUT_PDF, inPDFDoc);
        inputParams.put(AddInvisibleSignatureField.SIGNATURE_FIELD_NAME, signatureFieldName);
        inputParams.put(AddInvisibleSignatureField.FIELD_MDP_OPTIONS, fieldMDPOptionsSpec);
        inputParams.put(AddInvisibleSignatureField.SEED_VALUE_OPTIONS, seedValueOptionsSpec);

        InvocationRequest request = m_serviceFactory.createInvocationRequest(serviceName,
                operationName, inputParams, true);
        try
        {
            InvocationResponse response = m_serviceFactory.getServiceClient().invoke(request);

            Document outDoc =
                (Document) response.getOutputParameter(AddInvisibleSignatureField.OUTPUT_PDF);
            return outDoc;
        }
        catch(DSCException e)
        {
            // Same cause walk as the visible variant, but this one prints each cause message as
            // well.
            Throwable cause = e;
            while ((cause = cause.getCause()) != null)
            {
                System.out.println(cause.getMessage());
                
                //Test for the right cause and then conitnue.
                getDSSPDFOperationException(cause);
                getDSSPermissionsException(cause);
                getDSSInvalidArgumentException(cause);
                getDSSDuplicateSignatureFieldException(cause);
            }
            //Got to throw the exception if not caught
            throw new SignaturesOtherException(e);
        }       
    }

    /**
     * <p>
     * This method clears the signature field named signatureFieldName.
     * 
     * @param inPDFDoc The PDF to clear signature field.
     * @param signatureFieldName The name of the Signature field to be cleared.
     * @return The PDF document with signature field cleared.
     * @throws PDFOperationException
     * @throws InvalidArgumentException
     * @throws MissingSignatureFieldException
     * @throws PermissionsException
     * @throws SignaturesOtherException 
     */
    public Document clearSignatureField(Document inPDFDoc, String signatureFieldName)
        throws PDFOperationException, com.adobe.livecycle.signatures.client.types.exceptions.PermissionsException, InvalidArgumentException,
        MissingSignatureFieldException,SignaturesOtherException
    {
        // Clearing keeps the field and removes its signature value. Compare removeSignatureField,
        // which removes the field itself.
        final String operationName = "clearSignatureField";

        /** The remote operation input parameters */
        HashMap<String, Object> inputParams = new HashMap<String, Object>();
        inputParams.put(ClearSignatureFieldParameters.INPUT_PDF, inPDFDoc);
        inputParams.put(ClearSignatureFieldParameters.SIGNATURE_FIELD_NAME, signatureFieldName);

        InvocationRequest request = m_serviceFactory.createInvocationRequest(serviceName,
                operationName, inputParams, true);
        try
        {
            InvocationResponse response = m_serviceFactory.getServiceClient().invoke(request);

            Document outDoc =
                (Document) response.getOutputParameter(ClearSignatureFieldParameters.OUTPUT_PDF);
            return outDoc;
        }
        catch(DSCException e)
        {
            Throwable cause = e;
            while ((cause = cause.getCause()) != null)
            {
                System.out.println(cause.getMessage());
                
                //Test for the right cause and then conitnue.
                getDSSPDFOperationException(cause);
                getDSSPermissionsException(cause);
                getDSSMissingSignatureFieldException(cause);
                // Only these four types are mapped; any other cause is wrapped in
                // SignaturesOtherException.
                getDSSInvalidArgumentException(cause);
            }
            //Got to throw the exception if not caught
            throw new SignaturesOtherException(e);
        }
       
    }

    /**
     * This method gets the certifying signature field from the <b>inPDFDoc</b>. If the PDF document does not have a
     * certifying signature field, then <b>NoCertifyingSignatureException</b> is thrown.
     * 
     * @param inPDFDoc The PDF document to get certifying signature field
     * @return PDFSignatureField
     *         <ul>
     *         <li>PDFSignatureField.signatureFieldName
     *         <li>PDFSignatureField.signingTime
     *         <li>PDFSignatureField.permissions
     *         </ul>
     * @throws PDFOperationException
     * @throws InvalidArgumentException
     * @throws NoCertifyingSignatureException
     * @throws PermissionsException
     * @throws SignaturesOtherException 
     */
    public PDFSignatureField getCertifyingSignatureField(Document inPDFDoc)
        throws PDFOperationException, InvalidArgumentException, NoCertifyingSignatureException,
        com.adobe.livecycle.signatures.client.types.exceptions.PermissionsException,SignaturesOtherException
    {
        // The only input is the document. When it has no certifying signature, the remote side is
        // expected to fail, and that failure surfaces as NoCertifyingSignatureException through
        // the cause walk, not as a null return.
        final String operationName = "getCertifyingSignatureField";

        /** The remote operation input parameters */
        HashMap<String, Object> inputParams = new HashMap<String, Object>();
        inputParams.put(GetCertifyingSignatureFieldParameters.INPUT_PDF, inPDFDoc);

        InvocationRequest request = m_serviceFactory.createInvocationRequest(serviceName,
                operationName, inputParams, true);
        try
        {
            InvocationResponse response = m_serviceFactory.getServiceClient().invoke(request);

            // The output key "certifyingSignatureFieldResult" differs from the usual "outPDFDoc",
            // because the result is a PDFSignatureField, not a document.
            PDFSignatureField pdfSigFieldInfo =
                (PDFSignatureField) response
                    .getOutputParameter(GetCertifyingSignatureFieldParameters.PDF_SIGNATURE_FIELD_INFO);

            return pdfSigFieldInfo;
        }
        catch(DSCException e)
        {
            Throwable cause = e;
            while ((cause = cause.getCause()) != null)
            {
                System.out.println(cause.getMessage());
                
                //Test for the right cause and then conitnue.
                getDSSPDFOperationException(cause);
                getDSSPermissionsException(cause);
                getDSSInvalidArgumentException(cause);
                getDSSNoCertifyingSignatureException(cause);
            }
            //Got to throw the exception if not caught
            throw new SignaturesOtherException(e);
        }
        
    }

    /**
     * This method gets the PDFSignature object of the signature field specified by <b>signatureFieldName</b> from
     * the document <b>inPDFDoc</b>.
     * 
     * @param inPDFDoc The PDF document to get signature
     * @param signatureFieldName The name of the signature field to get the signature
     * @return The PDFSignature of the signature field
     * @throws PDFOperationException
     * @throws InvalidArgumentException
     * @throws MissingSignatureFieldException
     * @throws PermissionsException
     * @throws SignatureFieldNotSignedException
     * @throws SignaturesOtherException 
     */
    public PDFSignature getSignature(Document inPDFDoc, String signatureFieldName)
        throws PDFOperationException, com.adobe.livecycle.signatures.client.types.exceptions.PermissionsException, InvalidArgumentException,
        MissingSignatureFieldException, SignatureFieldNotSignedException,SignaturesOtherException
    {
        // Reads the signature of one named field. An unsigned field surfaces as
        // SignatureFieldNotSignedException, and an absent field as MissingSignatureFieldException.
        final String operationName = "getSignature";

        /** The remote operation input parameters */
        HashMap<String, Object> inputParams = new HashMap<String, Object>();
        inputParams.put(GetSignatureParameters.INPUT_PDF, inPDFDoc);
        inputParams.put(GetSignatureParameters.SIGNATURE_FIELD_NAME, signatureFieldName);

        InvocationRequest request = m_serviceFactory.createInvocationRequest(serviceName,
                operationName, inputParams, true);
        try
        {
            InvocationResponse response = m_serviceFactory.getServiceClient().invoke(request);

            // The output key is "pdfSignatureResult"; the cast assumes the remote value is a
            // PDFSignature.
            PDFSignature pdfSig =
                (PDFSignature) response.getOutputParameter(GetSignatureParameters.PDF_SIGNATURE);

            return pdfSig;
        }
        catch(DSCException e)
        {
            Throwable cause = e;
            while ((cause = cause.getCause()) != null)
            {
                System.out.println(cause.getMessage());
                
                //Test for the right cause and then conitnue.
                getDSSPDFOperationException(cause);
                getDSSPermissionsException(cause);
                getDSSMissingSignatureFieldException(cause);
                getDSSInvalidArgumentException(cause);
                getDSSSignatureFieldNotSignedException(cause);
            }
            //Got to throw the exception if not caught
            throw new SignaturesOtherException(e);
        }
        
    }

    /**
     * This method gets the signed version of a PDF document.
     * 
     * @param inPDFDoc The PDF document to get signed version of it
     * @param signatureFieldName The name of the signature field
     * @return The signed version of the PDF document
     * @throws PDFOperationException
     * @throws InvalidArgumentException
     * @throws MissingSignatureFieldException
     * @throws PermissionsException
     * @throws SignatureFieldNotSignedException
     * @throws SignaturesOtherException 
     */
    public Document getSignedVersion(Document inPDFDoc, String signatureFieldName)
        throws PDFOperationException, com.adobe.livecycle.signatures.client.types.exceptions.PermissionsException, InvalidArgumentException,
        MissingSignatureFieldException, SignatureFieldNotSignedException,SignaturesOtherException
    {
        // Returns a document, not a signature object, for the named field. The error mapping is
        // the same as in getSignature.
        final String operationName = "getSignedVersion";

        /** The remote operation input parameters */
        HashMap<String, Object> inputParams = new HashMap<String, Object>();
        inputParams.put(GetSignedVersionParameters.INPUT_PDF, inPDFDoc);
        inputParams.put(GetSignedVersionParameters.SIGNATURE_FIELD_NAME, signatureFieldName);

        InvocationRequest request = m_serviceFactory.createInvocationRequest(serviceName,
                operationName, inputParams, true);
        try
        {
            InvocationResponse response = m_serviceFactory.getServiceClient().invoke(request);

            Document outDoc =
                (Document) response.getOutputParameter(GetSignedVersionParameters.OUTPUT_PDF);
            return outDoc;
        }
        catch(DSCException e)
        {
            Throwable cause = e;
            while ((cause = cause.getCause()) != null)
            {
                System.out.println(cause.getMessage());
                
                //Test for the right cause and then conitnue.
                getDSSPDFOperationException(cause);
                getDSSPermissionsException(cause);
                getDSSMissingSignatureFieldException(cause);
                getDSSInvalidArgumentException(cause);
                getDSSSignatureFieldNotSignedException(cause);
            }
            //Got to throw the exception if not caught
            throw new SignaturesOtherException(e);
        }   
    }

    /**
     * This method removes a signature field from the PDF document.
     * 
     * @param inPDFDoc The PDF document to remove signature field
     * @param signatureFieldName The name of the signature to be removed
     * @return The PDF document with the signature field removed
     * @throws PDFOperationException
     * @throws InvalidArgumentException
     * @throws MissingSignatureFieldException
     * @throws PermissionsException
     * @throws SignatureFieldSignedException
     * @throws SignaturesOtherException 
     */
    public Document removeSignatureField(Document inPDFDoc, String signatureFieldName)
        throws PDFOperationException, com.adobe.livecycle.signatures.client.types.exceptions.PermissionsException, InvalidArgumentException,
        MissingSignatureFieldException, SignatureFieldSignedException,SignaturesOtherException
    {
        // Removes the field itself. A signed field is expected to be refused remotely, and that
        // refusal surfaces as SignatureFieldSignedException.
        final String operationName = "removeSignatureField";

        /** The remote operation input parameters */
        HashMap<String, Object> inputParams = new HashMap<String, Object>();
        inputParams.put(RemoveSignatureParameters.INPUT_PDF, inPDFDoc);
        inputParams.put(RemoveSignatureParameters.SIGNATURE_FIELD_NAME, signatureFieldName);

        InvocationRequest request = m_serviceFactory.createInvocationRequest(serviceName,
                operationName, inputParams, true);
        try
        {
            InvocationResponse response = m_serviceFactory.getServiceClient().invoke(request);

            Document outDoc =
                (Document) response.getOutputParameter(RemoveSignatureParameters.OUTPUT_PDF);
           
            return outDoc;
        }
        catch(DSCException e)
        {
            Throwable cause = e;
            while ((cause = cause.getCause()) != null)
            {
                System.out.println(cause.getMessage());
                
                //Test for the right cause and then conitnue.
                getDSSPDFOperationException(cause);
                getDSSPermissionsException(cause);
                getDSSMissingSignatureFieldException(cause);
                getDSSInvalidArgumentException(cause);
                // This helper and getDSSSignatureFieldException test the same type,
                // SignatureFieldSignedException.
                getDSSSignatureFieldSignedException(cause);
            }
            //Got to throw the exception if not caught
            throw new SignaturesOtherException(e);
        }
        
    }

    /**
     *
     * This method verifies the PDF signature of the specified signatureFieldName. The verificationTime indicates
     * the time this verification happens, which will be useful if it is to verify the signature of document signed in
     * the past. This method will return a PDFSignatureVerificationResult object. This object gives the result of this
     * verification on this signature.
     * <br>
     * 
     * @param inPDFDoc the PDF document to verify the signature
     * @param signatureFieldName The name of the signature to verify
     * @param revocationCheckStyle The revocation check style for signer certificate chain.
     *           <ul>
     *            <li>RevocationCheckStyle#NO_CHECK
     *            <li>RevocationCheckStyle#CHECK_ALWAYS
     *            <li>RevocationCheckStyle#CHECK_IF_SIG_HAS_EMBEDDED_VALIDATION_INFO
     *            </ul>
     * @param verificationTime Whteher to verify the signature with current time or signed time.
     *            <ul>
     *            <li>VerificationTime.CURRENT_TIME
     *            <li>VerificationTime.SIGNING_TIME
     *            <li>VerificationTime.TIMESTAMP
     *            </ul>
     * @param ocspOptionSpec OCSP option specification.
     * @param crlOptionSpec CRL option specification.
     * @param tspOptionSpec TSP option specification.
     * @param pathValidationOptionSpec Path validation option specification.
     * @param spiProperties SPI specific properties.
     * @return Signature verification information
     * @throws PDFOperationException
     * @throws InvalidArgumentException
     * @throws MissingSignatureFieldException
     * @throws SignatureVerifyException
     * @throws PermissionsException
     * @throws SignatureFieldNotSignedException
     * @throws SignaturesOtherException 
     */
    public PDFSignatureVerificationResult verify(Document inPDFDoc, String signatureFieldName,
            RevocationCheckStyle revocationCheckStyle, VerificationTime verificationTime, OCSPOptionSpec ocspOptionSpec,
            CRLOptionSpec crlOptionSpec,TSPOptionSpec tspOptionSpec,PathValidationOptionSpec pathValidationOptionSpec,HashMap spiProperties)
        throws PDFOperationException, InvalidArgumentException, MissingSignatureFieldException,
        SignatureFieldNotSignedException, SignatureVerifyException,
        PermissionsException,SignaturesOtherException
    {
        // Per-field verification of a PDF signature. The eight-argument overload below delegates
        // here with spiProperties set to null.
        final String operationName = "verify";

        /** The remote operation input parameters */
        HashMap<String, Object> inputParams = new HashMap<String, Object>();
        inputParams.put(VerifyParameters.IN_DOC, inPDFDoc);
        inputParams.put(VerifyParameters.SIGNATURE_FIELD_NAME, signatureFieldName);
        // The revocation style and the verification time are enum-like objects passed unchanged.
        // Which combinations are valid is decided remotely.
        inputParams.put(VerifyParameters.REVOCATION_CHECK_STYLE, revocationCheckStyle);
        inputParams.put(VerifyParameters.VERIFICATION_TIME, verificationTime);
        inputParams.put(VerifyParameters.OCSPOPTIONSPEC, ocspOptionSpec);
        inputParams.put(VerifyParameters.CRLOPTIONSPEC, crlOptionSpec);
        inputParams.put(VerifyParameters.TSPOPTIONSPEC, tspOptionSpec);
        inputParams.put(VerifyParameters.PATHVALIDATIONOPTIONSPEC, pathValidationOptionSpec);
        // A raw HashMap. Its keys and values are not checked on the client, and a null map is
        // still put under the "spiProperties" key.
        inputParams.put(VerifyParameters.SPIPROPERTIES, spiProperties);

        InvocationRequest request = m_serviceFactory.createInvocationRequest(serviceName,
                operationName, inputParams, true);
        try
        {
            InvocationResponse response = m_serviceFactory.getServiceClient().invoke(request);

            // The output key is "pdfSignatureVerificationResult". A verification that runs but
            // finds the signature invalid is expected to be reported in this object, not thrown.
            PDFSignatureVerificationResult pdfSigInfo =
                    (PDFSignatureVerificationResult) response.getOutputParameter(VerifyParameters.PDF_SIGNATURE_INFO);
            
            return pdfSigInfo;
        }
        catch(DSCException e)
        {
            Throwable cause = e;
            while ((cause = cause.getCause()) != null)
            {
                System.out.println(cause.getMessage());
                
                //Test for the right cause and then conitnue.
                getDSSMissingSignatureFieldException(cause);
                getDSSInvalidArgumentException(cause);
                getDSSPDFOperationException(cause);
                getDSSPermissionsException(cause);
                getDSSSignatureFieldNotSignedException(cause);
                getDSSSignatureVerifyException(cause);
            }
            //Got to throw the exception if not caught
            throw new SignaturesOtherException(e);
        }
       
    }
    
    /**
     * Convenience overload without SPI properties. It always sends null for them, so the remote
     * operation sees the key with a null value rather than an absent key.
     */
    public PDFSignatureVerificationResult verify(Document inPDFDoc, String signatureFieldName,
            RevocationCheckStyle revocationCheckStyle, VerificationTime verificationTime, OCSPOptionSpec ocspOptionSpec,
            CRLOptionSpec crlOptionSpec,TSPOptionSpec tspOptionSpec,PathValidationOptionSpec pathValidationOptionSpec)
    throws PDFOperationException, InvalidArgumentException, MissingSignatureFieldException,
    SignatureFieldNotSignedException, SignatureVerifyException,
    PermissionsException,SignaturesOtherException
    {
        // Passes null for spiProperties. Callers of this overload get exactly the same error
        // mapping as the full method.
        return verify(inPDFDoc, signatureFieldName, revocationCheckStyle, verificationTime, ocspOptionSpec,
                crlOptionSpec, tspOptionSpec, pathValidationOptionSpec, null);      
    }
    
    /**
     * <br>
     * This method verifies the PDF signature of the specified signatureFieldName using pki options specified.
     * <br>
     * 
     * @param inPDFDoc the PDF document to verify the signature
     * @param signatureFieldName The name of the signature to verify
     * @param pkiOptions The options to be used in perfoming the pki verification.
     * @param spiOptions The SPI options that are to be used in verifying the signature. 
     * 
     * @return Signature verification information
     * @throws PDFOperationException
     * @throws InvalidArgumentException
     * @throws MissingSignatureFieldException
     * @throws SignatureVerifyException
     * @throws PermissionsException
     * @throws SignatureFieldNotSignedException
     * @throws SignaturesOtherException 
     */
    public PDFSignatureVerificationInfo verify2(Document inPDFDoc, String signatureFieldName,
            PKIOptions pkiOptions, VerifySPIOptions spiOptions)
        throws PDFOperationException, InvalidArgumentException, MissingSignatureFieldException,
        SignatureFieldNotSignedException, SignatureVerifyException,
        PermissionsException,SignaturesOtherException
    {
        // The newer form of per-field verification. It takes PKIOptions and VerifySPIOptions
        // instead of the separate option specs, and returns PDFSignatureVerificationInfo instead
        // of PDFSignatureVerificationResult.
        final String operationName = "verify2";

        /** The remote operation input parameters */
        HashMap<String, Object> inputParams = new HashMap<String, Object>();
        inputParams.put(Verify2Parameters.IN_DOC, inPDFDoc);
        inputParams.put(Verify2Parameters.SIGNATURE_FIELD_NAME, signatureFieldName);
        inputParams.put(Verify2Parameters.PKI_OPTIONS, pkiOptions);
        inputParams.put(Verify2Parameters.VERIFY_SPI_OPTIONS, spiOptions);

        InvocationRequest request = m_serviceFactory.createInvocationRequest(serviceName,
                operationName, inputParams, true);
        try
        {
            // The result type and the output key "pdfSignatureVerificationInfo" differ from
            // verify. Pairing this operation with verify's output key would cause a cast or lookup
            // mismatch.
            InvocationResponse response = m_serviceFactory.getServiceClient().invoke(request);

            PDFSignatureVerificationInfo pdfSigInfo =
                    (PDFSignatureVerificationInfo) response.getOutputParameter(Verify2Parameters.PDF_SIGNATURE_INFO);
            
            return pdfSigInfo;
        }
        catch(DSCException e)
        {
            Throwable cause = e;
            while ((cause = cause.getCause()) != null)
            {
                System.out.println(cause.getMessage());
                
                //Test for the right cause and then conitnue.
                getDSSMissingSignatureFieldException(cause);
                getDSSInvalidArgumentException(cause);
                getDSSPDFOperationException(cause);
                getDSSPermissionsException(cause);
                getDSSSignatureFieldNotSignedException(cause);
                getDSSSignatureVerifyException(cause);
            }
            //Got to throw the exception if not caught
            throw new SignaturesOtherException(e);
        }
       
    }
    /**
     *
     * This method verifies the XML signature of the specified signatureFieldName. The verificationTime indicates
     * the time this verification happens, which will be useful if it is to verify the signature of document signed in
     * the past. This method will return a XMLSignatureVerificationResult object. This object gives the result of this
     * verification on this signature.
     * <br>
     * 
     * @param inXMLDoc the XML document to verify the signature
     * @param signatureFieldName The KeyInfo element in the signature to verify
     * @param revocationCheckStyle The revocation check style for signer certificate chain. Support the following options,
     *           <ul>
     *            <li>RevocationCheckStyle.NO_CHECK
     *            <li>RevocationCheckStyle.CHECK_ALWAYS
     *            </ul>
     * @param verificationTime Whteher to verify the signature with current time or signed time.
     *            <ul>
     *            <li>VerificationTime.CURRENT_TIME
     *            <li>VerificationTime.SIGNING_TIME
     *            </ul>
     * @param ocspOptionSpec OCSP server options.
     * @param crlOptionSpec CRL servers options.
     * @param pathValidationOptionSpec Path validation options.
     * @return Signature verification information
     * @throws InvalidArgumentException
     * @throws MissingSignatureFieldException
     * @throws SignatureVerifyException
     * @throws SignaturesOtherException 
     */
    public XMLSignatureVerificationResult verifyXMLSignature(Document inXMLDoc, String signatureFieldName,
            RevocationCheckStyle revocationCheckStyle, VerificationTime verificationTime, OCSPOptionSpec ocspOptionSpec,
            CRLOptionSpec crlOptionSpec, PathValidationOptionSpec pathValidationOptionSpec)
            throws SignatureVerifyException,InvalidArgumentException, MissingSignatureFieldException,SignaturesOtherException
    {
        
        // Verifies an XML signature, not a PDF one. No TSP options are sent, and the document key
        // is "inXMLDoc" rather than "inPDFDoc".
        final String operationName = "verifyXMLSignature";

        /** The remote operation input parameters */
        HashMap<String, Object> inputParams = new HashMap<String, Object>();
        inputParams.put(VerifyXMLParameters.IN_DOC, inXMLDoc);
        // The value sent under "signatureFieldName" identifies the KeyInfo element in the XML
        // signature, not a PDF field. Only the key name is shared with the PDF operations.
        inputParams.put(VerifyXMLParameters.SIGNATURE_FIELD_NAME, signatureFieldName);
        inputParams.put(VerifyXMLParameters.REVOCATION_CHECK_STYLE, revocationCheckStyle);
        inputParams.put(VerifyXMLParameters.VERIFICATION_TIME, verificationTime);
        inputParams.put(VerifyXMLParameters.OCSPOPTIONSPEC, ocspOptionSpec);
        inputParams.put(VerifyXMLParameters.CRLOPTIONSPEC, crlOptionSpec);
        inputParams.put(VerifyXMLParameters.PATHVALIDATIONOPTIONSPEC, pathValidationOptionSpec);

        InvocationRequest request = m_serviceFactory.createInvocationRequest(serviceName,
                operationName, inputParams, true);
        try
        {
            InvocationResponse response = m_serviceFactory.getServiceClient().invoke(request);

            XMLSignatureVerificationResult pdfSigInfo =
                (XMLSignatureVerificationResult) response
                    .getOutputParameter(VerifyXMLParameters.XML_SIGNATURE_INFO);
            return pdfSigInfo;
        }
        catch(DSCException e)
        {
            Throwable cause = e;
            while ((cause = cause.getCause()) != null)
            {
                System.out.println(cause.getMessage());
                
                //Test for the right cause and then conitnue.
                getDSSMissingSignatureFieldException(cause);
                getDSSInvalidArgumentException(cause);
                // Only three types are mapped here. A PDFOperationException or
                // PermissionsException in the chain is not rethrown and ends up inside
                // SignaturesOtherException.
                getDSSSignatureVerifyException(cause);
            }
            //Got to throw the exception if not caught
            throw new SignaturesOtherException(e);
        }
        
    }

    /**
     * This method gets legal attestation applied to the PDF document. The generateOnTheFly parameter indicates if
     * it will return the legal attestation that is saved when certifying the PDF or generate the attestation dynamically.
     * 
     * @param inPDFDoc the PDF document to get legal attestation
     * @param generateOnTheFly Whether to return the legal attestation that is saved when certifying the PDF or generate
     *            the attestation dynamically.
     * @return PDFLegalWarnings object which contains a legal attestation and a list of PDFWarningEntries in the PDF
     *         document.
     * @throws PDFOperationException
     * @throws InvalidArgumentException
     * @throws NoCertifyingSignatureException
     * @throws PermissionsException
     * @throws SignaturesOtherException 
     */
    public PDFLegalWarnings getLegalAttestation(Document inPDFDoc, Boolean generateOnTheFly)
        throws PDFOperationException, InvalidArgumentException, NoCertifyingSignatureException,
        PermissionsException,SignaturesOtherException
    {
        // The Boolean chooses between the attestation saved at certification and one generated on
        // request. A null is forwarded unchanged.
        final String operationName = "getLegalAttestation";

        /** The remote operation input parameters */
        HashMap<String, Object> inputParams = new HashMap<String, Object>();
        inputParams.put(GetLegalAttestationParameters.IN_DOC, inPDFDoc);
        inputParams.put(GetLegalAttestationParameters.GENERATE_ON_THE_FLY, generateOnTheFly);

        InvocationRequest request = m_serviceFactory.createInvocationRequest(serviceName,
                operationName, inputParams, true);
        try
        {
            InvocationResponse response = m_serviceFactory.getServiceClient().invoke(request);

            // The output key is "legalWarningsResult"; the cast assumes a PDFLegalWarnings object.
            PDFLegalWarnings legalWarnings =
                (PDFLegalWarnings) response
                    .getOutputParameter(GetLegalAttestationParameters.LEGAL_ATTESTATION_MAP);
            return legalWarnings;
        }
        catch(DSCException e)
        {
            // This loop prints nothing. A document without a certifying signature surfaces as
            // NoCertifyingSignatureException.
            Throwable cause = e;
            while ((cause = cause.getCause()) != null)
            {
                //Test for the right cause and then conitnue.
                getDSSPDFOperationException(cause);
                getDSSInvalidArgumentException(cause);
                getDSSNoCertifyingSignatureException(cause);
                getDSSPermissionsException(cause);
            }
            //Got to throw the exception if not caught
            throw new SignaturesOtherException(e);
        }
    }

    /**
     * This method gets the list of signature fields from the document <b>inPDFDoc</b>.
     * 
     * @param inPDFDoc The PDF document to get signature list
     * @return list of signature fields
     * @throws PDFOperationException
     * @throws InvalidArgumentException
     * @throws PermissionsException
     * @throws SignaturesOtherException 
     */
    public List getSignatureFieldList(Document inPDFDoc)
        throws PDFOperationException, InvalidArgumentException,
        com.adobe.livecycle.signatures.client.types.exceptions.PermissionsException,SignaturesOtherException
    {
        // Returns every signature field of the document. The cast below checks only that the
        // result is a List.
        final String operationName = "getSignatureFieldList";

        /** The remote operation input parameters */
        HashMap<String, Object> inputParams = new HashMap<String, Object>();
        inputParams.put(GetSignatureFieldListParameters.IN_DOC, inPDFDoc);

        InvocationRequest request = m_serviceFactory.createInvocationRequest(serviceName,
                operationName, inputParams, true);
        try
        {
            InvocationResponse response = m_serviceFactory.getServiceClient().invoke(request);

            // Casting to the raw List does not check the elements. A wrong element type only shows
            // up as a ClassCastException later, when the caller reads an element.
            List signatureFieldList =
                (List) response
                    .getOutputParameter(GetSignatureFieldListParameters.SIGNATURE_FIELD_LIST);
            return signatureFieldList;
        }
        catch(DSCException e)
        {
            Throwable cause = e;
            while ((cause = cause.getCause()) != null)
            {
                //Test for the right cause and then conitnue.
                getDSSPDFOperationException(cause);
                getDSSInvalidArgumentException(cause);
                // Only three types are mapped; any other cause is wrapped in
                // SignaturesOtherException.
                getDSSPermissionsException(cause);
                
            }
            //Got to throw the exception if not caught
            throw new SignaturesOtherException(e);
        }
      
    }

    /**
     * This method verifies the signatures of the document. This method will return a PDFDocumentVerificationInfo
     * object. This object gives the result of this verification on the document signatures.
     * 
     * @param inPDFDoc the PDF document to verify signature(s)
     * @param pkiOptions The options to be used in perfoming the pki verification.
     * @param spiOptions The SPI options that are to be used in verifying the signatures.
     * @return Document signature(s) verification information
     * @throws PDFOperationException
     * @throws InvalidArgumentException
     * @throws SignatureVerifyException
     * @throws PermissionsException
     * @throws SignaturesOtherException 
     */
    public PDFDocumentVerificationInfo verifyPDFDocument(Document inPDFDoc, PKIOptions pkiOptions,
            VerifySPIOptions spiOptions)
        throws PDFOperationException, InvalidArgumentException, SignatureVerifyException,
        PermissionsException,SignaturesOtherException
    {
        // Verifies all signatures of the document at once, so no field name is sent. The output
        // key is "pdfDocumentVerificationInfo".
        final String operationName = "verifyPDFDocument";

        /** The remote operation input parameters */
        HashMap<String, Object> inputParams = new HashMap<String, Object>();
        inputParams.put(VerifyDocumentParameters.IN_DOC, inPDFDoc);
        inputParams.put(VerifyDocumentParameters.PKI_OPTIONS, pkiOptions);
        inputParams.put(VerifyDocumentParameters.VERIFY_SPI_OPTIONS, spiOptions);

        InvocationRequest request = m_serviceFactory.createInvocationRequest(serviceName,
                operationName, inputParams, true);
        try
        {
            InvocationResponse response = m_serviceFactory.getServiceClient().invoke(request);

            PDFDocumentVerificationInfo pdfDocInfo =
                (PDFDocumentVerificationInfo) response
                    .getOutputParameter(VerifyDocumentParameters.PDF_SIGNATURE_INFO);
            return pdfDocInfo;
        }
        catch(DSCException e)
        {
            Throwable cause = e;
            while ((cause = cause.getCause()) != null)
            {
                System.out.println(cause.getMessage());
                
                //Test for the right cause and then conitnue.
                getDSSInvalidArgumentException(cause);
                getDSSPDFOperationException(cause);
                getDSSPermissionsException(cause);
                // There is no missing-field or not-signed mapping here, because no single field is
                // named.
                getDSSSignatureVerifyException(cause);
            }
            //Got to throw the exception if not caught
            throw new SignaturesOtherException(e);
        }
    }

     /**
     * This method adds signature validation information to the PDF and returns the resulting PDF.
     * 
     * @param inPDFDoc The PDF document
     * @param signatureFieldName The name of the signature field
     * @param addSigValidiationSpec The options used to add the validation information
     * @return The PDF document with validation information added
     * @throws PDFOperationException
     * @throws InvalidArgumentException
     * @throws MissingSignatureFieldException
     * @throws SignatureFieldNotSignedException
     * @throws SignatureVerifyException
     * @throws PermissionsException
     * @throws SignaturesOtherException 
     */
    public Document addSignatureValidationInfo(Document inPDFDoc, String signatureFieldName,
            AddSignatureValidationOptionSpec addSigValidiationSpec) throws PDFOperationException, InvalidArgumentException,
            MissingSignatureFieldException, SignatureFieldNotSignedException, SignatureVerifyException,
            PermissionsException,SignaturesOtherException
    {
        // Adds validation information for one signed field and returns the new document. The field
        // must exist and must be signed, as the mapping below shows.
        final String operationName = "addSignatureValidationInfo";

        /** The remote operation input parameters */
        HashMap<String, Object> inputParams = new HashMap<String, Object>();
        inputParams.put(AddSignatureValidationInfoParameters.INPUT_PDF, inPDFDoc);
        inputParams.put(AddSignatureValidationInfoParameters.SIGNATURE_FIELD_NAME,
                signatureFieldName);
        // The map key is "addSignatureValidationOptionSpec", which differs from this method's
        // parameter name. The key constant, not the Java name, is what the remote operation
        // receives.
        inputParams.put(AddSignatureValidationInfoParameters.ADD_SIGNATURE_VALIDATION_OPTIONS,
        		addSigValidiationSpec);
        

        InvocationRequest request = m_serviceFactory.createInvocationRequest(serviceName,
                operationName, inputParams, true);
        try
        {
            InvocationResponse response = m_serviceFactory.getServiceClient().invoke(request);

            Document outDoc =
                (Document) response
                    .getOutputParameter(AddSignatureValidationInfoParameters.OUTPUT_PDF);
            return outDoc;
        }
        catch(DSCException e)
        {
            Throwable cause = e;
            while ((cause = cause.getCause()) != null)
            {
                System.out.println(cause.getMessage());
                
                //Test for the right cause and then conitnue.
                getDSSMissingSignatureFieldException(cause);
                getDSSInvalidArgumentException(cause);
                getDSSPDFOperationException(cause);
                getDSSPermissionsException(cause);
                getDSSSignatureFieldNotSignedException(cause);
                // The order matches verify2. The outermost cause of any listed type is the one
                // rethrown.
                getDSSSignatureVerifyException(cause);
            }
            //Got to throw the exception if not caught
            throw new SignaturesOtherException(e);
        }
    }

   
    /**
     * Rethrows cause as it is, with its own message and stack trace, when it is a
     * SignatureFieldSignedException or a subclass of it. Otherwise it returns normally, so the
     * caller's loop goes on to the next check. instanceof is false for null, but the loop never
     * passes null.
     */
    private void getDSSSignatureFieldException(Throwable cause)
    throws SignatureFieldSignedException
    {
        if (cause instanceof SignatureFieldSignedException)
        {
            SignatureFieldSignedException ex = (SignatureFieldSignedException) cause;
            throw ex;
            
        }
    }
    
    /**
     * Same pattern as the helper above: rethrow the cause unchanged if it is a
     * SeedValueValidationException, otherwise return.
     */
    private void getDSSSeedValueValidationException(Throwable cause)
    throws SeedValueValidationException
    {
        if (cause instanceof SeedValueValidationException)
        {
            SeedValueValidationException ex = (SeedValueValidationException) cause;
            throw ex;
            
        }
    }
    
    /**
     * Same pattern for SigningException.
     */
    private void getDSSSigningException(Throwable cause)
    throws SigningException
    {
        if (cause instanceof SigningException)
        {
            SigningException ex = (SigningException) cause;
            throw ex;
            
        }
    }
    
    /**
     * Same pattern for PermissionsException. The methods that spell out the fully qualified name
     * in their throws clause name this same imported type.
     */
    private void getDSSPermissionsException(Throwable cause)
    throws PermissionsException
    {
        if (cause instanceof PermissionsException)
        {
            PermissionsException ex = (PermissionsException) cause;
            throw ex;
            
        }
    }
    
    /**
     * Same pattern for PDFOperationException.
     */
    private void getDSSPDFOperationException(Throwable cause)
    throws PDFOperationException
    {
        if (cause instanceof PDFOperationException)
        {
            PDFOperationException ex = (PDFOperationException) cause;
            throw ex;
            
        }
    }
    
    /**
     * Same pattern for CredentialLoginException, which only sign and certify check for.
     */
    private void getDSSCredentialLoginException(Throwable cause)
    throws CredentialLoginException
    {
        if (cause instanceof CredentialLoginException)
        {
            CredentialLoginException ex = (CredentialLoginException) cause;
            throw ex;
            
        }
    }
    
    /**
     * Same pattern for InvalidArgumentException.
     */
    private void getDSSInvalidArgumentException(Throwable cause)
    throws InvalidArgumentException
    {
        if (cause instanceof InvalidArgumentException)
        {
            InvalidArgumentException ex = (InvalidArgumentException) cause;
            throw ex;
           
            
        }
    }
    
    /**
     * Same pattern for MissingSignatureFieldException.
     */
    private void getDSSMissingSignatureFieldException(Throwable cause)
    throws MissingSignatureFieldException
    {
        if (cause instanceof MissingSignatureFieldException)
        {
            MissingSignatureFieldException ex = (MissingSignatureFieldException) cause;
            throw ex;
            
        }
    }
    
    
    /**
     * Tests the same type as getDSSSignatureFieldException. Either helper rethrows a
     * SignatureFieldSignedException.
     */
    private void getDSSSignatureFieldSignedException(Throwable cause)
    throws SignatureFieldSignedException
    {
        if (cause instanceof SignatureFieldSignedException)
        {
            SignatureFieldSignedException ex = (SignatureFieldSignedException) cause;
          
            throw ex;
           
        }
    }
    
    /**
     * Same pattern for DuplicateSignatureFieldException, which only the two add-field operations
     * check for.
     */
    private void getDSSDuplicateSignatureFieldException(Throwable cause)
    throws DuplicateSignatureFieldException
    {
        if (cause instanceof DuplicateSignatureFieldException)
        {
            DuplicateSignatureFieldException ex = (DuplicateSignatureFieldException) cause;
       
            throw ex;
            
        }
    }
    
    /**
     * Same pattern for NoCertifyingSignatureException.
     */
    private void getDSSNoCertifyingSignatureException(Throwable cause)
    throws NoCertifyingSignatureException
    {
        if (cause instanceof NoCertifyingSignatureException)
        {
            NoCertifyingSignatureException ex = (NoCertifyingSignatureException) cause;
         
            throw ex;
            
        }
    }
    /**
     * Same pattern for SignatureFieldNotSignedException.
     */
    private void getDSSSignatureFieldNotSignedException(Throwable cause)
    throws SignatureFieldNotSignedException
    {
        if (cause instanceof SignatureFieldNotSignedException)
        {
            SignatureFieldNotSignedException ex = (SignatureFieldNotSignedException) cause;
           
            throw ex;
           
        }
    }
    
    /**
     * Same pattern for SignatureVerifyException.
     */
    private void getDSSSignatureVerifyException(Throwable cause)
    throws SignatureVerifyException
    {
        if (cause instanceof SignatureVerifyException)
        {
            SignatureVerifyException ex = (SignatureVerifyException) cause;
            
            throw ex;
        }
    }
    
    /**
     * Same pattern for FIPSComplianceException, which only sign and certify check for.
     */
    private void getDSSFIPSComplianceException(Throwable cause)
    throws FIPSComplianceException
    {
        if (cause instanceof FIPSComplianceException)
        {
            FIPSComplianceException ex = (FIPSComplianceException) cause;
            
            throw ex;
        }
    }
        
    /**
     * Each value is the name of an input or output parameter of the remote sign operation.
     * Changing a string changes what is sent, and it must keep matching the remote name.
     */
    private static class SignParameters
    {
        /** The is the input PDF document */
        public static String IN_DOC = "inPDFDoc";

        /** This is the name of the signature field to sign */
        public static String SIGNATURE_FIELD_NAME = "signatureFieldName";

        /** This is the credential used to sign the document */
        public static String CREDENTIAL = "credential";

        /**
         * Carries the HashAlgorithm object chosen by the caller.
         */
        public static String HASHALGORITHM = "hashAlgorithm";

        /** (optional) This is the reason for signing. */
        public static String REASON = "reason";

        /** (optional) This is the location of the signing. */
        public static String LOCATION = "location";

        /** (optional) This is the contact information for the signing. */
        public static String CONTACT_INFO = "contactInfo";

        /**
         * The appearance, revocation and server option keys below use the same strings as in
         * CertifyParameters. Both operations expect the same names for them.
         */
        public static String APPEARANCEOPTIONSPEC = "appearanceOptionSpec";

        public static String EMBEDREVOCATIONINFO = "embedRevocationInfo";

        public static String OCSPOPTIONSPEC = "ocspOptionSpec";

        public static String CRLOPTIONSPEC = "crlOptionSpec";

        public static String TSPOPTIONSPEC = "tspOptionSpec";
        
        /** This is the outpt signed PDF document */
        public static String OUTPUT_PDF = "outPDFDoc";
    }
    
    /**
     * Parameter names for the remote certify operation. It is a superset of SignParameters, adding
     * "mdpPermissions", "legalAttestation" and "lockCertifyingField".
     */
    private static class CertifyParameters
    {
        /** The is the input PDF document */
        public static String IN_DOC = "inPDFDoc";

        /** This is the name of the signature field to certify */
        public static String SIGNATURE_FIELD_NAME = "signatureFieldName";

        /** This is the credential used to certify the document */
        public static String CREDENTIAL = "credential";

        /**
         * Same key string as SignParameters.HASHALGORITHM.
         */
        public static String HASHALGORITHM = "hashAlgorithm";
        
        /** (optional) This is the reason of certifying. */
        public static String REASON = "reason";

        /** (optional) This is the location of certifying. */
        public static String LOCATION = "location";

        /** (optional) This is the contact information for the certifying. */
        public static String CONTACT_INFO = "contactInfo";

        /** This parameter is to set the DocMDP permission. */
        public static String MDP_PERMISSIONS = "mdpPermissions";

        /** (optional) This is the legal attestation. */
        public static String LEGAL_ATTESTATION = "legalAttestation";

        /**
         * Sent with the PDFSignatureAppearanceOptionSpec passed to certify.
         */
        public static String APPEARANCEOPTIONSPEC = "appearanceOptionSpec";

        /**
         * A Boolean value; null is sent as it is.
         */
        public static String EMBEDREVOCATIONINFO = "embedRevocationInfo";

        /**
         * Present only for certify. Sign has no lock parameter.
         */
        public static String LOCKCERTIFYINGFIELD = "lockCertifyingField";

        /**
         * The OCSP, CRL and TSP keys below match the strings used by sign and verify.
         */
        public static String OCSPOPTIONSPEC = "ocspOptionSpec";

        public static String CRLOPTIONSPEC = "crlOptionSpec";

        public static String TSPOPTIONSPEC = "tspOptionSpec";

        /** This is the outpt signed PDF document */
        public static String OUTPUT_PDF = "outPDFDoc";
    }

    /**
     * Parameter names for addSignatureField. "outPDFDoc" is also read through OUTPUT_PDF by
     * modifySignatureField, so changing it affects both operations.
     */
    private static class AddSignatureFieldParameters
    {
        /** This is the PDF document. */
        public static String INPUT_PDF = "inPDFDoc";

        /** This is the name of signature field to add. */
        public static String SIGNATURE_FIELD_NAME = "signatureFieldName";

        /** (optional) This is the page number to add to this field. */
        public static String PAGE_NUMBER = "pageNumber";

        /** (optional) This is the position where the rectangle where a signature should be rendered. */
        public static String POSITION_RECTANGLE = "positionRectangle";

        /** This is the field MDP options. */
        public static String FIELD_MDP_OPTIONS = "fieldMDPOptionsSpec";

        /** (optional) This parameter contains seed information. */
        public static String SEED_VALUE_OPTIONS = "seedValueOptionsSpec";

        /** This is the outpt signed PDF document */
        public static String OUTPUT_PDF = "outPDFDoc";
    }

    /**
     * Only INPUT_PDF and SIGNATURE_FIELD_PROPERTIES are read from this holder. The field name is
     * sent as a literal, and the output is read through AddSignatureFieldParameters.
     */
    private static class ModifySignatureFieldParameters
    {
        /** This is the input PDF document with a signature field. */
        public static String INPUT_PDF = "inPDFDoc";

        /** This is the name of the signature field to modify. */
        public final static String SIGNATURE_FIELD_NAME = "signatureFieldName";

        /** This is the properties to set in signature field. */
        public static String SIGNATURE_FIELD_PROPERTIES = "pdfSignatureFieldProperties";

        /** This is the outpt signed PDF document */
        public static String OUTPUT_PDF = "outPDFDoc";
    }

    /**
     * Same names as AddSignatureFieldParameters, minus the page number and rectangle.
     */
    private static class AddInvisibleSignatureField
    {
        /** This is the input PDF document. */
        public static String INPUT_PDF = "inPDFDoc";

        /** This is the name of the signature field to create. */
        public static String SIGNATURE_FIELD_NAME = "signatureFieldName";

        /** This is the field MDP options. */
        public static String FIELD_MDP_OPTIONS = "fieldMDPOptionsSpec";

        /** (optional) This parameter contains seed information. */
        public static String SEED_VALUE_OPTIONS = "seedValueOptionsSpec";

        /** This is the outpt signed PDF document */
        public static String OUTPUT_PDF = "outPDFDoc";
    }

    /**
     * Parameter names for clearSignatureField; the output uses the shared "outPDFDoc" key.
     */
    private static class ClearSignatureFieldParameters
    {
        /** This is the PDF that has the Signature field that needs to be cleared. */
        public static String INPUT_PDF = "inPDFDoc";

        /** This is the Name of the Signature field that needs to be cleared. */
        public static String SIGNATURE_FIELD_NAME = "signatureFieldName";

        /** This is the outpt signed PDF document */
        public static String OUTPUT_PDF = "outPDFDoc";
    }

    /**
     * There is no OUTPUT_PDF here. The operation returns a field description under
     * "certifyingSignatureFieldResult", not a document.
     */
    private static class GetCertifyingSignatureFieldParameters
    {
        /** This is the PDF with the certifying signature field. */
        public static String INPUT_PDF = "inPDFDoc";

        /** This is the PDF signature information. */
        public static String PDF_SIGNATURE_FIELD_INFO = "certifyingSignatureFieldResult";
    }

    /**
     * The output key "pdfSignatureResult" is read directly as a PDFSignature.
     */
    private static class GetSignatureParameters
    {
        /** This is the PDF document. */
        public static String INPUT_PDF = "inPDFDoc";

        /** This is the name of signature field to be sought. */
        public static String SIGNATURE_FIELD_NAME = "signatureFieldName";

        /** This is the PDFSignature object contained within the PDFSignatureResult object. */
        public static String PDF_SIGNATURE = "pdfSignatureResult";
    }

    /**
     * Parameter names for getSignedVersion; the output uses the shared "outPDFDoc" key.
     */
    private static class GetSignedVersionParameters
    {
        /** This is the PDF document. */
        public static String INPUT_PDF = "inPDFDoc";

        /** This is the name of signature field to be sought. */
        public static String SIGNATURE_FIELD_NAME = "signatureFieldName";

        /** This is the outpt signed PDF document */
        public static String OUTPUT_PDF = "outPDFDoc";
    }

    /**
     * Parameter names for removeSignatureField; the output uses the shared "outPDFDoc" key.
     */
    private static class RemoveSignatureParameters
    {
        /** This is the PDF PDF that has the field to be deleted. */
        public static String INPUT_PDF = "inPDFDoc";

        /** This is the name of signature field to be deleted. */
        public static String SIGNATURE_FIELD_NAME = "signatureFieldName";

        /** This is the outpt signed PDF document */
        public static String OUTPUT_PDF = "outPDFDoc";
    }

    /**
     * Parameter names for verify, including "spiProperties". The eight-argument overload also
     * sends that key, with a null value.
     */
    private static class VerifyParameters
    {
        /** This is the PDF document. */
        public static String IN_DOC = "inPDFDoc";

        /** This is the name of signature field to be sought. */
        public static String SIGNATURE_FIELD_NAME = "signatureFieldName";

        /** This is the revocation check style for signer certificate chain. */
        public static String REVOCATION_CHECK_STYLE = "revocationCheckStyle";

        /**
         * This specifies whether to do verification based on current time or signing time.
         */
        public static String VERIFICATION_TIME = "verificationTime";

        /** This is the OCSP server URL options. */
        public static String OCSPOPTIONSPEC = "ocspOptionSpec";

        /** This is the CRL server URL options. */
        public static String CRLOPTIONSPEC = "crlOptionSpec";
        
        /** This is the TSP server URL options */
        public static String TSPOPTIONSPEC = "tspOptionSpec";
        
        /**
         * This is the path validation options to be used in the validation.
         */
        public static String PATHVALIDATIONOPTIONSPEC = "pathValidationOptionSpec";

        
        /**
         * This is any SPI specific property
         */
        public static String SPIPROPERTIES = "spiProperties";
        /**
         * This is the PDFSignatureVerificationResult object.
         */
        public static String PDF_SIGNATURE_INFO = "pdfSignatureVerificationResult";
    }

    /**
     * Parameter names for verify2. The options keys "pkiOptions" and "spiOptions" are the same
     * strings as in VerifyDocumentParameters.
     */
    private static class Verify2Parameters
    {
        /** This is the PDF document. */
        public static String IN_DOC = "inPDFDoc";

        /** This is the name of signature field to be sought. */
        public static String SIGNATURE_FIELD_NAME = "signatureFieldName";

        /** This is the pki options to be used for verification. */
        public static String PKI_OPTIONS = "pkiOptions";
        
        /** This is the spi options to be used for verification. */
        public static String VERIFY_SPI_OPTIONS = "spiOptions";

        /**
         * This is the PDFSignatureVerificationInfo object.
         */
        public static String PDF_SIGNATURE_INFO = "pdfSignatureVerificationInfo";
    }
    
    /**
     * Parameter names for verifyPDFDocument. There is no field name, and the output key differs
     * from verify2.
     */
    private static class VerifyDocumentParameters
    {
        /** This is the PDF document. */
        public static String IN_DOC = "inPDFDoc";

        /** This is the pki options to be used for verification. */
        public static String PKI_OPTIONS = "pkiOptions";
        
        /** This is the spi options to be used for verification. */
        public static String VERIFY_SPI_OPTIONS = "spiOptions";

        /**
         * This is the PDFDocumentVerificationInfo object.
         */
        public static String PDF_SIGNATURE_INFO = "pdfDocumentVerificationInfo";
    }
    
    /**
     * Also used by applyDocumentTimeStamp, so a change here changes two remote calls.
     */
    private static class AddSignatureValidationInfoParameters
    {
        /** This is the PDF document.*/
        public static String INPUT_PDF = "inPDFDoc";

        /** This is the name of signature field to be sought.*/
        public static String SIGNATURE_FIELD_NAME = "signatureFieldName";

        /**This is the addSignatureValidation options */
        public static String ADD_SIGNATURE_VALIDATION_OPTIONS = "addSignatureValidationOptionSpec";

        /** This is the outpt signed PDF document*/
        public static String OUTPUT_PDF = "outPDFDoc";
    }
    
    /**
     * The only holder whose document key is "inXMLDoc". The others use "inPDFDoc".
     */
    private static class VerifyXMLParameters
    {
        /** This is the XML document.*/
        public static String IN_DOC = "inXMLDoc";

        /** This is the KeyInfo element in the signature to verify.*/
        public static String SIGNATURE_FIELD_NAME = "signatureFieldName";

        /**This is the revocation check style for signer certificate chain.*/
        public static String REVOCATION_CHECK_STYLE = "revocationCheckStyle";
        
        /**This specifies whether to do verification based on current time or signing time.*/
        public static String VERIFICATION_TIME = "verificationTime";
        
        /**This is the OCSP options.*/
        public static String OCSPOPTIONSPEC = "ocspOptionSpec";
        
        /**This is the CRL and options.*/
        public static String CRLOPTIONSPEC = "crlOptionSpec";
        
        /**
         * This is the path validation options 
         */
        public static String PATHVALIDATIONOPTIONSPEC = "pathValidationOptionSpec";

        /**This is the XMLSignatureVerificationResult object.*/
        public static String XML_SIGNATURE_INFO = "xmlSignatureVerificationResult";

    }
    
    /**
     * The output is a PDFLegalWarnings object, even though the constant is named
     * LEGAL_ATTESTATION_MAP.
     */
    private static class GetLegalAttestationParameters
    {
        /** This is the PDF document.*/
        public static String IN_DOC = "inPDFDoc";

        /** Whether to return the legal attestation that is saved when certifying the PDF or generate the attestation dynamically.*/
        public static String GENERATE_ON_THE_FLY = "generateOnTheFly";

        /**This is the legal warnings result.*/
        public static String LEGAL_ATTESTATION_MAP = "legalWarningsResult";

    }

    /**
     * The output key "pdfSignatureFieldList" is read as a raw List.
     */
    private static class GetSignatureFieldListParameters
    {
        /** This is the PDF document.*/
        public static String IN_DOC = "inPDFDoc";

        /**This is the List of signature fields.*/
        public static String SIGNATURE_FIELD_LIST = "pdfSignatureFieldList";

    }
    
	/**
	 * Reuses the AddSignatureValidationInfoParameters keys but sends no field name. The remote
	 * operation receives only "inPDFDoc" and "addSignatureValidationOptionSpec".
	 */
	public Document applyDocumentTimeStamp(Document inPDFDoc,
			AddSignatureValidationOptionSpec addSigValidiationSpec)
			throws PDFOperationException, PermissionsException,
			SignatureFieldNotSignedException, SignatureVerifyException,
			SignaturesOtherException {
		
		// The remote operation name; it must match exactly.
		final String operationName = "applyDocumentTimeStamp";

		/** The remote operation input parameters */
		HashMap<String, Object> inputParams = new HashMap<String, Object>();
		// The input map is built like addSignatureValidationInfo's, without its
		// SIGNATURE_FIELD_NAME entry.
		inputParams.put(AddSignatureValidationInfoParameters.INPUT_PDF,
				inPDFDoc);
		inputParams
				.put(
						AddSignatureValidationInfoParameters.ADD_SIGNATURE_VALIDATION_OPTIONS,
						addSigValidiationSpec);

		// Synchronous request, as in the other methods.
		InvocationRequest request = m_serviceFactory.createInvocationRequest(
				serviceName, operationName, inputParams, true);
		try {
			InvocationResponse response = m_serviceFactory.getServiceClient()
					.invoke(request);

			// The output key is the shared "outPDFDoc".
			Document outDoc = (Document) response
					.getOutputParameter(AddSignatureValidationInfoParameters.OUTPUT_PDF);
			return outDoc;
		} catch (DSCException e) {
			// Same cause walk as addSignatureValidationInfo. The outermost matching cause is
			// rethrown, and an unmatched chain is wrapped as a whole.
			Throwable cause = e;
			while ((cause = cause.getCause()) != null) {
				// Prints each cause message on standard output before it is checked.
				System.out.println(cause.getMessage());

				// Test for the right cause and then conitnue.
				getDSSMissingSignatureFieldException(cause);
				// The checks mirror addSignatureValidationInfo, although no field name is sent by
				// this method.
				getDSSInvalidArgumentException(cause);
				getDSSPDFOperationException(cause);
				getDSSPermissionsException(cause);
				getDSSSignatureFieldNotSignedException(cause);
				getDSSSignatureVerifyException(cause);
			}
			// Got to throw the exception if not caught
			throw new SignaturesOtherException(e);
		}

	}
    
}

package com.adobe.livecycle.docconverter.client;

import com.adobe.idp.Document;
import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

/**
 * PDFAConversionOptionSpec class describes the options file for PDFA conversion
 */
@SinceLC ("8.2.1")
public class PDFAConversionOptionSpec implements Serializable
{

	// Fixed at 1L so that adding fields keeps older serialized forms readable. Changing it makes
	// them unreadable.
	private static final long serialVersionUID = 1L;


	// Instances are Serializable, and enum constants are serialized by name. Renaming or removing
	// a constant breaks reading stored specs that use it.
	public static enum ResultLevel
	{
		PASS_FAIL, SUMMARY, DETAILED,
	}

	public static enum Compliance
	{
		PDFA_1B, PDFA_2B, PDFA_3B,
	}

	public static enum Signatures
	{
		ARCHIVE_AS_NEEDED, ARCHIVE_ALWAYS,
	}

	public static enum ColorSpace
	{
		S_RGB, COATED_FOGRA27, JAPAN_COLOR_COATED, SWOP,
	}

	public static enum OptionalContent
	{
		VISIBLE, ALL,
	}


    /**
     * Specifies the log level.
     * Set to INFO by default.
     */
    private String logLevel = Level.INFO.toString();

    /**
     * Specifies the compliance level ("1b", "2b", or "3b"). Set to "1b" by default.
     */
    private Compliance compliance = Compliance.PDFA_1B;

    /**
     * Specifies the result list detail ("PassFail", "Summary", or "Detailed"). Set to "PassFail" by default.
     */
    private ResultLevel resultLevel = ResultLevel.PASS_FAIL;

    /**
     * Specifies how to handle digital signatures: "ArchiveAsNeeded" or "ArchiveAlways".
     * Set to "ArchiveAsNeeded" by default.
     */
    private Signatures signatures = Signatures.ARCHIVE_AS_NEEDED;

    /**
     * Specifies how to handle layers: "Visible" (use only visible layers), "All" (use all layers).
     * Set to "Visible" by default.
     */
    private OptionalContent optionalContent = OptionalContent.VISIBLE;

    /**
     * List of XMP PDF/A schema extensions files.
     */
    private List<Document> metadataSchemaExtensions;

    /**
     * Specifies the color profile to use (S_RGB, COATED_FOGRA27, JAPAN_COLOR_COATED, or SWOP).
     * Set to S_RGB by default.
     */
    private ColorSpace colorSpace = ColorSpace.S_RGB;
    
    /**
     * Specifies whether to verify the conversion.
     * Set to true by default.
     */
    private boolean verify = true;

    /**
     * Specifies whether invalid XMP properties are removed from the output.
     * Set to false by default.
     */
    private boolean removeInvalidXMPProperties = false;

	/**
	 * Constructor
	 */
    public PDFAConversionOptionSpec()
    {    	
    	// The list starts non-null, and the getter recreates it if a caller sets it to null.
    	metadataSchemaExtensions = new ArrayList<Document>();
    }


    @Override
    public String toString()
    {
        return "{PDFAValidationOptionSpec compliance=" + getCompliance() + " resultLevel=" + getResultLevel() +
                " signatures="+ getSignatures() + " colorSpace=" + getColorSpace() + " optionalContent=" + getOptionalContent() +
                " logLevel=" + getLogLevel() + "}";
    }

    
	/**
	 * @return logLevel
	 */
	public String getLogLevel()
	{
		return logLevel;
	}


	/**
	 * @param logLevel the logLevel to set
	 */
	public void setLogLevel(String logLevel)
	{
		// Any string is accepted; nothing checks it against Level names. The default is "INFO",
		// the text of Level.INFO.
		this.logLevel = logLevel;
	}

	
	/**
	 * @return compliance
	 */
	public Compliance getCompliance()
	{
		return compliance;
	}

	
	/**
	 * @param compliance the compliance to set
	 */
	public void setCompliance(Compliance compliance)
	{
		// Setters store their argument as given, null included. The field defaults apply only
		// until a setter runs.
		this.compliance = compliance;
	}

	
	/**
	 * @return resultLevel
	 */
	public ResultLevel getResultLevel()
	{
		return resultLevel;
	}

	
	/**
	 * @param resultLevel the resultLevel to set
	 */
	public void setResultLevel(ResultLevel resultLevel)
	{
		this.resultLevel = resultLevel;
	}

	
	/**
	 * @return colorSpace
	 */
	public ColorSpace getColorSpace()
	{
		return colorSpace;
	}

	
	/**
	 * @param colorSpace the colorSpace to set
	 */
	public void setColorSpace(ColorSpace colorSpace)
	{
		this.colorSpace = colorSpace;
	}

	
	/**
	 * @return signatures
	 */
	public Signatures getSignatures()
	{
		return signatures;
	}

	
	/**
	 * @param signature the signatures to set
	 */
	public void setSignatures(Signatures signature)
	{
		this.signatures = signature;
	}


	/**
	 * @return optionalContent
	 */
	public OptionalContent getOptionalContent()
	{
		return optionalContent;
	}


	/**
	 * @param optionalContent the optionalContent to set
	 */
	public void setOptionalContent(OptionalContent optionalContent)
	{
		this.optionalContent = optionalContent;
	}

	
	/**
	 * @return verify
	 */
	public boolean isVerify()
	{
		return verify;
	}

	
	/**
	 * @param verify the verify to set
	 */
	public void setVerify(boolean verify)
	{
		this.verify = verify;
	}


	/**
	 * Get list of XMP PDF/A Schema Extensions
	 * @return metadataSchemaExtensions
	 */
	public final List<Document> getMetadataSchemaExtensions()
	{
		// A null list is replaced here, so callers can always add to the returned list. It is the
		// spec's own list, not a copy. This method is final, so subclasses cannot override it.
		if (metadataSchemaExtensions == null)
			metadataSchemaExtensions = new ArrayList<Document>();
		return metadataSchemaExtensions;
	}

	
	/**
	 * Set list of XMP PDF/A Schema Extensions
	 * @param metadataSchemaExtensions the metadataSchemaExtensions to set
	 */
	public final void setMetadataSchemaExtensions(List<Document> metadataSchemaExtensions)
	{
		// Stores the given list itself, so later changes the caller makes to it show up here. Null
		// is allowed and is replaced on the next get.
		this.metadataSchemaExtensions = metadataSchemaExtensions;
	}

	/**
	 * @return value of removeInvalidXMPProperties
	 */
	@SinceLC ("9.0.0.3")
	public boolean isRemoveInvalidXMPProperties()
	{
		// A stored instance written without this field reads back as false, which matches the
		// default.
		return removeInvalidXMPProperties;
	}

	/**
	 * Specifies whether invalid XMP properties will be removed from the output document.
	 * @param remove
	 */
	@SinceLC ("9.0.0.3")
	public void setRemoveInvalidXMPProperties(boolean remove)
	{
		this.removeInvalidXMPProperties = remove;
	}

	
}

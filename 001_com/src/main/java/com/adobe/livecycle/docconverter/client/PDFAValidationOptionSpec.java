package com.adobe.livecycle.docconverter.client;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.logging.Level;

/**
 * PDFAValidationOptionSpec class describes the options file for PDFA validation
 */
@SinceLC ("8.2.1")
public class PDFAValidationOptionSpec implements Serializable
{
	// These enums are separate types from those in PDFAConversionOptionSpec despite their equal
	// names, so values cannot be passed from one spec to the other.
	private static final long serialVersionUID = 1L;

	/**
	 * Enum for result list detail
	 */
	public static enum ResultLevel
	{
		/**
		 * Constants are serialized by name; renaming one breaks reading stored specs that use it.
		 */
		PASS_FAIL,		/* Result list detail is Pass-Fail */
		SUMMARY,		/* Result list detail is Summary */
		DETAILED,		/* Result list detail is Detailed */
	}

    /**
     * Enum for compliance level
     */
	public static enum Compliance
	{
		PDFA_1B,		/* Compliance level is "1b" */
		PDFA_2B,		/* Compliance level is "2b" */
		PDFA_3B			/* Compliance level is "3b" */
	}
   
    /**
     * Specifies the log level. Set to INFO by default.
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
     * Specifies whether to exclude unused resources. Set to true by default.
     */
    private boolean ignoreUnusedResource = true;

    /**
     * Specifies whether to preserve digital certification signature. Set to true by default.
     */
    private boolean allowCertificationSignatures = true;


    /**
     * Default constructor
     */
    public PDFAValidationOptionSpec()
    {
    }


    /**
     * Constructor
     * 
     * @param compliance
     * @param resultLevel
     * @param ignoreUnusedResource
     * @param allowCertificationSignatures
     */
    public PDFAValidationOptionSpec(Compliance compliance, ResultLevel resultLevel, boolean ignoreUnusedResource, boolean allowCertificationSignatures)
    {
    	// Sets only these four fields, so logLevel keeps its "INFO" default. Null enums are stored
    	// as given.
    	this.compliance = compliance;
    	this.resultLevel = resultLevel;    	
    	this.ignoreUnusedResource = ignoreUnusedResource;
    	this.allowCertificationSignatures = allowCertificationSignatures;
    }
    
    
    @Override
    public String toString()
    {
        return "{PDFAValidationOptionSpec compliance=" + getCompliance() + " resultLevel=" + getResultLevel() + 
                " ignoreUnusedResource=" + isIgnoreUnusedResource() + " allowCertificationSignatures=" + isAllowCertificationSignatures() + "}";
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
		// Any string is accepted; nothing checks it against Level names.
		this.logLevel = logLevel;
	}

	
	/**
	 * @return allowCertificationSignatures
	 */
	public boolean isAllowCertificationSignatures()
	{
		return allowCertificationSignatures;
	}

	
	/**
	 * @param allowCertificationSignatures the allowCertificationSignatures to set
	 */
	public void setAllowCertificationSignatures(boolean allowCertificationSignatures)
	{
		this.allowCertificationSignatures = allowCertificationSignatures;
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
		this.compliance = compliance;
	}


	/**
	 * @return ignoreUnusedResource
	 */
	public boolean isIgnoreUnusedResource()
	{
		return ignoreUnusedResource;
	}


	/**
	 * @param ignoreUnusedResource the ignoreUnusedResource to set
	 */
	public void setIgnoreUnusedResource(boolean ignoreUnusedResource)
	{
		this.ignoreUnusedResource = ignoreUnusedResource;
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

    
}

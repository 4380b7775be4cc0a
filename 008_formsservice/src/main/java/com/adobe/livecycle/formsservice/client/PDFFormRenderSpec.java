package com.adobe.livecycle.formsservice.client;

import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.formsservice.utils.FormsServiceClientUtils;

import java.io.Serializable;
import java.util.HashMap;

/**
 Options for rendering XFA forms into PDF forms.
 */
public class PDFFormRenderSpec implements Serializable
{
	/**
	 * Instances are Serializable. Keep this value fixed so previously serialized instances still
	 * deserialize.
	 */
	private static final long serialVersionUID = 2155387699890123154L;
	/**
	 * Boxed so that null can mean "not set", distinct from an explicit false.
	 */
	private Boolean cacheEnabled = null;
	private PDFVersion pDFVersion = null;
	/**
	 * Tagged output is on by default. The other primitive flags below default to false.
	 */
	private boolean taggedPDF = true;
	private boolean linearizedPDF = false;
	private String seedPDF = null;
	private AcrobatVersion acrobatVersion = null;
	private String xCIURI = null; /** The URI location of the device independent XCI configuration object  */
	private String charset = null;
	private RenderAtClient renderAtClient = null;
	private String locale = null;
	private boolean standAlone = false;
	private FormModel formModel = FormModel.auto;
	private boolean xMLData = false;	
	private boolean debugEnabled = false;
	private boolean clientCache = false;	
	/**
	 * Boxed with a default of false. The setter accepts null, and null is a distinct state from
	 * false here.
	 */
	private Boolean generateServerAppearance = false;	
	
	@SinceLC("10.0.0.0")
    private boolean enableViewerPreferences = false;
	
	@SinceLC("10.0.0.0")
    private boolean logPerformance = false;
	
	/**
	 * Defaults to 0. The setter accepts any int without checking it.
	 */
	private int auditLog=0;
	/**
	 * Created on the first setInternalOption call. Until then it is null, and getInternalOption
	 * treats that as having no options.
	 */
	private HashMap internalOptionMap; /** Internal options keyed by lower-cased name  */

	/**
	 Creates a new PDFFormRenderSpec instance with defaults.
	 */
	public PDFFormRenderSpec()
	{
	}


	/**
	 Constructor for setting many properties at the same time.
	 @param cacheEnabled true if caching should be enabled
	 @param pDFVersion PDF version to generate
	 @param taggedPDF specifies whether tagged PDF should be produced
	 @param linearizedPDF specifies whether to produce linearized PDF
	 @param seedPDF seed PDF to use
	 @param acrobatVersion Acrobat version to target
	 @param xCIURI The URI location of the device independent XCI configuration object to use
	 @param charset the name of the charset to use
	 @param renderAtClient Where to render (on client or server)
	 @param locale Locale string of the resourced language to use
	 @param standAlone generate a stand-alone form
	 @param formModel form model use mode
	 @param xMLData input XML data
	 */
	public PDFFormRenderSpec(Boolean cacheEnabled, PDFVersion pDFVersion, boolean taggedPDF, boolean linearizedPDF, String seedPDF, AcrobatVersion acrobatVersion, String xCIURI, String charset, RenderAtClient renderAtClient, String locale, boolean standAlone, FormModel formModel, boolean xMLData)
	{
		// Leaves debugEnabled, clientCache, generateServerAppearance, enableViewerPreferences,
		// logPerformance, auditLog and the internal options at their defaults. A null formModel
		// argument replaces the FormModel.auto default.
		this.cacheEnabled = cacheEnabled;
		this.pDFVersion = pDFVersion;
		this.taggedPDF = taggedPDF;
		this.linearizedPDF = linearizedPDF;
		this.seedPDF = seedPDF;
		this.acrobatVersion = acrobatVersion;
		this.xCIURI = xCIURI;
		this.charset = charset;		
		this.renderAtClient = renderAtClient;
		this.locale = locale;
		this.standAlone = standAlone;
		this.formModel = formModel;
		this.xMLData = xMLData;
	}

    /**
     Specify whether to use the performance logger
     Default is the value of false
     */
    @SinceLC("10.0.0.0")
    public boolean isLogPerformance()
    {
        return logPerformance;
    }
    
    /**
     Specify whether to use the performance logger
     Default is the value of false
     */
    @SinceLC("10.0.0.0")
    public void setLogPerformance(boolean logPerformance)
    {
        this.logPerformance = logPerformance;
    }

	/**
	 Specify whether caching is enabled
	 Default is null.
	 @return true to use caching {@see #setCacheEnabled(Boolean)}
	 */
	public Boolean isCacheEnabled()
	{
		return cacheEnabled;
	}
	
	/**
	 * Gets value of caching 
	 * @return the cache enabled flag
	 */
	public Boolean getCacheEnabled()
	{
		return cacheEnabled;
	}
	
    /**
     Whether the viewer preferences in the output pdf form are enabled. Default is false.
     @see #setEnableViewerPreferences(boolean)
    */
    @SinceLC("10.0.0.0")
    public boolean isEnableViewerPreferences()
    {
        return enableViewerPreferences;
    }
   

    /**
     Set whether the viewer preferences in the output pdf form are enabled.
     @param enableViewerPreferences true to enable viewer preferences
     @see #isEnableViewerPreferences()
    */
    @SinceLC("10.0.0.0")
    public void setEnableViewerPreferences(boolean enableViewerPreferences)
    {
        this.enableViewerPreferences = enableViewerPreferences;
    }
   

	/**
	 Specify whether caching is enabled
	 Default is null.
	 @param cacheEnabled true to use caching
	 @see #isCacheEnabled()
	 */
	public void setCacheEnabled(Boolean cacheEnabled)
	{
		this.cacheEnabled = cacheEnabled;
	}
	
	/**
	 Get the version of PDF format to render. The default is null.
	 @return the PDF version to generate {@see PDFVersion}.
	 @see #setPDFVersion(PDFVersion)
	 */
	public PDFVersion getPDFVersion()
	{
		return pDFVersion;
	}

	/**
	 Set the version of PDF format to render. The default if not set is null.
	 @param pDFVersion {@see PDFVersion}
	 @see #getPDFVersion()
	 */
	public void setPDFVersion(PDFVersion pDFVersion)
	{
		this.pDFVersion = pDFVersion;
	}

	/**
	 Get whether tagged PDF is required. Default is true
	 @return taggedPDF true to use tagged PDF
	 @see #setTaggedPDF(boolean)
	 */
	public boolean isTaggedPDF()
	{
		return taggedPDF;
	}

	/**
	 Set whether tagged PDF should be generated for rendered documents. Default is true
	 @param taggedPDF (true/false) => (tagged/untagged)
	 @see #isTaggedPDF()
	 */
	public void setTaggedPDF(boolean taggedPDF)
	{
		this.taggedPDF = taggedPDF;
	}

	/**
	 Get whether linearized PDF is required. Default is false.
	 @return boolean <code>true</code> if linearized PDF required and <code>false</code> otherwise.
	 @see #setLinearizedPDF(boolean)
	 */
	public boolean isLinearizedPDF()
	{
		return linearizedPDF;
	}

	/**
	 Set whether linearized PDF output is required. Default is false.
	 @param linearizedPDF <code>true</code> linearized PDF required and <code>false</code> otherwise.
	 @see #isLinearizedPDF()
	 */
	public void setLinearizedPDF(boolean linearizedPDF)
	{
		this.linearizedPDF = linearizedPDF;
	}

    /**
      Returns the seed PDF.
     * @return seedPDF
     */
	public String getSeedPDF()
	{
		return seedPDF;
	}


    /**
      Sets the seed PDF
     * @param seedPDF
     */
	public void setSeedPDF(String seedPDF)
	{
		this.seedPDF = seedPDF;
		
	}

	/**
	 Get the version of Acrobat to target. Default is null.
	 @return the AcrobatVersion - {@see AcrobatVersion}
	 @see #setAcrobatVersion(AcrobatVersion)
	 */
	public AcrobatVersion getAcrobatVersion()
	{
		return acrobatVersion;
	}

	/**
	 Set the version of Acrobat to target.
	 @param acrobatVersion {@see AcrobatVersion} - target version to use 
	 @see #getAcrobatVersion()
	 */
	public void setAcrobatVersion(AcrobatVersion acrobatVersion)
	{
		this.acrobatVersion = acrobatVersion;
	}
	
	/**
	   Returns the current url to the optionally imported device independent XCI configuration object
	   <p> The default is null. A URL-encoded value is decoded on return.
	   @return the URL to the device independent XCI config object
	   @see #setXCIURI(String)
	   */
	public String getXCIURI()
	{
		// The value is stored raw and decoded on every read. A value containing '%' can therefore
		// come back different from what setXCIURI stored.
		return decodeURL(this.xCIURI);
	}
	/**
	    Sets the url to the optionally imported device independent XCI configuration object
	   <p> The default is null.
	    @param xCIURI - new Adobe device independent configuration object for XFA forms rendering
	   @see #getXCIURI()
	 */
	public void setXCIURI(String xCIURI)
	{
	     this.xCIURI = xCIURI;
	}
    
	/**
	   Get the charset to use
	   @return the charset, default is null
	   @see #setCharset(String)
	 */
	public String getCharset()
	{
		return charset;
	}

	/**
	   Set the character set
	   @param charset the name of the charset to use
	   @see #getCharset()
	 */
	public void setCharset(String charset)
	{
		this.charset = charset;
	}

	/**
	   Get whether to render at the server or client
	   @return RenderAtClient mode to use
	 */
	public RenderAtClient getRenderAtClient()
	{
		return renderAtClient;
	}

	/**
	   Set whether to render at the server or client
	   @param renderAtClient RenderAtClient mode to use
	 */
	public void setRenderAtClient(RenderAtClient renderAtClient)
	{
		this.renderAtClient = renderAtClient;
	}

	/**
	   Get the locale to use
	   @return the locale to use, default is null
	 */
	public String getLocale()
	{
		return locale;
	}

	/**
	   Set the locale to use
	   @param locale the locale to use
	   @see #getLocale
	 */
	public void setLocale(String locale)
	{
		this.locale = locale;
	}

	/**
	 Get whether the generated PDF form is stand-alone
	 Default is false
	 @return true if stand-alone generation is active
	 */
	public boolean isStandAlone()
	{
		return standAlone;
	}

	/**
	   Set whether the generated PDF form is stand-alone
	 @param standAlone
	 @see #isStandAlone()
	 */
	public void setStandAlone(boolean standAlone)
	{
		this.standAlone = standAlone;
	}

	/**
	 Returns the type of form model information being extracted into the markup.
	 Default is FormModel.auto
	 @return {@see FormModel}
	 */
	public FormModel getFormModel()
	{
		return formModel;
	}

	/**
	 Set the form model.
	 @param formModel
	 @see #getFormModel()
	 */
	public void setFormModel(FormModel formModel)
	{
		this.formModel = formModel;
	}

	
	/**
	 Get whether the input and output is in XML format.
	 Default is false.
	 @return xMLData
	 */
	public boolean isXMLData()
	{
		return xMLData;
	}
	/**
	   Set whether the input and output is in XML format.
	   Default is false.
	   @param xMLData
	   @see #isXMLData()
	 */
	public void setXMLData(boolean xMLData)
	{
		this.xMLData = xMLData;

	}

	/**
	 * Decodes a URL-encoded value if it contains a '%' character
	 * @param sURLEncoded the content to be decoded
	 * @return the decoded String, or the input unchanged
	 */
	private String decodeURL(String sURLEncoded)
	{
	    if(null != sURLEncoded)
	    {
		     
		     	 // Only a value containing '%' goes through URLDecode. Null and all other values
		     	 // are returned as stored.
		     	 if (sURLEncoded.indexOf('%') != -1)
		     	 {
			        byte[] cDecoded = FormsServiceClientUtils.URLDecode(sURLEncoded);
			        // new String(byte[]) uses the platform default charset, so decoded non-ASCII
			        // bytes can read differently on JVMs with different defaults.
			        sURLEncoded = new String(cDecoded);
		     	 }
	    }
	    
		return sURLEncoded;
	}

	/**
	 * Returns true if debug mode is enabled. Default is false.
	 * @return boolean true if debug mode is enabled
	 */
	@SinceLC("8.2.1")
	public boolean isDebugEnabled()
	{
		return debugEnabled;
	}

	/**
	 * Set debug mode to true or false.
	 * @param debugEnabled set true to enable debug mode
	 */
	public void setDebugEnabled(boolean debugEnabled)
	{
		this.debugEnabled = debugEnabled;
	}

	/**
	 * Returns whether client caching is enabled.
	 * @return true if client caching is enabled (default is false)
	 * @see #setClientCache(boolean)
	 */
	@SinceLC("8.2.1")
	public boolean isClientCache()
	{
		return clientCache;
	}

	/**
	 * Setter for the flag allowing client side caching of rendered content
	 * @param clientCache true to enable client caching
	 * @see #isClientCache()
	 * 
	 */
	public void setClientCache(boolean clientCache)
	{
		this.clientCache = clientCache;
	}
	
	/**
	 * Returns if server should always generate server-side appearance stream for the generated form.
	 * The flag is disabled by default.
	 * @return The generate server appearance flag.
	 */
	@SinceLC("9.0.0")
	public Boolean getGenerateServerAppearance()
	{
		return generateServerAppearance;
	}
	
	/**
	 * Set if server should always generate server-side appearance stream for the generated form.
	 * @param generateServerAppearance server-side generation of PDF appearance streams boolean flag
	 * 
	 */
	public void setGenerateServerAppearance(Boolean generateServerAppearance)
	{
		this.generateServerAppearance = generateServerAppearance;
	}
	
	
    /** 
     * Specify an internal option. Keys are stored lower-cased. Do not rely on this.
     * @param key The key of the internal option.
     * @param val The value of the internal option setting
     *
     */
    public void setInternalOption(String key, String val)
    {
        // A null key is ignored. A null value is stored, and it reads back the same as a key that
        // was never set.
        if(null != key)
	     {
	         if(null == internalOptionMap)
	         {
	             internalOptionMap = new HashMap();
	         }
	         // Lower-casing on both set and get makes lookup case-insensitive:
	         // setInternalOption("Foo", "x") is found by getInternalOption("FOO").
	         // String.toLowerCase() folds by the default locale, and both sides use the same
	         // folding within one JVM.
	         internalOptionMap.put(key.toLowerCase(), val);
	     }
    }

    /**
     * Return an internal option, looked up case-insensitively. Do not rely on this.
     * @param key The key of the internal option.
     * @return The value of the internal option setting, or null if not set
     */
    public String getInternalOption(String key)
    {
        if(null != internalOptionMap && null != key)
        {
            // Only setInternalOption writes this map, and it stores String values.
            return (String)internalOptionMap.get(key.toLowerCase());
        }
        return null;
    }
    
	/**
	   Get the value controlling auto-logging of a request into the audit log.
	   @return  the value that controls auto-logging of a request into the audit log.
	*/
	@SinceLC("11.0.1")
	public int getAuditLog()
	{
		return auditLog;
	}
	
	/**
	   Set the value controlling auto-logging of a request into the audit log.
	   @param auditLog controls the auto-logging of a request into the audit log.
	 */
	public void setAuditLog(int auditLog)
	{
		this.auditLog = auditLog;
	}
}

package com.adobe.livecycle.formsservice.client;

import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.formsservice.utils.FormsServiceClientUtils;

import java.io.Serializable;

/**
 Options for rendering XFA forms into HTML.
 */
public class HTMLRenderSpec
     implements Serializable
{
	/**
	 * Instances are Serializable. Keep this value fixed so previously serialized instances still
	 * deserialize.
	 */
	private static final long serialVersionUID = 3117649099031113243L;
	private OutputType outputType = null;
	private String charset = null;
	private int pageNumber = 0;
	private String locale = null;
	/**
	 * Boxed so that null can mean "not set", which a primitive false cannot express.
	 * isCacheEnabled and getCacheEnabled both return this field.
	 */
	private Boolean cacheEnabled = null;
	private boolean xMLData = false;
	private boolean standAlone = false;
	/**
	 * Only the no-argument constructor keeps this default. The long constructor assigns its
	 * argument even when that argument is null.
	 */
	private FormModel formModel = FormModel.auto;
	private String xCIURI = null;
	private String digSigCSSURI = null;
	private String customCSSURI = null;
	/**
	 * Like formModel, the long constructor replaces this default with whatever it is given, null
	 * included.
	 */
	private HTMLToolbar htmlToolbar =HTMLToolbar.Disabled;
	private String toolbarURI = null;
	private String fontMapURI = null;
	private boolean debugEnabled = false;
	/**
	 * Boxed with a default of true. setGenerateTabIndex accepts null, so readers of the getter
	 * have to handle null.
	 */
	private Boolean generateTabIndex = true;
	private StyleGenerationLevel styleGenerationLevel = StyleGenerationLevel.InlineAndInternalStyles;
	
	@SinceLC("10.0.0.0")
    private boolean logPerformance = false;
	
	/**
	 * Defaults to 0. The setter accepts any int without checking it.
	 */
	private int auditLog=0;
	/**
	 Creates a new HTMLRenderSpec instance
	 */
	public HTMLRenderSpec()
	{
	}


	/**
	 Creates a new HTMLRenderSpec instance
	 */
	public HTMLRenderSpec(OutputType outputType, String charset, int pageNumber, String locale, Boolean cacheEnabled, boolean xMLData, boolean standAlone, FormModel formModel, String xCIURI, String digSigCSSURI, String customCSSURI , HTMLToolbar htmlToolbar, String toolbarURI, String fontMapURI)
	{
		// Leaves debugEnabled, generateTabIndex, styleGenerationLevel, logPerformance and auditLog
		// at their field defaults. Every argument is assigned as given.
		this.outputType = outputType;
		this.charset = charset;
		this.pageNumber = pageNumber;
		this.locale = locale;
		this.cacheEnabled = cacheEnabled;
		this.xMLData = xMLData;
		this.standAlone = standAlone;
		this.formModel = formModel;
		this.xCIURI = xCIURI;
		this.digSigCSSURI = digSigCSSURI;
		this.customCSSURI = customCSSURI;
		this.htmlToolbar = htmlToolbar;
		this.toolbarURI = toolbarURI;
		this.fontMapURI = fontMapURI;
	}
	
	
	
    /**
     Specify whether to use the performance logger, default to false
    */
    @SinceLC("10.0.0.0")
    public boolean isLogPerformance()
    {
        return logPerformance;
    }
    
    
    /**
     Specify whether to use the performance logger, default to false
    */
    @SinceLC("10.0.0.0")
    public void setLogPerformance(boolean logPerformance)
    {
        this.logPerformance = logPerformance;
    }

	
	/**
	 Return the output type to use
	 Default is null
	 @return outputType output type to use
	 */
	public OutputType getOutputType()
	{
		return outputType;
	}

	/**
	 Set the output type
	 @param outputType output type
	 */
	public void setOutputType(OutputType outputType)
	{
		this.outputType = outputType;
	}

	/**
	 Return the character set to use
	 @return the character set, default is null
	 */
	public String getCharset()
	{
		return charset;
	}

	/**
	 Set the character set
	 @param charset the character set to use
	 @see #getCharset()
	 */
	public void setCharset(String charset)
	{
		this.charset = charset;
	}

	/**
	 Returns the page number to render. Default is 0.
	 @return the specific page number to use
	 @see #setPageNumber(int)
	 */
	public int getPageNumber()
	{
		return pageNumber;
	}

	/**
	 Sets the specific page number to render
	 @see #getPageNumber()
	 */
	public void setPageNumber(int pageNumber)
	{
		this.pageNumber = pageNumber;
	}

	/**
	 Returns the Locale String that should be used to resolve localized resources.
	 @return the Locale to use, default is null
	 */
	public String getLocale()
	{
		return locale;
	}

	/**
	 Sets the locale String for resolving resources
	 @param locale locale to set
	 @see #getLocale()
	 */
	public void setLocale(String locale)
	{
		this.locale = locale;
	}

	/**
	 Specify whether caching is enabled
	 Default is null.
	 @return true to use caching
	 */
	public Boolean isCacheEnabled()
	{
		return cacheEnabled;
	}

	 /**
	 * Returns if caching is enabled or not.
	 * @return The value of the cached enabled flag.
	 */
	public Boolean getCacheEnabled()
	{
		return cacheEnabled;
	}
	
	/**
	 Controls whether caching is enabled
	 @param cacheEnabled true if caching is enabled.
	 */
	public void setCacheEnabled(Boolean cacheEnabled)
	{
		this.cacheEnabled = cacheEnabled;
	}

	/**
	 Returns true if the input and output is in XML format.
	 @return boolean property
	 */
	public boolean isXMLData()
	{
		return xMLData;
	}

	/**
	 Set the value for whether the input and output is in XML format.
	 @param xMLData
	 @see #isXMLData()
	 */
	public void setXMLData(boolean xMLData)
	{
		this.xMLData = xMLData;
	}

	/**
	 Returns true if the returned HTML form should be stand alone.
	 @return boolean property
	 */
	public boolean isStandAlone()
	{
		return standAlone;
	}

	/**
	 Set the value for whether the returned form should be stand alone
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
	 Returns the current url to the optionally imported device independent XCI configuration object
	 The default is null.
	 A URL-encoded value is decoded on return.
	 @return Returns the current XCI rendering configuration
	 */
	public String getXCIURI()
	{
	    // The value is stored raw and decoded on every read. A value containing '%' can therefore
	    // come back different from what setXCIURI stored.
	    return decodeURL(xCIURI);

	}
	/**
	 Sets the url to the optionally imported device independent XCI configuration object
	 The default is null.
	 @param xCIURI - new Adobe device independent configuration object for XFA forms rendering
	 @see #getXCIURI()
	 */
	public void setXCIURI(String xCIURI)
	{
		this.xCIURI = xCIURI;
	}
	
	
	/**
	 This property can optionally be used to specify the cascading style sheet to use to display digital signatures.
	 The default is null.
	 A URL-encoded value is decoded on return.
	 @return digSigCSSURI - <br> Returns the URL to the digital signature CSS.
	 */
	public String getDigSigCSSURI()
	{
		// Decoded the same way as getXCIURI. getCustomCSSURI and getToolbarURI return their stored
		// values raw.
		return decodeURL(digSigCSSURI);
	}

	/**
	 This property can optionally be used to specify the cascading style sheet to use to display
	 digital signatures. The default is null.
	 @param digSigCSSURI
	 @see #getDigSigCSSURI()
	 */
	public void setDigSigCSSURI(String digSigCSSURI)
	{
		this.digSigCSSURI = digSigCSSURI;
	}
	

    /**
      This property can be used to specify the toolbar to use.
      Default is HTMLToolbar.Disabled
     *@return <br> Returns the HTMLToolbar value
     */
	public HTMLToolbar getHTMLToolbar()
	{
		return htmlToolbar;
	}


    /**
      This property can be used to specify the toolbar to use.
     *@param htmlToolbar An HTML toolbar to use
     */
	public void setHTMLToolbar(HTMLToolbar htmlToolbar)
	{
		this.htmlToolbar = htmlToolbar;
	}


    /**
      Returns the URI of the custom toolbar to use.
     *@return <br> Returns the toolbar location
     */
	public String getToolbarURI()
	{
		return toolbarURI;
	}


    /**
      Sets the URI to the custom toolbar to use.
     *@param toolbarURI <br> Sets the location of the toolbar
     */
	public void setToolbarURI(String toolbarURI)
	{
		this.toolbarURI = toolbarURI;
	}
	
	
	
	/**
	 This property can optionally be used to point to the location of a font map configuration.
	 Default is null.
	 A URL-encoded value is decoded on return.
	 @return fontMapURI The optional URI to the font map configuration
	 */
	public String getFontMapURI()
	{
		return decodeURL(fontMapURI);
	}

  /**
   * This property can optionally be used to point to the location of a font map configuration.
   * @param fontMapURI The optional URI to the font map configuration to set
   */
	public void setFontMapURI(String fontMapURI)
	{
		this.fontMapURI = fontMapURI;
	}
	
	/**
	 * Decodes a URL-encoded value if it contains a '%' character
	 * @param sURLEncoded the content to be decoded
	 * @return the decoded String, or the input unchanged
	 */
	private String decodeURL(String sURLEncoded)
	{
	    // Null passes through. Only a value containing '%' goes through URLDecode. Anything else,
	    // even a value with '+', is returned as stored.
	    if(null != sURLEncoded)
	    {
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
	 Returns the URI of the custom cascading style sheet to use.
	 @return cssURI underlying CSS to use for the html Presentation
	 */
	@SinceLC("8.2.1")
	public String getCustomCSSURI()
	{
		return customCSSURI;
	}

	/**
	 Sets the URI of the custom cascading style sheet to use.
	 @param customCSSURI the CSS location
	 @see #getCustomCSSURI()
	 */
	public void setCustomCSSURI(String customCSSURI)
	{
		this.customCSSURI = customCSSURI;
	}

	
	
	
	/**
	 Returns true if debug mode is enabled. Default is false.
	 @return true if debug mode is enabled. 
	 @see #setDebugEnabled(boolean)
	 */
	@SinceLC("8.2.1")
	public boolean isDebugEnabled()
	{
		return debugEnabled;
	}

	/**
	 Set debug mode to true or false. Default is false.
	 @param debugEnabled true if debug mode should be used.
	 @see #isDebugEnabled()
	 */
	public void setDebugEnabled(boolean debugEnabled)
	{
		this.debugEnabled = debugEnabled;
	}


	/**
	 Get whether tab indices should be generated for fields and form controls to determine the order in which the
	 user moves among controls while in the rendered form. Default is true.
	 @return <code>true</code> if indices should be generated, and <code>false</code> otherwise.
	 */
	@SinceLC("8.2.1")
	public Boolean getGenerateTabIndex()
	{
		return generateTabIndex;
	}


	/**
	 Set whether tab indices should be generated for fields and form controls to determine the order in which the user moves
	 among controls while in the rendered form. 
	 @param generateTabIndex true if tab indices should be generated and false otherwise.
	 @see #getGenerateTabIndex()
	 */
	public void setGenerateTabIndex(Boolean generateTabIndex)
	{
		this.generateTabIndex = generateTabIndex;
	}


	/**
	 Get the style generation level controlling CSS generation of styles into documents. 
	 @return a styleGenerationLevel value that controls CSS generation of styles into documents. By default, StyleGenerationLevel.InlineAndInternalStyles is used.
	 @see #setStyleGenerationLevel(StyleGenerationLevel)
	 */
	@SinceLC("8.2.1")
	public StyleGenerationLevel getStyleGenerationLevel()
	{
		return styleGenerationLevel;
	}


	/**
	 Set the style generation level controlling CSS generation of styles into documents. 
	 
	 @param styleGenerationLevel StyleGenerationLevel value controlling CSS generation of styles into documents. 
	 @see #getStyleGenerationLevel
	 */
	public void setStyleGenerationLevel(StyleGenerationLevel styleGenerationLevel)
	{
		this.styleGenerationLevel = styleGenerationLevel;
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

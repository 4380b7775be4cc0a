/*
 * Holds the render options for a forms request and converts them to and from a
 * "key=value&key=value" string. A static table maps each lowercased option name to an integer id.
 * lookupProperty turns a name into its id, and the switches in getRawOptionsBean and
 * updateOptionsBean turn that id into a field read or a checked field write. Names with no id go
 * to a per-instance map of extra options, so such keys are stored and written back out instead of
 * failing. Values are kept as given; the URI getters and getInternalOption URL-decode on read,
 * while getOptions writes the stored form.
 */
package com.adobe.livecycle.formsservice.client;

import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.formsservice.exception.FormServerException;
import com.adobe.livecycle.formsservice.utils.FormsServiceClientUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

public class RenderOptionsSpec implements Serializable, Cloneable
{
    private static final long serialVersionUID = 1512382299033716149L;

	/**
	 * A null output type means unset: getRawOptionsBean then yields an empty string, so getOptions
	 * leaves outputtype out.
	 */
	protected OutputType outputType = null;
	/**
	 * A primitive int, so pagenumber is always written by getOptions, even when it is 0, and
	 * updateOptionsBean never accepts a blank value for it.
	 */
	protected int pageNumber = 0;
	/**
	 * validationUI, validationReporting and cacheEnabled are wrappers so that null can mean unset.
	 * getOptions leaves them out while null, and a blank value in updateOptionsBean clears them to
	 * null instead of failing the number or boolean check.
	 */
	protected Integer validationUI = null;
	protected Integer validationReporting = null;
	protected Boolean cacheEnabled = null;
	/**
	 * Every primitive flag is written as true or false by getOptions, so the declared defaults,
	 * for example taggedPDF true and guidePDF true, show up in the output even when no caller set
	 * them.
	 */
	protected boolean xMLData = false;
	protected boolean taggedPDF = true;
	protected boolean linearizedPDF = false;
	protected boolean pDF2XDP = false;
	protected boolean clientCache = false;
	protected boolean standAlone = false;
	protected boolean debugEnabled = false;
	protected String charset = null;
	protected String locale = null;
	protected String validationBorder = null;
	protected String acrobatVersion = null;
	protected String pDFVersion = null;
	protected String seedPDF = null;
	protected String renderAtClient = null;
	protected String clientFrame = null;
	protected String imageURL = null;
	/**
	 * exportDataFormat and formModel start non-null, so getOptions writes them by default. Passing
	 * a blank value through updateOptionsBean sets them to null, and they then drop out.
	 */
	protected String exportDataFormat = "XDP";
	protected String formModel = "auto";
	protected String xDCURI = null;
	protected String xCIURI = null;
	protected String fontMapURI = null;
	protected String xCI = null;
	protected String serviceId = null;
	protected String rootLocale = null;
	protected String digSigCSSURI = null;
	/**
	 * Starts as an empty string, which the blank check in getOptions skips, so menu only appears
	 * once a non-blank value is set.
	 */
	protected String toolbarMenu = "";
	/**
	 * Holds options whose names have no id. Stays null until setInternalOption first runs. Keys
	 * are lowercased and values are kept undecoded.
	 */
	protected HashMap internalOptionMap = null;



    //guide options
    protected String ifModifiedSince = null;
    protected String guideName = null;
    protected boolean guideRSL = false;
    protected boolean guidePDF = true;
    protected boolean guideAccessible = false;
    protected String guideCBURL = null;
    protected boolean cB = false;
    protected String guideStyle = null;
    protected boolean guideSubmitAll = false;
    protected boolean injectFormBridge = false;

	// Reader Extensions options
	protected boolean reFillIn = false;
	protected boolean reExpImp = false;
	protected boolean reStandaloneSubmit = false;
	protected boolean reOnlineForms = false;
	protected boolean reFormFieldMod = false;
	protected boolean reCreatePages = false;
	protected boolean re2DBarcode = false;
	protected boolean reDigSig = false;
	protected boolean reCommenting = false;
	protected boolean reOnlineCommenting = false;
	protected boolean reEmbeddedAttachments = false;
	protected String reCredentialAlias = null;
	/**
	 * Like every other string option, it is written by getOptions and therefore by toString once
	 * it is non-blank.
	 */
	protected String reCredentialPassword = null;
	protected String reReaderMessage = null;

    //Enable Viewer Preferences
    @SinceLC("10.0.0.0")
    protected boolean enableViewerPreferences = false;
	
	/**
	 * Set to 0 by updateOptionsBean when the auditlog value is blank, and written by getOptions
	 * even when it is 0.
	 */
	protected int auditLog = 0;

	/**
	 * Static and shared by every instance. It is filled once below and read by lookupProperty and
	 * getOptions.
	 */
	protected static HashMap propertyMap = new HashMap(57);
	static
	{
		// Each key is lowercased before it is stored, and lookupProperty lowercases its input, so
		// lookups ignore case. For example, "RE_CredAlias" is stored as "re_credalias", and
		// "Re_CredAlias" finds id 43.
		propertyMap.put("outputtype".toLowerCase(), new Integer(1));
		propertyMap.put("charset".toLowerCase(), new Integer(2));
		propertyMap.put("locale".toLowerCase(), new Integer(3));
		propertyMap.put("pagenumber".toLowerCase(), new Integer(4));
		propertyMap.put("cacheenabled".toLowerCase(), new Integer(5));
		propertyMap.put("validationui".toLowerCase(), new Integer(6));
		propertyMap.put("validationreporting".toLowerCase(), new Integer(7));
		propertyMap.put("validationborder".toLowerCase(), new Integer(8));
		propertyMap.put("acrobatversion".toLowerCase(), new Integer(9));
		propertyMap.put("pdfversion".toLowerCase(), new Integer(10));
		propertyMap.put("xmldata".toLowerCase(), new Integer(11));
		propertyMap.put("taggedpdf".toLowerCase(), new Integer(12));
		propertyMap.put("linearpdf".toLowerCase(), new Integer(13));
		propertyMap.put("pdftoxdp".toLowerCase(), new Integer(14));
		propertyMap.put("seedpdf".toLowerCase(), new Integer(15));
		propertyMap.put("renderatclient".toLowerCase(), new Integer(16));
		propertyMap.put("clientframe".toLowerCase(), new Integer(17));
		propertyMap.put("imageurl".toLowerCase(), new Integer(18));
		propertyMap.put("clientcache".toLowerCase(), new Integer(19));
		propertyMap.put("exportdataformat".toLowerCase(), new Integer(20));
		propertyMap.put("standalone".toLowerCase(), new Integer(21));
		propertyMap.put("formmodel".toLowerCase(), new Integer(22));
		propertyMap.put("xdcuri".toLowerCase(), new Integer(23));
		propertyMap.put("xciuri".toLowerCase(), new Integer(24));
		propertyMap.put("fontmapuri".toLowerCase(), new Integer(25));
		propertyMap.put("xci".toLowerCase(), new Integer(26));
		propertyMap.put("padebug".toLowerCase(), new Integer(27));
		propertyMap.put("serviceid".toLowerCase(), new Integer(28));
		propertyMap.put("rootlocale".toLowerCase(), new Integer(29));
		propertyMap.put("digsigcssuri".toLowerCase(), new Integer(30));
		// The ids are not consecutive: menu takes 57, and no name uses 34 or 41. Each id here
		// needs a matching case in both getRawOptionsBean and updateOptionsBean. An id with no
		// case falls to default and is handled as an internal option.
		propertyMap.put("menu".toLowerCase(), new Integer(57));

		//guide options
		propertyMap.put("IfModifiedSince".toLowerCase(), new Integer(31));
        propertyMap.put("guidename".toLowerCase(), new Integer(32));
        propertyMap.put("guidersl".toLowerCase(), new Integer(33));
        propertyMap.put("guidepdf".toLowerCase(), new Integer(35));
        propertyMap.put("guideaccessible".toLowerCase(), new Integer(36));
        propertyMap.put("guidecburl".toLowerCase(), new Integer(37));
        propertyMap.put("cb".toLowerCase(), new Integer(38));
        propertyMap.put("guidestyle".toLowerCase(), new Integer(39));
        propertyMap.put("guidesubmitall".toLowerCase(), new Integer(40));
        propertyMap.put("injectformbridge".toLowerCase(), new Integer(42));

		propertyMap.put("RE_CredAlias".toLowerCase(), new Integer(43));
		propertyMap.put("RE_CredPasswd".toLowerCase(), new Integer(44));
		propertyMap.put("RE_ReaderMessage".toLowerCase(), new Integer(45));

		// special options  for Reader.Extension
		propertyMap.put("RE_2DBarcode".toLowerCase(),new Integer(52));
		propertyMap.put("RE_FormFillIn".toLowerCase(),new Integer(46));
		propertyMap.put("RE_Commenting".toLowerCase(),new Integer(54));
		propertyMap.put("RE_CreatePages".toLowerCase(),new Integer(51));
		propertyMap.put("RE_DigSig".toLowerCase(),new Integer(53));
		propertyMap.put("RE_EmbeddedAttach".toLowerCase(),new Integer(56));
		propertyMap.put("RE_FormExpImp".toLowerCase(),new Integer(47));
		propertyMap.put("RE_FieldMod".toLowerCase(),new Integer(50));
		propertyMap.put("RE_OnlineCommenting".toLowerCase(),new Integer(55));
		propertyMap.put("RE_OnlineForms".toLowerCase(),new Integer(49));
		propertyMap.put("RE_SASubmit".toLowerCase(),new Integer(48));
		
		propertyMap.put("auditLog".toLowerCase(),new Integer(59));
		
        //Включить параметры-просмотра
        propertyMap.put("enableViewerPreferences".toLowerCase(), new Integer(58));
	}

	/**
	 * Leaves every field at its declared initializer.
	 */
	public RenderOptionsSpec()
	{
		super();
	}

	/**
	 * Parses the options string after default setup. If a pair fails its check, the exception
	 * leaves the pairs before it applied.
	 */
	public RenderOptionsSpec(String sOptions) throws FormServerException
	{
		this();
		updateOptionsBean(sOptions);
	}

	public RenderOptionsSpec(OutputType outputType, String charset, String locale,
			int pageNumber, Boolean cacheEnabled, Integer validationUI,
			Integer validationReporting, String validationBorder,
			String acrobatVersion, String pDFVersion, boolean xMLData,
			boolean taggedPDF, boolean linearizedPDF, boolean pDF2XDP,
			String seedPDF, String renderAtClient, String clientFrame,
			String imageURL, boolean clientCache, String exportDataFormat,
			boolean standAlone, String formModel, String xDCURI,
			String xCIURI, String fontMapURI, String xCI,
			String serviceId, String rootLocale, String digSigCSSURI,
			String toolbarMenu, boolean debugEnabled, String ifModifiedSince, String guideName, boolean guideRSL, boolean guidePDF,
			boolean guideAccessible, String guideCBURL, boolean cB, String guideStyle, boolean guideSubmitAll,
			boolean injectFormBridge, String reCredentialAlias, String reCredentialPassword,
			String reReaderMessage, boolean re2DBarcode, boolean reCommenting,
			boolean reCreatePages, boolean reDigSig, boolean reEmbeddedAttachments,
			boolean reExpImp, boolean reFillIn, boolean reFormFieldMod,
			boolean reOnlineCommenting, boolean reOnlineForms, boolean reStandaloneSubmit)
	{
		// Assigns each argument directly, with no number or boolean check and no URL decoding.
		// enableViewerPreferences, auditLog and internalOptionMap are not parameters, so they keep
		// their defaults of false, 0 and null.
		this();
		this.outputType = outputType;
		this.charset = charset;
		this.locale = locale;
		this.pageNumber = pageNumber;
		this.cacheEnabled = cacheEnabled;
		this.validationUI = validationUI;
		this.validationReporting = validationReporting;
		this.validationBorder = validationBorder;
		this.acrobatVersion = acrobatVersion;
		this.pDFVersion = pDFVersion;
		this.xMLData = xMLData;
		this.taggedPDF = taggedPDF;
		this.linearizedPDF = linearizedPDF;
		this.pDF2XDP = pDF2XDP;
		this.seedPDF = seedPDF;
		this.renderAtClient = renderAtClient;
		this.clientFrame = clientFrame;
		this.imageURL = imageURL;
		this.clientCache = clientCache;
		this.exportDataFormat = exportDataFormat;
		this.standAlone = standAlone;
		this.formModel = formModel;
		this.xDCURI = xDCURI;
		this.xCIURI = xCIURI;
		this.fontMapURI = fontMapURI;
		this.xCI = xCI;
		this.serviceId = serviceId;
		this.rootLocale = rootLocale;
		this.digSigCSSURI = digSigCSSURI;
		this.toolbarMenu = toolbarMenu;
		this.debugEnabled = debugEnabled;

		this.ifModifiedSince = ifModifiedSince;
		this.guideName = guideName;
		this.guideRSL = guideRSL;
		this.guidePDF = guidePDF;
		this.guideAccessible = guideAccessible;
		this.guideCBURL = guideCBURL;
		this.cB = cB;
		this.guideStyle = guideStyle;
		this.guideSubmitAll = guideSubmitAll;
		this.injectFormBridge = injectFormBridge;


		this.reCredentialAlias = reCredentialAlias;
		this.reCredentialPassword = reCredentialPassword;
		this.reReaderMessage = reReaderMessage;


		this.re2DBarcode = re2DBarcode;
		this.reCommenting = reCommenting;
		this.reCreatePages = reCreatePages;
		this.reDigSig = reDigSig;
		this.reEmbeddedAttachments = reEmbeddedAttachments;
		this.reExpImp = reExpImp;
		this.reFillIn = reFillIn;
		this.reFormFieldMod = reFormFieldMod;
		this.reOnlineCommenting = reOnlineCommenting;
		this.reOnlineForms = reOnlineForms;
		this.reStandaloneSubmit = reStandaloneSubmit;
	}


	public String getAcrobatVersion()
	{
		return acrobatVersion;
	}
	public void setAcrobatVersion(String acrobatVersion)
	{
		this.acrobatVersion = acrobatVersion;
	}
	/**
	 * isCacheEnabled and getCacheEnabled return the same wrapper. It can be null, so callers must
	 * check before unboxing.
	 */
	public Boolean isCacheEnabled()
	{
		return cacheEnabled;
	}
	public Boolean getCacheEnabled()
	{
		return cacheEnabled;
	}
	public void setCacheEnabled(Boolean cacheEnabled)
	{
		this.cacheEnabled = cacheEnabled;
	}
	public String getCharset()
	{
		return charset;
	}
	public void setCharset(String charset)
	{
		this.charset = charset;
	}
	public boolean isClientCache()
	{
		return clientCache;
	}
	public void setClientCache(boolean clientCache)
	{
		this.clientCache = clientCache;
	}

    @SinceLC("10.0.0.0")
	public boolean isEnableViewerPreferences()
	{
		return enableViewerPreferences;
	}

    @SinceLC("10.0.0.0")
	public void setEnableViewerPreferences(boolean enableViewerPreferences)
	{
		this.enableViewerPreferences = enableViewerPreferences;
	}

	public String getClientFrame()
	{
		return clientFrame;
	}
	public void setClientFrame(String clientFrame)
	{
		this.clientFrame = clientFrame;
	}
	public boolean isDebugEnabled()
	{
		return debugEnabled;
	}
	public void setDebugEnabled(boolean debugEnabled)
	{
		this.debugEnabled = debugEnabled;
	}
	public String getExportDataFormat()
	{
		return exportDataFormat;
	}
	public void setExportDataFormat(String exportDataFormat)
	{
		this.exportDataFormat = exportDataFormat;
	}
	/**
	 * Decodes on each read; the setter stores the raw form. For this reason getRawOptionsBean
	 * reads the field and not this getter.
	 */
	public String getFontMapURI()
	{
		return decodeURL(fontMapURI);
	}
	public void setFontMapURI(String fontMapURI)
	{
		this.fontMapURI = fontMapURI;
	}
	public String getFormModel()
	{
		return formModel;
	}
	public void setFormModel(String formModel)
	{
		this.formModel = formModel;
	}
	/**
	 * Returns the decoded image URL; the field itself keeps the encoded form that getOptions
	 * writes.
	 */
	public String getImageURL()
	{
		return decodeURL(imageURL);
	}
	public void setImageURL(String imageURL)
	{
		this.imageURL = imageURL;
	}
	public boolean isLinearizedPDF()
	{
		return linearizedPDF;
	}
	public void setLinearizedPDF(boolean linearizedPDF)
	{
		this.linearizedPDF = linearizedPDF;
	}
	public String getLocale()
	{
		return locale;
	}
	public void setLocale(String locale)
	{
		this.locale = locale;
	}
	public OutputType getOutputType()
	{
		return outputType;
	}
	public void setOutputType(OutputType outputType)
	{
		this.outputType = outputType;
	}
	public int getPageNumber()
	{
		return pageNumber;
	}
	public void setPageNumber(int pageNumber)
	{
		this.pageNumber = pageNumber;
	}
	public boolean isPDF2XDP()
	{
		return pDF2XDP;
	}
	public void setPDF2XDP(boolean pDF2XDP)
	{
		this.pDF2XDP = pDF2XDP;
	}
	public String getPDFVersion()
	{
		return pDFVersion;
	}
	public void setPDFVersion(String pDFVersion)
	{
		this.pDFVersion = pDFVersion;
	}
	public String getRenderAtClient()
	{
		return renderAtClient;
	}
	public void setRenderAtClient(String renderAtClient)
	{
		this.renderAtClient = renderAtClient;
	}
	public String getSeedPDF()
	{
		return seedPDF;
	}
	public void setSeedPDF(String seedPDF)
	{
		this.seedPDF = seedPDF;
	}
	public boolean isStandAlone()
	{
		return standAlone;
	}
	public void setStandAlone(boolean standAlone)
	{
		this.standAlone = standAlone;
	}
	public boolean isTaggedPDF()
	{
		return taggedPDF;
	}
	public void setTaggedPDF(boolean taggedPDF)
	{
		this.taggedPDF = taggedPDF;
	}
	public String getValidationBorder()
	{
		return validationBorder;
	}
	public void setValidationBorder(String validationBorder)
	{
		this.validationBorder = validationBorder;
	}
	public Integer getValidationReporting()
	{
		return validationReporting;
	}
	public void setValidationReporting(Integer validationReporting)
	{
		this.validationReporting = validationReporting;
	}
	public Integer getValidationUI()
	{
		return validationUI;
	}
	public void setValidationUI(Integer validationUI)
	{
		this.validationUI = validationUI;
	}
	public String getXCI()
	{
		return xCI;
	}
	public void setXCI(String xCI)
	{
		this.xCI = xCI;
	}
	/**
	 * Decoded on read, like the other URI getters.
	 */
	public String getXCIURI()
	{
		return decodeURL(xCIURI);
	}
	public void setXCIURI(String xCIURI)
	{
		this.xCIURI = xCIURI;
	}
	/**
	 * Decoded on read, like the other URI getters.
	 */
	public String getXDCURI()
	{
		return decodeURL(xDCURI);
	}
	public void setXDCURI(String xDCURI)
	{
		this.xDCURI = xDCURI;
	}
	public boolean isXMLData()
	{
		return xMLData;
	}
	public void setXMLData(boolean xMLData)
	{
		this.xMLData = xMLData;
	}
    public String getServiceId() {
        return serviceId;
    }
    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
    public String getRootLocale() {
        return rootLocale;
    }
    public void setRootLocale(String rootLocale) {
        this.rootLocale = rootLocale;
    }
    /**
     * Decoded on read, like the other URI getters.
     */
    public String getDigSigCSSURI() {
        return decodeURL(digSigCSSURI);
    }
    public void setDigSigCSSURI(String digSigCSSURI) {
        this.digSigCSSURI = digSigCSSURI;
    }
    public String getToolbarMenu() {
        return toolbarMenu;
    }
    public void setToolbarMenu(String toolbarMenu) {
        this.toolbarMenu = toolbarMenu;
    }

    /**
     * @return Returns the ifModifiedSince.
     */
    public String getIfModifiedSince()
    {
        return ifModifiedSince;
    }

    /**
     * @param ifModifiedSince The ifModifiedSince to set.
     */
    public void setIfModifiedSince(String ifModifiedSince) {
    this.ifModifiedSince = ifModifiedSince;
}

    /**
     * @return Returns the guideName.
     */
    public String getGuideName()
    {
        return guideName;
    }

    /**
     * @param guideName The guideName to set.
     */
    public void setGuideName(String guideName)
    {
        this.guideName = guideName;
    }

    /**
     * @return Returns the guideRSL.
     */
    public boolean isGuideRSL()
    {
        return guideRSL;
    }

    /**
     * @param guideRSL The guideRSL to set.
     */
    public void setGuideRSL(boolean guideRSL)
    {
        this.guideRSL = guideRSL;
    }

    /**
     * @return Returns the guidePDF.
     */
    public boolean isGuidePDF()
    {
        return guidePDF;
    }

    /**
     * @param guidePDF The guidePDF to set.
     */
    public void setGuidePDF(boolean guidePDF)
    {
        this.guidePDF = guidePDF;
    }

    /**
     * @return Returns the guideAccessible.
     */
    public boolean isGuideAccessible()
    {
        return guideAccessible;
    }

    /**
     * @param guideAccessible The guideAccessible to set.
     */
    public void setGuideAccessible(boolean guideAccessible)
    {
        this.guideAccessible = guideAccessible;
    }

    /**
     * @return Returns the guideCBURL.
     */
    public String getGuideCBURL()
    {
        return guideCBURL;
    }

    /**
     * @param guideCBURL The guideCBURL to set.
     */
    public void setGuideCBURL(String guideCBURL)
    {
        this.guideCBURL = guideCBURL;
    }

    /**
     * @return Returns the cB.
     */
    public boolean isCB()
    {
        return cB;
    }

    /**
     * @param cB The cB to set.
     */
    public void setCB(boolean cB)
    {
        this.cB = cB;
    }

    /**
     * @return Returns the guideStyle.
     */
    public String getGuideStyle()
    {
        return guideStyle;
    }

    /**
     * @param guideStyle The guideStyle to set.
     */
    public void setGuideStyle(String guideStyle)
    {
        this.guideStyle = guideStyle;
    }

    /**
     * @return Returns the guideSubmitAll.
     */
    public boolean isGuideSubmitAll()
    {
        return guideSubmitAll;
    }

    /**
     * @param guideSubmitAll The guideSubmitAll to set.
     */
    public void setGuideSubmitAll(boolean guideSubmitAll)
    {
        this.guideSubmitAll = guideSubmitAll;
    }

    /**
     * Named get rather than is; case 42 of both switches goes through this pair.
     */
    public boolean getInjectFormBridge()
    {
    	return this.injectFormBridge;
    }

    public void setInjectFormBridge(boolean injectFormBridge)
    {
    	this.injectFormBridge = injectFormBridge;
    }

    /**
     * Returns the shared static map itself, so any change a caller makes alters key lookup for
     * every instance.
     */
    public HashMap getPropertyMap()
    {
    	return propertyMap;
    }

    /**
     * May return null until an unknown key has been set at least once.
     */
    public HashMap getInternalOptionMap()
    {
    	return internalOptionMap;
    }

	public boolean isRe2DBarcode()
	{
		return re2DBarcode;
	}

	public void setRe2DBarcode(boolean re2dBarcode)
	{
		re2DBarcode = re2dBarcode;
	}

	public boolean isReCommenting()
	{
		return reCommenting;
	}

	public void setReCommenting(boolean reCommenting)
	{
		this.reCommenting = reCommenting;
	}

	public boolean isReCreatePages()
	{
		return reCreatePages;
	}

	public void setReCreatePages(boolean reCreatePages)
	{
		this.reCreatePages = reCreatePages;
	}

	public String getReCredentialAlias()
	{
		return reCredentialAlias;
	}

	public void setReCredentialAlias(String reCredentialAlias)
	{
		this.reCredentialAlias = reCredentialAlias;
	}

	public String getReCredentialPassword()
	{

		return reCredentialPassword;
	}

	public void setReCredentialPassword(String reCredentialPassword)
	{
		this.reCredentialPassword = reCredentialPassword;
	}

	public boolean isReDigSig()
	{
		return reDigSig;
	}

	public void setReDigSig(boolean reDigSig)
	{
		this.reDigSig = reDigSig;
	}

	public boolean isReEmbeddedAttachments()
	{
		return reEmbeddedAttachments;
	}

	public void setReEmbeddedAttachments(boolean reEmbeddedAttachments)
	{
		this.reEmbeddedAttachments = reEmbeddedAttachments;
	}

	public boolean isReExpImp()
	{
		return reExpImp;
	}

	public void setReExpImp(boolean reExpImp)
	{
		this.reExpImp = reExpImp;
	}

	public boolean isReFillIn()
	{
		return reFillIn;
	}

	public void setReFillIn(boolean reFillIn)
	{
		this.reFillIn = reFillIn;
	}

	public boolean isReFormFieldMod()
	{
		return reFormFieldMod;
	}

	public void setReFormFieldMod(boolean reFormFieldMod)
	{
		this.reFormFieldMod = reFormFieldMod;
	}

	public boolean isReOnlineCommenting()
	{
		return reOnlineCommenting;
	}

	public void setReOnlineCommenting(boolean reOnlineCommenting)
	{
		this.reOnlineCommenting = reOnlineCommenting;
	}

	public boolean isReOnlineForms()
	{
		return reOnlineForms;
	}

	public void setReOnlineForms(boolean reOnlineForms)
	{
		this.reOnlineForms = reOnlineForms;
	}

	public String getReReaderMessage()
	{
		return reReaderMessage;
	}

	public void setReReaderMessage(String reReaderMessage)
	{
		this.reReaderMessage = reReaderMessage;
	}

	public boolean isReStandaloneSubmit()
	{
		return reStandaloneSubmit;
	}

	public void setReStandaloneSubmit(boolean reStandaloneSubmit)
	{
		this.reStandaloneSubmit = reStandaloneSubmit;
	}

	/**
	 * Builds "key=value&key=value" from every known key, then from the internal options. HashMap
	 * iteration order is not defined, so the order of pairs can vary. Blank or null values are
	 * left out. Boolean and int fields always produce a value, so those keys always appear.
	 * Known-key and internal-option values are written as stored, still URL-encoded, so the
	 * string parses back to the same values.
	 */
	public String getOptions()
	{
		StringBuffer optStr = new StringBuffer();
		String key, val;

		// Walks the known names in the static map and reads each through getRawOptionsBean, so URI
		// values stay encoded and nullable values come back blank when unset.
		for (Iterator iter = propertyMap.keySet().iterator(); iter.hasNext();)
		{
			key = (String)iter.next();
			val = getRawOptionsBean(key);
			if (val!=null && val.trim().length()>0)
				optStr.append(key).append("=").append(val).append("&");
		}

		// Keys are already lowercased by setInternalOption. The values are written undecoded,
		// exactly as stored.
		if (internalOptionMap!=null)
		{
			for (Iterator iter1 = internalOptionMap.keySet().iterator(); iter1.hasNext();)
			{
				key = (String)iter1.next();
				val = (String)internalOptionMap.get(key);
				if (val!=null && val.trim().length()>0)
					optStr.append(key).append("=").append(val).append("&");
			}
		}
		// Drops the trailing '&'. The builder is never empty here, because flag keys such as
		// taggedpdf always add a pair, so the length is at least 1.
		return optStr.substring(0, optStr.length() - 1);
	}

	/**
	 * Unknown names go to the internal map. Known names are read raw and then decoded, so URI
	 * values and any other value containing '%' come back decoded.
	 */
	public String getOptionsBean(String key)
	{
		if (lookupProperty(key) == 0)
			return getInternalOption(key);
		return decodeURL(getRawOptionsBean(key));
	}

	// Returns the string form of one option as stored, without decoding it.
	private String getRawOptionsBean(String key)
	{
		// Starts as an empty string so that the wrapper cases skip assignment when null, which
		// leaves a blank value that getOptions omits.
		String paramVal = "";

		int propId = lookupProperty(key);

		switch (propId)
		{
			case 1:
				if (getOutputType() != null)
				{
					// Writes the output type as its integer value, the same form that case 1 of
					// updateOptionsBean parses back.
					paramVal = Integer.toString(getOutputType().getValue());
				}
				break;
			case 2:
				paramVal = getCharset();
				break;
			case 3:
				paramVal = getLocale();
				break;
			case 4:
				paramVal = Integer.toString(getPageNumber());
				break;
			case 5:
				if (isCacheEnabled() != null)
				{
					paramVal = Boolean.toString((isCacheEnabled()).booleanValue());
				}
				break;
			case 6:
				if (getValidationUI() != null)
				{
					paramVal = Integer.toString(getValidationUI().intValue());
				}
				break;
			case 7:
				if (getValidationReporting() != null)
				{
					paramVal = Integer.toString(getValidationReporting().intValue());
				}
				break;
			case 8:
				paramVal = getValidationBorder();
				break;
			case 9:
				paramVal = getAcrobatVersion();
				break;
			case 10:
				paramVal = getPDFVersion();
				break;
			case 11:
				paramVal = Boolean.toString(isXMLData());
				break;
			case 12:
				paramVal = Boolean.toString(isTaggedPDF());
				break;
			case 13:
				paramVal = Boolean.toString(isLinearizedPDF());
				break;
			case 14:
				paramVal = Boolean.toString(isPDF2XDP());
				break;
			case 15:
				paramVal = getSeedPDF();
				break;
			case 16:
				paramVal = getRenderAtClient();
				break;
			case 17:
				paramVal = getClientFrame();
				break;
			case 18:
				// Reads the field instead of getImageURL so the value stays URL-encoded. Cases 23,
				// 24, 25 and 30 do the same for the other URI fields.
				paramVal = imageURL;
				break;
			case 19:
				paramVal = Boolean.toString(isClientCache());
				break;
			case 20:
				paramVal = getExportDataFormat();
				break;
			case 21:
				paramVal = Boolean.toString(isStandAlone());
				break;
			case 22:
				paramVal = getFormModel();
				break;
			case 23:
				paramVal = xDCURI;
				break;
			case 24:
				paramVal = xCIURI;
				break;
			case 25:
				paramVal = fontMapURI;
				break;
			case 26:
				paramVal = getXCI();
				break;
			case 27:
				paramVal = Boolean.toString(isDebugEnabled());
				break;
			case 28:
				paramVal = getServiceId();
				break;
			case 29:
				paramVal = getRootLocale();
				break;
			case 30:
				paramVal = digSigCSSURI;
				break;
			case 31:
				paramVal = getIfModifiedSince();
				break;
			case 32:
				paramVal = getGuideName();
				break;
			case 33:
				paramVal = Boolean.toString(isGuideRSL());
				break;
			case 35:
				paramVal = Boolean.toString(isGuidePDF());
				break;
			case 36:
				paramVal = Boolean.toString(isGuideAccessible());
				break;
			case 37:
				paramVal = getGuideCBURL();
				break;
			case 38:
				paramVal = Boolean.toString(isCB());
				break;
			case 39:
				paramVal = getGuideStyle();
				break;
			case 40:
				paramVal = Boolean.toString(isGuideSubmitAll());
				break;
			case 42:
				paramVal = Boolean.toString(getInjectFormBridge());
				break;
			case 43:
				paramVal = getReCredentialAlias();
				break;
			case 44:
				paramVal = getReCredentialPassword();
				break;
			case 45:
				paramVal = getReReaderMessage();
				break;
			case 46:
				paramVal = Boolean.toString(isReFillIn());
				break;
			case 47:
				paramVal = Boolean.toString(isReExpImp());
				break;
			case 48:
				paramVal = Boolean.toString(isReStandaloneSubmit());
				break;
			case 49:
				paramVal = Boolean.toString(isReOnlineForms());
				break;
			case 50:
				paramVal = Boolean.toString(isReFormFieldMod());
				break;
			case 51:
				paramVal = Boolean.toString(isReCreatePages());
				break;
			case 52:
				paramVal = Boolean.toString(isRe2DBarcode());
				break;
			case 53:
				paramVal = Boolean.toString(isReDigSig());
				break;
			case 54:
				paramVal = Boolean.toString(isReCommenting());
				break;
			case 55:
				paramVal = Boolean.toString(isReOnlineCommenting());
				break;
			case 56:
				paramVal = Boolean.toString(isReEmbeddedAttachments());
				break;
			case 57:
				paramVal = getToolbarMenu();
				break;
			case 58:
				paramVal = Boolean.toString(isEnableViewerPreferences());
				break;
			case 59:
				paramVal = Integer.toString(getAuditLog());
				break;
			// Only reached for id 0, meaning an empty or unknown name, or for an id with no case.
			// It returns the internal option already decoded.
			default:
				return getInternalOption(key);
		}
		return paramVal;
	}

	public void updateOptionsBean(String key, String value) throws FormServerException
	{
		// Blank input counts as absent. For example, "   " becomes null, and then the checks below
		// and each case treat it as clearing the option.
		if (value!=null && value.trim().length() == 0)
			value = null;

		int propId = lookupProperty(key);

		// Only numeric and boolean keys are checked here, before any field changes, so a bad value
		// leaves the object untouched. The number check runs for outputtype, validationui,
		// validationreporting and auditlog only when a value is present. It always runs for pagenumber, so an
		// empty pagenumber is rejected because Integer.parseInt(null) throws.
		if (((value != null &&  propId==1) || propId==4 || (value != null &&  propId==6) || (value != null &&  propId==7) || (value != null &&  propId==59)))
		{ // numeric validation
			try
			{
				Integer.parseInt(value);
			}
					catch (NumberFormatException nfe)
					{
				throw new FormServerException(
						"ALC-FRM-001-012",
						new String[] { key, value },
						3,
						true);
			}
		}
		else if (((value != null && propId==5) || propId==11 || propId==12 || propId==13 || propId==14 || propId==19 || propId==21 || propId==27 || propId==33 ||
				propId==35 || propId==36 || propId==38 || propId==40 || propId==42 || propId==52 || propId==46 || propId==54 || propId==51 || propId==53 || propId==56 ||
				propId==47 || propId==50 || propId==55 || propId==49 || propId==48
				|| propId==58) && !"true".equalsIgnoreCase(value) && !"false".equalsIgnoreCase(value)) // boolean validation
		{
			if (!"0".equalsIgnoreCase(value) && !"1".equalsIgnoreCase(value))  {
				throw new FormServerException(
					"ALC-FRM-001-012",
					new String[] { key, value },
					3,
					true);
			}
			else
			{
				// For example, "taggedpdf=1" becomes "true" and sets taggedPDF to true, while
				// "taggedpdf=yes" throws.
				value = "1".equalsIgnoreCase(value) ? "true" : "false";
			}
		}

		switch (propId)
		{
			case 1:
				if (value == null)
				{
					setOutputType(null);
				}
				else
				{
					// The value already passed the number check above, so parseInt cannot fail
					// here. A value past the int range, such as "99999999999", was already turned
					// into a FormServerException by that check.
					setOutputType(FormsServiceClientUtils.convertIntToOutputType(Integer.parseInt(value)));
				}
				break;
			case 2:
				setCharset(value);
				break;
			case 3:
				// A locale of AUTO in any case is stored as null, the same as a blank value, so
				// getOptions leaves locale out.
				if (value == null || "AUTO".equalsIgnoreCase(value))
				{
					setLocale(null);
				}
				else
				{
					setLocale(value);
				}
				break;
			case 4:
				// Safe to parse because the number check above always runs for pagenumber, so a
				// null or non-numeric value has already thrown.
				setPageNumber(Integer.parseInt(value));
				break;
			case 5:
				if (value == null)
				{
					setCacheEnabled(null);
				}
				else
				{
					// The primitive result is autoboxed into the Boolean field.
					setCacheEnabled((Boolean.valueOf(value)).booleanValue());
				}
				break;
			case 6:

				if (value == null)
				{
					setValidationUI(null);
				}
				else
				{
					setValidationUI(Integer.parseInt(value));
				}
				break;
			case 7:
				if (value == null)
				{
					setValidationReporting(null);
				}
				else
				{
					setValidationReporting(Integer.parseInt(value));
				}
				break;
			case 8:
				setValidationBorder(value);
				break;
			case 9:
				setAcrobatVersion(value);
				break;
			case 10:
				setPDFVersion(value);
				break;
			case 11:
				// By this point value is true or false, in any case. Boolean.valueOf ignores case,
				// so "TRUE" also gives true.
				setXMLData((Boolean.valueOf(value)).booleanValue());
				break;
			case 12:
				setTaggedPDF((Boolean.valueOf(value)).booleanValue());
				break;
			case 13:
				setLinearizedPDF((Boolean.valueOf(value)).booleanValue());
				break;
			case 14:
				setPDF2XDP((Boolean.valueOf(value)).booleanValue());
				break;
			case 15:
				setSeedPDF(value);
				break;
			case 16:
				setRenderAtClient(value);
				break;
			case 17:
				setClientFrame(value);
				break;
			case 18:
				setImageURL(value);
				break;
			case 19:
				setClientCache((Boolean.valueOf(value)).booleanValue());
				break;
			case 20:
				setExportDataFormat(value);
				break;
			case 21:
				setStandAlone((Boolean.valueOf(value)).booleanValue());
				break;
			case 22:
				setFormModel(value);
				break;
			case 23:
				setXDCURI(value);
				break;
			case 24:
				setXCIURI(value);
				break;
			case 25:
				setFontMapURI(value);
				break;
			case 26:
				setXCI(value);
				break;
			case 27:
				setDebugEnabled((Boolean.valueOf(value)).booleanValue());
				break;
			case 28:
				setServiceId(value);
				break;
			case 29:
				setRootLocale(value);
				break;
			case 30:
				setDigSigCSSURI(value);
				break;
			case 31:
				setIfModifiedSince(value);
				break;
			case 32:
				setGuideName(value);
				break;
			case 33:
				setGuideRSL((Boolean.valueOf(value)).booleanValue());
				break;
			case 35:
				setGuidePDF((Boolean.valueOf(value)).booleanValue());
				break;
			case 36:
				setGuideAccessible((Boolean.valueOf(value)).booleanValue());
				break;
			case 37:
				setGuideCBURL(value);
				break;
			case 38:
				this.setCB((Boolean.valueOf(value)).booleanValue());
				break;
			case 39:
				setGuideStyle(value);
				break;
			case 40:
				setGuideSubmitAll((Boolean.valueOf(value)).booleanValue());
				break;
			case 42:
				setInjectFormBridge((Boolean.valueOf(value)).booleanValue());
				break;
			case 43:
				setReCredentialAlias(value);
				break;
			case 44:
				setReCredentialPassword(value);
				break;
			case 45:
				setReReaderMessage(value);
				break;
			case 46:
				setReFillIn((Boolean.valueOf(value)).booleanValue());
				break;
			case 47:
				setReExpImp((Boolean.valueOf(value)).booleanValue());
				break;
			case 48:
				setReStandaloneSubmit((Boolean.valueOf(value)).booleanValue());
				break;
			case 49:
				setReOnlineForms((Boolean.valueOf(value)).booleanValue());
				break;
			case 50:
				setReFormFieldMod((Boolean.valueOf(value)).booleanValue());
				break;
			case 51:
				setReCreatePages((Boolean.valueOf(value)).booleanValue());
				break;
			case 52:
				setRe2DBarcode((Boolean.valueOf(value)).booleanValue());
				break;
			case 53:
				setReDigSig((Boolean.valueOf(value)).booleanValue());
				break;
			case 54:
				setReCommenting((Boolean.valueOf(value)).booleanValue());
				break;
			case 55:
				setReOnlineCommenting((Boolean.valueOf(value)).booleanValue());
				break;
			case 56:
				setReEmbeddedAttachments((Boolean.valueOf(value)).booleanValue());
				break;
			case 57:
				setToolbarMenu(value);
				break;
			case 58:
				setEnableViewerPreferences((Boolean.valueOf(value)).booleanValue());
				break;
			case 59:
				// A blank value was already turned into null at the top, so a null value lands in
				// the else branch and resets the audit log to 0.
				if(value!=null && value.length()>0)
				{
					setAuditLog(Integer.parseInt(value));
				}
				else
				{
					setAuditLog(0);
				}
				break;
			default:
				// Unknown or empty names are kept as extra options, so they survive a round trip
				// through getOptions.
				setInternalOption(key, value);
				break;
		}
	}

	public void updateOptionsBean(String options) throws FormServerException
	{
		// A null or empty string, or one with no '=' anywhere, changes nothing and throws nothing.
		if (FormsServiceClientUtils.isEmptyOrNull(options) || options.indexOf("=")==-1) return;

		// Splits on '&'. StringTokenizer skips empty tokens, so "a=1&&b=2" gives two pairs.
		StringTokenizer inToks = new StringTokenizer(options, "&");
		String tok;
		while (inToks.hasMoreTokens())
		{
			tok = inToks.nextToken();
			// Splits at the first '=' only, so "xci=a=b" stores "a=b". A token with no '=', such
			// as "junk", is skipped.
			int tokEqual = tok.indexOf("=");
			if (tokEqual >= 0)
			{
				// Pairs are applied in order. If one throws, the pairs before it stay applied and
				// the pairs after it are not read.
				updateOptionsBean(tok.substring(0, tokEqual), tok.substring(tokEqual+1));
			}
		}
	}

	private boolean validateProps()
	{
		boolean valid = false;
		return valid;
	}

	/**
	 * Gives the same string as getOptions, so it includes every non-blank option.
	 */
	@Override
	public String toString()
	{
		return getOptions();

	}

	/**
	 * Returns 0 for a null or empty name, as judged by FormsServiceClientUtils.isEmptyOrNull, and
	 * for any name not in the static map. Callers treat 0 as an internal option.
	 */
	private int lookupProperty(String key)
	{
		int propId = 0;

		if (!FormsServiceClientUtils.isEmptyOrNull(key))
		{
			key = key.toLowerCase();
			if (propertyMap.containsKey(key))
			{
				propId = ((Integer)propertyMap.get(key)).intValue();
			}
		}
		return propId;
	}

	/**
	 * Values without a '%' are returned unchanged, for example "abc". Only values containing '%'
	 * go through FormsServiceClientUtils.URLDecode.
	 */
	private String decodeURL(String sURLEncoded)
	{
		if (sURLEncoded!=null && sURLEncoded.indexOf('%')!=-1)
		{
			byte[] cDecoded = FormsServiceClientUtils.URLDecode(sURLEncoded);
			// new String(byte[]) uses the platform default charset to turn the decoded bytes back
			// into text.
			sURLEncoded = new String(cDecoded);
		}
		return sURLEncoded;
	}

	//for customization providing some custom options
	public String getInternalOption(String key)
	{
		// Looks the key up lowercased, to match setInternalOption. It returns null, then passes
		// through decodeURL unchanged, when the map is unset or the key is null or absent.
		String retVal = null;
		if (internalOptionMap!=null && key !=null)
		{
			retVal = (String) internalOptionMap.get(key.toLowerCase());
		}
		return decodeURL(retVal);
	}

	public void setInternalOption(String key, String val)
	{
		// Creates the map on first use, even when the key turns out to be null and nothing is
		// stored.
		if ( internalOptionMap==null )
			internalOptionMap = new HashMap();
		if (key!=null) {
			// Lowercases the key so that lookups ignore case. The value may be null, and
			// getOptions then skips it.
			internalOptionMap.put(key.toLowerCase(), val);
		}
	}
	
	/**
	 * Returns the stored audit log value. updateOptionsBean sets it to 0 for a blank value.
	 */
	@SinceLC("11.0.1")
	public int getAuditLog()
	{
		return auditLog;
	}
	
	public void setAuditLog(int auditLog)
	{
		this.auditLog = auditLog;
	}
	
	@Override
	public Object clone()
	{
		RenderOptionsSpec oSpec = null;
		try
		{
			// super.clone copies every field shallowly, including the primitives and auditLog. The
			// lines below replace the object fields with their own instances. The class implements
			// Cloneable, so this call does not throw.
			oSpec = (RenderOptionsSpec)super.clone();

			oSpec.outputType = null;
			if (this.outputType!=null) {
			    // Finds the OutputType constant whose integer value matches. If none matches, the
			    // clone's output type stays null.
			    for (OutputType tempOutputType : OutputType.values()) {
			        if (tempOutputType.getValue()==this.outputType.getValue()) {
			            oSpec.outputType = tempOutputType;
			        }
			    }
			}
			// The wrappers are rebuilt from their primitive values; null stays null.
			oSpec.validationUI = this.validationUI==null? null: new Integer(this.validationUI.intValue());
			oSpec.validationReporting = this.validationReporting==null? null: new Integer(this.validationReporting.intValue());
			oSpec.cacheEnabled = this.cacheEnabled==null? null: new Boolean(this.cacheEnabled.booleanValue());

			oSpec.acrobatVersion = this.acrobatVersion==null? null: new String(this.acrobatVersion);
			oSpec.charset = this.charset==null? null: new String(this.charset);
            oSpec.clientFrame = this.clientFrame==null? null: new String(this.clientFrame);
            oSpec.digSigCSSURI = this.digSigCSSURI==null? null: new String(this.digSigCSSURI);
            oSpec.exportDataFormat = this.exportDataFormat==null? null: new String(this.exportDataFormat);
            oSpec.fontMapURI = this.fontMapURI==null? null: new String(this.fontMapURI);
            oSpec.formModel = this.formModel==null? null: new String(this.formModel);
            oSpec.guideName = this.guideName==null? null: new String(this.guideName);
			oSpec.guideCBURL = this.guideCBURL==null? null: new String(this.guideCBURL);
            oSpec.guideStyle = this.guideStyle==null? null: new String(this.guideStyle);
   			oSpec.ifModifiedSince = this.ifModifiedSince==null? null: new String(this.ifModifiedSince);
   			oSpec.imageURL = this.imageURL==null? null: new String(this.imageURL);
   			// HashMap.clone copies the map shallowly, so adding or removing keys in the clone does
   			// not touch the original, while the String keys and values are shared.
   			oSpec.internalOptionMap = this.internalOptionMap==null? null: (HashMap)this.internalOptionMap.clone();
   			oSpec.locale = this.locale==null? null: new String(this.locale);
            oSpec.pDFVersion = this.pDFVersion==null? null: new String(this.pDFVersion);
   			oSpec.renderAtClient = this.renderAtClient==null? null: new String(this.renderAtClient);
   			oSpec.rootLocale = this.rootLocale==null? null: new String(this.rootLocale);
   			oSpec.seedPDF = this.seedPDF==null? null: new String(this.seedPDF);
   			oSpec.serviceId = this.serviceId==null? null: new String(this.serviceId);
   			oSpec.validationBorder = this.validationBorder==null? null: new String(this.validationBorder);
   			oSpec.xCI = this.xCI==null? null: new String(this.xCI);
   			oSpec.xCIURI = this.xCIURI==null? null: new String(this.xCIURI);
   			oSpec.xDCURI = this.xDCURI==null? null: new String(this.xDCURI);

   			oSpec.reCredentialAlias = this.reCredentialAlias==null? null: new String(this.reCredentialAlias);
   			oSpec.reCredentialPassword = this.reCredentialPassword==null? null: new String(this.reCredentialPassword);
   			oSpec.reReaderMessage = this.reReaderMessage==null? null: new String(this.reReaderMessage);
            oSpec.toolbarMenu = this.toolbarMenu==null? null: new String(this.toolbarMenu);

			RenderOptionsSpec spec = oSpec;
			propertyMap = this.propertyMap;
			
			oSpec.auditLog = this.auditLog;
		}
		catch (CloneNotSupportedException cnse)
		{
			// ignore this exception
		}
		// Returns null only if the catch above ran.
		return oSpec;
	}
}

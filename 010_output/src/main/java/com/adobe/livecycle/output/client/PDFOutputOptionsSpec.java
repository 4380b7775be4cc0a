package com.adobe.livecycle.output.client;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable holder for PDF output options. It stores every value exactly as given, with no
 * validation or defaulting, so nulls and negative numbers pass through unchanged.
 */
public class PDFOutputOptionsSpec implements Serializable
{
	/**
	 * A fixed serialVersionUID keeps serialized instances readable across recompiles. Changing it
	 * makes previously serialized specs fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1233442283238911987L;

	/**
	 * -1 is the value recordLevel keeps until a setter or the full constructor supplies another.
	 */
	private static final int DEFAULT_RECORD_LEVEL_WITHOUT_NAME = -1;
	/**
	 * -1 is the value lookAhead keeps until a setter or the full constructor supplies another.
	 */
	private static final int DEFAULT_LOOK_AHEAD = -1;

	private String serverPrintSpec;
	private String recordName;
	private int recordLevel = DEFAULT_RECORD_LEVEL_WITHOUT_NAME;
	private int lookAhead = DEFAULT_LOOK_AHEAD;
	/**
	 * This is a raw List, so element types are not checked here. The caller's list reference is
	 * stored as given, not copied.
	 */
	private List rules;

	private String XCIURI;

	private String printerURI;
	private String fileURI;
	private boolean generateManyFiles = false;

	private String metaDataSpecFile;
	private boolean recordLevelMetaData = false;
	private String recordIdField;

	private String lpdURI;
	private String printerQueueName;
	/**
	 * Lazy loading starts as true. The multi-argument constructor has no lazyLoading parameter, so
	 * instances built with it also keep true.
	 */
	private Boolean lazyLoading = new Boolean(true);
	
	/**
	 * These are protected rather than private, so subclasses can read and set them directly. Null
	 * means no charset or locale was given.
	 */
	protected String charset = null;
	protected String locale = null;

	/**
	 * Leaves every field at its declared default: recordLevel and lookAhead -1, booleans false,
	 * lazyLoading true, everything else null.
	 */
	public PDFOutputOptionsSpec() 
	{

	}

	/**
	 * Constructor creating a PDFOuputOptionsSpec from the individual output options in the same method call.
	 * 
	 * @param serverPrintSpec
	 *            the spec string used by the server.
	 * @param recordName
	 *            the name of the record.
	 * @param recordLevel
	 *            the level in the XDP.
	 * @param lookAhead
	 *            the value of the lookahead parameter.
	 * @param rules
	 * 		   Validation rules
	 * @param XCIURI
	 * 		  custom configuration
	 * @param printerURI
	 *            the spool URI on the server
	 * @param fileURI
	 *            the URI of the file to save on the server
	 * @param generateManyFiles
	 *            should one file be generated per record?
	 * @param metaDataSpecFile
	 * 		  HTML needed for metadata options
	 * @param recordLevelMetaData
	 * 		   one set of meta data per record?
	 * @param recordIdField
	 * 		   Which element should we use to create a unique id
	 * @param lpdURI
	 * 			Location of LPD Server
	 * @param printerQueueName
	 * 			Name of queue on LPD server
	 * @param charset the character set to use for output 
	 * @param locale the locale to use for output
	 */
	public PDFOutputOptionsSpec(String serverPrintSpec, String recordName, int recordLevel, int lookAhead, List rules,
			String XCIURI, String printerURI, String fileURI, boolean generateManyFiles,String metaDataSpecFile,
			boolean recordLevelMetaData,String recordIdField,String lpdURI,String printerQueueName,
			 String charset, String locale){
				
		// Each argument is copied straight into its field. Passing -1 for recordLevel and
		// lookAhead reproduces the no-arg defaults.
		this.serverPrintSpec = serverPrintSpec;
		this.recordName = recordName;
		this.recordLevel = recordLevel;
		this.lookAhead = lookAhead;
		this.rules = rules;
		this.XCIURI = XCIURI;
		this.printerURI = printerURI;
		this.fileURI = fileURI;
		this.generateManyFiles = generateManyFiles;
		this.metaDataSpecFile = metaDataSpecFile;
		this.recordLevelMetaData = recordLevelMetaData;
		this.recordIdField = recordIdField;
		this.lpdURI = lpdURI;
		this.printerQueueName = printerQueueName;
		this.lazyLoading = lazyLoading;
		this.charset = charset;
		this.locale = locale;
	}

	/**
	 * @return the spool URI on the server
	 */
	public String getPrinterURI()
	{
		return printerURI;
	}

	/**
	 * @param printerURI
	 *            the printer URI
	 */
	public void setPrinterURI(String printerURI)
	{
		this.printerURI = printerURI;
	}

	/**
	 * @return the folder URI.
	 */
	public String getFileURI()
	{
		return fileURI;
	}

	/**
	 * @param fileURI
	 *            URI of the server folder.
	 */
	public void setFileURI(String fileURI)
	{
		this.fileURI = fileURI;
	}

	/**
	 * @return <code>true</code> if one file per record should be saved.
	 */
	public boolean isGenerateManyFiles()
	{
		return generateManyFiles;
	}

	/**
	 * @param generateManyFiles
	 *            generate one file per record?
	 */
	public void setGenerateManyFiles(boolean generateManyFiles)
	{
		this.generateManyFiles = generateManyFiles;
	}

	/**
	 * @return the value of the <code>serverPrintSpec</code> property
	 */
	public String getServerPrintSpec()
	{
		return serverPrintSpec;
	}

	/**
	 * @param serverPrintSpec
	 *            the serverPrintSpec.
	 */
	public void setServerPrintSpec(String serverPrintSpec)
	{
		this.serverPrintSpec = serverPrintSpec;
	}

	/**
	 * Returns the recordName of the XML document.
	 * 
	 * @return the value of the <code>recordName</code> property
	 */
	public String getRecordName()
	{
		return recordName;
	}

	/**
	 * Sets the recordName of the XML document.
	 * 
	 * @param recordName
	 *            the recordName of the XML document.
	 */
	public void setRecordName(String recordName)
	{
		this.recordName = recordName;
	}

	/**
	 * Returns the recordLevel of the XML document.
	 * 
	 * @return the recordLevel property of the XML document.
	 */
	public int getRecordLevel()
	{
		return recordLevel;
	}

	/**
	 * Sets the recordLevel of the XML document.
	 * 
	 * @param recordLevel
	 *            the recordLevel of the XML document.
	 */
	public void setRecordLevel(int recordLevel)
	{
		this.recordLevel = recordLevel;
	}

	/**
	 * Returns the XCIURI.
	 * 
	 * @return the value of XCIURI property
	 */
	public String getXCIURI()
	{
		return XCIURI;
	}

	/**
	 * Sets the XCIURI.
	 * 
	 * @param XCIURI
	 *            the XCIURI
	 */
	public void setXCIURI(String XCIURI)
	{
		this.XCIURI = XCIURI;
	}

	/**
	 * Returns the look ahead.
	 * 
	 * @return the value of lookAhead property
	 */
	public int getLookAhead()
	{
		return lookAhead;
	}

	/**
	 * Sets the look ahead.
	 * 
	 * @param lookAhead
	 *            the number of records to look ahead to enforce validation across records.
	 */
	public void setLookAhead(int lookAhead)
	{
		this.lookAhead = lookAhead;
	}

	/**
	 * Returns the list of validation rules.
	 * 
	 * @return the validation rules property.
	 */
	public List getRules()
	{
		// Returns the stored list itself, so changes made through the result also change this
		// spec.
		return rules;
	}

	/**
	 * Sets the list of validation rules
	 * 
	 * @param rules
	 *            the list of rules to apply to the XDP
	 * 
	 */
	public void setRules(List rules)
	{
		this.rules = rules;
	}
	
	public String getMetaDataSpecFile()
	{
		return metaDataSpecFile;
	}

	public void setMetaDataSpecFile(String metaDataSpecFile)
	{
		this.metaDataSpecFile = metaDataSpecFile;
	}

	public boolean isRecordLevelMetaData()
	{
		return recordLevelMetaData;
	}

	public void setRecordLevelMetaData(boolean recordLevelMetaData)
	{
		this.recordLevelMetaData = recordLevelMetaData;
	}

	public String getRecordIdField()
	{
		return recordIdField;
	}

	public void setRecordIdField(String recordIdField)
	{
		this.recordIdField = recordIdField;
	}

	public String getLpdURI()
	{
		return lpdURI;
	}

	public void setLpdURI(String lpdURI)
	{
		this.lpdURI = lpdURI;
	}

	public String getPrinterQueueName()
	{
		return printerQueueName;
	}

	public void setPrinterQueueName(String printerQueueName)
	{
		this.printerQueueName = printerQueueName;
	}

	
	public String getCharset()
	{
		return charset;
	}
	
	/**
	 * Set the value for lazy loading
	 * @param lazyLoading value for lazyLoading 
	 */
	public void setLazyLoading(Boolean lazyLoading)
	{
		// This is a Boolean rather than a boolean, so null is accepted and replaces the default of
		// true.
		this.lazyLoading = lazyLoading;
	}

	/**
	 * Returns Value for lazy loading
	 * @return Boolean value for lazyLoading
	 */
	@SinceLC("9.0.0")
	public Boolean getLazyLoading() {
		return lazyLoading;
	}

	public void setCharset(String charset)
	{
		this.charset = charset;
	}

	/**
	 * @return the locale
	 */
	public String getLocale()
	{
		return locale;
	}
	
	/**
	 * Set the locale
	 * 
	 * @param locale the locale
	 */
	public void setLocale(String locale)
	{
		this.locale = locale;
	}

}

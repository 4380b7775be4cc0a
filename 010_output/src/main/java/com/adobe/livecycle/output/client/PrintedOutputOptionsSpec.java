package com.adobe.livecycle.output.client;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable holder for printed output options. Like the PDF spec, it stores values exactly as
 * given and checks nothing.
 */
public class PrintedOutputOptionsSpec implements Serializable
{
	/**
	 * A fixed serialVersionUID keeps serialized instances readable across recompiles. Changing it
	 * breaks deserialization of existing data.
	 */
	private static final long serialVersionUID = 3232142299233607982L;

	private static final int DEFAULT_RECORD_LEVEL_WITHOUT_NAME = -1;
	private static final int DEFAULT_LOOK_AHEAD = -1;

	private String serverPrintSpec;
	private String recordName;
	private int recordLevel = DEFAULT_RECORD_LEVEL_WITHOUT_NAME;
	private int lookAhead = DEFAULT_LOOK_AHEAD;
	private List rules;

	private String XCIURI;

	/**
	 * copies starts at -1 and keeps that value until it is set.
	 */
	private int copies = -1;
	private String printerURI;
	private String fileURI;
	private boolean generateManyFiles = false;

	/**
	 * Pagination, staple and output jog stay null until they are set.
	 */
	private Pagination pagination;
	private Staple staple;
	/**
	 * Page offsets are kept as Strings and never parsed here, so whatever text is given is passed
	 * on unchanged.
	 */
	private String pageOffsetX;
	private String pageOffsetY;
	private String outputBin;
	private OutputJog outputJog;
	
	private String metaDataSpecFile;
	private boolean recordLevelMetaData = false;
	private String recordIdField;

	private String lpdURI;
	private String printerQueueName;
	/**
	 * debug starts at 0. setDebug stores any int without a range check.
	 */
	private int debug = 0;
	/**
	 * Lazy loading starts as true. The multi-argument constructor has no lazyLoading parameter, so
	 * instances built with it also keep true.
	 */
	private Boolean lazyLoading = new Boolean(true);
	
	protected String charset = null;
	protected String locale = null;
	/**
	 * Leaves every field at its declared default: recordLevel, lookAhead and copies -1, debug 0,
	 * booleans false, lazyLoading true, objects null.
	 */
	public PrintedOutputOptionsSpec()
	{
	}

	/**
	 * The many adjacent String parameters (pageOffsetX, pageOffsetY, outputBin and others) compile
	 * even when swapped, so argument order must match this signature.
	 */
	public PrintedOutputOptionsSpec(String serverPrintSpec, String recordName, int recordLevel, int lookAhead,
			List rules, String XCIURI, int copies, String printerURI, String fileURI,
			boolean generateManyFiles,Pagination pagination,
			Staple staple,String pageOffsetX, String pageOffsetY,
			String outputBin, OutputJog outputJog,String metaDataSpecFile,boolean recordLevelMetaData,String recordIdField,
			String lpdURI,String printerQueueName, String charset, String locale)
	{

		// Each argument is copied straight into its field with no checks. Passing -1 for
		// recordLevel, lookAhead and copies reproduces the no-arg defaults.
		this.serverPrintSpec = serverPrintSpec;
		this.recordName = recordName;
		this.recordLevel = recordLevel;
		this.lookAhead = lookAhead;
		this.rules = rules;
		this.XCIURI = XCIURI;
		this.copies = copies;
		this.printerURI = printerURI;
		this.fileURI = fileURI;
		this.generateManyFiles = generateManyFiles;
		this.pagination = pagination;
		this.staple = staple;
		this.pageOffsetX = pageOffsetX;
		this.pageOffsetY = pageOffsetY;
		this.outputBin = outputBin;
		this.outputJog = outputJog;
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
	 * @return the number of copies to be printed.
	 */
	public int getCopies()
	{
		return copies;
	}

	/**
	 * @param copies
	 *            the number of copies to set.
	 */
	public void setCopies(int copies)
	{
		this.copies = copies;
	}

	/**
	 * @return the spool URI.
	 */
	public String getPrinterURI()
	{
		return printerURI;
	}

	/**
	 * @param printerURI
	 *            setPrinterURI.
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
	 *            Folder URI.
	 */
	public void setFileURI(String fileURI)
	{
		this.fileURI = fileURI;
	}

	/**
	 * @return <code>true</code> if each record generates one PS file.
	 */
	public boolean isGenerateManyFiles()
	{
		return generateManyFiles;
	}

	/**
	 * @param generateManyFiles
	 *            Do you want to generate one PS file per record?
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
	 * Sets the serverPrintSpec.
	 * 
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
	 * @return the options for pagination
	 */
	public Pagination getPagination()
	{
		return pagination;
	}

	/**
	 * @param pagination the options for pagination.
	 */
	public void setPagination(Pagination pagination)
	{
		this.pagination = pagination;
	}

	/**
	 * @return the staple option
	 */
	public Staple getStaple()
	{
		return staple;
	}

	/**
	 * @param staple the staple option.
	 */
	public void setStaple(Staple staple)
	{
		this.staple = staple;
	}

	/**
	 * @return the outputJog property
	 */
	public OutputJog getOutputJog()
	{
		return outputJog;
	}

	/**
	 * @param outputJog the OutputJog value.
	 */
	public void setOutputJog(OutputJog outputJog)
	{
		this.outputJog = outputJog;
	}

	/**
	 * @return the outputBin property
	 */
	public String getOutputBin()
	{
		return outputBin;
	}

	/**
	 * @param outputBin the value of the outputBin.
	 */
	public void setOutputBin(String outputBin)
	{
		this.outputBin = outputBin;
	}

	/**
	 * @return the pageOffsetX property
	 */
	public String getPageOffsetX()
	{
		return pageOffsetX;
	}

	/**
	 * @param pageOffsetX the pageOffsetX value.
	 */
	public void setPageOffsetX(String pageOffsetX)
	{
		this.pageOffsetX = pageOffsetX;
	}

	/**
	 * @return the pageOffsetY property
	 */
	public String getPageOffsetY()
	{
		return pageOffsetY;
	}

	/**
	 * @param pageOffsetY the pageOffsetY value.
	 */
	public void setPageOffsetY(String pageOffsetY)
	{
		this.pageOffsetY = pageOffsetY;
	}
	
	public int getLookAhead()
	{
		return lookAhead;
	}

	public void setLookAhead(int lookAhead)
	{
		this.lookAhead = lookAhead;
	}

	public List getRules()
	{
		// Returns the stored list itself, so changes made through the result also change this
		// spec.
		return rules;
	}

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
	public void setCharset(String charset)
	{
		this.charset = charset;
	}
	
	/**
	 * Returns the the integer with debug value
	 * Since LC ES8.2.1
	 * @return the value of the <code>debug</code> property
	 */
	@SinceLC("8.2.1")
	public int getDebug()
	{
		return debug;
	}

	/**
	 * Sets the debug value of PS Options object
	 * @param debugval Value for debugging 
	 */
	public void setDebug(int debugval)
	{
		debug = debugval;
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

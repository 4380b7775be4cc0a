package com.adobe.livecycle.output.client;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.List;

/**
 * PDF Output options
 * 
 */
public class PDFOutputOptionsSpec implements Serializable {

    /**
     * Fixed so that instances serialized earlier still deserialize after compatible field changes.
     * Changing it makes those streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1233442283238911987L;

    /**
     * Default record level for when no record name is given. The no-argument constructor leaves
     * recordLevel at -1, while the other constructors store whatever is passed, unchecked.
     */
    private static final int DEFAULT_RECORD_LEVEL_WITHOUT_NAME = -1;

    /**
     * Default look-ahead of -1. setLookAhead and the constructors accept any int, including other
     * negatives, without validation.
     */
    private static final int DEFAULT_LOOK_AHEAD = -1;

    private String serverPrintSpec;

    private String recordName;

    private int recordLevel = DEFAULT_RECORD_LEVEL_WITHOUT_NAME;

    private int lookAhead = DEFAULT_LOOK_AHEAD;

    /**
     * Raw list held by reference. Neither the constructors nor setRules copy it, so later changes
     * the caller makes to the list show through getRules.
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
	 * Boxed, so setLazyLoading(null) stores null and getLazyLoading then returns null. A caller
	 * that unboxes it would throw NullPointerException. No constructor sets this field, so it
	 * always starts as true.
	 */
	private Boolean lazyLoading = new Boolean(true);
	
    /**
     * Protected, so subclasses and classes in this package can read or replace it directly,
     * without going through setCharset.
     */
    protected String charset = null;

	protected String locale = null;

    /**
     * Whether the PDF viewer preferences are enabled.
     */
    @SinceLC("10.0.0.0")
    private boolean enableViewerPreferences = false;

    /**
     * Defaults to NONE, which the no-argument and 16-argument constructors keep. The 17-argument
     * constructor overwrites it, so passing null there leaves null here.
     */
    @SinceLC("9.0.0.3")
    private ResourcesInPDF useResourcesInPDF = ResourcesInPDF.NONE;

    /**
     * @return the location for the resources in the PDF file
     */
    @SinceLC("9.0.0.3")
    public ResourcesInPDF getUseResourcesInPDF() {
        return useResourcesInPDF;
    }

    /**
     * @param useResourcesInPDF the location for the resources in the PDF file
     */
    @SinceLC("9.0.0.3")
    public void setUseResourcesInPDF(ResourcesInPDF useResourcesInPDF) {
        this.useResourcesInPDF = useResourcesInPDF;
    }

    public PDFOutputOptionsSpec(){
    }
    
    /**
     * Copies every argument into its field as given. lazyLoading, enableViewerPreferences and
     * retainPDFFormState are not parameters and keep their initial values of true, false and
     * false.
     */
    @SinceLC("9.0.0.3")
    public PDFOutputOptionsSpec(String serverPrintSpec, String recordName, int recordLevel, int lookahead,
            List rules, String xciUri, String printerURI, String fileURI, boolean generateManyFiles,
            String metaDataSpecFile, boolean recordLevelMetadata, String recordIdField, String lpdUri,
            String printerQueueName, String charset, String locale, ResourcesInPDF useResourcesInPDF) {
        this.serverPrintSpec = serverPrintSpec;
        this.recordName = recordName;
        this.recordLevel = recordLevel;
        lookAhead = lookahead;
        this.rules = rules;
        XCIURI = xciUri;
        this.printerURI = printerURI;
        this.fileURI = fileURI;
        this.generateManyFiles = generateManyFiles;
        this.metaDataSpecFile = metaDataSpecFile;
        recordLevelMetaData = recordLevelMetadata;
        this.recordIdField = recordIdField;
        lpdURI = lpdUri;
        this.printerQueueName = printerQueueName;
        this.charset = charset;
        this.locale = locale;
        this.useResourcesInPDF = useResourcesInPDF;
    }

    /**
     * Delegates with ResourcesInPDF.NONE, so this overload yields the same resource setting as the
     * field default.
     */
    public PDFOutputOptionsSpec(String serverPrintSpec, String recordName, int recordLevel, int lookahead,
            List rules, String xciUri, String printerURI, String fileURI, boolean generateManyFiles,
            String metaDataSpecFile, boolean recordLevelMetadata, String recordIdField, String lpdUri,
            String printerQueueName, String charset, String locale) {
        this(serverPrintSpec, recordName, recordLevel, lookahead, rules, xciUri, printerURI, fileURI,
                generateManyFiles, metaDataSpecFile, recordLevelMetadata, recordIdField, lpdUri, printerQueueName,
                charset, locale, ResourcesInPDF.NONE);
    }
    
    /**
     * @return retainState property to allow future changes to the form
     */
    @SinceLC("9.0.0.1")
    public boolean isRetainPDFFormState() {
        // Reads a field declared further down. All field initializers run before any constructor
        // body, so the field's position in the file does not affect its false default.
        return retainPDFFormState;
    }
    
    @SinceLC("9.0.0.1")
    public void setRetainPDFFormState(boolean retainPDFFormState) {
        this.retainPDFFormState = retainPDFFormState;
    }
    
    /**
     * retain PDF form state property. Changes might be made in the original form.
     */
    @SinceLC("9.0.0.1")
    private boolean retainPDFFormState = false;
    

    @SinceLC("10.0.0.0")
    public boolean isEnableViewerPreferences() {
        return enableViewerPreferences;
    }

    @SinceLC("10.0.0.0")
    public void setEnableViewerPreferences(boolean enableViewerPreferences) {
        this.enableViewerPreferences = enableViewerPreferences;
    }

    /**
     * @return the printerURI
     */
    public String getPrinterURI() {
        return printerURI;
    }

    /**
     * @param printerURI the printerURI to set
     */
    public void setPrinterURI(String printerURI) {
        this.printerURI = printerURI;
    }

    /**
     * @return the file uri
     */
    public String getFileURI() {
        return fileURI;
    }

    /**
     * @param fileURI the file name to set
     */
    public void setFileURI(String fileURI) {
        this.fileURI = fileURI;
    }

    /**
     * @return the generateManyFiles
     */
    public boolean isGenerateManyFiles() {
        return generateManyFiles;
    }

    /**
     * @param generateManyFiles indicate if to generate many files
     */
    public void setGenerateManyFiles(boolean generateManyFiles) {
        this.generateManyFiles = generateManyFiles;
    }

    /**
     * @return the serverPrintSpec
     */
    public String getServerPrintSpec() {
        return serverPrintSpec;
    }

    /**
     * @param serverPrintSpec the serverPrintSpec to set
     */
    public void setServerPrintSpec(String serverPrintSpec) {
        this.serverPrintSpec = serverPrintSpec;
    }

    /**
     * @return the recordName
     */
    public String getRecordName() {
        return recordName;
    }

    /**
     * @param recordName the recordName to set
     */
    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }

    /**
     * @return the recordLevel
     */
    public int getRecordLevel() {
        return recordLevel;
    }

    /**
     * @param recordLevel the recordLevel to set
     */
    public void setRecordLevel(int recordLevel) {
        this.recordLevel = recordLevel;
    }

    /**
     * @return the xCIURI
     */
    public String getXCIURI() {
        return XCIURI;
    }

    /**
     * @param xCIURI the xCIURI to set
     */
    public void setXCIURI(String xCIURI) {
        XCIURI = xCIURI;
    }

    /**
     * @return the lookAhead
     */
    public int getLookAhead() {
        return lookAhead;
    }

    /**
     * @param lookAhead the lookAhead to set
     */
    public void setLookAhead(int lookAhead) {
        this.lookAhead = lookAhead;
    }

    /**
     * @return the rules
     */
    public List getRules() {
        return rules;
    }

    /**
     * @param rules the rules to set
     */
    public void setRules(List rules) {
        this.rules = rules;
    }

    /**
     * @return Returns the key to the meta data spec file
     */
    public String getMetaDataSpecFile() {
        return metaDataSpecFile;
    }

    /**
     * @param metaDataSpecFile Set the key to the meta data spec file
     */
    public void setMetaDataSpecFile(String metaDataSpecFile) {
        this.metaDataSpecFile = metaDataSpecFile;
    }

    /**
     * @return check if it's record level meta data
     */
    public boolean isRecordLevelMetaData() {
        return recordLevelMetaData;
    }

    /**
     * @param recordLevelMetaData set if to record level meta data
     */
    public void setRecordLevelMetaData(boolean recordLevelMetaData) {
        this.recordLevelMetaData = recordLevelMetaData;
    }

    /**
     * @return get the record id field
     */
    public String getRecordIdField() {
        return recordIdField;
    }

    /**
     * @param recordIdField sets the record id field
     */
    public void setRecordIdField(String recordIdField) {
        this.recordIdField = recordIdField;
    }

    /**
     * @return Returns the lpdURI.
     */
    public String getLpdURI() {
        return lpdURI;
    }

    /**
     * @param lpdURI The lpdURI to set.
     */
    public void setLpdURI(String lpdURI) {
        this.lpdURI = lpdURI;
    }

    /**
     * @return Returns the printerQeueName.
     */
    public String getPrinterQueueName() {
        return printerQueueName;
    }

    /**
     * @param printerQeueName The printerQeueName to set.
     */
    public void setPrinterQueueName(String printerQeueName) {
        printerQueueName = printerQeueName;
    }
    
    /**
     * Returns the character set to use if no data file is provided.
     */
    public String getCharset() {
        return charset;
    }
    
    /**
     * No null check: a null argument replaces the default true with null.
     */
    public void setLazyLoading(Boolean vlazyLoading) {
        lazyLoading = vlazyLoading;
    }

    /**
     * Flag to indicate whether lazy loading of subform is ON(TRUE). Lazy Loading is on by default.
     * 
     * @return Value of lazyLoading flag
     */
    @SinceLC("9.0.0")
    public Boolean getLazyLoading() {
        return lazyLoading;
    }
    
    /**
     * Sets the character set to use if no data file is provided.
     */
    public void setCharset(String charset) {
        this.charset = charset;
    }
    
    /**
     * Returns the locale to use if a data file is not provided
     */
    public String getLocale() {
        return locale;
    }
    
    /**
     * Set the locale to use when loading a template and no data file is provided.
     */
    public void setLocale(String locale) {
        this.locale = locale;
    }

}

package com.adobe.livecycle.output.client;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.List;

/**
 * Printed Output options
 */
public class PrintedOutputOptionsSpec implements Serializable {

    /**
     * Fixed so that instances serialized earlier still deserialize after compatible field changes.
     * Changing it makes those streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 3232142299233607982L;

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

    /**
     * Defaults to -1. The constructors and setCopies store any int, so a count of 0 or below
     * passes through unchanged.
     */
    private int copies = -1;

    private String printerURI;

    private String fileURI;

    private boolean generateManyFiles = false;

    /**
     * No initializer, so pagination, staple and outputJog stay null unless set. The constructors
     * also pass a null argument straight through.
     */
    private Pagination pagination;

    private Staple staple;

    /**
     * Both offsets are kept as strings, not numbers. Nothing here parses or checks them, so a
     * value such as "abc" is stored as is.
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
     * Starts at 0 and is not a constructor parameter; only setDebug changes it.
     */
    private int debug = 0;

	/**
	 * Boxed, so setLazyLoading(null) stores null and getLazyLoading then returns null. A caller
	 * that unboxes it would throw NullPointerException. No constructor sets this field, so it
	 * always starts as true.
	 */
	private Boolean lazyLoading = new Boolean(true);

    /**
     * charset, locale and auditLog are protected, so subclasses and classes in this package can
     * change them without the setters.
     */
    protected String charset = null;

	protected String locale = null;

    /**
     * Audit log level, 0 by default. It is not a constructor parameter, and setAuditLog stores any
     * int unchecked.
     */
    protected int auditLog = 0;

    /**
     * @return the level at which to write the audit log. Default is 0.
     */
    @SinceLC("11.0.1")
    public int getAuditLog() {
        return auditLog;
    }

    public void setAuditLog(int vauditLog) {
        auditLog = vauditLog;
    }
    
    /**
     * retain PDF form state property. Changes might be made in the original form.
     */
    @SinceLC("9.0.0.1")
    private boolean retainPDFFormState = false;
    
    /**
     * Reads a field declared just above. It is not a constructor parameter, so it keeps its false
     * default unless the setter is called.
     */
    @SinceLC("9.0.0.1")
    public boolean isRetainPDFFormState() {
        return retainPDFFormState;
    }
    
    @SinceLC("9.0.0.1")
    public void setRetainPDFFormState(boolean retainPDFFormState) {
        this.retainPDFFormState = retainPDFFormState;
    }

    /**
     * Defaults to NONE, which the no-argument and 23-argument constructors keep. The 24-argument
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

    public PrintedOutputOptionsSpec(){
    }
    
    /**
     * Copies every argument into its field as given. debug, auditLog, lazyLoading and
     * retainPDFFormState are not parameters and keep 0, 0, true and false.
     */
    @SinceLC("9.0.0.3")
    public PrintedOutputOptionsSpec(String serverPrintSpec, String recordName, int recordLevel, int lookahead,
            List rules, String xciUri, int copies, String printerURI, String fileURI,
            boolean generateManyFiles, Pagination pagination, Staple staple, String pageOffsetX, String pageOffsetY,
            String outputBin, OutputJog outputJog, String metaDataSpecFile, boolean recordLevelMetadata,
            String recordIdField, String lpdUri, String printerQueueName, String charset, String locale,
            ResourcesInPDF useResourcesInPDF) {
        this.serverPrintSpec = serverPrintSpec;
        this.recordName = recordName;
        this.recordLevel = recordLevel;
        lookAhead = lookahead;
        this.rules = rules;
        XCIURI = xciUri;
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
    @SinceLC("9.0.0.3")
    public PrintedOutputOptionsSpec(String serverPrintSpec, String recordName, int recordLevel, int lookahead,
            List rules, String xciUri, int copies, String printerURI, String fileURI,
            boolean generateManyFiles, Pagination pagination, Staple staple, String pageOffsetX, String pageOffsetY,
            String outputBin, OutputJog outputJog, String metaDataSpecFile, boolean recordLevelMetadata,
            String recordIdField, String lpdUri, String printerQueueName, String charset, String locale) {
        this(serverPrintSpec, recordName, recordLevel, lookahead, rules, xciUri, copies, printerURI, fileURI,
                generateManyFiles, pagination, staple, pageOffsetX, pageOffsetY, outputBin, outputJog, metaDataSpecFile,
                recordLevelMetadata, recordIdField, lpdUri, printerQueueName, charset, locale, ResourcesInPDF.NONE);
    }

    /**
     * @return the copies
     */
    public int getCopies() {
        return copies;
    }

    /**
     * @param copies the copies to set
     */
    public void setCopies(int copies) {
        this.copies = copies;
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
     * @return the pagination
     */
    public Pagination getPagination() {
        return pagination;
    }

    /**
     * @param pagination the pagination to set
     */
    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    /**
     * @return the staple
     */
    public Staple getStaple() {
        return staple;
    }

    /**
     * @param staple the staple to set
     */
    public void setStaple(Staple staple) {
        this.staple = staple;
    }

    /**
     * @return the jog
     */
    public OutputJog getOutputJog() {
        return outputJog;
    }

    /**
     * @param jog the jog to set
     */
    public void setOutputJog(OutputJog jog) {
        outputJog = jog;
    }

    /**
     * @return the outputBin
     */
    public String getOutputBin() {
        return outputBin;
    }

    /**
     * @param outputBin the outputBin to set
     */
    public void setOutputBin(String outputBin) {
        this.outputBin = outputBin;
    }

    /**
     * @return the pageOffsetX
     */
    public String getPageOffsetX() {
        return pageOffsetX;
    }

    /**
     * @param pageOffsetX the pageOffsetX to set
     */
    public void setPageOffsetX(String pageOffsetX) {
        this.pageOffsetX = pageOffsetX;
    }

    /**
     * @return the pageOffsetY
     */
    public String getPageOffsetY() {
        return pageOffsetY;
    }

    /**
     * @param pageOffsetY the pageOffsetY to set
     */
    public void setPageOffsetY(String pageOffsetY) {
        this.pageOffsetY = pageOffsetY;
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
     * Sets the character set to use if no data file is provided.
     */
    public void setCharset(String charset) {
        this.charset = charset;
    }
    
    
    /**
     * Retrieve debug integer.
     * 
     * @return the debug level
     */
    @SinceLC("8.2.1")
    public int getDebug() {
        return debug;
    }
    
    /**
     * Sets the debug flag to the given value.
     * 
     * @param debugval the value for the debug flag
     */
    public void setDebug(int debugval) {
        debug = debugval;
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

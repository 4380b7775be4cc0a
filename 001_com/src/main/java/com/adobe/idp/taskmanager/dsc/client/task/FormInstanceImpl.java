/*
 * Holds one form instance of a task: its form data, template paths, action list, routing flags and
 * an optional Document. The form data lives either as a byte blob or as a Document, and getXFAData
 * and getDocument each fall back to the other. flushDocument persists the Document and replaces
 * the blob with the serialized handle it got back, then switches the current data type so
 * getDocument knows to deserialize. The action list likewise exists as a comma-separated string or
 * a parsed array: each setter clears the other form, and each getter lazily rebuilds and caches
 * its own.
 */
package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.idp.Document;
import com.adobe.idp.DocumentStorage;
import com.adobe.idp.taskmanager.form.FormDatatype;
import com.adobe.livecycle.SinceLC;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Map;
import java.util.StringTokenizer;

public class FormInstanceImpl implements FormInstance
{
    /**
     * Form data bytes. When m_currentDataType is DOCUMENT_DATA_TYPE, these bytes are a
     * Java-serialized Document written by flushDocument, not raw form data.
     */
    private byte[] m_xdpDataBlob = null;
    private String m_templatePath = null;
    private String m_hardenedTemplatePath = null;
    private String m_actionSelected = null;
    /**
     * The raw string and the parsed array are two views of one list. A null in either means it
     * must be rebuilt from the other on demand.
     */
    private String m_rawActionList = null;
    private String[] m_parsedActionList = null;
    private boolean m_actionRequired = false;
    /**
     * FORM_DATA_TYPE means the blob holds raw bytes, which getDocument wraps directly.
     */
    private short m_currentDataType = FORM_DATA_TYPE;
    private short m_dataTypeIn = FORM_DATA_TYPE;
    private short m_dataTypeOut = FORM_DATA_TYPE;
    private Document m_Document = null;
    private long m_formInstanceId = 0;
    private short m_assignedQueueType = 0;
    private String m_assignedPrincipalId = null;
    private short m_taskStatus = 0;
    private boolean m_updated = false;
    private boolean m_updateRequired = false;
    private boolean m_useTaskRoutes = false;
    /**
     * Transient, so these parameter maps do not survive serialization and read as null on a
     * deserialized instance.
     */
    private transient Map m_renderInputParams;
    private transient Map m_submitInputParams;

    /**
     * FormDatatype
     */
    private FormDatatype m_initFormData = null;
    
    private static final long serialVersionUID = -5607058899339882396L;
    
    private boolean m_isDocumentForm = false;
    
    /** Buffer size is set to 64K */
    private static final int BUFFER_SIZE = 65536;
    
    /**
     * Default constructor
     */    
    public FormInstanceImpl() {
    }

    /**
     * FormInstanceImpl constructor
     * <pre>
     * @param axfaData byte array containing the XFA Data
     * @param aTemplatePath template path
     * @param aHardenedTemplatePath hardened template path
     * @param rawActionList list of actions
     * </pre>
     */
    public FormInstanceImpl(byte[] axfaData,
            String aTemplatePath,
            String aHardenedTemplatePath,
            String rawActionList) 
    {
        m_xdpDataBlob = axfaData;
        m_templatePath = aTemplatePath;
        m_hardenedTemplatePath = aHardenedTemplatePath;
        // Blank or whitespace-only lists are normalised to null, so getActionList then returns
        // null rather than an empty array; for example "  " trims to "" and becomes null.
        if ( rawActionList != null ) 
        {
            m_rawActionList = rawActionList.trim();
            if ( m_rawActionList.length() == 0 ) 
            {
                m_rawActionList = null;
            }
        }
        else 
        {
            m_rawActionList = null;
        }    
    }

    /**
     * setDataTypeIn 
     * <pre>
     * @param aDataType short number 
     * </pre>
     */
    public void setDataTypeIn(short aDataType) {
        m_dataTypeIn = aDataType;
    }

    /**
     * setDataTypeOut
     * <pre>
     * @param aDataType short number
     * </pre>
     */
    public void setDataTypeOut(short aDataType) {
        m_dataTypeOut = aDataType;
    }
    
    /**
     * setCurrentDataType 
     * <pre>
     * @param aDataType
     * </pre>
     */
    public void setCurrentDataType(short aDataType) {
        m_currentDataType = aDataType;
    }

    /**
     * getCurrentDataType
     * @return short iteger
     */
    public short getCurrentDataType() {
        return m_currentDataType;
    }

    /**
     * setXFAData
     * <pre>
     * @param axfaData data
     * </pre>
     */
    public void setXFAData(byte[] axfaData) {
        m_xdpDataBlob = axfaData;
    }
    
    /**
     * getXFAData 
     * @return byte[]
     */
    public byte[] getXFAData() {

        // Stored bytes take priority over the Document. The Document is read only when no blob is
        // set, and the result is not cached, so each such call reads the whole stream again.
        if (m_xdpDataBlob != null) 
        {     
            return m_xdpDataBlob;
        }
        else if(m_Document != null)
        {
            byte[] buffer = new byte[BUFFER_SIZE];
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            int bytesRead = 0;

            InputStream inputStream = null;
            try
            {
                inputStream = m_Document.getInputStream();
                // Reads until read returns a count of zero or less, appending each chunk of up to
                // 64K to the output buffer.
                while ((bytesRead = inputStream.read(buffer)) > 0) 
                {
                    outputStream.write(buffer, 0, bytesRead);
                    buffer = new byte[BUFFER_SIZE];
                }
                return outputStream.toByteArray();
            }
            catch(IOException e)
            {
                // I/O failures surface as the unchecked TaskManagerRuntimeException, so the getter
                // keeps its interface signature.
                throw new TaskManagerRuntimeException(e);
            }
            finally
            {
                if (inputStream != null)
                {
                    // A failure while closing is ignored so it cannot replace the bytes already
                    // returned or the exception already thrown.
                    try
                    {
                        inputStream.close();
                    }
                    catch(IOException closeException)
                    {
                    }
                }
            }
           
        }
        // Reached only when neither bytes nor a Document are held.
        return null;
    }
    
    /**
     *  Set the Hardened AppStore Path.
    */
    public void setHardenedTemplatePath(String aAppstoreHardenedPath) {
        m_hardenedTemplatePath = aAppstoreHardenedPath;
    }

    /**
     *  Get the Hardened AppStore Path.
    */
    public String getHardenedTemplatePath() {
        return m_hardenedTemplatePath;
    }

    /**
     *  Set AppStore Template Path.
    */
    public void setTemplatePath(String appstoreTemplatePath) {
        m_templatePath = appstoreTemplatePath;
    }
    
    /**
     *  Get AppStore Template Path.
    */
    public String getTemplatePath() {
        return m_templatePath;
    }
    
    /**
     * setActionList
     * <pre>
     * @param actionList list of actions
     * </pre>
     */
    public void setActionList(String[] actionList)
    {
        // Dropping the raw string makes getRawActionList rebuild it from the new array instead of
        // returning old text.
        m_parsedActionList = actionList;
        m_rawActionList = null;
    }
    
    /**
     * getActionList
     */
    public String[] getActionList() 
    {
        if( m_parsedActionList == null && m_rawActionList != null )
        {
            // Splits on commas without trimming, and StringTokenizer skips empty tokens. So
            // "approve,,reject" gives ["approve","reject"], while "approve, reject" gives
            // ["approve"," reject"]. The resulting array is cached in m_parsedActionList.
            StringTokenizer tokenizer = new StringTokenizer(m_rawActionList, ",", false);
            ArrayList tempResult = new ArrayList();
            String action = null;
            while( tokenizer.hasMoreTokens() )
            {
                action = tokenizer.nextToken();
                tempResult.add(action);
            }
            m_parsedActionList = new String[tempResult.size()];
            m_parsedActionList = (String[])tempResult.toArray(m_parsedActionList);
        }
        return m_parsedActionList;
    }
    
    /**
     * getRawActionList
     * @return String
     */
    public String getRawActionList()
    {
        if( m_rawActionList == null && m_parsedActionList != null )
        {
            StringBuffer tempResult = new StringBuffer();
            // Joins with bare commas: ["a","b"] becomes "a,b", a one-element array yields just
            // that element, and an empty array yields "". The string is then cached.
            if( m_parsedActionList.length > 0 )
            {
                tempResult.append(m_parsedActionList[0]);
            }
            for( int index = 1; index < m_parsedActionList.length; index++ )
            {
                tempResult.append(",");
                tempResult.append(m_parsedActionList[index]);
            }
            m_rawActionList = tempResult.toString();
        }
        return m_rawActionList;
    }
    
    /**
     * setRawActionList
     * <pre>
     * @param rawActionList 
     * </pre>
     */
    public void setRawActionList(String rawActionList)
    {
        // Dropping the parsed array makes the next getActionList tokenize this string again.
        // Unlike the constructor, no trimming or blank-to-null conversion happens here.
        m_rawActionList = rawActionList;
        m_parsedActionList = null;
    }
    
    /**
     * setActionRequired   
     * <pre>
     * @param  aRequired boolean
     * </pre>
     */
    public void setActionRequired(boolean aRequired) {
        m_actionRequired = aRequired;
    }

    /**
     * isActionRequired
     * @return boolean
     */
    public boolean isActionRequired() {
        return m_actionRequired;
    }

    public void setSelectedAction(String aActionSelected) {
        m_actionSelected = aActionSelected;
    }

    public String getSelectedAction() {
        return m_actionSelected;
    }

    /**
     * getDataTypeIn
     */
    public short getDataTypeIn() {
        return m_dataTypeIn;
    }

    /**
     * getDataTypeOut
     */    
    public short getDataTypeOut() {
        return m_dataTypeOut;
    }
    
    /**
     * getDocument
     */
    public Document getDocument ()
    {
        try
        {
            // A Document that was set wins; otherwise one is built from the blob according to
            // m_currentDataType.
            if( m_Document != null )
            {
                return m_Document;
            }
            else if( m_xdpDataBlob == null )
            {
                return null;
            }
            else if( m_currentDataType == DOCUMENT_DATA_TYPE )
            {
                // The blob was written by flushDocument, so it is deserialized back into the
                // persisted Document handle. Stream and class-resolution failures are rethrown
                // unchecked below.
                ByteArrayInputStream memoryInputStream = new ByteArrayInputStream(m_xdpDataBlob);
                ObjectInputStream deserializer = new ObjectInputStream(memoryInputStream);
                return (Document) deserializer.readObject();
            }
            else if ( m_xdpDataBlob == null || m_xdpDataBlob.length <= 0 )
            {
                return null;
            }
            else
            {
                // Raw form bytes are wrapped in a new Document on each call; the result is not
                // stored in m_Document.
                return new Document(m_xdpDataBlob);
            }
        }
        catch (IOException e)
        {
            throw new RuntimeException (e);
        }
        
        catch (ClassNotFoundException e)
        {
            throw new RuntimeException (e);
        }
    }

    /**
     * getRawDocument
     * @return Document
     */    
    public Document getRawDocument()
    {
        // Unlike getDocument, this never builds a Document from the blob, so null means only that
        // no Document was set.
        return m_Document;
    }
    
    /**
     * flushDocument
     */    
    public void flushDocument()
    {
        if( m_Document == null )
        {
            return;
        }
        // The form instance id names the persisted document, so 0 is rejected before anything is
        // stored.
        if( m_formInstanceId == 0L )
        {
            throw new RuntimeException("FormInstanceId must be set in order to flush document");
        }

        // The storage id is the prefix plus the decimal id, so id 42 gives "_wftask42".
        Document _serializedDoc = DocumentStorage.instance().persist(m_Document, FormInstance.DOCUMENT_PERSIST_PREFIX + Long.toString(m_formInstanceId));
        ByteArrayOutputStream memoryOutputStream = new ByteArrayOutputStream();
        try
        {
            ObjectOutputStream serializer = new ObjectOutputStream(memoryOutputStream);
            serializer.writeObject(_serializedDoc);
            serializer.flush();
        }
        catch(Exception ex)
        {
            throw new RuntimeException (ex);
        }
        
        // The data type and blob change only after serialization succeeds, so a failure leaves
        // both as they were. m_Document stays set, so getDocument keeps returning it directly
        // rather than deserializing the blob.
        m_currentDataType = DOCUMENT_DATA_TYPE;
        m_xdpDataBlob = memoryOutputStream.toByteArray();
    }

    /**
     * setDocument
     */
    public void setDocument(Document aDocument) {
        m_Document = aDocument;
    }

    /**
     * setFormInstanceId
     */    
    public void setFormInstanceId(long aFormInstanceId) {
        m_formInstanceId = aFormInstanceId;
    }

    /**
     * getFormInstanceId
     */
    public long getFormInstanceId() {
        return m_formInstanceId;
    }

    public void setAssignedQueueType(short aQueueType) {
        // Queue type, principal id and task status are only stored and returned; nothing in this
        // class interprets them.
        m_assignedQueueType = aQueueType;
    }

    /**
     * getAssignedQueueType
     */
    public short getAssignedQueueType() {
        return m_assignedQueueType;
    }

    /**
     * setAssignedPrincipalId
     */
    public void setAssignedPrincipalId(String aPrincipalId) {
        m_assignedPrincipalId = aPrincipalId;
    }

    /**
     * getAssignedPrincipalId
     */
    public String getAssignedPrincipalId() {
        return m_assignedPrincipalId;
    }

    /**
     * getTaskStatus
     */
    public short getTaskStatus() {
        return m_taskStatus;
    }

    /**
     * setTaskStatus
     */
    public void setTaskStatus(short aTaskStatus) {
        m_taskStatus = aTaskStatus;
    }

    /**
     * isDataEmpty
     */
    public boolean isDataEmpty() {
        // Checks only the blob, so an instance holding just a Document reports empty.
        if (m_xdpDataBlob == null || m_xdpDataBlob.length == 0) {
            return true;
        }
        return false;
    }

    /**
     * setDataEmpty -- has no effect
     */
    public void setDataEmpty(boolean aDataEmptyValue)
    {
    }

    /**
     * isItemUpdated
     *  
     */
    public boolean isItemUpdated()
    {
        // The update and routing flags are stored for callers; apart from toString, this class
        // never reads them itself.
        return m_updated;
    }

    /**
     * setItemUpdated
     */
    public void setItemUpdated(boolean updated)
    {
        this.m_updated = updated;
    }

    /**
     * isItemUpdateRequired
     */
    public boolean isItemUpdateRequired()
    {
        return m_updateRequired;
    }
    
    /**
     * setItemUpdateRequired
     */
    public void setItemUpdateRequired(boolean updateRequired)
    {
        this.m_updateRequired = updateRequired;
    }
    
    /**
     * setUseTaskRoutes
     */
    public void setUseTaskRoutes(boolean useTaskRoutes)
    {
        this.m_useTaskRoutes = useTaskRoutes;
    }
    
    /**
     * isUseTaskRoutes
     */
    public boolean isUseTaskRoutes()
    {
        return m_useTaskRoutes;
    }

    /**
     * isDocumentForm -TRUE if it is a document based form
     */
    @SinceLC("8.2.1")
    public boolean isDocumentForm()
    {
        // Set independently of the data type fields; nothing here derives it from the stored data.
        return m_isDocumentForm;
    }

    /** setDocumentForm 
     * @param aDocumentForm
     */
    @SinceLC("8.2.1")
    public void setDocumentForm(boolean aDocumentForm)
    {
        this.m_isDocumentForm = aDocumentForm;
    }

    /**
     * toString
     */    
    @Override
    public String toString ()
    {
        StringBuffer _info = new StringBuffer("\n\t\t---FormInstance INFORMATION---");

        _info.append("\n\t\t FormInstance ID: " + m_formInstanceId);
        _info.append("\n\t\t TemplatePath: " + m_templatePath);
        _info.append("\n\t\t Hardened TemplatePath: " + m_hardenedTemplatePath);
        _info.append("\n\t\t Action Selected: " + m_actionSelected);
        _info.append("\n\t\t Raw Action List: " + m_rawActionList);
        _info.append("\n\t\t Action List: " + m_parsedActionList);
        _info.append("\n\t\t Action Required: " + m_actionRequired);
        _info.append("\n\t\t Current DataType: " + m_currentDataType);
        _info.append("\n\t\t DataType In: " + m_dataTypeIn);
        _info.append("\n\t\t DataType Out: " + m_dataTypeOut);
        // The form data itself is not printed, only whether the blob is empty and whether a
        // Document is set.
        _info.append("\n\t\t Data Empty: " + (m_xdpDataBlob==null || m_xdpDataBlob.length==0));
        _info.append("\n\t\t Document Set: " + (m_Document!=null));        
        _info.append("\n\t\t Assigned Queue Type: " + m_assignedQueueType);
        _info.append("\n\t\t Assigned PrincipalID: " + m_assignedPrincipalId);
        _info.append("\n\t\t Task Status: " + m_taskStatus);
        _info.append("\n\t\t Update Required: " + m_updateRequired);
        _info.append("\n\t\t Updated: " + m_updated);
        _info.append("\n\t\t Use Task Routes: " + m_useTaskRoutes);
        return _info.toString();
    }


    /**
     * getInitFormData
     */    
    public FormDatatype getInitFormData() {
        // Serialized with the instance, unlike the two transient parameter maps.
        return this.m_initFormData;
    }

    /**
     * setInitFormData
     */    
    public void setInitFormData(FormDatatype formData) {
        this.m_initFormData = formData;
    }

    /**
    * setRenderInputParameters
    */    
    public void setRenderInputParameters(Map aParams)
    {
        m_renderInputParams = aParams;
    }
    
   /**
    * getRenderInputParameters
    */    
    public Map getRenderInputParameters() 
    {
    	return m_renderInputParams;
    }
    
    /**
     * setSubmitInputParameters
     */    
     public void setSubmitInputParameters(Map aParams)
     {
         m_submitInputParams = aParams;
     }
     
    /**
     * getSubmitInputParameters
     */    
     public Map getSubmitInputParameters() 
     {
         return m_submitInputParams;
     }
}

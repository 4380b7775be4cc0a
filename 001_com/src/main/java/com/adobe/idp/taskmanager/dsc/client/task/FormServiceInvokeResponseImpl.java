package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.idp.Document;
import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Mutable holder for one form invocation result. Reading the map is not side-effect free:
 * getResultingMap copies the resulting document's attributes into it.
 */
public class FormServiceInvokeResponseImpl implements FormServiceInvokeResponse
{
    private Document m_resultingDocument;

    private Map m_resultingMap;

    private List<UserAction> m_actions;

    /**
     * Lazily built cache of prefixed document attributes. It is transient, so it is null after
     * deserialization and is rebuilt on the next getResultingMap.
     */
    private transient Map<String, Serializable> m_documentAttributesMap;

    private boolean m_isDocumentForm;

    private String m_trcVarName;

    private ReaderSubmitSettings m_readerSubmitSettings;
    
    private TaskUIOptions m_taskUIOptions;
    
    private String classOfTask;

    /**
     * serial version UID
     */
    private static final long serialVersionUID = -7923802047622796931L;

    /**
     * constructor
     */
    public FormServiceInvokeResponseImpl()
    {
        m_resultingDocument = null;
        // Starts as an empty map. getResultingMap also replaces a null map, so it never returns
        // null.
        m_resultingMap = new HashMap();
        m_documentAttributesMap = null;
        m_isDocumentForm = false;
        m_trcVarName = null;
        m_readerSubmitSettings = null;
    }
    
    /**
     * set the resultant XDP
     * @param aDocument Document
     */
    public void setResultingDocument( Document aDocument )
    {
        // Clearing the cache makes the next getResultingMap read attributes from the new document.
        // Entries already merged from the previous document stay in the map.
        m_documentAttributesMap = null;
        m_resultingDocument = aDocument;
    }
    
    public Document getResultingDocument()
    {
        return m_resultingDocument;
    }
    
    /**
     * set the resultant map
     * @param aMap Map
     */
    public void setResultingMap( Map aMap )
    {
        // Stored by reference without touching the attribute cache. The next getResultingMap
        // merges the cached attributes into this same map object, so the caller's map is changed.
        m_resultingMap = aMap;
    }
    
    /**
     * Builds the attribute cache once per document, then copies it into the resulting map on every
     * call. Each key gets the "docAttribute:" prefix: attribute "author" becomes
     * "docAttribute:author". This keeps these entries apart from unprefixed keys.
     */
    private void addDocumentAttributesToMap()
    {
        if( m_documentAttributesMap == null )
        {
            m_documentAttributesMap = new HashMap<String, Serializable>();
            if( m_resultingDocument != null )
            {
                Set _attributeNames = m_resultingDocument.listAttributes();
                if( _attributeNames != null )
                {
                    Iterator _iter = _attributeNames.iterator();
                    while( _iter.hasNext() )
                    {
                        String _key = ( String ) _iter.next();
                        Serializable _value = m_resultingDocument.getAttribute( _key );                        
    		            // A null attribute value is skipped, so its key is absent from the map
    		            // rather than mapped to null.
    		            if( _value != null )
                        {
                            m_documentAttributesMap.put( "docAttribute:" + _key, _value );
                        }
                    }
                }
            }
        }
        if( m_documentAttributesMap != null )
        {
            // This replaces a null set through setResultingMap.
            if( m_resultingMap == null )
            {
                m_resultingMap = new HashMap();
            }

            if( m_documentAttributesMap.size() > 0 )
            {
                // Runs on every read, so a caller's change to a prefixed entry is overwritten by
                // the document value on the next read.
                m_resultingMap.putAll( m_documentAttributesMap );
            }
        }
    }
    
    /**
     * This is not a plain getter. It merges document attributes first and never returns null.
     */
    public Map getResultingMap()
    {
        addDocumentAttributesToMap();
        return m_resultingMap;
    }
    
    /**
     * sets whether if the form was a document form
     * @param aDocumentForm <code>true</code> if it was a document form.
     * <code>false</code> if it was an application form
     */
    public void setDocumentForm( boolean aDocumentForm )
    {
        m_isDocumentForm = aDocumentForm;
    }
    
    /**
     * indicates whether if the form was a document form
     * @return <code>true</code> if it was a document form.
     * <code>false</code> if it was an application form
     */
    public boolean isDocumentForm()
    {
    	return m_isDocumentForm;
    }
    
    /**
     * Set the user actions.
     * @param actions user actions
     * @exclude
     */
    @SinceLC("9.0.0")
    public void setUserActions( List<UserAction> actions)
    {
        m_actions = actions;
    }
    
    /**
     * Get the user actions
     * @return List of user actions
     */
    @SinceLC("9.0.0")
    public List<UserAction> getUserActions()
    {
        return m_actions;
    }
    
    /**
     * Set the name of form field that marks the location on the resulting PDF where the selected user action button
     * should be shown.
     * @param aName String name of the form field
     */
    @SinceLC("9.0.0")
    public void setTRCVariableName( String aName )
    {
        m_trcVarName = aName;
    }
    
    /**
     * @see com.adobe.idp.taskmanager.dsc.client.task.FormServiceInvokeResponse#getTRCVariableName()
     */
    @SinceLC("9.0.0")
    public String getTRCVariableName()
    {
        return m_trcVarName;
    }

    /**
     * @see com.adobe.idp.taskmanager.dsc.client.task.FormServiceInvokeResponse#getReaderSubmitSettings()
     */
    @SinceLC("9.0.0")
    public ReaderSubmitSettings getReaderSubmitSettings()
    {
        return m_readerSubmitSettings;
    }

    /**
     * Set the reader submit settings
     * @param aSettings
     * @since 9.0.0
     * @exclude
     */
    @SinceLC("9.0.0")
    public void setReaderSubmitSettings( ReaderSubmitSettings aSettings )
    {
        m_readerSubmitSettings = aSettings;
    }
    
    /**
     * @param taskUIOptions
     *            the user interface options for deploying the task
     */
    @SinceLC("10")
    public void setTaskUIOptions(TaskUIOptions taskUIOptions)
    {
        m_taskUIOptions = taskUIOptions;
    }

    /**
     * user interface options for deploying the task
     * 
     * @return the user interface options
     */
    @SinceLC("10")
    public TaskUIOptions getTaskUIOptions()
    {
        return m_taskUIOptions;
    }
    /**
     * @param classOfTask
     *            the class of the task
     */
    @SinceLC("10")
    public void setClassOfTask(String classOfTask)
    {
        this.classOfTask = classOfTask;
    }

    /**
     * class of the task
     * 
     * @return the class of the task
     */
    @SinceLC("10")
    public String getClassOfTask()
    {
        return classOfTask;
    }

}

package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.idp.Document;
import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public interface FormServiceInvokeResponse extends Serializable
{
    /**
     * The string values, not the constant names, are what callers use as keys, so changing the
     * text of a key breaks every place that looks it up by that text.
     */
    public final static String TEMPLATE_PATH_ATTRIBUTE = "templatePath";
    public final static String SWF_FILL_DATA_KEY = "swf:fillData";
    /*
     * Attributes used between Center Pane and the invoke-form method for determining the calling application.
     */
    public final static String CALLING_APPLICATION_KEY = "pm:callingApplication";
    /**
     * The possible values stored under CALLING_APPLICATION_KEY. They share its "pm:" prefix.
     */
    public final static String CALLING_APPLICATION_MOBILE = "pm:mobile";
    public final static String CALLING_APPLICATION_EMAIL = "pm:email";
    public final static String CALLING_APPLICATION_WORKSPACE = "pm:workspace";

    /**
     * This enum identifies the PDF type to submit from Reader Extensions
     * 
     */
    @SinceLC("9.0.0")
    public enum ReaderSubmitType
    {
        /**
         * Java serializes enum constants by name. Renaming XDP or PDF breaks settings serialized
         * earlier, but reordering them does not.
         */
        XDP, PDF
    }

    /**
     * The resultant XDP if the form submits an XDP, else null.
     * @return Document
     */
    public Document getResultingDocument();

    /**
     * The resultant map if the form submits a map, else null.
     * @return Map
     */
    public Map getResultingMap();

    /**
     * Returns the actions defined for next set of tasks in the case of multi-user tasks. In case of single user task
     * this can be null (or can be used for returning null actions.)
     * @return actions to set.
     * @exclude
     */
    public List<UserAction> getUserActions();

    /**
     * Get the name of form field that marks the location on the resulting PDF where the selected user action button
     * will be shown.
     * @return String the name of form field where user action button panel should begin.
     * @since 9.0.0
     */
    @SinceLC("9.0.0")
    public String getTRCVariableName();

    /**
     * indicates whether the form invoked is a document form
     * @return <code>true</code> if the form invoked is a document form, <code>false</code> otherwise
     */
    public boolean isDocumentForm();

    /**
     * Get the reader submit settings
     * @return ReaderSubmitSettings the settings
     * @since 9.0.0
     */
    @SinceLC("9.0.0")
    public ReaderSubmitSettings getReaderSubmitSettings();

    /**
     * A compact description of the settings for PDF submission (from Reader Extensions)
     * 
     */
    @SinceLC("9.0.0")
    public class ReaderSubmitSettings implements Serializable
    {
        /**
         * Changing this value makes settings serialized earlier fail to deserialize.
         */
        private static final long serialVersionUID = -7923802047623896931L;
        /**
         * There are no setters, so both values stay as given to the constructor.
         */
        private boolean m_readerSubmitEnabled;
        private ReaderSubmitType m_readerSubmitType;

        /**
         * Constructor for this class
         * @param aReaderSubmitEnabled
         *            whether PDF submit support is enabled
         * @param aReaderSubmitType
         *            if aReaderSubmitEnabled, this is the PDF type (XDP or PDF)
         */
        public ReaderSubmitSettings(boolean aReaderSubmitEnabled, ReaderSubmitType aReaderSubmitType)
        {
            m_readerSubmitEnabled = aReaderSubmitEnabled;
            // The type is kept even when submit is disabled, and null is kept as given. Check
            // isReaderSubmitEnabled before relying on the type.
            m_readerSubmitType = aReaderSubmitType;
        }

        /**
         * @return ReaderSubmitType what type of PDF to submit from Reader
         */
        public ReaderSubmitType getReaderSubmitType()
        {
            return m_readerSubmitType;
        }

        /**
         * @return whether PDF submit is allowed in Reader Extensions
         */
        public boolean isReaderSubmitEnabled()
        {
            return m_readerSubmitEnabled;
        }
    }

    /**
     * The user interface options for deploying the task
     * 
     * @param taskUIOptions
     *        the user interface options for deploying the task
     */
    @SinceLC("10")
    public void setTaskUIOptions(TaskUIOptions taskUIOptions);

    /**
     * Get the user interface options for deploying the task
     * @return the user interface options
     */
    @SinceLC("10")
    public TaskUIOptions getTaskUIOptions();

    /**
     * Sets whether the task is backed by a process and process context, or case or casecontext
     * @param classOfTask the class of the task
     */
    @SinceLC("10")
    public void setClassOfTask(String classOfTask);

    /**
     * Determines whether the task is backed by a process and process context, or case or casecontext
     * @return the class of the task
     */
    @SinceLC("10")
    public String getClassOfTask();

}

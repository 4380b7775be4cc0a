package com.adobe.idp.applicationmanager.handler;

import com.adobe.idp.applicationmanager.application.ApplicationComponent;
import com.adobe.idp.applicationmanager.application.settings.ApplicationComponentSettings;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>The ImportExportHandler interface defines methods to preview, import, export, and remove application
 * package components. The application component handler class identifies the operations that can be performed
 * and defines the manner in which the given operation is performed. For example, the application component
 * handler class specifies whether the component supports the previewing of imports, or the
 * exporting of data. Handlers also provide information about the actions taken by an import.</p>
 *
 */
public interface ImportExportHandler
{
    // application component types supported for import / export
    public static final int HANDLER_TYPE_COMPONENT = 1;
    /**
     * Each type is defined from the one before it. The values are COMPONENT 1, RESOURCE 2,
     * ORCHESTRATION 3, EVENT 4 and SERVICE 5. Inserting a type in the middle renumbers every later
     * one, so new types belong at the end of the chain.
     */
    public static final int HANDLER_TYPE_RESOURCE = HANDLER_TYPE_COMPONENT + 1;
    public static final int HANDLER_TYPE_ORCHESTRATION = HANDLER_TYPE_RESOURCE + 1;
    public static final int HANDLER_TYPE_EVENT = HANDLER_TYPE_ORCHESTRATION + 1;
    /**
     * SERVICE is 5, the highest value. getApplicationComponentType is expected to return one of
     * these values, and the registry looks handlers up by it.
     */
    public static final int HANDLER_TYPE_SERVICE = HANDLER_TYPE_EVENT + 1;
    
    /**
     * Imports an application component.
     *
     * @param is the input stream containing the serialized representation of the component
     * @param applicationComponent the application component description of the artifact
     * @param context used to pass any information between the application component import handler
     * @return an ImportStatus
     */
    public ImportStatus importApplicationComponent(
        InputStream is,
        ApplicationComponent applicationComponent,
        ImportContext context);

    /**
     * Imports an application component.
     *
     * @param is the input stream containing the serialized representation of the component
     * @param applicationComponent the application component description of the artifact
     * @param context used to pass any information between the application component import handler
     * @param dependencies a list of resources that the provided component depends on
     * @param properties any properties needed to be applied after import
     * @param overwriteExisting whether or not an previous versions of the component should be overwritten
     * @return an ImportStatus
     */
    public ImportStatus importApplicationComponent(
        InputStream is,
        ApplicationComponent applicationComponent,
        ImportContext context,
        ApplicationComponentSettings dependencies[],
        Map properties,
        boolean overwriteExisting);

    /**
     * Previews the export of an application component.
     *
     * @param applicationComponent application component instance containing information that represents the artifact
     * @param context used to pass information between the application component export handler
     * @return an ExportStatus
     */
    public ExportStatus previewExportApplicationComponent(ApplicationComponent applicationComponent, ExportContext context);

    /**
     * Exports an application component.
     *
     * @param os an output stream
     * @param applicationComponent application component instance containing information that represents the artifact
     * @param context used to pass information between the application component export handler
     * @return an ExportStatus
     */
    public ExportStatus exportApplicationComponent(
        OutputStream os,
        ApplicationComponent applicationComponent,
        ExportContext context);

    /**
     * Previews the import of an application component.
     *
     * @param is the input stream containing the serialized representation of the component
     * @param applicationComponent the application component description of the artifact
     * @param context used to pass any information between the application component preview handler
     * @return a PreviewStatus
     */
    public PreviewStatus previewApplicationComponent(
        InputStream is,
        ApplicationComponent applicationComponent,
        PreviewContext context);

    /**
     * Removes an existing application component.
     *
     * @param applicationComponent application component instance
     * @param context used to pass information between the application component remove handler
     * @return an RemoveStatus
     */
    public RemoveStatus removeApplicationComponent(
        ApplicationComponent applicationComponent,
        RemoveContext context);

    /**
     * Returns the type of the component that the handler can process.
     *
     * @return type of the component handled by the handler
     */
    public int getApplicationComponentType();

    /**
     * Returns the GUID representing an application component object. The application component handler implementation
     * can determine how to generate this GUID for application component object provided. This GUID must be repeatable
     * meaning that a second instance of the same component should generate the same GUID while two different
     * components should generate two different GUIDs.
     *
     * @param applicationComponent application component instance
     * @return the GUID used to represent the application component
     */
    public String getApplicationComponentGuid(ApplicationComponent applicationComponent);

    /**
     * Returns the set of properties associated with the application component.
     *
     * @param applicationComponent application component instance
     * @return set of properties corresponding to the application component
     */
    public HashMap getApplicationComponentProperties(ApplicationComponent applicationComponent);

    /**
     * Returns the application component implemented by the application component handler and whether or not the
     * export operation is supported.
     *
     * @param applicationComponent application component instance
     * @return true if export is supported, false otherwise
     */
    public boolean getSupportsExport(ApplicationComponent applicationComponent);
}

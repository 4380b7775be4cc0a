package com.adobe.livecycle.sap.introspection;

import com.adobe.livecycle.sap.connector.SapException;
import com.adobe.livecycle.sap.fiber.FiberModelHelper;
import com.adobe.livecycle.sap.metadata.ChangingParameter;
import com.adobe.livecycle.sap.metadata.ExportParameter;
import com.adobe.livecycle.sap.metadata.ImportParameter;
import com.adobe.livecycle.sap.metadata.SapRFMInfo;
import com.adobe.livecycle.sap.metadata.TableParameter;
import com.adobe.livecycle.sap.util.AnnotationUtil;
import com.adobe.livecycle.sap.util.BapiNameFormatter;
import com.adobe.livecycle.sap.util.DataTypeMappingUtil;
import com.adobe.livecycle.sap.util.ExceptionUtil;
import com.adobe.livecycle.sap.util.ModelSerializationUtil;
import com.adobe.livecycle.sap.util.NameMappingConflictResolver;
import com.sap.conn.jco.JCoDestination;
import com.sap.conn.jco.JCoDestinationManager;
import com.sap.conn.jco.JCoException;
import com.sap.conn.jco.JCoFunction;
import com.sap.conn.jco.JCoFunctionTemplate;
import com.sap.conn.jco.JCoListMetaData;
import com.sap.conn.jco.JCoMetaData;
import com.sap.conn.jco.JCoTable;
import com.sap.conn.jco.ext.Environment;
import com.sap.conn.jco.rt.About;

import fiber.core.api.BuildContext;
import fiber.core.api.DefinitionFactory;
import fiber.core.api.Location;
import fiber.core.api.Model;
import fiber.core.api.entity.Entity;
import fiber.core.api.entity.Property;
import fiber.core.api.entity.PropertyChild;
import fiber.core.api.scope.Resolver;
import fiber.core.api.service.Function;
import fiber.core.api.service.Parameter;
import fiber.core.api.service.Service;
import fiber.core.api.style.LocalizeableStyleMessage;
import fiber.core.api.style.Style;
import fiber.core.api.type.StructuredTypeChild;
import fiber.core.impl.BuildContextImpl;
import fiber.core.impl.DefinitionFactoryImpl;
import fiber.core.impl.LocationImpl;
import fiber.core.impl.scope.ResolverImpl;
import fiber.core.impl.style.LocalizeableStyleMessageImpl;
import fiber.core.util.StringUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Stack;

/**
 * The utility class for performing SAP RFM introspection.
 * 
 */
public class SapRFMIntrospectionUtil
{
    /**
     * The RFM name(function name) of search function in SAP
     */
    private static final String FUNC_SEARCH = "RFC_FUNCTION_SEARCH";

    /**
     * The RFM name(function name) of function group search in SAP
     */
    private static final String GROUP_SEARCH = "RFC_GROUP_SEARCH";

    /**
     * The function name of RFM
     */
    private static final String FUNC_NAME = "FUNCNAME";

    /**
     * The function group name of RFM
     */
    private static final String GROUP_NAME = "GROUPNAME";

    /**
     * The description of RFM (the STEXT column in function table)
     */
    private static final String SHORT_DESC = "STEXT";

    /**
     * The table parameter name of search function in SAP
     */
    private static final String TABLE_FUNCS = "FUNCTIONS";

    /**
     * The table parameter name of function group search in SAP
     */
    private static final String TABLE_GROUPS = "GROUPS";
    
    /**
     * Just used as a temporary model when do the RFM introspection for particular function.
     */
    private static final String TEMPORARY_MODEL_TEXT = "<model xmlns=\"http://ns.adobe.com/Fiber/1.0\"/>";
    
    /**
     * Search RFMs from SAP
     * 
     * @param destinationID
     *            the selected destination ID
     * @param rfmName
     *            the RFM name
     * @param groupName
     *            the group name
     * @return the list of SapRFMInfo
     * @throws SapException
     */
    public static List<SapRFMInfo> rfmSearch(String destinationID, String rfmName, String groupName) throws SapException
    {
        List<SapRFMInfo> rfmInfoList = new ArrayList<SapRFMInfo>();

        // A null or empty destination returns an empty list without contacting SAP.
        if (destinationID == null || destinationID.equals(""))
        {
            return rfmInfoList;
        }
        // Null search names become empty strings before they are set as import values.
        if (rfmName == null)
        {
            rfmName = "";
        }
        if (groupName == null)
        {
            groupName = "";
        }

        try
        {
            // get the JCo destination
            JCoDestination destination = JCoDestinationManager.getDestination(destinationID);
            // accesses the jco function
            JCoFunction function = destination.getRepository().getFunction(FUNC_SEARCH);
            if (function == null)
            {
                throw new RuntimeException(MessageFormat.format("RFM_FUNCTION \"{0}\" not found in SAP.", rfmName));
            }

            function.getImportParameterList().setValue(FUNC_NAME, rfmName);
            function.getImportParameterList().setValue(GROUP_NAME, groupName);

            function.execute(destination);

            JCoTable codes = function.getTableParameterList().getTable(TABLE_FUNCS);

            // Each result row becomes one SapRFMInfo, in row order.
            if (codes != null && codes.getNumRows() > 0)
            {
                for (int i = 0; i < codes.getNumRows(); ++i)
                {
                    SapRFMInfo rfmInfo = new SapRFMInfo();
                    codes.setRow(i);
                    rfmInfo.setName(codes.getString(FUNC_NAME));
                    rfmInfo.setFunctionGroupName(codes.getString(GROUP_NAME));
                    rfmInfo.setDescription(codes.getString(SHORT_DESC));
                    rfmInfoList.add(rfmInfo);
                }
            }
        }
        catch (JCoException e)
        {
            // If handleJCoException returns instead of throwing, the method falls through and
            // returns the list as built so far.
            ExceptionUtil.INSTANCE.handleJCoException(e);
        }

        return rfmInfoList;
    }

    /**
     * Get RFM detail information from SAP by RFM name
     * 
     * @param destinationID
     *            the selected destination ID
     * @param rfmName
     *            the RFM name
     * @return the detail information of the specified RFM
     */
    public static SapRFMInfo getRFMDetailInformation(String destinationID, String rfmName) throws SapException
    {
        SapRFMInfo rfmInfo = null;

        try
        {
            // A missing destination or RFM name returns null here, whereas rfmSearch returns an
            // empty list.
            if (destinationID == null || destinationID.equals(""))
            {
                return rfmInfo;
            }
            if (rfmName == null || rfmName.equals(""))
            {
                return rfmInfo;
            }

            rfmInfo = new SapRFMInfo();
            rfmInfo.setName(rfmName);
            rfmInfo.setDestinationId(destinationID);

            // get the JCo destination
            JCoDestination destination = JCoDestinationManager.getDestination(destinationID);

            // accesses the jco function
            JCoFunction searchFunction = destination.getRepository().getFunction(FUNC_SEARCH);
            if (searchFunction == null)
            {
                throw new RuntimeException(MessageFormat.format("RFM_FUNCTION \"{0}\" not found in SAP.", rfmName));
            }

            // Executes the jco function "RFC_FUNCTION_SEARCH"
            searchFunction.getImportParameterList().setValue(FUNC_NAME, rfmName);

            searchFunction.execute(destination);
            JCoTable funcCodes = searchFunction.getTableParameterList().getTable(TABLE_FUNCS);
            // Only the first search row is used. With no rows, the group name and description stay
            // unset, which also skips the group lookup below.
            if (funcCodes != null && funcCodes.getNumRows() > 0)
            {
                funcCodes.setRow(0);
                rfmInfo.setFunctionGroupName(funcCodes.getString(GROUP_NAME));
                rfmInfo.setDescription(funcCodes.getString(SHORT_DESC));
            }

            // The group description is fetched only when the search gave a non-empty group name,
            // and only from the first group row.
            if (rfmInfo.getFunctionGroupName() != null && !rfmInfo.getFunctionGroupName().equals(""))
            {
                // accesses the jco function
                JCoFunction groupSearchFunction = destination.getRepository().getFunction(GROUP_SEARCH);
                if (groupSearchFunction == null)
                {
                    throw new RuntimeException(MessageFormat.format("RFM_GROUP \"{0}\" not found in SAP.", rfmInfo
                        .getFunctionGroupName()));
                }
                groupSearchFunction.getImportParameterList().setValue(GROUP_NAME, rfmInfo.getFunctionGroupName());
                groupSearchFunction.execute(destination);
                JCoTable groupCodes = groupSearchFunction.getTableParameterList().getTable(TABLE_GROUPS);
                if (groupCodes != null && groupCodes.getNumRows() > 0)
                {
                    groupCodes.setRow(0);
                    rfmInfo.setFunctionGroupDescription(groupCodes.getString(SHORT_DESC));
                }
            }

            // access the rfm function, fill the imports, exports, changings and tables
            JCoFunction function = destination.getRepository().getFunction(rfmName);
            if (function == null)
            {
                throw new RuntimeException(MessageFormat.format("RFM_FUNCTION \"{0}\" not found in SAP.", rfmName));
            }

            // The template's parameter lists may be null. The assemble methods then return empty
            // lists, never null.
            JCoFunctionTemplate meta = function.getFunctionTemplate();

            rfmInfo.setImports(SapRFMIntrospectionUtil.assembleImportParameters(meta.getImportParameterList()));
            rfmInfo.setExports(SapRFMIntrospectionUtil.assembleExportParameters(meta.getExportParameterList()));
            rfmInfo.setChangings(SapRFMIntrospectionUtil.assembleChangingParameters(meta.getChangingParameterList()));
            rfmInfo.setTables(SapRFMIntrospectionUtil.assembleTableParameters(meta.getTableParameterList()));

        }
        catch (JCoException e)
        {
            // If handleJCoException returns, the partly filled rfmInfo is returned.
            ExceptionUtil.INSTANCE.handleJCoException(e);
        }

        return rfmInfo;
    }

    /**
     * Assemble import parameters of RFM for SapRFMInfo
     * 
     * @param importMeta
     *            the import meta data
     * @return the import parameter list
     */
    private static List<ImportParameter> assembleImportParameters(JCoListMetaData importMeta)
    {
        List<ImportParameter> imports = new ArrayList<ImportParameter>();
        // A null or empty metadata list yields an empty list.
        if (importMeta != null && importMeta.getFieldCount() > 0)
        {
            for (int i = 0; i < importMeta.getFieldCount(); ++i)
            {
                ImportParameter importParameter = new ImportParameter();
                importParameter.setName(importMeta.getName(i));
                String recordFieldName = importMeta.getRecordFieldName(i);
                String recordTypeName = importMeta.getRecordTypeName(i);
                // The associated type joins the record type and field with a dash. For example,
                // type "STRUCT" and field "FIELD" give "STRUCT-FIELD", and a null field leaves
                // just "STRUCT".
                String associatedType = recordTypeName;
                if (recordFieldName != null)
                {
                    associatedType += "-" + recordFieldName;
                }
                importParameter.setAssociatedType(associatedType);
                // Import parameters carry a default value and an optional flag.
                importParameter.setDefaultValue(importMeta.getDefault(i));
                importParameter.setOptional(importMeta.isOptional(i));
                importParameter.setDescription(importMeta.getDescription(i));
                importParameter.setDataType(importMeta.getTypeAsString(i));
                importParameter.setJavaClassName(importMeta.getClassNameOfField(i));

                imports.add(importParameter);
            }
        }
        return imports;
    }

    /**
     * Assemble export parameters of RFM for SapRFMInfo
     * 
     * @param exportMeta
     *            the export meta data
     * @return the export parameter list
     */
    private static List<ExportParameter> assembleExportParameters(JCoListMetaData exportMeta)
    {
        List<ExportParameter> exports = new ArrayList<ExportParameter>();
        if (exportMeta != null && exportMeta.getFieldCount() > 0)
        {
            for (int i = 0; i < exportMeta.getFieldCount(); ++i)
            {
                // Export parameters carry neither a default value nor an optional flag.
                ExportParameter exportParameter = new ExportParameter();
                exportParameter.setName(exportMeta.getName(i));
                String recordFieldName = exportMeta.getRecordFieldName(i);
                String recordTypeName = exportMeta.getRecordTypeName(i);
                String associatedType = recordTypeName;
                if (recordFieldName != null)
                {
                    associatedType += "-" + recordFieldName;
                }
                exportParameter.setAssociatedType(associatedType);
                exportParameter.setDescription(exportMeta.getDescription(i));
                exportParameter.setDataType(exportMeta.getTypeAsString(i));
                exportParameter.setJavaClassName(exportMeta.getClassNameOfField(i));

                exports.add(exportParameter);
            }
        }
        return exports;
    }

    /**
     * Assemble changing parameters of RFM for SapRFMInfo
     * 
     * @param changingMeta
     *            the changing meta data
     * 
     * @return the changing parameter list
     */
    private static List<ChangingParameter> assembleChangingParameters(JCoListMetaData changingMeta)
    {
        List<ChangingParameter> changings = new ArrayList<ChangingParameter>();
        if (changingMeta != null && changingMeta.getFieldCount() > 0)
        {
            for (int i = 0; i < changingMeta.getFieldCount(); ++i)
            {
                ChangingParameter changingParameter = new ChangingParameter();
                changingParameter.setName(changingMeta.getName(i));
                String recordFieldName = changingMeta.getRecordFieldName(i);
                String recordTypeName = changingMeta.getRecordTypeName(i);
                String associatedType = recordTypeName;
                if (recordFieldName != null)
                {
                    associatedType += "-" + recordFieldName;
                }
                changingParameter.setAssociatedType(associatedType);
                // Changing parameters carry a default and an optional flag, like imports.
                changingParameter.setDefaultValue(changingMeta.getDefault(i));
                changingParameter.setOptional(changingMeta.isOptional(i));
                changingParameter.setDescription(changingMeta.getDescription(i));
                changingParameter.setDataType(changingMeta.getTypeAsString(i));
                changingParameter.setJavaClassName(changingMeta.getClassNameOfField(i));

                changings.add(changingParameter);
            }
        }
        return changings;
    }

    /**
     * Assemble table parameters of RFM for SapRFMInfo
     * 
     * @param tableMeta
     *            the table meta data
     * 
     * @return the table parameter list
     */
    private static List<TableParameter> assembleTableParameters(JCoListMetaData tableMeta)
    {
        List<TableParameter> tables = new ArrayList<TableParameter>();
        if (tableMeta != null && tableMeta.getFieldCount() > 0)
        {
            for (int i = 0; i < tableMeta.getFieldCount(); ++i)
            {
                TableParameter tableParameter = new TableParameter();
                tableParameter.setName(tableMeta.getName(i));
                String recordFieldName = tableMeta.getRecordFieldName(i);
                String recordTypeName = tableMeta.getRecordTypeName(i);
                String associatedType = recordTypeName;
                if (recordFieldName != null)
                {
                    associatedType += "-" + recordFieldName;
                }
                tableParameter.setAssociatedType(associatedType);
                // Table parameters carry an optional flag but no default value.
                tableParameter.setOptional(tableMeta.isOptional(i));
                tableParameter.setDescription(tableMeta.getDescription(i));
                tableParameter.setDataType(tableMeta.getTypeAsString(i));
                tableParameter.setJavaClassName(tableMeta.getClassNameOfField(i));

                tables.add(tableParameter);
            }
        }
        return tables;
    }

    /**
     * Performs the SAP introspection only for the specified service and function in the Fiber resource.
     * 
     * @param modelText
     *          the Fiber resource content
     * @param serviceName
     *          the service name
     * @param functionName
     *          the function name
     * @return          
     *          the introspected temporary model content
     */
    public static String rfmIntrospection(String modelText, String serviceName, String functionName)
    {
        // 1. Create and validate the original model
        Model originalModel = createAndValidateModel(modelText, serviceName, functionName);     
        
        // 2. Generate a new temporary model for introspection
        Model temporaryModel = createTemporaryModel(originalModel, serviceName, functionName);
        
        // 3. Perform SAP introspection on the temporary model
        String destinationId = new FiberModelHelper(originalModel).getDestinationIdFromService(serviceName);      
        String bapiName = AnnotationUtil.getDefault().getBapiName(originalModel.getService(serviceName).getFunction(functionName));
        // Valid parameter names come from the original model's function, while the listener below
        // writes into the temporary model.
        RfmIntrospector introspector = new RfmIntrospector(getValidRFMParameterNames(originalModel.getService(serviceName).getFunction(functionName), originalModel));
        introspector.registerIntrospectionListener(new RfmIntrospectionListenerImpl(destinationId, temporaryModel));
        try
        {
            // perform introspection for the RFM specified by the bapiName
            introspector.introspect(destinationId, bapiName);
        }
        catch (Exception e)
        {
            // Any failure during introspection, checked or not, is rethrown as
            // IllegalStateException with the cause attached.
            throw new IllegalStateException(e);
        }
        // The temporary model is resolved once, only if needed, before it is serialized.
        if (!temporaryModel.isResolved())
        {
            temporaryModel.resolve(new BuildContextImpl());
        }
        
        // 4. Return the introspected temporary model
        return ModelSerializationUtil.serializeModel(temporaryModel);
    }
    /**
     * Create a valid model.
     * @param modelText
     *      the original model
     * @param serviceName
     *      the specified service name
     * @param functionName
     *      the specified function name
     * @return the model.
     */
    private static Model createAndValidateModel(String modelText, String serviceName, String functionName)
    {
        // The model is parsed without resolving. The service, its destination ID and the function
        // are then checked in that order, and each failure throws IllegalArgumentException naming
        // the missing item.
        Model ret = ModelSerializationUtil.deserializeModelWithoutResolve(modelText, "SAPFiberModelHelper");
        FiberModelHelper helper = new FiberModelHelper(ret);
        Service service = helper.getService(serviceName);
        if (service == null)
        {
            throw new IllegalArgumentException("Invalid Fiber service " + serviceName);
        }
        if (StringUtils.isEmpty(helper.getDestinationIdFromService(serviceName)))
        {
            throw new IllegalArgumentException("Invalid destination ID for service " + serviceName);
        }
        if (service.getFunction(functionName) == null)
        {
            throw new IllegalArgumentException("Invalid Fiber function " + functionName);
        }
        return ret;
    }
    
    /**
     * Create a temporary model based on the original model.
     * The temporary model which contains the target service and function from original model.
     * 
     * @param originalModel
     *            the original model
     * @param serviceName
     *            the specified service name
     * @param functionName
     *            the specified function name
     * @return the model.
     */
    private static Model createTemporaryModel(Model originalModel, String serviceName, String functionName)
    {
        // The template is an empty model element in the Fiber namespace. The service and the
        // return entity are added to it below.
        Model temporaryModel = ModelSerializationUtil.deserializeModelWithoutResolve(TEMPORARY_MODEL_TEXT,
                                                                                     "TemporaryModel");

        // add the service and the specified function to temporary model
        FiberModelHelper helper = new FiberModelHelper(originalModel);
        Service service = helper.getService(serviceName);
        Function function = service.getFunction(functionName);

        // remove every function whose name is not the specified function name
        Iterator<Function> i = service.getFunctions().iterator();
        // Every function but the target is removed before the service is added. The temporary
        // model then holds only the requested function.
        while (i.hasNext())
        {
            Function func = i.next();
            if (!function.getName().equals(func.getName()))
            {
                i.remove();
            }
        }

        // The "void" check ignores case. Only the return entity is carried over, and nothing is
        // added when no entity has that name.
        if (!"void".equalsIgnoreCase(function.getReturnTypeDeclaration().getTypeExpression()))
        {
            Entity outputEntity = originalModel.getEntity(function.getReturnTypeDeclaration().getTypeExpression());
            if (outputEntity != null)
            {
                temporaryModel.addEntity(outputEntity);
            }
        }

        temporaryModel.addService(service);

        return temporaryModel;
    }

    /**
     * Perform SAP introspection for the supplied Fiber resource.
     * 
     * @param modelText
     *            the Fiber resource content
     * @return the updated Fiber resource content
     */
    public static String rfmIntrospection(String modelText)
    {
        Model model = ModelSerializationUtil.deserializeModelWithoutResolve(modelText, "SAPFiberModelHelper");
        FiberModelHelper helper = new FiberModelHelper(model);

        for (Service service : helper.getServices())
        {
            String destinationId = helper.getDestinationIdFromService(service.getName());

            for (Function function : service.getFunctions())
            {
                String bapiName = AnnotationUtil.getDefault().getBapiName(function);
                // Each function gets a fresh introspector and listener. The entity stack starts
                // empty, and the valid parameter names belong to that function only.
                RfmIntrospector introspector = new RfmIntrospector(getValidRFMParameterNames(function, model));
                introspector.registerIntrospectionListener(new RfmIntrospectionListenerImpl(destinationId, model));
                introspector.introspect(destinationId, bapiName);
                // The structure is rebuilt after each function, so entities and properties the
                // listener added are part of it before the next function is introspected.
                model.buildStructure(new BuildContextImpl());
            }
        }

        // Resolution happens once, after all services and functions have been introspected.
        if (!model.isResolved())
        {
            model.resolve(new BuildContextImpl());
        }

        return ModelSerializationUtil.serializeModel(model);
    }

    /**
     * Calculate a Set of RFM parameter names defined by the given Fiber function element.
     * 
     * @param function
     *            the Fiber function element
     * @param model
     *            the Fiber resource content which the function element defined
     * @return a String Set which contains all of valid RFM parameter names.
     */
    public static Set<String> getValidRFMParameterNames(Function function, Model model)
    {
        // The structure is built first, if needed, before the function's parameters and the return
        // entity are read.
        if (!model.isStructureBuilt())
        {
            model.buildStructure(new BuildContextImpl());
        }

        // Duplicate BAPI names from parameters and return properties collapse into one entry.
        Set<String> names = new HashSet<String>();
        for (Parameter p : function.getParameters())
        {
            names.add(AnnotationUtil.getDefault().getBapiName(p));
        }
        
        // For a non-void return type, the properties of the return entity also count as valid RFM
        // parameter names. A return entity that is not found adds nothing.
        if (!"void".equalsIgnoreCase(function.getReturnTypeDeclaration().getTypeExpression()))
        {
            Entity returnWrapper = model.getEntity(function.getReturnTypeDeclaration().getTypeExpression());
            if (returnWrapper != null)
            {
                for (Property p : returnWrapper.getProperties())
                {
                    names.add(AnnotationUtil.getDefault().getBapiName(p));
                }
            }
        }

        return names;
    }

    /**
     * Fills a model from the introspector's callbacks. Structures and tables become entities, and
     * fields become properties of the innermost open entity.
     */
    private static class RfmIntrospectionListenerImpl implements RfmIntrospectionListener
    {

        private static final String CAPTION = "caption";

        private String destinationId = null;
        private FiberModelHelper helper = null;
        private Model model = null;
        private Resolver resolver = null;
        private BuildContext buildContext = null;
        /**
         * Holds the entities being filled. beforeStructure and beforeTable each push one entity
         * and the matching after call pops it, so the top is always the entity whose fields are
         * being visited. The after calls do nothing on an empty stack.
         */
        private Stack<Entity> stack = new Stack<Entity>();

        private Location location = new LocationImpl("SAPFiberModelHelper");
        private DefinitionFactory factory = new DefinitionFactoryImpl();

        public RfmIntrospectionListenerImpl(String destinationId, Model model)
        {
            // The listener needs a destination to look up entities. An empty or null ID fails
            // here, before any introspection.
            if (StringUtils.isEmpty(destinationId))
            {
                throw new IllegalArgumentException("The destinationId could not be null or empty string.");
            }
            this.destinationId = destinationId;
            this.model = model;
            helper = new FiberModelHelper(model);
            resolver = new ResolverImpl(model);
            buildContext = new BuildContextImpl();
        }

        @Override
        public void beforeStructure(JCoMetaData field, int index)
        {
            Entity entity = helper.getEntity(destinationId, field.getRecordTypeName(index));
            if (entity == null)
            {
                //create entity if it's not defined in custom model yet.
                entity = factory.newEntity(location, BapiNameFormatter.getEntityName(field.getRecordTypeName(index)));
                AnnotationUtil.getDefault().addOrUpdateEntityMetadata(entity, field.getRecordTypeName(index),
                    destinationId);
                model.addEntity(entity);
            }
            // Only a nested structure gets a property in its parent. A top-level one, seen with an
            // empty stack, only has its entity looked up or created and pushed.
            if (!stack.isEmpty())
            {
                Entity parentEntity = stack.peek();

                //create property of structure type if it's not defined in current entity yet.
                Property property = helper.getPropertyByBapiName(field.getName(index), parentEntity);
                // The property is looked up by its BAPI name, the field name. A second
                // introspection therefore reuses an existing property instead of adding a
                // duplicate.
                if (property == null)
                {
                    property = factory.newDataProperty(location, NameMappingConflictResolver.getPropertyName(BapiNameFormatter.getFiberFunctionParameterName(field.getName(index))),
                        entity.getExpression());
                    parentEntity.addChild((StructuredTypeChild) property);
                    entity.buildStructure(new ResolverImpl(model), new BuildContextImpl());
                }

                //create caption style for structure property
                Style style = getStyleChildProperty(property);
                // A style is created only when the property has none. An existing caption message
                // is never replaced, so a caption already in the model survives a later
                // introspection. Without an SAP description, the caption falls back to the record
                // type name.
                if (style == null)
                {
                    style = factory.newStyle(location, null, null);
                    style.addChild(new LocalizeableStyleMessageImpl(location, CAPTION, null, null,
                        StringUtils.isEmpty(field.getDescription(index)) ? field.getRecordTypeName(index) : field.getDescription(index), null));
                    style.buildStructure(resolver, buildContext);
                    property.addChild(style);
                    property.buildStructure(resolver, buildContext);
                }
                else
                {
                    LocalizeableStyleMessage captionMessage = style.getMessageAspect(CAPTION);
                    if (captionMessage == null)
                    {
                        style.addChild(new LocalizeableStyleMessageImpl(location, CAPTION, null, null,
                            StringUtils.isEmpty(field.getDescription(index)) ? field.getRecordTypeName(index) : field
                                .getDescription(index), null));
                    }
                }

                // Metadata is written on every visit, for new and existing properties alike.
                // Structures and tables pass no converter.
                AnnotationUtil.getDefault().addOrUpdateEntityPropertyMetadata(property, field.getName(index),
                    null, field.getTypeAsString(index));
            }
            stack.push(entity);
        }

        @Override
        public void afterStructure(JCoMetaData field, int index)
        {
            if (!stack.isEmpty())
            {
                stack.pop();
            }
        }

        @Override
        public void beforeTable(JCoMetaData field, int index)
        {
            Entity entity = helper.getEntity(destinationId, field.getRecordTypeName(index));
            if (entity == null)
            {
                //create entity if it's not defined in custom model yet.
                entity = factory.newEntity(location, BapiNameFormatter.getEntityName(field.getRecordTypeName(index)));
                AnnotationUtil.getDefault().addOrUpdateEntityMetadata(entity, field.getRecordTypeName(index),
                    destinationId);
                model.addEntity(entity);
            }
            if (!stack.isEmpty())
            {
                Entity parentEntity = stack.peek();

                //create property of structure array type if it's not defined in current entity yet.
                Property property = helper.getPropertyByBapiName(field.getName(index), parentEntity);
                // The table property's type is an array of the row entity. For an entity
                // expression "X" the property type is "X[]".
                if (property == null)
                {
                    property = factory.newDataProperty(location, NameMappingConflictResolver.getPropertyName(BapiNameFormatter.getFiberFunctionParameterName(field.getName(index))),
                        entity.getExpression() + "[]");
                    parentEntity.addChild((StructuredTypeChild) property);
                    entity.buildStructure(new ResolverImpl(model), new BuildContextImpl());
                }

                //create caption style for structure array property
                Style style = getStyleChildProperty(property);
                if (style == null)
                {
                    style = factory.newStyle(location, null, null);
                    style.addChild(new LocalizeableStyleMessageImpl(location, CAPTION, null, null,
                        StringUtils.isEmpty(field.getDescription(index)) ? field.getRecordTypeName(index) : field.getDescription(index), null));
                    style.buildStructure(resolver, buildContext);
                    property.addChild(style);
                    property.buildStructure(resolver, buildContext);
                }
                else
                {
                    LocalizeableStyleMessage captionMessage = style.getMessageAspect(CAPTION);
                    if (captionMessage == null)
                    {
                        style.addChild(new LocalizeableStyleMessageImpl(location, CAPTION, null, null,
                            StringUtils.isEmpty(field.getDescription(index)) ? field.getRecordTypeName(index) : field
                                .getDescription(index), null));
                    }
                }

                AnnotationUtil.getDefault().addOrUpdateEntityPropertyMetadata(property, field.getName(index),
                    null, field.getTypeAsString(index));
            }
            stack.push(entity);
        }

        @Override
        public void afterTable(JCoMetaData field, int index)
        {
            if (!stack.isEmpty())
            {
                stack.pop();
            }
        }

        @Override
        public void introspectField(JCoMetaData field, int index)
        {
            // A field reported while no structure or table is open has no entity to hold it, so it
            // is skipped.
            if (!stack.isEmpty())
            {
                Entity entity = stack.peek();

                //create property of field type if it's not defined in current entity yet.
                Property property = helper.getPropertyByBapiName(field.getName(index), entity);
                // The property name goes through the parameter name formatter and then the
                // conflict resolver. The SAP field name itself is kept only as the BAPI name in
                // the metadata.
                if (property == null)
                {
                    property = factory.newDataProperty(location, NameMappingConflictResolver.getPropertyName(BapiNameFormatter.getFiberFunctionParameterName(field.getName(index))),
                        DataTypeMappingUtil.getFiberType(field.getClassNameOfField(index)).getExpression());
                    entity.addChild((StructuredTypeChild) property);
                    entity.buildStructure(resolver, buildContext);
                }

                //create caption style for field property
                Style style = getStyleChildProperty(property);
                if (style == null)
                {
                    style = factory.newStyle(location, null, null);
                    style.addChild(new LocalizeableStyleMessageImpl(location, CAPTION, null, null,
                        StringUtils.isEmpty(field.getDescription(index)) ? field.getName(index) : field.getDescription(index), null));
                    style.buildStructure(resolver, buildContext);
                    property.addChild(style);
                    property.buildStructure(resolver, buildContext);
                }
                else
                {
                    LocalizeableStyleMessage captionMessage = style.getMessageAspect(CAPTION);
                    if (captionMessage == null)
                    {
                        style.addChild(new LocalizeableStyleMessageImpl(location, CAPTION, null, null,
                            StringUtils.isEmpty(field.getDescription(index)) ? field.getName(index) : field
                                .getDescription(index), null));
                    }
                }

                // Fields pass the converter picked from the JCo Java class name. That is the same
                // class name that picked the property's Fiber type above.
                AnnotationUtil.getDefault().addOrUpdateEntityPropertyMetadata(property, field.getName(index),
                    DataTypeMappingUtil.getConverter(field.getClassNameOfField(index)), field.getTypeAsString(index));
            }
        }

        /**
         * Returns the first style child, or null when there is none. Any later style children are
         * ignored.
         */
        private Style getStyleChildProperty(Property property)
        {
            Style ret = null;

            for (PropertyChild p : property.getChildList())
            {
                if (p.isStyle())
                {
                    ret = (Style) p;
                    break;
                }
            }

            return ret;
        }
    }

    /**
     * Check whether a JCo session reference provider has been registered.
     * @return true if it has been registered, otherwise return false.
     */
    public static boolean hasJCoSessionReferenceProviderRegistered()
    {
        // Reports whether JCo's environment has a session reference provider registered.
        return Environment.isSessionReferenceProviderRegistered();
    }
    
    /**
     * Check the JCo library is ready for using or not.
     * @return true if it is ready, otherwise return false.
     */
    public static boolean isJCoReady()
    {
        // Reports whether the JCo native layer is available, which JCo calls need.
        return About.isNativeLayerAvailable();
    }
    
    
}

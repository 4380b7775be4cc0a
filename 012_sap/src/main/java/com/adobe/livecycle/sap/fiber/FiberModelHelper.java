/*
 * Wraps one model, either deserialized from text or passed in, and reads and writes
 * annotation-based SAP settings on its services, functions and entities through
 * AnnotationUtil.getDefault(). Most lookups go through getService, which hides services lacking
 * the SAP annotation group, so such services behave as absent. Settings such as destination id,
 * throw-on-error, authentication style, JCo style and SSO flag resolve from the function, then the
 * service, then the model, and each getter supplies its own default when nothing is set. A service
 * is created first with createService, then addOrUpdateFunctionToService turns a FunctionModel
 * into a function with parameters and a generated return entity. extractToString serializes the
 * changed model back to text.
 */
package com.adobe.livecycle.sap.fiber;

import com.adobe.livecycle.sap.util.AnnotationUtil;
import com.adobe.livecycle.sap.util.BapiNameFormatter;
import com.adobe.livecycle.sap.util.ModelSerializationUtil;
import com.adobe.livecycle.sap.util.NameMappingConflictResolver;

import fiber.core.api.Annotations;
import fiber.core.api.DefinitionFactory;
import fiber.core.api.Location;
import fiber.core.api.Model;
import fiber.core.api.entity.Entity;
import fiber.core.api.entity.Property;
import fiber.core.api.service.Function;
import fiber.core.api.service.Parameter;
import fiber.core.api.service.ReturnTypeDeclaration;
import fiber.core.api.service.Service;
import fiber.core.api.type.StructuredTypeChild;
import fiber.core.impl.DefinitionFactoryImpl;
import fiber.core.impl.LocationImpl;
import fiber.core.util.StringUtils;
import fiber.gen.java.JavaTypeHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * A fiber model helper
 *
 */
public class FiberModelHelper {

    /**
     * Constants are stored as annotation text via name() and compared via toString() in
     * needAutheticationFunction, so renaming a constant changes the stored value and breaks
     * matching against existing models.
     */
    public static enum AuthenticationStyle {
        PerSession, PerClient, None
    }

    /**
     * Only Stateless is referenced, as the fallback returned by getJCoStyle; the JCo style setters
     * take raw strings and do not check them against these constants.
     */
    public static enum JCoStyle {
        Stateless, Stateful, Transactional
    }

    /**
     * The single model every method reads and mutates; every constructor throws rather than leave
     * it null.
     */
    private Model model = null;
    /**
     * Passed to every factory call so that each new definition carries this location.
     */
    private Location location = new LocationImpl("SAPFiberModelHelper");
    private DefinitionFactory factory = new DefinitionFactoryImpl();
    /**
     * Built from the model in every constructor and used only by printFunctionSignature.
     */
    private JavaTypeHelper typeHelper = null;

    /**
     * The name is set after deserialization, so it replaces any name in the text;
     * getPackageNameFromService falls back to this name.
     */
    public FiberModelHelper(String modelName, String modelText, boolean doResolve) {
        this(modelText, doResolve);
        model.setName(modelName);
    }

    /**
     * doResolve picks between resolving and non-resolving deserialization; a null result throws
     * IllegalStateException before typeHelper is built.
     */
    public FiberModelHelper(String modelText, boolean doResolve) {
        if (doResolve) {
            model = ModelSerializationUtil.deserializeModel(modelText, "SAPFiberModelHelper");
        } else {
            model = ModelSerializationUtil.deserializeModelWithoutResolve(modelText, "SAPFiberModelHelper");
        }
        if (model == null) {
            throw new IllegalStateException("Unable to create model instance from string text.");
        }
        typeHelper = new JavaTypeHelper(model);
    }

    /**
     * The null check runs after the assignment but before typeHelper is built, so a null model
     * throws IllegalStateException.
     */
    public FiberModelHelper(Model model) {
        this.model = model;
        if (this.model == null) {
            throw new IllegalStateException("Model instance could not be null.");
        }
        typeHelper = new JavaTypeHelper(model);
    }

    /**
     * Returns the names of SAP-annotated services in model order, or an empty list when there are
     * none.
     */
    public List<String> listServiceName() {
        List<String> ret = new ArrayList<String>();
        for (Service s : model.getServices()) {
            if (AnnotationUtil.getDefault().hasSapAnnotationGroup(s)) {
                ret.add(s.getName());
            }
        }
        return ret;
    }

    /**
     * Null or empty destinationId gives an empty list. Non-SAP services never match because
     * getDestinationIdFromService returns null for them, while a service without its own id
     * matches through the model-level id.
     */
    public List<String> listServiceByDestinationId(String destinationId) {
        List<String> ret = new ArrayList<String>();
        if (!StringUtils.isEmpty(destinationId)) {
            for (Service s : model.getServices()) {
                if (destinationId.equals(this.getDestinationIdFromService(s.getName()))) {
                    ret.add(s.getName());
                }
            }
        }
        return ret;
    }

    /**
     * The duplicate check uses model.getService, so a service of that name without the SAP group
     * also blocks creation. destinationId must be non-null because it is dereferenced below.
     */
    public void createService(String serviceName, String destinationId) {
        if (model.getService(serviceName) != null) {
            throw new IllegalArgumentException("Fiber service with name " + serviceName + " already exists.");
        }

        Service s = factory.newService(location, serviceName);
        model.addService(s);

        // The id is written only when lookup does not already yield it; e.g. if the lookup returns
        // "D1" and destinationId is "D1", no service annotation is added.
        if (!destinationId.equals(this.getDestinationIdFromService(serviceName))) {
            AnnotationUtil.getDefault().addOrUpdateSapDestinationId(s, destinationId);
        }
    }

    /**
     * No-op when the service is missing or lacks the SAP group; the same holds for the disable
     * variant.
     */
    public void enableJavaGenerationForService(String serviceName, String packageName) {
        Service service = this.getService(serviceName);
        if (service != null) {
            AnnotationUtil.getDefault().addOrUpdateJavaGenerationAnnotation(service, packageName, true);
        }
    }

    public void disableJavaGenerationForService(String serviceName) {
        Service service = this.getService(serviceName);
        if (service != null) {
            AnnotationUtil.getDefault().addOrUpdateJavaGenerationAnnotation(service, null, false);
        }
    }

    /**
     * Resolution order is the service annotation, then the model annotation, then the model name,
     * so the result is null only if the model has no name.
     */
    public String getPackageNameFromService(String serviceName) {
        String ret = null;
        Service service = this.getService(serviceName);
        if (service != null) {
            ret = AnnotationUtil.getDefault().getPackageNameFromJavaGenerationAnnotation(service);
        }

        if (ret == null) {
            ret = AnnotationUtil.getDefault().getPackageNameFromJavaGenerationAnnotation(model);
        }

        // if we still get null here, we will use model name as the package.
        if (ret == null) {
            ret = model.getName();
        }
        return ret;
    }

    /**
     * Returns false for an unknown service; otherwise the service value, then the model value,
     * with false when neither is set.
     */
    public boolean isJavaGenerationEnableForService(String serviceName) {
        Boolean ret = Boolean.FALSE;
        Service service = this.getService(serviceName);
        if (service != null) {
            ret = AnnotationUtil.getDefault().getGenerateServiceClasses(service);
            // can't find from service, try to find from model
            if (ret == null) {
                ret = AnnotationUtil.getDefault().getGenerateServiceClasses(model);
            }
            if (ret == null) {
                ret = Boolean.FALSE;
            }
        }
        return ret;
    }

    /**
     * Returns null for an unknown or non-SAP service without consulting the model; otherwise the
     * service id, falling back to the model id.
     */
    public String getDestinationIdFromService(String serviceName) {
        String ret = null;
        Service service = this.getService(serviceName);
        if (service != null) {
            ret = AnnotationUtil.getDefault().getDestinationId(service);
            // can't find from service, try to find from model
            if (ret == null) {
                ret = AnnotationUtil.getDefault().getDestinationId(model);
            }
        }

        return ret;
    }

    /**
     * Precedence is function, then service, then model, and only non-empty text counts.
     * Boolean.parseBoolean turns any text other than a case-insensitive "true" into false. A
     * missing service or function skips all levels and yields true.
     */
    public boolean isFunctionThrowExceptionOnError(String serviceName, String functionName) {
        Service s = this.getService(serviceName);
        if (s != null) {
            Function f = s.getFunction(functionName);
            if (f != null) {
                if (!StringUtils.isEmpty(AnnotationUtil.getDefault().getThrowExceptionOnError(f))) {
                    return Boolean.parseBoolean(AnnotationUtil.getDefault().getThrowExceptionOnError(f));
                }
                if (!StringUtils.isEmpty(AnnotationUtil.getDefault().getThrowExceptionOnError(s))) {
                    return Boolean.parseBoolean(AnnotationUtil.getDefault().getThrowExceptionOnError(s));
                }
                if (!StringUtils.isEmpty(AnnotationUtil.getDefault().getThrowExceptionOnError(model))) {
                    return Boolean.parseBoolean(AnnotationUtil.getDefault().getThrowExceptionOnError(model));
                }
            }
        }
        // nothing configured, default to true
        return true;
    }

    /**
     * Missing service or function is silently ignored; the service-level and model-level setters
     * below are consulted only when the function has no value.
     */
    public void setThrowExceptionOnErrorForFunction(String serviceName, String functionName,
            boolean throwExceptionOnError) {
        Service s = this.getService(serviceName);
        if (s != null) {
            Function f = s.getFunction(functionName);
            if (f != null) {
                AnnotationUtil.getDefault().setThrowExceptionOnError(f, throwExceptionOnError);
            }
        }
    }

    public void setThrowExceptionOnErrorForService(String serviceName, boolean throwExceptionOnError) {
        Service s = this.getService(serviceName);
        if (s != null) {

            AnnotationUtil.getDefault().setThrowExceptionOnError(s, throwExceptionOnError);
        }
    }

    public void setThrowExceptionOnError(boolean throwExceptionOnError) {
        AnnotationUtil.getDefault().setThrowExceptionOnError(model, throwExceptionOnError);
    }

    /**
     * Unlike throw-on-error, the model fallback applies even when the service is missing or
     * non-SAP; null is returned if neither level has a non-empty value.
     */
    public String getAuthenticationStyle(String serviceName) {
        Service s = this.getService(serviceName);
        if (s != null) {
            if (!StringUtils.isEmpty(AnnotationUtil.getDefault().getAuthticationStyle(s))) {
                return AnnotationUtil.getDefault().getAuthticationStyle(s);
            }
        }
        if (!StringUtils.isEmpty(AnnotationUtil.getDefault().getAuthticationStyle(model))) {
            return AnnotationUtil.getDefault().getAuthticationStyle(model);
        }
        return null;
    }

    public void setAuthenticationStyleForService(String serviceName, AuthenticationStyle style) {
        Service s = this.getService(serviceName);
        if (s != null) {
            // style must be non-null since name() is called on it.
            AnnotationUtil.getDefault().setAuthticationStyle(s, style.name());
        }
    }

    public void setAuthenticationStyle(AuthenticationStyle style) {
        AnnotationUtil.getDefault().setAuthticationStyle(model, style.name());
    }

    /**
     * False when the service is missing or non-SAP, even if the model holds the function.
     */
    public boolean hasFunctionExistInService(String serviceName, String funcName) {
        boolean ret = false;
        Service s = this.getService(serviceName);
        if (s != null) {
            ret = s.getFunction(funcName) != null;
        }
        return ret;
    }

    /**
     * Add a function model to a service. If there is already a function with the same BAPI name within the service,
     * only add new arguments/return value properties to that function, otherwise create the function first.
     *
     * @param serviceName
     *            name of service to which we add function
     * @param functionModel
     *            function model to be added
     */
    public void addOrUpdateFunctionToService(String serviceName, FunctionModel functionModel) {
        // A null oldFunctionName means an existing function can only be found by BAPI name.
        this.addOrUpdateFunctionToService(serviceName, null, functionModel);
    }

    /**
     * Rejects a missing service, a destination id mismatch, or a name clash, then finds or creates
     * the function, adds missing input parameters, and rebuilds the return type.
     */
    public void addOrUpdateFunctionToService(String serviceName, String oldFunctionName, FunctionModel functionModel) {

        if (this.getService(serviceName) == null) {
            throw new IllegalArgumentException("SAP Fiber service " + serviceName + " does not exist.");
        }

        // functionModel.getDestinationId() must be non-null; it is compared with the service's
        // inherited destination id.
        if (!functionModel.getDestinationId().equals(this.getDestinationIdFromService(serviceName))) {
            throw new IllegalArgumentException(
                    "Fiber SAP function must added to a Fiber Service which has the same SAP destination Id");
        }

        // Any function already named like functionModel causes rejection, so reuse through
        // oldFunctionName or the BAPI name only reaches functions under a different name, e.g.
        // after setName on the FunctionModel.
        if (this.hasFunctionExistInService(serviceName, functionModel.getName())) {
            throw new IllegalArgumentException("Function " + functionModel.getName() + " alread exists in Service "
                    + serviceName);
        }

        Service service = this.getService(serviceName);
        service.setAnnotationItem("ActionScriptGeneration", "ServiceType", "RemoteObject");

        Function function = null;

        // Lookup order is oldFunctionName, then BAPI name, then a new prototype whose return type
        // stays unset until the end of this method.
        if (oldFunctionName != null) {
            function = service.getFunction(oldFunctionName);
        }

        if (function == null) {
            function = this.getFunctionByBapiName(functionModel.getBapiName(), service);
        }

        if (function == null) {
            function = factory.newFunctionPrototype(location, functionModel.getName(), null);
            service.addFunction(function);
        }

        // Function metadata is rewritten even on a reused function, so the BAPI name and throw
        // flag always follow functionModel.
        AnnotationUtil.getDefault().addOrUpdateFunctionMetadata(function, functionModel.getBapiName(),
                functionModel.isThrowExceptionOnError());
        // getParameters yields only input parameters. Existing parameters are matched by RFM
        // parameter name and reused, so only missing ones are added, but metadata is refreshed for
        // all.
        for (ParameterModel parameterModel : functionModel.getParameters()) {
            Parameter p = this.getParameterByBapiName(parameterModel.getRFMParameter().getName(), function);
            if (p == null) {
                String expression = parameterModel.getFiberType().getExpression();
                // An "opaque" type is replaced by the entity name of the associated type, with
                // "[]" appended when the data type is "table" in any case, making the argument an
                // array of that entity.
                if ("opaque".equals(expression)) {
                    expression = BapiNameFormatter.getEntityName(parameterModel.getRFMParameter().getAssociatedType());
                    if ("table".equalsIgnoreCase(parameterModel.getRFMParameter().getDataType())) {
                        expression = expression + "[]";
                    }
                }

                p = factory.newParameter(location,
                        NameMappingConflictResolver.getArgumentName(parameterModel.getName()), expression);
                function.addParameter(p);
            }

            // add parameter meta data now
            AnnotationUtil.getDefault().addOrUpdateParameterMetadata(p, parameterModel.getRFMParameter().getName(),
                    parameterModel.getRFMParameter().getType().toString(), parameterModel.getConverterName(),
                    parameterModel.getRFMParameter().getDataType());
        }

        // A new return entity is made on every call; getUniqueEntityName appends a counter, so
        // repeated updates create e.g. "XOutput1" beside "XOutput".
        if (functionModel.getReturnParameters().size() > 0) {
            // create return type first
            Entity returnEntity = factory.newEntity(location, getUniqueEntityName(functionModel.getReturnTypeName()));
            model.addEntity(returnEntity);
            AnnotationUtil.getDefault().addOrUpdateEntityMetadata(returnEntity, returnEntity.getName(),
                    functionModel.getDestinationId());

            for (ParameterModel parameterModel : functionModel.getReturnParameters()) {
                // The entity is fresh, so this lookup only matches a return parameter sharing an
                // RFM name with one already added in this loop.
                Property property = this.getPropertyByBapiName(parameterModel.getRFMParameter().getName(), returnEntity);
                if (property == null) {
                    String expression = parameterModel.getFiberType().getExpression();
                    if ("opaque".equals(expression)) {
                        expression = BapiNameFormatter.getEntityName(parameterModel.getRFMParameter()
                                .getAssociatedType());
                        if ("table".equalsIgnoreCase(parameterModel.getRFMParameter().getDataType())) {
                            expression = expression + "[]";
                        }
                    }

                    property = factory.newDataProperty(location,
                            NameMappingConflictResolver.getPropertyName(parameterModel.getName()), expression);
                    // The cast requires the factory's data property to implement
                    // StructuredTypeChild, or a ClassCastException is thrown.
                    returnEntity.addChild((StructuredTypeChild) property);
                }

                // add parameter entity property meta data now
                AnnotationUtil.getDefault().addOrUpdateParameterEntityPropertyMetadata(property,
                        parameterModel.getRFMParameter().getName(), parameterModel.getRFMParameter().getType().toString(),
                        parameterModel.getConverterName(), parameterModel.getRFMParameter().getDataType());
            }

            ReturnTypeDeclaration returnTypeDeclaration = factory.newReturnTypeDeclaration(location,
                    returnEntity.getExpression());
            function.unresolve();
            function.setReturnTypeDeclaration(returnTypeDeclaration);
        } else {
            // With no output parameters the function gets the factory's void type as its return
            // type.
            function.unresolve();
            function.setReturnTypeDeclaration(factory.newReturnTypeDeclaration(location, factory.getBaseTypes()
                    .getVoidType().getExpression()));
        }
    }

    /**
     * Serializes the whole model, including changes made through this helper.
     */
    public String extractToString() {
        return ModelSerializationUtil.serializeModel(model);
    }

    /**
     * Empty when the service is missing or non-SAP; otherwise only functions carrying the SAP
     * annotation group, in service order.
     */
    public List<Function> listFunction(String serviceName) {
        Service s = this.getService(serviceName);
        List<Function> funcs = new ArrayList<Function>();
        if (s != null) {
            for (Function func : s.getFunctions()) {
                if (AnnotationUtil.getDefault().hasSapAnnotationGroup(func)) {
                    funcs.add(func);
                }
            }
        }
        return funcs;
    }

    /**
     * Keeps entities whose SAP group is non-null; getEntity searches only this list.
     */
    public List<Entity> getEntities() {
        List<Entity> ret = new LinkedList<Entity>();
        for (Entity entity : model.getEntities()) {
            if (AnnotationUtil.getDefault().getSapGroup(entity) != null) {
                ret.add(entity);
            }
        }
        return ret;
    }

    /**
     * Same filter as getEntities, applied to services, in model order.
     */
    public List<Service> getServices() {
        List<Service> ret = new LinkedList<Service>();
        for (Service s : model.getServices()) {
            if (AnnotationUtil.getDefault().getSapGroup(s) != null) {
                ret.add(s);
            }
        }
        return ret;
    }

    /**
     * Central gate: a service that exists but has no SAP group is reported as null, which most
     * methods then treat as missing.
     */
    public Service getService(String serviceName) {
        Service ret = model.getService(serviceName);
        if (ret != null && AnnotationUtil.getDefault().getSapGroup(ret) == null) {
            ret = null;
        }
        return ret;
    }

    /**
     * Returns the first match in the property map's iteration order, or null; bapiName must be
     * non-null.
     */
    public Property getPropertyByBapiName(String bapiName, Entity entity) {
        Property ret = null;
        for (Map.Entry<String, Property> entry : entity.getPropertyMap().entrySet()) {
            if (bapiName.equals(AnnotationUtil.getDefault().getBapiName(entry.getValue()))) {
                ret = entry.getValue();
                break;
            }
        }
        return ret;
    }

    /**
     * First function in service order whose BAPI name annotation equals bapiName, or null.
     */
    private Function getFunctionByBapiName(String bapiName, Service service) {
        Function ret = null;
        for (Function f : service.getFunctions()) {
            if (bapiName.equals(AnnotationUtil.getDefault().getBapiName(f))) {
                ret = f;
                break;
            }
        }

        return ret;
    }

    /**
     * First parameter in function order whose BAPI name annotation equals bapiName, or null.
     */
    private Parameter getParameterByBapiName(String bapiName, Function function) {
        Parameter ret = null;
        for (Parameter p : function.getParameters()) {
            if (bapiName.equals(AnnotationUtil.getDefault().getBapiName(p))) {
                ret = p;
                break;
            }
        }

        return ret;
    }

    /**
     * An entity without its own destination id inherits the model's. Every SAP entity visited
     * before a match must carry a BAPI name and an effective destination id, since both are
     * dereferenced.
     */
    public Entity getEntity(String destinationId, String bapiName) {
        Entity ret = null;
        for (Entity entity : getEntities()) {
            String destId = AnnotationUtil.getDefault().getDestinationId(entity);
            if (StringUtils.isEmpty(destId)) {
                destId = AnnotationUtil.getDefault().getDestinationId(model);
            }
            if (AnnotationUtil.getDefault().getBapiName(entity).equals(bapiName) && destId.equals(destinationId)) {
                ret = entity;
                break;
            }
        }

        return ret;
    }

    /**
     * Returns an empty string when the function is not in an SAP service. The return type is
     * formatted boxed and parameters unboxed, e.g. for login the result reads as the void type,
     * then "login(", the string type with "username", a comma, the string type with "password",
     * and ")".
     */
    public String printFunctionSignature(String serviceName, String functionName) {
        StringBuilder builder = new StringBuilder();
        if (this.hasFunctionExistInService(serviceName, functionName)) {
            Function func = model.getService(serviceName).getFunction(functionName);

            builder.append(typeHelper.formatBoxed(func.getReturnTypeDeclaration().getType()));
            builder.append(" ");
            builder.append(func.getName());
            if (func.getParameters().size() > 0) {
                builder.append("(");
                for (int i = 0; i < func.getParameters().size(); i++) {
                    Parameter p = func.getParameterByPosition(i);
                    if (i != (func.getParameters().size() - 1)) {
                        builder.append(typeHelper.format(p.getType())).append(" ").append(p.getName()).append(", ");
                    } else {
                        builder.append(typeHelper.format(p.getType())).append(" ").append(p.getName());
                    }
                }
                builder.append(")");
            } else {
                builder.append("()");
            }
        }
        return builder.toString();
    }

    /**
     * These JCo setters use model.getService directly, so unlike the getters they also write to
     * services without the SAP group; unknown names are ignored.
     */
    public void addOrUpdateJCoStyleForFunction(String serviceName, String functionName, String jcoStyle) {
        if (model.getService(serviceName) != null) {
            if (model.getService(serviceName).getFunction(functionName) != null) {
                this.addOrUpdateJCoStyleForDefinition(model.getService(serviceName).getFunction(functionName), jcoStyle);
            }
        }
    }

    public void addOrUpdateJCoStyleForService(String serviceName, String jcoStyle) {
        if (model.getService(serviceName) != null) {
            this.addOrUpdateJCoStyleForDefinition(model.getService(serviceName), jcoStyle);
        }
    }

    /**
     * Writes the style on this helper's own model.
     */
    public void addOrUpdateJCoStyleForModel(String modelName, String jcoStyle) {
        this.addOrUpdateJCoStyleForDefinition(model, jcoStyle);
    }

    /**
     * Accepts any annotated definition and stores the string unchecked.
     */
    public void addOrUpdateJCoStyleForDefinition(Annotations definition, String jcoStyle) {
        AnnotationUtil.getDefault().setJCoStyle(definition, jcoStyle);
    }

    /**
     * Same precedence as throw-on-error: function, then service, then model, with "Stateless" when
     * nothing is set or the service or function is missing.
     */
    public String getJCoStyle(String serviceName, String functionName) {
        Service s = this.getService(serviceName);
        if (s != null) {
            Function f = s.getFunction(functionName);
            if (f != null) {
                if (!StringUtils.isEmpty(AnnotationUtil.getDefault().getJCoStyle(f))) {
                    return AnnotationUtil.getDefault().getJCoStyle(f);
                }
                if (!StringUtils.isEmpty(AnnotationUtil.getDefault().getJCoStyle(s))) {
                    return AnnotationUtil.getDefault().getJCoStyle(s);
                }
                if (!StringUtils.isEmpty(AnnotationUtil.getDefault().getJCoStyle(model))) {
                    return AnnotationUtil.getDefault().getJCoStyle(model);
                }
            }
        }
        // nothing configured, fall back to stateless
        return JCoStyle.Stateless.toString();
    }

    /**
     * Idempotent: adds a void "login" function with string username and password parameters only
     * when no function of that name exists.
     */
    public void createLoginFunction(String serviceName) {
        Service service = this.getService(serviceName);
        if (service != null && service.getFunction("login") == null) {
            Function loginFunction = factory.newFunctionPrototype(location, "login", "void");
            loginFunction.addParameter(factory.newParameter(location, "username", "string"));
            loginFunction.addParameter(factory.newParameter(location, "password", "string"));
            service.addFunction(loginFunction);
        }
    }

    /**
     * Idempotent: adds a parameterless void "logout" only if absent.
     */
    public void createLogoutFunction(String serviceName) {
        Service service = this.getService(serviceName);
        if (service != null && service.getFunction("logout") == null) {
            Function logoutFunction = factory.newFunctionPrototype(location, "logout", "void");
            service.addFunction(logoutFunction);
        }
    }

    /**
     * True only for PerClient or PerSession; None, another value or null gives false.
     */
    public boolean needAutheticationFunction(String serviceName) {
        String authStyle = getAuthenticationStyle(serviceName);
        if (AuthenticationStyle.PerClient.toString().equals(authStyle)
                || AuthenticationStyle.PerSession.toString().equals(authStyle)) {
            return true;
        }
        return false;
    }

    /**
     * Service value first, then model value; null when neither is non-empty.
     */
    public String getEnableSSOTicket(String serviceName) {
        Service s = this.getService(serviceName);
        if (s != null) {
            if (!StringUtils.isEmpty(AnnotationUtil.getDefault().getEnableSSOTicket(s))) {
                return AnnotationUtil.getDefault().getEnableSSOTicket(s);
            }
        }
        if (!StringUtils.isEmpty(AnnotationUtil.getDefault().getEnableSSOTicket(model))) {
            return AnnotationUtil.getDefault().getEnableSSOTicket(model);
        }
        return null;
    }

    /**
     * Defaults to true when nothing is configured; otherwise Boolean.parseBoolean decides, so any
     * text but "true" yields false.
     */
    public boolean isEnableSSOTicket(String serviceName) {
        boolean ret = true;
        String ssoTicket = this.getEnableSSOTicket(serviceName);
        if (!StringUtils.isEmpty(ssoTicket)) {
            ret = Boolean.parseBoolean(this.getEnableSSOTicket(serviceName));
        }
        return ret;
    }

    /**
     * The counter is appended to the original name each time, e.g. with "AOutput" and "AOutput1"
     * taken, it tries "AOutput1" then "AOutput2".
     */
    private String getUniqueEntityName(String name) {
        String ret = name;
        Integer counter = 1;
        while (model.getEntity(ret) != null) {
            ret = new StringBuilder().append(name).append(counter++).toString();
        }
        return ret;
    }
}

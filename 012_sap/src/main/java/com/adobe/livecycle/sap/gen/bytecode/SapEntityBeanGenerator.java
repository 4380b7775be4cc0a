package com.adobe.livecycle.sap.gen.bytecode;

import com.adobe.livecycle.sap.gen.java.utils.SapGenerationUtils;
import com.adobe.livecycle.sap.util.AnnotationUtil;

import fiber.core.api.BuildContext;
import fiber.core.api.Model;
import fiber.core.api.entity.DataProperty;
import fiber.core.api.entity.Entity;
import fiber.core.api.term.Term;
import fiber.core.api.type.Type;
import fiber.core.util.NameUtil;
import fiber.core.util.StringUtils;
import fiber.data.services.DataDestinationDeploymentInfo;
import fiber.data.services.ModelGenerationException;
import fiber.data.services.ModelUtil;
import fiber.gen.api.EntityGenerator;
import fiber.gen.java.JavaTypeHelper;
import fiber.runtime.gen.EntityUtilityTermFormatter;

import flex.messaging.log.Log;
import flex.messaging.log.Logger;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javassist.CannotCompileException;
import javassist.ClassPool;
import javassist.CtClass;
import javassist.CtField;
import javassist.CtMethod;
import javassist.Modifier;
import javassist.NotFoundException;
import javassist.bytecode.AnnotationsAttribute;
import javassist.bytecode.ClassFile;
import javassist.bytecode.ConstPool;

/**
 * A utility class to help generate a byte code representation for the data
 * entity bean
 */
public class SapEntityBeanGenerator implements EntityGenerator
{

    /** The entity being generated */
    protected Entity entity;

    /** The model */
    protected Model model;

    /** The java class name for this entity */
    protected String className;

    /** The java package name for this entity */
    protected String packageName;

    /** The CtClass object used for byte code manipulation */
    protected CtClass ctClass;

    /** The ClassPool used for locating classes */
    protected ClassPool classPool;

    /** The constants pool for this class file */
    protected ConstPool constPool;

    /** For type naming resolution */
    protected JavaTypeHelper typeHelper;

    /** For term to java string representation */
    protected EntityUtilityTermFormatter termFormatter;

    /** SAP generation utilities */
    protected SapGenerationUtils generationUtil;

    /** Logging */
    protected Logger log;

    /** Where we dump out the bytecode */
    protected String outputPath;

    /** Where we dumped bytecode last */
    protected String lastOutputPath;
    protected Map<String, Set<String>> generatedFilesMap;

    // Cache data destination info in this map so deploy info is not generated multiple times.
    private HashMap<String, DataDestinationDeploymentInfo> dataDestinationRegistry = new HashMap<String, DataDestinationDeploymentInfo>();

    protected static final CtClass[] NO_ARGS = new CtClass[0];

    public static final int UNKNOWN_GENERATION_ERROR = 50111;
    public static final int GENERATE_EQUALS_CANNOT_COMPILE = 50112;
    public static final int GENERATE_HASHCODE_CANNOT_COMPILE = 50113;
    public static final int GENERATE_GETTER_CANNOT_COMPILE = 50114;
    public static final int GENERATE_SETTER_CANNOT_COMPILE = 50115;
    public static final int GENERATE_FIELD_CANNOT_COMPILE = 50116;
    public static final int GENERATE_FIELD_TYPE_NOT_FOUND = 50117;
    public static final int UNKNOWN_CANNOT_COMPILE_ERROR = 50118;
    public static final int UNKNOWN_CLASS_GENERATION_ERROR = 50111;

    /**
     * Constructs the entity byte code generator.
     * @param classPool
     *            The class pool used to locate and build classes
     */
    public SapEntityBeanGenerator(ClassPool classPool)
    {
        log = Log.getLogger("Model.SapConnector.Generation");
        this.classPool = classPool;
    }

    /**
     * @return The build context, always null
     */
    public BuildContext getBuildContext()
    {
        return null;
    }

    /**
     * Does nothing
     * @param buildContext
     */
    public void setBuildContext(BuildContext buildContext)
    {
    }

    /**
     * @param model
     */
    public void setModel(Model model)
    {
        this.model = model;
        this.typeHelper = new SapByteCodeGenTypeHelper(model);
        // All three helpers are rebuilt from the model, so setModel must come before generate.
        this.termFormatter = new EntityUtilityTermFormatter(typeHelper, model, null);
        this.generationUtil = new SapGenerationUtils(model);
    }

    /**
     * Generates the byte code for the entity in the <CODE>Entity</CODE> object.
     * 
     * @param writer
     *            ignored
     * @return true
     */
    public boolean generate(Writer writer)
    {
        // Both names must be set, along with setModel and setEntity, before generating. The
        // asserts only check when assertions are enabled.
        assert this.className != null;
        assert this.packageName != null;
        if (Log.isDebug())
        {
            log.debug("Processing entity, "
                    + entity.getName()
                    + ", class = "
                    + className);
        }
        // Must precede every step below, since they all format type names through the helper.
        typeHelper.setHomePackage(this.packageName);
        // Order matters. defineClass sets ctClass and constPool, which every later step uses.
        // Fields must exist before the equals, hashCode and JCo mapping bodies are compiled,
        // because those bodies reference them. Getters and setters must exist before addJCoMapping
        // compiles calls to them.
        defineClass();
        defineClassImplementsOrExtends();
        addClassMembersAndFunctions();
        addEquals();
        addHashCode();
        // addJCoMapping registers the JCo imports on the type helper, so it has to run before
        // addImports reads them.
        addJCoMapping();
        addImports();

        dumpClassBytesToFile();
        if (Log.isDebug())
        {
            log.debug("End processing entity, " + entity.getName());
        }
        return true;
    }

    /**
     * The entity's fully qualified class name.
     * @param className
     */
    public void setQualifiedClassName(String className)
    {
        this.className = className;
    }

    /**
     * @param packageName
     */
    public void setPackageName(String packageName)
    {
        this.packageName = packageName;
    }

    /**
     * Adds the class members and functions
     */
    protected void addClassMembersAndFunctions()
    {
        addDataPropertyMemberVariables();
    }

    /**
     * Defines the CtClass
     */
    protected void defineClass()
    {
        try
        {
            // The class must already be in the pool; this generator adds members to it rather than
            // creating it. A missing class is reported as a model generation error carrying the
            // class name.
            ctClass = this.classPool.getCtClass(className);
        }
        catch (NotFoundException e)
        {
            ModelGenerationException me = new ModelGenerationException();
            me.setMessage(UNKNOWN_CLASS_GENERATION_ERROR, new Object[] { className });
            me.setRootCause(e);
            throw me;
        }
        ClassFile cf = ctClass.getClassFile();
        constPool = cf.getConstPool();
        // Raises the class file to the Java 5 format, the first that can hold the annotations
        // attribute added to each getter.
        cf.setVersionToJava5();
    }

    /**
     * Defines the base class extensions and interfaces
     */
    protected void defineClassImplementsOrExtends()
    {
        // Every generated bean is made Serializable.
        addInterface("java.io.Serializable");
    }

    /**
     * Adds member variables corresponding to the data properties
     */
    private void addDataPropertyMemberVariables()
    {
        Collection<DataProperty> propertyCollection = entity.getDataProperties();
        for (DataProperty dataProperty : propertyCollection)
        {
            addBeanProperty(dataProperty);
        }
    }

    /**
     * Adds the imports for this generated class
     */
    protected void addImports()
    {
        for (String importString : typeHelper.getImports())
        {
            // Only the package part of each import is registered with the javassist compiler, so
            // source compiled against this pool later can use simple names.
            classPool.importPackage(NameUtil.qualifier(importString));
        }
        Collection<Entity> associatedEntity = this.entity.getAggregatedEntities(true);
        for (Entity entity : associatedEntity)
        {
            String entityClassName = ModelUtil.getEntityClassName(model, entity, dataDestinationRegistry);
            classPool.importPackage(entityClassName);
        }
    }

    /**
     * If the model has the annotation item DMS.JavaClassDirectory
     * then dump the class files as bytes to this folder.  Useful for debugging
     */
    protected void dumpClassBytesToFile()
    {
        // Debug aid: when the model carries the DMS JavaClassDirectory annotation, the compiled
        // class is also written there. Without it, nothing is written.
        String dumpClassDir = model.getAnnotationItem("DMS", "JavaClassDirectory");
        if (dumpClassDir != null)
        {
            dump(dumpClassDir);
        }
    }

    /**
     * Generates the bodies of the mapToJCo and mapToPojo methods
     */
    private void addJCoMapping()
    {
        this.typeHelper.addImport("com.sap.conn.jco.JCoRecord", false);
        this.typeHelper.addImport("com.sap.conn.jco.JCoTable", false);
        this.typeHelper.addImport("com.sap.conn.jco.JCo", false);
        this.typeHelper.addImport("com.sap.conn.jco.JCoStructure", false);
        try
        {
            // Both methods must already be declared on the class with a single record parameter,
            // since the bodies refer to it as $1. If either is missing, the NotFoundException is
            // reported as a class generation error.
            CtMethod mapToJCo = ctClass.getDeclaredMethod("mapToJCo");
            CtMethod mapToPojo = ctClass.getDeclaredMethod("mapToPojo");
            StringBuilder mapToJCoContent = new StringBuilder();
            StringBuilder mapToPojoContent = new StringBuilder();
            mapToJCoContent.append("{");
            mapToPojoContent.append("{");

            for (DataProperty prop : entity.getDataProperties())
            {
                // BAPI field names are uppercased and quoted into a Java string literal for the
                // generated source. For example, the BAPI name matnr becomes "MATNR", quotes
                // included.
                String bapiName = "\"" + AnnotationUtil.getDefault().getBapiName(prop).toUpperCase() + "\"";
                String getMethodName = formatGetter(prop.getName());
                String setMethodName = formatSetter(prop.getName());
                // Uses the boxed type name because fields are declared boxed and JCo getValue
                // returns an Object that is cast to it.
                String propertyType = typeHelper.formatBoxed(prop.getType());

                if (AnnotationUtil.getDefault().isPropertyStructureType(prop))
                {
                    // the property is another structure type
                    String structureVariable = prop.getName() + "Structure";
                    // Builds a fresh JCo structure from the record's metadata for this field and
                    // lets the nested bean fill it. This relies on mapToJCo returning the record
                    // it was given. For a property address with BAPI name ADDRESS it emits
                    // $1.setValue("ADDRESS",
                    // getAddress().mapToJCo(JCo.createStructure($1.getMetaData().getRecordMetaData("ADDRESS"))));
                    mapToJCoContent.append("$1.setValue(" + bapiName + ", " + getMethodName + "().mapToJCo(JCo.createStructure(" + "$1.getMetaData().getRecordMetaData(" + bapiName + ")))" + ");");
                    // Reading back always creates a new bean, so the property type needs a
                    // no-argument constructor.
                    mapToPojoContent.append(propertyType + " " + structureVariable + " = new " + propertyType + "();");
                    mapToPojoContent.append(structureVariable + ".mapToPojo($1.getStructure(" + bapiName + "));");
                    mapToPojoContent.append(setMethodName + "(" + structureVariable + ");");
                }
                else if (AnnotationUtil.getDefault().isPropertyTableType(prop))
                {
                    // Local names are prefixed with the property name so several table properties
                    // can share one method body without clashing.
                    String tableVariable = prop.getName() + "Table";
                    String elementType = typeHelper.formatBoxed(generationUtil.getElementTypeFromCollectionType(prop.getType()));
                    String arrayVariable = prop.getName() + "Array";
                    mapToJCoContent.append("JCoTable " + tableVariable + " = JCo.createTable($1.getMetaData().getRecordMetaData(" + bapiName + "));");
                    // In the generated loop, appendRow moves the table to the new row, so each
                    // element's mapToJCo writes into its own row.
                    mapToJCoContent.append("for (int i = 0; i < " + getMethodName + "().length; i++)");
                    // separate appends keep the generated java readable when something goes wrong at runtime
                    mapToJCoContent.append("{");
                    mapToJCoContent.append(tableVariable + ".appendRow();");
                    mapToJCoContent.append("((" + elementType + ")" + getMethodName + "()[i]).mapToJCo(" + tableVariable + ");");
                    mapToJCoContent.append("}");
                    mapToJCoContent.append("$1.setValue(" + bapiName + ", " + tableVariable + ");");

                    mapToPojoContent.append("JCoTable " + tableVariable + " = $1.getTable(" + bapiName + ");");
                    mapToPojoContent.append(elementType + "[] " + arrayVariable + " = new " + elementType + "[" + tableVariable + ".getNumRows()];");
                    // The index is named j here because the loop body declares an element variable
                    // named i.
                    mapToPojoContent.append("for (int j = 0; j < " + tableVariable + ".getNumRows(); j++)");
                    mapToPojoContent.append("{");
                    // setRow must come first so the new element reads the current row. An empty
                    // table yields a zero-length array, never null.
                    mapToPojoContent.append(tableVariable + ".setRow(j);");
                    mapToPojoContent.append(elementType + " i = new " + elementType + "();");
                    mapToPojoContent.append("i.mapToPojo(" + tableVariable + ");");
                    mapToPojoContent.append(arrayVariable + "[j] = i;");
                    mapToPojoContent.append("}");
                    mapToPojoContent.append(setMethodName + "(" + arrayVariable + ");");
                }
                else if (!AnnotationUtil.getDefault().hasConvertClass(prop))
                {
                    // Plain values pass straight through. On the way back, JCo's Object result is
                    // cast to the boxed property type, so the JCo value class must match it.
                    mapToJCoContent.append("$1.setValue(" + bapiName + ", " + getMethodName + "());");
                    mapToPojoContent.append(setMethodName + "((" + propertyType + ")$1.getValue(" + bapiName + "));");
                }
                else
                {
                    String converterClassName = AnnotationUtil.getDefault().getConvertClass(prop);
                    // The converter is looked up by class name, embedded as a string literal, each
                    // time the generated method runs. ConnectorUtil is referenced by its simple
                    // name.
                    mapToJCoContent.append("$1.setValue(" + bapiName + ", ConnectorUtil.getConverter(\"" + converterClassName + "\").toJCo(" + getMethodName + "()));");
                    mapToPojoContent.append(setMethodName + "((" + propertyType + ")ConnectorUtil.getConverter(\"" + converterClassName + "\").toJava($1.getValue(" + bapiName + ")));");
                }
            }
            // mapToJCo returns the record it filled, and the structure branch above depends on
            // that.
            mapToJCoContent.append("return $1;");
            mapToJCoContent.append("}");
            mapToPojoContent.append("}");
            // Both bodies are compiled here. A compile error in either one is reported with a
            // message naming both methods. The simple names in them resolve against the packages
            // imported into the class pool, so addImports is called here first.
            addImports();
            mapToJCo.setBody(mapToJCoContent.toString());
            mapToPojo.setBody(mapToPojoContent.toString());
        }
        catch (CannotCompileException cce)
        {
            ModelGenerationException mge = new ModelGenerationException();
            mge.setMessage("Can not compile method: mapToJCo() or mapToPojo()");
            mge.setRootCause(cce);
            throw mge;
        }
        catch (NotFoundException e)
        {
            ModelGenerationException me = new ModelGenerationException();
            me.setMessage(UNKNOWN_CLASS_GENERATION_ERROR, new Object[] { className });
            me.setRootCause(e);
            throw me;
        }
    }

    /**
     * Creates the java bean property.
     * @param dataProperty
     */
    protected void addBeanProperty(DataProperty dataProperty)
    {
        String propertyName = dataProperty.getName();
        // Uses the boxed type name, so primitive properties become wrapper fields that can be
        // null; equals and hashCode check for null.
        String propertyType = typeHelper.formatBoxed(dataProperty.getType());
        if (Log.isDebug())
        {
            log.debug("Processing property, "
                    + propertyName
                    + ", type = "
                    + propertyType);
        }
        // The type is resolved through the pool once and shared by the field, the getter return
        // and the setter parameter.
        CtClass propertyClass = getClassForType(propertyName, propertyType);
        // The field comes first because the getter and setter bodies are compiled against it and
        // fail if it is missing.
        addMemberVariable(dataProperty.getName(), dataProperty, propertyClass);
        addPublicGetter(dataProperty.getName(), dataProperty,
                propertyClass);
        addPublicSetter(dataProperty.getName(), propertyClass);
        if (Log.isDebug())
        {
            log.debug("End processing property, " + propertyName);
        }
    }

    /**
     * Returns the <CODE>CtClass</CODE> object for the specified type.
     * 
     * @param propertyName
     *            Property name, used for error messages.
     * @param propertyType
     *            The property type name
     * @return The <CODE>CtClass</CODE> object
     */
    private CtClass getClassForType(String propertyName, String propertyType)
    {
        try
        {
            CtClass propertyClass = this.classPool.get(propertyType);
            return propertyClass;
        }
        catch (NotFoundException nfe)
        {
            ModelGenerationException mge = new ModelGenerationException();
            mge.setMessage(GENERATE_FIELD_TYPE_NOT_FOUND, new Object[] { propertyName, className, entity.getName(), propertyType });
            mge.setRootCause(nfe);
            throw mge;
        }
    }

    /**
     * Adds a private member variable to the class.
     * @param memberName
     *            The member name.
     * @param dataProperty
     *            The corresponding data property
     * @param propertyClass
     *            The member type class
     * @return The <CODE>CtClass</CODE> object
     */
    private CtClass addMemberVariable(String memberName, DataProperty dataProperty,
            CtClass propertyClass)
    {
        try
        {
            String memberVariable = formatMemberVariable(memberName);
            // The field name is the property name with a leading underscore, e.g. quantity becomes
            // _quantity.
            CtField field = new CtField(propertyClass, memberVariable, ctClass);
            field.setModifiers(Modifier.PRIVATE);
            // A default value is formatted as a Java expression, boxed to match the boxed field
            // type, and compiled as the field initializer.
            if (dataProperty.hasDefaultValue())
            {
                Term valueTerm = dataProperty.getDefaultValueTerm();
                String expression = termFormatter.format(valueTerm);
                Type type = valueTerm.getType();
                String init = termFormatter.formatUnboxedToBoxed(expression, type);
                ctClass.addField(field, init);
            }
            else
            {
                ctClass.addField(field);
            }
            return propertyClass;
        }
        catch (CannotCompileException cce)
        {
            ModelGenerationException mge = new ModelGenerationException();
            mge.setMessage(GENERATE_FIELD_CANNOT_COMPILE, new Object[] { memberName, className, entity.getName() });
            mge.setRootCause(cce);
            throw mge;
        }
    }

    /**
     * Adds a public getter for the property
     * @param memberName
     *            The member name
     * @param dataProperty
     *            The corresponding data property
     * @param propertyClass
     *            The property class type
     */
    protected void addPublicGetter(String memberName, DataProperty dataProperty,
            CtClass propertyClass)
    {
        if (Log.isDebug())
        {
            log.debug("Processing getter for property, " + memberName);
        }
        // The attribute is created against this class's own constant pool, because attributes
        // refer to entries of the pool of the class that holds them.
        AnnotationsAttribute methodAnnotations = new AnnotationsAttribute(
                constPool, AnnotationsAttribute.visibleTag);
        CtMethod method = addGetterFunctionBody(memberName, propertyClass);
        method.getMethodInfo().addAttribute(methodAnnotations);
    }

    /**
     * Adds a getter method body for the property
     * @param propertyName
     *            The property name
     * @param propertyClass
     *            The property class type, i.e. the return type
     * @return The <CODE>CtMethod</CODE> object for the generated getter
     */
    protected CtMethod addGetterFunctionBody(String propertyName, CtClass propertyClass)
    {
        try
        {
            // The getter name is "get" plus the capitalized property name, and it takes no
            // arguments, e.g. quantity gives getQuantity().
            CtMethod method = new CtMethod(propertyClass, formatGetter(propertyName),
                    NO_ARGS, ctClass);
            method.setBody("{ return " + formatMemberVariable(propertyName) + "; }");
            ctClass.addMethod(method);
            return method;
        }
        catch (CannotCompileException e)
        {
            ModelGenerationException mge = new ModelGenerationException();
            mge.setMessage(GENERATE_GETTER_CANNOT_COMPILE, new Object[] { propertyName, className, entity.getName() });
            mge.setRootCause(e);
            throw mge;
        }
    }

    /**
     * Adds a public setter for the property
     * @param memberName
     *            The member name
     * @param propertyClass
     *            The property class type
     */
    protected void addPublicSetter(String memberName, CtClass propertyClass)
    {
        if (Log.isDebug())
        {
            log.debug("Processing setter for property, " + memberName);
        }
        try
        {
            CtMethod method = new CtMethod(
                    CtClass.voidType, formatSetter(memberName),
                    new CtClass[] { propertyClass }, ctClass);
            // $1 is the setter's single argument in javassist source.
            method.setBody("{ " + formatMemberVariable(memberName) + " = $1; }");
            ctClass.addMethod(method);
        }
        catch (CannotCompileException cce)
        {
            ModelGenerationException mge = new ModelGenerationException();
            mge.setMessage(GENERATE_SETTER_CANNOT_COMPILE, new Object[] { memberName, className, entity.getName() });
            mge.setRootCause(cce);
            throw mge;
        }
    }

    /**
     * Adds an equals method to the bean, comparing the id properties
     */
    protected void addEquals()
    {
        try
        {
            // Takes Object so it overrides Object.equals rather than adding an overload.
            CtMethod meth = new CtMethod(CtClass.booleanType, "equals",
                    new CtClass[] { classPool.get("java.lang.Object") },
                    ctClass);
            StringBuilder body = new StringBuilder(255);
            // $0 is this and $1 is the argument. Subclass instances pass the instanceof check.
            body.append("{    ")
                    .append("if ($0 == $1) { return true; }    ")
                    .append("if ($1 == null) { return false; }")
                    .append("if (!($1 instanceof ").append(className).append(")) { return false; }")
                    .append("final ").append(className).append(" other = (").append(className).append(")$1;");
            Collection<DataProperty> propertyCollection = entity.getDataProperties();
            for (DataProperty property : propertyCollection)
            {
                // Only id properties are compared, each null-safely: two nulls match, and null
                // against non-null does not. With no id properties, every instance of the class
                // equals every other.
                if (property.isId())
                {
                    String identity = formatMemberVariable(property.getName());
                    body.append("if (").append(identity).append("== null)");
                    body.append("{    ")
                            .append("if (other.").append(identity).append(" != null) { return false; }")
                            .append("} else if (!").append(identity).append(".equals(other.").append(identity).append(")) { return false; }");
                }
            }
            body.append("return true; }");
            meth.setBody(body.toString());
            ctClass.addMethod(meth);
        }
        catch (NotFoundException nfe)
        {
            ModelGenerationException mge = new ModelGenerationException();
            mge.setMessage(UNKNOWN_GENERATION_ERROR, new Object[] { className, entity.getName() });
            mge.setRootCause(nfe);
            throw mge;
        }
        catch (CannotCompileException cce)
        {
            ModelGenerationException mge = new ModelGenerationException();
            mge.setMessage(GENERATE_EQUALS_CANNOT_COMPILE, new Object[] { className, entity.getName() });
            mge.setRootCause(cce);
            throw mge;
        }
    }

    /**
     * Adds a hashcode method for this bean; falls back to the identity hash
     * code when all properties are null
     */
    protected void addHashCode()
    {
        try
        {
            CtMethod meth = new CtMethod(CtClass.intType, "hashCode",
                    NO_ARGS, ctClass);
            StringBuilder body = new StringBuilder(255);
            body.append("{    ")
                    .append("final int PRIME = 31;    ")
                    .append("int result = 1;");
            Collection<DataProperty> propertyCollection = entity.getDataProperties();
            // Builds one guard that is true only when every property is null. Such a bean hashes
            // by identity, so two blank beans usually hash differently.
            body.append("if (");
            boolean first = true;
            for (DataProperty property : propertyCollection)
            {
                String identity = formatMemberVariable(property.getName());
                if (!first)
                {
                    body.append(" && ");
                }
                body.append(" (").append(identity).append(" == null)");
                first = false;
            }
            body.append(") { result = System.identityHashCode($0); }    else     {");
            for (DataProperty property : propertyCollection)
            {
                String identity = formatMemberVariable(property.getName());
                // A 31-based fold over the id properties in collection order, matching equals, with
                // null counting as 0. With two id properties a and b: result = 31 * (31 * 1 + h(a)) + h(b).
                if (property.isId())
                {
                    body.append("        result = PRIME * result + ((").append(identity).append(" == null) ? 0 : ").append(identity).append(".hashCode()); ");
                }
            }
            body.append("    }    return result;}");
            meth.setBody(body.toString());
            ctClass.addMethod(meth);
        }
        catch (CannotCompileException cce)
        {
            ModelGenerationException mge = new ModelGenerationException();
            mge.setMessage(GENERATE_HASHCODE_CANNOT_COMPILE, new Object[] { className, entity.getName() });
            mge.setRootCause(cce);
            throw mge;
        }
    }

    /**
     * Formats a given property name as a member variable name
     * @param propertyName
     *            The corresponding property name
     * @return The member variable's name
     */
    protected String formatMemberVariable(String propertyName)
    {
        return "_" + propertyName;
    }

    /**
     * @param propertyName
     *            The property name
     * @return The setter method name
     */
    protected String formatSetter(String propertyName)
    {
        return "set" + StringUtils.capitalize(propertyName);
    }

    /**
     * @param propertyName
     *            The property name
     * @return The getter method name
     */
    protected String formatGetter(String propertyName)
    {
        return "get" + StringUtils.capitalize(propertyName);
    }

    /**
     * Adds an interface to the class's implements list.
     * @param interfaceName
     *            The interface's fully qualified name
     */
    protected void addInterface(String interfaceName)
    {
        try
        {
            // Fails with a generation error if the interface cannot be found through the pool.
            ctClass.addInterface(classPool.get(interfaceName));
        }
        catch (NotFoundException nfe)
        {
            ModelGenerationException mge = new ModelGenerationException();
            mge.setMessage(UNKNOWN_GENERATION_ERROR, new Object[] { className, entity.getName() });
            mge.setRootCause(nfe);
            throw mge;
        }
    }

    /**
     * @param extendsClass
     *            The class to extend
     */
    protected void setSuperclass(String extendsClass)
    {
        try
        {
            ctClass.setSuperclass(classPool.get(extendsClass));
        }
        catch (CannotCompileException cce)
        {
            ModelGenerationException mge = new ModelGenerationException();
            mge.setMessage(UNKNOWN_GENERATION_ERROR, new Object[] { className, entity.getName() });
            mge.setRootCause(cce);
            throw mge;
        }
        catch (NotFoundException nfe)
        {
            ModelGenerationException mge = new ModelGenerationException();
            mge.setMessage(UNKNOWN_GENERATION_ERROR, new Object[] { className, entity.getName() });
            mge.setRootCause(nfe);
            throw mge;
        }
    }

    /**
     * @param entity
     *            The entity to be generated
     */
    public void setEntity(Entity entity)
    {
        // setModel must come first. The entity must be the model's own entity of that name,
        // compared with equals, or an IllegalArgumentException is thrown.
        if (model == null)
        {
            throw new IllegalStateException("model has not been set");
        }
        Entity modelEntity = model.getEntity(entity.getName());
        if ((modelEntity == null) || (!modelEntity.equals(entity)))
        {
            throw new IllegalArgumentException("model does not contain entity");
        }
        this.entity = entity;
    }

    /**
     * @return The generated class, or null if no class has been defined
     */
    public Class<?> resolve()
    {
        if (ctClass == null)
        {
            return null;
        }
        try
        {
            // Loads the class through javassist. The CtClass is frozen afterwards, so later edits
            // to it fail.
            return ctClass.toClass();
        }
        catch (CannotCompileException cce)
        {
            ModelGenerationException mge = new ModelGenerationException();
            mge.setMessage(UNKNOWN_CANNOT_COMPILE_ERROR, new Object[] { className, entity.getName() });
            mge.setRootCause(cce);
            throw mge;
        }
    }

    /**
     * @param dumpDir
     *            Directory in which to write the class
     */
    private void dump(String dumpDir)
    {
        ClassFile cf = ctClass.getClassFile();
        DataOutputStream out = null;
        try
        {
            // Only the simple name is used and no package folders are created, e.g. com.x.Order
            // goes to dumpDir/Order.class. Classes sharing a simple name overwrite each other.
            String filename = dumpDir + "/" + StringUtils.substringAfterLast(className, ".") + ".class";
            if (Log.isDebug())
            {
                log.debug("Writing class to file, " + filename);
            }
            out = new DataOutputStream(new FileOutputStream(filename));
            cf.write(out);
        }
        catch (IOException ioe)
        {
            if (Log.isDebug())
            {
                log.debug("Class couldn't be written to a file.");
            }
            ioe.printStackTrace();
        }
        finally
        {
            try
            {
                if (out != null)
                {
                    out.close();
                }
            }
            catch (IOException ioe)
            {
                // Nothing
            }
        }
    }
}

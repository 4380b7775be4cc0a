/*
 * Builds a serializable JavaBean class at runtime with Javassist for one model function and, if
 * the model names a directory, writes its class file there. setFunction gathers the properties:
 * one per function parameter and one per data property of a structured return entity. generate
 * turns each distinct name into a private field with a getter and setter, then compiles
 * mapToFunction and mapToPojo, which copy values into and out of a JCoFunction's parameter lists,
 * plus exportReturnData for an entity return type. setModel must run before setFunction and
 * generate, because they use the model, type helper and formatters it creates. resolve loads the
 * finished class.
 */
package com.adobe.livecycle.sap.gen.bytecode;

import com.adobe.livecycle.sap.gen.java.utils.SapGenerationUtils;
import com.adobe.livecycle.sap.util.AnnotationUtil;

import fiber.core.api.Annotations;
import fiber.core.api.BuildContext;
import fiber.core.api.Model;
import fiber.core.api.entity.DataProperty;
import fiber.core.api.entity.Entity;
import fiber.core.api.service.Function;
import fiber.core.api.service.Parameter;
import fiber.core.api.term.Term;
import fiber.core.api.type.Type;
import fiber.core.util.NameUtil;
import fiber.core.util.StringUtils;
import fiber.data.services.DataDestinationDeploymentInfo;
import fiber.data.services.ModelGenerationException;
import fiber.data.services.ModelUtil;
import fiber.gen.api.EntityGenerator;
import fiber.gen.java.JavaTypeHelper;
import fiber.gen.java.utils.JavaServiceGenerationUtils;
import fiber.runtime.gen.EntityUtilityTermFormatter;

import flex.messaging.log.Log;
import flex.messaging.log.Logger;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javassist.CannotCompileException;
import javassist.ClassPool;
import javassist.CtClass;
import javassist.CtField;
import javassist.CtMethod;
import javassist.CtNewConstructor;
import javassist.Modifier;
import javassist.NotFoundException;
import javassist.bytecode.AnnotationsAttribute;
import javassist.bytecode.ClassFile;
import javassist.bytecode.ConstPool;
import javassist.bytecode.MethodInfo;

/**
 * Its fields hold the state of one build: the function, the collected properties, and the
 * Javassist class and constant pool being built.
 */
public class SapParameterBeanGenerator implements EntityGenerator
{
   /**
    * Supplies the parameters and return type, and its name appears in log lines and error message
    * arguments.
    */
   protected Function function;

   protected Model model;

   protected String className;

   protected String packageName;

   /**
    * Stays null until generate runs defineClass, and resolve returns null in that case.
    */
   protected CtClass ctClass;

   protected ClassPool classPool;

   /**
    * Taken from the new class file in defineClass; addPublicGetter needs it to create annotation
    * attributes, so it must not be used before defineClass.
    */
   protected ConstPool constPool;

   /**
    * Created in setModel and shared by every step that turns a model type into a boxed Java type
    * name, and by addImports, which reads the imports it has gathered.
    */
   protected JavaTypeHelper typeHelper;

   /**
    * Turns default value terms into Java initializer expressions for addMemberVariable.
    */
   protected EntityUtilityTermFormatter termFormatter;
   
   protected SapGenerationUtils generationUtil;

   protected Logger log = Log.getLogger("Model.SapConnector.Generation");

   protected Map<String, Set<String>> generatedFilesMap;

   /**
    * Starts empty and is only passed to ModelUtil.getEntityClassName in addImports.
    */
   private HashMap<String, DataDestinationDeploymentInfo> dataDestinationRegistry = new HashMap();

   /**
    * Filled by setFunction: parameters first, then return entity properties. Nothing clears it, so
    * a second setFunction call appends to the same list.
    */
   private List<PropertyInfo> properties = new ArrayList<PropertyInfo>();

   /**
    * Shared empty parameter array for generated getters.
    */
   protected static final CtClass[] NO_ARGS = new CtClass[0];

   /**
    * Compared case-insensitively with the data type annotation to pick the structure mapping code.
    */
   private static final String STRUCTURE = "structure";
   
   
   /**
    * Has the same value, 50111, as UNKNOWN_CLASS_GENERATION_ERROR.
    */
   public static final int UNKNOWN_GENERATION_ERROR = 50111;

   public static final int GENERATE_EQUALS_CANNOT_COMPILE = 50112;

   public static final int GENERATE_HASHCODE_CANNOT_COMPILE = 50113;

   public static final int GENERATE_GETTER_CANNOT_COMPILE = 50114;

   public static final int GENERATE_SETTER_CANNOT_COMPILE = 50115;

   public static final int GENERATE_FIELD_CANNOT_COMPILE = 50116;

   public static final int GENERATE_FIELD_TYPE_NOT_FOUND = 50117;

   public static final int UNKNOWN_CANNOT_COMPILE_ERROR = 50118;

   /**
    * Used for missing classes in addInterface, setSuperclass and the mapping step, with different
    * argument lists: the mapping step passes only the class name.
    */
   public static final int UNKNOWN_CLASS_GENERATION_ERROR = 50111;

   public SapParameterBeanGenerator(ClassPool classPool)
   {
      // The pool both supplies existing classes by name and owns the class built here, so the
      // generated bean is visible to later lookups in the same pool.
      this.classPool = classPool;
   }

   public BuildContext getBuildContext()
   {
      // No build context is kept; setBuildContext ignores its argument.
      return null;
   }

   public void setBuildContext(BuildContext buildContext)
   {
   }

   public void setModel(Model model)
   {
      this.model = model;
      // The helper, formatter and generation utilities all read the model, so they are rebuilt
      // whenever a model is set.
      this.typeHelper = new SapByteCodeGenTypeHelper(model);
      this.termFormatter = new EntityUtilityTermFormatter(typeHelper, model, null);
      this.generationUtil = new SapGenerationUtils(model);
      
   }

   /**
    * Needs the model already set, because a structured return type is looked up with
    * model.getEntity.
    */
   void setFunction(Function function)
   {
      this.function = function;
      for (Parameter p : function.getParameters())
      {
         // Parameters are marked not output. PropertyInfo keeps the Parameter itself as the
         // annotation source for the bapi name, parameter type and data type lookups.
         this.properties.add(new PropertyInfo(p.getName(), p.getDefaultValueTerm(), p.hasDefaultValue(), p.getType(), p, false));
      }
      // Only a non-void, structured return type contributes properties. If the model has no entity
      // for the type expression, the return type adds nothing.
      if (!"void".equalsIgnoreCase(function.getReturnTypeDeclaration().getType().getExpression())
            && function.getReturnTypeDeclaration().getType().isStructuredType())
      {
         Entity entity = model.getEntity(function.getReturnTypeDeclaration().getType().getExpression());
         if (entity != null)
         {
            for (DataProperty property : entity.getDataProperties())
            {
               // Return entity properties are marked output. This stops mapToFunction from sending
               // them when their parameter type is TABLE, and exportReturnData later copies them
               // into a return object.
               this.properties.add(new PropertyInfo(property.getName(), property.getDefaultValueTerm(), property
                     .hasDefaultValue(), property.getType(), property, true));
            }
         }
      }

   }

   /**
    * The writer is not used; the result is the class held in ctClass. The method returns true once
    * every step finishes, and any failure surfaces as a ModelGenerationException thrown by the
    * steps.
    */
   public boolean generate(Writer writer)
   {
      // Both names come from setQualifiedClassName and setPackageName, which must run first; the
      // asserts only check this when assertions are enabled.
      assert (className != null);
      assert (packageName != null);

      if (Log.isDebug())
      {
         log.debug("Processing function, " + function.getName() + ", class = " + className);
      }

      // The steps below run in a fixed order. The class and its constant pool must exist before
      // members are added. Fields and accessors must exist before the mapping bodies that call
      // them are compiled. The dump comes last so the written file holds every member.
      typeHelper.setHomePackage(packageName);
      // Create the class
      defineClass();
      // define the implemented interfaces
      defineClassImplementsOrExtends();
      // add members and methods
      addClassMembersAndFunctions();
      // add JCo mapping methods
      addJCoMapping();
      // add imports
      addImports();
      // dump the class file to folder (as specified by the "JavaClassDirectory" annotation in the model file)
      dumpClassBytesToFile();

      if (Log.isDebug())
      {
         log.debug("End processing function, " + function.getName());
      }

      return true;
   }

   public void setQualifiedClassName(String className)
   {
      // Must be fully qualified: defineClass passes it to makeClass and dump takes the text after
      // the last dot as the file name.
      this.className = className;
   }

   public void setPackageName(String packageName)
   {
      this.packageName = packageName;
   }

   protected void addClassMembersAndFunctions()
   {
      // Only the data properties are added here; the mapping methods are added separately by
      // generate.
      addDataPropertyMemberVariables();
   }

   /**
    * Create the class without modifiers
    */
   private void defineClass()
   {
      // makeClass registers the new class in the pool under this name, so later classPool.get
      // calls for the same name resolve to it.
      ctClass = classPool.makeClass(className);
      ClassFile cf = ctClass.getClassFile();
      constPool = cf.getConstPool();
      // Sets the class file format to the Java 5 version before any member is added.
      cf.setVersionToJava5();
   }

   
   /**
    * Generated JavaBeans only implement the Serializable interface.
    */
   protected void defineClassImplementsOrExtends()
   {
      addInterface("java.io.Serializable");
   }

   
   /**
    * For all properties, create class variables and getter/setter methods
    */
   private void addDataPropertyMemberVariables()
   {
      // Property names are deduplicated by first occurrence. If a parameter and a return entity
      // property share a name, only the parameter's type and default value make the field and
      // accessors.
      Set<String> namePool = new HashSet<String>();
      for (PropertyInfo property : properties)
      {
         if (!namePool.contains(property.getName()))
         {
            namePool.add(property.getName());
            addBeanProperty(property);
         }
      }
   }

   /**
    * Add all imports needed
    */
   private void addImports()
   {
      // NameUtil.qualifier reduces each collected import to its qualifier. The result is imported
      // into the pool so simple names in the generated source compile.
      for (String importString : typeHelper.getImports())
      {
         classPool.importPackage(NameUtil.qualifier(importString));
      }

      // add imports for the referenced entities
      Collection<Entity> referenceEntities = JavaServiceGenerationUtils.getReferencedEntitiesForFunction(function, false, false);
      for (Entity entity : referenceEntities)
      {
         // Referenced entities are registered in the pool by their generated class name rather
         // than by a package.
         String entityClassName = ModelUtil.getEntityClassName(model, entity, dataDestinationRegistry);
         classPool.importPackage(entityClassName);
      }
   }

   private void dumpClassBytesToFile()
   {
      // With no DMS JavaClassDirectory annotation, no file is written.
      String dumpClassDir = model.getAnnotationItem("DMS", "JavaClassDirectory");
      if (dumpClassDir != null)
      {
         dump(dumpClassDir);
      }

   }
   
   /**
    * Builds the trailing argument for ConnectorUtil.initActiveState from every property's bapi
    * name, duplicates included and not upper-cased. For two properties A and B it yields , new
    * String[]{"A", "B"}; for none it yields , new String[0].
    */
   private String getExcludeParametersList()
   {
      StringBuilder builder = null;
      int index = 0;
      for (PropertyInfo pi : properties)
      {
         if (builder == null)
         {
            builder = new StringBuilder();
            builder.append(", new String[]{");
         }
         // index counts properties already seen. For two properties, the first has 0 < 1 and gets
         // a trailing comma; the second has 1 < 1, which is false, so it closes the array. A
         // single property goes straight to the closing branch.
         if (index++ < properties.size() - 1)
         {
            builder.append("\"" + AnnotationUtil.getDefault().getBapiName(pi.getAnnotations()) + "\", ");
         }
         else
         {
            builder.append("\"" + AnnotationUtil.getDefault().getBapiName(pi.getAnnotations()) + "\"}");
         }
      }
      if (builder == null)
      {
         builder = new StringBuilder(", new String[0]");
      }

      return builder.toString();
   }

   
   /**
    * Add the mapping methods mapToFunction, mapToPojo and, for an entity return type,
    * exportReturnData. For instance
    * 
    * public void mapToFunction(JCoFunction $1) {
    *    JCoParameterList importParams = $1.getImportParameterList();
    *    .
    *    .
    *    .
    *    ConnectorUtil.initActiveState($1, new String[]{...});     
    *  }
    */
   private void addJCoMapping()
   {

      // Queues the JCo package so addImports makes JCoRecord, JCoTable, JCoStructure and
      // JCoParameterList usable by simple name in the bodies compiled below.
      typeHelper.addImport("com.sap.conn.jco.JCoRecord", false);
      typeHelper.addImport("com.sap.conn.jco.JCoTable", false);
      typeHelper.addImport("com.sap.conn.jco.JCo", false);
      typeHelper.addImport("com.sap.conn.jco.JCoStructure", false);
      typeHelper.addImport("com.sap.conn.jco.JCoParameterList", false);

      // The default constructor is added here because the generated mapping code and
      // exportReturnData create beans with new and no arguments.
      try
      {
         // add a default constructor
         ctClass.addConstructor(CtNewConstructor.defaultConstructor(ctClass));

         // add method: mapToFunction
         CtClass jcoFunction = classPool.get("com.sap.conn.jco.JCoFunction");

         // creat the following methods
         CtMethod mapToFunction = new CtMethod(CtClass.voidType, "mapToFunction", new CtClass[]
         {jcoFunction}, ctClass);
         // Both methods take the JCoFunction as $1, Javassist's name for the first parameter.
         CtMethod mapToPojo = new CtMethod(CtClass.voidType, "mapToPojo", new CtClass[]
         {jcoFunction}, ctClass);

         // the following buffers are used for generating code in the method body
         StringBuilder mapToFunctionContent = new StringBuilder();
         // mapToFunction collects code that writes bean values into the function; mapToPojo
         // collects code that reads results back into the bean.
         StringBuilder mapToPojoContent = new StringBuilder();

         // Each body is a single block; the closing braces are appended after the loop.
         mapToFunctionContent.append("{");
         mapToPojoContent.append("{");

         // parameter lists used by both methods
         mapToFunctionContent.append("JCoParameterList importParams = $1.getImportParameterList();"
               + "JCoParameterList exportParams = $1.getExportParameterList();"
               + "JCoParameterList tableParams  = $1.getTableParameterList();"
               + "JCoParameterList changeParams = $1.getChangingParameterList();");
         // All four lists are declared in both bodies, even if no property uses them, so every
         // branch below can refer to them by name.
         mapToPojoContent.append("JCoParameterList importParams = $1.getImportParameterList();"
               + "JCoParameterList exportParams = $1.getExportParameterList();"
               + "JCoParameterList tableParams  = $1.getTableParameterList();"
               + "JCoParameterList changeParams = $1.getChangingParameterList();");

         // Each property adds code to one or both bodies according to its parameter type
         // annotation. Types other than IMPORT, EXPORT, TABLE and CHANGING add nothing. The
         // generated code calls the getX() and setX names built by formatGetter and formatSetter,
         // so the accessors from addBeanProperty must already be on the class.
         for (PropertyInfo prop : properties)
         {
            // they are the corresponding SAP parameter names
            String bapiName = "\"" + AnnotationUtil.getDefault().getBapiName(prop.getAnnotations()).toUpperCase() + "\"";
            // they are the getter/setter method names used by generating the source code of mapToFunction() and mapToPojo()
            String getMethod = formatGetter(prop.getName()) + "()";
            // The bapi name above is upper-cased before quoting, so the JCo lookups use upper-case
            // names whatever case the annotation uses.
            String setMethodName = formatSetter(prop.getName());
            // get the corresponding java types
            String propertyJavaType = this.typeHelper.formatBoxed(prop.getType());
            // Both values come from the property's annotations and choose the branch: paramType
            // picks the parameter list, and dataType picks between structure, table and plain
            // value code.
            String paramType = AnnotationUtil.getDefault().getParameterType(prop.getAnnotations());
            String dataType = AnnotationUtil.getDefault().getDataType(prop.getAnnotations());
            // just some target variable names, which are embedded into the generated Java code 
            String structureVariable = prop.getName() + "Structure";
            // These local names are prefixed with the property name so that several properties can
            // declare their own structure, array and table variables in the same generated method.
            String arrayVariable = prop.getName() + "Array";
            String tableVariable = prop.getName() + "Table";

            // following code is to generate mapToFunction() and mapToPojo()

            if ("IMPORT".equalsIgnoreCase(paramType))
            {
               // if corresponding bean property is STRUCTURE type
               if (STRUCTURE.equalsIgnoreCase(dataType))
               {
                  // get the structure interface and update the data fields
                  mapToFunctionContent.append("importParams.setValue(" + bapiName + ", " + getMethod + ".mapToJCo(importParams.getStructure(" + bapiName + ")));");
                  // nothing needs to do with mapToPojo
               }
               else
               {
                  // no convert class given, we consider that no conversion is needed
                  if (!AnnotationUtil.getDefault().hasConvertClass(prop.getAnnotations()))
                  {
                     // IMPORT values are only sent to the function; mapToPojo gets nothing for
                     // them.
                     mapToFunctionContent.append("importParams.setValue(" + bapiName + ", " + getMethod + ");");
                  }
                  else
                  {
                     // if a convert class given, we get it from ConnectorUtil and convert the data from the java type to the JCo type
                     mapToFunctionContent
                           .append("importParams.setValue(" + bapiName + ", ConnectorUtil.getConverter(\""
                                 + AnnotationUtil.getDefault().getConvertClass(prop.getAnnotations()) + "\").toJCo(" + getMethod + "));");
                  }
               }
            }
            else if ("EXPORT".equalsIgnoreCase(paramType))
            {
               // exported data is either a STRUCTURE, a TABLE or a general data type
               if (STRUCTURE.equalsIgnoreCase(dataType))
               {
                  // EXPORT values are only read back. A structure is copied into a new bean of the
                  // property's type through that bean's mapToPojo, then stored with the setter.
                  mapToPojoContent.append(propertyJavaType + " " + structureVariable + " = new " + propertyJavaType + "();");
                  mapToPojoContent.append(structureVariable + ".mapToPojo(exportParams.getStructure(" + bapiName + "));");
                  mapToPojoContent.append(setMethodName + "(" + structureVariable + ");");
               }
               else if ("TABLE".equalsIgnoreCase(dataType))
               {
                  // get a Java array from TableType Java bean property
                  String elementJavaType = this.typeHelper.formatBoxed(generationUtil.getElementTypeFromCollectionType(prop.getType()));
                  
                  // A table of n rows becomes an element array of length n. For 3 rows,
                  // setRow(0..2) moves the table cursor, and each new element's mapToPojo reads
                  // the current row into array slots 0 to 2.
                  mapToPojoContent.append("JCoTable " + tableVariable + " = exportParams.getTable(" + bapiName + ");");
                  mapToPojoContent.append(elementJavaType + "[] " + arrayVariable + " = new " + elementJavaType + "[" + tableVariable
                        + ".getNumRows()];");
                  mapToPojoContent.append("for (int j = 0; j < " + tableVariable + ".getNumRows(); j++)");
                  mapToPojoContent.append("{");
                  mapToPojoContent.append(tableVariable + ".setRow(j);");
                  mapToPojoContent.append(elementJavaType + " i = new " + elementJavaType + "();");
                  mapToPojoContent.append("i.mapToPojo(" + tableVariable + ");");
                  mapToPojoContent.append(arrayVariable + "[j] = i;");
                  mapToPojoContent.append("}");
                  mapToPojoContent.append(setMethodName + "(" + arrayVariable + ");");
               }
               else
               {
                  if (!AnnotationUtil.getDefault().hasConvertClass(prop.getAnnotations()))
                  {
                     // A plain export value is cast to the boxed property type, so the model type
                     // must match what JCo returns for that field unless a converter class is
                     // given.
                     mapToPojoContent.append(setMethodName + "((" + propertyJavaType + ")exportParams.getValue(" + bapiName + "));");
                  }
                  else
                  {
                     mapToPojoContent.append(setMethodName + "((" + propertyJavaType + ")ConnectorUtil.getConverter(\""
                           + AnnotationUtil.getDefault().getConvertClass(prop.getAnnotations()) + "\").toJava(exportParams.getValue(" + bapiName
                           + ")));");
                  }
               }
            }
            else if ("TABLE".equalsIgnoreCase(paramType))
            {
               // TABLE properties hold arrays; elementJavaType is the boxed element type of the
               // collection, used for casts and new arrays.
               String elementJavaType = this.typeHelper.formatBoxed(generationUtil.getElementTypeFromCollectionType(prop.getType()));
               // output tables are only read back, not sent to the function
               if (!prop.isOutput())
               {
                  // For each element, appendRow adds a row and makes it current, then the
                  // element's mapToJCo fills that row. An array of length 2 gives two appended
                  // rows.
                  mapToFunctionContent.append("JCoTable " + tableVariable + " = tableParams.getTable(" + bapiName + ");");
                  mapToFunctionContent.append("for ( int i = 0; i < " + getMethod + ".length; i++){");
                  mapToFunctionContent.append(tableVariable + ".appendRow();");
                  mapToFunctionContent.append("((" + elementJavaType + ")" + getMethod + "[i]).mapToJCo(" + tableVariable + ");");
                  mapToFunctionContent.append("}");
                  mapToFunctionContent.append("tableParams.setValue(" + bapiName + ", " + tableVariable + ");");
               }

               // Every TABLE property is read back after the call, including input tables, so the
               // bean afterwards holds the rows as the function left them.
               mapToPojoContent.append("JCoTable " + tableVariable + " = tableParams.getTable(" + bapiName + ");");
               mapToPojoContent.append(elementJavaType + "[] " + arrayVariable + " = new " + elementJavaType + "[" + tableVariable
                     + ".getNumRows()];");
               mapToPojoContent.append("for (int j = 0; j < " + tableVariable + ".getNumRows(); j++)");
               mapToPojoContent.append("{");
               mapToPojoContent.append(tableVariable + ".setRow(j);");
               mapToPojoContent.append(elementJavaType + " i = new " + elementJavaType + "();");
               mapToPojoContent.append("i.mapToPojo(" + tableVariable + ");");
               mapToPojoContent.append(arrayVariable + "[j] = i;");
               mapToPojoContent.append("}");
               mapToPojoContent.append(setMethodName + "(" + arrayVariable + ");");
            }
            else if ("CHANGING".equalsIgnoreCase(paramType))
            {
               // CHANGING values go both ways: they are written before the call with the same
               // rules as IMPORT and read back afterwards with the same rules as EXPORT.
               if ("structure".equalsIgnoreCase(dataType))
               {
                  // get the structure interface and update the data fields
                  mapToFunctionContent.append("changeParams.setValue(" + bapiName + ", " + getMethod + ".mapToJCo(changeParams.getStructure("
                        + bapiName + ")));");
               }
               else
               {
                  // no convert class given, we consider that no conversion is needed
                  if (!AnnotationUtil.getDefault().hasConvertClass(prop.getAnnotations()))
                  {
                     mapToFunctionContent.append("changeParams.setValue(" + bapiName + ", " + getMethod + ");");
                  }
                  else
                  {
                     // if a convert class given, we get it from ConnectorUtil and convert the data from the java type to the JCo type
                     mapToFunctionContent
                           .append("changeParams.setValue(" + bapiName + ", ConnectorUtil.getConverter(\""
                                 + AnnotationUtil.getDefault().getConvertClass(prop.getAnnotations()) + "\").toJCo(" + getMethod + "));");
                  }
               }

               // The read-back half uses the changing list, never the export list.
               if ("structure".equalsIgnoreCase(dataType))
               {
                  mapToPojoContent.append(propertyJavaType + " " + structureVariable + " = new " + propertyJavaType + "();");
                  mapToPojoContent.append(structureVariable + ".mapToPojo(changeParams.getStructure(" + bapiName + "));");
                  mapToPojoContent.append(setMethodName + "(" + structureVariable + ");");
               }
               else
               {
                  if (!AnnotationUtil.getDefault().hasConvertClass(prop.getAnnotations()))
                  {
                     mapToPojoContent.append(setMethodName + "((" + propertyJavaType + ")changeParams.getValue(" + bapiName + "));");
                  }
                  else
                  {
                     mapToPojoContent.append(setMethodName + "((" + propertyJavaType + ")ConnectorUtil.getConverter(\""
                           + AnnotationUtil.getDefault().getConvertClass(prop.getAnnotations()) + "\").toJava(changeParams.getValue(" + bapiName
                           + ")));");
                  }
               }
            }
         }

         // Called last in mapToFunction, after every value has been set, with the function and the
         // full list of property bapi names.
         mapToFunctionContent.append("ConnectorUtil.initActiveState($1" + getExcludeParametersList() + ");");
         mapToFunctionContent.append("}");
         mapToPojoContent.append("}");

         // setBody compiles the Java source right away, so every simple name used above
         // (JCoParameterList, JCoTable, ConnectorUtil, element types) must already resolve against
         // the packages imported into the class pool. addImports is therefore called here first.
         addImports();
         // Bodies are compiled here, so any unresolved name or type mismatch in the built source
         // raises CannotCompileException and fails the whole generation.
         mapToFunction.setBody(mapToFunctionContent.toString());
         mapToPojo.setBody(mapToPojoContent.toString());

         ctClass.addMethod(mapToFunction);
         ctClass.addMethod(mapToPojo);

         // below code is to generate the complement method: exportReturnData 
         
         if (!"void".equalsIgnoreCase(function.getReturnTypeDeclaration().getTypeExpression()))
         {
            // Only an entity return type gets exportReturnData; a missing entity skips it without
            // error.
            Entity returnEntity = model.getEntity(function.getReturnTypeDeclaration().getType().getExpression());
            if (returnEntity != null)
            {
               // classPool.get throws NotFoundException if the return bean class is not in the
               // pool, which is reported with the class-generation error code.
               CtClass returnTypeClass = classPool.get(this.typeHelper.formatBoxed(function.getReturnTypeDeclaration().getType()));
               CtMethod exportReturnData = new CtMethod(returnTypeClass, "exportReturnData", new CtClass[]
               {}, ctClass);
               StringBuilder content = new StringBuilder();
               String returnType = this.typeHelper.formatBoxed(function.getReturnTypeDeclaration().getType());
               content.append("{");
               // The return object is filled by calling each getter on this bean and passing the
               // result to the matching setter on ret. This relies on setFunction having added the
               // return entity's properties as bean properties.
               content.append(returnType + " ret = new " + returnType + "();");
               for (DataProperty prop : returnEntity.getDataProperties())
               {
                  String getMethod = formatGetter(prop.getName()) + "()";
                  String setMethodName = formatSetter(prop.getName());
                  content.append("ret." + setMethodName + "(" + getMethod + ");");
               }
               content.append("return ret;");
               content.append("}");
               exportReturnData.setBody(content.toString());
               ctClass.addMethod(exportReturnData);
            }
         }
      }
      catch (CannotCompileException cce)
      {
         ModelGenerationException mge = new ModelGenerationException();
         // This message names the mapping methods for every compile failure in this block,
         // including exportReturnData, and uses a literal text instead of an error code.
         mge.setMessage("Can not compile method: mapToJCo() or mapToPojo()");
         mge.setRootCause(cce);
         throw mge;
      }
      catch (NotFoundException e)
      {
         ModelGenerationException me = new ModelGenerationException();
         // A missing class here, such as JCoFunction or the return type, is reported with only the
         // generated class name as argument.
         me.setMessage(UNKNOWN_CLASS_GENERATION_ERROR, new Object[]
         {className});
         me.setRootCause(e);
         throw me;
      }

   }
   
   /**
    * Add a member variable,
    *    add a getter
    *    add a setter
    * @param dataProperty
    */
   protected void addBeanProperty(PropertyInfo dataProperty)
   {
      // The boxed type name is used so that primitives become wrapper classes, which lets fields
      // hold null and matches the casts in the generated mapping code.
      String propertyName = dataProperty.getName();
      String propertyType = typeHelper.formatBoxed(dataProperty.getType());

      if (Log.isDebug())
      {
         log.debug("Processing property, " + propertyName + ", type = " + propertyType);
      }

      // The field is added before the getter and setter because their bodies refer to it by name
      // and are compiled immediately.
      CtClass propertyClass = getClassForType(propertyName, propertyType);
      addMemberVariable(dataProperty.getName(), dataProperty, propertyClass);
      addPublicGetter(dataProperty.getName(), dataProperty, propertyClass);
      addPublicSetter(dataProperty.getName(), propertyClass);

      if (Log.isDebug())
      {
         log.debug("End processing property, " + propertyName);
      }
   }

   private CtClass getClassForType(String propertyName, String propertyType)
   {
      try
      {
         CtClass propertyClass = classPool.get(propertyType);
         return propertyClass;
      }
      catch (NotFoundException nfe)
      {
         ModelGenerationException mge = new ModelGenerationException();
         // The message arguments are the property, generated class, function and unresolved type
         // name, in that order.
         mge.setMessage(GENERATE_FIELD_TYPE_NOT_FOUND, new Object[]
         {propertyName, className, function.getName(), propertyType});
         mge.setRootCause(nfe);
         throw mge;
      }
   }

   private CtClass addMemberVariable(String memberName, PropertyInfo dataProperty, CtClass propertyClass)
   {
      try
      {
         // Fields are named with a leading underscore, so property count becomes private field
         // _count.
         String memberVariable = formatMemberVariable(memberName);
         CtField field = new CtField(propertyClass, memberVariable, ctClass);
         field.setModifiers(Modifier.PRIVATE);

         // A default value term is formatted into a Java expression and then wrapped to the boxed
         // type, because the field type is always boxed; Javassist compiles the result as the
         // field initializer.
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
         // The caller does not use the returned class.
         return propertyClass;
      }
      catch (CannotCompileException cce)
      {
         ModelGenerationException mge = new ModelGenerationException();
         mge.setMessage(GENERATE_FIELD_CANNOT_COMPILE, new Object[]
         {memberName, className, function.getName()});
         mge.setRootCause(cce);
         throw mge;
      }
   }

   protected void addPublicGetter(String memberName, PropertyInfo dataProperty, CtClass propertyClass)
   {
      if (Log.isDebug())
      {
         log.debug("Processing getter for property, " + memberName);
      }

      // The attribute is attached to each getter as a runtime-visible annotations attribute but no
      // annotation is added to it here. It needs the constant pool from defineClass.
      AnnotationsAttribute methodAnnotations = new AnnotationsAttribute(constPool, AnnotationsAttribute.visibleTag);

      // Add standard getter method
      CtMethod method = addGetterFunctionBody(memberName, propertyClass);

      // Set the function annotations
      MethodInfo methodInfo = method.getMethodInfo();
      methodInfo.addAttribute(methodAnnotations);
   }

   protected CtMethod addGetterFunctionBody(String propertyName, CtClass propertyClass)
   {
      try
      {
         // The getter name must match formatGetter, because the mapping bodies call the getter by
         // that name.
         CtMethod method = new CtMethod(propertyClass, formatGetter(propertyName), NO_ARGS, ctClass);
         // The body returns the underscore field added by addMemberVariable; compiling it fails if
         // the field is absent.
         method.setBody("{ return " + formatMemberVariable(propertyName) + "; }");
         ctClass.addMethod(method);
         return method;
      }
      catch (CannotCompileException e)
      {
         ModelGenerationException mge = new ModelGenerationException();
         mge.setMessage(GENERATE_GETTER_CANNOT_COMPILE, new Object[]
         {propertyName, className, function.getName()});
         mge.setRootCause(e);
         throw mge;
      }
   }

   protected void addPublicSetter(String memberName, CtClass propertyClass)
   {
      if (Log.isDebug())
      {
         log.debug("Processing setter for property, " + memberName);
      }

      try
      {
         // The setter takes the same CtClass as the field, so the mapping code's casts to the
         // boxed type line up with it.
         CtMethod method = new CtMethod(CtClass.voidType, formatSetter(memberName), new CtClass[]
         {propertyClass}, ctClass);

         // $1 is Javassist's name for the setter's single argument.
         method.setBody("{ " + formatMemberVariable(memberName) + " = $1; }");
         ctClass.addMethod(method);
      }
      catch (CannotCompileException cce)
      {
         ModelGenerationException mge = new ModelGenerationException();
         mge.setMessage(GENERATE_SETTER_CANNOT_COMPILE, new Object[]
         {memberName, className, function.getName()});
         mge.setRootCause(cce);
         throw mge;
      }
   }

   protected String formatMemberVariable(String propertyName)
   {
      // Shared by field creation and both accessor bodies; changing it changes all three together.
      return "_" + propertyName;
   }

   protected String formatSetter(String propertyName)
   {
      // Used both to declare setters and to write setter calls into generated code, so the two
      // always agree.
      return "set" + StringUtils.capitalize(propertyName);

   }

   protected String formatGetter(String propertyName)
   {
      // Also used to write getter calls into mapToFunction and exportReturnData.
      return "get" + StringUtils.capitalize(propertyName);
   }

   protected void addInterface(String interfaceName)
   {
      try
      {
         // The interface must already be resolvable in the pool; a missing one becomes a
         // ModelGenerationException with the class-generation code.
         ctClass.addInterface(classPool.get(interfaceName));
      }
      catch (NotFoundException nfe)
      {
         ModelGenerationException mge = new ModelGenerationException();
         mge.setMessage(UNKNOWN_CLASS_GENERATION_ERROR, new Object[]
         {className, function.getName()});
         mge.setRootCause(nfe);
         throw mge;
      }
   }

   protected void setSuperclass(String extendsClass)
   {
      try
      {
         // Both a compile failure and a missing superclass are reported with the same error code
         // and arguments.
         ctClass.setSuperclass(classPool.get(extendsClass));
      }
      catch (CannotCompileException cce)
      {
         ModelGenerationException mge = new ModelGenerationException();
         mge.setMessage(UNKNOWN_CLASS_GENERATION_ERROR, new Object[]
         {className, function.getName()});
         mge.setRootCause(cce);
         throw mge;
      }
      catch (NotFoundException nfe)
      {
         ModelGenerationException mge = new ModelGenerationException();
         mge.setMessage(UNKNOWN_CLASS_GENERATION_ERROR, new Object[]
         {className, function.getName()});
         mge.setRootCause(nfe);
         throw mge;
      }
   }

   public void setEntity(Entity entity)
   {
      // Only checks that setModel has run; the entity is neither stored nor used.
      if (model == null)
      {
         throw new IllegalStateException("model has not been set");
      }
   }

   public Class<?> resolve()
   {
      // Returns null when generate has not yet created the class.
      if (ctClass == null)
         return null;

      try
      {
         // Javassist defines and loads the class here; after this the CtClass can no longer be
         // changed.
         return ctClass.toClass();
      }
      catch (CannotCompileException cce)
      {
         ModelGenerationException mge = new ModelGenerationException();
         mge.setMessage(UNKNOWN_CANNOT_COMPILE_ERROR, new Object[]
         {className, function.getName()});
         mge.setRootCause(cce);
         throw mge;
      }
   }

   private void dump(String dumpDir)
   {
      ClassFile cf = ctClass.getClassFile();
      DataOutputStream out = null;
      try
      {
         // Only the simple class name is used, so the file goes directly into the directory, with
         // no package subfolders. For example, class com.x.FooBean in directory /tmp gives
         // /tmp/FooBean.class.
         String filename = dumpDir + "/" + StringUtils.substringAfterLast(className, ".") + ".class";
         if (Log.isDebug())
         {
            log.debug("Writing class to file, " + filename);
         }
         out = new DataOutputStream(new FileOutputStream(filename));
         // ClassFile.write writes the class file bytes through the data stream.
         cf.write(out);
      }
      catch (IOException ioe)
      {
         if (Log.isDebug())
         {
            log.debug("Class couldn't be written to a file.");
         }
         // A write failure is logged and printed but not rethrown, so generation still counts as
         // successful without the file.
         ioe.printStackTrace();

      }
      finally
      {
         try
         {
            // The stream is closed even after a failure, and any error on close is ignored.
            if (out != null)
               out.close();
         }
         catch (IOException ioe2)
         {
         }
      }
   }

   /**
    * Gives parameters and return entity properties one shape. Both are passed as the Annotations
    * that AnnotationUtil reads, and isOutput marks those from the return entity.
    */
   private static class PropertyInfo
   {
      private String name = null;

      private Term defaultValueTerm = null;

      private boolean hasDefault = false;

      private Type type = null;

      private Annotations annotations = null;

      /**
       * True only for return entity properties. It keeps them out of mapToFunction's TABLE branch
       * and nowhere else.
       */
      private boolean isOutput = false;

      PropertyInfo(String name, Term defaultValueTerm, boolean hasDefault, Type type, Annotations anno, boolean isOutput)
      {
         this.name = name;
         this.defaultValueTerm = defaultValueTerm;
         this.hasDefault = hasDefault;
         this.type = type;
         this.annotations = anno;
         this.isOutput = isOutput;
      }

      public String getName()
      {
         return name;
      }

      public Term getDefaultValueTerm()
      {
         return defaultValueTerm;
      }

      public boolean hasDefaultValue()
      {
         return hasDefault;
      }

      public Type getType()
      {
         return type;
      }

      public Annotations getAnnotations()
      {
         return annotations;
      }

      public boolean isOutput()
      {
         return this.isOutput;
      }
   }
}

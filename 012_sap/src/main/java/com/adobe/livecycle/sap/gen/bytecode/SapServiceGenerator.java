/*
 * Generates a Java class at runtime with Javassist for one service of a model. The class gets a
 * private connector field built from the service's destination and authentication style, login and
 * logout methods that delegate to that field when authentication is used, and one method per model
 * function. Each function method fills a bean from its arguments, runs the named remote function
 * through the connector and returns the bean's exported data. Callers set the model before the
 * service, since setService throws otherwise, and set the class and package names before calling
 * generate. resolve loads the finished class afterwards, and ctClass, classPool and typeHelper
 * carry state between these calls.
 */
package com.adobe.livecycle.sap.gen.bytecode;

import com.adobe.livecycle.sap.fiber.FiberModelHelper;
import com.adobe.livecycle.sap.gen.java.utils.SapGenerationUtils;
import com.adobe.livecycle.sap.util.AnnotationUtil;

import fiber.core.api.BuildContext;
import fiber.core.api.Model;
import fiber.core.api.service.Function;
import fiber.core.api.service.Parameter;
import fiber.core.api.service.Service;
import fiber.core.util.StringUtils;
import fiber.data.services.ModelGenerationException;
import fiber.gen.api.ServiceGenerator;
import fiber.gen.java.JavaTypeHelper;
import fiber.gen.java.utils.JavaGenerationUtils;

import flex.messaging.log.Log;
import flex.messaging.log.Logger;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javassist.CannotCompileException;
import javassist.ClassPool;
import javassist.CtClass;
import javassist.CtField;
import javassist.CtMethod;
import javassist.Modifier;
import javassist.NotFoundException;
import javassist.bytecode.ClassFile;
import javassist.bytecode.ConstPool;

public class SapServiceGenerator implements ServiceGenerator {
    protected Model model;
    protected Service service;
    protected String className;
    protected String packageName;
    /**
     * Created by defineClass during generate; it stays null until then, which is the case resolve
     * checks for.
     */
    protected CtClass ctClass;
    protected ClassPool classPool;
    protected ConstPool constPool;
    /**
     * Built in setModel and given the home package in generate; it turns parameter and return
     * types into boxed qualified names that are then looked up in classPool.
     */
    protected JavaTypeHelper typeHelper;
    protected SapGenerationUtils generationUtil;
    protected Logger log = Log.getLogger("Model.SapConnector.Generation" );
    protected Map<String, Set<String>> generatedFilesMap;
    
    protected static final CtClass[] NO_ARGS = new CtClass[ 0 ];
    
    //error code
    public static final int UNKNOWN_GENERATION_ERROR = 50111;
    /**
     * Error codes are passed to ModelGenerationException.setMessage together with the message
     * arguments listed at each throw site.
     */
    public static final int GENERATE_EQUALS_CANNOT_COMPILE = 50112;
    public static final int GENERATE_HASHCODE_CANNOT_COMPILE = 50113;
    public static final int GENERATE_GETTER_CANNOT_COMPILE = 50114;
    public static final int GENERATE_SETTER_CANNOT_COMPILE = 50115;
    public static final int GENERATE_FIELD_CANNOT_COMPILE = 50116;
    public static final int GENERATE_FIELD_TYPE_NOT_FOUND = 50117;
	public static final int UNKNOWN_CANNOT_COMPILE_ERROR = 50118;
	public static final int UNKNOWN_CLASS_GENERATION_ERROR = 50111;
	public static final int GENERATE_LOGIN_OR_LOGOUT_CANNOT_COMPILE = 50120;
    public static final int GENERATE_METHOD_CANNOT_COMPILE = 50121;
    
    public static final int GENERATE_CONNECTOR_FIELD_CANNOT_COMPILE = 50122;

    /**
     * The pool is shared: generate imports the package into it and creates the class in it, and
     * every type in a generated signature must be found in it.
     */
    public SapServiceGenerator(ClassPool classPool) {
        this.classPool = classPool;
    }

    /**
     * The build context is not kept, so this always returns null and setBuildContext ignores its
     * argument.
     */
    public BuildContext getBuildContext() {
        return null;
    }

    public void setBuildContext(BuildContext buildContext) {
    }

    /**
     * Setting a new model replaces both helpers, so it must happen before generate uses them.
     */
    public void setModel(Model model) {
        this.model = model;
        this.typeHelper = new SapByteCodeGenTypeHelper(model);
        generationUtil = new SapGenerationUtils(model);
    }

    /**
     * Guard enforcing the required order: setModel first, then setService.
     */
    public void setService(Service service) {
        if (model == null) {
            throw new IllegalStateException("model has not been set");
        }
        this.service = service;
    }

    /**
     * The steps depend on each other: the package import must happen before any method body is
     * compiled, and defineClass must run before members are added to ctClass. The dump comes last
     * so the written file has every member. The method returns true whenever it returns; failures
     * are thrown as ModelGenerationException.
     */
    public boolean generate(Writer writer) 
    {
        assert className != null;
        assert packageName != null;
        if ( Log.isDebug() )
        {
        	log.debug( "Processing service, " + service.getName() +", class = " + className );
        }
        // Must run before getArguments and getReturnType format any type.
        typeHelper.setHomePackage(packageName);
        setupClassPool();
        defineClass();
        addClassMembersAndFunctions();
        dumpClassBytesToFile();
        if ( Log.isDebug() )
        {
        	log.debug( "End processing service, " + service.getName() );
        }
        return true;
    }

    public void setQualifiedClassName(String className) {
        this.className = className;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    protected void addClassMembersAndFunctions() {
    	
    	FiberModelHelper helper = new FiberModelHelper(model);
    	
    	// 1. add connector field
    	String destinationId = "\"" + helper.getDestinationIdFromService(service.getName()) + "\"";
    	String authStyle = helper.getAuthenticationStyle(service.getName());
    	String scope = null;    	
    	// Both comparisons ignore case, and any other value, null included, maps to SCOPE.NONE.
    	if ("PerSession".equalsIgnoreCase(authStyle)) {
    		scope = "ConnectorUtil.SCOPE.PER_SESSION";
        } else if ("PerClient".equalsIgnoreCase(authStyle)) {
        	scope = "ConnectorUtil.SCOPE.PER_CLIENT";
	    } else {
    		scope = "ConnectorUtil.SCOPE.NONE";
    	}
    	
    	// The id is lowercased and given a Util suffix before getValidJavaName; for example, ABC
    	// gives abcUtil. The same name is used in every generated body below.
    	String memberName = JavaGenerationUtils.getValidJavaName(helper.getDestinationIdFromService(service.getName()).toLowerCase() + "Util");
    	String utilClassName = "com.adobe.livecycle.sap.connector.util.ConnectorUtil";
    	
    	try {
    		// A type missing from the pool raises GENERATE_FIELD_TYPE_NOT_FOUND through
    		// getClassForType; only compile errors are caught here.
    		CtField field = new CtField( getClassForType( "ConnectorUtil", utilClassName), memberName, ctClass );
        	field.setModifiers(Modifier.PRIVATE);
        	
        	// The initializer is source text that Javassist compiles into the class's field setup.
        	// With SSO enabled the two-argument constructor is used; otherwise false is passed as
        	// a third argument.
        	String init = null;
        	// notice: if it needs to support both retrieving sso ticket and doing authentication with user name and password
        	// then the following logic needs to be updated
        	if (helper.isEnableSSOTicket(service.getName())) {
        		init = "new ConnectorUtil(" + scope + "," + destinationId + ")";
        	} else {
        		init = "new ConnectorUtil(" + scope + "," + destinationId + "," + "false)";
        	}
        	
        	ctClass.addField(field, init);
    	} catch ( CannotCompileException cce ) {
    		ModelGenerationException mge = new ModelGenerationException();
    		mge.setMessage( GENERATE_CONNECTOR_FIELD_CANNOT_COMPILE, new Object[] { service.getName()} );
    		mge.setRootCause(cce);
    		throw mge;
    	}
    	
    	// 2. add login/logout methods
    	if (!"None".equalsIgnoreCase(authStyle)) {
    		CtClass string = getClassForType( "String", "java.lang.String" );

    		CtMethod login = new CtMethod(CtClass.voidType, "login", new CtClass[] {string, string}, ctClass);
    		CtMethod logout = new CtMethod(CtClass.voidType, "logout", new CtClass[] {}, ctClass);
        
    		StringBuilder loginContent = new StringBuilder();
    		StringBuilder logoutContent = new StringBuilder();
        
    		// $1 and $2 are Javassist's references to the two String parameters, forwarded
    		// unchanged to the connector field.
    		loginContent.append('{').append(memberName + ".login($1, $2);").append("}");
    		logoutContent.append('{').append(memberName + ".logout();").append("}");
        
    		try {
    			login.setBody(loginContent.toString());
    			logout.setBody(logoutContent.toString());
        		
    			ctClass.addMethod(login);
    			ctClass.addMethod(logout);
        	} catch ( CannotCompileException cce ) {
        		ModelGenerationException mge = new ModelGenerationException();
        		mge.setMessage( GENERATE_LOGIN_OR_LOGOUT_CANNOT_COMPILE, new Object[] { service.getName()} );
        		mge.setRootCause(cce);
        		throw mge;
        	}
    	}
    	
    	// 3. add other user defined functions
    	for (Function function : helper.listFunction(service.getName())) {
    		if (function.getName().equals("login") || function.getName().equals("logout")) {
    			continue;
    		}
    		
    		try {
    			// The bean class is the qualified name of the bean generated in the same package
    			// for this function.
    			String bapiBeanClassName = packageName + "." + generationUtil.formatBapiBeanShortName(service, function);
    			String bapiBeanVariable = function.getName() + "Bapi";
    			// The remote function name is quoted for use as a string literal in the generated
    			// body.
    			String functionBapiName = "\"" + AnnotationUtil.getDefault().getBapiName(function) + "\"";
    		
    			String jcoStyle = helper.getJCoStyle(service.getName(), function.getName());
    		
    			// The signature comes from getArguments and getReturnType, so parameter order
    			// matches the $n numbering used below.
    			CtMethod method = new CtMethod(getReturnType(function), function.getName(), getArguments(function), ctClass);
    		
    			StringBuilder methodContent = new StringBuilder();
    			methodContent.append("{");
    			methodContent.append("JCoDestination destination = " + memberName + ".getJCoDestination();");
			
    			methodContent.append("JCoFunction function = " + memberName + ".getJCoFunction(" + functionBapiName + ");");
			
    			// In the transactional style, the commit and rollback functions are fetched before
    			// the call so the commit step and the catch block can use them.
    			if (FiberModelHelper.JCoStyle.Transactional.toString().equalsIgnoreCase(jcoStyle)) {
    				methodContent.append("JCoFunction bapiTransactionCommit = " + memberName + ".getJCoFunction(\"BAPI_TRANSACTION_COMMIT\");");
    				methodContent.append("JCoFunction bapiTransactionRollback = " + memberName + ".getJCoFunction(\"BAPI_TRANSACTION_ROLLBACK\");");
    			}
    		
    			methodContent.append(bapiBeanClassName + " " + bapiBeanVariable + " = new " + bapiBeanClassName + "();");
    		
    			// bind the parameters to bapi bean so it can be mapped to jco function later
    			int i = 1;
    			// Javassist numbers parameters from $1, so i starts at 1; for parameters a and b
    			// this emits setA($1) and then setB($2).
    			for (Parameter parameter : function.getParameters()) {
    				methodContent.append(bapiBeanVariable + "." + formatSetter(parameter.getName()) + "(" + "$" + i++ + ");");
    			}
    		
    			// Every style other than Stateless begins a context and opens a try block; the
    			// matching close is appended further down for Stateful and Transactional.
    			if (!FiberModelHelper.JCoStyle.Stateless.toString().equalsIgnoreCase(jcoStyle)) {
    				methodContent.append("JCoContext.begin(destination);");
    				methodContent.append("try {");
    			}
    		
    			// Order matters: the bean is copied into the function, the function is executed,
    			// errors are optionally checked, and only then are the results copied back into
    			// the bean.
    			methodContent.append(bapiBeanVariable + ".mapToFunction(function);");
    			methodContent.append("ConnectorUtil.execute(destination, function);");
    		
    			if (helper.isFunctionThrowExceptionOnError(service.getName(), function.getName())) {
    				methodContent.append("ConnectorUtil.throwExceptionIfErrors(function);");
    			}
    		
    			methodContent.append(bapiBeanVariable + ".mapToPojo(function);");
    		
    			// The commit sits inside the try, after the results are mapped, so it runs only
    			// when the call itself succeeded.
    			if (FiberModelHelper.JCoStyle.Transactional.toString().equalsIgnoreCase(jcoStyle)) {
    				methodContent.append("ConnectorUtil.execute(destination, bapiTransactionCommit);");
    			}
    		
    			if (FiberModelHelper.JCoStyle.Stateful.toString().equalsIgnoreCase(jcoStyle)) {
    				methodContent.append("}finally{if (destination != null) {JCoContext.end(destination);}}");
    			} else if (FiberModelHelper.JCoStyle.Transactional.toString().equalsIgnoreCase(jcoStyle)) {
    				// An AbapException rolls the work back and is rethrown as SapException naming
    				// the remote function; the context is ended in every case.
    				methodContent.append("}catch(AbapException e){ConnectorUtil.execute(destination, bapiTransactionRollback);" +
    									 "throw new com.adobe.livecycle.sap.connector.SapException(\"AbapException occured while invoking RFM: \" + " + functionBapiName + ");" +
    									 "}finally{JCoContext.end(destination);}");
    			}
    		
    			// Uses the same void test as getReturnType, so a return statement is emitted
    			// exactly when the method has a non-void type.
    			if (!"void".equalsIgnoreCase(function.getReturnTypeDeclaration().getType().getExpression())) {
    				methodContent.append("return " + bapiBeanVariable + ".exportReturnData();");
    			}
    		
    			methodContent.append("}");
    		
    			// Javassist compiles the body here, and a compile error is reported with the
    			// function name. A type lookup failure inside getArguments or getReturnType
    			// escapes with its own code.
    			method.setBody(methodContent.toString());
    		
    			ctClass.addMethod(method);
    		} catch (CannotCompileException cce) {
    			ModelGenerationException mge = new ModelGenerationException();
    			mge.setMessage( GENERATE_METHOD_CANNOT_COMPILE, new Object[] { function.getName() } );
    			mge.setRootCause(cce);
    			throw mge;
    		}
    	}
    }
    
    /**
     * The parameter name is used only in the error message when its boxed type is missing from the
     * pool; the result keeps the order of getParameters.
     */
    private CtClass[] getArguments(Function function) {
    	List<CtClass> ret = new ArrayList<CtClass>();
    	for (Parameter p : function.getParameters()) {
    		ret.add(getClassForType(p.getName(), typeHelper.formatBoxed(p.getType())));
    	}
    	
    	return ret.toArray(new CtClass[0]);
    }
    
    /**
     * A return-type expression of "void", in any case, gives CtClass.voidType; anything else is
     * boxed and looked up, with "return" as the name in the error message.
     */
    private CtClass getReturnType(Function function) {
    	CtClass ret = CtClass.voidType;
    	
    	if (!"void".equalsIgnoreCase(function.getReturnTypeDeclaration().getType().getExpression())) {
    		ret = getClassForType("return", typeHelper.formatBoxed(function.getReturnTypeDeclaration().getType()));
    	}
    	
    	return ret;
    }

    /**
     * Lets generated source refer to classes in the target package by short name when method
     * bodies are compiled.
     */
    private void setupClassPool() {
        // Import everything in that package.
        classPool.importPackage( packageName );
    }

    /**
     * The class is created in the shared pool under the qualified name, and its class file version
     * is set to Java 5.
     */
    private void defineClass() {
        ctClass = classPool.makeClass(className);
        ClassFile cf = ctClass.getClassFile();
        constPool = cf.getConstPool();
        cf.setVersionToJava5();
    }
    /**
     * A file is written only when the model has a DMS JavaClassDirectory annotation; without one,
     * nothing is written.
     */
    private void dumpClassBytesToFile() {
        String dumpClassDir;
        dumpClassDir = model.getAnnotationItem( "DMS", "JavaClassDirectory" );
        if (dumpClassDir != null) {
            dump(dumpClassDir);
        }
    }

    /**
     * Failures carry the member name, class, service and looked-up type so the message shows which
     * generated member failed.
     */
    private CtClass getClassForType( String name, String qualifiedType ) {
        try {
            CtClass propertyClass = classPool.get(qualifiedType);
            return propertyClass;
        } catch (NotFoundException nfe) {
            ModelGenerationException mge = new ModelGenerationException();
            mge.setMessage( GENERATE_FIELD_TYPE_NOT_FOUND, new Object[] { name, className, service.getName(), qualifiedType } );
            mge.setRootCause(nfe);
            throw mge;
        }
    }

    /**
     * Adds a leading underscore; for example, name becomes _name.
     */
    protected String formatMemberVariable(String propertyName) {
        return "_" + propertyName;
    }

    /**
     * A missing interface is reported with UNKNOWN_CLASS_GENERATION_ERROR, along with the class
     * and service names.
     */
    protected void addInterface(String interfaceName) {
        try {
            ctClass.addInterface(classPool.get(interfaceName));
        }
        catch (NotFoundException nfe) {
            ModelGenerationException mge = new ModelGenerationException();
            mge.setMessage( UNKNOWN_CLASS_GENERATION_ERROR, new Object[] { className, service.getName()  } );
            mge.setRootCause(nfe);
            throw mge;
        }
    }

    /**
     * Capitalizes the first letter after a set prefix, for example name to setName; the generated
     * bodies call these names on the bean.
     */
    protected String formatSetter(String propertyName) {
        return  "set" + StringUtils.capitalize( propertyName );
    }

    /**
     * Same rule with a get prefix; for example, name becomes getName.
     */
    protected String formatGetter(String propertyName ) {
        return  "get" + StringUtils.capitalize(propertyName);
        // TODO: Do we need to generate is for boolean
    }

    /**
     * Returns null when generate has not run yet; otherwise it turns the built class into a loaded
     * Class through Javassist.
     */
    public Class<?> resolve() {
        if ( ctClass == null ) {
            return null;
        }
        try {
            return ctClass.toClass();
        } 
        catch (CannotCompileException cce) {
            ModelGenerationException mge = new ModelGenerationException();
            mge.setMessage( UNKNOWN_CANNOT_COMPILE_ERROR, new Object[] { className, service.getName()  } );
            mge.setRootCause(cce);
            throw mge;
        }
    }

    /**
     * The file is named after the part of className after its last dot; for example, a.b.Foo goes
     * to dumpDir/Foo.class. Write errors are logged and printed but not rethrown, so generate
     * still returns true. The stream is closed in finally, and close errors are ignored.
     */
    private void dump(String dumpDir) {
        ClassFile cf = ctClass.getClassFile();
        DataOutputStream out = null;
        try {
            String filename = dumpDir+"/"+StringUtils.substringAfterLast(className, ".")+".class";
            if ( Log.isDebug() ) {
                log.debug("Writing class to file, "+filename);
            }
            out = new DataOutputStream (new FileOutputStream(filename));
            cf.write(out);
        } catch (IOException ioe) {
            if ( Log.isDebug() ) {
                log.debug("Class couldn't be written to a file.");
            }
            ioe.printStackTrace();
        } finally {
            try {
                if( out != null ) {                 
                    out.close();
                }
            } catch (IOException e) {
            }
        }  
    }
}

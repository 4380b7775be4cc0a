package com.adobe.livecycle.sap.gen.bytecode;

import fiber.core.api.BuildContext;
import fiber.core.api.Model;
import fiber.core.api.entity.Entity;
import fiber.data.services.ModelGenerationException;
import fiber.gen.api.EntityGeneratorTask;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javassist.CannotCompileException;
import javassist.ClassPool;
import javassist.CtClass;
import javassist.CtMethod;
import javassist.CtNewConstructor;
import javassist.NotFoundException;

/**
 * Used for generating quick type complex objects (non entity, just a typed
 * object). All that we really care about here is that the class is generated
 * so that casts will validate.
 */
public class SapQuickTypeGenerator implements EntityGeneratorTask
{

    public static final int DUPLICATE_CLASS_ERROR = 50119;

    public static final int UNKNOWN_CLASS_GENERATION_ERROR = 50111;

    public static final int GENERATE_FIELD_TYPE_NOT_FOUND = 50117;

    /**
     * Qualified class name for this generator
     */
    private String className;

    /**
     * The last output path set on this generator
     */
    protected String outputPath = null;

    /**
     * The potentially generated files map for this generator
     */
    protected Map<String, Set<String>> potentiallyGeneratedFilesMap;

    /**
     * The generated files map for this generator
     */
    protected Map<String, Set<String>> generatedFilesMap;

    /**
     * The <CODE>ClassPool</CODE> to use to create the generated class
     */
    private ClassPool classPool;

    /**
     * Public constructor for <CODE>SapQuickTypeGenerator</CODE> objects.
     */
    public SapQuickTypeGenerator(ClassPool classPool)
    {
        this.classPool = classPool;
    }

    public void setQualifiedClassName(String className)
    {
        this.className = className;
    }

    /**
     * Creates the class with a default constructor and stub mapToJCo and
     * mapToPojo methods.
     */
    public boolean generate(String path)
    {
        // The path is ignored. The class exists only in the pool and nothing is written, which is
        // why getOutputPathForLastGeneration returns null.
        assert className != null;
        try
        {
            // JCoRecord must be reachable through the pool, or generation fails with
            // NotFoundException.
            CtClass jcoRecord = classPool.get("com.sap.conn.jco.JCoRecord");
            // If a class with this name is already frozen in the pool, javassist throws a
            // RuntimeException whose message mentions frozen. That case is reported as a duplicate
            // class, and any other runtime failure as an unknown generation error.
            CtClass cc = classPool.makeClass(className);
            // A no-argument constructor, so generated mapping code can create the type with new.
            cc.addConstructor(CtNewConstructor.defaultConstructor(cc));
            CtMethod mapToJCo = new CtMethod(jcoRecord, "mapToJCo", new CtClass[] { jcoRecord }, cc);
            // Stub bodies: mapToJCo hands back its record unchanged and mapToPojo does nothing, so
            // callers that expect these two methods still compile and run.
            mapToJCo.setBody("{ return $1; }");
            CtMethod mapToPojo = new CtMethod(CtClass.voidType, "mapToPojo", new CtClass[] { jcoRecord }, cc);
            mapToPojo.setBody("{}");
            cc.addMethod(mapToJCo);
            cc.addMethod(mapToPojo);
        }
        catch (RuntimeException rte)
        {
            ModelGenerationException me = new ModelGenerationException();
            if (rte.getMessage() != null && rte.getMessage().contains("frozen"))
            {
                me.setMessage(DUPLICATE_CLASS_ERROR, new Object[] { className });
            }
            else
            {
                me.setMessage(UNKNOWN_CLASS_GENERATION_ERROR, new Object[] { className });
            }
            me.setRootCause(rte);
            throw me;
        }
        catch (NotFoundException e)
        {
            ModelGenerationException me = new ModelGenerationException();
            me.setMessage(UNKNOWN_CLASS_GENERATION_ERROR, new Object[] { className });
            me.setRootCause(e);
            throw me;
        }
        catch (CannotCompileException e)
        {
            ModelGenerationException me = new ModelGenerationException();
            me.setMessage(UNKNOWN_CLASS_GENERATION_ERROR, new Object[] { className });
            me.setRootCause(e);
            throw me;
        }
        return true;
    }

    /**
     * Return the build context, always null
     */
    public BuildContext getBuildContext()
    {
        return null;
    }

    /**
     * Does nothing
     */
    public void setBuildContext(BuildContext buildContext)
    {
    }

    /**
     * Does nothing
     */
    public void setModel(Model model)
    {
    }

    /**
     * @param entity
     *            Ignored
     */
    public void setEntity(Entity entity)
    {
    }

    /**
     * Not supported.
     * @param path
     *            a string denoting the output path in which to perform the generation
     * @param generationOutput
     *            a set to hold the names of generated files
     * @return never returns
     */
    public boolean generate(String path, Set<String> generationOutput)
    {
        throw new UnsupportedOperationException("Generation output tracking API not supported.  Use single argument generate API");
    }

    /**
     * @param path
     *            Sets the output path
     */
    public void setOutputPath(String path)
    {
        outputPath = path;
    }

    /**
     * @return the output path last set on this generator
     */
    public String getOutputPath()
    {
        return outputPath;
    }

    /**
     * @return the generated files map
     */
    public Map<String, Set<String>> getGeneratedFilesMap()
    {
        // Created on the first call; the same map is returned after that.
        if (generatedFilesMap == null)
        {
            generatedFilesMap = new HashMap<String, Set<String>>();
        }
        return generatedFilesMap;
    }

    /**
     * @return The map of potentially generated files
     */
    public Map<String, Set<String>> getPotentiallyGeneratedFilesMap()
    {
        if (potentiallyGeneratedFilesMap == null)
        {
            potentiallyGeneratedFilesMap = new HashMap<String, Set<String>>();
        }
        return potentiallyGeneratedFilesMap;
    }

    /**
     * @return null, since this generator writes no output
     */
    public String getOutputPathForLastGeneration()
    {
        return null;
    }
}

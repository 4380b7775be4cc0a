package fiber.gen.java;

import fiber.core.api.BuildContext;
import fiber.core.api.Model;
import fiber.core.api.entity.Entity;
import fiber.gen.freemarker.FreemarkerModelGenerator;
import fiber.gen.java.utils.JavaGenerationUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the generator of one Java source file from a template, in the package that the
 * package map gives the entity (else the model's JavaGeneration package, else the model name).
 */
public class JavaClassGenerator extends FreemarkerModelGenerator
{
    protected Entity entity;
    protected Map<String, String> packageMap;
    protected JavaGenerationUtils javaGenerationUtils = new JavaGenerationUtils();
    protected String filename;
    protected boolean overwrite = true;

    public JavaClassGenerator(Model model, Entity entity, Map<String, String> packageMap, BuildContext buildContext)
    {
        setModel(model);
        this.entity = entity;
        this.packageMap = packageMap != null ? packageMap : new HashMap<String, String>();
        if (buildContext != null)
        {
            setBuildContext(buildContext);
        }
        addContextVariable("entity", entity);
        addContextVariable("packageMap", this.packageMap);
        addContextVariable("javaGenerationUtils", javaGenerationUtils);
    }

    public void setFilename(String filename)
    {
        this.filename = filename;
    }

    public void setOverwrite(boolean overwrite)
    {
        this.overwrite = overwrite;
    }

    protected boolean validateModel()
    {
        return true;
    }

    protected String declarationName()
    {
        return entity != null ? entity.getName() : null;
    }

    protected String getPackageName()
    {
        String name = declarationName();
        String pkg = name != null ? packageMap.get(name) : null;
        if (pkg == null)
        {
            pkg = model.getAnnotationItem("JavaGeneration", "Package");
        }
        return pkg != null ? pkg : model.getName();
    }

    public boolean generate(String outputPath)
    {
        if (!validateModel())
        {
            return false;
        }
        String pkg = getPackageName();
        String dir = pkg.replace('.', '/');
        File directory = new File(outputPath, dir);
        if (!directory.exists() && !directory.mkdirs())
        {
            buildContext.warn("Unable to create directory {0}", new Object[] { directory });
        }
        File file = new File(directory, filename);
        potentialGeneratedFilePath = dir + "/" + filename;
        lastGeneratedFilePath = null;
        if (file.exists() && !overwrite)
        {
            return true;
        }
        addContextVariable("packageName", pkg);
        addContextVariable("className", filename.substring(0, filename.lastIndexOf('.')));
        try
        {
            Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8);
            try
            {
                if (!generate(writer))
                {
                    return false;
                }
            }
            finally
            {
                writer.close();
            }
        }
        catch (java.io.IOException e)
        {
            buildContext.error("Unable to write {0}: {1}", new Object[] { file, e.toString() });
            return false;
        }
        lastGeneratedFilePath = potentialGeneratedFilePath;
        return true;
    }
}

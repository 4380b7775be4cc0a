/*
 * Generates Java sources from the demo model into a temporary directory and checks their text. The
 * model is deserialized from the model editing test's demo text, and Java generation is enabled
 * for GreetService into package com.example.greet. SapGenerator then runs with a build context
 * that collects its messages. The checks cover the service super class with its typed method and
 * JCo lookup, the service class, and the parameter bean that sets and activates parameters. They
 * also cover an entity super class that reads record values, and confirm that no interface file is
 * written.
 */
package com.adobe.livecycle.sap.gen.java;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.livecycle.sap.fiber.FiberModelHelper;
import com.adobe.livecycle.sap.fiber.SapModelEditingTestAccess;
import com.adobe.livecycle.sap.util.ModelSerializationUtil;
import fiber.core.api.Model;
import fiber.core.impl.BuildContextImpl;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SapGeneratorTest
{
    @Test
    void generatesBeansServiceAndParameterBeanSources(@TempDir Path out) throws Exception
    {
        Model model = ModelSerializationUtil.deserializeModel(SapModelEditingTestAccess.demoModel(), "demo");
        // The model name gives the package of the entity classes, as the path
        // demo/_Super_Zitem.java below shows.
        model.setName("demo");
        new FiberModelHelper(model).enableJavaGenerationForService("GreetService", "com.example.greet");
        StringWriter messages = new StringWriter();
        SapGenerator generator = new SapGenerator(model);
        generator.setBuildContext(new BuildContextImpl(messages, 2));

        // When generate reports false, the collected messages become the failure text.
        assertTrue(generator.generate(out.toString()), messages.toString());

        String service = read(out.resolve("com/example/greet/_Super_GreetService.java"));
        assertTrue(service.contains("public demo.ZGreetOutput zGreet(java.lang.String name) throws SapException"), service);
        assertTrue(service.contains("connectorUtil.getJCoFunction(\"Z_GREET\")"), service);
        assertTrue(Files.exists(out.resolve("com/example/greet/GreetService.java")));
        String bean = read(out.resolve("com/example/greet/GreetServiceZGreetBapi.java"));
        assertTrue(bean.contains("function.getImportParameterList().setValue(\"NAME\", _name);"), bean);
        // The bean passes the parameter names NAME, GREETING, RETURN and ITEMS, in that order, to
        // initActiveState.
        assertTrue(bean.contains("ConnectorUtil.initActiveState(function, \"NAME\", \"GREETING\", \"RETURN\", \"ITEMS\");"), bean);
        String entity = read(out.resolve("demo/_Super_Zitem.java"));
        assertTrue(entity.contains("_id = (java.lang.Integer) record.getValue(\"ID\");"), entity);
        assertFalse(Files.exists(out.resolve("com/example/greet/IGreetService.java")));
    }

    private static String read(Path p) throws Exception
    {
        return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
    }
}

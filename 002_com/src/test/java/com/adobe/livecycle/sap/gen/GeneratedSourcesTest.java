/*
 * Runs the design-time path end to end. A service model for Z_GREET on DEMO is built with
 * FiberModelHelper, introspected and deserialized into a Model, and SapGenerator writes Java
 * sources for it. The system Java compiler then compiles those sources against the test classpath,
 * and the compiled GreetService is loaded and invoked by reflection. A BrokerHost under the
 * temporary folder runs around the whole sequence and is stopped in finally, even when an
 * assertion fails.
 */
package com.adobe.livecycle.sap.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.livecycle.sap.connector.BrokerHost;
import com.adobe.livecycle.sap.fiber.FiberModelHelper;
import com.adobe.livecycle.sap.fiber.FunctionModel;
import com.adobe.livecycle.sap.gen.java.SapGenerator;
import com.adobe.livecycle.sap.introspection.SapRFMIntrospectionUtil;
import com.adobe.livecycle.sap.util.ModelSerializationUtil;
import fiber.core.api.Model;
import fiber.core.impl.BuildContextImpl;
import java.io.StringWriter;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The Java sources that SapGenerator writes compile against the connector and call the SAP function. */
class GeneratedSourcesTest
{
    @Test
    void generatedServiceCompilesAndCallsTheSapFunction(@TempDir Path root) throws Exception
    {
        BrokerHost host = new BrokerHost(root.resolve("host"));
        host.start();
        try
        {
            FiberModelHelper helper = new FiberModelHelper("<model xmlns=\"http://ns.adobe.com/Fiber/1.0\"/>", false);
            helper.createService("GreetService", "DEMO");
            helper.setAuthenticationStyleForService("GreetService", FiberModelHelper.AuthenticationStyle.None);
            helper.addOrUpdateFunctionToService("GreetService", new FunctionModel(SapRFMIntrospectionUtil.getRFMDetailInformation("DEMO", "Z_GREET")));
            helper.addOrUpdateJCoStyleForService("GreetService", "Transactional");
            Model model = ModelSerializationUtil.deserializeModel(SapRFMIntrospectionUtil.rfmIntrospection(helper.extractToString()), "demo");
            model.setName("demo");
            // The JavaGeneration Package annotation sets the package of the generated sources; the
            // class name loaded further down, com.example.greet.GreetService, depends on it.
            model.setAnnotationItem("JavaGeneration", "Package", "com.example.greet");
            StringWriter messages = new StringWriter();
            SapGenerator generator = new SapGenerator(model);
            // Generator messages are collected in the StringWriter, which becomes the assertion's
            // failure text when generate returns false.
            generator.setBuildContext(new BuildContextImpl(messages, 2));
            Path src = root.resolve("src");
            assertTrue(generator.generate(src.toString()), messages.toString());

            List<String> args = new ArrayList<String>();
            args.add("-d");
            args.add(root.resolve("classes").toString());
            args.add("-cp");
            // The compiler gets the test's own classpath so that the generated sources resolve the
            // connector classes they refer to.
            args.add(System.getProperty("java.class.path"));
            try (Stream<Path> files = Files.walk(src))
            {
                // Every .java file under src, at any depth, is added as a source argument; the
                // Files.walk stream is closed by try-with-resources.
                args.addAll(files.filter(p -> p.toString().endsWith(".java")).map(Path::toString).collect(Collectors.toList()));
            }
            JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
            // JavaCompiler.run returns 0 on success; the null streams make it use System.in,
            // System.out and System.err, so compile errors show in the test output.
            assertEquals(0, javac.run(null, null, null, args.toArray(new String[0])));

            // The loader reads the classes directory written by javac, and its parent is the
            // test's loader so the generated classes link against the same connector classes.
            try (URLClassLoader loader = new URLClassLoader(new URL[] { root.resolve("classes").toUri().toURL() }, getClass().getClassLoader()))
            {
                Object service = loader.loadClass("com.example.greet.GreetService").getDeclaredConstructor().newInstance();
                // The function Z_GREET appears as method zGreet taking the name. Its output bean
                // is read reflectively for the greeting and for the return structure, whose type
                // is expected to be "S".
                Object output = service.getClass().getMethod("zGreet", String.class).invoke(service, "Ann");
                assertEquals("Hello Ann", output.getClass().getMethod("getGreeting").invoke(output));
                Object ret = output.getClass().getMethod("get_return").invoke(output);
                assertEquals("S", ret.getClass().getMethod("getType").invoke(ret));
            }
        }
        finally
        {
            host.stop();
        }
    }
}

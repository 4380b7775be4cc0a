/*
 * Exercises deploying introspected models through ModelDeploymentService with a
 * SapModelDeploymentListener registered. Each test starts a fresh BrokerHost in a temporary
 * folder, deploys a model for GreetService, and calls its operations by handing a RemotingMessage
 * straight to the destination's adapter. The cases cover the greeting result, date conversion,
 * logon ticket checks, JCo context styles, errors surfaced as SapException, validation failure,
 * remembered generated classes and id-based bean equality. The thread-local broker set in start
 * and cleared in stop brackets every call.
 */
package com.adobe.livecycle.sap.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.livecycle.sap.connector.BrokerHost;
import com.adobe.livecycle.sap.connector.SapException;
import com.adobe.livecycle.sap.fiber.FiberModelHelper;
import com.adobe.livecycle.sap.fiber.FunctionModel;
import com.adobe.livecycle.sap.introspection.SapRFMIntrospectionUtil;
import com.adobe.livecycle.sap.util.ModelSerializationUtil;
import fiber.core.api.Model;
import fiber.core.api.entity.DataProperty;
import fiber.core.impl.DataPropertyImpl;
import fiber.data.services.ModelValidationException;
import flex.messaging.FlexContext;
import flex.messaging.MessageException;
import fiber.data.services.ModelDeploymentService;
import flex.messaging.messages.RemotingMessage;
import flex.messaging.services.RemotingService;
import flex.messaging.services.remoting.RemotingDestination;
import java.lang.reflect.Proxy;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SapModelDeploymentTest
{
    /**
     * Static, so it keeps counting across tests; each model() call takes the next value, giving
     * names demo1, demo2 and so on, so no two deployed models share a name.
     */
    private static int counter;

    private BrokerHost host;
    private ModelDeploymentService deployment;

    @BeforeEach
    void start(@TempDir Path root) throws Exception
    {
        host = new BrokerHost(root);
        host.start();
        // the broker's thread context, as on a request thread of the host
        FlexContext.setThreadLocalMessageBroker(host.getBroker());
        // The listener is registered before any test deploys, so every deploy in this class goes
        // through it.
        deployment = new ModelDeploymentService(host.getBroker());
        deployment.addListener(new SapModelDeploymentListener());
    }

    @AfterEach
    void stop() throws Exception
    {
        // Thread-locals are cleared before the host stops, so the broker or fake HTTP request set
        // by one test does not carry over to the next test running on the same thread.
        FlexContext.clearThreadLocalObjects();
        host.stop();
    }

    /** The design-time steps: a service of DEMO with Z_GREET and Z_FAIL, introspected. */
    private static Model model(String authenticationStyle)
    {
        FiberModelHelper helper = new FiberModelHelper("<model xmlns=\"http://ns.adobe.com/Fiber/1.0\"/>", false);
        helper.createService("GreetService", "DEMO");
        // The authenticationStyle annotation is set directly on the service: the validation test
        // passes "Sometimes" to get a model that is refused, and every other test passes "None".
        helper.getService("GreetService").setAnnotationItem("SAP", "authenticationStyle", authenticationStyle);
        helper.addOrUpdateFunctionToService("GreetService", new FunctionModel(SapRFMIntrospectionUtil.getRFMDetailInformation("DEMO", "Z_GREET")));
        helper.addOrUpdateFunctionToService("GreetService", new FunctionModel(SapRFMIntrospectionUtil.getRFMDetailInformation("DEMO", "Z_FAIL")));
        helper.addOrUpdateFunctionToService("GreetService", new FunctionModel(SapRFMIntrospectionUtil.getRFMDetailInformation("DEMO", "Z_DATE")));
        // The introspected XML is deserialized without resolve, and the name is then made unique
        // with the static counter.
        Model model = ModelSerializationUtil.deserializeModelWithoutResolve(SapRFMIntrospectionUtil.rfmIntrospection(helper.extractToString()), "demo");
        model.setName("demo" + (++counter));
        return model;
    }

    private Object call(String operation, Object... arguments)
    {
        // The destination is looked up afresh on every call, so it reflects the current
        // deployment. The message goes straight to its adapter rather than through an endpoint.
        RemotingDestination destination = (RemotingDestination) host.getBroker().getServiceByType(RemotingService.class.getName()).getDestination("GreetService");
        RemotingMessage message = new RemotingMessage();
        message.setDestination("GreetService");
        message.setOperation(operation);
        // The varargs become the parameter list in order, so call("zDate") sends an empty list.
        message.setParameters(Arrays.asList(arguments));
        return destination.getAdapter().invoke(message);
    }

    @Test
    void deployedModelBecomesARemotingDestinationThatCallsTheSapFunction() throws Exception
    {
        Model model = model("None");
        deployment.deploy(model);

        Object output = call("zGreet", "Ann");
        assertEquals("Hello Ann", output.getClass().getMethod("getGreeting").invoke(output));
        Object ret = output.getClass().getMethod("get_return").invoke(output);
        assertEquals("S", ret.getClass().getMethod("getType").invoke(ret));

        // Undeploying is expected to remove the GreetService destination again.
        deployment.undeploy(model);
        assertNull(host.getBroker().getServiceByType(RemotingService.class.getName()).getDestination("GreetService"));
    }

    @Test
    void dateAnsweredBySapArrivesAsADate() throws Exception
    {
        deployment.deploy(model("None"));
        Object output = call("zDate");
        // The expected value is local midnight of the parsed day in the default time zone, so the
        // bean must return a java.util.Date with exactly those milliseconds.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("2024-05-31"), output.getClass().getMethod("getDay").invoke(output));
    }

    @Test
    void logonTicketMustBeOneTheSystemIssued() throws Exception
    {
        deployment.deploy(model("None"));
        // Makes two passes over one deployment. Each pass installs a proxy request whose only
        // cookie is MYSAPSSO2 carrying the ticket, and every other request method returns null.
        // The issued ticket is expected to pass; the forged one must raise a MessageException that
        // mentions logon.
        for (String ticket : new String[] { "ticket-of-ann", "forged" })
        {
            FlexContext.setThreadLocalHttpRequest((HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { HttpServletRequest.class },
                    (proxy, method, args) -> "getCookies".equals(method.getName()) ? new Cookie[] { new Cookie("MYSAPSSO2", ticket) } : null));
            if (ticket.equals("forged"))
            {
                MessageException e = assertThrows(MessageException.class, () -> call("zGreet", "Ann"));
                assertTrue(e.getMessage().contains("logon"), e.getMessage());
            }
            else
            {
                Object output = call("zGreet", "Ann");
                assertEquals("Hello Ann", output.getClass().getMethod("getGreeting").invoke(output));
            }
        }
    }

    @Test
    void statefulAndTransactionalFunctionsRunInAJCoContext() throws Exception
    {
        Model model = model("None");
        // The service defaults to Transactional while zFail overrides it with Stateful, so both
        // styles run in one deployment; zFail is still expected to fail.
        model.getService("GreetService").setAnnotationItem("SAP", "jcoStyle", "Transactional");
        model.getService("GreetService").getFunction("zFail").setAnnotationItem("SAP", "jcoStyle", "Stateful");
        deployment.deploy(model);

        Object output = call("zGreet", "Eve");
        assertEquals("Hello Eve", output.getClass().getMethod("getGreeting").invoke(output));
        assertThrows(Exception.class, () -> call("zFail", "Bob"));
    }

    @Test
    void errorReturnedBySapBecomesSapException() throws Exception
    {
        deployment.deploy(model("None"));
        Throwable e = assertThrows(Exception.class, () -> call("zFail", "Bob"));
        // Walks the cause chain until it reaches a SapException: a MessageException keeps its
        // cause in getRootCause, and other exceptions keep it in getCause. If none is found, e
        // ends as null, and the cast below yields null.
        while (!(e instanceof SapException) && e != null)
        {
            e = e instanceof MessageException ? ((MessageException) e).getRootCause() : e.getCause();
        }
        SapException sap = (SapException) e;
        // The first error is expected to carry the message and the id ZMSG that the function
        // returns for an unknown person.
        assertEquals("No such person Bob", sap.getErrors().get(0).getMessage());
        assertEquals("ZMSG", sap.getErrors().get(0).getId());
    }

    @Test
    void modelFailingValidationIsNotDeployed() throws Exception
    {
        Model model = model("Sometimes");
        // A failed validation is expected to name the model (for example demo5) in its message and
        // to leave no GreetService destination behind.
        ModelValidationException e = assertThrows(ModelValidationException.class, () -> deployment.deploy(model));
        assertTrue(e.getMessage().contains(model.getName()), e.getMessage());
        assertNull(host.getBroker().getServiceByType(RemotingService.class.getName()).getDestination("GreetService"));
    }

    @Test
    void generatedClassesAreRemembered() throws Exception
    {
        Model model = model("None");
        // Uses SapFiberDestinationManager directly on the broker's RemotingService, bypassing
        // ModelDeploymentService.
        SapFiberDestinationManager manager = new SapFiberDestinationManager((RemotingService) host.getBroker().getServiceByType(RemotingService.class.getName()));
        manager.createServiceDestinations(model, true);
        assertNotNull(manager.getRemotingService().getDestination("GreetService"));
        // Generated classes are listed per model name and carry it as a prefix, for example
        // demo7.package1.Zitem, so the unique names keep different models' classes apart.
        assertTrue(manager.getByteCodeGenerator().getAllGeneratedClasses(model.getName()).contains(model.getName() + ".package1.Zitem"),
                manager.getByteCodeGenerator().getAllGeneratedClasses(model.getName()).toString());
        manager.removeServiceDestinations(model);
        assertNull(manager.getRemotingService().getDestination("GreetService"));
    }

    @Test
    void beansEqualByIdHashAlike() throws Exception
    {
        Model model = model("None");
        for (DataProperty property : model.getEntity("Bapiret2").getDataProperties())
        {
            ((DataPropertyImpl) property).setId("type".equals(property.getName()));
        }
        deployment.deploy(model);
        Object output = call("zGreet", "Ann");
        Class<?> bean = output.getClass().getMethod("get_return").invoke(output).getClass();

        Object first = bean.getConstructor().newInstance();
        Object second = bean.getConstructor().newInstance();
        // The two beans share type "S" and differ only in message ("one" against "two"). They are
        // expected to be equal with equal hash codes, which holds only if both methods look at the
        // id property alone.
        for (Object[] values : new Object[][] { { first, "one" }, { second, "two" } })
        {
            bean.getMethod("setType", String.class).invoke(values[0], "S");
            bean.getMethod("setMessage", String.class).invoke(values[0], values[1]);
        }
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
    }
}

/*
 * Builds a demo model the way the design tool does and checks what the model editing helper makes
 * of it. demoModel registers the local SAP system and reads the detail of Z_GREET from destination
 * DEMO. It adds that function to a new service and runs introspection over the extracted model
 * text. Each test then loads this text into a fresh helper. The tests check the typed signature,
 * lookups by BAPI name, refused additions, and how settings fall back from function to service to
 * model.
 */
package com.adobe.livecycle.sap.fiber;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.adobe.livecycle.sap.LocalSap;
import com.adobe.livecycle.sap.introspection.SapRFMIntrospectionUtil;
import com.adobe.livecycle.sap.metadata.SapRFMInfo;
import com.adobe.livecycle.sap.util.AnnotationUtil;
import fiber.core.api.entity.Entity;
import org.junit.jupiter.api.Test;

class SapModelEditingTest
{
    /** Builds the demo model the way the design tool does: function detail, add to a service, introspect. */
    static String demoModel()
    {
        LocalSap.register();
        SapRFMInfo info = SapRFMIntrospectionUtil.getRFMDetailInformation("DEMO", "Z_GREET");
        FiberModelHelper helper = new FiberModelHelper("demo", LocalSap.MODEL_START, false);
        helper.createService("GreetService", "DEMO");
        helper.setAuthenticationStyleForService("GreetService", FiberModelHelper.AuthenticationStyle.None);
        helper.addOrUpdateFunctionToService("GreetService", new FunctionModel(info));
        // The result is the introspected model text rather than the helper, so each caller parses
        // its own copy.
        return SapRFMIntrospectionUtil.rfmIntrospection(helper.extractToString());
    }

    @Test
    void functionOfTheSapSystemBecomesATypedServiceFunction()
    {
        FiberModelHelper helper = new FiberModelHelper("demo", demoModel(), true);

        // The SAP name Z_GREET becomes the function zGreet. Its exports become the type
        // demo.ZGreetOutput, and its import NAME becomes a String parameter called name.
        assertEquals("demo.ZGreetOutput zGreet(java.lang.String name)", helper.printFunctionSignature("GreetService", "zGreet"));
        Entity bapiret = helper.getEntity("DEMO", "BAPIRET2");
        assertNotNull(bapiret);
        // The property found by the BAPI name MESSAGE carries MESSAGE as its BAPI annotation, so
        // the lookup and the annotation agree.
        assertEquals("MESSAGE", AnnotationUtil.getDefault().getBapiName(helper.getPropertyByBapiName("MESSAGE", bapiret)));
        // The ITEMS table of the output becomes a property whose type expression is an array of
        // Zitem entities.
        assertEquals("Zitem[]", ((fiber.core.api.entity.DataProperty) helper.getPropertyByBapiName("ITEMS",
                helper.getEntity("DEMO", "ZGreetOutput"))).getTypeExpression());
    }

    @Test
    void functionOfAnotherDestinationOrTwiceIsRefused()
    {
        LocalSap.register();
        SapRFMInfo info = SapRFMIntrospectionUtil.getRFMDetailInformation("DEMO", "Z_GREET");
        FiberModelHelper helper = new FiberModelHelper(LocalSap.MODEL_START, false);
        helper.createService("Other", "OTHER");
        // The service is bound to destination OTHER while the function came from DEMO, so the add
        // throws.
        assertThrows(IllegalArgumentException.class, () -> helper.addOrUpdateFunctionToService("Other", new FunctionModel(info)));
        helper.createService("GreetService", "DEMO");
        helper.addOrUpdateFunctionToService("GreetService", new FunctionModel(info));
        // A second add of the same function and a second service of the same name both throw
        // IllegalArgumentException; the add does not replace the existing function.
        assertThrows(IllegalArgumentException.class, () -> helper.addOrUpdateFunctionToService("GreetService", new FunctionModel(info)));
        assertThrows(IllegalArgumentException.class, () -> helper.createService("GreetService", "DEMO"));
    }

    @Test
    void settingsFallBackFromFunctionToServiceToModel()
    {
        FiberModelHelper helper = new FiberModelHelper(demoModel(), false);
        // With nothing set at function, service or model level, Stateless comes back.
        assertEquals("Stateless", helper.getJCoStyle("GreetService", "zGreet"));
        helper.addOrUpdateJCoStyleForModel("demo", "Transactional");
        // A model-level style reaches the function because neither the function nor its service
        // sets one.
        assertEquals("Transactional", helper.getJCoStyle("GreetService", "zGreet"));
        helper.addOrUpdateJCoStyleForFunction("GreetService", "zGreet", "Stateful");
        // A function-level value wins over the model value set above.
        assertEquals("Stateful", helper.getJCoStyle("GreetService", "zGreet"));

        helper.setThrowExceptionOnError(false);
        helper.setThrowExceptionOnErrorForFunction("GreetService", "zGreet", false);
        assertEquals(false, helper.isFunctionThrowExceptionOnError("GreetService", "zGreet"));
        // In the service demoModel created with authentication style None, the SSO ticket stays
        // enabled and no authentication function is needed.
        assertEquals(true, helper.isEnableSSOTicket("GreetService"));
        assertEquals(false, helper.needAutheticationFunction("GreetService"));
    }
}

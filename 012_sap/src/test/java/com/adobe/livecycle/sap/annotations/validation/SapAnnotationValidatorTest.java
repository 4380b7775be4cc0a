/*
 * Loads the demo model without resolving it, registers SapAnnotationValidator on it, and then
 * removes or changes SAP annotations before resolving. Each case checks the messages that
 * resolution writes. demo builds a fresh model on every call, so edits made in one case do not
 * reach the next. resolve returns an empty string when resolution succeeds and the collected
 * messages when it fails.
 */
package com.adobe.livecycle.sap.annotations.validation;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.livecycle.sap.fiber.SapModelEditingTestAccess;
import com.adobe.livecycle.sap.util.ModelSerializationUtil;
import fiber.core.api.Model;
import fiber.core.impl.BuildContextImpl;
import java.io.StringWriter;
import org.junit.jupiter.api.Test;

class SapAnnotationValidatorTest
{
    private static Model demo()
    {
        // Deserializing without resolving leaves time to register the validator and make edits
        // before the resolution that runs it.
        Model model = ModelSerializationUtil.deserializeModelWithoutResolve(SapModelEditingTestAccess.demoModel(), "demo");
        model.registerAnnotationValidator(new SapAnnotationValidator());
        return model;
    }

    private static String resolve(Model model)
    {
        StringWriter messages = new StringWriter();
        // Resolution writes its messages into the StringWriter held by the build context.
        boolean valid = model.resolve(new BuildContextImpl(messages, 2), false);
        // Messages are returned only on failure, so an empty result means the model is valid.
        return valid ? "" : messages.toString();
    }

    @Test
    void introspectedModelIsValid()
    {
        // The second resolve builds another fresh model and is only there to show the messages if
        // the assertion fails.
        assertTrue(resolve(demo()).isEmpty(), resolve(demo()));
    }

    @Test
    void serviceWithoutAuthenticationStyleIsRefused()
    {
        Model model = demo();
        // Removing authenticationStyle from the service's SAP group must produce a missing
        // mandatory item message.
        model.getService("GreetService").getAnnotationGroup("SAP").remove("authenticationStyle");
        assertTrue(resolve(model).contains("mandatory annotation item authenticationStyle"));
    }

    @Test
    void unknownItemsValuesAndMissingMandatoryItemsAreRefused()
    {
        Model model = demo();
        // jcoStyle is a known item, so the message is about its value; the next case uses an
        // unknown item name instead.
        model.getService("GreetService").setAnnotationItem("SAP", "jcoStyle", "Sometimes");
        assertTrue(resolve(model).contains("Unknown annotation value \"Sometimes\""));

        model = demo();
        model.getEntity("Zitem").setAnnotationItem("SAP", "colour", "red");
        assertTrue(resolve(model).contains("Unknown annotation \"colour\" on entity"));

        model = demo();
        // Only checks that a message appears, not its wording.
        model.getService("GreetService").getFunction("zGreet").getAnnotationGroup("SAP").remove("bapiName");
        assertFalse(resolve(model).isEmpty());
    }

    @Test
    void entityPropertiesAndParametersMustCarryTheSapGroup()
    {
        Model model = demo();
        // A data property left without the SAP group fails for the whole entity.
        model.getEntity("Zitem").getPropertyMap().get("text").getAnnotationGroups().remove("SAP");
        assertTrue(resolve(model).contains("All the data properties within entity \"Zitem\""));

        model = demo();
        // The same holds for a function parameter: the first parameter of zGreet loses its SAP
        // group.
        model.getService("GreetService").getFunction("zGreet").getParameters().get(0).getAnnotationGroups().remove("SAP");
        assertTrue(resolve(model).contains("All the parameters within function \"zGreet\""));
    }
}

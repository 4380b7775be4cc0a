/*
 * Service class generator that changes only model validation: it registers SapAnnotationValidator
 * when none is found under SAP_ANNOTATION_VALIDATOR, resolves the model while it is unresolved,
 * and succeeds only if that adds no errors.
 */
package com.adobe.livecycle.sap.gen.java.service;

import com.adobe.livecycle.sap.annotations.validation.SapAnnotationValidator;

import fiber.core.api.BuildContext;
import fiber.core.api.Model;
import fiber.core.api.service.Service;
import fiber.gen.java.JavaServiceClassGenerator;

import java.util.Map;

public class SapServiceGenerator extends JavaServiceClassGenerator
{
    public SapServiceGenerator(Model model, Service service,
            Map<String, String> packageMap, BuildContext buildContext)
    {
        super(model, service, packageMap, buildContext);
    }

    protected boolean validateModel()
    {
        if (model.getAnnotationValidator("SAP_ANNOTATION_VALIDATOR") == null)
        {
            model.registerAnnotationValidator(new SapAnnotationValidator());
        }
        // The push and pop pair counts only errors raised by resolve, not errors recorded before
        // this call.
        buildContext.pushErrorCount();
        if (!model.isResolved())
        {
            model.resolve(buildContext, false);
        }
        return buildContext.popErrorCount() == 0;
    }
}

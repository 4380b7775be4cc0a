/*
 * Supports Java source generation over a fiber Model. The constructor builds a SapTypeHelper for
 * the model and installs it as the inherited type helper, so inherited and local formatting share
 * one instance. The class also renders function parameter lists, extracts collection element types
 * and builds BAPI bean short names.
 */
package com.adobe.livecycle.sap.gen.java.utils;

import com.adobe.livecycle.sap.gen.java.SapTypeHelper;
import com.adobe.livecycle.sap.util.BapiNameFormatter;

import fiber.core.api.Model;
import fiber.core.api.service.Function;
import fiber.core.api.service.Service;
import fiber.core.api.type.CollectionType;
import fiber.core.api.type.FunctionType;
import fiber.core.api.type.Type;
import fiber.gen.java.utils.JavaServiceGenerationUtils;

import java.util.Iterator;

public class SapGenerationUtils extends JavaServiceGenerationUtils
{
    /**
     * This is the same instance that is handed to the superclass, kept here with its SapTypeHelper
     * type for formatFunctionArgs.
     */
    private SapTypeHelper internalHelper = null;
    
    public SapGenerationUtils(Model m)
    {
        internalHelper = new SapTypeHelper(m);
        super.setTypeHelper(internalHelper);
    }
    
    /**
     * For CollectionType, get its element type
     * @param t
     * @return
     */
    public Type getElementTypeFromCollectionType(Type t)
    {
        Type ret = null;
        if (t instanceof CollectionType)
        {
            // Any type that is not a CollectionType, including null, gives null, so callers must
            // check the result.
            ret = CollectionType.class.cast(t).getElementType();
        }
        return ret;
    }
    
    /**
     * Format Function parameters
     * @param f
     * @return
     */
    public String formatFunctionArgs(Function f)
    {
        StringBuilder sb = new StringBuilder();
        
        FunctionType type = f.getSignature();
        Iterator<String> i = type.getParameterNames().iterator();
        while (i.hasNext())
        {
            String name = i.next();
            sb.append(this.internalHelper.formatBoxed(type.getParameterType(name)))
              .append(" ")
              .append(name);
            
            // The comma goes only between entries. Parameters a and b give "<boxed type of a> a,
            // <boxed type of b> b", and a function with no parameters gives an empty string.
            if (i.hasNext())
                sb.append(", ");
        }
        
        return sb.toString();
    }
    
    public String formatBapiBeanShortName(Service s, Function f)
    {
        // The result joins the service name, the formatted function name and a fixed "Bapi"
        // suffix, with no separators.
        return s.getName() + BapiNameFormatter.getFiberTypeName(f.getName()) + "Bapi";
    }
}

/*
 * Checks how SAP names turn into model names. Type names become upper camel case, and function and
 * parameter names lower camel case. Namespace slashes are dropped, and a leading digit gets an
 * underscore. ActionScript keywords get an underscore prefix, while ordinary names pass through
 * unchanged.
 */
package com.adobe.livecycle.sap.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class BapiNameFormatterTest
{
    @Test
    void sapNamesBecomeCamelCaseModelNames()
    {
        assertEquals("BapiUserGetDetail", BapiNameFormatter.getFiberTypeName("BAPI_USER_GET_DETAIL"));
        assertEquals("bapiUserGetDetail", BapiNameFormatter.getFiberFunctionName("BAPI_USER_GET_DETAIL"));
        // The slashes of /NS/FUNC go, and NS and FUNC join as nsFunc.
        assertEquals("nsFunc", BapiNameFormatter.getFiberFunctionName("/NS/FUNC"));
        assertEquals("Bapiret2", BapiNameFormatter.getEntityName("BAPIRET2"));
        assertEquals("companyCode", BapiNameFormatter.getFiberFunctionParameterName("COMPANY_CODE"));
        // a model name that is already camel case keeps its inner capitals
        assertEquals("ZGreet", BapiNameFormatter.getFiberTypeName("zGreet"));
        // A Java name cannot start with a digit, so 1_STEP becomes 1Step and then _1Step.
        assertEquals("_1Step", BapiNameFormatter.getFiberTypeName("1_STEP"));
    }

    @Test
    void actionScriptKeywordsAreRenamed()
    {
        assertEquals("_class", NameMappingConflictResolver.getArgumentName("class"));
        assertEquals("_function", NameMappingConflictResolver.getPropertyName("function"));
        assertEquals("name", NameMappingConflictResolver.getPropertyName("name"));
    }
}

/*
 * Builds the metadata of function Z_CALC with each kind of parameter and checks the FunctionModel
 * made from it. The checks cover the function's name and return type name, which parameters become
 * arguments and which become return values, and how Java types map to Fiber types and converters.
 * param sets the name and Java class on any parameter type.
 */
package com.adobe.livecycle.sap.fiber;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.adobe.livecycle.sap.metadata.ChangingParameter;
import com.adobe.livecycle.sap.metadata.ExportParameter;
import com.adobe.livecycle.sap.metadata.ImportParameter;
import com.adobe.livecycle.sap.metadata.RFMParameter;
import com.adobe.livecycle.sap.metadata.SapRFMInfo;
import com.adobe.livecycle.sap.metadata.TableParameter;
import java.math.BigDecimal;
import org.junit.jupiter.api.Test;

class ParameterModelTest
{
    /**
     * Generic so that it returns the same subtype, which keeps subtype setters such as setOptional
     * available afterwards.
     */
    private static <P extends RFMParameter> P param(P p, String name, String javaClass)
    {
        p.setName(name);
        p.setJavaClassName(javaClass);
        return p;
    }

    @Test
    void mandatoryImportsAreArgumentsAndMandatoryOutputsAreReturned()
    {
        SapRFMInfo info = new SapRFMInfo();
        info.setName("Z_CALC");
        info.setDestinationId("DEMO");
        info.addImportParameter(param(new ImportParameter(), "AMOUNT", BigDecimal.class.getName()));
        // NOTE is optional and must not show up among the arguments.
        ImportParameter optional = param(new ImportParameter(), "NOTE", String.class.getName());
        optional.setOptional(true);
        info.addImportParameter(optional);
        info.addExportParameter(param(new ExportParameter(), "TOTAL", Integer.class.getName()));
        info.addChangingParameter(param(new ChangingParameter(), "COUNTER", Integer.class.getName()));
        // The table's Java class is JCo's table type, and it is marked optional.
        TableParameter table = param(new TableParameter(), "LINES", "com.sap.conn.jco.JCoTable");
        table.setOptional(true);
        info.addTableParameter(table);

        FunctionModel fm = new FunctionModel(info);

        // Z_CALC becomes zCalc, and the return type name adds Output to ZCalc.
        assertEquals("zCalc", fm.getName());
        assertEquals("ZCalcOutput", fm.getReturnTypeName());
        // Arguments are the mandatory import AMOUNT and the changing COUNTER; the optional NOTE
        // and the table are left out.
        assertEquals("[amount, counter]", names(fm.getParameters()));
        // Returns are the export TOTAL and again COUNTER, so a changing parameter is both passed
        // in and returned.
        assertEquals("[total, counter]", names(fm.getReturnParameters()));
        ParameterModel amount = fm.getParameters().get(0);
        // BigDecimal is exposed as double and needs the BigDecimalConverter; the JCo table becomes
        // opaque, and the Integer export needs no converter.
        assertEquals("double", amount.getFiberType().getExpression());
        assertEquals("com.adobe.livecycle.sap.connector.conversion.BigDecimalConverter", amount.getConverterName());
        assertEquals("opaque", fm.getTables().get(0).getFiberType().getExpression());
        assertNull(fm.getExports().get(0).getConverterName());
    }

    /**
     * List.toString gives the "[a, b]" form the assertions compare against.
     */
    private static String names(java.util.List<ParameterModel> list)
    {
        java.util.List<String> names = new java.util.ArrayList<String>();
        for (ParameterModel p : list)
        {
            names.add(p.getName());
        }
        return names.toString();
    }
}

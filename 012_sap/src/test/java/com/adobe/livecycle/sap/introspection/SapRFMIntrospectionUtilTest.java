/*
 * Runs the introspection utility against the local SAP system, which is registered once for the
 * whole class. The tests search function modules by name pattern and function group, and read one
 * module's parameters. They turn a failed logon into a SapException and introspect a structure
 * whose fields share types. Search answers come back as SapRFMInfo lists. Detail adds imports,
 * exports and tables, each with a data type, associated type and default value.
 */
package com.adobe.livecycle.sap.introspection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.livecycle.sap.LocalSap;
import com.adobe.livecycle.sap.connector.SapException;
import com.adobe.livecycle.sap.fiber.FiberModelHelper;
import com.adobe.livecycle.sap.fiber.FunctionModel;
import com.adobe.livecycle.sap.metadata.SapRFMInfo;
import com.adobe.livecycle.sap.util.ExceptionUtil;
import com.sap.conn.jco.JCoDestination;
import com.sap.conn.jco.JCoDestinationManager;
import com.sap.conn.jco.JCoException;
import fiber.core.api.entity.Entity;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SapRFMIntrospectionUtilTest
{
    @BeforeAll
    static void sap()
    {
        LocalSap.register();
    }

    @Test
    void searchMatchesNamePatternsAndGroups() throws Exception
    {
        // Pattern Z_* in group ZDEMO gives two modules: Z_FAIL first, then the one described as
        // Greets a person.
        List<SapRFMInfo> all = SapRFMIntrospectionUtil.rfmSearch("DEMO", "Z_*", "ZDEMO");
        assertEquals(2, all.size());
        assertEquals("Z_FAIL", all.get(0).getName());
        assertEquals("Greets a person", all.get(1).getDescription());
        // A leading asterisk matches on the end of the name, so *GREET finds one module.
        assertEquals(1, SapRFMIntrospectionUtil.rfmSearch("DEMO", "*GREET", null).size());
        assertTrue(SapRFMIntrospectionUtil.rfmSearch("DEMO", "Z_*", "OTHER").isEmpty());
        // An empty destination name yields an empty list, while the unknown destination NOPE below
        // throws SapException.
        assertTrue(SapRFMIntrospectionUtil.rfmSearch("", "Z_*", null).isEmpty());
    }

    @Test
    void detailListsParametersWithTypesDefaultsAndGroup() throws Exception
    {
        SapRFMInfo info = SapRFMIntrospectionUtil.getRFMDetailInformation("DEMO", "Z_GREET");
        assertEquals("Demo functions", info.getFunctionGroupDescription());
        // Import 0 defaults to World, and import 1 is a STRUCTURE of type ZADDRESS. Export 1
        // refers to BAPIRET2, and the first table has data type TABLE.
        assertEquals("World", info.getImports().get(0).getDefaultValue());
        assertEquals("STRUCTURE", info.getImports().get(1).getDataType());
        assertEquals("ZADDRESS", info.getImports().get(1).getAssociatedType());
        assertEquals("BAPIRET2", info.getExports().get(1).getAssociatedType());
        assertEquals("TABLE", info.getTables().get(0).getDataType());
    }

    @Test
    void wrongLogonBecomesAnAuthorizationError() throws Exception
    {
        // A custom destination takes DEMO's settings, so the wrong password applies to it alone.
        JCoDestination custom = JCoDestinationManager.getDestination("DEMO").createCustomDestination();
        ((com.sap.conn.jco.JCoCustomDestination) custom).getUserLogonData().setPassword("wrong");
        JCoException e = assertThrows(JCoException.class, custom::ping);
        SapException se = assertThrows(SapException.class, () -> ExceptionUtil.INSTANCE.handleJCoException(e));
        // handleJCoException always throws here, with a message that begins with the JCo class
        // name and the error group.
        assertTrue(se.getMessage().startsWith("JCoException: Authorization failures"), se.getMessage());
        assertThrows(SapException.class, () -> SapRFMIntrospectionUtil.rfmSearch("NOPE", "*", null));
    }

    @Test
    void nestedFieldsOfOneTypeEachBecomeAProperty()
    {
        FiberModelHelper helper = new FiberModelHelper("pair", LocalSap.MODEL_START, false);
        helper.createService("PairService", "DEMO");
        helper.addOrUpdateFunctionToService("PairService", new FunctionModel(SapRFMIntrospectionUtil.getRFMDetailInformation("DEMO", "Z_PAIR")));
        // The model is introspected as in demoModel and then reloaded, so the entities come from
        // the introspected text.
        helper = new FiberModelHelper("pair", SapRFMIntrospectionUtil.rfmIntrospection(helper.extractToString()), true);

        Entity pair = helper.getEntity("DEMO", "ZPAIR");
        // Fields of the same type must each get their own property rather than collapse into one.
        for (String field : new String[] { "HOME", "WORK", "ITEMS", "OLD_ITEMS" })
        {
            assertNotNull(helper.getPropertyByBapiName(field, pair), field);
        }
    }
}

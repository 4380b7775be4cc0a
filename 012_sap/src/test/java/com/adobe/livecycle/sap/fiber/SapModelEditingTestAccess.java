package com.adobe.livecycle.sap.fiber;

/** Hands the demo model of SapModelEditingTest to tests of other packages. */
public final class SapModelEditingTestAccess
{
    private SapModelEditingTestAccess()
    {
    }

    public static String demoModel()
    {
        return SapModelEditingTest.demoModel();
    }
}

package com.sap.conn.jco;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Stand-in for the JCo stateful-call context: remembers which destinations are inside a
 * begin/end bracket.
 */
public final class JCoContext
{
    /**
     * Unlike JCo, where a begin/end bracket belongs to the caller's session, this set is shared by
     * all threads.
     */
    private static final Set<JCoDestination> STATEFUL = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<JCoDestination, Boolean>()));

    private JCoContext()
    {
    }

    public static void begin(JCoDestination destination)
    {
        STATEFUL.add(destination);
    }

    public static void end(JCoDestination destination) throws JCoException
    {
        STATEFUL.remove(destination);
    }

    public static boolean isStateful(JCoDestination destination)
    {
        return STATEFUL.contains(destination);
    }
}

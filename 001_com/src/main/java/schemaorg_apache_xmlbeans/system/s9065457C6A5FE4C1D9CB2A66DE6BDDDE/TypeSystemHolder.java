/*
 * Builds one shared XMLBeans schema type system when this class is first initialized and exposes
 * it through a public static field. The static block loads the implementation class reflectively
 * through this holder's class loader and constructs it with the holder class as argument, so any
 * failure there stops class initialization.
 */
package schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder {
    public static final SchemaTypeSystem typeSystem;
    
    private TypeSystemHolder() {
    }

    static
    {
        SchemaTypeSystem system = null;
        try
        {
            system =
                (SchemaTypeSystem)
                    Class
                        .forName(
                            "org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl",
                            true,
                            lookupClass(
                                "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE.TypeSystemHolder")
                                .getClassLoader())
                        .getConstructor(lookupClass("java.lang.Class"))
                        .newInstance(lookupClass(
                            "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE.TypeSystemHolder"));
        }
        catch (ClassNotFoundException e)
        {
            // A missing implementation class gets its own message, apart from other reflective
            // failures such as a missing constructor.
            throw new RuntimeException(
                "Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.",
                e);
        }
        catch (Exception e)
        {
            throw new RuntimeException(
                "Could not instantiate SchemaTypeSystemImpl ("
                    + e.toString()
                    + "): is the version of xbean.jar correct?",
                e);
        }
        typeSystem = system;
    }

    /**
     * Resolves a class by name, rethrowing a missing class as NoClassDefFoundError with the
     * original exception kept as cause.
     */
    static final Class lookupClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch (ClassNotFoundException e)
        {
            throw (NoClassDefFoundError) new NoClassDefFoundError()
                .initCause(e);
        }
    }
}

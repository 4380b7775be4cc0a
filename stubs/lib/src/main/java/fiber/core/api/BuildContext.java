package fiber.core.api;

/**
 * Stand-in for the modelling library's build context: collects errors and warnings.
 */
public interface BuildContext
{
    void error(String message, Object[] arguments);

    void error(Location location, String message, Object[] arguments);

    void warn(String message, Object[] arguments);

    int getErrorCount();

    void pushErrorCount();

    /** The number of errors reported since the matching push. */
    int popErrorCount();
}

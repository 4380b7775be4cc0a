package fiber.core.impl;

import fiber.core.api.BuildContext;
import fiber.core.api.Location;
import java.io.IOException;
import java.io.Writer;
import java.text.MessageFormat;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Stand-in for the build context: counts errors and writes messages to a writer, when given one,
 * up to a verbosity (0 none, 1 errors, 2 errors and warnings).
 */
public class BuildContextImpl implements BuildContext
{
    private final Writer writer;
    private final int verbosity;
    private int errors;
    private final Deque<Integer> marks = new ArrayDeque<Integer>();

    public BuildContextImpl()
    {
        this(null, 0);
    }

    public BuildContextImpl(Writer writer, int verbosity)
    {
        this.writer = writer;
        this.verbosity = verbosity;
    }

    public void error(String message, Object[] arguments)
    {
        error(null, message, arguments);
    }

    public void error(Location location, String message, Object[] arguments)
    {
        errors++;
        write(1, "Error", location, message, arguments);
    }

    public void warn(String message, Object[] arguments)
    {
        write(2, "Warning", null, message, arguments);
    }

    private void write(int level, String kind, Location location, String message, Object[] arguments)
    {
        if (writer == null || verbosity < level)
        {
            return;
        }
        try
        {
            writer.write(kind + (location != null ? " (" + location.getName() + ")" : "") + ": "
                    + (arguments == null ? message : MessageFormat.format(message, arguments)) + "\n");
        }
        catch (IOException ignored)
        {
        }
    }

    public int getErrorCount()
    {
        return errors;
    }

    public void pushErrorCount()
    {
        marks.push(errors);
    }

    public int popErrorCount()
    {
        return errors - (marks.isEmpty() ? 0 : marks.pop());
    }
}

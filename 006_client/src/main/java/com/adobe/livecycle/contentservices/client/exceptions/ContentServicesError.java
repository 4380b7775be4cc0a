/*
 * Error object for content services exceptions that turns a numeric code into a formatted message.
 * Constructors record optional parameters or a cause's message, and getMessage and the locale
 * overloads all funnel into getLocalizedMessage(String), which looks up text through
 * ErrorCodeConversion, formats it and prefixes an ALC-CSV code.
 */
package com.adobe.livecycle.contentservices.client.exceptions;

import com.adobe.idp.dsc.DSCError;

import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Properties;

public class ContentServicesError extends DSCError
{
    private static final String GenericExceptionMessage = "An Exception Occured";

    /**
     * Returned by getComponentUID; the message prefix writes its own CSV literal, so changing this
     * field leaves the message text unchanged.
     */
    protected static String m_componentUID = "CSV";

    /**
     * Null unless a parameter constructor ran; the first entry also stands in as the text when the
     * code has no bundle entry.
     */
    private Object[] params = null;

    private String causingExceptionMessage = null;

    private static final long serialVersionUID = 8859012703010193766L;

    private static Properties errorMsgs = new Properties();

    /**
     * A missing or unreadable ErrorMsgs.properties is printed and swallowed, so class
     * initialization still succeeds.
     */
    static
    {
        try
        {
            InputStream is = ContentServicesError.class.getResourceAsStream("ErrorMsgs.properties");
            errorMsgs.load(is);
            is.close();
        }
        catch (Exception ioe)
        {
            ioe.printStackTrace();
        }

    }

    public ContentServicesError(int error, Throwable t)
    {
        super(error);
        if (t != null)
        {
            causingExceptionMessage = t.getLocalizedMessage();
        }
    }

    public ContentServicesError(int error)
    {
        super(error);
    }

    public ContentServicesError(int error, Object firstParam)
    {
        super(error, firstParam);
        this.params = new Object[]
        {firstParam};
    }

    public ContentServicesError(int error, Object firstParam, Object secondParam)
    {
        super(error, firstParam, secondParam);
        this.params = new Object[]
        {firstParam, secondParam};
    }

    public ContentServicesError(int error, Object[] args)
    {
        super(error, args);
        this.params = args;
    }

    @Override
    public String getComponentUID()
    {
        return m_componentUID;
    }

    @Override
    public String getLocalizedMessage()
    {
        return getLocalizedMessage(Locale.getDefault());
    }

    public String getLocalizedMessage(Locale locale)
    {
        return getLocalizedMessage(locale.toString());
    }

    /**
     * Text falls back from the bundle entry for the code, to the first parameter, to the entry for
     * code 1000; the cause message is appended last.
     */
    public String getLocalizedMessage(String languageCode)
    {
        String errString = null;
        int error = this.getErrorCode();

        if (errString == null)
        {
            errString = ErrorCodeConversion.getErrorString(error, languageCode);
        }
        if (null != params && params.length > 0)
        {
            if (null == errString && null != params[0])
            {
                errString = params[0].toString();
            }
            try
            {
                errString = MessageFormat.format(errString, params);
            }
            // the message may not be a valid MessageFormat pattern
            catch (Exception e)
            {
                // keep the message unformatted
            }
        }
        // fall back to the generic message if none could be read
        if (null == errString)
        {
            errString = ErrorCodeConversion.getErrorString(1000, languageCode);
        }

        if (null != causingExceptionMessage)
        {
            errString += "\n" + causingExceptionMessage;
        }
        // With code 12345, errVal is 00012345 giving modifier 345, and modifierVal 000012345 trims
        // to 012, so the prefix is ALC-CSV-012-345; a one-digit code such as 7 skips the trim and
        // keeps 00007.
        String errVal = "000" + Integer.toString(error) + "";
        String modifierVal = "0000" + Integer.toString(error) + "";

        String modifier = errVal.subSequence(errVal.length() - 3, errVal.length()).toString();

        int length = modifierVal.length();
        if (length >= 6)
        {
            modifierVal = modifierVal.subSequence(length - 6, length - 3).toString();
        }

        // format: ALC-CSV-<modifier>-<last three digits>-<message>
        StringBuffer buf = new StringBuffer();
        buf.append("ALC-").append("CSV").append("-").append(modifierVal).append("-").append(modifier).append("-")
                .append(errString);

        return buf.toString();
    }

    @Override
    public String getMessage()
    {
        // Routes through the default-locale lookup, so the message text and prefix are rebuilt on
        // every call.
        return getLocalizedMessage();
    }

    @Override
    public String toString()
    {
        return super.toString();
    }
}

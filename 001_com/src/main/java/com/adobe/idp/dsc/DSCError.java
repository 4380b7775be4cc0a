package com.adobe.idp.dsc;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * An error of the service-invocation core: a numeric code, its message parameters and the
 * id of the component that raised it. The text of a code comes from the component's message
 * bundle (DSCErrorMsgs next to this class).
 */
public class DSCError implements Serializable
{
    static final long serialVersionUID = 4823415789223140781L;

    private static final String BUNDLE = "com.adobe.idp.dsc.DSCErrorMsgs";

    private int m_errorCode;
    private Object[] m_params;

    public DSCError(int aErrorCode)
    {
        this(aErrorCode, new Object[0]);
    }

    public DSCError(int aErrorCode, Object aParam)
    {
        this(aErrorCode, new Object[] {aParam});
    }

    public DSCError(int aErrorCode, Object aParam1, Object aParam2)
    {
        this(aErrorCode, new Object[] {aParam1, aParam2});
    }

    public DSCError(int aErrorCode, Object aParam1, Object aParam2, Object aParam3)
    {
        this(aErrorCode, new Object[] {aParam1, aParam2, aParam3});
    }

    public DSCError(int aErrorCode, Object[] aParams)
    {
        m_errorCode = aErrorCode;
        m_params = (aParams == null) ? new Object[0] : aParams;
    }

    public int getErrorCode()
    {
        return m_errorCode;
    }

    public Object[] getMessageParameters()
    {
        return m_params;
    }

    /**
     * The id of the component whose bundle holds the texts; subclasses of other components
     * return their own.
     */
    public String getComponentUID()
    {
        return "DSC";
    }

    /**
     * The message: "ALC-" component "-" thousands "-" units of the code, then the text with
     * the parameters filled in, e.g. "ALC-DSC-000-201: ...", and the parameters the text does
     * not place after it. A code without a text in the bundle yields its parameters only.
     */
    public String getMessage()
    {
        return getLocalizedMessage(Locale.getDefault());
    }

    public String getLocalizedMessage()
    {
        return getMessage();
    }

    public String getLocalizedMessage(Locale aLocale)
    {
        String _text = null;
        try
        {
            ResourceBundle _bundle = ResourceBundle.getBundle(BUNDLE, aLocale, DSCError.class.getClassLoader());
            _text = _bundle.getString(Integer.toString(m_errorCode));
        }
        catch (MissingResourceException e)
        {
            _text = null;
        }
        StringBuilder _sb = new StringBuilder();
        _sb.append("ALC-").append(getComponentUID()).append('-')
           .append(pad3((m_errorCode / 1000) % 1000)).append('-').append(pad3(m_errorCode % 1000));
        _sb.append(": ");
        // the parameters the text does not place follow it
        int _placed = 0;
        if (_text != null)
        {
            MessageFormat _format = new MessageFormat(_text);
            _placed = Math.min(_format.getFormatsByArgumentIndex().length, m_params.length);
            _sb.append(_format.format(m_params));
        }
        for (int i = _placed; i < m_params.length; i++)
        {
            _sb.append(i > _placed ? ", " : _text != null ? " " : "").append(m_params[i]);
        }
        return _sb.toString();
    }

    private static String pad3(int aValue)
    {
        String _s = "00" + Math.abs(aValue);
        return _s.substring(_s.length() - 3);
    }

    public String toString()
    {
        return getMessage();
    }
}

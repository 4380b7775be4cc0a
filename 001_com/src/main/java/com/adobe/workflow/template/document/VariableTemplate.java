package com.adobe.workflow.template.document;

import java.io.Serializable;

/**
 * A variable of a process template: its name and type, whether it is an input or output of the
 * process or a configuration value, and its value as text.
 */
public class VariableTemplate implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String m_name;
    private String m_type;
    private String m_value;
    private boolean m_input;
    private boolean m_output;
    private boolean m_configuration;

    public String getName()
    {
        return m_name;
    }

    public void setName(String aName)
    {
        m_name = aName;
    }

    public String getType()
    {
        return m_type;
    }

    public void setType(String aType)
    {
        m_type = aType;
    }

    public String getValue()
    {
        return m_value;
    }

    public void setValue(String aValue)
    {
        m_value = aValue;
    }

    public boolean isInput()
    {
        return m_input;
    }

    public void setInput(boolean aInput)
    {
        m_input = aInput;
    }

    public boolean isOutput()
    {
        return m_output;
    }

    public void setOutput(boolean aOutput)
    {
        m_output = aOutput;
    }

    public boolean isConfiguration()
    {
        return m_configuration;
    }

    public void setConfiguration(boolean aConfiguration)
    {
        m_configuration = aConfiguration;
    }
}

package com.adobe.workflow.template.document;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An endpoint (start point) of a process template: its type (0 task manager, 1 e-mail, 2 watched
 * folder, 3 programmatic, 5 mobile), name, description and its settings as named text values.
 */
public class EndpointTemplate implements Serializable
{
    private static final long serialVersionUID = 1L;

    private int m_type;
    private String m_name;
    private String m_description;
    private Map m_valueMap = new LinkedHashMap();

    public int getType()
    {
        return m_type;
    }

    public void setType(int aType)
    {
        m_type = aType;
    }

    public String getName()
    {
        return m_name;
    }

    public void setName(String aName)
    {
        m_name = aName;
    }

    public String getDescription()
    {
        return m_description;
    }

    public void setDescription(String aDescription)
    {
        m_description = aDescription;
    }

    public Map getValueMap()
    {
        return m_valueMap;
    }

    public void setValueMap(Map aValueMap)
    {
        m_valueMap = aValueMap;
    }
}

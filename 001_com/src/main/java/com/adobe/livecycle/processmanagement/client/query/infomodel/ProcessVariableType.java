package com.adobe.livecycle.processmanagement.client.query.infomodel;

import com.adobe.livecycle.SinceLC;

/**
 * The types a process variable can have, each with the type name the server uses.
 */
@SinceLC("10")
public enum ProcessVariableType
{
    STRING("string"),
    BOOLEAN("boolean"),
    SHORT("short"),
    INT("int"),
    LONG("long"),
    FLOAT("float"),
    DOUBLE("double"),
    DATE("date"),
    DATETIME("date-time"),
    DOCUMENT("document"),
    XML("xml"),
    LIST("list"),
    MAP("map");

    private String m_type;

    private ProcessVariableType(String aType)
    {
        m_type = aType;
    }

    public String getType()
    {
        return m_type;
    }
}

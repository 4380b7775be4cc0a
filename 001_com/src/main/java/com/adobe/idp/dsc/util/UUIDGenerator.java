package com.adobe.idp.dsc.util;

/**
 * Generates UUID strings; hands on to com.adobe.uuid.UUIDGenerator.
 */
public class UUIDGenerator
{
    private final com.adobe.uuid.UUIDGenerator m_generator = new com.adobe.uuid.UUIDGenerator();

    public String nextUUID()
    {
        return m_generator.nextUUID();
    }
}

/*
 * Carries one invocation request across a transport: the constructor stores the service,
 * operation, both versions and the request bytes, and the getters hand them back unchanged, with
 * no setters to alter them later.
 */
package com.adobe.idp.dsc.provider.impl.ejb;

import java.io.Serializable;

/**
 * What a transport carries for an invocation request: the service, operation and versions
 * in the clear, and the serialized InvocationRequest (with its Documents).
 */
public class EjbRequestHolder implements Serializable
{
    /**
     * Fixed so that holders serialized on one side deserialize on the other; changing it makes
     * existing streams fail with InvalidClassException.
     */
    static final long serialVersionUID = -6532779284116393025L;

    private String m_serviceName;
    private String m_operationName;
    private String m_serviceExplicitVersion;
    private String m_serviceOriginalVersion;
    private byte[] m_invocationRequestByteArray;

    public EjbRequestHolder(String aServiceName, String aOperationName, String aServiceExplicitVersion,
        String aServiceOriginalVersion, byte[] aInvocationRequestByteArray)
    {
        m_serviceName = aServiceName;
        m_operationName = aOperationName;
        m_serviceExplicitVersion = aServiceExplicitVersion;
        m_serviceOriginalVersion = aServiceOriginalVersion;
        m_invocationRequestByteArray = aInvocationRequestByteArray;
    }

    public String getServiceName() { return m_serviceName; }

    public String getOperationName() { return m_operationName; }

    public String getServiceExplicitVersion() { return m_serviceExplicitVersion; }

    public String getServiceOriginalVersion() { return m_serviceOriginalVersion; }

    /**
     * Returns the stored array itself, not a copy, so a change through either reference shows in
     * the holder.
     */
    public byte[] getInvocationRequestByteArray() { return m_invocationRequestByteArray; }
}

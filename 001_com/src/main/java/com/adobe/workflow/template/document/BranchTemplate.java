package com.adobe.workflow.template.document;

import java.io.Serializable;

/**
 * A branch of a process template, with the endpoints (start points) that start it.
 */
public class BranchTemplate implements Serializable
{
    private static final long serialVersionUID = 1L;

    private EndpointTemplate[] m_endpoints = new EndpointTemplate[0];

    public EndpointTemplate[] getEndpoints()
    {
        return m_endpoints;
    }

    public void setEndpoints(EndpointTemplate[] aEndpoints)
    {
        m_endpoints = aEndpoints;
    }
}

/*
 * Holds an endpoint address string given to the constructor and only read afterwards; the
 * no-argument constructor leaves the address null, since nothing else sets it.
 */
package com.adobe.idp.dsc.registry.infomodel.impl;

import com.adobe.idp.dsc.registry.infomodel.EndpointURI;

/**
 * 
 *                 Default Implementation of the EndpointURI 
 *
 */
public class EndpointURIImpl implements EndpointURI
{
    private String m_address;

    public EndpointURIImpl()
    {

    }

    public EndpointURIImpl(String aAddress)
    {
        m_address= aAddress;
    }

    /**
     * {@inheritDoc}  
     */
    public String getAddress()
    {
        return m_address;
    }

}

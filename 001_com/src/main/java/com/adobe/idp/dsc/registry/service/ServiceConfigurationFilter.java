package com.adobe.idp.dsc.registry.service;

import com.adobe.idp.dsc.filter.PagingFilter;

/**
 * A paging filter of service configurations by their properties; head only selects the
 * newest configuration of each service.
 */
public class ServiceConfigurationFilter extends PagingFilter
{
    static final long serialVersionUID = 1L;

    private boolean m_headOnly = false;

    public boolean isHeadOnly() { return m_headOnly; }

    public void setHeadOnly(boolean aHeadOnly) { m_headOnly = aHeadOnly; }
}

package com.adobe.livecycle.processmanagement.client.search;

import java.io.Serializable;

/**
 * An attribute that a search returns or sorts on.
 */
public class SearchFilterAttribute implements Serializable
{
    private static final long serialVersionUID = 182069432301338386L;
}

package com.adobe.livecycle.processmanagement.client.search;

import java.io.Serializable;

/**
 * A condition that the results of a search meet.
 */
public class SearchFilterCondition implements Serializable
{
    private static final long serialVersionUID = 22264748028573170L;
}

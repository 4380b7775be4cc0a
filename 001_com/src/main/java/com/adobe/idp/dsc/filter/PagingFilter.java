package com.adobe.idp.dsc.filter;

/**
 * A property filter that pages its results (offset and page size).
 */
public class PagingFilter extends DefaultPropertyFilter
{
    static final long serialVersionUID = 1L;
}

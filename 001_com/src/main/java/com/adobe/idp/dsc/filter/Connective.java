package com.adobe.idp.dsc.filter;

/**
 * How a condition joins the conditions before it.
 */
public enum Connective
{
    AND,
    OR
}

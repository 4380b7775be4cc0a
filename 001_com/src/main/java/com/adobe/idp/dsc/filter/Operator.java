package com.adobe.idp.dsc.filter;

/**
 * How a condition compares a property with its value.
 */
public enum Operator
{
    EQUALS,
    NOT_EQUALS,
    LESS_THAN,
    LESS_THAN_OR_EQUALS,
    GREATER_THAN,
    GREATER_THAN_OR_EQUALS,
    LIKE
}

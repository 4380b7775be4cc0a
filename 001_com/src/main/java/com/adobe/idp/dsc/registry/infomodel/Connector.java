/*
 * Serializable connector that reports whether it supports several service endpoints.
 */
package com.adobe.idp.dsc.registry.infomodel;

public interface Connector extends java.io.Serializable
{

    boolean supportMultipleServiceEndpoints();
}

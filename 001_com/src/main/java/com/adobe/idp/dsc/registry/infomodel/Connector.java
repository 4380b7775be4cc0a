package com.adobe.idp.dsc.registry.infomodel;

public interface Connector
{

    boolean supportMultipleServiceEndpoints();
}

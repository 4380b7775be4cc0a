package com.adobe.idp.dsc.registry.infomodel;

public interface Service
{

    boolean getSecurityEnabled();

    String getUuid();
}

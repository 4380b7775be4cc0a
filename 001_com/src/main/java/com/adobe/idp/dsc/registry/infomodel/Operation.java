package com.adobe.idp.dsc.registry.infomodel;

public interface Operation
{
    String getName();

    InputParameter[] getInputParameters();

    OutputParameter[] getOutputParameters();
}

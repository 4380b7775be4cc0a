package com.adobe.idp.dsc.registry.infomodel;

public interface Operation
{
    String getName();

<<<<<<< HEAD
=======
    boolean getLongLived();

>>>>>>> sharepoint
    InputParameter[] getInputParameters();

    OutputParameter[] getOutputParameters();
}

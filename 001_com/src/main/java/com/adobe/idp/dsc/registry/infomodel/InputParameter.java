package com.adobe.idp.dsc.registry.infomodel;

public interface InputParameter
{
    String getName();

    String getType();
<<<<<<< HEAD

    boolean isHidden();
=======
>>>>>>> sharepoint
}

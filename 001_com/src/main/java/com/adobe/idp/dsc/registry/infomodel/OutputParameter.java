package com.adobe.idp.dsc.registry.infomodel;

public interface OutputParameter
{
    String getName();

    String getType();
<<<<<<< HEAD

    boolean isHidden();
=======
>>>>>>> sharepoint
}

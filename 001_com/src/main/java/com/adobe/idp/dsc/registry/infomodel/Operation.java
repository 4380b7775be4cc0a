/*
 * A named operation with its input and output parameters and a long-lived flag.
 */
package com.adobe.idp.dsc.registry.infomodel;

public interface Operation
{
    String getName();

    boolean getLongLived();

    InputParameter[] getInputParameters();

    OutputParameter[] getOutputParameters();
}

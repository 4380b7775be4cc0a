/*
 * Read view of a service's instance pool sizes and its maximum wait.
 */
package com.adobe.idp.dsc.registry.infomodel;

public interface ServicePoolConfiguration
{
    int getInitialInstances();

    int getMaxAsynchronousInstances();

    int getMaxInstances();

    long getMaxWait();
}

package com.adobe.idp.dsc.registry.service;

import java.io.Serializable;

/**
 * The request for changing a service, sent to the registry as it is.
 */
public class ModifyServiceInfo implements Serializable
{
    static final long serialVersionUID = 1L;
}

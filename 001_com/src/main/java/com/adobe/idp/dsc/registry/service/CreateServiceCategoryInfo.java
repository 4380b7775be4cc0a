package com.adobe.idp.dsc.registry.service;

import java.io.Serializable;

/**
 * The request for creating a service category, sent to the registry as it is.
 */
public class CreateServiceCategoryInfo implements Serializable
{
    static final long serialVersionUID = 1L;
}

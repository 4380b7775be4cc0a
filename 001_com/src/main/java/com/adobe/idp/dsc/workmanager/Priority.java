package com.adobe.idp.dsc.workmanager;

import java.io.Serializable;

/**
 * The priority at which the work manager runs an asynchronous invocation; carried with the
 * invocation's details.
 */
public class Priority implements Serializable
{
    static final long serialVersionUID = 1L;
}

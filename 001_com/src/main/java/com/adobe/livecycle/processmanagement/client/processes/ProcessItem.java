package com.adobe.livecycle.processmanagement.client.processes;

import java.io.Serializable;

/**
 * A process as the process management services list it.
 */
public class ProcessItem implements Serializable
{
    private static final long serialVersionUID = 230999201451516260L;
}

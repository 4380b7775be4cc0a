package com.adobe.livecycle.processmanagement.client.tasks;

import java.io.Serializable;

/**
 * A task queue as the process management services return it.
 */
public class Queue implements Serializable
{
    private static final long serialVersionUID = 2851016373166225952L;
}

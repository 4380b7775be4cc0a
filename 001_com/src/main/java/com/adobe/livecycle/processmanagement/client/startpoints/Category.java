/*
 * Holds no fields, so a serialized instance carries only its class and the version number below.
 */
package com.adobe.livecycle.processmanagement.client.startpoints;

import java.io.Serializable;

/**
 * A category of startpoints.
 */
public class Category implements Serializable
{
    private static final long serialVersionUID = 193852482036231081L;
}

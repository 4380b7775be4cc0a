/*
 * Gives RenderAtClient constants int labels for switch dispatch; only Auto gets 1, and other slots
 * stay zero.
 */
package com.adobe.livecycle.formsservice.client;

// Maps RenderAtClient ordinals to switch case labels
class RenderAtClientSwitchMap
{
    static final int[] renderAtClientSwitchMap = new int[RenderAtClient.values().length];

    static
    {
        // If Auto is missing at runtime, the error is ignored and every slot stays zero.
        try
        {
            renderAtClientSwitchMap[RenderAtClient.Auto.ordinal()] = 1;
        }
        catch (NoSuchFieldError ex)
        {
        }
    }
}

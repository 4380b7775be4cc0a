/*
 * Callback that receives the kind of repository event and a list of accompanying values.
 */
package com.adobe.repository.bindings;

import java.io.Serializable;
import java.util.List;

/**
 * Listener for repository events
*/
public interface ResourceRepositoryListener extends Serializable
{
    void handle(ResourceRepositoryListenerEvent event, List<Object> property);
}

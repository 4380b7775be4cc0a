package com.adobe.livecycle.content.repository.action;

/**
 * Mark an action handler interface.
 */
public interface TypeExtensionActionHandler extends ActionHandler {
    /**
     * Type extension key.
     */
    public static final String TYPE_EXTENSION_KEY = "ExtendedPropertyList";
}

package com.adobe.livecycle.content.repository.action;

import java.util.Map;

/**
 * Action handler interface.
 */
public interface ActionHandler {
    /**
     * JCR session key.
     */
    public static final String JCR_SESSION_KEY = "jcr_session";

    /**
     * Wildcard matching all object types.
     */
    public static final String ALL_TYPES = "*";

    /**
     * Preprocess the objects
     * 
     * @param objectType
     *            Object type
     * @param action
     *            type of action pre-process
     * @param returnValue
     *            return value from the operation
     * @param context
     *            Context data
     * 
     * @throws Exception
     */
    void preProcess(String objectType, ActionType action, Object returnValue, Map<String, Object> context) throws Exception;

    /**
     * post-process of operation
     * 
     * @param objectType
     *            Object type
     * @param action
     *            type of action post-process on
     * @param returnValue
     *            return value from the operation
     * @param context
     *            Context data
     * 
     * @throws Exception
     */

    void postProcess(String objectType, ActionType action, Object returnValue, Map<String, Object> context) throws Exception;
}

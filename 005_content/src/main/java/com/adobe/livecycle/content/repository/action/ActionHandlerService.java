package com.adobe.livecycle.content.repository.action;

import com.adobe.livecycle.content.repository.exception.RepositoryException;

import java.util.List;
import java.util.Map;

/**
 * Action handlers management service API interface.
 */
public interface ActionHandlerService {
    /**
     * Global application name constant.
     */
    String APP_ROOT_GLOBAL = "lcc_system_root";

    /**
     * Add action handlers.
     * 
     * @param appContext
     *            application context.
     * @param objectType
     *            object type.
     * @param actionType
     *            action type.
     * @param actionHandlers
     *            action handlers
     * @throws RepositoryException
     */
    void addActionHandlers(String appContext, String objectType, ActionType actionType, List<ActionHandler> actionHandlers)
            throws RepositoryException;

    /**
     * Remove action handlers.
     * 
     * @param appContext
     *            application context.
     * @param objectType
     *            object type.
     * @param actionType
     *            action type.
     * @param actionHandlers
     *            action handlers
     * @throws RepositoryException
     */
    void removeActionHandlers(String appContext, String objectType, ActionType actionType, List<ActionHandler> actionHandlers)
            throws RepositoryException;

    /**
     * @param objectType
     * @param actionType
     * @return handlers associated with the object type and action type
     * @throws RepositoryException
     */
    List<ActionHandler> getAssociatedHandlers(String objectType, ActionType actionType) throws RepositoryException;

    /**
     * @param objectType
     * @param actionType
     * @param obj
     * @param context
     * @throws RepositoryException
     */
    void invokePreProcessingHandlers(String objectType, ActionType actionType, Object obj,
            Map<String, Object> context) throws RepositoryException;

    /**
     * @param objectType
     * @param actionType
     * @param obj
     * @param context
     * @throws RepositoryException
     */
    void invokePostProcessingHandlers(String objectType, ActionType actionType, Object obj,
            Map<String, Object> context) throws RepositoryException;

}

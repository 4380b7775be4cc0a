package com.adobe.livecycle.content.repository.action;

/**
 * Repository service action type.
 */
public enum ActionType {
    /**
     * Type registration action
     */
    TYPE_REGISTRATION,

    /**
     * Create new object.
     */
    CREATE,

    /**
     * Update existing object.
     */
    UPDATE,

    /**
     * Delete existing object.
     */
    DELETE,

    /**
     * Retrieve object.
     */
    READ,

    /**
     * All CRUD operations.
     */
    ALL_CRUD,

    /**
     * Type Folder creation action.
     */
    TYPE_FOLDER_CREATION,

}

/*
 * Describes an event handler as a serializable bean: the event types it covers, a handler class
 * name and an initialization data string. Each accessor logs a debug line and then gets or sets
 * one field.
 */
package com.adobe.edc.common.dto;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;

public class EventHandlerDefinitionDTO implements Serializable {

    private static final Logger  logger               =
                                                  Logger.getLogger(EventHandlerDefinitionDTO.class);
    private static final long    serialVersionUID     = 3048150176782348198L;
    /**
     * setEventType keeps the caller's array itself rather than a copy, so later edits to that
     * array, or to the EventTypeDTO objects in it, show through getEventType.
     */
    private EventTypeDTO[]           eventType;
    /**
     * Both strings are stored as given, null included, and nothing here loads or checks the named
     * class.
     */
    private String               handlerClass;
    private String               handlerInitData;

    /**
     * Getters
     */
    public EventTypeDTO[] getEventType() {
        logger.debug("Entering Function :\t EventHandlerDefinitionDTO::getEventType");
        return eventType;
    }

    public String getHandlerClass() {
        logger.debug("Entering Function :\t EventHandlerDefinitionDTO::getHandlerClass");
        return handlerClass;
    }

    public String getHandlerInitData() {
        logger.debug("Entering Function :\t EventHandlerDefinitionDTO::getHandlerInitData");
        return handlerInitData;
    }

    /**
     * Setters
     */
    public void setEventType(EventTypeDTO[] eventType) {
        logger.debug("Entering Function :\t EventHandlerDefinitionDTO::setEventType");
        this.eventType = eventType;
    }

    public void setHandlerClass(String handlerClass) {
        logger.debug("Entering Function :\t EventHandlerDefinitionDTO::setHandlerClass");
        this.handlerClass = handlerClass;
    }

    public void setHandlerInitData(String handlerInitData) {
        logger.debug("Entering Function :\t EventHandlerDefinitionDTO::setHandlerInitData");
        this.handlerInitData = handlerInitData;
    }
}

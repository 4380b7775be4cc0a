/*
 * Wraps a single integer event type in a serializable bean, with a getter and setter that each log
 * a debug entry line.
 */
package com.adobe.edc.common.dto;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;

public class EventTypeDTO implements Serializable {

    private static final Logger logger           = Logger.getLogger(EventTypeDTO.class);
    private static final long   serialVersionUID = -7868208152073777574L;
    /**
     * Reads 0 until setEventType is called; any int is accepted.
     */
    private int                 eventType;

    /**
     * Getters
     */
    public int getEventType() {
        logger.debug("Entering Function :\t EventTypeDTO::getEventType");
        return eventType;

    }

    /**
     * Setters
     */
    public void setEventType(int eventType) {
        logger.debug("Entering Function :\t EventTypeDTO::setEventType");
        this.eventType = eventType;
    }

}

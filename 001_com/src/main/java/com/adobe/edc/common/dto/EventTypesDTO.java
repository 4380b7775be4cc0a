/*
 * Carries an array of integer event codes in a serializable bean whose getter and setter log a
 * debug line.
 */
package com.adobe.edc.common.dto;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;

public class EventTypesDTO implements Serializable {

    private static final Logger logger = Logger.getLogger(EventTypesDTO.class);

    private static final long serialVersionUID = -8919616273769195575L;

    /**
     * Null until setEvents runs; the caller's array is kept, not copied.
     */
    private int[] events = null;

	/**
	 * Getters and setters specific for this class.
	 */
	public int[] getEvents(){
	    logger.debug("Entering Function :\t EventTypesDTO::getEvents");
	    return events;
	}

    public void setEvents(int[] events) {
        logger.debug("Entering Function :\t EventTypesDTO::setEvents");
        this.events = events;
    }

}

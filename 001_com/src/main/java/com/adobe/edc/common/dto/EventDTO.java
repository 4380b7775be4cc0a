/*
 * Carries one event's name plus integer category and type codes as a serializable bean; every
 * accessor logs a debug entry line before reading or writing its field, and none of them validates
 * anything.
 */
package com.adobe.edc.common.dto;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;

public class EventDTO implements Serializable{
    private static final Logger logger = Logger.getLogger(EventDTO.class);

    private static final long serialVersionUID = -1877482942711534515L;
	private String name;
	/**
	 * Category and type are plain ints with no range check, so an object that was never set
	 * reports 0 for both.
	 */
	private int category;
	private int type;

	/**
	 * Getters
	 */
	public String getName(){
	    logger.debug("Entering Function :\t EventDTO::getName");
	    return name;
	}
	
	public int getCategory(){
	    logger.debug("Entering Function :\t EventDTO::getCategory");
	    return category;
	}

	public int getType(){
	    logger.debug("Entering Function :\t EventDTO::getType");
	    return type;
	}

	
	/**
	 * Setters
	 */
	public void setCategory(int category){
	    logger.debug("Entering Function :\t EventDTO::setCategory");
	    this.category = category;
	}
	
	public void setName(String name){
	    logger.debug("Entering Function :\t EventDTO::setName");
	    this.name = name;
	}
	
	public void setType(int type){
	    logger.debug("Entering Function :\t EventDTO::setType");
	    this.type = type;
	}

}

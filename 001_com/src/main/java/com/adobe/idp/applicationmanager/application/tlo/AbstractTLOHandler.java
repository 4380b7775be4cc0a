package com.adobe.idp.applicationmanager.application.tlo;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * Base implementation for TLOHandler with no-op defaults for each operation.
 * 
 */

public abstract class AbstractTLOHandler implements TLOHandler, Serializable {

	private static final long serialVersionUID = -1015677157816198375L;


	/**
	 * Returns the class name of the handler as its display name.
	 */
	public String getDisplayName() {
		return getClass().getName();
	}

	/**
	 * Derived classes use this method for doing processing before a request to create a TLO.
	 * Default implementation is no-op. Override if needed.
	 * 
	 * @param command the command
	 */
	public void create(CreateTLOCommand command) throws TLOHandlerException {
	}

	/**
	 * Derived classes use this method for doing processing before a request to deploy a TLO.
	 * Default implementation is no-op. Override if needed.
	 * 
	 * @param reference the TLO handle
	 */
	public void deploy(TLOHandle reference) throws TLOHandlerException {
	}

	/**
	 * Derived classes use this method for doing processing before a request to publish a TLO.
	 * Default implementation is no-op. Override if needed.
	 * 
	 * @param reference the TLO handle
	 */	
	
    public void publish(TLOHandle reference) throws TLOHandlerException {
    	
    }
	
	
	public List<TLOExtension> getSupportedExtensions() {
		return Collections.emptyList();
	}

	/**
	 * Derived classes use this method for doing processing before a request to remove a TLO.
	 * Default implementation is no-op. Override if needed.
	 * 
	 * @param reference the TLO handle
	 */
	public void remove(TLOHandle reference) throws TLOHandlerException {
	}

	/**
	 * Derived classes use this method for doing processing before a request to start a TLO.
	 * Default implementation is no-op. Override if needed.
	 * 
	 * @param reference the TLO handle
	 */
	public void start(TLOHandle reference) throws TLOHandlerException {
	}


	/**
	 * Derived classes use this method for doing processing before a request to stop a TLO.
	 * Default implementation is no-op. Override if needed.
	 * 
	 * @param reference the TLO handle
	 */
	public void stop(TLOHandle reference) throws TLOHandlerException {
	}

	/**
	 * Derived classes use this method for doing processing before a request to undeploy
	 * a TLO. Default implementation is no-op. Override if needed.
	 * 
	 * @param reference the TLO handle
	 */
	public void undeploy(TLOHandle reference) throws TLOHandlerException {
	}

	/**
	 * Derived classes use this method for doing processing before a request to update
	 * a TLO. Default implementation is no-op. Override if needed.
	 * 
	 * @param command the command
	 */
	public void update(UpdateTLOCommand command) throws TLOHandlerException {
	}

}

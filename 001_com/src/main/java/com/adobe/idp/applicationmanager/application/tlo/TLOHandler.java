package com.adobe.idp.applicationmanager.application.tlo;

import java.util.List;

/**
 * Defines an interface used for managing the lifecycle of a particular
 * TLO type.
 *
 */


public interface TLOHandler {

	/**
	 * Deploys a type of TLO
	 *
	 * @param reference the handle for the tlo that is to be deployed 
	 * @throws TLOHandlerException Signals a error in deployment
	 */
	
	public void deploy(TLOHandle reference) throws TLOHandlerException;
	

	/**
	 * Performs TLO creation related tasks.
	 *
	 * @param command tlo create command that is to be created 
	 * @throws TLOHandlerException Signals a error in creation
	 */	
	
	public void create(CreateTLOCommand command) throws TLOHandlerException;
	
		
	/**
	 * Undeploy a type of TLO.  
	 *
	 *@param reference the handle for the tlo that is to be undeployed 
	 *@throws TLOHandlerException Indicates an error during undeployment
	 */
	
	public void undeploy(TLOHandle reference) throws TLOHandlerException;
	
	/**
	 * Starts a TLO to be READY to process requests
	 * 
	 *@param reference the handle for the tlo that is to be started 
	 * @throws TLOHandlerException Indicates an error while starting a TLO
	 */
	
	public void start(TLOHandle reference) throws TLOHandlerException;
		
	/**
	 * Stops a TLO to be NOT-READY to process requests
	 * 
	 *@param reference the handle for the tlo that is to be stopped 
	 * @throws TLOHandlerException Indicates an error while stopping a TLO
	 */

	
	public void stop(TLOHandle reference) throws TLOHandlerException;
	
	/**
	 * Updates the contents of a TLO.
	 * 
	 *@param command the update command instance whose contents is to be updated
	 * @throws TLOHandlerException Indicates an error while updating a TLO
	 */

	
	public void update(UpdateTLOCommand command) throws TLOHandlerException;
	
	
	/**
	 * Publishes a TLO.
	 *
	 *@param reference the handle for the tlo that is to be published
	 * @throws TLOHandlerException  Indicates an error while publishing a TLO
	 */
	
	
	public void publish(TLOHandle reference) throws TLOHandlerException;
	
	
	
	/**
	 * Removes a TLO from the service.
	 *
	 *@param reference the handle for the tlo that is to be removed
	 * @throws TLOHandlerException  Indicates an error while removing a TLO
	 */
	
	
	public void remove(TLOHandle reference) throws TLOHandlerException;
		
	/**
	 * The list of file extensions that this handler supports.
	 * @return
	 */
	
	public List<TLOExtension> getSupportedExtensions();
	
	/**
	 * Returns a user friendly display name for this TLO Handler
	 * 
	 * @return String The friendly name for this TLO Handler
	 */
	public String getDisplayName();
	
}

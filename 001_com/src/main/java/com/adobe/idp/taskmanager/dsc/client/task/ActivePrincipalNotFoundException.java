package com.adobe.idp.taskmanager.dsc.client.task;

/**
 * A specialised WorkflowUserNotFoundException, so handlers that catch the parent type also catch
 * this one.
 */
public class ActivePrincipalNotFoundException extends WorkflowUserNotFoundException {
    private static final long serialVersionUID = 1796427206741429110L;

    /**
    *
    * Creates an instance of the ActivePrincipalNotFoundException class
    *
    * @param aMessage the message describing why the API did not work
    *
    */
    public ActivePrincipalNotFoundException(String aMessage) {
        super(aMessage);
    }

    /**
     * Passes the causing exception up together with the message.
     */
    public ActivePrincipalNotFoundException(Exception e, String aMessage) {
        super(e, aMessage);
    }
}

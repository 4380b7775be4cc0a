package com.adobe.edc.server.errors.exception;

/**
 * A <code>EDCUserEntityException</code> represents  errors (checked exception)
 * arising from user related operations.
 */
public class EDCUserEntityException extends Exception {
    /**
    * User entry not found.
    */
    public static final int E_USERENTRYNOTFOUND = 1;
    /**
     * User entry already exists.
     */
    public static final int E_USERENTRYALREADYEXISTS = 2;
    /**
     * This is expected to hold E_USERENTRYNOTFOUND or E_USERENTRYALREADYEXISTS, but any int is
     * kept unchecked.
     */
    private int errorCode;

    public EDCUserEntityException(int code) {
        // No message is passed, so getMessage returns null. Callers should rely on the error code
        // instead.
        super();
        this.errorCode = code;
    }
     /**
      * @return error code
      */
    public int getErrorCode() {
        return errorCode;
    }
}

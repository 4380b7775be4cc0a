/*
 * Declares the audit hooks a provider implements: client events arrive as an array of
 * AuditRecordBO and server events as a single record, each side split into start, log and end
 * calls that carry an EDCContext and may throw SDKException.
 */
package com.adobe.edc.server.businesslogic.audit.spi;

import com.adobe.edc.sdk.SDKException;
import com.adobe.edc.server.businessobject.AuditRecordBO;
import com.adobe.edc.server.businessobject.EDCContext;

public interface AuditProvider
{
    /*
     * Client methods for audit
     */
    public abstract void startLogClientEvent(EDCContext context,AuditRecordBO[] records)
                  throws SDKException;

    
    /**
     * Takes the same context and record array as the start and end calls around it.
     */
    public abstract void logClientEvent(EDCContext context,AuditRecordBO[] records)
                  throws SDKException;

    public abstract void endLogClientEvent(EDCContext context,AuditRecordBO[] records)
                  throws SDKException;

    /*
     * Server methods for audit
     */
    public abstract void startLogServerEvent(EDCContext context, AuditRecordBO record)
                  throws SDKException;

    public abstract void logServerEvent(EDCContext context, AuditRecordBO record)
                  throws SDKException;

    public abstract void endLogServerEvent(EDCContext context, AuditRecordBO record)
                  throws SDKException;
}

/*
 * Converts each assignment kind to a short code equal to its declaration position, and back again,
 * rejecting codes that are out of range.
 */
package com.adobe.livecycle.processmanagement.client.query.infomodel;

import com.adobe.livecycle.SinceLC;

/**
 * Lists the possible ways a task was assigned to a user.
 */
@SinceLC("10")
public enum AssignmentType implements NumericEnum
{

    /**
     * The order is the code: Initial is 0, Claim 3 and Consult 6, so inserting or reordering
     * constants shifts stored codes.
     */
    Initial, 
    Forward, 
    Reject, 
    Claim, 
    Escalation, 
    AdminReassignment, 
    Consult;
    
    public short getNumericValue()
    {
        return (short) this.ordinal();
    }

    public static AssignmentType translateFromNumeric(short aNumericValue)
    {
        if (aNumericValue < 0 || aNumericValue > AssignmentType.values().length - 1)
            throw new RuntimeException("Invalid Assignment Type of value: " + aNumericValue);

        return AssignmentType.values()[aNumericValue];
    }


}

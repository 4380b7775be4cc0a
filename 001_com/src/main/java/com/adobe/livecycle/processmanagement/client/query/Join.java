package com.adobe.livecycle.processmanagement.client.query;

/**
 * Base type for joins to specify columns in other tables for PropertyConditions
 */
public interface Join
{
    /**
     * Joins chain through getParentJoin(). name() matches Enum.name(), so enum constants satisfy
     * it directly.
     */
    public String getRelationName();
    public Join getParentJoin();
    public String name();
}

/*
 * Holds the paging, sorting, permission, process-name and process-variable settings that the task
 * list and task search filters inherit by extending it. Each setter stores its argument as given,
 * with no validation, and each getter returns that same value.
 */
package com.adobe.livecycle.processmanagement.client.query.impl;

import com.adobe.livecycle.processmanagement.client.permissions.PermissionType;
import com.adobe.livecycle.processmanagement.client.query.FilterBase;
import com.adobe.livecycle.processmanagement.client.query.SortOrder;

/**
 * Abstract implementation of {@link FilterBase}.
 */
public abstract class FilterBaseImpl implements FilterBase
{

    private static final long serialVersionUID = -7424037248755579699L;

    private int m_offset = 0;
    private int m_maxRows = 0;
    private SortOrder m_sortOrder = null;
    private PermissionType[] m_permissionsToApply = null;
    private String m_processName = null;
    private boolean m_includeProcessVariables = false;

    public void setOffset(int offset)
    {
        m_offset = offset;
    }

    public int getOffset()
    {
        return m_offset;
    }

    public void setMaxRows(int maxRows)
    {
        m_maxRows = maxRows;
    }

    public int getMaxRows()
    {
        return m_maxRows;
    }

    public void setSortOrder(SortOrder sort)
    {
        m_sortOrder = sort;
    }

    public SortOrder getSortOrder()
    {
        return m_sortOrder;
    }

    public void setProcessName(String processName)
    {
        m_processName = processName;
    }

    public String getProcessName()
    {
        return m_processName;
    }

    /**
     * This is a varargs method: calling it with no arguments stores an empty array rather than
     * null. Passing an existing array stores that array itself, so later changes the caller makes
     * to it show through getPermissionsToApply.
     */
    public void setPermissionsToApply(PermissionType... aPermissions)
    {
        m_permissionsToApply = aPermissions;
    }

    public PermissionType[] getPermissionsToApply()
    {
        return m_permissionsToApply;
    }

    public boolean isIncludeProcessVariables()
    {
        return m_includeProcessVariables;
    }

    /**
     * This setter pairs with isIncludeProcessVariables despite the different name; both use
     * m_includeProcessVariables.
     */
    public void setReturnProcessVariableValues(boolean includeProcessVariables)
    {
        m_includeProcessVariables = includeProcessVariables;
    }
}

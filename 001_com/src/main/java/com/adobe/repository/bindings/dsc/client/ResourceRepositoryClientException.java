package com.adobe.repository.bindings.dsc.client;

import com.adobe.idp.dsc.DSCException;
import com.adobe.repository.RepositoryException;

/**
 * ResourceRepositoryClientException is thrown when an exception occurs on an invocation of a
 * repository client.
 */
public class ResourceRepositoryClientException extends RepositoryException
{
    private static final long serialVersionUID = 6763655475741L;

    public ResourceRepositoryClientException(DSCException e)
    {
        // The cause of the DSC exception is passed on rather than the DSC exception itself, so the
        // wrapper does not appear in the cause chain.
        super(getModuleCode(e), e.getCause());
        // With no cause, the DSC exception text is kept as a message argument so its details are
        // not lost.
        if (e.getCause() == null)
            setMessageArgs(new Object[]{e.toString()});
    }

    // Uses the module code of a wrapped RepositoryException, otherwise the default repository module code.
    private static int getModuleCode(Exception e)
    {
        int moduleCode = 106;
        // instanceof is false for a null cause, so a missing cause keeps the default module code.
        if (e.getCause() instanceof RepositoryException)
        {
            moduleCode = ((RepositoryException)e.getCause()).getModuleCode();
        }
        return moduleCode;
    }
}

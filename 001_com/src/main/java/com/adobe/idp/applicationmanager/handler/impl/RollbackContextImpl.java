/*
 * Carries an application component and its GUID for a rollback. Both are set once by the
 * constructor and read back through the RollbackContext getters, and nothing here checks either
 * value, so a null is stored and returned as given.
 */
package com.adobe.idp.applicationmanager.handler.impl;

import com.adobe.idp.applicationmanager.application.ApplicationComponent;
import com.adobe.idp.applicationmanager.handler.RollbackContext;

public class RollbackContextImpl implements RollbackContext
{

    /**
     * The GUID is kept apart from the component and is not checked against it, so callers must
     * pass a matching pair.
     */
    protected String applicationComponentGuid = null;
    protected ApplicationComponent applicationComponent = null;

    public RollbackContextImpl(String applicationComponentGuid,
                               ApplicationComponent applicationComponent)
    {

        this.applicationComponentGuid = applicationComponentGuid;
        this.applicationComponent = applicationComponent;
    }

    /* (non-Javadoc)
     * @see com.adobe.idp.applicationmanager.handler.RollbackContext#getApplicationComponentGuid()
     */
    public String getApplicationComponentGuid()
    {
        return applicationComponentGuid;
    }

    /* (non-Javadoc)
     * @see com.adobe.idp.applicationmanager.handler.RollbackContext#getApplicationComponent()
     */
    public ApplicationComponent getApplicationComponent()
    {
        return applicationComponent;
    }
}

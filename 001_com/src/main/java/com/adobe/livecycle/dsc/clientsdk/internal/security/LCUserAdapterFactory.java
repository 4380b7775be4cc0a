/*
 * Adapts a Sling ResourceResolver to a UM User. It takes the JCR session behind the resolver,
 * loads that session user's Jackrabbit authorizable, reads the first value of its Oid property,
 * and looks that oid up through the bound DirectoryManager. It returns null when the session has
 * no user id or the authorizable has no Oid value. On a repository or UM error it logs the error
 * and also returns null.
 */
package com.adobe.livecycle.dsc.clientsdk.internal.security;

import com.adobe.idp.um.api.DirectoryManager;
import com.adobe.idp.um.api.UMException;
import com.adobe.livecycle.usermanager.crx.LCUserAttributes;

import javax.jcr.RepositoryException;
import javax.jcr.Session;
import javax.jcr.Value;

import org.apache.jackrabbit.api.JackrabbitSession;
import org.apache.jackrabbit.api.security.user.User;
import org.apache.sling.api.adapter.AdapterFactory;
import org.apache.sling.api.resource.ResourceResolver;
import org.apache.sling.jcr.api.SlingRepository;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LCUserAdapterFactory implements AdapterFactory
{
    
    private final Logger logger = LoggerFactory.getLogger(LCUserAdapterFactory.class);

    private SlingRepository repository;
    
    private DirectoryManager directoryManager;

    @SuppressWarnings("unchecked")
    @Override
    public <AdapterType> AdapterType getAdapter(Object adaptable, Class<AdapterType> adapterTypeClass)
    {
        // Assumes the adaptable is a ResourceResolver and its session a JackrabbitSession; the
        // casts throw ClassCastException otherwise.
        ResourceResolver resolver = (ResourceResolver) adaptable;
        Session session = resolver.adaptTo(Session.class);
        String userId = session.getUserID();
        if(userId == null){
            return null;
        }
        try
        {
            JackrabbitSession jbrSession = (JackrabbitSession) session;
            // The cast assumes the id names a Jackrabbit User rather than a group.
            User jrUser = (User)jbrSession.getUserManager().getAuthorizable(userId);
            com.adobe.idp.um.api.infomodel.User lcUser = convertToLCUser(jrUser);
            return (AdapterType) lcUser;
        }
        catch (RepositoryException e)
        {
            logger.error("Error obtaining the admin session to fetch user details", e);
        }
        catch (UMException e)
        {
            logger.error("Error obtaining the admin session to fetch user details", e);
        }
        return null;
    }
    
    
    private com.adobe.idp.um.api.infomodel.User convertToLCUser(User jrUser) throws RepositoryException, UMException{
        // Authorizables without the Oid property return null before the DirectoryManager is
        // touched.
        if(!jrUser.hasProperty(LCUserAttributes.Oid.getCrxName())){
            return null;
        }
        String oid = null;
        Value[] values = jrUser.getProperty(LCUserAttributes.Oid.getCrxName());
        // Only the first value of a multi-valued property is used; an empty array leaves oid null,
        // so the result is null.
        if(values.length > 0){
            oid = values[0].getString();
        }
        if(oid != null){
            // Requires directoryManager to be bound. The principal found by oid is cast to the UM
            // User type.
            return (com.adobe.idp.um.api.infomodel.User)directoryManager.findPrincipal(oid);
        }
        return null;
    }


    protected void bindRepository(SlingRepository repository)
    {
        this.repository = repository;
    }
    
    protected void unbindRepository(SlingRepository repository)
    {
        // Clears only when the departing repository is the one held, so a late unbind cannot erase
        // a newer binding.
        if(this.repository == repository){
            this.repository = null;
        }
    }
    
    protected void bindDirectoryManager(DirectoryManager directoryManager)
    {
        this.directoryManager = directoryManager;
    }
    
    protected void unbindDirectoryManager(DirectoryManager manager)
    {
        // Same identity check as unbindRepository.
        if(this.directoryManager == manager){
            this.directoryManager = null;
        }
    }
}

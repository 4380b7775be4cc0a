/*
 * Represents a folder by wrapping a repository ResourceCollection. One constructor adopts an
 * existing collection and rebuilds the identifier with that collection's lid. The other creates a
 * new collection named after the identifier's last path segment and tags it with a RESOURCETYPE
 * property. getType reports FOLDER whatever was set, and equality and hashing use the wrapped
 * collection's id.
 */
package com.adobe.livecycle.design.infomodel.resource.impl;

import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.design.infomodel.resource.DesigntimeResource;
import com.adobe.livecycle.design.infomodel.resource.FolderResource;
import com.adobe.repository.infomodel.bean.ResourceCollection;
import com.adobe.repository.infomodel.bean.ResourceProperty;

@SinceLC("9.0.0")
public class FolderResourceImpl extends DesigntimeResourceImpl implements FolderResource {

    private static final long serialVersionUID = 856892144813663797L;
    DesigntimeResource.Type type = DesigntimeResource.Type.FOLDER;
    
    
    public FolderResourceImpl(ResourceIdentifierImpl resourceId, ResourceCollection resource) {
        // The path comes from the given identifier and the lid from the collection; this
        // constructor adds no type property.
        ResourceIdentifierImpl rId = new ResourceIdentifierImpl(resourceId.getPath(), resource.getLid());
        super.setResourceId(rId);
        setResource(resource);
    }
    
    
    protected FolderResourceImpl(ResourceIdentifierImpl resourceId)
    {
        super(resourceId);
        resource = getInfomodelfactory().newResourceCollection();
        // getName keeps what follows the last "/", so "/app/forms" names the collection "forms".
        resource.setName(resourceId.getName());
        setResource(resource);
        
        setType(DesigntimeResource.Type.FOLDER);
    }
    
    @Override
    public DesigntimeResource.Type getType() {return DesigntimeResource.Type.FOLDER;}
    
    @Override
    public void setType(DesigntimeResource.Type t) {
        // Each call adds another property in the "System" namespace holding the string form of t.
        ResourceProperty rp = getInfomodelfactory().newResourceProperty("RESOURCETYPE", "System");
        rp.setValue(t.toString());
        resource.addResourceProperty(rp);
    }   
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true; 
        if (obj == null || obj.getClass() != this.getClass()) return false; 
        FolderResourceImpl tlor = (FolderResourceImpl)obj;
        // Only the wrapped collection's id string decides equality, and the exact class check
        // means a subclass instance never equals a FolderResourceImpl.
        String idStr = resource.getId().toString();
        String otherIdStr = tlor.getResource().getId().toString();
        return ((idStr == otherIdStr) ||
            (idStr != null && idStr.equals(otherIdStr)));
    }

    @Override
    public int hashCode() {
        int hash = 7;
        String idStr = resource.getId().toString();
        hash = 31 * hash + (null == idStr ? 0 : idStr.hashCode()); 
        return hash;
    }
    
}

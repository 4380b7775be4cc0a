/*
 * Carries the result of a delta-list query: three arrays of DeltaInfo entries, for folder changes,
 * resource changes and changes inside open folders, plus the time the response was made. Each add
 * or set method stores the reference it is given without copying it, so later changes to a
 * caller's array show through. A field that was never set stays null, which callers must tell
 * apart from an empty array.
 */
package com.adobe.repository.bindings;

import java.io.Serializable;

/**
 * DeltaList
 *   helper class for getDeltaList API.
 */
public class DeltaList implements Serializable
{
    private static final long serialVersionUID = 6526979076087988200L;

    //Output for getDeltaList
    private DeltaInfo[] foldering = null;
    private DeltaInfo[] resourceChanges = null;
    private DeltaInfo[] openFolderChanges = null;
    /**
     * Boxed Long so that "never set" stays null rather than reading as zero.
     */
    private Long responseDateTime = null;

    //Foldering Changes
    public void addFoldering(DeltaInfo[] folderings)
    {
        this.foldering = folderings;
    }

    public DeltaInfo[] getFoldering()
    {
        return foldering;
    }

    //Resource Changes
    public void addResourceChanges(DeltaInfo[] resourceChanges)
    {
        this.resourceChanges = resourceChanges;
    }

    public DeltaInfo[] getResourceChanges()
    {
        return resourceChanges;
    }

    //Open Folder Changes
    public void addOpenFolderChanges(DeltaInfo[] folderChanges)
    {
        this.openFolderChanges = folderChanges;
    }

    public DeltaInfo[] getOpenFolderChanges()
    {
        return openFolderChanges;
    }


    public Long getResponseDateTime()
    {
        return responseDateTime;
    }

    public void setResponseDateTime(Long responseDateTime)
    {
        this.responseDateTime = responseDateTime;
    }
}

/*
 * Gathers secondary contents and asset references for an update of the item named by a handle,
 * each keyed by its name. Both maps are created lazily, and each getter returns a new list built
 * from the current map values.
 */
package com.adobe.idp.applicationmanager.application.tlo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpdateTLOCommand extends AbstractTLOCommand implements Serializable {

    private static final long serialVersionUID = 5951736550907389685L;
    /**
     * Stays null until getTLOContentMap first runs; read it only through that accessor.
     */
    private Map<String, SecondaryContent> secondaryContents = null;
    private Map<String, AssetReference> references = null;
    
    public UpdateTLOCommand(TLOHandle handle) {
        m_handle = handle;
    }

    private Map<String, SecondaryContent> getTLOContentMap() {
        if (secondaryContents == null) {
            secondaryContents = new HashMap<String, SecondaryContent>();
        }
        return secondaryContents;
    }

    private Map<String, AssetReference> getReferenceMap() {
        if (references == null) {
            references = new HashMap<String, AssetReference>();
        }
        return references;
    }

    public List<SecondaryContent> getContents() {
        // Iteration order follows HashMap, not insertion order.
        Collection<SecondaryContent> _contentList = getTLOContentMap().values();
        List<SecondaryContent> contents = new ArrayList<SecondaryContent>();
        // Copying into a new list means callers can change the result without touching the stored
        // map.
        contents.addAll(_contentList);
        return contents;
    }

    public void addSecondaryContent(SecondaryContent content) {
        // A later content with the same name replaces the earlier one; a null content throws
        // NullPointerException at getName.
        getTLOContentMap().put(content.getName(), content);
    }
    
    public void addReference(AssetReference reference) {
        // Same rule as contents: duplicate names overwrite.
        getReferenceMap().put(reference.getName(), reference);
    }

    public List<AssetReference> getReferences() {
        Collection<AssetReference> referenceList = getReferenceMap().values();
        List<AssetReference> references = new ArrayList<AssetReference> ();
        references.addAll(referenceList);
        return references;
    }
}

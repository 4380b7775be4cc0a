package com.adobe.idp.applicationmanager.application.tlo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Represents a create command for a TLO
 *   
 */

public class CreateTLOCommand extends AbstractTLOCommand implements Serializable {

	private static final long serialVersionUID = 2106508308975879172L;
	

	private Map<String,SecondaryContent> tloContents = null;		
	private Map<String,AssetReference> tloReferences = null;
	
	
	/**
	 * Constructor for creating the command 
	 * 
	 *@param handle the TLOHandle instance for this command
	 */
	
	public CreateTLOCommand(TLOHandle handle){
		m_handle = handle;		
	}
	

	
	private Map<String,SecondaryContent> getTLOContentMap() {		
		if (tloContents == null) {
			tloContents = new HashMap<String,SecondaryContent>();
		}			
		return tloContents;
	}
	
	private Map<String,AssetReference> getReferenceMap() {		
		if (tloReferences == null) {
			tloReferences = new HashMap<String,AssetReference>();
		}			
		return tloReferences;
	}
		
	
	
	/**
	 * Returns a list of <b>SecondaryContent</b> instances
	 * for this TLO instance.
	 * 
	 * @returns the list of secondary contents for this TLO instance
	 */	
	
	public List<SecondaryContent> getSecondaryContents() {
		Collection<SecondaryContent> _contentList =  getTLOContentMap().values();
			
		List<SecondaryContent> contents = new ArrayList<SecondaryContent>();	
		contents.addAll(_contentList);			
		return contents;
	}	
	
	

	/**
	 * Adds a dependent secondary content under this TLO instance
	 * 
	 * @param content The dependent <b>SecondaryContent</b> instance
	 * 
	 */
	
	public void addSecondaryContent(SecondaryContent content) {
			getTLOContentMap().put(content.getName(),content);
	}
	
	
	/**
	 * Add an asset reference for this TLO
	 * @param reference
	 */
	
	public void addReference(AssetReference reference) {
			getReferenceMap().put(reference.getName(),reference);
	}
	
	
	/**
	 * Returns the list of asset references for this TLO
	 * @return
	 */
	public List <AssetReference>  getReferences() {
		Collection<AssetReference> referenceList =  getReferenceMap().values();
		
		List<AssetReference> references = new ArrayList<AssetReference>();	
		references.addAll(referenceList);		
				
	   return references;
    }	
		
}

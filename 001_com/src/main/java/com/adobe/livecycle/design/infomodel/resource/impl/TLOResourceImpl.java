/*
 * Wraps a repository Resource as a top-level object of type TLO. It splits the identifier name
 * into a base name and a primary extension, sorts the resource's properties by namespace into
 * custom, system and reference groups, and keeps secondary files keyed by extension. Setters
 * record changes in those groups and in modification flags. prepareResourceforRepository merges
 * the modified groups into the wrapped resource for an insert, while
 * prepareResourceforRepositoryUpdate copies only the changed parts onto a caller's Resource. Path
 * helpers split toString() into application name, version and folder-relative path.
 */
package com.adobe.livecycle.design.infomodel.resource.impl;

import com.adobe.idp.Document;
import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.design.client.ApplicationConstants;
import com.adobe.livecycle.design.client.DesigntimeServiceException;
import com.adobe.livecycle.design.infomodel.resource.DesigntimeResource;
import com.adobe.livecycle.design.infomodel.resource.TLOResource;
import com.adobe.repository.infomodel.bean.Lock;
import com.adobe.repository.infomodel.bean.Resource;
import com.adobe.repository.infomodel.bean.ResourceContent;
import com.adobe.repository.infomodel.bean.ResourceProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

/**
 * TLOResourceImpl concrete class for TLO 
 * 
 */
@SinceLC("9.0.0")
public class TLOResourceImpl extends DesigntimeResourceImpl implements TLOResource {


	private static final long serialVersionUID = 4031973594741852842L;

	
	/**
	 * Namespace values that the constructor compares against each property's namespace to pick its
	 * group.
	 */
	static final String CUSTOMPROPERTIES = "Custom";
	static final String TLOTYPE = "TLOTYPE";
	protected DesigntimeResourceProperty customProperties;
	String tloType;
	

	public static final int SECONDARYRELATION = 1025;
	public static final int TLOREFERENCERELATION = 1026;
	public static final String SYSTEMPROPERTIES = "System";
	public static final String REFERENCEPROPERTIES = "Reference";
	/**
	 * Names of system properties whose values the constructor caches in fields and whose setters
	 * write to systemProperties.
	 */
	private static final String PUBLISHEDSTATUS = "PUBLISHEDSTATUS";
	private static final String VISIBILITY = "VISIBILITY";
	public static final String LASTUPDATEDBY = "LASTUPDATEDBY";
	public static final String RESOURCETYPE = "RESOURCETYPE";
	public static final String REFERENCES = "REFERENCES";
	public static final String PRIMARY = "PRIMARY";
	public static final String  DEPLOYMENT_ID = "Deployment ID";
	public static final String  DEPLOYMENT_VERSION = "Deployment Version";
	

	/**
	 * Cached system property values, loaded by the loading constructor and kept in step with
	 * systemProperties by the matching setters.
	 */
	protected String publishedStatus;
	protected String visibility;
	protected String deploymentId;
	protected String deploymentVersion;
	/**
	 * Owner user id from the resource's locks; stays null when there are none, and with several
	 * locks holds the owner of the last one iterated.
	 */
	protected String lockOwner = null;
	protected String lastupdatedBy;
	DesigntimeResourceProperty systemProperties;
	private String tloName;
	SecondaryFileMap secondaryfiles;
	/**
	 * Set only by updatePrimary, not setPrimary; it gates copying the content in
	 * prepareResourceforRepositoryUpdate and counts toward isUpdated.
	 */
	private boolean primaryContentModified = false;
	/**
	 * Changed only through setPropertiesDirty; prepareResourceforRepositoryUpdate uses it to
	 * choose between sending every modified group and sending LASTUPDATEDBY alone.
	 */
	private boolean propertiesDirty = false;
	/**
	 * Text after the last dot of the identifier name, or null when the name has no dot; setPrimary
	 * and updatePrimary require incoming files to match it.
	 */
	private String primaryextension;
	private boolean descriptionModified = false;
	private boolean deployedstatusModified = false;
	private String references;
	/**
	 * Names of every secondary resource given to the three-argument constructor, including those
	 * whose content was not loaded.
	 */
	private List<String> secondaryFileNames;

	protected DesigntimeResourceProperty referenceProperties;

	public void setDescription(String description) {
		super.setDescription(description);
		// Flags the change so prepareResourceforRepositoryUpdate copies the description onto the
		// target resource.
		this.descriptionModified = true;	
	}

	/** 
	 * returns if any updates are made to resource properties object(system,custom,reference)
	 * @return  boolean whether to propaerties are modified or not.
	 */
	public boolean isPropertiesDirty() {
		return propertiesDirty;
	}

	/** 
	 * use this method to mark that some updates are made to reource properties
	 * @param propertiesDirty 
	 *            boolean value showing whether properties are modified or not
	 */
	public void setPropertiesDirty(boolean propertiesDirty) {
		this.propertiesDirty = propertiesDirty;
	}

	public void setTLOtype(String tloType)
	{
		this.tloType = tloType;
	}

	public TLOResourceImpl (ResourceIdentifierImpl resourceId,Resource resource )
	{
		super(resourceId);
		this.setResource(resource);

		String fullPrimaryname = resourceId.getName();
		// The split is at the last dot: "form.xdp" gives tloName "form" and extension "xdp",
		// "a.b.c" gives "a.b" and "c", and "form" gives "form" and null.
		int resourceIndex = fullPrimaryname.lastIndexOf(".");
		if (resourceIndex == -1) {
			this.tloName = fullPrimaryname;
			this.primaryextension = null;
		} else {
			this.tloName = fullPrimaryname.substring(0, resourceIndex);
			this.primaryextension = fullPrimaryname.substring(resourceIndex + 1);
		}

		customProperties = new DesigntimeResourceProperty("Custom");
		systemProperties = new DesigntimeResourceProperty("System");
		referenceProperties = new DesigntimeResourceProperty("Reference");
		secondaryfiles = new SecondaryFileMap(this.tloName);
		ResourceProperty rp ;
		// The cast throws ClassCastException if the resource returns a collection that is not an
		// ArrayList.
		@SuppressWarnings("unchecked")
		Collection<ResourceProperty> props = (ArrayList<ResourceProperty>)resource.getResourceProperties();
		// Custom and reference properties are kept whatever their names; system properties are
		// kept only for the seven names tested below, so REFERENCES is not reloaded and
		// getReferences stays null after loading.
		for( Iterator<ResourceProperty> iterator = props.iterator(); iterator.hasNext();)
		{
			rp = iterator.next();
			if (rp.getNamespace().equals(CUSTOMPROPERTIES))
			{
				customProperties.put(rp.getName(), rp);
			}				
			if (rp.getNamespace().equals(REFERENCEPROPERTIES))
			{
				referenceProperties.put(rp.getName(), rp);
			}			
			if (rp.getNamespace().equals(SYSTEMPROPERTIES) && rp.getName().equals(PUBLISHEDSTATUS))
			{
				this.publishedStatus = rp.getValue();
				systemProperties.put(PUBLISHEDSTATUS, rp);
			}	
			if (rp.getNamespace().equals(SYSTEMPROPERTIES) && rp.getName().equals(VISIBILITY))
			{
				this.visibility = rp.getValue();
				systemProperties.put(VISIBILITY, rp);
			}
			if (rp.getNamespace().equals(SYSTEMPROPERTIES) && rp.getName().equals(LASTUPDATEDBY))
			{
				this.lastupdatedBy = rp.getValue();
				systemProperties.put(LASTUPDATEDBY, rp);
			}	
			
			if (rp.getNamespace().equals(SYSTEMPROPERTIES) && rp.getName().equals(RESOURCETYPE))
			{
				systemProperties.put( RESOURCETYPE, rp);
			}	
			if (rp.getNamespace().equals(SYSTEMPROPERTIES) && rp.getName().equals(PRIMARY))
			{
				systemProperties.put(PRIMARY, rp);
			}
			if (rp.getNamespace().equals(SYSTEMPROPERTIES) && rp.getName().equals(DEPLOYMENT_ID))
			{
				this.deploymentId = rp.getValue();
				systemProperties.put(DEPLOYMENT_ID, rp);
			}	
			if (rp.getNamespace().equals(SYSTEMPROPERTIES) && rp.getName().equals(DEPLOYMENT_VERSION))
			{
				this.deploymentVersion = rp.getValue();
				systemProperties.put(DEPLOYMENT_VERSION, rp);
			}
		}

		@SuppressWarnings("unchecked")
		Collection<Lock> locks = (Collection<Lock>) resource.getLocks();
		// Later locks overwrite earlier ones, so the owner of the last lock iterated wins.
		for ( Iterator<Lock> iterator = locks.iterator(); iterator.hasNext();)
		{
			Lock  lock = iterator.next();
			this.lockOwner = lock.getOwnerUserId();
		}

	}

	public TLOResourceImpl(ResourceIdentifierImpl resourceId,Resource resource, List<Resource> secondaries)
	{
		this(resourceId,resource);
		List<String> names = new ArrayList<String>();

		String rName;
		Resource rsrc;
		// Content is loaded only when getExtension accepts the name: with tloName "form",
		// "form.xsd" loads under "xsd", while "other.xsd" is only added to the name list.
		for (Iterator<Resource> iterator = secondaries.iterator(); iterator
		.hasNext();) {
			rsrc = iterator.next();
			rName = rsrc.getName();
			String extension = getExtension(rName);
			names.add(rName);
			if (extension != null) {
				ResourceContent content = rsrc.getContent();
				secondaryfiles.load(extension, content
						.getDataDocument());
			}
		}
		this.setSecondaryFileNames(names);
	}

	public TLOResourceImpl( )
	{
		//default constructor
	}

	
	/**
	 * Sets only the identifier and resource; it does not split the name or load properties, so the
	 * other fields keep whatever values they already had.
	 */
	public void init(
			ResourceIdentifierImpl resourceId, Resource resource) {
		this.setResourceId(resourceId);
		this.setResource(resource);
	}

	public TLOResourceImpl (ResourceIdentifierImpl resourceId)
	{
		super(resourceId);
		// Builds a fresh, empty Resource named after the identifier, for an object not yet in the
		// repository.
		this.resource =getInfomodelfactory().newResource();

		String fullPrimaryname = resourceId.getName();

		this.resource.setName(fullPrimaryname) ;

		int resourceIndex = fullPrimaryname.lastIndexOf(".");
		if (resourceIndex == -1) {
			this.tloName = fullPrimaryname;
			this.primaryextension = null;
		} else {
			this.tloName = fullPrimaryname.substring(0, resourceIndex);
			this.primaryextension = fullPrimaryname.substring(resourceIndex + 1);
		}
		this.setResource(this.resource);
		// The groups must exist before the calls below, since setType and setProperty write into
		// systemProperties.
		customProperties = new DesigntimeResourceProperty("Custom");
		systemProperties = new DesigntimeResourceProperty("System");
		referenceProperties = new DesigntimeResourceProperty("Reference");
		secondaryfiles = new SecondaryFileMap(this.tloName);


		setType(DesigntimeResource.Type.TLO);

		// Marks this resource as the primary one in the system group.
		setProperty(systemProperties,PRIMARY,"true");

	}	
	
	/**
	 * Always reports TLO, whatever the stored RESOURCETYPE property holds.
	 */
	public DesigntimeResource.Type getType(){
		return DesigntimeResource.Type.TLO;
	}

	public void setCustomProperty(String name, String value) {
		setProperty(customProperties,name, value);
	}


	public Document getPrimary() {
		Document doc =null;
		ResourceContent content = this.resource.getContent();
		if(content!=null){
			doc = content.getDataDocument();
			if(doc!=null) {
				// Stamps the document's "file" attribute with the full name, e.g. "form.xdp", or
				// just "form" when there is no extension; returns null if there is no content or
				// no data document.
				doc.setAttribute("file", this.primaryextension == null ? this.tloName : this.tloName+"."+this.primaryextension);
			}
		}

		return doc;

	}

	
	public Properties getCustomProperties() {
		return customProperties.getAsProperties();
		
	}
	

	public String getCustomProperty(String name) {
		return customProperties.getValue(name);
	}


	public String getTLOtype() {
		return this.tloType;
	}

	public boolean removeCustomProperty(String name) {
		return customProperties.remove(name);
	}


	/**
	 * 
	 *  creates DesigntimeResourceProperty Object to a list of ResourceProperties to be inserted in Resource Store
	 */
	public void prepareResourceforRepository() {
		// Order matters: the system group (flag 0) replaces the resource's list, then the custom
		// and reference groups are each placed before what is already there, giving reference,
		// custom, system. An unmodified system group leaves the loaded list in place.
		this.initResourceProperties(systemProperties, 0);
		this.initResourceProperties(customProperties, 1);

		this.initResourceProperties(referenceProperties, 1);

	}

	/**
	 * prepares the resource for UpdateResource method in Repositorymanager
	 * @param primary , check if any modifications are done and sets the according value to 
	 * 					infomodel's Resource object
	 *
	 */
	public Resource prepareResourceforRepositoryUpdate(Resource primary)
	{
		// Only changed parts reach the target: the custom status after setDeployedStatus, and the
		// description after setDescription. When properties are dirty, the combined modified
		// groups replace the target's properties; otherwise only the LASTUPDATEDBY property is
		// appended. The same object that was passed in is returned.
		if(deployedstatusModified) primary.setCustomStatus(getDeployedStatus()); if(descriptionModified) primary.setDescription(getDescription()); if(isPropertiesDirty()){
			primary.setResourceProperties(this.getAllResourcePropertyforUpdate());
		}
		else
		{
			primary.addResourceProperty(systemProperties.getResourceProperty(LASTUPDATEDBY));	
		}
		// Content is copied only after updatePrimary; setPrimary alone does not set this flag.
		if (primaryContentModified){
			ResourceContent content = this.resource.getContent();
			primary.setContent(content);
		}
		return primary;
	}

	public String getPublishedStatus() {
		return this.publishedStatus;
	}

	public void setPublishedStatus(ApplicationConstants.PublishedStatus publishedStatus) {
		// The enum's toString() is both cached and stored in the system group, so
		// getPublishedStatus returns that text.
		this.publishedStatus = publishedStatus.toString();
		setProperty(systemProperties, PUBLISHEDSTATUS, publishedStatus.toString());


	}

	public void setVisibility(ApplicationConstants.TLOVisibility visibility) {
		this.visibility = visibility.toString();
		setProperty(systemProperties, VISIBILITY, visibility.toString());


	}
	
	public void setLastupdatedBy(String lastupdatedBy) {
		this.lastupdatedBy = lastupdatedBy;
		setProperty(systemProperties, LASTUPDATEDBY, lastupdatedBy);


	}

	public String getVisibility() {
		return this.visibility;
	}
	
	public ResourceProperty getSystemPropertyAsRP(String name)
	{
		return systemProperties.getResourceProperty(name);
	}

	public String getLastUpdatedBy() {
		return this.lastupdatedBy;
	}


	public String getLockOwner() {
		return this.lockOwner;
	}

	private void initResourceProperties(DesigntimeResourceProperty prop, int flag)
	{
		// Flag 0 replaces the resource's list with the group's pending properties, flag 1 puts
		// them ahead of the existing ones, and any other flag does nothing; an unmodified group
		// changes nothing.
		if( flag == 0)
		{
			if(prop.isModified()) {
				ArrayList<ResourceProperty> rpList = (ArrayList<ResourceProperty>)prop.getResourcePropertiestobeAdded();
				this.resource.setResourceProperties(rpList);
			}
		}
		else if(flag == 1) {
			if ( prop.isModified())
			{
				ArrayList<ResourceProperty> rpList = (ArrayList<ResourceProperty>)prop.getResourcePropertiestobeAdded();

				Collection<ResourceProperty> coll = this.resource.getResourceProperties();

				rpList.addAll(coll);
				this.resource.setResourceProperties(rpList);
			}

		}	
	}

	private ArrayList<ResourceProperty> getAllResourcePropertyforUpdate()
	{
		// Concatenates the pending properties of the modified groups in the order system, custom,
		// reference. If none were modified it returns an empty list, which then replaces the
		// target's properties.
		ArrayList<ResourceProperty> rpList = new ArrayList<ResourceProperty>();

		if ( systemProperties.isModified()){

			rpList.addAll((ArrayList<ResourceProperty>)systemProperties.getResourcePropertiestobeAdded());
		}
		if ( customProperties.isModified()){

			rpList.addAll((ArrayList<ResourceProperty>)customProperties.getResourcePropertiestobeAdded());
		}
		if ( referenceProperties.isModified()){

			rpList.addAll((ArrayList<ResourceProperty>)referenceProperties.getResourcePropertiestobeAdded());
		}	
		return rpList;
	}


	public void setType(DesigntimeResource.Type t) {
		// Stored only as the RESOURCETYPE property; getType does not read it.
		setProperty(systemProperties,RESOURCETYPE, t.toString());

	}

	public String getDeployedStatus() {
		return this.resource.getCustomStatus();
	}

	public void setDeployedStatus(ApplicationConstants.DeployedStatus deployedStatus) {
		// Written straight onto the wrapped resource, and flagged so an update copies the custom
		// status.
		this.resource.setCustomStatus(deployedStatus.toString());
		this.deployedstatusModified = true;

	}

	public String getReferences() {

		return this.references;
	}

	public void setReferences(String references)
	{
		this.references = references;
		// Keeps the raw string under REFERENCES in the system group, separate from the array
		// overload, which writes to referenceProperties.
		setProperty(systemProperties,REFERENCES,references);

	}
	public void addSecondaryFile(Document content) throws DesigntimeServiceException {
		String fileName = (String)content.getAttribute("file");
		// A "file" name that does not start with tloName or has no dot gives a null extension and
		// is rejected with E_INVALID_VALUE.
		String extension = getExtension(fileName);
		if (extension != null) {
			this.secondaryfiles.add(extension, content);
		} else {
			throw new DesigntimeServiceException(DesigntimeServiceException.E_INVALID_VALUE);
		}

	}


	public int getSecondaryCount() {

		return secondaryfiles.size();
	}


	public String[] getSecondaryExtensions() {
		return secondaryfiles.getExtensions();
	}


	public Document getSecondaryFile(String extension)
	throws DesigntimeServiceException {
		return secondaryfiles.getContent(extension);
	}


	public List<Document> getSecondaryFiles() {
		return secondaryfiles.getAllContent();
	}

	public String getVersion() {
		// Joins major and minor versions with a dot, e.g. 2 and 1 give "2.1".
		return this.resource.getMajorVersion() + "."+ this.resource.getMinorVersion(); 
	}

	public void removeSecondaryFile(Document content) throws DesigntimeServiceException {
		String fileName = (String)content.getAttribute("file");
		String extension = getExtension(fileName);
		if (extension != null) {
			this.secondaryfiles.remove(extension, content);
		} else {
			throw new DesigntimeServiceException(DesigntimeServiceException.E_INVALID_VALUE);
		}
	}


	public void setPrimary(Document document)  throws DesigntimeServiceException{


		String fileName = (String)document.getAttribute("file");
		String extension = getExtension(fileName);
		// The file's extension must agree with primaryextension: both absent, or equal ignoring
		// case. With "xdp", "form.XDP" is accepted and "form.pdf" and "form" are rejected; with no
		// extension, only a dotless "form" passes.
		if ( this.primaryextension == null) {
			if (extension != null) {
				throw new DesigntimeServiceException(DesigntimeServiceException.E_INVALID_VALUE);
			} else {
				ResourceContent content = DesigntimeResourceImpl.getInfomodelfactory().newResourceContent();
				content.setDataDocument(document);
				this.resource.setContent(content);

			}
		} else if (extension != null && extension.equalsIgnoreCase(this.primaryextension)) {
			ResourceContent content = DesigntimeResourceImpl.getInfomodelfactory().newResourceContent();
			content.setDataDocument(document);
			this.resource.setContent(content);

		} else {
			throw new DesigntimeServiceException(DesigntimeServiceException.E_INVALID_VALUE);
		}

	}
	public void updatePrimary(Document document)throws DesigntimeServiceException {

		String fileName = (String)document.getAttribute("file");
		String extension = getExtension(fileName);		
		if ( this.primaryextension == null) {
			if (extension != null) {
				throw new DesigntimeServiceException(DesigntimeServiceException.E_INVALID_VALUE);
			} else {
				ResourceContent content = DesigntimeResourceImpl.getInfomodelfactory().newResourceContent();
				content.setDataDocument(document);
				this.resource.setContent(content);
				// Unlike setPrimary, marks the content so prepareResourceforRepositoryUpdate sends
				// it and isUpdated reports true.
				this.primaryContentModified = true;

			}
		} else if (extension != null && extension.equalsIgnoreCase(this.primaryextension)) {
			ResourceContent content = DesigntimeResourceImpl.getInfomodelfactory().newResourceContent();
			content.setDataDocument(document);
			this.resource.setContent(content);
			this.primaryContentModified = true;

		} else {
			throw new DesigntimeServiceException(DesigntimeServiceException.E_INVALID_VALUE);
		}		


	}

	public void updateSecondaryFile(Document content) throws DesigntimeServiceException {

		String fileName = (String)content.getAttribute("file");
		String extension = getExtension(fileName);
		if (extension != null) {
			// Uses the same extension rule as addSecondaryFile; the map replaces the entry for
			// that extension.
			this.secondaryfiles.update(extension, content);
		} else {
			throw new DesigntimeServiceException(DesigntimeServiceException.E_INVALID_VALUE);
		}

	}


	public List<Resource> getNewSecondaryFiles()
	{
		return this.secondaryfiles.getNewResources();
	}


	public List<Resource> getModifiedSecondaryFiles(){
		return  this.secondaryfiles.getModifiedResources();
	}

	public List<String> getDeletedSecondaryFiles()
	{
		return this.secondaryfiles.getDeletedFileURIs();
	}

	public boolean isUpdated()
	{
		// Description and deployed-status changes are not counted here; only dirty properties,
		// updatePrimary and secondary changes are.
		return isPropertiesDirty() || this.primaryContentModified || this.secondaryfiles.isUpdated();
	}

	public boolean hasSecondaryUpdates() {
		return this.secondaryfiles.isUpdated();
	}


	private String getExtension(String fileName) {
		String extension = null;
		// Drops any directory part, splitting at whichever of '\\' or '/' comes last, so Windows
		// and Unix paths both work.
		int sep1Idx = fileName.lastIndexOf('\\');
		int sep2Idx = fileName.lastIndexOf('/');
		int sepIdx = Math.max(sep1Idx, sep2Idx);

		if (sepIdx != -1) 
			fileName = fileName.substring(sepIdx + 1);


		// Extension is the text after the last dot, but only for names starting with tloName: with
		// "form", "dir/form.data.xml" gives "xml", "formA.xsd" gives "xsd", and "other.xsd" and
		// "form" give null.
		if (fileName.startsWith(this.tloName)) {
			int i = fileName.lastIndexOf(".");
			if (i != -1) {
				extension = fileName.substring(i + 1);
			}
		}


		return extension;
	}



	public String getTloName() {
		return tloName;
	}


	public void setCustomProperties(Properties properties) {
		this.customProperties.setwithProperties(properties);		
	}


	public String getResourceRelativePath() {
		// Drops the leading slash and the first two segments, read as application name and
		// version: "/App/1.0/forms/a.xdp" gives "forms/a.xdp". With fewer than two slashes,
		// folderIndex is -1 and the whole path is returned.
		String path = this.toString();
		if (path.startsWith("/")) {
			path = path.substring(1);
		}

		int versionIndex = path.indexOf('/');
		int folderIndex = path.indexOf('/', versionIndex + 1);
		return path.substring(folderIndex + 1);
	}


	public String getRelativeSecondaryName(String secondaryExtension) {
		
		String tloPath = getResourceRelativePath();
		String secondaryPath;
		// Any dot in the relative path counts, so "forms/a.xdp" with "xsd" gives "forms/a.xsd",
		// and a path without a dot gets ".xsd" appended.
		int index = tloPath.lastIndexOf('.');
		if (index > -1) {
			secondaryPath = tloPath.substring(0, index + 1).concat(secondaryExtension);
		} else {
			secondaryPath = new StringBuffer(tloPath).append('.').append(secondaryExtension).toString();
		}
		
		return secondaryPath;
	}

	
	public String getSecondaryName(String secondaryExtension) {
		
		String tloPath = this.toString();
		if (tloPath.startsWith("/")) {
			tloPath = tloPath.substring(1);
		}
		
		String secondaryPath;
		int index = tloPath.lastIndexOf('.');
		// A dot counts only after the last '/'. "App/1.0/forms/a" with "xsd" gives
		// "App/1.0/forms/a.xsd", not a cut at "1.".
		if (index > tloPath.lastIndexOf('/')) {
			secondaryPath = tloPath.substring(0, index + 1).concat(secondaryExtension);
		} else {
			secondaryPath = new StringBuffer(tloPath).append('.').append(secondaryExtension).toString();
		}
		
		return secondaryPath;
	}


	public String getApplicationName() {
		String path = this.toString();
		if (path.startsWith("/")) {
			path = path.substring(1);
		}

		// The path must contain a '/', or substring(0, -1) throws; "/App/1.0/forms/a.xdp" gives
		// "App".
		int versionIndex = path.indexOf('/');
		return path.substring(0, versionIndex);
	}
	
	public String getApplicationVersion() {
		String path = this.toString();
		if (path.startsWith("/")) {
			path = path.substring(1);
		}

		int versionIndex = path.indexOf('/');
		int folderIndex = path.indexOf('/', versionIndex + 1);
		// Returns the second segment, e.g. "1.0" for "/App/1.0/forms/a.xdp".
		return path.substring(versionIndex + 1, folderIndex);
	}


	public String getPrimaryextension() {
		return primaryextension;
	}



	public boolean equals(Object obj) {

		boolean isEqual = this == obj;

		// Only objects of the same concrete class can be equal; identity is the resource id
		// string, matching hashCode.
		if (!isEqual && obj != null && obj.getClass() == getClass()) {
//			get the id of the resource in current object and object passed as parameter
			TLOResourceImpl tlor = (TLOResourceImpl) obj;
			String idStr = this.resource.getId().toString();
			String otherIdStr = tlor.getResource().getId().toString();
//			if both have null id or both have same id return true
			isEqual = idStr == otherIdStr || (idStr != null && idStr.equals(otherIdStr));
		}

		return isEqual;
	}


	public int hashCode() {
//		get the id of the resource in current object
		int hash = 7;
		String idStr = this.resource.getId().toString();
//		hash is derived from the resource id string, with 0 used for a null id
		hash = 31 * hash + (null == idStr ? 0 : idStr.hashCode());
		return hash;		
	}

	public String getDeploymentId() {
		return this.deploymentId;
	}

	public String getDeploymentVersion() {
		return this.deploymentVersion;
	}

	public void setDeploymentId(String deploymentId) {
		this.deploymentId = deploymentId;
		setProperty(systemProperties, DEPLOYMENT_ID, deploymentId);
	}

	public void setDeploymentVersion(String deploymentVersion) {
		this.deploymentVersion = deploymentVersion;
		setProperty(systemProperties, DEPLOYMENT_VERSION, deploymentVersion);
	}


	public boolean secondaryExists(String extension) {
		
		return secondaryfiles.exists(extension);
	}

	public void setReferences(String[] refrences) {
		// A null array is ignored; each reference is keyed by its own text.
		if (refrences != null)
		{
			for (String reference : refrences)
			{
				String name = reference;
				// Long keys are shortened to "<length>_<hashCode>", so a 200-character reference
				// is keyed "200_" followed by its hash; the stored value keeps the full text.
				if ( name != null && name.length() > 128)
				{
					StringBuffer buff = new StringBuffer();
					buff.append(name.length());
					buff.append("_");
					buff.append(name.hashCode());
					name = buff.toString();
				}
				setProperty(referenceProperties, name, reference);
			}
		}
	}

	public String[] getAllReferences() {
		// Values come back in Properties (Hashtable) iteration order, not insertion order, and
		// include reference properties loaded from the repository.
		Properties props = this.referenceProperties.getAsProperties();
		int size = props.size();
		String[] ret = new String[size];
		ret = props.values().toArray(ret);
		return ret;
	}

	
	public boolean isPrimaryUpdated() throws DesigntimeServiceException {
		
		return this.primaryContentModified ;
	}


	public void setSecondaryFileNames(List<String> list)
	{
		// Stores the list as given, without copying.
		this.secondaryFileNames = list;
	}


	public List<String> getSecondaryFileNames() {
	
		return this.secondaryFileNames;
	}


}

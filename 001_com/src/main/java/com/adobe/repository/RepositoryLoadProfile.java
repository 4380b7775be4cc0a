package com.adobe.repository;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.BitSet;

/**
 * This class specifies the flags that will control which parts of the data model will be loaded or not from the
 * repository when making an API call. Each attribute is identified by a numeric type; a set flag means the attribute
 * is projected (loaded), a cleared flag means it is excluded.
 */
public class RepositoryLoadProfile implements Serializable {

    /**
     * Changing this value makes previously serialized profiles fail to deserialize; the serialized
     * form includes flags and defaultProject.
     */
    private static final long serialVersionUID = 4755705075783851378L;

    /**
     * Default flag value meaning that fields are projected (included) by default
     */
    public static final boolean DEFAULT_PROJECT = true;

    /**
     * Default flag value meaning that fields are excluded by default
     */
    public static final boolean DEFAULT_EXCLUDE = false;
    /**
     * The profile that projects all fields
     */
    public static final RepositoryLoadProfile PROJECT_ALL = new RepositoryLoadProfile(true);

    /**
     * The profile that projects all fields except the resource content data
     */
    public static final RepositoryLoadProfile PROJECT_ALL_EXCEPT_RESOURCE_CONTENT_DATA;

    static {
        // Built as its own instance rather than from PROJECT_ALL, so clearing the content data
        // flag (type 8) leaves PROJECT_ALL projecting everything.
        PROJECT_ALL_EXCEPT_RESOURCE_CONTENT_DATA = new RepositoryLoadProfile(true);
        PROJECT_ALL_EXCEPT_RESOURCE_CONTENT_DATA.setResourceContentData(false);
    }

    /**
     * A bit flag array used to project/exclude specific attributes of a Resource in the repository
     */
    private BitSet flags = null;
    
    /**
     * A boolean to indicate whether the default is to project or exclude data. If true then
     * projected. If false it means excluded.
     */
    private boolean defaultProject = DEFAULT_PROJECT;

    /**
     * Used to grow the bit set in multiples of 64 bits
     */
    private final int BITS_IN_A_LONG = 64;

    /**
     * Creates new instance of RespositoryLoadProfile.
     * By default all fields are projected. Set them individually to
     * exclude or invoke the excludeAll() method.
     */
    public RepositoryLoadProfile() {
        // Delegates with DEFAULT_PROJECT, so a no-arg profile projects every field until told
        // otherwise.
        this(DEFAULT_PROJECT);
    }

    /**
     * Creates a new instance of RepositoryLoadProfile.
     * If the projectAll flag is set, all fields are projected.
     *
     * @param projectAll whether all fields should projected
     */
    public RepositoryLoadProfile(boolean projectAll) {
        // Type n is stored at bit n - 1; every accessor below applies that offset, so type 33
        // lives at bit 32.
        flags = new BitSet();
        if (projectAll) {
            // Set all flags
            for (int i = 0; i < flags.size(); i++) {
                flags.set(i);
            }
        }
        else {
            flags.clear();
        }
        // Set before project(33) so any growth that call triggers fills with the chosen default
        // rather than the field initializer.
        defaultProject = projectAll;
        // the object type (33) is always projected
        project(33);
    }
    
    /**
     * Creates a new instance of RepositoryLoadProfile based on a
     * QueryProfile object instance
     *
     * @param queryProfile the query profile to be matched against
     */
    public RepositoryLoadProfile(final QueryProfile queryProfile) {
        // Cloned so that project and exclude calls on this profile do not change the query
        // profile's flags.
        flags = (BitSet) queryProfile.getFlags().clone();
        project(33);
        defaultProject = queryProfile.getDefaultProject();
    }

    /**
     * Projects all fields. That is all flags are sets
     */
    public void projectAll() {
        // As in the constructor, only allocated bits are set here. Resetting defaultProject makes
        // bits allocated later by grow come up projected too, so previously excluded and untouched
        // types all read true.
        for (int i = 0; i < flags.size(); i++) {
            flags.set(i);
        }
        defaultProject = DEFAULT_PROJECT;
    }

    /**
     * Excludes all fields. That is all flags are cleared
     */
    public void excludeAll() {
        // Clearing also drops bit 32; the project(33) below restores it so the raw flags returned
        // by getFlags agree with isProjected(33).
        flags.clear();
        // Later growth now fills new bits as excluded, so types never touched read false.
        defaultProject = DEFAULT_EXCLUDE;

        // except for type
        project(33);
    }

    /**
     * Set a flag to project an attribute of a Resource in the repository
     *
     * @param type a Resource* constant
     */
    public void project(final int type) {
        // grow must run before the set. If BitSet expanded itself first, size() would already
        // cover the new range and grow would skip filling it with defaultProject, leaving
        // neighbouring types cleared in a project-by-default profile. type must be at least 1; 0
        // or less gives a negative index and BitSet throws IndexOutOfBoundsException.
        grow(type - 1);
        flags.set(type - 1, true);
    }

    /**
     * Set a flag to exclude an attribute of a Resource in the repository.
     * The object type (33) can not be excluded.
     *
     * @param type a Resource* constant
     */
    public void exclude(final int type) {
        // Excluding 33 is silently ignored, with no exception, so the object type stays projected.
        if (type != 33) {
            grow(type - 1);
            flags.set(type - 1, false);
        }
    }

    /**
     * Indicates if an attribute is to be loaded (projected i.e. set) or not
     *
     * @param type a Resource* constant
     *
     * @return true if projected, false otherwise
     */
    public boolean isProjected(final int type) {
        // 33 is answered without reading or growing the flags.
        if (type == 33) {
            return true;
        }
        else {
            // Even a read grows the set, so a type never projected or excluded answers
            // defaultProject rather than BitSet's false; the query therefore changes the profile.
            // Type 0 or below throws IndexOutOfBoundsException.
            grow(type - 1);
            return flags.get(type - 1);
        }
    }

    /**
     * Returns the underlying flags
     *
     * @return the flags
     */
    BitSet getFlags() {
        // Returns the live set, not a copy; changes made through it alter this profile.
        return flags;
    }

    /**
     * Retrieve boolean that indicates if the default load profile is to project these values or exclude them
     *
     * @return true if projected (included) by default, false is excluded by default
     */
    public boolean getDefaultProject() {
        return defaultProject;
    }

    /**
     * size is a bit index, not a count. Ensures that bit is allocated, rounding up to the next
     * multiple of 64 and filling only the newly covered bits with defaultProject, so explicit
     * settings below are kept. Example: size 76 (type 77) with 64 bits allocated gives newSize (76
     * / 64 + 1) * 64 = 128, and bits 64 to 127 take the default. size 63 needs no growth.
     */
    private void grow(final int size) {
        if (flags.size() <= size) {
            final int newSize = ((size / BITS_IN_A_LONG) + 1) * BITS_IN_A_LONG;
            flags.set(flags.size(), newSize, defaultProject); 
            if (defaultProject) {
                flags.set(newSize, flags.size());
            }
        }
    }

    /**
     * Program to include/exclude lockResourceId
     * @param lockResourceId true to include, false to exclude
     */
    public void setLockResourceId(final boolean lockResourceId) {
        // Lock flags use types 70 and 72 to 76. Like every type above 64 they sit past the bits a
        // fresh profile allocates, so they are reached through grow and read as the profile
        // default until set.
        if (lockResourceId) {
            project(70);
        }
        else {
            exclude(70);
        }
    }

    /**
     * Program to include/exclude lockOwnerUserId
     * @param lockOwnerUserId true to include, false to exclude
     */
    public void setLockOwnerUserId(final boolean lockOwnerUserId) {
        if (lockOwnerUserId) {
            project(72);
        }
        else {
            exclude(72);
        }
    }

    /**
     * Program to include/exclude lockType
     * @param lockType true to include, false to exclude
     */
    public void setLockType(final boolean lockType) {
        if (lockType) {
            project(73);
        }
        else {
            exclude(73);
        }
    }

    /**
     * Program to include/exclude lockDepth
     * @param lockDepth true to include, false to exclude
     */
    public void setLockDepth(final boolean lockDepth) {
        if (lockDepth) {
            project(74);
        }
        else {
            exclude(74);
        }
    }

    /**
     * Program to include/exclude lockLockToken
     * @param lockLockToken true to include, false to exclude
     */
    public void setLockLockToken(final boolean lockLockToken) {
        if (lockLockToken) {
            project(75);
        }
        else {
            exclude(75);
        }
    }

    /**
     * Program to include/exclude lockExpiryDate
     * @param lockExpiryDate true to include, false to exclude
     */
    public void setLockExpiryDate(final boolean lockExpiryDate) {
        if (lockExpiryDate) {
            project(76);
        }
        else {
            exclude(76);
        }
    }


    // Relationship

    /**
    * Program to include/exclude relationType
    * @param relationType true to include, false to exclude
    */
    public void setRelationType(final boolean relationType) {
        if (relationType) {
            project(17);
        }
        else {
            exclude(17);
        }
    }

    /**
    * Program to include/exclude relationTrackTargetHead
    * @param relationTrackTargetHead true to include, false to exclude
    */
    public void setRelationTrackTargetHead(final boolean relationTrackTargetHead) {
        if (relationTrackTargetHead) {
            project(18);
        }
        else {
            exclude(18);
        }
    }

    /**
    * Program to include/exclude relationSourceObjectId
    * @param relationSourceObjectId true to include, false to exclude
    */
    public void setRelationSourceObjectId(final boolean relationSourceObjectId) {
        if (relationSourceObjectId) {
            project(19);
        }
        else {
            exclude(19);
        }
    }

    /**
    * Program to include/exclude relationTargetObjectId
    * @param relationTargetObjectId true to include, false to exclude
    */
    public void setRelationTargetObjectId(final boolean relationTargetObjectId) {
        if (relationTargetObjectId) {
            project(20);
        }
        else {
            exclude(20);
        }
    }

    // Resource Content Specific bits

    /**
     * Program to include/exclude resource content data
     * @param resourceContentData true to include, false to exclude
     */
    public void setResourceContentData(final boolean resourceContentData) {
        // Type 8 is the flag that PROJECT_ALL_EXCEPT_RESOURCE_CONTENT_DATA clears.
        if (resourceContentData) {
            project(8);
        }
        else {
            exclude(8);
        }
    }

    /**
     * Program to include/exclude resource content mimetype
     * @param resourceContentMimeType true to include, false to exclude
     */
    public void setResourceContentMimeType(final boolean resourceContentMimeType) {
        if (resourceContentMimeType) {
            project(9);
        }
        else {
            exclude(9);
        }
    }

    /**
     * @param resourceContentSize to set
     */
    public void setResourceContentSize(final boolean resourceContentSize) {
        if (resourceContentSize) {
            project(10);
        }
        else {
            exclude(10);
        }
    }

    /**
     * @param resourceContentContentUri to set
     */
    public void setResourceContentContentUri(final boolean resourceContentContentUri) {
        if (resourceContentContentUri) {
            project(12);
        }
        else {
            exclude(12);
        }
    }

    // Resource
    /**
     * @param resourceId to set
     */
    public void setResourceId(final boolean resourceId) {
        if (resourceId) {
            project(32);
        }
        else {
            exclude(32);
        }
    }

    /**
     * @param ResourceLid to set
     */
    public void setResourceLid(final boolean ResourceLid) {
        if (ResourceLid) {
            project(44);
        }
        else {
            exclude(44);
        }
    }

    /**
     * @param ResourceObjectType to set
     */
    public void setResourceObjectType(final boolean ResourceObjectType) {
        // Passing false has no effect because exclude ignores 33, so this setter can never hide
        // the object type.
        if (ResourceObjectType) {
            project(33);
        }
        else {
            exclude(33);
        }
    }

    /**
     * @param ResourceObjectStatus to set
     */
    public void setResourceObjectStatus(final boolean ResourceObjectStatus) {
        if (ResourceObjectStatus) {
            project(35);
        }
        else {
            exclude(35);
        }
    }

    /**
     * @param ResourceDeploymentStatus to set
     */
    public void setResourceDeploymentStatus(final boolean ResourceDeploymentStatus) {
        if (ResourceDeploymentStatus) {
            project(36);
        }
        else {
            exclude(36);
        }
    }

    /**
     * @param ResourceCustomStatus to set
     */
    public void setResourceCustomStatus(final boolean ResourceCustomStatus) {
        if (ResourceCustomStatus) {
            project(37);
        }
        else {
            exclude(37);
        }
    }

    /**
     * @param ResourceAppstoreVersion to set
     */
    public void setResourceAppstoreVersion(final boolean ResourceAppstoreVersion) {
        if (ResourceAppstoreVersion) {
            project(38);
        }
        else {
            exclude(38);
        }
    }

    /**
     * @param ResourceDescription to set
     */
    public void setResourceDescription(final boolean ResourceDescription) {
        if (ResourceDescription) {
            project(39);
        }
        else {
            exclude(39);
        }
    }

    /**
     * @param ResourceMajorVersion to set
     */
    public void setResourceMajorVersion(final boolean ResourceMajorVersion) {
        if (ResourceMajorVersion) {
            project(40);
        }
        else {
            exclude(40);
        }
    }

    /**
     * @param ResourceMinorVersion to set
     */
    public void setResourceMinorVersion(final boolean ResourceMinorVersion) {
        if (ResourceMinorVersion) {
            project(41);
        }
        else {
            exclude(41);
        }
    }

    /**
     * @param ResourceOwnerUserId to set
     */
    public void setResourceOwnerUserId(final boolean ResourceOwnerUserId) {
        if (ResourceOwnerUserId) {
            project(42);
        }
        else {
            exclude(42);
        }
    }

    /**
     * @param ResourceETag to set
     */
    public void setResourceETag(final boolean ResourceETag) {
        if (ResourceETag) {
            project(43);
        }
        else {
            exclude(43);
        }
    }

    /**
     * @param ResourceName to set
     */
    public void setResourceName(final boolean ResourceName) {
        if (ResourceName) {
            project(45);
        }
        else {
            exclude(45);
        }
    }

    /**
     * @param ResourcePath to set
     */
    public void setResourcePath(final boolean ResourcePath) {
        if (ResourcePath) {
            project(34);
        }
        else {
            exclude(34);
        }
    }
    /**
     * @param ResourceContactId to set
     */
    @SinceLC("8.2.1")
    public void setResourceContactId(final boolean ResourceContactId) {
        if (ResourceContactId) {
            project(77);
        }
        else {
            exclude(77);
        }
    }
    /**
     * @param ResourceContactUserId to set
     */
    @SinceLC("8.2.1")
    public void setResourceContactUserId(final boolean ResourceContactUserId) {
        if (ResourceContactUserId) {
            project(78);
        }
        else {
            exclude(78);
        }
    }

    /**
     * @param ResourceCreatedBy to set
     */
    public void setResourceCreatedBy(final boolean ResourceCreatedBy) {
        if (ResourceCreatedBy) {
            project(46);
        }
        else {
            exclude(46);
        }
    }

    /**
     * @param ResourceHead to set
     */
    public void setResourceHead(final boolean ResourceHead) {
        if (ResourceHead) {
            project(47);
        }
        else {
            exclude(47);
        }
    }

    /**
     * Set to project (true) or exclude (false) the resource Acl Id
     * @param resourceAclId true to project, false to exclude
     */
    public void setResourceAclId(final boolean resourceAclId) {
        if (resourceAclId) {
            project(48);
        }
        else {
            exclude(48);
        }
    }

    /**
     * Projects (true) or excludes (false) the resource update time, type 50.
     */
    public void setResourceUpdateTime(final boolean ResourceUpdateTime) {
        if (ResourceUpdateTime) {
            project(50);
        }
        else {
            exclude(50);
        }
    }

    /**
     * Projects (true) or excludes (false) the resource create time, type 51.
     */
    public void setResourceCreateTime(final boolean ResourceCreateTime) {
        if (ResourceCreateTime) {
            project(51);
        }
        else {
            exclude(51);
        }
    }

    /**
     * @param ResourceResourceProperties to project or exclude
     */
    public void setResourceResourceProperties(final boolean ResourceResourceProperties) {
        if (ResourceResourceProperties) {
            project(52);
        }
        else {
            exclude(52);
        }
    }

    /**
     * @param ResourceLocks to project or exclude
     */
    public void setResourceLocks(final boolean ResourceLocks) {
        if (ResourceLocks) {
            project(53);
        }
        else {
            exclude(53);
        }
    }


    /**
     * Set to project (true) or exclude (false) the resource content 
     * @param ResourceContent to project or exclude
     */
    public void setResourceContent(final boolean ResourceContent) {
        // Type 54 also drives getResourceContentImplOid.
        if (ResourceContent) {
            project(54);
        }
        else {
            exclude(54);
        }
    }

    /**
     * @param resourcePropertyResourceId to set
     */
    public void setResourcePropertyResourceId(final boolean resourcePropertyResourceId) {
        if (resourcePropertyResourceId) {
            project(65);
        }
        else {
            exclude(65);
        }
    }

    /**
     * @param resourcePropertyName to set
     */
    public void setResourcePropertyName(final boolean resourcePropertyName) {
        if (resourcePropertyName) {
            project(66);
        }
        else {
            exclude(66);
        }
    }

    /**
     * @param resourcePropertyValue to set
     */
    public void setResourcePropertyValue(final boolean resourcePropertyValue) {
        if (resourcePropertyValue) {
            project(68);
        }
        else {
            exclude(68);
        }
    }

    /**
     * Indicates if the ACL ID is projected (true) or not given to user
     */
    public boolean getResourceAclId() {
        return isProjected(48);
    }

    /**
     * Indicates if the AppstoreVersion is projected (true) or not given to user
     */
    public boolean getResourceAppstoreVersion() {
        return isProjected(38);
    }

    /**
     * Indicates if the Content value is projected (true) or not given to user
     */
    public boolean getResourceContent() {
        return isProjected(54);
    }

    /**
     * Indicates if the Content value is projected (true) or not given to user.
     * Same as {@link #getResourceContent()}.
     */
    public boolean getResourceContentImplOid() {
       // Shares type 54 with getResourceContent; there is no separate flag to set.
       return getResourceContent();
    }

    /**
     * Indicates if the CreatedBy value is projected (true) or not given to user
     */
    public boolean getResourceCreatedBy() {
        return isProjected(46);
    }

    /**
     * Indicates if the CreateTime value is projected (true) or not given to user
     */
    public boolean getResourceCreateTime() {
        return isProjected(51);
    }

    /**
     * Indicates if the CustomStatus is projected (true) or not given to user
     */
    public boolean getResourceCustomStatus() {
        return isProjected(37);
    }

    /**
     * Indicates if the DeploymentStatus value is projected (true) or not given to user
     */
    public boolean getResourceDeploymentStatus() {
        return isProjected(36);
    }

    /**
     * Indicates if the Description is projected (true) or not given to user
     */
    public boolean getResourceDescription() {
        return isProjected(39);
    }

    /**
     * Indicates if the ETag is projected (true) or not given to user
     */
    public boolean getResourceETag() {
        return isProjected(43);
    }

    /**
     * Indicates if the Head value is projected (true) or not given to user
     */
    public boolean getResourceHead() {
        return isProjected(47);
    }

    /**
     * Indicates if the Id is projected (true) or not given to user
     */
    public boolean getResourceId() {
        return isProjected(32);
    }

    /**
     * Indicates if the LifeCycle Id is projected (true) or not given to user
     */
    public boolean getResourceLid() {
        return isProjected(44);
    }

    /**
     * Indicates if the Locks value is projected (true) or not given to user
     */
    public boolean getResourceLocks() {
        return isProjected(53);
    }

    /**
     * Indicates if the MajorVersion is projected (true) or not given to user
     */
    public boolean getResourceMajorVersion() {
        return isProjected(40);
    }

    /**
     * Indicates if the MinorVersion value is projected (true) or not given to user
     */
    public boolean getResourceMinorVersion() {
        return isProjected(41);
    }

    /**
     * Indicates if the Name value is projected (true) or not given to user
     */
    public boolean getResourceName() {
        return isProjected(45);
    }

    /**
     * Indicates if the ObjectStatus value is projected (true) or not given to user
     */
    public boolean getResourceObjectStatus() {
        return isProjected(35);
    }

    /**
     * Indicates if the ObjectType value is projected (true) or not given to user
     */
    public boolean getResourceObjectType() {
        // Always true, because isProjected answers 33 without consulting the flags.
        return isProjected(33);
    }

    /**
     * Indicates if the OwnerUserId is projected (true) or not given to user
     */
    public boolean getResourceOwnerUserId() {
        return isProjected(42);
    }

    /**
     * Indicates if the Path value is projected (true) or not given to user
     */
    public boolean getResourcePath() {
        return isProjected(34);
    }

    /**
     * Indicates if the ResourceProperties value is projected (true) or not given to user
     */
    public boolean getResourceResourceProperties() {
        return isProjected(52);
    }

    /**
     * Indicates if the UpdateTime value is projected (true) or not given to user
     */
    public boolean getResourceUpdateTime() {
        return isProjected(50);
    }

    /**
     * Indicates if the ContactId value is projected (true) or not given to user
     */
    @SinceLC("8.2.1")
    public boolean getResourceContactId() {
        return isProjected(77);
    }
    /**
     * Indicates if the ContactUserId value is projected (true) or not given to user
     */
    @SinceLC("8.2.1")
    public boolean getResourceContactUserId() {
        return isProjected(78);
    }

    /**
     * project the Textual Fragment Type
     * @param textFragmentType to project
     */
    public void setTextFragmentType(final boolean textFragmentType) {
        if (textFragmentType) {
            project(15);
        }
        else {
            exclude(15);
        }
    }

    /**
     * Indicates if the Formtemplate string id is projected (true) or not given to user
     */
    public boolean getFormTemplateIdString() {
        // No named setter for type 6 here; change it with project(6) or exclude(6), or through
        // projectAll and excludeAll.
        return isProjected(6);
    }

    /**
     * Indicates if the Lock's resource id is projected (true) or not given to user
     */
    public boolean getLockResourceId() {
        return isProjected(70);
    }
    /**
     * Indicates if the Lock's owner user id is projected (true) or not given to user
     */
    public boolean getLockOwnerUserId() {
        return isProjected(72);
    }

    /**
     * Indicates if the Lock's type is projected (true) or not given to user
     */
    public boolean getLockType() {
        return isProjected(73);
    }

    /**
     * Indicates if the Lock's depth is projected (true) or not given to user
     */
    public boolean getLockDepth() {
        return isProjected(74);
    }

    /**
     * Indicates if the Lock's lock token is projected (true) or not given to user
     */
    public boolean getLockLockToken() {
        return isProjected(75);
    }

    /**
     * Indicates if the Lock's expiry date is projected (true) or not given to user
     */
    public boolean getLockExpiryDate() {
        return isProjected(76);
    }

    /**
     * Indicates if the relation type is projected (true) or not given to user
     */
    public boolean getRelationType() {
        return isProjected(17);
    }

    /**
     * Indicates if the RelationTrackTargetHead value is projected (true) or not given to user
     */
    public boolean getRelationTrackTargetHead() {
        return isProjected(18);
    }

    /**
     * Indicates if the SourceObjectId value is projected (true) or not given to user
     */
    public boolean getRelationSourceObjectId() {
        return isProjected(19);
    }

    /**
     * Indicates if the TargetObjectId value is projected (true) or not given to user
     */
    public boolean getRelationTargetObjectId() {
        return isProjected(20);
    }

    /**
     * Indicates if the ResourceId value is projected (true) or not given to user
     */
    public boolean getResourcePropertyResourceId() {
        return isProjected(65);
    }

    /**
     * Indicates if the property Name value is projected (true) or not given to user
     */
    public boolean getResourcePropertyName() {
        return isProjected(66);
    }

    /**
     * Indicates if the property Value is projected (true) or not given to user
     */
    public boolean getResourcePropertyValue() {
        return isProjected(68);
    }

    /**
     * Indicates if the Textual Fragment Type is projected (true) or not
     */
    public boolean getTextFragmentType() {
        return isProjected(15);
    }

    /**
     * Indicates if the Data is projected (true) or not
     */
    public boolean getResourceContentData() {
        return isProjected(8);
    }

    /**
     * Indicates if the MimeType is projected (true) or not
     */
    public boolean getResourceContentMimeType() {
        return isProjected(9);
    }

    /**
     * Indicates if the Resource content size is projected (true) or not
     */
    public boolean getResourceContentSize() {
        return isProjected(10);
    }

    /**
     * The Resource Checksum is never projected
     * @return always false
     */
    public boolean getResourceContentChecksum() {
       // Reads no flag, so neither projectAll nor project can make the checksum loaded.
       return false;
    }

    /**
     * Indicates if the ContentUri is projected (true) or not
     **/
    public boolean getResourceContentContentUri() {
        return isProjected(12);
    }

}

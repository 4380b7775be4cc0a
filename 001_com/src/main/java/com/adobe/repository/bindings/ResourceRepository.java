package com.adobe.repository.bindings;

import com.adobe.idp.Document;
import com.adobe.repository.RepositoryException;
import com.adobe.repository.infomodel.bean.AccessControlList;
import com.adobe.repository.infomodel.bean.RepositoryImplementationType;
import com.adobe.repository.infomodel.bean.Resource;
import com.adobe.repository.infomodel.bean.ResourceProperty;
import com.adobe.repository.query.Query;
import com.adobe.repository.query.sort.SortOrder;

import java.util.List;

/**
 * Support for uniform, high-level access to a hierarchical repository of structured and blob resources,
 * and their related metadata. Blob content may be either inline or a retrievable object.
 * <p/>
 * Whereas paths represent simple and convenient high-level access to resources and their metadata, relationships
 * provide a powerful, granular, many-to-many, metadata facility. Many use cases will be well met by paths,
 * search, and support for arbitrary metadata via properties. But relationships can be used, for example,
 * to model an arbitrary set of whitelisted reviewers on a resource, or to allow the deletion of a top-level object
 * in a repository, along with all of its children.
 * A single resource id is used to uniquely address each resource, regardless of location or version. This uniqueness
 * guarantee exists within the same repository and, when relationships exist across repositories, between repositories.
 * Resources may be versioned, and more than one type of resource may be supported. These additional topics are
 * discussed within the appropriate set of methods below.
 * <p/>
 * Using XPath syntax within {@link #searchProperties(java.lang.String, com.adobe.repository.query.Query, int, int,
 * int, com.adobe.repository.query.sort.SortOrder) searchProperties},  results are selected from
 * entire resource contents, from the property sheet, or both. See
 * {@link #searchProperties(java.lang.String, com.adobe.repository.query.Query, int, int, int,
 * com.adobe.repository.query.sort.SortOrder) searchProperties} for details.
 * <p/>
 * All methods throw {@link com.adobe.repository.RepositoryException RepositoryException}.
 *
 */
public interface ResourceRepository
{
    /**
     * Creates a newly updated copy of the source resource at the destination path(s) specified.
     *
     * @param sourcePath      the source resource identifier
     * @param destinationPath the destination path
     * @param opts            an array of shortcuts for general properties on the destination resource.
     * @throws RepositoryException
     * @see #updateResource(String, com.adobe.repository.infomodel.bean.Resource, boolean)
     */
    void copyResource(String sourcePath, String destinationPath, short opts) throws RepositoryException;

    /**
     * Establishes a relationship between the source and target.
     *
     * @param sourceId     the source id. Neither the source or target will be read or verified. They are available for
     *                     write-only administrative purposes. Given this caveat, the source and target parameters can
     *                     be invalid for the relationship type.
     * @param targetId     the target id
     * @param relationType the relationship type
     * @param append       true to append to the end of the list, false to prepend to the front of the list.
     * @throws RepositoryException
     */
    void createRelationship(String sourceId, String targetId, int relationType, boolean append)
        throws RepositoryException;

    /**
     * Version the resource with a parent/child relationship between the ID and the version
     *
     * @param id           the source id
     * @param versionId    the target id
     * @param relationType the version relationType
     * @throws RepositoryException
     */
    void createPendingRelationship(String id, String versionId, int relationType) throws RepositoryException;

    /**
     * Delete the resource referenced. If the resource represents a collection, then all metadata for its members
     * will be deleted recursively.
     *
     * @param path the resource identifier
     * @throws RepositoryException
     */
    void deleteResource(String path) throws RepositoryException;

    /**
     * {@link #deleteResource(String) deletes} the resources referenced.
     *
     * @throws RepositoryException
     */
    void deleteResources(String[] paths) throws RepositoryException;

    /**
     * Fetches the history for this resource.
     *
     * @param path the resource identifier
     * @return a list of resources.
     * @throws RepositoryException
     */
    List getHistory(String path) throws RepositoryException;

    /**
     * Obtains a list of resources related transitively to the resource referenced. A depth-first traversal along
     * one relationship type controls the selection of related resources. This method rejects recursive queries including
     * more than one relationship type to avoid the combinatorial explosion that arises from
     * the product of multiple recursive expansions and to guarantee uninterrupted execution. This constraint implies
     * that, for example, related resources along the branch of a relationship tree identified by a particular
     * relationship type may be revisited for each branch of the tree identified by another relationship type.
     *
     * @param path         the resource identifier
     * @param lazy         false signifies an eager evaluation strategy of all child resources.
     * @param relationType identifies the relationship to traverse
     * @return a list of resources which match the query.
     * @throws RepositoryException
     */
    List getRelated(String path, boolean lazy, int relationType) throws RepositoryException;

    /**
     * See {@link #getRelated(String, boolean, int) getRelated}. The controlling recursive relationships are
     * ORed together to define the traversal.
     *
     * @param path          the resource identifier
     * @param lazy          false signifies an eager evaluation strategy of all child resources.
     * @param relationTypes the relationship types to traverse
     * @return the related resources
     * @throws RepositoryException
     */
    List getRelated(String path, boolean lazy, int[] relationTypes) throws RepositoryException;

    /**
     * Obtains a list of resources related transitively to the resource referenced. A depth-first traversal along
     * one relationship type controls the selection of related resources. This method rejects recursive queries including
     * more than one relationship type to avoid the combinatorial explosion that arises from
     * the product of multiple recursive expansions and to guarantee uninterrupted execution. This constraint implies
     * that, for example, related resources along the branch of a relationship tree identified by a particular
     * relationship type may be revisited for each branch of the tree identified by another relationship type.
     *
     * @param path         the resource identifier
     * @param lazy         false signifies an eager evaluation strategy of all child resources.
     * @param relationType identifies the relationship to traverse
     * @return the related resources
     * @throws RepositoryException
     */
    List getRelated(String path, boolean lazy, int relationType, boolean detach, boolean filter) throws RepositoryException;

    /**
     * {@link #getRelated(String, boolean, int, boolean, boolean) tracing relationships of the
     * specified types}. The controlling recursive relationships are
     * ORed together to define the traversal.
     *
     * @param path          the resource identifier
     * @param lazy          false signifies an eager evaluation strategy of all child resources.
     * @param relationTypes the relationship types to traverse
     * @param detach        false signifies that each returned resource is fully resolved with there content attached.
     * @param filter        When filter is set to true, the filtered directive defined in filter rule for every resource is honored.
     * @return the related resources
     * @throws RepositoryException
     */
    List getRelated(String path, boolean lazy, int[] relationTypes, boolean detach, boolean filter) throws RepositoryException;

    /**
     * Returns an unstructured listing of immediate resources.
     * Convenient for fast retrieval of the members of a resource collection.
     *
     * @param path the resource identifier
     * @return the member resources
     * @throws RepositoryException
     * @see #searchRelated(String, int, int, com.adobe.repository.query.Query, int, int,
     *      com.adobe.repository.query.sort.SortOrder)
     */
    List listMembers(String path) throws RepositoryException;

    /**
     * Returns a set of resources, without any content.
     * Works the same way as {@link #listMembers(String) listMembers}
     * @param path
     * @return the member resources, without content
     * @throws RepositoryException
     */
    public List listMembersWithoutContent(String path) throws RepositoryException;

    /**
     * Acquire a lock on a resource. A token is returned. This token can be used later to acquire an exclusive write
     * lock on that resource and to release the lock later.<br/>
     * <b>Note:</b> Since the server has no proactive ability to revoke access upon expiration, this timeout is a
     * lease.
     *
     * @param path     the resource identifier
     * @param scope    one of {@link com.adobe.repository.infomodel.bean.Lock#EXCLUSIVE}
     *                 or {@link com.adobe.repository.infomodel.bean.Lock#SHARED SHARED}.
     * @param type     one of either {@link com.adobe.repository.infomodel.bean.Lock#READ READ}
     *                 or {@link com.adobe.repository.infomodel.bean.Lock#WRITE WRITE} types.
     * @param timeoutS in seconds, -1 signifies an indefinite lease.
     * @return the lock token
     * @throws RepositoryException
     */
    String lockResource(String path, short scope, short type, int timeoutS) throws RepositoryException;

    /**
     * Acquire a lock on a resource. This lock is available until it is
     * explicitly unlocked regardless of session duration.
     *
     * @param path  the resource identifier
     * @param scope one of {@link com.adobe.repository.infomodel.bean.Lock#EXCLUSIVE}
     *              or {@link com.adobe.repository.infomodel.bean.Lock#SHARED SHARED}.
     * @param type  one of either {@link com.adobe.repository.infomodel.bean.Lock#READ READ}
     *              or {@link com.adobe.repository.infomodel.bean.Lock#WRITE WRITE} types.
     * @throws RepositoryException
     * @see #unlockResource(String)
     */
    String lockResource(String path, short scope, short type) throws RepositoryException;

    /**
     * Like a copy but attempting to automatically remap metadata appropriately.
     *
     * @param sourcePath
     * @param destinationPath
     * @throws RepositoryException
     * @see #copyResource(String, String, short)
     */
    void moveResource(String sourcePath, String destinationPath) throws RepositoryException;

    /**
     * Returns the access control list associated with the resource identifier.<br/>
     * Ignores any write locks.
     *
     * @param path the resource identifier
     * @return the <code>AccessControlList</code>
     * @throws RepositoryException
     */
    AccessControlList readAccessControlList(String path) throws RepositoryException;

    /**
     * Returns the requested properties, in the specified order, for each of the resources referenced.
     *
     * @param paths  the resource identifiers
     * @param names  the properties to return. When null, all properties are returned.
     * @return An array whose entries hold the properties for each resource. The <code>ResourceProperty</code> value field will be null where a requested resource does not exist.
     * @throws RepositoryException
     */
    ResourceProperty[][] readProperties(String[] paths, ResourceProperty[] names) throws RepositoryException;

    /**
     * Reads from the top resource and all children accessible how.
     *
     * @param path the resource identifier
     * @return the resource
     * @throws RepositoryException
     */
    Resource readResource(String path) throws RepositoryException;

    /**
     * Reads from the top resource and all children, but does not read the content of the resource.
     *
     * @param path the resource identifier
     * @return the Resource
     * @throws RepositoryException
     */
    Resource readResourceWithoutContent(String path) throws RepositoryException;

    /**
     * Reads from the top resources and all children accessible how.
     *
     * @param path the resource identifier
     * @return a list of resource
     * @throws RepositoryException
     */
    List readResources(String[] path) throws RepositoryException;

    /**
     * Reads from the top resources and all children, but does not read the content of any of the resources.
     *
     * @param path the resource identifier
     * @return a list of resources
     * @throws RepositoryException
     */
    List readResourcesWithoutContent(String[] path) throws RepositoryException;

    /**
     * Returns true if all resources reference exist.
     *
     * @param paths the resource identifiers
     * @return the boolean array
     * @throws RepositoryException
     */
    boolean[] resourcesExist(String[] paths) throws RepositoryException;

    /**
     * Returns true if the resource exists
     *
     * @param path the resource identifier
     * @return the result
     * @throws RepositoryException
     */
    boolean resourceExists(String path) throws RepositoryException;

    /**
     * Reads the content of the resource with the given id as a Document.
     */
    Document readResourceContent(String id) throws RepositoryException;

    /**
     * Removes properties from the resource. Repeating invocations have a cumulative effect; they do not re-establish
     * properties from other sources.
     *
     * @param path      the resource identifier
     * @param names     the properties to remove
     * @param recursive Whether to remove the properties from members as well.
     * @throws RepositoryException
     */
    void removeProperties(String path, ResourceProperty[] names, boolean recursive) throws RepositoryException;

    /**
     * Removes the specified relationship.
     *
     * @throws RepositoryException
     * @see #createRelationship(String, String, int, boolean)
     */
    void removeRelationship(String sourceId, String targetId, int relationType) throws RepositoryException;

    /**
     * Searches within a resource by performing an XPath query against the resource content, the property sheet,
     * or both.<br/>
     * A complex query over a compound property that spans the resource content and property sheet, will
     * only match the compound property if a like overlap exists in both the resource content and property sheet.
     * For example, title in a memo document might anchor to a value from both the resource content and a
     * property value. Conventionally, this is due to caching the value in the repository and referencing it also from
     * metadata. Where named properties  follow this needs (that is, where they are not fully duplicated from resource
     * content metadata), they can be considered as an overflow area for repository extensions to the content.
     * Further granularity is also offered at the nonresource level via relationship metadata.
     * <p/>
     * Unlike other Resource Service methods, the <code>path</code> parameter of this method resolves within the
     * content tree itself, and is applied to all resources. Thus, where all is selected for resources, it is not
     * simultaneously selected for resource content.
     * <p/>
     * Implementing repositories supporting attachment of binary streams can, ideally, support XPath extraction
     * from certain standard binary stream formats. This relieves applications from
     * the tasks of locating metadata within binary-stream formats. The path may be used by applications to direct
     * the search to extract this parsed metadata by stating a full path to a property/value.<br/>
     * Since inclusion of additional elements in the result that are along the path to a matched value may
     * not be desired, accurate paths to matches may be unique to a given application.
     *
     * @param id           the resource identifier root of the search
     * @param query        comprised of an XPath <code>path</code>-relative <code>filter</code> and
     *                     optional <code>compound</code>-relative <code>sort</code>
     * @param start        the zero based offset to the first record desired in the result list
     * @param count        the count of successive sorted records desired, where -1 signals all
     * @param matches      selects the number of matches desired per resource.
     * @param sort         the sort order
     * @return the list of matching resources
     * @throws RepositoryException
     */
    List searchProperties(String id, Query query, int start, int count, int matches, SortOrder sort)
        throws RepositoryException;

    /**
     * Returns a list of resources (not headers) that match the query.
     * The use of the "*" on a recursive query that expands to all relationship types allows
     * traversal of all descendants of a resource.
     * <p/>
     * There is no atomicity, repeatable read, and serialized isolation levels by default because locking batches is
     * expensive. The store provides some but not all features.
     *
     * @param id           the root resource id
     * @param relationType the relationship type to match
     * @param depth        -1 signifies an unlimited number of recursive descendents, while zero signals only the top node.
     * @param search       the query
     * @param start        0 based offset to the first record desired in the result list
     * @param count        the count of successive records desired, where -1 signals all
     * @return the list of resources.
     * @throws RepositoryException
     */
    public List searchRelated(String id, int relationType, int depth, Query search, int start, int count,
                              SortOrder sort)
        throws RepositoryException;

    /**
     * There is no explicit checkout needed.
     * Where the implementation supports check-out of a resource, this minor revision node relationship
     * is established atomically with any updateResource operation.
     *
     * @param id          the resource id
     * @param minor       the minor version.
     * @param versionType the version type
     * @param name        the name of a version
     * @param retainLabel when set to false, the existing label will be removed.
     * @param major       when true, creates a major version.
     * @throws RepositoryException
     * @see #createPendingRelationship(String, String, int)
     */
    void selectVersion(String id, String minor, int versionType, String name, boolean retainLabel, boolean major)
        throws RepositoryException;

    /**
     * Remove the resource lock. The lock token is required to remove the lock
     * if no explicit timeout was set.
     *
     * @throws RepositoryException
     * @see #lockResource(String, short, short)
     */
    String unlockResource(String id) throws RepositoryException;

    /**
     * Updates the custom status of a resource.
     *
     * @param id           the identifier of <code>Resource</code>
     * @param customStatus the custom status string. Possible values are user-specific strings.
     * @throws RepositoryException
     */
    void updateCustomStatus(String id, String customStatus) throws RepositoryException;

    /**
     * Updates the deployment status of a resource.
     *
     * @param id               the identifier of <code>Resource</code>
     * @param deploymentStatus the integer representation of the object status.
     *                         Possible values are defined by the User Client.
     * @throws RepositoryException
     */
    void updateDeploymentStatus(String id, int deploymentStatus) throws RepositoryException;

    /**
     * Changes the top object/resource status val. The status of a resource is stored in its "status" resource property.
     *
     * @throws RepositoryException
     */
    void updateObjectStatus(String id, int objectStatus) throws RepositoryException;

    /**
     * Updates properties on a resource and its subordinates.<br/>
     * The sequencing of property names is evaluated and processed before interpreting values.
     *
     * @param id         the id of the parent resource
     * @param properties the properties
     * @throws RepositoryException
     */
    void updateProperties(String id, ResourceProperty[] properties) throws RepositoryException;

    /**
     * Updates properties on the specified resources and their subordinates.
     *
     * @param paths      the list of resource
     * @param properties the properties
     * @throws RepositoryException
     * @see #updateProperties(String, com.adobe.repository.infomodel.bean.ResourceProperty[])
     */
    void updateProperties(String[] paths, ResourceProperty[] properties) throws RepositoryException;

    /**
     * Updates resource content, metadata, and flags, at a specific resource identifier.<br/>
     * Creates a minor version if not newly version is established.
     *
     * @param id        the id of the top resource
     * @param resource  the resource
     * @param detachSrc when true, references to datasources are detached from the updated content.
     * @return the <code>Resource</code> result
     * @throws RepositoryException
     * @see #selectVersion(String, String, int, String, boolean, boolean)
     */
    Resource updateResource(String id, Resource resource, boolean detachSrc) throws RepositoryException;

    /**
     * Updates the resource with selected content
     *
     * @param src  ID of existing resource
     * @param dest ID of the resource to update
     * @param opts options for replace
     * @return the result
     * @throws RepositoryException
     */
    Resource updateResourceWithId(String src, String dest, boolean opts) throws RepositoryException;

    /**
     * Overwrite the access control list.
     *
     * @param id  the resource identifier to which to apply
     * @param acl the <code>AccessControlList</code>
     * @throws RepositoryException
     * @see #writeAccessControlList(String, com.adobe.repository.infomodel.bean.AccessControlList, short)
     */
    void writeAccessControlList(String id, AccessControlList acl, boolean detachSrc) throws RepositoryException;

    /**
     * Overwrites the access control list specified in properties. Adding, deleting and General opts appropriately.
     *
     * <p><b>Effect</b></p>
     * <table border=1><tr><td><b>General Opts</b></td><td><b>Add Flags</b></td><td><b>Remove Flags</b></td>
     * <td><center><b>Add &amp; Remove Behavior:</b></center>
     * <textarea rows="5" cols="80">Perform a persistent add.
     * If already there, update flags to declared flags.
     * Ignore the component if there is a persistent delete.
     * Perform a persistent delete.
     * Perform a persistent add.
     * Perform a persistent delete.
     * If already there, set flags to undeclared flags.
     * Ignore the component if no delete.</textarea>
     * <tr><td><center>ADD</center></td><td><center>ADD</center></td><td><center>ADD</center></td><td></td></tr>
     * <tr><td><center>ADD</center></td><td><center>ADD</center></td><td><center>NULL</center></td><td></td></tr>
     * <tr><td><center>ADD</center></td><td><center>NULL</center></td><td><center>ADD</center></td><td></td></tr>
     * <tr><td><center>ADD</center></td><td><center>NULL</center></td><td><center>NULL</center></td><td></td></tr>
     * <tr><td><center>NULL</center></td><td><center>ADD</center></td><td><center>ADD</center></td><td></td></tr>
     * <tr><td><center>NULL</center></td><td><center>ADD</center></td><td><center>NULL</center></td><td></td></tr>
     * <tr><td><center>NULL</center></td><td><center>NULL</center></td><td><center>ADD</center></td><td></td></tr>
     * <tr><td><center>NULL</center></td><td><center>NULL</center></td><td><center>NULL</center></td><td></td></tr>
     * </table>
     *
     * @param id   the resource identifier to which to apply
     * @param opts an <b>addition</b> flag to prevent propagating permissions down the content tree. An
     *             overwrite flag is implicit; the acl to be defined (which can be empty) always wholly
     *             overwrites an existing acl (which itself can be empty).
     * @throws RepositoryException
     */

    void writeAccessControlList(String id, AccessControlList acl, short opts) throws RepositoryException;

    /**
     * Inserts a new resource or updates the resource metadata and content of an existing resource.<br/>
     * When creating a child resource explicitly, ensure that the parent resource exists first. Permissions
     * are inherited, should the parent resource exist.
     *
     * @param id       the resource identifier
     * @param resource the resource to write
     * @return a copy of the resource based upon the following defaulting rules:
     *         <ul>
     *         <li>Createdd/LastModified defaults to time of call.</li>
     *         <li>Async defaults to false.</li>
     *         <li>Checksum is to be computed if possible</li>
     *         <li>Count if not valued, will default to 0.</li>
     *         <li>Binding defaults to 0 (background).</li>
     *         <li>Depth is always initialized.</li>
     *         <li>When the implementation supports check-in and the id anchors to an existing resource,
     *         a minor version is established.</li>
     *         <li>Mimetype is obtained from first content element (for further definition, note that
     *         a resource can be a cache object, in which case mimetype is best left undefined).</li>
     *         <li>ReadOnly defaults to false (where lock information is always ignored).</li>
     *         <li>Lock information is used where provided. In the event that another process has locked the
     *         resource with incompatible permissions, an exception is thrown.</li>
     *         <li>If not provided, ID is generated.</li>
     *         <li>ParentId, RootId, and PathId are only defined for read resources; these are always taken from
     *         the destination.</li>
     *         <li>Version is always established.</li>
     *         </ul>
     * @throws RepositoryException
     * @see #selectVersion(String, String, int, String, boolean, boolean)
     * @see Resource
     */
    Resource writeResource(String id, Resource resource) throws RepositoryException;

    /**
     * Register listener
     *
     * @param listenerEvent The listener event to listen for
     * @param id            the resource id to listen on (resource must exist)
     * @param listener      The listener to register
     * @throws RepositoryException
     */
    void registerListener(ResourceRepositoryListenerEvent listenerEvent, String id, ResourceRepositoryListener listener) throws RepositoryException;

    /**
     * Deregister listener
     *
     * @param listenerEvent The listener event to listen for
     * @param id            the resource id to listen on (resource must exist) or null to deregister the listener as the top level for any resources
     * @throws RepositoryException
     */
    void unregisterListener(ResourceRepositoryListenerEvent listenerEvent, String id) throws RepositoryException;

    /**
     * searchRelatedFilter so that filtering can be done if needed
     * <p/>
     * Returns a list of resources (not headers) that match the query.
     * The use of the "*" on a recursive query that expands to all relationship types allows
     * traversal of all descendants of a resource.
     * <p/>
     * There is no atomicity, repeatable read, and serialized isolation levels by default because locking batches is
     * expensive. The store provides some but not all features.
     *
     * @param id           the root resource id
     * @param relationType the relationship type to match
     * @param depth        -1 signifies an unlimited number of recursive descendents, while zero signals only the top node.
     * @param search       the query
     * @param start        0 based offset to the first record desired in the result list
     * @param count        the count of successive records desired, where -1 signals all
     * @param filter       the filter
     * @return the list of resources.
     * @throws RepositoryException
     */
    public List searchRelatedFilter(String id, int relationType, int depth, Query search, int start, int count,
                            SortOrder sort, String filter)
        throws RepositoryException;

    /**
     * get back number of related items matching a query
     * <p/>
     * Gets back number of related items matching a query.
     * The use of the "*" on a recursive query that expands to all relationship types allows
     * traversal of all descendants of a resource.
     * <p/>
     * There is no atomicity, repeatable read, and serialized isolation levels by default because locking batches is
     * expensive. The store provides some but not all features.
     *
     * @param rootId       the root resource id
     * @param relationType the relationship type to match
     * @param query          the query to filter.
     * @param filter       the filter
     * @return the count.
     * @throws RepositoryException
     */
    public int getCount(String rootId, int relationType, Query query, String filter)
        throws RepositoryException;

    /**
     * Reports which kind of repository implementation serves this interface.
     */
    RepositoryImplementationType getImplementationType() throws RepositoryException;

    /**
     * Returns the locks for the resource at the given path.
     */
    List getLocks(String path) throws RepositoryException;
}

/*
 * Holds the string names of the Document Management remote operations, with one nested class per
 * operation. Each group has the operation's name, the names of its input parameters and, where the
 * operation returns a value, the key its result comes back under. Most groups match a method of
 * DocumentManagementServiceClient. NODE_ATTRIBUTES adds namespaced node type and property keys.
 * Nothing here holds state, and every value is a compile-time constant, so the literal is inlined
 * into any class that references it; changing a value means recompiling those callers.
 */
package com.adobe.livecycle.contentservices.client;

/**
 * This class contains constants required by Document Management client assembler.
 */
public class ContentManagementConstants {

    /**
     * Name of the default store; the same "SpacesStore" segment appears in the sample qualified
     * node path documented on getSpaceContents.
     */
    public final static String SPACES_STORE = "SpacesStore";

    /**
     * This group declares no input names, only the result key "aspectInfo". The operation string
     * has "Attributes" in the plural while the class name does not, so match on the value, not the
     * class name.
     */
    public final static class GET_ASPECT_AND_ATTRIBUTE_INFO {

        public final static String OPERATION_NAME = "getAspectAndAttributesInfo";

        public final static String OUT_PARAMETER_NAME = "aspectInfo";

    }

    public final static class IS_FOLDER {

        public final static String OPERATION_NAME = "isFolder";

        public final static String STORE_NAME = "storeName";

        public final static String NODEID_OR_PATH = "nodeIDOrPath";

        /**
         * Same string as OPERATION_NAME; the two differ only by role, one selecting the operation
         * and the other keying its result.
         */
        public final static String OUT_PARAMETER_NAME = "isFolder";

    }

    public final static class GET_PERMISSIONS_TYPE {

        public final static String OPERATION_NAME = "getPermissionsType";

        public final static String NODE_TYPE = "nodeType";

        public final static String OUT_PARAMETER_NAME = "permissions";

    }

    /**
     * Keys match the searchRepository arguments in order, but the query is sent under "query" and
     * the limit under "maxSize", not under the Java constant names.
     */
    public final static class SEARCH_REPOSITORY_PARAMETERS {

        public final static String OPERATION_NAME = "searchRepository";

        public final static String STORE_NAME = "storeName";

        public final static String BASE_PATH = "basePath";

        public final static String INCLUDE_SUB_DIR = "includeSubDir";

        public final static String QUERY_OBJECT = "query";

        public final static String MAX_RESULT_SIZE = "maxSize";

        public final static String OUT_PARAMETER_NAME = "resultSet";

    }

    public final static class IMPORT_CONTENT_PARAMETERS {

        /**
         * Operation name
         */
        public final static String OPERATION_NAME = "importContent";

        /**
         * Only three groups, importContent, setContentAttributesAPI and storeContentAPI, declare
         * an executionContext key; no method of the client interface takes it as an argument.
         */
        public final static String EXECUTION_CONTEXT = "executionContext";

        public final static String STORE_NAME = "storeName";

        public final static String SPACE_PATH = "spacePath";

        public final static String NODE_NAME = "nodeName";

        public final static String ZIP_DOCUMENT = "zipDocument";

        public final static String NODE_ENCODING = "nodeEncoding";

        /**
         * Operation out parameter
         */
        public final static String OUT_PARAMETER_NAME = "isContentImported";

    }

    /**
     * There is no OUT_PARAMETER_NAME because the matching writePermissions client method returns
     * void. The same holds for CREATE_ASSOCIATION_PARAMETERS, REMOVE_ASPECTS_ATTRIBUTES and
     * SET_CONTENT_ATTRIBUTES, whose client methods are also void.
     */
    public final static class WRITE_PERMISSIONS {

        public final static String OPERATION_NAME = "writePermissions";

        public final static String STORE_NAME = "storeName";

        /**
         * The Java name is NODE_ID_OR_PATH here but NODEID_OR_PATH in other groups; both spell
         * "nodeIDOrPath", so either constant yields the same key.
         */
        public final static String NODE_ID_OR_PATH = "nodeIDOrPath";

        public final static String ACCESS_PERMISSIONS = "accessPermissions";

        public final static String INHERIT_PARENT_PERMISSIONS = "inheritParentPermissions";

    }

    public final static class READ_PERMISSIONS {

        /**
         * Operation name
         */
        public final static String OPERATION_NAME = "readPermissions";

        public final static String STORE_NAME = "storeName";

        public final static String NODE_ID_OR_PATH = "nodeIDOrPath";

        /**
         * The client's readPermissions returns a ReadPermissionsResult, which carries the inherit
         * flag and the access permission list.
         */
        public final static String OUT_PARAMETER_NAME = "readPermissionsResult";

    }

    public final static class GET_SPACE_CONTENTS {

        /**
         * Operation name
         */
        public final static String OPERATION_NAME = "getSpaceContents";

        public final static String STORE_NAME = "storeName";

        public final static String SPACEID_OR_PATH = "spaceIDOrPath";

        /**
         * The list variant filters with "getOnlyFiles", while the map variant below filters with
         * "showOnlyFolders"; these are distinct keys, not one flag reused.
         */
        public final static String GET_ONLY_FILES = "getOnlyFiles";

        public final static String OUT_PARAMETER_NAME = "nodeChildrenList";

    }

    public final static class GET_SPACE_CONTENTS_AS_MAP {

        /**
         * Operation name
         */
        public final static String OPERATION_NAME = "getSpaceContentsAsMap";

        public final static String STORE_NAME = "storeName";

        public final static String SPACEID_OR_PATH = "spaceIDOrPath";

        public final static String SHOW_ONLY_FOLDERS = "showOnlyFolders";

        /**
         * Shares the result key "nodeChildrenList" with GET_SPACE_CONTENTS, so only the operation
         * name tells the two results apart.
         */
        public final static String OUT_PARAMETER_NAME = "nodeChildrenList";

    }

    public final static class MOVE_CONTENT_PARAMETERS {

        /**
         * Operation name
         */
        public final static String OPERATION_NAME = "moveContent";

        public final static String STORE_NAME = "storeName";

        /**
         * The key is "sourceDocumentIDOrPath", even though the client's moveContent and
         * copyContent name this argument sourceIdOrPath.
         */
        public final static String SOURCEID_OR_PATH = "sourceDocumentIDOrPath";

        public final static String TARGET_CONTENT_PATH = "targetContentPath";

        /**
         * Move and copy both return the new node's ID under the same key, "createdNodeID".
         */
        public final static String OUT_PARAMETER_NAME = "createdNodeID";

    }

    public final static class COPY_CONTENT_PARAMETERS {
        public final static String OPERATION_NAME = "copyContent";

        public final static String STORE_NAME = "storeName";

        public final static String SOURCEID_OR_PATH = "sourceDocumentIDOrPath";

        public final static String TARGET_CONTENT_PATH = "targetContentPath";

        public final static String OUT_PARAMETER_NAME = "createdNodeID";
    }

    public final static class DELETE_CONTENT_PARAMETERS {
        /**
         * Operation name
         */
        public final static String OPERATION_NAME = "deleteContent";

        public final static String STORE_NAME = "storeName";

        public final static String NODEID_OR_PATH = "nodeIDOrPath";

        /**
         * The client's deleteContent returns this value as a Boolean.
         */
        public final static String OUT_PARAMETER_NAME = "isNodeDeleted";

    }

    public final static class GET_ASSOCIATED_PARAMETERS {
        public final static String OPERATION_NAME = "getAssociated";

        public final static String STORE_NAME = "storeName";

        public final static String ASSOCIATION_TYPE = "associationType";

        public final static String NODE_ID_OR_PATH = "nodeIDOrPath";

        public final static String IS_PARENT = "isParent";

        public final static String OUT_PARAMETER_NAME = "associatedNodeIDs";
    }

    public final static class CREATE_ASSOCIATION_PARAMETERS {
        /**
         * Operation name
         */
        public final static String OPERATION_NAME = "createAssociation";

        public final static String STORE_NAME = "storeName";

        public final static String ASSOCIATION_TYPE = "associationType";

        public final static String PARENT_NODE_ID_OR_PATH = "parentNodeIDOrPath";

        public final static String CHILD_NODE_ID_OR_PATH = "childNodeIDOrPath";

    }

    public final static class GET_ASSOCIATION_TYPES_LIST_PARAMETERS {
        /**
         * Operation name
         */
        public final static String OPERATION_NAME = "getAssociationTypesList";

        public final static String OUT_PARAMETER_NAME = "associationsList";
    }

    public final static class GET_ASPECTS_LIST_PARAMETERS {
        /**
         * Operation name
         */
        public final static String OPERATION_NAME = "getAspectsList";

        /**
         * The Constant OUT_PARAMETER_NAME.
         */
        public final static String OUT_PARAMETER_NAME = "aspectsList";
    }

    public final static class GET_NODE_TYPES_PARAMETERS {
        /**
         * Operation name
         */
        public final static String OPERATION_NAME = "getNodeTypes";

        /**
         * The Constant OUT_PARAMETER_NAME.
         */
        public final static String OUT_PARAMETER_NAME = "nodeTypes";
    }

    public final static class GET_STORE_NAMES_PARAMETERS {
        /**
         * Operation name
         */
        public final static String OPERATION_NAME = "getStoreNames";

        /**
         * The Constant OUT_PARAMETER_NAME.
         */
        public final static String OUT_PARAMETER_NAME = "storeNames";
    }

    /**
     * Adds templateName and templateType to the inputs of CREATE_SPACE_PARAMETERS. Both groups
     * return the new space's ID under "createdSpaceID".
     */
    public final static class CREATE_SPACE_FROM_TEMPLATE_PARAMETERS {
        /**
         * Operation name
         */
        public final static String OPERATION_NAME = "createSpaceFromTemplate";

        public final static String STORE_NAME = "storeName";

        public final static String SPACE_PATH = "spacePath";

        public final static String TEMPLATE_NAME = "templateName";

        public final static String TEMPLATE_TYPE = "templateType";

        public final static String OUT_PARAMETER_NAME = "createdSpaceID";

    }

    public final static class CREATE_SPACE_PARAMETERS {
        /**
         * Operation name
         */
        public final static String OPERATION_NAME = "createSpace";

        public final static String STORE_NAME = "storeName";

        public final static String SPACE_PATH = "spacePath";

        public final static String OUT_PARAMETER_NAME = "createdSpaceID";

    }

    /**
     * The class name mentions attributes, but the operation string is "removeAspects" and the only
     * value passed beyond the node is the aspects list.
     */
    public final static class REMOVE_ASPECTS_ATTRIBUTES {
        /**
         * Operation name
         */
        public final static String OPERATION_NAME = "removeAspects";

        public final static String STORE_NAME = "storeName";

        public final static String NODEID_OR_PATH = "nodeIDOrPath";

        public final static String ASPECTS = "aspects";
    }

    public final static class GET_CONTENT_ATTRIBUTES {

        /**
         * Operation name
         */
        public final static String OPERATION_NAME = "getContentAttributes";

        public final static String STORE_NAME = "storeName";

        public final static String NODEID_OR_PATH = "nodeIDOrPath";

        /**
         * Optional: when it is given, the attributes of that version are returned; otherwise those
         * of the current content are returned.
         */
        public final static String VERSION_LABEL = "versionLabel";

        /**
         * Operation out parameter
         */
        public final static String OUT_PARAMETER_NAME = "contentAttributes";

    }

    /**
     * The operation string has an "API" suffix that the client method name setContentAttributes
     * lacks; the store operation below follows the same pattern with "storeContentAPI".
     */
    public final static class SET_CONTENT_ATTRIBUTES {

        /**
         * Operation name
         */
        public final static String OPERATION_NAME = "setContentAttributesAPI";

        public final static String EXECUTION_CONTEXT = "executionContext";

        public final static String STORE_NAME = "storeName";

        public final static String NODEID_OR_PATH = "nodeIDOrPath";

        public final static String ASPECTS = "aspects";

        public final static String ATTRIBUTE_MAP = "attributeMap";

    }

    public final static class RETRIEVE_CONTENT_PARAMETERS {

        /**
         * Operation name
         */
        public final static String OPERATION_NAME = "retrieveContent";

        /**
         * Operation in parameters
         */
        public final static String STORE_NAME = "storeName";

        public final static String NODEID_OR_PATH = "nodeIDOrPath";

        public final static String VERSION_LABEL = "versionLabel";

        /**
         * Operation out parameter
         */
        public final static String OUT_PARAMETER_NAME = "retrieveContentResult";

    }

    public final static class STORE_CONTENT_PARAMETERS {

        /**
         * Operation name
         */
        public final static String OPERATION_NAME = "storeContentAPI";

        public final static String EXECUTION_CONTEXT = "executionContext";

        /**
         * Operation in parameters
         */
        public final static String STORE_NAME = "storeName";

        public final static String SPACE_PATH = "spacePath";

        public final static String NODE_NAME = "nodeName";

        public final static String NODE_TYPE = "nodeType";

        public final static String NODE_CONTENT = "nodeContent";

        public final static String NODE_ENCODING = "nodeEncoding";

        /**
         * Carries the UpdateVersionType argument of the client's storeContent.
         */
        public final static String UPDATE_VERSION_TYPE = "updateVersionType";

        public final static String ASPECTS = "aspects";

        /**
         * For storeContent this map is in-out. Attributes it lacks, such as title, creator or
         * versionLabel, are filled in from the created node.
         */
        public final static String ATTRIBUTE_MAP = "attributeMap";

        /**
         * Operation out parameter
         */
        public final static String OUT_PARAMETER_NAME = "storeContentResult";
    }

    /**
     * Keys here are qualified names of the form "{namespace}local": a namespace in braces followed
     * directly by the local name, with no separator. For example, TYPE_FOLDER is NAMESPACE_CONTENT
     * followed by "folder".
     */
    public final static class NODE_ATTRIBUTES {

        // Namespaces
        public final static String NAMESPACE_CONTENT = "{http://www.alfresco.org/model/content/1.0}";

        public final static String NAMESPACE_SYSTEM = "{http://www.alfresco.org/model/system/1.0}";

        // Node types
        public final static String TYPE_CONTENT = NAMESPACE_CONTENT + "content";

        public final static String TYPE_FOLDER = NAMESPACE_CONTENT + "folder";

        // Node properties
        public final static String PROP_NAME = NAMESPACE_CONTENT + "name";

        /**
         * Evaluates to the same string as TYPE_CONTENT (NAMESPACE_CONTENT plus "content"), so the
         * two cannot be told apart by value, only by where the key is used.
         */
        public final static String PROP_CONTENT = NAMESPACE_CONTENT + "content";

        public final static String PROP_VERSION = NAMESPACE_CONTENT + "versionLabel";

        public final static String PROP_TITLE = NAMESPACE_CONTENT + "title";

        public final static String PROP_CREATOR = NAMESPACE_CONTENT + "creator";

        public final static String PROP_CREATE_DATE = NAMESPACE_CONTENT + "created";

        public final static String PROP_MODIFIER = NAMESPACE_CONTENT + "modifier";

        public final static String PROP_MODIFY_DATE = NAMESPACE_CONTENT + "modified";

        public final static String PROP_RESOLVED_PATH = NAMESPACE_CONTENT + "resolved-path";

        public final static String PROP_FOLDER_PATH = NAMESPACE_CONTENT + "folder-path";

        public final static String PROP_QUALIFIED_PATH = NAMESPACE_CONTENT + "qualified-path";

        public final static String PROP_NODE_TYPE = NAMESPACE_CONTENT + "node-type";

        public final static String PROP_CONTENT_TYPE = NAMESPACE_CONTENT + "content-type";

        public final static String PROP_BROWSE_LINK = NAMESPACE_CONTENT + "browse-link";

        /**
         * Only the node UUID and the two store keys use NAMESPACE_SYSTEM; every other type and
         * property key here uses NAMESPACE_CONTENT.
         */
        public final static String PROP_UUID = NAMESPACE_SYSTEM + "node-uuid";

        public final static String PROP_STORE_NAME = NAMESPACE_SYSTEM + "store-identifier";

        public final static String PROP_STORE_PROTOCOL = NAMESPACE_SYSTEM + "store-protocol";

    }
}

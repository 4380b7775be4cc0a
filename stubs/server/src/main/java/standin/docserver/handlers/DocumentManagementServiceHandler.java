package standin.docserver.handlers;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.DSCInvocationException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.authentication.PasswordCredential;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactoryProperties;
import com.adobe.livecycle.contentservices.client.CRCResult;
import com.adobe.livecycle.contentservices.client.Query;
import com.adobe.livecycle.contentservices.client.QueryBuilder;
import com.adobe.livecycle.contentservices.client.Statement;
import com.adobe.livecycle.contentservices.client.exceptions.CSInvalidParameterException;
import com.adobe.livecycle.contentservices.client.exceptions.ContentServicesException;
import com.adobe.livecycle.contentservices.client.impl.CRCResultImpl;
import com.adobe.livecycle.contentservices.client.impl.ContentAccessPermission;
import com.adobe.livecycle.contentservices.client.impl.ReadPermissionsResultImpl;
import com.adobe.livecycle.contentservices.client.impl.ResultSetImpl;
import com.adobe.livecycle.contentservices.client.impl.TemplateOptionsSpec;
import com.adobe.livecycle.contentservices.client.impl.UpdateVersionType;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the content services (document management) service: an in-memory repository of
 * spaces and content per store, kept while the server runs. A node is named by its path
 * ("/a/b") or its id. Each stored version of a content keeps its document under its label. A
 * search evaluates the caller's Query with a QueryBuilder that tests one node's attributes (and
 * "name") at a time; a query given as a plain string matches nothing. A missing node, or a node that already exists, fails with the service's
 * invalid parameter error, which goes back as the cause of a DSCInvocationException as the
 * service's errors do.
 */
public class DocumentManagementServiceHandler implements ServiceHandler {

    static final int NODE_NOT_FOUND = 1001;
    static final int NODE_EXISTS = 1002;

    private static final class Node {
        final String id = UUID.randomUUID().toString();
        String path;
        final boolean folder;
        String type;
        Document content;
        String encoding;
        String versionLabel = "1.0";
        final Map<String, Document> versions = new HashMap<String, Document>();
        final Map<String, Object> attributes = new HashMap<String, Object>();
        final Set<String> aspects = new LinkedHashSet<String>();
        List<ContentAccessPermission> permissions = new ArrayList<ContentAccessPermission>();
        Boolean inheritPermissions = Boolean.TRUE;
        final Map<String, List<String>> associations = new HashMap<String, List<String>>();
        String creator;
        Date created = new Date();
        Date modified = created;

        Node(String path, boolean folder, String type) {
            this.path = path;
            this.folder = folder;
            this.type = type;
        }

        String name() {
            return path.substring(path.lastIndexOf('/') + 1);
        }
    }

    private final Map<String, Map<String, Node>> stores = new HashMap<String, Map<String, Node>>();

    public synchronized Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) throws Exception {
        // Only the credential's user name is read, to fill creator fields; no password is checked
        // and no stored permission limits any operation here, unlike the service.
        Object credential = request.getProperty(ServiceClientFactoryProperties.DSC_CREDENTIAL);
        String user = credential instanceof PasswordCredential ? ((PasswordCredential) credential).getUserName() : null;
        try {
            return run(operation, inputs, user);
        } catch (ContentServicesException e) {
            throw new DSCInvocationException(e);
        }
    }

    private Map<String, Object> run(String operation, Map<String, Object> in, String user) throws Exception {
        Map<String, Object> out = new HashMap<String, Object>();
        Map<String, Node> store = in.get("storeName") == null ? null : store((String) in.get("storeName"));
        if ("createSpace".equals(operation) || "createSpaceFromTemplate".equals(operation)) {
            Node space = folder(store, (String) in.get("spacePath"), user);
            TemplateOptionsSpec option = (TemplateOptionsSpec) in.get("templateType");
            if (option != null && option != TemplateOptionsSpec.CREATE_FROM_SCRATCH) {
                Node template = node(store, (String) in.get("templateName"));
                for (Node child : children(store, template, true)) {
                    copy(store, child, space.path + child.path.substring(template.path.length()), user);
                }
            }
            out.put("createdSpaceID", space.id);
        } else if ("storeContentAPI".equals(operation)) {
            Node space = folder(store, (String) in.get("spacePath"), user);
            String path = space.path + "/" + in.get("nodeName");
            Node node = store.get(path);
            UpdateVersionType update = (UpdateVersionType) in.get("updateVersionType");
            if (node == null) {
                node = new Node(path, false, (String) in.get("nodeType"));
                node.creator = user;
                store.put(path, node);
            } else if (update == UpdateVersionType.INCREMENT_MAJOR_VERSION || update == UpdateVersionType.INCREMENT_MINOR_VERSION) {
                String[] parts = node.versionLabel.split("\\.");
                node.versionLabel = update == UpdateVersionType.INCREMENT_MAJOR_VERSION
                        ? (Integer.parseInt(parts[0]) + 1) + ".0" : parts[0] + "." + (Integer.parseInt(parts[1]) + 1);
            }
            node.content = (Document) in.get("nodeContent");
            node.encoding = (String) in.get("nodeEncoding");
            node.versions.put(node.versionLabel, node.content);
            setAttributes(node, (List<String>) in.get("aspects"), (Map<String, Object>) in.get("attributeMap"));
            node.modified = new Date();
            out.put("storeContentResult", result(store, node, node.versionLabel));
        } else if ("retrieveContent".equals(operation)) {
            Node node = node(store, (String) in.get("nodeIDOrPath"));
            out.put("retrieveContentResult", result(store, node, (String) in.get("versionLabel")));
        } else if ("getContentAttributes".equals(operation)) {
            out.put("contentAttributes", new HashMap<String, Object>(node(store, (String) in.get("nodeIDOrPath")).attributes));
        } else if ("setContentAttributesAPI".equals(operation)) {
            setAttributes(node(store, (String) in.get("nodeIDOrPath")), (List<String>) in.get("aspects"),
                    (Map<String, Object>) in.get("attributeMap"));
        } else if ("removeAspects".equals(operation)) {
            node(store, (String) in.get("nodeIDOrPath")).aspects.removeAll((List<String>) in.get("aspects"));
        } else if ("getNodeTypes".equals(operation)) {
            // A fixed list in this handler; the service reports the types its repository's content
            // model defines.
            out.put("nodeTypes", new ArrayList<String>(Arrays.asList("cm:content", "cm:folder")));
        } else if ("getAspectsList".equals(operation)) {
            // Also fixed, whatever aspects a repository defines; setAttributes still accepts
            // aspect names outside this list.
            out.put("aspectsList", new ArrayList<String>(Arrays.asList("cm:titled", "cm:author", "cm:versionable")));
        } else if ("getAssociationTypesList".equals(operation)) {
            // Fixed as well, whatever association types the repository defines.
            out.put("associationsList", new ArrayList<String>(Arrays.asList("cm:references", "cm:attachments")));
        } else if ("createAssociation".equals(operation)) {
            Node parent = node(store, (String) in.get("parentNodeIDOrPath"));
            Node child = node(store, (String) in.get("childNodeIDOrPath"));
            String type = (String) in.get("associationType");
            if (!parent.associations.containsKey(type)) {
                parent.associations.put(type, new ArrayList<String>());
            }
            parent.associations.get(type).add(child.id);
        } else if ("getAssociated".equals(operation)) {
            Node node = node(store, (String) in.get("nodeIDOrPath"));
            String type = (String) in.get("associationType");
            List<String> ids = new ArrayList<String>();
            if (Boolean.TRUE.equals(in.get("isParent"))) {
                if (node.associations.containsKey(type)) {
                    ids.addAll(node.associations.get(type));
                }
            } else {
                for (Node other : store.values()) {
                    if (other.associations.containsKey(type) && other.associations.get(type).contains(node.id)) {
                        ids.add(other.id);
                    }
                }
            }
            out.put("associatedNodeIDs", ids);
        } else if ("copyContent".equals(operation) || "moveContent".equals(operation)) {
            Node source = node(store, (String) in.get("sourceDocumentIDOrPath"));
            Node target = folder(store, (String) in.get("targetContentPath"), user);
            String path = target.path + "/" + source.name();
            if (store.containsKey(path)) {
                throw new CSInvalidParameterException(NODE_EXISTS, path);
            }
            // A copy or move gives the node, and each node below it, a new id, so a moved node's
            // id changes, unlike in the repository, where a move keeps the id.
            Node created = copy(store, source, path, user);
            for (Node child : children(store, source, true)) {
                copy(store, child, path + child.path.substring(source.path.length()), user);
            }
            if ("moveContent".equals(operation)) {
                delete(store, source);
            }
            out.put("createdNodeID", created.id);
        } else if ("deleteContent".equals(operation)) {
            delete(store, node(store, (String) in.get("nodeIDOrPath")));
            out.put("isNodeDeleted", Boolean.TRUE);
        } else if ("getSpaceContents".equals(operation)) {
            List<CRCResult> list = new ArrayList<CRCResult>();
            for (Node child : children(store, node(store, (String) in.get("spaceIDOrPath")), false)) {
                if (!child.folder || !Boolean.TRUE.equals(in.get("getOnlyFiles"))) {
                    list.add(result(store, child, null));
                }
            }
            out.put("nodeChildrenList", list);
        } else if ("readPermissions".equals(operation)) {
            Node node = node(store, (String) in.get("nodeIDOrPath"));
            ReadPermissionsResultImpl result = new ReadPermissionsResultImpl();
            result.setAccessPermissions(new ArrayList<ContentAccessPermission>(node.permissions));
            result.setInheritParentPermissions(node.inheritPermissions);
            out.put("readPermissionsResult", result);
        } else if ("writePermissions".equals(operation)) {
            Node node = node(store, (String) in.get("nodeIDOrPath"));
            node.permissions = new ArrayList<ContentAccessPermission>((List<ContentAccessPermission>) in.get("accessPermissions"));
            if (in.get("inheritParentPermissions") != null) {
                node.inheritPermissions = (Boolean) in.get("inheritParentPermissions");
            }
        } else if ("importContent".equals(operation)) {
            Node root = folder(store, in.get("spacePath") + "/" + in.get("nodeName"), user);
            try (InputStream is = ((Document) in.get("zipDocument")).getInputStream(); ZipInputStream zip = new ZipInputStream(is)) {
                for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                    String path = root.path + "/" + entry.getName().replaceAll("/+$", "");
                    if (entry.isDirectory()) {
                        folder(store, path, user);
                    } else {
                        Node parent = folder(store, path.substring(0, path.lastIndexOf('/')), user);
                        Node node = new Node(path, false, "cm:content");
                        node.creator = user;
                        node.content = new Document(zip.readAllBytes());
                        node.encoding = (String) in.get("nodeEncoding");
                        node.versions.put(node.versionLabel, node.content);
                        store.put(path, node);
                    }
                }
            }
            out.put("isContentImported", Boolean.TRUE);
        } else if ("searchRepository".equals(operation)) {
            Node base = node(store, (String) in.get("basePath"));
            Query query = (Query) in.get("query");
            Integer max = (Integer) in.get("maxSize");
            List<String> ids = new ArrayList<String>();
            for (Node node : children(store, base, Boolean.TRUE.equals(in.get("includeSubDir")))) {
                if ((max == null || ids.size() < max) && matches(query, node)) {
                    ids.add(node.id);
                }
            }
            ResultSetImpl result = new ResultSetImpl();
            result.setMatchingIDs(ids);
            result.setResultSize(ids.size());
            out.put("resultSet", result);
        } else {
            throw new UnsupportedOperationException("DocumentManagementService." + operation);
        }
        return out;
    }

    private Map<String, Node> store(String name) {
        if (!stores.containsKey(name)) {
            Map<String, Node> store = new TreeMap<String, Node>();
            store.put("", new Node("", true, "cm:folder"));
            stores.put(name, store);
        }
        return stores.get(name);
    }

    private static String normalize(String path) {
        String p = ("/" + path).replaceAll("/+", "/");
        return p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    private static Node node(Map<String, Node> store, String idOrPath) throws CSInvalidParameterException {
        if (idOrPath != null) {
            Node node = idOrPath.startsWith("/") ? store.get(normalize(idOrPath)) : null;
            for (Node n : store.values()) {
                if (node == null && n.id.equals(idOrPath)) {
                    node = n;
                }
            }
            if (node != null) {
                return node;
            }
        }
        throw new CSInvalidParameterException(NODE_NOT_FOUND, idOrPath);
    }

    /** The space at the path, created with the spaces above it when missing. */
    private static Node folder(Map<String, Node> store, String path, String user) throws CSInvalidParameterException {
        String p = normalize(path);
        Node node = store.get(p);
        if (node == null) {
            folder(store, p.substring(0, p.lastIndexOf('/')), user);
            node = new Node(p, true, "cm:folder");
            node.creator = user;
            store.put(p, node);
        } else if (!node.folder) {
            throw new CSInvalidParameterException(NODE_EXISTS, p);
        }
        return node;
    }

    private static List<Node> children(Map<String, Node> store, Node parent, boolean allBelow) {
        List<Node> list = new ArrayList<Node>();
        for (Node n : store.values()) {
            String rest = n.path.startsWith(parent.path + "/") ? n.path.substring(parent.path.length() + 1) : null;
            if (rest != null && (allBelow || rest.indexOf('/') < 0)) {
                list.add(n);
            }
        }
        return list;
    }

    private static Node copy(Map<String, Node> store, Node source, String path, String user) {
        Node copy = new Node(path, source.folder, source.type);
        copy.creator = user;
        copy.content = source.content;
        copy.encoding = source.encoding;
        copy.versions.put(copy.versionLabel, source.content);
        copy.attributes.putAll(source.attributes);
        copy.aspects.addAll(source.aspects);
        store.put(path, copy);
        return copy;
    }

    private static void delete(Map<String, Node> store, Node node) {
        for (Node child : children(store, node, true)) {
            store.remove(child.path);
        }
        store.remove(node.path);
    }

    private static void setAttributes(Node node, List<String> aspects, Map<String, Object> attributes) {
        if (aspects != null) {
            node.aspects.addAll(aspects);
        }
        if (attributes != null) {
            node.attributes.putAll(attributes);
        }
    }

    private CRCResult result(Map<String, Node> store, Node node, String versionLabel) throws CSInvalidParameterException {
        String label = versionLabel != null ? versionLabel : node.versionLabel;
        if (!node.folder && !node.versions.containsKey(label)) {
            throw new CSInvalidParameterException(NODE_NOT_FOUND, node.path + " " + label);
        }
        CRCResultImpl r = new CRCResultImpl();
        r.setDocument(node.versions.get(label));
        r.setNodeUuid(node.id);
        r.setNodeName(node.name());
        r.setQualifiedNodePath(node.path);
        r.setFolderPath(node.path.substring(0, node.path.lastIndexOf('/') + 1));
        r.setVersionLabel(node.folder ? null : label);
        r.setNodeType(node.type);
        r.setContentMimeType(node.content == null ? null : node.content.getContentType());
        r.setTitle((String) node.attributes.get("cm:title"));
        r.setCreator(node.creator);
        r.setCreationDate(node.created);
        // The modifier is always the creator here, unlike the service, which reports who last
        // changed the node.
        r.setModifier(node.creator);
        r.setModificationDate(node.modified);
        r.setStoreName(storeName(store));
        r.setStoreScheme("workspace");
        r.setAttributeMap(new HashMap<String, Object>(node.attributes));
        return r;
    }

    private String storeName(Map<String, Node> store) {
        for (Map.Entry<String, Map<String, Node>> e : stores.entrySet()) {
            if (e.getValue() == store) {
                return e.getKey();
            }
        }
        return null;
    }

    /**
     * Evaluates the query for one node: each statement becomes "true" or "false", joined by the
     * join operators' names, and the result is read from left to right.
     */
    private static boolean matches(Query query, final Node node) throws ContentServicesException {
        QueryBuilder builder = new QueryBuilder() {
            public String getQuery(Statement s) throws ContentServicesException {
                boolean value = test(s, node);
                if (s.getInnerStatements() != null) {
                    for (Statement inner : s.getInnerStatements()) {
                        value = join(value, s.getInnerJoinOperator(), Boolean.parseBoolean(getQuery(inner)));
                    }
                }
                return String.valueOf(value);
            }

            public String getOperatorString(int operator) {
                return String.valueOf(operator);
            }
        };
        // Parentheses are dropped and the operators are applied strictly left to right, so
        // grouping and precedence in the caller's query are not honoured as in the service's
        // search.
        String[] tokens = query.getQueryString(builder).replace("(", "").replace(")", "").trim().split("\\s+");
        boolean value = tokens[0].isEmpty() || Boolean.parseBoolean(tokens[0]);
        for (int i = 1; i + 1 < tokens.length; i += 2) {
            if (!tokens[i].matches("\\d")) {
                return false;
            }
            value = join(value, Integer.parseInt(tokens[i]), Boolean.parseBoolean(tokens[i + 1]));
        }
        return value;
    }

    private static boolean join(boolean left, int operator, boolean right) {
        if (operator == Statement.JOIN_OPERATOR_OR) {
            return left || right;
        } else if (operator == Statement.JOIN_OPERATOR_AND_NOT) {
            return left && !right;
        } else if (operator == Statement.JOIN_OPERATOR_OR_NOT) {
            return left || !right;
        }
        return left && right;
    }

    private static boolean test(Statement s, Node node) {
        if (s.getAttributeName() == null || s.getAttributeName().isEmpty()) {
            return true;
        }
        Object actual = "name".equals(s.getAttributeName()) ? node.name() : node.attributes.get(s.getAttributeName());
        if (actual == null) {
            return s.getOperator() == Statement.OPERATOR_NOT_EQUALS;
        }
        String a = actual.toString();
        String v = String.valueOf(s.getAttributeValue());
        int cmp;
        try {
            cmp = Double.compare(Double.parseDouble(a), Double.parseDouble(v));
        } catch (NumberFormatException e) {
            cmp = a.compareTo(v);
        }
        switch (s.getOperator()) {
            case Statement.OPERATOR_EQUALS: return cmp == 0;
            case Statement.OPERATOR_NOT_EQUALS: return cmp != 0;
            case Statement.OPERATOR_LESS_THAN: return cmp < 0;
            case Statement.OPERATOR_GREATER_THAN: return cmp > 0;
            case Statement.OPERATOR_LESS_THAN_EQUALS: return cmp <= 0;
            case Statement.OPERATOR_GREATER_THAN_EQUALS: return cmp >= 0;
            case Statement.OPERATOR_STARTS_WITH: return a.startsWith(v);
            case Statement.OPERATOR_ENDS_WITH: return a.endsWith(v);
            case Statement.OPERATOR_CONTAINS: return a.contains(v);
            default: return false;
        }
    }
}

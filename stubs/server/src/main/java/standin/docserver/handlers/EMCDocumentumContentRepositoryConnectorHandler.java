package standin.docserver.handlers;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.ExecuteDQLResult;
import com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IAttributeInfo.AttributeType;
import com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.ILoginSettings;
import com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.UpdateVersionType;
import com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.impl.AttributeInfo;
import com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.impl.AttributeValueInfo;
import com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.impl.GetLinkedLCAssetsLocationResult;
import com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.impl.RetrieveContentResult;
import com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.impl.StoreContentResult;
import com.adobe.repository.RepositoryException;
import com.adobe.repository.ResourceNotFoundException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the Documentum connector: one repository ("docbase") in memory, documents by
 * object id and by path (folder path and name) with their attributes and a major.minor version,
 * folders (with their parents) by path with their type and attributes, relations (parent to child;
 * a link to assets is one whose child is the assets' URL, as the IBM CM stand-in keeps its links),
 * and DQL of the form "select a, b from type [where attr = 'value']" over the documents'
 * attributes. The class types and attributes are those of the documents stored (the folder class
 * types those of the folders, the relationship types those of the relations kept). A call that
 * carries login settings needs a user and a password or ticket.
 */
public class EMCDocumentumContentRepositoryConnectorHandler implements ServiceHandler {

    /**
     * Only this one query shape is understood: a column list, one type and at most one equality
     * test on one attribute. Documentum's DQL also allows joins, several conditions and other
     * operators. Any other query throws E_INVALID_VALUE at the match below.
     */
    private static final Pattern DQL = Pattern.compile(
        "(?i)select\\s+(.+?)\\s+from\\s+(\\w+)(?:\\s+where\\s+(\\w+)\\s*=\\s*'([^']*)')?\\s*");

    /** Each document's attributes, among them r_object_id, object_name, r_folder_path, r_object_type. */
    private final Map<String, Map<String, Object>> m_docs = new LinkedHashMap<String, Map<String, Object>>();
    private final Map<String, Document> m_contents = new HashMap<String, Document>();
    /** Each folder's attributes by its path, as a document's (r_folder_path is its parent's path). */
    private final Map<String, Map<String, Object>> m_folders = new LinkedHashMap<String, Map<String, Object>>();
    /** Relations as {type, parent id, child id}. */
    private final List<String[]> m_relations = new ArrayList<String[]>();
    private int m_next = 1;

    public synchronized Map<String, Object> invoke(String operation, Map<String, Object> in, InvocationRequest request) throws Exception {
        Map<String, Object> out = new HashMap<String, Object>();
        if ("getRepositoryNameList".equals(operation)) {
            // This is a fixed one-name list, unlike the real connector, which returns the
            // repositories known to its Documentum connection broker.
            out.put("repositoryNameList", List.of("docbase"));
            return out;
        }
        ILoginSettings login = (ILoginSettings) in.get("loginSettings");
        // This only checks that the settings carry a user and a password or ticket; unlike the
        // real connector, it never authenticates them against a repository.
        if (in.containsKey("loginSettings") && (login == null || login.getUserName() == null || (login.getPassword() == null && login.getTicket() == null))) {
            throw new RepositoryException(RepositoryException.E_NO_ACCESS, new Object[] {"no login"});
        }
        if ("createFolders".equals(operation)) {
            Map<String, Object> folder = folder((String) in.get("folderPath"), "dm_folder");
            out.put("leafFolderObjectId", folder == null ? "" : folder.get("r_object_id"));
        } else if ("createFoldersWithTypeAndAttributes".equals(operation)) {
            String parent = (String) in.get("parentFolderPath");
            Map<String, Object> folder = folder((parent.endsWith("/") ? parent : parent + "/") + in.get("folderName"),
                in.get("folderType") == null ? "dm_folder" : (String) in.get("folderType"));
            if (in.get("attributeNameValueMap") != null) {
                folder.putAll((Map<String, Object>) in.get("attributeNameValueMap"));
            }
            out.put("folderId", folder.get("r_object_id"));
        } else if ("getAllItemsList".equals(operation)) {
            List<Map<String, Object>> all = new ArrayList<Map<String, Object>>(m_folders.values());
            if (!Boolean.TRUE.equals(in.get("showOnlyFolders"))) {
                all.addAll(m_docs.values());
            }
            List<Map<String, String>> items = new ArrayList<Map<String, String>>();
            for (Map<String, Object> each : all) {
                if (String.valueOf(in.get("path")).equals(each.get("r_folder_path"))) {
                    items.add(Map.of("name", (String) each.get("object_name"), "id", (String) each.get("r_object_id"),
                        "type", (String) each.get("r_object_type")));
                }
            }
            out.put("nodeChildrenList", items);
        } else if (List.of("getClassTypeList", "getFolderClassTypeList", "getDocumentContentTypeList", "getRelationshipTypeList").contains(operation)) {
            // the class types of the documents or folders stored, the documents' content types, the relations' types
            Set<String> types = new LinkedHashSet<String>();
            if ("getRelationshipTypeList".equals(operation)) {
                for (String[] r : m_relations) {
                    types.add(r[0]);
                }
            } else {
                String attribute = "getDocumentContentTypeList".equals(operation) ? "a_content_type" : "r_object_type";
                for (Map<String, Object> each : ("getFolderClassTypeList".equals(operation) ? m_folders : m_docs).values()) {
                    types.add((String) each.get(attribute));
                }
            }
            types.remove(null);
            List<AttributeValueInfo> list = new ArrayList<AttributeValueInfo>();
            for (String type : types) {
                list.add(new AttributeValueInfo(type, type));
            }
            out.put("getDocumentContentTypeList".equals(operation) ? "contentTypeList"
                : Character.toLowerCase(operation.charAt(3)) + operation.substring(4), list);
        } else if ("getClassAttributeList".equals(operation)) {
            Map<String, AttributeInfo> attributes = new LinkedHashMap<String, AttributeInfo>();
            boolean readOnly = Boolean.TRUE.equals(in.get("includeReadOnlyAttributes"));
            for (Map<String, Object> doc : m_docs.values()) {
                for (Map.Entry<String, Object> e : doc.entrySet()) {
                    Object v = e.getValue();
                    // the r_ attributes are the read-only ones
                    if (doc.get("r_object_type").equals(in.get("className")) && (readOnly || !e.getKey().startsWith("r_"))) {
                        AttributeType type = v instanceof Boolean ? AttributeType.BOOLEAN : v instanceof Double ? AttributeType.DOUBLE
                            : v instanceof Number ? AttributeType.INTEGER : v instanceof Date ? AttributeType.TIME
                            : e.getKey().endsWith("_id") ? AttributeType.ID : AttributeType.STRING;
                        attributes.put(e.getKey(), new AttributeInfo(e.getKey(), type, v instanceof List));
                    }
                }
            }
            out.put("classAttributeList", new ArrayList<AttributeInfo>(attributes.values()));
        } else if ("setLinkToLCAssets".equals(operation)) {
            m_relations.add(new String[] {(String) in.get("assetLinkObjectRelationship"),
                (String) find((String) in.get("ecmObjectPath"), true).get("r_object_id"), (String) in.get("formTemplateURL")});
        } else if ("getLinkedLCAssetsLocation".equals(operation)) {
            for (String url : related((String) in.get("assetLinkObjectRelationship"), (String) in.get("ecmObjectPath"), true)) {
                out.put("outGetLinkedLCAssetsLocationResult", new GetLinkedLCAssetsLocationResult(url));
            }
        } else if ("storeContent".equals(operation)) {
            String path = folder((String) in.get("folderPath"), "dm_folder") != null ? in.get("folderPath") + "/" + in.get("documentName") : null;
            Map<String, Object> doc = find(path, false);
            UpdateVersionType update = (UpdateVersionType) in.get("updateVersionType");
            if (doc == null) {
                doc = new LinkedHashMap<String, Object>();
                doc.put("r_object_id", String.format("09%014x", m_next++));
                doc.put("r_creation_date", new Date());
                doc.put("r_version_label", "1.0");
                m_docs.put((String) doc.get("r_object_id"), doc);
            } else if (update != null && update != UpdateVersionType.KEEP_SAME_VERSION) {
                String[] v = ((String) doc.get("r_version_label")).split("\\.");
                doc.put("r_version_label", update == UpdateVersionType.INCREMENT_MAJOR_VERSION
                    ? (Integer.parseInt(v[0]) + 1) + ".0" : v[0] + "." + (Integer.parseInt(v[1]) + 1));
            }
            if (in.get("attributeNameValueMap") != null) {
                doc.putAll((Map<String, Object>) in.get("attributeNameValueMap"));
            }
            doc.put("object_name", in.get("documentName"));
            doc.put("r_folder_path", in.get("folderPath"));
            doc.put("r_object_type", in.get("documentClassType") == null ? "dm_document" : in.get("documentClassType"));
            doc.put("a_content_type", in.get("documentContentType"));
            doc.put("title", in.get("documentTitle"));
            doc.put("subject", in.get("documentSubject"));
            doc.put("r_modify_date", new Date());
            m_contents.put((String) doc.get("r_object_id"), (Document) in.get("documentContents"));
            StoreContentResult result = new StoreContentResult();
            result.setDocumentID((String) doc.get("r_object_id"));
            result.setDocumentVersion((String) doc.get("r_version_label"));
            result.setDocumentCreatorName(login.getUserName());
            result.setDocumentCreationDate((Date) doc.get("r_creation_date"));
            result.setDocumentLastModifier(login.getUserName());
            result.setDocumentLastModificationDate((Date) doc.get("r_modify_date"));
            out.put("outStoreContentResult", result);
        } else if ("retrieveContent".equals(operation)) {
            Map<String, Object> doc = find((String) in.get("documentIDOrPath"), true);
            RetrieveContentResult result = new RetrieveContentResult();
            result.setDocumentID((String) doc.get("r_object_id"));
            result.setDocumentVersion((String) doc.get("r_version_label"));
            result.setDocumentContents(m_contents.get(doc.get("r_object_id")));
            result.setDocumentClassType((String) doc.get("r_object_type"));
            result.setDocumentContentType((String) doc.get("a_content_type"));
            result.setDocumentTitle((String) doc.get("title"));
            result.setDocumentSubject((String) doc.get("subject"));
            result.setDocumentCreationDate((Date) doc.get("r_creation_date"));
            result.setDocumentLastModificationDate((Date) doc.get("r_modify_date"));
            Map<String, Object> wanted = new HashMap<String, Object>();
            List<?> names = (List<?>) in.get("inAttributeNameList");
            for (Object name : names == null ? doc.keySet() : names) {
                wanted.put((String) name, doc.get(name));
            }
            result.setAttributeNameValueMap(wanted);
            out.put("outRetrieveContentResult", result);
        } else if ("deleteContent".equals(operation)) {
            Object id = find((String) in.get("documentGUIDOrPath"), true).get("r_object_id");
            m_docs.remove(id);
            m_relations.removeIf(r -> r[1].equals(id) || r[2].equals(id));
        } else if ("createRelationship".equals(operation)) {
            m_relations.add(new String[] {(String) in.get("relationshipType"),
                (String) find((String) in.get("parentDocumentIDOrPath"), true).get("r_object_id"),
                (String) find((String) in.get("childDocumentIDOrPath"), true).get("r_object_id")});
        } else if ("getRelated".equals(operation)) {
            out.put("outGetRelatedResult", related((String) in.get("relationshipType"), (String) in.get("documentIDOrPath"),
                Boolean.TRUE.equals(in.get("isParent"))));
        } else if ("executeDQLQuery".equals(operation) || "executeDQLQuery2".equals(operation)) {
            Matcher m = DQL.matcher((String) in.get("query"));
            if (!m.matches()) {
                throw new RepositoryException(RepositoryException.E_INVALID_VALUE, new Object[] {in.get("query")});
            }
            List<Object> rows = new ArrayList<Object>();
            for (Map<String, Object> doc : m_docs.values()) {
                // Querying dm_document selects every stored document whatever its type. Any other
                // type selects only documents of exactly that type, so subtypes are left out,
                // whereas Documentum's DQL also returns instances of a type's subtypes.
                if (!m.group(2).equalsIgnoreCase("dm_document") && !m.group(2).equals(doc.get("r_object_type"))
                        || m.group(3) != null && !m.group(4).equals(String.valueOf(doc.get(m.group(3))))) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<String, Object>();
                for (String column : m.group(1).split("\\s*,\\s*")) {
                    if ("*".equals(column)) {
                        row.putAll(doc);
                    } else {
                        row.put(column, doc.get(column));
                    }
                }
                if ("executeDQLQuery".equals(operation)) {
                    rows.add(row);
                } else {
                    ExecuteDQLResult result = new ExecuteDQLResult();
                    result.setPropertiesMap(row);
                    rows.add(result);
                }
            }
            out.put("outExecuteDQLResult", rows);
        } else {
            throw new UnsupportedOperationException("EMCDocumentumContentRepositoryConnector." + operation);
        }
        return out;
    }

    /** The folder at the path, made (with its parents, of dm_folder) of the type when missing; null for no path. */
    private Map<String, Object> folder(String path, String type) {
        if (path == null || path.isEmpty() || "/".equals(path)) {
            return null;
        }
        int cut = path.lastIndexOf('/');
        folder(cut <= 0 ? null : path.substring(0, cut), "dm_folder");
        if (!m_folders.containsKey(path)) {
            Map<String, Object> folder = new LinkedHashMap<String, Object>();
            folder.put("r_object_id", String.format("0b%014x", m_next++));
            folder.put("object_name", path.substring(cut + 1));
            folder.put("r_folder_path", cut <= 0 ? "/" : path.substring(0, cut));
            folder.put("r_object_type", type);
            m_folders.put(path, folder);
        }
        return m_folders.get(path);
    }

    /** The ids (or link URLs) related by the type to the document, as its children when isParent, else its parents. */
    private List<String> related(String type, String idOrPath, boolean isParent) throws ResourceNotFoundException {
        String id = (String) find(idOrPath, true).get("r_object_id");
        List<String> related = new ArrayList<String>();
        for (String[] r : m_relations) {
            if (r[0].equals(type) && r[isParent ? 1 : 2].equals(id)) {
                related.add(r[isParent ? 2 : 1]);
            }
        }
        return related;
    }

    private Map<String, Object> find(String idOrPath, boolean required) throws ResourceNotFoundException {
        Map<String, Object> doc = m_docs.get(idOrPath);
        for (Map<String, Object> each : m_docs.values()) {
            if (doc == null && idOrPath != null && idOrPath.equals(each.get("r_folder_path") + "/" + each.get("object_name"))) {
                doc = each;
            }
        }
        if (doc == null && required) {
            throw new ResourceNotFoundException(idOrPath);
        }
        return doc;
    }
}

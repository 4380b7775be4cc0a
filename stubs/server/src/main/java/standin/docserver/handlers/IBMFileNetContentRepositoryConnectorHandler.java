/*
 * Keeps every document, version, folder and relation only in this handler's memory, lost when the
 * handler goes, where the real connector works against a FileNet Content Engine and its configured
 * object stores; invoke is synchronized, so calls run one at a time over that shared state.
 */
package standin.docserver.handlers;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type.DocumentClassificationType;
import com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type.ILoginSettings;
import com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type.IPropertyInfo.PropertyType;
import com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type.IPropertyInfo.ValueCardinality;
import com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type.UpdateVersionType;
import com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type.impl.GetLinkedLCAssetsLocationResult;
import com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type.impl.PropertyInfo;
import com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type.impl.PropertyValueInfo;
import com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type.impl.RetrieveContentResult;
import com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type.impl.StoreContentResult;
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
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the FileNet content engine connector: one object store ("OS1") in memory, each
 * document a list of versions (the last is current), found by its GUID or by folder path and
 * title; folders (with their parents) by path; relations (head to tail; a link to assets is one
 * whose tail is the assets' URL, as the IBM CM stand-in keeps its links); searches with a where
 * clause "Property = 'value'". The class types and properties are those of the documents stored
 * (the ones the store sets itself are read-only), the relationship types those of the relations kept.
 */
public class IBMFileNetContentRepositoryConnectorHandler implements ServiceHandler {

    /** The properties the store sets itself. */
    private static final Set<String> READ_ONLY = Set.of("Id", "MajorVersion", "MinorVersion", "DateCreated", "DateLastModified");
    /**
     * Only a single equality of one property name with one quoted value is understood, so
     * "DocumentTitle = 'a'" matches but an AND or a comparison is refused with E_INVALID_VALUE,
     * whereas the real connector hands a FileNet SQL where clause to the Content Engine.
     */
    private static final Pattern WHERE = Pattern.compile("\\s*(\\w+)\\s*=\\s*'([^']*)'\\s*");

    /** Each version: its properties, among them Id, DocumentTitle, FolderPath, ClassName, MajorVersion, MinorVersion. */
    private final Map<String, List<Map<String, Object>>> m_docs = new LinkedHashMap<String, List<Map<String, Object>>>();
    private final Map<String, Document> m_contents = new HashMap<String, Document>();
    private final List<String[]> m_relations = new ArrayList<String[]>();
    private final Set<String> m_folders = new LinkedHashSet<String>();

    public synchronized Map<String, Object> invoke(String operation, Map<String, Object> in, InvocationRequest request) throws Exception {
        Map<String, Object> out = new HashMap<String, Object>();
        if ("getObjectStoreNameList".equals(operation)) {
            // The list is fixed at this one name whatever the login, where the real connector
            // lists the object stores that the FileNet domain holds.
            out.put("objectStoreNameList", List.of("OS1"));
            return out;
        }
        ILoginSettings login = (ILoginSettings) in.get("loginSettings");
        // The credentials are only checked for presence, and only when the inputs carry a
        // loginSettings key; any non-null user and password pass, where the real connector signs
        // in to the Content Engine with them and refuses a wrong pair.
        if (in.containsKey("loginSettings") && (login == null || login.getUserName() == null || login.getPassword() == null)) {
            throw new RepositoryException(RepositoryException.E_NO_ACCESS, new Object[] {"no login"});
        }
        if ("createFolders".equals(operation)) {
            String path = (String) in.get("folderPath");
            for (int at = path.indexOf('/', 1); at > 0; at = path.indexOf('/', at + 1)) {
                m_folders.add(path.substring(0, at));
            }
            m_folders.add(path);
            out.put("leafFolderGuid", guid(path));
        } else if ("getAllItemsList".equals(operation)) {
            String path = (String) in.get("path");
            List<Map<String, String>> items = new ArrayList<Map<String, String>>();
            for (String folder : m_folders) {
                int cut = folder.lastIndexOf('/');
                if (path.equals(cut <= 0 ? "/" : folder.substring(0, cut))) {
                    items.add(Map.of("name", folder.substring(cut + 1), "id", guid(folder), "type", "Folder"));
                }
            }
            for (List<Map<String, Object>> versions : m_docs.values()) {
                Map<String, Object> v = versions.get(versions.size() - 1);
                if (!Boolean.TRUE.equals(in.get("showOnlyFolders")) && path.equals(v.get("FolderPath"))) {
                    items.add(Map.of("name", (String) v.get("DocumentTitle"), "id", (String) v.get("Id"), "type", (String) v.get("ClassName")));
                }
            }
            out.put("nodeChildrenList", items);
        } else if ("getClassTypeList".equals(operation) || "getRelationshipTypeList".equals(operation)) {
            // Class types come only from the current versions of the documents stored, and
            // relationship types only from the relations kept, so a type that nothing uses yet is
            // never listed, unlike the real store, which lists the class definitions it holds.
            Set<String> types = new LinkedHashSet<String>();
            if ("getClassTypeList".equals(operation)) {
                for (List<Map<String, Object>> versions : m_docs.values()) {
                    types.add((String) versions.get(versions.size() - 1).get("ClassName"));
                }
            } else {
                for (String[] r : m_relations) {
                    types.add(r[0]);
                }
            }
            List<PropertyValueInfo> list = new ArrayList<PropertyValueInfo>();
            for (String type : types) {
                list.add(new PropertyValueInfo(type, type));
            }
            out.put("getClassTypeList".equals(operation) ? "classTypeList" : "relationshipTypeList", list);
        } else if ("getClassPropertyList".equals(operation)) {
            Map<String, PropertyInfo> properties = new LinkedHashMap<String, PropertyInfo>();
            for (List<Map<String, Object>> versions : m_docs.values()) {
                Map<String, Object> v = versions.get(versions.size() - 1);
                for (Map.Entry<String, Object> e : v.entrySet()) {
                    Object value = e.getValue();
                    if (v.get("ClassName").equals(in.get("className"))
                            && (Boolean.TRUE.equals(in.get("includeReadOnlyProperties")) || !READ_ONLY.contains(e.getKey()))) {
                        PropertyType type = "Id".equals(e.getKey()) ? PropertyType.GUID : value instanceof Boolean ? PropertyType.BOOLEAN
                            : value instanceof Double ? PropertyType.DOUBLE : value instanceof Number ? PropertyType.INTEGER
                            : value instanceof Date ? PropertyType.DATE : PropertyType.STRING;
                        properties.put(e.getKey(), new PropertyInfo(e.getKey(), e.getKey(), type,
                            value instanceof List ? ValueCardinality.LIST : ValueCardinality.SINGLE));
                    }
                }
            }
            out.put("classPropertyList", new ArrayList<PropertyInfo>(properties.values()));
        } else if ("setLinkToLCAssets".equals(operation)) {
            m_relations.add(new String[] {(String) in.get("assetLinkObjectRelationship"),
                (String) find((String) in.get("ecmObjectPath"), true).get(0).get("Id"), (String) in.get("formTemplateURL")});
        } else if ("getLinkedLCAssetsLocation".equals(operation)) {
            for (String url : related((String) in.get("assetLinkObjectRelationship"), (String) in.get("ecmObjectPath"), true)) {
                GetLinkedLCAssetsLocationResult result = new GetLinkedLCAssetsLocationResult();
                result.setLinkedLCAssetsURL(url);
                result.setLinkedLCAssetsFolderPath(url.substring(0, Math.max(url.lastIndexOf('/'), 0)));
                result.setLinkedLCAssetsName(url.substring(url.lastIndexOf('/') + 1));
                out.put("outGetLinkedLCAssetsLocationResult", result);
            }
        } else if ("storeContent".equals(operation) || "createOrUpdateContent".equals(operation)) {
            String folder = (String) in.get("folderPath");
            String title = (String) (in.containsKey("documentTitle") ? in.get("documentTitle") : in.get("documentTitleOrGuid"));
            List<Map<String, Object>> versions = find(title, false);
            if (versions == null) {
                versions = find(folder + "/" + title, false);
            }
            Object how = in.containsKey("updateVersionType") ? in.get("updateVersionType") : in.get("documentClassificationType");
            boolean major = how == UpdateVersionType.INCREMENT_MAJOR_VERSION || how == DocumentClassificationType.INCREMENT_MAJOR_VERSION;
            Map<String, Object> v = new LinkedHashMap<String, Object>();
            if (versions == null || how == DocumentClassificationType.CREATE_NEW_DOCUMENT) {
                versions = new ArrayList<Map<String, Object>>();
                v.put("Id", "{" + UUID.randomUUID().toString().toUpperCase() + "}");
                v.put("MajorVersion", 1);
                v.put("MinorVersion", 0);
                v.put("DateCreated", new Date());
                m_docs.put((String) v.get("Id"), versions);
            } else {
                Map<String, Object> last = versions.get(versions.size() - 1);
                v.putAll(last);
                v.put("MajorVersion", (Integer) last.get("MajorVersion") + (major ? 1 : 0));
                v.put("MinorVersion", major ? 0 : (Integer) last.get("MinorVersion") + 1);
            }
            if (in.get("propertyNameValueMap") != null) {
                v.putAll((Map<String, Object>) in.get("propertyNameValueMap"));
            }
            if (!m_docs.containsKey(title)) {
                v.put("DocumentTitle", title);
            }
            v.put("FolderPath", folder);
            v.put("ClassName", in.get("documentClassType") == null ? "Document" : in.get("documentClassType"));
            v.put("MimeType", in.get("documentMimeType"));
            v.put("DateLastModified", new Date());
            versions.add(v);
            m_contents.put(v.get("Id") + "/" + v.get("MajorVersion") + "." + v.get("MinorVersion"), (Document) in.get("documentContents"));
            StoreContentResult result = new StoreContentResult();
            result.setDocumentID((String) v.get("Id"));
            result.setDocumentMajorVersion((Integer) v.get("MajorVersion"));
            result.setDocumentMinorVersion((Integer) v.get("MinorVersion"));
            result.setDocumentCreatorName(login.getUserName());
            result.setDocumentCreationDate((Date) v.get("DateCreated"));
            result.setDocumentLastModifier(login.getUserName());
            result.setDocumentLastModificationDate((Date) v.get("DateLastModified"));
            out.put("outStoreContentResult", result);
        } else if ("retrieveContent".equals(operation)) {
            List<Map<String, Object>> versions = find((String) in.get("documentGUIDOrPath"), true);
            Map<String, Object> v = versions.get(versions.size() - 1);
            RetrieveContentResult result = new RetrieveContentResult();
            result.setDocumentID((String) v.get("Id"));
            result.setDocumentMajorVersion((Integer) v.get("MajorVersion"));
            result.setDocumentMinorVersion((Integer) v.get("MinorVersion"));
            result.setDocumentClassType((String) v.get("ClassName"));
            result.setDocumentMimeType((String) v.get("MimeType"));
            result.setDocumentContents(m_contents.get(v.get("Id") + "/" + v.get("MajorVersion") + "." + v.get("MinorVersion")));
            result.setDocumentCreationDate((Date) v.get("DateCreated"));
            result.setDocumentLastModificationDate((Date) v.get("DateLastModified"));
            Map<String, Object> wanted = new HashMap<String, Object>();
            List<?> names = (List<?>) in.get("inPropertyNameList");
            for (Object name : names == null ? v.keySet() : names) {
                wanted.put((String) name, v.get(name));
            }
            result.setPropertyNameValueMap(wanted);
            out.put("outRetrieveContentResult", result);
        } else if ("getAllVersionsList".equals(operation)) {
            List<String> labels = new ArrayList<String>();
            for (Map<String, Object> v : find((String) in.get("documentGUIDOrPath"), true)) {
                labels.add(v.get("MajorVersion") + "." + v.get("MinorVersion"));
            }
            out.put("result", labels);
        } else if ("deleteContent".equals(operation)) {
            Object id = find((String) in.get("documentGUIDOrPath"), true).get(0).get("Id");
            m_docs.remove(id);
            m_relations.removeIf(r -> r[1].equals(id) || r[2].equals(id));
        } else if ("createRelationship".equals(operation)) {
            m_relations.add(new String[] {(String) in.get("relationshipType"),
                (String) find((String) in.get("headDocumentGUIDOrPath"), true).get(0).get("Id"),
                (String) find((String) in.get("tailDocumentGUIDOrPath"), true).get(0).get("Id")});
        } else if ("getRelated".equals(operation)) {
            out.put("outGetRelatedResult", related((String) in.get("relationshipType"), (String) in.get("documentGUIDOrPath"),
                Boolean.TRUE.equals(in.get("isHead"))));
        } else if ("searchDocumentsByProperty".equals(operation)) {
            String where = (String) in.get("whereClause");
            Matcher m = WHERE.matcher(where == null ? "" : where);
            if (where != null && !m.matches()) {
                throw new RepositoryException(RepositoryException.E_INVALID_VALUE, new Object[] {where});
            }
            Integer max = (Integer) in.get("maxRecords");
            List<String> found = new ArrayList<String>();
            for (List<Map<String, Object>> versions : m_docs.values()) {
                Map<String, Object> v = versions.get(versions.size() - 1);
                String path = (String) in.get("path");
                if ((path == null || String.valueOf(v.get("FolderPath")).startsWith(path))
                        && (in.get("documentClassType") == null || in.get("documentClassType").equals(v.get("ClassName")))
                        && (where == null || m.group(2).equals(String.valueOf(v.get(m.group(1)))))
                        && (max == null || max <= 0 || found.size() < max)) {
                    found.add((String) v.get("Id"));
                }
            }
            out.put("result", found);
        } else {
            throw new UnsupportedOperationException("IBMFileNetContentRepositoryConnector." + operation);
        }
        return out;
    }

    /** The GUIDs (or link URLs) related by the type to the document, as its tails when isHead, else its heads. */
    private List<String> related(String type, String guidOrPath, boolean isHead) throws ResourceNotFoundException {
        String id = (String) find(guidOrPath, true).get(0).get("Id");
        List<String> related = new ArrayList<String>();
        for (String[] r : m_relations) {
            if (r[0].equals(type) && r[isHead ? 1 : 2].equals(id)) {
                related.add(r[isHead ? 2 : 1]);
            }
        }
        return related;
    }

    /**
     * A folder's id is a name-based UUID of its path, so the same path always gives the same id
     * and no folder record is needed, whereas the real store assigns each folder a GUID when it
     * creates it.
     */
    private static String guid(String folderPath) {
        return UUID.nameUUIDFromBytes(folderPath.getBytes()).toString();
    }

    private List<Map<String, Object>> find(String guidOrPath, boolean required) throws ResourceNotFoundException {
        List<Map<String, Object>> versions = m_docs.get(guidOrPath);
        for (List<Map<String, Object>> each : m_docs.values()) {
            Map<String, Object> v = each.get(each.size() - 1);
            if (versions == null && guidOrPath != null && guidOrPath.equals(v.get("FolderPath") + "/" + v.get("DocumentTitle"))) {
                versions = each;
            }
        }
        if (versions == null && required) {
            throw new ResourceNotFoundException(guidOrPath);
        }
        return versions;
    }
}

/*
 * Keeps every folder and document in one static in-memory map, shared by all handler instances,
 * rather than on a SharePoint site, so content lasts only as long as the JVM; logins are checked
 * against the users configured in the server's settings.
 */
package standin.docserver.handlers;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.livecycle.crc.sharepoint.client.types.CreateDocumentResultType;
import com.adobe.livecycle.crc.sharepoint.client.types.LoginSettings;
import com.adobe.livecycle.crc.sharepoint.client.types.SearchDocument;
import com.adobe.livecycle.crc.sharepoint.client.types.SearchFilter;
import com.adobe.livecycle.crc.sharepoint.client.types.SearchQueryResultType;
import com.adobe.livecycle.crc.sharepoint.excp.SharePointConnectorException;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentSkipListMap;

import standin.docserver.DocumentServer;
import standin.docserver.ServiceHandler;
import standin.sharepoint.SharePointHost;

/**
 * Stand-in of the SharePoint content-repository connector and of the SharePoint site behind it:
 * folders and documents (content, properties, who has them checked out) kept in memory under
 * "site/library/path". A user logs in with a name and password of the SharePoint host's users
 * (the server's settings sharepoint.user.NAME=PASSWORD); a document checked out by one user
 * can't be checked out or checked in by another.
 */
public class MSSharePointContentRepositoryConnectorHandler implements ServiceHandler {

    /** A folder (no content) or a document. */
    private static final class Item {
        byte[] content;
        final Map<String, String> properties = new TreeMap<String, String>();
        String checkedOutBy;
        int version;
    }

    private static final Map<String, Item> ITEMS = new ConcurrentSkipListMap<String, Item>();

    private final SharePointHost m_host;

    public MSSharePointContentRepositoryConnectorHandler(DocumentServer server) {
        m_host = new SharePointHost(server.getSettings());
    }

    public Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) throws Exception {
        Map<String, Object> outputs = new HashMap<String, Object>();
        LoginSettings login = (LoginSettings) inputs.get("loginSettings");
        if (login == null || login.getUserName() == null || login.getPassword() == null) {
            throw new SharePointConnectorException(SharePointConnectorException.E_NULL_PARAM, new Object[] { "loginSettings" });
        }
        String user = login.getUserName();
        if (!m_host.authenticate(user, login.getPassword())) {
            throw new SharePointConnectorException(SharePointConnectorException.E_EXCEPTION, new Object[] { "Login failed for " + user });
        }
        String library = path((String) inputs.get("siteUrl"), (String) inputs.get("documentLibraryName"));
        String file = path(library, (String) inputs.get("fileUrl"));
        if ("createFolder".equals(operation)) {
            String folder = path(path(library, (String) inputs.get("folderUrl")), (String) inputs.get("newFolderName"));
            add(folder, new Item());
            outputs.put("result", folder);
        } else if ("createDocument".equals(operation)) {
            String relative = path((String) inputs.get("folderUrl"), (String) inputs.get("newFileName"));
            Item item = new Item();
            item.content = DocumentBytes.read((Document) inputs.get("inputDoc"));
            item.version = 1;
            properties(item, inputs.get("properties"));
            add(path(library, relative), item);
            CreateDocumentResultType result = new CreateDocumentResultType();
            result.setAbsoluteFileUrl(path(library, relative));
            result.setRelativeFileUrl(relative);
            result.setFileUploadSuccessful(true);
            outputs.put("result", result);
        } else if ("getContentStream".equals(operation)) {
            outputs.put("result", new Document(document(file).content));
        } else if ("setContentStream".equals(operation)) {
            Item item = document(file);
            notOthers(item, user);
            item.content = DocumentBytes.read((Document) inputs.get("inputDoc"));
            outputs.put("result", file);
        } else if ("getProperties".equals(operation)) {
            outputs.put("result", new LinkedHashMap<String, String>(existing(file).properties));
        } else if ("updateProperties".equals(operation)) {
            Item item = existing(file);
            notOthers(item, user);
            properties(item, inputs.get("properties"));
        } else if ("checkOut".equals(operation)) {
            Item item = document(file);
            notOthers(item, user);
            item.checkedOutBy = user;
            outputs.put("result", Boolean.TRUE);
        } else if ("checkIn".equals(operation) || "cancelCheckOut".equals(operation)) {
            Item item = document(file);
            if (!user.equals(item.checkedOutBy)) {
                outputs.put("result", Boolean.FALSE);
            } else {
                item.checkedOutBy = null;
                if ("checkIn".equals(operation)) {
                    item.version++;
                    item.properties.put("_version", Boolean.TRUE.equals(inputs.get("isMajor")) ? item.version + ".0" : "0." + item.version);
                    if (inputs.get("comment") != null) {
                        item.properties.put("_comment", (String) inputs.get("comment"));
                    }
                }
                outputs.put("result", Boolean.TRUE);
            }
        } else if ("delete".equals(operation)) {
            notOthers(existing(file), user);
            ITEMS.keySet().removeIf(k -> k.equals(file) || k.startsWith(file + "/"));
        } else if ("query".equals(operation) || "advancedQuery".equals(operation)) {
            String folder = path(library, (String) inputs.get("folderUrl"));
            String keyword = (String) inputs.get("keyword");
            SearchFilter filter = (SearchFilter) inputs.get("searchFilter");
            Integer maxResults = (Integer) inputs.get("maxResults");
            int max = maxResults != null && maxResults > 0 ? maxResults
                : filter != null && filter.getCount() > 0 ? filter.getCount() : Integer.MAX_VALUE;
            int skip = filter == null ? 0 : Math.max(0, filter.getStartAt() - 1);
            SearchQueryResultType result = new SearchQueryResultType();
            int total = 0;
            for (Map.Entry<String, Item> e : ITEMS.entrySet()) {
                String key = e.getKey();
                if (key.startsWith(folder + "/") && matches(key, e.getValue(), keyword)) {
                    if (total >= skip && result.getSearchCount() < max) {
                        SearchDocument doc = new SearchDocument();
                        doc.setAbsolutePath(key);
                        doc.setTitle(key.substring(key.lastIndexOf('/') + 1));
                        doc.setAuthor(e.getValue().properties.get("Author"));
                        doc.setIsDocument(e.getValue().content != null);
                        doc.setSitePath((String) inputs.get("siteUrl"));
                        doc.setDocumentLibraryName((String) inputs.get("documentLibraryName"));
                        doc.setRelativePath(key.substring(library.length() + 1));
                        result.addSearchDocument(doc);
                    }
                    total++;
                }
            }
            result.setTotalAvailable(total);
            result.setSearchStatus("Success");
            outputs.put("result", result);
        } else {
            throw new UnsupportedOperationException("MSSharePointContentRepositoryConnector." + operation);
        }
        return outputs;
    }

    private static boolean matches(String key, Item item, String keyword) {
        if (keyword == null || keyword.length() == 0) {
            return true;
        }
        String k = keyword.toLowerCase();
        if (key.substring(key.lastIndexOf('/') + 1).toLowerCase().contains(k)) {
            return true;
        }
        for (String v : item.properties.values()) {
            if (v != null && v.toLowerCase().contains(k)) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static void properties(Item item, Object properties) {
        if (properties != null) {
            item.properties.putAll((Map<String, String>) properties);
        }
    }

    private static void add(String key, Item item) throws SharePointConnectorException {
        String parent = key.substring(0, key.lastIndexOf('/'));
        Item folder = ITEMS.get(parent);
        if (folder != null && folder.content != null) {
            throw new SharePointConnectorException(SharePointConnectorException.E_EXCEPTION, new Object[] { parent + " is a document" });
        }
        if (ITEMS.putIfAbsent(key, item) != null) {
            throw new SharePointConnectorException(SharePointConnectorException.E_EXCEPTION, new Object[] { key + " exists" });
        }
    }

    private static Item existing(String key) throws SharePointConnectorException {
        Item item = ITEMS.get(key);
        if (item == null) {
            throw new SharePointConnectorException(SharePointConnectorException.E_EXCEPTION, new Object[] { key + " not found" });
        }
        return item;
    }

    private static Item document(String key) throws SharePointConnectorException {
        Item item = existing(key);
        if (item.content == null) {
            throw new SharePointConnectorException(SharePointConnectorException.E_EXCEPTION, new Object[] { key + " is a folder" });
        }
        return item;
    }

    private static void notOthers(Item item, String user) throws SharePointConnectorException {
        if (item.checkedOutBy != null && !item.checkedOutBy.equals(user)) {
            throw new SharePointConnectorException(SharePointConnectorException.E_EXCEPTION,
                new Object[] { "checked out by " + item.checkedOutBy });
        }
    }

    private static String path(String parent, String child) throws SharePointConnectorException {
        if (parent == null) {
            throw new SharePointConnectorException(SharePointConnectorException.E_NULL_PARAM, new Object[] { "siteUrl" });
        }
        String p = parent.endsWith("/") ? parent.substring(0, parent.length() - 1) : parent;
        if (child == null || child.length() == 0 || "/".equals(child)) {
            return p;
        }
        return p + "/" + (child.startsWith("/") ? child.substring(1) : child);
    }
}

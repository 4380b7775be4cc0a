/*
 * Keeps items, folders and relations only in this handler's memory, so they last only as long as
 * the handler, where the real connector stores them on an IBM Content Manager server; invoke is
 * synchronized, so calls run one at a time over that shared state.
 */
package standin.docserver.handlers;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.livecycle.connectorforibmcm.dsc.client.DocInfo;
import com.adobe.livecycle.connectorforibmcm.dsc.client.GetLinkedLCAssetsLocationResult;
import com.adobe.livecycle.connectorforibmcm.dsc.client.LoginSettings;
import com.adobe.livecycle.connectorforibmcm.dsc.client.PartInfo;
import com.adobe.livecycle.connectorforibmcm.dsc.client.RelationInfo;
import com.adobe.repository.RepositoryException;
import com.adobe.repository.ResourceNotFoundException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the IBM Content Manager connector: items and folders in memory by their pid (item
 * type, attributes, one content part, a version counted from 1), relations between items, and
 * links from an item to a form template path (a relation whose target is the path).
 */
public class IBMCMConnectorServiceHandler implements ServiceHandler {

    private final Map<String, DocInfo> m_items = new LinkedHashMap<String, DocInfo>();
    private final List<RelationInfo> m_relations = new ArrayList<RelationInfo>();
    private int m_next = 1;

    public synchronized Map<String, Object> invoke(String operation, Map<String, Object> in, InvocationRequest request) throws Exception {
        LoginSettings login = (LoginSettings) in.get("loginSettings");
        // Any non-null user name and password are accepted, and neither is compared with anything,
        // whereas the real connector signs in to the Content Manager server with them and refuses
        // a wrong pair.
        if (login == null || login.getUserName() == null || login.getPassword() == null) {
            throw new RepositoryException(RepositoryException.E_NO_ACCESS, new Object[] {"no login"});
        }
        Map<String, Object> out = new HashMap<String, Object>();
        String pid = (String) in.get("pid");
        Map<?, ?> attributes = (Map<?, ?>) in.get("attributeNameValuePair");
        if (operation.startsWith("createItemAPI") || "createFolderAPI".equals(operation)) {
            DocInfo item = new DocInfo();
            item.setPid((String) in.get("itemType") + "-" + m_next++);
            item.setObjectType((String) in.get("itemType"));
            item.setFolder("createFolderAPI".equals(operation));
            item.setVersion("1");
            item.setAttributeNameValue(attributes == null ? new HashMap<Object, Object>() : new HashMap<Object, Object>(attributes));
            if (in.get("docContent") != null) {
                item.addPartInfo(part((Document) in.get("docContent"), "1"));
            }
            if (in.get("parentFolderPid") != null) {
                item(in.get("parentFolderPid"));
                m_relations.add(relation((String) in.get("parentFolderPid"), item.getPid(), "FOLDER"));
            }
            m_items.put(item.getPid(), item);
            out.put("docInfo", item);
        } else if (operation.startsWith("updateItemAPI")) {
            DocInfo old = item(pid);
            DocInfo item = new DocInfo();
            item.setPid(pid);
            item.setObjectType(old.getObjectType());
            boolean newVersion = Boolean.TRUE.equals(in.get("newVersion"));
            item.setVersion(newVersion ? String.valueOf(Integer.parseInt(old.getVersion()) + 1) : old.getVersion());
            item.setAttributeNameValue(new HashMap<Object, Object>(old.getAttributeNameValue()));
            if (attributes != null) {
                item.getAttributeNameValue().putAll(attributes);
            }
            Document content = in.get("docContent") != null ? (Document) in.get("docContent") : old.getContent();
            if (content != null) {
                item.addPartInfo(part(content, item.getVersion()));
            }
            m_items.put(pid, item);
            out.put("docInfo", item);
        } else if ("retrieveItemAPI".equals(operation)) {
            out.put("docInfo", item(pid));
        } else if ("searchItemsAPI".equals(operation)) {
            List<DocInfo> found = new ArrayList<DocInfo>();
            for (DocInfo item : m_items.values()) {
                if (item.getObjectType().equals(in.get("itemType")) && (attributes == null
                        || item.getAttributeNameValue().entrySet().containsAll(attributes.entrySet()))) {
                    found.add(item);
                }
            }
            out.put("docList", found);
        } else if ("createRelationShip".equals(operation)) {
            item(in.get("sourcePid"));
            item(in.get("targetPid"));
            RelationInfo relation = relation((String) in.get("sourcePid"), (String) in.get("targetPid"), (String) in.get("relationType"));
            m_relations.add(relation);
            out.put("relationInfo", relation);
        } else if ("getRelatedItems".equals(operation)) {
            item(pid);
            boolean isSource = !Boolean.FALSE.equals(in.get("isSource"));
            List<DocInfo> related = new ArrayList<DocInfo>();
            for (RelationInfo r : m_relations) {
                String from = isSource ? r.getSourcePid() : r.getTargetPid();
                String to = isSource ? r.getTargetPid() : r.getSourcePid();
                if (from.equals(pid) && r.getRelationType().equals(in.get("relationType")) && m_items.containsKey(to)) {
                    related.add(m_items.get(to));
                }
            }
            out.put("relationList", related);
        } else if ("setLinkToLCAssetsAPI".equals(operation)) {
            item(in.get("ECMObjectID"));
            m_relations.add(relation((String) in.get("ECMObjectID"), (String) in.get("formTemplatePath"), (String) in.get("relationshipName")));
        } else if ("getLinkedLCAssetsLocation".equals(operation)) {
            item(in.get("formDataID"));
            for (RelationInfo r : m_relations) {
                if (r.getSourcePid().equals(in.get("formDataID")) && r.getRelationType().equals(in.get("assetLinkObjectRelationship"))) {
                    out.put("outGetLinkedLCAssetsLocationResult", new GetLinkedLCAssetsLocationResult(r.getTargetPid()));
                }
            }
        } else if ("deleteItem".equals(operation)) {
            item(pid);
            m_items.remove(pid);
            m_relations.removeIf(r -> r.getSourcePid().equals(pid) || r.getTargetPid().equals(pid));
        } else {
            throw new UnsupportedOperationException("IBMCMConnectorService." + operation);
        }
        return out;
    }

    private DocInfo item(Object pid) throws ResourceNotFoundException {
        DocInfo item = m_items.get(pid);
        if (item == null) {
            throw new ResourceNotFoundException((String) pid);
        }
        return item;
    }

    private static PartInfo part(Document content, String version) {
        PartInfo part = new PartInfo();
        part.setDocContent(content);
        part.setPartNumber(1);
        part.setVersion(version);
        return part;
    }

    private static RelationInfo relation(String source, String target, String type) {
        RelationInfo r = new RelationInfo();
        r.setSourcePid(source);
        r.setTargetPid(target);
        r.setRelationType(type);
        return r;
    }
}

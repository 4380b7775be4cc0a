package standin.docserver.handlers;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.repository.RepositoryException;
import com.adobe.repository.RepositoryLoadProfile;
import com.adobe.repository.ResourceNotFoundException;
import com.adobe.repository.bindings.DeltaInfo;
import com.adobe.repository.bindings.DeltaList;
import com.adobe.repository.bindings.ResourceRepositoryListener;
import com.adobe.repository.bindings.ResourceRepositoryListenerEvent;
import com.adobe.repository.infomodel.Id;
import com.adobe.repository.infomodel.Lid;
import com.adobe.repository.infomodel.bean.AccessControlList;
import com.adobe.repository.infomodel.bean.Lock;
import com.adobe.repository.infomodel.bean.Relation;
import com.adobe.repository.infomodel.bean.RepositoryImplementationType;
import com.adobe.repository.infomodel.bean.Resource;
import com.adobe.repository.infomodel.bean.ResourceContent;
import com.adobe.repository.infomodel.bean.ResourceProperty;
import com.adobe.repository.query.Query;
import com.adobe.repository.query.sort.SortOrder;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the resource repository (RepositoryService, also the resource synchronizer's
 * getDeltaList): resources in memory by path, each with its versions (the last is the latest),
 * locks, relations and access control lists. A pending relation names a path not yet written and
 * becomes a relation when a resource is written there; selecting a version moves one end of a
 * relation to another resource. Listeners are kept by event and name, and called with the path of
 * each resource created, updated or deleted. Queries compare "repository" attributes (name, path,
 * description, object type, versions, statuses) or resource properties of the statement's namespace;
 * a search gives all its matches when the count asked for is not positive.
 */
public class RepositoryServiceHandler implements ServiceHandler {

    /**
     * Resources, locks, relations and listeners live only in this handler's fields and are lost
     * with it, unlike the public repository, which keeps resources persistently.
     */
    private final Map<String, List<Resource>> m_versions = new LinkedHashMap<String, List<Resource>>();
    private final Map<String, List<Lock>> m_locks = new HashMap<String, List<Lock>>();
    private final Map<String, AccessControlList> m_acls = new HashMap<String, AccessControlList>();
    /** Relations as {source, target, type}. */
    private final List<Object[]> m_relations = new ArrayList<Object[]>();
    private final List<Object[]> m_pending = new ArrayList<Object[]>();
    private final Map<ResourceRepositoryListenerEvent, Map<String, ResourceRepositoryListener>> m_listeners =
        new EnumMap<ResourceRepositoryListenerEvent, Map<String, ResourceRepositoryListener>>(ResourceRepositoryListenerEvent.class);

    public synchronized Map<String, Object> invoke(String operation, Map<String, Object> in, InvocationRequest request) throws Exception {
        Map<String, Object> out = new HashMap<String, Object>();
        String uri = (String) in.get("resourceUri");
        RepositoryLoadProfile profile = (RepositoryLoadProfile) in.get("repositoryLoadProfile");
        Object result = null;
        if ("writeResource".equals(operation)) {
            Resource r = (Resource) in.get("resource");
            String parent = (String) in.get("parentResourcePath");
            String path = (parent.endsWith("/") ? parent : parent + "/") + r.getName();
            if (m_versions.containsKey(path)) {
                throw new RepositoryException(RepositoryException.E_RESOURCE_EXISTS, new Object[] {path});
            }
            r.setPath(path);
            r.setId(new Id());
            r.setLid(new Lid());
            r.setMajorVersion(1);
            r.setMinorVersion(0);
            r.setCreateTime(new Date());
            r.setUpdateTime(r.getCreateTime());
            r.setObjectStatus(Resource.OBJECT_STATUS_LATEST);
            List<Resource> versions = new ArrayList<Resource>();
            versions.add(r);
            m_versions.put(path, versions);
            // the pending relations to the path become relations
            m_pending.removeIf(rel -> rel[1].equals(path) && m_relations.add(rel));
            fire(ResourceRepositoryListenerEvent.CREATE_RESOURCE, path);
            result = project(r, profile);
        } else if ("updateResource".equals(operation)) {
            result = project(newVersion(uri, (Resource) in.get("resource"), (Boolean) in.get("revMajorVersion")), profile);
        } else if ("deleteResources".equals(operation)) {
            for (String each : (String[]) in.get("resourceUris")) {
                latest(each);
                for (Iterator<String> it = m_versions.keySet().iterator(); it.hasNext();) {
                    String path = it.next();
                    if (path.equals(each) || path.startsWith(each + "/")) {
                        it.remove();
                        m_locks.remove(path);
                        fire(ResourceRepositoryListenerEvent.DELETE_RESOURCE, path);
                    }
                }
            }
        } else if ("resourcesExist".equals(operation)) {
            String[] uris = (String[]) in.get("resourceUris");
            Boolean[] exist = new Boolean[uris.length];
            for (int i = 0; i < uris.length; i++) {
                exist[i] = Boolean.valueOf(m_versions.containsKey(uris[i]));
            }
            result = exist;
        } else if ("readResource".equals(operation)) {
            result = project(latest(uri), profile);
        } else if ("readResources".equals(operation)) {
            List<Resource> list = new ArrayList<Resource>();
            for (String each : (String[]) in.get("resourceUris")) {
                list.add(project(latest(each), profile));
            }
            result = list;
        } else if ("readResourceContent".equals(operation)) {
            ResourceContent content = latest(uri).getContent();
            result = content == null ? null : content.getDataDocument();
        } else if ("getHistory".equals(operation)) {
            latest(uri);
            List<Resource> list = new ArrayList<Resource>();
            for (Resource r : m_versions.get(uri)) {
                list.add(project(r, profile));
            }
            result = list;
        } else if ("listMembers".equals(operation)) {
            String folder = (String) in.get("resourceCollectionUri");
            latest(folder);
            result = search(folder, null, 1, 0, -1, null, profile);
        } else if ("searchProperties".equals(operation)) {
            result = search((String) in.get("basePath"), (Query) in.get("queryString"), ((Number) in.get("depth")).intValue(),
                ((Number) in.get("offset")).intValue(), ((Number) in.get("maxResults")).intValue(), (SortOrder) in.get("sortOrder"), profile);
        } else if ("searchRelated".equals(operation) || "searchRelatedFilter".equals(operation)) {
            result = related(uri, ((Number) in.get("relationshipType")).intValue(), ((Number) in.get("depth")).intValue(), (Query) in.get("queryString"),
                ((Number) in.get("offset")).intValue(), ((Number) in.get("maxResults")).intValue(), (SortOrder) in.get("sortOrder"), profile);
        } else if ("getCount".equals(operation)) {
            result = related(uri, ((Number) in.get("relationshipType")).intValue(), -1, (Query) in.get("queryString"), 0, -1, null, profile).size();
        } else if ("updateResourceWithId".equals(operation)) {
            Resource chosen = null;
            for (Resource r : m_versions.get(latest(uri).getPath())) {
                if (r.getId().toString().equals(in.get("resourceVersionId"))) {
                    chosen = r;
                }
            }
            if (chosen == null) {
                throw new ResourceNotFoundException((String) in.get("resourceVersionId"));
            }
            result = project(newVersion(uri, copy(chosen, true), (Boolean) in.get("revMajorVersion")), profile);
        } else if ("updateProperties".equals(operation) || "removeProperties".equals(operation)) {
            String[] uris = uri != null ? new String[] {uri} : (String[]) in.get("resourceUris");
            for (String each : uris) {
                Resource r = latest(each);
                for (ResourceProperty p : (ResourceProperty[]) in.get("properties")) {
                    ResourceProperty old = property(r, p.getNamespace(), p.getName());
                    if (old != null) {
                        r.removeResourceProperty(old);
                    }
                    if ("updateProperties".equals(operation)) {
                        r.addResourceProperty(p);
                    }
                }
            }
        } else if ("readProperties".equals(operation)) {
            String[] uris = (String[]) in.get("resourceUris");
            ResourceProperty[] names = (ResourceProperty[]) in.get("propertyNames");
            ResourceProperty[][] values = new ResourceProperty[uris.length][names.length];
            for (int i = 0; i < uris.length; i++) {
                for (int j = 0; j < names.length; j++) {
                    values[i][j] = property(latest(uris[i]), names[j].getNamespace(), names[j].getName());
                }
            }
            result = values;
        } else if ("updateCustomStatus".equals(operation)) {
            latest(uri).setCustomStatus((String) in.get("customStatus"));
        } else if ("updateDeploymentStatus".equals(operation)) {
            latest(uri).setDeploymentStatus(((Number) in.get("deploymentStatus")).intValue());
        } else if ("updateObjectStatus".equals(operation)) {
            latest(uri).setObjectStatus(((Number) in.get("objectStatus")).intValue());
        } else if ("copyResource".equals(operation) || "moveResource".equals(operation)) {
            String source = (String) in.get("sourceResourceUri");
            String target = (String) in.get("targetResourcePath");
            if (m_versions.containsKey(target)) {
                throw new RepositoryException(RepositoryException.E_RESOURCE_EXISTS, new Object[] {target});
            }
            List<Resource> versions = new ArrayList<Resource>();
            for (Resource r : m_versions.get(latest(source).getPath())) {
                Resource copy = copy(r, true);
                copy.setPath(target);
                copy.setName(target.substring(target.lastIndexOf('/') + 1));
                if ("copyResource".equals(operation)) {
                    copy.setId(new Id());
                }
                versions.add(copy);
            }
            m_versions.put(target, versions);
            if ("moveResource".equals(operation)) {
                m_versions.remove(source);
            }
        } else if ("lockResource".equals(operation)) {
            Resource r = latest(uri);
            short scope = ((Number) in.get("lockScope")).shortValue();
            List<Lock> locks = m_locks.computeIfAbsent(uri, k -> new ArrayList<Lock>());
            for (Lock held : locks) {
                if (held.getType() == Lock.SCOPE_EXCLUSIVE || scope == Lock.SCOPE_EXCLUSIVE) {
                    throw new RepositoryException(held.getType() == Lock.SCOPE_EXCLUSIVE
                        ? RepositoryException.E_EXCLUSIVE_LOCK_EXISTS : RepositoryException.E_SHARED_LOCK_EXISTS, new Object[] {uri});
                }
            }
            Lock lock = new Lock();
            lock.setResourceId(r.getId());
            lock.setType(scope);
            lock.setDepth(((Number) in.get("lockDepth")).shortValue());
            lock.setLockToken(UUID.randomUUID().toString());
            int seconds = ((Number) in.get("expireSecondsFromNow")).intValue();
            lock.setExpiryDate(seconds < 0 ? Lock.NEVER_EXPIRE : System.currentTimeMillis() + seconds * 1000L);
            lock.setCreateTime(new Date());
            locks.add(lock);
            result = lock.getLockToken();
        } else if ("unlockResource".equals(operation)) {
            latest(uri);
            List<Lock> locks = m_locks.remove(uri);
            if (locks == null || locks.isEmpty()) {
                throw new RepositoryException(RepositoryException.E_LOCK_NOT_FOUND, new Object[] {uri});
            }
            result = locks.get(0).getLockToken();
        } else if ("getLocks".equals(operation)) {
            latest(uri);
            result = new ArrayList<Lock>(m_locks.getOrDefault(uri, new ArrayList<Lock>()));
        } else if ("createRelationship".equals(operation)) {
            String source = latest((String) in.get("sourceResourceUri")).getPath();
            String target = latest((String) in.get("targetResourceUri")).getPath();
            m_relations.add(new Object[] {source, target, ((Number) in.get("relationshipType")).intValue()});
        } else if ("createPendingRelationship".equals(operation)) {
            String source = latest((String) in.get("sourceResourceUri")).getPath();
            String target = (String) in.get("targetResourcePath");
            (m_versions.containsKey(target) ? m_relations : m_pending).add(new Object[] {source, target, ((Number) in.get("relationshipType")).intValue()});
        } else if ("removeRelationship".equals(operation)) {
            m_relations.remove(relation((String) in.get("sourceResourceUri"), (String) in.get("targetResourceUri"), ((Number) in.get("relationshipType")).intValue()));
        } else if ("selectVersion".equals(operation)) {
            Object[] rel = relation((String) in.get("sourceResourceUri"), (String) in.get("targetResourceUri"), ((Number) in.get("relationshipType")).intValue());
            rel[Boolean.TRUE.equals(in.get("applyToSource")) ? 0 : 1] = latest((String) in.get("newVersionUri")).getPath();
        } else if ("registerListener".equals(operation)) {
            m_listeners.computeIfAbsent((ResourceRepositoryListenerEvent) in.get("event"), e -> new LinkedHashMap<String, ResourceRepositoryListener>())
                .put((String) in.get("listenerName"), (ResourceRepositoryListener) in.get("listener"));
        } else if ("unregisterListener".equals(operation)) {
            m_listeners.getOrDefault(in.get("event"), new HashMap<String, ResourceRepositoryListener>()).remove(in.get("listenerName"));
        } else if ("getRelated".equals(operation)) {
            latest(uri);
            boolean isSource = (Boolean) in.get("isSource");
            List<Resource> list = new ArrayList<Resource>();
            for (int type : (int[]) in.get("relationshipTypes")) {
                for (Object[] rel : m_relations) {
                    if (rel[2].equals(type) && rel[isSource ? 0 : 1].equals(uri) && m_versions.containsKey(rel[isSource ? 1 : 0])) {
                        list.add(project(latest((String) rel[isSource ? 1 : 0]), profile));
                    }
                }
            }
            result = list;
        } else if ("writeAccessControlList".equals(operation)) {
            latest(uri);
            m_acls.put(uri, (AccessControlList) in.get("accessControlList"));
        } else if ("readAccessControlList".equals(operation)) {
            latest(uri);
            result = m_acls.containsKey(uri) ? m_acls.get(uri) : new AccessControlList();
        } else if ("getImplementationType".equals(operation)) {
            // A fixed value, unlike the public repository, which reports the implementation that
            // actually backs it.
            result = new RepositoryImplementationType("1.0", "In-memory repository", "Stand-in resource repository");
        } else if ("getDeltaList".equals(operation)) {
            long since = in.get("lastDeltaTime") == null ? 0 : ((Number) in.get("lastDeltaTime")).longValue();
            List<DeltaInfo> changes = new ArrayList<DeltaInfo>();
            for (Object each : (List<?>) in.get("resourcesOfInterest")) {
                List<Resource> versions = m_versions.get(each);
                if (versions == null) {
                    continue;
                }
                Resource r = versions.get(versions.size() - 1);
                DeltaInfo info = new DeltaInfo();
                info.addResource(project(r, RepositoryLoadProfile.PROJECT_ALL_EXCEPT_RESOURCE_CONTENT_DATA));
                info.setStatus(r.getUpdateTime().getTime() > since ? DeltaInfo.CHANGE_TO_CONTENT : DeltaInfo.NO_CHANGE_AND_NO_LOCKS);
                if (m_locks.containsKey(each) && !m_locks.get(each).isEmpty()) {
                    info.setStatus(DeltaInfo.LOCKED_BY_USER);
                }
                changes.add(info);
            }
            DeltaList delta = new DeltaList();
            delta.addResourceChanges(changes.toArray(new DeltaInfo[0]));
            delta.setResponseDateTime(System.currentTimeMillis());
            result = delta;
        } else {
            throw new UnsupportedOperationException("RepositoryService." + operation);
        }
        out.put("result", result);
        return out;
    }

    private Resource latest(String uri) throws ResourceNotFoundException {
        List<Resource> versions = uri == null ? null : m_versions.get(uri);
        if (versions == null) {
            throw new ResourceNotFoundException(uri);
        }
        return versions.get(versions.size() - 1);
    }

    private Resource newVersion(String uri, Resource next, boolean major) throws RepositoryException {
        Resource last = latest(uri);
        if (m_locks.containsKey(uri) && !m_locks.get(uri).isEmpty()) {
            throw new RepositoryException(RepositoryException.E_LOCKED_BY_OTHER, new Object[] {uri});
        }
        next.setPath(last.getPath());
        next.setName(last.getName());
        next.setId(new Id());
        next.setLid(last.getLid());
        next.setMajorVersion(major ? last.getMajorVersion() + 1 : last.getMajorVersion());
        next.setMinorVersion(major ? 0 : last.getMinorVersion() + 1);
        next.setCreateTime(last.getCreateTime());
        next.setUpdateTime(new Date());
        next.setObjectStatus(Resource.OBJECT_STATUS_LATEST);
        last.setObjectStatus(Resource.OBJECT_STATUS_UPDATED);
        m_versions.get(uri).add(next);
        fire(ResourceRepositoryListenerEvent.UPDATE_RESOURCE, next.getPath());
        return next;
    }

    /** The latest versions under base, down to depth levels (any when negative), that match the query. */
    private List<Resource> search(String base, Query query, int depth, int offset, int max, SortOrder sort,
            RepositoryLoadProfile profile) {
        String prefix = base.endsWith("/") ? base : base + "/";
        List<Resource> found = new ArrayList<Resource>();
        for (Map.Entry<String, List<Resource>> e : m_versions.entrySet()) {
            String path = e.getKey();
            if (path.startsWith(prefix) && (depth < 0 || path.substring(prefix.length()).split("/").length <= depth)) {
                found.add(e.getValue().get(e.getValue().size() - 1));
            }
        }
        return select(found, query, offset, max, sort, profile);
    }

    /** The resources a relation of the type leads to from uri; members of a folder for TYPE_MEMBER_OF. */
    private List<Resource> related(String uri, int type, int depth, Query query, int offset, int max, SortOrder sort,
            RepositoryLoadProfile profile) throws ResourceNotFoundException {
        latest(uri);
        if (type == Relation.TYPE_MEMBER_OF) {
            return search(uri, query, depth == 0 ? 1 : depth, offset, max, sort, profile);
        }
        List<Resource> found = new ArrayList<Resource>();
        for (Object[] rel : m_relations) {
            if (rel[0].equals(uri) && rel[2].equals(type) && m_versions.containsKey(rel[1])) {
                found.add(latest((String) rel[1]));
            }
        }
        return select(found, query, offset, max, sort, profile);
    }

    private static List<Resource> select(List<Resource> candidates, Query query, int offset, int max, SortOrder sort,
            RepositoryLoadProfile profile) {
        List<Resource> found = new ArrayList<Resource>();
        for (Resource r : candidates) {
            if (matches(r, query)) {
                found.add(r);
            }
        }
        if (sort != null) {
            Comparator<Resource> order = null;
            for (Object each : sort.getSortOrder()) {
                SortOrder.Element el = (SortOrder.Element) each;
                Comparator<Resource> by = Comparator.comparing((Resource r) -> value(r, el.getNamespace(), el.getColumn()),
                    Comparator.nullsFirst(Comparator.naturalOrder()));
                by = el.isAscending() ? by : by.reversed();
                order = order == null ? by : order.thenComparing(by);
            }
            if (order != null) {
                found.sort(order);
            }
        }
        List<Resource> page = new ArrayList<Resource>();
        for (int i = Math.max(offset, 0); i < found.size() && (max <= 0 || page.size() < max); i++) {
            page.add(project(found.get(i), profile));
        }
        return page;
    }

    /** Evaluates the statements from left to right, each joined to the result so far by its condition. */
    private static boolean matches(Resource r, Query query) {
        if (query == null) {
            return true;
        }
        Boolean result = null;
        Object condition = Query.CONDITION_AND;
        for (Object token : query.getQueryTokens()) {
            if (token instanceof Query.Statement) {
                Query.Statement s = (Query.Statement) token;
                boolean b = compare(value(r, s.getNamespace(), s.getLeftOperand()), s.getOperator(), s.getRightOperand());
                result = result == null ? b : Query.CONDITION_OR.equals(condition) ? result || b : result && b;
            } else {
                condition = token;
            }
        }
        return result == null || result;
    }

    private static boolean compare(String value, int operator, String operand) {
        if (value == null) {
            return operator == Query.Statement.OPERATOR_NOT_EQUALS;
        }
        int cmp = compareValues(value, operand);
        switch (operator) {
            case Query.Statement.OPERATOR_EQUALS: return cmp == 0;
            case Query.Statement.OPERATOR_NOT_EQUALS: return cmp != 0;
            case Query.Statement.OPERATOR_LESS_THAN: return cmp < 0;
            case Query.Statement.OPERATOR_GREATER_THAN: return cmp > 0;
            case Query.Statement.OPERATOR_LESS_THAN_EQUALS: return cmp <= 0;
            case Query.Statement.OPERATOR_GREATER_THAN_EQUALS: return cmp >= 0;
            case Query.Statement.OPERATOR_BEGINS_WITH: return value.startsWith(operand);
            case Query.Statement.OPERATOR_ENDS_WITH: return value.endsWith(operand);
            case Query.Statement.OPERATOR_CONTAINS: return value.contains(operand);
            case Query.Statement.OPERATOR_LIKE:
                return value.matches(operand.replace(".", "\\.").replace("%", ".*").replace("_", "."));
            default: throw new IllegalArgumentException("operator " + operator);
        }
    }

    private static int compareValues(String a, String b) {
        try {
            return Long.compare(Long.parseLong(a), Long.parseLong(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    /** An attribute of the resource (namespace "repository") or the value of one of its properties. */
    private static String value(Resource r, String namespace, String name) {
        if ("repository".equals(namespace) || namespace == null) {
            switch (name) {
                case "name": return r.getName();
                case "path": return r.getPath();
                case "description": return r.getDescription();
                case "object_type": return String.valueOf(r.getObjectType());
                case "major_version": return String.valueOf(r.getMajorVersion());
                case "minor_version": return String.valueOf(r.getMinorVersion());
                case "object_status": return String.valueOf(r.getObjectStatus());
                case "deployment_status": return String.valueOf(r.getDeploymentStatus());
                case "custom_status": return r.getCustomStatus();
                case "update_time": return String.valueOf(r.getUpdateTime().getTime());
                case "create_time": return String.valueOf(r.getCreateTime().getTime());
                default: if ("repository".equals(namespace)) return null;
            }
        }
        ResourceProperty p = property(r, namespace, name);
        return p == null ? null : p.getValue();
    }

    private static ResourceProperty property(Resource r, String namespace, String name) {
        for (Object each : r.getResourceProperties()) {
            ResourceProperty p = (ResourceProperty) each;
            if (name.equals(p.getName()) && (namespace == null ? p.getNamespace() == null : namespace.equals(p.getNamespace()))) {
                return p;
            }
        }
        return null;
    }

    private Object[] relation(String source, String target, int type) throws RepositoryException {
        for (Object[] rel : m_relations) {
            if (rel[0].equals(source) && rel[1].equals(target) && rel[2].equals(type)) {
                return rel;
            }
        }
        throw new RepositoryException(RepositoryException.E_RELATION_NOT_FOUND, new Object[] {source});
    }

    /** Calls the listeners of the event with the resource's path. */
    private void fire(ResourceRepositoryListenerEvent event, String path) {
        for (ResourceRepositoryListener listener : m_listeners.getOrDefault(event, new HashMap<String, ResourceRepositoryListener>()).values()) {
            listener.handle(event, List.<Object>of(path));
        }
    }

    /** The resource as the load profile asks: without its content's data when the profile leaves it out. */
    private static Resource project(Resource r, RepositoryLoadProfile profile) {
        return profile == null || profile.getResourceContentData() || r.getContent() == null ? r : copy(r, false);
    }

    private static Resource copy(Resource r, boolean withData) {
        Resource c;
        try {
            c = r.getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        c.setId(r.getId());
        c.setLid(r.getLid());
        c.setPath(r.getPath());
        c.setName(r.getName());
        c.setDescription(r.getDescription());
        c.setObjectType(r.getObjectType());
        c.setMajorVersion(r.getMajorVersion());
        c.setMinorVersion(r.getMinorVersion());
        c.setObjectStatus(r.getObjectStatus());
        c.setDeploymentStatus(r.getDeploymentStatus());
        c.setCustomStatus(r.getCustomStatus());
        c.setCreateTime(r.getCreateTime());
        c.setUpdateTime(r.getUpdateTime());
        c.setResourceProperties(new ArrayList<Object>(r.getResourceProperties()));
        if (r.getContent() != null) {
            ResourceContent content = new ResourceContent();
            content.setMimeType(r.getContent().getMimeType());
            content.setSize(r.getContent().getSize());
            Document data = r.getContent().getDataDocument();
            content.setDataDocument(withData ? data : null);
            c.setContent(content);
        }
        return c;
    }
}

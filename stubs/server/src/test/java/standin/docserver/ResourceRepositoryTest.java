/*
 * Each test instance works under its own root path, built from the first eight characters of a
 * random UUID, so tests sharing the repository do not see each other's resources. The write helper
 * stores an XDP form template that carries a category property in the forms namespace, which the
 * search test queries. The listener records into the static HEARD list, which this test can read
 * because the listener runs in the same JVM.
 */
package standin.docserver;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.Document;
import com.adobe.repository.RepositoryException;
import com.adobe.repository.bindings.DeltaInfo;
import com.adobe.repository.bindings.DeltaList;
import com.adobe.repository.bindings.ResourceRepositoryListener;
import com.adobe.repository.bindings.ResourceRepositoryListenerEvent;
import com.adobe.repository.bindings.dsc.client.ResourceRepositoryClient;
import com.adobe.repository.bindings.dsc.client.ResourceSynchronizerClient;
import com.adobe.repository.infomodel.RepositoryInfomodelFactory;
import com.adobe.repository.infomodel.bean.AccessControlEntry;
import com.adobe.repository.infomodel.bean.AccessControlList;
import com.adobe.repository.infomodel.bean.Lock;
import com.adobe.repository.infomodel.bean.Relation;
import com.adobe.repository.infomodel.bean.Resource;
import com.adobe.repository.infomodel.bean.ResourceContent;
import com.adobe.repository.infomodel.bean.ResourceProperty;
import com.adobe.repository.query.Query;
import com.adobe.repository.query.sort.SortOrder;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.Test;

/**
 * Resource repository and synchronizer clients -> SOAP -> stand-in repository: resources and
 * versions, locks, relations, access control, property search, deltas.
 */
class ResourceRepositoryTest {

    private final ResourceRepositoryClient client = new ResourceRepositoryClient(StandInServer.factory());
    private final RepositoryInfomodelFactory model = RepositoryInfomodelFactory.newFactory();
    private final String root = "/t" + UUID.randomUUID().toString().substring(0, 8);

    private static String text(Document doc) throws Exception {
        try (InputStream in = doc.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** What the listener below heard (it runs in the server, which tests start in this JVM). */
    private static final List<String> HEARD = new CopyOnWriteArrayList<String>();

    private static class Recorder implements ResourceRepositoryListener {
        public void handle(ResourceRepositoryListenerEvent event, List<Object> property) {
            HEARD.add(event + " " + property.get(0));
        }
    }

    private Resource write(String parent, String name, String content, String category) throws Exception {
        Resource r = model.newFormTemplate();
        r.setName(name);
        ResourceContent c = model.newResourceContent();
        c.setDataDocument(new Document(content.getBytes(StandardCharsets.UTF_8)));
        c.setMimeType("application/vnd.adobe.xdp+xml");
        r.setContent(c);
        ResourceProperty p = model.newResourceProperty("category", "forms");
        p.setValue(category);
        r.addResourceProperty(p);
        return client.writeResource(parent, r);
    }

    @Test
    void writesReadsVersionsAndDeletesResources() throws Exception {
        Resource folder = model.newResourceCollection();
        folder.setName("forms");
        client.writeResource(root, folder);
        String path = write(root + "/forms", "order.xdp", "<v1/>", "sales").getPath();

        assertEquals(root + "/forms/order.xdp", path);
        assertEquals("<v1/>", text(client.readResourceContent(path)));
        assertNull(client.readResourceWithoutContent(path).getContent().getDataDocument());

        Resource next = client.readResource(path);
        next.getContent().setDataDocument(new Document("<v2/>".getBytes(StandardCharsets.UTF_8)));
        Resource v2 = client.updateResource(path, next, false);
        assertEquals(1, v2.getMajorVersion());
        assertEquals(1, v2.getMinorVersion());
        List<?> history = client.getHistory(path);
        assertEquals(2, history.size());
        assertEquals(Resource.OBJECT_STATUS_UPDATED, ((Resource) history.get(0)).getObjectStatus());
        assertEquals("<v2/>", text(client.readResourceContent(path)));
        assertEquals(1, client.listMembers(root + "/forms").size());
        // an earlier version becomes the latest again, as a new version
        Resource back = client.updateResourceWithId(path, ((Resource) history.get(0)).getId().toString(), true);
        assertEquals(2, back.getMajorVersion());
        assertEquals("<v1/>", text(client.readResourceContent(path)));

        // a second resource of the same name is refused with the service's error code
        RepositoryException e = assertThrows(RepositoryException.class, () -> write(root + "/forms", "order.xdp", "<x/>", "x"));
        assertTrue(e.getMessage().startsWith("ALC-REP-015-000"), e.getMessage());

        client.deleteResource(root + "/forms");
        assertArrayEquals(new boolean[] {false, false}, client.resourcesExist(new String[] {root + "/forms", path}));
        assertThrows(RepositoryException.class, () -> client.readResource(path));
    }

    @Test
    void locksRelatesAndControlsAccess() throws Exception {
        String a = write(root, "a.xdp", "<a/>", "x").getPath();
        String b = write(root, "b.xdp", "<b/>", "x").getPath();

        String token = client.lockResource(a, Lock.SCOPE_EXCLUSIVE, Lock.DEPTH_ZERO);
        assertEquals(token, ((Lock) client.getLocks(a).get(0)).getLockToken());
        assertThrows(RepositoryException.class, () -> client.lockResource(a, Lock.SCOPE_SHARED, Lock.DEPTH_ZERO));
        assertThrows(RepositoryException.class, () -> client.updateResource(a, client.readResource(a), true));
        assertEquals(token, client.unlockResource(a));
        assertEquals(2, client.updateResource(a, client.readResource(a), true).getMajorVersion());

        client.createRelationship(a, b, Relation.TYPE_DEPENDANT_OF, true);
        assertEquals(b, ((Resource) client.getRelated(a, true, Relation.TYPE_DEPENDANT_OF).get(0)).getPath());
        assertEquals(a, ((Resource) client.getRelated(b, false, Relation.TYPE_DEPENDANT_OF).get(0)).getPath());
        assertEquals(1, client.getCount(a, Relation.TYPE_DEPENDANT_OF, null, null));
        client.removeRelationship(a, b, Relation.TYPE_DEPENDANT_OF);
        assertTrue(client.getRelated(a, true, Relation.TYPE_DEPENDANT_OF).isEmpty());

        AccessControlList acl = new AccessControlList();
        acl.setPermissionsForUser("alice", List.of(AccessControlEntry.READ_CONTENT_USER_PERM));
        client.writeAccessControlList(a, acl, false);
        assertEquals(List.of(AccessControlEntry.READ_CONTENT_USER_PERM), client.readAccessControlList(a).getPermissionsForUser("alice"));
    }

    @Test
    void pendingRelationsVersionSelectionAndListeners() throws Exception {
        client.registerListener(ResourceRepositoryListenerEvent.CREATE_RESOURCE, root, new Recorder());
        String a = write(root, "a.xdp", "<a/>", "x").getPath();
        client.createPendingRelationship(a, root + "/b.xdp", Relation.TYPE_DEPENDANT_OF);
        assertTrue(client.getRelated(a, true, Relation.TYPE_DEPENDANT_OF).isEmpty());
        String b = write(root, "b.xdp", "<b/>", "x").getPath();
        assertEquals(b, ((Resource) client.getRelated(a, true, Relation.TYPE_DEPENDANT_OF).get(0)).getPath());

        client.unregisterListener(ResourceRepositoryListenerEvent.CREATE_RESOURCE, root);
        String c = write(root, "c.xdp", "<c/>", "x").getPath();
        client.selectVersion(a, b, Relation.TYPE_DEPENDANT_OF, c, false, true);
        assertEquals(c, ((Resource) client.getRelated(a, true, Relation.TYPE_DEPENDANT_OF).get(0)).getPath());
        assertEquals(List.of("CREATE_RESOURCE " + a, "CREATE_RESOURCE " + b), HEARD);
    }

    @Test
    void searchesPropertiesSortsAndSynchronizes() throws Exception {
        Resource folder = model.newResourceCollection();
        folder.setName(root.substring(1));
        client.writeResource("/", folder);
        write(root, "c.xdp", "<c/>", "sales");
        write(root, "a.xdp", "<a/>", "sales");
        write(root, "b.xdp", "<b/>", "hr");

        Query query = new Query();
        query.addStatement(new Query.Statement("category", Query.Statement.OPERATOR_EQUALS, "sales"));
        ((Query.Statement) query.getStatements().get(0)).setNamespace("forms");
        SortOrder order = new SortOrder();
        order.addSortElement(new SortOrder.Element(Resource.ATTRIBUTE_NAME, false));
        List<?> found = client.searchProperties(root, query, -1, 0, 10, order);
        assertEquals(2, found.size());
        assertEquals("c.xdp", ((Resource) found.get(0)).getName());
        assertEquals("a.xdp", ((Resource) found.get(1)).getName());

        query.addStatement(new Query.Statement(Resource.ATTRIBUTE_NAME, Query.Statement.OPERATOR_BEGINS_WITH, "b"), Query.CONDITION_OR);
        assertEquals(3, client.searchProperties(root, query, -1, 0, 10, order).size());

        Query named = new Query();
        named.addStatement(new Query.Statement(Resource.ATTRIBUTE_NAME, Query.Statement.OPERATOR_ENDS_WITH, "b.xdp"));
        assertEquals("b.xdp", ((Resource) client.searchRelated(root, Relation.TYPE_MEMBER_OF, 1, named, 0, 10, null).get(0)).getName());

        ResourceProperty name = model.newResourceProperty("category", "forms");
        ResourceProperty[][] values = client.readProperties(new String[] {root + "/b.xdp"}, new ResourceProperty[] {name});
        assertEquals("hr", values[0][0].getValue());

        DeltaList delta = new ResourceSynchronizerClient(StandInServer.factory())
            .getDeltaList(0L, Boolean.FALSE, List.of(root + "/a.xdp", root + "/none.xdp"), List.of());
        assertEquals(1, delta.getResourceChanges().length);
        assertTrue(delta.getResourceChanges()[0].testStatus(DeltaInfo.CHANGE_TO_CONTENT));
    }
}

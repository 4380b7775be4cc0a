package com.adobe.livecycle.contentservices.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.contentservices.client.exceptions.CSInvalidParameterException;
import com.adobe.livecycle.contentservices.client.exceptions.CSInvocationException;
import com.adobe.livecycle.contentservices.client.impl.ContentAccessPermission;
import com.adobe.livecycle.contentservices.client.impl.DocumentManagementServiceClientImpl;
import com.adobe.livecycle.contentservices.client.impl.QueryImpl;
import com.adobe.livecycle.contentservices.client.impl.StatementImpl;
import com.adobe.livecycle.contentservices.client.impl.TemplateOptionsSpec;
import com.adobe.livecycle.contentservices.client.impl.UpdateVersionType;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;

import standin.docserver.StandInServer;

/**
 * The content services client through SOAP to the stand-in server's repository.
 */
class DocumentManagementServiceClientTest {

    private static final String STORE = ContentManagementConstants.SPACES_STORE;

    private final DocumentManagementServiceClient client = new DocumentManagementServiceClientImpl(StandInServer.factory());
    private final String root = "/test-" + UUID.randomUUID();

    private static Document doc(String s) {
        return new Document(s.getBytes(StandardCharsets.UTF_8));
    }

    private static String text(Document d) throws Exception {
        return new String(d.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    void contentIsStoredVersionedDescribedAndListed() throws Exception {
        client.createSpace(STORE, root + "/docs");
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("cm:title", "Order");
        CRCResult stored = client.storeContent(STORE, root + "/docs", "po.xml", "cm:content", doc("v1"), "UTF-8",
                UpdateVersionType.KEEP_SAME_VERSION, Arrays.asList("cm:titled"), attributes);
        assertEquals("Order", stored.getTitle());
        client.storeContent(STORE, root + "/docs", "po.xml", "cm:content", doc("v2"), "UTF-8",
                UpdateVersionType.INCREMENT_MAJOR_VERSION, null, null);

        assertEquals("v2", text(client.retrieveContent(STORE, root + "/docs/po.xml", null).getDocument()));
        assertEquals("v1", text(client.retrieveContent(STORE, stored.getNodeUuid(), "1.0").getDocument()));

        client.setContentAttributes(STORE, root + "/docs/po.xml", null, Collections.singletonMap("cm:author", (Object) "ada"));
        client.removeAspects(STORE, root + "/docs/po.xml", Arrays.asList("cm:titled"));
        Map<String, Object> read = client.getContentAttributes(STORE, root + "/docs/po.xml", null);
        assertEquals("ada", read.get("cm:author"));
        assertEquals("Order", read.get("cm:title"));

        client.createSpace(STORE, root + "/copy", TemplateOptionsSpec.CREATE_FROM_SPACE, root + "/docs");
        client.createSpace(STORE, root + "/docs/sub");
        List<CRCResult> files = client.getSpaceContents(STORE, root + "/docs", Boolean.TRUE);
        assertEquals(1, files.size());
        assertEquals("2.0", files.get(0).getVersionLabel());
        assertEquals(2, client.getSpaceContents(STORE, root + "/docs", Boolean.FALSE).size());
        assertEquals("v2", text(client.retrieveContent(STORE, root + "/copy/po.xml", null).getDocument()));
        assertTrue(client.getNodeTypes().contains("cm:content"));
        assertTrue(client.getAspectsList().contains("cm:titled"));
    }

    @Test
    void contentIsImportedCopiedMovedAssociatedAndDeleted() throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("letters/a.txt"));
            out.write("A".getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(client.importContent(STORE, root, "import", new Document(zip.toByteArray()), "UTF-8"));
        String a = root + "/import/letters/a.txt";
        assertEquals("A", text(client.retrieveContent(STORE, a, null).getDocument()));

        String copyId = client.copyContent(STORE, a, root + "/copies");
        String movedId = client.moveContent(STORE, root + "/import/letters", root + "/moved");
        assertEquals("A", text(client.retrieveContent(STORE, copyId, null).getDocument()));
        assertEquals(root + "/moved/letters", client.retrieveContent(STORE, movedId, null).getQualifiedNodePath());
        assertThrows(CSInvalidParameterException.class, () -> client.retrieveContent(STORE, a, null));

        String type = client.getAssociationTypesList(STORE).get(0);
        client.createAssociation(STORE, type, root + "/moved/letters/a.txt", copyId);
        assertEquals(Arrays.asList(copyId), client.getAssociated(STORE, type, root + "/moved/letters/a.txt", Boolean.TRUE));
        assertEquals(1, client.getAssociated(STORE, type, copyId, Boolean.FALSE).size());

        assertTrue(client.deleteContent(STORE, root + "/moved"));
        assertThrows(CSInvalidParameterException.class, () -> client.retrieveContent(STORE, movedId, null));
    }

    @Test
    void theRepositoryIsSearchedAndPermissionsAreWrittenAndRead() throws Exception {
        for (String name : new String[] { "a.pdf", "b.pdf", "c.txt" }) {
            client.storeContent(STORE, root, name, "cm:content", doc(name), "UTF-8", UpdateVersionType.KEEP_SAME_VERSION,
                    null, Collections.singletonMap("size", (Object) Integer.valueOf(name.charAt(0) - 'a')));
        }
        QueryImpl query = new QueryImpl();
        query.addStatement(new StatementImpl("name", Statement.OPERATOR_ENDS_WITH, ".pdf"));
        StatementImpl bigger = new StatementImpl("size", Statement.OPERATOR_GREATER_THAN, "0");
        bigger.setOuterJoinOperator(Statement.JOIN_OPERATOR_AND);
        query.addStatement(bigger);
        ResultSet found = client.searchRepository(STORE, root, Boolean.FALSE, query, Integer.valueOf(10));
        assertEquals(1, found.getResultSize());
        assertEquals(client.retrieveContent(STORE, root + "/b.pdf", null).getNodeUuid(), found.getMatchingIDs().get(0));

        client.writePermissions(STORE, root + "/a.pdf", Arrays.asList(new ContentAccessPermission("ada", "Consumer")), Boolean.FALSE);
        ReadPermissionsResult permissions = client.readPermissions(STORE, root + "/a.pdf");
        assertEquals(Boolean.FALSE, permissions.getInheritParentPermissions());
        assertEquals("Consumer", permissions.getAccessPermissions().get(0).getPermission());
    }

    @Test
    void aServiceErrorComesBackAsItselfAndAnyOtherFailureAsAnInvocationError() {
        CSInvalidParameterException missing = assertThrows(CSInvalidParameterException.class,
                () -> client.retrieveContent(STORE, root + "/none", null));
        assertEquals(1001, missing.getErrorCode());
        assertEquals("ALC-CSV-001-001-Node " + root + "/none not found", missing.getMessage());

        DocumentManagementServiceClient stranger = new DocumentManagementServiceClientImpl(
                ServiceClientFactory.createInstance(StandInServer.properties(StandInServer.USER, "wrong")));
        CSInvocationException failed = assertThrows(CSInvocationException.class, () -> stranger.getNodeTypes());
        assertEquals(30000, failed.getErrorCode());
        assertTrue(failed.getMessage().startsWith("ALC-CSV-030-000-The content services operation could not be invoked"), failed.getMessage());
    }
}

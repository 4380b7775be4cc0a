package standin.docserver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.Document;
import com.adobe.livecycle.centralmigrationbridge.client.CentralMigrationBridgeServiceClient;
import com.adobe.livecycle.connectorforibmcm.dsc.client.CRCServiceClient;
import com.adobe.livecycle.connectorforibmcm.dsc.client.DocInfo;
import com.adobe.livecycle.connectorforibmcm.dsc.client.LoginSettings;
import com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.EMCDocumentumContentRepositoryConnectorServiceClient;
import com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IStoreContentResult;
import com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.UpdateVersionType;
import com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.IBMFileNetContentRepositoryConnectorServiceClient;
import com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type.DocumentClassificationType;
import com.adobe.livecycle.ibmfilenetprocessengineconnector.client.IBMFileNetProcessEngineConnectorServiceClient;
import com.adobe.repository.RepositoryException;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * Content-repository connector and central migration bridge clients -> SOAP -> their stand-in
 * handlers.
 */
class ContentConnectorTest {

    private static Document doc(String text) {
        return new Document(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String text(Document doc) throws Exception {
        try (InputStream in = doc.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    void contentManagerItemsFoldersRelationsAndLinks() throws Exception {
        CRCServiceClient client = new CRCServiceClient(StandInServer.factory());
        LoginSettings login = new LoginSettings("ICMNLSDB", "icmadmin", "pw", null);
        DocInfo folder = client.createFolder(login, null, "Folder", Map.of("Title", "claims"));
        DocInfo item = client.createItem(login, "Claim", doc("<claim/>"), "text/xml", Map.of("Owner", "bob"));
        client.createRelationShip(login, folder.getPid(), item.getPid(), "contains", Boolean.TRUE);
        assertEquals(item.getPid(), client.getRelatedItems(login, folder.getPid(), "contains", Boolean.TRUE).get(0).getPid());

        DocInfo v2 = client.updateItem(login, "Claim", item.getPid(), doc("<claim v='2'/>"), "text/xml", Map.of("Owner", "ann"), Boolean.TRUE);
        assertEquals("2", v2.getVersion());
        assertEquals("<claim v='2'/>", text(client.retrieveItem(login, item.getPid(), "Claim", null).getContent()));
        assertEquals(1, client.searchItems(login, "Claim", Map.of("Owner", "ann")).size());

        client.setLinkToLCAssets(login, item.getPid(), "/Applications/Claims/claim.xdp", "Claim", "formLink", null);
        assertEquals("claim.xdp", client.getLinkedLCAssetsLocation(login, item.getPid(), "formLink").getLinkedLCAssetsName());
        client.deleteItem(login, item.getPid(), Boolean.TRUE);
        assertThrows(RepositoryException.class, () -> client.retrieveItem(login, item.getPid(), "Claim", null));
        assertThrows(RepositoryException.class, () -> client.createItem(new LoginSettings(), "Claim", null, null, null));
    }

    @Test
    void documentumStoresRetrievesQueriesAndRelates() throws Exception {
        EMCDocumentumContentRepositoryConnectorServiceClient client = new EMCDocumentumContentRepositoryConnectorServiceClient(StandInServer.factory());
        com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.impl.LoginSettings login =
            new com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.impl.LoginSettings();
        login.setUserName("dmadmin");
        login.setPassword("pw");
        client.createFolders(login, "docbase", "/Forms/Claims");
        IStoreContentResult first = client.storeContent(login, "docbase", "/Forms/Claims", "dm_document", "xml", "a.xml", "A", null, null,
            doc("<a/>"), UpdateVersionType.KEEP_SAME_VERSION, Map.of("status", "open"));
        IStoreContentResult second = client.storeContent(login, "docbase", "/Forms/Claims", "dm_document", "xml", "a.xml", "A", null, null,
            doc("<a2/>"), UpdateVersionType.INCREMENT_MINOR_VERSION, null);
        assertEquals(first.getDocumentID(), second.getDocumentID());
        assertEquals("1.1", second.getDocumentVersion());
        assertEquals("<a2/>", text(client.retrieveContent(login, "docbase", "/Forms/Claims/a.xml", null).getDocumentContents()));

        List<Map> rows = client.executeDQLQuery(login, "docbase", "select r_object_id, object_name from dm_document where status = 'open'");
        assertEquals("a.xml", rows.get(0).get("object_name"));

        String b = client.storeContent(login, "docbase", "/Forms/Claims", "dm_document", "xml", "b.xml", "B", null, null,
            doc("<b/>"), null, null).getDocumentID();
        client.createRelationship(login, "docbase", "dm_annotation", first.getDocumentID(), b, null, true, null);
        assertEquals(List.of(b), client.getRelated(login, "docbase", "dm_annotation", "/Forms/Claims/a.xml", true));
        client.setLinkToLCAssets(login, "docbase", "/Forms/Claims/a.xml", "/Applications/Claims/claim.xdp", "formLink", null);
        assertEquals("claim.xdp", client.getLinkedLCAssetsLocation(login, "docbase", first.getDocumentID(), "formLink").getLinkedLCAssetsName());

        // the calls without login settings
        assertEquals("dm_document", client.getClassTypeList("docbase").get(0).getValue());
        assertTrue(client.getClassAttributeList("docbase", "dm_document", false).stream().anyMatch(a -> a.getName().equals("status")));
        String archive = client.createFoldersWithTypeAndAttributes(login, "docbase", "/Forms", "Archive", "dm_archive", Map.of("owner", "ann"));
        List<Map<String, String>> folders = client.getAllItemsList("docbase", "/Forms", true);
        assertEquals(List.of("Claims", "Archive"), folders.stream().map(f -> f.get("name")).collect(Collectors.toList()));
        assertEquals(Map.of("name", "Archive", "id", archive, "type", "dm_archive"), folders.get(1));
        assertEquals(List.of("dm_folder", "dm_archive"), client.getFolderClassTypeList("docbase").stream().map(t -> t.getValue()).collect(Collectors.toList()));
        assertEquals("xml", client.getDocumentContentTypeList("docbase").get(0).getValue());
        assertEquals(List.of("dm_annotation", "formLink"), client.getRelationshipTypeList("docbase").stream().map(t -> t.getValue()).collect(Collectors.toList()));
        client.deleteContent(login, "docbase", b);
        assertThrows(RepositoryException.class, () -> client.retrieveContent(login, "docbase", b, null));
    }

    @Test
    void fileNetStoresVersionsAndDispatchesSteps() throws Exception {
        IBMFileNetContentRepositoryConnectorServiceClient ce = new IBMFileNetContentRepositoryConnectorServiceClient(StandInServer.factory());
        com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type.impl.LoginSettings login =
            new com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type.impl.LoginSettings();
        login.setUserName("p8admin");
        login.setPassword("pw");
        String id = ce.createOrUpdateContent(login, "OS1", "/Claims", "Document", "text/xml", "c.xml", doc("<c/>"),
            DocumentClassificationType.CREATE_NEW_DOCUMENT, Map.of("Region", "north")).getDocumentID();
        assertEquals(2, ce.createOrUpdateContent(login, "OS1", "/Claims", "Document", "text/xml", id, doc("<c2/>"),
            DocumentClassificationType.INCREMENT_MAJOR_VERSION, null).getDocumentMajorVersion());
        assertEquals(List.of("1.0", "2.0"), ce.getAllVersionsList(login, "OS1", "/Claims/c.xml"));
        assertEquals("<c2/>", text(ce.retrieveContent(login, "OS1", id, null).getDocumentContents()));
        assertEquals(List.of(id), ce.searchDocumentsByProperty(List.of("OS1"), "Document", "/Claims", "Region = 'north'", 10));
        ce.createFolders(login, "OS1", "/Claims/2024");
        List<Map<String, String>> items = ce.getAllItemsList("OS1", "/Claims", false);
        assertEquals(List.of("2024", "c.xml"), items.stream().map(f -> f.get("name")).collect(Collectors.toList()));
        assertEquals("Document", ce.getClassTypeList("OS1").get(0).getValue());
        ce.setLinkToLCAssets(login, "OS1", "/Claims/c.xml", "/Applications/Claims/claim.xdp", "formLink", null);
        assertEquals(List.of("/Applications/Claims/claim.xdp"), ce.getRelated(login, "OS1", "formLink", id, true));
        assertEquals("claim.xdp", ce.getLinkedLCAssetsLocation(login, "OS1", "/Claims/c.xml", "formLink").getLinkedLCAssetsName());
        assertEquals("formLink", ce.getRelationshipTypeList("OS1").get(0).getValue());
        assertEquals(List.of("Region", "DocumentTitle", "FolderPath", "ClassName", "MimeType"),
            ce.getClassPropertyList("OS1", "Document", false).stream().map(p -> p.getName()).collect(Collectors.toList()));

        IBMFileNetProcessEngineConnectorServiceClient pe = new IBMFileNetProcessEngineConnectorServiceClient(StandInServer.factory());
        pe.setWorkflowStepParameters("p8admin", "pw", "Inbox", "W1", Map.of("Approved", Boolean.TRUE, "Amount", 12));
        assertEquals(Map.of("Approved", Boolean.TRUE), pe.retrieveWorkflowStepParameters("p8admin", "pw", "Inbox", "W1", List.of("Approved")));
        pe.dispatchWorkflowStep("p8admin", "pw", "Inbox", "W1");
        assertThrows(RepositoryException.class, () -> pe.retrieveWorkflowStepParameters("p8admin", "pw", "Inbox", "W1", null));
    }

    @Test
    void centralBridgeMergesTransformsImportsAndReadsData() throws Exception {
        CentralMigrationBridgeServiceClient client = new CentralMigrationBridgeServiceClient(StandInServer.factory());
        Document data = doc("^field NAME\nAnn\n^field CITY\nOslo\n");
        assertEquals("Dear Ann of Oslo", text(client.centralMerge(doc("Dear {NAME} of {CITY}"), data, null, "printer", null, null).getResultDoc()));
        assertEquals("<data><NAME>Ann</NAME><CITY>Oslo</CITY></data>", text(client.centralTransformation(data, null, null, null).getResultDoc()));
        assertEquals("^field NAME\nAnn\n", text(client.centralXMLImport(doc("<data><NAME>Ann</NAME></data>"), null, null).getResultDoc()));
        assertEquals("<data><NAME>Ann</NAME></data>", text(client.centralDataAccess(data, 16)));
    }
}

package standin.docserver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.crc.sharepoint.client.MSSharePointContentRepositoryConnectorServiceClient;
import com.adobe.livecycle.crc.sharepoint.client.types.CreateDocumentResultType;
import com.adobe.livecycle.crc.sharepoint.client.types.LoginSettings;
import com.adobe.livecycle.crc.sharepoint.client.types.SearchQueryResultType;
import com.adobe.livecycle.crc.sharepoint.excp.SharePointConnectorException;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Properties;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * SharePoint connector client -> SOAP -> stand-in server: folders, documents, properties,
 * check-out and check-in, search and delete, as the SharePoint host's users of the server's
 * settings.
 */
class SharePointConnectorServiceTest {

    private static final String SITE = "http://sharepoint.test/sites/team";
    private static DocumentServer s_server;
    private static MSSharePointContentRepositoryConnectorServiceClient client;

    @BeforeAll
    static void server() throws Exception {
        Properties s = new Properties();
        s.setProperty("docserver.port", "0");
        s.setProperty("docserver.user." + StandInServer.USER, StandInServer.PASSWORD);
        s.setProperty("sharepoint.user.ann", "pw");
        s.setProperty("sharepoint.user.bob", "pw");
        s_server = new DocumentServer(s);
        s_server.start();
        client = new MSSharePointContentRepositoryConnectorServiceClient(ServiceClientFactory.createInstance(
            s_server.clientProperties(StandInServer.USER, StandInServer.PASSWORD)));
    }

    @AfterAll
    static void stop() throws Exception {
        s_server.stop();
    }
    private final LoginSettings ann = new LoginSettings("ann", "pw", "sharepoint.test", "EXAMPLE");
    private final LoginSettings bob = new LoginSettings("bob", "pw", "sharepoint.test", "EXAMPLE");

    private static String text(Document doc) throws Exception {
        try (InputStream in = doc.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    void keepsDocumentsInFoldersAndChecksThemOutAndIn() throws Exception {
        assertEquals(SITE + "/Docs/Contracts", client.createFolder(ann, SITE, "Docs", "/", "Contracts"));
        CreateDocumentResultType created = client.createDocument(ann, SITE, "Docs",
            new Document("v1".getBytes(StandardCharsets.UTF_8)), "Contracts", "lease.txt", Boolean.TRUE, Map.of("Author", "Ann"));
        assertTrue(created.isFileUploadSuccessful());
        String file = created.getRelativeFileUrl();

        assertTrue(client.checkOutFile(ann, SITE, "Docs", file));
        SharePointConnectorException e = assertThrows(SharePointConnectorException.class,
            () -> client.checkOutFile(bob, SITE, "Docs", file));
        assertEquals(SharePointConnectorException.E_EXCEPTION, e.getModuleCode());
        assertTrue(e.getMessage().contains("checked out by ann"), e.getMessage());
        client.setDocumentContent(ann, SITE, "Docs", new Document("v2".getBytes(StandardCharsets.UTF_8)), file);
        assertFalse(client.checkInFile(bob, SITE, "Docs", file, Boolean.TRUE, "not mine"));
        assertTrue(client.checkInFile(ann, SITE, "Docs", file, Boolean.TRUE, "signed lease"));

        client.updateProperties(bob, SITE, "Docs", file, Boolean.TRUE, Map.of("Status", "final"));
        Map<String, String> properties = client.getProperties(ann, SITE, "Docs", file);
        assertEquals("final", properties.get("Status"));
        assertEquals("2.0", properties.get("_version"));
        assertEquals("v2", text(client.retrieveDocumentContent(bob, SITE, "Docs", file)));

        SearchQueryResultType found = client.search(ann, SITE, "Docs", "Contracts", "lease", null, 10);
        assertEquals(1, found.getSearchCount());
        assertEquals("Contracts/lease.txt", found.getSearchDocuments().get(0).getRelativePath());

        client.delete(ann, SITE, "Docs", "Contracts");
        assertEquals(0, client.search(ann, SITE, "Docs", "/", null, null, 10).getSearchCount());
        assertThrows(SharePointConnectorException.class, () -> client.getProperties(ann, SITE, "Docs", file));
    }

    @Test
    void refusesAWrongPassword() {
        SharePointConnectorException e = assertThrows(SharePointConnectorException.class, () -> client.createFolder(
            new LoginSettings("ann", "WRONG", "sharepoint.test", "EXAMPLE"), SITE, "Docs", "/", "Private"));
        assertTrue(e.getMessage().contains("Login failed for ann"), e.getMessage());
    }
}

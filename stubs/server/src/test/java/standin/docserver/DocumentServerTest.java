package standin.docserver;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.Document;
import com.adobe.idp.DocumentManagerClient;
import com.adobe.idp.businesscalendar.client.BusinessCalendarException;
import com.adobe.idp.businesscalendar.client.BusinessCalendarServiceClient;
import com.adobe.idp.dsc.DSCAuthenticationException;
import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactoryProperties;
import com.adobe.idp.um.api.UMConstants;
import com.adobe.idp.um.api.UMException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

import org.junit.jupiter.api.Test;

/**
 * Clients through ServiceClientFactory and the SOAP transport against the stand-in server.
 */
class DocumentServerTest {

    @Test
    void clientInvokesThroughSoapAndReadsItsOutputs() throws Exception {
        BusinessCalendarServiceClient client = new BusinessCalendarServiceClient(StandInServer.factory());
        long before = System.currentTimeMillis();
        Date date = client.getNonBusinessCalendarDate(1, 2, 0, 0);
        long expected = before + 26 * 3600 * 1000L;
        assertTrue(Math.abs(date.getTime() - expected) < 60000, "date " + date);
    }

    @Test
    void documentsLargerThanTheInlineLimitTravelThroughTheDocumentManager() throws Exception {
        byte[] content = new byte[3 * Document.getDefaultMaxInlineSize() + 17];
        new Random(7).nextBytes(content);
        ServiceClientFactory factory = StandInServer.factory();
        Map<String, Object> inputs = new HashMap<String, Object>();
        inputs.put("in", new Document(new ByteArrayInputStream(content)));
        InvocationResponse response = factory.getServiceClient().invoke(
            factory.createInvocationRequest("DocumentRoundTrip", "echo", inputs, true));

        assertEquals(Integer.valueOf(content.length), response.getOutputParameter("length"));
        Document same = (Document) response.getOutputParameter("same");
        Document reversedDoc = (Document) response.getOutputParameter("reversed");
        // neither came back inline: the client reads them from the server's document manager
        assertNull(DocumentManagerClient.getDocumentInlineData(same));
        assertNull(DocumentManagerClient.getDocumentInlineData(reversedDoc));
        assertArrayEquals(content, read(same));
        byte[] reversed = read(reversedDoc);
        assertEquals(content.length, reversed.length);
        assertEquals(content[0], reversed[content.length - 1]);
        assertEquals(content[content.length - 1], reversed[0]);
    }

    @Test
    void uploadWithTheUserInTheRootAddressIsStored() throws Exception {
        String url = StandInServer.get().getUrl();
        String root = DocumentManagerClient.getHttpRoot();
        DocumentManagerClient.setHttpRoot(url.replaceFirst("://", "://" + StandInServer.USER + ":" + StandInServer.PASSWORD + "@"));
        try {
            byte[] content = "uploaded".getBytes("UTF-8");
            Document doc = new Document(content);
            assertTrue(DocumentManagerClient.clientSidePush(doc, new ByteArrayInputStream(content), 1024, content.length, false));
            assertEquals(content.length, doc.length());
        } finally {
            DocumentManagerClient.setHttpRoot(root.substring(0, root.length() - DocumentManagerClient.DOC_MANAGER_SERVLET_CONTEXT.length()));
        }
    }

    @Test
    void wrongCredentialsGiveTheAuthenticationError() {
        BusinessCalendarServiceClient client = new BusinessCalendarServiceClient(
            ServiceClientFactory.createInstance(StandInServer.properties(StandInServer.USER, "wrong")));
        BusinessCalendarException e = assertThrows(BusinessCalendarException.class,
            () -> client.getNonBusinessCalendarDate(1, 0, 0, 0));
        DSCAuthenticationException auth = (DSCAuthenticationException) e.getCause();
        assertEquals(101, auth.getError().getErrorCode());
        assertNotNull(auth.getCause());
        assertEquals(UMConstants.ErrorCodes.E_AUTH_FAILED, ((UMException) auth.getCause()).getErrCode());
    }

    @Test
    void mutualAuthTransportSpeaksTheSoapWireFormat() throws Exception {
        Properties p = StandInServer.properties();
        p.setProperty(ServiceClientFactoryProperties.DSC_TRANSPORT_PROTOCOL, "SOAP_MUTUAL_AUTH");
        ServiceClientFactory factory = ServiceClientFactory.createInstance(p);
        Map<String, Object> inputs = new HashMap<String, Object>();
        inputs.put("in", new Document("small".getBytes("UTF-8")));
        InvocationRequest request = factory.createInvocationRequest("DocumentRoundTrip", "echo", inputs, true);
        InvocationResponse response = factory.getServiceClient().invoke(request);
        assertEquals(Integer.valueOf(5), response.getOutputParameter("length"));
        assertArrayEquals("small".getBytes("UTF-8"), read((Document) response.getOutputParameter("same")));
    }

    /** A value of a class that is neither the project's nor one of the JDK's. */
    static class Note implements Serializable {
        private static final long serialVersionUID = 1L;
        String text = "a note";
    }

    @Test
    void aResponseValueOfAClassOutsideTheProjectAndTheJdkIsRefused() throws Exception {
        ServiceClientFactory factory = StandInServer.factory();
        Map<String, Object> inputs = new HashMap<String, Object>();
        inputs.put("in", new Document("small".getBytes("UTF-8")));
        inputs.put("note", new Note());
        InvocationRequest request = factory.createInvocationRequest("DocumentRoundTrip", "echo", inputs, true);
        DSCRuntimeException e = assertThrows(DSCRuntimeException.class, () -> factory.getServiceClient().invoke(request));
        assertTrue(e.getCause() instanceof InvalidClassException, String.valueOf(e.getCause()));
    }

    private static byte[] read(Document doc) throws Exception {
        InputStream in = doc.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        in.close();
        return out.toByteArray();
    }
}

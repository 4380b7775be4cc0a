package standin.docserver.sharepoint;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.Document;
import com.adobe.livecycle.config.sharepoint.DSCServiceManagerImpl;
import com.adobe.livecycle.config.sharepoint.ServiceInvocationHelper;
import com.adobe.livecycle.config.sharepoint.cpdf.ServiceInvocationHelperCPDF;
import com.adobe.livecycle.generatepdf.client.ConversionException;
import com.adobe.livecycle.generatepdf.client.FileFormatNotSupportedException;
import com.adobe.livecycle.generatepdf.client.InvalidParameterException;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import standin.docserver.StandInServer;

/**
 * The SharePoint configuration's helpers -> ServiceClientFactory -> SOAP -> stand-in server.
 */
class SharePointConfigHelpersTest {

    private static Document doc(String text) {
        return new Document(text.getBytes(StandardCharsets.ISO_8859_1));
    }

    private static String text(Document doc) throws Exception {
        try (InputStream in = doc.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
    }

    @Test
    void generatePdfHelperConvertsPostScriptOfficeAndHtmlFiles() throws Exception {
        ServiceInvocationHelperCPDF helper = new ServiceInvocationHelperCPDF(StandInServer.factory());

        String fromPs = text(helper.invokeDistillerService(doc("%!PS-Adobe-3.0\nshowpage"), "ps", null, null, null, null));
        assertTrue(fromPs.startsWith("%PDF-") && fromPs.contains("showpage"));
        // the file name goes where the extension is expected, as the configuration service sends it
        String fromDoc = text(helper.invokePDFGDocService(doc("quarterly report"), "report.docx", null, null, null, null, null));
        assertTrue(fromDoc.startsWith("%PDF-") && fromDoc.contains("quarterly report"));
        assertTrue(text(helper.invokePDFGHtmlService(doc("<html>hi</html>"), "Standard", null, null, null)).startsWith("%PDF-"));
    }

    @Test
    void conversionFailuresComeBackAsTheDeclaredExceptions() throws Exception {
        ServiceInvocationHelperCPDF helper = new ServiceInvocationHelperCPDF(StandInServer.factory());
        assertThrows(FileFormatNotSupportedException.class,
            () -> helper.invokeDistillerService(doc("not postscript"), "ps", null, null, null, null));
        assertThrows(FileFormatNotSupportedException.class,
            () -> helper.invokePDFGDocService(doc("x"), "archive.zip", null, null, null, null, null));
        assertThrows(InvalidParameterException.class,
            () -> helper.invokePDFGDocService(null, "report.docx", null, null, null, null, null));

        // any other failure (here the server refusing the user) becomes a conversion failure
        ServiceInvocationHelperCPDF stranger = new ServiceInvocationHelperCPDF(
            com.adobe.idp.dsc.clientsdk.ServiceClientFactory.createInstance(StandInServer.properties("nobody", "wrong")));
        ConversionException e = assertThrows(ConversionException.class,
            () -> stranger.invokeDistillerService(doc("%!PS"), "ps", null, null, null, null));
        assertFalse(e.getCause() instanceof ConversionException);
    }

    @Test
    void entryPointRefusesServicesItCannotFindAndPolicySetFailuresGiveFalse() throws Exception {
        ServiceInvocationHelper helper = new ServiceInvocationHelper(StandInServer.factory());
        // the registry check runs with the system context, which this JVM does not reach
        assertFalse(ServiceInvocationHelper.isLiveCycleServiceInstalled("DistillerService"));
        Exception e = assertThrows(Exception.class,
            () -> helper.invokeDistillerService(doc("%!PS"), "ps", null, null, null, null));
        assertEquals("The service DistillerService is not installed.", e.getMessage());
        // no service answers createPolicySet here: the failure is a plain false
        assertFalse(helper.createPolicySet("SharePoint PolicySet"));
    }

    @Test
    void serviceManagerNamesTheOperationAndServiceOfAFailedCall() {
        RuntimeException e = assertThrows(RuntimeException.class,
            () -> new DSCServiceManagerImpl().invoke("JITUserCreationService", "createUser", "alice"));
        assertEquals("Error occured while invoking operation [createUser] of service [JITUserCreationService]", e.getMessage());
    }
}

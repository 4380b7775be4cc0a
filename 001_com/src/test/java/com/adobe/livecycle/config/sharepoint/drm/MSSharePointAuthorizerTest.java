/*
 * Runs MSSharePointAuthorizerDelegate.evaluate against a SharePointHost that is started once for
 * the class; its host name reaches the code through the sharepoint.hostName system property. The
 * host knows one user with an assertion and four documents, each granted some SharePoint
 * permission names. evaluate() builds a request for that user with a license id, an assertion and
 * incoming permissions, pushes an invocation context around the call, and returns the permissions
 * granted. The tests cover the mapping of SharePoint names to rights-management permissions,
 * lookup by search when no document records the license id, securing, refused credentials, and
 * rejection of XML that declares a document type.
 */
package com.adobe.livecycle.config.sharepoint.drm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.adobe.edc.server.constants.PermissionBOConstants;
import com.adobe.edc.server.constants.PermissionBOConstants.PermGranted;
import com.adobe.edc.server.spi.authorization.ExternalAuthDTO;
import com.adobe.edc.server.spi.authorization.ExternalAuthOperationType;
import com.adobe.edc.server.spi.authorization.ExternalAuthResultDTO;
import com.adobe.idp.Context;
import com.adobe.idp.dsc.InvocationContext;
import com.adobe.idp.dsc.InvocationContextStack;
import com.adobe.idp.um.api.infomodel.AuthResult;
import com.adobe.idp.um.api.infomodel.User;
import com.adobe.idp.um.api.infomodel.impl.UserImpl;
import com.adobe.livecycle.crc.sharepoint.types.SharePointVersionType;
import com.adobe.livecycle.crc.sharepoint.utils.CRCConversionUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.xml.sax.SAXParseException;

import standin.sharepoint.SharePointHost;

/**
 * The SharePoint authorizer, as the rights-management server calls it for a document's user,
 * asking a stand-in SharePoint server.
 */
class MSSharePointAuthorizerTest {

    /**
     * Permission strings in the form the authorizer returns, so expected lists can be compared as
     * plain strings.
     */
    private static final String ONLINE = PermissionBOConstants.toPermissionString(PermGranted.APS_OPEN_ONLINE);
    private static final String OFFLINE = PermissionBOConstants.toPermissionString(PermGranted.APS_OPEN_OFFLINE);
    private static final String ACCESSIBLE = PermissionBOConstants.toPermissionString(PermGranted.PDF_ACCESSIBLE);
    private static final String PRINT_HIGH = PermissionBOConstants.toPermissionString(PermGranted.PDF_PRINTHIGH);
    private static final String PRINT_LOW = PermissionBOConstants.toPermissionString(PermGranted.PDF_PRINTLOW);
    private static final String COPY = PermissionBOConstants.toPermissionString(PermGranted.PDF_COPY);

    /**
     * Shared by all tests: started in sharePoint() and stopped in stop().
     */
    private static SharePointHost s_host;

    @BeforeAll
    static void sharePoint() throws Exception {
        s_host = new SharePointHost();
        s_host.start();
        // Set after start so the host name is known; stop() clears it again.
        System.setProperty("sharepoint.hostName", s_host.getHostName());
        s_host.addUser("dave", "assertion-of-dave");
        String docs = "http://" + s_host.getHostName() + "/Shared Documents/";
        s_host.addDocument(docs + "plan.pdf", "Plan", "quarterly plan", "LIC-1");
        // ManageLists has no rights-management counterpart, so only OpenOnline and PrintHigh show
        // up for LIC-1.
        s_host.grant(docs + "plan.pdf", "dave", "OpenOnline", "PrintHigh", "ManageLists");
        // known only to the search index: found by the license id in its text
        s_host.addDocument(docs + "LIC-2 notes.docx", "Notes", "LIC-2", null);
        s_host.grant(docs + "LIC-2 notes.docx", "dave", "OpenOnline", "PDFCopy");
        s_host.addDocument(docs + "budget.pdf", "Budget", "budget LIC-2", null);
        s_host.grant(docs + "budget.pdf", "dave", "OpenOnline", "PrintLow");
        // Granted PrintLow but not OpenOnline, for the case where nothing incoming is carried on.
        s_host.addDocument(docs + "draft.pdf", "Draft", "draft", "LIC-3");
        s_host.grant(docs + "draft.pdf", "dave", "PrintLow");
    }

    @AfterAll
    static void stop() {
        s_host.stop();
        System.clearProperty("sharepoint.hostName");
    }

    /**
     * The user id is capitalised here while the host knows it in lower case, and grants still come
     * back, so the authorizer is expected to match it regardless of case. The secret is the
     * assertion the host checks; a wrong one makes the host refuse.
     */
    private static List<String> evaluate(ExternalAuthOperationType type, String licenseId, String secret, String... incoming) {
        UserImpl user = new UserImpl();
        user.setUserid("Dave");
        user.setDomainName("DefaultDom");
        Context context = new Context();
        // Minimal AuthResult: only the user and the assertion vary between calls.
        context.initPrincipal(new AuthResult() {
            public User getAuthenticatedUser() { return user; }
            public String getAssertion() { return secret; }
            public String getAuthType() { return "PASSWORD"; }
            public Date getExpirationHint() { return null; }
            public boolean isComplete() { return true; }
        });
        ExternalAuthDTO request = new ExternalAuthDTO();
        request.setOperationType(type);
        request.setContext(context);
        request.setLicenseId(licenseId);
        // Copied into an ArrayList, since List.of gives an immutable list.
        request.setPermissions(new ArrayList<String>(List.of(incoming)));
        // The pushed context is popped in finally, so a failing call does not leave it on the
        // stack for the next test.
        InvocationContextStack.getInstance().push(new InvocationContext(context, null));
        try {
            return ((ExternalAuthResultDTO) new MSSharePointAuthorizerDelegate().evaluate(request)).getPermissions();
        } finally {
            InvocationContextStack.getInstance().pop();
        }
    }

    @Test
    void grantsTheSharePointPermissionsOfTheProtectedDocument() {
        // names without a rights-management permission are dropped; open online carries on the
        // incoming accessible and offline permissions, and only those
        assertEquals(List.of(ONLINE, PRINT_HIGH, ACCESSIBLE, OFFLINE),
            evaluate(ExternalAuthOperationType.OPEN_DOCUMENT, "LIC-1", "assertion-of-dave", ACCESSIBLE, OFFLINE, COPY));
    }

    @Test
    void aDocumentUnknownByItsLicenseIsTheFirstPdfTheSearchFinds() {
        // No document records LIC-2; the search finds both documents that have it in their text,
        // and only the PDF is used, giving OpenOnline and PrintLow rather than the .docx's
        // PDFCopy.
        assertEquals(List.of(ONLINE, PRINT_LOW), evaluate(ExternalAuthOperationType.OPEN_DOCUMENT, "LIC-2", "assertion-of-dave"));
    }

    @Test
    void withoutOpenOnlineNothingIsCarriedOn() {
        // Without OpenOnline the incoming accessible and offline permissions are dropped, leaving
        // only the mapped PrintLow.
        assertEquals(List.of(PRINT_LOW), evaluate(ExternalAuthOperationType.OPEN_DOCUMENT, "LIC-3", "assertion-of-dave", ACCESSIBLE, OFFLINE));
    }

    @Test
    void securingADocumentKeepsTheIncomingPermissionsAndFailuresGrantNothing() {
        // When securing a document, the incoming permissions come back unchanged even though the
        // assertion is wrong.
        assertEquals(List.of(COPY), evaluate(ExternalAuthOperationType.SECURE_DOCUMENT, "LIC-1", "wrong", COPY));
        // the SharePoint server refuses the credentials
        assertEquals(List.of(), evaluate(ExternalAuthOperationType.OPEN_DOCUMENT, "LIC-1", "wrong", ONLINE));
    }

    @Test
    void aSearchResponseWithADocumentTypeDeclarationIsRefused() {
        // the server's responses declare no document type, so none is read from one
        String response = "<!DOCTYPE ResponsePacket [<!ENTITY title 'Plan'>]><ResponsePacket><Response><Range>"
            + "<Count>1</Count><TotalAvailable>1</TotalAvailable><Results><Document><Title>&title;</Title><Action>"
            + "<LinkUrl>http://sp/plan.pdf</LinkUrl></Action></Document></Results></Range><Status>SUCCESS</Status>"
            + "</Response></ResponsePacket>";
        // The whole response fails to parse, rather than giving a result with the entity replaced.
        assertThrows(SAXParseException.class,
            () -> CRCConversionUtils.getInstance(SharePointVersionType.SHAREPOINT_2010).getSearchQueryResultFromXML(response));
    }
}

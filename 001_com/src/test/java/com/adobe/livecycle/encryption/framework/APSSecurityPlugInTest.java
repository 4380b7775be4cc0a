/*
 * Tests the plug-in's lock and key against the PDF document type. A lock built from a license
 * encryption spec secures a one-page document, and a key built from the resulting encryption
 * parameters, the document key and the voucher's permissions opens it again. Helpers build
 * vouchers, specs with a fixed license and policy, keys derived from a seed, and secured
 * documents. The cases check the filter and crypt-filter parameters written for each encryption
 * type and level, that a different key does not yield the plain page, the permissions granted
 * after unlocking, and that the handler picks its encryption handler from the requested type.
 */
package com.adobe.livecycle.encryption.framework;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.edc.common.dto.PermissionDTO;
import com.adobe.edc.common.dto.PublishLicenseDTO;
import com.adobe.edc.common.dto.VoucherDTO;
import com.adobe.internal.pdftoolkit.core.encryption.IdentityEncryptionHandler;
import com.adobe.internal.pdftoolkit.core.encryption.JCEAESEncryptionHandler;
import com.adobe.internal.pdftoolkit.core.permissionprovider.ObjectOperations;
import com.adobe.internal.pdftoolkit.core.permissionprovider.PermissionProvider;
import com.adobe.internal.pdftoolkit.pdf.document.PDFDocument;
import com.adobe.livecycle.encryption.api.LicenseEncryptionSpec;
import com.adobe.livecycle.encryption.util.Permissions;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The PDF library's part is played by the document stand-in: it secures a document with the
 * plug-in's lock, then opens it with the plug-in's key, asking the security handler for the
 * document's decryption and permissions.
 */
class APSSecurityPlugInTest {

    /**
     * Content of object 1, the only object in each test document.
     */
    private static final byte[] PAGE = "BT /F1 12 Tf (secret page) Tj ET".getBytes(StandardCharsets.US_ASCII);

    /**
     * One PermissionDTO per string, in the given order; no arguments gives a voucher with an empty
     * permission array.
     */
    private static VoucherDTO voucher(String... permissions) {
        PermissionDTO[] perms = new PermissionDTO[permissions.length];
        for (int i = 0; i < perms.length; i++) {
            perms[i] = new PermissionDTO();
            perms[i].setPermission(permissions[i]);
        }
        VoucherDTO voucher = new VoucherDTO();
        voucher.setPermissions(perms);
        return voucher;
    }

    /**
     * A null level leaves the spec's default level in place; the license XML and policy XML are
     * fixed.
     */
    private static LicenseEncryptionSpec spec(String type, String level, byte[] key, VoucherDTO voucher) {
        PublishLicenseDTO license = new PublishLicenseDTO();
        license.setDocKey(key);
        license.setVoucher(voucher);
        license.setEdcData("edc");
        license.setPolicyXml("<Policy/>");
        license.setLicenseXml("<License LicenseID=\"L1\"/>");
        LicenseEncryptionSpec spec = new LicenseEncryptionSpec();
        spec.setPublishLicenseDTO(license);
        spec.setEncryptionType(type);
        spec.setEncryptionLevel(level);
        return spec;
    }

    /**
     * Byte i is (byte)(seed + 7i), for example key(32, 3) starts 3, 10, 17; seeds 3 and 4 differ
     * in every byte.
     */
    private static byte[] key(int length, int seed) {
        byte[] key = new byte[length];
        for (int i = 0; i < length; i++) {
            key[i] = (byte) (seed + i * 7);
        }
        return key;
    }

    /**
     * The lock is created with its last two arguments null.
     */
    private static PDFDocument secured(LicenseEncryptionSpec spec) throws Exception {
        PDFDocument doc = new PDFDocument(Map.of(1, PAGE));
        doc.secure(SecurityLockLicense.newInstance(spec, null, null));
        return doc;
    }

    @Test
    void hostSecuresAndOpensADocumentThroughThePlugIn() throws Exception {
        byte[] docKey = key(32, 3);
        VoucherDTO voucher = voucher("com.adobe.aps.pdf.printHigh");
        PDFDocument doc = secured(spec("AES256", null, docKey, voucher));
        // After securing, the stored bytes of object 1 are no longer the plain page.
        assertFalse(Arrays.equals(PAGE, doc.getRawObjectContent(1)));

        Map params = doc.getEncryption().getEncryptParameters();
        assertEquals("Adobe.APS", params.get("Filter"));
        // The permission set comes from the same voucher the lock used, so the key grants what the
        // license holds.
        HashMap permissions = Permissions.getPermissionSetFromVoucher(voucher);
        // unlock must return true with the matching document key before the content is read.
        assertTrue(doc.unlock(SecurityKeyAPS.newInstance(params, docKey, permissions, null, null)));
        assertArrayEquals(PAGE, doc.getObjectContent(1));

        PermissionProvider granted = doc.getPermissions();
        assertTrue(granted.isPermitted(new ObjectOperations("doc", "print_high")));
        // printHigh alone is expected to grant low-quality printing as well, but not modification.
        assertTrue(granted.isPermitted(new ObjectOperations("doc", "print_low")));
        assertFalse(granted.isPermitted(new ObjectOperations("doc", "modify")));
    }

    @Test
    void anotherKeyDoesNotGiveTheContent() throws Exception {
        PDFDocument doc = secured(spec("AES256", null, key(32, 3), voucher()));
        // The result of unlock is ignored; only what reading the content then gives is checked.
        doc.unlock(SecurityKeyAPS.newInstance(doc.getEncryption().getEncryptParameters(), key(32, 4),
                new HashMap(), null, null));
        byte[] content;
        try {
            content = doc.getObjectContent(1);
        } catch (Exception e) {
            // A read that throws counts as null, which also passes, since null never equals the
            // page.
            content = null;
        }
        assertFalse(Arrays.equals(PAGE, content));
    }

    @Test
    void aes128UsesAESV2AndVersion4() throws Exception {
        byte[] docKey = key(16, 9);
        PDFDocument doc = secured(spec("AES128", null, docKey, voucher()));
        Map params = doc.getEncryption().getEncryptParameters();
        // A 16-byte key with AES128 gives encryption version 4, with AESV2 as the CFM of CF's
        // DefaultCryptFilter.
        assertEquals(4, params.get("V"));
        assertEquals("AESV2", ((Map) ((Map) params.get("CF")).get("DefaultCryptFilter")).get("CFM").toString());
        doc.unlock(SecurityKeyAPS.newInstance(params, docKey, new HashMap(), null, null));
        assertArrayEquals(PAGE, doc.getObjectContent(1));
    }

    @Test
    void handlerFollowsTheRequestedEncryptionType() throws Exception {
        Map params = new HashMap();
        params.put("StrF", "StdCF");
        APSSecurityHandler handler = APSSecurityHandler.newInstance(params, key(16, 5), new HashMap(), null, null);
        // The "Identity" type gives an identity handler, while null falls back to an AES handler
        // for the StrF filter in params.
        assertTrue(handler.getEncryptionHandler("Identity", params, null) instanceof IdentityEncryptionHandler);
        assertTrue(handler.getEncryptionHandler(null, params, null) instanceof JCEAESEncryptionHandler);
    }

    @Test
    void encryptionLevelsChooseWhatIsEncrypted() throws Exception {
        PDFDocument attachmentsOnly = secured(spec("AES256", LicenseEncryptionSpec.ENCRYPTION_LEVEL_ATTACHMENT_ONLY,
                key(32, 1), voucher()));
        Map params = attachmentsOnly.getEncryption().getEncryptParameters();
        // At the attachments-only level, strings and streams use the Identity filter and only
        // embedded files use DefaultCryptFilter, so the page's raw bytes stay plain.
        assertEquals("Identity", params.get("StrF"));
        assertEquals("DefaultCryptFilter", params.get("EFF"));
        assertArrayEquals(PAGE, attachmentsOnly.getRawObjectContent(1));

        PDFDocument exceptMetadata = secured(spec("AES256", LicenseEncryptionSpec.ENCRYPTION_LEVEL_FULL_EXCEPT_METADATA,
                key(32, 1), voucher()));
        // Full encryption except metadata writes EncryptMetadata false and still encrypts the
        // page.
        assertEquals(Boolean.FALSE, exceptMetadata.getEncryption().getEncryptParameters().get("EncryptMetadata"));
        assertFalse(Arrays.equals(PAGE, exceptMetadata.getRawObjectContent(1)));
    }
}

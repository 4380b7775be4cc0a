package standin.docserver.example;

import com.adobe.edc.common.dto.PermissionDTO;
import com.adobe.edc.common.dto.PublishLicenseDTO;
import com.adobe.edc.common.dto.VoucherDTO;
import com.adobe.internal.pdftoolkit.core.permissionprovider.ObjectOperations;
import com.adobe.internal.pdftoolkit.core.permissionprovider.PermissionProvider;
import com.adobe.internal.pdftoolkit.pdf.document.PDFDocument;
import com.adobe.livecycle.encryption.api.LicenseEncryptionSpec;
import com.adobe.livecycle.encryption.framework.SecurityKeyAPS;
import com.adobe.livecycle.encryption.framework.SecurityLockLicense;
import com.adobe.livecycle.encryption.util.Permissions;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;

/**
 * Example: the PDF library's part towards the project's rights-management security plug-in,
 * played by the PDF document stand-in. A document is secured with the plug-in's lock for a
 * license that lets its reader print; then the plug-in is asked for the key of the secured
 * document, which opens it and tells its permissions.
 * Argument: [text of the page], by default a short sentence.
 */
public class SecurityPlugInExample {

    public static void main(String[] args) throws Exception {
        byte[] page = (args.length > 0 ? args[0] : "A page only licensed readers see.").getBytes(StandardCharsets.UTF_8);
        byte[] docKey = new byte[32];
        new SecureRandom().nextBytes(docKey);

        PermissionDTO print = new PermissionDTO();
        print.setPermission("com.adobe.aps.pdf.printHigh");
        VoucherDTO voucher = new VoucherDTO();
        voucher.setPermissions(new PermissionDTO[] {print});
        PublishLicenseDTO license = new PublishLicenseDTO();
        license.setDocKey(docKey);
        license.setVoucher(voucher);
        license.setEdcData("");
        license.setPolicyXml("<Policy/>");
        license.setLicenseXml("<License LicenseID=\"L-example\"/>");
        LicenseEncryptionSpec spec = new LicenseEncryptionSpec();
        spec.setPublishLicenseDTO(license);
        spec.setEncryptionType("AES256");

        PDFDocument doc = new PDFDocument(Map.of(1, page));
        doc.secure(SecurityLockLicense.newInstance(spec, null, null));
        System.out.println("stored page: " + doc.getRawObjectContent(1).length + " encrypted bytes");

        Map params = doc.getEncryption().getEncryptParameters();
        System.out.println("filter " + params.get("Filter") + ", sub-filter " + params.get("SubFilter") + ", V " + params.get("V"));
        boolean opened = doc.unlock(SecurityKeyAPS.newInstance(params, docKey, Permissions.getPermissionSetFromVoucher(voucher), null, null));
        System.out.println("opened: " + opened + ", page: " + new String(doc.getObjectContent(1), StandardCharsets.UTF_8));
        PermissionProvider permissions = doc.getPermissions();
        for (String operation : new String[] {"open", "print_high", "print_low", "modify", "copy"}) {
            System.out.println("doc_" + operation + ": " + permissions.isPermitted(new ObjectOperations("doc", operation)));
        }
    }
}

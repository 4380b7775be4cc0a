package standin.docserver.handlers;

import com.adobe.idp.Context;
import com.adobe.idp.Document;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.authentication.PasswordCredential;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactoryProperties;
import com.adobe.idp.dsc.filter.Condition;
import com.adobe.idp.dsc.filter.Connective;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.function.Predicate;

/**
 * What the handlers share: the calling user, a filter's conditions and the content of a document.
 */
final class HandlerSupport {

    private HandlerSupport() {
    }

    /**
     * The user name of the request's credential, else the authenticated user of its Context (a
     * caller with an assertion): the user the server runs the call as.
     */
    static String caller(InvocationRequest request) {
        Object credential = request.getProperty(ServiceClientFactoryProperties.DSC_CREDENTIAL);
        Object context = request.getProperty(ServiceClientFactoryProperties.DSC_CONTEXT);
        if (credential instanceof PasswordCredential) {
            return ((PasswordCredential) credential).getUserName();
        }
        return context instanceof Context && ((Context) context).getAuthenticatedUser() != null
            ? ((Context) context).getAuthenticatedUser().getUserid() : null;
    }

    /** Whether the conditions hold, joined left to right by their connectives (AND where none). */
    static boolean satisfies(List<?> conditions, Predicate<Condition> test) {
        Boolean match = null;
        for (Object o : conditions) {
            Condition c = (Condition) o;
            boolean holds = test.test(c);
            match = match == null ? holds : c.getConnective() == Connective.OR ? match || holds : match && holds;
        }
        return match == null || match;
    }

    static byte[] bytes(Document doc) throws IOException {
        InputStream in = doc.getInputStream();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0;) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}

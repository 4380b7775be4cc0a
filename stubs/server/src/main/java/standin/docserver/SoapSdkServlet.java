package standin.docserver;

import com.adobe.idp.Context;
import com.adobe.idp.StandInDocumentStorage;
import com.adobe.idp.dsc.DSCAuthenticationException;
import com.adobe.idp.dsc.DSCError;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.DSCInvocationException;
import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.InvocationContext;
import com.adobe.idp.dsc.InvocationContextStack;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.authentication.PasswordCredential;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactoryProperties;
import com.adobe.idp.dsc.impl.InvocationResponseImpl;
import com.adobe.idp.dsc.provider.impl.ejb.EjbRequestHolder;
import com.adobe.idp.dsc.provider.impl.ejb.EjbResponseHolder;
import com.adobe.idp.dsc.util.ClassLoaderAwareObjectInputStream;
import com.adobe.idp.um.api.UMConstants;
import com.adobe.idp.um.api.UMException;

import standin.docserver.um.UserManagementData;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Base64;
import java.util.Map;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.NodeList;

/**
 * The stand-in's SOAP SDK endpoint: an rpc "invoke" call carrying the base64 of a serialized
 * EjbRequestHolder is answered with "invokeReturn" carrying the base64 of an
 * EjbResponseHolder, which holds the serialized InvocationResponse or the exception the
 * invocation ended with.
 */
class SoapSdkServlet extends HttpServlet {

    private static final String RESPONSE_PREFIX = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
        + "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\""
        + " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">"
        + "<soapenv:Body><ns1:invokeResponse soapenv:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\""
        + " xmlns:ns1=\"http://sdk.axis.soap.impl.provider.dsc.idp.adobe.com\">"
        + "<invokeReturn xsi:type=\"soapenc:base64Binary\" xmlns:soapenc=\"http://schemas.xmlsoap.org/soap/encoding/\">";
    private static final String RESPONSE_SUFFIX = "</invokeReturn></ns1:invokeResponse></soapenv:Body></soapenv:Envelope>";

    private final DocumentServer m_server;

    SoapSdkServlet(DocumentServer server) {
        m_server = server;
    }

    protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        byte[] in;
        EjbRequestHolder holder;
        try {
            NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(req.getInputStream()).getElementsByTagName("in");
            in = Base64.getMimeDecoder().decode(nodes.item(0).getTextContent().trim());
            holder = (EjbRequestHolder) new ClassLoaderAwareObjectInputStream(new ByteArrayInputStream(in),
                getClass().getClassLoader()).readObject();
        } catch (Exception e) {
            // A request whose XML, base64 or serialized holder cannot be read gets a plain HTTP
            // 400 error page here. A SOAP 1.1 endpoint instead reports such a failure as a SOAP
            // Fault envelope sent with HTTP status 500.
            resp.sendError(HttpServletResponse.SC_BAD_REQUEST, "Not an invoke request: " + e);
            return;
        }
        EjbResponseHolder answer = invoke(holder);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(answer);
        out.close();
        resp.setContentType("text/xml; charset=utf-8");
        resp.getOutputStream().write((RESPONSE_PREFIX + Base64.getEncoder().encodeToString(bytes.toByteArray())
            + RESPONSE_SUFFIX).getBytes("UTF-8"));
    }

    EjbResponseHolder invoke(EjbRequestHolder holder) {
        try {
            InvocationRequest request = (InvocationRequest) new ClassLoaderAwareObjectInputStream(
                new ByteArrayInputStream(holder.getInvocationRequestByteArray()), getClass().getClassLoader()).readObject();
            Context context = authenticate(request);
            ServiceHandler handler = m_server.handlerFor(request.getServiceName());
            Map<String, Object> outputs;
            InvocationContextStack.getInstance().push(new InvocationContext(context, handler.getClass().getClassLoader()));
            try {
                outputs = handler.invoke(request.getOperationName(), request.getInputParameters(), request);
            } finally {
                InvocationContextStack.getInstance().pop();
            }
            InvocationResponseImpl response = new InvocationResponseImpl(request.getServiceName(), request.getOperationName(), outputs);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = StandInDocumentStorage.responseStream(bytes);
            out.writeObject(response);
            out.close();
            return new EjbResponseHolder(bytes.toByteArray());
        } catch (DSCException e) {
            return new EjbResponseHolder(e);
        } catch (DSCRuntimeException e) {
            return new EjbResponseHolder(e);
        } catch (Throwable t) {
            return new EjbResponseHolder(new DSCInvocationException(t));
        }
    }

    /**
     * The caller's Context: its credential (DSC_CREDENTIAL) must name a user of the table with
     * its password, or its Context (DSC_CONTEXT) an assertion this server issued.
     */
    private Context authenticate(InvocationRequest request) throws DSCAuthenticationException {
        Object credential = request.getProperty(ServiceClientFactoryProperties.DSC_CREDENTIAL);
        Object context = request.getProperty(ServiceClientFactoryProperties.DSC_CONTEXT);
        String user = null;
        if (credential instanceof PasswordCredential) {
            PasswordCredential pc = (PasswordCredential) credential;
            user = pc.getUserName();
            if (m_server.authenticate(pc.getUserName(), pc.getPassword())) {
                if (DocumentServer.ASSERTION_USER.equals(user)) {
                    user = m_server.userOfAssertion(pc.getPassword());
                }
                Context ctx = new Context();
                String assertion = m_server.issueAssertion(user);
                try {
                    // a user of the user-management data is the invocation's authenticated user
                    ctx.initPrincipal(UserManagementData.of(m_server).validateAssertion(assertion));
                } catch (UMException e) {
                    ctx.setUserAssertion(assertion);
                }
                return ctx;
            }
        } else if (context instanceof Context && m_server.userOfAssertion(((Context) context).getUserAssertion()) != null) {
            return (Context) context;
        }
        throw new DSCAuthenticationException(new DSCError(101, user),
            new UMException(SoapSdkServlet.class.getName(), UMConstants.ErrorCodes.E_AUTH_FAILED, "Authentication failed for user " + user));
    }
}

package standin.docserver;

import com.adobe.idp.dsc.InvocationRequest;

import java.util.Map;

/**
 * Answers the operations of one service for the stand-in document server. The server finds
 * the handler of service X by name: class standin.docserver.handlers.<X without the
 * characters not allowed in a Java name>Handler, made once through its public constructor
 * taking the DocumentServer, or else its public no-argument constructor.
 */
public interface ServiceHandler {

    /**
     * @param operation the operation name
     * @param inputs the request's input parameters by name
     * @param request the whole request (properties such as the caller's credential)
     * @return the output parameters by name, of the types the service's client reads
     * @throws Exception goes back to the client as the cause of a DSCInvocationException
     *         (a DSCException or DSCRuntimeException goes back as it is)
     */
    Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) throws Exception;
}

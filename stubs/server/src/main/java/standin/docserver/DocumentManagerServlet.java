package standin.docserver;

import com.adobe.idp.Context;
import com.adobe.idp.Document;
import com.adobe.idp.StandInDocumentStorage;

import java.io.File;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The stand-in's document manager (/DocumentManager). PUT stores the uploaded content of an
 * authenticated caller (HTTP basic: a user of the table, or the assertion user with an
 * assertion the server issued) and answers with the serialized Document naming it; with
 * returnContext=true it also issues an assertion: a version marker, the Document, a Context
 * with the assertion and the assertion's lifetime in ms follow. GET /DocumentManager/PATH
 * reads stored content (pos and size select a range), POST /DocumentManager/PATH renews it.
 */
class DocumentManagerServlet extends HttpServlet {

    /** Lifetime (ms) of the assertions issued on upload. */
    static final long ASSERTION_LIFETIME = 2 * 60 * 60 * 1000L;

    private final DocumentServer m_server;

    DocumentManagerServlet(DocumentServer server) {
        m_server = server;
    }

    protected void doPut(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        String user = authenticatedUser(req.getHeader("Authorization"));
        if (user == null) {
            resp.setHeader("WWW-Authenticate", "Basic realm=\"DocumentManager\"");
            resp.sendError(HttpServletResponse.SC_UNAUTHORIZED, "Authentication failed");
            return;
        }
        String timeout = req.getHeader("timeout");
        Document doc = StandInDocumentStorage.store(req.getInputStream(), timeout == null ? -1 : Integer.parseInt(timeout.trim()));
        resp.setContentType("application/octet-stream");
        ObjectOutputStream out = new ObjectOutputStream(resp.getOutputStream());
        if ("true".equals(req.getParameter("returnContext"))) {
            Context ctx = new Context();
            ctx.setUserAssertion(m_server.issueAssertion(user));
            out.writeObject(Integer.valueOf(1));
            out.writeObject(doc);
            out.writeObject(ctx);
            out.writeLong(ASSERTION_LIFETIME);
        } else {
            out.writeObject(doc);
        }
        out.close();
    }

    protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        String path = path(req);
        resp.setContentType("application/octet-stream");
        ObjectOutputStream out = new ObjectOutputStream(resp.getOutputStream());
        if (path == null || !StandInDocumentStorage.writeRenewal(path, out)) {
            resp.reset();
            resp.sendError(HttpServletResponse.SC_NOT_FOUND);
            return;
        }
        out.close();
    }

    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        String path = path(req);
        File file = (path == null) ? null : StandInDocumentStorage.file(path);
        if (file == null || !file.isFile()) {
            resp.sendError(HttpServletResponse.SC_NOT_FOUND);
            return;
        }
        String type = req.getParameter("type");
        resp.setContentType(type == null ? "application/octet-stream"
            : new String(Base64.getDecoder().decode(type), StandardCharsets.UTF_8));
        OutputStream out = resp.getOutputStream();
        String pos = req.getParameter("pos");
        if (pos == null) {
            Files.copy(file.toPath(), out);
            return;
        }
        RandomAccessFile raf = new RandomAccessFile(file, "r");
        try {
            long start = Long.parseLong(pos);
            int size = Integer.parseInt(req.getParameter("size"));
            long left = Math.max(0, raf.length() - start);
            byte[] buf = new byte[(int) Math.min(size < 0 ? left : size, left)];
            raf.seek(start);
            raf.readFully(buf);
            out.write(buf);
        } finally {
            raf.close();
        }
    }

    private static String path(HttpServletRequest req) {
        String info = req.getPathInfo();
        return (info == null || info.length() <= 1) ? null : info.substring(1);
    }

    /**
     * The user of an HTTP basic "user:password", or of an assertion presented as
     * "_LC_SAML_LOGIN_:assertion"; null when it does not authenticate.
     */
    private String authenticatedUser(String header) {
        if (header == null || !header.startsWith("Basic ")) {
            return null;
        }
        String pair = new String(Base64.getMimeDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
        int colon = pair.indexOf(':');
        if (colon < 0) {
            return null;
        }
        String user = pair.substring(0, colon);
        String password = pair.substring(colon + 1);
        if (!m_server.authenticate(user, password)) {
            return null;
        }
        return DocumentServer.ASSERTION_USER.equals(user) ? m_server.userOfAssertion(password) : user;
    }
}

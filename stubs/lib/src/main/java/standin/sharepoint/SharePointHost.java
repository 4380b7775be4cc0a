package standin.sharepoint;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Plain stand-in of a SharePoint server (a host; it is not rebuilt), on a loopback port. It
 * checks basic-authentication users against its table and serves, from documents held in
 * memory, the search web service (POST /_vti_bin/search.asmx: a QueryPacket whose query text
 * holds words and an optional SITE:"url" scope; the documents whose URL starts with the scope
 * and whose URL, title or text hold every word) and the document permissions service (POST
 * /_vti_bin/permissions.asmx: GetDocumentPermissions with licenseId or documentUrl and user;
 * the names of the permissions the user was granted on that document).
 */
public class SharePointHost
{
    private static final Pattern SITE = Pattern.compile("SITE:\"([^\"]*)\"");

    private final Map<String, String> m_users = new HashMap<String, String>();
    private final List<Map<String, Object>> m_documents = new ArrayList<Map<String, Object>>();
    private HttpServer m_server;

    public SharePointHost()
    {
    }

    /** A host whose users are those of the settings: sharepoint.user.NAME=PASSWORD. */
    public SharePointHost(Properties settings)
    {
        for (String name : settings.stringPropertyNames())
        {
            if (name.startsWith("sharepoint.user."))
            {
                addUser(name.substring("sharepoint.user.".length()), settings.getProperty(name));
            }
        }
    }

    public synchronized void start() throws IOException
    {
        m_server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        m_server.createContext("/", this::handle);
        m_server.start();
    }

    public synchronized void stop()
    {
        m_server.stop(0);
    }

    /** host:port of the server. */
    public String getHostName()
    {
        return "127.0.0.1:" + m_server.getAddress().getPort();
    }

    public synchronized void addUser(String user, String password)
    {
        m_users.put(user.toLowerCase(), password);
    }

    /**
     * A document at the absolute URL; a license id (null for none) makes it a protected one.
     */
    public synchronized void addDocument(String url, String title, String text, String licenseId)
    {
        Map<String, Object> document = new HashMap<String, Object>();
        document.put("url", url);
        document.put("title", title);
        document.put("text", text);
        document.put("licenseId", licenseId);
        document.put("permissions", new HashMap<String, List<String>>());
        m_documents.add(document);
    }

    @SuppressWarnings("unchecked")
    public synchronized void grant(String url, String user, String... permissions)
    {
        for (Map<String, Object> document : m_documents)
        {
            if (document.get("url").equals(url))
            {
                ((Map<String, List<String>>) document.get("permissions")).put(user.toLowerCase(), List.of(permissions));
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException
    {
        String answer;
        int status = 200;
        try
        {
            if (!authenticated(exchange.getRequestHeaders().getFirst("Authorization")))
            {
                status = 401;
                answer = "<Error>Unauthorized</Error>";
            }
            else
            {
                Element request = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(exchange.getRequestBody().readAllBytes())).getDocumentElement();
                String path = exchange.getRequestURI().getPath();
                if (path.endsWith("/_vti_bin/search.asmx"))
                {
                    answer = search(text(request, "QueryText"), Integer.parseInt(text(request, "Count")));
                }
                else if (path.endsWith("/_vti_bin/permissions.asmx"))
                {
                    answer = permissions(text(request, "licenseId"), text(request, "documentUrl"), text(request, "user"));
                }
                else
                {
                    status = 404;
                    answer = "<Error>No service " + path + "</Error>";
                }
            }
        }
        catch (Exception e)
        {
            status = 500;
            answer = "<Error>" + e + "</Error>";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private synchronized boolean authenticated(String header)
    {
        if (header == null || !header.startsWith("Basic "))
        {
            return false;
        }
        String[] pair = new String(Base64.getDecoder().decode(header.substring(6)), StandardCharsets.UTF_8).split(":", 2);
        return pair.length == 2 && authenticate(pair[0], pair[1]);
    }

    /** True for a user of the table (a "DOMAIN\\" prefix dropped) with its password. */
    public synchronized boolean authenticate(String user, String password)
    {
        return password != null && password.equals(m_users.get(user.substring(user.lastIndexOf('\\') + 1).toLowerCase()));
    }

    private synchronized String search(String query, int count)
    {
        Matcher site = SITE.matcher(query);
        String scope = site.find() ? site.group(1) : "";
        String[] words = SITE.matcher(query).replaceAll("").trim().toLowerCase().split("\\s+");
        StringBuilder results = new StringBuilder();
        int found = 0;
        for (Map<String, Object> document : m_documents)
        {
            String url = (String) document.get("url");
            String all = (url + " " + document.get("title") + " " + document.get("text")).toLowerCase();
            boolean matches = url.startsWith(scope);
            // A word only has to occur as a lowercase substring of the URL, title and text joined
            // together, so "port" also matches "report", and hits come back in the order the
            // documents were added; SharePoint search instead matches indexed words and ranks its
            // results by relevance.
            for (String word : words)
            {
                matches &= all.contains(word);
            }
            if (matches && found++ < count)
            {
                results.append("<Document><Title>").append(escape((String) document.get("title")))
                    .append("</Title><Action><LinkUrl>").append(escape(url)).append("</LinkUrl></Action></Document>");
            }
        }
        return "<ResponsePacket><Response><Range><Count>" + Math.min(found, count) + "</Count><TotalAvailable>" + found
            + "</TotalAvailable><Results>" + results + "</Results></Range><Status>SUCCESS</Status></Response></ResponsePacket>";
    }

    @SuppressWarnings("unchecked")
    private synchronized String permissions(String licenseId, String url, String user)
    {
        StringBuilder answer = new StringBuilder("<Permissions>");
        for (Map<String, Object> document : m_documents)
        {
            boolean matches = licenseId != null ? licenseId.equals(document.get("licenseId")) : document.get("url").equals(url);
            List<String> granted = ((Map<String, List<String>>) document.get("permissions")).get(user.toLowerCase());
            if (matches && granted != null)
            {
                for (String permission : granted)
                {
                    answer.append("<Permission>").append(permission).append("</Permission>");
                }
            }
        }
        return answer.append("</Permissions>").toString();
    }

    private static String text(Element parent, String name)
    {
        NodeList nodes = parent.getElementsByTagName(name);
        return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent();
    }

    private static String escape(String text)
    {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}

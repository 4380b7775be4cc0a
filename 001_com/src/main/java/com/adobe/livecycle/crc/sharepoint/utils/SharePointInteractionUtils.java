package com.adobe.livecycle.crc.sharepoint.utils;

import com.adobe.livecycle.crc.sharepoint.client.types.LoginSettings;
import com.adobe.livecycle.crc.sharepoint.types.SharePointVersionType;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.EnumMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * Calls of the SharePoint server's web services (XML over HTTP, basic authentication with the
 * login settings' user, domain and password).
 */
public class SharePointInteractionUtils
{
    private static final Map<SharePointVersionType, SharePointInteractionUtils> s_instances =
        new EnumMap<SharePointVersionType, SharePointInteractionUtils>(SharePointVersionType.class);

    private final SharePointVersionType m_version;

    private SharePointInteractionUtils(SharePointVersionType aVersion)
    {
        m_version = aVersion;
    }

    public static synchronized SharePointInteractionUtils getInstance(SharePointVersionType aVersion)
    {
        SharePointInteractionUtils instance = s_instances.get(aVersion);
        if (instance == null)
        {
            instance = new SharePointInteractionUtils(aVersion);
            s_instances.put(aVersion, instance);
        }
        return instance;
    }

    /**
     * Runs a search query on the site and returns the search service's response packet (an XML
     * string). The keyword is AND-ed with the custom scope's "name:value" pairs and restricted to
     * the library and folder when they are given; at most maxResults documents come back.
     */
    public Object querySite(LoginSettings loginSettings, String siteUrl, String documentLibraryName,
        String folderUrl, String keyword, String customScope, int maxResults) throws IOException
    {
        StringBuilder query = new StringBuilder(keyword == null ? "" : keyword);
        if (customScope != null)
        {
            for (String pair : customScope.split(","))
            {
                if (pair.trim().length() > 0)
                {
                    query.append(' ').append(pair.trim());
                }
            }
        }
        String scope = siteUrl;
        if (documentLibraryName != null)
        {
            scope += "/" + documentLibraryName + (folderUrl == null ? "" : "/" + folderUrl);
        }
        query.append(" SITE:\"").append(scope).append('"');
        String packet = "<QueryPacket><Query><Context><QueryText type=\"STRING\">" + escape(query.toString().trim())
            + "</QueryText></Context><Range><StartAt>1</StartAt><Count>" + maxResults + "</Count></Range></Query></QueryPacket>";
        return post(loginSettings, siteUrl + "/_vti_bin/search.asmx", packet);
    }

    /**
     * Posts an XML request to a web service of the server and returns the response text.
     */
    public String post(LoginSettings loginSettings, String serviceUrl, String requestXml) throws IOException
    {
        HttpURLConnection connection = (HttpURLConnection) new URL(serviceUrl).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        connection.setRequestProperty("X-SharePoint-Version", m_version.getVersion());
        String user = loginSettings.getDomainName() == null || loginSettings.getDomainName().length() == 0
            ? loginSettings.getUserName() : loginSettings.getDomainName() + "\\" + loginSettings.getUserName();
        connection.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(
            (user + ":" + loginSettings.getPassword()).getBytes(StandardCharsets.UTF_8)));
        OutputStream out = connection.getOutputStream();
        out.write(requestXml.getBytes(StandardCharsets.UTF_8));
        out.close();
        int status = connection.getResponseCode();
        if (status != HttpURLConnection.HTTP_OK)
        {
            throw new IOException("HTTP " + status + " from " + serviceUrl);
        }
        InputStream in = connection.getInputStream();
        try
        {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        finally
        {
            in.close();
        }
    }

    /**
     * Parses a web service response; one that declares a document type is refused.
     */
    static Document parse(String xml) throws Exception
    {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        return factory.newDocumentBuilder()
            .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    static String escape(String text)
    {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}

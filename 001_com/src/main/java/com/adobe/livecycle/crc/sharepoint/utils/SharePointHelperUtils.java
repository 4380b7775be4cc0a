package com.adobe.livecycle.crc.sharepoint.utils;

import com.adobe.livecycle.crc.sharepoint.client.types.LoginSettings;
import com.adobe.livecycle.crc.sharepoint.types.SharePointVersionType;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.NodeList;

/**
 * Reads from the SharePoint server what a user may do with a rights-protected document: the
 * names of the SharePoint permissions the user holds on the document, found by its license id
 * or by its URL.
 */
public class SharePointHelperUtils
{
    private final SharePointInteractionUtils m_interaction;

    private SharePointHelperUtils(SharePointVersionType aVersion)
    {
        m_interaction = SharePointInteractionUtils.getInstance(aVersion);
    }

    public static SharePointHelperUtils getInstance(SharePointVersionType aVersion)
    {
        return new SharePointHelperUtils(aVersion);
    }

    /**
     * The user's permissions on the site's document with the license id; empty when the site
     * holds no such document.
     */
    public List<String> getPolicyProtectedDocumentPermissions(LoginSettings loginSettings, String siteUrl,
        String licenseId, String userId) throws Exception
    {
        return getPermissions(loginSettings, siteUrl, "<licenseId>" + SharePointInteractionUtils.escape(licenseId) + "</licenseId>", userId);
    }

    /**
     * The user's permissions on the document at the URL.
     */
    public List<String> getPolicyProtectedDocumentPermissionsFromDocUrl(LoginSettings loginSettings, String siteUrl,
        String documentUrl, String userId) throws Exception
    {
        return getPermissions(loginSettings, siteUrl, "<documentUrl>" + SharePointInteractionUtils.escape(documentUrl) + "</documentUrl>", userId);
    }

    private List<String> getPermissions(LoginSettings loginSettings, String siteUrl, String document, String userId)
        throws Exception
    {
        String response = m_interaction.post(loginSettings, siteUrl + "/_vti_bin/permissions.asmx",
            "<GetDocumentPermissions>" + document + "<user>" + SharePointInteractionUtils.escape(userId) + "</user></GetDocumentPermissions>");
        NodeList nodes = SharePointInteractionUtils.parse(response).getElementsByTagName("Permission");
        List<String> permissions = new ArrayList<String>();
        for (int i = 0; i < nodes.getLength(); i++)
        {
            permissions.add(nodes.item(i).getTextContent());
        }
        return permissions;
    }
}

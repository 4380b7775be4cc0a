/*
 * Turns a search service response packet, an XML string such as querySite returns, into a
 * SearchQueryResultType. The root's Status and TotalAvailable fill the result, then each Document
 * element becomes one SearchDocument with its title, link and author. One shared instance serves
 * every version.
 */
package com.adobe.livecycle.crc.sharepoint.utils;

import com.adobe.livecycle.crc.sharepoint.client.types.SearchDocument;
import com.adobe.livecycle.crc.sharepoint.client.types.SearchQueryResultType;
import com.adobe.livecycle.crc.sharepoint.types.SharePointVersionType;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Conversions of the SharePoint server's web service responses into the connector's types.
 */
public class CRCConversionUtils
{
    private static final CRCConversionUtils s_instance = new CRCConversionUtils();

    private CRCConversionUtils()
    {
    }

    /**
     * The responses read here are the same for every supported version.
     */
    public static CRCConversionUtils getInstance(SharePointVersionType aVersion)
    {
        // The version is ignored, so every call gets the single stateless instance made when the
        // class loads.
        return s_instance;
    }

    /**
     * The documents, status and total of a search response packet.
     */
    public SearchQueryResultType getSearchQueryResultFromXML(Object response) throws Exception
    {
        // The response must be a String or the cast throws ClassCastException, and parse refuses a
        // packet that declares a DOCTYPE.
        Document xml = SharePointInteractionUtils.parse((String) response);
        SearchQueryResultType result = new SearchQueryResultType();
        result.setSearchStatus(text(xml.getDocumentElement(), "Status"));
        String total = text(xml.getDocumentElement(), "TotalAvailable");
        // A missing TotalAvailable gives 0, and text that is not a whole number throws
        // NumberFormatException.
        result.setTotalAvailable(total == null ? 0 : Integer.parseInt(total));
        NodeList documents = xml.getElementsByTagName("Document");
        for (int i = 0; i < documents.getLength(); i++)
        {
            Element element = (Element) documents.item(i);
            SearchDocument document = new SearchDocument();
            document.setTitle(text(element, "Title"));
            document.setAbsolutePath(text(element, "LinkUrl"));
            document.setAuthor(text(element, "Author"));
            document.setIsDocument(Boolean.TRUE);
            result.addSearchDocument(document);
        }
        return result;
    }

    private static String text(Element parent, String name)
    {
        NodeList nodes = parent.getElementsByTagName(name);
        // getElementsByTagName searches all descendants, so the first match in document order wins
        // even when it is nested, and getTextContent joins all the text beneath it.
        return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent();
    }
}

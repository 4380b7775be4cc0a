package com.adobe.livecycle.contentservices.client;

import com.adobe.idp.Document;
import com.adobe.livecycle.SinceLC;

import java.util.Date;
import java.util.Map;

/**
 * Interface defining all values returned in crc:nodeListResultType and crc:nodeResultType.
 *
 *
 */
@SinceLC("9.0.0")
public interface CRCResult {

    /**
     * Get the CLOB associated with the crc:nodeResultType result. Return null i.e
     * no such CLOB element is present.
     * @return The CLOB associated with CRCResult.
     */
    public Document getDocument();

    /**
     * Set the CLOB associated with the crc:nodeResultType result.
     * @param document The CLOB associated with the result.
     */
    public void setDocument(Document document);

    /**
     * Get the node UUID.
     * @return The node UUID.
     */
    public String getNodeUuid();

    /**
     * Set the node UUID.
     * @param nodeUuid The node UUID.
     */
    public void setNodeUuid(String nodeUuid);

    /**
     * Get the node Id.
     * @return The node ID.
     */
    public String getNodeName();

    /**
     * Set the node Id.
     * @param nodeName The node ID.
     */
    public void setNodeName(String nodeName);

    /**
     * Get the node qualified path.
     * @return The node qualified path.
     */
    public String getQualifiedNodePath();

    /**
     * Set the node qualified path.
     * @param qualifiedNodePath The node qualified path.
     */
    public void setQualifiedNodePath(String qualifiedNodePath);

    /**
     * Get the node browse link.
     * @return The node browse link.
     */
    public String getBrowseLink();

    /**
     * Set the node browse link.
     * @param browseLink The node browse link.
     */
    public void setBrowseLink(String browseLink);

    /**
     * Get the node folder path.
     * @return The node folder path.
     */
    public String getFolderPath();

    /**
     * Set the node folder path.
     * @param folderPath The node folder path.
     */
    public void setFolderPath(String folderPath);

    /**
     * Get the node version label.
     * @return The node version label.
     */
    public String getVersionLabel();

    /**
     * Set the node version label.
     * @param versionLabel The node version label.
     */
    public void setVersionLabel(String versionLabel);

    /**
     * Get the node type.
     * @return The node type.
     */
    public String getNodeType();

    /**
     * Set the node type.
     * @param nodeType The node type.
     */
    public void setNodeType(String nodeType);

    /**
     * Get the node content MIME type.
     * @return The node content MIME type.
     */
    public String getContentMimeType();

    /**
     * Set the node content MIME type.
     * @param nodeType The node content MIME type.
     */
    public void setContentMimeType(String nodeType);

    /**
     * Get the node title.
     * @return The node title.
     */
    public String getTitle();

    /**
     * Set the node title.
     * @param title The node title.
     */
    public void setTitle(String title);

    /**
     * Get the node creator.
     * @return The node creator.
     */
    public String getCreator();

    /**
     * Set the node creator.
     * @param creator The node creator.
     */
    public void setCreator(String creator);

    /**
     * Get the node creation date.
     * @return The node creation date.
     */
    public Date getCreationDate();

    /**
     * Set the node creation date.
     * @param creationDate The node creation date.
     */
    public void setCreationDate(Date creationDate);

    /**
     * Get the node modifier.
     * @return The node modifier.
     */
    public String getModifier();

    /**
     * Set the node modifier.
     * @param modifier The node modifier.
     */
    public void setModifier(String modifier);

    /**
     * Get the node modification date.
     * @return The node modification date.
     */
    public Date getModificationDate();

    /**
     * Set the node modification date.
     * @param modificationDate The node modification date.
     */
    public void setModificationDate(Date modificationDate);

    /**
     * Get the store name.
     * @return The store name.
     */
    public String getStoreName();

    /**
     * Set the store name.
     * @param storeName The store name.
     */
    public void setStoreName(String storeName);

    /**
     * Get the store scheme i.e workspace, spaces.
     * @return The store scheme.
     */
    public String getStoreScheme();

    /**
     * Set the store scheme i.e workspace, spaces.
     * @param storeScheme
     */
    public void setStoreScheme(String storeScheme);

    /**
     * Get the attributes of a list result.
     * @return  A map containing the attributes of a list result.
     */
    public Map<String, Object> getAttributeMap();

    /**
     * Set the attribute map for a list result.
     * @param attributeMap A map containing the attributes.
     */
    public void setAttributeMap(Map<String, Object> attributeMap);
}

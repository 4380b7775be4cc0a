/*
 * Forwards content-repository operations to a remote service named by CRC_CONN_SERVICE through the
 * injected ServiceClientFactory. Every public method follows the same path: it packs its arguments
 * into a map keyed by parameter name, asks the factory for an InvocationRequest naming the service
 * and one operation, invokes it through the factory's service client, and casts a named output
 * parameter back to the return type. The instance holds no state but the factory and the service
 * name, so calls need no particular order. A DSCException from either step is rethrown wrapped in
 * ResourceRepositoryClientException, while anything else, such as a failed cast, propagates
 * unchanged.
 */
package com.adobe.livecycle.connectorforibmcm.dsc.client;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.connectorforibmcm.dsc.client.intfcs.CRCIntf;
import com.adobe.livecycle.connectorforibmcm.dsc.client.type.DocumentPartType;
import com.adobe.repository.RepositoryException;
import com.adobe.repository.bindings.dsc.client.ResourceRepositoryClientException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CRCServiceClient implements CRCIntf
{

   /**
    * Target service name passed to every createInvocationRequest call; it is protected and not
    * final, so a subclass can point all operations at another service by reassigning it.
    */
   protected String CRC_CONN_SERVICE = "IBMCMConnectorService";

   /**
    * Source of both the invocation requests and the service client that runs them; the constructor
    * stores whatever it is given, so a null factory fails only at the first operation, with a
    * NullPointerException that the DSCException handlers do not catch.
    */
   protected ServiceClientFactory m_serviceFactory = null;

   public CRCServiceClient(ServiceClientFactory serviceFactory)
   {
      m_serviceFactory = serviceFactory;
   }

   /**
    * Creates an item of itemType from docContent, its mimeType and the attribute values through
    * the createItemAPI operation, and returns the DocInfo the service reports in its docInfo
    * output.
    */
   public DocInfo createItem(LoginSettings loginSettings, String itemType, Document docContent, String mimeType,
         Map attributeNameValuePair) throws RepositoryException
   {
      // Keys must match the input names the operation declares, since nothing here checks them;
      // null arguments are stored as null values because HashMap accepts them.
      HashMap<String, Object> _inputParameterMap = new HashMap<String, Object>();
      _inputParameterMap.put("loginSettings", loginSettings);
      _inputParameterMap.put("itemType", itemType);
      _inputParameterMap.put("docContent", docContent);
      _inputParameterMap.put("mimeType", mimeType);
      _inputParameterMap.put("attributeNameValuePair", attributeNameValuePair);
      try
      {
         // The final true argument asks for a synchronous call, so invoke below returns only after
         // the operation has finished and its outputs are available.
         InvocationRequest _invocationRequest = m_serviceFactory.createInvocationRequest(CRC_CONN_SERVICE,
               "createItemAPI", _inputParameterMap, true);
         // The service client is fetched from the factory on each call rather than cached in a
         // field.
         InvocationResponse _invocationResponse = m_serviceFactory.getServiceClient().invoke(_invocationRequest);
         // The cast assumes the service puts a DocInfo under docInfo; a value of another type
         // throws ClassCastException, which the catch below does not handle.
         return (DocInfo) _invocationResponse.getOutputParameter("docInfo");
      }
      catch (DSCException e)
      {
         // Wraps the DSC failure in the repository client exception type, so callers of every
         // operation in this class handle the same exception type.
         throw new ResourceRepositoryClientException(e);
      }
   }

   /**
    * Same as createItem but also sends documentPartType and targets the createItemAPI2 operation;
    * the result is read from the same docInfo output.
    */
   public DocInfo createItem2(LoginSettings loginSettings, String itemType, Document docContent, String mimeType,
         DocumentPartType documentPartType, Map attributeNameValuePair) throws RepositoryException
   {
      HashMap<String, Object> _inputParameterMap = new HashMap<String, Object>();
      _inputParameterMap.put("loginSettings", loginSettings);
      _inputParameterMap.put("itemType", itemType);
      _inputParameterMap.put("docContent", docContent);
      _inputParameterMap.put("mimeType", mimeType);
      _inputParameterMap.put("documentPartType", documentPartType);
      _inputParameterMap.put("attributeNameValuePair", attributeNameValuePair);
      try
      {
         InvocationRequest _invocationRequest = m_serviceFactory.createInvocationRequest(CRC_CONN_SERVICE,
               "createItemAPI2", _inputParameterMap, true);
         InvocationResponse _invocationResponse = m_serviceFactory.getServiceClient().invoke(_invocationRequest);
         return (DocInfo) _invocationResponse.getOutputParameter("docInfo");
      }
      catch (DSCException e)
      {
         throw new ResourceRepositoryClientException(e);
      }
   }

   /**
    * Passes parentFolderPid together with the type and attributes to createFolderAPI and returns
    * the new folder's DocInfo from the docInfo output.
    */
   public DocInfo createFolder(LoginSettings loginSettings, String parentFolderPid, String itemType,
         Map attributeNameValuePair) throws RepositoryException
   {
      HashMap<String, Object> _inputParameterMap = new HashMap<String, Object>();
      _inputParameterMap.put("loginSettings", loginSettings);
      _inputParameterMap.put("parentFolderPid", parentFolderPid);
      _inputParameterMap.put("itemType", itemType);
      _inputParameterMap.put("attributeNameValuePair", attributeNameValuePair);
      try
      {
         InvocationRequest _invocationRequest = m_serviceFactory.createInvocationRequest(CRC_CONN_SERVICE,
               "createFolderAPI", _inputParameterMap, true);
         InvocationResponse _invocationResponse = m_serviceFactory.getServiceClient().invoke(_invocationRequest);
         return (DocInfo) _invocationResponse.getOutputParameter("docInfo");
      }
      catch (DSCException e)
      {
         throw new ResourceRepositoryClientException(e);
      }
   }

   /**
    * Sends pid to identify the existing item, plus new content, mime type and attributes, to
    * updateItemAPI; newVersion travels as a Boolean object, so null reaches the service as null
    * rather than false.
    */
   public DocInfo updateItem(LoginSettings loginSettings, String itemType, String pid, Document docContent,
         String mimeType, Map attributeNameValuePair, Boolean newVersion) throws RepositoryException
   {
      HashMap<String, Object> _inputParameterMap = new HashMap<String, Object>();
      _inputParameterMap.put("loginSettings", loginSettings);
      _inputParameterMap.put("itemType", itemType);
      _inputParameterMap.put("pid", pid);
      _inputParameterMap.put("docContent", docContent);
      _inputParameterMap.put("mimeType", mimeType);
      _inputParameterMap.put("attributeNameValuePair", attributeNameValuePair);
      _inputParameterMap.put("newVersion", newVersion);
      try
      {
         InvocationRequest _invocationRequest = m_serviceFactory.createInvocationRequest(CRC_CONN_SERVICE,
               "updateItemAPI", _inputParameterMap, true);
         InvocationResponse _invocationResponse = m_serviceFactory.getServiceClient().invoke(_invocationRequest);
         return (DocInfo) _invocationResponse.getOutputParameter("docInfo");
      }
      catch (DSCException e)
      {
         throw new ResourceRepositoryClientException(e);
      }
   }

   /**
    * Variant of updateItem that adds documentPartType and targets updateItemAPI2.
    */
   public DocInfo updateItem2(LoginSettings loginSettings, String itemType, String pid, Document docContent,
         String mimeType, DocumentPartType documentPartType, Map attributeNameValuePair, Boolean newVersion)
         throws RepositoryException
   {
      HashMap<String, Object> _inputParameterMap = new HashMap<String, Object>();
      _inputParameterMap.put("loginSettings", loginSettings);
      _inputParameterMap.put("itemType", itemType);
      _inputParameterMap.put("pid", pid);
      _inputParameterMap.put("docContent", docContent);
      _inputParameterMap.put("mimeType", mimeType);
      _inputParameterMap.put("documentPartType", documentPartType);
      _inputParameterMap.put("attributeNameValuePair", attributeNameValuePair);
      _inputParameterMap.put("newVersion", newVersion);
      try
      {
         InvocationRequest _invocationRequest = m_serviceFactory.createInvocationRequest(CRC_CONN_SERVICE,
               "updateItemAPI2", _inputParameterMap, true);
         InvocationResponse _invocationResponse = m_serviceFactory.getServiceClient().invoke(_invocationRequest);
         return (DocInfo) _invocationResponse.getOutputParameter("docInfo");
      }
      catch (DSCException e)
      {
         throw new ResourceRepositoryClientException(e);
      }
   }

   /**
    * Looks up one item by pid and itemType through retrieveItemAPI; the attribute map is forwarded
    * as an input, so how it is used is decided by the service.
    */
   public DocInfo retrieveItem(LoginSettings loginSettings, String pid, String itemType, Map attributeNameValuePair)
         throws RepositoryException
   {
      HashMap<String, Object> _inputParameterMap = new HashMap<String, Object>();
      _inputParameterMap.put("loginSettings", loginSettings);
      _inputParameterMap.put("pid", pid);
      _inputParameterMap.put("itemType", itemType);
      _inputParameterMap.put("attributeNameValuePair", attributeNameValuePair);
      try
      {
         InvocationRequest _invocationRequest = m_serviceFactory.createInvocationRequest(CRC_CONN_SERVICE,
               "retrieveItemAPI", _inputParameterMap, true);
         InvocationResponse _invocationResponse = m_serviceFactory.getServiceClient().invoke(_invocationRequest);
         return (DocInfo) _invocationResponse.getOutputParameter("docInfo");
      }
      catch (DSCException e)
      {
         throw new ResourceRepositoryClientException(e);
      }
   }

   /**
    * Queries items of itemType with the attribute map through searchItemsAPI and reads the result
    * from the docList output rather than docInfo.
    */
   public List<DocInfo> searchItems(LoginSettings loginSettings, String itemType, Map attributeNameValuePair)
         throws RepositoryException
   {
      HashMap<String, Object> _inputParameterMap = new HashMap<String, Object>();
      _inputParameterMap.put("loginSettings", loginSettings);
      _inputParameterMap.put("itemType", itemType);
      _inputParameterMap.put("attributeNameValuePair", attributeNameValuePair);
      try
      {
         InvocationRequest _invocationRequest = m_serviceFactory.createInvocationRequest(CRC_CONN_SERVICE,
               "searchItemsAPI", _inputParameterMap, true);
         InvocationResponse _invocationResponse = m_serviceFactory.getServiceClient().invoke(_invocationRequest);
         // The cast is unchecked: elements are not verified to be DocInfo here, so a wrong element
         // type surfaces as ClassCastException only when the caller reads it.
         return (List<DocInfo>) _invocationResponse.getOutputParameter("docList");
      }
      catch (DSCException e)
      {
         throw new ResourceRepositoryClientException(e);
      }
   }

   /**
    * Links sourcePid to targetPid with relationType through the createRelationShip operation,
    * whose name carries no API suffix unlike the item operations; createRelationType is forwarded
    * unchanged and the RelationInfo comes from the relationInfo output.
    */
   public RelationInfo createRelationShip(LoginSettings loginSettings, String sourcePid, String targetPid,
         String relationType, Boolean createRelationType) throws RepositoryException
   {
      HashMap<String, Object> _inputParameterMap = new HashMap<String, Object>();
      _inputParameterMap.put("loginSettings", loginSettings);
      _inputParameterMap.put("sourcePid", sourcePid);
      _inputParameterMap.put("targetPid", targetPid);
      _inputParameterMap.put("relationType", relationType);
      _inputParameterMap.put("createRelationType", createRelationType);
      try
      {
         InvocationRequest _invocationRequest = m_serviceFactory.createInvocationRequest(CRC_CONN_SERVICE,
               "createRelationShip", _inputParameterMap, true);
         InvocationResponse _invocationResponse = m_serviceFactory.getServiceClient().invoke(_invocationRequest);
         return (RelationInfo) _invocationResponse.getOutputParameter("relationInfo");
      }
      catch (DSCException e)
      {
         throw new ResourceRepositoryClientException(e);
      }
   }

   /**
    * Fetches items related to pid by relationType; isSource is forwarded unchanged, and the list
    * is read from relationList with the same unchecked cast as searchItems.
    */
   public List<DocInfo> getRelatedItems(LoginSettings loginSettings, String pid, String relationType, Boolean isSource)
         throws RepositoryException
   {
      HashMap<String, Object> _inputParameterMap = new HashMap<String, Object>();
      _inputParameterMap.put("loginSettings", loginSettings);
      _inputParameterMap.put("pid", pid);
      _inputParameterMap.put("relationType", relationType);
      _inputParameterMap.put("isSource", isSource);
      try
      {
         InvocationRequest _invocationRequest = m_serviceFactory.createInvocationRequest(CRC_CONN_SERVICE,
               "getRelatedItems", _inputParameterMap, true);
         InvocationResponse _invocationResponse = m_serviceFactory.getServiceClient().invoke(_invocationRequest);
         return (List<DocInfo>) _invocationResponse.getOutputParameter("relationList");
      }
      catch (DSCException e)
      {
         throw new ResourceRepositoryClientException(e);
      }
   }

   /**
    * Sends the ECM object id, form template path, item type, relationship name and attributes to
    * setLinkToLCAssetsAPI and returns nothing.
    */
   public void setLinkToLCAssets(LoginSettings loginSettings, String ECMObjectID, String formTemplatePath,
         String itemType, String relationshipName, Map<String, Object> attributeNameValuePair)
         throws RepositoryException
   {
      HashMap<String, Object> _inputParameterMap = new HashMap<String, Object>();
      _inputParameterMap.put("loginSettings", loginSettings);
      _inputParameterMap.put("ECMObjectID", ECMObjectID);
      _inputParameterMap.put("formTemplatePath", formTemplatePath);
      _inputParameterMap.put("itemType", itemType);
      _inputParameterMap.put("relationshipName", relationshipName);
      _inputParameterMap.put("attributeNameValuePair", attributeNameValuePair);
      try
      {
         InvocationRequest _invocationRequest = m_serviceFactory.createInvocationRequest(CRC_CONN_SERVICE,
               "setLinkToLCAssetsAPI", _inputParameterMap, true);
         // The response is discarded, so success is signalled only by the absence of an exception.
         m_serviceFactory.getServiceClient().invoke(_invocationRequest);
      }
      catch (DSCException e)
      {
         throw new ResourceRepositoryClientException(e);
      }
   }

   /**
    * Asks getLinkedLCAssetsLocation for the asset linked to formDataID through
    * assetLinkObjectRelationship; the result object splits the asset URL at its last slash, so a
    * URL of /Apps/forms/a.xdp gives folder /Apps/forms and name a.xdp.
    */
   public GetLinkedLCAssetsLocationResult getLinkedLCAssetsLocation(LoginSettings loginSettings, String formDataID,
         String assetLinkObjectRelationship) throws RepositoryException
   {
      HashMap<String, Object> _inputParameterMap = new HashMap<String, Object>();
      _inputParameterMap.put("loginSettings", loginSettings);
      _inputParameterMap.put("formDataID", formDataID);
      _inputParameterMap.put("assetLinkObjectRelationship", assetLinkObjectRelationship);
      try
      {
         InvocationRequest _invocationRequest = m_serviceFactory.createInvocationRequest(CRC_CONN_SERVICE,
               "getLinkedLCAssetsLocation", _inputParameterMap, true);
         InvocationResponse _invocationResponse = m_serviceFactory.getServiceClient().invoke(_invocationRequest);
         // Unlike the other operations, this output is named outGetLinkedLCAssetsLocationResult
         // and is cast to GetLinkedLCAssetsLocationResult.
         GetLinkedLCAssetsLocationResult _result = (GetLinkedLCAssetsLocationResult) _invocationResponse
               .getOutputParameter("outGetLinkedLCAssetsLocationResult");
         return _result;
      }
      catch (DSCException e)
      {
         throw new ResourceRepositoryClientException(e);
      }
   }

   /**
    * Removes the item identified by pid through the deleteItem operation; allVersions is forwarded
    * as an object, so null passes through unchanged.
    */
   public void deleteItem(LoginSettings loginSettings, String pid, Boolean allVersions) throws RepositoryException
   {
      HashMap<String, Object> _inputParameterMap = new HashMap<String, Object>();
      _inputParameterMap.put("loginSettings", loginSettings);
      _inputParameterMap.put("pid", pid);
      _inputParameterMap.put("allVersions", allVersions);
      try
      {
         InvocationRequest _invocationRequest = m_serviceFactory.createInvocationRequest(CRC_CONN_SERVICE,
               "deleteItem", _inputParameterMap, true);
         // Like setLinkToLCAssets, ignores the response; returning without an exception is the
         // only success signal.
         m_serviceFactory.getServiceClient().invoke(_invocationRequest);
      }
      catch (DSCException e)
      {
         throw new ResourceRepositoryClientException(e);
      }
   }

}

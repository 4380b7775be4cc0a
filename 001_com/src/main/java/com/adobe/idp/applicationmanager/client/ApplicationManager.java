/*
 * Client for application archive operations: previewing and exporting from a descriptor,
 * previewing and importing archives given as byte arrays or Documents, reading applications and
 * their status, listing applications, and removing them. Each method wraps its arguments in a
 * HashMap under fixed keys, sends it to the ApplicationManager service through the inherited
 * callApplicationManager, and casts the named output entry, usually applicationStatus. Removing an
 * application by id is the one operation that branches: it first fetches the application and, when
 * its implementation version is 9.0, routes the delete to the designtime service instead. The
 * byte-array and Document overloads use different operation names and keys, so each variant
 * reaches a distinct service operation.
 */
package com.adobe.idp.applicationmanager.client;

import com.adobe.idp.Document;
import com.adobe.idp.applicationmanager.application.Application;
import com.adobe.idp.applicationmanager.application.ApplicationDocument;
import com.adobe.idp.applicationmanager.application.ApplicationId;
import com.adobe.idp.applicationmanager.application.ApplicationManagerException;
import com.adobe.idp.applicationmanager.application.ApplicationNotFoundException;
import com.adobe.idp.applicationmanager.application.ApplicationStatus;
import com.adobe.idp.applicationmanager.application.ImportApplicationInfo;
import com.adobe.idp.applicationmanager.application.impl.ApplicationIdImpl;
import com.adobe.idp.applicationmanager.application.impl.ApplicationStatusImpl;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.SinceLC;

import java.util.HashMap;
import java.util.List;

public class ApplicationManager
  extends ApplicationManagerClient
  implements com.adobe.idp.applicationmanager.service.ApplicationManager
{
  public ApplicationManager(ServiceClientFactory serviceClientFactory)
  {
    super(serviceClientFactory);
  }
  
  /**
   * Sends the descriptor under applicationDescriptor to the preview operation.
   * exportApplicationArchive below sends the same key to the export operation, and both return the
   * applicationStatus output.
   */
  public ApplicationStatus previewExportApplicationArchive(ApplicationDocument applicationDescriptorXmlBean)
    throws ApplicationManagerException
  {
    HashMap<String, ApplicationDocument> params = new HashMap();
    params.put("applicationDescriptor", applicationDescriptorXmlBean);
    InvocationResponse response = callApplicationManager("previewExportApplicationArchive", params);
    
    ApplicationStatus status = (ApplicationStatus)response.getOutputParameters()
      .get("applicationStatus");
    
    return status;
  }
  
  public ApplicationStatus exportApplicationArchive(ApplicationDocument applicationDescriptorXmlBean)
    throws ApplicationManagerException
  {
    HashMap<String, ApplicationDocument> params = new HashMap();
    params.put("applicationDescriptor", applicationDescriptorXmlBean);
    InvocationResponse response = callApplicationManager("exportApplicationArchive", params);
    
    ApplicationStatus status = (ApplicationStatus)response.getOutputParameters()
      .get("applicationStatus");
    
    return status;
  }
  
  /**
   * Byte-array form; the Document overload below sends its input under a different key and
   * operation name, and each overload must keep its own pair.
   */
  public ApplicationStatus importApplicationArchive(byte[] applicationArchiveByteArray)
    throws ApplicationManagerException
  {
    HashMap<String, byte[]> params = new HashMap();
    params.put("applicationArchiveByteArray", applicationArchiveByteArray);
    InvocationResponse response = callApplicationManager("importApplicationArchive", params);
    
    ApplicationStatus status = (ApplicationStatus)response.getOutputParameters()
      .get("applicationStatus");
    
    return status;
  }
  
  public ApplicationStatus importApplicationArchive(Document applicationArchiveDocument)
    throws ApplicationManagerException
  {
    HashMap<String, Document> params = new HashMap();
    params.put("applicationArchiveDocument", applicationArchiveDocument);
    InvocationResponse response = 
      callApplicationManager("importApplicationArchiveDocument", params);
    
    ApplicationStatus status = (ApplicationStatus)response.getOutputParameters()
      .get("applicationStatus");
    
    return status;
  }
  
  /**
   * Adds ImportApplicationInfo beside the Document, so the map holds two entries of different
   * types and is typed with Object values.
   */
  @SinceLC("8.2.1")
  public ApplicationStatus importApplicationArchive(Document applicationArchiveDocument, ImportApplicationInfo importApplicationInfo)
    throws ApplicationManagerException
  {
    HashMap<String, Object> params = new HashMap();
    params.put("applicationArchiveDocument", applicationArchiveDocument);
    params.put("importApplicationInfo", importApplicationInfo);
    InvocationResponse response = 
      callApplicationManager("importApplicationArchiveDocumentWithImportApplicationInfo", params);
    
    ApplicationStatus status = (ApplicationStatus)response.getOutputParameters()
      .get("applicationStatus");
    
    return status;
  }
  
  /**
   * Preview counterpart of the byte-array import; it shares that method's input key but calls
   * previewApplicationArchive.
   */
  public ApplicationStatus previewApplicationArchive(byte[] applicationArchiveByteArray)
    throws ApplicationManagerException
  {
    HashMap<String, byte[]> params = new HashMap();
    params.put("applicationArchiveByteArray", applicationArchiveByteArray);
    InvocationResponse response = callApplicationManager("previewApplicationArchive", params);
    
    ApplicationStatus status = (ApplicationStatus)response.getOutputParameters()
      .get("applicationStatus");
    
    return status;
  }
  
  public ApplicationStatus previewApplicationArchive(Document applicationArchiveDocument)
    throws ApplicationManagerException
  {
    HashMap<String, Document> params = new HashMap();
    params.put("applicationArchiveDocument", applicationArchiveDocument);
    InvocationResponse response = 
      callApplicationManager("previewApplicationArchiveDocument", params);
    
    ApplicationStatus status = (ApplicationStatus)response.getOutputParameters()
      .get("applicationStatus");
    
    return status;
  }
  
  /**
   * Chooses the removal path from the application's implementation version. It first calls
   * getApplication. When the result is non-null and reports 9.0, the delete goes to the designtime
   * service and a locally built status is returned. Otherwise the removeApplication operation runs
   * and its applicationStatus is returned.
   */
  public ApplicationStatus removeApplication(ApplicationId applicationId)
    throws ApplicationManagerException, ApplicationNotFoundException
  {
    HashMap<String, ApplicationId> params = new HashMap();
    params.put("applicationId", applicationId);
    InvocationResponse response = callApplicationManager("getApplication", params);
    Application app = (Application)response.getOutputParameters().get("application");
    // A null application or a null implementation version both fall through to the ordinary
    // removeApplication call.
    if ((app != null) && (app.getImplementationVersion() != null) && 
      (app.getImplementationVersion().equals("9.0")))
    {
      HashMap<String, String> designTimeParams = new HashMap();
      // On this path the id must be an ApplicationIdImpl, because the major and minor versions are
      // read from that class. Any other ApplicationId type throws ClassCastException here, outside
      // the exception translation of the base class.
      ApplicationIdImpl appImpl = (ApplicationIdImpl)applicationId;
      designTimeParams.put("applicationName", applicationId.getApplicationName());
      String appVersion = "";
      // A major version of 0 sends a null version; otherwise the version is major.minor, so major
      // 2 and minor 1 give 2.1.
      if (appImpl.getMajorVersion() != 0)
      {
        appVersion = appImpl.getMajorVersion() + "." + appImpl.getMinorVersion();
        designTimeParams.put("version", appVersion);
      }
      else
      {
        designTimeParams.put("version", null);
      }
      // The designtime response is not inspected; removal is reported as complete unless the call
      // throws.
      response = callDesigntimeService("deleteApplicationVersion", designTimeParams);
      // Built locally with STATUS_REMOVE_COMPLETE because this branch gets no applicationStatus
      // from the service.
      ApplicationStatusImpl applicationStatus = new ApplicationStatusImpl();
      applicationStatus.setStatusCode(ApplicationStatus.STATUS_REMOVE_COMPLETE);
      return applicationStatus;
    }
    // Reuses params, which already holds the applicationId entry sent to getApplication.
    response = callApplicationManager("removeApplication", params);
    
    ApplicationStatus status = (ApplicationStatus)response.getOutputParameters()
      .get("applicationStatus");
    
    return status;
  }
  
  public ApplicationStatus getApplicationStatus(ApplicationId applicationId)
    throws ApplicationManagerException, ApplicationNotFoundException
  {
    HashMap<String, ApplicationId> params = new HashMap();
    params.put("applicationId", applicationId);
    InvocationResponse response = callApplicationManager("getApplicationStatus", params);
    
    ApplicationStatus status = (ApplicationStatus)response.getOutputParameters()
      .get("applicationStatus");
    
    return status;
  }
  
  /**
   * Returns the application output entry; removeApplication reads the same entry to pick its path.
   */
  public Application getApplication(ApplicationId applicationId)
    throws ApplicationManagerException, ApplicationNotFoundException
  {
    HashMap<String, ApplicationId> params = new HashMap();
    params.put("applicationId", applicationId);
    InvocationResponse response = callApplicationManager("getApplication", params);
    
    return (Application)response.getOutputParameters().get("application");
  }
  
  /**
   * Sends an empty map; the result is read from the list key as a raw List.
   */
  public List getApplications()
    throws ApplicationManagerException
  {
    HashMap params = new HashMap();
    InvocationResponse response = callApplicationManager("getApplications", params);
    
    return (List)response.getOutputParameters().get("list");
  }
  
  /**
   * Pages through applications with offset and size, both sent as Integer to
   * getApplicationsSubset; how out-of-range values are handled is up to the service.
   */
  public List getApplications(int offset, int size)
    throws ApplicationManagerException
  {
    HashMap<String, Integer> params = new HashMap();
    params.put("offset", new Integer(offset));
    params.put("size", new Integer(size));
    
    InvocationResponse response = callApplicationManager("getApplicationsSubset", params);
    
    return (List)response.getOutputParameters().get("list");
  }
  
  /**
   * Removes by archive object id through a separate operation. Unlike the id overload, it has no
   * 9.0 branch and returns nothing.
   */
  public void removeApplication(long archiveOid)
    throws ApplicationManagerException
  {
    HashMap<String, Long> params = new HashMap();
    params.put("archiveOid", new Long(archiveOid));
    
    callApplicationManager("removeApplicationByArchiveOid", params);
  }
}

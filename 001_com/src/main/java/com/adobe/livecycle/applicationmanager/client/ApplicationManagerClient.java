/*
 * Puts one ApplicationManager interface in front of two service clients. Application lookups,
 * status queries and archive previews go to the older application manager client. Creating,
 * versioning, importing, exporting, asset and folder changes, and deployment go to the design-time
 * service client. Most methods check their name arguments and build a path of the form
 * /name/version or /name/version/asset, which they turn into a ResourceIdentifier for the call.
 * Service error codes are translated into ApplicationManagerClientException codes. When a caller
 * omits the version (the shorter overloads pass an empty string), getVersions is called first and
 * the first version listed is used.
 */
package com.adobe.livecycle.applicationmanager.client;

import com.adobe.idp.Document;
import com.adobe.idp.applicationmanager.application.Application;
import com.adobe.idp.applicationmanager.application.ApplicationId;
import com.adobe.idp.applicationmanager.application.ApplicationManagerException;
import com.adobe.idp.applicationmanager.application.ApplicationNotFoundException;
import com.adobe.idp.applicationmanager.application.ApplicationStatus;
import com.adobe.idp.applicationmanager.application.ApplicationStoreException;
import com.adobe.idp.applicationmanager.handler.HandlerNotFoundException;
import com.adobe.idp.dsc.DSCInvocationException;
import com.adobe.idp.dsc.InvalidNullValueException;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.util.TextUtil;
import com.adobe.livecycle.design.client.ApplicationConstants;
import com.adobe.livecycle.design.client.DesigntimeServiceClient;
import com.adobe.livecycle.design.client.DesigntimeServiceException;
import com.adobe.livecycle.design.infomodel.resource.ApplicationResource;
import com.adobe.livecycle.design.infomodel.resource.DesigntimeResourceInfomodelFactory;
import com.adobe.livecycle.design.infomodel.resource.FolderResource;
import com.adobe.livecycle.design.infomodel.resource.ResourceIdentifier;
import com.adobe.livecycle.design.infomodel.resource.TLOResource;
import com.adobe.livecycle.design.infomodel.resource.impl.DesigntimeResourceInfomodelFactoryImpl;
import com.adobe.livecycle.design.infomodel.response.DeployResponse;
import com.adobe.livecycle.design.infomodel.response.LockResponse;
import com.adobe.livecycle.design.infomodel.util.ExportRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ApplicationManagerClient implements ApplicationManager {

    static final long serialVersionUID = 3432872587515558874L;

    /**
     * Taken from the factory's getInstance. It builds the ResourceIdentifier, resource and
     * ExportRequest objects that are handed to designClient.
     */
    private DesigntimeResourceInfomodelFactory designFactory = null;

    /**
     * Handles every call except getApplication, getApplications, getApplicationStatus and
     * previewApplicationArchive.
     */
    private DesigntimeServiceClient designClient = null;

    /**
     * Written fully qualified because its simple name clashes with the ApplicationManager
     * interface this class implements. It handles only the four lookup and archive-preview
     * methods.
     */
    private com.adobe.idp.applicationmanager.client.ApplicationManager oldAppMgrClient = null;

    /**
     * All three collaborators are built once from the same ServiceClientFactory and never
     * reassigned, so every call made through this instance shares one connection setup.
     */
    public ApplicationManagerClient(ServiceClientFactory aFactory) {

        designFactory = DesigntimeResourceInfomodelFactoryImpl.getInstance();

        designClient = new DesigntimeServiceClient(aFactory);

        oldAppMgrClient = new com.adobe.idp.applicationmanager.client.ApplicationManager(aFactory);
    }

    /**
     * Walks the cause chain from the outside in and returns the first throwable whose exact class
     * is in the list. Contains on Class uses equality, so a subclass of a listed type does not
     * match. Position in the chain decides the result, not position in the list: if an
     * InvalidNullValueException wraps an ApplicationNotFoundException, the outer one is returned.
     * The method returns null once the chain ends without a match.
     */
    private Throwable getRootCause(Throwable t, List<Class<? extends Exception>> clazzes) {
        if (t == null) {
            return null;
        } else if (clazzes.contains(t.getClass())) {
            return t;
        }
        return getRootCause(t.getCause(), clazzes);
    }

    @Override
    public Application getApplication(ApplicationId applicationId) throws ApplicationManagerClientException {

        try {
            // Returns the old client's Application as is; no conversion happens here.
            return oldAppMgrClient.getApplication(applicationId);
        } catch (ApplicationManagerException e) {
            // Picks the first not-found or null-parameter exception anywhere in the wrapped chain
            // so callers get a specific code instead of a generic one.
            Throwable rc = getRootCause(e, Arrays.asList(ApplicationNotFoundException.class,
                    InvalidNullValueException.class));

            if (rc instanceof ApplicationNotFoundException) {
                throw new ApplicationManagerClientException(ApplicationManagerClientException.E_APPLICATION_DOES_NOT_EXIST, rc);
            } else if (rc instanceof InvalidNullValueException) {
                throw new ApplicationManagerClientException(ApplicationManagerClientException.E_NULL_PARAM, rc);
            }

            // Neither type is in the chain, so rc is null and the original exception is attached
            // instead.
            throw new ApplicationManagerClientException(ApplicationManagerClientException.E_UNKNOWN_ERROR, e);
        } catch (ApplicationNotFoundException e) {
            // The old client may also throw this type directly, unwrapped; it gets the same code
            // as the wrapped case.
            throw new ApplicationManagerClientException(ApplicationManagerClientException.E_APPLICATION_DOES_NOT_EXIST, e);
        }
    }

    @Override
    public List getApplications() throws ApplicationManagerClientException {

        try {
            // Any failure here becomes E_UNKNOWN_ERROR; the cause chain is not searched.
            return oldAppMgrClient.getApplications();
        } catch (ApplicationManagerException e) {

            throw new ApplicationManagerClientException(ApplicationManagerClientException.E_UNKNOWN_ERROR, e);
        }
    }

    @Override
    public ApplicationStatus getApplicationStatus(ApplicationId applicationId) throws ApplicationManagerClientException {

        try {
            return oldAppMgrClient.getApplicationStatus(applicationId);
        } catch (ApplicationManagerException e) {
            // Same chain search as getApplication, so a missing application reports the same code
            // from both methods.
            Throwable rc = getRootCause(e, Arrays.asList(ApplicationNotFoundException.class,
                    InvalidNullValueException.class));

            if (rc instanceof ApplicationNotFoundException) {
                throw new ApplicationManagerClientException(ApplicationManagerClientException.E_APPLICATION_DOES_NOT_EXIST, rc);
            } else if (rc instanceof InvalidNullValueException) {
                throw new ApplicationManagerClientException(ApplicationManagerClientException.E_NULL_PARAM, rc);
            }

            throw new ApplicationManagerClientException(ApplicationManagerClientException.E_UNKNOWN_ERROR, e);
        } catch (ApplicationNotFoundException e) {
            throw new ApplicationManagerClientException(ApplicationManagerClientException.E_APPLICATION_DOES_NOT_EXIST, e);
        }
    }

    @Override
    public ApplicationStatus previewApplicationArchive(Document applicationArchiveDocument)
            throws ApplicationManagerClientException {

        try {
            return oldAppMgrClient.previewApplicationArchive(applicationArchiveDocument);
        } catch (ApplicationManagerException e) {
            // For archive previews the chain is searched for a null input, a store failure or a
            // missing handler. These map to null-parameter, invalid-archive and handler-not-found
            // codes.
            Throwable rc = getRootCause(e, Arrays.asList(NullPointerException.class,
                    ApplicationStoreException.class, HandlerNotFoundException.class));

            if (rc instanceof NullPointerException) {
                throw new ApplicationManagerClientException(ApplicationManagerClientException.E_NULL_PARAM, rc);
            } else if (rc instanceof ApplicationStoreException) {
                throw new ApplicationManagerClientException(ApplicationManagerClientException.E_INVALID_ARCHIVE, rc);
            } else if (rc instanceof HandlerNotFoundException) {
                throw new ApplicationManagerClientException(ApplicationManagerClientException.E_TLO_HANDLER_NOT_FOUND, rc);
            }

            // An exception with none of those three types in its chain keeps the original
            // exception as its cause.
            throw new ApplicationManagerClientException(ApplicationManagerClientException.E_UNKNOWN_ERROR, e);
        }
    }

    // --------------------------------------------------------
    // Previewing LCA
    // --------------------------------------------------------
    @Override
    public Document previewLCA(Document aRequest) throws ApplicationManagerClientException {
        try {
            // Only DesigntimeServiceException is caught; any other exception from this call is not
            // handled here.
            return designClient.previewLCA(aRequest);
        } catch (DesigntimeServiceException e) {
            int code = e.getErrorCode();

            // Unlike most methods below, each branch builds the client exception from a fixed
            // message only. The design-time exception is not attached, and the default branch
            // keeps only its message text.
            switch (code) {
            case 1:
                throw new ApplicationManagerClientException(ApplicationManagerClientException.E_NULL_PARAM, "Input archive is null");

            case 51:
                throw new ApplicationManagerClientException(ApplicationManagerClientException.E_APPLICATION_DOES_NOT_EXIST,
                        "Attempt to patch application which does not exist");

            case 61:
                throw new ApplicationManagerClientException(ApplicationManagerClientException.E_APPINFO_PREVIOUS_VERSION,
                        "Application version less than 9.0");

            case 63:
                throw new ApplicationManagerClientException(ApplicationManagerClientException.E_INVALID_APPINFO,
                        "Invalid application info, or application info has an invalid action");

            default:
                throw new ApplicationManagerClientException(ApplicationManagerClientException.E_UNKNOWN_ERROR, e.getMessage());
            }
        }
    }

    // --------------------------------------------------------
    // Application Methods
    // --------------------------------------------------------

    @Override
    public String createApplication(String anApplicationName) throws ApplicationManagerClientException {

        String newAppName = null;

        // A null or empty name is rejected before any remote call. A name made only of spaces
        // passes this check.
        if (anApplicationName == null || anApplicationName.length() == 0) {
            throw new ApplicationManagerClientException(ApplicationManagerClientException.E_INVALID_VALUE, "Invalid Application Name");
        }

        try {
            // The resource is built locally from the name; nothing reaches the server until
            // createApplication below.
            ApplicationResource app = designFactory.newApplicationResource(anApplicationName);
            // Every application created here starts with Private visibility and InProgress
            // published status.
            app.setVisibility(ApplicationConstants.TLOVisibility.Private);
            app.setPublishedStatus(ApplicationConstants.PublishedStatus.InProgress);
            ApplicationResource retApp = designClient.createApplication(app);
            // The name returned is the one on the resource the service sends back, not the
            // argument.
            newAppName = retApp.getName();
        } catch (Exception e) {

            // Translation pattern shared by the methods below. Codes named in the switch become
            // the matching client constants; any other code is reused unchanged as the client
            // error code, with the original exception attached.
            if (e instanceof DesigntimeServiceException) {
                int code = ((DesigntimeServiceException) e).getErrorCode();

                switch (code) {
                case 50:
                    throw new ApplicationManagerClientException(ApplicationManagerClientException.E_APPLICATION_ALREADY_EXISTS, e);

                case 58:
                    throw new ApplicationManagerClientException(ApplicationManagerClientException.E_REPOSITORY_INTERNAL_ERROR, e);

                default:
                    throw new ApplicationManagerClientException(code, e);

                }
            } else if (e instanceof DSCInvocationException) {
                Throwable cause = e.getCause();
                if (cause instanceof DesigntimeServiceException) {
                    throw new ApplicationManagerClientException(((DesigntimeServiceException) cause).getErrorCode(), cause);
                } else if (cause instanceof RuntimeException) {
                    // An unchecked cause is rethrown as itself so callers see its original type
                    // rather than a client exception.
                    throw (RuntimeException) cause;
                }

                throw new ApplicationManagerClientException(ApplicationManagerClientException.E_UNKNOWN_ERROR, cause);
            }
            // For any other exception, the exception's cause, not the exception itself, becomes
            // the cause of the client exception.
            throw new ApplicationManagerClientException(ApplicationManagerClientException.E_UNKNOWN_ERROR, e.getCause());

        }

        return newAppName;

    }

    @Override
    public String createApplicationVersion(String anApplicationName, boolean aMajorRevision, String aDescription)
            throws ApplicationManagerClientException {
        // An empty source version makes the next overload copy from the first version reported by
        // getVersions.
        return createApplicationVersion(anApplicationName, "", aMajorRevision, aDescription);

    }

    @Override
    public String createApplicationVersion(String anApplicationName, String aSourceVersion, boolean aMajorRevision,
            String aDescription) throws ApplicationManagerClientException {

        // Checked here as well because the version lookup below needs a usable name.
        if (anApplicationName == null || anApplicationName.length() == 0) {
            throw new ApplicationManagerClientException(ApplicationManagerClientException.E_INVALID_VALUE, "Invalid Application Name");
        }
        // If aSourceVersion is empty it is replaced by the first version the service lists, e.g.
        // "1.2". Otherwise it is used as given.
        String oldVersion = getProperSourceVersion(anApplicationName, aSourceVersion);
        int majorVersion = 0;
        int minorVersion = 0;
        // A version with no dot, or with a dot only in the first position such as ".5", fails this
        // test and is rejected. Each part must parse as an int; otherwise Integer.parseInt throws
        // NumberFormatException, which is not wrapped.
        if (oldVersion.indexOf(".") > 0) {
            String[] majorMinor = oldVersion.split("\\.");
            if (majorMinor.length == 2) {
                majorVersion = Integer.parseInt(majorMinor[0]);
                minorVersion = Integer.parseInt(majorMinor[1]);
            }
        } else {
            throw new ApplicationManagerClientException(ApplicationManagerClientException.E_INVALID_VERSION_FORMAT);
        }

        // Worked example from "1.2": a major revision gives "2.0", because the minor part resets
        // to 0; a minor revision gives "1.3".
        if (aMajorRevision) {
            majorVersion++;
            minorVersion = 0;
        } else {
            minorVersion++;
        }
        String newVersion = majorVersion + "." + minorVersion;
        // The resolved source and the computed target are both Strings, so this calls the overload
        // that sends an explicit target version to the service.
        return createApplicationVersion(anApplicationName, oldVersion, newVersion, aDescription);
    }

    @Override
    public String createApplicationVersion(String applicationName, String sourceVersion, String targetVerson,
            String description) throws ApplicationManagerClientException {

        // Unlike the overload above, sourceVersion and targetVerson are passed on without any
        // check or lookup.
        if (applicationName == null || applicationName.length() == 0) {
            throw new ApplicationManagerClientException(ApplicationManagerClientException.E_INVALID_VALUE, "Invalid Application Name");
        }

        String newAppName = null;
        try {

            // The service creates the new version from the source; the returned resource's name is
            // what this method hands back.
            ApplicationResource retApp = designClient.createApplicationVersion(applicationName, sourceVersion,
                    targetVerson, description);

            newAppName = retApp.getName();
        } catch (Exception e) {

            if (e instanceof DesigntimeServiceException) {
                int code = ((DesigntimeServiceException) e).getErrorCode();

                switch (code) {
                case 1:
                    throw new ApplicationManagerClientException(ApplicationManagerClientException.E_NULL_PARAM, e);
                case 51:
                    throw new ApplicationManagerClientException(ApplicationManagerClientException.E_APPLICATION_DOES_NOT_EXIST, e);
                case 58:
                    throw new ApplicationManagerClientException(ApplicationManagerClientException.E_REPOSITORY_INTERNAL_ERROR, e);
                // Codes 66 to 68 cover version problems: bad format, missing source version, and a
                // target version that already exists.
                case 66:
                    throw new ApplicationManagerClientException(ApplicationManagerClientException.E_INVALID_VERSION_FORMAT, e);
                case 67:
                    throw new ApplicationManagerClientException(ApplicationManagerClientException.E_APPLICATION_SOURCE_VERSION_DOES_NOT_EXIST, e);
                case 68:
                    throw new ApplicationManagerClientException(ApplicationManagerClientException.E_APPLICATION_TARGET_VERSION_ALREADY_EXIST, e);
                default:
                    throw new ApplicationManagerClientException(code, e);
                }
            } else if (e instanceof DSCInvocationException) {
                Throwable cause = e.getCause();
                if (cause instanceof DesigntimeServiceException) {
                    throw new ApplicationManagerClientException(((DesigntimeServiceException) cause).getErrorCode(), cause);
                } else if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }

                throw new ApplicationManagerClientException(ApplicationManagerClientException.E_UNKNOWN_ERROR, cause);
            }
            throw new ApplicationManagerClientException(ApplicationManagerClientException.E_UNKNOWN_ERROR, e.getCause());
        }
        return newAppName;

    }

    @Override
    public String importApplication(Document aRequest) throws ApplicationManagerClientException {

        try {
            // Returns the string the service produces for the imported archive, unchanged.
            return designClient.importApplication(aRequest);
        } catch (DesigntimeServiceException e) {

            int code = e.getErrorCode();

            // Import has the widest code table in this class. Codes not listed are reused
            // unchanged as the client code. Exception types other than DesigntimeServiceException
            // are not caught here.
            switch (code) {
            case 1:
                throw new ApplicationManagerClientException(ApplicationManagerClientException.E_NULL_PARAM, e);

            case 3:
                throw new ApplicationManagerClientException(ApplicationManagerClientException.E_INTERNAL_ERROR, e);

            case 51:
                throw new ApplicationManagerClientException(ApplicationManagerClientException.E_APPLICATION_DOES_NOT_EXIST, e);

            case 52:
                throw new ApplicationManagerClientException(ApplicationManagerClientException.E_NO_PERMISSION, e);

            case 56:
                throw new ApplicationManagerClientException(ApplicationManagerClientException.E_TLO_LOCKED_BY_OTHER, e);

            case 58:
                throw new ApplicationManagerClientException(ApplicationManagerClientException.E_REPOSITORY_INTERNAL_ERROR, e);

            case 59:
                throw new ApplicationManagerClientException(ApplicationManagerClientException.E_TLO_NOTLOCKED_FORUPDATE, e);

            case 61:
                throw new ApplicationManagerClientException(ApplicationManagerClientException.E_APPINFO_PREVIOUS_VERSION, e);

            case 63:
                throw new ApplicationManagerClientException(ApplicationManagerClientException.E_INVALID_APPINFO, e);

            case 64:
                throw new ApplicationManagerClientException(ApplicationManagerClientException.E_INVALID_ARCHIVE, e);

            case 65:
                throw new ApplicationManagerClientException(ApplicationManagerClientException.E_APPLICATION_UNDEPLOY_ERROR, e);

            case 74:
                throw new ApplicationManagerClientException(ApplicationManagerClientException.E_IMPORT_COMPONENT_ERROR, e);

            default:
                throw new ApplicationManagerClientException(code, e);

            }

        }

    }

    @Override
    public Document export(List<String> exportResourceIds, String lcaDescription)
            throws ApplicationManagerClientException {
        // A null list is rejected up front. An empty list is still sent to the service, as an
        // empty request list.
        if (exportResourceIds == null) {
            throw new ApplicationManagerClientException(ApplicationManagerClientException.E_NULL_PARAM);
        }
        // Sized to the input so the loop adds without resizing; requests keep the order of the
        // ids.
        ArrayList<ExportRequest> reqList = new ArrayList<ExportRequest>(exportResourceIds.size());
        try {
            for (String resId : exportResourceIds) {
                // Each id string is turned into an identifier as given; nothing here checks that
                // it names an application or adds a version.
                ResourceIdentifier appId = designFactory.getResourceIdentifier(resId);
                reqList.add(designFactory.newExportRequest(appId));
            }

            // lcaDescription is passed on as is, including null.
            return designClient.export(reqList, lcaDescription);
        } catch (DesigntimeServiceException e) {
            int code = e.getErrorCode();

            switch (code) {
            case 1:
                throw new ApplicationManagerClientException(ApplicationManagerClientException.E_NULL_PARAM, e);

            case 2:
                throw new ApplicationManagerClientException(ApplicationManagerClientException.E_INVALID_VALUE, e);

            case 3:
                throw new ApplicationManagerClientException(ApplicationManagerClientException.E_INTERNAL_ERROR, e);

            case 51:
                throw new ApplicationManagerClientException(ApplicationManagerClientException.E_APPLICATION_DOES_NOT_EXIST, e);

            case 58:
                throw new ApplicationManagerClientException(ApplicationManagerClientException.E_REPOSITORY_INTERNAL_ERROR, e);

            default:
                throw new ApplicationManagerClientException(code, e);

            }

        }

    }

    // --------------------------------------------------------
    // TLO Methods
    // --------------------------------------------------------
    @Override
    public String addAsset(String anAppName, String anAssetName, Document aAssetContent)
            throws ApplicationManagerClientException {
        // Uses the version resolved from getVersions and adds no secondary files.
        return addAsset(anAppName, "", anAssetName, aAssetContent, null);
    }

    @Override
    public String addAsset(String anApplicationName, String anApplicationVersion, String anAssetName,
            Document assetContent, List<Document> secondaries) throws ApplicationManagerClientException {

        TLOResource newAsset = null;

        // The application and asset names are both checked before the version lookup, so a bad
        // name never causes a remote call.
        if (anApplicationName == null || anApplicationName.length() == 0) {
            throw new ApplicationManagerClientException(ApplicationManagerClientException.E_INVALID_VALUE, "Invalid Application Name");
        }

        if (anAssetName == null || anAssetName.length() == 0) {
            throw new ApplicationManagerClientException(ApplicationManagerClientException.E_INVALID_VALUE, "Invalid Asset Name");
        }

        try {

            // For "MyApp" with no version this yields "/MyApp/" followed by the first listed
            // version, e.g. "/MyApp/1.0".
            String applicationName = getApplicationNameVersionString(anApplicationName, anApplicationVersion);

            ResourceIdentifier appResId = designFactory.getResourceIdentifier(applicationName);

            // The asset identifier is built from the asset name alone. The application is named
            // separately through appResId, and createTLO receives both.
            ResourceIdentifier assetId = designFactory.getResourceIdentifier(anAssetName);
            TLOResource asset = designFactory.newTLOResource(assetId);
            asset.setPrimary(assetContent);
            // A null list means no secondary files; otherwise each document is added in list
            // order.
            if (secondaries != null) {
                for (Document secDoc : secondaries) {
                    asset.addSecondaryFile(secDoc);
                }
            }

            // The created resource comes back from the service, and its name is the method's
            // result.
            newAsset = designClient.createTLO(appResId, asset, false);

        } catch (ApplicationManagerClientException e) {
            // Client exceptions from the version lookup are rethrown unchanged; otherwise the
            // generic handler below would rewrap them as unknown errors.
            throw e;
        } catch (Exception e) {

            if (e instanceof DesigntimeServiceException) {
                int code = ((DesigntimeServiceException) e).getErrorCode();

                // Only a missing application and a repository failure get named codes; other codes
                // are reused as is.
                switch (code) {

                case 51:
                    throw new ApplicationManagerClientException(ApplicationManagerClientException.E_APPLICATION_DOES_NOT_EXIST, e);

                case 58:
                    throw new ApplicationManagerClientException(ApplicationManagerClientException.E_REPOSITORY_INTERNAL_ERROR, e);
                default:
                    throw new ApplicationManagerClientException(code, e);
                }
            } else if (e instanceof DSCInvocationException) {
                Throwable cause = e.getCause();
                if (cause instanceof DesigntimeServiceException) {
                    throw new ApplicationManagerClientException(((DesigntimeServiceException) cause).getErrorCode(), cause);
                } else if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }

                throw new ApplicationManagerClientException(ApplicationManagerClientException.E_UNKNOWN_ERROR, cause);
            }
            throw new ApplicationManagerClientException(ApplicationManagerClientException.E_UNKNOWN_ERROR, e.getCause());

        }
        // newAsset is assigned in the try block, which otherwise ends by throwing, so its name is
        // the created asset's name.
        return newAsset.getName();
    }

    @Override
    public String addFolder(String anAppName, String aFolderName) throws ApplicationManagerClientException {
        // An empty version means the first version listed by getVersions is used.
        return addFolder(anAppName, "", aFolderName);
    }

    @Override
    public String addFolder(String anApplicationName, String anApplicationVersion, String aFolderName)
            throws ApplicationManagerClientException {

        FolderResource newAsset = null;

        if (anApplicationName == null || anApplicationName.length() == 0) {
            throw new ApplicationManagerClientException(ApplicationManagerClientException.E_INVALID_VALUE, "Invalid Application Name");
        }

        if (aFolderName == null || aFolderName.length() == 0) {
            throw new ApplicationManagerClientException(ApplicationManagerClientException.E_INVALID_VALUE, "Invalid Folder Name");
        }

        try {

            // Same /name/version path as addAsset; the folder name is resolved separately below.
            String applicationName = getApplicationNameVersionString(anApplicationName, anApplicationVersion);

            ResourceIdentifier appResId = designFactory.getResourceIdentifier(applicationName);

            ResourceIdentifier folderId = designFactory.getResourceIdentifier(aFolderName);
            FolderResource asset = designFactory.newFolderResource(folderId);
            // No checkout happens before creating a folder, unlike the update and delete paths.
            newAsset = designClient.createFolder(appResId, asset);

        } catch (ApplicationManagerClientException e) {
            // Rethrown unchanged so a failed version lookup keeps its own code.
            throw e;
        } catch (Exception e) {

            if (e instanceof DesigntimeServiceException) {
                int code = ((DesigntimeServiceException) e).getErrorCode();

                switch (code) {

                case 51:
                    throw new ApplicationManagerClientException(ApplicationManagerClientException.E_APPLICATION_DOES_NOT_EXIST, e);

                case 58:
                    throw new ApplicationManagerClientException(ApplicationManagerClientException.E_REPOSITORY_INTERNAL_ERROR, e);
                default:
                    // Here an unlisted code is reported without the design-time exception
                    // attached, unlike the other methods.
                    throw new ApplicationManagerClientException(code);
                }
            } else if (e instanceof DSCInvocationException) {
                Throwable cause = e.getCause();
                if (cause instanceof DesigntimeServiceException) {
                    throw new ApplicationManagerClientException(((DesigntimeServiceException) cause).getErrorCode(), cause);
                } else if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }

                throw new ApplicationManagerClientException(ApplicationManagerClientException.E_UNKNOWN_ERROR, cause);
            }
            throw new ApplicationManagerClientException(ApplicationManagerClientException.E_UNKNOWN_ERROR, e.getCause());

        }
        return newAsset.getName();

    }

    @Override
    public void deleteAsset(String anApplicationName, String anAssetFullName) throws ApplicationManagerClientException {
        // The asset is looked up under the version resolved from getVersions.
        deleteAsset(anApplicationName, "", anAssetFullName);
    }

    @Override
    public void deleteAsset(String anApplicationName, String anApplicationVersion, String anAssetFullName)
            throws ApplicationManagerClientException {
        if (anApplicationName == null || anApplicationName.length() == 0) {
            throw new ApplicationManagerClientException(ApplicationManagerClientException.E_INVALID_VALUE, "Invalid Application Name");
        }

        if (anAssetFullName == null || anAssetFullName.length() == 0) {
            throw new ApplicationManagerClientException(ApplicationManagerClientException.E_INVALID_VALUE, "Invalid Asset Name");
        }
        try {
            // E.g. "MyApp", "1.0" and "forms/a.xdp" give "/MyApp/1.0/forms/a.xdp"; a leading slash
            // on the asset name is not doubled.
            String resourceName = getResourceName(anApplicationName, anApplicationVersion, anAssetFullName);
            ResourceIdentifier assetId = designFactory.getResourceIdentifier(resourceName.toString());

            // The resource must be locked by this caller before it may be deleted; the lock result
            // is checked, not assumed.
            LockResponse lock = designClient.checkout(assetId, false);
            // If checkout does not fully succeed, the asset is left in place and code 56 is
            // thrown.
            if (lock.isAllSuccess()) {
                designClient.deleteTLO(assetId);
            } else {
                throw new ApplicationManagerClientException(ApplicationManagerClientException.E_TLO_LOCKED_BY_OTHER);
            }

        } catch (ApplicationManagerClientException e) {
            // Keeps E_TLO_LOCKED_BY_OTHER from the failed checkout, and any version-lookup error,
            // as they are.
            throw e;
        } catch (Exception e) {

            if (e instanceof DesigntimeServiceException) {
                int code = ((DesigntimeServiceException) e).getErrorCode();

                switch (code) {

                case 51:
                    throw new ApplicationManagerClientException(ApplicationManagerClientException.E_APPLICATION_DOES_NOT_EXIST, e);

                case 58:
                    throw new ApplicationManagerClientException(ApplicationManagerClientException.E_REPOSITORY_INTERNAL_ERROR, e);

                // The service refuses to delete a deployed asset, and that refusal gets its own
                // client code.
                case 76:
                    throw new ApplicationManagerClientException(ApplicationManagerClientException.E_TLO_DEPLOYED_CANNOT_DELETE, e);
                default:
                    throw new ApplicationManagerClientException(code, e);
                }
            } else if (e instanceof DSCInvocationException) {
                Throwable cause = e.getCause();
                if (cause instanceof DesigntimeServiceException) {
                    throw new ApplicationManagerClientException(((DesigntimeServiceException) cause).getErrorCode(), cause);
                } else if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }

                throw new ApplicationManagerClientException(ApplicationManagerClientException.E_UNKNOWN_ERROR, cause);
            }
            throw new ApplicationManagerClientException(ApplicationManagerClientException.E_UNKNOWN_ERROR, e.getCause());

        }

    }

    @Override
    public void deleteFolder(String anApplicationName, String aFolderFullName) throws ApplicationManagerClientException {
        // The folder is looked up under the version resolved from getVersions.
        deleteFolder(anApplicationName, "", aFolderFullName);
    }

    @Override
    public void deleteFolder(String anApplicationName, String anApplicationVersion, String aFolderFullName)
            throws ApplicationManagerClientException {
        if (anApplicationName == null || anApplicationName.length() == 0) {
            throw new ApplicationManagerClientException(ApplicationManagerClientException.E_INVALID_VALUE, "Invalid Application Name");
        }

        if (aFolderFullName == null || aFolderFullName.length() == 0) {
            throw new ApplicationManagerClientException(ApplicationManagerClientException.E_INVALID_VALUE, "Invalid Folder Name");
        }
        try {

            // Folders use the same full path as assets, but are deleted without a checkout first.
            String resourceName = getResourceName(anApplicationName, anApplicationVersion, aFolderFullName);
            ResourceIdentifier assetId = designFactory.getResourceIdentifier(resourceName);
            designClient.deleteFolder(assetId);

        } catch (ApplicationManagerClientException e) {
            throw e;
        } catch (Exception e) {

            if (e instanceof DesigntimeServiceException) {
                int code = ((DesigntimeServiceException) e).getErrorCode();

                switch (code) {

                case 2:
                    throw new ApplicationManagerClientException(ApplicationManagerClientException.E_INVALID_VALUE, e);

                // A missing folder gets its own code, unlike the application-level not-found code
                // used elsewhere.
                case 57:
                    throw new ApplicationManagerClientException(ApplicationManagerClientException.E_RESOURCE_DOES_NOT_EXIST, e);

                case 58:
                    throw new ApplicationManagerClientException(ApplicationManagerClientException.E_REPOSITORY_INTERNAL_ERROR, e);

                default:
                    throw new ApplicationManagerClientException(code, e);
                }
            } else if (e instanceof DSCInvocationException) {
                Throwable cause = e.getCause();
                if (cause instanceof DesigntimeServiceException) {
                    throw new ApplicationManagerClientException(((DesigntimeServiceException) cause).getErrorCode(), cause);
                } else if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }

                throw new ApplicationManagerClientException(ApplicationManagerClientException.E_UNKNOWN_ERROR, cause);
            }
            throw new ApplicationManagerClientException(ApplicationManagerClientException.E_UNKNOWN_ERROR, e.getCause());

        }

    }

    // --------------------------------------------------------
    // Application Methods
    // --------------------------------------------------------

    @Override
    public void deleteApplication(String anApplicationName) throws ApplicationManagerClientException {
        // Deletes the application version resolved from getVersions, not every version of the
        // application.
        deleteApplication(anApplicationName, "");
    }

    @Override
    public void deleteApplication(String anApplicationName, String anApplicationVersion)
            throws ApplicationManagerClientException {
        if (anApplicationName == null || anApplicationName.length() == 0) {
            throw new ApplicationManagerClientException(ApplicationManagerClientException.E_INVALID_VALUE, "Invalid Application Name");
        }

        try {

            String appName = getApplicationNameVersionString(anApplicationName, anApplicationVersion);

            ResourceIdentifier applicationId = designFactory.getResourceIdentifier(appName);
            // Locks the whole application version; the delete below runs only when every part of
            // that lock succeeded.
            LockResponse lock = designClient.checkout(applicationId, false);
            // If checkout does not fully succeed, the application is left in place and code 56 is
            // thrown.
            if (lock.isAllSuccess()) {
                designClient.deleteApplication(applicationId);
            } else {
                throw new ApplicationManagerClientException(ApplicationManagerClientException.E_TLO_LOCKED_BY_OTHER);
            }

        } catch (ApplicationManagerClientException e) {
            // Rethrown unchanged so a failed lock reports E_TLO_LOCKED_BY_OTHER and not an unknown
            // error.
            throw e;
        } catch (Exception e) {

            if (e instanceof DesigntimeServiceException) {
                int code = ((DesigntimeServiceException) e).getErrorCode();

                switch (code) {
                case 2:
                    throw new ApplicationManagerClientException(ApplicationManagerClientException.E_INVALID_VALUE, e);

                case 51:
                    throw new ApplicationManagerClientException(ApplicationManagerClientException.E_APPLICATION_DOES_NOT_EXIST, e);

                case 58:
                    throw new ApplicationManagerClientException(ApplicationManagerClientException.E_REPOSITORY_INTERNAL_ERROR, e);

                default:
                    throw new ApplicationManagerClientException(code, e);

                }

            } else if (e instanceof DSCInvocationException) {
                Throwable cause = e.getCause();
                if (cause instanceof DesigntimeServiceException) {
                    throw new ApplicationManagerClientException(((DesigntimeServiceException) cause).getErrorCode(), cause);
                } else if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }

                throw new ApplicationManagerClientException(ApplicationManagerClientException.E_UNKNOWN_ERROR, cause);
            }
            throw new ApplicationManagerClientException(ApplicationManagerClientException.E_UNKNOWN_ERROR, e.getCause());

        }

    }

    @Override
    public String updateAsset(String anApplicationName, String anAssetName, Document updatedAssetContent)
            throws ApplicationManagerClientException {
        // Replaces the content of the asset in the version resolved from getVersions, with no
        // secondary files added.
        return updateAsset(anApplicationName, "", anAssetName, updatedAssetContent, null);
    }

    @Override
    public String updateAsset(String anApplicationName, String anApplicationVersion, String anAssetName,
            Document updatedAssetContent, List<Document> secondaries) throws ApplicationManagerClientException {

        TLOResource newAsset = null;

        if (anApplicationName == null || anApplicationName.length() == 0) {
            throw new ApplicationManagerClientException(ApplicationManagerClientException.E_INVALID_VALUE, "Invalid Application Name");
        }

        if (anAssetName == null || anAssetName.length() == 0) {
            throw new ApplicationManagerClientException(ApplicationManagerClientException.E_INVALID_VALUE, "Invalid Asset Name");
        }

        try {

            String resourceName = getResourceName(anApplicationName, anApplicationVersion, anAssetName);
            ResourceIdentifier assetId = designFactory.getResourceIdentifier(resourceName);
            // The current resource is fetched before the lock is taken. If the asset does not
            // exist, the fetch fails first and no checkout is attempted.
            TLOResource oldAsset = designClient.fetchTLO(assetId);
            // A failed checkout is reported as an exception; the asset is not changed.
            LockResponse lock = designClient.checkout(assetId, false);
            // A failed checkout ends here with code 56 and nothing is updated. The catch below
            // rethrows this exception unchanged.
            if (lock.isAllSuccess()) {

                // The fetched resource is edited in place and sent back, so properties not touched
                // here keep their fetched values.
                oldAsset.setPrimary(updatedAssetContent);
                // Flagged before updateTLO is called, so the change is sent with the update.
                oldAsset.setPropertiesDirty(true);
                if (secondaries != null) {
                    for (Document secDoc : secondaries) {
                        // New secondary files are added to those already on the fetched resource;
                        // none are removed here.
                        oldAsset.addSecondaryFile(secDoc);
                    }
                }
                newAsset = designClient.updateTLO(oldAsset, false);
            } else {
                throw new ApplicationManagerClientException(ApplicationManagerClientException.E_TLO_LOCKED_BY_OTHER);
            }

        } catch (ApplicationManagerClientException e) {
            throw e;
        } catch (Exception e) {

            if (e instanceof DesigntimeServiceException) {
                int code = ((DesigntimeServiceException) e).getErrorCode();

                switch (code) {

                // A missing asset (from the fetch) and a lock held by someone else get their own
                // codes.
                case 55:
                    throw new ApplicationManagerClientException(ApplicationManagerClientException.E_TLO_DOES_NOT_EXIST, e);
                case 56:
                    throw new ApplicationManagerClientException(ApplicationManagerClientException.E_TLO_LOCKED_BY_OTHER, e);
                case 58:
                    throw new ApplicationManagerClientException(ApplicationManagerClientException.E_REPOSITORY_INTERNAL_ERROR, e);
                default:
                    throw new ApplicationManagerClientException(code, e);
                }
            } else if (e instanceof DSCInvocationException) {
                Throwable cause = e.getCause();
                if (cause instanceof DesigntimeServiceException) {
                    throw new ApplicationManagerClientException(((DesigntimeServiceException) cause).getErrorCode(), cause);
                } else if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }

                throw new ApplicationManagerClientException(ApplicationManagerClientException.E_UNKNOWN_ERROR, cause);
            }
            throw new ApplicationManagerClientException(ApplicationManagerClientException.E_UNKNOWN_ERROR, e.getCause());

        }
        // Returns the name of the resource the update sends back.
        return newAsset.getName();
    }

    @Override
    public boolean deployApplication(String anApplicationName) throws ApplicationManagerClientException {
        // Deploys the version resolved from getVersions.
        return deployApplication(anApplicationName, "");
    }

    @Override
    public boolean deployApplication(String anApplicationName, String anApplicationVersion)
            throws ApplicationManagerClientException {
        if (anApplicationName == null || anApplicationName.length() == 0) {
            throw new ApplicationManagerClientException(ApplicationManagerClientException.E_INVALID_VALUE, "Invalid Application Name");
        }
        try {

            String appName = getApplicationNameVersionString(anApplicationName, anApplicationVersion);

            ResourceIdentifier applicationId = designFactory.getResourceIdentifier(appName);
            DeployResponse deploy = designClient.deploy(applicationId);
            // A deployment the service reports as unsuccessful comes back as false, not as an
            // exception.
            return deploy.isSuccess();

        } catch (ApplicationManagerClientException e) {
            throw e;
        } catch (Exception e) {

            if (e instanceof DesigntimeServiceException) {
                int code = ((DesigntimeServiceException) e).getErrorCode();

                switch (code) {

                case 51:
                    throw new ApplicationManagerClientException(ApplicationManagerClientException.E_APPLICATION_DOES_NOT_EXIST, e);

                case 58:
                    throw new ApplicationManagerClientException(ApplicationManagerClientException.E_REPOSITORY_INTERNAL_ERROR, e);

                // Redeploying an application that has not changed since its last deployment gets
                // its own code.
                case 62:
                    throw new ApplicationManagerClientException(ApplicationManagerClientException.E_APPLICATION_NOCHANGE_SINCE_LASTDEPLOY, e);

                default:
                    throw new ApplicationManagerClientException(code, e);
                }
            } else if (e instanceof DSCInvocationException) {
                Throwable cause = e.getCause();
                if (cause instanceof DesigntimeServiceException) {
                    throw new ApplicationManagerClientException(((DesigntimeServiceException) cause).getErrorCode(), cause);
                } else if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }

                throw new ApplicationManagerClientException(ApplicationManagerClientException.E_UNKNOWN_ERROR, cause);
            }
            throw new ApplicationManagerClientException(ApplicationManagerClientException.E_UNKNOWN_ERROR, e.getCause());

        }

    }

    @Override
    public boolean undeployApplication(String anApplicationName) throws ApplicationManagerClientException {
        // Undeploys the version resolved from getVersions.
        return undeployApplication(anApplicationName, "");
    }

    @Override
    public boolean undeployApplication(String anApplicationName, String anApplicationVersion)
            throws ApplicationManagerClientException {
        if (anApplicationName == null || anApplicationName.length() == 0) {
            throw new ApplicationManagerClientException(ApplicationManagerClientException.E_INVALID_VALUE, "Invalid Application Name");
        }
        try {
            String appName = getApplicationNameVersionString(anApplicationName, anApplicationVersion);
            ResourceIdentifier applicationId = designFactory.getResourceIdentifier(appName);
            DeployResponse deploy = designClient.undeploy(applicationId);
            // As with deploy, an unsuccessful undeploy returns false rather than throwing.
            return deploy.isSuccess();

        } catch (ApplicationManagerClientException e) {
            throw e;
        } catch (Exception e) {

            if (e instanceof DesigntimeServiceException) {
                int code = ((DesigntimeServiceException) e).getErrorCode();

                switch (code) {

                case 51:
                    throw new ApplicationManagerClientException(ApplicationManagerClientException.E_APPLICATION_DOES_NOT_EXIST, e);

                case 58:
                    throw new ApplicationManagerClientException(ApplicationManagerClientException.E_REPOSITORY_INTERNAL_ERROR, e);

                // Undeploy maps this code to the same constant that deploy uses.
                case 62:
                    throw new ApplicationManagerClientException(ApplicationManagerClientException.E_APPLICATION_NOCHANGE_SINCE_LASTDEPLOY, e);

                default:
                    throw new ApplicationManagerClientException(code, e);

                }
            } else if (e instanceof DSCInvocationException) {
                Throwable cause = e.getCause();
                if (cause instanceof DesigntimeServiceException) {
                    throw new ApplicationManagerClientException(((DesigntimeServiceException) cause).getErrorCode(), cause);
                } else if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }

                throw new ApplicationManagerClientException(ApplicationManagerClientException.E_UNKNOWN_ERROR, cause);
            }
            throw new ApplicationManagerClientException(ApplicationManagerClientException.E_UNKNOWN_ERROR, e.getCause());

        }

    }

    @Override
    public List<String> getVersions(String anApplicationName, boolean getHead) throws ApplicationManagerClientException {
        // The name is not checked here; a null or empty name goes straight to the service.
        List<String> versionList = new ArrayList<String>();
        try {
            // getHead is passed through unchanged. getProperSourceVersion calls this with true and
            // relies on the first entry.
            List<ApplicationResource> appList = designClient.getApplicationVersions(anApplicationName, getHead);

            for (ApplicationResource app : appList) {
                // Only the version strings are kept, in the order the service returns them.
                versionList.add(app.getVersion());
            }
        } catch (Exception e) {

            if (e instanceof DesigntimeServiceException) {
                int code = ((DesigntimeServiceException) e).getErrorCode();

                switch (code) {

                case 51:
                    throw new ApplicationManagerClientException(ApplicationManagerClientException.E_APPLICATION_DOES_NOT_EXIST, e);

                case 58:
                    throw new ApplicationManagerClientException(ApplicationManagerClientException.E_REPOSITORY_INTERNAL_ERROR, e);

                default:
                    throw new ApplicationManagerClientException(code, e);

                }

            } else if (e instanceof DSCInvocationException) {
                Throwable cause = e.getCause();
                if (cause instanceof DesigntimeServiceException) {
                    throw new ApplicationManagerClientException(((DesigntimeServiceException) cause).getErrorCode(), cause);
                } else if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }

                throw new ApplicationManagerClientException(ApplicationManagerClientException.E_UNKNOWN_ERROR, cause);
            }
            throw new ApplicationManagerClientException(ApplicationManagerClientException.E_UNKNOWN_ERROR, e.getCause());

        }
        // An empty list is returned when the service reports no versions.
        return versionList;

    }

    private String getApplicationName(String aParentPath) throws ApplicationManagerClientException {
        String[] pathPart = TextUtil.split(aParentPath, '/');
        StringBuffer appName = new StringBuffer();
        if (pathPart.length < 2) {
            throw new ApplicationManagerClientException(ApplicationManagerClientException.E_INVALID_VALUE);
        }
        // keeps only the first two path segments
        appName.append("/");
        appName.append(pathPart[0]);
        appName.append("/");
        appName.append(pathPart[1]);
        return appName.toString();
    }

    private String getAssetPath(String aParentPath, String anAssetName) throws ApplicationManagerClientException {
        String[] pathPart = TextUtil.split(aParentPath, '/');
        StringBuffer assetName = new StringBuffer();
        if (pathPart.length < 2) {
            throw new ApplicationManagerClientException(ApplicationManagerClientException.E_INVALID_VALUE);
        } else if (pathPart.length == 2) {
            assetName.append("/");
            assetName.append(anAssetName);
        } else {
            // path segments after the first two precede the asset name
            for (int i = 2; i < pathPart.length; i++) {
                assetName.append("/");
                assetName.append((pathPart[i]));
            }
            assetName.append("/");
            assetName.append(anAssetName);
        }
        return assetName.toString();
    }

    private String getProperSourceVersion(String anAppName, String anApplicationVersion)
            throws ApplicationManagerClientException {
        String newVersion = anApplicationVersion;
        // Chooses between the caller's version and a remote lookup. The empty strings passed by
        // the shorter overloads always take the lookup path, which adds a service call.
        if (TextUtil.isEmpty(anApplicationVersion)) {
            List<String> versionList = getVersions(anAppName, true);
            // If the service returns an empty list, get(0) throws IndexOutOfBoundsException, which
            // is not wrapped.
            newVersion = versionList.get(0);// no version given: use the first one listed
        }
        return newVersion;
    }

    private String getApplicationNameVersionString(String anApplicationName, String anApplicationVersion)
            throws ApplicationManagerClientException {
        StringBuffer appName = new StringBuffer();

        // The name may be given with or without a leading slash; e.g. "MyApp" and "/MyApp" both
        // become "/MyApp".
        if (!anApplicationName.startsWith("/")) {
            appName.append("/");
        }
        appName.append(anApplicationName);

        appName.append("/");
        // The version is resolved with the name as the caller gave it, not the slash-prefixed form
        // built here.
        anApplicationVersion = getProperSourceVersion(anApplicationName, anApplicationVersion);
        appName.append(anApplicationVersion);
        // E.g. "MyApp" with version "2.1" gives "/MyApp/2.1".
        return appName.toString();
    }

    private String getResourceName(String anApplicationName, String anApplicationVersion, String anAssetFullName)
            throws ApplicationManagerClientException {
        // Resolving the application part may call getVersions when no version is given.
        String applicationName = getApplicationNameVersionString(anApplicationName, anApplicationVersion);
        StringBuffer resourceName = new StringBuffer();
        resourceName.append(applicationName);
        // A slash is added only when the asset name lacks one, so "a.xdp" and "/a.xdp" both give
        // ".../a.xdp".
        if (!anAssetFullName.startsWith("/")) {
            resourceName.append("/");
        }
        resourceName.append(anAssetFullName);
        return resourceName.toString();

    }
}

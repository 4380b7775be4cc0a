package com.adobe.edc.common;

import com.adobe.edc.common.dto.AuditEventsDTO;
import com.adobe.edc.common.dto.EventDTO;
import com.adobe.edc.common.dto.EventHandlerDefinitionDTO;
import com.adobe.edc.common.dto.EventTypesDTO;
import com.adobe.edc.common.dto.LicenseDTO;
import com.adobe.edc.common.dto.LicenseSearchFilterDTO;
import com.adobe.edc.common.dto.PolicyDTO;
import com.adobe.edc.common.dto.PolicySearchFilterDTO;
import com.adobe.edc.common.dto.PrincipalDTO;
import com.adobe.edc.common.dto.PrincipalSearchFilterDTO;
import com.adobe.edc.common.dto.PublishLicenseDTO;
import com.adobe.edc.common.dto.VoucherDTO;
import com.adobe.edc.common.dto.WatermarkDTO;

/**
 * PolicyService client interface.
 */
public interface PolicyService {

    /**
     * Register a Policy for handling a document.
     */
    public abstract String registerPolicy(PolicyDTO policy) throws
        PolicyServiceException;

    /**
     * Delete a Policy by ID.
     */
    public abstract void deletePolicy(String policyID) throws
        PolicyServiceException;

    /**
     * Update an existing Policy.
     */
    public abstract void updatePolicy(PolicyDTO policy) throws
        PolicyServiceException;

    /**
     * Get a Policy by ID.
     */
    public abstract PolicyDTO getPolicy(String policyID) throws
        PolicyServiceException;

    /**
     * List Policies (paged).
     */
    public abstract PolicyDTO[] getPolicies(PolicySearchFilterDTO queryFilter,
        int pageNumber) throws PolicyServiceException;

    /**
     * Change a Policy to have a new owner.
     */
    public abstract void changePolicyOwner(String policyID, PrincipalDTO pid)
        throws PolicyServiceException;

    /**
     * Get a Policy by Alternate ID.
     */
    public abstract PolicyDTO getPolicyByAlternateId(String alternateID) throws
        PolicyServiceException;

    /**
     * Revoke the license with the given ID
     */
    public abstract void revokeLicense(String licenseID, int revocationType,
                                       String message) throws
        PolicyServiceException;

    /**
     * Modify Revocation URL on License of a protected document..
     */
    public abstract void updateRevocationURL(String licenseID,
                                             String revocationURL) throws
        PolicyServiceException;

    /**
     * Un-Revoke document
     */
    public abstract void unrevokeLicense(String licenseID) throws
        PolicyServiceException;

    /**
     * Get a License by license ID
     */
    public abstract LicenseDTO getLicense(String licenseID) throws
        PolicyServiceException;

    /**
     * Associate an Alternate ID with a license.
     */
    public abstract void setLicenseAlternateId(String licenseID,
                                               String alternateID) throws
        PolicyServiceException;

    /**
     * Get License by alternate ID
     */
    public abstract LicenseDTO getLicenseByAlternateId(String alternateID) throws
        PolicyServiceException;

    /**
     * Change policy associated with a license
     */
    public abstract void changeLicensePolicy(String policyID, String licenseID) throws
        PolicyServiceException;

    /**
     * List Licenses (paged).
     */
    public abstract LicenseDTO[] getLicenses(LicenseSearchFilterDTO queryFilter,
                                   int pageNumber) throws
        PolicyServiceException;

    /**
     * List Users (paged).
     */
    public abstract PrincipalDTO[] getUsers(PrincipalSearchFilterDTO queryFilter,
                                 int pageNumber) throws
        PolicyServiceException;

    /**
     * List Groups (paged).
     */
    public abstract PrincipalDTO[] getGroups(PrincipalSearchFilterDTO queryFilter,
                                  int pageNumber) throws
        PolicyServiceException;

    /**
     * Registers a new watermark with the server.
     */
    public abstract String registerWatermark(WatermarkDTO watermark) throws
        PolicyServiceException;

    /**
     * Updates an existing watermark on the server.
     */
    public abstract void updateWatermark(WatermarkDTO watermark) throws
        PolicyServiceException;

    /**
     * Delete a watermark with the server, given the unique Id.
     */
    public abstract void deleteWatermark(String watermarkId) throws
        PolicyServiceException;

    /**
     * Get the watermark with the server specified with the unique Id.
     */
    public abstract WatermarkDTO getWatermark(String watermarkId) throws
        PolicyServiceException;

    /**
     * Get the watermark with the server specified with the name.
     */
    public abstract WatermarkDTO getWatermarkByName(String watermarkName) throws
        PolicyServiceException;


    /**
     * Publishes a license for a document under the given policy.
     *
     * @param policyID Publishing Policy
     * @param primaryDocumentId Document to be protected
     * @param primaryOriginalFilename filename of document
     * @return the published license
     * @exception PolicyServiceException
     */
    public abstract PublishLicenseDTO publishLicense(String policyID,
                                                  String primaryDocumentId,
                                                  String primaryOriginalFilename) throws
        PolicyServiceException;

    /**
     * Publishes a license for a document under the given policy, for the given hostname.
     *
     * @param policyID Publishing Policy
     * @param primaryDocumentId Document to be protected
     * @param primaryOriginalFilename filename of document
     * @param hostname host name to publish for
     * @return the published license
     * @exception PolicyServiceException
     */
    public abstract PublishLicenseDTO publishLicenseWithHostname(String policyID,
                                                              String primaryDocumentId,
                                                              String primaryOriginalFilename,
                                                              String hostname) throws
        PolicyServiceException;

    /**
     * Obtain information about a voucher
     *
     * @param documentId The document
     * @return the voucher information
     * @exception PolicyServiceException
     */
    public abstract VoucherDTO getVoucher(String documentId) throws
        PolicyServiceException;

    /**
     * Send email invitations to external users and return
     * the principals that were successfully invited
     *
     * @param emailAddresses The set of email addresses to which invitations should be sent
     * @return the principals that were invited successfully
     * @exception PolicyServiceException
     */
    public abstract PrincipalDTO[] inviteExternalUsers(String emailAddresses[]) throws
        PolicyServiceException;

    /**
     * Get a list of subscribable events which can be used for event logging and notification.
     * @return eventDTOs The set of events that can be subscribed to
     * @exception PolicyServiceException
     */
    public abstract EventDTO[] getSubscribableEvents() throws
        PolicyServiceException;

    /**
     * Register an event handler.
     * @param eventHandlerDefinitionDTO event handler definition to be registered
     * @exception PolicyServiceException
     */
    public abstract void registerEventHandler(EventHandlerDefinitionDTO eventHandlerDefinitionDTO) throws
        PolicyServiceException;

    /**
     * Unregisters the event handler for the specified handler id.
     * @param handlerId the id of the handler to unregister
     * @exception PolicyServiceException
     */
    public abstract void unregisterEventHandler(String handlerId) throws
        PolicyServiceException;

    /**
     * Unregisters all the registered event handlers.
     * @exception PolicyServiceException
     */
    public abstract void unregisterAllEventHandlers() throws
        PolicyServiceException;

    /**
     * Get a list of the registered event handlers.
     * @return registeredEventHandlers of type EventHandlerDefinitionDTO[]
     * @exception PolicyServiceException
     */
    public abstract EventHandlerDefinitionDTO[] getEventHandlers() throws
        PolicyServiceException;

    /**
    * Modify subscribed events parameterized by the handler id. 
    * EventTypesDTO serves as input which contains information about events that needs to be updated
    *         
    * @param eventsDTO EventTypes on which the operation needs to be performed
    * @param handlerId the id of the handler to modify
    * @exception PolicyServiceException
    */
    public abstract void modifyEventsForHandler(EventTypesDTO eventsDTO, String handlerId) throws
        PolicyServiceException;

    /**
     * Log the events
     * @param eventstoLog Events that needs to be logged
     * @return True if logged successfully
     * @exception PolicyServiceException
     */
    public abstract boolean logEvents(AuditEventsDTO eventstoLog) throws
        PolicyServiceException;
}

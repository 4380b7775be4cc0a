/*
 * Validates event search, export, delete and count requests, copies the same nine filter fields
 * into a fresh EventSpec, and sends it through the SDKConnection held by ManagerBase.
 * searchForEvents checks only that the start is not after the end. Export, delete and count also
 * reject a start or end later than the current clock reading. Search results are turned back into
 * Event objects by SpecHelperUtil.makeEvents. The four methods repeat the field copying, so adding
 * a filter field means updating each copy.
 */
package com.adobe.livecycle.rightsmanagement.client.impl;

import com.adobe.edc.common.dto.EventSpec;
import com.adobe.edc.common.utils.EventExportFileFormat;
import com.adobe.edc.sdk.SDKException;
import com.adobe.edc.sdk.impl.ExceptionHandler;
import com.adobe.livecycle.rightsmanagement.client.EventManager;
import com.adobe.livecycle.rightsmanagement.client.infomodel.Event;
import com.adobe.livecycle.rightsmanagement.client.infomodel.EventSearchFilter;
import com.adobe.livecycle.rightsmanagement.client.utils.SpecHelperUtil;

public class EventManagerImpl extends ManagerBase implements EventManager {

    /**
     * Inclusive lower bound for maxRecordsPerFile in exportEvents: 1 passes, 0 fails.
     */
    static final public int minForMaxRecordsPerFile = 1;

    /**
     * Inclusive upper bound: 100000 passes, 100001 fails, which matches the error message text.
     */
    static final public int maxForMaxRecordsPerFile = 100000;

    /**
     * fileFormat.toString() is compared with this, ignoring case.
     */
    static final public String CSV = "CSV";

    /**
     * Second accepted format name, also compared ignoring case.
     */
    static final public String XML = "XML";
    
    protected EventManagerImpl(SDKConnection connection) {
        super(connection);
    }

    public Event[] searchForEvents(EventSearchFilter filter, int maxResults) throws SDKException {

        if (filter == null) {
            ExceptionHandler.throwException("EventSearchFilter may not be null",
                    SDKException.E_INVALID_ARG);
        }

        // maxResults must be at least 1: 0 is rejected, 1 is accepted.
        if (maxResults <= 0) {
            ExceptionHandler.throwException("maxResults must be a positive integer",
                    SDKException.E_INVALID_ARG);
        }

        EventSpec spec = new EventSpec();

        spec.setEventCode(filter.getEventCode());
        spec.setEventName(filter.getEventName());
        spec.setEventNamespace(filter.getEventNamespace());
        spec.setUserOid(filter.getUserOid());
        spec.setDocumentId(filter.getDocumentId());
        spec.setPolicyId(filter.getPolicyId());
        // The order check runs only when both bounds are set. Equal times pass, while first 2000
        // ms and last 1000 ms is rejected. A single bound is copied with no check, and future
        // times are not tested in this method.
        if(filter.getFirstTime()!=null&&filter.getLastTime()!=null){
            long firstTime = filter.getFirstTime().getTime();
            long lastTime = filter.getLastTime().getTime();
            if(firstTime>lastTime){
                ExceptionHandler.throwException("Beginning time cannot be later than end time.",
                        SDKException.E_BEGINNING_TIME_LATER_THAN_END_TIME);
            }
        }
        spec.setFirstTime(filter.getFirstTime());
        spec.setLastTime(filter.getLastTime());
        spec.setWasAllowed(filter.wasAllowed());

        // The connection's raw result is converted by makeEvents before it is returned.
        return SpecHelperUtil.makeEvents(getConnection().searchForEvents(spec, maxResults));
    }

    /**
     * Checks run in order: filter, prefix null, prefix empty, format null, record limit, format
     * name, then the time bounds. Only then is the spec built and sent.
     */
    public void exportEvents(EventSearchFilter filter, String filePrefix, int maxRecordsPerFile,
            EventExportFileFormat fileFormat) throws SDKException {

        if (filter == null) {
            ExceptionHandler.throwException("EventSearchFilter may not be null",
                    SDKException.E_INVALID_ARG);
        }
        
        // Null and empty prefixes get separate messages. A prefix of only spaces passes both
        // checks.
        if (filePrefix == null) {
            ExceptionHandler.throwException("filePrefix cannot be null.",
                    SDKException.E_INVALID_ARG);
        }
        
        if (filePrefix.length() == 0) {
          ExceptionHandler.throwException("filePrefix cannot be empty.",
                  SDKException.E_INVALID_ARG);
        }

        if (fileFormat == null) {
            ExceptionHandler.throwException("fileFormat may not be null.",
                    SDKException.E_INVALID_ARG);
        }

        if (maxRecordsPerFile < minForMaxRecordsPerFile
                || maxRecordsPerFile > maxForMaxRecordsPerFile) {
            ExceptionHandler
                    .throwException(
                            "maxRecordsPerFile must be greater than 0 and less than 100,001.",
                            SDKException.E_INVALID_ARG);
        }

        // The format passes only if its toString() equals "CSV" or "XML" in any case. Any other
        // value is rejected, even though it is an EventExportFileFormat.
        if (fileFormat.toString().equalsIgnoreCase(CSV) || fileFormat.toString().equalsIgnoreCase(XML)) {

            // Ok.
        } else {
            ExceptionHandler
                    .throwException("fileFormat can only be EventExportFileFormat.CSV or EventExportFileFormat.XML.",
                            SDKException.E_INVALID_ARG);
        }

        EventSpec spec = new EventSpec();
        spec.setEventCode(filter.getEventCode());
        spec.setEventName(filter.getEventName());
        spec.setEventNamespace(filter.getEventNamespace());
        spec.setUserOid(filter.getUserOid());
        spec.setDocumentId(filter.getDocumentId());
        spec.setPolicyId(filter.getPolicyId());
        
        // Each time check reads System.currentTimeMillis() on its own. A bound equal to the
        // reading passes, and only strictly later times fail.
        if(filter.getFirstTime()!=null){
            long firstTime = filter.getFirstTime().getTime();
            long currentTime = System.currentTimeMillis();
            if(firstTime>currentTime){
                ExceptionHandler.throwException("Beginning time cannot be later than current time.",
                        SDKException.E_BEGINNING_TIME_LATER_THAN_CURRENT_TIME);
            }
        }
        
        if(filter.getLastTime()!=null){
            long lastTime = filter.getLastTime().getTime();
            long currentTime = System.currentTimeMillis();
            if(lastTime>currentTime){
                ExceptionHandler.throwException("End time cannot be later than current time.",
                        SDKException.E_END_TIME_LATER_THAN_CURRENT_TIME);
            }
        }
        
        // The same start-after-end check as in searchForEvents runs after both future-time checks,
        // so a future start is reported before a reversed range.
        if(filter.getFirstTime()!=null&&filter.getLastTime()!=null){
            long firstTime = filter.getFirstTime().getTime();
            long lastTime = filter.getLastTime().getTime();
            if(firstTime>lastTime){
                ExceptionHandler.throwException("Beginning time cannot be later than end time.",
                                SDKException.E_BEGINNING_TIME_LATER_THAN_END_TIME);
            }
        }
        
        spec.setFirstTime(filter.getFirstTime());
        spec.setLastTime(filter.getLastTime());
        spec.setWasAllowed(filter.wasAllowed());

        this.getConnection().exportEvents(spec, filePrefix, maxRecordsPerFile, fileFormat);
    }

    /**
     * Same time validation as exportEvents, without the file arguments. Returns the connection's
     * int result for the spec.
     */
    public int deleteEvents(EventSearchFilter filter) throws SDKException {

        if (filter == null) {
            ExceptionHandler.throwException("EventSearchFilter may not be null",
                    SDKException.E_INVALID_ARG);
        }

        EventSpec spec = new EventSpec();
        spec.setEventCode(filter.getEventCode());
        spec.setEventName(filter.getEventName());
        spec.setEventNamespace(filter.getEventNamespace());
        spec.setUserOid(filter.getUserOid());
        spec.setDocumentId(filter.getDocumentId());
        spec.setPolicyId(filter.getPolicyId());
        
        if(filter.getFirstTime()!=null){
            long firstTime = filter.getFirstTime().getTime();
            long currentTime = System.currentTimeMillis();
            if(firstTime>currentTime){
                ExceptionHandler.throwException("Beginning time cannot be later than current time.",
                        SDKException.E_BEGINNING_TIME_LATER_THAN_CURRENT_TIME);
            }
        }
        
        if(filter.getLastTime()!=null){
            long lastTime = filter.getLastTime().getTime();
            long currentTime = System.currentTimeMillis();
            if(lastTime>currentTime){
                ExceptionHandler.throwException("End time cannot be later than current time.",
                        SDKException.E_END_TIME_LATER_THAN_CURRENT_TIME);
            }
        }
        
        if(filter.getFirstTime()!=null&&filter.getLastTime()!=null){
            long firstTime = filter.getFirstTime().getTime();
            long lastTime = filter.getLastTime().getTime();
            if(firstTime>lastTime){
                ExceptionHandler.throwException("Beginning time cannot be later than end time.",
                    SDKException.E_BEGINNING_TIME_LATER_THAN_END_TIME);
            }
        }
        
        spec.setFirstTime(filter.getFirstTime());
        spec.setLastTime(filter.getLastTime());
        spec.setWasAllowed(filter.wasAllowed());

        return getConnection().deleteEvents(spec);
    }

    /**
     * Same checks and field copying as deleteEvents, but it asks the connection for an int from
     * getNumberOfSearchedEvents instead.
     */
    public int getNumberOfSearchedEvents(EventSearchFilter filter) throws SDKException {

        if (filter == null) {
            ExceptionHandler.throwException("EventSearchFilter may not be null",
                    SDKException.E_INVALID_ARG);
        }

        EventSpec spec = new EventSpec();
        spec.setEventCode(filter.getEventCode());
        spec.setEventName(filter.getEventName());
        spec.setEventNamespace(filter.getEventNamespace());
        spec.setUserOid(filter.getUserOid());
        spec.setDocumentId(filter.getDocumentId());
        spec.setPolicyId(filter.getPolicyId());
        
        if(filter.getFirstTime()!=null){
            long firstTime = filter.getFirstTime().getTime();
            long currentTime = System.currentTimeMillis();
            if(firstTime>currentTime){
                ExceptionHandler.throwException("Beginning time cannot be later than current time.",
                        SDKException.E_BEGINNING_TIME_LATER_THAN_CURRENT_TIME);
            }
        }
        
        if(filter.getLastTime()!=null){
            long lastTime = filter.getLastTime().getTime();
            long currentTime = System.currentTimeMillis();
            if(lastTime>currentTime){
                ExceptionHandler.throwException("End time cannot be later than current time.",
                        SDKException.E_END_TIME_LATER_THAN_CURRENT_TIME);
            }
        }
        
        // Both bounds must be present for the order check. Either bound alone only has to be no
        // later than now.
        if(filter.getFirstTime()!=null&&filter.getLastTime()!=null){
            long firstTime = filter.getFirstTime().getTime();
            long lastTime = filter.getLastTime().getTime();
            if(firstTime>lastTime){
                ExceptionHandler.throwException("Beginning time cannot be later than end time.",
                        SDKException.E_BEGINNING_TIME_LATER_THAN_END_TIME);
            }
        }
        
        spec.setFirstTime(filter.getFirstTime());
        spec.setLastTime(filter.getLastTime());
        spec.setWasAllowed(filter.wasAllowed());

        return getConnection().getNumberOfSearchedEvents(spec);
    }
}

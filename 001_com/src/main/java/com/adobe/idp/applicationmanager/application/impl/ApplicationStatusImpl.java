/*
 * Collects the outcome of one application-management operation as a serializable bean: the
 * application, its archive and archive document, a numeric status code, an error name and message,
 * and an ordered list of Status entries. Callers fill it through the setters and addStatus, and
 * read it back through the getters; no setter validates or copies its argument. toString renders
 * all of it, turning the numeric code into a label through getStatusCodeString.
 */
package com.adobe.idp.applicationmanager.application.impl;

import com.adobe.idp.Document;
import com.adobe.idp.applicationmanager.application.Application;
import com.adobe.idp.applicationmanager.application.ApplicationStatus;
import com.adobe.idp.applicationmanager.handler.Status;
import com.adobe.idp.dsc.management.Archive;

import java.io.Serializable;
import java.util.List;
import java.util.Vector;

/**
 * Bean class to implement the ApplicationStatus interface 
 *  
 */
public class ApplicationStatusImpl
    implements ApplicationStatus, Serializable {
    /**
     * Pins the serialization identifier; changing it makes previously serialized instances fail to
     * deserialize with an InvalidClassException.
     */
    static final long serialVersionUID = -6201913972939783019L;

    protected Application application = null;
    protected Archive applicationArchive = null;
    protected Document archiveDocument = null;
    protected int statusCode = 0;
    /**
     * Both error fields start as empty strings rather than null, so toString prints "null" for
     * them only after a caller has set null explicitly.
     */
    protected String errorName = "";
    protected String errorString = "";
    /**
     * Vector keeps insertion order and synchronizes each add and get, so statuses are listed in
     * the order addStatus received them.
     */
    protected Vector statusList = new Vector();

    /** Returns the application */
    public Application getApplication() {
        return this.application;
    }
    
    public void setApplication(Application application) {
        this.application = application;
    }

    /** Returns the application archive */
    public Archive getApplicationArchive() {
        return this.applicationArchive;
    }
    
    public void setApplicationArchive(Archive applicationArchive) {
      this.applicationArchive = applicationArchive;
    }

    /** Returns the archive document */
    public Document getArchiveDocument() {
      return this.archiveDocument;
    }
    
    
    public void setArchiveDocument(Document archiveDocument) {
        this.archiveDocument = archiveDocument;
    }

    /** Returns statusCode */
    public int getStatusCode() {
        return this.statusCode;
    }
    
    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /** Returns a string representation for an error */
    public String getErrorString() {
        return this.errorString;
    }
    
    public void setErrorString(String errorString) {
        this.errorString = errorString;
    }

    /** Returns the error name */
    public String getErrorName() {
        return this.errorName;
    }
    
    public void setErrorName(String errorName) {
        this.errorName = errorName;
    }

    /** get all the status messages in a list */
    public List getStatusList() {
        // Returns the live Vector, not a copy, so changes made through the returned list show up
        // in this object and in toString.
        return this.statusList;
    }

    /** add a status message to the list */
    public void addStatus(Status status) {
      this.statusList.add(status);
    }

    /** 
     * prints the values of the status object along with all of the sub objects.
     */
    public String toString() {
      StringBuffer sb = new StringBuffer();
      sb.append("ApplicationStatus:\n");
      sb.append("Application:" + (this.application != null ? this.application.toString() : "null") + "\n");
      sb.append("ApplicationArchive:" + (this.applicationArchive != null ? this.applicationArchive.toString() : "null") + "\n");
      sb.append("ArchiveDocument:" + (this.archiveDocument != null ? this.archiveDocument.toString() : "null") + "\n");
      // The code is printed as a label rather than a number, using getStatusCodeString's fallback
      // for values it does not recognize.
      sb.append("statusCode:" + getStatusCodeString(this.statusCode) + "\n");
      sb.append("errorName:" + (this.errorName != null ? this.errorName : "null") + "\n");
      sb.append("errorString:" + (this.errorString != null ? this.errorString : "null") + "\n");
      sb.append("statusList::\n");
      for (int i = 0; i < this.statusList.size(); i++) {
        Object o = this.statusList.get(i);
        // Entries get an index prefix but no separator, so each Status's own toString decides
        // whether lines break; two entries print as "[0]:...[1]:...".
        sb.append("["+i+"]:"+o.toString());
      }
      return sb.toString();
    }
    
    /** convert the status code to a string */
    protected String getStatusCodeString(int value) {
        // Each case label is a compile-time constant reached through ApplicationStatus; the
        // compiler rejects duplicate labels, so each code maps to exactly one label.
        switch (value) {
            case STATUS_UNKNOWN :
                return "Unknown";
            case STATUS_IMPORT_COMPLETE :
                return "Import Complete";
            case STATUS_IMPORT_ERROR :
                return "Import Error";
            case STATUS_EXPORT_COMPLETE :
                return "Export Complete";
            case STATUS_EXPORT_ERROR :
                return "Export Error";
            case STATUS_REMOVE_COMPLETE :
                return "Remove Complete";
            case STATUS_REMOVE_ERROR :
                return "Remove Error";
            case STATUS_PREVIEW_COMPLETE :
                return "Preview Complete";
            case STATUS_PREVIEW_ERROR :
                return "Preview Error";
            // The INFO constants map to "Status Complete" and "Status Error", not to an "Info"
            // label.
            case STATUS_INFO_COMPLETE :
                return "Status Complete";
            case STATUS_INFO_ERROR :
                return "Status Error";
            default :
                // Any other value is appended with no space between, so 42 gives "unknown
                // value42".
                return "unknown value" + value;
        }
    }
}

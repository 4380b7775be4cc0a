/*
 * Holds the settings for one application import: an overwrite flag, an untyped parameter map and
 * an optional archive settings document. The five constructors differ only in which of these they
 * accept, leaving the rest false or null. Plain getters and setters expose each field afterward.
 */
package com.adobe.idp.applicationmanager.application;

import com.adobe.idp.Document;
import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.Map;

/**
 * a bean class which wraps different kinds of parameters that an application can be imported with
 */
@SinceLC("8.2.1")
public class ImportApplicationInfo implements Serializable
{
   private static final long serialVersionUID = 3842337400995964239L;
   protected boolean overwrite;
   /**
    * A raw Map with no key or value types declared. It is stored and returned by reference, so
    * later changes the caller makes to the map show through this object.
    */
   protected Map importParams;
   /**
    * Null unless supplied. Neither this field nor the map is transient, so both must be
    * serializable at runtime for this Serializable bean to be written out.
    */
   protected Document archiveSettingsDocument;

   public ImportApplicationInfo(boolean overwrite, Map importParams,
         Document archiveSettingsDocument)
   {
      super();
      this.overwrite = overwrite;
      this.importParams = importParams;
      this.archiveSettingsDocument = archiveSettingsDocument;
   }
   
   public ImportApplicationInfo(boolean overwrite)
   {
      super();
      this.overwrite = overwrite;
      this.importParams = null;
      this.archiveSettingsDocument = null;
   }
   
   public ImportApplicationInfo()
   {
      super();
      this.overwrite = false;
      this.importParams=null;
      this.archiveSettingsDocument=null;
   }

   public ImportApplicationInfo(boolean overwrite, Map importParams)
   {
      super();
      this.overwrite = overwrite;
      this.importParams = importParams;
      this.archiveSettingsDocument=null;
   }
   
   public ImportApplicationInfo(boolean overwrite, Document archiveSettingsDocument)
   {
      super();
      this.overwrite = overwrite;
      this.importParams = null;
      this.archiveSettingsDocument = archiveSettingsDocument;
   }

   public Document getArchiveSettingsDocument()
   {
      return archiveSettingsDocument;
   }
   
   public void setArchiveSettingsDocument(Document archiveSettingsDocument)
   {
      this.archiveSettingsDocument = archiveSettingsDocument;
   }

   public Map getImportParams()
   {
      return importParams;
   }
   
   public void setImportParams(Map importParams)
   {
      this.importParams = importParams;
   }
   
   public boolean getOverwrite()
   {
      return overwrite;
   }
   
   public void setOverwrite(boolean overwrite)
   {
      this.overwrite = overwrite;
   }

}

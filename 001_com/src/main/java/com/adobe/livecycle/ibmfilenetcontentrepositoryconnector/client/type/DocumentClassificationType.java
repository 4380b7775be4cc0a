/*
 * Names three ways a document can be classified when stored: as a new document, or as a major or
 * minor version increment. toString returns each constant's readable label.
 */
package com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type;

public enum DocumentClassificationType
{
   CREATE_NEW_DOCUMENT                 ("Create New Document"),
   INCREMENT_MAJOR_VERSION             ("Increment Major Version"),
   INCREMENT_MINOR_VERSION             ("Increment Minor Version");
   
   protected String m_versionTypeDesc;
   
   DocumentClassificationType(String aVersionTypeDesc)
   {
      m_versionTypeDesc = aVersionTypeDesc;
   }
   
   public String toString()
   {
      return m_versionTypeDesc;
   }
}

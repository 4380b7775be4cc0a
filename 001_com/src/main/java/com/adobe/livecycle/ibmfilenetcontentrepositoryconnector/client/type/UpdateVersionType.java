/*
 * Names the two ways an update can advance a document's version, major or minor. toString returns
 * the readable label.
 */
package com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type;

public enum UpdateVersionType
{
   INCREMENT_MAJOR_VERSION             ("Increment Major Version"),
   INCREMENT_MINOR_VERSION             ("Increment Minor Version");
   
   protected String m_versionTypeDesc;
   
   UpdateVersionType(String aVersionTypeDesc)
   {
      m_versionTypeDesc = aVersionTypeDesc;
   }
   
   public String toString()
   {
      return m_versionTypeDesc;
   }
}

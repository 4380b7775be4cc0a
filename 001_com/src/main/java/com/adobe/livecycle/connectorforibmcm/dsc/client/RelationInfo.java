/*
 * Carries one relation between two items as three strings: source pid, target pid and relation
 * type. All three start null and are set independently through the setters. The class checks no
 * value and needs no order of calls.
 */
package com.adobe.livecycle.connectorforibmcm.dsc.client;

import java.io.Serializable;

/**
 * Serializable holder of a relation created between two items: its source, target and type.
 */
public class RelationInfo implements Serializable
{

   private static final long serialVersionUID = 1L;

   private String sourcePid;

   private String targetPid;

   private String relationType;

   public String getSourcePid()
   {
      return sourcePid;
   }

   public void setSourcePid(String sourcePid)
   {
      this.sourcePid = sourcePid;
   }

   public String getTargetPid()
   {
      return targetPid;
   }

   public void setTargetPid(String targetPid)
   {
      this.targetPid = targetPid;
   }

   public String getRelationType()
   {
      return relationType;
   }

   public void setRelationType(String relationType)
   {
      this.relationType = relationType;
   }
}

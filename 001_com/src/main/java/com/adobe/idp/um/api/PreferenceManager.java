package com.adobe.idp.um.api;

import java.util.Map;

/**
 * Interface for storing and retrieving preferences keyed by node oid.
 *
 */
public interface PreferenceManager
{


    /**
     * Set preferences for a node
     * @param nodeOid 
     * @param preferences
     * @throws UMException
     */
     public  void setPreferences(String nodeOid,Map<String,String> preferences) throws UMException;

    /**
     *
     * @param nodeOid
     * @return preferences for an oid
     * @throws UMException
     */
     public  Map<String,String> getPreferences(String nodeOid) throws UMException;


    /**
     *
     * @param nodeOid
     * @return children of a preference oid
     * @throws UMException
     */
     public  String[] childrens(String nodeOid) throws UMException;





}

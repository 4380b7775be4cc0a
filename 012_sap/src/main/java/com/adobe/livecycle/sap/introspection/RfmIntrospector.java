/*
 * Walks the metadata of an SAP remote function module through JCo and reports the selected
 * parameters to registered listeners. The introspect method looks up the function by destination
 * and name, then traverses its import, export, changing and table parameter lists in that order.
 * Only top-level parameters whose names are in the configured set are visited. traversalField and
 * traversalRecord recurse into each other, so nested structures and tables produce nested
 * before/after callback pairs around their inner fields. Listeners must be registered before
 * introspect runs.
 */
package com.adobe.livecycle.sap.introspection;

import com.adobe.livecycle.sap.connector.SapException;
import com.adobe.livecycle.sap.util.ExceptionUtil;
import com.sap.conn.jco.JCoDestination;
import com.sap.conn.jco.JCoDestinationManager;
import com.sap.conn.jco.JCoException;
import com.sap.conn.jco.JCoFunction;
import com.sap.conn.jco.JCoFunctionTemplate;
import com.sap.conn.jco.JCoMetaData;
import com.sap.conn.jco.JCoParameterList;
import com.sap.conn.jco.JCoRecordMetaData;

import flex.messaging.log.Log;
import flex.messaging.log.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RfmIntrospector
{
    /**
     * Listeners are called in registration order for every event, and one registered twice is
     * called twice.
     */
    private List<RfmIntrospectionListener> listeners = new ArrayList<RfmIntrospectionListener>();
    private Logger log = null;
    /**
     * This filters top-level parameter names only; nested field names are never checked. It stays
     * empty under the no-argument constructor, so then no parameter is visited and no listener is
     * called.
     */
    private Set<String> parameterNames = new HashSet<String>();
    
    public RfmIntrospector()
    {
        this.log = Log.getLogger("Model.SapConnector.Introspection");
    }
    
    /**
     * Instantiate the introspector with a set of parameter names that will be serialized.
     * All parameters that aren't part of this set will be simply ignored.
     * @param nameSet
     */
    public RfmIntrospector(Set<String> nameSet)
    {
        // This chains to the no-argument constructor so the logger is set. The names are then
        // copied, so later changes to nameSet have no effect.
        this();
        this.parameterNames.addAll(nameSet);
    }
    
    public void registerIntrospectionListener(RfmIntrospectionListener listener)
    {
        listeners.add(listener);
    }
    
    public void introspect(String destinationId, String bapiName) throws SapException
    {
        //
        // step 1. resolve a function template object using a repository object
        //
        try
        {
            JCoDestination destination = JCoDestinationManager.getDestination(destinationId);
            JCoFunctionTemplate ft = destination.getRepository().getFunctionTemplate(bapiName);
            JCoFunction function = ft.getFunction();
            
            //
            // step 2. inspect the import, export and changing, table params.
            //
            if (function != null)
            {
                // The order of these four lists fixes the order of listener callbacks across
                // parameters.
                log.debug("Start traversing import parameter list.");
                this.traversalParameterList(function.getImportParameterList());
                
                log.debug("Start traversing export parameter list.");
                this.traversalParameterList(function.getExportParameterList());
                
                log.debug("Start traversing changing parameter list.");
                this.traversalParameterList(function.getChangingParameterList());
                
                log.debug("Start traversing table parameter list.");
                this.traversalParameterList(function.getTableParameterList());
            }
        }
        catch (JCoException ex)
        {
            // Checked JCo errors are handed to ExceptionUtil, while the method itself declares
            // only SapException.
            ExceptionUtil.INSTANCE.handleJCoException(ex);
        }  
    }
    
    private void traversalParameterList(JCoParameterList jcoParams)
    {
        // A function may have no parameters of a given kind, and a null list is skipped.
        if (jcoParams != null)
        {
            // metadata of the jcoparameter lists
            for (int i = 0; i < jcoParams.getListMetaData().getFieldCount(); ++i)
            {
                // feed fiber type with the field
                if (this.parameterNames.contains(jcoParams.getListMetaData().getName(i)))
                {
                    log.debug("Start traversing parameter field: " + jcoParams.getListMetaData().getName(i) + ".");
                    // Once a parameter passes the filter, all of its nested fields are walked
                    // without further filtering.
                    this.traversalField(jcoParams.getListMetaData(), i);
                }
            }
        }
    }
    
    private void traversalField(JCoMetaData field, int index)
    {
        // A structure is checked before a table, and anything else counts as a basic field. For
        // example, a structure with fields X and Y yields beforeStructure, then introspectField
        // for X and for Y against the structure's record metadata, then afterStructure.
        if (field.isStructure(index))
        {
            for (RfmIntrospectionListener listener : this.listeners)
            {
                listener.beforeStructure(field, index);
            }
            
            // traversal the record metadata of the structure
            log.debug("Before traversing the structure: " + field.getName(index) + ".");
            this.traversalRecord(field.getRecordMetaData(index));
            log.debug("After traversing the structure: " + field.getName(index) + ".");
            
            for (RfmIntrospectionListener listener : this.listeners)
            {
                listener.afterStructure(field, index);
            }
        }
        else if (field.isTable(index))
        {
            // A table is handled like a structure: only the record metadata describing a row is
            // walked, once, and no row data is read.
            for (RfmIntrospectionListener listener : this.listeners)
            {
                listener.beforeTable(field, index);
            }
            
            // traversal the record metadata of the table
            log.debug("Before traversing the table: " + field.getName(index) + ".");
            this.traversalRecord(field.getRecordMetaData(index));
            log.debug("After traversing the table: " + field.getName(index) + ".");
            
            for (RfmIntrospectionListener listener : this.listeners)
            {
                listener.afterTable(field, index);
            }
        }
        else
        {
            log.debug("Traversing the basic " + field.getTypeAsString(index) + " field: " + field.getName(index) + ".");
            // A basic field gets a single callback with no paired after event.
            for (RfmIntrospectionListener listener : this.listeners)
            {
                listener.introspectField(field, index);
            }
        }
    }

    private void traversalRecord(JCoRecordMetaData recordMetaData)
    {
        // Each field goes back through traversalField, so nested structures and tables recurse. An
        // empty record yields no calls between the enclosing before/after pair.
        for (int i = 0; i < recordMetaData.getFieldCount(); ++i)
        {
            log.debug("Start traversing field: " + recordMetaData.getName(i) + ".");
            this.traversalField(recordMetaData, i);
        }
    }
}

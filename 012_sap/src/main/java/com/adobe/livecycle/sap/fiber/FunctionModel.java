/*
 * Builds a function description from RFM metadata: it derives the function name, the return type
 * name with an "Output" suffix, and the destination id, and sorts the RFM parameters into per-kind
 * lists and two combined lists. Imports go to the input list, exports to the output list, and
 * changings and tables to both. getParameters and getReturnParameters filter these by isInput and
 * isOutput, and FiberModelHelper.addOrUpdateFunctionToService uses them for arguments and return
 * entity properties.
 */
package com.adobe.livecycle.sap.fiber;

import com.adobe.livecycle.sap.metadata.ChangingParameter;
import com.adobe.livecycle.sap.metadata.ExportParameter;
import com.adobe.livecycle.sap.metadata.ImportParameter;
import com.adobe.livecycle.sap.metadata.RFMParameter;
import com.adobe.livecycle.sap.metadata.SapRFMInfo;
import com.adobe.livecycle.sap.metadata.TableParameter;
import com.adobe.livecycle.sap.util.BapiNameFormatter;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * FunctionModel represents SAP RFM Function.
 */
public class FunctionModel {

    /**
     * Starts as true in the constructor.
     */
    private boolean throwExceptionOnError;
    private String bapiName;
    private String name;
    private String returnTypeName;
    private String destinationId;
    private SapRFMInfo rfmInfo;

    /**
     * Per-kind lists, exposed only as unmodifiable views.
     */
    private List<ParameterModel> imports = new LinkedList<ParameterModel>();
    private List<ParameterModel> exports = new LinkedList<ParameterModel>();
    private List<ParameterModel> tables = new LinkedList<ParameterModel>();
    private List<ParameterModel> changings = new LinkedList<ParameterModel>();
    /**
     * Input candidates in order imports, changings, tables; getParameters filters them further.
     */
    private List<ParameterModel> parameters = new LinkedList<ParameterModel>();
    /**
     * Output candidates in order exports, changings, tables; getReturnParameters filters them
     * further.
     */
    private List<ParameterModel> returnParameters = new LinkedList<ParameterModel>();

    /**
     * Rebuilds from fm's RFM info only, so values set on fm through setters are not carried over
     * and new ParameterModel objects are created.
     */
    public FunctionModel(FunctionModel fm) {
        this(fm.rfmInfo);
    }

    public FunctionModel(SapRFMInfo rfm) {
        this.name = BapiNameFormatter.getFiberFunctionName(rfm.getName());
        this.bapiName = rfm.getName();
        this.throwExceptionOnError = true;
        this.returnTypeName = BapiNameFormatter.getFiberTypeName(rfm.getName()) + "Output";
        this.destinationId = rfm.getDestinationId();
        this.rfmInfo = rfm;

        // Raw iterators with explicit casts: an element of another class throws
        // ClassCastException.
        Iterator importIterator = rfm.getImports().iterator();

        while (importIterator.hasNext()) {
            RFMParameter p = (ImportParameter) importIterator.next();
            ParameterModel f = new ParameterModel(p);
            imports.add(f);
            parameters.add(f);
        }

        Iterator exportIterator = rfm.getExports().iterator();
        while (exportIterator.hasNext()) {
            RFMParameter p = (ExportParameter) exportIterator.next();
            ParameterModel f = new ParameterModel(p);
            exports.add(f);
            returnParameters.add(f);
        }

        Iterator changingIterator = rfm.getChangings().iterator();
        while (changingIterator.hasNext()) {
            RFMParameter p = (ChangingParameter) changingIterator.next();
            ParameterModel f = new ParameterModel(p);
            changings.add(f);
            // A changing parameter is the same ParameterModel object in both combined lists.
            returnParameters.add(f);
            parameters.add(f);
        }

        Iterator tableIterator = rfm.getTables().iterator();
        while (tableIterator.hasNext()) {
            RFMParameter p = (TableParameter) tableIterator.next();
            ParameterModel f = new ParameterModel(p);
            tables.add(f);
            returnParameters.add(f);
            parameters.add(f);
        }
    }

    public String getDestinationId() {
        return destinationId;
    }

    public void setDestinationId(String destinationId) {
        this.destinationId = destinationId;
    }

    public boolean isThrowExceptionOnError() {
        return throwExceptionOnError;
    }

    public void setThrowExceptionOnError(boolean throwExceptionOnError) {
        this.throwExceptionOnError = throwExceptionOnError;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReturnTypeName() {
        return returnTypeName;
    }

    public void setReturnTypeName(String returnTypeName) {
        this.returnTypeName = returnTypeName;
    }

    public String getBapiName() {
        return bapiName;
    }

    public List<ParameterModel> getImports() {
        return Collections.unmodifiableList(imports);
    }

    public List<ParameterModel> getExports() {
        return Collections.unmodifiableList(exports);
    }

    public List<ParameterModel> getTables() {
        return Collections.unmodifiableList(tables);
    }

    public List<ParameterModel> getChangings() {
        return Collections.unmodifiableList(changings);
    }

    /**
     * Builds a new filtered list on each call, so changes to ParameterModel input flags show up on
     * the next call.
     */
    public List<ParameterModel> getParameters() {
        List<ParameterModel> ret = new LinkedList<ParameterModel>();
        for (ParameterModel f : this.parameters) {
            if (f.isInput()) {
                ret.add(f);
            }
        }
        return Collections.unmodifiableList(ret);
    }

    /**
     * Same as getParameters, keeping only entries whose isOutput is true.
     */
    public List<ParameterModel> getReturnParameters() {
        List<ParameterModel> ret = new LinkedList<ParameterModel>();
        for (ParameterModel f : this.returnParameters) {
            if (f.isOutput()) {
                ret.add(f);
            }
        }
        return Collections.unmodifiableList(ret);
    }
}

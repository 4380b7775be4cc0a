/*
 * TLO configuration used when creating an application: the constructor marks it as a create, so
 * isCreate returns true and isUpdate false, and toString reports only the TLO name.
 */
package com.adobe.idp.applicationmanager.application.command;

import java.io.Serializable;

/** 
 * CreateTLOConfigurationInfo
 *
 */

public class CreateTLOConfigurationInfo
    extends TLOConfigurationInfo
    implements Serializable
{

    private static final long serialVersionUID = 592349841910151554L;

    public CreateTLOConfigurationInfo(){
        isUpdate = false;
    }

    public String toString() {
        StringBuffer _buff = new StringBuffer("CreateTLOConfigurationInfo{tloId=");
        _buff.append(getName());
        _buff.append("}");
        
        return _buff.toString();
    }
}

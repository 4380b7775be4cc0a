/*
 * Answers with one metadata string, "true" or "false", telling whether SapRFMIntrospectionUtil
 * reports a registered JCo session reference provider; request arguments are not read.
 */
package com.adobe.livecycle.sap.rds.server.commandProcessors;

import com.adobe.livecycle.sap.introspection.SapRFMIntrospectionUtil;

import flex.rds.server.RdsCmdProcessor;
import flex.rds.server.RdsRequest;
import flex.rds.server.RdsResponse;

import java.io.IOException;

import javax.servlet.ServletException;

public class JCoSessionReferenceConfigProcessor extends RdsCmdProcessor 
{
    @Override
    public void processCmd(RdsRequest request, RdsResponse response) throws IOException, ServletException
    {
        response.addMetaData(Boolean.toString(SapRFMIntrospectionUtil.hasJCoSessionReferenceProviderRegistered()));
    }

}

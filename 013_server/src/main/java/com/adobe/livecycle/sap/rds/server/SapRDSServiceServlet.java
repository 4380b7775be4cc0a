/*
 * Dispatches SAP RDS commands to one of five command processors. doInit registers the processors
 * under upper-case names. processCmd first checks that the JCo class can be loaded, then
 * upper-cases the request's first meta string and hands the request to the processor registered
 * under it. When JCo cannot be loaded or no processor matches, an error message is set on the
 * response instead. RETURN_NULL is the shared marker that processors add as metadata when they
 * have nothing to send.
 */
package com.adobe.livecycle.sap.rds.server;

import com.adobe.livecycle.sap.rds.server.commandProcessors.GetRFMDetailProcessor;
import com.adobe.livecycle.sap.rds.server.commandProcessors.GetSapDestinationListProcessor;
import com.adobe.livecycle.sap.rds.server.commandProcessors.JCoSessionReferenceConfigProcessor;
import com.adobe.livecycle.sap.rds.server.commandProcessors.RFMIntrospectionProcessor;
import com.adobe.livecycle.sap.rds.server.commandProcessors.RFMSearchProcessor;
import com.adobe.livecycle.sap.util.ClassFactory;

import flex.rds.server.RdsCmdProcessor;
import flex.rds.server.RdsRequest;
import flex.rds.server.RdsResponse;
import flex.rds.server.servlet.RdsCmdProcessorCompositeServlet;
import flex.rds.server.util.RB;

import java.io.IOException;

import javax.servlet.ServletException;

public class SapRDSServiceServlet extends RdsCmdProcessorCompositeServlet
{
    private static final long serialVersionUID = 2363121668213530938L;
    
    public static final String RETURN_NULL = "NULL_RET";

    @Override
    protected void doInit() throws ServletException
    {
        addCmdProcessor("GETSAPDESTINATIONLIST", new GetSapDestinationListProcessor(getMessageBroker()));
        addCmdProcessor("SAPRFMSEARCH", new RFMSearchProcessor());
        addCmdProcessor("GETRFMDETAIL", new GetRFMDetailProcessor());
        addCmdProcessor("RFMINTROSPECTION", new RFMIntrospectionProcessor());
        addCmdProcessor("JCOSESSIONREFERENCECONFIG", new JCoSessionReferenceConfigProcessor());
    }
    
    @Override
    protected void processCmd(RdsRequest request, RdsResponse response) 
        throws ServletException, IOException
    {
        if(isJCoAvailable())
        {
            // Meta string 0 holds the command name, so the processors read their own arguments
            // from index 1 on. Upper-casing lets a client send any case: for example,
            // "getRfmDetail" finds the processor registered as GETRFMDETAIL.
            String operation = request.getMetaString(0).toUpperCase();
    
            RdsCmdProcessor rcp = getCmdProcessor(operation);
            if (rcp == null)
            {	
                // An unregistered name ends the request here with a localized error that includes
                // the name as sent.
                response.setError(RB.getString(SapRDSServiceServlet.class, "SapRDSServiceServlet.unknownOperations", operation));
                return;
            }
    
            rcp.processCmd(request, response);
        }
        else
        {
            response.setError(RB.getString(SapRDSServiceServlet.class, "SapRDSServiceServlet.jcoNativeLibNotAvaiable"));
        }
    }
    
    private boolean isJCoAvailable()
    {
        boolean ret = true;
        try
        {
            // Loading this class by name works as a probe for the JCo library. Errors are caught
            // as well as Exceptions because class-loading failures such as NoClassDefFoundError
            // and UnsatisfiedLinkError are Errors, not Exceptions.
            ClassFactory.createClass("com.sap.conn.jco.JCo");
        }
        catch (Exception e)
        {
            ret = false;
        }
        catch (Error e)
        {
            ret = false;
        }
        return ret ;
    }
}

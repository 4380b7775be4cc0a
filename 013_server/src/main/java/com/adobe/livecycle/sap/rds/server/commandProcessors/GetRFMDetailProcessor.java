/*
 * Handles the detail request for one RFM. Meta strings 1 and 2 give a destination ID and an RFM
 * name, and the detail object for them is fetched. That object is Java-serialized into memory and
 * written as the raw response body. If either input is empty or no detail is found, only the
 * RETURN_NULL marker is added as metadata.
 */
package com.adobe.livecycle.sap.rds.server.commandProcessors;

import com.adobe.livecycle.sap.introspection.SapRFMIntrospectionUtil;
import com.adobe.livecycle.sap.metadata.SapRFMInfo;
import com.adobe.livecycle.sap.rds.server.SapRDSServiceServlet;

import flex.rds.server.RdsCmdProcessor;
import flex.rds.server.RdsRequest;
import flex.rds.server.RdsResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

public class GetRFMDetailProcessor extends RdsCmdProcessor
{
    public void processCmd(RdsRequest request, RdsResponse response) throws IOException, ServletException
    {
        boolean byteArraySend = false;
        String destinationID = request.getMetaString(1);
        String rfmName = request.getMetaString(2);
        
        // Both values must be non-empty. If either is missing, the lookup is skipped and the
        // method falls through to the RETURN_NULL marker.
        if(destinationID != null && !destinationID.equals("") &&
            rfmName != null && !rfmName.equals(""))
        {
            HttpServletResponse servletResponse = response.getHttpServletResponse();
            ServletOutputStream out = servletResponse.getOutputStream();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream ops = new ObjectOutputStream(baos);
            try
            {
                SapRFMInfo rfmInfo = SapRFMIntrospectionUtil.getRFMDetailInformation(destinationID, rfmName);
                if(rfmInfo != null)
                {
                    ops.writeObject(rfmInfo);
                    // The object is serialized into a byte buffer first, so the servlet stream
                    // receives bytes only after writeObject has succeeded as a whole.
                    byte[] serialization = baos.toByteArray();
                    out.write(serialization);
                    servletResponse.flushBuffer();
                    byteArraySend = true;
                }
            }
            catch(Exception e)
            {
                // Any failure, including one from the lookup itself, is wrapped in a
                // ServletException. The finally block still closes both buffer streams.
                throw new ServletException(e);
            }
            finally 
            {
                ops.close();
                baos.close();
            }
        }
        
        if(!byteArraySend)
        {
            response.addMetaData(SapRDSServiceServlet.RETURN_NULL);
        }
    }
}

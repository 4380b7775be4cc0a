/*
 * Handles RFM search. Meta string 1 gives a destination ID, and strings 2 and 3 give an optional
 * RFM name and an optional group name; rfmSearch uses all three to find matching functions. A
 * non-empty result list is Java-serialized and written as the response body. Otherwise the
 * RETURN_NULL marker is added.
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
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

public class RFMSearchProcessor extends RdsCmdProcessor 
{
    public void processCmd(RdsRequest request, RdsResponse response) throws IOException, ServletException 
    {
        boolean byteArraySend = false;
        String destinationID = request.getMetaString(1);
        String rfmName = request.getMetaString(2);
        String groupName = request.getMetaString(3);
        // The destination is the only required argument. Without it the method returns at once
        // with RETURN_NULL, before any stream is opened.
        if(destinationID == null || destinationID.equals(""))
        {
            response.addMetaData(SapRDSServiceServlet.RETURN_NULL);
            return;
        }
        
        // A null name or group is turned into an empty string, so rfmSearch always receives
        // non-null filters. For example, destination D1 with no name and group G is searched as
        // (D1, "", G).
        if(rfmName == null || rfmName.equals(""))
        {
            rfmName = "";
        }

        if(groupName == null || groupName.equals(""))
        {
            groupName = "";
        }
        
        HttpServletResponse servletResponse = response.getHttpServletResponse();
        ServletOutputStream out = servletResponse.getOutputStream();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream ops = new ObjectOutputStream(baos);
        
        try
        {
            List<SapRFMInfo> rfmInfoList = SapRFMIntrospectionUtil.rfmSearch(destinationID, rfmName, groupName);
            
            // A null or empty list is treated as no result, so the response carries RETURN_NULL
            // rather than an empty serialized list.
            if(rfmInfoList != null && rfmInfoList.size() > 0)
            {
                ops.writeObject(rfmInfoList);
                byte[] serialization = baos.toByteArray();
                out.write(serialization);
                servletResponse.flushBuffer();
                byteArraySend = true;
            }
        }
        catch(Exception e)
        {
            // Search or write failures are wrapped in a ServletException; the finally block still
            // closes both buffer streams.
            throw new ServletException(e);
        }
        finally 
        {
            ops.close();
            baos.close();
        }
        
        if(!byteArraySend)
        {
            response.addMetaData(SapRDSServiceServlet.RETURN_NULL);
        }
    } 
}

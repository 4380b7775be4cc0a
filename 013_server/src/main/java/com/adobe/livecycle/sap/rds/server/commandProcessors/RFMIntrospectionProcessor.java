/*
 * Handles RFM introspection. Meta strings 1 to 3 carry an FML string, a service name and a
 * function name, which are passed to SapRFMIntrospectionUtil. A non-empty result string is
 * Java-serialized and written as the response body. Empty inputs, or a null or empty result, add
 * the RETURN_NULL marker instead.
 */
package com.adobe.livecycle.sap.rds.server.commandProcessors;

import com.adobe.livecycle.sap.introspection.SapRFMIntrospectionUtil;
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

public class RFMIntrospectionProcessor extends RdsCmdProcessor
{  
    public void processCmd(RdsRequest request, RdsResponse response) throws IOException, ServletException
    {
        boolean byteArraySend = false;
        String fmlString = request.getMetaString(1);
        String serviceName = request.getMetaString(2);
        String functionName = request.getMetaString(3);
        
        // All three arguments are required. An empty one skips introspection entirely and leads to
        // the RETURN_NULL marker.
        if(fmlString != null && !fmlString.equals("") &&
            serviceName != null && !serviceName.equals("") &&
            functionName != null && !functionName.equals(""))
        {
            HttpServletResponse servletResponse = response.getHttpServletResponse();
            ServletOutputStream out = servletResponse.getOutputStream();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream ops = new ObjectOutputStream(baos);
            try
            {
                String returnFMLString = SapRFMIntrospectionUtil.rfmIntrospection(fmlString, serviceName, functionName);
                if(returnFMLString != null && !returnFMLString.equals(""))
                {
                    // The string goes through ObjectOutputStream, so the body is a Java
                    // serialization stream rather than plain text.
                    ops.writeObject(returnFMLString);
                    byte[] serialization = baos.toByteArray();
                    out.write(serialization);
                    servletResponse.flushBuffer();
                    byteArraySend = true;
                }
            }
            catch(Exception e)
            {
                // Exceptions from introspection or from writing are wrapped in a ServletException,
                // after which the finally block closes the buffer streams.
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

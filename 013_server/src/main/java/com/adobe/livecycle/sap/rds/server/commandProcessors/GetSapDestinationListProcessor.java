/*
 * Answers the destination list command. It reads every destination's properties from the SAP
 * connector service found through the message broker, wraps each name and property set in a
 * SapDestinationInfo, and writes the Java-serialized list as the response body. An empty list
 * leads to the RETURN_NULL marker instead. A missing service or destination manager raises a
 * ServletException. Property sets whose class is not exactly java.util.Properties are copied into
 * a plain Properties object before being wrapped.
 */
package com.adobe.livecycle.sap.rds.server.commandProcessors;

import com.adobe.livecycle.sap.connector.SapConnectorInitializationService;
import com.adobe.livecycle.sap.metadata.SapDestinationInfo;
import com.adobe.livecycle.sap.rds.server.SapRDSServiceServlet;

import flex.messaging.MessageBroker;
import flex.rds.server.RdsCmdProcessor;
import flex.rds.server.RdsRequest;
import flex.rds.server.RdsResponse;
import flex.rds.server.util.RB;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

public class GetSapDestinationListProcessor extends RdsCmdProcessor
{
    /**
     * Stays null when the constructor gets no broker, in which case getSapDestinationList throws
     * on every call.
     */
    private SapConnectorInitializationService connectorService = null;
    
    public GetSapDestinationListProcessor(MessageBroker broker)
    {        
        if(broker != null)
        {
            connectorService = (SapConnectorInitializationService) broker.getServiceByType(SapConnectorInitializationService.class.getName());
        }
    }
    
    @Override
    public void processCmd(RdsRequest request, RdsResponse response) throws IOException, ServletException
    {
        boolean byteArraySend = false;
        
        HttpServletResponse servletResponse = response.getHttpServletResponse();
        ServletOutputStream outStream = servletResponse.getOutputStream();
        ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
        ObjectOutputStream objectOS = new ObjectOutputStream(byteArrayOS);
        
        // A ServletException from this lookup propagates before anything is written to the
        // response body.
        List<SapDestinationInfo> destList = getSapDestinationList();
        
        try 
        {            
            // getSapDestinationList never returns null, so an empty destination map is the case
            // that falls through to RETURN_NULL.
            if(destList != null && destList.size() > 0)
            {
                byte[] serialization;    
                objectOS.writeObject(destList);
                serialization = byteArrayOS.toByteArray();
                outStream.write(serialization);
                servletResponse.flushBuffer();
                byteArraySend = true;
            }
        }
        finally 
        {
            objectOS.close();
            byteArrayOS.close();
        }
        
        if(!byteArraySend)
        {
            response.addMetaData(SapRDSServiceServlet.RETURN_NULL);
        }
    }
    
    private List<SapDestinationInfo> getSapDestinationList() throws MissingResourceException, ServletException
    {
        // Both the service and its destination manager must be present; if either is missing, a
        // ServletException with a localized message is thrown.
        if(connectorService == null || connectorService.getSapConnectorDestinationManager() == null)
        {
            throw new ServletException(RB.getString(GetSapDestinationListProcessor.class, "GetSapDestinationListProcessor.unableToGetSapDestinationManager"));
        }
            
        Map<String,Properties> destMap = connectorService.getSapConnectorDestinationManager().getAllDestinationProperties();
        List<SapDestinationInfo> destList = new ArrayList<SapDestinationInfo>();

        if(destMap != null && !destMap.isEmpty())
        {           
            Set<String> keys = destMap.keySet();
            if(keys != null && keys.size() > 0)
            {
                for(String key : keys)
                {
                    // Each map key becomes the destination name and is paired with its property
                    // set, copied when needed. List order follows the map's key iteration order.
                    destList.add(new SapDestinationInfo(key,clonePropsIfNecessary(destMap.get(key))));
                }
            }
        }

        return destList;
    }
    
    /**
     * Make sure to clone the properties map to a Properties object for the 
     * fully qualified java file name space.
     */
    private Properties clonePropsIfNecessary(Properties props)
    {
        Properties ret = props;
        // The class is compared by exact name, so any subclass of Properties gets copied. For
        // example, a subclass instance holding host=h1 yields a new plain Properties with host=h1.
        // A plain Properties instance, or null, is returned unchanged.
        if(props != null && !Properties.class.getName().equals(props.getClass().getName()))
        {
            ret = new Properties();
            for(Map.Entry<Object, Object> entry : props.entrySet())
            {
                ret.put(entry.getKey(), entry.getValue());
            }
        }
        return ret;
    }
}

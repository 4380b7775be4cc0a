package com.adobe.fd.jsonrpc;

import com.adobe.idp.common.util.Base64;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.jsontype.BasicPolymorphicTypeValidator;
import com.googlecode.jsonrpc4j.JsonRpcHttpClient;
import com.googlecode.jsonrpc4j.ProxyUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/** 
 * Util class to create JSON RPC proxies for remote services.
 */
public class JsonRpcUtils {
    
    /**
     * Get a proxy of a service using JSON RPC
     * @param remoteUrl the remote server URL
     * @param userName the username for Basic Authentication 
     * @param password the password for Basic Authentication
     * @param serviceClass the class of the service
     * @param serviceInvocationId used in the JSON RPC url format: remote_endpoint.SERVICE_INVOCATION_ID.json
     * @param headers a set of additional HTTP headers to be added to the request
     * @return a proxy of a service using JSON RPC with Default Typing enabled
     * @throws JsonRpcUtilsException
     */
    public static Object getServiceProxy(String remoteUrl, String userName, String password, Class serviceClass, String serviceInvocationId, Map<String, String> headers) throws JsonRpcUtilsException
    {
        return getServiceProxy(remoteUrl, userName, password, serviceClass, serviceInvocationId, headers, false);
    }

	/**
     * Get a proxy of a service using JSON RPC
     * @param remoteUrl the remote server URL
     * @param userName the username for Basic Authentication 
     * @param password the password for Basic Authentication
     * @param serviceClass the class of the service
     * @param serviceInvocationId used in the JSON RPC url format: remote_endpoint.SERVICE_INVOCATION_ID.json
     * @param headers a set of additional HTTP headers to be added to the request
     * @param disableDefaultTyping decides whether default typing is enabled or not. By default it is enabled
     * @return a proxy of a service using JSON RPC
     * @throws JsonRpcUtilsException
     */
    public static Object getServiceProxy(String remoteUrl, String userName, String password, Class serviceClass, String serviceInvocationId, Map<String, String> headers, boolean disableDefaultTyping) throws JsonRpcUtilsException
    {
        Object clientProxy = null;
        Map<String, String> extraHeaders = new HashMap<String, String>();
        if (remoteUrl != null && !remoteUrl.trim().isEmpty())
        {
            if (remoteUrl.endsWith("/"))
            {
                remoteUrl = remoteUrl.substring(0, remoteUrl.length() - 1);
            }
            if (userName != null && password != null)
            {
                String auth = userName + ":" + password;
                String auth64 = Base64.encode(auth);
                extraHeaders.put("Authorization", "Basic " + auth64);
            }
            if(headers != null)
            {
                //add additional headers
                for(Map.Entry<String, String> entry : headers.entrySet())
                {
                    extraHeaders.put(entry.getKey(), entry.getValue());
                }
            }
            
            try
            {
                ObjectMapper mapper = new ObjectMapper();
                mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                if(!disableDefaultTyping)
                {
                    mapper.activateDefaultTypingAsProperty(BasicPolymorphicTypeValidator.builder()
                        .allowIfSubType("com.adobe.").allowIfSubType("java.util.").allowIfSubType(Number.class)
                        .allowIfSubTypeIsArray().build(), ObjectMapper.DefaultTyping.NON_FINAL, "@class");
                }
                JsonRpcHttpClient client = new JsonRpcHttpClient(mapper, new URL(remoteUrl + "/libs/fd/cm/content/crud" + "." +serviceInvocationId + ".json"), extraHeaders);
                clientProxy = ProxyUtil.createClientProxy(serviceClass.getClassLoader(), serviceClass, client);
                return clientProxy;
            }
            catch (MalformedURLException e)
            {
                throw new JsonRpcUtilsException("Exception encountered while creating jsonrpc proxy for class " + serviceClass, e);
            }
        }
        else
        {
            throw new JsonRpcUtilsException("Remote URL cannot be null.");
        }
    }
}

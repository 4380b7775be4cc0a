package com.adobe.idp.dsc.provider.impl.soap.axis.sdk;

import com.adobe.idp.DocumentPassivationClientFactory;
import com.adobe.idp.DocumentRequestOutputStream;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.provider.impl.base.RequestOutputStream;
import com.adobe.idp.dsc.provider.impl.ejb.EjbRequestHolder;
import com.adobe.idp.dsc.provider.impl.ejb.EjbResponseHolder;
import com.adobe.idp.dsc.util.ClassLoaderAwareObjectInputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.axis.client.Call;

public class SoapSdkBindingStubUtil {

	/**
	 * The classes a response may carry: the project's own and those that extend or implement them,
	 * the JDK's values, collections, time zones and DOM nodes, XML bean errors, and exceptions; any
	 * other is refused.
	 */
	public static final ObjectInputFilter RESPONSE_FILTER =
		ObjectInputFilter.allowFilter(SoapSdkBindingStubUtil::isResponseClass, ObjectInputFilter.Status.REJECTED);

	private static final List<String> RESPONSE_PACKAGES = Arrays.asList("java.lang", "java.util", "java.math",
		"javax.xml.namespace", "sun.util.calendar", "com.sun.org.apache.xerces.internal.dom", "org.apache.xmlbeans");

	DocumentRequestOutputStream requestOutputStream;
	byte[] serializedRequest;
	
	
	/**
	 * Constructor
	 * @param serializedRequest -  byte array of serialized request
	 * @param requestOutputStream - DocumentRequestOutputStream for request passivations
	 */
	public SoapSdkBindingStubUtil(byte[] serializedRequest, DocumentRequestOutputStream requestOutputStream){
		this.serializedRequest = serializedRequest;
		this.requestOutputStream = requestOutputStream;
	}
	
	
	/**
	 * Serialize Request, and handles document passivations
	 * @param call
	 * @param request
	 * @param passivationClientFactory
	 * @return the serialized request together with its request output stream
	 */
    public static SoapSdkBindingStubUtil serializeRequest(Call call, InvocationRequest request,DocumentPassivationClientFactory passivationClientFactory){

		ByteArrayOutputStream requestbaos = new ByteArrayOutputStream();
		DocumentRequestOutputStream requestOutputStream = null;
		try{
		
			//serialize request
			requestOutputStream = new RequestOutputStream(request, requestbaos, passivationClientFactory);
			requestOutputStream.writeObject(request);
			requestOutputStream.close();
			
		}catch(IOException ioException)
		{
			throw new DSCRuntimeException(ioException);
		}
		
		//convert serialied request to EjbRequestHolder
		EjbRequestHolder requestHolder =
			new EjbRequestHolder(request.getServiceName(),
									request.getOperationName(),
									request.getServiceExplicitVersion(),
									request.getServiceOriginalVersion(),
									requestbaos.toByteArray());
		
		
		
		
		requestbaos = new ByteArrayOutputStream();
		try{
			//serialize EjbRequestHolder
			ObjectOutputStream objectOutput = new ObjectOutputStream(requestbaos);
			objectOutput.writeObject(requestHolder);
			objectOutput.close();
			
		}catch(IOException ioException)
		{
			throw new DSCRuntimeException(ioException);
		}

		// return serialized request stream and the associated request output stream
		return new SoapSdkBindingStubUtil(requestbaos.toByteArray(), requestOutputStream );
	}
	

    /**
     * Parse serialied response into InvocationResponse,  handles document passivations and exception re throwing 
     * @param call  
     * @param response - serialied response
     * @param requestOutputStream - the DocumentRequestOutputStream from the request serializer 
     * @return Invocation Response
     * @throws DSCException 
     */
    public static InvocationResponse deSerializeResponse(Call call, byte[] response, DocumentRequestOutputStream requestOutputStream)  throws DSCException{

    	//get holder and resolve exception
           try{
                ByteArrayInputStream bais = new ByteArrayInputStream(response);
                ObjectInputStream ois = new ClassLoaderAwareObjectInputStream(bais, Thread.currentThread().getContextClassLoader());
                ois.setObjectInputFilter(RESPONSE_FILTER);
                EjbResponseHolder responseHolder = (EjbResponseHolder)ois.readObject();
                ois.close();
				if (responseHolder == null)
					return null;

				ClassLoader classLoader=	Thread.currentThread().getContextClassLoader();

                responseHolder.handleException(classLoader);
       
	    //get the invocation response from the holder
		bais = new ByteArrayInputStream(responseHolder.getInvocationResponseByteArray());
		DocumentDimeDeserializationStream dimeIn = new DocumentDimeDeserializationStream(bais, call, classLoader, (Map) null);
		dimeIn.setObjectInputFilter(RESPONSE_FILTER);
		InvocationResponse result = (InvocationResponse) dimeIn.readObject();
		dimeIn.close();

        requestOutputStream.resolveDocumentPassivations((Map)result.getProperty("DOCUMENT_MANAGER_PASSIVATIONS"));

        return result;
           }catch(IOException ioException)
           {
               throw new DSCRuntimeException(ioException);
           }catch(ClassNotFoundException clsNotFoundException){
               throw new DSCRuntimeException(clsNotFoundException);
           }
    }


	private static boolean isResponseClass(Class<?> cls) {
		while (cls.isArray())
			cls = cls.getComponentType();
		if (cls.isPrimitive() || RESPONSE_PACKAGES.contains(cls.getPackageName())
				|| Throwable.class.isAssignableFrom(cls))
			return true;
		for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
			if (c.getName().startsWith("com.adobe."))
				return true;
			for (Class<?> i : c.getInterfaces())
				if (i.getName().startsWith("com.adobe."))
					return true;
		}
		return false;
	}


	public DocumentRequestOutputStream getRequestOutputStream() {
		return requestOutputStream;
	}


	public byte[] getSerializedRequest() {
		return serializedRequest;
	}


}

/*
 * Client-side wrappers that each call one operation of the remote "PDFUtilityService" by name,
 * using the service client factory held by the instance. Every method follows the same path: put
 * the arguments into a fresh input map under fixed parameter names, build an invocation request,
 * invoke it through a service client obtained from the factory, then pick the result out of the
 * response's output parameters. Most methods take the first output value of the expected type,
 * while redact and sanitize read the value stored under the key "output". Failures are turned into
 * PDFUtilityException or unchecked exceptions, with slightly different unwrapping rules per
 * method.
 */
package com.adobe.livecycle.pdfutility.client;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.DSCInvocationException;
import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PDFUtilityServiceClient {
    /**
     * Set once in the constructor and used on every call, both to build requests and to obtain the
     * client that invokes them, so it must not be null before any method runs.
     */
    private ServiceClientFactory serviceClientFactory;

    public PDFUtilityServiceClient(ServiceClientFactory serviceClientFactory) {
        this.serviceClientFactory = serviceClientFactory;
    }

    /**
     * Sends an empty input map and returns the first String found among the output values, or null
     * if there is none.
     */
    public String getVersion() {
        HashMap<String, Object> input = new HashMap<String, Object>();

        InvocationRequest request = serviceClientFactory.createInvocationRequest("PDFUtilityService", "getVersion", input, true);

        InvocationResponse response = null;
        try {
            response = serviceClientFactory.getServiceClient().invoke(request);
            // The search takes whichever matching value the output map's iteration yields first,
            // so a response with two String values would return only one of them.
            Object returnValue[] = response.getOutputParameters().values().toArray();
            for (int i = 0; i < returnValue.length; i++) {
                if (returnValue[i] instanceof String) {
                    return ((String) returnValue[i]);
                }
            }
            return null;
        } catch (Exception e) {
            // A RuntimeException, including one thrown by the factory itself, passes through
            // unchanged; any checked exception is wrapped so that this method needs no throws
            // clause.
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new DSCRuntimeException(e);
        }
    }

    /**
     * Passes the document under "inPDFDoc" and the options under "options", and returns the first
     * PDFPropertiesResult among the outputs, or null if none is present.
     */
    public PDFPropertiesResult getPDFProperties(Document pdf, PDFPropertiesOptionSpec options) throws PDFUtilityException {
        //Setting the Input params for the API call
        HashMap<String, Object> input = new HashMap<String, Object>();
        input.put("inPDFDoc", pdf);
        input.put("options", options);

        InvocationRequest request = serviceClientFactory.createInvocationRequest("PDFUtilityService", "getPDFProperties", input, true);
        InvocationResponse response = null;
        try {
            response = serviceClientFactory.getServiceClient().invoke(request);
            Object returnValue[] = response.getOutputParameters().values().toArray();
            for (int i = 0; i < returnValue.length; i++) {
                if (returnValue[i] instanceof PDFPropertiesResult) {
                    return ((PDFPropertiesResult) returnValue[i]);
                }
            }
            return null;
        } catch (Exception e) {
            // A failure reported by the invocation carries the real error as its cause, so the
            // cause is examined in place of the wrapper: a PDFUtilityException is rethrown as the
            // checked exception, and a RuntimeException is rethrown as is.
            if (e instanceof DSCInvocationException) {
                Throwable cause = e.getCause();
                if (cause instanceof PDFUtilityException)
                    throw (PDFUtilityException) cause;
                else if (cause instanceof RuntimeException)
                    throw (RuntimeException) cause;
                else {
                    // Any other cause becomes unchecked, so callers only ever see
                    // PDFUtilityException or an unchecked exception.
                    throw new DSCRuntimeException(cause);
                }
            } else if (e instanceof PDFUtilityException) {
                throw (PDFUtilityException) e;
            } else {
                // Because RuntimeException is not tested here, an unchecked exception thrown
                // outside the invocation, for example by getServiceClient, is wrapped in
                // DSCRuntimeException instead of passing through unchanged as it does in
                // getVersion.
                throw new DSCRuntimeException(e);
            }
        }
    }

    /**
     * Sends the XDP document under the key "inDoc" and returns the first Document among the
     * outputs, or null if there is none.
     */
    public Document convertXDPtoPDF(Document xdp) throws PDFUtilityException {

        HashMap<String, Object> input = new HashMap<String, Object>();

        input.put("inDoc", xdp);

        InvocationRequest request = serviceClientFactory
                .createInvocationRequest("PDFUtilityService", "convertXDPtoPDF", input, true);

        InvocationResponse response = null;
        try {
            response = serviceClientFactory.getServiceClient().invoke(request);
            Object returnValue[] = response.getOutputParameters().values().toArray();
            for (int i = 0; i < returnValue.length; i++) {
                if (returnValue[i] instanceof Document) {
                    return (Document) returnValue[i];
                }
            }
            return null;
        } catch (Exception e) {
            if (e instanceof DSCInvocationException) {
                Throwable cause = e.getCause();
                if (cause instanceof PDFUtilityException)
                    throw (PDFUtilityException) cause;
                else if (cause instanceof RuntimeException)
                    throw (RuntimeException) cause;
                else {
                    throw new DSCRuntimeException(cause);
                }
            } else if (e instanceof PDFUtilityException) {
                throw (PDFUtilityException) e;
            } else {
                throw new DSCRuntimeException(e);
            }
        }
    }

    /**
     * Uses the same input key "inDoc" and the same result search as convertXDPtoPDF; only the
     * operation name differs.
     */
    public Document convertPDFtoXDP(Document pdf) throws PDFUtilityException {
        HashMap<String, Object> input = new HashMap<String, Object>();

        //Setting the Input params for the API call
        input.put("inDoc", pdf);

        InvocationRequest request = serviceClientFactory
                .createInvocationRequest("PDFUtilityService", "convertPDFtoXDP", input, true);

        InvocationResponse response = null;
        try {
            response = serviceClientFactory.getServiceClient().invoke(request);
            Object returnValue[] = response.getOutputParameters().values().toArray();
            for (int i = 0; i < returnValue.length; i++) {
                if (returnValue[i] instanceof Document) {
                    return (Document) returnValue[i];
                }
            }
            return null;
        } catch (Exception e) {
            if (e instanceof DSCInvocationException) {
                Throwable cause = e.getCause();
                if (cause instanceof PDFUtilityException)
                    throw (PDFUtilityException) cause;
                else if (cause instanceof RuntimeException)
                    throw (RuntimeException) cause;
                else {
                    throw new DSCRuntimeException(cause);
                }
            } else if (e instanceof PDFUtilityException)
                throw (PDFUtilityException) e;
            else
                throw new DSCRuntimeException(e);
        }
    }

    /**
     * Unlike the conversion methods, the input key here is "inPDFDoc"; the first Document output
     * is returned, or null.
     */
    public Document clone(Document pdf) throws PDFUtilityException {
        HashMap<String, Object> input = new HashMap<String, Object>();

        input.put("inPDFDoc", pdf);

        InvocationRequest request = serviceClientFactory.createInvocationRequest("PDFUtilityService", "clone", input, true);

        InvocationResponse response = null;
        try {
            response = serviceClientFactory.getServiceClient().invoke(request);
            Object returnValue[] = response.getOutputParameters().values().toArray();
            for (int i = 0; i < returnValue.length; i++) {
                if (returnValue[i] instanceof Document) {
                    return (Document) returnValue[i];
                }
            }
            return null;
        } catch (Exception e) {
            if (e instanceof DSCInvocationException) {
                Throwable cause = e.getCause();
                if (cause instanceof PDFUtilityException) {
                    throw (PDFUtilityException) cause;
                }
                else if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                else {
                    throw new DSCRuntimeException(cause);
                }
            } else if (e instanceof PDFUtilityException) {
                throw (PDFUtilityException) e;
            } else {
                throw new DSCRuntimeException(e);
            }
        }
    }

    /**
     * Returns the first List among the outputs without checking what its elements are, so callers
     * must cast each element themselves.
     */
    public List multiclone(Document pdf, int copies) throws PDFUtilityException {
        HashMap<String, Object> input = new HashMap<String, Object>();

        input.put("inPDFDoc", pdf);
        // The count is boxed because the input map holds only objects; the client performs no
        // range check, so a value of zero or less is left for the service to handle.
        input.put("copies", new Integer(copies));

        InvocationRequest request = serviceClientFactory.createInvocationRequest("PDFUtilityService", "multiclone", input, true);
        InvocationResponse response = null;
        try {
            response = serviceClientFactory.getServiceClient().invoke(request);
            Object returnValue[] = response.getOutputParameters().values().toArray();
            for (int i = 0; i < returnValue.length; i++) {
                if (returnValue[i] instanceof List) {
                    return (List) returnValue[i];
                }
            }
            return null;
        } catch (Exception e) {

            if (e instanceof DSCInvocationException) {
                Throwable cause = e.getCause();
                if (cause instanceof PDFUtilityException)
                    throw (PDFUtilityException) cause;
                else if (cause instanceof RuntimeException)
                    throw (RuntimeException) cause;
                else
                    throw new DSCRuntimeException(cause);
            } else if (e instanceof PDFUtilityException) {
                throw (PDFUtilityException) e;
            } else {
                throw new DSCRuntimeException(e);
            }
        }
    }

    /**
     * Returns the first PDFUtilitySaveMode output, or null. This method declares no checked
     * exception: an invocation failure is not unwrapped to its cause but is rethrown if unchecked
     * or else wrapped whole.
     */
    public PDFUtilitySaveMode getSaveMode(Document pdf) {
        HashMap<String, Object> input = new HashMap<String, Object>();

        input.put("inPDFDoc", pdf);

        InvocationRequest request = serviceClientFactory.createInvocationRequest("PDFUtilityService", "getSaveMode", input, true);

        InvocationResponse response = null;
        try {
            response = serviceClientFactory.getServiceClient().invoke(request);
            Object returnValue[] = response.getOutputParameters().values().toArray();
            for (int i = 0; i < returnValue.length; i++) {
                if (returnValue[i] instanceof PDFUtilitySaveMode) {
                    return (PDFUtilitySaveMode) returnValue[i];
                }
            }
            return null;
        } catch (Exception e) {

            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new DSCRuntimeException(e);
            }
        }
    }

    /**
     * Sends the document, the mode and the boxed override flag, and returns the first Document
     * output, or null if there is none.
     */
    public Document setSaveMode(Document pdf, PDFUtilitySaveMode saveMode, boolean override) {
        HashMap<String, Object> input = new HashMap<String, Object>();

        input.put("inPDFDoc", pdf);
        input.put("saveMode", saveMode);
        input.put("override", new Boolean(override));

        InvocationRequest request = serviceClientFactory.createInvocationRequest("PDFUtilityService", "setSaveMode", input, true);

        InvocationResponse response = null;
        try {
            response = serviceClientFactory.getServiceClient().invoke(request);
            Object returnValue[] = response.getOutputParameters().values().toArray();
            for (int i = 0; i < returnValue.length; i++) {
                if (returnValue[i] instanceof Document) {
                    return (Document) returnValue[i];
                }
            }
            return null;
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new DSCRuntimeException(e);
            }
        }
    }

    /**
     * Unlike the methods above, the result is read by the key "output" rather than by type.
     */
    public RedactionResult redact(Document inDoc, RedactionOptionSpec redactionOptionSpec) throws PDFUtilityException {
        HashMap<String, Object> input = new HashMap<String, Object>();
        input.put("inDoc", inDoc);
        input.put("redactionOptionSpec", redactionOptionSpec);
        
        InvocationRequest request = serviceClientFactory
                .createInvocationRequest("PDFUtilityService", "redact", input, true);
        
        InvocationResponse response = null;
        
        try {
            response = serviceClientFactory.getServiceClient().invoke(request);

            Map map = response.getOutputParameters();
            
            Iterator itr = map.keySet().iterator(); 
            
            while(itr.hasNext()) {
                Object obj = itr.next();
                obj.toString();
                Object obj2 = map.get(obj);
                if (obj2 != null)
                    obj2.toString();
            }
            
            // Map.get returns null for a missing key and casting null succeeds, so an absent
            // "output" yields null. A value of another type raises a ClassCastException, which the
            // handler below rethrows unchanged.
            return (RedactionResult)response.getOutputParameters().get("output");
        } catch (Exception e) {
            // Causes are not inspected here: unchecked exceptions pass through, and checked ones
            // are wrapped in DSCRuntimeException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new DSCRuntimeException(e);
            }
        }
    }
    
    /**
     * Sends only the document under "inDoc" and, like redact, returns whatever is stored under
     * "output", cast to SanitizationResult.
     */
    public SanitizationResult sanitize(Document inDoc) throws PDFUtilityException {
        HashMap<String, Object> input = new HashMap<String, Object>();
        input.put("inDoc", inDoc);
        
        InvocationRequest request = serviceClientFactory
                .createInvocationRequest("PDFUtilityService", "sanitize", input, true);
        
        InvocationResponse response = null;
        
        try {
            response = serviceClientFactory.getServiceClient().invoke(request);

            Map map = response.getOutputParameters();
            
            Iterator itr = map.keySet().iterator(); 
            
            while(itr.hasNext()) {
                Object obj = itr.next();
                obj.toString();
                Object obj2 = map.get(obj);
                if (obj2 != null)
                    obj2.toString();
            }
            
            return (SanitizationResult)response.getOutputParameters().get("output");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new DSCRuntimeException(e);
            }
        }
    }

}

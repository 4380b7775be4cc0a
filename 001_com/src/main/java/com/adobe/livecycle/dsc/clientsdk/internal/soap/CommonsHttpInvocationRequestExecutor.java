/*
 * Sends the SOAP envelope built by the base class as an HTTP POST through a shared Commons
 * HttpClient and returns the decoded invocation bytes from the reply. doExecuteRequest runs fixed
 * steps: build the POST with headers, attach the body, execute, reject error statuses, read the
 * body, extract the payload. setHttpClient must be called before any request.
 */
package com.adobe.livecycle.dsc.clientsdk.internal.soap;

import com.adobe.livecycle.dsc.clientsdk.internal.HttpClientConfiguration;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpState;
import org.apache.commons.httpclient.methods.ByteArrayRequestEntity;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.util.EncodingUtil;

public class CommonsHttpInvocationRequestExecutor extends
		AbstractHttpInvocationRequestExecutor {

	private static final String CONTENT_TYPE = "text/xml; charset=utf-8";
	private HttpClient httpClient;
	
	//Cleared once getResponseBody(int) turns out to be missing at runtime
	private static boolean getResponseBodyWithIntegerPresent = true;

	/**
	 * <p>
	 * Actually performs the HttpRequest.
	 * 
	 * @param config
	 *            the client configuration settings.
	 * @param baos
	 *            the output stream that will be written to the request body.
	 * @return the response body of the received response.
	 * @throws IOException
	 *             when an error occurs.
	 */
	@Override
	protected byte[] doExecuteRequest(HttpClientConfiguration config,
			ByteArrayOutputStream baos) throws IOException {

		PostMethod postMethod = createPostMethod(config);
		try {
			setRequestBody(postMethod, baos);

			executePostMethod(httpClient, postMethod);

			validateResponse(postMethod);

			String responseBody = getResponseBody(postMethod);

			return readInvocationResponse(responseBody);
		} finally {
			// Runs on every path, so the connection goes back to the pool even when the status
			// check or body reading throws.
			postMethod.releaseConnection();
		}
	}

	private PostMethod createPostMethod(HttpClientConfiguration config)
			throws IOException {
		PostMethod postMethod = new PostMethod(config.getServiceUrl());

		// SOAPAction is sent as an empty quoted string.
		postMethod.setRequestHeader("SOAPAction", "\"\"");
		postMethod.setRequestHeader("Cache-Control", "no-cache");
		postMethod.setRequestHeader("Pragma", "nocache");

		return postMethod;

	}

	private void setRequestBody(PostMethod postMethod, ByteArrayOutputStream baos)
			throws IOException {
		postMethod.setRequestEntity(new ByteArrayRequestEntity(
				baos.toByteArray(), CONTENT_TYPE));
	}

	private void executePostMethod(HttpClient httpClient, PostMethod postMethod) throws IOException {
		// A new HttpState for each call keeps cookies and credentials from one invocation out of
		// the next.
		httpClient.executeMethod(null, postMethod, new HttpState());
	}

	private void validateResponse(PostMethod postMethod) throws IOException {
		// Any status of 300 or above, e.g. a 302 redirect or a 500 fault, raises an HttpException;
		// the base class wraps it as a DSCRuntimeException.
		if (postMethod.getStatusCode() >= 300) {
			throw new HttpException(
					"Did not receive successful HTTP response: status code = "
							+ postMethod.getStatusCode() + ", status message = ["
							+ postMethod.getStatusText() + "]");
		}
	}

	private String getResponseBody(PostMethod postMethod) throws IOException {
		byte[] response;
		// The flag is static, so after one NoSuchMethodError every instance calls the no-argument
		// version directly; Integer.MAX_VALUE lifts the length limit of the int overload.
		if (getResponseBodyWithIntegerPresent) {
			try {
				response = postMethod.getResponseBody(Integer.MAX_VALUE);
			} catch (NoSuchMethodError e) {
				getResponseBodyWithIntegerPresent = false;
				response = postMethod.getResponseBody();
			}
		} else {
			response = postMethod.getResponseBody();
		}

		// The body is decoded with the request's charset, not the response's.
		return EncodingUtil.getString(response, postMethod.getRequestCharSet());
	}

	/**
	 * Must be set before the first request; doExecuteRequest uses this client without a null
	 * check.
	 */
	public void setHttpClient(HttpClient httpClient) {
		this.httpClient = httpClient;
	}

}

package com.adobe.idp;

import javax.net.ssl.SSLSocketFactory;

/**
 * What a Document needs to upload its content to the server over HTTP: the upload URL
 * (httpRoot), the caller's "user:password" or the user assertion the server issued (with its
 * expiration, in ms), and an SSL socket factory for https. It also hands out the passivation
 * clients of the factory it wraps.
 */
public class DocumentPassivationContext implements DocumentPassivationClientFactory {

  private DocumentPassivationClientFactory factory;
  private String httpRoot;
  private String userInfo;
  private String assertion;
  private long assertionExpiration;
  private SSLSocketFactory sslSocketFactory;

  public DocumentPassivationContext(DocumentPassivationClientFactory factory, String httpRoot, String userInfo) {
    this.factory = factory;
    this.httpRoot = httpRoot;
    this.userInfo = userInfo;
  }

  public DocumentPassivationClient getDocumentPassivationClient(String scheme, String uri) {
    return (factory == null) ? null : factory.getDocumentPassivationClient(scheme, uri);
  }

  public String getHttpRoot() {
    return httpRoot;
  }

  public String getUserInfo() {
    return userInfo;
  }

  public String getAssertion() {
    return assertion;
  }

  public void setAssertion(String assertion) {
    this.assertion = assertion;
  }

  public long getAssertionExpiration() {
    return assertionExpiration;
  }

  public void setAssertionExpiration(long assertionExpiration) {
    this.assertionExpiration = assertionExpiration;
  }

  public SSLSocketFactory getSslSocketFactory() {
    return sslSocketFactory;
  }

  public void setSslSocketFactory(SSLSocketFactory sslSocketFactory) {
    this.sslSocketFactory = sslSocketFactory;
  }
}

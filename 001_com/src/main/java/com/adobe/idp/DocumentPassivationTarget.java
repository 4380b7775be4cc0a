package com.adobe.idp;

/**
 * Tells a DocumentWriter where the content it writes is passivated to.
 */
public interface DocumentPassivationTarget {

  enum Where { LOCAL, GLOBAL }

  Where getPassivationTarget();
}

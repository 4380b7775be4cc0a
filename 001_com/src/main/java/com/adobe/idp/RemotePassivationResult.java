package com.adobe.idp;

/**
 * How a remotely passivated Document's content came back: inline bytes, or the serialized id
 * of its content in the global or the local backend.
 */
public enum RemotePassivationResult {
  INLINE,
  GLOBAL_ID,
  LOCAL_ID
}

/*
 * Requires a serializable identity to expose the Recipient it belongs to.
 */
package com.adobe.livecycle.encryption.client;

import java.io.Serializable;

public abstract interface EncryptionIdentity extends Serializable
{
  public abstract Recipient getRecipient();
}

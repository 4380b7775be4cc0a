/*
 * Enumerates the four symmetric algorithms that encryptXML accepts as its encAlg argument.
 */
package com.adobe.livecycle.encryption.client;

public enum EncryptionAlgorithm
{
  AES128,

  AES192,

  AES256,

  TRIPLEDES;
}

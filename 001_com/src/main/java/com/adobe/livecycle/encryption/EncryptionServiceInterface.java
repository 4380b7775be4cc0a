/*
 * Declares the operations of a PDF and XML encryption service. Each operation takes an input
 * Document. All of them except getPDFEncryption return a Document, while getPDFEncryption returns
 * an EncryptionTypeResult. The PDF operations declare the broad Exception, whereas encryptXML and
 * decryptXML narrow it to EncryptionServiceException, so XML callers can catch a single checked
 * type.
 */
package com.adobe.livecycle.encryption;

import com.adobe.idp.Document;
import com.adobe.livecycle.encryption.client.CertificateEncryptionIdentity;
import com.adobe.livecycle.encryption.client.CertificateEncryptionOptionSpec;
import com.adobe.livecycle.encryption.client.EncryptionAlgorithm;
import com.adobe.livecycle.encryption.client.EncryptionServiceException;
import com.adobe.livecycle.encryption.client.EncryptionTypeResult;
import com.adobe.livecycle.encryption.client.PasswordEncryptionOptionSpec;
import com.adobe.livecycle.encryption.client.XMLEncryptionIdentity;

import java.util.List;
import java.util.Set;

public interface EncryptionServiceInterface
{
  public abstract Document encryptPDFUsingPassword(Document inPDFDoc, PasswordEncryptionOptionSpec options)
    throws Exception;

  public abstract Document unlockPDFUsingPassword(Document inPDFDoc, String password)
    throws Exception;

  public abstract Document removePDFPasswordSecurity(Document inPDFDoc, String password)
    throws Exception;

  public abstract Document removePDFSecurity(Document inPDFDoc)
    throws Exception;

  public abstract EncryptionTypeResult getPDFEncryption(Document inPDFDoc)
    throws Exception;

  /**
   * Recipients arrive as a list of identities, each pairing a Recipient with its own permission
   * list, while one option spec is passed for the whole call.
   */
  public abstract Document encryptPDFUsingCertificates(Document inPDFDoc, List<CertificateEncryptionIdentity> pkiIdentities, CertificateEncryptionOptionSpec optionSpec)
    throws Exception;

  public abstract Document unlockPDFUsingCredential(Document inPDFDoc, String alias)
    throws Exception;

  public abstract Document removePDFCertificateSecurity(Document inPDFDoc, String alias)
    throws Exception;

  /**
   * Recipients come as a Set, so entries equal under equals collapse before the call; isXFA is a
   * boxed Boolean and can therefore be null.
   */
  public abstract Document encryptXML(Document inXMLDoc, Set<XMLEncryptionIdentity> encRecps, EncryptionAlgorithm encAlg, Boolean isXFA)
    throws EncryptionServiceException;

  public abstract Document decryptXML(Document inXMLDoc, Set<String> aliases)
    throws EncryptionServiceException;
}

/*
 * Tests rules in the signature client types: FIPS key-length checks on freshly generated RSA and
 * DSA keys, a time-stamp size outside its range replaced by the default, the default revocation
 * style, and exception messages taken from a message bundle, with a generic text for unknown ids.
 */
package com.adobe.livecycle.signatures.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.livecycle.signatures.client.types.TSPOptionSpec;
import com.adobe.livecycle.signatures.client.types.exceptions.ExceptionMsgIds;
import com.adobe.livecycle.signatures.client.types.exceptions.PDFOperationException;
import com.adobe.livecycle.signatures.pki.client.types.common.HashAlgorithm;
import com.adobe.livecycle.signatures.pki.client.types.common.RevocationCheckStyle;

import java.security.KeyPairGenerator;

import org.junit.jupiter.api.Test;

/**
 * The rules the signature client's types rest on: FIPS key checks, time-stamp sizes and the
 * texts of the exceptions.
 */
class SignatureRulesTest {

    @Test
    void fipsComplianceReadsTheKeyLengthOfRsaAndDsaKeys() throws Exception {
        KeyPairGenerator rsa = KeyPairGenerator.getInstance("RSA");
        rsa.initialize(2048);
        assertTrue(FIPSCompliance.isEncryptAlgoCompliant("RSA", rsa.generateKeyPair().getPublic()));
        rsa.initialize(1536);
        // The key length is read from the private key as well; a 1536-bit RSA key reports 1536.
        assertEquals(1536, FIPSCompliance.getKeyLength(rsa.generateKeyPair().getPrivate()));

        KeyPairGenerator dsa = KeyPairGenerator.getInstance("DSA");
        dsa.initialize(1024);
        assertTrue(FIPSCompliance.isEncryptAlgoCompliant("DSA", dsa.generateKeyPair().getPublic()));
        dsa.initialize(2048);
        // A 1024-bit DSA key passes but a 2048-bit one does not, so the DSA check is not a simple
        // minimum length.
        assertFalse(FIPSCompliance.isEncryptAlgoCompliant("DSA", dsa.generateKeyPair().getPublic()));
        assertFalse(FIPSCompliance.isDigestAlgoCompliant("MD5"));
    }

    @Test
    void aTimeStampSizeOutsideItsRangeFallsBackToTheDefault() {
        // A size of 64 is kept while 10241 falls back to DEFAULT_TSP_SIZE, so the upper limit lies
        // below 10241.
        assertEquals(Integer.valueOf(64), new TSPOptionSpec(RevocationCheckStyle.NoCheck, HashAlgorithm.SHA256, 64, false, null, null, null).getTspSize());
        assertEquals(TSPOptionSpec.DEFAULT_TSP_SIZE, new TSPOptionSpec(RevocationCheckStyle.NoCheck, HashAlgorithm.SHA256, 10241, false, null, null, null).getTspSize());
        // With the no-argument constructor the revocation style is BestEffort.
        assertEquals(RevocationCheckStyle.BestEffort, new TSPOptionSpec().getTspRevocationCheckStyle());
    }

    @Test
    void exceptionTextsComeFromTheMessageBundle() {
        // The message starts with the bundle's code and text for the id.
        assertTrue(new PDFOperationException(ExceptionMsgIds.PDF_HANDLING_EXN).getMessage().startsWith("ALC-DSS-300-002 PDF handling error."));
        // an id the bundle lacks follows the generic text
        assertTrue(new PDFOperationException("no such id").getMessage().startsWith("ALC-DSS-300-000 Generic SignaturesBaseException  no such id"));
    }
}

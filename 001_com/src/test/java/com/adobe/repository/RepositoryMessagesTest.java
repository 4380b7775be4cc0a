package com.adobe.repository;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.dsc.DSCException;
import com.adobe.livecycle.centralmigrationbridge.logging.OutputCentralLogMessages;
import com.adobe.livecycle.convertpdfservice.exception.ConvertPdfException;
import com.adobe.livecycle.convertpdfservice.logging.ConvertPdfLogMessages;
import com.adobe.livecycle.generatepdf.client.ConversionException;
import com.adobe.livecycle.generatepdf.client.PDFGError;
import com.adobe.repository.bindings.dsc.client.ResourceRepositoryClientException;

import java.util.logging.Level;

import org.junit.jupiter.api.Test;

/**
 * Error codes and message texts of the repository, the PDF generation and conversion clients
 * and the central migration bridge, read from their bundles.
 */
class RepositoryMessagesTest {

    @Test
    void repositoryErrorsCarryTheirCodeAndArguments() {
        ResourceNotFoundException missing = new ResourceNotFoundException("/Forms/a.xdp");
        assertEquals("ALC-REP-018-000: File not found or no access: /Forms/a.xdp", missing.getMessage());

        // a client exception keeps the module code of the service's repository exception
        ResourceRepositoryClientException wrapped = new ResourceRepositoryClientException(new DSCException(missing));
        assertEquals(18, wrapped.getModuleCode());
        assertTrue(wrapped.getMessage().startsWith("ALC-REP-018-000: "), wrapped.getMessage());
        // and the default transport code without one
        assertEquals(106, new ResourceRepositoryClientException(new DSCException("down")).getModuleCode());
    }

    @Test
    void codesSetAfterConstructionAreInTheErrorCode() {
        RepositoryException e = new RepositoryException(RepositoryException.E_NOT_A_PATH);
        e.setLocalCode(7);
        assertEquals("ALC-REP-029-007", e.getErrorCode());
        e.setModuleCode(RepositoryException.E_MUST_BE_A_PATH);
        assertEquals("ALC-REP-050-007", e.getErrorCode());
    }

    @Test
    void generatePdfErrorsSplitTheirCodeIntoModuleAndLocalParts() {
        assertEquals("ALC-PDG-080-028-Primary converter:", new PDFGError(80028).getLocalizedMessage());
        // without a text of its own, the first parameter is the message
        assertEquals("ALC-PDG-001-002-No converter for .xyz", new PDFGError(1002, new Object[] {"No converter for .xyz"}).getMessage());
        ConversionException e = new ConversionException(1000, new IllegalStateException("disk full"));
        assertEquals("ALC-PDG-001-000-Conversion failed.\ndisk full", e.getMessage());
    }

    @Test
    void conversionAndBridgeMessagesComeFromTheirBundles() {
        ConvertPdfException e = new ConvertPdfException(ConvertPdfLogMessages.NON_FLATTEN_PDF_DOCUMENT, Level.FINE, false);
        assertEquals("ALC-CNP-001-304: Non flatten pdf document.", e.getMessage());
        assertEquals("ALC-CMB-001-002: Error exit code: 3",
            OutputCentralLogMessages.format(OutputCentralLogMessages.ERROR_EXIT_CODE, new Object[] {3}));
    }
}

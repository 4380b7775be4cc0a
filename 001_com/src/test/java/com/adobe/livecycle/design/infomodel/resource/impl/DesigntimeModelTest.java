/*
 * Checks the design-time resource model through DesigntimeResourceInfomodelFactoryImpl. It parses
 * resource identifiers into path, name, parent and application version, with an optional lid after
 * '<'. It validates application names and versions, limits export requests to whole applications,
 * and ties a top-level asset's primary and secondary files to its name. Failures are
 * DesigntimeServiceException: error code 1 for a null argument and 2 for an invalid one in every
 * case checked.
 */
package com.adobe.livecycle.design.infomodel.resource.impl;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.Document;
import com.adobe.livecycle.design.client.ApplicationConstants;
import com.adobe.livecycle.design.client.DesigntimeServiceException;
import com.adobe.livecycle.design.infomodel.resource.ApplicationResource;
import com.adobe.livecycle.design.infomodel.resource.TLOResource;
import com.adobe.livecycle.design.infomodel.util.impl.ExportRequestImpl;

import org.junit.jupiter.api.Test;

/**
 * The design-time object model: resource identifiers, applications, assets, export requests.
 */
class DesigntimeModelTest {

    /**
     * Shared singleton; the tests only call its factory methods.
     */
    private final DesigntimeResourceInfomodelFactoryImpl factory = DesigntimeResourceInfomodelFactoryImpl.getInstance();

    /**
     * Builds a one-byte Document whose "file" attribute carries the name the asset checks compare
     * against.
     */
    private static Document named(String file) {
        Document doc = new Document(new byte[] {1});
        doc.setAttribute("file", file);
        return doc;
    }

    @Test
    void identifiersParsePathAndLid() throws Exception {
        // A path without a leading slash gets one, and the second segment is read as the
        // application version.
        ResourceIdentifierImpl id = (ResourceIdentifierImpl) factory.getResourceIdentifier("Loans/1.0/forms/a.xdp");
        assertEquals("/Loans/1.0/forms/a.xdp", id.getPath());
        assertEquals("a.xdp", id.getName());
        assertEquals("/Loans/1.0/forms", id.getParent());
        assertEquals("1.0", id.getApplicationVersion());
        assertTrue(id.isURIPathBased());
        assertFalse(id.isApplication());
        // Just an application and a version make an application identifier.
        assertTrue(((ResourceIdentifierImpl) factory.getResourceIdentifier("/Loans/1.0")).isApplication());
        // replaceVersion returns an identifier with only the version segment changed.
        assertEquals("/Loans/2.0/forms/a.xdp", id.replaceVersion("2.0").getPath());

        // Text after '<' is a lid, which makes the identifier not path based; toString writes the
        // lid back, so it parses to an equal identifier.
        ResourceIdentifierImpl withLid = (ResourceIdentifierImpl) factory.getResourceIdentifier("/Loans/1.0<abc");
        assertFalse(withLid.isURIPathBased());
        assertEquals(withLid, factory.getResourceIdentifier(withLid.toString()));

        // A second '<' is invalid (code 2); a null string is code 1.
        assertEquals(2, assertThrows(DesigntimeServiceException.class,
            () -> factory.getResourceIdentifier("/a<b<c")).getErrorCode());
        assertEquals(1, assertThrows(DesigntimeServiceException.class,
            () -> factory.getResourceIdentifier(null)).getErrorCode());
    }

    @Test
    void applicationNamesAndVersionsAreValidated() throws Exception {
        ApplicationResource app = factory.newApplicationResource("Loans", "2.3");
        assertEquals("Loans", app.getName());
        assertEquals("2.3", app.getVersion());
        assertEquals("/Loans/2.3", app.getResourceIdentifier());
        // Without a version the application defaults to 1.0.
        assertEquals("1.0", factory.newApplicationResource("Loans").getVersion());

        // A slash, a colon, ".." and the empty name are each refused with code 2.
        for (String bad : new String[] {"a/b", "a:b", "..", ""}) {
            assertEquals(2, assertThrows(DesigntimeServiceException.class,
                () -> factory.newApplicationResource(bad)).getErrorCode(), bad);
        }
        // "two" is refused as a version with code 2, and a null version with code 1.
        assertEquals(2, assertThrows(DesigntimeServiceException.class,
            () -> factory.newApplicationResource("Loans", "two")).getErrorCode());
        assertEquals(1, assertThrows(DesigntimeServiceException.class,
            () -> factory.newApplicationResource("Loans", null)).getErrorCode());
    }

    @Test
    void exportRequestsCoverWholeApplicationsOnly() throws Exception {
        ExportRequestImpl request = (ExportRequestImpl) factory.newExportRequest(factory.getResourceIdentifier("/Loans/1.0"));
        assertEquals(ApplicationConstants.ExportType.WHOLE, request.getLcaType());
        assertEquals("/Loans/1.0", request.getApplicationId().getPath());
        // An asset path instead of an application is refused with code 2.
        assertEquals(2, assertThrows(DesigntimeServiceException.class,
            () -> factory.newExportRequest(factory.getResourceIdentifier("/Loans/1.0/a.xdp"))).getErrorCode());
    }

    @Test
    void assetContentFollowsTheAssetName() throws Exception {
        TLOResource tlo = factory.newTLOResource(factory.getResourceIdentifier("/Loans/1.0/apply.xdp"));
        assertEquals("apply.xdp", tlo.getName());
        assertNull(tlo.getPrimary());
        // The primary file must carry the asset's full name; apply.pdf differs in its extension.
        assertEquals(2, assertThrows(DesigntimeServiceException.class, () -> tlo.setPrimary(named("apply.pdf"))).getErrorCode());
        // The name is lowered before the call, so this shows an exact match, not case-insensitive
        // matching.
        tlo.setPrimary(named("APPLY.XDP".toLowerCase()));
        assertEquals("apply.xdp", tlo.getPrimary().getAttribute("file"));

        tlo.addSecondaryFile(named("apply.pdf"));
        // Secondary extensions are reported without the dot.
        assertArrayEquals(new String[] {"pdf"}, tlo.getSecondaryExtensions());
        // a secondary file is named after its asset
        assertEquals(2, assertThrows(DesigntimeServiceException.class, () -> tlo.addSecondaryFile(named("other.pdf"))).getErrorCode());
    }

    @Test
    void anAssetWithoutExtensionTakesItsOwnContentBack() throws Exception {
        // An asset without an extension: its primary must be named exactly README.
        TLOResource tlo = factory.newTLOResource(factory.getResourceIdentifier("/Loans/1.0/README"));
        tlo.setPrimary(named("README"));
        assertEquals("README", tlo.getPrimary().getAttribute("file"));
        // Setting the primary to the document it already holds must not throw.
        tlo.setPrimary(tlo.getPrimary());
    }
}

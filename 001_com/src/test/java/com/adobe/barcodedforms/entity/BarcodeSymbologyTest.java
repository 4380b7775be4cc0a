/*
 * Checks that getInstance maps a known alias onto its own constant and maps each unrecognised name
 * onto the one CUSTOM constant.
 */
package com.adobe.barcodedforms.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/**
 * Free-form symbology names mapped onto the fixed set.
 */
class BarcodeSymbologyTest {

    @Test
    void unknownNamesMapToCustomWithoutChangingIt() {
        assertSame(BarcodeSymbology.CODE39, BarcodeSymbology.getInstance("Code 3 of 9"));
        BarcodeSymbology aztec = BarcodeSymbology.getInstance("Aztec");
        BarcodeSymbology maxi = BarcodeSymbology.getInstance("MaxiCode");

        assertSame(BarcodeSymbology.CUSTOM, aztec);
        assertSame(BarcodeSymbology.CUSTOM, maxi);
        // Both unknown names returned the same CUSTOM instance, yet its internal and display names
        // are still the fixed ones, not either name passed in.
        assertEquals("custom", aztec.getInternalName());
        assertEquals("Custom", aztec.toString());
    }
}

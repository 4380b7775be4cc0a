/*
 * Checks StoreId generation and its round trips through bytes, Base64 and text with surrounding
 * spaces. It also checks that malformed strings are refused with an IDPException of code 12550.
 */
package com.adobe.idp.common.infomodel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.common.errors.exception.IDPException;

import java.util.UUID;

import org.junit.jupiter.api.Test;

class StoreIdTest {

    @Test
    void idsRoundTripThroughBytesAndBase64() throws Exception {
        StoreId id = new StoreId();
        // The text form is upper-case hex in UUID layout and parses as a version 1 UUID.
        assertTrue(id.toString().matches("[0-9A-F]{8}(-[0-9A-F]{4}){3}-[0-9A-F]{12}"), id.toString());
        assertEquals(1, UUID.fromString(id.toString()).version());
        assertNotEquals(id, new StoreId(StoreId.TIME_BASED));

        assertEquals(id, new StoreId(id.toBytes()));
        String b64 = id.encodeToBase64();
        // Base64 of 16 bytes is 24 characters, ending in two padding characters. The 22-character
        // form without them also parses.
        assertEquals(24, b64.length());
        assertEquals(id, new StoreId(b64.substring(0, 22)));
        assertEquals(id, new StoreId(" " + id + " "));
    }

    @Test
    void malformedIdsAreRejected() {
        // Lower-case hex, a wrong separator, a short string and blanks are each refused.
        for (String bad : new String[] {"00000000-0000-0000-0000-00000000000a", "00000000x0000-0000-0000-000000000000",
                "0000", "   "}) {
            IDPException e = assertThrows(IDPException.class, () -> new StoreId(bad), bad);
            assertEquals(12550, e.getErrCode());
        }
    }
}

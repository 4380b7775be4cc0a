/*
 * Checks that an image URL given in encoded form is decoded exactly once, both when read from the
 * spec and after a round trip through its option string, and that a non-numeric auditlog option is
 * refused.
 */
package com.adobe.livecycle.formsservice.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.adobe.livecycle.formsservice.exception.FormServerException;

import org.junit.jupiter.api.Test;

class RenderOptionsSpecTest {

    @Test
    void anEncodedImageUrlIsDecodedOnce() {
        RenderOptionsSpec spec = new RenderOptionsSpec();
        spec.setImageURL("http://host/img?name=100%2525%26x");

        // Decoding once turns 100%2525%26x into 100%25&x: %25 becomes % and %26 becomes &, while
        // the remaining %25 stays encoded.
        assertEquals("http://host/img?name=100%25&x", spec.getOptionsBean("imageurl"));
    }

    @Test
    void anEncodedImageUrlSurvivesTheOptionString() throws Exception {
        RenderOptionsSpec spec = new RenderOptionsSpec();
        spec.setImageURL("http://host/img?name=100%2525%26x");

        // The option string is parsed into a new spec, and its image URL must still be decoded
        // only once.
        assertEquals("http://host/img?name=100%25&x", new RenderOptionsSpec(spec.getOptions()).getImageURL());
    }

    @Test
    void aNonNumericAuditLogIsRejectedAsAnInvalidOption() {
        // auditlog expects a number, so "all" makes the constructor throw.
        assertThrows(FormServerException.class, () -> new RenderOptionsSpec("auditlog=all"));
    }
}

/*
 * Round-trips a target URL with an encoded query through URLSpec's option string and checks both
 * getters.
 */
package com.adobe.livecycle.formsservice.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class URLSpecTest {

    @Test
    void anEncodedQueryInATargetUrlSurvivesTheOptionString() {
        URLSpec spec = new URLSpec(null, "http://host/submit?a=1%26b%3D2", null, null);

        URLSpec parsed = new URLSpec(spec.getOptions());

        // getTargetURL returns the query still encoded.
        assertEquals("http://host/submit?a=1%26b%3D2", parsed.getTargetURL());
        // getOption returns it decoded once: %26 becomes & and %3D becomes =.
        assertEquals("http://host/submit?a=1&b=2", parsed.getOption("targeturl"));
    }
}

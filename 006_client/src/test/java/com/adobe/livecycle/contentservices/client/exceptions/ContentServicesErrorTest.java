package com.adobe.livecycle.contentservices.client.exceptions;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class ContentServicesErrorTest {

    @Test
    void messageCarriesTheComponentCodeTextParametersAndCause() {
        assertEquals("ALC-CSV-030-000-The content services operation could not be invoked",
                new ContentServicesError(30000).getLocalizedMessage(Locale.US));
        // a code without text falls back to its parameter as the text
        assertEquals("ALC-CSV-000-042-Node a.pdf not found",
                new ContentServicesError(42, "Node a.pdf not found").getLocalizedMessage(Locale.US));
        // and with neither, to the generic text; a cause's message follows on a new line
        assertEquals("ALC-CSV-000-043-An exception occurred\nboom",
                new ContentServicesError(43, new IllegalStateException("boom")).getLocalizedMessage(Locale.US));

        CSInvocationException e = new CSInvocationException(30000, new IllegalStateException("down"));
        assertEquals(30000, e.getErrorCode());
        assertEquals("ALC-CSV-030-000-The content services operation could not be invoked\ndown", e.getMessage());
    }
}

/*
 * Tests ResourceMappingStoreImpl through its ResourceMappingStore interface. The tests store a
 * repository URI per application and resource id, look it up singly and in batches, and remove it
 * for one application or for all. They also check that a second mapping is refused and that keys
 * without the id prefix are left alone.
 */
package com.adobe.idp.applicationmanager.handler.impl;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class ResourceMappingStoreImplTest {

    /**
     * JUnit creates a new test instance for each method, so each test starts with a fresh store.
     */
    private final ResourceMappingStore store = new ResourceMappingStoreImpl();

    @Test
    void storesAndLooksUpRepositoryUrisPerApplication() throws Exception {
        store.storeTranslatedUri("Loans", "urn:uuid:id:loan-form", "/Applications/Loans/form.xdp");
        // The same resource id mapped in two applications keeps two separate entries.
        store.storeTranslatedUri("Claims", "urn:uuid:id:loan-form", "/Applications/Claims/form.xdp");

        assertEquals("/Applications/Loans/form.xdp", store.retreiveRepositoryUri("Loans", "urn:uuid:id:loan-form"));
        assertEquals("/Applications/Claims/form.xdp", store.retreiveRepositoryUri("Claims", "urn:uuid:id:loan-form"));
        // An unmapped id comes back unchanged rather than as null.
        assertEquals("urn:uuid:id:unknown", store.retreiveRepositoryUri("Loans", "urn:uuid:id:unknown"));

        store.removeMappedUri("Loans", "urn:uuid:id:loan-form");
        assertEquals("urn:uuid:id:loan-form", store.retreiveRepositoryUri("Loans", "urn:uuid:id:loan-form"));
        // After removal for one application, retrieveUri, which takes no application, still finds
        // the other application's mapping.
        assertEquals("/Applications/Claims/form.xdp", store.retrieveUri("urn:uuid:id:loan-form"));

        store.removeMappedUriForAllApplications("urn:uuid:id:loan-form");
        // Once the id is removed for all applications, retrieveUri returns the id itself.
        assertEquals("urn:uuid:id:loan-form", store.retrieveUri("urn:uuid:id:loan-form"));
    }

    @Test
    void batchLookupKeepsPositionsBelowAndAboveTheBinarySearchThreshold() throws Exception {
        // Runs the same check with 3 and then 20 ids, each size under its own application name.
        for (int size : new int[] {3, 20}) {
            String app = "Batch" + size;
            String[] in = new String[size + 1];
            String[] expected = new String[size + 1];
            for (int i = 0; i < size; i++) {
                // every other id is mapped, in reverse order of storing
                String id = "urn:uuid:id:" + app + "-" + (char) ('z' - i);
                in[i] = id;
                expected[i] = id;
                if (i % 2 == 0) {
                    store.storeTranslatedUri(app, id, "/repo/" + app + "/" + i);
                    expected[i] = "/repo/" + app + "/" + i;
                }
            }
            in[size] = "/plain/path";
            // A final input without the id prefix must come back unchanged in its own slot.
            expected[size] = "/plain/path";
            // The result keeps input positions: mapped ids become repository paths, and the rest
            // stay as given.
            assertArrayEquals(expected, store.retreiveRepositoryUris(app, in));
        }
    }

    @Test
    void aSecondMappingOfTheSameResourceIsRefusedWithTheExistingOneNamed() throws Exception {
        store.storeTranslatedUri("Dup", "urn:uuid:id:dup", "/repo/first");
        ResourceMappingStoreException e = assertThrows(ResourceMappingStoreException.class,
                () -> store.storeTranslatedUri("Dup", "urn:uuid:id:dup", "/repo/second"));
        // The refusal names the existing repository URI in brackets, and the first mapping stays
        // in force.
        assertTrue(e.getMessage().contains("[/repo/first]"), e.getMessage());
        assertEquals("/repo/first", store.retreiveRepositoryUri("Dup", "urn:uuid:id:dup"));
    }

    @Test
    void urisWithoutTheIdPrefixAreNeitherLookedUpNorRemoved() throws Exception {
        store.storeTranslatedUri("Plain", "/Applications/Plain/a.xdp", "/repo/a");
        // A key without the id prefix is stored, but retreiveRepositoryUri does not translate it,
        // and removeMappedUri leaves it in place, as retrieveUri shows.
        assertEquals("/Applications/Plain/a.xdp", store.retreiveRepositoryUri("Plain", "/Applications/Plain/a.xdp"));
        store.removeMappedUri("Plain", "/Applications/Plain/a.xdp");
        assertEquals("/repo/a", store.retrieveUri("/Applications/Plain/a.xdp"));
    }
}

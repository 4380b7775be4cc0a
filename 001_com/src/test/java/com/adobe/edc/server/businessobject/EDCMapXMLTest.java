/*
 * Writes single values, multi-value lists and named lists of pairs as XML with EDCMapToXML, then
 * reads them back with EDCXMLToMap and checks each value.
 */
package com.adobe.edc.server.businessobject;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Vector;

import org.junit.jupiter.api.Test;

class EDCMapXMLTest {

    @Test
    void mapWrittenAsXmlReadsBack() throws Exception {
        EDCMapToXML out = new EDCMapToXML("owner", "alice");
        out.setNameValuesPairMap("tags", new Vector<>(Arrays.asList("a", "b")));
        out.addValueToName("tags", "c");
        out.setListOfNameValuePairMap("server", "host", "localhost");
        out.addNameValuesToList("server", "port", "8080");
        String xml = out.mapsToXML();
        assertTrue(xml.contains("APSMap"), xml);

        EDCXMLToMap in = new EDCXMLToMap(xml);
        assertEquals("alice", in.getNVPairValue2("owner"));
        // The value added through addValueToName comes first in the read-back list, ahead of the
        // two set earlier.
        assertEquals(Arrays.asList("c", "a", "b"), in.getNVPairValues2("tags"));
        assertEquals("localhost", in.getListNVPairValue2("server", "host"));
        assertEquals("8080", in.getListNVPairValue2("server", "port"));
        // A name that was never written reads as the empty string, not null.
        assertEquals("", in.getNVPairValue2("missing"));
    }
}

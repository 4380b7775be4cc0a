/*
 * Checks how FormsResult prepares output content. HTML is cut to the html element, re-encoded in
 * the charset named in the option string, and non-breaking spaces in it become &nbsp;. XML is read
 * as UTF-8, and a missing content type gives no output string. Option values are read from the
 * option string as they stand.
 */
package com.adobe.livecycle.formsservice.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.adobe.idp.Document;
import com.adobe.livecycle.formsservice.utils.FormsServiceClientUtils;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class FormsResultTest {

    @Test
    void htmlOutputIsConvertedToTheFormCharset() throws Exception {
        // The option string names iso-8859-1, which is the charset the HTML is converted to.
        FormsResult result = new FormsResult((short) 0, "charset=iso-8859-1", "HTML4", "form.xdp", 1, 1, null, null, null, null);
        // The bytes are UTF-8 and begin with "<p/>" before the html element; the expected output
        // starts at <html>, writes <br/> as <br>, é as a single ISO-8859-1 byte and the
        // non-breaking space as &nbsp;.
        result.setOutputContent(new Document("<p/><html><br/>\u00e9\u00a0</html>".getBytes(StandardCharsets.UTF_8)), "text/html");

        // The charset from the options is appended to the given content type.
        assertEquals("text/html; charset=iso-8859-1", result.getContentType());
        byte[] expected = "<html><br>\u00e9&nbsp;</html>".getBytes(StandardCharsets.ISO_8859_1);
        assertArrayEquals(expected, FormsServiceClientUtils.getBytes(result.getOutputContent()));
    }

    @Test
    void xmlOutputIsReadFromTheOutputXmlInUtf8() throws Exception {
        FormsResult result = new FormsResult();
        String xml = "<data><name>\u00e9</name></data>";
        result.setOutputContent(new Document(xml.getBytes(StandardCharsets.UTF_8)), "text/xml");

        // A result built without options reports UTF8 for XML output.
        assertEquals("UTF8", result.getCharSet());
        assertEquals(xml, result.getOutputString());
    }

    @Test
    void htmlOutputMadeOfNonBreakingSpacesIsConverted() throws Exception {
        FormsResult result = new FormsResult((short) 0, "charset=UTF-8", "HTML4", "form.xdp", 1, 1, null, null, null, null);
        result.setOutputContent(new Document("\u00a0\u00a0\u00a0".getBytes(StandardCharsets.UTF_8)), "text/html");

        // Output made only of non-breaking spaces is converted too: three of them become three
        // &nbsp; entities.
        assertEquals("&nbsp;&nbsp;&nbsp;", result.getOutputString());
    }

    @Test
    void htmlOutputStringIsReadInTheFormCharset() throws Exception {
        FormsResult result = new FormsResult((short) 0, "charset=iso-8859-1", "HTML4", "form.xdp", 1, 1, null, null, null, null);
        result.setOutputContent(new Document("<html>\u00e9</html>".getBytes(StandardCharsets.UTF_8)), "text/html");

        // The stored bytes are ISO-8859-1 after conversion; reading them back in that charset
        // gives the original text, é included.
        assertEquals("<html>\u00e9</html>", result.getOutputString());
    }

    @Test
    void outputStringIsNullWithoutAContentType() {
        FormsResult result = new FormsResult((short) 0, "charset=UTF-8", "PDF", "form.xdp", 1, 1, null, null, null, null);

        // No output content was set, so there is no content type and the output string is null.
        assertNull(result.getOutputString());
    }

    @Test
    void anOptionEndingWithAPercentSignIsReadAsItStands() {
        FormsResult result = new FormsResult((short) 0, "charset=UTF-8&zoom=50%", "PDF", "form.xdp", 1, 1, null, null, null, null);

        // The value "50%" is returned unchanged, with the trailing percent sign not taken as the
        // start of an escape.
        assertEquals("50%", result.getOption("zoom"));
    }
}

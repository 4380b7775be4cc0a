package standin.docserver;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.adobe.idp.Document;
import com.adobe.livecycle.barcodedforms.CharSet;
import com.adobe.livecycle.barcodedforms.Delimiter;
import com.adobe.livecycle.barcodedforms.XMLFormat;
import com.adobe.livecycle.barcodedforms.client.BarcodedFormsServiceClient;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Barcoded forms client -> SOAP -> stand-in server: decode a document's barcode, split the
 * decoded data into one form-data document per record.
 */
class BarcodedFormsServiceTest {

    private final BarcodedFormsServiceClient client = new BarcodedFormsServiceClient(StandInServer.factory());

    @Test
    void decodesABarcodeAndSplitsItsRecordsIntoXml() throws Exception {
        Document scan = new Document("name\tqty\nAnn\t2\nBob\t3\n".getBytes(StandardCharsets.UTF_8));

        org.w3c.dom.Document decoded = client.decode(scan, Boolean.FALSE, Boolean.TRUE, null, null, null, null, null, null, CharSet.UTF_8);
        assertEquals("dataMatrix", ((org.w3c.dom.Element) decoded.getElementsByTagNameNS("*", "header").item(0)).getAttribute("symbology"));

        List<org.w3c.dom.Document> xfdf = client.extractToXML(decoded, Delimiter.Line_Feed, Delimiter.Tab, XMLFormat.XFDF);
        assertEquals(2, xfdf.size());
        org.w3c.dom.Element field = (org.w3c.dom.Element) xfdf.get(1).getElementsByTagNameNS("*", "field").item(1);
        assertEquals("qty", field.getAttribute("name"));
        assertEquals("3", field.getTextContent());

        List<org.w3c.dom.Document> xdp = client.extractToXML(decoded, Delimiter.Line_Feed, Delimiter.Tab, XMLFormat.XDP);
        assertEquals("Ann", xdp.get(0).getElementsByTagName("name").item(0).getTextContent());
    }
}

package standin.docserver.handlers;

import com.adobe.barcodedforms.entity.BarcodeSymbology;
import com.adobe.idp.Document;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.livecycle.barcodedforms.CharSet;
import com.adobe.livecycle.barcodedforms.Delimiter;
import com.adobe.livecycle.barcodedforms.XMLFormat;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the barcoded forms service. There is no barcode reader: the input document's
 * content is taken as the text of the one barcode on it, of the first symbology asked for, in
 * the character set asked for. The decode result and the split into form data (first line the
 * field names, each further line one record) are real XML documents.
 */
public class BarcodedFormsServiceHandler implements ServiceHandler {

    private static final String XB = "http://decoder.barcodedforms.adobe.com/xmlbeans";

    private static final BarcodeSymbology[] ASKED = { BarcodeSymbology.PDF417, BarcodeSymbology.DATAMATRIX,
        BarcodeSymbology.QRCODE, BarcodeSymbology.CODABAR, BarcodeSymbology.CODE128, BarcodeSymbology.CODE39,
        BarcodeSymbology.EAN13, BarcodeSymbology.EAN8 };

    public Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) throws Exception {
        Map<String, Object> outputs = new HashMap<String, Object>();
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        if ("decode".equals(operation)) {
            byte[] content = DocumentBytes.read((Document) inputs.get("document"));
            CharSet charSet = (CharSet) inputs.get("charSet");
            org.w3c.dom.Document xml = dbf.newDocumentBuilder().newDocument();
            Element root = xml.createElementNS(XB, "xb:scanned_image");
            xml.appendChild(root);
            for (BarcodeSymbology symbology : ASKED) {
                if (Boolean.TRUE.equals(inputs.get(symbology.getInternalName()))) {
                    Element barcode = xml.createElementNS(XB, "xb:barcode");
                    // The id is fixed at 1 because this stub writes at most one barcode element;
                    // the real decoder writes one element for each barcode it finds on the page,
                    // each with its own id.
                    barcode.setAttribute("id", "1");
                    Element header = xml.createElementNS(XB, "xb:header");
                    header.setAttribute("symbology", symbology.getInternalName());
                    barcode.appendChild(header);
                    Element body = xml.createElementNS(XB, "xb:body");
                    body.setTextContent(text(content, charSet));
                    barcode.appendChild(body);
                    root.appendChild(barcode);
                    break;
                }
            }
            outputs.put("outXMLDoc", xml);
        } else if ("extractToXML".equals(operation)) {
            org.w3c.dom.Document decoded = (org.w3c.dom.Document) inputs.get("decoderXML");
            Delimiter line = (Delimiter) inputs.get("lineDelimiter");
            Delimiter field = (Delimiter) inputs.get("fieldDelimiter");
            XMLFormat format = (XMLFormat) inputs.get("xmlFormat");
            List<org.w3c.dom.Document> records = new ArrayList<org.w3c.dom.Document>();
            NodeList bodies = decoded.getElementsByTagNameNS(XB, "body");
            for (int i = 0; i < bodies.getLength(); i++) {
                String[] lines = bodies.item(i).getTextContent().split(Pattern.quote(line.getValue()));
                String[] names = lines[0].split(Pattern.quote(field.getValue()), -1);
                for (int r = 1; r < lines.length; r++) {
                    if (lines[r].length() > 0) {
                        records.add(record(dbf, format, names, lines[r].split(Pattern.quote(field.getValue()), -1)));
                    }
                }
            }
            outputs.put("outXMLDocs", records);
        } else {
            throw new UnsupportedOperationException("BarcodedFormsService." + operation);
        }
        return outputs;
    }

    private static String text(byte[] content, CharSet charSet) {
        if (charSet == CharSet.Hex) {
            StringBuilder sb = new StringBuilder();
            for (byte b : content) {
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        }
        return new String(content, Charset.forName(charSet == null ? "UTF-8" : charSet.getName()));
    }

    private static org.w3c.dom.Document record(DocumentBuilderFactory dbf, XMLFormat format, String[] names, String[] values) throws Exception {
        org.w3c.dom.Document xml = dbf.newDocumentBuilder().newDocument();
        Element parent;
        if (format == XMLFormat.XFDF) {
            Element root = xml.createElementNS("http://ns.adobe.com/xfdf/", "xfdf");
            xml.appendChild(root);
            parent = xml.createElementNS("http://ns.adobe.com/xfdf/", "fields");
            root.appendChild(parent);
        } else {
            Element root = xml.createElementNS("http://ns.adobe.com/xdp/", "xdp:xdp");
            xml.appendChild(root);
            Element datasets = xml.createElementNS("http://www.xfa.org/schema/xfa-data/1.0/", "xfa:datasets");
            root.appendChild(datasets);
            Element data = xml.createElementNS("http://www.xfa.org/schema/xfa-data/1.0/", "xfa:data");
            datasets.appendChild(data);
            parent = xml.createElement("form1");
            data.appendChild(parent);
        }
        for (int i = 0; i < names.length; i++) {
            String value = i < values.length ? values[i] : "";
            if (format == XMLFormat.XFDF) {
                Element f = xml.createElementNS("http://ns.adobe.com/xfdf/", "field");
                f.setAttribute("name", names[i]);
                Element v = xml.createElementNS("http://ns.adobe.com/xfdf/", "value");
                v.setTextContent(value);
                f.appendChild(v);
                parent.appendChild(f);
            } else {
                Element f = xml.createElement(names[i]);
                f.setTextContent(value);
                parent.appendChild(f);
            }
        }
        return xml;
    }
}

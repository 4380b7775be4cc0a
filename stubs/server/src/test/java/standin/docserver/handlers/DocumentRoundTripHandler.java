package standin.docserver.handlers;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.InvocationRequest;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import standin.docserver.ServiceHandler;

/**
 * Test service "DocumentRoundTrip": operation "echo" reads the input document "in" on the
 * server, and answers with it ("same"), its length as read ("length"), a new document of
 * the same bytes reversed ("reversed") and the input "note" as it came, if one is given ("note").
 */
public class DocumentRoundTripHandler implements ServiceHandler {

    public Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) throws Exception {
        Document in = (Document) inputs.get("in");
        InputStream is = in.getInputStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        is.transferTo(bytes);
        is.close();
        byte[] content = bytes.toByteArray();
        byte[] reversed = new byte[content.length];
        for (int i = 0; i < content.length; i++) {
            reversed[i] = content[content.length - 1 - i];
        }
        Map<String, Object> outputs = new HashMap<String, Object>();
        outputs.put("same", in);
        outputs.put("length", Integer.valueOf(content.length));
        outputs.put("reversed", new Document(reversed));
        if (inputs.containsKey("note")) {
            outputs.put("note", inputs.get("note"));
        }
        return outputs;
    }
}

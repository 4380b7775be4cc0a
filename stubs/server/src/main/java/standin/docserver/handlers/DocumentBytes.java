package standin.docserver.handlers;

import com.adobe.idp.Document;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the content of a request's document, for the handlers that answer from it.
 */
final class DocumentBytes {

    private DocumentBytes() {
    }

    static byte[] read(Document doc) throws IOException {
        try (InputStream in = doc.getInputStream()) {
            return in.readAllBytes();
        }
    }

    /** The content as text, one char per byte, so binary content comes back unchanged. */
    static String latin1(Document doc) throws IOException {
        return new String(read(doc), StandardCharsets.ISO_8859_1);
    }

    static Document ofLatin1(String text) {
        return new Document(text.getBytes(StandardCharsets.ISO_8859_1));
    }
}

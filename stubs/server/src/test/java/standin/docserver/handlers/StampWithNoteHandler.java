package standin.docserver.handlers;

import standin.docserver.DocumentServer;

/**
 * Test process "StampWithNote": as StampDocument, with more inputs.
 */
public class StampWithNoteHandler extends StampDocumentHandler {

    public StampWithNoteHandler(DocumentServer server) {
        super(server);
    }
}

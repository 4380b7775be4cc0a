/*
 * Starts one server ORB for the whole class and exports a ContentServant on it. The client side
 * resolves the servant's IOR through DocumentCallback's ORB and narrows it. The first test reads
 * 2500 random bytes through DocumentRemoteInputStream in 1000-byte requests and counts the pulls.
 * The second checks that a RemoteFailure thrown by the servant reaches the caller of pullContent
 * as a DocumentError with the same message.
 */
package com.adobe.idp;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Properties;
import java.util.Random;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;

/**
 * A document's content pulled in chunks from a pull servant served by an ORB of its own, through
 * the reference the client narrows from the servant's stringified IOR.
 */
class DocumentPullServantTest {

    private static ORB s_serverOrb;

    @BeforeAll
    static void startOrb() {
        Properties p = new Properties();
        // Names localhost as this ORB's server host for the references it hands out.
        p.setProperty("com.sun.corba.ee.ORBServerHost", "localhost");
        s_serverOrb = ORB.init(new String[0], p);
    }

    @AfterAll
    static void stopOrb() {
        // shutdown(false) does not wait for requests in progress. destroy then releases the ORB.
        s_serverOrb.shutdown(false);
        s_serverOrb.destroy();
    }

    /** Serves one content; RemoteFailure for a position past its end. */
    static class ContentServant extends _IDocumentPullServantImplBase {
        final byte[] m_content;
        /**
         * Counts calls to pullContent, so the test can check how many chunks were requested.
         */
        int m_pulls;

        ContentServant(byte[] content) {
            m_content = content;
        }

        public byte[] pullContent(byte[] ids, long position, int size) throws RemoteFailure {
            m_pulls++;
            try {
                // Each pull must carry two backend ids serialized as one byte array. Checked
                // exceptions from decoding them are wrapped in RemoteFailure, the only exception
                // pullContent declares.
                assertEquals(2, ((DocumentBackendID[]) DocumentManagerClient.byteArrayToObject(ids)).length);
            } catch (Exception e) {
                throw new RemoteFailure(e.toString());
            }
            // A position equal to the length is allowed and yields an empty array, which lets the
            // reader see the end. A position beyond the length fails.
            if (position > m_content.length) {
                throw new RemoteFailure("position " + position + " is past the end");
            }
            // Clamps the chunk to the end of the content. At position 2000 with size 1000 and 2500
            // bytes, end is 2500, so 500 bytes are returned.
            int end = (int) Math.min(m_content.length, position + size);
            return Arrays.copyOfRange(m_content, (int) position, end);
        }

        public void renewGlobalContent(byte[] id, byte[] attr, ByteArrayHolder newId, LongHolder length) throws RemoteFailure {
            throw new RemoteFailure("not renewed here");
        }
    }

    private static IDocumentPullServant remote(ContentServant servant) {
        // connect registers the servant with the server ORB before its reference is turned into a
        // string.
        s_serverOrb.connect(servant);
        String ior = s_serverOrb.object_to_string(servant);
        // The IOR is resolved on the client ORB and narrowed, so calls go through a stub rather
        // than to the servant object.
        return IDocumentPullServantHelper.narrow(DocumentCallback.getORB().string_to_object(ior));
    }

    @Test
    void documentContentIsPulledChunkByChunkOverTheOrb() throws Exception {
        byte[] content = new byte[2500];
        new Random(3).nextBytes(content);
        ContentServant servant = new ContentServant(content);
        // The document has no local bytes, and its _pullServant field is set to the remote
        // reference that the stream reads from.
        Document doc = new Document(new byte[0]);
        doc._pullServant = remote(servant);

        // With 1000-byte requests, the 2500 bytes arrive as 1000, 1000 and 500.
        InputStream in = new DocumentRemoteInputStream(doc, 1000);
        ByteArrayOutputStream read = new ByteArrayOutputStream();
        in.transferTo(read);

        assertArrayEquals(content, read.toByteArray());
        // three chunks, then the empty one that ends the stream
        assertEquals(4, servant.m_pulls);
    }

    @Test
    void aRemoteFailureReachesTheReaderAsADocumentErrorWithItsMessage() {
        ContentServant servant = new ContentServant(new byte[10]);
        IDocumentPullServant remote = remote(servant);
        DocumentError e = assertThrows(DocumentError.class,
            () -> DocumentRemoteInputStream.pullContent(remote, new DocumentBackendID[2], 11, 5));
        assertEquals("position 11 is past the end", e.getMessage());
        // renewGlobalContent is called on the stub directly, so its RemoteFailure arrives
        // unwrapped, and the text is read from the public message field.
        RemoteFailure renew = assertThrows(RemoteFailure.class,
            () -> remote.renewGlobalContent(new byte[1], new byte[0], new ByteArrayHolder(), new LongHolder()));
        assertEquals("not renewed here", renew.message);
    }
}

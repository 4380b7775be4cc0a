package standin.docserver.handlers;

import com.adobe.idp.Document;

import java.io.IOException;

/**
 * The documents the conversion stand-ins write: no rendering, a PDF is the line "%PDF-1.7", a
 * line "%From <what it was made from>", the source content as it was, and "%%EOF"; so a
 * conversion back hands on the content it was made from.
 */
final class StandInPdf {

    static final String HEADER = "%PDF-";
    private static final String TRAILER = "\n%%EOF";

    private StandInPdf() {
    }

    static Document wrap(String from, String body) {
        return DocumentBytes.ofLatin1(HEADER + "1.7\n%From " + from + "\n" + body + TRAILER);
    }

    static boolean isPdf(String content) {
        return content.startsWith(HEADER);
    }

    /** The content a stand-in PDF was made from (the whole text of any other PDF). */
    static String body(String pdf) {
        if (!pdf.startsWith(HEADER + "1.7\n%From ")) {
            return pdf;
        }
        int start = pdf.indexOf('\n', pdf.indexOf("%From ")) + 1;
        int end = pdf.endsWith(TRAILER) ? pdf.length() - TRAILER.length() : pdf.length();
        return pdf.substring(start, Math.max(start, end));
    }

    /** The page count: the page objects of a PDF, at least one. */
    static int pages(String pdf) {
        int n = pdf.split("/Type\\s*/Page(?!s)", -1).length - 1;
        return Math.max(1, n);
    }

    static String text(Document doc) throws IOException {
        return DocumentBytes.latin1(doc);
    }
}

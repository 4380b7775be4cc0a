package com.adobe.internal.pdftoolkit.pdf.document;

import com.adobe.internal.pdftoolkit.core.exceptions.PDFIOException;
import com.adobe.internal.pdftoolkit.core.exceptions.PDFInvalidDocumentException;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;

/**
 * Stand-in for the PDF toolkit's document class: an open PDF, held as an Apache PDFBox
 * PDDocument.
 */
public class PDFDocument implements Closeable {
    private final PDDocument pdDocument;

    private PDFDocument(PDDocument pdDocument) {
        this.pdDocument = pdDocument;
    }

    /**
     * Opens a PDF from its bytes. Bytes without a PDF header, or that PDFBox cannot parse, are an
     * invalid document.
     */
    public static PDFDocument newInstance(byte[] bytes) throws PDFInvalidDocumentException {
        String head = new String(bytes, 0, Math.min(bytes.length, 1024), StandardCharsets.ISO_8859_1);
        if (!head.contains("%PDF-")) {
            throw new PDFInvalidDocumentException("Not a PDF document", null);
        }
        try {
            return new PDFDocument(Loader.loadPDF(bytes));
        } catch (IOException e) {
            throw new PDFInvalidDocumentException(e.getMessage(), e);
        }
    }

    public PDDocument getPDDocument() {
        return pdDocument;
    }

    /** Writes the whole document (a full save, not an incremental one). */
    public byte[] save() throws PDFIOException {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            pdDocument.save(bos);
            return bos.toByteArray();
        } catch (IOException e) {
            throw new PDFIOException(e.getMessage(), e);
        }
    }

    public void close() throws IOException {
        pdDocument.close();
    }
}

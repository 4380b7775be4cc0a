package com.adobe.pdfdocumentmanager.client;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Stand-in for the PDF document manager's shared document context: a per-thread scope that
 * closes the PDF documents opened in it when the scope ends. Scopes nest.
 */
public class SharedPdfDocumentContext {
    private static final ThreadLocal<Deque<SharedPdfDocumentContext>> scopes =
            ThreadLocal.withInitial(ArrayDeque::new);

    private final List<Closeable> documents = new ArrayList<Closeable>();

    private SharedPdfDocumentContext() {
    }

    public static SharedPdfDocumentContext startNewScope() {
        SharedPdfDocumentContext ctx = new SharedPdfDocumentContext();
        scopes.get().push(ctx);
        return ctx;
    }

    /** The innermost open scope of this thread, or null. */
    public static SharedPdfDocumentContext getCurrent() {
        return scopes.get().peek();
    }

    /** Registers a document to be closed when this scope ends. */
    public void add(Closeable document) {
        documents.add(document);
    }

    public void endScope() {
        scopes.get().remove(this);
        for (Closeable document : documents) {
            try {
                document.close();
            } catch (IOException e) {
                // a document that fails to close is dropped all the same
            }
        }
        documents.clear();
    }
}

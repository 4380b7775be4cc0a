package com.adobe.internal.pdftoolkit.core.permissionprovider;

/**
 * Stand-in for the outside PDF library's operation on a kind of document object, e.g.
 * printing the document in high quality; written as "doc_print_high".
 */
public class ObjectOperations {

    private final String object;
    private final String operation;

    public ObjectOperations(String object, String operation) {
        this.object = object;
        this.operation = operation;
    }

    @Override
    public String toString() {
        return object + "_" + operation;
    }
}

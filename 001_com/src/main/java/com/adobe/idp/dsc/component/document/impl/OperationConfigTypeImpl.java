/*
 * Gives typed read and write access to four optional string child elements, operation-name and
 * three transaction settings, which sit under one namespace in an XmlBeans document. The values
 * are held in the XmlBeans store behind this object, not in fields. Each element has the same six
 * accessors: a plain string getter and setter, an XmlString getter and setter, a presence test and
 * a remover. Every accessor locks the shared monitor and checks that the object is still attached
 * before it touches the store. Setters create the element on first use, and getters return null
 * until then.
 */
package com.adobe.idp.dsc.component.document.impl;

import com.adobe.idp.dsc.component.document.OperationConfigType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

@SuppressWarnings("serial")
public class OperationConfigTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements OperationConfigType {
    
    
    /**
     * The schema type passed in is handed to the XmlBeans base class, which binds this instance to
     * it; the store that later holds the child elements is supplied by that base class.
     */
    public OperationConfigTypeImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * Each name pairs the document namespace with a local element name, and the store matches on
     * both parts, so an element with the right local name in another namespace is not found.
     */
    private static final QName OPERATION_NAME	    = new QName("http://adobe.com/idp/dsc/component/document", "operation-name");
    private static final QName TRANSACTION_TYPE	    = new QName("http://adobe.com/idp/dsc/component/document", "transaction-type");
    private static final QName TRANSACTION_PROPAGATION	= new QName("http://adobe.com/idp/dsc/component/document", "transaction-propagation");
    private static final QName TRANSACTION_TIMEOUT	= new QName("http://adobe.com/idp/dsc/component/document", "transaction-timeout");
   
    /**
     * Gets the "operation-name" element
     */
    public String getOperationName() {
        // Store access is wrapped in the base class's monitor so that a lookup and the read that
        // follows cannot interleave with another thread's edit of the same store.
        synchronized (monitor()) {
            // This fails when the object is no longer connected to its document, so a stale
            // reference cannot read or write a store it has left.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 picks the first element with this name; if a parsed document holds two
            // operation-name elements, only the first is ever read here.
            target = (SimpleValue)get_store().find_element_user(OPERATION_NAME, 0);
            // An absent element yields null, not an empty string, so callers can tell "never set"
            // from "set to empty".
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "operation-name" element
     */
    public org.apache.xmlbeans.XmlString xgetOperationName() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The returned XmlString is the live stored element, so changes made through it show
            // up in the document; it is null when the element is missing.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(OPERATION_NAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "operation-name" element
     */
    public boolean isSetOperationName() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence is decided by counting matching elements, so this is true for one or
            // several copies and false only for zero.
            return get_store().count_elements(OPERATION_NAME) != 0;
        }
    }
    
    /**
     * Sets the "operation-name" element
     */
    public void setOperationName(String operationName) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // The lookup runs before any add so that repeated calls reuse one element. For
            // example, calling set with "a" and then with "b" leaves a single operation-name
            // element holding "b", not two elements.
            target = (SimpleValue)get_store().find_element_user(OPERATION_NAME, 0);
            if (target == null) {
                // The element is only created when the lookup finds none, so after this branch the
                // target is never null.
                target = (SimpleValue)get_store().add_element_user(OPERATION_NAME);
            }
            target.setStringValue(operationName);
        }
    }
    
    /**
     * Sets (as xml) the "operation-name" element
     */
    public void xsetOperationName(org.apache.xmlbeans.XmlString operationName) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(OPERATION_NAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(OPERATION_NAME);
            }
            // set copies the content of the given XmlString into the stored element, so the
            // caller's object is not attached to this document.
            target.set(operationName);
        }
    }
    
    /**
     * Unsets the "operation-name" element
     */
    public void unsetOperationName() {
        synchronized (monitor()) {
            check_orphaned();
            // Only the first matching element, index 0, is removed; any later duplicates stay in
            // place.
            get_store().remove_element(OPERATION_NAME, 0);
        }
    }
    
    /**
     * Gets the "transaction-type" element
     */
    public String getTransactionType() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TRANSACTION_TYPE, 0);
            if (target == null) {
                // Same absent-means-null rule as the operation name: a null here means no
                // transaction-type element exists yet.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "transaction-type" element
     */
    public org.apache.xmlbeans.XmlString xgetTransactionType() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TRANSACTION_TYPE, 0);
            // The cast relies on the schema typing this element as a string; the object returned
            // is the stored element itself, not a copy.
            return target;
        }
    }
    
    /**
     * True if has "transaction-type" element
     */
    public boolean isSetTransactionType() {
        synchronized (monitor()) {
            check_orphaned();
            // A count of zero is the only case that returns false.
            return get_store().count_elements(TRANSACTION_TYPE) != 0;
        }
    }
    
    /**
     * Sets the "transaction-type" element
     */
    public void setTransactionType(String transactionType) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TRANSACTION_TYPE, 0);
            if (target == null) {
                // This branch runs only on the first write, which appends the element; later
                // writes overwrite its text in place.
                target = (SimpleValue)get_store().add_element_user(TRANSACTION_TYPE);
            }
            target.setStringValue(transactionType);
        }
    }
    
    /**
     * Sets (as xml) the "transaction-type" element
     */
    public void xsetTransactionType(org.apache.xmlbeans.XmlString transactionType) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TRANSACTION_TYPE, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TRANSACTION_TYPE);
            }
            // The value is copied from the argument, so later changes to the argument do not reach
            // this document.
            target.set(transactionType);
        }
    }
    
    /**
     * Unsets the "transaction-type" element
     */
    public void unsetTransactionType() {
        synchronized (monitor()) {
            check_orphaned();
            // This removes the first transaction-type element only, at index 0.
            get_store().remove_element(TRANSACTION_TYPE, 0);
        }
    }
    
    /**
     * Gets the "transaction-propagation" element
     */
    public String getTransactionPropagation() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TRANSACTION_PROPAGATION, 0);
            // Null means no transaction-propagation element exists yet, as with the other getters.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "transaction-propagation" element
     */
    public org.apache.xmlbeans.XmlString xgetTransactionPropagation() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TRANSACTION_PROPAGATION, 0);
            // Returns the live first transaction-propagation element, or null when none exists.
            return target;
        }
    }
    
    /**
     * True if has "transaction-propagation" element
     */
    public boolean isSetTransactionPropagation() {
        synchronized (monitor()) {
            check_orphaned();
            // The presence check is based on the element count, as with the other three elements.
            return get_store().count_elements(TRANSACTION_PROPAGATION) != 0;
        }
    }
    
    /**
     * Sets the "transaction-propagation" element
     */
    public void setTransactionPropagation(String transactionPropagation) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TRANSACTION_PROPAGATION, 0);
            if (target == null) {
                // The element is added only after the lookup misses, which keeps this setter from
                // creating duplicates.
                target = (SimpleValue)get_store().add_element_user(TRANSACTION_PROPAGATION);
            }
            target.setStringValue(transactionPropagation);
        }
    }
    
    /**
     * Sets (as xml) the "transaction-propagation" element
     */
    public void xsetTransactionPropagation(org.apache.xmlbeans.XmlString transactionPropagation) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TRANSACTION_PROPAGATION, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TRANSACTION_PROPAGATION);
            }
            // The stored element takes a copy of the argument's value, not the argument object
            // itself.
            target.set(transactionPropagation);
        }
    }
    
    /**
     * Unsets the "transaction-propagation" element
     */
    public void unsetTransactionPropagation() {
        synchronized (monitor()) {
            check_orphaned();
            // Removal targets index 0, so the first transaction-propagation element goes.
            get_store().remove_element(TRANSACTION_PROPAGATION, 0);
        }
    }
    
    /**
     * Gets the "transaction-timeout" element
     */
    public String getTransactionTimeout() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TRANSACTION_TIMEOUT, 0);
            if (target == null) {
                // The timeout is kept and returned as a string; this getter does no numeric
                // parsing, so callers must convert it themselves.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "transaction-timeout" element
     */
    public org.apache.xmlbeans.XmlString xgetTransactionTimeout() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TRANSACTION_TIMEOUT, 0);
            // The element is returned as an XmlString, not a number, which matches the string
            // getter above.
            return target;
        }
    }
    
    /**
     * True if has "transaction-timeout" element
     */
    public boolean isSetTransactionTimeout() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence of any transaction-timeout element makes this true, whatever its text.
            return get_store().count_elements(TRANSACTION_TIMEOUT) != 0;
        }
    }
    
    /**
     * Sets the "transaction-timeout" element
     */
    public void setTransactionTimeout(String transactionTimeout) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TRANSACTION_TIMEOUT, 0);
            if (target == null) {
                // Creation happens only when none exists; otherwise the existing first element is
                // reused.
                target = (SimpleValue)get_store().add_element_user(TRANSACTION_TIMEOUT);
            }
            target.setStringValue(transactionTimeout);
        }
    }
    
    /**
     * Sets (as xml) the "transaction-timeout" element
     */
    public void xsetTransactionTimeout(org.apache.xmlbeans.XmlString transactionTimeout) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TRANSACTION_TIMEOUT, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TRANSACTION_TIMEOUT);
            }
            // Copies the value of the given XmlString into the stored timeout element.
            target.set(transactionTimeout);
        }
    }
    
    /**
     * Unsets the "transaction-timeout" element
     */
    public void unsetTransactionTimeout() {
        synchronized (monitor()) {
            check_orphaned();
            // Only the first timeout element at index 0 is removed; the other three elements are
            // not touched.
            get_store().remove_element(TRANSACTION_TIMEOUT, 0);
        }
    }
    
}

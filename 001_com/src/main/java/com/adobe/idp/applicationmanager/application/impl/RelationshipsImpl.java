/*
 * Binds a relationships element that holds a repeating list of relationship children, each a
 * RelationshipType. Every method takes the monitor() lock, calls check_orphaned(), and then works
 * on the XMLBeans store through RELATIONSHIP_QNAME, so the list lives in the document rather than
 * in this object. Indexes count relationship children in document order, from 0 to
 * sizeOfRelationshipArray() minus 1.
 */
package com.adobe.idp.applicationmanager.application.impl;

import com.adobe.idp.applicationmanager.application.RelationshipType;
import com.adobe.idp.applicationmanager.application.Relationships;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML relationships(@http://adobe.com/idp/applicationmanager/application).
 * <p>
 * This is a complex type.
 */
public class RelationshipsImpl extends XmlComplexContentImpl implements
        Relationships {
    public RelationshipsImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Only children with this namespace and local name count as relationships.
     */
    private static final QName RELATIONSHIP_QNAME = new QName(
            "http://adobe.com/idp/applicationmanager/application",
            "relationship");

    /**
     * Gets array of all "relationship" elements
     */
    public RelationshipType[] getRelationshipArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Builds a fresh array on each call; it is empty, not null, when there are no
            // relationships.
            get_store().find_all_element_users(RELATIONSHIP_QNAME, targetList);
            RelationshipType[] result = new RelationshipType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "relationship" element
     */
    public RelationshipType getRelationshipArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            RelationshipType target = null;
            // For example, with 2 relationships, i = 2 finds nothing, and the check below throws
            // IndexOutOfBoundsException instead of returning null.
            target = (RelationshipType) get_store().find_element_user(
                    RELATIONSHIP_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "relationship" element
     */
    public int sizeOfRelationshipArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Gives the bound for valid indexes in the indexed methods.
            return get_store().count_elements(RELATIONSHIP_QNAME);
        }
    }

    /**
     * Sets array of all "relationship" element
     */
    public void setRelationshipArray(
            com.adobe.idp.applicationmanager.application.RelationshipType[] relationshipArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Makes the set of relationship children match the given array, so the count
            // afterwards equals its length.
            arraySetterHelper(relationshipArray, RELATIONSHIP_QNAME);
        }
    }

    /**
     * Sets ith "relationship" element
     */
    public void setRelationshipArray(int i, RelationshipType relationship) {
        synchronized (monitor()) {
            check_orphaned();
            RelationshipType target = null;
            // Overwrites the element already at i and never appends, so i must be below
            // sizeOfRelationshipArray().
            target = (RelationshipType) get_store().find_element_user(
                    RELATIONSHIP_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(relationship);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "relationship"
     * element
     */
    public RelationshipType insertNewRelationship(int i) {
        synchronized (monitor()) {
            check_orphaned();
            RelationshipType target = null;
            // Inserts before the current i-th relationship. For example, with 2 relationships, i =
            // 0 puts the new empty one first and shifts the old ones to 1 and 2.
            target = (RelationshipType) get_store().insert_element_user(
                    RELATIONSHIP_QNAME, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "relationship"
     * element
     */
    public RelationshipType addNewRelationship() {
        synchronized (monitor()) {
            check_orphaned();
            RelationshipType target = null;
            // The new element's index equals the size before the call.
            target = (RelationshipType) get_store().add_element_user(
                    RELATIONSHIP_QNAME);
            return target;
        }
    }

    /**
     * Removes the ith "relationship" element
     */
    public void removeRelationship(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later relationships shift down by one, so indexes taken earlier may name other
            // elements.
            get_store().remove_element(RELATIONSHIP_QNAME, i);
        }
    }
}

/*
 * Gives typed Java access to one input-parameter entry of a component document held in an XMLBeans
 * store. The entry has five child elements (description, default-value, property-editor, hint,
 * supported-expr-types) and seven attributes (name, ordinal-position, type, required, title,
 * hidden, filter-categories). Every accessor takes the shared monitor and checks that this object
 * is still attached to its document. It then finds, adds or removes the node through get_store()
 * by one of the QName constants. Plain getters convert the node's text to String, short or
 * boolean, while the x-prefixed methods hand over or write the store's XmlString, XmlShort or
 * XmlBoolean node itself. The setters look for an existing node before adding one, and element
 * getters, setters and unsetters touch only the first occurrence, index 0.
 */
package com.adobe.idp.dsc.component.document.impl;

import com.adobe.idp.dsc.component.document.InputParameterType;
import com.adobe.idp.dsc.component.document.PropertyEditorType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlShort;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML InputParameterType(@http://adobe.com/idp/dsc/component/document).
 *
 * This is a complex type.
 */
public class InputParameterTypeImpl extends XmlComplexContentImpl implements InputParameterType {
    /**
     * Receives the schema type this instance stands for; the superclass keeps it and supplies the
     * get_store(), monitor() and check_orphaned() calls used by every accessor below.
     */
    public InputParameterTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Child elements are matched by the whole QName, so both this namespace URI and the local name
     * must agree with the document; an element with the same local name in another namespace is
     * not found.
     */
    private static final QName DESCRIPTION = new QName("http://adobe.com/idp/dsc/component/document",
                                                       "description");
    /**
     * Names the default-value child, whose content is read and written as plain text through
     * SimpleValue or XmlString like the other text elements.
     */
    private static final QName DEFAULTVALUE = new QName("http://adobe.com/idp/dsc/component/document",
                                                        "default-value");
    /**
     * Names the property-editor child, the only element here that holds a complex
     * PropertyEditorType node rather than text.
     */
    private static final QName PROPERTYEDITOR = new QName("http://adobe.com/idp/dsc/component/document",
                                                          "property-editor");
    /**
     * Names the hint child, handled with the same text accessors as description.
     */
    private static final QName HINT = new QName("http://adobe.com/idp/dsc/component/document",
                                                "hint");
    /**
     * Names the supported-expr-types child; its text is passed through as one string and is not
     * split or checked here.
     */
    private static final QName SUPPORTEDEXPRTYPES = new QName("http://adobe.com/idp/dsc/component/document",
                                                              "supported-expr-types");
    /**
     * Attribute names are built with a different namespace URI from the child elements, and
     * find_attribute_user compares the whole QName, so changing either part changes which
     * attribute is matched.
     */
    private static final QName NAME = new QName("",
                                                "name");
    /**
     * Names the attribute whose value is read and written as a Java short rather than as text.
     */
    private static final QName ORDINALPOSITION = new QName("",
                                                           "ordinal-position");
    /**
     * Names the type attribute, stored and returned as an uninterpreted string.
     */
    private static final QName TYPE = new QName("",
                                                "type");
    /**
     * Names one of the two boolean attributes that fall back to a schema default when absent.
     */
    private static final QName REQUIRED = new QName("",
                                                    "required");
    /**
     * Names the title attribute, handled as plain text.
     */
    private static final QName TITLE = new QName("",
                                                 "title");
    /**
     * Names the second boolean attribute with a schema-default fallback, handled exactly like
     * required.
     */
    private static final QName HIDDEN = new QName("",
                                                  "hidden");
    /**
     * Names the filter-categories attribute, kept as a single string without parsing.
     */
    private static final QName FILTERCATEGORIES = new QName("",
                                                            "filter-categories");

    /**
     * Gets the "description" element
     */
    public String getDescription() {
        // Holding the monitor keeps the lookup and the text read together against other threads
        // using the same XML tree; check_orphaned stops the call if this object has been detached
        // from its document.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Index 0 selects the first description child; if the document holds several, the rest
            // are ignored by this getter.
            target = (SimpleValue) get_store().find_element_user(DESCRIPTION,
                                                                 0);
            // A missing element maps to null; isSetDescription answers the same presence question
            // without converting any text.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "description" element
     */
    public XmlString xgetDescription() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Returns the store's own node, or null when there is none, so changing the returned
            // object changes the document directly.
            target = (XmlString) get_store().find_element_user(DESCRIPTION,
                                                               0);
            return target;
        }
    }

    /**
     * True if has "description" element
     */
    public boolean isSetDescription() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts every description child, so this is true whenever at least one exists, even
            // though the getters only see the first.
            return get_store().count_elements(DESCRIPTION) != 0;
        }
    }

    /**
     * Sets the "description" element
     */
    public void setDescription(String description) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Reusing the first existing element keeps a single description child; without this
            // lookup each call would append another element.
            target = (SimpleValue) get_store().find_element_user(DESCRIPTION,
                                                                 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(DESCRIPTION);
            }
            target.setStringValue(description);
        }
    }

    /**
     * Sets (as xml) the "description" element
     */
    public void xsetDescription(XmlString description) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Same find-then-add order as setDescription, but the new content comes from another
            // XmlString through set instead of from a Java String.
            target = (XmlString) get_store().find_element_user(DESCRIPTION,
                                                               0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(DESCRIPTION);
            }
            target.set(description);
        }
    }

    /**
     * Unsets the "description" element
     */
    public void unsetDescription() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first description child; if more than one was present,
            // isSetDescription stays true afterwards.
            get_store().remove_element(DESCRIPTION,
                                       0);
        }
    }

    /**
     * Gets the "default-value" element
     */
    public String getDefaultValue() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Reads the first default-value child as text and returns null when the element is
            // missing, so isSetDefaultValue is the way to test presence.
            target = (SimpleValue) get_store().find_element_user(DEFAULTVALUE,
                                                                 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "default-value" element
     */
    public XmlString xgetDefaultValue() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Returns null when absent; setDefaultValue or xsetDefaultValue must be called first
            // if a node is needed to edit.
            target = (XmlString) get_store().find_element_user(DEFAULTVALUE,
                                                               0);
            return target;
        }
    }

    /**
     * True if has "default-value" element
     */
    public boolean isSetDefaultValue() {
        synchronized (monitor()) {
            check_orphaned();
            // True as soon as at least one default-value child exists.
            return get_store().count_elements(DEFAULTVALUE) != 0;
        }
    }

    /**
     * Sets the "default-value" element
     */
    public void setDefaultValue(String defaultValue) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // The lookup before add_element_user is what stops repeated calls from producing
            // several default-value elements.
            target = (SimpleValue) get_store().find_element_user(DEFAULTVALUE,
                                                                 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(DEFAULTVALUE);
            }
            target.setStringValue(defaultValue);
        }
    }

    /**
     * Sets (as xml) the "default-value" element
     */
    public void xsetDefaultValue(XmlString defaultValue) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Finds or creates the first default-value node, then writes the argument's content
            // into it with set.
            target = (XmlString) get_store().find_element_user(DEFAULTVALUE,
                                                               0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(DEFAULTVALUE);
            }
            target.set(defaultValue);
        }
    }

    /**
     * Unsets the "default-value" element
     */
    public void unsetDefaultValue() {
        synchronized (monitor()) {
            check_orphaned();
            // Deletes index 0 only; any later default-value sibling then becomes the one the
            // getters see.
            get_store().remove_element(DEFAULTVALUE,
                                       0);
        }
    }

    /**
     * Gets the "property-editor" element
     */
    public PropertyEditorType getPropertyEditor() {
        synchronized (monitor()) {
            check_orphaned();
            PropertyEditorType target = null;
            // Returns the stored complex node itself, so edits to its children go straight into
            // this document; the result is null when the element is absent.
            target = (PropertyEditorType) get_store().find_element_user(PROPERTYEDITOR,
                                                                        0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "property-editor" element
     */
    public boolean isSetPropertyEditor() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts every property-editor child, including extra ones appended by
            // addNewPropertyEditor.
            return get_store().count_elements(PROPERTYEDITOR) != 0;
        }
    }

    /**
     * Sets the "property-editor" element
     */
    public void setPropertyEditor(PropertyEditorType propertyEditor) {
        synchronized (monitor()) {
            check_orphaned();
            PropertyEditorType target = null;
            // Finds or adds the first property-editor child, then overwrites that node's value
            // with the argument through set, keeping the node that this object holds in place.
            target = (PropertyEditorType) get_store().find_element_user(PROPERTYEDITOR,
                                                                        0);
            if (target == null) {
                target = (PropertyEditorType) get_store().add_element_user(PROPERTYEDITOR);
            }
            target.set(propertyEditor);
        }
    }

    /**
     * Appends and returns a new empty "property-editor" element
     */
    public PropertyEditorType addNewPropertyEditor() {
        synchronized (monitor()) {
            check_orphaned();
            PropertyEditorType target = null;
            // Unlike setPropertyEditor this never looks for an existing child. For example, two
            // calls on an entry with none leave two property-editor elements; getPropertyEditor
            // returns the first and unsetPropertyEditor removes only that one.
            target = (PropertyEditorType) get_store().add_element_user(PROPERTYEDITOR);
            return target;
        }
    }

    /**
     * Unsets the "property-editor" element
     */
    public void unsetPropertyEditor() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first property-editor child together with everything nested inside it.
            get_store().remove_element(PROPERTYEDITOR,
                                       0);
        }
    }

    /**
     * Gets the "hint" element
     */
    public String getHint() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Takes the first hint child; a missing element gives null rather than throwing.
            target = (SimpleValue) get_store().find_element_user(HINT,
                                                                 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "hint" element
     */
    public XmlString xgetHint() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Hands back the hint node from the store, or null, without creating anything.
            target = (XmlString) get_store().find_element_user(HINT,
                                                               0);
            return target;
        }
    }

    /**
     * True if has "hint" element
     */
    public boolean isSetHint() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts hint children; any count above zero means present.
            return get_store().count_elements(HINT) != 0;
        }
    }

    /**
     * Sets the "hint" element
     */
    public void setHint(String hint) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Locate-or-append step, so a second setHint call rewrites the same element instead of
            // adding a second one.
            target = (SimpleValue) get_store().find_element_user(HINT,
                                                                 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(HINT);
            }
            target.setStringValue(hint);
        }
    }

    /**
     * Sets (as xml) the "hint" element
     */
    public void xsetHint(XmlString hint) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Same locate-or-append order as setHint, writing the content of the given XmlString.
            target = (XmlString) get_store().find_element_user(HINT,
                                                               0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(HINT);
            }
            target.set(hint);
        }
    }

    /**
     * Unsets the "hint" element
     */
    public void unsetHint() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first hint child only; later calls remove any further ones in order.
            get_store().remove_element(HINT,
                                       0);
        }
    }

    /**
     * Gets the "supported-expr-types" element
     */
    public String getSupportedExprTypes() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Reads the first supported-expr-types child as one string and returns null when it is
            // missing.
            target = (SimpleValue) get_store().find_element_user(SUPPORTEDEXPRTYPES,
                                                                 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "supported-expr-types" element
     */
    public XmlString xgetSupportedExprTypes() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Returns the live node or null; callers get no default when the element is absent.
            target = (XmlString) get_store().find_element_user(SUPPORTEDEXPRTYPES,
                                                               0);
            return target;
        }
    }

    /**
     * True if has "supported-expr-types" element
     */
    public boolean isSetSupportedExprTypes() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence check by element count, true for one or more supported-expr-types children.
            return get_store().count_elements(SUPPORTEDEXPRTYPES) != 0;
        }
    }

    /**
     * Sets the "supported-expr-types" element
     */
    public void setSupportedExprTypes(String supportedExprTypes) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Creates the element on first use and rewrites its text on later calls, keeping one
            // child at index 0.
            target = (SimpleValue) get_store().find_element_user(SUPPORTEDEXPRTYPES,
                                                                 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(SUPPORTEDEXPRTYPES);
            }
            target.setStringValue(supportedExprTypes);
        }
    }

    /**
     * Sets (as xml) the "supported-expr-types" element
     */
    public void xsetSupportedExprTypes(XmlString supportedExprTypes) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Same find-then-add sequence as the String setter, but takes an XmlString as the
            // source.
            target = (XmlString) get_store().find_element_user(SUPPORTEDEXPRTYPES,
                                                               0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(SUPPORTEDEXPRTYPES);
            }
            target.set(supportedExprTypes);
        }
    }

    /**
     * Unsets the "supported-expr-types" element
     */
    public void unsetSupportedExprTypes() {
        synchronized (monitor()) {
            check_orphaned();
            // Drops only the first supported-expr-types child.
            get_store().remove_element(SUPPORTEDEXPRTYPES,
                                       0);
        }
    }

    /**
     * Gets the "name" attribute
     */
    public String getName() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Attributes are looked up by name alone, with no index, because an element can carry
            // at most one attribute with a given name.
            target = (SimpleValue) get_store().find_attribute_user(NAME);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "name" attribute
     */
    public XmlString xgetName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // May return null; a non-null result is the attribute's node in the store.
            target = (XmlString) get_store().find_attribute_user(NAME);
            return target;
        }
    }

    /**
     * True if has "name" attribute
     */
    public boolean isSetName() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence is tested by a single lookup instead of a count, since an attribute either
            // exists once or not at all.
            return get_store().find_attribute_user(NAME) != null;
        }
    }

    /**
     * Sets the "name" attribute
     */
    public void setName(String name) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Creates the attribute on the first set and rewrites its value on later ones.
            target = (SimpleValue) get_store().find_attribute_user(NAME);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(NAME);
            }
            target.setStringValue(name);
        }
    }

    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(XmlString name) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Same find-then-add order as setName, writing the XmlString's content into the
            // attribute node.
            target = (XmlString) get_store().find_attribute_user(NAME);
            if (target == null) {
                target = (XmlString) get_store().add_attribute_user(NAME);
            }
            target.set(name);
        }
    }

    /**
     * Unsets the "name" attribute
     */
    public void unsetName() {
        synchronized (monitor()) {
            check_orphaned();
            // Afterwards getName returns null and isSetName returns false.
            get_store().remove_attribute(NAME);
        }
    }

    /**
     * Gets the "ordinal-position" attribute
     */
    public short getOrdinalPosition() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Looks up the attribute node that holds the position text.
            target = (SimpleValue) get_store().find_attribute_user(ORDINALPOSITION);
            if (target == null) {
                // An absent attribute reads as 0, which is also a legal stored value: with no
                // attribute and with ordinal-position="0" this returns 0 both times, so only
                // isSetOrdinalPosition tells them apart.
                return 0;
            }
            // Converts the attribute text to a Java short, so the value is limited to -32768
            // through 32767.
            return target.getShortValue();
        }
    }

    /**
     * Gets (as xml) the "ordinal-position" attribute
     */
    public XmlShort xgetOrdinalPosition() {
        synchronized (monitor()) {
            check_orphaned();
            XmlShort target = null;
            // Returns the typed node or null; unlike getOrdinalPosition there is no 0 fallback
            // here.
            target = (XmlShort) get_store().find_attribute_user(ORDINALPOSITION);
            return target;
        }
    }

    /**
     * True if has "ordinal-position" attribute
     */
    public boolean isSetOrdinalPosition() {
        synchronized (monitor()) {
            check_orphaned();
            // The only reliable presence test for this attribute, because the getter maps absence
            // to 0.
            return get_store().find_attribute_user(ORDINALPOSITION) != null;
        }
    }

    /**
     * Sets the "ordinal-position" attribute
     */
    public void setOrdinalPosition(short ordinalPosition) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(ORDINALPOSITION);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(ORDINALPOSITION);
            }
            // For example, setOrdinalPosition((short) 3) makes getOrdinalPosition return 3 and
            // isSetOrdinalPosition return true.
            target.setShortValue(ordinalPosition);
        }
    }

    /**
     * Sets (as xml) the "ordinal-position" attribute
     */
    public void xsetOrdinalPosition(XmlShort ordinalPosition) {
        synchronized (monitor()) {
            check_orphaned();
            XmlShort target = null;
            target = (XmlShort) get_store().find_attribute_user(ORDINALPOSITION);
            if (target == null) {
                target = (XmlShort) get_store().add_attribute_user(ORDINALPOSITION);
            }
            // Finds or adds the attribute, then writes the XmlShort argument's value into it.
            target.set(ordinalPosition);
        }
    }

    /**
     * Unsets the "ordinal-position" attribute
     */
    public void unsetOrdinalPosition() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal getOrdinalPosition falls back to 0.
            get_store().remove_attribute(ORDINALPOSITION);
        }
    }

    /**
     * Gets the "type" attribute
     */
    public String getType() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Returns the type attribute's text unchanged, or null when the attribute is missing.
            target = (SimpleValue) get_store().find_attribute_user(TYPE);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "type" attribute
     */
    public XmlString xgetType() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Gives the store's node for type, or null, without creating it.
            target = (XmlString) get_store().find_attribute_user(TYPE);
            return target;
        }
    }

    /**
     * True if has "type" attribute
     */
    public boolean isSetType() {
        synchronized (monitor()) {
            check_orphaned();
            // True only when the type attribute is written on the element.
            return get_store().find_attribute_user(TYPE) != null;
        }
    }

    /**
     * Sets the "type" attribute
     */
    public void setType(String type) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Find-then-add keeps a single type attribute whose value each call replaces.
            target = (SimpleValue) get_store().find_attribute_user(TYPE);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(TYPE);
            }
            target.setStringValue(type);
        }
    }

    /**
     * Sets (as xml) the "type" attribute
     */
    public void xsetType(XmlString type) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Same order as setType, with an XmlString as the source value.
            target = (XmlString) get_store().find_attribute_user(TYPE);
            if (target == null) {
                target = (XmlString) get_store().add_attribute_user(TYPE);
            }
            target.set(type);
        }
    }

    /**
     * Unsets the "type" attribute
     */
    public void unsetType() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the type attribute; getType then yields null.
            get_store().remove_attribute(TYPE);
        }
    }

    /**
     * Gets the "required" attribute
     */
    public boolean getRequired() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // When the attribute is absent, the schema's declared default for required is
            // consulted before giving up.
            target = (SimpleValue) get_store().find_attribute_user(REQUIRED);
            if (target == null) {
                target = (SimpleValue) get_default_attribute_value(REQUIRED);
            }
            // Falls back to false only when there is neither an attribute nor a schema default.
            // For example, required="true" gives true, while no attribute and no default gives
            // false.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "required" attribute
     */
    public XmlBoolean xgetRequired() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_attribute_user(REQUIRED);
            if (target == null) {
                // Falls back to the schema default value, so a non-null result does not prove that
                // the attribute is present; isSetRequired answers that.
                target = (XmlBoolean) get_default_attribute_value(REQUIRED);
            }
            return target;
        }
    }

    /**
     * True if has "required" attribute
     */
    public boolean isSetRequired() {
        synchronized (monitor()) {
            check_orphaned();
            // Reports only an explicit attribute; a value supplied by the schema default does not
            // count.
            return get_store().find_attribute_user(REQUIRED) != null;
        }
    }

    /**
     * Sets the "required" attribute
     */
    public void setRequired(boolean required) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Writes an explicit attribute even when the value equals the default, so
            // isSetRequired becomes true after any call.
            target = (SimpleValue) get_store().find_attribute_user(REQUIRED);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(REQUIRED);
            }
            target.setBooleanValue(required);
        }
    }

    /**
     * Sets (as xml) the "required" attribute
     */
    public void xsetRequired(XmlBoolean required) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            // Unlike xgetRequired this never uses the default value; it finds or adds the real
            // attribute before writing.
            target = (XmlBoolean) get_store().find_attribute_user(REQUIRED);
            if (target == null) {
                target = (XmlBoolean) get_store().add_attribute_user(REQUIRED);
            }
            target.set(required);
        }
    }

    /**
     * Unsets the "required" attribute
     */
    public void unsetRequired() {
        synchronized (monitor()) {
            check_orphaned();
            // Once removed, getRequired again reports the schema default, or false if the schema
            // declares none.
            get_store().remove_attribute(REQUIRED);
        }
    }

    /**
     * Gets the "title" attribute
     */
    public String getTitle() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Returns the title text, or null when the attribute is missing.
            target = (SimpleValue) get_store().find_attribute_user(TITLE);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "title" attribute
     */
    public XmlString xgetTitle() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Gives the title node or null; nothing is created by reading.
            target = (XmlString) get_store().find_attribute_user(TITLE);
            return target;
        }
    }

    /**
     * True if has "title" attribute
     */
    public boolean isSetTitle() {
        synchronized (monitor()) {
            check_orphaned();
            // True only when the title attribute is actually present.
            return get_store().find_attribute_user(TITLE) != null;
        }
    }

    /**
     * Sets the "title" attribute
     */
    public void setTitle(String title) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Creates title on first use and replaces its value afterwards.
            target = (SimpleValue) get_store().find_attribute_user(TITLE);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(TITLE);
            }
            target.setStringValue(title);
        }
    }

    /**
     * Sets (as xml) the "title" attribute
     */
    public void xsetTitle(XmlString title) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Same find-then-add order, copying in the given XmlString's value.
            target = (XmlString) get_store().find_attribute_user(TITLE);
            if (target == null) {
                target = (XmlString) get_store().add_attribute_user(TITLE);
            }
            target.set(title);
        }
    }

    /**
     * Unsets the "title" attribute
     */
    public void unsetTitle() {
        synchronized (monitor()) {
            check_orphaned();
            // Deletes the title attribute; getTitle then returns null.
            get_store().remove_attribute(TITLE);
        }
    }

    /**
     * Gets the "hidden" attribute
     */
    public boolean getHidden() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // As with required, an absent attribute is replaced by the schema default for hidden
            // before the value is read.
            target = (SimpleValue) get_store().find_attribute_user(HIDDEN);
            if (target == null) {
                target = (SimpleValue) get_default_attribute_value(HIDDEN);
            }
            // Returns false only when neither the attribute nor a schema default is available;
            // hidden="true" yields true.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "hidden" attribute
     */
    public XmlBoolean xgetHidden() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            // May return the schema default rather than a node of this document, so a non-null
            // result does not mean isSetHidden is true.
            target = (XmlBoolean) get_store().find_attribute_user(HIDDEN);
            if (target == null) {
                target = (XmlBoolean) get_default_attribute_value(HIDDEN);
            }
            return target;
        }
    }

    /**
     * True if has "hidden" attribute
     */
    public boolean isSetHidden() {
        synchronized (monitor()) {
            check_orphaned();
            // Ignores the schema default and reports only an attribute written on the element.
            return get_store().find_attribute_user(HIDDEN) != null;
        }
    }

    /**
     * Sets the "hidden" attribute
     */
    public void setHidden(boolean hidden) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Always writes a real attribute, so after this call isSetHidden is true even for a
            // value equal to the default.
            target = (SimpleValue) get_store().find_attribute_user(HIDDEN);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(HIDDEN);
            }
            target.setBooleanValue(hidden);
        }
    }

    /**
     * Sets (as xml) the "hidden" attribute
     */
    public void xsetHidden(XmlBoolean hidden) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            // Locates or adds the real hidden attribute and never writes into the default value
            // object.
            target = (XmlBoolean) get_store().find_attribute_user(HIDDEN);
            if (target == null) {
                target = (XmlBoolean) get_store().add_attribute_user(HIDDEN);
            }
            target.set(hidden);
        }
    }

    /**
     * Unsets the "hidden" attribute
     */
    public void unsetHidden() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal getHidden falls back to the schema default again, or to false.
            get_store().remove_attribute(HIDDEN);
        }
    }

    /**
     * Gets the "filter-categories" attribute
     */
    public String getFilterCategories() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Reads the filter-categories text as a single string and returns null when the
            // attribute is missing.
            target = (SimpleValue) get_store().find_attribute_user(FILTERCATEGORIES);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "filter-categories" attribute
     */
    public XmlString xgetFilterCategories() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Returns the attribute node or null, with no default applied.
            target = (XmlString) get_store().find_attribute_user(FILTERCATEGORIES);
            return target;
        }
    }

    /**
     * True if has "filter-categories" attribute
     */
    public boolean isSetFilterCategories() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence test by lookup; true only when the attribute is written on the element.
            return get_store().find_attribute_user(FILTERCATEGORIES) != null;
        }
    }

    /**
     * Sets the "filter-categories" attribute
     */
    public void setFilterCategories(String filterCategories) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Adds the attribute on the first call and overwrites its value on later calls.
            target = (SimpleValue) get_store().find_attribute_user(FILTERCATEGORIES);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(FILTERCATEGORIES);
            }
            target.setStringValue(filterCategories);
        }
    }

    /**
     * Sets (as xml) the "filter-categories" attribute
     */
    public void xsetFilterCategories(XmlString filterCategories) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Same find-then-add order, writing the content of the given XmlString.
            target = (XmlString) get_store().find_attribute_user(FILTERCATEGORIES);
            if (target == null) {
                target = (XmlString) get_store().add_attribute_user(FILTERCATEGORIES);
            }
            target.set(filterCategories);
        }
    }

    /**
     * Unsets the "filter-categories" attribute
     */
    public void unsetFilterCategories() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the attribute, so getFilterCategories returns null and isSetFilterCategories
            // returns false afterwards.
            get_store().remove_attribute(FILTERCATEGORIES);
        }
    }
}

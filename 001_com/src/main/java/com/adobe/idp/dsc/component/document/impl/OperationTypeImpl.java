/*
 * Maps one XML operation element of a component document onto Java accessors, and holds no data of
 * its own. Every read and write goes to the XMLBeans store from get_store(), keyed by the QName
 * constants declared below. Repeated children (input-parameter, output-parameter, and fault inside
 * the nested faults holder) get whole-array, indexed, insert, append and remove accessors. Single
 * optional children and attributes get get, xget, isSet, set, xset and unset groups. Each method
 * takes the monitor() lock and runs check_orphaned() before it touches the store. The two nested
 * enumeration holders back the transaction-type and transaction-propagation values that the enum
 * getters read through getEnumValue.
 */
package com.adobe.idp.dsc.component.document.impl;

import com.adobe.idp.dsc.component.document.FaultType;
import com.adobe.idp.dsc.component.document.InputParameterType;
import com.adobe.idp.dsc.component.document.LayoutType;
import com.adobe.idp.dsc.component.document.OperationType;
import com.adobe.idp.dsc.component.document.OutputParameterType;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * The schema type system builds instances with the SchemaType they represent. The constructor
 * passes it straight to XmlComplexContentImpl, which owns the store and the lock that every
 * accessor below relies on.
 */
public class OperationTypeImpl extends XmlComplexContentImpl implements OperationType {
    public OperationTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Child element names are qualified with the component document namespace. A child with the
     * same local name in another namespace does not equal these QNames, so none of the element
     * lookups below would match it.
     */
    private static final QName INPUT_PARAMETER =
        new QName("http://adobe.com/idp/dsc/component/document", "input-parameter");

    private static final QName OUTPUT_PARAMETER =
        new QName("http://adobe.com/idp/dsc/component/document", "output-parameter");

    /**
     * The faults QName names a single wrapper element, not one fault. The individual fault entries
     * live one level down and are reached through FaultsImpl.
     */
    private static final QName FAULTS = new QName("http://adobe.com/idp/dsc/component/document", "faults");

    private static final QName TRANSACTION_TYPE =
        new QName("http://adobe.com/idp/dsc/component/document", "transaction-type");

    private static final QName TRANSACTION_PROPAGATION =
        new QName("http://adobe.com/idp/dsc/component/document", "transaction-propagation");

    private static final QName TRANSACTION_TIMEOUT =
        new QName("http://adobe.com/idp/dsc/component/document", "transaction-timeout");

    private static final QName EXECUTE_AS = new QName("http://adobe.com/idp/dsc/component/document", "execute-as");

    private static final QName LONG_LIVED = new QName("http://adobe.com/idp/dsc/component/document", "long-lived");

    private static final QName DESCRIPTION =
        new QName("http://adobe.com/idp/dsc/component/document", "description");

    private static final QName SUPPORTED_CONNECTORS =
        new QName("http://adobe.com/idp/dsc/component/document", "supported-connectors");

    private static final QName LARGE_ICON = new QName("http://adobe.com/idp/dsc/component/document", "large-icon");

    private static final QName SMALL_ICON = new QName("http://adobe.com/idp/dsc/component/document", "small-icon");

    private static final QName HINT = new QName("http://adobe.com/idp/dsc/component/document", "hint");

    private static final QName LAYOUT = new QName("http://adobe.com/idp/dsc/component/document", "layout");

    /**
     * Attribute names use the empty namespace, so they match unqualified attributes written
     * directly on the operation element. A prefixed attribute with the same local name would be a
     * different QName and would be ignored.
     */
    private static final QName NAME = new QName("", "name");

    private static final QName METHOD = new QName("", "method");

    private static final QName PRIVATE = new QName("", "private");

    private static final QName ORCHESTRATEABLE = new QName("", "orchestrateable");

    private static final QName ANONYMOUS_ACCESS = new QName("", "anonymous-access");

    private static final QName TITLE = new QName("", "title");

    private static final QName DEPRECATED = new QName("", "deprecated");

    private static final QName DEPRECATED_SINCE = new QName("", "deprecated-since");

    private static final QName REPLACED_BY = new QName("", "replaced-by");

    private static final QName SUNSETTING_ON = new QName("", "sunsetting-on");

    /**
     * Gets array of all "input-parameter" elements
     */
    public InputParameterType[] getInputParameterArray() {
        // Every accessor in this class synchronizes on monitor(), the lock the XMLBeans base class
        // supplies for this document. A read therefore cannot interleave with a write made through
        // another accessor on the same document.
        synchronized (monitor()) {
            // check_orphaned runs before any store access, so a binding whose element has been
            // detached from its document throws at once instead of reading a store it no longer
            // belongs to.
            this.check_orphaned();

            // Collects every input-parameter child in document order into a raw list, then copies
            // it into a typed array sized to that count. With no children present, the result is
            // an empty array rather than null.
            List targetList = new ArrayList();

            this.get_store().find_all_element_users(INPUT_PARAMETER, targetList);

            InputParameterType[] result = new InputParameterType[targetList.size()];

            // toArray fills the presized array in place, which is why its return value is not
            // kept. The array is a snapshot of the list taken under the lock, so later adds or
            // removes do not change its length.
            targetList.toArray(result);

            return result;
        }
    }

    /**
     * Gets ith "input-parameter" element
     */
    public InputParameterType getInputParameterArray(int i) {
        // Reads the child at zero-based position i. With three input parameters, index 2 returns
        // the last one and index 3 makes the store return null.
        synchronized (monitor()) {
            this.check_orphaned();

            InputParameterType target = null;

            target = (InputParameterType) this.get_store().find_element_user(INPUT_PARAMETER, i);

            // The store signals a missing position with null, and that becomes
            // IndexOutOfBoundsException here. Callers therefore never receive null from the
            // indexed getter.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            return target;
        }
    }

    /**
     * Returns number of "input-parameter" element
     */
    public int sizeOfInputParameterArray() {
        synchronized (monitor()) {
            this.check_orphaned();

            // The count comes straight from the store, so under the same lock it equals the length
            // of getInputParameterArray(). Valid indexes for the indexed accessors run from 0 to
            // this count minus one.
            return this.get_store().count_elements(INPUT_PARAMETER);
        }
    }

    /**
     * Sets array of all "input-parameter" element
     */
    public void setInputParameterArray(InputParameterType[] inputParameterArray) {
        synchronized (monitor()) {
            this.check_orphaned();

            // arraySetterHelper from the base class makes the stored input-parameter children
            // follow the given array in count and order. The lock held here keeps other accessors
            // from seeing the list part way through that change.
            this.arraySetterHelper(inputParameterArray, INPUT_PARAMETER);
        }
    }

    /**
     * Sets ith "input-parameter" element
     */
    public void setInputParameterArray(int i, InputParameterType inputParameter) {
        synchronized (monitor()) {
            this.check_orphaned();

            InputParameterType target = null;

            // Only an existing child can be overwritten. Writing at index
            // sizeOfInputParameterArray() finds nothing and throws, so growing the list needs
            // addNewInputParameter or insertNewInputParameter first.
            target = (InputParameterType) this.get_store().find_element_user(INPUT_PARAMETER, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            // The element found at i keeps its position in the list, and set replaces its content
            // with that of inputParameter.
            target.set(inputParameter);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "input-parameter" element
     */
    public InputParameterType insertNewInputParameter(int i) {
        synchronized (monitor()) {
            this.check_orphaned();

            InputParameterType target = null;

            // Creates an empty child at position i and moves the later children up by one index.
            // For example, inserting at 1 into [a, b, c] gives [a, new, b, c]. The returned object
            // is the stored element, so its fields are filled afterwards through its own setters.
            target = (InputParameterType) this.get_store().insert_element_user(INPUT_PARAMETER, i);

            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "input-parameter" element
     */
    public InputParameterType addNewInputParameter() {
        synchronized (monitor()) {
            this.check_orphaned();

            InputParameterType target = null;

            // Appends after the last existing input-parameter. With two present, the new child has
            // index 2 and sizeOfInputParameterArray() then returns 3.
            target = (InputParameterType) this.get_store().add_element_user(INPUT_PARAMETER);

            return target;
        }
    }

    /**
     * Removes the ith "input-parameter" element
     */
    public void removeInputParameter(int i) {
        synchronized (monitor()) {
            this.check_orphaned();
            // Deletes the child at i, and every later child moves down one index. Removing index 0
            // twice from [a, b, c] leaves [c], so a loop that removes by ascending index skips
            // entries.
            this.get_store().remove_element(INPUT_PARAMETER, i);
        }
    }

    /**
     * Gets array of all "output-parameter" elements
     */
    public OutputParameterType[] getOutputParameterArray() {
        // Follows the same collection steps as getInputParameterArray, but for output-parameter
        // children. The input and output lists are counted and indexed separately, so output index
        // 0 has no tie to input index 0.
        synchronized (monitor()) {
            this.check_orphaned();

            List targetList = new ArrayList();

            // A find with no matches leaves targetList empty, so the array built next has length
            // zero.
            this.get_store().find_all_element_users(OUTPUT_PARAMETER, targetList);

            OutputParameterType[] result = new OutputParameterType[targetList.size()];

            targetList.toArray(result);

            return result;
        }
    }

    /**
     * Gets ith "output-parameter" element
     */
    public OutputParameterType getOutputParameterArray(int i) {
        synchronized (monitor()) {
            this.check_orphaned();

            OutputParameterType target = null;

            // A null result means no output-parameter exists at i. With two outputs, index 2 lands
            // here and throws.
            target = (OutputParameterType) this.get_store().find_element_user(OUTPUT_PARAMETER, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            return target;
        }
    }

    /**
     * Returns number of "output-parameter" element
     */
    public int sizeOfOutputParameterArray() {
        synchronized (monitor()) {
            this.check_orphaned();

            // Counts only output-parameter children. Input parameters and other children under the
            // same operation element do not add to this number.
            return this.get_store().count_elements(OUTPUT_PARAMETER);
        }
    }

    /**
     * Sets array of all "output-parameter" element
     */
    public void setOutputParameterArray(OutputParameterType[] outputParameterArray) {
        synchronized (monitor()) {
            this.check_orphaned();

            // Replaces the whole output-parameter list in one locked step. An empty array leaves
            // the operation with no output-parameter children.
            this.arraySetterHelper(outputParameterArray, OUTPUT_PARAMETER);
        }
    }

    /**
     * Sets ith "output-parameter" element
     */
    public void setOutputParameterArray(int i, OutputParameterType outputParameter) {
        synchronized (monitor()) {
            this.check_orphaned();

            OutputParameterType target = null;

            // Like its input counterpart, this never appends. The index must already hold an
            // output-parameter, or IndexOutOfBoundsException is thrown before set runs.
            target = (OutputParameterType) this.get_store().find_element_user(OUTPUT_PARAMETER, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            target.set(outputParameter);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "output-parameter" element
     */
    public OutputParameterType insertNewOutputParameter(int i) {
        synchronized (monitor()) {
            this.check_orphaned();

            OutputParameterType target = null;

            // Inserting at index 0 places the new empty output before all existing ones. Every
            // earlier index then moves up by one.
            target = (OutputParameterType) this.get_store().insert_element_user(OUTPUT_PARAMETER, i);

            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "output-parameter" element
     */
    public OutputParameterType addNewOutputParameter() {
        synchronized (monitor()) {
            this.check_orphaned();

            OutputParameterType target = null;

            // The new output-parameter is appended last and starts with empty content.
            target = (OutputParameterType) this.get_store().add_element_user(OUTPUT_PARAMETER);

            return target;
        }
    }

    /**
     * Removes the ith "output-parameter" element
     */
    public void removeOutputParameter(int i) {
        synchronized (monitor()) {
            this.check_orphaned();
            // Removal shifts the later outputs down one index, so an index saved before the call
            // can point at a different element afterwards.
            this.get_store().remove_element(OUTPUT_PARAMETER, i);
        }
    }

    /**
     * Gets the "faults" element
     */
    public OperationType.Faults getFaults() {
        synchronized (monitor()) {
            this.check_orphaned();

            OperationType.Faults target = null;

            // Looks only at the first faults child. When none exists, null comes back, so callers
            // reach the fault list only after checking isSetFaults or testing for null.
            target = (OperationType.Faults) this.get_store().find_element_user(FAULTS, 0);

            if (target == null) {
                return null;
            }

            return target;
        }
    }

    /**
     * True if has "faults" element
     */
    public boolean isSetFaults() {
        synchronized (monitor()) {
            this.check_orphaned();

            // Presence is decided by counting children. This turns true as soon as addNewFaults
            // has run, even while the holder still contains no fault entries.
            return this.get_store().count_elements(FAULTS) != 0;
        }
    }

    /**
     * Sets the "faults" element
     */
    public void setFaults(OperationType.Faults faults) {
        synchronized (monitor()) {
            this.check_orphaned();

            OperationType.Faults target = null;

            // Reuses the first faults child when one exists and adds one only when none is found.
            // Repeated calls therefore keep writing into the same holder.
            target = (OperationType.Faults) this.get_store().find_element_user(FAULTS, 0);

            if (target == null) {
                target = (OperationType.Faults) this.get_store().add_element_user(FAULTS);
            }

            // The holder's content, including its list of fault entries, is replaced by that of
            // the faults argument.
            target.set(faults);
        }
    }

    /**
     * Appends and returns a new empty "faults" element
     */
    public OperationType.Faults addNewFaults() {
        synchronized (monitor()) {
            this.check_orphaned();

            OperationType.Faults target = null;

            // Appends a new holder without first looking for an existing one, and returns it for
            // the caller to fill with addNewFault. setFaults is the path that reuses a holder
            // already present.
            target = (OperationType.Faults) this.get_store().add_element_user(FAULTS);

            return target;
        }
    }

    /**
     * Unsets the "faults" element
     */
    public void unsetFaults() {
        synchronized (monitor()) {
            this.check_orphaned();
            // Removes the holder at index 0, and every fault entry inside it goes with it.
            this.get_store().remove_element(FAULTS, 0);
        }
    }

    /**
     * Gets the "transaction-type" element
     */
    public OperationType.TransactionType.Enum getTransactionType() {
        synchronized (monitor()) {
            this.check_orphaned();

            SimpleValue target = null;

            // Reads the element text as an enumeration constant through getEnumValue and casts it
            // to the schema's Enum type. An absent element gives null, not a default constant.
            target = (SimpleValue) this.get_store().find_element_user(TRANSACTION_TYPE, 0);

            if (target == null) {
                return null;
            }

            return (OperationType.TransactionType.Enum) target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "transaction-type" element
     */
    public OperationType.TransactionType xgetTransactionType() {
        synchronized (monitor()) {
            this.check_orphaned();

            OperationType.TransactionType target = null;

            // Returns the stored enumeration holder itself, or null when the element is absent. It
            // gives the XML value object rather than the plain constant that getTransactionType
            // returns.
            target = (OperationType.TransactionType) this.get_store().find_element_user(TRANSACTION_TYPE, 0);

            return target;
        }
    }

    /**
     * True if has "transaction-type" element
     */
    public boolean isSetTransactionType() {
        synchronized (monitor()) {
            this.check_orphaned();

            // True only when a transaction-type child is present. A null from getTransactionType
            // and a false here describe the same state.
            return this.get_store().count_elements(TRANSACTION_TYPE) != 0;
        }
    }

    /**
     * Sets the "transaction-type" element
     */
    public void setTransactionType(OperationType.TransactionType.Enum transactionType) {
        synchronized (monitor()) {
            this.check_orphaned();

            SimpleValue target = null;

            // Finds the first transaction-type child or creates one, then writes the constant with
            // setEnumValue. Because the add happens only when the find fails, repeated calls leave
            // a single child.
            target = (SimpleValue) this.get_store().find_element_user(TRANSACTION_TYPE, 0);

            if (target == null) {
                target = (SimpleValue) this.get_store().add_element_user(TRANSACTION_TYPE);
            }

            target.setEnumValue(transactionType);
        }
    }

    /**
     * Sets (as xml) the "transaction-type" element
     */
    public void xsetTransactionType(OperationType.TransactionType transactionType) {
        synchronized (monitor()) {
            this.check_orphaned();

            OperationType.TransactionType target = null;

            // Uses the same find-or-add step as setTransactionType, but takes a whole holder value
            // through set instead of an enumeration constant.
            target = (OperationType.TransactionType) this.get_store().find_element_user(TRANSACTION_TYPE, 0);

            if (target == null) {
                target = (OperationType.TransactionType) this.get_store().add_element_user(TRANSACTION_TYPE);
            }

            target.set(transactionType);
        }
    }

    /**
     * Unsets the "transaction-type" element
     */
    public void unsetTransactionType() {
        synchronized (monitor()) {
            this.check_orphaned();
            // After removal, getTransactionType returns null and xgetTransactionType returns null
            // until a setter runs again.
            this.get_store().remove_element(TRANSACTION_TYPE, 0);
        }
    }

    /**
     * Gets the "transaction-propagation" element
     */
    public OperationType.TransactionPropagation.Enum getTransactionPropagation() {
        synchronized (monitor()) {
            this.check_orphaned();

            SimpleValue target = null;

            // Reads the transaction-propagation text as its enumeration constant. A missing
            // element yields null, so callers that switch on the result must handle null first.
            target = (SimpleValue) this.get_store().find_element_user(TRANSACTION_PROPAGATION, 0);

            if (target == null) {
                return null;
            }

            return (OperationType.TransactionPropagation.Enum) target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "transaction-propagation" element
     */
    public OperationType.TransactionPropagation xgetTransactionPropagation() {
        synchronized (monitor()) {
            this.check_orphaned();

            OperationType.TransactionPropagation target = null;

            // Returns the live enumeration holder for transaction-propagation, or null when the
            // element is missing.
            target = (OperationType.TransactionPropagation) this.get_store().find_element_user(TRANSACTION_PROPAGATION,
                    0);

            return target;
        }
    }

    /**
     * True if has "transaction-propagation" element
     */
    public boolean isSetTransactionPropagation() {
        synchronized (monitor()) {
            this.check_orphaned();

            // Presence test by count. A present transaction-propagation element counts even if its
            // text would not map to a constant.
            return this.get_store().count_elements(TRANSACTION_PROPAGATION) != 0;
        }
    }

    /**
     * Sets the "transaction-propagation" element
     */
    public void setTransactionPropagation(OperationType.TransactionPropagation.Enum transactionPropagation) {
        synchronized (monitor()) {
            this.check_orphaned();

            SimpleValue target = null;

            // Find-or-create keeps one transaction-propagation child, and setEnumValue then writes
            // the constant's text into it.
            target = (SimpleValue) this.get_store().find_element_user(TRANSACTION_PROPAGATION, 0);

            if (target == null) {
                target = (SimpleValue) this.get_store().add_element_user(TRANSACTION_PROPAGATION);
            }

            target.setEnumValue(transactionPropagation);
        }
    }

    /**
     * Sets (as xml) the "transaction-propagation" element
     */
    public void xsetTransactionPropagation(OperationType.TransactionPropagation transactionPropagation) {
        synchronized (monitor()) {
            this.check_orphaned();

            OperationType.TransactionPropagation target = null;

            // Same lookup as setTransactionPropagation. The add runs only when no element exists
            // yet, and set then writes the given holder's value.
            target = (OperationType.TransactionPropagation) this.get_store().find_element_user(TRANSACTION_PROPAGATION,
                    0);

            if (target == null) {
                target = (OperationType.TransactionPropagation) this.get_store().add_element_user(TRANSACTION_PROPAGATION);
            }

            target.set(transactionPropagation);
        }
    }

    /**
     * Unsets the "transaction-propagation" element
     */
    public void unsetTransactionPropagation() {
        synchronized (monitor()) {
            this.check_orphaned();
            // Drops the first transaction-propagation child, which the getters treat as unset from
            // then on.
            this.get_store().remove_element(TRANSACTION_PROPAGATION, 0);
        }
    }

    /**
     * Gets the "transaction-timeout" element
     */
    public BigInteger getTransactionTimeout() {
        synchronized (monitor()) {
            this.check_orphaned();

            SimpleValue target = null;

            // The element text is returned as a BigInteger, which has no fixed range, so a large
            // timeout value cannot overflow here. An absent element gives null rather than zero.
            target = (SimpleValue) this.get_store().find_element_user(TRANSACTION_TIMEOUT, 0);

            if (target == null) {
                return null;
            }

            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "transaction-timeout" element
     */
    public XmlInteger xgetTransactionTimeout() {
        synchronized (monitor()) {
            this.check_orphaned();

            XmlInteger target = null;

            // Returns the stored element typed as XmlInteger, or null when absent, letting callers
            // reach the XML value itself instead of a BigInteger.
            target = (XmlInteger) this.get_store().find_element_user(TRANSACTION_TIMEOUT, 0);

            return target;
        }
    }

    /**
     * True if has "transaction-timeout" element
     */
    public boolean isSetTransactionTimeout() {
        synchronized (monitor()) {
            this.check_orphaned();

            // Distinguishes a timeout that is absent from one that is present, including one
            // stored as 0, which getTransactionTimeout would return as BigInteger.ZERO.
            return this.get_store().count_elements(TRANSACTION_TIMEOUT) != 0;
        }
    }

    /**
     * Sets the "transaction-timeout" element
     */
    public void setTransactionTimeout(BigInteger transactionTimeout) {
        synchronized (monitor()) {
            this.check_orphaned();

            SimpleValue target = null;

            // Finds or creates the timeout element, then stores the number through
            // setBigIntegerValue. A value of 300 is written as the element text 300.
            target = (SimpleValue) this.get_store().find_element_user(TRANSACTION_TIMEOUT, 0);

            if (target == null) {
                target = (SimpleValue) this.get_store().add_element_user(TRANSACTION_TIMEOUT);
            }

            target.setBigIntegerValue(transactionTimeout);
        }
    }

    /**
     * Sets (as xml) the "transaction-timeout" element
     */
    public void xsetTransactionTimeout(XmlInteger transactionTimeout) {
        synchronized (monitor()) {
            this.check_orphaned();

            XmlInteger target = null;

            // Same find-or-add step as setTransactionTimeout, with the value taken from an
            // XmlInteger through set.
            target = (XmlInteger) this.get_store().find_element_user(TRANSACTION_TIMEOUT, 0);

            if (target == null) {
                target = (XmlInteger) this.get_store().add_element_user(TRANSACTION_TIMEOUT);
            }

            target.set(transactionTimeout);
        }
    }

    /**
     * Unsets the "transaction-timeout" element
     */
    public void unsetTransactionTimeout() {
        synchronized (monitor()) {
            this.check_orphaned();
            // Removes the timeout element, so getTransactionTimeout returns null again afterwards.
            this.get_store().remove_element(TRANSACTION_TIMEOUT, 0);
        }
    }

    /**
     * Gets the "execute-as" element
     */
    public String getExecuteAs() {
        synchronized (monitor()) {
            this.check_orphaned();

            SimpleValue target = null;

            // Returns the element text of execute-as as a String, or null when the element is
            // missing. An empty element is present and so does not take the null path.
            target = (SimpleValue) this.get_store().find_element_user(EXECUTE_AS, 0);

            if (target == null) {
                return null;
            }

            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "execute-as" element
     */
    public XmlString xgetExecuteAs() {
        synchronized (monitor()) {
            this.check_orphaned();

            XmlString target = null;

            // Hands back the XmlString element for execute-as, or null, without reading its text.
            target = (XmlString) this.get_store().find_element_user(EXECUTE_AS, 0);

            return target;
        }
    }

    /**
     * True if has "execute-as" element
     */
    public boolean isSetExecuteAs() {
        synchronized (monitor()) {
            this.check_orphaned();

            // True whenever an execute-as child exists, whatever its text.
            return this.get_store().count_elements(EXECUTE_AS) != 0;
        }
    }

    /**
     * Sets the "execute-as" element
     */
    public void setExecuteAs(String executeAs) {
        synchronized (monitor()) {
            this.check_orphaned();

            SimpleValue target = null;

            // Creates execute-as only when absent, then writes the text with setStringValue, so
            // repeated calls overwrite one element.
            target = (SimpleValue) this.get_store().find_element_user(EXECUTE_AS, 0);

            if (target == null) {
                target = (SimpleValue) this.get_store().add_element_user(EXECUTE_AS);
            }

            target.setStringValue(executeAs);
        }
    }

    /**
     * Sets (as xml) the "execute-as" element
     */
    public void xsetExecuteAs(XmlString executeAs) {
        synchronized (monitor()) {
            this.check_orphaned();

            XmlString target = null;

            // Writes an XmlString value into the existing or newly added execute-as element.
            target = (XmlString) this.get_store().find_element_user(EXECUTE_AS, 0);

            if (target == null) {
                target = (XmlString) this.get_store().add_element_user(EXECUTE_AS);
            }

            target.set(executeAs);
        }
    }

    /**
     * Unsets the "execute-as" element
     */
    public void unsetExecuteAs() {
        synchronized (monitor()) {
            this.check_orphaned();
            // Removes the first execute-as child, after which getExecuteAs yields null.
            this.get_store().remove_element(EXECUTE_AS, 0);
        }
    }

    /**
     * Gets the "long-lived" element
     */
    public boolean getLongLived() {
        synchronized (monitor()) {
            this.check_orphaned();

            SimpleValue target = null;

            // Unlike the boolean attributes further down, no schema default is consulted for this
            // element. An absent long-lived element reads as false, exactly like an explicit
            // false.
            target = (SimpleValue) this.get_store().find_element_user(LONG_LIVED, 0);

            if (target == null) {
                return false;
            }

            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "long-lived" element
     */
    public XmlBoolean xgetLongLived() {
        synchronized (monitor()) {
            this.check_orphaned();

            XmlBoolean target = null;

            // Returns the XmlBoolean element or null when absent. Unlike getLongLived, this lets a
            // caller tell a missing element from a stored false.
            target = (XmlBoolean) this.get_store().find_element_user(LONG_LIVED, 0);

            return target;
        }
    }

    /**
     * True if has "long-lived" element
     */
    public boolean isSetLongLived() {
        synchronized (monitor()) {
            this.check_orphaned();

            // The only boolean-level way to tell whether long-lived was written at all, since
            // getLongLived folds absence into false.
            return this.get_store().count_elements(LONG_LIVED) != 0;
        }
    }

    /**
     * Sets the "long-lived" element
     */
    public void setLongLived(boolean longLived) {
        synchronized (monitor()) {
            this.check_orphaned();

            SimpleValue target = null;

            // Adds the element when missing and then writes true or false. After this call
            // isSetLongLived returns true even when the value written was false.
            target = (SimpleValue) this.get_store().find_element_user(LONG_LIVED, 0);

            if (target == null) {
                target = (SimpleValue) this.get_store().add_element_user(LONG_LIVED);
            }

            target.setBooleanValue(longLived);
        }
    }

    /**
     * Sets (as xml) the "long-lived" element
     */
    public void xsetLongLived(XmlBoolean longLived) {
        synchronized (monitor()) {
            this.check_orphaned();

            XmlBoolean target = null;

            // Find-or-add, then set with the given XmlBoolean value.
            target = (XmlBoolean) this.get_store().find_element_user(LONG_LIVED, 0);

            if (target == null) {
                target = (XmlBoolean) this.get_store().add_element_user(LONG_LIVED);
            }

            target.set(longLived);
        }
    }

    /**
     * Unsets the "long-lived" element
     */
    public void unsetLongLived() {
        synchronized (monitor()) {
            this.check_orphaned();
            // Removing the element makes getLongLived fall back to false rather than keep the last
            // value written.
            this.get_store().remove_element(LONG_LIVED, 0);
        }
    }

    /**
     * Gets the "description" element
     */
    public String getDescription() {
        synchronized (monitor()) {
            this.check_orphaned();

            SimpleValue target = null;

            // Description text is returned as stored, or null when the element is absent.
            target = (SimpleValue) this.get_store().find_element_user(DESCRIPTION, 0);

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
            this.check_orphaned();

            XmlString target = null;

            // Returns the description element as an XmlString, or null.
            target = (XmlString) this.get_store().find_element_user(DESCRIPTION, 0);

            return target;
        }
    }

    /**
     * True if has "description" element
     */
    public boolean isSetDescription() {
        synchronized (monitor()) {
            this.check_orphaned();

            // Counts description children, so this is true for an empty description element too.
            return this.get_store().count_elements(DESCRIPTION) != 0;
        }
    }

    /**
     * Sets the "description" element
     */
    public void setDescription(String description) {
        synchronized (monitor()) {
            this.check_orphaned();

            SimpleValue target = null;

            // Reuses the first description child or appends one, then replaces its text.
            target = (SimpleValue) this.get_store().find_element_user(DESCRIPTION, 0);

            if (target == null) {
                target = (SimpleValue) this.get_store().add_element_user(DESCRIPTION);
            }

            target.setStringValue(description);
        }
    }

    /**
     * Sets (as xml) the "description" element
     */
    public void xsetDescription(XmlString description) {
        synchronized (monitor()) {
            this.check_orphaned();

            XmlString target = null;

            // Same find-or-add sequence, taking the text from an XmlString through set.
            target = (XmlString) this.get_store().find_element_user(DESCRIPTION, 0);

            if (target == null) {
                target = (XmlString) this.get_store().add_element_user(DESCRIPTION);
            }

            target.set(description);
        }
    }

    /**
     * Unsets the "description" element
     */
    public void unsetDescription() {
        synchronized (monitor()) {
            this.check_orphaned();
            // Deletes the first description child.
            this.get_store().remove_element(DESCRIPTION, 0);
        }
    }

    /**
     * Gets the "supported-connectors" element
     */
    public String getSupportedConnectors() {
        synchronized (monitor()) {
            this.check_orphaned();

            SimpleValue target = null;

            // The supported-connectors value comes back as one String exactly as stored. No
            // splitting into separate entries happens in this method.
            target = (SimpleValue) this.get_store().find_element_user(SUPPORTED_CONNECTORS, 0);

            if (target == null) {
                return null;
            }

            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "supported-connectors" element
     */
    public XmlString xgetSupportedConnectors() {
        synchronized (monitor()) {
            this.check_orphaned();

            XmlString target = null;

            // Returns the supported-connectors element as an XmlString, or null when there is
            // none.
            target = (XmlString) this.get_store().find_element_user(SUPPORTED_CONNECTORS, 0);

            return target;
        }
    }

    /**
     * True if has "supported-connectors" element
     */
    public boolean isSetSupportedConnectors() {
        synchronized (monitor()) {
            this.check_orphaned();

            // Presence check for supported-connectors by element count.
            return this.get_store().count_elements(SUPPORTED_CONNECTORS) != 0;
        }
    }

    /**
     * Sets the "supported-connectors" element
     */
    public void setSupportedConnectors(String supportedConnectors) {
        synchronized (monitor()) {
            this.check_orphaned();

            SimpleValue target = null;

            // Finds or creates supported-connectors, then overwrites its whole text with the given
            // string.
            target = (SimpleValue) this.get_store().find_element_user(SUPPORTED_CONNECTORS, 0);

            if (target == null) {
                target = (SimpleValue) this.get_store().add_element_user(SUPPORTED_CONNECTORS);
            }

            target.setStringValue(supportedConnectors);
        }
    }

    /**
     * Sets (as xml) the "supported-connectors" element
     */
    public void xsetSupportedConnectors(XmlString supportedConnectors) {
        synchronized (monitor()) {
            this.check_orphaned();

            XmlString target = null;

            // Find-or-add, then set from the given XmlString.
            target = (XmlString) this.get_store().find_element_user(SUPPORTED_CONNECTORS, 0);

            if (target == null) {
                target = (XmlString) this.get_store().add_element_user(SUPPORTED_CONNECTORS);
            }

            target.set(supportedConnectors);
        }
    }

    /**
     * Unsets the "supported-connectors" element
     */
    public void unsetSupportedConnectors() {
        synchronized (monitor()) {
            this.check_orphaned();
            // Removes the first supported-connectors child.
            this.get_store().remove_element(SUPPORTED_CONNECTORS, 0);
        }
    }

    /**
     * Gets the "large-icon" element
     */
    public String getLargeIcon() {
        synchronized (monitor()) {
            this.check_orphaned();

            SimpleValue target = null;

            // Returns the large-icon element text as a String, or null when it is absent. The
            // value is only read here and is never loaded or resolved.
            target = (SimpleValue) this.get_store().find_element_user(LARGE_ICON, 0);

            if (target == null) {
                return null;
            }

            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "large-icon" element
     */
    public XmlString xgetLargeIcon() {
        synchronized (monitor()) {
            this.check_orphaned();

            XmlString target = null;

            // Returns the large-icon element as an XmlString, or null.
            target = (XmlString) this.get_store().find_element_user(LARGE_ICON, 0);

            return target;
        }
    }

    /**
     * True if has "large-icon" element
     */
    public boolean isSetLargeIcon() {
        synchronized (monitor()) {
            this.check_orphaned();

            // True when a large-icon child exists.
            return this.get_store().count_elements(LARGE_ICON) != 0;
        }
    }

    /**
     * Sets the "large-icon" element
     */
    public void setLargeIcon(String largeIcon) {
        synchronized (monitor()) {
            this.check_orphaned();

            SimpleValue target = null;

            // Reuses or appends the large-icon element, then stores the given text in it.
            target = (SimpleValue) this.get_store().find_element_user(LARGE_ICON, 0);

            if (target == null) {
                target = (SimpleValue) this.get_store().add_element_user(LARGE_ICON);
            }

            target.setStringValue(largeIcon);
        }
    }

    /**
     * Sets (as xml) the "large-icon" element
     */
    public void xsetLargeIcon(XmlString largeIcon) {
        synchronized (monitor()) {
            this.check_orphaned();

            XmlString target = null;

            // Same as setLargeIcon, but takes the value as an XmlString through set.
            target = (XmlString) this.get_store().find_element_user(LARGE_ICON, 0);

            if (target == null) {
                target = (XmlString) this.get_store().add_element_user(LARGE_ICON);
            }

            target.set(largeIcon);
        }
    }

    /**
     * Unsets the "large-icon" element
     */
    public void unsetLargeIcon() {
        synchronized (monitor()) {
            this.check_orphaned();
            // Drops the large-icon element, and its getter returns null afterwards.
            this.get_store().remove_element(LARGE_ICON, 0);
        }
    }

    /**
     * Gets the "small-icon" element
     */
    public String getSmallIcon() {
        synchronized (monitor()) {
            this.check_orphaned();

            SimpleValue target = null;

            // Small-icon is read independently of large-icon. Either one can be set without the
            // other, and each getter returns null on its own absence.
            target = (SimpleValue) this.get_store().find_element_user(SMALL_ICON, 0);

            if (target == null) {
                return null;
            }

            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "small-icon" element
     */
    public XmlString xgetSmallIcon() {
        synchronized (monitor()) {
            this.check_orphaned();

            XmlString target = null;

            // Returns the small-icon XmlString, or null.
            target = (XmlString) this.get_store().find_element_user(SMALL_ICON, 0);

            return target;
        }
    }

    /**
     * True if has "small-icon" element
     */
    public boolean isSetSmallIcon() {
        synchronized (monitor()) {
            this.check_orphaned();

            // Counts small-icon children to decide presence.
            return this.get_store().count_elements(SMALL_ICON) != 0;
        }
    }

    /**
     * Sets the "small-icon" element
     */
    public void setSmallIcon(String smallIcon) {
        synchronized (monitor()) {
            this.check_orphaned();

            SimpleValue target = null;

            // Find-or-create, then write the small-icon text.
            target = (SimpleValue) this.get_store().find_element_user(SMALL_ICON, 0);

            if (target == null) {
                target = (SimpleValue) this.get_store().add_element_user(SMALL_ICON);
            }

            target.setStringValue(smallIcon);
        }
    }

    /**
     * Sets (as xml) the "small-icon" element
     */
    public void xsetSmallIcon(XmlString smallIcon) {
        synchronized (monitor()) {
            this.check_orphaned();

            XmlString target = null;

            // Find-or-create, then set from the XmlString argument.
            target = (XmlString) this.get_store().find_element_user(SMALL_ICON, 0);

            if (target == null) {
                target = (XmlString) this.get_store().add_element_user(SMALL_ICON);
            }

            target.set(smallIcon);
        }
    }

    /**
     * Unsets the "small-icon" element
     */
    public void unsetSmallIcon() {
        synchronized (monitor()) {
            this.check_orphaned();
            // Removes the first small-icon child.
            this.get_store().remove_element(SMALL_ICON, 0);
        }
    }

    /**
     * Gets the "hint" element
     */
    public String getHint() {
        synchronized (monitor()) {
            this.check_orphaned();

            SimpleValue target = null;

            // Returns the hint text, or null when no hint element exists.
            target = (SimpleValue) this.get_store().find_element_user(HINT, 0);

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
            this.check_orphaned();

            XmlString target = null;

            // Returns the hint element as an XmlString, or null.
            target = (XmlString) this.get_store().find_element_user(HINT, 0);

            return target;
        }
    }

    /**
     * True if has "hint" element
     */
    public boolean isSetHint() {
        synchronized (monitor()) {
            this.check_orphaned();

            // Presence test for hint by count.
            return this.get_store().count_elements(HINT) != 0;
        }
    }

    /**
     * Sets the "hint" element
     */
    public void setHint(String hint) {
        synchronized (monitor()) {
            this.check_orphaned();

            SimpleValue target = null;

            // Keeps a single hint element by reusing one that already exists before adding a new
            // one.
            target = (SimpleValue) this.get_store().find_element_user(HINT, 0);

            if (target == null) {
                target = (SimpleValue) this.get_store().add_element_user(HINT);
            }

            target.setStringValue(hint);
        }
    }

    /**
     * Sets (as xml) the "hint" element
     */
    public void xsetHint(XmlString hint) {
        synchronized (monitor()) {
            this.check_orphaned();

            XmlString target = null;

            // Same lookup as setHint. The XmlString value is written with set.
            target = (XmlString) this.get_store().find_element_user(HINT, 0);

            if (target == null) {
                target = (XmlString) this.get_store().add_element_user(HINT);
            }

            target.set(hint);
        }
    }

    /**
     * Unsets the "hint" element
     */
    public void unsetHint() {
        synchronized (monitor()) {
            this.check_orphaned();
            // Deletes the hint element.
            this.get_store().remove_element(HINT, 0);
        }
    }

    /**
     * Gets the "layout" element
     */
    public LayoutType getLayout() {
        synchronized (monitor()) {
            this.check_orphaned();

            LayoutType target = null;

            // Returns the first layout child as a complex LayoutType, or null when there is none.
            // Its contents are read and changed through the returned object.
            target = (LayoutType) this.get_store().find_element_user(LAYOUT, 0);

            if (target == null) {
                return null;
            }

            return target;
        }
    }

    /**
     * True if has "layout" element
     */
    public boolean isSetLayout() {
        synchronized (monitor()) {
            this.check_orphaned();

            // True once any layout child exists, even an empty one created by addNewLayout.
            return this.get_store().count_elements(LAYOUT) != 0;
        }
    }

    /**
     * Sets the "layout" element
     */
    public void setLayout(LayoutType layout) {
        synchronized (monitor()) {
            this.check_orphaned();

            LayoutType target = null;

            // Reuses the first layout child or adds one, then replaces its whole content with that
            // of the layout argument.
            target = (LayoutType) this.get_store().find_element_user(LAYOUT, 0);

            if (target == null) {
                target = (LayoutType) this.get_store().add_element_user(LAYOUT);
            }

            target.set(layout);
        }
    }

    /**
     * Appends and returns a new empty "layout" element
     */
    public LayoutType addNewLayout() {
        synchronized (monitor()) {
            this.check_orphaned();

            LayoutType target = null;

            // Appends an empty layout without checking for an existing one. getLayout and
            // unsetLayout act on index 0, so they reach the first layout child.
            target = (LayoutType) this.get_store().add_element_user(LAYOUT);

            return target;
        }
    }

    /**
     * Unsets the "layout" element
     */
    public void unsetLayout() {
        synchronized (monitor()) {
            this.check_orphaned();
            // Removes the first layout child together with everything nested inside it.
            this.get_store().remove_element(LAYOUT, 0);
        }
    }

    /**
     * Gets the "name" attribute
     */
    public String getName() {
        synchronized (monitor()) {
            this.check_orphaned();

            SimpleValue target = null;

            // Attributes are looked up by QName in the unqualified namespace. A missing name
            // attribute gives null, not an empty string.
            target = (SimpleValue) this.get_store().find_attribute_user(NAME);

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
            this.check_orphaned();

            XmlString target = null;

            // Returns the stored name attribute as an XmlString, or null when absent.
            target = (XmlString) this.get_store().find_attribute_user(NAME);

            return target;
        }
    }

    /**
     * Sets the "name" attribute
     */
    public void setName(String name) {
        synchronized (monitor()) {
            this.check_orphaned();

            SimpleValue target = null;

            // Adds the attribute only when absent and then writes its text. This class offers no
            // isSet or unset for name, so once written it can be changed here but not removed.
            target = (SimpleValue) this.get_store().find_attribute_user(NAME);

            if (target == null) {
                target = (SimpleValue) this.get_store().add_attribute_user(NAME);
            }

            target.setStringValue(name);
        }
    }

    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(XmlString name) {
        synchronized (monitor()) {
            this.check_orphaned();

            XmlString target = null;

            // Same find-or-add for the name attribute, with the value taken from an XmlString.
            target = (XmlString) this.get_store().find_attribute_user(NAME);

            if (target == null) {
                target = (XmlString) this.get_store().add_attribute_user(NAME);
            }

            target.set(name);
        }
    }

    /**
     * Gets the "method" attribute
     */
    public String getMethod() {
        synchronized (monitor()) {
            this.check_orphaned();

            SimpleValue target = null;

            // Returns the method attribute text, or null when the attribute is absent.
            target = (SimpleValue) this.get_store().find_attribute_user(METHOD);

            if (target == null) {
                return null;
            }

            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "method" attribute
     */
    public XmlString xgetMethod() {
        synchronized (monitor()) {
            this.check_orphaned();

            XmlString target = null;

            // Returns the method attribute as an XmlString, or null.
            target = (XmlString) this.get_store().find_attribute_user(METHOD);

            return target;
        }
    }

    /**
     * True if has "method" attribute
     */
    public boolean isSetMethod() {
        synchronized (monitor()) {
            this.check_orphaned();

            // Attribute presence is tested by lookup instead of counting, since an XML element
            // carries each attribute at most once.
            return this.get_store().find_attribute_user(METHOD) != null;
        }
    }

    /**
     * Sets the "method" attribute
     */
    public void setMethod(String method) {
        synchronized (monitor()) {
            this.check_orphaned();

            SimpleValue target = null;

            // Finds or adds the method attribute and writes the text. Calling it twice leaves one
            // attribute holding the second value.
            target = (SimpleValue) this.get_store().find_attribute_user(METHOD);

            if (target == null) {
                target = (SimpleValue) this.get_store().add_attribute_user(METHOD);
            }

            target.setStringValue(method);
        }
    }

    /**
     * Sets (as xml) the "method" attribute
     */
    public void xsetMethod(XmlString method) {
        synchronized (monitor()) {
            this.check_orphaned();

            XmlString target = null;

            // Find-or-add, then set from the XmlString argument.
            target = (XmlString) this.get_store().find_attribute_user(METHOD);

            if (target == null) {
                target = (XmlString) this.get_store().add_attribute_user(METHOD);
            }

            target.set(method);
        }
    }

    /**
     * Unsets the "method" attribute
     */
    public void unsetMethod() {
        synchronized (monitor()) {
            this.check_orphaned();
            // Removes the method attribute, and getMethod then returns null.
            this.get_store().remove_attribute(METHOD);
        }
    }

    /**
     * Gets the "private" attribute
     */
    public boolean getPrivate() {
        synchronized (monitor()) {
            this.check_orphaned();

            SimpleValue target = null;

            // Resolves in three steps: the attribute in the document, then the schema default for
            // private, then false. With no attribute and a schema default of true, the result is
            // true even though isSetPrivate() is false.
            target = (SimpleValue) this.get_store().find_attribute_user(PRIVATE);

            if (target == null) {
                target = (SimpleValue) this.get_default_attribute_value(PRIVATE);
            }

            if (target == null) {
                return false;
            }

            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "private" attribute
     */
    public XmlBoolean xgetPrivate() {
        synchronized (monitor()) {
            this.check_orphaned();

            XmlBoolean target = null;

            // When the attribute is absent, this returns the object from
            // get_default_attribute_value instead. That object is null when the schema declares no
            // default, so callers must handle null here.
            target = (XmlBoolean) this.get_store().find_attribute_user(PRIVATE);

            if (target == null) {
                target = (XmlBoolean) this.get_default_attribute_value(PRIVATE);
            }

            return target;
        }
    }

    /**
     * True if has "private" attribute
     */
    public boolean isSetPrivate() {
        synchronized (monitor()) {
            this.check_orphaned();

            // Ignores the schema default and is true only when private is written on the element
            // itself.
            return this.get_store().find_attribute_user(PRIVATE) != null;
        }
    }

    /**
     * Sets the "private" attribute
     */
    public void setPrivate(boolean xprivate) {
        synchronized (monitor()) {
            this.check_orphaned();

            SimpleValue target = null;

            // The parameter is named xprivate because private is a reserved Java keyword. Writing
            // false still creates the attribute, so it overrides any schema default.
            target = (SimpleValue) this.get_store().find_attribute_user(PRIVATE);

            if (target == null) {
                target = (SimpleValue) this.get_store().add_attribute_user(PRIVATE);
            }

            target.setBooleanValue(xprivate);
        }
    }

    /**
     * Sets (as xml) the "private" attribute
     */
    public void xsetPrivate(XmlBoolean xprivate) {
        synchronized (monitor()) {
            this.check_orphaned();

            XmlBoolean target = null;

            // Find-or-add, then set from the XmlBoolean argument.
            target = (XmlBoolean) this.get_store().find_attribute_user(PRIVATE);

            if (target == null) {
                target = (XmlBoolean) this.get_store().add_attribute_user(PRIVATE);
            }

            target.set(xprivate);
        }
    }

    /**
     * Unsets the "private" attribute
     */
    public void unsetPrivate() {
        synchronized (monitor()) {
            this.check_orphaned();
            // After removal, getPrivate reads the schema default again rather than keeping the
            // last value written.
            this.get_store().remove_attribute(PRIVATE);
        }
    }

    /**
     * Gets the "orchestrateable" attribute
     */
    public boolean getOrchestrateable() {
        synchronized (monitor()) {
            this.check_orphaned();

            SimpleValue target = null;

            // Same three-step resolution as getPrivate: the written attribute, then the schema
            // default for orchestrateable, and false when neither exists.
            target = (SimpleValue) this.get_store().find_attribute_user(ORCHESTRATEABLE);

            if (target == null) {
                target = (SimpleValue) this.get_default_attribute_value(ORCHESTRATEABLE);
            }

            if (target == null) {
                return false;
            }

            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "orchestrateable" attribute
     */
    public XmlBoolean xgetOrchestrateable() {
        synchronized (monitor()) {
            this.check_orphaned();

            XmlBoolean target = null;

            // Returns the written attribute or, failing that, the schema default object, which can
            // be null.
            target = (XmlBoolean) this.get_store().find_attribute_user(ORCHESTRATEABLE);

            if (target == null) {
                target = (XmlBoolean) this.get_default_attribute_value(ORCHESTRATEABLE);
            }

            return target;
        }
    }

    /**
     * True if has "orchestrateable" attribute
     */
    public boolean isSetOrchestrateable() {
        synchronized (monitor()) {
            this.check_orphaned();

            // True only for an attribute written in the document. A value that comes from the
            // schema default does not count.
            return this.get_store().find_attribute_user(ORCHESTRATEABLE) != null;
        }
    }

    /**
     * Sets the "orchestrateable" attribute
     */
    public void setOrchestrateable(boolean orchestrateable) {
        synchronized (monitor()) {
            this.check_orphaned();

            SimpleValue target = null;

            // Writing the attribute, even as false, makes it take precedence over the schema
            // default in getOrchestrateable.
            target = (SimpleValue) this.get_store().find_attribute_user(ORCHESTRATEABLE);

            if (target == null) {
                target = (SimpleValue) this.get_store().add_attribute_user(ORCHESTRATEABLE);
            }

            target.setBooleanValue(orchestrateable);
        }
    }

    /**
     * Sets (as xml) the "orchestrateable" attribute
     */
    public void xsetOrchestrateable(XmlBoolean orchestrateable) {
        synchronized (monitor()) {
            this.check_orphaned();

            XmlBoolean target = null;

            // Find-or-add, then set from the XmlBoolean argument.
            target = (XmlBoolean) this.get_store().find_attribute_user(ORCHESTRATEABLE);

            if (target == null) {
                target = (XmlBoolean) this.get_store().add_attribute_user(ORCHESTRATEABLE);
            }

            target.set(orchestrateable);
        }
    }

    /**
     * Unsets the "orchestrateable" attribute
     */
    public void unsetOrchestrateable() {
        synchronized (monitor()) {
            this.check_orphaned();
            // Removes orchestrateable, so the schema default, or false, applies again.
            this.get_store().remove_attribute(ORCHESTRATEABLE);
        }
    }

    /**
     * Gets the "anonymous-access" attribute
     */
    public boolean getAnonymousAccess() {
        synchronized (monitor()) {
            this.check_orphaned();

            SimpleValue target = null;

            // Checks the written anonymous-access attribute first and its schema default second.
            // When neither exists, the result is false.
            target = (SimpleValue) this.get_store().find_attribute_user(ANONYMOUS_ACCESS);

            if (target == null) {
                target = (SimpleValue) this.get_default_attribute_value(ANONYMOUS_ACCESS);
            }

            if (target == null) {
                return false;
            }

            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "anonymous-access" attribute
     */
    public XmlBoolean xgetAnonymousAccess() {
        synchronized (monitor()) {
            this.check_orphaned();

            XmlBoolean target = null;

            // Returns the attribute, or its schema default object when the attribute is unwritten.
            // The result can be null when there is no default.
            target = (XmlBoolean) this.get_store().find_attribute_user(ANONYMOUS_ACCESS);

            if (target == null) {
                target = (XmlBoolean) this.get_default_attribute_value(ANONYMOUS_ACCESS);
            }

            return target;
        }
    }

    /**
     * True if has "anonymous-access" attribute
     */
    public boolean isSetAnonymousAccess() {
        synchronized (monitor()) {
            this.check_orphaned();

            // Reports only whether anonymous-access is written on the element, not what
            // getAnonymousAccess would return.
            return this.get_store().find_attribute_user(ANONYMOUS_ACCESS) != null;
        }
    }

    /**
     * Sets the "anonymous-access" attribute
     */
    public void setAnonymousAccess(boolean anonymousAccess) {
        synchronized (monitor()) {
            this.check_orphaned();

            SimpleValue target = null;

            // Creates the attribute when absent before storing the boolean. Afterwards
            // isSetAnonymousAccess is true whatever value was given.
            target = (SimpleValue) this.get_store().find_attribute_user(ANONYMOUS_ACCESS);

            if (target == null) {
                target = (SimpleValue) this.get_store().add_attribute_user(ANONYMOUS_ACCESS);
            }

            target.setBooleanValue(anonymousAccess);
        }
    }

    /**
     * Sets (as xml) the "anonymous-access" attribute
     */
    public void xsetAnonymousAccess(XmlBoolean anonymousAccess) {
        synchronized (monitor()) {
            this.check_orphaned();

            XmlBoolean target = null;

            // Find-or-add, then set from the XmlBoolean argument.
            target = (XmlBoolean) this.get_store().find_attribute_user(ANONYMOUS_ACCESS);

            if (target == null) {
                target = (XmlBoolean) this.get_store().add_attribute_user(ANONYMOUS_ACCESS);
            }

            target.set(anonymousAccess);
        }
    }

    /**
     * Unsets the "anonymous-access" attribute
     */
    public void unsetAnonymousAccess() {
        synchronized (monitor()) {
            this.check_orphaned();
            // Removes the attribute, so reads fall back to the schema default or false.
            this.get_store().remove_attribute(ANONYMOUS_ACCESS);
        }
    }

    /**
     * Gets the "title" attribute
     */
    public String getTitle() {
        synchronized (monitor()) {
            this.check_orphaned();

            SimpleValue target = null;

            // Returns the title attribute text, or null when the attribute is absent. No default
            // is consulted for this string attribute.
            target = (SimpleValue) this.get_store().find_attribute_user(TITLE);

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
            this.check_orphaned();

            XmlString target = null;

            // Returns the title attribute as an XmlString, or null.
            target = (XmlString) this.get_store().find_attribute_user(TITLE);

            return target;
        }
    }

    /**
     * True if has "title" attribute
     */
    public boolean isSetTitle() {
        synchronized (monitor()) {
            this.check_orphaned();

            // True when a title attribute is written on the element.
            return this.get_store().find_attribute_user(TITLE) != null;
        }
    }

    /**
     * Sets the "title" attribute
     */
    public void setTitle(String title) {
        synchronized (monitor()) {
            this.check_orphaned();

            SimpleValue target = null;

            // Find-or-add for title, then write its text.
            target = (SimpleValue) this.get_store().find_attribute_user(TITLE);

            if (target == null) {
                target = (SimpleValue) this.get_store().add_attribute_user(TITLE);
            }

            target.setStringValue(title);
        }
    }

    /**
     * Sets (as xml) the "title" attribute
     */
    public void xsetTitle(XmlString title) {
        synchronized (monitor()) {
            this.check_orphaned();

            XmlString target = null;

            // Find-or-add for title, then set from the XmlString.
            target = (XmlString) this.get_store().find_attribute_user(TITLE);

            if (target == null) {
                target = (XmlString) this.get_store().add_attribute_user(TITLE);
            }

            target.set(title);
        }
    }

    /**
     * Unsets the "title" attribute
     */
    public void unsetTitle() {
        synchronized (monitor()) {
            this.check_orphaned();
            // Removes title, and getTitle then returns null.
            this.get_store().remove_attribute(TITLE);
        }
    }

    /**
     * Gets the "deprecated" attribute
     */
    public boolean getDeprecated() {
        synchronized (monitor()) {
            this.check_orphaned();

            SimpleValue target = null;

            // Resolution order: the written deprecated attribute, then its schema default, then
            // false. A document that never mentions deprecated reads as false unless the schema
            // says otherwise.
            target = (SimpleValue) this.get_store().find_attribute_user(DEPRECATED);

            if (target == null) {
                target = (SimpleValue) this.get_default_attribute_value(DEPRECATED);
            }

            if (target == null) {
                return false;
            }

            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "deprecated" attribute
     */
    public XmlBoolean xgetDeprecated() {
        synchronized (monitor()) {
            this.check_orphaned();

            XmlBoolean target = null;

            // Returns the attribute or the default value object, and null when there is neither.
            target = (XmlBoolean) this.get_store().find_attribute_user(DEPRECATED);

            if (target == null) {
                target = (XmlBoolean) this.get_default_attribute_value(DEPRECATED);
            }

            return target;
        }
    }

    /**
     * True if has "deprecated" attribute
     */
    public boolean isSetDeprecated() {
        synchronized (monitor()) {
            this.check_orphaned();

            // Separates an explicit deprecated attribute from a value that only comes from the
            // schema default.
            return this.get_store().find_attribute_user(DEPRECATED) != null;
        }
    }

    /**
     * Sets the "deprecated" attribute
     */
    public void setDeprecated(boolean deprecated) {
        synchronized (monitor()) {
            this.check_orphaned();

            SimpleValue target = null;

            // Once written, the value replaces the schema default for getDeprecated until
            // unsetDeprecated runs.
            target = (SimpleValue) this.get_store().find_attribute_user(DEPRECATED);

            if (target == null) {
                target = (SimpleValue) this.get_store().add_attribute_user(DEPRECATED);
            }

            target.setBooleanValue(deprecated);
        }
    }

    /**
     * Sets (as xml) the "deprecated" attribute
     */
    public void xsetDeprecated(XmlBoolean deprecated) {
        synchronized (monitor()) {
            this.check_orphaned();

            XmlBoolean target = null;

            // Find-or-add, then set from the XmlBoolean argument.
            target = (XmlBoolean) this.get_store().find_attribute_user(DEPRECATED);

            if (target == null) {
                target = (XmlBoolean) this.get_store().add_attribute_user(DEPRECATED);
            }

            target.set(deprecated);
        }
    }

    /**
     * Unsets the "deprecated" attribute
     */
    public void unsetDeprecated() {
        synchronized (monitor()) {
            this.check_orphaned();
            // Removing deprecated leaves the schema default, or false, in effect.
            this.get_store().remove_attribute(DEPRECATED);
        }
    }

    /**
     * Gets the "deprecated-since" attribute
     */
    public String getDeprecatedSince() {
        synchronized (monitor()) {
            this.check_orphaned();

            SimpleValue target = null;

            // Returns the deprecated-since text as stored, or null when absent. It is read
            // independently of the deprecated flag, so either can exist without the other.
            target = (SimpleValue) this.get_store().find_attribute_user(DEPRECATED_SINCE);

            if (target == null) {
                return null;
            }

            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "deprecated-since" attribute
     */
    public XmlString xgetDeprecatedSince() {
        synchronized (monitor()) {
            this.check_orphaned();

            XmlString target = null;

            // Returns the deprecated-since attribute as an XmlString, or null.
            target = (XmlString) this.get_store().find_attribute_user(DEPRECATED_SINCE);

            return target;
        }
    }

    /**
     * True if has "deprecated-since" attribute
     */
    public boolean isSetDeprecatedSince() {
        synchronized (monitor()) {
            this.check_orphaned();

            // Presence test for deprecated-since by attribute lookup.
            return this.get_store().find_attribute_user(DEPRECATED_SINCE) != null;
        }
    }

    /**
     * Sets the "deprecated-since" attribute
     */
    public void setDeprecatedSince(String deprecatedSince) {
        synchronized (monitor()) {
            this.check_orphaned();

            SimpleValue target = null;

            // Find-or-add for deprecated-since, then write the given text.
            target = (SimpleValue) this.get_store().find_attribute_user(DEPRECATED_SINCE);

            if (target == null) {
                target = (SimpleValue) this.get_store().add_attribute_user(DEPRECATED_SINCE);
            }

            target.setStringValue(deprecatedSince);
        }
    }

    /**
     * Sets (as xml) the "deprecated-since" attribute
     */
    public void xsetDeprecatedSince(XmlString deprecatedSince) {
        synchronized (monitor()) {
            this.check_orphaned();

            XmlString target = null;

            // Same step for deprecated-since, with the value taken from an XmlString.
            target = (XmlString) this.get_store().find_attribute_user(DEPRECATED_SINCE);

            if (target == null) {
                target = (XmlString) this.get_store().add_attribute_user(DEPRECATED_SINCE);
            }

            target.set(deprecatedSince);
        }
    }

    /**
     * Unsets the "deprecated-since" attribute
     */
    public void unsetDeprecatedSince() {
        synchronized (monitor()) {
            this.check_orphaned();
            // Removes deprecated-since. The deprecated flag itself is left unchanged.
            this.get_store().remove_attribute(DEPRECATED_SINCE);
        }
    }

    /**
     * Gets the "replaced-by" attribute
     */
    public String getReplacedBy() {
        synchronized (monitor()) {
            this.check_orphaned();

            SimpleValue target = null;

            // Returns the replaced-by text, or null. Nothing here checks that the named
            // replacement exists.
            target = (SimpleValue) this.get_store().find_attribute_user(REPLACED_BY);

            if (target == null) {
                return null;
            }

            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "replaced-by" attribute
     */
    public XmlString xgetReplacedBy() {
        synchronized (monitor()) {
            this.check_orphaned();

            XmlString target = null;

            // Returns the replaced-by attribute as an XmlString, or null.
            target = (XmlString) this.get_store().find_attribute_user(REPLACED_BY);

            return target;
        }
    }

    /**
     * True if has "replaced-by" attribute
     */
    public boolean isSetReplacedBy() {
        synchronized (monitor()) {
            this.check_orphaned();

            // True when replaced-by is written on the element.
            return this.get_store().find_attribute_user(REPLACED_BY) != null;
        }
    }

    /**
     * Sets the "replaced-by" attribute
     */
    public void setReplacedBy(String replacedBy) {
        synchronized (monitor()) {
            this.check_orphaned();

            SimpleValue target = null;

            // Find-or-add for replaced-by, then overwrite its text.
            target = (SimpleValue) this.get_store().find_attribute_user(REPLACED_BY);

            if (target == null) {
                target = (SimpleValue) this.get_store().add_attribute_user(REPLACED_BY);
            }

            target.setStringValue(replacedBy);
        }
    }

    /**
     * Sets (as xml) the "replaced-by" attribute
     */
    public void xsetReplacedBy(XmlString replacedBy) {
        synchronized (monitor()) {
            this.check_orphaned();

            XmlString target = null;

            // Find-or-add for replaced-by, then set from the XmlString argument.
            target = (XmlString) this.get_store().find_attribute_user(REPLACED_BY);

            if (target == null) {
                target = (XmlString) this.get_store().add_attribute_user(REPLACED_BY);
            }

            target.set(replacedBy);
        }
    }

    /**
     * Unsets the "replaced-by" attribute
     */
    public void unsetReplacedBy() {
        synchronized (monitor()) {
            this.check_orphaned();
            // Removes replaced-by only. The other deprecation attributes are left as they are.
            this.get_store().remove_attribute(REPLACED_BY);
        }
    }

    /**
     * Gets the "sunsetting-on" attribute
     */
    public String getSunsettingOn() {
        synchronized (monitor()) {
            this.check_orphaned();

            SimpleValue target = null;

            // The sunsetting-on value comes back as a String with no date parsing here, so its
            // text reaches the caller exactly as stored, or as null when absent.
            target = (SimpleValue) this.get_store().find_attribute_user(SUNSETTING_ON);

            if (target == null) {
                return null;
            }

            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "sunsetting-on" attribute
     */
    public XmlString xgetSunsettingOn() {
        synchronized (monitor()) {
            this.check_orphaned();

            XmlString target = null;

            // Returns the sunsetting-on attribute as an XmlString, or null.
            target = (XmlString) this.get_store().find_attribute_user(SUNSETTING_ON);

            return target;
        }
    }

    /**
     * True if has "sunsetting-on" attribute
     */
    public boolean isSetSunsettingOn() {
        synchronized (monitor()) {
            this.check_orphaned();

            // Presence test by attribute lookup.
            return this.get_store().find_attribute_user(SUNSETTING_ON) != null;
        }
    }

    /**
     * Sets the "sunsetting-on" attribute
     */
    public void setSunsettingOn(String sunsettingOn) {
        synchronized (monitor()) {
            this.check_orphaned();

            SimpleValue target = null;

            // Find-or-add for sunsetting-on, then write the given text unchanged.
            target = (SimpleValue) this.get_store().find_attribute_user(SUNSETTING_ON);

            if (target == null) {
                target = (SimpleValue) this.get_store().add_attribute_user(SUNSETTING_ON);
            }

            target.setStringValue(sunsettingOn);
        }
    }

    /**
     * Sets (as xml) the "sunsetting-on" attribute
     */
    public void xsetSunsettingOn(XmlString sunsettingOn) {
        synchronized (monitor()) {
            this.check_orphaned();

            XmlString target = null;

            // Same step for sunsetting-on, with the value taken from an XmlString.
            target = (XmlString) this.get_store().find_attribute_user(SUNSETTING_ON);

            if (target == null) {
                target = (XmlString) this.get_store().add_attribute_user(SUNSETTING_ON);
            }

            target.set(sunsettingOn);
        }
    }

    /**
     * Unsets the "sunsetting-on" attribute
     */
    public void unsetSunsettingOn() {
        synchronized (monitor()) {
            this.check_orphaned();
            // Removes sunsetting-on from the element.
            this.get_store().remove_attribute(SUNSETTING_ON);
        }
    }

    /**
     * An XML faults(@http://adobe.com/idp/dsc/component/document).
     *
     * This is a complex type.
     */
    public static class FaultsImpl extends XmlComplexContentImpl implements OperationType.Faults {
        /**
         * Binds the faults wrapper element and exposes its repeated fault children through the
         * same array, index, insert, append and remove accessors that the operation uses for its
         * parameters.
         */
        public FaultsImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * Looked up in the wrapper's own store, so fault elements placed directly under the
         * operation, outside a faults holder, are not seen here.
         */
        private static final QName FAULT = new QName("http://adobe.com/idp/dsc/component/document", "fault");

        /**
         * Gets array of all "fault" elements
         */
        public FaultType[] getFaultArray() {
            // Runs under the wrapper's own lock and orphan check. A holder with no fault children
            // yields an empty array.
            synchronized (monitor()) {
                this.check_orphaned();

                List targetList = new ArrayList();

                this.get_store().find_all_element_users(FAULT, targetList);

                FaultType[] result = new FaultType[targetList.size()];

                targetList.toArray(result);

                return result;
            }
        }

        /**
         * Gets ith "fault" element
         */
        public FaultType getFaultArray(int i) {
            synchronized (monitor()) {
                this.check_orphaned();

                FaultType target = null;

                // A null from the store means there is no fault at i. With one fault present,
                // index 1 throws IndexOutOfBoundsException.
                target = (FaultType) this.get_store().find_element_user(FAULT, i);

                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }

                return target;
            }
        }

        /**
         * Returns number of "fault" element
         */
        public int sizeOfFaultArray() {
            synchronized (monitor()) {
                this.check_orphaned();

                // The count bounds the valid indexes for getFaultArray(i), setFaultArray(i, ...)
                // and removeFault.
                return this.get_store().count_elements(FAULT);
            }
        }

        /**
         * Sets array of all "fault" element
         */
        public void setFaultArray(FaultType[] faultArray) {
            synchronized (monitor()) {
                this.check_orphaned();

                // Makes the stored fault list follow the given array in length and order, all
                // under one lock.
                this.arraySetterHelper(faultArray, FAULT);
            }
        }

        /**
         * Sets ith "fault" element
         */
        public void setFaultArray(int i, FaultType fault) {
            synchronized (monitor()) {
                this.check_orphaned();

                FaultType target = null;

                // Only an existing fault can be overwritten. Appending goes through addNewFault.
                target = (FaultType) this.get_store().find_element_user(FAULT, i);

                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }

                target.set(fault);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "fault" element
         */
        public FaultType insertNewFault(int i) {
            synchronized (monitor()) {
                this.check_orphaned();

                FaultType target = null;

                // Inserts an empty fault at i and shifts the later ones up, so inserting at 0 into
                // [x, y] gives [new, x, y].
                target = (FaultType) this.get_store().insert_element_user(FAULT, i);

                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "fault" element
         */
        public FaultType addNewFault() {
            synchronized (monitor()) {
                this.check_orphaned();

                FaultType target = null;

                // Appends an empty fault after the last one and returns it for filling.
                target = (FaultType) this.get_store().add_element_user(FAULT);

                return target;
            }
        }

        /**
         * Removes the ith "fault" element
         */
        public void removeFault(int i) {
            synchronized (monitor()) {
                this.check_orphaned();
                // Deletes the fault at i, and the later faults move down one index.
                this.get_store().remove_element(FAULT, i);
            }
        }
    }

    /**
     * An XML transaction-type(@http://adobe.com/idp/dsc/component/document).
     *
     * This is a string enumeration type.
     */
    public static class TransactionTypeImpl extends JavaStringEnumerationHolderEx implements
            OperationType.TransactionType {
        /**
         * The public constructor fixes the second argument to false, while the protected one lets
         * a subclass pass its own flag. Both only forward to JavaStringEnumerationHolderEx, which
         * holds the text and its enumeration constant.
         */
        public TransactionTypeImpl(SchemaType sType) {
            super(sType, false);
        }

        protected TransactionTypeImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }
    }

    /**
     * An XML transaction-propagation(@http://adobe.com/idp/dsc/component/document).
     *
     * This is a string enumeration type.
     */
    public static class TransactionPropagationImpl extends JavaStringEnumerationHolderEx implements
            OperationType.TransactionPropagation {
        /**
         * Mirrors TransactionTypeImpl for transaction-propagation: the public constructor passes
         * false and the protected one forwards the caller's flag unchanged.
         */
        public TransactionPropagationImpl(SchemaType sType) {
            super(sType, false);
        }

        protected TransactionPropagationImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }
    }
}

/*
 * XML Type:  operationType
 * Namespace: http://adobe.com/idp/dsc/component/document
 * Java type: com.adobe.idp.dsc.component.document.OperationType
 *
 * Bound from the schema in src/main/xsd by the xmlbeans 2.6.0 schema compiler.
 */
package com.adobe.idp.dsc.component.document;


/**
 * An XML operationType(@http://adobe.com/idp/dsc/component/document).
 *
 * This is a complex type.
 */
public interface OperationType extends org.apache.xmlbeans.XmlObject
{
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(OperationType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle("operationtype9a39type");
    
    /**
     * Gets array of all "input-parameter" elements
     */
    com.adobe.idp.dsc.component.document.InputParameterType[] getInputParameterArray();
    
    /**
     * Gets ith "input-parameter" element
     */
    com.adobe.idp.dsc.component.document.InputParameterType getInputParameterArray(int i);
    
    /**
     * Returns number of "input-parameter" element
     */
    int sizeOfInputParameterArray();
    
    /**
     * Sets array of all "input-parameter" element
     */
    void setInputParameterArray(com.adobe.idp.dsc.component.document.InputParameterType[] inputParameterArray);
    
    /**
     * Sets ith "input-parameter" element
     */
    void setInputParameterArray(int i, com.adobe.idp.dsc.component.document.InputParameterType inputParameter);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "input-parameter" element
     */
    com.adobe.idp.dsc.component.document.InputParameterType insertNewInputParameter(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "input-parameter" element
     */
    com.adobe.idp.dsc.component.document.InputParameterType addNewInputParameter();
    
    /**
     * Removes the ith "input-parameter" element
     */
    void removeInputParameter(int i);
    
    /**
     * Gets array of all "output-parameter" elements
     */
    com.adobe.idp.dsc.component.document.OutputParameterType[] getOutputParameterArray();
    
    /**
     * Gets ith "output-parameter" element
     */
    com.adobe.idp.dsc.component.document.OutputParameterType getOutputParameterArray(int i);
    
    /**
     * Returns number of "output-parameter" element
     */
    int sizeOfOutputParameterArray();
    
    /**
     * Sets array of all "output-parameter" element
     */
    void setOutputParameterArray(com.adobe.idp.dsc.component.document.OutputParameterType[] outputParameterArray);
    
    /**
     * Sets ith "output-parameter" element
     */
    void setOutputParameterArray(int i, com.adobe.idp.dsc.component.document.OutputParameterType outputParameter);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "output-parameter" element
     */
    com.adobe.idp.dsc.component.document.OutputParameterType insertNewOutputParameter(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "output-parameter" element
     */
    com.adobe.idp.dsc.component.document.OutputParameterType addNewOutputParameter();
    
    /**
     * Removes the ith "output-parameter" element
     */
    void removeOutputParameter(int i);
    
    /**
     * Gets the "faults" element
     */
    com.adobe.idp.dsc.component.document.OperationType.Faults getFaults();
    
    /**
     * True if has "faults" element
     */
    boolean isSetFaults();
    
    /**
     * Sets the "faults" element
     */
    void setFaults(com.adobe.idp.dsc.component.document.OperationType.Faults faults);
    
    /**
     * Appends and returns a new empty "faults" element
     */
    com.adobe.idp.dsc.component.document.OperationType.Faults addNewFaults();
    
    /**
     * Unsets the "faults" element
     */
    void unsetFaults();
    
    /**
     * Gets the "transaction-type" element
     */
    com.adobe.idp.dsc.component.document.OperationType.TransactionType.Enum getTransactionType();
    
    /**
     * Gets (as xml) the "transaction-type" element
     */
    com.adobe.idp.dsc.component.document.OperationType.TransactionType xgetTransactionType();
    
    /**
     * True if has "transaction-type" element
     */
    boolean isSetTransactionType();
    
    /**
     * Sets the "transaction-type" element
     */
    void setTransactionType(com.adobe.idp.dsc.component.document.OperationType.TransactionType.Enum transactionType);
    
    /**
     * Sets (as xml) the "transaction-type" element
     */
    void xsetTransactionType(com.adobe.idp.dsc.component.document.OperationType.TransactionType transactionType);
    
    /**
     * Unsets the "transaction-type" element
     */
    void unsetTransactionType();
    
    /**
     * Gets the "transaction-propagation" element
     */
    com.adobe.idp.dsc.component.document.OperationType.TransactionPropagation.Enum getTransactionPropagation();
    
    /**
     * Gets (as xml) the "transaction-propagation" element
     */
    com.adobe.idp.dsc.component.document.OperationType.TransactionPropagation xgetTransactionPropagation();
    
    /**
     * True if has "transaction-propagation" element
     */
    boolean isSetTransactionPropagation();
    
    /**
     * Sets the "transaction-propagation" element
     */
    void setTransactionPropagation(com.adobe.idp.dsc.component.document.OperationType.TransactionPropagation.Enum transactionPropagation);
    
    /**
     * Sets (as xml) the "transaction-propagation" element
     */
    void xsetTransactionPropagation(com.adobe.idp.dsc.component.document.OperationType.TransactionPropagation transactionPropagation);
    
    /**
     * Unsets the "transaction-propagation" element
     */
    void unsetTransactionPropagation();
    
    /**
     * Gets the "transaction-timeout" element
     */
    java.math.BigInteger getTransactionTimeout();
    
    /**
     * Gets (as xml) the "transaction-timeout" element
     */
    org.apache.xmlbeans.XmlInteger xgetTransactionTimeout();
    
    /**
     * True if has "transaction-timeout" element
     */
    boolean isSetTransactionTimeout();
    
    /**
     * Sets the "transaction-timeout" element
     */
    void setTransactionTimeout(java.math.BigInteger transactionTimeout);
    
    /**
     * Sets (as xml) the "transaction-timeout" element
     */
    void xsetTransactionTimeout(org.apache.xmlbeans.XmlInteger transactionTimeout);
    
    /**
     * Unsets the "transaction-timeout" element
     */
    void unsetTransactionTimeout();
    
    /**
     * Gets the "execute-as" element
     */
    java.lang.String getExecuteAs();
    
    /**
     * Gets (as xml) the "execute-as" element
     */
    org.apache.xmlbeans.XmlString xgetExecuteAs();
    
    /**
     * True if has "execute-as" element
     */
    boolean isSetExecuteAs();
    
    /**
     * Sets the "execute-as" element
     */
    void setExecuteAs(java.lang.String executeAs);
    
    /**
     * Sets (as xml) the "execute-as" element
     */
    void xsetExecuteAs(org.apache.xmlbeans.XmlString executeAs);
    
    /**
     * Unsets the "execute-as" element
     */
    void unsetExecuteAs();
    
    /**
     * Gets the "long-lived" element
     */
    boolean getLongLived();
    
    /**
     * Gets (as xml) the "long-lived" element
     */
    org.apache.xmlbeans.XmlBoolean xgetLongLived();
    
    /**
     * True if has "long-lived" element
     */
    boolean isSetLongLived();
    
    /**
     * Sets the "long-lived" element
     */
    void setLongLived(boolean longLived);
    
    /**
     * Sets (as xml) the "long-lived" element
     */
    void xsetLongLived(org.apache.xmlbeans.XmlBoolean longLived);
    
    /**
     * Unsets the "long-lived" element
     */
    void unsetLongLived();
    
    /**
     * Gets the "description" element
     */
    java.lang.String getDescription();
    
    /**
     * Gets (as xml) the "description" element
     */
    org.apache.xmlbeans.XmlString xgetDescription();
    
    /**
     * True if has "description" element
     */
    boolean isSetDescription();
    
    /**
     * Sets the "description" element
     */
    void setDescription(java.lang.String description);
    
    /**
     * Sets (as xml) the "description" element
     */
    void xsetDescription(org.apache.xmlbeans.XmlString description);
    
    /**
     * Unsets the "description" element
     */
    void unsetDescription();
    
    /**
     * Gets the "supported-connectors" element
     */
    java.lang.String getSupportedConnectors();
    
    /**
     * Gets (as xml) the "supported-connectors" element
     */
    org.apache.xmlbeans.XmlString xgetSupportedConnectors();
    
    /**
     * True if has "supported-connectors" element
     */
    boolean isSetSupportedConnectors();
    
    /**
     * Sets the "supported-connectors" element
     */
    void setSupportedConnectors(java.lang.String supportedConnectors);
    
    /**
     * Sets (as xml) the "supported-connectors" element
     */
    void xsetSupportedConnectors(org.apache.xmlbeans.XmlString supportedConnectors);
    
    /**
     * Unsets the "supported-connectors" element
     */
    void unsetSupportedConnectors();
    
    /**
     * Gets the "large-icon" element
     */
    java.lang.String getLargeIcon();
    
    /**
     * Gets (as xml) the "large-icon" element
     */
    org.apache.xmlbeans.XmlString xgetLargeIcon();
    
    /**
     * True if has "large-icon" element
     */
    boolean isSetLargeIcon();
    
    /**
     * Sets the "large-icon" element
     */
    void setLargeIcon(java.lang.String largeIcon);
    
    /**
     * Sets (as xml) the "large-icon" element
     */
    void xsetLargeIcon(org.apache.xmlbeans.XmlString largeIcon);
    
    /**
     * Unsets the "large-icon" element
     */
    void unsetLargeIcon();
    
    /**
     * Gets the "small-icon" element
     */
    java.lang.String getSmallIcon();
    
    /**
     * Gets (as xml) the "small-icon" element
     */
    org.apache.xmlbeans.XmlString xgetSmallIcon();
    
    /**
     * True if has "small-icon" element
     */
    boolean isSetSmallIcon();
    
    /**
     * Sets the "small-icon" element
     */
    void setSmallIcon(java.lang.String smallIcon);
    
    /**
     * Sets (as xml) the "small-icon" element
     */
    void xsetSmallIcon(org.apache.xmlbeans.XmlString smallIcon);
    
    /**
     * Unsets the "small-icon" element
     */
    void unsetSmallIcon();
    
    /**
     * Gets the "hint" element
     */
    java.lang.String getHint();
    
    /**
     * Gets (as xml) the "hint" element
     */
    org.apache.xmlbeans.XmlString xgetHint();
    
    /**
     * True if has "hint" element
     */
    boolean isSetHint();
    
    /**
     * Sets the "hint" element
     */
    void setHint(java.lang.String hint);
    
    /**
     * Sets (as xml) the "hint" element
     */
    void xsetHint(org.apache.xmlbeans.XmlString hint);
    
    /**
     * Unsets the "hint" element
     */
    void unsetHint();
    
    /**
     * Gets the "layout" element
     */
    com.adobe.idp.dsc.component.document.LayoutType getLayout();
    
    /**
     * True if has "layout" element
     */
    boolean isSetLayout();
    
    /**
     * Sets the "layout" element
     */
    void setLayout(com.adobe.idp.dsc.component.document.LayoutType layout);
    
    /**
     * Appends and returns a new empty "layout" element
     */
    com.adobe.idp.dsc.component.document.LayoutType addNewLayout();
    
    /**
     * Unsets the "layout" element
     */
    void unsetLayout();
    
    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" attribute
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    /**
     * Sets the "name" attribute
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(org.apache.xmlbeans.XmlString name);
    
    /**
     * Gets the "method" attribute
     */
    java.lang.String getMethod();
    
    /**
     * Gets (as xml) the "method" attribute
     */
    org.apache.xmlbeans.XmlString xgetMethod();
    
    /**
     * True if has "method" attribute
     */
    boolean isSetMethod();
    
    /**
     * Sets the "method" attribute
     */
    void setMethod(java.lang.String method);
    
    /**
     * Sets (as xml) the "method" attribute
     */
    void xsetMethod(org.apache.xmlbeans.XmlString method);
    
    /**
     * Unsets the "method" attribute
     */
    void unsetMethod();
    
    /**
     * Gets the "private" attribute
     */
    boolean getPrivate();
    
    /**
     * Gets (as xml) the "private" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetPrivate();
    
    /**
     * True if has "private" attribute
     */
    boolean isSetPrivate();
    
    /**
     * Sets the "private" attribute
     */
    void setPrivate(boolean xprivate);
    
    /**
     * Sets (as xml) the "private" attribute
     */
    void xsetPrivate(org.apache.xmlbeans.XmlBoolean xprivate);
    
    /**
     * Unsets the "private" attribute
     */
    void unsetPrivate();
    
    /**
     * Gets the "orchestrateable" attribute
     */
    boolean getOrchestrateable();
    
    /**
     * Gets (as xml) the "orchestrateable" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetOrchestrateable();
    
    /**
     * True if has "orchestrateable" attribute
     */
    boolean isSetOrchestrateable();
    
    /**
     * Sets the "orchestrateable" attribute
     */
    void setOrchestrateable(boolean orchestrateable);
    
    /**
     * Sets (as xml) the "orchestrateable" attribute
     */
    void xsetOrchestrateable(org.apache.xmlbeans.XmlBoolean orchestrateable);
    
    /**
     * Unsets the "orchestrateable" attribute
     */
    void unsetOrchestrateable();
    
    /**
     * Gets the "anonymous-access" attribute
     */
    boolean getAnonymousAccess();
    
    /**
     * Gets (as xml) the "anonymous-access" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetAnonymousAccess();
    
    /**
     * True if has "anonymous-access" attribute
     */
    boolean isSetAnonymousAccess();
    
    /**
     * Sets the "anonymous-access" attribute
     */
    void setAnonymousAccess(boolean anonymousAccess);
    
    /**
     * Sets (as xml) the "anonymous-access" attribute
     */
    void xsetAnonymousAccess(org.apache.xmlbeans.XmlBoolean anonymousAccess);
    
    /**
     * Unsets the "anonymous-access" attribute
     */
    void unsetAnonymousAccess();
    
    /**
     * Gets the "title" attribute
     */
    java.lang.String getTitle();
    
    /**
     * Gets (as xml) the "title" attribute
     */
    org.apache.xmlbeans.XmlString xgetTitle();
    
    /**
     * True if has "title" attribute
     */
    boolean isSetTitle();
    
    /**
     * Sets the "title" attribute
     */
    void setTitle(java.lang.String title);
    
    /**
     * Sets (as xml) the "title" attribute
     */
    void xsetTitle(org.apache.xmlbeans.XmlString title);
    
    /**
     * Unsets the "title" attribute
     */
    void unsetTitle();
    
    /**
     * Gets the "deprecated" attribute
     */
    boolean getDeprecated();
    
    /**
     * Gets (as xml) the "deprecated" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetDeprecated();
    
    /**
     * True if has "deprecated" attribute
     */
    boolean isSetDeprecated();
    
    /**
     * Sets the "deprecated" attribute
     */
    void setDeprecated(boolean deprecated);
    
    /**
     * Sets (as xml) the "deprecated" attribute
     */
    void xsetDeprecated(org.apache.xmlbeans.XmlBoolean deprecated);
    
    /**
     * Unsets the "deprecated" attribute
     */
    void unsetDeprecated();
    
    /**
     * Gets the "deprecated-since" attribute
     */
    java.lang.String getDeprecatedSince();
    
    /**
     * Gets (as xml) the "deprecated-since" attribute
     */
    org.apache.xmlbeans.XmlString xgetDeprecatedSince();
    
    /**
     * True if has "deprecated-since" attribute
     */
    boolean isSetDeprecatedSince();
    
    /**
     * Sets the "deprecated-since" attribute
     */
    void setDeprecatedSince(java.lang.String deprecatedSince);
    
    /**
     * Sets (as xml) the "deprecated-since" attribute
     */
    void xsetDeprecatedSince(org.apache.xmlbeans.XmlString deprecatedSince);
    
    /**
     * Unsets the "deprecated-since" attribute
     */
    void unsetDeprecatedSince();
    
    /**
     * Gets the "replaced-by" attribute
     */
    java.lang.String getReplacedBy();
    
    /**
     * Gets (as xml) the "replaced-by" attribute
     */
    org.apache.xmlbeans.XmlString xgetReplacedBy();
    
    /**
     * True if has "replaced-by" attribute
     */
    boolean isSetReplacedBy();
    
    /**
     * Sets the "replaced-by" attribute
     */
    void setReplacedBy(java.lang.String replacedBy);
    
    /**
     * Sets (as xml) the "replaced-by" attribute
     */
    void xsetReplacedBy(org.apache.xmlbeans.XmlString replacedBy);
    
    /**
     * Unsets the "replaced-by" attribute
     */
    void unsetReplacedBy();
    
    /**
     * Gets the "sunsetting-on" attribute
     */
    java.lang.String getSunsettingOn();
    
    /**
     * Gets (as xml) the "sunsetting-on" attribute
     */
    org.apache.xmlbeans.XmlString xgetSunsettingOn();
    
    /**
     * True if has "sunsetting-on" attribute
     */
    boolean isSetSunsettingOn();
    
    /**
     * Sets the "sunsetting-on" attribute
     */
    void setSunsettingOn(java.lang.String sunsettingOn);
    
    /**
     * Sets (as xml) the "sunsetting-on" attribute
     */
    void xsetSunsettingOn(org.apache.xmlbeans.XmlString sunsettingOn);
    
    /**
     * Unsets the "sunsetting-on" attribute
     */
    void unsetSunsettingOn();
    
    /**
     * An XML faults(@http://adobe.com/idp/dsc/component/document).
     *
     * This is a complex type.
     */
    public interface Faults extends org.apache.xmlbeans.XmlObject
    {
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Faults.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle("faults91e6elemtype");
        
        /**
         * Gets array of all "fault" elements
         */
        com.adobe.idp.dsc.component.document.FaultType[] getFaultArray();
        
        /**
         * Gets ith "fault" element
         */
        com.adobe.idp.dsc.component.document.FaultType getFaultArray(int i);
        
        /**
         * Returns number of "fault" element
         */
        int sizeOfFaultArray();
        
        /**
         * Sets array of all "fault" element
         */
        void setFaultArray(com.adobe.idp.dsc.component.document.FaultType[] faultArray);
        
        /**
         * Sets ith "fault" element
         */
        void setFaultArray(int i, com.adobe.idp.dsc.component.document.FaultType fault);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "fault" element
         */
        com.adobe.idp.dsc.component.document.FaultType insertNewFault(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "fault" element
         */
        com.adobe.idp.dsc.component.document.FaultType addNewFault();
        
        /**
         * Removes the ith "fault" element
         */
        void removeFault(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            public static com.adobe.idp.dsc.component.document.OperationType.Faults newInstance() {
              return (com.adobe.idp.dsc.component.document.OperationType.Faults) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML transaction-type(@http://adobe.com/idp/dsc/component/document).
     *
     * This is an atomic type that is a restriction of com.adobe.idp.dsc.component.document.OperationType$TransactionType.
     */
    public interface TransactionType extends org.apache.xmlbeans.XmlString
    {
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TransactionType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle("transactiontype3e1eelemtype");
        
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);
        
        static final Enum NONE = Enum.forString("None");
        static final Enum CONTAINER = Enum.forString("Container");
        
        static final int INT_NONE = Enum.INT_NONE;
        static final int INT_CONTAINER = Enum.INT_CONTAINER;
        
        /**
         * Enumeration value class for com.adobe.idp.dsc.component.document.OperationType$TransactionType.
         * These enum values can be used as follows:
         * <pre>
         * enum.toString(); // returns the string value of the enum
         * enum.intValue(); // returns an int value, useful for switches
         * // e.g., case Enum.INT_NONE
         * Enum.forString(s); // returns the enum value for a string
         * Enum.forInt(i); // returns the enum value for an int
         * </pre>
         * Enumeration objects are immutable singleton objects that
         * can be compared using == object equality. They have no
         * public constructor. See the constants defined within this
         * class for all the valid values.
         */
        static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
        {
            /**
             * Returns the enum value for a string, or null if none.
             */
            public static Enum forString(java.lang.String s)
                { return (Enum)table.forString(s); }
            /**
             * Returns the enum value corresponding to an int, or null if none.
             */
            public static Enum forInt(int i)
                { return (Enum)table.forInt(i); }
            
            private Enum(java.lang.String s, int i)
                { super(s, i); }
            
            static final int INT_NONE = 1;
            static final int INT_CONTAINER = 2;
            
            public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table
            (
                new Enum[]
                {
                    new Enum("None", INT_NONE),
                    new Enum("Container", INT_CONTAINER),
                }
            );
            private static final long serialVersionUID = 1L;
            private java.lang.Object readResolve() { return forInt(intValue()); } 
        }
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {            public static com.adobe.idp.dsc.component.document.OperationType.TransactionType newInstance() {
              return (com.adobe.idp.dsc.component.document.OperationType.TransactionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML transaction-propagation(@http://adobe.com/idp/dsc/component/document).
     *
     * This is an atomic type that is a restriction of com.adobe.idp.dsc.component.document.OperationType$TransactionPropagation.
     */
    public interface TransactionPropagation extends org.apache.xmlbeans.XmlString
    {
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TransactionPropagation.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle("transactionpropagationa082elemtype");
        
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);
        
        static final Enum REQUIRED = Enum.forString("Required");
        static final Enum REQUIRES_NEW = Enum.forString("RequiresNew");
        static final Enum SUPPORTS = Enum.forString("Supports");
        static final Enum NOT_SUPPORTED = Enum.forString("NotSupported");
        static final Enum MANDATORY = Enum.forString("Mandatory");
        static final Enum NEVER = Enum.forString("Never");
        
        static final int INT_REQUIRED = Enum.INT_REQUIRED;
        static final int INT_REQUIRES_NEW = Enum.INT_REQUIRES_NEW;
        static final int INT_SUPPORTS = Enum.INT_SUPPORTS;
        static final int INT_NOT_SUPPORTED = Enum.INT_NOT_SUPPORTED;
        static final int INT_MANDATORY = Enum.INT_MANDATORY;
        static final int INT_NEVER = Enum.INT_NEVER;
        
        /**
         * Enumeration value class for com.adobe.idp.dsc.component.document.OperationType$TransactionPropagation.
         * These enum values can be used as follows:
         * <pre>
         * enum.toString(); // returns the string value of the enum
         * enum.intValue(); // returns an int value, useful for switches
         * // e.g., case Enum.INT_REQUIRED
         * Enum.forString(s); // returns the enum value for a string
         * Enum.forInt(i); // returns the enum value for an int
         * </pre>
         * Enumeration objects are immutable singleton objects that
         * can be compared using == object equality. They have no
         * public constructor. See the constants defined within this
         * class for all the valid values.
         */
        static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
        {
            /**
             * Returns the enum value for a string, or null if none.
             */
            public static Enum forString(java.lang.String s)
                { return (Enum)table.forString(s); }
            /**
             * Returns the enum value corresponding to an int, or null if none.
             */
            public static Enum forInt(int i)
                { return (Enum)table.forInt(i); }
            
            private Enum(java.lang.String s, int i)
                { super(s, i); }
            
            static final int INT_REQUIRED = 1;
            static final int INT_REQUIRES_NEW = 2;
            static final int INT_SUPPORTS = 3;
            static final int INT_NOT_SUPPORTED = 4;
            static final int INT_MANDATORY = 5;
            static final int INT_NEVER = 6;
            
            public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table
            (
                new Enum[]
                {
                    new Enum("Required", INT_REQUIRED),
                    new Enum("RequiresNew", INT_REQUIRES_NEW),
                    new Enum("Supports", INT_SUPPORTS),
                    new Enum("NotSupported", INT_NOT_SUPPORTED),
                    new Enum("Mandatory", INT_MANDATORY),
                    new Enum("Never", INT_NEVER),
                }
            );
            private static final long serialVersionUID = 1L;
            private java.lang.Object readResolve() { return forInt(intValue()); } 
        }
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {            public static com.adobe.idp.dsc.component.document.OperationType.TransactionPropagation newInstance() {
              return (com.adobe.idp.dsc.component.document.OperationType.TransactionPropagation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.adobe.idp.dsc.component.document.OperationType newInstance() {
          return (com.adobe.idp.dsc.component.document.OperationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        private Factory() { } // No instance of this class allowed
    }
}

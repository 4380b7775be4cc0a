package com.adobe.idp.dsc.component.document;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * This is the document-level wrapper, and the component element is its only child. addNewComponent
 * creates that child and attaches it. Instances come from Factory below, either new and empty or
 * parsed from XML.
 */
public interface ComponentDocument extends XmlObject {
  /**
   * The schema type is resolved once, when this interface is first initialized, through the class
   * loader of this interface rather than the thread context loader. Both the type system name and
   * the handle must match the compiled schema resources visible to that loader. Any exception from
   * the lookup surfaces as an initialization error of the interface, and every later use of the
   * type fails as well.
   */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ComponentDocument.class
      .getClassLoader(), "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle(
      "component5f65doctype");

  /**
   * Gets the "component" element
   */
  public ComponentDocument.Component getComponent();

  /**
   * Sets the "component" element
   */
  public void setComponent(ComponentDocument.Component component);

  /**
   * Appends and returns a new empty "component" element
   */
  public ComponentDocument.Component addNewComponent();

  /**
   * Every simple field except componentId and version also has isSet and unset accessors, so those
   * two can only be read and replaced, never removed through this interface. The plain getters
   * return Java values, while the x-prefixed ones return the XML value objects that carry the
   * schema type.
   */
  public static interface Component extends XmlObject {
    /**
     * This is resolved from the same type system name as every other type in this file. Only the
     * handle differs, and each handle must name the matching element type.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Component.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle("component4fceelemtype");

    /**
     * Gets the "componentId" element
     */
    public java.lang.String getComponentId();

    /**
     * Gets (as xml) the "componentId" element
     */
    public org.apache.xmlbeans.XmlString xgetComponentId();

    /**
     * Sets the "componentId" element
     */
    public void setComponentId(java.lang.String componentId);

    /**
     * Sets (as xml) the "componentId" element
     */
    public void xsetComponentId(org.apache.xmlbeans.XmlString componentId);

    /**
     * Gets the "version" element
     */
    public java.lang.String getVersion();

    /**
     * Gets (as xml) the "version" element
     */
    public org.apache.xmlbeans.XmlString xgetVersion();

    /**
     * Sets the "version" element
     */
    public void setVersion(java.lang.String version);

    /**
     * Sets (as xml) the "version" element
     */
    public void xsetVersion(org.apache.xmlbeans.XmlString version);

    /**
     * Gets the "supportsExport" element
     */
    public boolean getSupportsExport();

    /**
     * Gets (as xml) the "supportsExport" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetSupportsExport();

    /**
     * True if has "supportsExport" element
     */
    public boolean isSetSupportsExport();

    /**
     * Sets the "supportsExport" element
     */
    public void setSupportsExport(boolean supportsExport);

    /**
     * Sets (as xml) the "supportsExport" element
     */
    public void xsetSupportsExport(org.apache.xmlbeans.XmlBoolean supportsExport);

    /**
     * Unsets the "supportsExport" element
     */
    public void unsetSupportsExport();

    /**
     * Gets the "bootstrapClass" element
     */
    public java.lang.String getBootstrapClass();

    /**
     * Gets (as xml) the "bootstrapClass" element
     */
    public org.apache.xmlbeans.XmlString xgetBootstrapClass();

    /**
     * True if has "bootstrapClass" element
     */
    public boolean isSetBootstrapClass();

    /**
     * Sets the "bootstrapClass" element
     */
    public void setBootstrapClass(java.lang.String bootstrapClass);

    /**
     * Sets (as xml) the "bootstrapClass" element
     */
    public void xsetBootstrapClass(org.apache.xmlbeans.XmlString bootstrapClass);

    /**
     * Unsets the "bootstrapClass" element
     */
    public void unsetBootstrapClass();

    /**
     * Gets the "lifecycleClass" element
     */
    public java.lang.String getLifecycleClass();

    /**
     * Gets (as xml) the "lifecycleClass" element
     */
    public org.apache.xmlbeans.XmlString xgetLifecycleClass();

    /**
     * True if has "lifecycleClass" element
     */
    public boolean isSetLifecycleClass();

    /**
     * Sets the "lifecycleClass" element
     */
    public void setLifecycleClass(java.lang.String lifecycleClass);

    /**
     * Sets (as xml) the "lifecycleClass" element
     */
    public void xsetLifecycleClass(org.apache.xmlbeans.XmlString lifecycleClass);

    /**
     * Unsets the "lifecycleClass" element
     */
    public void unsetLifecycleClass();

    /**
     * Gets the "serviceLifecycleClass" element
     */
    public java.lang.String getServiceLifecycleClass();

    /**
     * Gets (as xml) the "serviceLifecycleClass" element
     */
    public org.apache.xmlbeans.XmlString xgetServiceLifecycleClass();

    /**
     * True if has "serviceLifecycleClass" element
     */
    public boolean isSetServiceLifecycleClass();

    /**
     * Sets the "serviceLifecycleClass" element
     */
    public void setServiceLifecycleClass(java.lang.String serviceLifecycleClass);

    /**
     * Sets (as xml) the "serviceLifecycleClass" element
     */
    public void xsetServiceLifecycleClass(org.apache.xmlbeans.XmlString serviceLifecycleClass);

    /**
     * Unsets the "serviceLifecycleClass" element
     */
    public void unsetServiceLifecycleClass();

    /**
     * Gets the "serviceDeployerClass" element
     */
    public java.lang.String getServiceDeployerClass();

    /**
     * Gets (as xml) the "serviceDeployerClass" element
     */
    public org.apache.xmlbeans.XmlString xgetServiceDeployerClass();

    /**
     * True if has "serviceDeployerClass" element
     */
    public boolean isSetServiceDeployerClass();

    /**
     * Sets the "serviceDeployerClass" element
     */
    public void setServiceDeployerClass(java.lang.String serviceDeployerClass);

    /**
     * Sets (as xml) the "serviceDeployerClass" element
     */
    public void xsetServiceDeployerClass(org.apache.xmlbeans.XmlString serviceDeployerClass);

    /**
     * Unsets the "serviceDeployerClass" element
     */
    public void unsetServiceDeployerClass();

    /**
     * Gets the "loadClass" element
     */
    public java.lang.String getLoadClass();

    /**
     * Gets (as xml) the "loadClass" element
     */
    public org.apache.xmlbeans.XmlString xgetLoadClass();

    /**
     * True if has "loadClass" element
     */
    public boolean isSetLoadClass();

    /**
     * Sets the "loadClass" element
     */
    public void setLoadClass(java.lang.String loadClass);

    /**
     * Sets (as xml) the "loadClass" element
     */
    public void xsetLoadClass(org.apache.xmlbeans.XmlString loadClass);

    /**
     * Unsets the "loadClass" element
     */
    public void unsetLoadClass();

    /**
     * Gets the "descriptorClass" element
     */
    public java.lang.String getDescriptorClass();

    /**
     * Gets (as xml) the "descriptorClass" element
     */
    public org.apache.xmlbeans.XmlString xgetDescriptorClass();

    /**
     * True if has "descriptorClass" element
     */
    public boolean isSetDescriptorClass();

    /**
     * Sets the "descriptorClass" element
     */
    public void setDescriptorClass(java.lang.String descriptorClass);

    /**
     * Sets (as xml) the "descriptorClass" element
     */
    public void xsetDescriptorClass(org.apache.xmlbeans.XmlString descriptorClass);

    /**
     * Unsets the "descriptorClass" element
     */
    public void unsetDescriptorClass();

    /**
     * Gets the "invokerClass" element
     */
    public java.lang.String getInvokerClass();

    /**
     * Gets (as xml) the "invokerClass" element
     */
    public org.apache.xmlbeans.XmlString xgetInvokerClass();

    /**
     * True if has "invokerClass" element
     */
    public boolean isSetInvokerClass();

    /**
     * Sets the "invokerClass" element
     */
    public void setInvokerClass(java.lang.String invokerClass);

    /**
     * Sets (as xml) the "invokerClass" element
     */
    public void xsetInvokerClass(org.apache.xmlbeans.XmlString invokerClass);

    /**
     * Unsets the "invokerClass" element
     */
    public void unsetInvokerClass();

    /**
     * Gets the "deployerClass" element
     */
    public java.lang.String getDeployerClass();

    /**
     * Gets (as xml) the "deployerClass" element
     */
    public org.apache.xmlbeans.XmlString xgetDeployerClass();

    /**
     * True if has "deployerClass" element
     */
    public boolean isSetDeployerClass();

    /**
     * Sets the "deployerClass" element
     */
    public void setDeployerClass(java.lang.String deployerClass);

    /**
     * Sets (as xml) the "deployerClass" element
     */
    public void xsetDeployerClass(org.apache.xmlbeans.XmlString deployerClass);

    /**
     * Unsets the "deployerClass" element
     */
    public void unsetDeployerClass();

    /**
     * Gets the "classPath" element
     */
    public java.lang.String getClassPath();

    /**
     * Gets (as xml) the "classPath" element
     */
    public org.apache.xmlbeans.XmlString xgetClassPath();

    /**
     * True if has "classPath" element
     */
    public boolean isSetClassPath();

    /**
     * Sets the "classPath" element
     */
    public void setClassPath(java.lang.String classPath);

    /**
     * Sets (as xml) the "classPath" element
     */
    public void xsetClassPath(org.apache.xmlbeans.XmlString classPath);

    /**
     * Unsets the "classPath" element
     */
    public void unsetClassPath();

    /**
     * Gets the "searchOrder" element
     */
    public SearchOrder.Enum getSearchOrder();

    /**
     * Gets (as xml) the "searchOrder" element
     */
    public SearchOrder xgetSearchOrder();

    /**
     * True if has "searchOrder" element
     */
    public boolean isSetSearchOrder();

    /**
     * Sets the "searchOrder" element
     */
    public void setSearchOrder(SearchOrder.Enum searchOrder);

    /**
     * Sets (as xml) the "searchOrder" element
     */
    public void xsetSearchOrder(SearchOrder searchOrder);

    /**
     * Unsets the "searchOrder" element
     */
    public void unsetSearchOrder();

    /**
     * Gets the "DynamicImportPackages" element
     */
    public ComponentDocument.Component.DynamicImportPackages getDynamicImportPackages();

    /**
     * True if has "DynamicImportPackages" element
     */
    public boolean isSetDynamicImportPackages();

    /**
     * Sets the "DynamicImportPackages" element
     */
    public void setDynamicImportPackages(ComponentDocument.Component.DynamicImportPackages dynamicImportPackages);

    /**
     * Appends and returns a new empty "DynamicImportPackages" element
     */
    public ComponentDocument.Component.DynamicImportPackages addNewDynamicImportPackages();

    /**
     * Unsets the "DynamicImportPackages" element
     */
    public void unsetDynamicImportPackages();

    /**
     * Gets the "ImportPackages" element
     */
    public ComponentDocument.Component.ImportPackages getImportPackages();

    /**
     * True if has "ImportPackages" element
     */
    public boolean isSetImportPackages();

    /**
     * Sets the "ImportPackages" element
     */
    public void setImportPackages(ComponentDocument.Component.ImportPackages importPackages);

    /**
     * Appends and returns a new empty "ImportPackages" element
     */
    public ComponentDocument.Component.ImportPackages addNewImportPackages();

    /**
     * Unsets the "ImportPackages" element
     */
    public void unsetImportPackages();

    /**
     * Gets the "ExportPackages" element
     */
    public ComponentDocument.Component.ExportPackages getExportPackages();

    /**
     * True if has "ExportPackages" element
     */
    public boolean isSetExportPackages();

    /**
     * Sets the "ExportPackages" element
     */
    public void setExportPackages(ComponentDocument.Component.ExportPackages exportPackages);

    /**
     * Appends and returns a new empty "ExportPackages" element
     */
    public ComponentDocument.Component.ExportPackages addNewExportPackages();

    /**
     * Unsets the "ExportPackages" element
     */
    public void unsetExportPackages();

    /**
     * Gets the "DataTypes" element
     */
    public ComponentDocument.Component.DataTypes getDataTypes();

    /**
     * True if has "DataTypes" element
     */
    public boolean isSetDataTypes();

    /**
     * Sets the "DataTypes" element
     */
    public void setDataTypes(ComponentDocument.Component.DataTypes dataTypes);

    /**
     * Appends and returns a new empty "DataTypes" element
     */
    public ComponentDocument.Component.DataTypes addNewDataTypes();

    /**
     * Unsets the "DataTypes" element
     */
    public void unsetDataTypes();

    /**
     * Gets the "Editors" element
     */
    public ComponentDocument.Component.Editors getEditors();

    /**
     * True if has "Editors" element
     */
    public boolean isSetEditors();

    /**
     * Sets the "Editors" element
     */
    public void setEditors(ComponentDocument.Component.Editors editors);

    /**
     * Appends and returns a new empty "Editors" element
     */
    public ComponentDocument.Component.Editors addNewEditors();

    /**
     * Unsets the "Editors" element
     */
    public void unsetEditors();

    /**
     * Gets the "Services" element
     */
    public ComponentDocument.Component.Services getServices();

    /**
     * True if has "Services" element
     */
    public boolean isSetServices();

    /**
     * Sets the "Services" element
     */
    public void setServices(ComponentDocument.Component.Services services);

    /**
     * Appends and returns a new empty "Services" element
     */
    public ComponentDocument.Component.Services addNewServices();

    /**
     * Unsets the "Services" element
     */
    public void unsetServices();

    /**
     * Gets the "serviceFactoryClass" element
     */
    public ComponentDocument.Component.ServiceFactoryClass getServiceFactoryClass();

    /**
     * True if has "serviceFactoryClass" element
     */
    public boolean isSetServiceFactoryClass();

    /**
     * Sets the "serviceFactoryClass" element
     */
    public void setServiceFactoryClass(ComponentDocument.Component.ServiceFactoryClass serviceFactoryClass);

    /**
     * Appends and returns a new empty "serviceFactoryClass" element
     */
    public ComponentDocument.Component.ServiceFactoryClass addNewServiceFactoryClass();

    /**
     * Unsets the "serviceFactoryClass" element
     */
    public void unsetServiceFactoryClass();

    /**
     * This is a string-valued element restricted to the two names in Enum. getSearchOrder works
     * with the Java constant, while xgetSearchOrder and xsetSearchOrder work with the XML value of
     * this type.
     */
    public static interface SearchOrder extends org.apache.xmlbeans.XmlString {
      public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SearchOrder.class
          .getClassLoader(), "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle(
          "searchorder64d3elemtype");

      /**
       * This returns the value as the library base type. The values come from the table of Enum,
       * so callers can compare the result with PARENT_FIRST or PARENT_LAST by identity.
       */
      public org.apache.xmlbeans.StringEnumAbstractBase enumValue();

      /**
       * This accepts the library base type, so the argument is not checked against
       * SearchOrder.Enum at compile time.
       */
      public void set(org.apache.xmlbeans.StringEnumAbstractBase e);

      /**
       * These constants read Enum.table, so they depend on the static initializer of Enum having
       * built the table. Java runs that initializer on this first access, so no explicit ordering
       * step is needed here.
       */
      static final Enum PARENT_FIRST = Enum.forString("PARENT_FIRST");
      static final Enum PARENT_LAST = Enum.forString("PARENT_LAST");
      /**
       * These copy the Enum codes so callers can switch on intValue() using the SearchOrder
       * constants: PARENT_FIRST is 1 and PARENT_LAST is 2.
       */
      static final int INT_PARENT_FIRST = Enum.INT_PARENT_FIRST;
      static final int INT_PARENT_LAST = Enum.INT_PARENT_LAST;

      /**
       * Enumeration value class for com.adobe.idp.dsc.component.document.ComponentDocument.Component.SearchOrder.
       * These enum values can be used as follows:
       * 
       * <pre>
       * enum.toString(); // returns the string value of the enum
       * enum.intValue(); // returns an int value, useful for switches
       * // e.g., case Enum.INT_X0
       * Enum.forString(s); // returns the enum value for a string
       * Enum.forInt(i); // returns the enum value for an int
       * </pre>
       * 
       * Enumeration objects are immutable singleton objects that can be compared
       * using == object equality. They have no public constructor. See the constants
       * defined within this class for all the valid values.
       */
      static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
        /**
         * Returns the enum constant for the specified enum name.
         * If no such constant exists, then a java.lang.IllegalArgumentException
         * is thrown.
         */
        public static Enum forString(java.lang.String s) {
          // The cast holds because the table is built only from Enum instances.
          return (Enum) table.forString(s);
        }

        /**
         * Returns the enum constant with the specified enum int value.
         * If no such constant exists, then a java.lang.IllegalArgumentException
         * is thrown.
         */
        public static Enum forInt(int i) {
          // The lookup uses the int code, so forInt(intValue()) returns the same object for any
          // constant.
          return (Enum) table.forInt(i);
        }

        /**
         * This is private so that the entries built in the table below remain the only instances,
         * which is what makes comparison with == valid.
         */
        private Enum(java.lang.String s, int i) {
          super(s, i);
        }

        /**
         * Codes start at 1, so 0 matches no constant. New values need a new, unused code and an
         * entry in the table below, or forString and forInt cannot find them.
         */
        static final int INT_PARENT_FIRST = 1;
        static final int INT_PARENT_LAST = 2;

        /**
         * This table holds the only instances, because the constructor is private. The string and
         * the int of each entry must agree with the constants above. forInt looks entries up by
         * int code, not by array position, so code 1 finds PARENT_FIRST even though it sits at
         * index 0.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
            new Enum[] { new Enum("PARENT_FIRST", INT_PARENT_FIRST), new Enum("PARENT_LAST", INT_PARENT_LAST) });

        /**
         * The serialized form of an Enum carries this fixed id. Changing it makes previously
         * serialized values fail to deserialize.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Deserialization would otherwise create a second object for the same value and break the
         * == comparisons the class documentation promises. Mapping back through forInt returns the
         * single instance held in the table, so a deserialized PARENT_LAST is the same object as
         * the constant.
         */
        private Object readResolve() {
          return forInt(intValue());
        }
      }

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      public static final class Factory {
        /**
         * This builds a SearchOrder from a plain Java object through the schema type's own
         * conversion, not through Enum.forString, so the object is converted by the type rather
         * than by this interface.
         */
        public static ComponentDocument.Component.SearchOrder newValue(java.lang.Object obj) {
          return (ComponentDocument.Component.SearchOrder) type.newValue(obj);
        }

        /**
         * This creates an empty SearchOrder value that is not attached to a component. Pass it to
         * xsetSearchOrder to store it.
         */
        public static ComponentDocument.Component.SearchOrder newInstance() {
          return (ComponentDocument.Component.SearchOrder) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static ComponentDocument.Component.SearchOrder newInstance(XmlOptions options) {
          return (ComponentDocument.Component.SearchOrder) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        private Factory() {
        } // No instance of this class allowed
      }
    }

    /**
     * This wrapper holds an ordered list of package elements. The indexed methods count from 0.
     * insertNewPackage(i) shifts the element at i and every later element one place back, while
     * removePackage(i) shifts them one place forward. The same rules apply to ImportPackages and
     * ExportPackages.
     */
    public static interface DynamicImportPackages extends XmlObject {
      /**
       * The handle must name the dynamic import list element type. ImportPackages and
       * ExportPackages have the same shape but resolve different handles, so their instances are
       * not of the same type.
       */
      public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(DynamicImportPackages.class
          .getClassLoader(), "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle(
          "dynamicimportpackages0341elemtype");

      /**
       * Gets array of all "package" elements
       */
      public PackageType[] getPackageArray();

      /**
       * Gets ith "package" element
       */
      public PackageType getPackageArray(int i);

      /**
       * Returns number of "package" element
       */
      public int sizeOfPackageArray();

      /**
       * Sets array of all "package" element
       */
      public void setPackageArray(PackageType[] packageArray);

      /**
       * Sets ith "package" element
       */
      public void setPackageArray(int i, PackageType package_);

      /**
       * Inserts and returns a new empty value (as xml) as the ith "package" element
       */
      public PackageType insertNewPackage(int i);

      /**
       * Appends and returns a new empty value (as xml) as the last "package" element
       */
      public PackageType addNewPackage();

      /**
       * Removes the ith "package" element
       */
      public void removePackage(int i);

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      public static final class Factory {
        /**
         * This creates a list that is not attached to a component. setDynamicImportPackages stores
         * it, while addNewDynamicImportPackages creates and attaches one in a single step.
         */
        public static ComponentDocument.Component.DynamicImportPackages newInstance() {
          return (ComponentDocument.Component.DynamicImportPackages) XmlBeans.getContextTypeLoader().newInstance(type,
              null);
        }

        public static ComponentDocument.Component.DynamicImportPackages newInstance(XmlOptions options) {
          return (ComponentDocument.Component.DynamicImportPackages) XmlBeans.getContextTypeLoader().newInstance(type,
              options);
        }

        private Factory() {
        } // No instance of this class allowed
      }
    }

    public static interface ImportPackages extends XmlObject {
      public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ImportPackages.class
          .getClassLoader(), "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle(
          "importpackages01cfelemtype");

      /**
       * Gets array of all "package" elements
       */
      public PackageType[] getPackageArray();

      /**
       * Gets ith "package" element
       */
      public PackageType getPackageArray(int i);

      /**
       * Returns number of "package" element
       */
      public int sizeOfPackageArray();

      /**
       * Sets array of all "package" element
       */
      public void setPackageArray(PackageType[] packageArray);

      /**
       * Sets ith "package" element
       */
      public void setPackageArray(int i, PackageType package_);

      /**
       * Inserts and returns a new empty value (as xml) as the ith "package" element
       */
      public PackageType insertNewPackage(int i);

      /**
       * Appends and returns a new empty value (as xml) as the last "package" element
       */
      public PackageType addNewPackage();

      /**
       * Removes the ith "package" element
       */
      public void removePackage(int i);

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      public static final class Factory {
        public static ComponentDocument.Component.ImportPackages newInstance() {
          return (ComponentDocument.Component.ImportPackages) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static ComponentDocument.Component.ImportPackages newInstance(XmlOptions options) {
          return (ComponentDocument.Component.ImportPackages) XmlBeans.getContextTypeLoader().newInstance(type,
              options);
        }

        private Factory() {
        } // No instance of this class allowed
      }
    }

    public static interface ExportPackages extends XmlObject {
      public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ExportPackages.class
          .getClassLoader(), "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle(
          "exportpackages2a20elemtype");

      /**
       * Gets array of all "package" elements
       */
      public PackageType[] getPackageArray();

      /**
       * Gets ith "package" element
       */
      public PackageType getPackageArray(int i);

      /**
       * Returns number of "package" element
       */
      public int sizeOfPackageArray();

      /**
       * Sets array of all "package" element
       */
      public void setPackageArray(PackageType[] packageArray);

      /**
       * Sets ith "package" element
       */
      public void setPackageArray(int i, PackageType package_);

      /**
       * Inserts and returns a new empty value (as xml) as the ith "package" element
       */
      public PackageType insertNewPackage(int i);

      /**
       * Appends and returns a new empty value (as xml) as the last "package" element
       */
      public PackageType addNewPackage();

      /**
       * Removes the ith "package" element
       */
      public void removePackage(int i);

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      public static final class Factory {
        public static ComponentDocument.Component.ExportPackages newInstance() {
          return (ComponentDocument.Component.ExportPackages) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static ComponentDocument.Component.ExportPackages newInstance(XmlOptions options) {
          return (ComponentDocument.Component.ExportPackages) XmlBeans.getContextTypeLoader().newInstance(type,
              options);
        }

        private Factory() {
        } // No instance of this class allowed
      }
    }

    /**
     * The entries are DataType elements of the type declared in DataTypeDocument, so they share
     * that type's accessors.
     */
    public static interface DataTypes extends XmlObject {
      public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(DataTypes.class
          .getClassLoader(), "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle(
          "datatypes7600elemtype");

      /**
       * Gets array of all "DataType" elements
       */
      public DataTypeDocument.DataType[] getDataTypeArray();

      /**
       * Gets ith "DataType" element
       */
      public DataTypeDocument.DataType getDataTypeArray(int i);

      /**
       * Returns number of "DataType" element
       */
      public int sizeOfDataTypeArray();

      /**
       * Sets array of all "DataType" element
       */
      public void setDataTypeArray(DataTypeDocument.DataType[] dataTypeArray);

      /**
       * Sets ith "DataType" element
       */
      public void setDataTypeArray(int i, DataTypeDocument.DataType dataType);

      /**
       * Inserts and returns a new empty value (as xml) as the ith "DataType" element
       */
      public DataTypeDocument.DataType insertNewDataType(int i);

      /**
       * Appends and returns a new empty value (as xml) as the last "DataType" element
       */
      public DataTypeDocument.DataType addNewDataType();

      /**
       * Removes the ith "DataType" element
       */
      public void removeDataType(int i);

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      public static final class Factory {
        public static ComponentDocument.Component.DataTypes newInstance() {
          return (ComponentDocument.Component.DataTypes) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static ComponentDocument.Component.DataTypes newInstance(XmlOptions options) {
          return (ComponentDocument.Component.DataTypes) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        private Factory() {
        } // No instance of this class allowed
      }
    }

    /**
     * This keeps two separate lists, editor and CompositeEditor. Each has its own indexes and
     * size, so an index into one says nothing about a position in the other.
     */
    public static interface Editors extends XmlObject {
      public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Editors.class
          .getClassLoader(), "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle(
          "editors8fe0elemtype");

      /**
       * Gets array of all "editor" elements
       */
      public EditorDocument.Editor[] getEditorArray();

      /**
       * Gets ith "editor" element
       */
      public EditorDocument.Editor getEditorArray(int i);

      /**
       * Returns number of "editor" element
       */
      public int sizeOfEditorArray();

      /**
       * Sets array of all "editor" element
       */
      public void setEditorArray(EditorDocument.Editor[] editorArray);

      /**
       * Sets ith "editor" element
       */
      public void setEditorArray(int i, EditorDocument.Editor editor);

      /**
       * Inserts and returns a new empty value (as xml) as the ith "editor" element
       */
      public EditorDocument.Editor insertNewEditor(int i);

      /**
       * Appends and returns a new empty value (as xml) as the last "editor" element
       */
      public EditorDocument.Editor addNewEditor();

      /**
       * Removes the ith "editor" element
       */
      public void removeEditor(int i);

      /**
       * Gets array of all "CompositeEditor" elements
       */
      public CompositeEditorDocument.CompositeEditor[] getCompositeEditorArray();

      /**
       * Gets ith "CompositeEditor" element
       */
      public CompositeEditorDocument.CompositeEditor getCompositeEditorArray(int i);

      /**
       * Returns number of "CompositeEditor" element
       */
      public int sizeOfCompositeEditorArray();

      /**
       * Sets array of all "CompositeEditor" element
       */
      public void setCompositeEditorArray(CompositeEditorDocument.CompositeEditor[] compositeEditorArray);

      /**
       * Sets ith "CompositeEditor" element
       */
      public void setCompositeEditorArray(int i, CompositeEditorDocument.CompositeEditor compositeEditor);

      /**
       * Inserts and returns a new empty value (as xml) as the ith "CompositeEditor" element
       */
      public CompositeEditorDocument.CompositeEditor insertNewCompositeEditor(int i);

      /**
       * Appends and returns a new empty value (as xml) as the last "CompositeEditor" element
       */
      public CompositeEditorDocument.CompositeEditor addNewCompositeEditor();

      /**
       * Removes the ith "CompositeEditor" element
       */
      public void removeCompositeEditor(int i);

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      public static final class Factory {
        public static ComponentDocument.Component.Editors newInstance() {
          return (ComponentDocument.Component.Editors) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static ComponentDocument.Component.Editors newInstance(XmlOptions options) {
          return (ComponentDocument.Component.Editors) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        private Factory() {
        } // No instance of this class allowed
      }
    }

    /**
     * The entries are service elements of the type declared in ServiceDocument. Indexes follow the
     * same rules as the package lists.
     */
    public static interface Services extends XmlObject {
      public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Services.class
          .getClassLoader(), "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle(
          "services73c8elemtype");

      /**
       * Gets array of all "service" elements
       */
      public ServiceDocument.Service[] getServiceArray();

      /**
       * Gets ith "service" element
       */
      public ServiceDocument.Service getServiceArray(int i);

      /**
       * Returns number of "service" element
       */
      public int sizeOfServiceArray();

      /**
       * Sets array of all "service" element
       */
      public void setServiceArray(ServiceDocument.Service[] serviceArray);

      /**
       * Sets ith "service" element
       */
      public void setServiceArray(int i, ServiceDocument.Service service);

      /**
       * Inserts and returns a new empty value (as xml) as the ith "service" element
       */
      public ServiceDocument.Service insertNewService(int i);

      /**
       * Appends and returns a new empty value (as xml) as the last "service" element
       */
      public ServiceDocument.Service addNewService();

      /**
       * Removes the ith "service" element
       */
      public void removeService(int i);

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      public static final class Factory {
        public static ComponentDocument.Component.Services newInstance() {
          return (ComponentDocument.Component.Services) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static ComponentDocument.Component.Services newInstance(XmlOptions options) {
          return (ComponentDocument.Component.Services) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        private Factory() {
        } // No instance of this class allowed
      }
    }

    /**
     * This element is string-valued and also carries one attribute. The element text is read and
     * written through the inherited XmlString value accessors, while the attribute has its own
     * accessors below. isSetStaticSingletonAccessorMethod is the only way to tell an absent
     * attribute from one that is present.
     */
    public static interface ServiceFactoryClass extends org.apache.xmlbeans.XmlString {
      /**
       * The handle here must name the element type that has the staticSingletonAccessorMethod
       * attribute, or the accessors below will not match the resolved type.
       */
      public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
          ServiceFactoryClass.class.getClassLoader(),
          "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle(
          "servicefactoryclass5797elemtype");

      /**
       * Gets the "staticSingletonAccessorMethod" attribute
       */
      public java.lang.String getStaticSingletonAccessorMethod();

      /**
       * Gets (as xml) the "staticSingletonAccessorMethod" attribute
       */
      public org.apache.xmlbeans.XmlString xgetStaticSingletonAccessorMethod();

      /**
       * True if has "staticSingletonAccessorMethod" attribute
       */
      public boolean isSetStaticSingletonAccessorMethod();

      /**
       * Sets the "staticSingletonAccessorMethod" attribute
       */
      public void setStaticSingletonAccessorMethod(java.lang.String staticSingletonAccessorMethod);

      /**
       * Sets (as xml) the "staticSingletonAccessorMethod" attribute
       */
      public void xsetStaticSingletonAccessorMethod(org.apache.xmlbeans.XmlString staticSingletonAccessorMethod);

      /**
       * Unsets the "staticSingletonAccessorMethod" attribute
       */
      public void unsetStaticSingletonAccessorMethod();

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      public static final class Factory {
        /**
         * This creates a value that is not attached to a component. Set its text and attribute
         * first, then pass it to setServiceFactoryClass.
         */
        public static ComponentDocument.Component.ServiceFactoryClass newInstance() {
          return (ComponentDocument.Component.ServiceFactoryClass) XmlBeans.getContextTypeLoader().newInstance(type,
              null);
        }

        public static ComponentDocument.Component.ServiceFactoryClass newInstance(XmlOptions options) {
          return (ComponentDocument.Component.ServiceFactoryClass) XmlBeans.getContextTypeLoader().newInstance(type,
              options);
        }

        private Factory() {
        } // No instance of this class allowed
      }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
      /**
       * The nested type is passed explicitly, so the result is a Component with no enclosing
       * document element. To build a full document, use ComponentDocument.Factory and then
       * addNewComponent.
       */
      public static ComponentDocument.Component newInstance() {
        return (ComponentDocument.Component) XmlBeans.getContextTypeLoader().newInstance(
            ComponentDocument.Component.type, null);
      }

      public static ComponentDocument.Component newInstance(XmlOptions options) {
        return (ComponentDocument.Component) XmlBeans.getContextTypeLoader().newInstance(
            ComponentDocument.Component.type, options);
      }

      private Factory() {
      } // No instance of this class allowed
    }
  }

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory {
    /**
     * The loader follows the thread context class loader, but the requested type is always
     * ComponentDocument.type, so the new instance is created for the type resolved above. Passing
     * null options uses the library defaults.
     */
    public static com.adobe.idp.dsc.component.document.ComponentDocument newInstance() {
      return (com.adobe.idp.dsc.component.document.ComponentDocument) XmlBeans.getContextTypeLoader().newInstance(
          com.adobe.idp.dsc.component.document.ComponentDocument.type, null);
    }

    public static com.adobe.idp.dsc.component.document.ComponentDocument newInstance(XmlOptions options) {
      return (com.adobe.idp.dsc.component.document.ComponentDocument) XmlBeans.getContextTypeLoader().newInstance(
          com.adobe.idp.dsc.component.document.ComponentDocument.type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static com.adobe.idp.dsc.component.document.ComponentDocument parse(java.lang.String xmlAsString)
        throws org.apache.xmlbeans.XmlException {
      // This parses the whole string against ComponentDocument.type. Malformed XML raises
      // XmlException. The cast relies on the loader returning an instance of the requested
      // document type.
      return (com.adobe.idp.dsc.component.document.ComponentDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
          com.adobe.idp.dsc.component.document.ComponentDocument.type, null);
    }

    public static com.adobe.idp.dsc.component.document.ComponentDocument parse(java.lang.String xmlAsString,
        XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.adobe.idp.dsc.component.document.ComponentDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
          com.adobe.idp.dsc.component.document.ComponentDocument.type, options);
    }

    /** @param file the file from which to load an xml document */
    public static com.adobe.idp.dsc.component.document.ComponentDocument parse(java.io.File file)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Read failures raise IOException, and XML problems raise XmlException.
      return (com.adobe.idp.dsc.component.document.ComponentDocument) XmlBeans.getContextTypeLoader().parse(file,
          com.adobe.idp.dsc.component.document.ComponentDocument.type, null);
    }

    public static com.adobe.idp.dsc.component.document.ComponentDocument parse(java.io.File file, XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.adobe.idp.dsc.component.document.ComponentDocument) XmlBeans.getContextTypeLoader().parse(file,
          com.adobe.idp.dsc.component.document.ComponentDocument.type, options);
    }

    /**
     * The URL content is fetched and parsed against the same document type. IOException covers
     * failures to open or read the URL.
     */
    public static com.adobe.idp.dsc.component.document.ComponentDocument parse(java.net.URL u)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.adobe.idp.dsc.component.document.ComponentDocument) XmlBeans.getContextTypeLoader().parse(u,
          com.adobe.idp.dsc.component.document.ComponentDocument.type, null);
    }

    public static com.adobe.idp.dsc.component.document.ComponentDocument parse(java.net.URL u, XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.adobe.idp.dsc.component.document.ComponentDocument) XmlBeans.getContextTypeLoader().parse(u,
          com.adobe.idp.dsc.component.document.ComponentDocument.type, options);
    }

    /**
     * This reads from the stream until the document ends. IOException covers read failures, and
     * XmlException covers content that is not valid XML.
     */
    public static com.adobe.idp.dsc.component.document.ComponentDocument parse(java.io.InputStream is)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.adobe.idp.dsc.component.document.ComponentDocument) XmlBeans.getContextTypeLoader().parse(is,
          com.adobe.idp.dsc.component.document.ComponentDocument.type, null);
    }

    public static com.adobe.idp.dsc.component.document.ComponentDocument parse(java.io.InputStream is,
        XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.adobe.idp.dsc.component.document.ComponentDocument) XmlBeans.getContextTypeLoader().parse(is,
          com.adobe.idp.dsc.component.document.ComponentDocument.type, options);
    }

    /**
     * This is the character-based counterpart of the stream version. The reader supplies
     * characters, so any byte decoding has already been done by the reader.
     */
    public static com.adobe.idp.dsc.component.document.ComponentDocument parse(java.io.Reader r)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.adobe.idp.dsc.component.document.ComponentDocument) XmlBeans.getContextTypeLoader().parse(r,
          com.adobe.idp.dsc.component.document.ComponentDocument.type, null);
    }

    public static com.adobe.idp.dsc.component.document.ComponentDocument parse(java.io.Reader r, XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.adobe.idp.dsc.component.document.ComponentDocument) XmlBeans.getContextTypeLoader().parse(r,
          com.adobe.idp.dsc.component.document.ComponentDocument.type, options);
    }

    /**
     * This consumes events from the reader. Only XmlException is declared, so read errors have to
     * arrive through that type.
     */
    public static com.adobe.idp.dsc.component.document.ComponentDocument parse(javax.xml.stream.XMLStreamReader sr)
        throws org.apache.xmlbeans.XmlException {
      return (com.adobe.idp.dsc.component.document.ComponentDocument) XmlBeans.getContextTypeLoader().parse(sr,
          com.adobe.idp.dsc.component.document.ComponentDocument.type, null);
    }

    public static com.adobe.idp.dsc.component.document.ComponentDocument parse(javax.xml.stream.XMLStreamReader sr,
        XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.adobe.idp.dsc.component.document.ComponentDocument) XmlBeans.getContextTypeLoader().parse(sr,
          com.adobe.idp.dsc.component.document.ComponentDocument.type, options);
    }

    /**
     * This builds the document from an existing DOM node and does not reread any text.
     */
    public static com.adobe.idp.dsc.component.document.ComponentDocument parse(org.w3c.dom.Node node)
        throws org.apache.xmlbeans.XmlException {
      return (com.adobe.idp.dsc.component.document.ComponentDocument) XmlBeans.getContextTypeLoader().parse(node,
          com.adobe.idp.dsc.component.document.ComponentDocument.type, null);
    }

    public static com.adobe.idp.dsc.component.document.ComponentDocument parse(org.w3c.dom.Node node, XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      return (com.adobe.idp.dsc.component.document.ComponentDocument) XmlBeans.getContextTypeLoader().parse(node,
          com.adobe.idp.dsc.component.document.ComponentDocument.type, options);
    }

    /**
     * This uses the library's own stream type. Stream errors surface as its XMLStreamException,
     * not as IOException.
     */
    public static com.adobe.idp.dsc.component.document.ComponentDocument parse(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
        org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.adobe.idp.dsc.component.document.ComponentDocument) XmlBeans.getContextTypeLoader().parse(xis,
          com.adobe.idp.dsc.component.document.ComponentDocument.type, null);
    }

    public static com.adobe.idp.dsc.component.document.ComponentDocument parse(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException,
        org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.adobe.idp.dsc.component.document.ComponentDocument) XmlBeans.getContextTypeLoader().parse(xis,
          com.adobe.idp.dsc.component.document.ComponentDocument.type, options);
    }

    /**
     * This returns a wrapper that checks events against ComponentDocument.type as they are read.
     * It builds no document, and errors appear while the returned stream is consumed.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
        org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
          com.adobe.idp.dsc.component.document.ComponentDocument.type, null);
    }

    /**
     * This works like the version above, with options that control the validation. Passing null
     * options uses the defaults.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException,
        org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
          com.adobe.idp.dsc.component.document.ComponentDocument.type, options);
    }

    private Factory() {
    } // No instance of this class allowed
  }
}

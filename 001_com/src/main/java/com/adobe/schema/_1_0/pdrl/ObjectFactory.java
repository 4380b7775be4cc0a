package com.adobe.schema._1_0.pdrl;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.adobe.schema._1_0.pdrl package. <p>An
 * ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _AuditSettings_QNAME = new QName("http://www.adobe.com/schema/1.0/pdrl", "AuditSettings");
    /**
     * OfflineLeasePeriod is the element name for DeltaTimeType; no element in this class is named
     * after that type.
     */
    private final static QName _OfflineLeasePeriod_QNAME = new QName("http://www.adobe.com/schema/1.0/pdrl", "OfflineLeasePeriod");
    private final static QName _Principal_QNAME = new QName("http://www.adobe.com/schema/1.0/pdrl", "Principal");
    private final static QName _Property_QNAME = new QName("http://www.adobe.com/schema/1.0/pdrl", "Property");
    private final static QName _PolicyEntry_QNAME = new QName("http://www.adobe.com/schema/1.0/pdrl", "PolicyEntry");
    private final static QName _Policy_QNAME = new QName("http://www.adobe.com/schema/1.0/pdrl", "Policy");
    private final static QName _AuthenticationSetting_QNAME = new QName("http://www.adobe.com/schema/1.0/pdrl", "AuthenticationSetting");
    /**
     * PolicyEntryValidityPeriod and PolicyValidityPeriod both carry ValidityPeriodType. Only the
     * element name tells them apart, so picking the wrong factory method places the same value
     * under a different head.
     */
    private final static QName _PolicyEntryValidityPeriod_QNAME = new QName("http://www.adobe.com/schema/1.0/pdrl", "PolicyEntryValidityPeriod");
    /**
     * PolicyConditionSingle, PolicyConditionMulti, PolicyEntryConditionSingle and
     * PolicyEntryConditionMulti are typed by the abstract ConditionAbstractType. Other elements
     * here substitute for them.
     */
    private final static QName _PolicyConditionMulti_QNAME = new QName("http://www.adobe.com/schema/1.0/pdrl", "PolicyConditionMulti");
    private final static QName _PolicyValidityPeriod_QNAME = new QName("http://www.adobe.com/schema/1.0/pdrl", "PolicyValidityPeriod");
    private final static QName _PolicyIDReference_QNAME = new QName("http://www.adobe.com/schema/1.0/pdrl", "PolicyIDReference");
    private final static QName _TrackingSetting_QNAME = new QName("http://www.adobe.com/schema/1.0/pdrl", "TrackingSetting");
    private final static QName _PolicyConditionSingle_QNAME = new QName("http://www.adobe.com/schema/1.0/pdrl", "PolicyConditionSingle");
    private final static QName _Constraint_QNAME = new QName("http://www.adobe.com/schema/1.0/pdrl", "Constraint");
    private final static QName _PolicyEntryConditionSingle_QNAME = new QName("http://www.adobe.com/schema/1.0/pdrl", "PolicyEntryConditionSingle");
    private final static QName _PolicyEntryConditionMulti_QNAME = new QName("http://www.adobe.com/schema/1.0/pdrl", "PolicyEntryConditionMulti");
    private final static QName _License_QNAME = new QName("http://www.adobe.com/schema/1.0/pdrl", "License");
    private final static QName _Resource_QNAME = new QName("http://www.adobe.com/schema/1.0/pdrl", "Resource");
    private final static QName _Permission_QNAME = new QName("http://www.adobe.com/schema/1.0/pdrl", "Permission");
    private final static QName _Watermark_QNAME = new QName("http://www.adobe.com/schema/1.0/pdrl", "Watermark");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * com.adobe.schema._1_0.pdrl
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link AuditSettingsType }
     *
     */
    public AuditSettingsType createAuditSettingsType() {
        // These create methods only call the no-argument constructor. They set no fields, so
        // required values such as isTracked or ConstraintName start at their Java defaults.
        return new AuditSettingsType();
    }

    /**
     * Create an instance of {@link ValidityPeriodAbsoluteType }
     *
     */
    public ValidityPeriodAbsoluteType createValidityPeriodAbsoluteType() {
        // ValidityPeriodAbsoluteType and ValidityPeriodRelativeType get factory methods but no
        // element declaration in this class.
        return new ValidityPeriodAbsoluteType();
    }

    /**
     * Create an instance of {@link DeltaTimeType }
     *
     */
    public DeltaTimeType createDeltaTimeType() {
        return new DeltaTimeType();
    }

    /**
     * Create an instance of {@link ValidityPeriodType }
     *
     */
    public ValidityPeriodType createValidityPeriodType() {
        return new ValidityPeriodType();
    }

    /**
     * Create an instance of {@link ValidityPeriodRelativeType }
     *
     */
    public ValidityPeriodRelativeType createValidityPeriodRelativeType() {
        return new ValidityPeriodRelativeType();
    }

    /**
     * Create an instance of {@link WatermarkType }
     *
     */
    public WatermarkType createWatermarkType() {
        return new WatermarkType();
    }

    /**
     * Create an instance of {@link PolicyIDReferenceType }
     *
     */
    public PolicyIDReferenceType createPolicyIDReferenceType() {
        return new PolicyIDReferenceType();
    }

    /**
     * Create an instance of {@link PermissionType }
     *
     */
    public PermissionType createPermissionType() {
        return new PermissionType();
    }

    /**
     * Create an instance of {@link PolicyType }
     *
     */
    public PolicyType createPolicyType() {
        return new PolicyType();
    }

    /**
     * Create an instance of {@link LicenseType }
     *
     */
    public LicenseType createLicenseType() {
        return new LicenseType();
    }

    /**
     * Create an instance of {@link TrackingSettingType }
     *
     */
    public TrackingSettingType createTrackingSettingType() {
        return new TrackingSettingType();
    }

    /**
     * Create an instance of {@link ResourceType }
     *
     */
    public ResourceType createResourceType() {
        return new ResourceType();
    }

    /**
     * Create an instance of {@link AuthenticationSettingType }
     *
     */
    public AuthenticationSettingType createAuthenticationSettingType() {
        return new AuthenticationSettingType();
    }

    /**
     * Create an instance of {@link PropertyType }
     *
     */
    public PropertyType createPropertyType() {
        return new PropertyType();
    }

    /**
     * Create an instance of {@link PrincipalType }
     *
     */
    public PrincipalType createPrincipalType() {
        return new PrincipalType();
    }

    /**
     * Create an instance of {@link PolicyEntryType }
     *
     */
    public PolicyEntryType createPolicyEntryType() {
        return new PolicyEntryType();
    }

    /**
     * Create an instance of {@link ConstraintType }
     *
     */
    public ConstraintType createConstraintType() {
        // Removing a create method from this registry can drop its type from a context built from
        // this package.
        return new ConstraintType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AuditSettingsType }{@code >}}
     *
     * @param value The value to set.
     * @return An instance of {@link JAXBElement }{@code <}{@link AuditSettingsType }{@code >} whose value is set to the given value.
     */
    @XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/pdrl", name = "AuditSettings", substitutionHeadNamespace = "http://www.adobe.com/schema/1.0/pdrl", substitutionHeadName = "PolicyConditionSingle")
    public JAXBElement<AuditSettingsType> createAuditSettings(AuditSettingsType value) {
        // The null scope makes AuditSettings a global element. As a substitute for
        // PolicyConditionSingle, it may appear wherever that head element is allowed.
        return new JAXBElement<AuditSettingsType>(_AuditSettings_QNAME, AuditSettingsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeltaTimeType }{@code >}}
     *
     * @param value The value to set.
     * @return An instance of {@link JAXBElement }{@code <}{@link DeltaTimeType }{@code >} whose value is set to the given value.
     */
    @XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/pdrl", name = "OfflineLeasePeriod", substitutionHeadNamespace = "http://www.adobe.com/schema/1.0/pdrl", substitutionHeadName = "PolicyConditionSingle")
    public JAXBElement<DeltaTimeType> createOfflineLeasePeriod(DeltaTimeType value) {
        // OfflineLeasePeriod substitutes for PolicyConditionSingle, so a DeltaTimeType lease
        // period is accepted wherever a single policy condition is.
        return new JAXBElement<DeltaTimeType>(_OfflineLeasePeriod_QNAME, DeltaTimeType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PrincipalType }{@code >}}
     *
     * @param value The value to set.
     * @return An instance of {@link JAXBElement }{@code <}{@link PrincipalType }{@code >} whose value is set to the given value.
     */
    @XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/pdrl", name = "Principal")
    public JAXBElement<PrincipalType> createPrincipal(PrincipalType value) {
        // Principal has no substitution head, so it appears only where it is referenced by name.
        return new JAXBElement<PrincipalType>(_Principal_QNAME, PrincipalType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PropertyType }{@code >}}
     *
     * @param value The value to set.
     * @return An instance of {@link JAXBElement }{@code <}{@link PropertyType }{@code >} whose value is set to the given value.
     */
    @XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/pdrl", name = "Property")
    public JAXBElement<PropertyType> createProperty(PropertyType value) {
        // Property is referenced by both LicenseType and ConstraintType. A change to this
        // declaration affects both lists.
        return new JAXBElement<PropertyType>(_Property_QNAME, PropertyType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PolicyEntryType }{@code >}}
     *
     * @param value The value to set.
     * @return An instance of {@link JAXBElement }{@code <}{@link PolicyEntryType }{@code >} whose value is set to the given value.
     */
    @XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/pdrl", name = "PolicyEntry")
    public JAXBElement<PolicyEntryType> createPolicyEntry(PolicyEntryType value) {
        return new JAXBElement<PolicyEntryType>(_PolicyEntry_QNAME, PolicyEntryType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PolicyType }{@code >}}
     *
     * @param value The value to set.
     * @return An instance of {@link JAXBElement }{@code <}{@link PolicyType }{@code >} whose value is set to the given value.
     */
    @XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/pdrl", name = "Policy")
    public JAXBElement<PolicyType> createPolicy(PolicyType value) {
        return new JAXBElement<PolicyType>(_Policy_QNAME, PolicyType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AuthenticationSettingType }{@code >}}
     *
     * @param value The value to set.
     * @return An instance of {@link JAXBElement }{@code <}{@link AuthenticationSettingType }{@code >} whose value is set to the given value.
     */
    @XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/pdrl", name = "AuthenticationSetting", substitutionHeadNamespace = "http://www.adobe.com/schema/1.0/pdrl", substitutionHeadName = "PolicyConditionSingle")
    public JAXBElement<AuthenticationSettingType> createAuthenticationSetting(AuthenticationSettingType value) {
        // AuthenticationSetting also substitutes for PolicyConditionSingle, alongside
        // AuditSettings, TrackingSetting, Watermark, OfflineLeasePeriod and PolicyValidityPeriod.
        return new JAXBElement<AuthenticationSettingType>(_AuthenticationSetting_QNAME, AuthenticationSettingType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ValidityPeriodType }{@code >}}
     *
     * @param value The value to set.
     * @return An instance of {@link JAXBElement }{@code <}{@link ValidityPeriodType }{@code >} whose value is set to the given value.
     */
    @XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/pdrl", name = "PolicyEntryValidityPeriod", substitutionHeadNamespace = "http://www.adobe.com/schema/1.0/pdrl", substitutionHeadName = "PolicyEntryConditionMulti")
    public JAXBElement<ValidityPeriodType> createPolicyEntryValidityPeriod(ValidityPeriodType value) {
        // This substitutes for PolicyEntryConditionMulti, not PolicyConditionSingle. The same
        // ValidityPeriodType acts as a multi condition at entry level here, and as a single
        // condition at policy level through PolicyValidityPeriod.
        return new JAXBElement<ValidityPeriodType>(_PolicyEntryValidityPeriod_QNAME, ValidityPeriodType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConditionAbstractType }{@code >}}
     *
     * @param value The value to set.
     * @return An instance of {@link JAXBElement }{@code <}{@link ConditionAbstractType }{@code >} whose value is set to the given value.
     */
    @XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/pdrl", name = "PolicyConditionMulti")
    public JAXBElement<ConditionAbstractType> createPolicyConditionMulti(ConditionAbstractType value) {
        // The declared type stays the abstract ConditionAbstractType, so the value must be a
        // concrete subclass. Marshalling it under this name adds xsi:type to record the actual
        // class.
        return new JAXBElement<ConditionAbstractType>(_PolicyConditionMulti_QNAME, ConditionAbstractType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ValidityPeriodType }{@code >}}
     *
     * @param value The value to set.
     * @return An instance of {@link JAXBElement }{@code <}{@link ValidityPeriodType }{@code >} whose value is set to the given value.
     */
    @XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/pdrl", name = "PolicyValidityPeriod", substitutionHeadNamespace = "http://www.adobe.com/schema/1.0/pdrl", substitutionHeadName = "PolicyConditionSingle")
    public JAXBElement<ValidityPeriodType> createPolicyValidityPeriod(ValidityPeriodType value) {
        // Same type as PolicyEntryValidityPeriod, but this one is headed by PolicyConditionSingle;
        // the element name records which role was meant.
        return new JAXBElement<ValidityPeriodType>(_PolicyValidityPeriod_QNAME, ValidityPeriodType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PolicyIDReferenceType }{@code >}}
     *
     * @param value The value to set.
     * @return An instance of {@link JAXBElement }{@code <}{@link PolicyIDReferenceType }{@code >} whose value is set to the given value.
     */
    @XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/pdrl", name = "PolicyIDReference")
    public JAXBElement<PolicyIDReferenceType> createPolicyIDReference(PolicyIDReferenceType value) {
        // PolicyIDReference is optional in LicenseType and is independent of Policy.
        return new JAXBElement<PolicyIDReferenceType>(_PolicyIDReference_QNAME, PolicyIDReferenceType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TrackingSettingType }{@code >}}
     *
     * @param value The value to set.
     * @return An instance of {@link JAXBElement }{@code <}{@link TrackingSettingType }{@code >} whose value is set to the given value.
     */
    @XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/pdrl", name = "TrackingSetting", substitutionHeadNamespace = "http://www.adobe.com/schema/1.0/pdrl", substitutionHeadName = "PolicyConditionSingle")
    public JAXBElement<TrackingSettingType> createTrackingSetting(TrackingSettingType value) {
        // TrackingSetting substitutes for PolicyConditionSingle, like AuditSettings. The two
        // elements carry different types.
        return new JAXBElement<TrackingSettingType>(_TrackingSetting_QNAME, TrackingSettingType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConditionAbstractType }{@code >}}
     *
     * @param value The value to set.
     * @return An instance of {@link JAXBElement }{@code <}{@link ConditionAbstractType }{@code >} whose value is set to the given value.
     */
    @XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/pdrl", name = "PolicyConditionSingle")
    public JAXBElement<ConditionAbstractType> createPolicyConditionSingle(ConditionAbstractType value) {
        // Six elements in this class substitute for this head. Unmarshalling any of them into a
        // field of this head yields a JAXBElement whose name shows which one was read.
        return new JAXBElement<ConditionAbstractType>(_PolicyConditionSingle_QNAME, ConditionAbstractType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConstraintType }{@code >}}
     *
     * @param value The value to set.
     * @return An instance of {@link JAXBElement }{@code <}{@link ConstraintType }{@code >} whose value is set to the given value.
     */
    @XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/pdrl", name = "Constraint")
    public JAXBElement<ConstraintType> createConstraint(ConstraintType value) {
        // Constraint is the element repeated inside PermissionType; each value is named by its
        // required ConstraintName.
        return new JAXBElement<ConstraintType>(_Constraint_QNAME, ConstraintType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConditionAbstractType }{@code >}}
     *
     * @param value The value to set.
     * @return An instance of {@link JAXBElement }{@code <}{@link ConditionAbstractType }{@code >} whose value is set to the given value.
     */
    @XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/pdrl", name = "PolicyEntryConditionSingle")
    public JAXBElement<ConditionAbstractType> createPolicyEntryConditionSingle(ConditionAbstractType value) {
        // No element in this class substitutes for PolicyEntryConditionSingle, while
        // PolicyEntryConditionMulti has only PolicyEntryValidityPeriod.
        return new JAXBElement<ConditionAbstractType>(_PolicyEntryConditionSingle_QNAME, ConditionAbstractType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConditionAbstractType }{@code >}}
     *
     * @param value The value to set.
     * @return An instance of {@link JAXBElement }{@code <}{@link ConditionAbstractType }{@code >} whose value is set to the given value.
     */
    @XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/pdrl", name = "PolicyEntryConditionMulti")
    public JAXBElement<ConditionAbstractType> createPolicyEntryConditionMulti(ConditionAbstractType value) {
        // The abstract declared type applies here too, so a concrete subclass is needed and
        // xsi:type is written.
        return new JAXBElement<ConditionAbstractType>(_PolicyEntryConditionMulti_QNAME, ConditionAbstractType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LicenseType }{@code >}}
     *
     * @param value The value to set.
     * @return An instance of {@link JAXBElement }{@code <}{@link LicenseType }{@code >} whose value is set to the given value.
     */
    @XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/pdrl", name = "License")
    public JAXBElement<LicenseType> createLicense(LicenseType value) {
        // LicenseType carries no @XmlRootElement, so marshalling it as a root needs this wrapper.
        // Unmarshalling a License root yields a JAXBElement, not a bare LicenseType.
        return new JAXBElement<LicenseType>(_License_QNAME, LicenseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ResourceType }{@code >}}
     *
     * @param value The value to set.
     * @return An instance of {@link JAXBElement }{@code <}{@link ResourceType }{@code >} whose value is set to the given value.
     */
    @XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/pdrl", name = "Resource")
    public JAXBElement<ResourceType> createResource(ResourceType value) {
        // Resource is required in LicenseType. The wrapper itself accepts null, so presence is not
        // checked here.
        return new JAXBElement<ResourceType>(_Resource_QNAME, ResourceType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PermissionType }{@code >}}
     *
     * @param value The value to set.
     * @return An instance of {@link JAXBElement }{@code <}{@link PermissionType }{@code >} whose value is set to the given value.
     */
    @XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/pdrl", name = "Permission")
    public JAXBElement<PermissionType> createPermission(PermissionType value) {
        // Permission has no substitution head, so it appears only where it is referenced by name.
        return new JAXBElement<PermissionType>(_Permission_QNAME, PermissionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WatermarkType }{@code >}}
     *
     * @param value The value to set.
     * @return An instance of {@link JAXBElement }{@code <}{@link WatermarkType }{@code >} whose value is set to the given value.
     */
    @XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/pdrl", name = "Watermark", substitutionHeadNamespace = "http://www.adobe.com/schema/1.0/pdrl", substitutionHeadName = "PolicyConditionSingle")
    public JAXBElement<WatermarkType> createWatermark(WatermarkType value) {
        // Watermark substitutes for PolicyConditionSingle, so a watermark is accepted wherever a
        // single policy condition is.
        return new JAXBElement<WatermarkType>(_Watermark_QNAME, WatermarkType.class, null, value);
    }

}

/*
 * Holds the fixed error texts used when validating letter definitions: identifiers and content,
 * condition and list assignments, forms, field, variable and target-area assignments, data
 * dictionaries, state, category and activation dates. Texts ending in a colon and space are
 * prefixes that expect the offending name, id or expression appended after them; texts ending in a
 * period are complete sentences on their own.
 */
package com.adobe.livecycle.cmsa.util;

/**
 * Fields of an interface are implicitly public, static and final, so any class can read these
 * constants by name or by implementing the interface.
 */
public interface Messages
{
    
    /**
     * Prefixes for a missing identifier, SOM expression or content; the object's description is
     * appended after the colon.
     */
    static final String NULL_ID = "NULL identifier for : ";
    
    static final String READ_FAILED_BY_ID = "Object READ failed.";
    
    static final String NULL_SOM = "NULL SOM expression for : ";
    
    static final String NULL_CONTENT = "NULL content for : ";
    
    /**
     * Condition assignment checks, in order of detail: no assignment at all, no expression, no
     * target, then a target that does not exist.
     */
    static final String NO_CONDITION_DEF = "No Condition Assignment defined.";
    
    static final String NULL_CONDITION_EXPR = "Condition Assignment does not define an expression.";
    
    static final String NULL_CONDITION_TARGET = "Condition Assignment does not define a Target, for expression : ";
    
    static final String CONDITION_TARGET_DOES_NOT_EXIST = "Condition Assignment uses a non-existing Target for expression : ";
    
    /**
     * List assignment checks follow the same pattern: no assignment, no target, then a target that
     * does not exist.
     */
    static final String NO_LIST_DEF = "No List Assignment defined.";
    
    static final String NULL_LIST_TARGET = "List Assignment does not define a Target.";
    
    static final String LIST_TARGET_DOES_NOT_EXIST = "List Assignment uses a non-existing Target : ";
    
    /**
     * Form checks for a letter, plus a prefix for a postprocess reference that names nothing
     * existing.
     */
    static final String NULL_FORM_FOR_LETTER = "NULL form object for the Letter.";
    
    static final String LETTER_FORM_DOES_NOT_EXIST = "Form object for the Letter does not exist.";
    
    static final String LETTER_POSTPROCESS_DOES_NOT_EXIST = "Letter uses a non-existing postprocess : ";
    
    /**
     * Field assignment checks cover the field object, its binding value, the module reference, and
     * whether ids and paths agree between the assignment and the form field.
     */
    static final String NULL_FIELD_FOR_FA = "NULL Field object referenced in Field Assignment : ";
    
    static final String NULL_VALUE_FOR_FIELD = "NULL Value(Binding Reference) specified for Field : ";
    
    static final String NULL_FIELD_TARGET_MODULE = "NULL Module reference for the Field : ";
    
    static final String FIELD_TARGET_MODULE_DOES_NOT_EXIST = "Field Assignment uses a non-existing Module : ";
    
    static final String INVALID_MODULE_ID_FOR_FIELD = "Module ID in Field Assignment does not match with ID of the Module object in Field : ";
    
    static final String NULL_BIND_FOR_FA = "NULL Binding specified for Field Assignment : ";
    
    static final String INVALID_FIELD_PATH = "Field path in Field Assignment does not match with path in Form Field, for Field : ";
    
    static final String FA_FIELD_DOES_NOT_EXIST = "Field object in Field Assignment has an ID that does not exist, for Field: ";
    
    static final String INVALID_FIELD_ID = "Field ID in Field Assignment does not match with ID in Form Field, for Field : ";
    
    static final String INCONSISTENT_FIELD_ID = "Internal Field ID in Field Assignment does not match with ID in Field object, for Field : ";
    
    /**
     * Variable assignment checks mirror the field checks, with a name match in place of the path
     * match; VA_VAR_DOES_NOT_EXIST ends in a space with no colon, so appended text follows
     * directly.
     */
    static final String NULL_VAR_FOR_VA = "NULL Variable object referenced in Variable Assignment : ";
    
    static final String NULL_VALUE_FOR_VAR = "NULL Value(Binding Reference) specified for Variable : ";
    
    static final String NULL_VAR_TARGET_MODULE = "NULL Module reference for the Variable : ";
    
    static final String VAR_TARGET_VAR_DOES_NOT_EXIST = "Variable Assignment uses a non-existing Variable : ";
    
    static final String VAR_TARGET_FIELD_DOES_NOT_EXIST = "Variable Assignment uses a non-existing Field : ";
    
    static final String VAR_TARGET_MODULE_DOES_NOT_EXIST = "Variable Assignment uses a non-existing Module : ";
    
    static final String INVALID_MODULE_ID_FOR_VAR = "Module ID in Variable Assignment does not match with ID of the Module object in Variable : ";
    
    static final String NULL_BIND_FOR_VA = "NULL Binding specified for Variable Assignment : ";
    
    static final String INVALID_VAR_NAME = "Variable name in Variable Assignment does not match with name in Variable object, for Variable : ";
    
    static final String VA_VAR_DOES_NOT_EXIST = "Variable object in Variable Assignment has an ID that does not exist, for Variable ";
    
    static final String INVALID_VAR_ID = "Variable ID in Variable Assignment does not match with ID in Variable object, for Variable : ";
    
    static final String INCONSISTENT_VAR_ID = "Internal Variable ID in Variable Assignment does not match with ID in Variable object, for Variable : ";
    
    /**
     * Prefixes for a failing data dictionary, XML content, or a variable missing from content or
     * from the dictionary.
     */
    static final String INVALID_DD = "Invalid Data Dictionary : ";
    
    static final String INVALID_XML_CONTENT = "Invalid XML for the content : ";
    
    static final String VARIABLE_NOT_IN_CONTENT = "Variable does not exist in content : ";
    
    static final String INVALID_DDE_VARIABLE = "Invalid DDE Variable : ";
    
    /**
     * Complete sentences for an invalid state, subcategory or category.
     */
    static final String INVALID_STATE = "Invalid State.";
    
    static final String INVALID_SUBCAT = "Invalid Subcategory.";
    
    static final String INVALID_CAT = "Invalid Category.";
    
    /**
     * Complete sentences for activation start and end dates that fail validation.
     */
    static final String INVALID_ACTIVATION_START_DATE = "Invalid Activation Start Date.";
    
    static final String INVALID_ACTIVATION_END_DATE = "Invalid Activation End Date.";
    
    /**
     * Target-area assignment checks mirror the field checks: the referenced target object, id and
     * path agreement, and the module reference.
     */
    static final String NULL_TARGET_FOR_TA = "NULL TargetArea object referenced in TargetArea Assignment : ";
    
    static final String INVALID_TARGET_ID = "TargetArea ID in TargetArea Assignment does not match with ID in TargetArea object, for TargetArea : ";
    
    static final String INVALID_TARGET_PATH = "TargetArea path in TargetArea Assignment does not match with path in Form TargetArea, for TargetArea : ";
    
    static final String TA_TARGET_DOES_NOT_EXIST = "TargetArea object in TargetArea Assignment has an ID that does not exist, for TargetArea: ";
    
    static final String NULL_TARGETAREA_TARGET_MODULE = "NULL Module reference for the Target : ";
    
    static final String TA_TARGET_MODULE_DOES_NOT_EXIST = "TargetArea Assignment uses a non-existing Module : ";
    
    /**
     * Prefix reported when a target area's module has no assignment in the letter template; the
     * variable's name follows the colon.
     */
    static final String TARGET_MODULE_VARIABLE_ASSIGNMENT_DOES_NOT_EXIST = "TargetArea Assignment uses a Module which does not have an assignment in the Letter Template, for Variable : ";
    
}

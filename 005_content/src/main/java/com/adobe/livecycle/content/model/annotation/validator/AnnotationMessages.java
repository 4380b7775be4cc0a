package com.adobe.livecycle.content.model.annotation.validator;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Utility class for resolving various messages.
 * 
 * Usage: 
 * (a) AnnotationMessages.getString(SOME_MESSAGE_ID)
 * (b) AnnotationMessages.getString(SOME_MESSAGE_ID, params)
 * 
 */
public class AnnotationMessages {

    /**
     * Resource bundle name
     */
    private static final String BUNDLE_NAME = "com.adobe.livecycle.content.model.annotation.validator.annotationMessages"; //$NON-NLS-1$

    /**
     * Resource bundle instance
     */
    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

    /**
     * Private Constructor.
     */
    private AnnotationMessages() {
    }

    /**
     * Return the message for the given key.
     * 
     * @param key the message key
     * @return string message for the given key.
     */
    public static String getString(String key) {
        // A key absent from the bundle is returned wrapped in exclamation marks, e.g.
        // "!LCC-MOD-VLD-001!", so a missing entry shows up in the text instead of failing the
        // caller. Only MissingResourceException is caught; a null key still throws
        // NullPointerException.
        try {
            // The bundle is loaded once, for the default locale, when the class is initialized. If
            // it cannot be found, class initialization fails before this method ever runs.
            return RESOURCE_BUNDLE.getString(key);
        } catch (MissingResourceException e) {
            // The char is joined as text only because key is a String; '!' + '!' on its own would
            // be added as numbers.
            return '!' + key + '!';
        }
    }

    /**
     * Return the message for the given key and parameters.
     * 
     * @param key the message key
     * @param params message parameters.
     * @return formatted string message for the given key and message parameters.
     */
    public static String getString(String key, Object[] params) {

        // Same fallback as getString(String): a missing key yields "!key!" and the params are
        // ignored.
        try {
            String message = RESOURCE_BUNDLE.getString(key);
            // Placeholders {0}, {1}, ... take params by index. A placeholder with no matching
            // entry, or a null params array, is left in the output as "{n}". A single quote in the
            // bundle text starts a quoted section, so a literal apostrophe must be written as two.
            // A malformed pattern throws IllegalArgumentException, which is not caught here.
            return MessageFormat.format(message, params);
        } catch (MissingResourceException e) {
            return '!' + key + '!';
        }
    }
    
    /**
     * error message for annotation on acl.
     */
    public static final String ERR_ACL_ANNOTATION_NO_PERMISSIONS = "LCC-MOD-VLD-001";

    /**
     * error messages id for warning in model validation.
     */
    public static final String LOG_WARNING = "LCC-MOD-VLD-011";

    /**
     * error messages id for error in model validation.
     */
    public static final String LOG_ERROR = "LCC-MOD-VLD-012";
    
    /**
     * error message for annotation descriptor.
     */
    public static final String ERR_ANNOTATION = "LCC-MOD-VLD-013";    
    
    /**
     * warning message for property definition in entity annotation.
     */
    public static final String WARN_ANNOTATION_NO_PROP_DEF =  "LCC-MOD-VLD-014";

    /**
     * error message for association field type primitive or string.
     */
    public static final String ERR_ANNOTATION_ASSN_FIELD_PRIMITIVE =  "LCC-MOD-VLD-021";

    /**
     * error message for association field type enum.
     */
    public static final String ERR_ANNOTATION_ASSN_FIELD_ENUM =  "LCC-MOD-VLD-022";

    /**
     * error message for association field parameterization error.
     */
    public static final String ERR_ANNOTATION_ASSN_FIELD_MULTI_PARAMTERIZATION =  "LCC-MOD-VLD-023";

    /**
     * error message for association field type Map.
     */
    public static final String ERR_ANNOTATION_ASSN_FIELD_MAP =  "LCC-MOD-VLD-024";

    /**
     * error message for multiple association annotations on the same association field type
     */
    public static final String ERR_ANNOTATION_ASSN_MULTI_ASSN_ANNOTATIONS = "LCC-MOD-VLD-025";

    /**
     * error message for wrong association annotation on the field type
     */
    public static final String ERR_ANNOTATION_ASSN_WRONG_TYPE = "LCC-MOD-VLD-026";

    /**
     * error message for extended properties field not a Map type
     */
    public static final String ERR_ANNOTATION_EXT_FIELD_NOT_MAP = "LCC-MOD-VLD-031";

    /**
     * error message for extended properties value field not matching the prop def type
     */
    public static final String ERR_ANNOTATION_EXT_FIELD_KEYS_NOT_EQ_TYPES = "LCC-MOD-VLD-032";

    /**
     * error message resource id for distinct ModelUUID and ModelPath
     */
    public static final String ERR_ID_AND_PATH = "LCC-MOD-VLD-041";

    /**
     * error message resource id for short-lived entity and ModelPath
     */
    public static final String ERR_SHORTLIVED_ID_PATH = "LCC-MOD-VLD-042";

    /**
     * error message resource id for wrong type of path field
     */
    public static final String ERR_FIELD_PATH_TYPE = "LCC-MOD-VLD-043";

    /**
     * error message resource id for wrong type of UUID field
     */
    public static final String ERR_FIELD_ID_NOT_STR = "LCC-MOD-VLD-044";

    /**
     * warning message for distinct ModelUUID and ModelPath
     */
    public static final String WARN_ID="LCC-MOD-VLD-045";

    /**
     * warning message for ModelPath field on short-lived model
     */
    public static final String WARN_PATH="LCC-MOD-VLD-046";

    /**
     * warning message for ModelUUID field on short-lived model
     */
    public static final String WARN_SHORTLIVED="LCC-MOD-VLD-047";

    /**
     * error message for ModelAnnotation with app id
     */
    public static final String ERR_MODEL_ANNOTATION_APP_ID = "LCC-MOD-VLD-051";
    
    /**
     * error message for ModelAnnotation with name
     */
    public static final String ERR_MODEL_ANNOTATION_NAME = "LCC-MOD-VLD-052";

    /**
     * error message for NodeAnnotation with NameSpace
     */
    public static final String ERR_NODE_ANNOTATION_NAMESPACE = "LCC-MOD-VLD-061";

    /**
     * error message for shortlived parameter of an Association Annotation
     */
    public static final String WARN_ANNOTATION_ASSN_FIELD_SHORTLIVED = "LCC-MOD-VLD-071";

    /**
     * error message for fulltextsearch parameter of an Association Annotation
     */
    public static final String WARN_ANNOTATION_ASSN_FIELD_FULL_TEXT_SEARCH = "LCC-MOD-VLD-072";

    /**
     * error message for shortlived parameter of an Extended Property Annotation
     */
    public static final String WARN_EXT_FIELD_ANNOTATION_SHORTLIVED = "LCC-MOD-VLD-073";

    /**
     * error message for fulltextsearch parameter of an Extended Property Field Annotation
     */
    public static final String WARN_EXT_FIELD_ANNOTATION_FULL_TEXT_SEARCH = "LCC-MOD-VLD-074";

    /**
     * error message for field annotation without path property
     */
    public static final String WARN_ANNOTATION_FIELD_NO_PATH_PROP = "LCC-MOD-VLD-075";

    /**
     * error message for field annotation with multiple IDs
     */
    public static final String ERR_ANNOTATION_FIELD_MULTI_ID="LCC-MOD-VLD-076";

    /**
     * error message for field annotation with multiple Paths
     */
    public static final String ERR_ANNOTATION_FIELD_MULTI_PATH="LCC-MOD-VLD-077";

    /**
     * error message for field annotation without any ID
     */
    public static final String ERR_ANNOTATION_FIELD_NO_ID_PROP = "LCC-MOD-VLD-078";

}

package com.adobe.livecycle.content.model.annotation.validator;

import com.adobe.livecycle.content.File;

/**
 * Constants used throughout the validation code.
 * 
 */
public class ModelConstants {

    /**
     * Variables used for constructing Model documentation.
     */
    public static final String ERRORS = "errors";
    /**
     * Paired with ERRORS. Both are plain string keys, so their spelling must match wherever they
     * are looked up.
     */
    public static final String WARNINGS = "warnings";

    /**
     * Java classes.
     */
    public static final String INT = "int";
    /**
     * These are the names Class.getName() gives for the primitive types; for example,
     * long.class.getName() is "long". This lets primitive field types be matched by name.
     */
    public static final String LONG = "long";

    /**
     * Reserved JCR node of a Model in repository containing Model annotations.
     */
    public static final String ANNOTATION = "_annotation";

    /**
     * Default prefix to be used for model name while registering models.
     */
    public static final String DEFAULT_MODEL_NAME_PREFIX = "Model_";

    /**
     * The String "java.lang.Object".
     */
    public static final Object JAVA_OBJECT = "java.lang.Object";
    
    /**
     * The JCR primary type for a Node to hold content (Association and Extended Field) information
     */    
    public static final String NT_UNSTRUCTURED = "nt:unstructured";

    /**
     * the fully qualified class name of the File
     */
    public static final String FILE_OBJECT = File.class.getName();
    
    /**
     * default JCR primary type for a File
     */
    public static final String NT_FILE = "nt:file";

    /**
     * default JCR primary type for a Folder
     */
    public static final String NT_FOLDER = "nt:folder";

    /**
     * default JCR primary type for a Root Folder
     */
    public static final String SLING_FOLDER = "sling:Folder";
    
    /**
     * default folder name for a File upload
     */
    public static final String FILE_OBJECT_ROOT_FOLDER = "/";

    /**
     * default id property on File 
     */
    public static final String FILE_OBJECT_ID_PROPERTY = "id";
    
    /**
     * default fileName property on File
     */    
    public static final String FILE_OBJECT_FILENAME_PROPERTY = "fileName";
    
    /**
     * default key for "jcr:data" entry in the nt:file or nt:resource
     */
    public static final String JCR_DATA_KEY = "jcr:data";

    /**
     * default key for "jcr:mimeType" entry in the nt:resource
     */
    public static final String JCR_MIMETYPE_KEY = "jcr:mimeType";
    
    /**
     * Standard JCR mixin. A node carrying it gets a jcr:uuid and can be the target of a reference.
     */
    public static final String MIX_REFERENCEABLE = "mix:referenceable";
    
    public static final String SPLIT_DEFAULT_PATTERN = "default";
    
    /**
     * Held as a String, so it has to be parsed, e.g. Long.parseLong("500"), before any numeric
     * use.
     */
    public static final String SPLIT_DEFAULT_LONG_RANGE = "500";

    /**
     * Constructor.
     */
    private ModelConstants() {
    }
}

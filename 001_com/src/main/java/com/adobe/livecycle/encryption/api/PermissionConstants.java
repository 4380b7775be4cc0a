/*
 * Gathers permission tokens as public string constants, so callers pass and compare the exact same
 * literals instead of retyping them. The class holds only these strings and has no behaviour.
 * Every value is a lowercase token. There are two families: a PASSWORD_ group, and a larger group
 * whose values begin with the kind of object the permission applies to.
 */
package com.adobe.livecycle.encryption.api;

public class PermissionConstants
{
  /**
   * The eight PASSWORD_ values drop that prefix, so PASSWORD_EDIT_ADD is just edit_add, and none
   * of them carries an object prefix.
   */
  public static final String PASSWORD_EDIT_ADD = "edit_add";
  public static final String PASSWORD_EDIT_COPY = "edit_copy";
  public static final String PASSWORD_EDIT_ASSEMBLE = "edit_assemble";
  public static final String PASSWORD_EDIT_EXTRACT = "edit_extract";
  /**
   * The value is edit_fill, not edit_form_fill, so code matching on the string must use this
   * constant rather than rebuild the value from the name.
   */
  public static final String PASSWORD_EDIT_FORM_FILL = "edit_fill";
  public static final String PASSWORD_EDIT_MODIFY = "edit_modify";
  /**
   * print_high and print_low are distinct strings from doc_print_high and doc_print_low below, so
   * a check against one family never matches the other.
   */
  public static final String PASSWORD_PRINT_HIGH = "print_high";
  public static final String PASSWORD_PRINT_LOW = "print_low";
  /**
   * From here on, each value begins with its object kind (annot, bookmark, doc, ef, form, link,
   * page, signature, thumbnail) before the first underscore. That prefix is therefore enough to
   * group these values.
   */
  public static final String ANNOT_COPY = "annot_copy";
  public static final String ANNOT_CREATE = "annot_create";
  public static final String ANNOT_DELETE = "annot_delete";
  public static final String ANNOT_EXPORT = "annot_export";
  public static final String ANNOT_IMPORT = "annot_import";
  public static final String ANNOT_MODIFY = "annot_modify";
  public static final String ANNOT_ONLINE = "annot_online";
  public static final String ANNOT_SUMMARIZE = "annot_summarize";
  public static final String ANNOT_SUMMARY_VIEW = "annot_summary_view";
  public static final String BOOKMARK_CREATE = "bookmark_create";
  public static final String BOOKMARK_DELETE = "bookmark_delete";
  public static final String BOOKMARK_EXPORT = "bookmark_export";
  public static final String BOOKMARK_MODIFY = "bookmark_modify";
  public static final String DOC_ACCESSIBLE = "doc_accessible";
  public static final String DOC_COPY = "doc_copy";
  public static final String DOC_EXPORT = "doc_export";
  public static final String DOC_FULLSAVE = "doc_fullsave";
  public static final String DOC_IMPORT = "doc_import";
  public static final String DOC_INSERT = "doc_insert";
  public static final String DOC_MODIFY = "doc_modify";
  public static final String DOC_OPEN = "doc_open";
  public static final String DOC_PRINT_HIGH = "doc_print_high";
  public static final String DOC_PRINT_LOW = "doc_print_low";
  public static final String DOC_REORDER = "doc_reorder";
  public static final String DOC_SECURE = "doc_secure";
  public static final String DOC_SELECT = "doc_select";
  public static final String DOC_SPAWNTEMPLATE = "doc_spawntemplate";
  public static final String DOC_SUMMARIZE = "doc_summarize";
  public static final String EF_CREATE = "ef_create";
  public static final String EF_DELETE = "ef_delete";
  public static final String EF_EXPORT = "ef_export";
  public static final String EF_IMPORT = "ef_import";
  public static final String EF_MODIFY = "ef_modify";
  public static final String FORM_DELETE = "form_delete";
  public static final String FORM_EXPORT = "form_export";
  public static final String FORM_FILLIN = "form_fillin";
  public static final String FORM_IMPORT = "form_import";
  public static final String FORM_MODIFY = "form_modify";
  public static final String FORM_ONLINE = "form_online";
  /**
   * Multi-word actions keep their inner underscores here but not in doc_spawntemplate, so the two
   * spawn-template values differ in more than their prefix.
   */
  public static final String FORM_SPAWN_TEMPLATE = "form_spawn_template";
  public static final String FORM_SUBMIT_STANDALONE = "form_submit_standalone";
  public static final String LINK_CREATE = "link_create";
  public static final String LINK_DELETE = "link_delete";
  public static final String LINK_EXPORT = "link_export";
  public static final String LINK_IMPORT = "link_import";
  public static final String LINK_MODIFY = "link_modify";
  public static final String PAGE_COPY = "page_copy";
  public static final String PAGE_CREATE = "page_create";
  public static final String PAGE_CROP = "page_crop";
  public static final String PAGE_DELETE = "page_delete";
  public static final String PAGE_EXPORT = "page_export";
  public static final String PAGE_INSERT = "page_insert";
  public static final String PAGE_MODIFY = "page_modify";
  public static final String PAGE_REORDER = "page_reorder";
  public static final String PAGE_REPLACE = "page_replace";
  public static final String PAGE_ROTATE = "page_rotate";
  public static final String SIGNATURE_CREATE = "signature_create";
  public static final String SIGNATURE_DELETE = "signature_delete";
  public static final String SIGNATURE_FILLIN = "signature_fillin";
  public static final String SIGNATURE_MODIFY = "signature_modify";
  public static final String THUMBNAIL_DELETE = "thumbnail_delete";
  public static final String THUMBNAIL_EXPORT = "thumbnal_export";
}

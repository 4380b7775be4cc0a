/*
 * Turns the permissions carried by a voucher into a flat map from permission names to the strings
 * "true" or "false". getPermissionSetFromVoucher starts from the map built by
 * getEmptyPermissionsHashMap, where every name is "false". It then walks the voucher's permission
 * entries and sets groups of names to "true" according to which recognized permission each entry
 * ends with. Values only ever change from "false" to "true", so neither the order of entries nor
 * repeated entries change the result.
 */
package com.adobe.livecycle.encryption.util;

import com.adobe.edc.common.dto.PermissionDTO;
import com.adobe.edc.common.dto.VoucherDTO;

import java.util.HashMap;

public class Permissions
{
  /**
   * Each of these is compared, ignoring case, against only the text after the last '^' of a
   * voucher permission.
   */
  private static final String PDF_PRINTHIGH = "com.adobe.aps.pdf.printHigh";
  private static final String PDF_PRINTLOW = "com.adobe.aps.pdf.printLow";
  private static final String PDF_EDIT = "com.adobe.aps.pdf.edit";
  private static final String PDF_DOCASSEMBLY = "com.adobe.aps.pdf.docAssembly";
  private static final String PDF_EDITNOTES = "com.adobe.aps.pdf.editNotes";
  private static final String PDF_FILLANDSIGN = "com.adobe.aps.pdf.fillAndSign";
  private static final String PDF_COPY = "com.adobe.aps.pdf.copy";
  private static final String PDF_ACCESSIBLE = "com.adobe.aps.pdf.accessible";
  /**
   * Map values are these strings, not Booleans, so callers must compare against "true" or "false"
   * as text.
   */
  private static final String PERMISSION_FALSE = "false";
  private static final String PERMISSION_TRUE = "true";

  /**
   * The voucher must be non-null. A null permission array returns null, while an empty array
   * returns the all-"false" map with doc_open still "false", so callers can tell the two cases
   * apart.
   */
  public static HashMap getPermissionSetFromVoucher(VoucherDTO voucher)
  {
    HashMap permissionMap = null;

    PermissionDTO[] voucherPermissions = voucher.getPermissions();
    if (voucherPermissions == null) {
      return permissionMap;
    }

    // Seeding every key as "false" first means a name that no entry grants still appears in the
    // result with an explicit "false".
    permissionMap = getEmptyPermissionsHashMap();

    // Each array element and its getPermission() value must be non-null, because the length and
    // lastIndexOf calls below dereference them.
    int v = 0; for (int vl = voucherPermissions.length; v < vl; v++) {
      String voucherPermission = voucherPermissions[v].getPermission();

      int last = voucherPermission.length();
      // keep only the part after the last '^'
      int pos = voucherPermission.lastIndexOf('^');

      // For example, "x^com.adobe.aps.pdf.printLow" has its '^' at 1 and keeps substring(2). With
      // no '^', lastIndexOf gives -1 and substring(0, last) keeps the whole string.
      voucherPermission = voucherPermission.substring(pos + 1, last);

      // This is set for every entry, matched or not, so any non-empty array marks the document
      // openable, even if no entry is recognized.
      permissionMap.put("doc_open", PERMISSION_TRUE);

      // High-quality printing also grants low-quality printing, so a voucher holding only
      // printHigh yields both print flags "true".
      if (voucherPermission.equalsIgnoreCase(PDF_PRINTHIGH)) {
        permissionMap.put("doc_print_low", PERMISSION_TRUE);
        permissionMap.put("doc_print_high", PERMISSION_TRUE);
      }

      if (voucherPermission.equalsIgnoreCase(PDF_PRINTLOW)) {
        permissionMap.put("doc_print_low", PERMISSION_TRUE);
      }

      // An edit entry runs this block and also the combined block at the end of the loop, so edit
      // grants everything docAssembly grants plus the doc_*, thumbnail and signature names here.
      if (voucherPermission.equalsIgnoreCase(PDF_EDIT)) {
        permissionMap.put("thumbnal_export", PERMISSION_TRUE);
        permissionMap.put("thumbnail_delete", PERMISSION_TRUE);
        permissionMap.put("doc_summarize", PERMISSION_TRUE);
        permissionMap.put("doc_spawntemplate", PERMISSION_TRUE);
        permissionMap.put("doc_select", PERMISSION_TRUE);
        permissionMap.put("doc_secure", PERMISSION_TRUE);
        permissionMap.put("doc_reorder", PERMISSION_TRUE);
        permissionMap.put("doc_modify", PERMISSION_TRUE);
        permissionMap.put("doc_insert", PERMISSION_TRUE);
        permissionMap.put("doc_import", PERMISSION_TRUE);
        permissionMap.put("doc_fullsave", PERMISSION_TRUE);
        permissionMap.put("doc_export", PERMISSION_TRUE);

        // Edit grants all four signature names, while fillAndSign below grants only fillin and
        // modify.
        permissionMap.put("signature_create", PERMISSION_TRUE);
        permissionMap.put("signature_delete", PERMISSION_TRUE);
        permissionMap.put("signature_fillin", PERMISSION_TRUE);
        permissionMap.put("signature_modify", PERMISSION_TRUE);
      }

      if (voucherPermission.equalsIgnoreCase(PDF_EDITNOTES)) {
        permissionMap.put("annot_summary_view", PERMISSION_TRUE);
        permissionMap.put("annot_summarize", PERMISSION_TRUE);
        permissionMap.put("annot_online", PERMISSION_TRUE);
        permissionMap.put("annot_modify", PERMISSION_TRUE);
        permissionMap.put("annot_import", PERMISSION_TRUE);
        permissionMap.put("annot_export", PERMISSION_TRUE);
        permissionMap.put("annot_delete", PERMISSION_TRUE);
        permissionMap.put("annot_create", PERMISSION_TRUE);
      }

      if (voucherPermission.equalsIgnoreCase(PDF_FILLANDSIGN)) {
        // These form names are set only by fillAndSign.
        permissionMap.put("form_submit_standalone", PERMISSION_TRUE);
        permissionMap.put("form_spawn_template", PERMISSION_TRUE);
        permissionMap.put("form_online", PERMISSION_TRUE);
        permissionMap.put("form_modify", PERMISSION_TRUE);
        permissionMap.put("form_import", PERMISSION_TRUE);
        permissionMap.put("form_fillin", PERMISSION_TRUE);
        permissionMap.put("form_export", PERMISSION_TRUE);
        permissionMap.put("form_delete", PERMISSION_TRUE);

        // These two overlap with the edit block, which is harmless because both write "true".
        permissionMap.put("signature_fillin", PERMISSION_TRUE);
        permissionMap.put("signature_modify", PERMISSION_TRUE);
      }

      if (voucherPermission.equalsIgnoreCase(PDF_COPY)) {
        permissionMap.put("doc_copy", PERMISSION_TRUE);
        permissionMap.put("page_copy", PERMISSION_TRUE);
        permissionMap.put("annot_copy", PERMISSION_TRUE);
      }

      if (voucherPermission.equalsIgnoreCase(PDF_ACCESSIBLE))
      {
        permissionMap.put("doc_accessible", PERMISSION_TRUE);
      }

      // For example, a lone docAssembly entry turns on these page, link, ef and bookmark names
      // plus signature_create and signature_delete, but leaves doc_modify and the other doc_* edit
      // names "false".
      if ((voucherPermission.equalsIgnoreCase(PDF_DOCASSEMBLY)) || (voucherPermission.equalsIgnoreCase(PDF_EDIT)))
      {
        permissionMap.put("page_rotate", PERMISSION_TRUE);
        permissionMap.put("page_replace", PERMISSION_TRUE);
        permissionMap.put("page_reorder", PERMISSION_TRUE);
        permissionMap.put("page_modify", PERMISSION_TRUE);
        permissionMap.put("page_insert", PERMISSION_TRUE);
        permissionMap.put("page_export", PERMISSION_TRUE);
        permissionMap.put("page_delete", PERMISSION_TRUE);
        permissionMap.put("page_crop", PERMISSION_TRUE);
        permissionMap.put("page_create", PERMISSION_TRUE);

        permissionMap.put("link_modify", PERMISSION_TRUE);
        permissionMap.put("link_import", PERMISSION_TRUE);
        permissionMap.put("link_export", PERMISSION_TRUE);
        permissionMap.put("link_delete", PERMISSION_TRUE);
        permissionMap.put("link_create", PERMISSION_TRUE);

        permissionMap.put("ef_modify", PERMISSION_TRUE);
        permissionMap.put("ef_import", PERMISSION_TRUE);
        permissionMap.put("ef_export", PERMISSION_TRUE);
        permissionMap.put("ef_delete", PERMISSION_TRUE);
        permissionMap.put("ef_create", PERMISSION_TRUE);

        permissionMap.put("bookmark_modify", PERMISSION_TRUE);
        permissionMap.put("bookmark_export", PERMISSION_TRUE);
        permissionMap.put("bookmark_delete", PERMISSION_TRUE);
        permissionMap.put("bookmark_create", PERMISSION_TRUE);

        permissionMap.put("signature_create", PERMISSION_TRUE);
        permissionMap.put("signature_delete", PERMISSION_TRUE);
      }
    }

    return permissionMap;
  }

  /**
   * Builds a new map on every call, so a map returned by one call is never the same object as
   * another's. Every key the loop in getPermissionSetFromVoucher sets is seeded here, so the
   * returned key set is the same whatever the voucher holds.
   */
  private static HashMap getEmptyPermissionsHashMap()
  {
    HashMap permissionsHashMap = new HashMap();
    permissionsHashMap.put("thumbnal_export", PERMISSION_FALSE);
    permissionsHashMap.put("thumbnail_delete", PERMISSION_FALSE);
    permissionsHashMap.put("signature_modify", PERMISSION_FALSE);
    permissionsHashMap.put("signature_fillin", PERMISSION_FALSE);
    permissionsHashMap.put("signature_delete", PERMISSION_FALSE);
    permissionsHashMap.put("signature_create", PERMISSION_FALSE);
    permissionsHashMap.put("page_rotate", PERMISSION_FALSE);
    permissionsHashMap.put("page_replace", PERMISSION_FALSE);
    permissionsHashMap.put("page_reorder", PERMISSION_FALSE);
    permissionsHashMap.put("page_modify", PERMISSION_FALSE);
    permissionsHashMap.put("page_insert", PERMISSION_FALSE);
    permissionsHashMap.put("page_export", PERMISSION_FALSE);
    permissionsHashMap.put("page_delete", PERMISSION_FALSE);
    permissionsHashMap.put("page_crop", PERMISSION_FALSE);
    permissionsHashMap.put("page_create", PERMISSION_FALSE);
    permissionsHashMap.put("page_copy", PERMISSION_FALSE);
    permissionsHashMap.put("link_modify", PERMISSION_FALSE);
    permissionsHashMap.put("link_import", PERMISSION_FALSE);
    permissionsHashMap.put("link_export", PERMISSION_FALSE);
    permissionsHashMap.put("link_delete", PERMISSION_FALSE);
    permissionsHashMap.put("link_create", PERMISSION_FALSE);
    permissionsHashMap.put("form_submit_standalone", PERMISSION_FALSE);
    permissionsHashMap.put("form_spawn_template", PERMISSION_FALSE);
    permissionsHashMap.put("form_online", PERMISSION_FALSE);
    permissionsHashMap.put("form_modify", PERMISSION_FALSE);
    permissionsHashMap.put("form_import", PERMISSION_FALSE);
    permissionsHashMap.put("form_fillin", PERMISSION_FALSE);
    permissionsHashMap.put("form_export", PERMISSION_FALSE);
    permissionsHashMap.put("form_delete", PERMISSION_FALSE);
    permissionsHashMap.put("ef_modify", PERMISSION_FALSE);
    permissionsHashMap.put("ef_import", PERMISSION_FALSE);
    permissionsHashMap.put("ef_export", PERMISSION_FALSE);
    permissionsHashMap.put("ef_delete", PERMISSION_FALSE);
    permissionsHashMap.put("ef_create", PERMISSION_FALSE);
    permissionsHashMap.put("doc_summarize", PERMISSION_FALSE);
    permissionsHashMap.put("doc_spawntemplate", PERMISSION_FALSE);
    permissionsHashMap.put("doc_select", PERMISSION_FALSE);
    permissionsHashMap.put("doc_secure", PERMISSION_FALSE);
    permissionsHashMap.put("doc_reorder", PERMISSION_FALSE);
    permissionsHashMap.put("doc_print_low", PERMISSION_FALSE);
    permissionsHashMap.put("doc_print_high", PERMISSION_FALSE);
    permissionsHashMap.put("doc_open", PERMISSION_FALSE);
    permissionsHashMap.put("doc_modify", PERMISSION_FALSE);
    permissionsHashMap.put("doc_insert", PERMISSION_FALSE);
    permissionsHashMap.put("doc_import", PERMISSION_FALSE);
    permissionsHashMap.put("doc_fullsave", PERMISSION_FALSE);
    permissionsHashMap.put("doc_export", PERMISSION_FALSE);
    permissionsHashMap.put("doc_copy", PERMISSION_FALSE);
    permissionsHashMap.put("doc_accessible", PERMISSION_FALSE);
    permissionsHashMap.put("bookmark_modify", PERMISSION_FALSE);
    permissionsHashMap.put("bookmark_export", PERMISSION_FALSE);
    permissionsHashMap.put("bookmark_delete", PERMISSION_FALSE);
    permissionsHashMap.put("bookmark_create", PERMISSION_FALSE);
    permissionsHashMap.put("annot_summary_view", PERMISSION_FALSE);
    permissionsHashMap.put("annot_summarize", PERMISSION_FALSE);
    permissionsHashMap.put("annot_online", PERMISSION_FALSE);
    permissionsHashMap.put("annot_modify", PERMISSION_FALSE);
    permissionsHashMap.put("annot_import", PERMISSION_FALSE);
    permissionsHashMap.put("annot_export", PERMISSION_FALSE);
    permissionsHashMap.put("annot_delete", PERMISSION_FALSE);
    permissionsHashMap.put("annot_create", PERMISSION_FALSE);
    permissionsHashMap.put("annot_copy", PERMISSION_FALSE);
    return permissionsHashMap;
  }
}

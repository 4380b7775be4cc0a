package com.adobe.livecycle.encryption.util;

import com.adobe.edc.common.dto.PermissionDTO;
import com.adobe.edc.common.dto.VoucherDTO;

import java.util.HashMap;

/**
 * Maps the permissions named in a voucher onto a flat map of fine-grained document rights. Each
 * right is valued by the string "true" or "false".
 */
public class Permissions
{
  private static final String PDF_PRINTHIGH = "com.adobe.aps.pdf.printHigh";
  private static final String PDF_PRINTLOW = "com.adobe.aps.pdf.printLow";
  private static final String PDF_EDIT = "com.adobe.aps.pdf.edit";
  private static final String PDF_DOCASSEMBLY = "com.adobe.aps.pdf.docAssembly";
  private static final String PDF_EDITNOTES = "com.adobe.aps.pdf.editNotes";
  private static final String PDF_FILLANDSIGN = "com.adobe.aps.pdf.fillAndSign";
  private static final String PDF_COPY = "com.adobe.aps.pdf.copy";
  private static final String PDF_ACCESSIBLE = "com.adobe.aps.pdf.accessible";
  private static final String PERMISSION_FALSE = "false";
  private static final String PERMISSION_TRUE = "true";

  /**
   * Returns null when the voucher carries no permissions array. Otherwise it returns a map holding
   * every key from getEmptyPermissionsHashMap. Entries here only ever turn "true" and never back
   * to "false", so the result is the union of all listed permissions. Neither their order nor
   * duplicates change it. Names match case-insensitively, and an unknown name grants nothing
   * beyond doc_open.
   */
  public static HashMap getPermissionSetFromVoucher(VoucherDTO voucher)
  {
    HashMap permissionMap = null;

    PermissionDTO[] voucherPermissions = voucher.getPermissions();
    // A null array gives null, while an empty array gives the all-"false" map, with doc_open also
    // "false".
    if (voucherPermissions == null) {
      return permissionMap;
    }

    permissionMap = getEmptyPermissionsHashMap();

    int v = 0; for (int vl = voucherPermissions.length; v < vl; v++) {
      String voucherPermission = voucherPermissions[v].getPermission();

      int last = voucherPermission.length();
      // keep only the part after the last '^'
      int pos = voucherPermission.lastIndexOf(94);

      // With no '^' the position is -1 and the whole name is kept, so "a^b^com.adobe.aps.pdf.copy"
      // becomes "com.adobe.aps.pdf.copy".
      voucherPermission = voucherPermission.substring(pos + 1, last);

      // Any entry at all, recognized or not, grants doc_open.
      permissionMap.put("doc_open", "true");

      // High-quality printing implies low-quality printing as well.
      if (voucherPermission.equalsIgnoreCase("com.adobe.aps.pdf.printHigh")) {
        permissionMap.put("doc_print_low", "true");
        permissionMap.put("doc_print_high", "true");
      }

      if (voucherPermission.equalsIgnoreCase("com.adobe.aps.pdf.printLow")) {
        permissionMap.put("doc_print_low", "true");
      }

      // Edit is matched again in the docAssembly check below, where it also gains the page_,
      // link_, ef_ and bookmark_ rights.
      if (voucherPermission.equalsIgnoreCase("com.adobe.aps.pdf.edit")) {
        permissionMap.put("thumbnal_export", "true");
        permissionMap.put("thumbnail_delete", "true");
        permissionMap.put("doc_summarize", "true");
        permissionMap.put("doc_spawntemplate", "true");
        permissionMap.put("doc_select", "true");
        permissionMap.put("doc_secure", "true");
        permissionMap.put("doc_reorder", "true");
        permissionMap.put("doc_modify", "true");
        permissionMap.put("doc_insert", "true");
        permissionMap.put("doc_import", "true");
        permissionMap.put("doc_fullsave", "true");
        permissionMap.put("doc_export", "true");

        permissionMap.put("signature_create", "true");
        permissionMap.put("signature_delete", "true");
        permissionMap.put("signature_fillin", "true");
        permissionMap.put("signature_modify", "true");
      }

      if (voucherPermission.equalsIgnoreCase("com.adobe.aps.pdf.editNotes")) {
        permissionMap.put("annot_summary_view", "true");
        permissionMap.put("annot_summarize", "true");
        permissionMap.put("annot_online", "true");
        permissionMap.put("annot_modify", "true");
        permissionMap.put("annot_import", "true");
        permissionMap.put("annot_export", "true");
        permissionMap.put("annot_delete", "true");
        permissionMap.put("annot_create", "true");
      }

      if (voucherPermission.equalsIgnoreCase("com.adobe.aps.pdf.fillAndSign")) {
        permissionMap.put("form_submit_standalone", "true");
        permissionMap.put("form_spawn_template", "true");
        permissionMap.put("form_online", "true");
        permissionMap.put("form_modify", "true");
        permissionMap.put("form_import", "true");
        permissionMap.put("form_fillin", "true");
        permissionMap.put("form_export", "true");
        permissionMap.put("form_delete", "true");

        // These two signature rights are also granted by edit, and setting them twice is harmless.
        permissionMap.put("signature_fillin", "true");
        permissionMap.put("signature_modify", "true");
      }

      if (voucherPermission.equalsIgnoreCase("com.adobe.aps.pdf.copy")) {
        permissionMap.put("doc_copy", "true");
        permissionMap.put("page_copy", "true");
        permissionMap.put("annot_copy", "true");
      }

      if (voucherPermission.equalsIgnoreCase("com.adobe.aps.pdf.accessible"))
      {
        permissionMap.put("doc_accessible", "true");
      }

      // This block serves both docAssembly and edit, so both get these rights. The
      // signature_create and signature_delete grants here are what docAssembly adds beyond its
      // page-level rights.
      if ((voucherPermission.equalsIgnoreCase("com.adobe.aps.pdf.docAssembly")) || (voucherPermission.equalsIgnoreCase("com.adobe.aps.pdf.edit")))
      {
        permissionMap.put("page_rotate", "true");
        permissionMap.put("page_replace", "true");
        permissionMap.put("page_reorder", "true");
        permissionMap.put("page_modify", "true");
        permissionMap.put("page_insert", "true");
        permissionMap.put("page_export", "true");
        permissionMap.put("page_delete", "true");
        permissionMap.put("page_crop", "true");
        permissionMap.put("page_create", "true");

        permissionMap.put("link_modify", "true");
        permissionMap.put("link_import", "true");
        permissionMap.put("link_export", "true");
        permissionMap.put("link_delete", "true");
        permissionMap.put("link_create", "true");

        permissionMap.put("ef_modify", "true");
        permissionMap.put("ef_import", "true");
        permissionMap.put("ef_export", "true");
        permissionMap.put("ef_delete", "true");
        permissionMap.put("ef_create", "true");

        permissionMap.put("bookmark_modify", "true");
        permissionMap.put("bookmark_export", "true");
        permissionMap.put("bookmark_delete", "true");
        permissionMap.put("bookmark_create", "true");

        permissionMap.put("signature_create", "true");
        permissionMap.put("signature_delete", "true");
      }
    }

    return permissionMap;
  }

  /**
   * Builds the baseline with every key a grant can set, each valued "false", so callers find an
   * explicit value for every right. A key granted above but missing here would appear in the
   * result only when granted.
   */
  private static HashMap getEmptyPermissionsHashMap()
  {
    HashMap permissionsHashMap = new HashMap();
    permissionsHashMap.put("thumbnal_export", "false");
    permissionsHashMap.put("thumbnail_delete", "false");
    permissionsHashMap.put("signature_modify", "false");
    permissionsHashMap.put("signature_fillin", "false");
    permissionsHashMap.put("signature_delete", "false");
    permissionsHashMap.put("signature_create", "false");
    permissionsHashMap.put("page_rotate", "false");
    permissionsHashMap.put("page_replace", "false");
    permissionsHashMap.put("page_reorder", "false");
    permissionsHashMap.put("page_modify", "false");
    permissionsHashMap.put("page_insert", "false");
    permissionsHashMap.put("page_export", "false");
    permissionsHashMap.put("page_delete", "false");
    permissionsHashMap.put("page_crop", "false");
    permissionsHashMap.put("page_create", "false");
    permissionsHashMap.put("page_copy", "false");
    permissionsHashMap.put("link_modify", "false");
    permissionsHashMap.put("link_import", "false");
    permissionsHashMap.put("link_export", "false");
    permissionsHashMap.put("link_delete", "false");
    permissionsHashMap.put("link_create", "false");
    permissionsHashMap.put("form_submit_standalone", "false");
    permissionsHashMap.put("form_spawn_template", "false");
    permissionsHashMap.put("form_online", "false");
    permissionsHashMap.put("form_modify", "false");
    permissionsHashMap.put("form_import", "false");
    permissionsHashMap.put("form_fillin", "false");
    permissionsHashMap.put("form_export", "false");
    permissionsHashMap.put("form_delete", "false");
    permissionsHashMap.put("ef_modify", "false");
    permissionsHashMap.put("ef_import", "false");
    permissionsHashMap.put("ef_export", "false");
    permissionsHashMap.put("ef_delete", "false");
    permissionsHashMap.put("ef_create", "false");
    permissionsHashMap.put("doc_summarize", "false");
    permissionsHashMap.put("doc_spawntemplate", "false");
    permissionsHashMap.put("doc_select", "false");
    permissionsHashMap.put("doc_secure", "false");
    permissionsHashMap.put("doc_reorder", "false");
    permissionsHashMap.put("doc_print_low", "false");
    permissionsHashMap.put("doc_print_high", "false");
    permissionsHashMap.put("doc_open", "false");
    permissionsHashMap.put("doc_modify", "false");
    permissionsHashMap.put("doc_insert", "false");
    permissionsHashMap.put("doc_import", "false");
    permissionsHashMap.put("doc_fullsave", "false");
    permissionsHashMap.put("doc_export", "false");
    permissionsHashMap.put("doc_copy", "false");
    permissionsHashMap.put("doc_accessible", "false");
    permissionsHashMap.put("bookmark_modify", "false");
    permissionsHashMap.put("bookmark_export", "false");
    permissionsHashMap.put("bookmark_delete", "false");
    permissionsHashMap.put("bookmark_create", "false");
    permissionsHashMap.put("annot_summary_view", "false");
    permissionsHashMap.put("annot_summarize", "false");
    permissionsHashMap.put("annot_online", "false");
    permissionsHashMap.put("annot_modify", "false");
    permissionsHashMap.put("annot_import", "false");
    permissionsHashMap.put("annot_export", "false");
    permissionsHashMap.put("annot_delete", "false");
    permissionsHashMap.put("annot_create", "false");
    permissionsHashMap.put("annot_copy", "false");
    return permissionsHashMap;
  }
}

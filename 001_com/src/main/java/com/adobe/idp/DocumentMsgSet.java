/*
 * Declares the document layer's log messages as constants, each pairing a code, a severity and a
 * text. The letter after DOC- follows the severity: S with SEVERE, W with WARNING, N with INFO.
 * The codes run from 001 to 010 in order.
 */
package com.adobe.idp;

import com.adobe.logging.Msg0;
import com.adobe.logging.Msg1;
import com.adobe.logging.MsgSet;

/**
 * Log messages of the document layer.
 */
public class DocumentMsgSet extends MsgSet {

  /**
   * The only SEVERE message; its single argument fills {0} with the exception.
   */
  public static final Msg1 AN_UNEXPECTED_EXCEPTION = new Msg1("DOC-S00-001", SEVERE, "An unexpected exception: {0}");
  /**
   * The only Msg0 here, so it is logged with no argument.
   */
  public static final Msg0 NO_SUCH_DOCUMENT_EXCEPTION = new Msg0("DOC-W00-002", WARNING, "No such document.");
  public static final Msg1 FILE_MISSING_AND_LATER_FOUND = new Msg1("DOC-W00-003", WARNING, "File missing and later found: {0}");
  /**
   * Each INFO message from here down reports one configuration value through its {0} argument.
   */
  public static final Msg1 GLOBAL_STORAGE_SWEEP_INTERVAL_PROP_VALUE_IS = new Msg1("DOC-N00-004", INFO, "Global storage sweep interval is: {0}");
  public static final Msg1 GLOBAL_STORAGE_ROOT_DIR_PROP_VALUE_IS = new Msg1("DOC-N00-005", INFO, "Global storage root dir is: {0}");
  public static final Msg1 LOCAL_STORAGE_ROOT_DIR_PROP_VALUE_IS = new Msg1("DOC-N00-006", INFO, "Local storage root dir is: {0}");
  public static final Msg1 DEFAULT_DISPOSAL_TIMEOUT_PROP_VALUE_IS = new Msg1("DOC-N00-007", INFO, "Default disposal timeout is: {0}");
  public static final Msg1 DEFAULT_MAX_INLINE_SIZE_PROP_VALUE_IS = new Msg1("DOC-N00-008", INFO, "Default max inline size is: {0}");
  public static final Msg1 GLOBAL_STORAGE_USE_NETWORK_SHARE_PROP_VALUE_IS = new Msg1("DOC-N00-009", INFO, "Global storage use network share is: {0}");
  public static final Msg1 IN_EAR = new Msg1("DOC-N00-010", INFO, "In EAR: {0}");
}

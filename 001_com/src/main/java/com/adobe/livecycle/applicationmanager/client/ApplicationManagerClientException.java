/*
 * Checked exception, derived from DSCException, that carries an integer errorCode, normally one of
 * the E_ constants declared here. Three constructors wrap a DSCError built with code 0 and two
 * pass a message directly, so the errorCode field is what tells failures apart. Equality and the
 * hash code depend only on the exact class and errorCode, so the message, parameters and cause are
 * ignored.
 */
package com.adobe.livecycle.applicationmanager.client;

import com.adobe.idp.dsc.DSCError;
import com.adobe.idp.dsc.DSCException;

public class ApplicationManagerClientException extends DSCException
{
  private static final long serialVersionUID = 6890213526671886114L;
  /**
   * Set once in every constructor and read back through getErrorCode. It is the only field equals
   * and hashCode consult.
   */
  private int errorCode;
  /**
   * General codes run from 1 to 3, and the specific failure codes run without gaps from 50 to 79.
   */
  public static final int E_NULL_PARAM = 1;
  public static final int E_INVALID_VALUE = 2;
  public static final int E_INTERNAL_ERROR = 3;
  public static final int E_APPLICATION_ALREADY_EXISTS = 50;
  public static final int E_APPLICATION_DOES_NOT_EXIST = 51;
  public static final int E_NO_PERMISSION = 52;
  public static final int E_FOLDER_ALREADY_EXISTS = 53;
  public static final int E_TLO_ALREADY_EXISTS = 54;
  public static final int E_TLO_DOES_NOT_EXIST = 55;
  public static final int E_TLO_LOCKED_BY_OTHER = 56;
  public static final int E_RESOURCE_DOES_NOT_EXIST = 57;
  public static final int E_REPOSITORY_INTERNAL_ERROR = 58;
  public static final int E_TLO_NOTLOCKED_FORUPDATE = 59;
  public static final int E_APPLICATION_EMPTY = 60;
  public static final int E_APPINFO_PREVIOUS_VERSION = 61;
  public static final int E_APPLICATION_NOCHANGE_SINCE_LASTDEPLOY = 62;
  public static final int E_INVALID_APPINFO = 63;
  public static final int E_INVALID_ARCHIVE = 64;
  public static final int E_APPLICATION_UNDEPLOY_ERROR = 65;
  public static final int E_INVALID_VERSION_FORMAT = 66;
  public static final int E_APPLICATION_SOURCE_VERSION_DOES_NOT_EXIST = 67;
  public static final int E_APPLICATION_TARGET_VERSION_ALREADY_EXIST = 68;
  public static final int E_TARGET_VERSION_LESSTHAN_HEAD = 69;
  public static final int E_RESOURCE_NOT_PRIMARY = 70;
  public static final int E_IMPORT_MULTIPLE_NOT_SUPPORTED = 71;
  public static final int E_EXPORT_COMPONENT_NOT_FOUND = 72;
  public static final int E_EXPORT_COMPONENT_ARCHIVE_ERROR = 73;
  public static final int E_IMPORT_COMPONENT_ERROR = 74;
  public static final int E_EXPORT_DUPLICATE_COMPONENT_ERROR = 75;
  public static final int E_TLO_DEPLOYED_CANNOT_DELETE = 76;
  public static final int E_APPLICATION_NOT_DEPLOYED = 77;
  public static final int E_UNKNOWN_ERROR = 78;
  public static final int E_TLO_HANDLER_NOT_FOUND = 79;

  /**
   * Two exceptions with the same code are equal even if their messages or causes differ.
   */
  public boolean equals(Object obj)
  {
    if (this == obj) {
      return true;
    }
    // Uses getClass instead of instanceof, so a subclass instance is never equal to a plain
    // ApplicationManagerClientException with the same code.
    if ((obj == null) || (obj.getClass() != getClass())) {
      return false;
    }
    ApplicationManagerClientException other = (ApplicationManagerClientException)obj;
    return this.errorCode == other.getErrorCode();
  }

  public int hashCode()
  {
    // Derived only from errorCode to stay consistent with equals. For example, code 51 gives 31 *
    // 7 + 51 = 268.
    int hash = 7;
    hash = 31 * hash + this.errorCode;
    return hash;
  }

  public ApplicationManagerClientException(int errorCode)
  {
    // The DSCError code is always 0 here; the specific code is kept in errorCode.
    super(new DSCError(0));
    this.errorCode = errorCode;
  }

  public ApplicationManagerClientException(int errorCode, Object[] parameters)
  {
    // The parameters array goes into the DSCError, where it can fill in its message.
    super(new DSCError(0, parameters));
    this.errorCode = errorCode;
  }

  public ApplicationManagerClientException(int errorCode, Throwable cause)
  {
    super(new DSCError(0), cause);
    this.errorCode = errorCode;
  }

  /**
   * Passes the cause first and the message second, which is the order this DSCException
   * constructor takes.
   */
  public ApplicationManagerClientException(int errorCode, String message, Throwable cause)
  {
    super(cause, message);
    this.errorCode = errorCode;
  }

  public ApplicationManagerClientException(int errorCode, String message)
  {
    super(message);
    this.errorCode = errorCode;
  }

  public int getErrorCode()
  {
    return this.errorCode;
  }
}

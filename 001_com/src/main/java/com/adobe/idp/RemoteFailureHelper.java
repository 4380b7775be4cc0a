package com.adobe.idp;

import org.omg.CORBA.portable.OutputStream;

/**
 * Writes a RemoteFailure on a CORBA stream: its repository id, then its message.
 */
public abstract class RemoteFailureHelper {

  public static String id() {
    return "IDL:com/adobe/idp/RemoteFailure:1.0";
  }

  public static void write(OutputStream out, RemoteFailure value) {
    out.write_string(id());
    out.write_string(value.message);
  }
}

package com.adobe.idp;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Reads and writes a RemoteFailure on a CORBA stream: its repository id, then its message.
 */
public abstract class RemoteFailureHelper {

  public static String id() {
    return "IDL:com/adobe/idp/RemoteFailure:1.0";
  }

  public static RemoteFailure read(InputStream in) {
    in.read_string(); // the repository id
    return new RemoteFailure(in.read_string());
  }

  public static void write(OutputStream out, RemoteFailure value) {
    out.write_string(id());
    out.write_string(value.message);
  }
}

/*
 * Serves incoming CORBA requests for a document-pulling interface: _invoke looks the operation
 * name up in a static table, reads the arguments from the request stream, calls the matching
 * abstract method that a subclass implements, and writes the reply. A RemoteFailure thrown by that
 * method becomes an exception reply, and an unknown operation name raises BAD_OPERATION.
 */
package com.adobe.idp;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public abstract class _IDocumentPullServantImplBase extends ObjectImpl implements
        IDocumentPullServant, InvokeHandler {

    // Operation name to dispatch index
    private static Hashtable _methods = new Hashtable();
    static {
        _methods.put("pullContent", new Integer(0));
        _methods.put("renewGlobalContent", new Integer(1));
    }

    public OutputStream _invoke(String $method, InputStream in,
            ResponseHandler $rh) {
        OutputStream out = null;
        Integer __method = (Integer) _methods.get($method);
        if (__method == null) throw new BAD_OPERATION(0,
                CompletionStatus.COMPLETED_MAYBE);

        switch (__method.intValue()) {

        case 0: {
            try {
                // Arguments are read in wire order: a byte array, a 64-bit position, then a 32-bit
                // size.
                byte[] ids = ByteArrayHelper.read(in);
                long position = in.read_longlong();
                int size = in.read_long();
                byte[] $result = null;
                $result = this.pullContent(ids, position, size);
                // The reply is created only after the call returns, so a failure can still get an
                // exception reply.
                out = $rh.createReply();
                ByteArrayHelper.write(out, $result);
                break;
            }

            catch (RemoteFailure $ex) {
                out = $rh.createExceptionReply();
                RemoteFailureHelper.write(out, $ex);
            }

            break;
        }

        case 1: {
            try {
                byte[] id = ByteArrayHelper.read(in);
                byte[] attr = ByteArrayHelper.read(in);
                // Holders receive the two out values, which are written back as newId, then
                // length.
                ByteArrayHolder newId = new ByteArrayHolder();
                LongHolder length = new LongHolder();
                this.renewGlobalContent(id, attr, newId, length);
                out = $rh.createReply();
                ByteArrayHelper.write(out, newId.value);
                out.write_longlong(length.value);
                break;
            }

            catch (RemoteFailure $ex) {
                out = $rh.createExceptionReply();
                RemoteFailureHelper.write(out, $ex);
            }

            break;
        }

        default:
            throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        }

        return out;
    } // _invoke

    // Type-specific CORBA::Object operations
    private static String[] __ids = { "IDL:com/adobe/idp/IDocumentPullServant:1.0" };

    /**
     * Returns a copy so callers cannot change the shared array.
     */
    public String[] _ids() {
        return __ids.clone();
    }

} // class _IDocumentPullServantImplBase

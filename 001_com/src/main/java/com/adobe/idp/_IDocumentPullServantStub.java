package com.adobe.idp;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * The client side of IDocumentPullServant: each call is a request to the remote servant, with the
 * arguments and results in the order _IDocumentPullServantImplBase reads and writes them.
 */
public class _IDocumentPullServantStub extends ObjectImpl implements IDocumentPullServant {

    private static String[] __ids = { IDocumentPullServantHelper.id() };

    public String[] _ids() {
        return __ids.clone();
    }

    public byte[] pullContent(byte[] ids, long position, int size) throws RemoteFailure {
        while (true) {
            InputStream in = null;
            try {
                OutputStream out = _request("pullContent", true);
                ByteArrayHelper.write(out, ids);
                out.write_longlong(position);
                out.write_long(size);
                in = _invoke(out);
                return ByteArrayHelper.read(in);
            } catch (ApplicationException e) {
                throw remoteFailure(e);
            } catch (RemarshalException e) {
                // the ORB asks for the request to be sent again
            } finally {
                _releaseReply(in);
            }
        }
    }

    public void renewGlobalContent(byte[] id, byte[] attr, ByteArrayHolder newId, LongHolder length)
            throws RemoteFailure {
        while (true) {
            InputStream in = null;
            try {
                OutputStream out = _request("renewGlobalContent", true);
                ByteArrayHelper.write(out, id);
                ByteArrayHelper.write(out, attr);
                in = _invoke(out);
                newId.value = ByteArrayHelper.read(in);
                length.value = in.read_longlong();
                return;
            } catch (ApplicationException e) {
                throw remoteFailure(e);
            } catch (RemarshalException e) {
                // the ORB asks for the request to be sent again
            } finally {
                _releaseReply(in);
            }
        }
    }

    private static RemoteFailure remoteFailure(ApplicationException e) {
        if (!RemoteFailureHelper.id().equals(e.getId())) {
            throw new MARSHAL(e.getId());
        }
        return RemoteFailureHelper.read(e.getInputStream());
    }
}

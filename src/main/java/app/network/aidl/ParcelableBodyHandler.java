/*
 * Declares a Binder interface through which a body handler is asked whether it is finished and
 * given a byte buffer to fill. Only the calling side appears here: asInterface wraps a remote
 * binder in ParcelableBodyHandlerProxy, which sends code 1 for writeBody and code 2 for isFinished
 * under the ParcelableBodyHandler descriptor.
 */
package app.network.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ParcelableBodyHandler extends IInterface {
    public boolean isFinished() throws RemoteException;

    public int writeBody(byte[] buffer) throws RemoteException;

    public abstract static class ParcelableBodyHandlerStub extends Binder
        implements ParcelableBodyHandler {
        /**
         * Returns null for a null binder, the local object when the binder already implements this
         * interface, and otherwise a proxy.
         */
        public static ParcelableBodyHandler asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iin = binder
                .queryLocalInterface("anetwork.channel.aidl.ParcelableBodyHandler");
            if ((iin != null) && ((iin instanceof ParcelableBodyHandler))) {
                return (ParcelableBodyHandler) iin;
            }
            return new ParcelableBodyHandler.ParcelableBodyHandlerStub.ParcelableBodyHandlerProxy(
                binder);
        }

        public static class ParcelableBodyHandlerProxy implements ParcelableBodyHandler {
            public IBinder remote;

            public ParcelableBodyHandlerProxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public boolean isFinished() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("anetwork.channel.aidl.ParcelableBodyHandler");
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                    // The remote side answers with an int, and any nonzero value means finished.
                    int i = reply.readInt();
                    boolean result = false;
                    if (i != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int writeBody(byte[] buffer) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("anetwork.channel.aidl.ParcelableBodyHandler");
                    // The buffer is sent out and then filled again from the reply, so its length
                    // fixes how many bytes the remote side can hand back.
                    data.writeByteArray(buffer);
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    // The count precedes the bytes in the reply; readByteArray copies into the
                    // caller's array in place and throws if the reply array has a different
                    // length.
                    int i = reply.readInt();
                    reply.readByteArray(buffer);
                    return i;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}

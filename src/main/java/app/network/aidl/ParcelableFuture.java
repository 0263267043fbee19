/*
 * Defines a Binder interface for a pending network result that can be cancelled, polled for its
 * state, or waited on for a NetworkResponse. ParcelableFutureStub receives calls in onTransact and
 * maps codes 1 to 4 to cancel, isCancelled, isDone and getResponse; ParcelableFutureProxy sends
 * the same codes from the other process. Booleans travel as ints, 1 for true and 0 for false, and
 * the response travels behind a presence flag, so the stub's write order and the proxy's read
 * order must stay in step.
 */
package app.network.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import anetwork.channel.aidl.NetworkResponse;

public interface ParcelableFuture extends IInterface {
    public boolean cancel(boolean mayInterrupt) throws RemoteException;

    public NetworkResponse getResponse(long timeout) throws RemoteException;

    public boolean isCancelled() throws RemoteException;

    public boolean isDone() throws RemoteException;

    public abstract static class ParcelableFutureStub extends Binder implements ParcelableFuture {
        public ParcelableFutureStub() {
            // Attaching itself under the descriptor makes asInterface return this object directly
            // when caller and stub share a process.
            this.attachInterface(this, "anetwork.channel.aidl.ParcelableFuture");
        }

        public static ParcelableFuture asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iin = binder
                .queryLocalInterface("anetwork.channel.aidl.ParcelableFuture");
            if ((iin != null) && ((iin instanceof ParcelableFuture))) {
                return (ParcelableFuture) iin;
            }
            return new ParcelableFuture.ParcelableFutureStub.ParcelableFutureProxy(binder);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply,
            int flags) throws RemoteException {
            switch (code) {
                default:
                    return super.onTransact(code, data, reply, flags);
                case 1598968902:
                    reply.writeString("anetwork.channel.aidl.ParcelableFuture");
                    return true;
                case 1:
                    data.enforceInterface("anetwork.channel.aidl.ParcelableFuture");
                    // The proxy sends mayInterrupt as 1 or 0; here any nonzero int is read as
                    // true.
                    boolean cancelResult = cancel(data.readInt() != 0);
                    reply.writeNoException();
                    reply.writeInt(cancelResult ? 1 : 0);
                    return true;
                case 2:
                    data.enforceInterface("anetwork.channel.aidl.ParcelableFuture");
                    boolean cancelled = isCancelled();
                    reply.writeNoException();
                    reply.writeInt(cancelled ? 1 : 0);
                    return true;
                case 3:
                    data.enforceInterface("anetwork.channel.aidl.ParcelableFuture");
                    boolean done = isDone();
                    reply.writeNoException();
                    reply.writeInt(done ? 1 : 0);
                    return true;
                // Case 4 has no body, so it falls out of the switch into the getResponse code
                // below; every other case has already returned.
                case 4:
            }
            data.enforceInterface("anetwork.channel.aidl.ParcelableFuture");
            // The timeout is read as a long, matching the proxy's writeLong; its unit and meaning
            // belong to the getResponse implementation.
            NetworkResponse response = getResponse(data.readLong());
            reply.writeNoException();
            if (response != null) {
                reply.writeInt(1);
                // Flag 1 precedes the flattened response, or flag 0 stands alone for null; the
                // flags argument 1 is Parcelable's PARCELABLE_WRITE_RETURN_VALUE.
                response.writeToParcel(reply, 1);
            } else {
                reply.writeInt(0);
            }
            return true;
        }

        public static class ParcelableFutureProxy implements ParcelableFuture {
            public IBinder remote;

            public ParcelableFutureProxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public boolean cancel(boolean mayInterrupt) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("anetwork.channel.aidl.ParcelableFuture");
                    data.writeInt(mayInterrupt ? 1 : 0);
                    // Flags 0 make the transaction synchronous, so the caller waits for the remote
                    // cancel to finish and return its result.
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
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

            public NetworkResponse getResponse(long timeout) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("anetwork.channel.aidl.ParcelableFuture");
                    data.writeLong(timeout);
                    // This call blocks the calling thread until the remote getResponse has
                    // returned and its reply is written.
                    this.remote.transact(4, data, reply, 0);
                    reply.readException();
                    // Any nonzero flag means a response follows and is rebuilt through
                    // NetworkResponse.CREATOR; a zero flag returns null without reading further.
                    if (reply.readInt() != 0) {
                        return NetworkResponse.CREATOR.createFromParcel(reply);
                    }
                    return null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public boolean isCancelled() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("anetwork.channel.aidl.ParcelableFuture");
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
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

            public boolean isDone() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("anetwork.channel.aidl.ParcelableFuture");
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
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
        }
    }
}

/*
 * Defines a Binder interface for a connection that can be asked for its name, status code,
 * headers, statistics and response stream, and can be cancelled. ConnectionStub is the receiving
 * side: onTransact reads the transaction code, runs the matching abstract method and writes its
 * result into the reply. ConnectionProxy is the calling side: it packs each call into a Parcel
 * with the same code and reads the reply in the same order. Both sides must agree on the
 * descriptor string, the codes 1 to 6 and the reply layout of each call.
 */
package app.network.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.network.stats.Statistics;

import java.util.HashMap;
import java.util.Map;

public interface Connection extends IInterface {
    public String getName() throws RemoteException;

    public void cancel() throws RemoteException;

    public RemoteInputStream getInputStream() throws RemoteException;

    public int getStatusCode() throws RemoteException;

    public Map getHeaders() throws RemoteException;

    public Statistics getStatistics() throws RemoteException;

    /**
     * Base class for a local implementation: subclasses supply the six methods, and the Binder
     * framework delivers calls from other processes to onTransact.
     */
    public abstract static class ConnectionStub extends Binder implements Connection {
        public ConnectionStub() {
            // Registering under the descriptor lets queryLocalInterface return this object, which
            // asInterface relies on for same-process callers.
            this.attachInterface(this, "anetwork.channel.aidl.Connection");
        }

        /**
         * Returns null for a null binder, the object itself when the binder is local and
         * implements Connection, and otherwise a new proxy that forwards every call through
         * transact.
         */
        public static Connection asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iin = binder
                .queryLocalInterface("anetwork.channel.aidl.Connection");
            if ((iin != null) && ((iin instanceof Connection))) {
                return (Connection) iin;
            }
            return new Connection.ConnectionStub.ConnectionProxy(binder);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply,
            int flags) throws RemoteException {
            // Each handled case checks the interface token with enforceInterface before reading,
            // so a parcel written under another descriptor fails with a SecurityException instead
            // of being misread; unknown codes go to Binder's own handling.
            switch (code) {
                default:
                    return super.onTransact(code, data, reply, flags);
                // Replies with the same descriptor string given to attachInterface, without
                // checking a token first.
                case 1598968902:
                    reply.writeString("anetwork.channel.aidl.Connection");
                    return true;
                case 6:
                    data.enforceInterface("anetwork.channel.aidl.Connection");
                    cancel();
                    reply.writeNoException();
                    return true;
                case 5:
                    data.enforceInterface("anetwork.channel.aidl.Connection");
                    // A presence flag comes first: 1 followed by the serialized object, or 0 alone
                    // when there are no statistics, so the proxy can return null without reading
                    // further.
                    Statistics statistics = getStatistics();
                    reply.writeNoException();
                    if (statistics != null) {
                        reply.writeInt(1);
                        reply.writeSerializable(statistics);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case 4:
                    data.enforceInterface("anetwork.channel.aidl.Connection");
                    Map headers = getHeaders();
                    reply.writeNoException();
                    // The map is written with writeMap and read back by the proxy as a HashMap, so
                    // its keys and values must be types Parcel can write.
                    reply.writeMap(headers);
                    return true;
                case 3:
                    data.enforceInterface("anetwork.channel.aidl.Connection");
                    String name = getName();
                    reply.writeNoException();
                    reply.writeString(name);
                    return true;
                case 2:
                    data.enforceInterface("anetwork.channel.aidl.Connection");
                    int statusCode = getStatusCode();
                    reply.writeNoException();
                    reply.writeInt(statusCode);
                    return true;
                // Case 1 has no body, so control leaves the switch and runs the input-stream code
                // below; every other case has already returned.
                case 1:
            }
            data.enforceInterface("anetwork.channel.aidl.Connection");
            RemoteInputStream inputStream = getInputStream();
            reply.writeNoException();
            // Only the stream's binder crosses the process boundary; a null stream goes out as a
            // null binder, and the proxy rebuilds the interface with
            // RemoteInputStreamStub.asInterface.
            IBinder streamBinder = null;
            if (inputStream != null) {
                streamBinder = inputStream.asBinder();
            }
            reply.writeStrongBinder(streamBinder);
            return true;
        }

        /**
         * Every call passes flags 0 to transact, so it is synchronous and blocks until the other
         * side has written its reply.
         */
        public static class ConnectionProxy implements Connection {
            public IBinder remote;

            public ConnectionProxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public void cancel() throws RemoteException {
                // Both parcels come from the pool and are recycled in finally, so they are
                // returned even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("anetwork.channel.aidl.Connection");
                    this.remote.transact(6, data, reply, 0);
                    // readException rethrows an exception recorded by the stub and must be read
                    // before any result, because the stub writes writeNoException first.
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public String getName() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("anetwork.channel.aidl.Connection");
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                    String name = reply.readString();
                    return name;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public Statistics getStatistics() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("anetwork.channel.aidl.Connection");
                    this.remote.transact(5, data, reply, 0);
                    reply.readException();
                    // Only a flag of exactly 1 is taken as present; any other value yields null.
                    if (reply.readInt() == 1) {
                        Statistics statistics = (Statistics) reply.readSerializable();
                        return statistics;
                    }
                    return null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int getStatusCode() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("anetwork.channel.aidl.Connection");
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                    int statusCode = reply.readInt();
                    return statusCode;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public RemoteInputStream getInputStream() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("anetwork.channel.aidl.Connection");
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    RemoteInputStream inputStream = RemoteInputStream.RemoteInputStreamStub
                        .asInterface(reply.readStrongBinder());
                    return inputStream;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public Map getHeaders() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("anetwork.channel.aidl.Connection");
                    this.remote.transact(4, data, reply, 0);
                    reply.readException();
                    HashMap headers = reply
                        .readHashMap(getClass().getClassLoader());
                    return headers;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}

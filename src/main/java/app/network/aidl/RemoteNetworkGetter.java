/*
 * Defines a Binder interface with one call, get(int type), that returns another Binder object, a
 * NetworkGetter, chosen by type. The stub reads the type in onTransact under code 1 and writes the
 * returned getter's binder into the reply. The proxy sends the type and turns the returned binder
 * back into a NetworkGetter through NetworkGetterStub.asInterface.
 */
package app.network.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteNetworkGetter extends IInterface {
    public NetworkGetter get(int type) throws RemoteException;

    public abstract static class RemoteNetworkGetterStub extends Binder
        implements RemoteNetworkGetter {
        public RemoteNetworkGetterStub() {
            // The descriptor string ends in IRemoteNetworkGetter rather than the interface's own
            // name, and the constructor, asInterface, onTransact and the proxy all use this same
            // string, so all must change together.
            this.attachInterface(this, "anetwork.channel.aidl.IRemoteNetworkGetter");
        }

        public static RemoteNetworkGetter asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iin = binder
                .queryLocalInterface("anetwork.channel.aidl.IRemoteNetworkGetter");
            if ((iin != null) && ((iin instanceof RemoteNetworkGetter))) {
                return (RemoteNetworkGetter) iin;
            }
            return new RemoteNetworkGetter.RemoteNetworkGetterStub.RemoteNetworkGetterProxy(
                binder);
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
                    reply.writeString("anetwork.channel.aidl.IRemoteNetworkGetter");
                    return true;
                // Code 1 has no body and falls out of the switch into the get handling below.
                case 1:
            }
            data.enforceInterface("anetwork.channel.aidl.IRemoteNetworkGetter");
            NetworkGetter networkGetter = get(data.readInt());
            reply.writeNoException();
            // A null getter is sent as a null binder rather than skipped, so the reply always
            // holds one binder slot for the proxy to read.
            IBinder getterBinder = null;
            if (networkGetter != null) {
                getterBinder = networkGetter.asBinder();
            }
            reply.writeStrongBinder(getterBinder);
            return true;
        }

        public static class RemoteNetworkGetterProxy implements RemoteNetworkGetter {
            public IBinder remote;

            public RemoteNetworkGetterProxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public NetworkGetter get(int type) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("anetwork.channel.aidl.IRemoteNetworkGetter");
                    // The type is the only argument, read back with readInt on the stub side
                    // before get is called.
                    data.writeInt(type);
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    NetworkGetter networkGetter = NetworkGetter.NetworkGetterStub
                        .asInterface(reply.readStrongBinder());
                    return networkGetter;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}

/*
 * Serves RemoteNetworkGetter calls from a NetworkService: get returns the service's field b when
 * type is 1 and its field c for any other value.
 */
package app.network.aidl;

import anetwork.channel.aidl.NetworkService;

public class NetworkGetterImpl extends RemoteNetworkGetter.RemoteNetworkGetterStub {
    public final NetworkService service;

    public NetworkGetterImpl(NetworkService service) {
        this.service = service;
    }

    public NetworkGetter get(int type) {
        if (type == 1) {
            return this.service.b;
        }
        return this.service.c;
    }
}

/*
 * Callback that receives a RemoteInputStream together with an arbitrary context object.
 */
package app.network;

import app.network.aidl.RemoteInputStream;

public interface ResponseListener extends BaseListener {

    void onResult(RemoteInputStream inputStream, Object context);
}

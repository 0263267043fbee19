package app.api;

import com.mivotec.study.net_api.response.ErrorMsg;

/**
 * Receives the error of a request whose success needs no handling (through ErrorForwardCallback
 * or ErrorRelayCallback).
 */
public interface ErrorReceiver {
    void onError(ErrorMsg errorMsg);
}

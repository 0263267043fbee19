package app.viewmodel;

import android.app.Application;

import app.base.response.ResponseLiveDataHolder;

public class SextViewModel<Data1,Data2,Data3,Data4,Data5,Data6> extends QuintViewModel<Data1,Data2,Data3,Data4,Data5> {

    /**
     * A sixth result channel, typed Data6; no post helper here writes to it.
     */
    public ResponseLiveDataHolder<Data6> sixthData = new ResponseLiveDataHolder<>();
    // The sixth channel under the other names its writers and readers use
    public ResponseLiveDataHolder<Data6> sixthResult = sixthData;

    public SextViewModel(Application application) {
        super(application);
    }
}

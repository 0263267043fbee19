package app.viewmodel;

import android.app.Application;

import app.base.response.ResponseLiveDataHolder;

public class SeptViewModel<Data1,Data2,Data3,Data4,Data5,Data6,Data7> extends SextViewModel<Data1,Data2,Data3,Data4,Data5,Data6> {

    /**
     * A seventh result channel, typed Data7; no post helper in this hierarchy targets it.
     */
    public ResponseLiveDataHolder<Data7> seventhData = new ResponseLiveDataHolder<>();
    // The seventh channel under the other names its writers and readers use
    public ResponseLiveDataHolder<Data7> seventhResult = seventhData;

    public SeptViewModel(Application application) {
        super(application);
    }
}

package app.viewmodel;

import android.app.Application;

import app.base.response.ResponseLiveDataHolder;

public class TripleViewModel<Data1,Data2,Data3> extends DualViewModel<Data1,Data2> {

    /**
     * A third result channel, typed Data3; earlier holders are inherited unchanged.
     */
    public ResponseLiveDataHolder<Data3> thirdData=new ResponseLiveDataHolder<>();
    // The third channel under the other names its writers and readers use
    public ResponseLiveDataHolder<Data3> thirdResponseHolder = thirdData, thirdResult = thirdData;

    public TripleViewModel(Application application) {
        super(application);
    }
}

package app.viewmodel;

import android.app.Application;

import app.base.response.ResponseLiveDataHolder;

public class DualViewModel<Data1,Data2> extends BaseViewModel<Data1> {

    /**
     * A second result channel, typed Data2, beside the inherited failures holder.
     */
    public ResponseLiveDataHolder<Data2> secondData=new ResponseLiveDataHolder<>();
    // The second channel under the other names its writers and readers use
    public ResponseLiveDataHolder<Data2> secondResponseHolder = secondData,
            secondResult = secondData, secondResultHolder = secondData,
            secondResponses = secondData, secondaryResponses = secondData;

    public DualViewModel(Application application) {
        super(application);
    }
}

package app.viewmodel;

import android.app.Application;

import app.base.response.ResponseLiveDataHolder;

public class DualViewModel<Data1,Data2> extends BaseViewModel<Data1> {

    /**
     * A second result channel, typed Data2, beside the inherited failures holder.
     */
    public ResponseLiveDataHolder<Data2> secondData=new ResponseLiveDataHolder<>();

    public DualViewModel(Application application) {
        super(application);
    }
}

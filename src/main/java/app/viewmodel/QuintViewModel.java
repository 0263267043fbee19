package app.viewmodel;

import android.app.Application;

import app.base.response.ResponseLiveDataHolder;

public class QuintViewModel<Data1,Data2,Data3,Data4,Data5> extends QuadViewModel<Data1,Data2,Data3,Data4> {

    /**
     * A fifth result channel, typed Data5; postSuccess still feeds only fourthData.
     */
    public ResponseLiveDataHolder<Data5> fifthData = new ResponseLiveDataHolder<>();
    // The fifth channel under the other names its writers and readers use
    public ResponseLiveDataHolder<Data5> fifthResponseHolder = fifthData, fifthResult = fifthData;


    public QuintViewModel(Application application) {
        super(application);
    }
}

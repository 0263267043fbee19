/*
 * Adds a fourth response channel to TripleViewModel, with its aliases sharing that one holder.
 * postSuccess wraps data in a BaseSuccessResponse and posts it only on this fourth channel, not
 * the first.
 */
package app.viewmodel;

import android.app.Application;

import app.base.response.ResponseLiveDataHolder;
import com.mivotec.library.common.bean.BaseSuccessResponse;

public class QuadViewModel<Data1,Data2,Data3,Data4> extends TripleViewModel<Data1,Data2,Data3> {

    public ResponseLiveDataHolder<Data4> fourthData=new ResponseLiveDataHolder<>();
    // The fourth channel under the other names its writers and readers use
    public ResponseLiveDataHolder<Data4> fourthResponseHolder = fourthData,
            fourthResult = fourthData;


    public QuadViewModel(Application application) {
        super(application);
    }

    public void postSuccess(Data4 data){
        fourthData.liveData.postValue(new BaseSuccessResponse<>(data));
    }
}

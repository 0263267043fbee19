/*
 * AndroidViewModel with one response channel. Every alias field points to the same holder as
 * failures, so a post through any name reaches the same observers.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.base.response.ResponseLiveDataHolder;
import com.mivotec.library.common.bean.BaseFailResponse;

public class BaseViewModel<Data1> extends AndroidViewModel {

    public ResponseLiveDataHolder<Data1> failures = new ResponseLiveDataHolder<>();
    // The first channel under the other names its writers and readers use
    public ResponseLiveDataHolder<Data1> data = failures, result = failures, response = failures,
            responseHolder = failures, responseData = failures, resultHolder = failures,
            firstResult = failures, firstData = failures;

    public BaseViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCleared() {
    }

    public void postFailure(String error){
        // postValue hands the value to the main thread; if several posts arrive before it runs,
        // only the last is delivered.
        failures.liveData.postValue(new BaseFailResponse<Data1>(error));
    }
}

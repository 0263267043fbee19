package app.viewmodel;

import android.app.Application;

import app.base.response.ResponseLiveDataHolder;
import com.mivotec.library.common.bean.BaseFailResponse;

public class BaseViewModel<Data1> extends c.o.a {

    public ResponseLiveDataHolder<Data1> failures = new ResponseLiveDataHolder<>();

    public BaseViewModel(Application application) {
        super(application);
    }

    @Override
    public void b() {
    }

    /**
     * Wraps the error text in a BaseFailResponse and hands it to the failures holder's live data.
     */
    public void postFailure(String error){
        failures.liveData.a(new BaseFailResponse<Data1>(error));
    }
}
